// Stands in for DBFlow's BaseModel: a model that writes its own row through its table's adapter.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

public class BaseModel {

    /**
     * Updates the row with this key if there is one, else inserts.
     */
    public void save() {
        getModelAdapter().save(this);
    }

    /**
     * Always a new row; a key already stored fails with SQLiteConstraintException.
     */
    public void insert() {
        getModelAdapter().insert(this);
    }

    /**
     * Changes the row with this key only; adds none.
     */
    public void update() {
        getModelAdapter().update(this);
    }

    public void delete() {
        getModelAdapter().delete(this);
    }

    @SuppressWarnings("unchecked")
    private ModelAdapter<BaseModel> getModelAdapter() {
        return (ModelAdapter<BaseModel>) FlowManager.getModelAdapter(getClass());
    }
}
