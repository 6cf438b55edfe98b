// Stands in for the institution's back-office server: the REST API the app's Retrofit services call.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A plain HTTP server on 127.0.0.1 whose in-memory store is seeded from stubs/server/data/*.json
 * (each file an object of collection name -> rows; system property microfin.server.data
 * overrides the folder).
 *
 * Addresses: the app's clients put the property microfin.server (e.g. http://127.0.0.1:8089/)
 * where the code has its host literal and keep the rest of the path, e.g.
 * http://127.0.0.1:8089/{mfi}/index.php/mobile_apps_api_fo/samities. The endpoint is read from the
 * end of the path (the longest route the path ends with); the MFI name and API segments before it
 * are kept by the clients and not checked here, so a flat base URL works as well. Paths under
 * {mfi}/index.php/ that end in no route are the employee photo (.../employees_image, a PNG) and
 * the web report pages (an HTML page built from the posted fields).
 *
 * Answers are JSON with "status_code" and "message" (BaseResponse) plus the response's own keys.
 * Reads answer 200 (404 when the one row asked for is missing); add/edit/delete 200, or 201 with
 * "errors" [{id, model, model_id, error_message}] when refused; field-officer uploads always 201
 * with per-item "errors". auths checks user and password and returns a token ("api_key"); every
 * other call but members/upload_images and the photo must carry it in the Authorization header
 * (the report pages in the posted Authorization field), else HTTP 401.
 */
public class StubServer {

    /*
     * Route specs. A list answer is "key=[mode]collection{projection}[filters]" tokens:
     * mode ! = the first matching row (* as key merges it into the answer), % = paged by
     * limit/offset with total_rows, # = count or sum ("#list.field"). Projection "out=expr" adds
     * keys; expr is a field, 'literal', idField@collection.field (a field of the row idField
     * points at), #collection[.field], a&b (the two joined by a hyphen) or a+b-c (a sum). Filter
     * "param" or "param(op)expr" with op : equal, ~ contains, > at least, < at most; "=value"
     * instead of param is a constant; a param that is absent, empty, 0 or -1 does not filter; a
     * JSON array param matches any of its values.
     * Ops: "add|edit coll bodyKey(- = whole body or form) rules", "del coll idParam rules",
     * "upload model/bodyKey[>coll] rules ...", "@special". Rules: f! required, f^ unique,
     * f+ more than zero, f>coll must exist, +f=id@coll.field / -f=... adds to / takes from
     * (never below zero) the row pointed at, f=expr sets; >key echoes the saved row, #param gives
     * the id, *bodyKey=coll.field replaces child rows, ~ makes an add that carries the id of a row
     * it made (a later step of a multi-step add) an edit of it. In del, coll.field and f+ refuse.
     */
    private static final String FO = "fo_id:samity_id@samities.field_officer_id";
    private static final String LOAN_FO = "fo_id:sid@samities.field_officer_id,branch_id:sid@samities.branch_id,samity_day:sid@samities.samity_day";
    private static final String LOAN_LISTS = " loan_products=loan_products loan_purposes=loan_purposes loan_purpose_categories=loan_purpose_categories loan_product_interest_rates=loan_product_interest_rates";
    private static final String MEMBER = "member_name=member_id@members.name,member_code=member_id@members.code";
    private static final String PAGE = "cbo_samity:samity_id,cbo_branch:branch_id,txt_name~member_id@members.name";
    private static final String AUTO = "{name=name&code,branch_name=branch_id@branches.name,samity_name=samity_id@samities.name,mobile_no=mobile}[branch_id,samity_id,text~name,search~name]";
    private static final String TRANS = "loan_product=loan_products{product_id=id,product_name=name,product_code=code} loan_transaction=%loan_transactions{" + MEMBER
            + ",loan_code=loan_id@loans.code,current_outstanding_amount=loan_id@loans.bal,check_number=check_no,"
            + "current_total_collection_amount=loan_id@loans.principle+loan_id@loans.interest-loan_id@loans.bal}[" + PAGE + ",cbo_saving_product_id:product_id,txt_date_from>transaction_date,txt_date_to<transaction_date,=";
    // a registration and a closing are posted under other names than the members and transaction lists give back
    private static final String MRA = "primary_product_id=product_id birth_day=date_of_brith marital_status=martial_status last_achieved_degree=education_lebel";
    private static final String CLOSING = "mode_of_payment=payment_type transaction_principal_amount=principal_amount transaction_interest_amount=interest_amount bank_head_id=bank_head";
    private static final String TRANS_ADD = "add loan_transactions transaction loan_id>loans transaction_amount+ -transaction_amount=loan_id@loans.bal member_id=loan_id@loans.mid";
    private static final String LOAN_PRODUCTS = "loan_product=loans{product_id=id,product_code=code,product_name=pid@loan_products.name,product_mnemonic=pid@loan_products.short_name,"
            + "funding_org_name=pid@loan_products.funding_org_name,funding_org_id=pid@loan_products.funding_org_id,is_primary_product=pid@loan_products.is_primary,"
            + "loan_product_type=type,loan_product_category_id=pid@loan_products.cat_id}[member_id:mid,samity_id:sid";
    private static final String MIS = "{total_branch=#branches,total_samity=#samities,total_active_member=#members,saving_balance=#savings.balance,total_outstanding=#loans.bal}";
    private static final String DEPOSIT = "+amt=saving_id@savings.balance", LOAN_PAID = "-amount=loan_id@loans.bal";

