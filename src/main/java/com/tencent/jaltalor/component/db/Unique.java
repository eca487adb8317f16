package com.tencent.jaltalor.component.db;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * On a field: its column takes no duplicates (as unique). On a class: the named columns are
 * unique together, with the given conflict clause (as uniqueConstraints).
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.TYPE})
public @interface Unique {
    String columnNames() default "";

    ConflictClause clause() default ConflictClause.ABORT;
}
