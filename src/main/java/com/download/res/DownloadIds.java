/*
 * Exposes the app_name string resource id through a nested holder class; neither class can be
 * instantiated.
 */
package com.download.res;

import com.tencent.jaltalor.R;

public final class DownloadIds {

    private DownloadIds() {
    }

    public static final class DownloadStrings {
        public static final int app_name = R.string.app_name;

        private DownloadStrings() {
        }

    }

}
