/*
 * Runs permission UI on the main thread. showDialog and showToast wrap their work in a Runnable
 * posted to a main-looper Handler, so they can be called from any thread. A lazily created
 * singleton owns that handler and also a started background HandlerThread, whose Handler is
 * exposed through getPermissionHandler.
 */
package com.tencent.component.release.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.tencent.component.release.R;

public class UIHelper {

    private final int SHOW_DIALOG = 1000;
    private final int SHOW_TOAST = 1001;

    /**
     * The background thread is started before its looper is taken; getLooper blocks until the
     * thread has prepared one.
     */
    private UIHelper() {
        permissionThread = new HandlerThread("permissionThread");
        permissionThread.start();
        permissionHandler = new Handler(permissionThread.getLooper());
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @NonNull
    private final HandlerThread permissionThread;

    @NonNull
    private final Handler permissionHandler;

    @NonNull
    private final Handler mainHandler;

    /**
     * Holder idiom: the instance, and with it the background thread, is created on the first
     * getInstance call.
     */
    private static class InstanceHolder {
        private static final UIHelper INSTANCE = new UIHelper();
    }

    public static void showDialog(final Activity activity, final String title,
                                  final String message, final DialogInterface.OnClickListener reject,
                                  final DialogInterface.OnClickListener enableClick,
                                  final DialogInterface.OnCancelListener cancel,
                                  final DialogInterface.OnDismissListener dismiss) {
        getInstance().postMain(new Runnable() {
            @Override
            public void run() {
                // The activity is checked when the runnable runs, not when it is posted, because
                // it may finish in between. If it has, no dialog appears and none of the listeners
                // fire.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 &&
                        activity != null &&
                        !activity.isFinishing() &&
                        !activity.isDestroyed()) {

                    // The negative button, labelled cancel, gets the reject listener, and the
                    // positive button, labelled grant, gets enableClick.
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setNegativeButton(activity.getResources().getString(R.string.cancel), reject).setPositiveButton(activity.getString(R.string.grant), enableClick).setOnCancelListener(cancel).setOnDismissListener(dismiss);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
            }
        });
    }

    public static void showToast(final Context context, final String message) {
        getInstance().postMain(new Runnable() {
            @Override
            public void run() {
                // The context is held by the posted runnable until it runs.
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();

            }
        });
    }

    @NonNull
    public static UIHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public Handler getPermissionHandler() {
        return permissionHandler;
    }

    public void postMain(@NonNull Runnable runnable) {
        mainHandler.post(runnable);
    }
}
