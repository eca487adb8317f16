// Stand-in for the TMS dual-SIM SDK's carrier data-plan (order) checker. There is no carrier service
// here: every check finishes with an error (errorCode = ERR_NO_SERVICE), and the device has no GUID ("").
package dualsim.common;

import android.content.Context;

public class OrderChecker {
    public static final int ERR_NO_SERVICE = -1;

    /** Told how a check ended. */
    public interface CheckCallback {
        void onFinish(OrderCheckResult result);
    }

    public void checkOrder(Context context, String phoneNumber, CheckCallback callback) {
        callback.onFinish(new OrderCheckResult(ERR_NO_SERVICE, "no carrier service"));
    }

    public void checkOrderAuto(Context context, CheckCallback callback) {
        callback.onFinish(new OrderCheckResult(ERR_NO_SERVICE, "no carrier service"));
    }

    public String getGuid() {
        return "";
    }
}
