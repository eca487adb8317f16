/*
 * Wraps whatever content view an activity sets inside an IphoneTitleBar and forwards title-bar
 * calls to it. Every content-view method builds a fresh IphoneTitleBar from the view plus a Bundle
 * made by buildTitleBarArgs, hands the bar's wrapper view to the platform, then calls init(). The
 * titleBarEnabled flag is shared state: the methods that show a title bar set it true, the NoTitle
 * variants set it false. Most setters then do nothing and most getters return null while it is
 * false. A content-view method must run before any title-bar call.
 */
package com.tencent.jaltalor.upload.presentation.activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.jaltalor.component.utils.GuardianUtil;
import com.tencent.jaltalor.upload.presentation.view.IphoneTitleBar;

/**
 * iphone风格的title bar
 */
@SuppressLint("ActivityRouterAnnotationDetector")
public class UploadIphoneTitleBarActivity extends BaseActivity implements IphoneTitleBar.Callback {

    /**
     * Null until one of the content-view methods runs; each of those methods replaces it with a
     * new bar.
     */
    protected IphoneTitleBar titleBar2;

    //为true时才把操作转给title bar
    private boolean titleBarEnabled;
    /**
     * Defaults for the bar's look. buildTitleBarArgs overwrites them with matching intent extras
     * whenever present, so a subclass can change a default before setting content, but an extra
     * still wins.
     */
    protected boolean statusTrans = false;
    protected boolean titleTrans = false;
    protected int tintColor = 0xFFFFFF;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts disabled, so title-bar calls made before content is set are ignored rather than
        // reaching the still-null titleBar2.
        titleBarEnabled = false;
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
     * Of the content-view methods, only this layout-id overload registers the activity as the
     * bar's Callback.
     */
    public void setContentView(int layoutResID) {
        // Inflating with a null parent means the layout root's own layout_* attributes are not
        // applied. The bar wraps the inflated view instead.
        View v = LayoutInflater.from(this).inflate(layoutResID, null);
        titleBar2 = new IphoneTitleBar(this, v, buildTitleBarArgs(true));
        titleBarEnabled = true;
        super.setContentView(titleBar2.getContentView());
        titleBar2.init();
        titleBar2.setCallback(this);
    }

    public void setContentView(View view) {
        GuardianUtil.guard(view);
        titleBar2 = new IphoneTitleBar(this, view, buildTitleBarArgs(true));
        titleBarEnabled = true;
        super.setContentView(titleBar2.getContentView());
        titleBar2.init();

    }

    /**
     * Like setContentView(View), but the caller chooses whether the bundle asks for a title bar.
     * The gate is enabled either way.
     */
    public void setContentViewWithTitle(View view, boolean withTitle) {
        GuardianUtil.guard(view);
        titleBar2 = new IphoneTitleBar(this, view, buildTitleBarArgs(withTitle));
        titleBarEnabled = true;
        super.setContentView(titleBar2.getContentView());
        titleBar2.init();
    }

    /**
     * The int arguments shadow the boolean fields of the same names and go to the bar's
     * constructor directly. The bundle still carries the boolean field values read from the
     * intent.
     */
    public void setContentViewWithTint(View view, int statusTrans, int titleTrans, int tintColor) {
        GuardianUtil.guard(view);
        titleBar2 = new IphoneTitleBar(this, view, statusTrans, titleTrans, tintColor, buildTitleBarArgs(true));
        titleBarEnabled = true;
        super.setContentView(titleBar2.getContentView());
        titleBar2.init();
    }

    /**
     * Built exactly like the single-View overload; the wrapper view is what reaches
     * super.setContentView.
     */
    public void setContentView(View view, ViewGroup.LayoutParams params) {

        GuardianUtil.guard(view);
        titleBar2 = new IphoneTitleBar(this, view, buildTitleBarArgs(true));
        titleBarEnabled = true;
        super.setContentView(titleBar2.getContentView());
        titleBar2.init();

    }

    /**
     * The bar is still created and wraps the view, but with the gate left false every gated setter
     * and getter below becomes a no-op or returns null.
     */
    public void setContentViewNoTitle(View view) {
        GuardianUtil.guard(view);
        titleBar2 = new IphoneTitleBar(this, view, buildTitleBarArgs(false));
        titleBarEnabled = false;
        super.setContentView(titleBar2.getContentView());
        titleBar2.init();

    }

    public void setContentViewNoTitleLayout(int layoutId) {
        View v = LayoutInflater.from(this).inflate(layoutId, null);
        titleBar2 = new IphoneTitleBar(this, v, buildTitleBarArgs(false));
        titleBarEnabled = false;
        super.setContentView(titleBar2.getContentView());
        titleBar2.init();
    }


    /**
     * Reads the three extras with the current field values as fallback and stores the results back
     * into the fields. It then copies them plus showTitleBar into a new Bundle under the same
     * keys. For example, with no "title_trans" extra, titleTrans keeps its previous value.
     */
    private Bundle buildTitleBarArgs(boolean showTitleBar) {
        statusTrans = getIntent().getBooleanExtra("status_trans", statusTrans);
        titleTrans = getIntent().getBooleanExtra("title_trans", titleTrans);
        tintColor = getIntent().getIntExtra("tint_view_color", tintColor);
        Bundle args = new Bundle();
        args.putBoolean("status_trans", statusTrans);
        args.putBoolean("title_trans", titleTrans);
        args.putInt("tint_view_color", tintColor);
        args.putBoolean("title_bar", showTitleBar);
        return args;
    }

    public void setTitleBarBackground(int resid) {
        // Each forwarding setter below follows this pattern: it only reaches the bar when a
        // title-bar content method enabled it.
        if (titleBarEnabled) {
            titleBar2.setBackgroundResource(resid);
        }
    }

