/*
 * Reacts to login events: a successful login is only logged, while a guard-login ban event is
 * posted to the main thread to display the event's description. The display replaces any earlier
 * ban dialog with a one-button system-alert dialog when overlay drawing is allowed, and falls back
 * to a long toast otherwise. A single static field holds the current dialog across calls.
 */
package com.tencent.jaltalor.helper.util;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.Toast;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.helper.rxevent.LoginEvent;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.presentation.widget.dialog.CustomDialog;

public class GuardUtil {

    private final static String TAG = "GuardUtil";
    /**
     * Holds the dialog currently shown, so a later ban replaces it instead of stacking a second
     * one. It is touched only from the posted main-thread runnable.
     */
    private static CustomDialog guardDialog;

    private static void showGuardDialog(String str) {
        // 弹dialog
        if (guardDialog != null) {
            // Dismissing and clearing first means the next block always builds a fresh dialog
            // carrying the new text.
            guardDialog.dismiss();
            guardDialog = null;
        }
        if (guardDialog == null) {
            guardDialog = DialogUtil.createSingleCustomDialog(BaseApplication.getApplicationContext(), BaseApplication.getApplicationContext().getResources().getString(R.string.sake_tips), str,
                    R.string.ok, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            guardDialog.dismiss();
                        }
                    });
        }
        // The system-alert window type lets the dialog appear from the application context without
        // an activity. Showing it requires overlay permission, which is checked next.
        guardDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        // Below Android 6.0 there is no overlay check here, and the text always goes to a toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(BaseApplication.getApplicationContext())) {
                guardDialog.show();
            } else {
                // no permission, just show a toast
                showToastDirectly(str);
            }
        } else {
            showToastDirectly(str);
        }
    }

    public static void processGuardBanEvent(LoginEvent event) {
        try {
            if (TextUtils.equals(event.getEventType(), LoginEvent.EVENT_TYPE_LOGIN)
                    && event.getResult() == 0) {
                GLog.i(TAG, "##@processGuardBanEvent:login ok");
            }
            if (TextUtils.equals(event.getEventType(), LoginEvent.EVENT_TYPE_GUARD_LOGIN_BAN)) {
                // Posting to the main looper lets events arrive on any thread while the dialog is
                // still built and shown on the UI thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        GLog.i(TAG, "##@processGuardBanEvent:showGuardDialog");
                        showGuardDialog(event.getResultDesp());
                    }
                });

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return;
    }

    /**
     * Null or empty content is ignored. Any Throwable raised while showing the toast is swallowed,
     * so callers never fail because of display.
     */
    public static void showToastDirectly(final CharSequence content) {
        if (TextUtils.isEmpty(content)) return;
        try {
            QQToast.makeText(BaseApplication.getApplicationContext().getApplicationContext(), content, Toast.LENGTH_LONG).show();
        } catch (Throwable t) {
        }
    }
}
