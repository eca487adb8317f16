/*
 * Exposes the app_name string resource id through a nested holder class; neither class can be
 * instantiated.
 */
package com.app.label;

public final class LabelIds {

    private LabelIds() {
    }

    public static final class LabelStrings {
        public static final int app_name = R.string.app_name;

        private LabelStrings() {
        }
    }
}