    private static final String[] ROUTES = {
            // head office
            "GET branches/branch_list", "branch_list=branches",
            "GET branches/branch_wise_field_officer", "employee_list=employees[branch_id,=1:is_field_officer]",
            "GET branches/field_officer_movement", "fo_movements=fo_movement{name=fo_id@employees.name,code=fo_id@employees.code,branch_name=branch_id@branches.name,"
                    + "branch_code=branch_id@branches.code,latitude=lat,longitude=lng}[branch_id,fo_id,date_from>check_in_time,date_to<check_in_time]",
            "GET branches/branch_wise_daily_data", "mis_branchwise_daily_info=branch_daily[branch_id] branch_wise=!branch_daily[branch_id] "
                    + "loan_product_wise=component_daily_loans[branch_id] saving_product_wise=component_daily_savings[branch_id]",
            "GET mProducts/component_daily_loans", "mis_componentwise_daily_loans=component_daily_loans",
            "GET mProducts/component_daily_savings", "mis_componentwise_daily_savings=component_daily_savings",
            "GET mProducts/component_daily_data", "mis_componentwise_daily_data=component_daily",
            "GET mProducts/product_list", "loan_product_list=loan_products{product_code=code,product_name=name,product_short_name=short_name,category_name=cat_name,"
                    + "category_short_name=cat_name} saving_product_list=saving_products",
            "GET summaries/ais_summary", "*=!ais_summary",
            "GET summaries/mis_summary", "*=!mis_summary" + MIS,
            "GET summaries/ais_mis_summary", "ais_summary_info=!ais_summary mis_summary_info=!mis_summary" + MIS,
            "GET summaries/mis_branch_summary", "mis_branchwise_info=mis_branch_summary",
            "GET summaries/mis_component_summary", "mis_component_wise_summary=mis_component_summary",
            "GET summaries/ais_branch_summary", "ais_branchwise_info=ais_branch_summary",
            // field officer: login and downloads
            "POST auths", "@auths",
            "GET employees", "employee_results=!employees[employee_id:id]",
            "GET configurations", "configurations=configurations",
            "GET educational_qualifications", "educational_qualifications=educational_qualifications",
            "GET samities", "samity_list=samities[fo_id:field_officer_id,branch_id,samity_day]",
            // a downloaded member is the server's: status 0 (the app lists any other status as new)
            "GET members", "member_list=members{status='0'}[" + FO + ",branch_id,samity_day:samity_id@samities.samity_day]",
            "POST savings/saving_data", "saving_list=savings{sid=samity_id,mid=member_id,s_pid=saving_products_id,wk=weekly_savings,bal=balance}[" + FO
                    + ",branch_id,samity_day:samity_id@samities.samity_day] saving_products=saving_products bank_heads=bank_heads[branch_id]",
            "POST loans/loan_data", "loan_list=loans[" + LOAN_FO + "]" + LOAN_LISTS,
            "POST loans/loan_info", "loan_list=loans[" + LOAN_FO + "]",
            "POST loans/loan_info_others", "loan_list=loans[branch_id:sid@samities.branch_id]" + LOAN_LISTS,
            "POST Dashboard", "due=dues[" + FO + ",branch_id,samity_id]",
            "POST Telecash_transaction/pending_status", "@pending",
            // field officer: uploads
            "POST savings", "upload deposit/saving_deposits saving_id>savings amt+ " + DEPOSIT
                    + " withdraw/saving_withdraws saving_id>savings amount+ -amount=saving_id@savings.balance",
            "POST loans", "upload loan_transaction/loan_transactions loan_id>loans amount+ " + LOAN_PAID + " loan_proposal/loan_proposals member_id>members amount+",
            "POST members", "upload member/members>members samity_id>samities name! status='1' attendance/member_attendance samity_id>samities",
            "POST members/upload_images", "@image",
            "POST fo_movements", "upload fo_movement/fo_movements fo_id>employees",
            // samities
            "POST samities", "add samities samity >samity name! code^ samity_day! working_area_id>working_areas field_officer_id>employees",
            "PUT samities", "edit samities samity >samity name! code^ samity_day!",
            "POST samities/delete", "del samities id members.samity_id",
            "GET samities/samity", "samity=!samities[samity_id:id]",
            "GET samities/sub_group_list", "samity_list=samities[samity_id_id:parent_id]",
            "GET samities/samity_code", "@samity_code",
            "GET samities/samity_form_data", "@samity_form",
            // members
            "GET members/generate_member_auto_id", "@auto_id",
            "POST members/send_otp", "@sms",
            "POST members/delete", "del members member_id savings.member_id loans.mid",
            "GET members/admitted_member_list_by_date", "members=members{product_id=primary_product_id,mobile_no=mobile,date_of_brith=birth_day,martial_status=marital_status,"
                    + "education_lebel=last_achieved_degree}[branch_id," + FO + ",registration_date]",
            "POST members/getMemberAutoList", "members=members" + AUTO,
            "POST members/mra_memer_add", "add members - ~ name! mobile_no! code^ samity_id>samities mobile=mobile_no status='1' " + MRA,
            "POST members/mra_member_edit", "edit members - name! code^ mobile=mobile_no " + MRA,
            "POST members/get_savings_code_and_product_info", "@saving_code",
            "GET members/getlocationData", "divisions=divisions districts=districts upazila=upazilas unions=unions post_offices=post_offices villages=villages",
            // savings accounts and adjustments
            "GET savings/account_list", "saving_accounts=%savings{" + MEMBER + "}[" + PAGE
                    + ",cbo_saving_product_id:saving_products_id,txt_date_from>opening_date,txt_date_to<opening_date] saving_products=saving_products",
            "GET savings/getSavingAcc", "saving_acc=!savings{" + MEMBER + ",saving_products_name=saving_products_id@saving_products.name,"
                    + "saving_products_short_name=saving_products_id@saving_products.short_name,saving_products_code=saving_products_id@saving_products.code,"
                    + "type_of_deposite=saving_products_id@saving_products.type_of_deposite}[saving_id:id] "
                    + "nominee=nominees[saving_id]",
            "POST savings/add", "add savings saving_acc_data member_id>members saving_products_id>saving_products code^ balance=opening_deposit_amount current_status='A' "
                    + "*nominee_info=nominees.saving_id",
            "POST savings/edit", "edit savings saving_acc_data code^ *nominee_info=nominees.saving_id",
            "POST savings/delete", "del savings saving_id balance+",
            "POST savings/getProductListByMember", "@member_products",
            "POST savings/getSavingsCodeAndProductInfo", "@saving_code",
            "GET savings/getPayableAmountByPeriod", "@payable",
            "POST savings/getBankHead", "bank_heads=bank_heads[branch_id]",
            "GET savings_adjustment/index", "adjustment=%adjustments{" + MEMBER + ",samity_code=samity_id@samities.code}[" + PAGE + ",txt_date_from>date,txt_date_to<date]",
            "GET savings_adjustment/member_savings_info_by_id", "adjustment=savings{savings_id=id,short_name=saving_products_id@saving_products.short_name,"
                    + "type_of_deposit=saving_products_id@saving_products.type_of_deposit,total_balance=balance}[member_id,samity_id,branch_id]",
            "GET savings_adjustment/auto_complete_member_list", "members=members" + AUTO,
            "POST savings_adjustment/add", "add adjustments adjustment from_saving_id>savings to_saving_id>savings amount+ -amount=from_saving_id@savings.balance "
                    + "+amount=to_saving_id@savings.balance",
            "POST savings_adjustment/delete", "del adjustments adjustment_id -amount=to_saving_id@savings.balance +amount=from_saving_id@savings.balance",
            // loans: online transactions, closings, rebates, overdue, report
            "GET regular_loan_transactions/index", TRANS + "R:loan_id@loans.type]",
            "GET onetime_loan_transactions/index", TRANS + "O:loan_id@loans.type]",
            "POST regular_loan_transactions/add", TRANS_ADD,
            "POST onetime_loan_transactions/add", TRANS_ADD,
            "POST regular_loan_transactions/edit", "edit loan_transactions transaction transaction_amount+",
            "POST onetime_loan_transactions/edit", "edit loan_transactions transaction transaction_amount+",
            "POST regular_loan_transactions/delete", "del loan_transactions transaction_id +transaction_amount=loan_id@loans.bal",
            "GET regular_loan_transactions/auto_complete_member_list", "members=members" + AUTO,
            "GET onetime_loan_transactions/auto_complete_member_list", "members=members" + AUTO,
            "GET loan_rebates/auto_complete_member_list", "members=members" + AUTO,
            "GET regular_loan_transactions/loan_info_by_member", LOAN_PRODUCTS + ",=R:type]",
            "GET onetime_loan_transactions/loan_info_by_member", LOAN_PRODUCTS + ",=O:type]",
            "GET loan_rebates/loan_product_by_member", LOAN_PRODUCTS + "]",
            "GET regular_loan_transactions/loan_by_member", "@schedule",
            "GET regular_loan_transactions/saved_loan_transaction", "@schedule",
            "GET Loan_closings/loan_closing", "@schedule",
            "POST Loan_closings/add", "add loan_transactions - loan_id>loans transaction_amount+ -transaction_amount=loan_id@loans.bal " + CLOSING,
            "POST Loan_closings/edit", "edit loan_transactions - #loan_transaction_id " + CLOSING,
            "GET loan_rebates/index", "rebate=%rebates{" + MEMBER + ",loan_code=loan_id@loans.code,samity_code=samity_id@samities.code}[" + PAGE
                    + ",txt_date_from>date,txt_date_to<date]",
            "POST loan_rebates/add", "add rebates transaction loan_id>loans rebate_amount+",
            "POST loan_rebates/delete", "del rebates rebate_id",
            "GET overdue_loans/index", "over_due=loans{loan_id=id,member_id=mid,customized_loan_no=code,loan_amount=l_amt,total_payable_amount=o_due,loan_type=type,"
                    + "mobile_no=mid@members.mobile,samity_code=sid@samities.code,member_code=mid@members.code,member_name=mid@members.name,"
                    + "current_outstanding_amount=bal,current_total_collection_amount=principle+interest-bal}[branch_id:sid@samities.branch_id,samity_id:sid,=0.01>o_due]",
            "POST loans/unrealized_report_data", "report_info=loans{name=mid@members.name,realizable=inst_amt,outstanding=bal}[" + LOAN_FO
                    + ",samity_id:sid,date_to<disburse_date] total_due=#report_info.due total_realizable=#report_info.realizable total_outstanding=#report_info.outstanding",
            // mobile money (Telecash)
            "GET Telecash_transaction/mfs_companies", "mfs_companies=mfs_companies",
            "GET Telecash_transaction/check_mfs_configurations", "member=!members{branch_mfs_number=branch_id@branches.mfs_number}[member_id:id,branch_id,samity_id,=1:is_mfs_verified]",
            "GET Telecash_transaction/check_mfs_account", "*=!members{verification_id=mfs_id,verification_type='MFS',account_type='customer'}[number:mobile,=1:is_mfs_verified]",
            "POST Telecash_transaction", "@mfs_temp",
            "POST Telecash_transaction/transaction_rollback", "@rollback",
            "POST Telecash_transaction/transaction_update", "@mfs_update",
            "POST RequestToGetway/loan_repayment", "@repayment",
            "POST RequestToGetway/loan_repayment_opt", "@otp",
    };

