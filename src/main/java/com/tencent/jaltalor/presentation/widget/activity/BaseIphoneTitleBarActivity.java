/*
 * Wraps whatever content an activity sets inside a BaseTitleBar, so the window's root view is the
 * title bar's root and the caller's view sits inside it. Each setContentView variant first builds
 * a parameter bundle from intent extras. It then creates a new BaseTitleBar around the content,
 * passes that bar's root to the superclass, and only then calls initSystemBarComp. The remaining
 * methods forward to mTitleBar, and most of them do nothing or return null unless mIsInitTitleBar
 * was set by a variant that asks for a title bar.
 */
package com.tencent.jaltalor.presentation.widget.activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.presentation.widget.utils.BaseTitleBar;

/**
 * 基于iphone样式的标题栏
 */

@SuppressLint("ActivityRouterAnnotationDetector")
public class BaseIphoneTitleBarActivity extends BaseActivity implements BaseTitleBar.TitleBackListener {

    /**
     * Null until one of the setContentView variants runs; each call replaces it with a fresh
     * BaseTitleBar.
     */
    protected BaseTitleBar mTitleBar;
    /**
     * Gate for the forwarding methods: true after the titled setContentView variants, false after
     * onCreate and after either setContentViewNoTitle.
     */
    private boolean mIsInitTitleBar;
    /**
     * These three act as fallbacks; a subclass may change them before setContentView, but a
     * matching intent extra overrides them.
     */
    protected boolean mStatusTrans = false;
    protected boolean mTitleTrans = false;
    protected int mStatusColor = 0xFFFFFF;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cleared after super.onCreate, so the setters stay no-ops until a content view is set.
        mIsInitTitleBar = false;
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflated with a null parent, so the layout's root is handed to the title bar without
        // being attached anywhere first.
        View content = LayoutInflater.from(this).inflate(layoutResID, null);
        mTitleBar = new BaseTitleBar(this, content, getTitleBarParams(true));
        mIsInitTitleBar = true;
        // The superclass receives the title bar's root, not the inflated content, which now lives
        // inside that root.
        super.setContentView(mTitleBar.getViewRoot());
        // Runs only after the root has been given to the window via super.setContentView.
        mTitleBar.initSystemBarComp();

