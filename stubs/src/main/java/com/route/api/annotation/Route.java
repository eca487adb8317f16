// Stand-in for the router library's @Route: a route path, its parameter types (JSON) and the target Activity.
package com.route.api.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface Route {
    String path();
    String params() default "";
    String target() default "";
}
