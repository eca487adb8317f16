package com.tencent.jaltalor.presentation.viewmodels.sqg;

import android.widget.TextView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.personal.UserSQGSubscribeItem;

/**
 * The button of a subscribed league match, by the match's state: live now, subscribed, or not
 * subscribed.
 */
public class SubscribeButtonViewModel {
    public static void updateSubscribeButton(TextView button, int state) {
        switch (state) {
            case UserSQGSubscribeItem.STATUS_IN_LIVING:
                button.setText(R.string.sqg_subscribe_living);
                break;
            case UserSQGSubscribeItem.STATUS_SUBSCRIBE:
                button.setText(R.string.subscribed);
                break;
            case UserSQGSubscribeItem.STATUS_UNSUBSCRIBE:
                button.setText(R.string.subscribe);
                break;
            default:
                break;
        }
    }
}
