/*
 * Wraps the activity's content in a TitleBarView. Each setContentView variant inflates or takes
 * the content view, builds a title bar around it from the intent's appearance extras, hands the
 * combined view to BaseActivity and then calls build on the bar. titleBarReady records whether a
 * bar is active, and the setters and getters pass calls to the TitleBarView only while it is true:
 * before any setContentView, or after a no-title variant, setters do nothing and getters return
 * null. Only setContentView(int) registers this activity as the bar's callback.
 */
package com.tencent.jaltalor.upload.compoment.presentation.activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.jaltalor.component.utils.ViewUtils;
import com.tencent.jaltalor.upload.compoment.presentation.view.TitleBarView;

/**
 * Activity with IPhone titlebar.
 */
@SuppressLint("ActivityRouterAnnotationDetector")
public class UploadIphoneTitleBarActivity extends BaseActivity implements TitleBarView.TitleBarCallback {

    /**
     * Null until a setContentView variant runs; each such call replaces it with a new
     * TitleBarView.
     */
    protected TitleBarView titleBar;
    protected boolean statusTrans = false;
    protected boolean titleTrans = false;
    protected int tintViewColor = 0xFFFFFF;
    private boolean titleBarReady = false;// titleBar是否初始化完成

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset after BaseActivity.onCreate, so a bar built before this point would read as not
        // ready; content must be set after super.onCreate returns.
        titleBarReady = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Does nothing, so a call to onBackPressed neither finishes the activity nor pops fragments;
     * BaseActivity.onKeyDown finishes on the back key.
     */
    @Override
    public void onBackPressed() {
        // empty implement, override default behavior
    }

    public void setContentView(int layoutResID) {
        View view = LayoutInflater.from(this).inflate(layoutResID, null);
        titleBar = new TitleBarView(this, view, buildTitleBarArgs(true));
        titleBarReady = true;
        // The wrapped view from the title bar, not the inflated layout, becomes the window
        // content, and build runs only after it is attached.
        super.setContentView(titleBar.getTitleBarView());
        titleBar.build();
        // Only this variant registers the callback, so content set through the View variants gets
        // no TitleBarCallback hookup.
        titleBar.setCallback(this);
    }

    public void setContentView(View view) {
        ViewUtils.checkView(view);
        titleBar = new TitleBarView(this, view, buildTitleBarArgs(true));
        titleBarReady = true;
        super.setContentView(titleBar.getTitleBarView());
        titleBar.build();
    }

    /**
     * 如果需要添加 title bar，设置有 title bar 标志。
     */
    public void setContentViewWithTitle(View view, boolean showTitleBar) {
        ViewUtils.checkView(view);

        titleBar = new TitleBarView(this, view, buildTitleBarArgs(showTitleBar));
        titleBarReady = true;
        super.setContentView(titleBar.getTitleBarView());
        titleBar.build();
    }

    public void setContentViewWithTitleColors(View view, int leftColor, int rightColor, int middleColor) {
        ViewUtils.checkView(view);

        titleBar = new TitleBarView(this, view, leftColor, rightColor, middleColor, buildTitleBarArgs(true));
        titleBarReady = true;
        super.setContentView(titleBar.getTitleBarView());
        titleBar.build();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        ViewUtils.checkView(view);

        // params are not used: the wrapped bar view goes to the one-argument super method.
        titleBar = new TitleBarView(this, view, buildTitleBarArgs(true));
        titleBarReady = true;
        super.setContentView(titleBar.getTitleBarView());
        titleBar.build();
    }

    /**
     * 不要标题栏
     */
    public void setContentViewNoTitle(View view) {
        ViewUtils.checkView(view);

        titleBar = new TitleBarView(this, view, buildTitleBarArgs(false));
        // The bar is still built, but with title_bar false and titleBarReady false, so every
        // guarded setter and getter below does nothing or returns null; getTitleBar still returns
        // the object.
        titleBarReady = false;
        super.setContentView(titleBar.getTitleBarView());
        titleBar.build();
    }

    /**
     * 不要标题栏
     */
    public void setContentViewNoTitleRes(int layoutResId) {
        View contentView = LayoutInflater.from(this).inflate(layoutResId, null);
        titleBar = new TitleBarView(this, contentView, buildTitleBarArgs(false));
        titleBarReady = false;
        super.setContentView(titleBar.getTitleBarView());
        titleBar.build();
    }

    private Bundle buildTitleBarArgs(boolean withTitleBar) {
        // Each extra falls back to the field's current value and is written back into the field.
        // For example, an intent without status_trans keeps statusTrans at its default of false,
        // and a later call reuses whatever was read.
        statusTrans = getIntent().getBooleanExtra("status_trans", statusTrans);
        titleTrans = getIntent().getBooleanExtra("title_trans", titleTrans);
        tintViewColor = getIntent().getIntExtra("tint_view_color", tintViewColor);

        Bundle bundle = new Bundle();
        bundle.putBoolean("status_trans", statusTrans);
        bundle.putBoolean("title_trans", titleTrans);
        bundle.putInt("tint_view_color", tintViewColor);
        // title_bar carries the withTitleBar choice, while the other three keys repeat the values
        // just read from the intent.
        bundle.putBoolean("title_bar", withTitleBar);

        return bundle;
    }

