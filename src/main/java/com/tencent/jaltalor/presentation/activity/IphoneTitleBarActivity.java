/*
 * Base activity that wraps every content view in a TitleBar and routes title-bar setters to it.
 * Each setContentView variant inflates or takes the content and builds a TitleBar with flags from
 * getTitleBarParams. It then sets the TitleBar's root as the real content view and initializes its
 * system-bar handling. mIsInitTitleBar gates the delegating setters and getters: it is true after
 * the title-bar variants and false after the NoTitle ones, when setters do nothing and getters
 * return null. Subclasses set disableTitleBar and hideStatusBar before calling setContentLayout,
 * which picks the path.
 */
package com.tencent.jaltalor.presentation.activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.presentation.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * base activity that support TitleBar methods
 */
@SuppressLint({"Registered", "ActivityRouterAnnotationDetector"})
public class IphoneTitleBarActivity extends BaseKtActivity implements TitleBar.TitleBackListener {

    protected TitleBar mTitleBar;
    protected boolean mStatusTrans = false;          // need trans statusBar
    protected boolean mTitleTrans = false;           // need trans titleBar
    protected boolean mNeedPaddingBottom = false;    // need add paddingBottom
    // An ARGB int with alpha zero, so the default tint is fully transparent; the tint_view_color
    // extra can replace it.
    protected int mStatusColor = 0x00FFFFFF;

    // use this params to avoid null pointer exception of TitleBar
    private boolean mIsInitTitleBar;

    // Set by a subclass before setContentLayout: no title bar, and the system status bar hidden.
    protected boolean disableTitleBar = false;
    protected boolean hideStatusBar = false;
    // The views that stand for the status bar in a layout; setStatusBarColor tints them.
    protected int statusBarColor;
    // The list reference never changes, but its contents can; setStatusBarColor tints only the
    // views present at the time of the call.
    protected final List<View> statusBarViews = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cleared on each create, so setters called before any setContentView are ignored instead
        // of reaching a null mTitleBar.
        mIsInitTitleBar = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The navigation bar color can only be set from API 21.
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    public void setContentView(int layoutResID) {
        // Inflated with a null parent, so the layout root's LayoutParams are not applied; the
        // TitleBar receives a bare view.
        View view = LayoutInflater.from(this).inflate(layoutResID, null);
        mTitleBar = new TitleBar(this, view, getTitleBarParams(true));
        mIsInitTitleBar = true;
        // The TitleBar's root, rather than the passed view, is what the window shows as content.
        super.setContentView(mTitleBar.getViewRoot());
        mTitleBar.initSystemBarComp();
        // Only this variant and setContentView(View) register the activity as the TitleBar's back
        // listener; the other variants leave it unset.
        mTitleBar.setBackListener(this);
    }

    @Override
    public void setContentView(View view) {
        Preconditions.checkNotNull(view);
        mTitleBar = new TitleBar(this, view, getTitleBarParams(true));
        mIsInitTitleBar = true;
        super.setContentView(mTitleBar.getViewRoot());
        mTitleBar.initSystemBarComp();
        mTitleBar.setBackListener(this);
    }

    /**
     * This is not {@link android.app.Activity#setContentView(View)}
     */
    public void setContentView(View view, boolean needTitleBar) {
        // Sets mIsInitTitleBar to true even when needTitleBar is false, so the delegating setters
        // still reach the TitleBar.
        Preconditions.checkNotNull(view);
        mTitleBar = new TitleBar(this, view, getTitleBarParams(needTitleBar));
        mIsInitTitleBar = true;
        super.setContentView(mTitleBar.getViewRoot());
        mTitleBar.initSystemBarComp();
    }

    public void setContentView(View view, int contentColor, int bgColor, int statusViewColor) {
        Preconditions.checkNotNull(view);
        // The content, background and status-view colors go straight to the TitleBar constructor,
        // alongside the usual flag bundle.
        mTitleBar = new TitleBar(this, view, contentColor, bgColor, statusViewColor, getTitleBarParams(true));
        mIsInitTitleBar = true;
        super.setContentView(mTitleBar.getViewRoot());
        mTitleBar.initSystemBarComp();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        Preconditions.checkNotNull(view);
        mTitleBar = new TitleBar(this, view, getTitleBarParams(true));
        mIsInitTitleBar = true;
        super.setContentView(mTitleBar.getViewRoot());
        mTitleBar.initSystemBarComp();
    }

