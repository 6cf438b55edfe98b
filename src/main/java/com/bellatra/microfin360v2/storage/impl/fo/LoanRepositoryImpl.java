/*
 * Persists and queries loan rows in MicrofinDatabase through DBFlow, converting with
 * LoanModelConverter. insert saves the converted list in an asynchronous batch transaction, while
 * every read and deleteAll runs synchronously on the calling thread. Reads filter loans by id, by
 * member, by one samity, by a list of samities, or by the samityDay of their samity. The last
 * filter joins the Samity table on samityId.
 */
package com.bellatra.microfin360v2.storage.impl.fo;

import android.util.Log;

import com.bellatra.microfin360v2.domain.model.fo.Loan;
import com.bellatra.microfin360v2.domain.repository.fo.LoanRepository;
import com.bellatra.microfin360v2.storage.converters.fo.LoanModelConverter;
import com.bellatra.microfin360v2.storage.database.MicrofinDatabase;
import com.bellatra.microfin360v2.storage.model.fo.Loan_Table;
import com.bellatra.microfin360v2.storage.model.fo.Samity;
import com.bellatra.microfin360v2.storage.model.fo.Samity_Table;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Condition;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.List;

/**
 * Repository implementation.
 */
public class LoanRepositoryImpl implements LoanRepository {

    @Override
    public void insert(List<Loan> loans) {

        List<com.bellatra.microfin360v2.storage.model.fo.Loan> storageModels = LoanModelConverter.convertListToStorageModel(loans);

        // Models are saved one at a time in processModel. execute() queues the work and returns,
        // so the loans are not yet stored when insert returns.
        FlowManager.getDatabase(MicrofinDatabase.class)
                .beginTransactionAsync(new ProcessModelTransaction.Builder<>(
                        new ProcessModelTransaction.ProcessModel<com.bellatra.microfin360v2.storage.model.fo.Loan>() {
                            @Override
                            public void processModel(com.bellatra.microfin360v2.storage.model.fo.Loan loan) {
                                loan.save();
                            }
                        }).addAll(storageModels).build()).error(new Transaction.Error() {
            @Override
            public void onError(Transaction transaction, Throwable error) {
                // Failures are logged and go no further.
                Log.e("error", "batch insert loan "+  error);

            }
        }).success(new Transaction.Success() {
            @Override
            public void onSuccess(Transaction transaction) {
                Log.e("Success", "batch insert loan "+transaction);
            }

        }).build().execute();
    }

    @Override
    public Loan getLoanById(int id) {
        // querySingle gives null when no loan has this id, and that null is passed to the
        // converter as is.
        com.bellatra.microfin360v2.storage.model.fo.Loan loan = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.fo.Loan.class).where(Loan_Table.id.eq(id))
                .querySingle();
        return LoanModelConverter.convertToDomainModel(loan);
    }

    @Override
    public List<Loan> getAllLoans() {

        List<com.bellatra.microfin360v2.storage.model.fo.Loan>  loans = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.fo.Loan.class)
                .queryList();
        return LoanModelConverter.convertListToDomainModel(loans);
    }

    @Override
    public List<Loan> getLoanListByMemberId(int id) {
        // Filters on memberId only; rows come back in SQLite's order with no sorting.
        List<com.bellatra.microfin360v2.storage.model.fo.Loan>  loans = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.fo.Loan.class)
                .where(Loan_Table.memberId.eq(id))
                .queryList();
        return LoanModelConverter.convertListToDomainModel(loans);
    }

    @Override
    public List<Loan> getLoanListBySamity(int id) {
        List<com.bellatra.microfin360v2.storage.model.fo.Loan>  loans = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.fo.Loan.class)
                .where(Loan_Table.samityId.eq(id))
                .queryList();
        return LoanModelConverter.convertListToDomainModel(loans);
    }

    @Override
    public List<Loan> getLoanListBySamityList(List<Integer>  samityIds) {

        // Builds samityId IN (...) from the given ids. For example, [3, 5, 5] matches loans of
        // samity 3 or samity 5, and each loan appears once, since IN tests membership rather than
        // joining.
        Condition.In condition = Condition.column(Loan_Table.samityId.getNameAlias()).in(samityIds);

        List<com.bellatra.microfin360v2.storage.model.fo.Loan>  loans = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.fo.Loan.class)
                .where(condition)
                .queryList();
        return LoanModelConverter.convertListToDomainModel(loans);

    }


    @Override
    public List<Loan> getLoanListByDay(String samityDay) {
        // Columns are qualified with withTable() because both tables have an id column. The left
        // outer join alone would keep loans with no matching samity, but the WHERE on samityDay
        // drops them again because their samityDay is NULL. So only loans whose samity has exactly
        // this day string are returned.
        List<com.bellatra.microfin360v2.storage.model.fo.Loan>  loans = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.fo.Loan.class)
                .leftOuterJoin(Samity.class)
                .on(Loan_Table.samityId.withTable().eq(Samity_Table.id.withTable()))
                .where(Samity_Table.samityDay.eq(samityDay))
                .queryList();
        return LoanModelConverter.convertListToDomainModel(loans);
    }

    @Override
    public void deleteAll() {
        // Removes all loan rows synchronously. Run it before insert, not after, since the
        // asynchronous batch may still be pending.
        Delete.table(com.bellatra.microfin360v2.storage.model.fo.Loan.class);

    }
}
