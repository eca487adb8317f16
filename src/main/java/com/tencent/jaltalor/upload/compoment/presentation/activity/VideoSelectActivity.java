/*
 * Runs the video picker at the start of an upload. onCreate adds the activity to UploadContext's
 * running-activity list, and onDestroy removes it. It reads the tab choice and an optional
 * community id from the intent, then builds a TagEvents view model over the inflated binding. Back
 * presses and release go to that view model. start() launches the screen with the caller's extras
 * passed through.
 */
package com.tencent.jaltalor.upload.compoment.presentation.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.tencent.immersive.util.ImmersiveUtils;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.upload.compoment.AppResources;
import com.tencent.jaltalor.upload.compoment.UploadContext;
import com.tencent.jaltalor.upload.compoment.databinding.ActivityVideoSelectBinding;
import com.tencent.jaltalor.upload.compoment.presentation.viewmodels.TagEvents;

import java.util.HashMap;

/**
 * 视频选择
 */
@SuppressLint("ActivityRouterAnnotationDetector")
public class VideoSelectActivity extends BaseActivity {
    private static final String TAG2 = "VideoSelectActivity";
    /**
     * 精彩时刻的tab要前置,videoSelect的入参
     *
     * 0.默认 1.精彩时刻的tab前置
     */
    public static final int TAB_DEFAULT = 0;
    public static final int TAB_WONDERFUL = 1;
    /**
     * Extra key for the tab choice. start() writes it and onCreate reads it.
     */
    public static final String SHOW_WM_EXTRA = "show_wm";
    /**
     * 状态栏背景,沉浸式状态栏
     */
    private com.tencent.vas.component.webview.ui.SystemBarCompact statusBarHelper;
    private TagEvents viewModel;
    /**
     * Stays null when the intent has no "community_id" key. isFromCommunity also treats 0 as no
     * community.
     */
    @Nullable
    private Long communityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration happens before the early return below, so the remove in onDestroy matches
        // it on both paths.
        UploadContext.INSTANCE.getRunningActivity().add(this);
        // While an upload is in progress it opens the progress screen and finishes before any view or
        // view model is created. That is why onKeyDown and onDestroy must cope with a null
        // viewModel.
        if (UploadContext.INSTANCE.getUploadProgress() > 0) {
            BaseVodProgressActivityKt.start(this);
            finish();
            return;
        }
        setupStatusBar();
        // setupStatusBar only creates the helper in immersive mode 1, so in any other mode it is
        // still null here.
        if (statusBarHelper != null) {
            statusBarHelper.init();
        }
        ActivityVideoSelectBinding videoSelectBinding = DataBindingUtil.inflate(LayoutInflater.from(this), AppResources.LayoutResources.activity_video_select, null, false);
        setContentView(videoSelectBinding.getRoot());
        getWindow().setBackgroundDrawable(null);

        int isShowWonderfulTab = getIntent().getIntExtra(SHOW_WM_EXTRA, TAB_DEFAULT);
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            // The containsKey check keeps communityId null when the key is absent. A key with no
            // long value yields the default 0, which isFromCommunity also rejects.
            if (bundle.containsKey("community_id")) {
                communityId = bundle.getLong("community_id", 0);
            }
        }
        Logger.i(TAG2, "isShowWonderfulTab:" + isShowWonderfulTab);
        // Maps the extra to the view model's tab type: 1 gives 2, while 0 or any other value gives
        // 1.
        int tabType = isShowWonderfulTab == TAB_WONDERFUL ? 2 : 1;
        viewModel = new TagEvents(this, videoSelectBinding, tabType);
        videoSelectBinding.setViewModel(viewModel);

        // Entries from a community report an event with the community and user fields. Other
        // entries report a different event with no parameters.
        if (isFromCommunity()) {
            reportEvent("34050101", 1);
        } else {
            UploadContext.delegate.report("200040201", (HashMap<String, String>) null);
        }
    }

    public boolean isFromCommunity() {
        return communityId != null && communityId != 0L;
    }

    /**
     * Each value is turned into a string with String.valueOf, so a null communityId is sent as
     * "null". clickType is sent as "operType".
     */
    public void reportEvent(String eventId, int clickType) {
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("ext2", String.valueOf(communityId));
        dataMap.put("ext6", String.valueOf(UploadContext.delegate.getUid()));
        dataMap.put("operType", String.valueOf(clickType));
        UploadContext.delegate.report(eventId, dataMap);
    }

    /**
     * 设置沉浸式状态栏
     */
    private void setupStatusBar() {
        // In any other immersive mode the flag is not added and statusBarHelper stays null.
        if (ImmersiveUtils.getImmersiveMode() == 1) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            int color = getResources().getColor(AppResources.Color2.status_bar_bg_color);
            // The helper is created only once, even if setupStatusBar runs again.
            if (statusBarHelper == null) {
                statusBarHelper = new com.tencent.vas.component.webview.ui.SystemBarCompact(this, true, color);
            }
        }
    }

    /**
     * @param context          context
     * @param isShowWonderfulTab 精彩时刻的tab要前置, 0.默认 1.精彩时刻的tab前置
     */
    public static void start(Activity context, int isShowWonderfulTab) {
        // The caller's extras are copied first, so "community_id" reaches the new screen. The tab
        // extra is written afterwards, so it replaces any "show_wm" value the caller carried. The
        // screen starts for result with request code 2.
        Intent intent = new Intent(context, VideoSelectActivity.class);
        Bundle bundle = context.getIntent().getExtras();
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.putExtra(SHOW_WM_EXTRA, isShowWonderfulTab);
        context.startActivityForResult(intent, 2);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // After the view model exists it handles and consumes the back key. Before that, for
        // example on the early-finish path, the default handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && viewModel != null) {
            viewModel.handleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UploadContext.INSTANCE.getRunningActivity().remove(this);
        if (viewModel != null) {
            viewModel.release();
        }
    }
}