    /**
     * 只设置内容够用，不生成 TitleBar
     */
    public void setContentViewNoTitle(View view) {
        Preconditions.checkNotNull(view);
        // Still builds a TitleBar for system-bar handling, but with the title_bar flag false. It
        // leaves mIsInitTitleBar false, so the title setters below do nothing.
        mTitleBar = new TitleBar(this, view, getTitleBarParams(false));
        mIsInitTitleBar = false;
        super.setContentView(mTitleBar.getViewRoot());
        mTitleBar.initSystemBarComp();
    }

    public void setContentViewNoTitle(int layoutResID) {
        View view = LayoutInflater.from(this).inflate(layoutResID, null);
        mTitleBar = new TitleBar(this, view, getTitleBarParams(false));
        mIsInitTitleBar = false;
        super.setContentView(mTitleBar.getViewRoot());
        mTitleBar.initSystemBarComp();
    }

    public void setContentLayout(int layoutResID) {
        // FULLSCREEN is added before the content is set. A subclass must set both flags before
        // calling this method for them to take effect.
        if (hideStatusBar) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (disableTitleBar) {
            setContentViewNoTitle(layoutResID);
        } else {
            setContentView(layoutResID);
        }
    }

    // Subclasses that draw their own status bar area return true.
    public boolean isStatusBarEnabled() {
        // Defaults to false, so setStatusBarColor only records the color.
        return false;
    }

    public void setStatusBarColor(int color) {
        // The color is stored in every case; the views are tinted only when isStatusBarEnabled
        // returns true.
        statusBarColor = color;
        if (isStatusBarEnabled()) {
            for (View view : statusBarViews) {
                view.setBackgroundColor(color);
            }
        }
    }

    private Bundle getTitleBarParams(boolean needTitleBar) {
        // Each call reads the intent extras, using the current field as the default, and writes
        // the result back. An extra therefore overrides a value a subclass set, and a missing
        // extra keeps it. The bundle repeats those four values under the same keys and adds
        // title_bar from the argument.
        mStatusTrans = getIntent().getBooleanExtra("status_trans", mStatusTrans);
        mTitleTrans = getIntent().getBooleanExtra("title_trans", mTitleTrans);
        mStatusColor = getIntent().getIntExtra("tint_view_color", mStatusColor);
        mNeedPaddingBottom = getIntent().getBooleanExtra("padding_bottom", mNeedPaddingBottom);

        Bundle data = new Bundle();
        data.putBoolean("status_trans", mStatusTrans);
        data.putBoolean("title_trans", mTitleTrans);
        data.putInt("tint_view_color", mStatusColor);
        data.putBoolean("padding_bottom", mNeedPaddingBottom);
        data.putBoolean("title_bar", needTitleBar);
        return data;
    }

    public void setTitleBarBackgroundColor(int color) {
        // This guard repeats below: until a title-bar variant of setContentView has run, the call
        // is dropped silently.
        if (mIsInitTitleBar) {
            mTitleBar.setBackgroundColor(color);
        }
    }

    public void setTitleBarBackgroundRes(int resid) {
        if (mIsInitTitleBar) {
            mTitleBar.setBackgroundRes(resid);
        }
    }

    public void setLeftListener(View.OnClickListener listener) {
        if (mIsInitTitleBar) {
            mTitleBar.setLeftListener(listener);
        }
    }

    public void setRightListener(View.OnClickListener listener) {
        if (mIsInitTitleBar) {
            mTitleBar.setRightListener(listener);
        }
    }

    public void setLeftClickListener(View.OnClickListener listener) {
        setLeftListener(listener);
    }

    public void setRightClickListener(View.OnClickListener listener) {
        setRightListener(listener);
    }

    // Both getters return null until a title-bar variant has run, through getLeftBtn and
    // getRightBtn.
    public TextView getLeftTextView() {
        return getLeftBtn();
    }

    public TextView getRightTextView() {
        return getRightBtn();
    }

    public void setRightImgListener(View.OnClickListener listener) {
        if (mIsInitTitleBar) {
            mTitleBar.setRightImgListener(listener);
        }
    }

    public void setRightImgRes(int res) {
        if (mIsInitTitleBar) {
            mTitleBar.setRightImgRes(res);
        }
    }

    public void setRightImgDrawable(Drawable drawable) {
        // Defaults isBoldIcon to true.
        setRightImgDrawable(drawable, true);
    }

    public void setRightImgDrawable(Drawable drawable, Boolean isBoldIcon) {
        if (mIsInitTitleBar) {
            mTitleBar.setRightImgDrawable(drawable, isBoldIcon);
        }
    }

    public void setLeftImgDrawable(Drawable drawable) {
        if (mIsInitTitleBar) {
            mTitleBar.setLeftImg(drawable);
        }
    }