    public void setTitleBarBackgroundColor(int color) {
        if (titleBarEnabled) {
            titleBar2.setBackgroundColor(color);
        }
    }

    public void setTitleBarClickListener(View.OnClickListener listener) {
        if (titleBarEnabled) {
            titleBar2.setOnTitleBarClickListener(listener);
        }
    }


    public void setTitleBarLeftClickListener(View.OnClickListener listener) {
        if (titleBarEnabled) {
            titleBar2.setOnLeftClickListener(listener);
        }
    }

    public void setTitleBarRightClickListener(View.OnClickListener listener) {
        if (titleBarEnabled) {
            titleBar2.setOnRightClickListener(listener);
        }
    }

    public void setTitleBarIcon(int resId) {
        if (titleBarEnabled) {
            titleBar2.setIcon(resId);
        }
    }

    public void setTitleBarDrawable(Drawable drawable) {
        if (titleBarEnabled) {
            titleBar2.setTitleDrawable(drawable);
        }
    }

    public void setTitleBarBackgroundDrawable(Drawable drawable) {
        if (titleBarEnabled) {
            titleBar2.setBackgroundDrawable(drawable);
        }
    }

    /**
     * Returns null both before content is set and after a NoTitle content method, so callers must
     * handle null.
     */
    public ImageView getTitleBarLeftImageView() {
        if (titleBarEnabled) {
            return titleBar2.getLeftImageView();
        }
        return null;
    }

    public void setTitleBarVisible(boolean visible) {
        if (titleBarEnabled) {
            titleBar2.setVisible(visible);
        }
    }


    public void setTitleBarLeftVisible(boolean visible) {
        if (titleBarEnabled) {
            titleBar2.setLeftVisible(visible);
        }
    }

    public void setTitleBarTextWithColor(String title, int colorInt) {
        if (titleBarEnabled) {
            titleBar2.setTitleWithColor(title, colorInt);
        }
    }

    public void setTitleBarTexts(String title, String subTitle) {
        if (titleBarEnabled) {
            titleBar2.setTitles(title, subTitle);
        }
    }

    public void setTitleBarRightVisible(boolean visible) {
        if (titleBarEnabled) {
            titleBar2.setRightVisible(visible);
        }
    }

    public void setTitleBarIconVisible(boolean visible) {
        if (titleBarEnabled) {
            titleBar2.setIconVisible(visible);
        }
    }

    public void setTitleBarLeftText(CharSequence leftText) {
        if (titleBarEnabled) {
            titleBar2.setLeftText(leftText);
        }
    }

    public void setTitleBarRightTextValue(CharSequence text) {
        if (titleBarEnabled) {
            titleBar2.setRightText(text);
        }
    }

    public void setTitleBarAlpha(float alpha) {
        if (titleBarEnabled) {
            titleBar2.setBarAlpha(alpha);
        }
    }

    public CharSequence getTitleBarText() {
        if (titleBarEnabled) {
            return titleBar2.getTitle();
        }
        return null;
    }

    public void setTitle(CharSequence title) {
        if (titleBarEnabled) {
            titleBar2.setTitle(title);
        }
    }

    public void setTitleBarTextColor(int color) {
        if (titleBarEnabled) {
            titleBar2.setTitleColor(color);
        }
    }


    public void setTitleBarTextSize(int size) {
        if (titleBarEnabled) {
            titleBar2.setTitleSize(size);
        }
    }


    /**
     * Not gated, so this reaches the bar even in no-title mode, and throws a NullPointerException
     * if called before any content method.
     */
    public void addTitleBarChild(ViewGroup child) {
        titleBar2.addChild(child);
    }


    public void setTitleBarShadow(boolean enableShadow) {
        if (titleBarEnabled) {
            titleBar2.setShadowEnabled(enableShadow);
        }
    }

    public void setTitleBarPadding(int left, int right) {
        if (titleBarEnabled) {
            titleBar2.setHorizontalPadding(left, right);
        }
    }

    /**
     * The empty body means the superclass's back handling is not run from here. A subclass that
     * needs back behaviour has to provide it, for example in onKeyDown.
     */
    @Override
    public void onBackPressed() {
    }

    public CharSequence getTitleBarRightText() {
        if (titleBarEnabled) {
            return titleBar2.getRightText();
        }
        return null;
    }

    /**
     * Unlike the gated getters, this returns the bar in no-title mode too. It is null only before
     * content is set.
     */
    public IphoneTitleBar getTitleBarView() {
        return titleBar2;
    }

    public void setTitleBarTextClickListener(View.OnClickListener listener) {
        if (titleBarEnabled) {
            titleBar2.setOnTitleClickListener(listener);
        }
    }

    public void setTitleBarIconClickListener(View.OnClickListener listener) {
        if (titleBarEnabled) {
            titleBar2.setOnIconClickListener(listener);
        }
    }


    /**
     * This is the bar's wrapper view, the one passed to super.setContentView, not the view the
     * caller supplied.
     */
    public View getTitleBarContentView() {
        if (titleBarEnabled) {
            return titleBar2.getContentView();
        }
        return null;
    }

    public TextView getTitleBarTitleView() {
        if (titleBarEnabled) {
            return titleBar2.getTitleView();
        }
        return null;
    }


    public TextView getTitleBarSubtitleView() {
        if (titleBarEnabled) {
            return titleBar2.getSubtitleView();
        }
        return null;
    }

    public TextView getTitleBarRightView() {
        if (titleBarEnabled) {
            return titleBar2.getRightTextView();
        }
        return null;
    }

    public ImageView getTitleBarIconView() {
        if (titleBarEnabled) {
            return titleBar2.getIconView();
        }
        return null;
    }


}
