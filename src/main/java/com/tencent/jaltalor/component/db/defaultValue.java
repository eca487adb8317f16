/*
 * Field annotation kept at runtime so reflection can read its integer default; defaultInteger is 0
 * when omitted.
 */
package com.tencent.jaltalor.component.db;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface defaultValue {
    public int defaultInteger() default 0;
}
