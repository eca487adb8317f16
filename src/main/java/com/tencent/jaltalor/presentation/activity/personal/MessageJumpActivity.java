package com.tencent.jaltalor.presentation.activity.personal;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.presentation.activity.BaseActivity;
import com.tencent.jaltalor.presentation.activity.MainActivity;

/**
 * 消息跳转activity
 */
@SuppressWarnings("ALL")
@SuppressLint("ActivityRouterAnnotationDetector")
public class MessageJumpActivity extends BaseActivity {

    private static final String TAG = "MessageJumpActivity";

    public static final String SCHEME_HEADER = "qgamemsgapi";
    private static final String SCHEME = SCHEME_HEADER + "://";
    private static final String MSG_KEY = "wns_payload";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this precedes
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        String msg = getIntent().getDataString();
        if (!handleMsg(msg)) {
            // 跳转至live tab
            MainActivity.start(this,"live", null);
        }

        // Finishes on every path, after any fallback start, so this activity never stays on
        // screen.
        finish();
    }


    private boolean handleMsg(String msg) {
        if (TextUtils.isEmpty(msg)) {
            GLog.w(TAG,"handleMag failed, msg is empty");
            return false;
        }
        if (!msg.startsWith(SCHEME)) {
            GLog.w(TAG,"handleMag failed, invalid scheme");
            return false;
        }

        try {
            // Parse failures are caught and logged, so a malformed link falls back like an invalid
            // one.
            Uri uri = Uri.parse(msg);
            String payload = uri.getQueryParameter(MSG_KEY);
        } catch (Exception e) {
            GLog.e(TAG,"handleMsg Error:"+e.getMessage());
            e.printStackTrace();
        }
        return false;
    }
}
