/*
 * Holds the app-name string resource id in a nested class that cannot be instantiated.
 */
package tv.cjump.res;

public final class AppResources {
    private AppResources() {
    }

    public static final class StringResources {
        public static final int app_name = 2131755300;

        private StringResources() {
        }
    }
}
