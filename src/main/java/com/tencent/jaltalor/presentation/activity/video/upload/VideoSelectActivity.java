/*
 * onCreate prepares the status bar, then splits: with uploads off it opens the upload guide and
 * finishes, otherwise it sends a report, inflates the data-bound layout and hands it, with a
 * starting tab, to VideoSelectViewModel. From then on that view model takes the back key and is
 * told when the Activity is destroyed. selectViewModel stays null on the early-finish path, which
 * is why onKeyDown and onDestroy check it.
 */
package com.tencent.jaltalor.presentation.activity.video.upload;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.router.api.annotation.ActivityRouter;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.databinding.ActivityVideoSelectBinding;
import com.tencent.jaltalor.helper.util.ReportHelper;
import com.tencent.jaltalor.presentation.activity.BaseActivity;
import com.tencent.jaltalor.presentation.activity.UploadGuideLauncher;
import com.tencent.jaltalor.presentation.fragment.main.VideoFragment;
import com.tencent.jaltalor.presentation.viewmodels.video.upload.VideoSelectViewModel;
import com.tencent.ui.utils.StatusBarUtil;
import com.tencent.vas.component.webview.ui.SystemBarCompact;

/**
 * 从app内部选择一个录像文件，然后设置封面、标题进行上传
 */
@SuppressLint("ActivityRouterAnnotationDetector")
@ActivityRouter(path = "video_upload", params = "{\"show_wm\":\"int\"}")
public class VideoSelectActivity extends BaseActivity {

    private static final String TAG = "VideoSelectActivity";

    public static final String EXTRA_SHOW_WM = "show_wm";
    public static final int SHOW_WM_OFF = 0;
    public static final int SHOW_WM_ON = 1;
    private VideoSelectViewModel selectViewModel;
    private SystemBarCompact statusBarHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This runs before super.onCreate so the translucent flag is on the window early. The
        // helper exists only for status bar type 1, which is why init() is null-guarded.
        setupStatusBar();
        super.onCreate(savedInstanceState);

        // When the static VideoFragment.uploadEnabled flag is off, the guide screen opens instead
        // and this Activity finishes before any view or view model is created.
        if (!VideoFragment.uploadEnabled) {
            UploadGuideLauncher.launch(this);
            finish();
            return;
        }

        ReportHelper.newReport("200040201").setOperType("1").report();

        if (statusBarHelper != null) {
            statusBarHelper.init();
        }

        ActivityVideoSelectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_video_select, null, false);
        setContentView(binding.getRoot());
        // Clears the window background drawable, so only the inflated layout is drawn.
        getWindow().setBackgroundDrawable(null);
        //解析show_wm字段获取相关数据
        int tab = 1;
        // Starting tab from the show_wm extra: a missing extra reads as SHOW_WM_OFF and gives tab
        // 1, SHOW_WM_ON (1) gives tab 2, and any other value, say 3, also stays at tab 1.
        int isShowWonderfulTab = getIntent().getIntExtra(EXTRA_SHOW_WM, SHOW_WM_OFF);
        Logger.info(TAG, "isShowWonderfulTab:" + isShowWonderfulTab);
        if (isShowWonderfulTab == SHOW_WM_ON) {
            tab = 2;
        }
        selectViewModel = new VideoSelectViewModel(this, binding, tab);
        binding.setViewModel(selectViewModel);
    }

    private void setupStatusBar() {
        if (StatusBarUtil.getStatusBarType() == 1) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            int color = getResources().getColor(R.color.status_bar_bg_color);
            if (statusBarHelper == null) {
                statusBarHelper = new SystemBarCompact(this, true, color);
            }
        }
    }

    public static void start(Activity activity, int isShowWoderfulTab) {
        Intent intent = new Intent(activity, VideoSelectActivity.class);
        intent.putExtra(EXTRA_SHOW_WM, isShowWoderfulTab);
        // Request code 2 lets the calling Activity tell this screen's result apart in
        // onActivityResult.
        activity.startActivityForResult(intent, 2);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the view model and is consumed, so the Activity does not finish by default
        // here; if no view model was created, the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && selectViewModel != null) {
            selectViewModel.onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (selectViewModel != null) {
            selectViewModel.onDestroy();
        }
    }
}
