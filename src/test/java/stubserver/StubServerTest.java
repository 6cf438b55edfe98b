package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;

/** The server rules the app relies on: the login token, and the field officer's filter. */
public class StubServerTest {

    private String mBase;
    private int mCode;

    @Before
    public void setUp() throws IOException {
        mBase = StubServer.start() + "demo/index.php/mobile_apps_api_fo/";
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void onlyTheRightPasswordGivesATokenAndCallsNeedIt() throws IOException {
        JsonObject refused = call("POST", "auths", null, "user_name=fo_user&password=wrong");
        assertEquals("failed", refused.getAsJsonObject("auth_result").get("status").getAsString());

        JsonObject auth = call("POST", "auths", null, "user_name=fo_user&password=fo_pass").getAsJsonObject("auth_result");
        assertEquals("successful", auth.get("status").getAsString());

        call("GET", "configurations", null, null);
        assertEquals(401, mCode);
        call("GET", "configurations", "not-a-token", null);
        assertEquals(401, mCode);
        JsonObject answer = call("GET", "configurations", auth.get("api_key").getAsString(), null);
        assertEquals(200, mCode);
        assertEquals(200, answer.get("status_code").getAsInt());
    }

    @Test
    public void downloadsHoldOnlyTheFieldOfficersOwnRows() throws IOException {
        String token = call("POST", "auths", null, "user_name=fo_user&password=fo_pass")
                .getAsJsonObject("auth_result").get("api_key").getAsString();

        // fo 101 has samities 1, 2 and 4; samity 3 and member 4 belong to fo 102
        assertEquals("[1,2,4]", ids(call("GET", "samities?fo_id=101&branch_id=1", token, null), "samity_list"));
        assertEquals("[1,2,3]", ids(call("GET", "members?fo_id=101&branch_id=1", token, null), "member_list"));
        assertEquals("[4]", ids(call("GET", "members?fo_id=102&branch_id=2", token, null), "member_list"));
    }

    private static String ids(JsonObject answer, String key) {
        StringBuilder ids = new StringBuilder();
        for (JsonElement e : answer.getAsJsonArray(key)) {
            ids.append(ids.length() == 0 ? "[" : ",").append(e.getAsJsonObject().get("id").getAsInt());
        }
        return ids.append("]").toString();
    }

    private JsonObject call(String method, String path, String token, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(mBase + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("Authorization", token);
        }
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        mCode = c.getResponseCode();
        try (InputStream in = mCode < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
