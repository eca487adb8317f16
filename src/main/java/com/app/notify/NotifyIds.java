/*
 * Groups notification resource ids, the app_name string and the stat_sys_third_app_notify
 * drawable, each in its own nested holder class; none of the classes can be instantiated.
 */
package com.app.notify;

public final class NotifyIds {

    private NotifyIds() {
    }

    public static final class NotifyStrings {
        public static final int app_name = R.string.app_name;

        private NotifyStrings() {
        }
    }

    public static final class NotifyIcons {
        public static final int stat_sys_third_app_notify = R.drawable.stat_sys_third_app_notify;

        private NotifyIcons() {
        }
    }
}
