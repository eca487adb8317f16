// Stand-in for the scheme router's @ActivityRouter: marks an Activity with its route path, parameter types (JSON) and description.
package com.scheme.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface ActivityRouter {
    String path();
    String params() default "";
    String desc() default "";
}
