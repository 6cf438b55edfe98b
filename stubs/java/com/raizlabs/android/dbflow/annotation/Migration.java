// Stands in for DBFlow's @Migration annotation (the checked-in database class registers the migrations).
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface Migration {
    int version();

    Class<?> database();
}
