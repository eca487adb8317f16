/*
 * Sends a click on a settings row to a screen by matching the row's key string against a fixed set
 * of cases. It keeps the settings fragment rather than its activity, so the context is looked up
 * when each click happens. The login case goes through AccountUtil. The fans and follow lists open
 * for the uid that AccountUtil reports at click time. Keys outside the cases fall to the default
 * branch and do nothing.
 */
package com.tencent.jaltalor.presentation.fragment.main;

import android.content.Context;
import android.content.Intent;

import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.presentation.activity.FeedbackActivity;
import com.tencent.jaltalor.presentation.activity.personal.MessageActivity;
import com.tencent.jaltalor.presentation.activity.personal.MyFansActivity;
import com.tencent.jaltalor.presentation.activity.personal.MyFollowActivity;
import com.tencent.jaltalor.presentation.activity.personal.PersonalSettingActivity;
import com.tencent.jaltalor.presentation.activity.personal.SystemMessageActivity;
import com.tencent.jaltalor.presentation.activity.personal.WatchHistoryActivity;
import com.tencent.jaltalor.presentation.widget.setting.SettingAdapter;
import com.tencent.jaltalor.presentation.widget.setting.SettingItem;

/**
 * Opens the screen a setting row's key names. Keys whose screen the app does not hold (my_feed,
 * reservation, anchor, league_detail, changeList, live, webview_test, share, qgc_detail) open
 * nothing.
 */
class SettingItemClickListener implements SettingAdapter.OnItemClickListener {

    /**
     * Only used to reach the host activity at click time.
     */
    private final SettingFragment fragment;

    SettingItemClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(SettingItem item) {
        Context context = fragment.getActivity();
        // A fragment that is not attached has no activity, so the click is dropped.
        if (context == null) {
            return;
        }
        // A switch on a String compares with equals and throws on a null key, so every item needs
        // a non-null key.
        switch (item.key) {
            case "login":
                AccountUtil.login(context);
                break;
            case "my_history":
                context.startActivity(new Intent(context, WatchHistoryActivity.class));
                break;
            case "inbox":
                context.startActivity(new Intent(context, MessageActivity.class));
                break;
            case "system_message":
                context.startActivity(new Intent(context, SystemMessageActivity.class));
                break;
            case "my_fans":
                // The uid is read when the row is clicked, so the list follows the account logged
                // in at that moment.
                MyFansActivity.startMyFansActivity(context, AccountUtil.getUid());
                break;
            case "my_follower":
                MyFollowActivity.startMyFollowsActivity(context, AccountUtil.getUid());
                break;
            case "setting":
                context.startActivity(new Intent(context, PersonalSettingActivity.class));
                break;
            case "feedback":
                FeedbackActivity.start(context, null);
                break;
            default:
                break;
        }
    }
}
