// Stand-in for the router library's @RouteInfo: a route path, its parameter types (JSON), the target Activity and a description.
package com.router.api.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface RouteInfo {
    String path();
    String params() default "";
    String target() default "";
    String desc() default "";
}
