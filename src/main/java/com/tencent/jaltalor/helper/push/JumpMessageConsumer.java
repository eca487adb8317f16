/*
 * Opens the push target for messages that either carry a target or are flagged isNeedJump. Flagged
 * messages start an ACTION_VIEW intent for the target URI directly, falling back to a fixed live
 * page when the target is empty. All others are handed to JumpActivity.dealMessageTarget.
 */
package com.tencent.jaltalor.helper.push;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.entity.PushMessage;
import com.tencent.jaltalor.presentation.activity.JumpActivity;

/**
 * 只处理push的跳转
 */
public class JumpMessageConsumer extends PushMessageConsumer {

    private static final String TAG = "JumpMessageConsumer";

    public JumpMessageConsumer() {
    }

    @Override
    public int getType() {
        // Not used by getConsumeType, which selects on target and isNeedJump instead.
        return 0;
    }

    @Override
    public boolean getConsumeType(PushMessage message) {
        return !TextUtils.isEmpty(message.target) || message.isNeedJump;
    }

    @Override
    public void consume(PushMessage message) {
        GLog.i(TAG, "receive message:" + message);
        if (message.isNeedJump) {
            if (TextUtils.isEmpty(message.target)) {
                // The default is written back into the message, so consumers that run later see
                // this target too.
                message.target = "qgameapi://main?page=live";
            }
            try {
                Uri uri = Uri.parse(message.target);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                // NEW_TASK is required because the intent is started from the application context
                // rather than from an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("jump_fail_type", 1);
                BaseApplication.getApplicationContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                GLog.e(TAG, "consume error:" + e.getMessage());
            }
        } else {
            JumpActivity.dealMessageTarget(message);
        }
    }
}
