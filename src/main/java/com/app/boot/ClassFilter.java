/*
 * Offers a class exclusion check: isExcluded returns false for every class, and exclude records
 * nothing.
 */
package com.app.boot;

public class ClassFilter {

    public void exclude(Class clazz) {
    }

    public boolean isExcluded(Class clazz) {
        return false;
    }

}
