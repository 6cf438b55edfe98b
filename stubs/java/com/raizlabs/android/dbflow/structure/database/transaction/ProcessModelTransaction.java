// Stands in for DBFlow's ProcessModelTransaction: one action (e.g. save) applied to each model of a list.
package com.raizlabs.android.dbflow.structure.database.transaction;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ProcessModelTransaction<T> implements ITransaction {

    public interface ProcessModel<T> {
        void processModel(T model);
    }

    private final ProcessModel<T> mProcessModel;
    private final List<T> mModels;

    ProcessModelTransaction(Builder<T> builder) {
        mProcessModel = builder.mProcessModel;
        mModels = builder.mModels;
    }

    @Override
    public void execute(DatabaseWrapper databaseWrapper) {
        for (T model : mModels) {
            mProcessModel.processModel(model);
        }
    }

    public static class Builder<T> {
        private final ProcessModel<T> mProcessModel;
        private final List<T> mModels = new ArrayList<>();

        public Builder(ProcessModel<T> processModel) {
            mProcessModel = processModel;
        }

        /**
         * The models are copied, so the caller may clear its list.
         */
        public Builder<T> addAll(Collection<? extends T> models) {
            mModels.addAll(models);
            return this;
        }

        public ProcessModelTransaction<T> build() {
            return new ProcessModelTransaction<>(this);
        }
    }
}
