// Stands in for DBFlow's SQLCondition: one part of a WHERE or ON clause.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLCondition {

    /**
     * Appends this part with ? placeholders, adding their values to args in order.
     */
    void appendConditionToQuery(StringBuilder query, List<String> args);
}
