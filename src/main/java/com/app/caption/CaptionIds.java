/*
 * Exposes the app_name string resource id through a nested holder class; neither class can be
 * instantiated.
 */
package com.app.caption;

public final class CaptionIds {

    private CaptionIds() {
    }

    public static final class CaptionStrings {
        public static final int app_name = R.string.app_name;

        private CaptionStrings() {
        }
    }

}
