// Stands in for DBFlow's IProperty: a column, as ordered by or listed in ALL_COLUMN_PROPERTIES.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.NameAlias;

public interface IProperty {

    NameAlias getNameAlias();
}
