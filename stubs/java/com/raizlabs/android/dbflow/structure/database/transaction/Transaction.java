// Stands in for DBFlow's Transaction: runs an ITransaction on a background queue, then calls back on the main thread.
package com.raizlabs.android.dbflow.structure.database.transaction;

import android.os.Handler;
import android.os.Looper;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Unlike DBFlow's Transaction, this stub has no cancel, synchronous run or ready callback, and no
 * option to call back on the worker thread.
 */
public final class Transaction {

    public interface Error {
        void onError(Transaction transaction, Throwable error);
    }

    public interface Success {
        void onSuccess(Transaction transaction);
    }

    // One queue: transactions run one at a time, in the order execute() was called.
    private static final ExecutorService sQueue = Executors.newSingleThreadExecutor();

    private final ITransaction mTransaction;
    private final DatabaseDefinition mDatabaseDefinition;
    private final Error mError;
    private final Success mSuccess;

    Transaction(Builder builder) {
        mTransaction = builder.mTransaction;
        mDatabaseDefinition = builder.mDatabaseDefinition;
        mError = builder.mError;
        mSuccess = builder.mSuccess;
    }

    /**
     * Returns at once. When the work fails it is rolled back and error is called instead of success.
     */
    public void execute() {
        sQueue.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    mDatabaseDefinition.executeTransaction(mTransaction);
                    if (mSuccess != null) {
                        post(new Runnable() {
                            @Override
                            public void run() {
                                mSuccess.onSuccess(Transaction.this);
                            }
                        });
                    }
                } catch (final Throwable error) {
                    // With no error callback the failure is dropped here; DBFlow rethrows it in
                    // that case.
                    if (mError != null) {
                        post(new Runnable() {
                            @Override
                            public void run() {
                                mError.onError(Transaction.this, error);
                            }
                        });
                    }
                }
            }
        });
    }

    private static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    public static final class Builder {
        private final ITransaction mTransaction;
        private final DatabaseDefinition mDatabaseDefinition;
        private Error mError;
        private Success mSuccess;

        public Builder(ITransaction transaction, DatabaseDefinition databaseDefinition) {
            mTransaction = transaction;
            mDatabaseDefinition = databaseDefinition;
        }

        public Builder error(Error error) {
            mError = error;
            return this;
        }

        public Builder success(Success success) {
            mSuccess = success;
            return this;
        }

        public Transaction build() {
            return new Transaction(this);
        }
    }
}
