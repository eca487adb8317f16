package sdk.permission;

import android.content.Context;
import android.os.Bundle;

/** What the model cases answer; each reads its arguments from the bundle. */
public interface ModelCaseContract {
    interface PermissionCaseHandler {
        CheckResult check(int routerId, Context context, Bundle bundleArgs);
    }

    interface SettingCaseHandler {
        CheckResult check(Context context, Bundle bundle);
    }
}