    private static final Pattern KEY = Pattern.compile("(\\*|\\w+)=([!%#]?)([\\w.@]+)(?:\\{([^}]*)\\})?(?:\\[([^\\]]*)\\])?");
    private static final Pattern FILTER = Pattern.compile("(=?[^:~<>]+)([:~<>])(.+)");
    private static final Pattern SECTION = Pattern.compile("(\\w+)/(\\w+)(?:>(\\w+))?");
    private static final long OTP_LIFE = 5 * 60 * 1000;

    private static StubServer sRunning;

    private final HttpServer mServer;
    private final Map<String, JsonArray> mStore = new HashMap<>();
    private final Map<String, String> mTokens = new HashMap<>();
    private final Map<String, byte[]> mImages = new HashMap<>();
    private final Random mRandom = new SecureRandom();
    private boolean mVerbose;

    /** Starts the in-process server on a free port with fresh seed data; returns its base URL. */
    public static synchronized String start() throws IOException {
        stop();
        sRunning = new StubServer(0);
        return sRunning.baseUrl();
    }

    public static synchronized void stop() {
        if (sRunning != null) {
            sRunning.mServer.stop(0);
            sRunning = null;
        }
    }

    /** A copy of the running server's rows of one collection (e.g. "otps", "deposit"). */
    public static JsonArray rows(String collection) {
        synchronized (sRunning) {
            return sRunning.coll(collection).deepCopy();
        }
    }