    public ImageView getRightImg() {
        // Null until a title-bar variant of setContentView has run, so callers must check the
        // result.
        return mIsInitTitleBar ? mTitleBar.getRightImg() : null;
    }

    public void setRightImgVisible(boolean visible) {
        if (mIsInitTitleBar) {
            mTitleBar.setRightImgVisible(visible);
        }
    }

    public void setLeftTvVisbility(boolean visible) {
        if (mIsInitTitleBar) {
            mTitleBar.setLeftTvVisibility(visible);
        }
    }

    public void setRightButton(String text, int testColor) {
        if (mIsInitTitleBar) {
            mTitleBar.setRightButton(text, testColor);
        }
    }

    public void setRightButton(String text, String textColor) {
        if (mIsInitTitleBar) {
            mTitleBar.setRightButton(text, textColor);
        }
    }

    public void setRightTvVisbility(boolean visible) {
        if (mIsInitTitleBar) {
            mTitleBar.setRightTvVisibility(visible);
        }
    }

    public void setRightTvEnable(boolean isEnable) {
        if (mIsInitTitleBar) {
            mTitleBar.setRightTvEnable(isEnable);
        }
    }

    public void setLeftText(CharSequence text) {
        if (mIsInitTitleBar) {
            mTitleBar.setLeftText(text);
        }
    }

    public void setRightText(CharSequence text) {
        if (mIsInitTitleBar) {
            mTitleBar.setRightText(text);
        }
    }

    public void setRightTextSize(float size) {
        if (mIsInitTitleBar) {
            mTitleBar.setRightTextSize(size);
        }
    }

    @Nullable
    public CharSequence getRightTextStr() {
        return mIsInitTitleBar ? mTitleBar.getRightText() : null;
    }

    // Overrides Activity.setTitle without calling super, so the window title is not set; the text
    // reaches the TitleBar only after a title-bar variant has run.
    @Override
    public void setTitle(CharSequence title) {
        if (mIsInitTitleBar) {
            mTitleBar.setTitle(title);
        }
    }

    public void setTitleBarColor(int color) {
        if (mIsInitTitleBar) {
            mTitleBar.setTitleColor(color);
        }
    }

    public void setTitleImg(int resid) {
        if (mIsInitTitleBar) {
            mTitleBar.setTitleImg(resid);
        }
    }
    public void setCustomTitle(ViewGroup titleView) {
        // Has no mIsInitTitleBar check, so it also applies after a NoTitle variant. Some
        // setContentView variant must run first, because mTitleBar is null until then.
        mTitleBar.initCustomCenterContainer(titleView);
    }

    public void setTitleImgVisible(boolean visible) {
        if (mIsInitTitleBar) {
            mTitleBar.setTitleImgVisible(visible);
        }
    }

    public void setTitleImageSize(int width, int height) {
        if (mIsInitTitleBar) {
            mTitleBar.setTitleImageSize(width, height);
        }
    }

    @Nullable
    public CharSequence getTitleText() {
        return mIsInitTitleBar ? mTitleBar.getTitleText() : null;
    }

    public TitleBar getTitleBar() {
        // Returned without the guard, so it is null before any setContentView and non-null after a
        // NoTitle variant.
        return mTitleBar;
    }

    public void setTitleClickListener(View.OnClickListener listener) {
        if (mIsInitTitleBar) {
            mTitleBar.setTitleClickListener(listener);
        }
    }

    public void setTitleImgClickListener(View.OnClickListener listener) {
        if (mIsInitTitleBar) {
            mTitleBar.setTitleImgClickListener(listener);
        }
    }

    public View getCustomTitle() {
        // Returns the TitleBar's root view, the same view set as window content, not a separate
        // title view.
        return mIsInitTitleBar ? mTitleBar.getViewRoot() : null;
    }

    public TextView getLeftBtn() {
        return mIsInitTitleBar ? mTitleBar.getLeftBtn() : null;
    }

    public TextView getTitleView() {
        return mIsInitTitleBar ? mTitleBar.getTitleView() : null;
    }

    public TextView getRightBtn() {
        return mIsInitTitleBar ? mTitleBar.getRightBtn() : null;
    }

    public ImageView getRightCornerIcon() {
        return mIsInitTitleBar ? mTitleBar.getRightCornerIcon() : null;
    }

    // Without a super call, the system back key does nothing here; handleBack is the method that
    // finishes.
    @Override
    public void onBackPressed() {

    }

    /**
     * Back that leaves the activity.
     */
    public void handleBack() {
        finish();
    }

    /**
     * Whether the screen shows its title bar; the screens that do answer true.
     */
    public boolean shouldShowTitleBar() {
        return false;
    }
}
