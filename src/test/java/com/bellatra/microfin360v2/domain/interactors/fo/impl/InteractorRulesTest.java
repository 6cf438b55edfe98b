/*
 * Checks field officer interactor rules on the app's real database under Robolectric: which
 * samities count for a day, paired deposit and withdrawal writes, refusal of a repeated loan
 * transaction, capping of auto-collected dues, and uploads whose reply body rejects the data.
 * Interactors run on the ThreadExecutor, their callbacks append markers to mCalls, and runAndWait
 * treats any growth of that list as completion. The helper factories build rows that share branch,
 * samity and member numbers, so that related rows line up.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import android.os.Looper;

import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.AddDataInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.AddTransactionInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllSamityInteractor;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.Due;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.LocationData;
import com.bellatra.microfin360v2.domain.model.fo.MemberAttendance;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.storage.impl.fo.DepositRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.DueCollectionRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.DueRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanTransactionRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LocationDataRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.MemberAttendanceRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.SamityRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.WithdrawRepositoryImpl;
import com.bellatra.microfin360v2.sync.upload.UploadLoanData;
import com.bellatra.microfin360v2.sync.upload.UploadLocationData;
import com.bellatra.microfin360v2.sync.upload.UploadSavings;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.threading.fo.UploadListener;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.Values;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rules the field officer's interactors hold, through the real repositories on SQLite (the
 * manifest's MainApplication opens the database).
 */
@RunWith(RobolectricTestRunner.class)
public class InteractorRulesTest {

    /**
     * Every callback appends here, and the order of the entries is asserted; JUnit creates a new
     * instance for each test method, so the list starts empty in each test.
     */
    private final List<String> mCalls = new ArrayList<>();

