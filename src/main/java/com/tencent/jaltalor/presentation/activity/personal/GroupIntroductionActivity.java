/*
 * Shows an introduction page with six link entries, each reporting an event code when tapped. Web
 * entries open their address in the app's own BrowserActivity, while the two mail entries send an
 * ACTION_SENDTO intent with a mailto address to an outside mail app. init must run after
 * setContentView, because it looks up the six entry views and makes this activity their click
 * listener.
 */
package com.tencent.jaltalor.presentation.activity.personal;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.router.api.annotation.ActivityRouter;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.activity.IphoneTitleBarActivity;

/**
 * 官方群介绍
 */

@ActivityRouter(path = "group_info")
public class GroupIntroductionActivity extends IphoneTitleBarActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_introduction);
        setTitle(getResources().getString(R.string.introduction));
        getWindow().setBackgroundDrawable(null);

        init();
    }

    @Override
    public boolean enableSwipeToFinish() {
        // Lets the user close the page with a swipe.
        return true;
    }

    @Override
    public void onClick(View v) {
        // report, url and sendEmail are set by the switch; the report is sent before the link is
        // opened.
        String url = "";
        String report = "";
        // Set only for the mailto entries, which must go to an outside mail app rather than the
        // in-app browser.
        boolean sendEmail = false;
        switch (v.getId()) {
            case R.id.qq:
                report = "40090301";
                url = "https://account.example/profile";
                break;
            case R.id.weibo:
                report = "40090302";
                url = "https://microblog.example/profile";
                break;
            case R.id.kuaibao:
                report = "40090303";
                url = "https://news.example/channel";
                break;
            case R.id.toutiao:
                report = "40090304";
                url = "https://headlines.example/profile";
                break;
            case R.id.corperation:
                report = "40090306";
                url = "mailto:business@mail.example";
                sendEmail = true;
                break;
            case R.id.feedback:
                report = "40090305";
                url = "mailto:feedback@mail.example";
                sendEmail = true;
                break;
        }
        ReportConfig.newBuilder(report).report();
        if (sendEmail) {
            Uri uri = Uri.parse(url);
            // ACTION_SENDTO with a mailto URI is matched only by apps that handle mailto links,
            // such as mail apps.
            Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No mail app is installed to handle the mailto entry.
            }
        } else {
            BrowserActivity.start(this, url);
        }
    }

    private void init() {
        // Each id here must also have a case in onClick.
        findViewById(R.id.qq).setOnClickListener(this);
        findViewById(R.id.weibo).setOnClickListener(this);
        findViewById(R.id.kuaibao).setOnClickListener(this);
        findViewById(R.id.toutiao).setOnClickListener(this);
        findViewById(R.id.corperation).setOnClickListener(this);
        findViewById(R.id.feedback).setOnClickListener(this);
    }
}
