/*
 * Builds the web view builder for a data page ahead of time. preLoader records the bundle URL and
 * posts a task on the UI handler that runs 700 ms later and stores its result in the inherited
 * builder field. createWeexBuilder returns that builder if it is ready; otherwise it cancels the
 * pending task and builds on the spot. onDestroy also cancels the task so it cannot build after
 * the fragment is gone.
 */
package com.tencent.jaltalor.presentation.fragment.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.helper.webview.builder.JaltaLorWebViewBuilder;
import com.tencent.jaltalor.helper.webview.builder.VideoRoomWebViewBuilder;
import com.tencent.jaltalor.helper.webview.extension.WebVideoRoomViewModelInterface;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;

import org.jetbrains.annotations.NotNull;

public class DataBrowserFragment extends VideoRoomBrowserFragment implements WebVideoRoomViewModelInterface, WeexLazyLoader {
    
    private static final String TAG = "DataBrowserFragment";

    private String jsBundleUrl = "";
    private Runnable preRunnable;

    @Override
    public void preLoader(@NotNull String url, @NotNull VideoRoomContext roomContext, @NonNull Context context) {
        // An empty URL leaves jsBundleUrl and the task untouched, so createWeexBuilder later takes
        // the parent's path.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        final long startTime = System.currentTimeMillis();
        this.jsBundleUrl = url;

        preRunnable = new Runnable() {
            @Override
            public void run() {
                builder = preLoaderBuilder(context);
                // The logged time counts from the preLoader call, so it includes the 700 ms delay
                // plus the build time; a value of 780 means the build itself took about 80 ms.
                GLog.i(TAG, "take time:" + (System.currentTimeMillis() - startTime) + "  url:" + url);
            }
        };

        ThreadManager.getUIHandler().postDelayed(preRunnable, 700);
    }

    /**
     * 预加载模块使用
     */
    private JaltaLorWebViewBuilder preLoaderBuilder(Context context) {
        long openClickTime = SystemClock.uptimeMillis();
        Intent intent = new Intent();
        isCachePage |= getReportType();

        int source = 0;
        // source is 2 when a bundle URL is known and 0 otherwise, and the URL reaches the builder
        // as the js_bundle intent extra.
        if (!TextUtils.isEmpty(jsBundleUrl)) {
            intent.putExtra("js_bundle", jsBundleUrl);
            source = 2;
        }

        int bottomHeight = context.getResources().getDimensionPixelSize(R.dimen.tab_widget_height);
        // The context is cast to Activity, so it must be one or this throws ClassCastException.
        JaltaLorWebViewBuilder builder = VideoRoomWebViewBuilder.Builder.newBuilder(getRoomViewModel(), (Activity) context, intent,
                System.currentTimeMillis(), System.currentTimeMillis(), openClickTime, false, 0, source)
                .setType(getReportType())
                .setPage(getUrlType())
                .setContentMarginBottom(bottomHeight)
                .setOnWeexScrollListener(getWeexScrollListener());

        String failedUrl = getWeexFailUrl();
        if (!TextUtils.isEmpty(failedUrl)) {
            builder.setFailUrl(failedUrl);
        }

        builder.setBusinessUiProxy(this);
        builder.build(5);

        return builder;
    }

    @Override
    protected JaltaLorWebViewBuilder createWeexBuilder(long startTime, long openClickTime) {
        // A builder left by the preload task is reused as is. If the task has not run yet, it is
        // cancelled here so it cannot create a second builder later.
        if (builder != null) {
            GLog.i(TAG, "Hit PreLoader Builder");
            return builder;
        } else {
            ThreadManager.getUIHandler().removeCallbacks(preRunnable);
        }

        if (TextUtils.isEmpty(jsBundleUrl)) {
            return super.createWeexBuilder(startTime, openClickTime);
        }

        return preLoaderBuilder(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ThreadManager.getUIHandler().removeCallbacks(preRunnable);
    }

    @NotNull
    @Override
    public String getCustomTag() {
        return TAG;
    }

    @Override
    public String getUrlType() {
        return "data_game";
    }
}
