package com.quavaria.meta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Route meta of a page: a is its route path, b the JSON of its parameters and their types, d and
 * e its descriptions. Like ClassMeta, kept in class files only.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface b_2 {
    String a() default "";

    String b() default "";

    String d() default "";

    String e() default "";
}
