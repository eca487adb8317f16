package sdk.permission;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;

import java.lang.reflect.Method;

/**
 * The phone's own answer for the app op that the router id names: 0 allowed, -1 denied, 1 not
 * decided yet, 2 when it can't be read.
 */
class LocalPermissionChecker {
    private final Context context;

    LocalPermissionChecker(Context context) {
        this.context = context;
    }

    int check(int routerId) {
        try {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            Method checkOp = AppOpsManager.class.getMethod("checkOpNoThrow", int.class, int.class, String.class);
            int mode = (Integer) checkOp.invoke(manager, routerId, Process.myUid(), context.getPackageName());
            return mode == AppOpsManager.MODE_ALLOWED ? 0 : mode == AppOpsManager.MODE_DEFAULT ? 1 : -1;
        } catch (Throwable t) {
            return 2;
        }
    }
}
