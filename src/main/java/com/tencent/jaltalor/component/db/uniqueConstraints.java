/*
 * Type-level annotation kept at runtime, pairing a ConflictClause with one columnNames string to
 * describe a unique constraint on an entity class.
 */
package com.tencent.jaltalor.component.db;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Used to annotate a unique constraint
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface uniqueConstraints {
    ConflictClause clause();

    String columnNames();
}
