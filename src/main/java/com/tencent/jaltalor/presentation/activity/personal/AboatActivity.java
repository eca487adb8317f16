/*
 * About screen that shows a version label and five tappable rows. onCreate inflates the layout,
 * registers the status-bar spacer, sets the title and wires each row to onClick. onClick
 * dispatches by view id: the update row clears a red dot and the introduction row opens
 * GroupIntroductionActivity. The score row opens the store page for this package, the recruit row
 * opens a survey link in an outside app, and the services row opens a page in BrowserActivity.
 */
package com.tencent.jaltalor.presentation.activity.personal;

import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.databinding.ActivityAboatBinding;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.activity.IphoneTitleBarActivity;
import com.tencent.jaltalor.reddot.RedDotManager;

public class AboatActivity extends IphoneTitleBarActivity implements View.OnClickListener {

    private ActivityAboatBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, and applied again through setStatusBarColor after the
        // spacer view is registered.
        statusBarColor = getResources().getColor(R.color.status_bar_color);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_aboat, null, false);
        setContentView(binding.getRoot());
        // The spacer is added to statusBarViews before setStatusBarColor is called below.
        statusBarViews.add(binding.statusBarSpace);
        setStatusBarColor(statusBarColor);
        setTitle(R.string.about_us);
        getWindow().setBackgroundDrawable(null);
        initViews();
    }


    private void initViews() {
        // Fixed text; it is not read from the package info.
        binding.versionText.setText("版本1.0.0");
        binding.versionUpdateView.setOnClickListener(this);
        binding.introductionView.setOnClickListener(this);
        binding.scoreLayout.setOnClickListener(this);
        binding.anchorRecruitView.setOnClickListener(this);
        binding.servicesView.setOnClickListener(this);
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // Each row is matched by its view id; any other id falls to the default branch and does
        // nothing.
        switch (v.getId()) {
            case R.id.version_update_view:
                // Only clears the red dot for this key; no update check is started here.
                RedDotManager.getInstance().clickRedDot("ID_ABOUTUS_UPDATE");
                break;
            case R.id.introduction_view:
                Intent intent = new Intent(AboatActivity.this, GroupIntroductionActivity.class);
                startActivity(intent);
                break;
            case R.id.score_layout:
                Intent i = new Intent(Intent.ACTION_VIEW);
                // The market: scheme asks an app-store app for this package's listing.
                i.setData(Uri.parse("market://details?id=" + getPackageName()));
                // resolveActivity returns null when no installed app handles the URI;
                // startActivity would then throw ActivityNotFoundException, so a toast is shown
                // instead.
                if (i.resolveActivity(getPackageManager()) != null) {
                    startActivity(i);
                } else {
                    Toast.makeText(AboatActivity.this, "您的系统中没有安装应用市场", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.anchor_recruit_view:
                // An implicit VIEW intent, so the link opens in whichever app handles http URLs.
                Intent recruitIntent = new Intent();
                recruitIntent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse("http://survey.example/s/320232/8714");
                recruitIntent.setData(content_url);
                startActivity(recruitIntent);
                break;
            case R.id.services_view:
                String url= "http://portal.example/help/license?_pggwv=1";
                Intent servicesIntent = new Intent(AboatActivity.this, BrowserActivity.class);
                // The page address is passed to BrowserActivity under the "url" key.
                servicesIntent.putExtra("url",url);
                startActivity(servicesIntent);
                break;
            default:
                break;
        }
    }

    /**
     * Takes no extras; the screen needs only a context to start.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, AboatActivity.class);
        context.startActivity(intent);
    }
}
