/*
 * Exposes four calls to Weex JavaScript: a toast, a one-button alert, a two-button confirm and a
 * page reload, all on the context of the module's Weex instance. The alert and confirm share one
 * static flag, so while a dialog from either is open, later alert or confirm calls from any
 * instance of this module are logged and dropped. The flag is set right after show() and cleared
 * only by the dialog's dismiss listener. Bad option values, such as a non-String title, are caught
 * and logged rather than passed back to JavaScript.
 */
package com.tencent.jaltalor.weeximpl.module;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.helper.util.DialogUtil;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.presentation.widget.dialog.CustomDialog;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class PggModule extends WXModule {
    private static final String TAG = "PggModule";
    /**
     * Threshold in whole seconds: a requested duration at or above it picks the long toast,
     * anything shorter picks the short one.
     */
    private static int TOAST_LENGTH_LONG_SECONDS = 3;

    /**
     * Static, so it is shared across every instance of this module. It is true from a successful
     * show() until that dialog is dismissed.
     */
    private static boolean mDialogShowed;

    @JSMethod
    public void toast(Map<String, Object> options) {
        try {
            Object duration = options.get("duration");
            boolean isLong = false;
            // intValue() truncates, so 2.9 becomes 2 and gives a short toast, while 3.5 becomes 3
            // and gives a long one. A missing or non-numeric duration leaves isLong false.
            if (duration instanceof BigDecimal) {
                BigDecimal durationNumber = (BigDecimal) duration;
                isLong = durationNumber.intValue() >= TOAST_LENGTH_LONG_SECONDS;
            } else if (duration instanceof Number) {
                isLong = ((Number) duration).intValue() >= TOAST_LENGTH_LONG_SECONDS;
            }
            // 1 = long toast, 0 = short toast
            int durationInMs = isLong ? 1 : 0;
            // A message that is not a String throws ClassCastException here, which the catch below
            // logs, so no toast appears.
            QQToast.makeText(mWXSDKInstance.getContext(), (String) options.get("message"), durationInMs).show();
        } catch (Exception e) {
            GLog.e(TAG, "error invoke toast", e);
        }
    }

    @JSMethod
    public void alert(Map<String, Object> options, final JSCallback callback) {
        // This check runs before the try block, so a null context returns without a dialog and
        // without invoking the callback.
        if (mWXSDKInstance.getContext() == null) {
            GLog.e(TAG, "context is null when alert()");
            return;
        }
        try {
            // A dropped call never invokes the callback, so the script gets no result for it.
            if (mDialogShowed) {
                GLog.e(TAG, "last dialog is showed");
                return;
            }
            String ok = (String) options.get("okTitle");
            // A missing or empty okTitle falls back to the app's string resource R.string.well.
            if (TextUtils.isEmpty(ok) && mWXSDKInstance.getContext() != null) {
                ok = mWXSDKInstance.getContext().getString(R.string.well);
            }

            CustomDialog alertDialog = DialogUtil.createSingleCustomDialog(mWXSDKInstance.getContext(),
                    (String) options.get("title"),
                    (String) options.get("message"),
                    ok,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Map<String, Object> result = new HashMap<>();
                            // The single button always reports 0.
                            result.put("result", 0);
                            callback.invoke(result);
                        }
                    });
            alertDialog.setMessageCenterAlign();
            // This listener is the only place the flag is cleared. Without it, every later alert
            // or confirm would be dropped.
            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mDialogShowed = false;
                }
            });
            alertDialog.show();
            // The flag is set only after show() returns, so if creating or showing the dialog
            // throws, the flag stays false and the next call can try again.
            mDialogShowed = true;
        } catch (Exception e) {
            GLog.e(TAG, "error invoke alert", e);
        }
    }

    @JSMethod
    public void confirm(Map<String, Object> options, final JSCallback callback) {
        try {
            if (mDialogShowed) {
                GLog.e(TAG, "last dialog is showed");
                return;
            }
            String cancel = (String) options.get("cancelTitle");
            String ok = (String) options.get("okTitle");
            // Each missing or empty title falls back to a string resource, cancel to
            // R.string.cancel and ok to R.string.well.
            if (TextUtils.isEmpty(cancel) && mWXSDKInstance.getContext() != null) {
                cancel = mWXSDKInstance.getContext().getString(R.string.cancel);
            }
            if (TextUtils.isEmpty(ok) && mWXSDKInstance.getContext() != null) {
                ok = mWXSDKInstance.getContext().getString(R.string.well);
            }
            CustomDialog confirmDialog = DialogUtil.createCustomDialog(mWXSDKInstance.getContext(),
                    (String) options.get("title"),
                    (String) options.get("message"),
                    cancel,
                    ok,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Map<String, Object> result = new HashMap<>();
                            // The first listener passed to createCustomDialog reports 0 and the
                            // second reports 1. Which button each is attached to is decided inside
                            // DialogUtil.
                            result.put("result", 0);
                            callback.invoke(result);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Map<String, Object> result = new HashMap<>();
                            result.put("result", 1);
                            callback.invoke(result);
                        }
                    });
            confirmDialog.setMessageCenterAlign();
            confirmDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mDialogShowed = false;
                }
            });
            confirmDialog.show();
            mDialogShowed = true;
        } catch (Exception e) {
            GLog.e(TAG, "error invoke confirm", e);
        }

    }

    @JSMethod
    public void reloadWeex() {
        // Reloads the page held by this module's Weex instance. It does not touch the dialog flag.
        mWXSDKInstance.reloadPage(true);
    }

}
