/*
 * Attaches a title bar to a fragment. It is built lazily from a content view and a bundle of three
 * flags and a tint color. setTitleParams merges caller values into a defaults bundle, and
 * getTitleBar builds the bar once from that bundle. The resume and stop hooks reach the bar only
 * after it exists.
 */
package com.tencent.jaltalor.decorators.fragment;

import android.os.Bundle;
import android.view.View;

import com.tencent.jaltalor.BaseFragmentDecorator;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.presentation.widget.TitleBar;

import org.jetbrains.annotations.NotNull;

/**
 * 顶部控制装饰器
 */
public class FragmentTitleBarDecorator extends BaseFragmentDecorator implements BaseFragmentDecorator.InstigateTitleBar  {
    private static final String TAG = "FragmentTitleBarDecorator";

    private static final int STATUS_BAR_COLOR = 0xffffff;
    /**
     * Resolved once, when the class initializes, through the application context, so that context
     * must be ready before this class is first used.
     */
    private static final int TITLE_BAR_COLOR = BaseApplication.getApplicationContext().getResources().getColor(R.color.title_bar_bg_color);

    private TitleBar titleBar;

    private Bundle titleParams;

    /**
     * Builds the bar on the first call only, so call setTitleParams beforehand if the bar should
     * be built with the merged parameters.
     */
    @Override
    public TitleBar getTitleBar(@NotNull View view) {
        initTitleBar(view);
        return titleBar;
    }

    @Override
    public TitleBar getTitleBarLayout() {
        return titleBar;
    }

    @Override
    public void setTitleParams(@NotNull Bundle params) {
        Preconditions.checkNotNull(params);
        // Reuses the bundle kept from earlier calls, so values accumulate: a key left out of
        // params keeps its earlier or default value instead of being reset.
        titleParams = getTitleBarParams();

        /** 标题栏 **/
        if (params.containsKey("title_trans")) {
            titleParams.putBoolean("title_trans", params.getBoolean("title_trans", false));
        }
        /** 状态栏 **/
        if (params.containsKey("status_trans")) {
            titleParams.putBoolean("status_trans", params.getBoolean("status_trans", false));
        }
        /** 是否显示这个titlebar **/
        if (params.containsKey("title_bar")) {
            titleParams.putBoolean("title_bar", params.getBoolean("title_bar", false));
        }
        if (params.containsKey("tint_view_color")) {
            titleParams.putInt("tint_view_color", params.getInt("tint_view_color", STATUS_BAR_COLOR));
        }

    }

    @NotNull
    private Bundle getTitleBarParams() {
        // Created once; every flag starts false and the tint starts at STATUS_BAR_COLOR, and later
        // calls share and modify the same bundle.
        if (titleParams == null) {
            titleParams = new Bundle();
            titleParams.putBoolean("title_trans", false);
            titleParams.putBoolean("status_trans", false);
            titleParams.putBoolean("title_bar", false);
            titleParams.putInt("tint_view_color", STATUS_BAR_COLOR);
        }
        return titleParams;
    }

    private void initTitleBar(@NotNull View contentView) {
        if (titleBar != null) {
            return;
        }

        // With no context, titleBar stays null, so the next getTitleBar call tries to build it
        // again.
        if (getDecorators().getContext() == null) {
            GLog.w(TAG, "initContentView error, context is null");
            return ;
        }

        titleBar = new TitleBar(getDecorators().getContext().getActivity(), contentView,titleParams);
        titleBar.initSystemBarComp();
        titleBar.setLeftTvVisibility(false);;
        titleBar.setBackgroundColor(TITLE_BAR_COLOR);
    }

    @Override
    protected void onResume() {
        if (titleBar != null) {
            titleBar.onResume();
        }
    }

    @Override
    protected void onStop() {
        if (titleBar != null) {
            titleBar.onStop();
        }
    }

}
