/*
 * Opens a full-screen WebView that POSTs a form-encoded request, built from the stored session
 * values, to a server report page chosen by the integer extra "report". onCreate first configures
 * the window and the WebView, then calls showReport. Codes 4 to 9 each map to one endpoint under
 * the organisation's base path, and any other code only shows a toast. MyBrowser keeps any
 * followed link inside the same WebView.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.SecurePreferences;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ReportLive extends AppCompatActivity {

    private PrefManager mPrefManager;
    private WebView wv1;
    /**
     * Read from the intent extra "report". It defaults to 0 when absent, which falls into the "No
     * report found" branch.
     */
    private int report;
    private SecurePreferences mSecurePreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this order is required.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_report_live);
        getSupportActionBar().hide();

        wv1 =(WebView)findViewById(R.id.webView);
        wv1.setWebViewClient(new MyBrowser());
        wv1.getSettings().setLoadsImagesAutomatically(true);
        wv1.getSettings().setJavaScriptEnabled(true);
        wv1.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        wv1.getSettings().setBuiltInZoomControls(true);

        mPrefManager = PrefManager.getInstance(this);
        // Opens the secure preference store, which here supplies only the api key.
        mSecurePreferences = new SecurePreferences(this,"microfin365-preference", "com.bellatra.microfin360", true);

        report= getIntent().getIntExtra("report",0);

        showReport(report);
    }

    private void showReport(int report) {

        final String MFI_NAME = mPrefManager.getString(PrefManager.sMfiName);
        // The path is RestClient.BASEURL + stored MFI name + "/index.php/". Example: the name
        // "demo" with report 5 posts to BASEURL +
        // "demo/index.php/weekly_reports_api/field_worker_report_index".
        String baseUrl = RestClient.BASEURL + MFI_NAME + "/index.php/";
        int branch_id = mPrefManager.getInt(PrefManager.sBranchId);
        int field_officer_id = mPrefManager.getInt(PrefManager.sFoId);
        int user_id = mPrefManager.getInt(PrefManager.sUserId);

        //software date
        long softwareDateInMillis = PrefManager.getInstance(this).getLong(PrefManager.sSoftwareDate);
        Date softwareDate=new Date(softwareDateInMillis);
       String system_date = DateUtils.formatDate(softwareDate, new SimpleDateFormat("yyyy-MM-dd"));

        String api_key = mSecurePreferences.getString("api_key");
        String user_name = mPrefManager.getString(PrefManager.sUser);

        // Each value is URL-encoded as UTF-8 and joined with & into an
        // application/x-www-form-urlencoded body. The api key travels as the form field
        // "Authorization", not as an HTTP header.
        String data = null;
        try {
            data = "branch_id" + "=" + URLEncoder.encode(String.valueOf(branch_id), "UTF-8") + "&" +
                    "field_officer_id" + "=" + URLEncoder.encode(String.valueOf(field_officer_id), "UTF-8") + "&" +
                    "Authorization" + "=" + URLEncoder.encode(api_key, "UTF-8")+ "&" +
                    "user_id" + "=" + URLEncoder.encode(String.valueOf(user_id), "UTF-8") + "&" +
                    "system_date" + "=" + URLEncoder.encode(system_date, "UTF-8") + "&" +
                    "user_name"+ "=" + URLEncoder.encode(user_name, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Every supported code posts the same body, and only the endpoint path differs.
        if(report==4){
            String URL = baseUrl+"due_register_reports_api/index/";
            // postUrl sends the bytes as the POST body. The encoded text is ASCII, so the default
            // charset in getBytes does not change it.
            wv1.postUrl(URL, data.getBytes());
        }else if(report==5){
            String URL = baseUrl+"weekly_reports_api/field_worker_report_index";
            wv1.postUrl(URL, data.getBytes());
        }
        else if(report==6){
            String URL = baseUrl+"daily_basis_collection_sheets_api/index";
            wv1.postUrl(URL, data.getBytes());
        }
        else if(report==7){
            String URL = baseUrl+"daily_basis_collection_sheet_individual_members_api/index";
            wv1.postUrl(URL, data.getBytes());
        }
        else if(report==8){
            String URL = baseUrl+"daily_basis_register_reports_api/member_wise_subsidy_loan_saving_ledger_index";
            wv1.postUrl(URL, data.getBytes());
        }
        else if(report==9){
            String URL = baseUrl+"advance_loan_settlements_api/index";
            wv1.postUrl(URL, data.getBytes());
        }else{
            Toast.makeText(this,"No report found",Toast.LENGTH_LONG).show();

        }

    }

    /**
     * Returning true after loadUrl tells the WebView the navigation is handled, so links open
     * inside the same view instead of an external app.
     */
    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
