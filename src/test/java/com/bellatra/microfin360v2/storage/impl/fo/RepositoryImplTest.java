/*
 * Robolectric tests of the field-officer Samity and Member repositories on the DBFlow database.
 * setUp initialises FlowManager before any repository is built. Each list insert is followed by
 * awaitTransactions, which waits for an empty asynchronous transaction to report success on the
 * main looper. Single inserts, lookups and deletes are read back at once.
 */
package com.bellatra.microfin360v2.storage.impl.fo;

import android.os.Looper;

import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.storage.database.MicrofinDatabase;
import com.bellatra.microfin360v2.utils.Values;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RepositoryImplTest {

    @Before
    public void setUp() {
        FlowManager.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void samitiesAreSavedFoundByDayAndDeleted() throws InterruptedException {
        SamityRepositoryImpl repository = new SamityRepositoryImpl();
        repository.insert(new ArrayList<>(Arrays.asList(samity(1, "SAT", 0), samity(2, "SUN", 0), samity(3, "MON", 1))));
        awaitTransactions();
        // Saving an id again replaces its row.
        repository.insert(samity(2, "SAT", 0));

        // Samity 3 has day MON but its obsolete flag is 1, and the test expects it in the SAT list
        // too, next to 1 and the replaced 2.
        assertEquals(Arrays.asList(1, 2, 3), samityIds(repository.getSamityListByDay("SAT")));
        // Only samity 3 has the obsolete flag set, so it alone is expected here.
        assertEquals(Arrays.asList(3), samityIds(repository.getAbsulateSamity()));
        assertEquals("Samity 2", repository.getSamityById(2).getName());

        repository.delete(samity(1, "SAT", 0));
        assertEquals(Arrays.asList(2, 3), samityIds(repository.getAllSamities()));
    }

    @Test
    public void membersAreSavedOrderedAndFilteredByStatus() throws InterruptedException {
        MemberRepositoryImpl repository = new MemberRepositoryImpl();
        // The member arguments are _id, id, samity id and status. Ids 10 and 11 are in samity 5
        // with _id 2 and 1, and id 12 is in samity 6.
        repository.insert(new ArrayList<>(Arrays.asList(member(2, 10, 5, 0), member(1, 11, 5, Values.UPLOADED),
                member(3, 12, 6, Values.NEW))));
        awaitTransactions();
        repository.insert(member(4, 13, 5, Values.NEW));

        // Ordered by _id, not by id.
        List<Integer> bySamity = new ArrayList<>();
        for (Member member : repository.getMemberListBySamityId(5)) {
            bySamity.add(member.getId());
        }
        // Samity 5 holds _id 1 (id 11), _id 2 (id 10) and _id 4 (id 13), giving the order 11, 10,
        // 13.
        assertEquals(Arrays.asList(11, 10, 13), bySamity);

        List<Integer> downloaded = new ArrayList<>();
        // The expected result leaves out ids 12 and 13, both with status NEW, and keeps 10 (status
        // 0) and 11 (UPLOADED).
        for (Member member : repository.getMemberListBySamityList(new ArrayList<>(Arrays.asList(5, 6)))) {
            downloaded.add(member.getId());
        }
        Collections.sort(downloaded);
        assertEquals(Arrays.asList(10, 11), downloaded);
        // The lookup is by id 12, not by its _id 3.
        assertEquals("Member 12", repository.getMemberById(12).getName());
    }

    private static Samity samity(int id, String day, int isSamityDayObsolete) {
        return new Samity(id, "Samity " + id, "S" + id, day, "F", "23.7", "90.4", isSamityDayObsolete, 0);
    }

    private static Member member(int _id, int id, int samityId, int status) {
        return new Member(_id, id, 1, samityId, 7, "Member " + id, "M" + id, "F", "017", null, null, null, null,
                null, null, null, null, null, null, 0, 0, 0, 0, "BD", status, null, null);
    }

    private static List<Integer> samityIds(List<Samity> samities) {
        List<Integer> ids = new ArrayList<>();
        for (Samity samity : samities) {
            ids.add(samity.getId());
        }
        Collections.sort(ids);
        return ids;
    }

    /**
     * Transactions run one at a time in order: once an empty one has called back on the main
     * thread, the batches queued before it are stored.
     */
    private static void awaitTransactions() throws InterruptedException {
        // A one-element array lets the anonymous callback set a flag that the enclosing method
        // reads.
        final boolean[] done = new boolean[1];
        FlowManager.getDatabase(MicrofinDatabase.class).beginTransactionAsync(new ITransaction() {
            @Override
            public void execute(DatabaseWrapper databaseWrapper) {
            }
        }).success(new Transaction.Success() {
            @Override
            public void onSuccess(Transaction transaction) {
                done[0] = true;
            }
        }).build().execute();
        // Polls at most 500 times at 10 ms, about five seconds in all, and idles the main looper
        // on each pass so the posted success callback can run.
        for (int i = 0; i < 500 && !done[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails if the empty transaction has not reported success within that time.
        assertTrue(done[0]);
    }
}
