// Stand-in for the maker's permission aspect's PermissionManager: takes permission results for requests
// the aspect made. Nothing weaves the aspect here, so there are none to answer.
package com.tencent.permission.aspect.core;

public final class PermissionManager {
    private PermissionManager() {
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
