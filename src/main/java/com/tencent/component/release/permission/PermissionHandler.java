/*
 * Tracks runtime permission requests by request code and routes the platform's results back to
 * each request's callback. requestPermission registers a PendingRequest under a fresh code. It
 * then either asks the system directly or first shows a rationale dialog, whose buttons either ask
 * the system or report a denial. onRequestPermissionsResult and denyPending each remove the entry
 * they handle, so a code's outcome is delivered at most once. Permissions saved as lazy build up
 * in a shared list until requestLazyPermission gets an activity that allows requesting.
 */
package com.tencent.component.release.permission;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.tencent.component.release.R;
import com.tencent.component.release.RuntimeManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 处理6.0系统权限问题
 */
public class PermissionHandler {
    /**
     * Next request code. It starts at 1000 and grows by one per requestPermission call, so each
     * pending request gets its own key.
     */
    private static int sRequestCode = 1000;
    /**
     * Pending requests keyed by request code. An entry lives from requestPermission until a result
     * or a dialog denial removes it.
     */
    private static SparseArray<PendingRequest> sRequest = new SparseArray<PendingRequest>();
    /**
     * Deferred permissions, kept free of duplicates by saveLazyPermission and drained by
     * requestLazyPermission.
     */
    private static List<String> sPendingRequestPermissions = new ArrayList<String>();

    public static void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        // Codes never registered here, or already handled, are ignored.
        PendingRequest request = sRequest.get(requestCode);
        if (request == null) {
            return;
        }
        // Removing the entry first means a later denyPending for the same code finds nothing.
        sRequest.remove(requestCode);
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        // Splits the results by index, e.g. permissions [CAMERA, RECORD_AUDIO] with results
        // [GRANTED, DENIED] gives granted [CAMERA] and denied [RECORD_AUDIO].
        for (int i = 0; i < permissions.length; ++i) {
            String permission = permissions[i];
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        // The guarded action runs only when every returned permission was granted. In the example
        // above it does not run, but onGranted and onDenied both still fire. An empty result array
        // triggers none of the three.
        if(!granted.isEmpty() && denied.isEmpty()){
            request.runProceed();
        }
        if (!granted.isEmpty()) {
            request.onGranted(granted);
        }
        if (!denied.isEmpty()) {
            request.onDenied(denied);
        }
    }

