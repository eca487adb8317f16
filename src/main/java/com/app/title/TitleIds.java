/*
 * Exposes the app_name string resource id through a nested holder class; neither class can be
 * instantiated.
 */
package com.app.title;

public final class TitleIds {

    private TitleIds() {
    }

    public static final class TitleStrings {
        public static final int app_name = R.string.app_name;

        private TitleStrings() {
        }

    }

}
