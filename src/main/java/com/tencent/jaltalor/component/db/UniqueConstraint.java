package com.tencent.jaltalor.component.db;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The named columns are unique together, with the given conflict clause (as uniqueConstraints).
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface UniqueConstraint {
    ConflictClause clause();

    String columnNames();
}
