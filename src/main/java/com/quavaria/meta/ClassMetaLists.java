/*
 * Declares a type-level annotation with string-array attributes (tags, requires, provides) and
 * single strings, all defaulting to empty; CLASS retention hides it from runtime reflection.
 */
package com.quavaria.meta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ClassMetaLists {

    public String[] tags()        default {};

    public String[] requires()    default {};

    public String[] provides()    default {};

    public String main()          default "";

    public String alias()          default "";

    public String desc()          default "";
}
