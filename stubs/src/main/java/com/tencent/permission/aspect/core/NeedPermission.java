// Stand-in for the maker's permission aspect's NeedPermission: marks a method that needs a permission.
// Nothing weaves the aspect here, so the mark has no effect.
package com.tencent.permission.aspect.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface NeedPermission {
    String permission();

    boolean required() default false;
}
