/*
 * Provides two static init entry points, one taking the Application and one also taking a
 * ClassFilter.
 */
package com.app.boot;

import android.app.Application;

public class AppInit {

    public static void init(Application app) {
    }

    public static void init(Application sContext, ClassFilter classFilter) {
    }
}
