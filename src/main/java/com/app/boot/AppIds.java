/*
 * Exposes the app_name string resource id through a nested holder class; neither class can be
 * instantiated.
 */
package com.app.boot;

public final class AppIds {

    private AppIds() {
    }

    public static final class AppStrings {
        public static final int app_name = R.string.app_name;

        private AppStrings() {
        }
    }
}