        // Of all the content-setting methods, only this one registers the activity as the title
        // bar's back listener.
        mTitleBar.setBackListener(this);
    }

    @Override
    public void setContentView(View content) {
        // The content is checked before any title bar is built, so a null view never reaches
        // BaseTitleBar.
        Preconditions.checkNotNull(content);
        mTitleBar = new BaseTitleBar(this, content, getTitleBarParams(true));
        mIsInitTitleBar = true;
        super.setContentView(mTitleBar.getViewRoot());
        mTitleBar.initSystemBarComp();
    }

    public void setContentView(View content, boolean needTitleBar) {
        Preconditions.checkNotNull(content);
        // needTitleBar reaches BaseTitleBar only through the bundle's "title_bar" entry.
        mTitleBar = new BaseTitleBar(this, content, getTitleBarParams(needTitleBar));
        mIsInitTitleBar = true;
        super.setContentView(mTitleBar.getViewRoot());
        mTitleBar.initSystemBarComp();
    }

    public void setContentView(View content, int titlebarStub, int landTitleBarId, int viewId) {
        Preconditions.checkNotNull(content);

        // The three ids are passed through unchanged; their meaning is defined by BaseTitleBar.
        mTitleBar = new BaseTitleBar(this, content, titlebarStub, landTitleBarId, viewId, getTitleBarParams(true));
        mIsInitTitleBar = true;
        super.setContentView(mTitleBar.getViewRoot());
        mTitleBar.initSystemBarComp();
    }

    @Override
    public void setContentView(View content, ViewGroup.LayoutParams params) {
        Preconditions.checkNotNull(content);
        mTitleBar = new BaseTitleBar(this, content, getTitleBarParams(true));
        mIsInitTitleBar = true;
        super.setContentView(mTitleBar.getViewRoot());
        mTitleBar.initSystemBarComp();
    }

    public void setContentViewNoTitle(View content) {
        Preconditions.checkNotNull(content);
        mTitleBar = new BaseTitleBar(this, content, getTitleBarParams(false));
        // The bar object still exists here and getTitleBar returns it, but every gated method
        // below becomes a no-op or returns null.
        mIsInitTitleBar = false;
        super.setContentView(mTitleBar.getViewRoot());
        mTitleBar.initSystemBarComp();
    }

    public void setContentViewNoTitle(int layoutResID) {
        View content = LayoutInflater.from(this).inflate(layoutResID, null);
        mTitleBar = new BaseTitleBar(this, content, getTitleBarParams(false));
        mIsInitTitleBar = false;
        super.setContentView(mTitleBar.getViewRoot());
        mTitleBar.initSystemBarComp();
    }

    /**
     * Reads the extras on every call and writes them back into the fields, so a value read once
     * sticks for later calls. For example, with mStatusTrans true and no "status_trans" extra, the
     * bundle gets true; if the intent carries false, the field becomes false.
     */
    private Bundle getTitleBarParams(boolean needTitleBar) {
        mStatusTrans = getIntent().getBooleanExtra("status_trans", mStatusTrans);
        mTitleTrans = getIntent().getBooleanExtra("title_trans", mTitleTrans);
        mStatusColor = getIntent().getIntExtra("tint_view_color", mStatusColor);

        Bundle bundle = new Bundle();
        bundle.putBoolean("status_trans", mStatusTrans);
        bundle.putBoolean("title_trans", mTitleTrans);
        bundle.putInt("tint_view_color", mStatusColor);
        // This is the only entry not taken from the intent; it comes from the caller's argument.
        bundle.putBoolean("title_bar", needTitleBar);
        return bundle;
    }

    /**
     * Like the forwarding methods that follow, this silently does nothing before a titled content
     * view is set, or after a NoTitle variant.
     */
    public void setTitleBarBackgroundColor(int color) {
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

    public void setRightImgListener(View.OnClickListener listener) {
        if (mIsInitTitleBar) {
            mTitleBar.setRightImgListener(listener);
        }
    }

    public void setRightImgRes(int resid) {
        if (mIsInitTitleBar) {
            mTitleBar.setRightImgRes(resid);
        }
    }

    public void setRightImgDrawable(Drawable drawable) {
        if (mIsInitTitleBar) {
            mTitleBar.setRightImgDrawable(drawable);
        }
    }

    public void setLeftImgDrawable(Drawable drawable) {
        if (mIsInitTitleBar) {
            mTitleBar.setLeftImg(drawable);
        }
    }

    /**
     * Returns null instead of the bar's image when the flag is false, so callers must null-check.
     */
    public ImageView getRightImg() {
        if (mIsInitTitleBar) {
            return mTitleBar.getRightImg();
        }
        return null;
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

    public void setRightButton(String text, int bgColor) {
        if (mIsInitTitleBar) {
            mTitleBar.setRightButton(text, bgColor);
        }
    }

    /**
     * The string form of the background is passed through to BaseTitleBar as is.
     */
    public void setRightButton(String text, String bgForamat) {
        if (mIsInitTitleBar) {
            mTitleBar.setRightButton(text, bgForamat);
        }

    }

    public void setRightTvVisbility(boolean visible) {
        if (mIsInitTitleBar) {
            mTitleBar.setRightTvVisibility(visible);
        }
    }

    public void setRightTvEnable(boolean enable) {
        if (mIsInitTitleBar) {
            mTitleBar.setRightTvEnable(enable);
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

    public void setRightTextSize(float textSize) {
        if (mIsInitTitleBar) {
            mTitleBar.setRightTextSize(textSize);
        }
    }

    /**
     * Yields null in the untitled state, which callers cannot tell apart from a bar whose right
     * text is itself null.
     */
    public CharSequence getRightTextStr() {
        if (mIsInitTitleBar) {
            return mTitleBar.getRightText();
        } else {
            return null;
        }
    }

    /**
     * Overrides Activity.setTitle, so a title set before the content view, or on an untitled
     * screen, is dropped here.
     */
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

    public void setTitleImg(int imgRes) {
        if (mIsInitTitleBar) {
            mTitleBar.setTitleImg(imgRes);
        }
    }

    /**
     * Not gated by the flag; it needs only mTitleBar to exist, so any setContentView variant,
     * including NoTitle, must come first.
     */
    public void setCustomTitle(ViewGroup titleBg) {
        mTitleBar.initCustomCenterContainer(titleBg);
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

    public CharSequence getTitleText() {
        if (mIsInitTitleBar) {
            return mTitleBar.getTitleText();
        } else {
            return null;
        }
    }

    /**
     * Ungated accessor; returns null before any content view is set.
     */
    public BaseTitleBar getTitleBar() {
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

    /**
     * Returns the whole title bar root view, not a separate custom title view.
     */
    public View getCustomTitle() {
        if (mIsInitTitleBar) {
            return mTitleBar.getViewRoot();
        } else {
            return null;
        }
    }

    /**
     * Only delegates to the superclass; kept as an override point for subclasses.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public TextView getLeftBtn() {
        if (mIsInitTitleBar) {
            return mTitleBar.getLeftBtn();
        } else {
            return null;
        }
    }

    public TextView getTitleView() {
        if (mIsInitTitleBar) {
            return mTitleBar.getTitleView();
        } else {
            return null;
        }
    }

    public TextView getRightBtn() {
        if (mIsInitTitleBar) {
            return mTitleBar.getRightBtn();
        } else {
            return null;
        }
    }

    /**
     * super.onBackPressed is not called, so the platform's default back handling does not run from
     * this method.
     */
    @Override
    public void onBackPressed() {
        // Intentionally empty; the back key is handled in BaseActivity.onKeyDown.
    }

    /**
     * Gated like the other getters; it returns null in the untitled state.
     */
    public ImageView getRightCornerIcon() {
        if (mIsInitTitleBar) {
            return mTitleBar.getRightCornerIcon();
        } else {
            return null;
        }
    }
}