    public void setTitleBarLeftRes(int resId) {
        // The same titleBarReady guard comes before every forwarding method below except
        // addTitleBarChild and getTitleBar.
        if (titleBarReady) {
            titleBar.setLeftRes(resId);
        }
    }

    public void setTitleBarRightRes(int resId) {
        if (titleBarReady) {
            titleBar.setRightRes(resId);
        }
    }

    public void setLeftClickListener(View.OnClickListener listener) {
        if (titleBarReady) {
            titleBar.setLeftClickListener(listener);
        }
    }

    public void setRightClickListener(View.OnClickListener listener) {
        if (titleBarReady) {
            titleBar.setRightClickListener(listener);
        }
    }

    public void setMiddleClickListener(View.OnClickListener listener) {
        if (titleBarReady) {
            titleBar.setMiddleClickListener(listener);
        }
    }

    public void setTitleBarBackgroundRes(int res) {
        if (titleBarReady) {
            titleBar.setBackgroundRes(res);
        }
    }

    public void setLeftDrawable(Drawable lDrawable) {
        if (titleBarReady) {
            titleBar.setLeftDrawable(lDrawable);
        }
    }

    public void setRightDrawable(Drawable rDrawable) {
        if (titleBarReady) {
            titleBar.setRightDrawable(rDrawable);
        }
    }

    /**
     * Returns null when no bar is ready, as do the other getters guarded the same way.
     */
    public ImageView getLeftImageView() {
        if (titleBarReady) {
            return titleBar.getLeftImageView();
        }
        return null;
    }

    public void setLeftVisible(boolean visible) {
        if (titleBarReady) {
            titleBar.setLeftVisible(visible);
        }
    }

    public void setRightVisible(boolean visible) {
        if (titleBarReady) {
            titleBar.setRightVisible(visible);
        }
    }

    public void setTitleWithColor(String title, int color) {
        if (titleBarReady) {
            titleBar.setTitleWithColor(title, color);
        }
    }

    public void setTitleAndSubtitle(String title, String subtitle) {
        if (titleBarReady) {
            titleBar.setTitleAndSubtitle(title, subtitle);
        }
    }

    public void setMiddleVisible(boolean visible) {
        if (titleBarReady) {
            titleBar.setMiddleVisible(visible);
        }
    }

    public void setBottomLineVisible(boolean visible) {
        if (titleBarReady) {
            titleBar.setBottomLineVisible(visible);
        }
    }

    public void setLeftText(CharSequence leftText) {
        if (titleBarReady) {
            titleBar.setLeftText(leftText);
        }
    }

    public void setRightText(CharSequence rightText) {
        if (titleBarReady) {
            titleBar.setRightText(rightText);
        }
    }

    public void setTitleTextSize(float textSize) {
        if (titleBarReady) {
            titleBar.setTitleTextSize(textSize);
        }
    }

    public CharSequence getMiddleText() {
        if (titleBarReady) {
            return titleBar.getMiddleText();
        }
        return null;
    }

    /**
     * 设置标题栏title
     */
    @Override
    public void setTitle(CharSequence titleText) {
        // Overrides Activity.setTitle without calling super, so the window title never changes;
        // without a ready bar the call is dropped.
        if (titleBarReady) {
            titleBar.setTitle(titleText);
        }
    }

    public void setTitleTextColor(int titleColor) {
        if (titleBarReady) {
            titleBar.setTitleTextColor(titleColor);
        }
    }

    public void setLeftTextColor(int leftColor) {
        if (titleBarReady) {
            titleBar.setLeftTextColor(leftColor);
        }
    }


    public void addTitleBarChild(ViewGroup contentView) {
        // Not guarded: it throws NullPointerException if no setContentView variant has run yet,
        // and after a no-title variant it still reaches the bar.
        titleBar.addTitleBarChild(contentView);
    }

    public void setTitleBarBold(boolean isBold) {
        if (titleBarReady) {
            titleBar.setTitleBarBold(isBold);
        }
    }

    public void setTitleBarPadding(int unselPadding, int selPadding) {
        if (titleBarReady) {
            titleBar.setTitleBarPadding(unselPadding, selPadding);
        }
    }

    public CharSequence getRightText() {
        if (titleBarReady) {
            return titleBar.getRightText();
        }
        return null;
    }

    public TitleBarView getTitleBar() {
        // Unlike getTitleBarView, returns the bar even when titleBarReady is false, or null if
        // none was built.
        return titleBar;
    }

    public void setMiddleClickListenerAlt(View.OnClickListener listener) {
        if (titleBarReady) {
            titleBar.setMiddleClickListenerAlt(listener);
        }
    }

    public void setRightClickListenerAlt(View.OnClickListener listener) {
        if (titleBarReady) {
            titleBar.setRightClickListenerAlt(listener);
        }
    }

    public View getTitleBarView() {
        if (titleBarReady) {
            return titleBar.getTitleBarView();
        }
        return null;
    }

    public TextView getLeftTextView() {
        if (titleBarReady) {
            return titleBar.getLeftTextView();
        }
        return null;
    }

    public TextView getMiddleTextView() {
        if (titleBarReady) {
            return titleBar.getMiddleTextView();
        }
        return null;
    }

    public TextView getRightTextView() {
        if (titleBarReady) {
            return titleBar.getRightTextView();
        }
        return null;
    }

    public ImageView getRightImageView() {
        if (titleBarReady) {
            return titleBar.getRightImageView();
        }
        return null;
    }
}
