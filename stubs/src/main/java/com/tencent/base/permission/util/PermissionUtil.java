// Stand-in for the maker's "base" SDK PermissionUtil: takes permission results for requests made through it.
// The app makes none, so a result finds no request to answer.
package com.tencent.base.permission.util;

public final class PermissionUtil {
    private PermissionUtil() {
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