    /** Standalone: java ... stubserver.StubServer [port] (8089 by default). */
    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        server.mVerbose = true;
        System.out.println("Stub server at " + server.baseUrl() + " with data from " + dataDir().toAbsolutePath());
    }

    private static Path dataDir() {
        return Paths.get(System.getProperty("microfin.server.data", "stubs/server/data"));
    }

    private StubServer(int port) throws IOException {
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dataDir(), "*.json")) {
            for (Path file : files) {
                try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                    for (Map.Entry<String, JsonElement> e : new JsonParser().parse(in).getAsJsonObject().entrySet()) {
                        mStore.put(e.getKey(), e.getValue().getAsJsonArray());
                    }
                }
            }
        }
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mServer.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        mServer.start();
    }

    private String baseUrl() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
    }

    /** One request: method, path, query and form fields, the JSON body if any. */
    private static class Req {
        String method, path, type, token;
        Map<String, String> params = new HashMap<>();
        JsonObject body;
        byte[] raw;
    }

    private void serve(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath();
        r.type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        r.token = ex.getRequestHeaders().getFirst("Authorization");
        r.raw = ex.getRequestBody().readAllBytes();
        fields(r.params, ex.getRequestURI().getRawQuery());
        String text = new String(r.raw, StandardCharsets.UTF_8);
        if (r.type.startsWith("application/x-www-form-urlencoded")) {
            fields(r.params, text);
        } else if (!r.type.startsWith("multipart/") && text.trim().startsWith("{")) {
            r.body = new JsonParser().parse(text).getAsJsonObject();
        }
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            synchronized (this) {
                Object answer = answer(r);
                if (answer instanceof byte[]) {
                    type = "image/png";
                    out = (byte[]) answer;
                } else if (answer instanceof String) {
                    type = "text/html; charset=utf-8";
                    out = ((String) answer).getBytes(StandardCharsets.UTF_8);
                } else {
                    JsonObject json = (JsonObject) answer;
                    if (json.has("http")) {
                        code = json.remove("http").getAsInt();
                    }
                    out = new Gson().toJson(json).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (RuntimeException e) {
            code = 500;
            out = new Gson().toJson(status(500, e.toString())).getBytes(StandardCharsets.UTF_8);
            e.printStackTrace();
        }
        if (mVerbose) {
            System.out.println(r.method + " " + ex.getRequestURI() + " -> " + code);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream body = ex.getResponseBody()) {
            body.write(out);
        }
    }

    private static void fields(Map<String, String> into, String encoded) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** The answer: a JSON object (key "http" sets a non-200 HTTP code), an HTML page or PNG bytes. */
    private Object answer(Req r) throws IOException {
        String spec = null;
        int matched = 0;
        for (int i = 0; i < ROUTES.length; i += 2) {
            int space = ROUTES[i].indexOf(' ');
            String path = ROUTES[i].substring(space + 1);
            if (ROUTES[i].substring(0, space).equals(r.method) && path.length() > matched
                    && (r.path.equals("/" + path) || r.path.endsWith("/" + path))) {
                spec = ROUTES[i + 1];
                matched = path.length();
            }
        }
        if (spec == null) {
            if (r.path.endsWith("/employees_image")) {
                return photo(r.params.get("employee_id"));
            }
            if (r.path.contains("/index.php/")) {
                return report(r);
            }
            return http(404, "No such endpoint: " + r.method + " " + r.path);
        }
        if (!spec.equals("@auths") && !spec.equals("@image") && !mTokens.containsKey(r.token)) {
            return http(401, "Invalid or missing token");
        }
        String[] t = spec.split(" ");
        switch (t[0]) {
            case "add":
                return save(r, t, false);
            case "edit":
                return save(r, t, true);
            case "del":
                return delete(r, t);
            case "upload":
                return upload(r, t);
            default:
                return t[0].startsWith("@") ? special(r, t[0].substring(1)) : list(r, t);
        }
    }

    private JsonObject list(Req r, String[] tokens) {
        JsonObject root = status(200, "OK");
        for (String token : tokens) {
            Matcher m = KEY.matcher(token);
            if (!m.matches()) {
                throw new IllegalArgumentException("Bad route token " + token);
            }
            String key = m.group(1), mode = m.group(2), src = m.group(3);
            if (mode.equals("#")) {
                root.add(key, total(root, src));
                continue;
            }
            JsonArray rows = select(r, src, m.group(4), m.group(5));
            if (mode.equals("!")) {
                if (rows.size() == 0) {
                    return status(404, "No " + src + " found");
                }
                JsonObject one = rows.get(0).getAsJsonObject();
                if (key.equals("*")) {
                    for (Map.Entry<String, JsonElement> e : one.entrySet()) {
                        if (!root.has(e.getKey())) {
                            root.add(e.getKey(), e.getValue());
                        }
                    }
                } else {
                    root.add(key, one);
                }
            } else if (mode.equals("%")) {
                int offset = (int) dbl(arg(r, "offset")), limit = (int) dbl(arg(r, "limit"));
                JsonArray page = new JsonArray();
                for (int i = offset; i < rows.size() && (limit <= 0 || i < offset + limit); i++) {
                    page.add(rows.get(i));
                }
                root.addProperty("total_rows", rows.size());
                root.add(key, page);
            } else {
                root.add(key, rows);
            }
        }
        return root;
    }

    private JsonArray select(Req r, String coll, String projection, String filters) {
        JsonArray out = new JsonArray();
        for (JsonElement e : coll(coll)) {
            JsonObject row = e.getAsJsonObject();
            if (filters != null && !matches(r, row, filters)) {
                continue;
            }
            JsonObject copy = row.deepCopy();
            if (projection != null) {
                for (String p : projection.split(",")) {
                    int eq = p.indexOf('=');
                    JsonElement v = val(row, p.substring(eq + 1));
                    if (v != null) {
                        copy.add(p.substring(0, eq), v);
                    }
                }
            }
            out.add(copy);
        }
        return out;
    }

    private boolean matches(Req r, JsonObject row, String filters) {
        for (String f : filters.split(",")) {
            Matcher m = FILTER.matcher(f);
            boolean full = m.matches();
            String param = full ? m.group(1) : f, op = full ? m.group(2) : ":", expr = full ? m.group(3) : f;
            JsonElement want = param.startsWith("=") ? new JsonPrimitive(param.substring(1)) : arg(r, param);
            if (unset(want)) {
                continue;
            }
            String have = str(val(row, expr));
            if (have.isEmpty()) {
                return false;
            }
            boolean ok = false;
            if (want.isJsonArray()) {
                for (JsonElement w : want.getAsJsonArray()) {
                    ok |= same(have, str(w));
                }
            } else {
                String w = str(want);
                ok = op.equals(":") ? same(have, w) : op.equals("~") ? have.toLowerCase().contains(w.toLowerCase())
                        : op.equals(">") ? compare(have, w) >= 0 : compare(have, w) <= 0;
            }
            if (!ok) {
                return false;
            }
        }
        return true;
    }

    private JsonElement val(JsonObject row, String expr) {
        if (expr.startsWith("'")) {
            return new JsonPrimitive(expr.substring(1, expr.length() - 1));
        }
        if (expr.startsWith("#")) {
            return total(null, expr.substring(1));
        }
        if (expr.matches(".+[+-].+")) {
            double sum = 0;
            for (String term : expr.split("(?=[+-])")) {
                sum += (term.startsWith("-") ? -1 : 1) * dbl(val(row, term.replaceFirst("^[+-]", "")));
            }
            return new JsonPrimitive(sum);
        }
        int join = expr.indexOf('&');
        if (join > 0) {
            return new JsonPrimitive(str(val(row, expr.substring(0, join))) + "-" + str(val(row, expr.substring(join + 1))));
        }
        int at = expr.indexOf('@');
        if (at < 0) {
            return row.get(expr);
        }
        String[] target = expr.substring(at + 1).split("\\.");
        JsonObject ref = find(target[0], "id", str(row.get(expr.substring(0, at))));
        return ref == null ? null : ref.get(target[1]);
    }

    /** Count of "list" or sum of "list.field"; the list is an answer's key or a collection. */
    private JsonPrimitive total(JsonObject root, String spec) {
        String[] p = spec.split("\\.");
        JsonArray rows = root != null && root.has(p[0]) ? root.getAsJsonArray(p[0]) : coll(p[0]);
        if (p.length == 1) {
            return new JsonPrimitive(rows.size());
        }
        double sum = 0;
        for (JsonElement e : rows) {
            sum += dbl(e.getAsJsonObject().get(p[1]));
        }
        return new JsonPrimitive(sum);
    }

    /** add / edit: the item from the body, checked by the rules, stored or merged into its row. */
    private JsonObject save(Req r, String[] t, boolean edit) {
        JsonObject item = t[2].equals("-") ? (r.body != null ? r.body.deepCopy() : form(r)) : obj(r.body, t[2]);
        List<String> rules = new ArrayList<>();
        String echo = null, children = null;
        for (int i = 3; i < t.length; i++) {
            if (t[i].equals("~")) {
                edit |= find(t[1], "id", str(item.get("id"))) != null;
            } else if (t[i].startsWith(">")) {
                echo = t[i].substring(1);
            } else if (t[i].startsWith("#")) {
                item.add("id", item.get(t[i].substring(1)));
            } else if (t[i].startsWith("*")) {
                children = t[i].substring(1);
            } else {
                rules.add(t[i]);
            }
        }
        JsonObject row = null;
        if (edit) {
            row = find(t[1], "id", str(item.get("id")));
            if (row == null) {
                return status(201, "No " + t[1] + " with id " + str(item.get("id")));
            }
        } else {
            item.addProperty("id", nextId(t[1]));
        }
        JsonArray errors = new JsonArray();
        if (!apply(item, t[1], null, rules, errors)) {
            JsonObject res = status(201, "Please correct the errors");
            res.add("errors", errors);
            return res;
        }
        if (edit) {
            for (Map.Entry<String, JsonElement> e : item.entrySet()) {
                row.add(e.getKey(), e.getValue());
            }
        } else {
            coll(t[1]).add(row = item);
        }
        if (children != null) {
            String[] c = children.split("[=.]");
            JsonArray kids = coll(c[1]);
            for (int i = kids.size() - 1; i >= 0; i--) {
                if (same(str(kids.get(i).getAsJsonObject().get(c[2])), str(row.get("id")))) {
                    kids.remove(i);
                }
            }
            for (JsonElement e : arr(r.body, c[0])) {
                JsonObject kid = e.getAsJsonObject().deepCopy();
                kid.add(c[2], row.get("id"));
                kid.addProperty("id", nextId(c[1]));
                kids.add(kid);
            }
        }
        JsonObject res = status(200, edit ? "Updated successfully" : "Saved successfully");
        res.add("id", row.get("id"));
        if (echo != null) {
            res.add(echo, row);
        }
        if ("MFS".equalsIgnoreCase(str(row.get("mode_of_payment")))) {
            // paid by mobile money: the member gets an OTP, the reply carries both references
            JsonArray ids = new JsonArray();
            ids.add(row.get("id"));
            JsonObject member = find("members", "id", str(row.get("member_id")));
            JsonObject otp = issueOtp(member == null ? "" : str(member.get("mobile")), dbl(row.get("transaction_amount")), new JsonArray(), ids);
            res.add("transaction", ids);
            res.add("mfs", mfsInfo(otp, member));
            res.add("payment", payment(200, "OTP sent", str(otp.get("reference"))));
        }
        return res;
    }

    private JsonObject delete(Req r, String[] t) {
        JsonObject row = find(t[1], "id", str(arg(r, t[2])));
        if (row == null) {
            return status(201, "No " + t[1] + " with id " + str(arg(r, t[2])));
        }
        List<String> effects = new ArrayList<>();
        for (int i = 3; i < t.length; i++) {
            String rule = t[i];
            if (rule.contains("=")) {
                effects.add(rule);
            } else if (rule.endsWith("+") && dbl(row.get(rule.substring(0, rule.length() - 1))) > 0) {
                return status(201, "It can not be deleted: its " + rule.substring(0, rule.length() - 1) + " is not zero.");
            } else if (rule.contains(".") && find(rule.split("\\.")[0], rule.split("\\.")[1], str(row.get("id"))) != null) {
                return status(201, "It can not be deleted: it has " + rule.split("\\.")[0] + ".");
            }
        }
        JsonArray errors = new JsonArray();
        if (!apply(row, t[1], null, effects, errors)) {
            return status(201, str(errors.get(0).getAsJsonObject().get("error_message")));
        }
        coll(t[1]).remove(row);
        return status(200, "Deleted successfully");
    }

    /** Field-officer upload: each item checked and stored on its own; refused items are listed. */
    private JsonObject upload(Req r, String[] t) {
        JsonArray errors = new JsonArray(), members = new JsonArray();
        int saved = 0;
        for (int i = 1; i < t.length; i++) {
            Matcher m = SECTION.matcher(t[i]);
            if (!m.matches()) {
                continue;
            }
            String model = m.group(1), coll = m.group(3) != null ? m.group(3) : model;
            List<String> rules = new ArrayList<>();
            for (int j = i + 1; j < t.length && !SECTION.matcher(t[j]).matches(); j++) {
                rules.add(t[j]);
            }
            for (JsonElement e : arr(r.body, m.group(2))) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                if (!apply(item, coll, model, rules, errors)) {
                    continue;
                }
                item.add("original_id", item.get("id"));
                item.addProperty("id", nextId(coll));
                if (model.equals("member")) {
                    if (str(item.get("code")).isEmpty()) {
                        item.addProperty("code", memberCode(str(item.get("samity_id"))));
                    }
                    JsonObject saved_member = new JsonObject();
                    saved_member.add("id", item.get("id"));
                    saved_member.add("original_id", item.get("original_id"));
                    saved_member.add("code", item.get("code"));
                    members.add(saved_member);
                }
                coll(coll).add(item);
                saved++;
            }
        }
        JsonObject res = status(201, saved + " saved, " + errors.size() + " refused");
        res.add("errors", errors);
        res.add("member_list", members);
        return res;
    }

    /** Checks, then balance effects, then sets; false (with errors added) when refused. */
    private boolean apply(JsonObject item, String coll, String model, List<String> rules, JsonArray errors) {
        int before = errors.size();
        JsonElement id = item.get("id");
        for (String rule : rules) {
            if (rule.contains("=")) {
                continue;
            }
            char kind = rule.charAt(rule.length() - 1);
            String f = rule.contains(">") ? rule.split(">")[0] : rule.substring(0, rule.length() - 1);
            String v = str(item.get(f));
            if (kind == '!' && v.trim().isEmpty()) {
                error(errors, model, f, id, "The " + f + " field is required.");
            } else if (kind == '+' && dbl(item.get(f)) <= 0) {
                error(errors, model, f, id, "The " + f + " must be more than zero.");
            } else if (kind == '^' && !v.isEmpty()) {
                for (JsonElement e : coll(coll)) {
                    JsonObject other = e.getAsJsonObject();
                    if (same(str(other.get(f)), v) && !same(str(other.get("id")), str(id))) {
                        error(errors, model, f, id, "The " + f + " " + v + " is already in use.");
                        break;
                    }
                }
            } else if (rule.contains(">") && !v.isEmpty() && find(rule.split(">")[1], "id", v) == null) {
                error(errors, model, f, id, "There is no " + rule.split(">")[1] + " with id " + v + ".");
            }
        }
        if (errors.size() > before) {
            return false;
        }
        for (String rule : rules) {
            if (!rule.startsWith("+") && !rule.startsWith("-")) {
                continue;
            }
            String[] p = rule.substring(1).split("=");
            int at = p[1].indexOf('@');
            String[] target = p[1].substring(at + 1).split("\\.");
            JsonObject ref = find(target[0], "id", str(item.get(p[1].substring(0, at))));
            if (ref != null) {
                double now = dbl(ref.get(target[1])) + (rule.startsWith("+") ? 1 : -1) * dbl(item.get(p[0]));
                if (now < 0) {
                    error(errors, model, p[0], id, "The " + p[0] + " " + str(item.get(p[0])) + " is more than the balance.");
                    return false;
                }
                ref.addProperty(target[1], now);
            }
        }
        for (String rule : rules) {
            if (rule.contains("=") && !rule.startsWith("+") && !rule.startsWith("-")) {
                JsonElement v = val(item, rule.substring(rule.indexOf('=') + 1));
                if (v != null) {
                    item.add(rule.substring(0, rule.indexOf('=')), v);
                }
            }
        }
        return true;
    }

    private static void error(JsonArray errors, String model, String field, JsonElement id, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("id", errors.size() + 1);
        e.addProperty("model", model != null ? model : field);
        e.add("model_id", id != null ? id : new JsonPrimitive(0));
        e.addProperty("error_message", message);
        errors.add(e);
    }

    private Object special(Req r, String name) throws IOException {
        JsonObject res = status(200, "OK");
        switch (name) {
            case "auths": {
                JsonObject user = find("users", "user_name", str(arg(r, "user_name")));
                JsonObject auth = new JsonObject(), answer = new JsonObject();
                if (user == null || !str(user.get("password")).equals(str(arg(r, "password")))) {
                    auth.addProperty("status", "failed");
                    auth.addProperty("message", "Invalid user name or password");
                } else {
                    String token = Long.toHexString(mRandom.nextLong()) + Long.toHexString(mRandom.nextLong());
                    mTokens.put(token, str(user.get("user_name")));
                    JsonObject employee = find("employees", "id", str(user.get("employee_id")));
                    auth.addProperty("status", "successful");
                    auth.addProperty("api_key", token);
                    auth.add("user_id", user.get("user_id"));
                    auth.add("user_name", user.get("user_name"));
                    auth.add("fo_id", employee.get("id"));
                    auth.add("branch_id", employee.get("branch_id"));
                    auth.add("branch_name", val(employee, "branch_id@branches.name"));
                    auth.add("is_field_officer", employee.get("is_field_officer"));
                    answer.add("employee", employee);
                }
                answer.add("auth_result", auth);
                return answer;
            }
            case "sms": {
                // the app makes the OTP for a new member's mobile; the server sends it by SMS
                String mobile = str(arg(r, "mobile_no")), otp = str(arg(r, "otp"));
                if (!mobile.matches("(\\+?88)?01\\d{9}") || otp.isEmpty()) {
                    return status(400, "Invalid mobile number or OTP");
                }
                JsonObject sms = new JsonObject();
                sms.addProperty("id", nextId("sms"));
                sms.addProperty("mobile_no", mobile);
                sms.addProperty("otp", otp);
                coll("sms").add(sms);
                log("SMS to " + mobile + ": your OTP is " + otp);
                return status(200, "OTP sent to " + mobile);
            }
            case "repayment": {
                String mobile = str(arg(r, "from_account"));
                JsonObject member = find("members", "mobile", mobile);
                if (member == null || dbl(member.get("is_mfs_verified")) != 1) {
                    return payment(400, "No MFS account for " + mobile, null);
                }
                if (dbl(arg(r, "amount")) <= 0) {
                    return payment(400, "The amount must be more than zero", null);
                }
                JsonObject otp = issueOtp(mobile, dbl(arg(r, "amount")), new JsonArray(), new JsonArray());
                return payment(200, "OTP sent to " + mobile, str(otp.get("reference")));
            }
            case "otp": {
                // the payment is found by its reference, its MFI reference or the payer's mobile
                String ref = str(arg(r, "reference")), mfiRef = str(arg(r, "mfi_reference"));
                JsonObject otp = null;
                for (JsonElement e : coll("otps")) {
                    JsonObject o = e.getAsJsonObject();
                    if (ref.equals(str(o.get("reference"))) || ref.equals(str(o.get("mobile"))) || (!mfiRef.isEmpty() && mfiRef.equals(str(o.get("mfi_reference"))))) {
                        otp = o;
                    }
                }
                if (otp == null) {
                    return payment(400, "Unknown payment reference", null);
                }
                if (otp.get("used").getAsBoolean() || System.currentTimeMillis() - otp.get("issued").getAsLong() > OTP_LIFE) {
                    return payment(422, "The OTP has expired", null);
                }
                if (!str(otp.get("otp")).equals(str(arg(r, "otp")))) {
                    return payment(400, "Invalid OTP", null);
                }
                otp.addProperty("used", true);
                settle(arr(otp, "deposit_ids"), arr(otp, "loan_ids"), str(otp.get("reference")));
                return payment(200, "Payment received", str(otp.get("reference")));
            }
            case "mfs_temp": {
                // a collection paid by mobile money: held as pending until the member's OTP comes
                String[][] parts = {{"deposit", "savings_deposits", "mfs_deposit", "amt", "mid", "saving_id>savings"},
                        {"loan_transaction", "loan_transactions", "mfs_loan_transaction", "amount", "member_id", "loan_id>loans"}};
                JsonArray errors = new JsonArray(), depositIds = new JsonArray(), loanIds = new JsonArray();
                List<JsonObject> held = new ArrayList<>();
                List<String> targets = new ArrayList<>();
                JsonObject member = null;
                double amount = 0;
                for (String[] part : parts) {
                    List<String> rules = new ArrayList<>();
                    rules.add(part[5]);
                    rules.add(part[3] + "+");
                    for (JsonElement e : arr(r.body, part[1])) {
                        JsonObject item = e.getAsJsonObject().deepCopy();
                        if (apply(item, part[2], part[0], rules, errors)) {
                            (part[0].equals("deposit") ? depositIds : loanIds).add(item.get("id"));
                            amount += dbl(item.get(part[3]));
                            member = find("members", "id", str(item.get(part[4])));
                            held.add(item);
                            targets.add(part[2]);
                        }
                    }
                }
                if (held.isEmpty()) {
                    res = status(201, "Nothing to collect");
                } else if (member == null || dbl(member.get("is_mfs_verified")) != 1) {
                    return status(401, "The member has no verified MFS account");
                } else {
                    JsonObject otp = issueOtp(str(member.get("mobile")), amount, depositIds, loanIds);
                    for (int i = 0; i < held.size(); i++) {
                        JsonObject item = held.get(i);
                        item.add("original_id", item.get("id"));
                        item.addProperty("id", nextId(targets.get(i)));
                        item.add("reference", otp.get("reference"));
                        item.addProperty("state", "pending");
                        coll(targets.get(i)).add(item);
                    }
                    res = status(errors.size() == 0 ? 200 : 201, "OTP sent to " + str(member.get("mobile")));
                    res.add("mfs", mfsInfo(otp, member));
                    res.add("payment", payment(200, "OTP sent", str(otp.get("reference"))));
                }
                res.add("errors", errors);
                res.add("deposit", depositIds);
                res.add("transaction", loanIds);
                return res;
            }
            case "pending": {
                res.add("deposit", paid(arr(r.body, "deposit"), "mfs_deposit"));
                res.add("transaction", paid(arr(r.body, "transaction"), "mfs_loan_transaction"));
                return res;
            }
            case "rollback": {
                int removed = 0;
                String[][] parts = {{"saving_ids", "mfs_deposit"}, {"loan_ids", "mfs_loan_transaction"}};
                for (String[] part : parts) {
                    for (JsonElement id : arr(r.body, part[0])) {
                        JsonObject row = find(part[1], "original_id", str(id));
                        if (row != null && str(row.get("state")).equals("pending")) {
                            coll(part[1]).remove(row);
                            removed++;
                        }
                    }
                }
                return status(200, removed + " pending transaction(s) removed");
            }
            case "mfs_update": {
                settle(arr(r.body, "saving_ids"), arr(r.body, "loan_ids"), str(arg(r, "ref")));
                return status(200, "Transaction updated");
            }
            case "samity_code": {
                res.addProperty("samity_code", samityCode(str(arg(r, "branch_id"))));
                return res;
            }
            case "samity_form": {
                String branch = str(arg(r, "branch_id"));
                int count = 0, registration = 0;
                for (JsonElement e : coll("samities")) {
                    if (same(str(e.getAsJsonObject().get("branch_id")), branch)) {
                        count++;
                        registration = Math.max(registration, (int) dbl(e.getAsJsonObject().get("registration_no")));
                    }
                }
                res.add("working_area_list", select(r, "working_areas", null, "branch_id"));
                res.addProperty("id_sequence_no", count + 1);
                res.addProperty("next_registration_no", registration + 1);
                res.addProperty("is_samity_auto_code_need", 1);
                res.addProperty("samity_code", samityCode(branch));
                return res;
            }
            case "auto_id": {
                JsonObject samity = find("samities", "id", str(arg(r, "samity_id")));
                if (samity == null) {
                    return status(404, "No samity with id " + str(arg(r, "samity_id")));
                }
                res.addProperty("id_sequence_no", select(r, "members", null, "samity_id").size() + 1);
                res.addProperty("members_code", memberCode(str(samity.get("id"))));
                res.add("member_admission_fee", val(samity, "branch_id@branches.admission_fee"));
                return res;
            }
            case "member_products": {
                // the products the member may open: one he holds only when it allows more (an
                // edit asks saving_code for the account's own product)
                JsonArray products = new JsonArray();
                for (JsonElement e : select(r, "saving_products", "product_name=name", null)) {
                    JsonObject product = e.getAsJsonObject();
                    if (dbl(product.get("is_multiple_saving_allowed")) == 1
                            || select(r, "savings", null, "member_id,=" + str(product.get("id")) + ":saving_products_id").size() == 0) {
                        products.add(product);
                    }
                }
                res.add("products", products);
                return res;
            }
            case "saving_code": {
                JsonObject product = find("saving_products", "id", str(arg(r, "product_id")));
                JsonObject member = arg(r, "member_code") != null ? find("members", "code", str(arg(r, "member_code")))
                        : find("members", "id", str(arg(r, "member_id")));
                if (product == null || member == null) {
                    return status(404, "No such member or savings product");
                }
                int cycle = 1;
                for (JsonElement e : coll("savings")) {
                    JsonObject s = e.getAsJsonObject();
                    if (same(str(s.get("member_id")), str(member.get("id"))) && same(str(s.get("saving_products_id")), str(product.get("id")))) {
                        cycle++;
                    }
                }
                JsonObject info = product.deepCopy();
                info.add("savings_product_id", product.get("id"));
                info.addProperty("savings_code", str(member.get("code")) + "-" + str(product.get("code")) + "-" + cycle);
                info.addProperty("savings_cycle", cycle);
                for (Map.Entry<String, JsonElement> e : info.entrySet()) {
                    if (!res.has(e.getKey())) {
                        res.add(e.getKey(), e.getValue());
                    }
                }
                res.add("savings", info);
                res.add("savings_product", product);
                res.add("software_date", val(member, "branch_id@branches.software_date"));
                return res;
            }
            case "payable": {
                // a monthly deposit with simple interest on the growing balance
                JsonObject product = find("saving_products", "id", str(arg(r, "product_id")));
                if (product == null) {
                    return status(404, "No savings product with id " + str(arg(r, "product_id")));
                }
                double months = dbl(arg(r, "period")), paid = dbl(arg(r, "installment_amount")) * months;
                double interest = paid * dbl(product.get("interest_rate")) / 100 * (months + 1) / 24;
                res.addProperty("single_string", String.format(Locale.US, "%.2f", paid + interest));
                return res;
            }
            case "schedule": {
                // the loan's next instalment, split into principal and interest as the loan is
                JsonObject loan = find("loans", "id", str(arg(r, "loan_id")));
                if (loan == null) {
                    return status(404, "No loan with id " + str(arg(r, "loan_id")));
                }
                double total = dbl(loan.get("principle")) + dbl(loan.get("interest")), bal = dbl(loan.get("bal")), inst = dbl(loan.get("inst_amt"));
                JsonObject saved = find("loan_transactions", "id", str(arg(r, "transaction_id")));
                if (saved != null && same(str(saved.get("loan_id")), str(loan.get("id")))) {
                    // a saved transaction being edited: the loan as it was before it
                    bal += dbl(saved.get("transaction_amount"));
                }
                double share = total > 0 ? dbl(loan.get("principle")) / total : 1;
                int done = (int) dbl(loan.get("inst_no")), count = (int) dbl(loan.get("total_installment"));
                JsonObject s = new JsonObject();
                s.add("id", loan.get("id"));
                s.addProperty("installment_number", done + 1);
                s.addProperty("number_of_installment", count);
                s.addProperty("remaing_installment_no", count - done);
                s.addProperty("installment_amount", inst);
                s.addProperty("principal_installment_amount", round(inst * share));
                s.addProperty("interest_installment_amount", round(inst * (1 - share)));
                s.addProperty("outstanding", bal);
                s.addProperty("outstanding_principal_outstanding_amount", round(bal * share));
                s.addProperty("outstanding_interest_outstanding_amount", round(bal * (1 - share)));
                s.add("advance", loan.get("adv"));
                s.add("due", loan.get("due"));
                s.add("overdue", loan.get("o_due"));
                s.addProperty("total_payable_amount", bal);
                s.addProperty("total_principal_installment_amount", round(bal * share));
                s.addProperty("total_interest_installment_amount", round(bal * (1 - share)));
                s.addProperty("current_total_collection_amount", round(total - bal));
                s.addProperty("current_total_principal_collection_amount", round((total - bal) * share));
                s.addProperty("current_total_interest_collection_amount", round((total - bal) * (1 - share)));
                s.addProperty("rebateable_amount", round(bal * (1 - share)));
                s.addProperty("rebate_amount", 0);
                s.add("product_id", loan.get("pid"));
                s.add("loan_type", loan.get("type"));
                res.add("loan_schedules", s);
                return res;
            }
            case "image":
                return image(r);
            default:
                throw new IllegalArgumentException("No special " + name);
        }
    }

    /** Multipart photo of a member ("M") or employee ("E"); an employee's one is then served. */
    private JsonObject image(Req r) {
        String boundary = r.type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        JsonObject record = new JsonObject();
        byte[] file = null;
        for (String part : new String(r.raw, StandardCharsets.ISO_8859_1).split("--" + Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head < 0 ? "" : part.substring(0, head));
            if (!name.find() || part.length() < head + 6) {
                continue;
            }
            String content = part.substring(head + 4, part.length() - 2);
            if (part.substring(0, head).contains("filename=")) {
                file = content.getBytes(StandardCharsets.ISO_8859_1);
                record.addProperty("size", file.length);
            } else {
                record.addProperty(name.group(1), content);
            }
        }
        if (file == null || !record.has("member_id_or_employee_id")) {
            return status(400, "No image");
        }
        record.addProperty("id", nextId("images"));
        coll("images").add(record);
        mImages.put(str(record.get("employee_or_member")) + ":" + str(record.get("member_id_or_employee_id")), file);
        return status(200, "Image saved");
    }

    private byte[] photo(String employeeId) throws IOException {
        byte[] uploaded = mImages.get("E:" + employeeId);
        if (uploaded != null) {
            return uploaded;
        }
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x2E7D32 + (String.valueOf(employeeId).hashCode() & 0x3F3F3F);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                int d = (x - 32) * (x - 32) + (y - 26) * (y - 26);
                image.setRGB(x, y, d < 144 || (y > 42 && Math.abs(x - 32) < y - 30) ? 0xFFFFFF : rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** A web report page: the posted fields and the field officer's samities from the store. */
    private Object report(Req r) {
        if (!mTokens.containsKey(r.params.get("Authorization"))) {
            return http(401, "Invalid or missing token");
        }
        String title = esc(r.path.substring(r.path.indexOf("/index.php/") + 11));
        StringBuilder html = new StringBuilder("<html><head><title>" + title + "</title></head><body><h3>" + title + "</h3><table border=\"1\">");
        for (Map.Entry<String, String> e : new TreeMap<>(r.params).entrySet()) {
            if (!e.getKey().equals("Authorization")) {
                html.append("<tr><th>").append(esc(e.getKey())).append("</th><td>").append(esc(e.getValue())).append("</td></tr>");
            }
        }
        html.append("</table><table border=\"1\"><tr><th>Samity</th><th>Members</th><th>Savings</th><th>Loan outstanding</th></tr>");
        for (JsonElement e : select(r, "samities", null, "field_officer_id,branch_id")) {
            String id = str(e.getAsJsonObject().get("id"));
            int members = 0;
            double savings = 0, loans = 0;
            for (JsonElement m : coll("members")) {
                members += same(str(m.getAsJsonObject().get("samity_id")), id) ? 1 : 0;
            }
            for (JsonElement s : coll("savings")) {
                savings += same(str(s.getAsJsonObject().get("samity_id")), id) ? dbl(s.getAsJsonObject().get("balance")) : 0;
            }
            for (JsonElement l : coll("loans")) {
                loans += same(str(l.getAsJsonObject().get("sid")), id) ? dbl(l.getAsJsonObject().get("bal")) : 0;
            }
            html.append(String.format(Locale.US, "<tr><td>%s</td><td>%d</td><td>%.2f</td><td>%.2f</td></tr>", esc(str(e.getAsJsonObject().get("name"))), members, savings, loans));
        }
        return html.append("</table></body></html>").toString();
    }

    private JsonObject issueOtp(String mobile, double amount, JsonArray depositIds, JsonArray loanIds) {
        JsonObject otp = new JsonObject();
        otp.addProperty("id", nextId("otps"));
        otp.addProperty("reference", "TC" + (100000 + mRandom.nextInt(900000)));
        otp.addProperty("mfi_reference", "MFI" + (100000 + mRandom.nextInt(900000)));
        otp.addProperty("otp", String.format("%06d", mRandom.nextInt(1000000)));
        otp.addProperty("mobile", mobile);
        otp.addProperty("amount", amount);
        otp.add("deposit_ids", depositIds);
        otp.add("loan_ids", loanIds);
        otp.addProperty("issued", System.currentTimeMillis());
        otp.addProperty("used", false);
        coll("otps").add(otp);
        log("SMS to " + mobile + ": OTP " + str(otp.get("otp")) + " for payment " + str(otp.get("reference")) + " of " + amount);
        return otp;
    }

    /** Pending mobile-money rows become paid: deposits reach the savings, instalments the loans. */
    private void settle(JsonArray depositIds, JsonArray loanIds, String reference) {
        Object[][] parts = {{depositIds, "mfs_deposit", DEPOSIT}, {loanIds, "mfs_loan_transaction", LOAN_PAID}};
        for (Object[] part : parts) {
            for (JsonElement id : (JsonArray) part[0]) {
                JsonObject row = find((String) part[1], "original_id", str(id));
                if (row != null && str(row.get("state")).equals("pending")) {
                    List<String> effect = new ArrayList<>();
                    effect.add((String) part[2]);
                    apply(row, (String) part[1], null, effect, new JsonArray());
                    row.addProperty("state", "paid");
                    row.addProperty("paid_reference", reference);
                }
            }
        }
    }

    private JsonArray paid(JsonArray items, String coll) {
        JsonArray ids = new JsonArray();
        for (JsonElement e : items) {
            JsonObject row = find(coll, "original_id", str(e.getAsJsonObject().get("id")));
            if (row != null && str(row.get("state")).equals("paid")) {
                ids.add(e.getAsJsonObject().get("id"));
            }
        }
        return ids;
    }

    private JsonObject mfsInfo(JsonObject otp, JsonObject member) {
        JsonObject mfs = new JsonObject();
        mfs.add("from_account", otp.get("mobile"));
        mfs.add("to_account", member == null ? null : val(member, "branch_id@branches.mfs_number"));
        mfs.add("amount", otp.get("amount"));
        mfs.add("reference_number", otp.get("mfi_reference"));
        return mfs;
    }

    private static JsonObject payment(int status, String message, String reference) {
        JsonObject p = status(status, message);
        p.addProperty("status", status);
        if (reference != null) {
            p.addProperty("referance_id", reference);
        }
        return p;
    }

    private String samityCode(String branchId) {
        JsonObject branch = find("branches", "id", branchId);
        int count = 0;
        for (JsonElement e : coll("samities")) {
            count += same(str(e.getAsJsonObject().get("branch_id")), branchId) ? 1 : 0;
        }
        return (branch == null ? "B" + branchId : str(branch.get("code"))) + String.format("%03d", count + 1);
    }

    private String memberCode(String samityId) {
        JsonObject samity = find("samities", "id", samityId);
        int count = 0;
        for (JsonElement e : coll("members")) {
            count += same(str(e.getAsJsonObject().get("samity_id")), samityId) ? 1 : 0;
        }
        return (samity == null ? "S" + samityId : str(samity.get("code"))) + String.format("-%03d", count + 1);
    }

    private JsonArray coll(String name) {
        JsonArray rows = mStore.get(name);
        if (rows == null) {
            mStore.put(name, rows = new JsonArray());
        }
        return rows;
    }

    private JsonObject find(String coll, String field, String value) {
        for (JsonElement e : coll(coll)) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (!value.isEmpty() && same(str(v), value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private int nextId(String coll) {
        int max = 0;
        for (JsonElement e : coll(coll)) {
            max = Math.max(max, (int) dbl(e.getAsJsonObject().get("id")));
        }
        return max + 1;
    }

    private void log(String line) {
        if (mVerbose) {
            System.out.println(line);
        }
    }

    private static JsonElement arg(Req r, String name) {
        if (r.params.containsKey(name)) {
            return new JsonPrimitive(r.params.get(name));
        }
        return r.body == null ? null : r.body.get(name);
    }

    private static JsonObject form(Req r) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            o.addProperty(e.getKey(), e.getValue());
        }
        return o;
    }

    private static JsonObject obj(JsonObject body, String key) {
        return body != null && body.get(key) != null && body.get(key).isJsonObject() ? body.getAsJsonObject(key).deepCopy() : new JsonObject();
    }

    private static JsonArray arr(JsonObject o, String key) {
        return o != null && o.get(key) != null && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static boolean unset(JsonElement e) {
        if (e == null || e.isJsonNull() || e.isJsonObject()) {
            return true;
        }
        if (e.isJsonArray()) {
            return e.getAsJsonArray().size() == 0;
        }
        String s = e.getAsString().trim();
        return s.isEmpty() || s.equals("-1") || s.equals("0");
    }

    private static String str(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static double dbl(JsonElement e) {
        try {
            return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
        } catch (RuntimeException notNumber) {
            return 0;
        }
    }

    private static Double number(String s) {
        try {
            return Double.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static boolean same(String a, String b) {
        Double x = number(a), y = number(b);
        return x != null && y != null ? x.doubleValue() == y.doubleValue() : a.equalsIgnoreCase(b);
    }

    /** Numbers by value; text (dates) on the other's length, so "2024-06-01 10:00" is within "2024-06-01". */
    private static int compare(String have, String want) {
        Double x = number(have), y = number(want);
        if (x != null && y != null) {
            return Double.compare(x, y);
        }
        return (have.length() > want.length() ? have.substring(0, want.length()) : have).compareTo(want);
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static JsonObject status(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status_code", code);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject http(int code, String message) {
        JsonObject o = status(code, message);
        o.addProperty("http", code);
        return o;
    }
}