    @Test
    public void todaySamitiesAreTheDaysAndTheObsoleteDays() {
        // Samity 1 meets on SAT, 2 on SUN, and 3 on MON but is flagged obsolete, so a SAT query
        // separates a day match from the obsolete rule.
        SamityRepositoryImpl repository = new SamityRepositoryImpl();
        repository.insert(samity(1, "SAT", 0));
        repository.insert(samity(2, "SUN", 0));
        repository.insert(samity(3, "MON", 1));
        final List<Integer> today = new ArrayList<>();
        final List<Integer> all = new ArrayList<>();

        runAndWait(new GetAllSamityInteractorImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(),
                repository, callback(today), GetAllSamityInteractorImpl.TODAY_SAMITY, "SAT"));
        runAndWait(new GetAllSamityInteractorImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(),
                repository, callback(all), GetAllSamityInteractorImpl.ALL_SAMITY, "SAT"));

        // TODAY_SAMITY for SAT yields 1 by its day and 3 by its obsolete flag, but not 2;
        // ALL_SAMITY yields all three whatever the day.
        assertEquals(Arrays.asList(1, 3), today);
        assertEquals(Arrays.asList(1, 2, 3), all);
        assertEquals(Arrays.asList("SAT", "SAT"), mCalls);
    }

    @Test
    public void depositAndWithdrawAreStoredTogetherForOneSaving() {
        DepositRepositoryImpl deposits = new DepositRepositoryImpl();
        WithdrawRepositoryImpl withdraws = new WithdrawRepositoryImpl();

        // BOTH_INTR writes a deposit of 150 and a withdrawal of 60 for saving 40 in samity 9
        // through a single interactor call.
        runAndWait(new AddTransactionInteractorImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(),
                new AddTransactionInteractor.Callback() {
                    @Override
                    public void onTransactionAdded() {
                        mCalls.add("added");
                    }
                }, AddTransactionInteractorImpl.BOTH_INTR, deposits, withdraws,
                40, 7, 2, 5, 1, 9, 150, 60, "2020-01-04", Values.NEW));

        assertEquals(Arrays.asList("added"), mCalls);
        // Both rows are read back by samity 9 and carry saving 40, and the deposit keeps the NEW
        // status it was given.
        Deposit deposit = deposits.getDepositListBySamityId(9).get(0);
        assertEquals(40, deposit.getSavingId());
        assertEquals(150, deposit.getAmount(), 0);
        assertEquals(Values.NEW, deposit.getStatus());
        assertEquals(60, withdraws.getWithdrawListBySamityId(9).get(0).getAmount(), 0);
        assertEquals(40, withdraws.getWithdrawListBySamityId(9).get(0).getSavingId());
    }

    @Test
    public void aLoanTakesOneTransaction() {
        LoanTransactionRepositoryImpl repository = new LoanTransactionRepositoryImpl();
        AddDataInteractor.Callback callback = new AddDataInteractor.Callback() {
            @Override
            public void onDataAdded() {
                mCalls.add("added");
            }

            @Override
            public void onErrorFound() {
                mCalls.add("error");
            }
        };

        // The same loan 30 transaction is added twice; the second call has to end in onErrorFound
        // and leave just the one stored row.
        for (int i = 0; i < 2; i++) {
            runAndWait(new AddLoanTransactionInteractorImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(),
                    callback, repository, 30, 2, 7, 1, 9, 4, 500, 450, "CASH", 0, "", "2020-01-04", 0, Values.NEW));
        }

        assertEquals(Arrays.asList("added", "error"), mCalls);
        assertEquals(1, repository.getAllLoanTransactionByLoan(30).size());
    }

    @Test
    public void autoProcessCollectsAtMostTheDue() throws InterruptedException {
        // Stored before the interactor is built, so any read of it during run already sees "1".
        PrefManager.getInstance(RuntimeEnvironment.getApplication()).putString(PrefManager.IS_DAILY_BASIS_ALLOWED, "1");
        DueRepositoryImpl dues = new DueRepositoryImpl();
        // Both loans owe 300; loan 31 then pays 500, above its due, and loan 32 pays 200, below
        // it.
        dues.insert(due(1, 31, 300));
        dues.insert(due(2, 32, 300));
        DueCollectionRepositoryImpl collections = new DueCollectionRepositoryImpl();
        LoanTransactionRepositoryImpl transactions = new LoanTransactionRepositoryImpl();

        // run() is called directly on the test thread rather than through execute(), and the
        // checks right after it rely on the due collections already being written when it returns.
        new AddAutoProcessInteractorImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(),
                new AddTransactionInteractor.Callback() {
                    @Override
                    public void onTransactionAdded() {
                        mCalls.add("added");
                    }
                }, new DepositRepositoryImpl(), transactions, new MemberAttendanceRepositoryImpl(), dues, collections,
                new ArrayList<Deposit>(), new ArrayList<>(Arrays.asList(transaction(31, 500), transaction(32, 200))),
                new MemberAttendance(1, 9, 7, 2, 1, "2020-01-04", Values.NEW), RuntimeEnvironment.getApplication()).run();

        // Collections are capped at the due: loan 31 gives min(500, 300) = 300, and loan 32 keeps
        // its 200 because that is under its 300 due.
        assertEquals(300, collections.getDueCollectionByLoanId(31).getAmount(), 0);
        assertEquals(200, collections.getDueCollectionByLoanId(32).getAmount(), 0);
        // The transactions themselves keep what was paid (stored by a background batch).
        for (int i = 0; i < 500 && transactions.getAllLoanTransaction().size() < 2; i++) {
            // Waits up to 500 rounds of 10 ms, about 5 s, for both transactions to appear.
            Thread.sleep(10);
        }
        assertEquals(500, transactions.getAllLoanTransactionByLoan(31).get(0).getAmount(), 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("added"), mCalls);
    }

    /** A body whose status is not 201 took nothing: the rows stay NEW, to be sent again. */
    @Test
    public void anUploadTheServerDidNotTakeLeavesItsRowsToSendAgain() throws IOException {
        // Port 0 lets the system pick a free port, which is read back from getAddress() to build
        // the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] body = "{\"status_code\":500,\"message\":\"Database error\"}".getBytes("UTF-8");
                // The HTTP status is 200 and only the status_code in the body says 500, so the
                // body field alone tells the upload that it was not taken.
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            }
        });
        server.start();
        System.setProperty("microfin.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        RestClient.setBASEURL("https://cloud.example/", "demo");
        // One pending row of each kind, a NEW deposit, a NEW loan transaction and a location row,
        // so that each upload has something to send.
        new DepositRepositoryImpl().insert(new Deposit(40, 7, 2, 5, 1, 9, 150, "2020-01-04", 0, Values.NEW));
        new LoanTransactionRepositoryImpl().insert(transaction(31, 500));
        new LocationDataRepositoryImpl().insert(new LocationData(3, 1, "23.7", "90.4", "2020-01-04 09:00:00", ""));
        UploadListener.Callback callback = new UploadListener.Callback() {
            @Override
            public void onSavingTransactionUpload() {
                mCalls.add("savings");
            }

            @Override
            public void onLoanDataUpload() {
                mCalls.add("loans");
            }

            @Override
            public void onMemberUpload() {
            }

            @Override
            public void onLocationUpload() {
                mCalls.add("location");
            }
        };
        // The server is stopped and the JVM-wide property is cleared even when a wait fails, so
        // neither one reaches later tests.
        try {
            runAndWait(new UploadSavings(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), callback, "key"));
            runAndWait(new UploadLoanData(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), callback, "key"));
            runAndWait(new UploadLocationData(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), callback, "key"));
        } finally {
            server.stop(0);
            System.clearProperty("microfin.server");
        }

        // Each upload still reports through its callback after the refusal, in the order the
        // uploads were run.
        assertEquals(Arrays.asList("savings", "loans", "location"), mCalls);
        // The deposit and the loan transaction are still NEW, and the location row is still
        // stored, so all three would be sent again.
        assertEquals(1, new DepositRepositoryImpl().getAllDepositByStatus(Values.NEW).size());
        assertEquals(1, new LoanTransactionRepositoryImpl().getAllLoanTransactionByStatus(Values.NEW).size());
        assertEquals(1, new LocationDataRepositoryImpl().getAllLocationData().size());
    }

    /**
     * Ids are added and sorted before the module is appended, so by the time runAndWait sees
     * mCalls grow, the ids are in place and in an order independent of the repository.
     */
    private GetAllSamityInteractor.Callback callback(final List<Integer> ids) {
        return new GetAllSamityInteractor.Callback() {
            @Override
            public void onSamitiesRetrieved(List<Samity> samityList, String module) {
                for (Samity samity : samityList) {
                    ids.add(samity.getId());
                }
                Collections.sort(ids);
                mCalls.add(module);
            }
        };
    }

    /**
     * Runs the interactor on the ThreadExecutor and idles the main looper until its callback has
     * been delivered there.
     */
    private void runAndWait(AbstractInteractor interactor) {
        // The size before execute is the baseline; polling stops as soon as any callback appends,
        // or after 500 rounds of 10 ms (about 5 s). An interrupt becomes an AssertionError, and a
        // timeout fails the final assertTrue.
        int calls = mCalls.size();
        interactor.execute();
        for (int i = 0; i < 500 && mCalls.size() == calls; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(mCalls.size() > calls);
    }

    /**
     * Only the id, day and obsolete flag vary; the id also builds the name and code, e.g. "Samity
     * 1" and "S1".
     */
    private static Samity samity(int id, String day, int isSamityDayObsolete) {
        return new Samity(id, "Samity " + id, "S" + id, day, "F", "23.7", "90.4", isSamityDayObsolete, 0);
    }

    /**
     * Every due shares branch 1, samity 9, member 7 and the date 2020-01-04; only the id, loan and
     * amount differ.
     */
    private static Due due(int id, int loanId, double amount) {
        Due due = new Due();
        due.setId(id);
        due.setBranchId(1);
        due.setSamityId(9);
        due.setLoanId(loanId);
        due.setMemberId(7);
        due.setDueAmount(amount);
        due.setDate("2020-01-04");
        return due;
    }

    /**
     * The amount is passed twice, so both amount arguments are equal; the row reuses the numbers 7
     * and 9 that due() gives as member and samity.
     */
    private static LoanTransaction transaction(int loanId, double amount) {
        return new LoanTransaction(loanId, 2, 7, 1, 9, 4, amount, amount, "CASH", "2020-01-04", 1, Values.NEW);
    }
}