    /**
     * The request is registered before any UI, so the dialog path and the direct system request
     * share one code, which the Activity's result callback must pass back to
     * onRequestPermissionsResult.
     */
    static void requestPermission(final Activity activity, final boolean finishOnDeny, IProceed proceed, final String permissions[], String message) {
        if (activity == null) {
            return;
        }
        final int requestCode = sRequestCode++;
        PendingRequest request = new PendingRequest(requestCode, finishOnDeny, proceed, permissions, new WeakReference<Activity>(activity));
        sRequest.put(requestCode, request);
        // The rationale dialog appears only when a message is given and the runtime manager
        // enables it; otherwise the system prompt is requested at once.
        if (!TextUtils.isEmpty(message) && RuntimeManager.getInstance().getShowPermissionMsg()) {
            // The listeners hold the activity weakly, so an open dialog does not keep it alive.
            final WeakReference activityRef = new WeakReference<Activity>(activity);
            UIHelper.showDialog(activity, activity.getResources().getString(R.string.hint), message, new DialogInterface.OnClickListener() {
                // Negative button: optionally closes the activity, then reports every requested
                // permission as denied without asking the system.
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (finishOnDeny) {
                        Activity activity = (Activity) activityRef.get();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity != null &&
                                !activity.isFinishing() && !activity.isDestroyed()) {
                            activity.finish();
                        }
                    }
                    denyPending(requestCode, permissions);
                    // Both buttons confirm and reset. Cancel resets without confirming. dismiss() also fires the
                    // dismiss listener, so reset runs again after a button.
                    PermissionAspect.confirm(permissions);
                    PermissionAspect.resetPermission(permissions);
                }
            }, new DialogInterface.OnClickListener() {
                // Positive button: asks the system, whose answer arrives later through
                // onRequestPermissionsResult under the same code. If the call throws, the error is
                // swallowed and the entry stays pending.
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        Activity activity = (Activity) activityRef.get();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity != null &&
                                !activity.isFinishing() && !activity.isDestroyed()) {
                            ActivityCompat.requestPermissions(activity, permissions, requestCode);
                        }
                    } catch (Throwable e) {
                    }
                    PermissionAspect.confirm(permissions);
                    PermissionAspect.resetPermission(permissions);
                }
            }, new DialogInterface.OnCancelListener() {
                // Cancelling with back or an outside tap is handled like the negative button,
                // except that the activity is not finished.
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    denyPending(requestCode, permissions);
                    PermissionAspect.resetPermission(permissions);
                }
            }, new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    PermissionAspect.resetPermission(permissions);
                }
            });
        } else {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
            PermissionAspect.confirm(permissions);
            PermissionAspect.resetPermission(permissions);
        }
    }
    /**
     * Reports every requested permission as denied and drops the entry. It does nothing if a
     * result has already consumed the entry.
     */
    private static void denyPending(int requestCode, String[] permissions) {
        PendingRequest request = sRequest.get(requestCode);
        if (request == null) {
            return;
        }
        sRequest.remove(requestCode);
        request.onDenied(Arrays.asList(permissions));
    }

    /**
     * One outstanding request: its code, its callback, its permissions, a weak handle to the
     * requesting activity, and whether to close that activity on denial.
     */
    static class PendingRequest {
        private int requestCode;
        private boolean finishOnDeny = false;
        private WeakReference<Activity> activityRef;
        private IProceed callback;
        private String[] permissions;

        public PendingRequest(int requestCode, boolean finishOnDeny, IProceed proceed, String permissions[], WeakReference<Activity> activityRef) {
            this.requestCode = requestCode;
            this.finishOnDeny = finishOnDeny;
            this.activityRef = activityRef;
            this.callback = proceed;
            this.permissions = permissions;
        }

        /**
         * Shows a toast naming the denied permissions and, if finishOnDeny is set, finishes the
         * activity; both happen only while the activity is still reachable. The callback is
         * notified even after the activity is gone, and any exception it throws is swallowed.
         */
        public void onDenied(@NonNull List<String> deniedPermissions) {
            Activity activity = null;
            if (activityRef != null) {
                activity = activityRef.get();
            }
            if (activity != null) {
                String message = buildDeniedMessage(activity.getResources(), deniedPermissions);
                if (!TextUtils.isEmpty(message)) {
                    UIHelper.showToast(activity, message);
                }
                if (finishOnDeny) {
                    activity.finish();
                }
            }
            if (callback != null) {
                try {
                    callback.onPermissionDenied(deniedPermissions);
                } catch (Throwable ignore) {
                }
            }
        }

        public void onGranted(@NonNull List<String> grantedPermissions) {
            if (callback != null) {
                try {
                    callback.onPermissionGranted(grantedPermissions);
                } catch (Throwable ignore) {
                }
            }
        }

        /**
         * Invokes the callback's guarded action; its return value is dropped and any exception
         * swallowed.
         */
        public void runProceed() {
            if (callback != null) {
                try {
                    callback.proceed();
                } catch (Throwable ignore) {
                }
            }
        }

        /**
         * Fills the no_permission string with usage text for the denied set. A null or empty list
         * yields an empty string, which suppresses the toast.
         */
        private String buildDeniedMessage(Resources resources, List<String> deniedPermissions) {
            if (deniedPermissions != null && deniedPermissions.size() != 0) {
                String message = resources.getString(R.string.no_permission, PermissionAspect.permission2UsageString(resources, deniedPermissions.toArray(new String[0])));
                return message;
            }
            return "";
        }
    }

    /**
     * requests the saved lazy permissions if the activity can request permission now
     */
    public static void requestLazyPermission(Activity activity) {
        // Nothing is requested at or below JELLY_BEAN_MR1.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return;
        }
        if (sPendingRequestPermissions.size() > 0 && activity != null) {
            // Only activities implementing IActInfo can opt in, and only when they report that
            // requesting is allowed now. Otherwise the list is kept for a later call.
            if (!(activity instanceof IActInfo)) {
                return;
            }
            IActInfo canReq = (IActInfo) activity;
            if (canReq.canRequestPermission()) {
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                // The list is copied and cleared before requesting, so a following call does not
                // request the same permissions again.
                String[] permissionArr = sPendingRequestPermissions.toArray(new String[0]);
                sPendingRequestPermissions.clear();
                // Going by the argument order used in PermissionRequest.request, this asks with
                // force, confirmation and lazy all false, with no callback, and with the
                // base_permission message.
                PermissionAspect.requestPermission(activity,
                        false,
                        false,
                        false,
                        permissionArr, null, activity.getString(R.string.base_permission));
            }
        }
    }

    /**
     * Appends each permission only once, e.g. saving [A, B] and then [B, C] leaves [A, B, C].
     */
    static void saveLazyPermission(String[] permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return;
        }
        if (permission != null && permission.length > 0) {
            for (String p : permission) {
                if (!sPendingRequestPermissions.contains(p)) {
                    sPendingRequestPermissions.add(p);
                }
            }
        }
    }

    /**
     * True only while the permission is deferred. It turns false once requestLazyPermission drains
     * the list.
     */
    static boolean isLazyPermission(String permission) {
        return sPendingRequestPermissions.contains(permission);
    }
}
