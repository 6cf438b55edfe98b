/*
 * Tests the upload and download on the data-sync screen, which is drawer entry 4, against the stub
 * server. Local work is written straight into the repositories with status NEW. After an upload
 * the test reads the stub server's rows and the local statuses: accepted records become UPLOADED,
 * while refused ones become ERROR, get an upload-error record and are listed in a dialog. The
 * other tests cover a blocked upload while checked in, a second download that keeps work not yet
 * uploaded, a download with the server stopped, and a download and upload made with a refused API
 * key.
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.fo;

import android.app.Activity;
import android.net.Uri;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.Due;
import com.bellatra.microfin360v2.domain.model.fo.LoanProposal;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.Withdraw;
import com.bellatra.microfin360v2.presentation.ui.activities.fo.FoSession;
import com.bellatra.microfin360v2.presentation.ui.activities.fo.MainActivity;
import com.bellatra.microfin360v2.presentation.ui.activities.LoginActivity;
import com.bellatra.microfin360v2.storage.impl.fo.ConfigurationRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.DepositRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.DueRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanProposalRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanTransactionRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.MemberRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.SamityRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.UploadErrorRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.WithdrawRepositoryImpl;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.SecurePreferences;
import com.bellatra.microfin360v2.utils.Values;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DataSyncFragmentTest {

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** The day's work goes up; what the server refuses is kept with its error and listed. */
    @Test
    public void uploadSendsTheDaysWorkAndKeepsWhatTheServerRefused() throws Exception {
        MainActivity main = (MainActivity) FoSession.loginAndDownload().get();
        // an upload that leaves nothing behind opens no dialog
        FoSession.upload(main);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() == null || !ShadowAlertDialog.getLatestAlertDialog().isShowing());
        DepositRepositoryImpl deposits = new DepositRepositoryImpl();
        deposits.insert(new Deposit(1, 1, 1, 1, 1, 1, 100, "2024-06-02", 1, Values.NEW));
        // The second deposit has amount 0; the assertions below expect it to be the one the server
        // refuses.
        deposits.insert(new Deposit(2, 2, 1, 1, 1, 1, 0, "2024-06-02", 1, Values.NEW));
        new WithdrawRepositoryImpl().insert(new Withdraw(1, 1, 1, 1, 1, 1, 40, "2024-06-02", Values.NEW));
        new LoanTransactionRepositoryImpl().insert(new LoanTransaction(1, 1, 1, 1, 1, 11, 520, 440, "CASH", "2024-06-02", 1, Values.NEW));
        new LoanProposalRepositoryImpl().insert(new LoanProposal(2, 1, 1, 1, 1, 15000, 0, "2024-06-02", Values.NEW));
        // A four-byte file is written so that the member has a photo path whose file exists.
        File photo = new File(main.getFilesDir(), "nasima.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        Member member = new Member();
        member.setBranchId(1);
        member.setSamityId(1);
        member.setPrimaryProductId(1);
        member.setName("Nasima Akter");
        member.setMobile("01711223344");
        // The path is stored as a file Uri string.
        member.setFilePath(Uri.fromFile(photo).toString());
        member.setStatus(Values.NEW);
        new MemberRepositoryImpl().insert(member);

        FoSession.upload(main);
        // The member's photo is expected to yield a single images row, read through
        // FoSession.rows.
        assertEquals(1, FoSession.rows("images", 1).size());

        assertEquals(1, StubServer.rows("deposit").size());
        // Only the 100 deposit reaches the server; the zero deposit does not appear there.
        assertEquals(100, StubServer.rows("deposit").get(0).getAsJsonObject().get("amt").getAsInt());
        assertEquals(1, StubServer.rows("withdraw").size());
        assertEquals(1, StubServer.rows("loan_transaction").size());
        assertEquals(1, StubServer.rows("loan_proposal").size());
        JsonArray members = StubServer.rows("members");
        // The new member is read from the last row, because the stub may already hold other
        // members.
        JsonObject uploaded = members.get(members.size() - 1).getAsJsonObject();
        assertEquals("Nasima Akter", uploaded.get("name").getAsString());
        // Deposit 1 was accepted and deposit 2 refused. The refusal is kept as one upload-error
        // record under model "deposit" and id 2, and a dialog lists it.
        assertEquals(Values.UPLOADED, deposits.getDepositById(1).getStatus());
        assertEquals(Values.ERROR, deposits.getDepositById(2).getStatus());
        assertEquals(1, new UploadErrorRepositoryImpl().getErrorByModelAndModelId("deposit", 2).size());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    /** While checked in, the officer is told to check out first and nothing is sent. */
    @Test
    public void uploadIsRefusedWhileCheckedIn() throws Exception {
        MainActivity main = (MainActivity) FoSession.login(false).get();
        new DepositRepositoryImpl().insert(new Deposit(1, 1, 1, 1, 1, 1, 100, "2024-06-02", 1, Values.NEW));
        // The check-in flag is set after login and before the sync screen opens, so the upload
        // below finds it set.
        PrefManager.getInstance(main).putBoolean(PrefManager.sIsCheckedIn, true);
        main.onDrawerClick(null, 4);
        // Idling lets the fragment attach before its upload layout is clicked.
        FoSession.idle(5);
        main.findViewById(R.id.layout_upload).performClick();
        FoSession.idle(20);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("Please checkout from process!!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        // The NEW deposit was never sent, so the stub server holds no deposit rows.
        assertEquals(0, StubServer.rows("deposit").size());
    }

    /** A second download the same day refreshes the data and keeps the work not yet uploaded. */
    @Test
    public void dayDownloadKeepsTheWorkNotYetUploaded() throws Exception {
        MainActivity main = (MainActivity) FoSession.loginAndDownload().get();
        // The deposit is inserted as NEW before the second download; after that download it must
        // still be NEW.
        new DepositRepositoryImpl().insert(new Deposit(1, 1, 1, 1, 1, 1, 100, "2024-06-02", 1, Values.NEW));
        main.onDrawerClick(null, 4);
        FoSession.idle(5);
        main.findViewById(R.id.layout_download).performClick();
        FoSession.download(FoSession.next(main).get());
        assertEquals(1, new DepositRepositoryImpl().getAllDepositByStatus(Values.NEW).size());
        // The two Sunday samities show that the downloaded data is present after the refresh.
        assertEquals(2, new SamityRepositoryImpl().getSamityListByDay("Sunday").size());
    }

    /** When a step cannot reach the server, the download goes on and the progress screen closes. */
    @Test
    public void aFailedDownloadStepStillEndsTheDownload() throws Exception {
        MainActivity main = (MainActivity) FoSession.login(false).get();
        main.onDrawerClick(null, 4);
        FoSession.idle(5);
        // The server is stopped only after login and after the sync screen is shown. Only the
        // download's requests fail.
        StubServer.stop();
        main.findViewById(R.id.layout_download).performClick();
        Activity progress = FoSession.next(main).get();
        // The test passes only if FoSession.download gets through the progress screen even though
        // each request fails.
        FoSession.download(progress);
    }

    /** With a session the server refuses, the download and the upload still end, and the data stays. */
    @Test
    public void aRefusedSessionStillEndsTheDownloadAndTheUploadAndKeepsTheData() throws Exception {
        MainActivity main = (MainActivity) FoSession.loginAndDownload().get();
        // The configuration count is taken before the refused download, so the count after it can
        // be compared.
        int configurations = new ConfigurationRepositoryImpl().getAllConfigurations().size();
        // a branch with daily-basis loans downloads its dues too
        PrefManager.getInstance(main).putString(PrefManager.IS_DAILY_BASIS_ALLOWED, "1");
        Due due = new Due();
        due.setId(1);
        due.setDueAmount(520);
        new DueRepositoryImpl().insert(new ArrayList<>(Collections.singletonList(due)));
        // The API key stored under LoginActivity.API_KEY is replaced, so the download and upload
        // after it send that key.
        new SecurePreferences(main, "microfin365-preference", "com.bellatra.microfin360", true)
                .put(LoginActivity.API_KEY, "refused");
        main.onDrawerClick(null, 4);
        FoSession.idle(5);
        main.findViewById(R.id.layout_download).performClick();
        FoSession.download(FoSession.next(main).get());
        // Samities, configurations and dues are all unchanged after the refused download.
        assertEquals(2, new SamityRepositoryImpl().getSamityListByDay("Sunday").size());
        assertEquals(configurations, new ConfigurationRepositoryImpl().getAllConfigurations().size());
        assertEquals(1, new DueRepositoryImpl().getAllDues().size());
        // The upload only has to return; reaching this line ends the test.
        FoSession.upload(main);
    }
}
