/*
 * Entry screen of the video-selection step. On creation it either hands off to the upload-progress
 * screen when uploads are pending, or inflates the selection layout, reads the launch extras and
 * builds a ComponentSelectedEvent presenter that the data binding uses. Each instance joins
 * ReportTracker's activity list in onCreate and leaves it in onDestroy. The presenter handles the
 * back key and is destroyed with the screen. A community id in the extras decides which report
 * event is sent on open.
 */
package com.tencent.jaltalor.upload.presentation.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.tencent.hybrid.utils.ImmersiveUtils;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.upload.ResourceIds;
import com.tencent.jaltalor.upload.core.ReportTracker;
import com.tencent.jaltalor.upload.databinding.ActivityVideoSelectBinding;
import com.tencent.jaltalor.upload.presentation.presenter.ComponentSelectedEvent;
import com.tencent.vas.component.webview.ui.SystemBarCompact;

import java.util.HashMap;

@SuppressLint("ActivityRouterAnnotationDetector")
public class VideoSelectActivity extends BaseActivity{

    private static final String TAG = "VideoSelectActivity";


    public static final String EXTRA_SHOW_WM = "show_wm";
    public static final int TAB_ALL = 0;
    public static final int TAB_WONDERFUL = 1;   // 精彩剪辑tab

    private SystemBarCompact statusBarTint;

    private ComponentSelectedEvent presenter;
    //从社区跳转过来，用于上报
    @Nullable
    private Long communityId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the pending check, so even an instance that finishes at once stays in
        // the list until onDestroy removes it.
        ReportTracker.ReportTrackerHolder.getActivityList().add(this);
        // With any upload still pending, the progress screen is shown instead and this one
        // finishes. presenter then stays null, so onKeyDown falls back to default handling.
        if (ReportTracker.ReportTrackerHolder.getPendingCount() > 0) {
            UploadProgressActivityLauncher.launch((Activity) this);
            finish();

        }else{
            initStatusBar();
            // initStatusBar only creates statusBarTint when immersive support reports 1, so on
            // other devices this init is skipped.
            if(statusBarTint!=null){
                statusBarTint.init();
            }
            // 布局文件
            ActivityVideoSelectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), ResourceIds.Layout.activity_video_select, null, false);
            setContentView(binding.getRoot());

            getWindow().setBackgroundDrawable(null);

            Intent launchIntent = getIntent();
            int isShowWonderfulTab = launchIntent.getIntExtra(EXTRA_SHOW_WM, TAB_ALL);
            Bundle bundle = launchIntent.getExtras();
            // communityId is set only when the key exists; otherwise it stays null and
            // isFromCommunity returns false.
            if (bundle != null && bundle.containsKey("community_id")) {
                communityId = bundle.getLong("community_id",0);
            }
            Logger.i(TAG, "isShowWonderfulTab:" + isShowWonderfulTab);
            int tabSelectedIndex = TAB_ALL;
            // Only the value 1 selects the highlights tab. 0, which is the default when the extra
            // is absent, and any other value keep TAB_ALL.
            if (isShowWonderfulTab == 1) {
                tabSelectedIndex = TAB_WONDERFUL;
            }
            // 创建 presenter
            presenter = new ComponentSelectedEvent(this, binding, tabSelectedIndex + 1);
            // The presenter built above received the tab index plus one, so TAB_ALL gives 1 and
            // TAB_WONDERFUL gives 2.
            binding.setPresenter(presenter);

            if(isFromCommunity()){
                reportEvent("34050101", 1);
            }else{
                ReportTracker.reporter.report("200040201", (HashMap) null);
            }
        }
    }

    public boolean isFromCommunity(){
        // Both null and 0 count as not coming from a community.
        return communityId!=null&&communityId!=0;
    }

    public void reportEvent(String eventId, int type){
        HashMap<String, String> params = new HashMap<>();
        // String.valueOf turns a null communityId into the text "null"; operType carries the
        // caller's type number as text.
        params.put("ext2", String.valueOf(communityId));
        params.put("ext6", String.valueOf(ReportTracker.reporter.getReportExt()));
        params.put("operType", String.valueOf(type));
        ReportTracker.reporter.report(eventId, (HashMap) (params));
    }

    //沉浸式状态栏
    private void initStatusBar(){
        if (ImmersiveUtils.isSupporImmersive() == 1)
        {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            int statusBarColor = getResources().getColor(ResourceIds.ColorRes.status_bar_bg_color);
            // Created once; later calls keep the existing instance and its colour.
            if(statusBarTint==null){
                statusBarTint = new SystemBarCompact(this,true,statusBarColor);
            }
        }
    }

    /**
     * 启动活动
     *
     * @param activity    当前活动
     * @param isShowWmTab 是否展示精彩剪辑tab
     */
    public static void start(Activity activity, int isShowWmTab) {
        Intent intent = new Intent(activity, VideoSelectActivity.class);
        // Copies every extra from the caller's own launch intent, which is how a community_id
        // reaches onCreate here. show_wm is written afterwards, so it overrides any copied value.
        // The result uses request code 2.
        Bundle bundle = activity.getIntent().getExtras();
        if (bundle != null) {
            intent.putExtras(bundle);
        }

        intent.putExtra(EXTRA_SHOW_WM, isShowWmTab);

        activity.startActivityForResult(intent, 2);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and handed to the presenter whenever one exists. On the pending-upload
        // path there is none, so default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (presenter != null) {
                presenter.onBackPressed();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        ReportTracker.ReportTrackerHolder.getActivityList().remove(this);

        if (presenter != null) {
            presenter.destroy();
        }
    }
}
