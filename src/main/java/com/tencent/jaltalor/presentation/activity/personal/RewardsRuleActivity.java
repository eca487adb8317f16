/*
 * Shows a static rewards-rules page: onCreate inflates the rules layout and sets its title from a
 * string resource, and openActivity starts the page from a given Context.
 */
package com.tencent.jaltalor.presentation.activity.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.activity.IphoneTitleBarActivity;

public class RewardsRuleActivity extends IphoneTitleBarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewards_rule);

        setTitle(getResources().getString(R.string.reward_rules));
        getWindow().setBackgroundDrawable(null);
    }

    /**
     * No new-task flag is added, so the Context passed in is expected to be an Activity.
     */
    public static void openActivity(Context context) {
        Intent intent = new Intent(context, RewardsRuleActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean enableSwipeToFinish() {
        return true;
    }
}
