/*
 * Declares a type-level annotation with four optional string attributes; CLASS retention keeps it
 * in class files but hides it from runtime reflection.
 */
package com.quavaria.meta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface ClassMeta {
    public String name() default "";

    public String label() default "";

    public String group() default "";

    public String summary() default "";
}
