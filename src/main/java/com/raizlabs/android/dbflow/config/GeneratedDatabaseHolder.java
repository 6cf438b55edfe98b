package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.converter.DateConverter;

import java.util.Date;

/**
 * Written by hand in the shape of DBFlow's generated holder. The type converters come first: the
 * adapters read the Date converter while the database definition is being built.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {
  public GeneratedDatabaseHolder() {
    typeConverters.put(Date.class, new DateConverter());
    new MicrofinDatabasemicrofin360_db_Database(this);
  }
}
