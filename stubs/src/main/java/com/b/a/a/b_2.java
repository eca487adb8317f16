// Stand-in for a router annotation under its renamed name (com.b.a.a.b_2): a = route path, b = parameter types (JSON).
package com.b.a.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface b_2 {
    String a();
    String b() default "";
}
