/*
 * Wraps a page's content view in a title bar. It inflates a root layout holding a bar with left,
 * center and right slots, and fills each slot with a built-in layout, a caller's layout id, or
 * nothing. It then adds the content view at index 0 of that root, either below the bar or
 * underneath it. Bundle constructors read four flags before init, and adjustLayout uses them to
 * pick layout rules and, on immersive-capable systems, to make the status bar translucent and
 * create a BaseSystemBarCompact tint. The m*Changed flags record which slots no longer hold the
 * built-in views, and every slot setter checks them first. onStop paints the tint transparent and
 * onResume repaints it from mStateBarTintViewColor.
 */
package com.tencent.jaltalor.presentation.widget.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.widget.GlobalContext;
import com.tencent.jaltalor.widget.R;

public class BaseTitleBar {

    /**
     * Slot layout sentinels. INVISIBLE inflates nothing into the slot and marks it changed, so
     * that slot's setters do nothing. DEFAULT inflates the built-in slot layout. Any other value
     * is inflated as a layout resource id.
     */
    public static final int TITLE_BAR_CONTAINER_LAYOUT_INVISIBLE = -2;
    public static final int TITLE_BAR_CONTAINER_LAYOUT_DEFAULT = -1;
    /**
     * Bundle keys read by the bundle-taking constructors, each before init runs so that
     * adjustLayout sees the flags.
     */
    public static final String NEED_STATUS_TRANS = "status_trans";
    public static final String NEED_TITLE_TRANS = "title_trans";
    public static final String NEED_TITLE_BAR = "title_bar";
    public static final String STATUS_BAR_TINT_VIEW_COLOR = "tint_view_color";

    /**
     * True once a slot holds something other than the built-in views. Every setter and
     * getter-backed action for that slot is then a no-op, even if a view field happens to be set.
     */
    private boolean mIsLeftChanged = false;
    private boolean mIsCenterChanged = false;
    private boolean mIsRightChanged = false;

    private View mViewRoot = null;
    private RelativeLayout mTitleRoot = null;
    private RelativeLayout mCustomTitle;
    private View mDivider;

    private TextView mLeftTV;
    private TextView mLeftSubTV;

    private TextView mRightTV;
    private TextView mTitleTV;
    private View mTitleCenterView;
    // 右上角显示图标
    private ImageView mRightImg;
    // 标题右边显示图标
    private ImageView mTitleImg;
    private ImageView mRightCornerIcon;
    private RelativeLayout mRightView;


    private Activity mOutActivity;
    private TitleBackListener mBackListener;
    // 是否使用透明状态栏
    private boolean mNeedStatusTrans = false;
    private boolean mNeedTitleTrans = false;
    private boolean mNeedTitleBar = true;
    /**
     * Tint colour for the status bar area. adjustLayout skips tinting when this is 0 or 0xFFFFFF
     * (white with zero alpha), but 0xFFFFFFFF (-1, opaque white) does pass.
     */
    private int mStateBarTintViewColor = 0;

    /**
     * Set when both transparency flags are on and the title itself was padded by the status bar
     * height. It is passed on as needPadding so the root is not padded a second time.
     */
    private boolean mHasPadding = false;

    /**
     * Set once setStatusColor has applied a colour, so onStop clears it and onResume restores it
     * even on translucent pages.
     */
    private boolean mSetStatusColor = false;

    /**
     * Stays null unless adjustLayout or setStatusColor created a tint. Every tint operation checks
     * for it first.
     */
    private BaseSystemBarCompact mSystemBarComp;

    /**
     * Records that dark status icons were switched on for a white bar, so that
     * clearTitleBarImmersive can switch them off again.
     */
    private boolean isNeedDarkMode = false;

    private static final int COLOR_TRANSLATE = 0x00000000;

    /**
     * titleBar 使用入口(透传)
     *
     * @param activity 宿主Activity
     */
    public BaseTitleBar(final Activity activity, Bundle bundle) {
        // With a null bundle the field defaults stay: status and title not transparent, bar shown,
        // tint 0 (no tint).
        if (bundle != null) {
            mNeedStatusTrans = bundle.getBoolean(NEED_STATUS_TRANS, false);
            mNeedTitleTrans = bundle.getBoolean(NEED_TITLE_TRANS, false);
            mNeedTitleBar = bundle.getBoolean(NEED_TITLE_BAR, true);
            mStateBarTintViewColor = bundle.getInt(STATUS_BAR_TINT_VIEW_COLOR, mStateBarTintViewColor);
        }
        mOutActivity = activity;
        // Builds the bar without a content view; nothing is added under it until setContentView is
        // called.
        init();
    }

    /**
     * titleBar 使用入口
     *
     * @param activity 宿主Activity
     */
    public BaseTitleBar(final Activity activity, View contentView) {
        mOutActivity = activity;
        // contentView must be non-null. initViewRoot returns early on null, leaving mCustomTitle
        // unset, and the slot initialisers that follow then dereference it.
        init(contentView);
    }

    /**
     * titleBar 使用入口
     *
     * @param activity 宿主Activity
     */
    public BaseTitleBar(final Activity activity, View contentView, int leftLayout,
                        int centerLayout, int rightLayout) {
        mOutActivity = activity;
        init(contentView, leftLayout, centerLayout, rightLayout);
    }

    /**
     * titleBar 使用入口(透传)
     *
     * @param activity 宿主Activity
     */
    public BaseTitleBar(final Activity activity, View contentView, int leftLayout,
                        int centerLayout, int rightLayout, Bundle bundle) {
        if (bundle != null) {
            mNeedStatusTrans = bundle.getBoolean(NEED_STATUS_TRANS, false);
            mNeedTitleTrans = bundle.getBoolean(NEED_TITLE_TRANS, false);
            mNeedTitleBar = bundle.getBoolean(NEED_TITLE_BAR, true);
            // Unlike the other bundle constructors, a missing tint key defaults to -1 here (opaque
            // white), which adjustLayout does tint with, and which then gets the white-bar
            // handling.
            mStateBarTintViewColor = bundle.getInt(STATUS_BAR_TINT_VIEW_COLOR, -1);
        }
        mOutActivity = activity;
        init(contentView, leftLayout, centerLayout, rightLayout);
    }

    /**
     * titleBar 使用入口(透传)
     *
     * @param activity 宿主Activity
     */
    public BaseTitleBar(final Activity activity, View contentView, Bundle bundle) {
        if (bundle != null) {
            mNeedStatusTrans = bundle.getBoolean(NEED_STATUS_TRANS, false);
            mNeedTitleTrans = bundle.getBoolean(NEED_TITLE_TRANS, false);
            mNeedTitleBar = bundle.getBoolean(NEED_TITLE_BAR, true);
            mStateBarTintViewColor = bundle.getInt(STATUS_BAR_TINT_VIEW_COLOR, mStateBarTintViewColor);
        }
        mOutActivity = activity;
        init(contentView);
    }

    /**
     * titleBar 使用入口
     *
     * @param activity 宿主Activity
     */
    public BaseTitleBar(final Activity activity, View contentView, View insideView, Bundle bundle) {
        if (bundle != null) {
            mNeedStatusTrans = bundle.getBoolean(NEED_STATUS_TRANS, false);
            mNeedTitleTrans = bundle.getBoolean(NEED_TITLE_TRANS, false);
            mNeedTitleBar = bundle.getBoolean(NEED_TITLE_BAR, true);
            // Same -1 default as the four-layout bundle constructor, so a bundle without the tint
            // key still yields an opaque white tint.
            mStateBarTintViewColor = bundle.getInt(STATUS_BAR_TINT_VIEW_COLOR, -1);
        }
        mOutActivity = activity;
        init(contentView, insideView);
    }

    /**
     * 使用控件内部默认layout配置进行初始化
     */
    protected void init() {
        // The root must be inflated first, because each slot initialiser looks its container up
        // inside mCustomTitle.
        initViewRoot();
        initLeftView(TITLE_BAR_CONTAINER_LAYOUT_DEFAULT);
        initCenterView(TITLE_BAR_CONTAINER_LAYOUT_DEFAULT);
        initRightView(TITLE_BAR_CONTAINER_LAYOUT_DEFAULT);
    }

    /**
     * 生成titlebar根控件
     */
    private void initViewRoot() {
        // Inflated with no parent; getTitleBar hands this root out so it can be placed in a window
        // or layout.
        mViewRoot = LayoutInflater.from(mOutActivity).inflate(R.layout.upload_titlebar, null);
        mTitleRoot = mViewRoot.findViewById(R.id.title_bar_root);
        mCustomTitle = mTitleRoot.findViewById(R.id.common_title);
        mDivider = mTitleRoot.findViewById(R.id.title_bar_divider);

        // On this path there is no content view, so only the bar's visibility is adjusted; layout
        // rules are set later by setContentView.
        if (mNeedTitleBar == false) {
            mCustomTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Runs adjustLayout for a content view supplied after construction. Each call adds the view as
     * another child at index 0 of the title root. Null is ignored.
     */
    public void setContentView(View contentView) {
        if (contentView == null) {
            return;
        }
        adjustLayout(contentView);
    }

    /**
     * 使用控件内部提供的高扩展的标题布局
     *
     * @param contentView 添加的布局
     */
    protected void init(View contentView) {
        initViewRoot(contentView);
        initLeftView(TITLE_BAR_CONTAINER_LAYOUT_DEFAULT);
        initCenterView(TITLE_BAR_CONTAINER_LAYOUT_DEFAULT);
        initRightView(TITLE_BAR_CONTAINER_LAYOUT_DEFAULT);
    }

    /**
     * 传入布局进行初始化
     */
    protected void init(View contentView, int leftLayout, int centerLayout, int rightLayout) {
        initViewRoot(contentView);
        initLeftView(leftLayout);
        initCenterView(centerLayout);
        initRightView(rightLayout);
    }

    /**
     * 初始化业务自定义titlebar
     *
     * @param contentView 添加的布局
     * @param insideView  自定义titlebar
     */
    protected void init(View contentView, View insideView) {
        // All three slots are marked changed before the root is built and no slot initialiser
        // runs, so mLeftTV, mTitleTV, mRightTV and the rest stay null and every slot setter is a
        // no-op.
        mIsRightChanged = true;
        mIsCenterChanged = true;
        mIsLeftChanged = true;
        initViewRoot(contentView, insideView);
    }

    /**
     * 添加titlebar根布局
     *
     * @param contentView 添加的布局
     */
    private void initViewRoot(View contentView) {
        if (contentView == null) {
            return;
        }
        mViewRoot = LayoutInflater.from(mOutActivity).inflate(R.layout.upload_titlebar, null);
        mTitleRoot = mViewRoot.findViewById(R.id.title_bar_root);
        mCustomTitle = mTitleRoot.findViewById(R.id.common_title);
        mDivider = mTitleRoot.findViewById(R.id.title_bar_divider);
        adjustLayout(contentView);
    }

    private void initViewRoot(View contentView, View insideView) {
        if (contentView == null) {
            return;
        }
        mViewRoot = LayoutInflater.from(mOutActivity).inflate(R.layout.upload_titlebar, null);
        mTitleRoot = mViewRoot.findViewById(R.id.title_bar_root);
        // The inner container is looked up from mViewRoot, and its existing children are removed
        // below so that insideView is its only child.
        RelativeLayout common_title_inside = mViewRoot.findViewById(R.id.common_title_inside);
        mCustomTitle = mTitleRoot.findViewById(R.id.common_title);
        mDivider = mTitleRoot.findViewById(R.id.title_bar_divider);
        common_title_inside.removeAllViews();
        common_title_inside.addView(insideView);
        adjustLayout(contentView);
    }

    /**
     * Chooses how the content sits relative to the bar. With immersive support and both flags on,
     * content fills the root under a padded bar. With title-only transparency it also sits under
     * the bar. Otherwise it goes BELOW common_title. Without immersive support it goes below only
     * when the title is opaque and the bar is shown.
     */
    private void adjustLayout(View contentView) {
        // A clickable view consumes the touch events that reach it, so taps on empty parts of the
        // content stop there.
        contentView.setClickable(true);
        if (mNeedTitleBar == false) {
            mCustomTitle.setVisibility(View.GONE);
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);

        // 透明时将标题栏背景设为透明
        if (mNeedStatusTrans || mNeedTitleTrans) {
            // Either kind of transparency clears the bar's own background, so whatever lies
            // beneath shows through.
            mCustomTitle.setBackgroundColor(COLOR_TRANSLATE);
        }

        // 判断沉浸式支持
        if (BaseImmersiveUtils.INSTANCE.isSupporImmersive() == 1) {
            if (mNeedTitleTrans && mNeedStatusTrans) {
                // 需要透底 不调整contentView
                setImmersive(mOutActivity, mTitleRoot);
                // Records that the title already carries status-bar padding. The tint setup below
                // then receives true and leaves the root unpadded.
                mHasPadding = true;
            } else {
                // 不需要透底 contentView置于标题栏下方
                if (!mNeedTitleTrans) {
                    layoutParams.addRule(RelativeLayout.BELOW, R.id.common_title);
                }
            }

            // 判断是否需要设置状态栏背景
            if (mStateBarTintViewColor != COLOR_TRANSLATE && mStateBarTintViewColor != 0xFFFFFF) {
                if (getStatusBarHeight() > 0) {
                    mSystemBarComp = setImmersive(mOutActivity, mTitleRoot, mStateBarTintViewColor, mHasPadding);
                }
            }

        } else if (!mNeedTitleTrans && mNeedTitleBar) {
            layoutParams.addRule(RelativeLayout.BELOW, R.id.common_title);
        }
        // Index 0 makes the content the first child, so the bar, added by the layout file, is
        // drawn over it where they overlap.
        mTitleRoot.addView(contentView, 0, layoutParams);
    }

    /**
     * 设置默认titleBar是否显示
     */
    public void setTitleBarVisible(int visible) {
        if (mCustomTitle != null) {
            mCustomTitle.setVisibility(visible);
        }
    }

    /**
     * 针对标题栏和状态栏需要沉浸式的处理操作
     *
     * @param activity 需要设置的activity
     * @param title    头部view布局，一般为标题栏
     */
    private void setImmersive(Activity activity, View title) {
        // Makes the status bar translucent so the window draws beneath it. A visible bar is then
        // grown by the status bar height and top-padded by the same amount. For example, a 48px
        // bar with a 24px status bar becomes 72px tall with 24px of top padding. A hidden bar is
        // left as it is.
        Preconditions.checkNotNull(activity);
        Preconditions.checkNotNull(title);
        final int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        RelativeLayout commTitle = title.findViewById(R.id.common_title);
        Window win = activity.getWindow();
        win.addFlags(flagTranslucentStatus);
        // 重新动态修改titlebar高度
        if (commTitle.getVisibility() == View.VISIBLE) {
            RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) commTitle.getLayoutParams();
            titleParams.height = getTitleBarHeight() + BaseImmersiveUtils.INSTANCE.getStatusBarHeight(activity);
            // 重新动态修改状态栏 padding
            commTitle.setPadding(0, BaseImmersiveUtils.INSTANCE.getStatusBarHeight(activity), 0, 0);
        }
    }

    /**
     * 针对标题栏和状态栏需要沉浸式的处理操作
     *
     * @param activity 需要设置的activity
     * @param title    头部view布局，一般为标题栏
     */
    private static BaseSystemBarCompact setImmersive(Activity activity, View title, int statusBarColor, boolean needPadding) {
        // Makes the status bar translucent and creates the tint object with the given colour. It
        // marks the title root as fitting system windows and pads its top by the status bar height
        // unless needPadding says the title already has that padding. The returned object has not
        // had init() called; initSystemBarComp or setStatusColor does that.
        Preconditions.checkNotNull(activity);
        Preconditions.checkNotNull(title);
        final int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        BaseSystemBarCompact systemBarCompact;
        Window win = activity.getWindow();
        win.addFlags(flagTranslucentStatus);
        // 设置statusbar背景颜色
        systemBarCompact = new BaseSystemBarCompact(activity, true, statusBarColor);
        title.setFitsSystemWindows(true);
        // 重新动态修改状态栏 padding
        if (needPadding == false) {
            title.setPadding(0, BaseImmersiveUtils.INSTANCE.getStatusBarHeight(activity), 0, 0);
        }
        return systemBarCompact;
    }

    /**
     * Initialises the tint, then gives an opaque white bar special treatment. On MIUI or Flyme it
     * turns on dark status icons and remembers this in isNeedDarkMode. On other systems it
     * repaints the tint light grey (0xFFBFBFBF).
     */
    private void initSystemBarCompact() {
        Preconditions.checkNotNull(mSystemBarComp);
        mSystemBarComp.init();

        // 状态栏为白色时的处理
        if (mSystemBarComp.getMStatusBarColor() == Color.WHITE) {
            if (BaseImmersiveUtils.INSTANCE.isMIUI(mSystemBarComp.getStatusBarTintView().getContext())
                    || BaseImmersiveUtils.INSTANCE.isFlyme()) {
                isNeedDarkMode = true;
                mSystemBarComp.setStatusBarDarkMode(true);
            } else {
                mSystemBarComp.setStatusBarColor(0xFFBFBFBF);
            }
        }
    }

    /**
     * Does nothing when no tint was created, so it can be called on any page.
     */
    public void initSystemBarComp() {
        if (mSystemBarComp != null) {
            initSystemBarCompact();
        }
    }

    /**
     * 设置状态栏是否隐藏
     *
     * @param visible 是否显示状态栏
     */
    public void setStatusBarVisible(boolean visible) {
        if (BaseImmersiveUtils.INSTANCE.isSupporImmersive() == 1) {
            if (mSystemBarComp != null) {
                mSystemBarComp.setStatusBarVisible(visible, 0);
            }
        }
    }

    /**
     * Runs on pages without a transparent status bar, or after setStatusColor. On those pages it
     * repaints the tint only when immersion is supported and a status bar height is reported,
     * mirroring the guard in onStop.
     */
    public void onResume() {
        // Reapplies the tint colour (the construction-time one, or the last setStatusColor) and
        // dark icons, which onStop cleared to transparent.
        if (!mNeedStatusTrans || mSetStatusColor) {
            if (BaseImmersiveUtils.INSTANCE.isSupporImmersive() == 1) {
                if (getStatusBarHeight() > 0) {
                    resetTitleBarImmersive();
                }
            }
        }
    }

    public void onStop() {
        // The tint is cleared on stop for normal pages, or after setStatusColor. onResume restores
        // mStateBarTintViewColor on the same pages.
        if (!mNeedStatusTrans || mSetStatusColor) {
            if (BaseImmersiveUtils.INSTANCE.isSupporImmersive() == 1) {
                if (getStatusBarHeight() > 0) {
                    clearTitleBarImmersive();
                }
            }
        }
    }

    /**
     * Paints the tint transparent. Dark icons are turned off when they were turned on under MIUI,
     * and on Flyme regardless of isNeedDarkMode. Any exception is printed and swallowed, so a
     * lifecycle call never throws from here.
     */
    private void clearTitleBarImmersive() {
        try {
            if (mSystemBarComp != null && mSystemBarComp.getStatusBarTintView() != null) {
                mSystemBarComp.getStatusBarTintView().setBackgroundColor(COLOR_TRANSLATE);
                if ((isNeedDarkMode && BaseImmersiveUtils.INSTANCE.isMIUI(mSystemBarComp.getStatusBarTintView().getContext()))
                        || BaseImmersiveUtils.INSTANCE.isFlyme()) {
                    mSystemBarComp.setStatusBarDarkMode(false);
                    isNeedDarkMode = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Repaints the stored colour and repeats the white-bar choice made in initSystemBarCompact:
     * dark icons on MIUI or Flyme, light grey elsewhere. A stop/resume cycle thus restores the
     * look that initialisation gave. Exceptions are printed and swallowed.
     */
    private void resetTitleBarImmersive() {
        try {
            if (mSystemBarComp != null && mSystemBarComp.getStatusBarTintView() != null) {
                mSystemBarComp.getStatusBarTintView().setBackgroundColor(mStateBarTintViewColor);
                if (mStateBarTintViewColor == 0xFFFFFFFF) {
                    // 黑色状态栏图标
                    if (BaseImmersiveUtils.INSTANCE.isMIUI(mSystemBarComp.getStatusBarTintView().getContext())
                            || BaseImmersiveUtils.INSTANCE.isFlyme()) {
                        isNeedDarkMode = true;
                        mSystemBarComp.getStatusBarTintView().setBackgroundColor(mStateBarTintViewColor);
                        mSystemBarComp.setStatusBarDarkMode(true);
                    } else {
                        mSystemBarComp.getStatusBarTintView().setBackgroundColor(0xFFBFBFBF);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing unless immersion is supported and a status bar height is reported. When no tint
     * exists yet, one is created and initialised with the old colour, which is overwritten at once
     * by the new one. Setting mNeedStatusTrans means a later setContentView would lay the page out
     * as transparent-status.
     */
    public void setStatusColor(int color) {
        if (BaseImmersiveUtils.INSTANCE.isSupporImmersive() == 1) {
            if (getStatusBarHeight() > 0) {
                // Creates the tint lazily when the constructor made none. The colour given here
                // becomes mStateBarTintViewColor below, so onResume restores it after onStop.
                if (mSystemBarComp == null) {
                    mSystemBarComp = setImmersive(mOutActivity, mTitleRoot, mStateBarTintViewColor, mHasPadding);
                    mSystemBarComp.init();
                    mNeedStatusTrans = true;
                }
                if (mSystemBarComp != null && mSystemBarComp.getStatusBarTintView() != null) {
                    mSystemBarComp.getStatusBarTintView().setBackgroundColor(color);
                    // Storing the colour here is what lets onResume restore it, and
                    // mSetStatusColor keeps onStop and onResume active even when mNeedStatusTrans
                    // is true.
                    mStateBarTintViewColor = color;
                    mSetStatusColor = true;
                }
            }
        }
    }

    //-----------------------------------------------------------------------

    /**
     * 初始化titlebar左部
     *
     * @param layout 左部view
     */
    private void initLeftView(int layout) {
        // Fills the left slot according to the sentinel rules. With attachToRoot true, inflate
        // returns the container itself, so the lookups below search the whole left slot. Only the
        // built-in layout gets the default back handler, which finishes the activity.
        RelativeLayout left = mCustomTitle.findViewById(R.id.container_left);
        if (layout == TITLE_BAR_CONTAINER_LAYOUT_INVISIBLE) {
            mIsLeftChanged = true;
        } else if (layout == TITLE_BAR_CONTAINER_LAYOUT_DEFAULT) {
            View leftView = LayoutInflater.from(mOutActivity).inflate(R.layout.upload_title_bar_left_view, left, true);
            mLeftTV = leftView.findViewById(R.id.ivTitleBtnLeft);
            mLeftSubTV = leftView.findViewById(R.id.ivTitleBtnLeftSub);
            if (mLeftTV != null) {
                mLeftTV.setOnClickListener(onBackListener);
            }
        } else {
            mIsLeftChanged = true;
            LayoutInflater.from(mOutActivity).inflate(layout, left, true);
        }
        // The container is made visible in all three cases; with the INVISIBLE sentinel it is
        // simply left empty.
        left.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化titlebar中部，
     *
     * @param layout 中部view
     */
    private void initCenterView(int layout) {
        RelativeLayout center = mCustomTitle.findViewById(R.id.container_center);
        if (layout == TITLE_BAR_CONTAINER_LAYOUT_INVISIBLE) {
            mIsCenterChanged = true;
        } else if (layout == TITLE_BAR_CONTAINER_LAYOUT_DEFAULT) {
            // Because attachToRoot is true, mTitleCenterView is the container_center layout
            // itself, so a title click listener covers the whole center slot.
            mTitleCenterView = LayoutInflater.from(mOutActivity).inflate(R.layout.title_bar_center_view, center, true);
            mTitleTV = mTitleCenterView.findViewById(R.id.ivTitleName);
            mTitleImg = mTitleCenterView.findViewById(R.id.ivTitleImg);
        } else {
            mIsCenterChanged = true;
            mTitleCenterView = LayoutInflater.from(mOutActivity).inflate(layout, center, true);
        }
        center.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化titlebar右部
     *
     * @param layout 右部view
     */
    private void initRightView(int layout) {
        RelativeLayout right = mCustomTitle.findViewById(R.id.container_right);
        if (layout == TITLE_BAR_CONTAINER_LAYOUT_INVISIBLE) {
            mIsRightChanged = true;
        } else if (layout == TITLE_BAR_CONTAINER_LAYOUT_DEFAULT) {
            View rightView = LayoutInflater.from(mOutActivity).inflate(R.layout.upload_title_bar_right_view, right, true);
            // inflate with attachToRoot true returns the container_right layout passed in, so
            // mRightView refers to the slot container for both the built-in and custom layouts.
            if (rightView instanceof RelativeLayout) {
                mRightView = (RelativeLayout) rightView;
            }
            mRightTV = rightView.findViewById(R.id.ivTitleBtnRightText);
            mRightImg = rightView.findViewById(R.id.ivTitleBtnRightImage);

        } else {
            mIsRightChanged = true;
            View rightView = LayoutInflater.from(mOutActivity).inflate(layout, right, true);
            if (rightView instanceof RelativeLayout) {
                mRightView = (RelativeLayout) rightView;
            }
        }
        right.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the center slot container for the built-in or a custom layout, and null after the
     * INVISIBLE sentinel or on the insideView path.
     */
    public View getCenterView() {
        return mTitleCenterView;
    }

    public void setBackgroundColor(int color) {
        if (mCustomTitle != null) {
            mCustomTitle.setBackgroundColor(color);
        }
    }

    public void setBackgroundRes(int res) {
        if (mCustomTitle != null) {
            mCustomTitle.setBackgroundResource(res);
        }
    }

    /**
     * title 为标题栏
     *
     * @return title view
     */
    public View getTitleBar() {
        // Returns the inflated root that holds both the bar and the content. It falls back to
        // mCustomTitle only when no root was inflated, in which case that is unset too.
        return mViewRoot == null ? mCustomTitle : mViewRoot;
    }

    public View getDivider() {
        return mDivider;
    }

    public void setLeftListener(View.OnClickListener listener) {
        // Like the setters below, this applies only while the slot still holds the built-in views
        // and the target view was found in them.
        if (!mIsLeftChanged && mLeftTV != null) {
            mLeftTV.setOnClickListener(listener);
        }
    }

    public void setLeftSubListener(View.OnClickListener listener) {
        if (!mIsLeftChanged && mLeftSubTV != null) {
            mLeftSubTV.setOnClickListener(listener);
        }
    }

    public void setRightListener(View.OnClickListener listener) {
        if (!mIsRightChanged && mRightTV != null) {
            mRightTV.setOnClickListener(listener);
        }
    }

    public void setRightImgListener(View.OnClickListener listener) {
        if (!mIsRightChanged && mRightImg != null) {
            mRightImg.setOnClickListener(listener);
        }
    }

    public void setRightImgRes(int res) {
        if (!mIsRightChanged && mRightImg != null) {
            mRightImg.setImageResource(res);
            mRightImg.setVisibility(View.VISIBLE);
        }
    }

    public void setRightImgDrawable(Drawable drawable){
        if (!mIsRightChanged && mRightImg != null && drawable != null) {
            mRightImg.setImageDrawable(drawable);
            mRightImg.setVisibility(View.VISIBLE);
        }
    }

    public ImageView getRightImg(){
        return  mRightImg;
    }

    public void setRightImgVisible(boolean visible) {
        if (!mIsRightChanged && mRightImg != null) {
            mRightImg.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public RelativeLayout getRightLayout(){
        return mRightView;
    }

    /**
     * 设置左侧字符串的visibility属性
     */
    public void setLeftTvVisibility(boolean isVisible) {
        if (!mIsLeftChanged && mLeftTV != null) {
            mLeftTV.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void setLeftSubTvVisibility(boolean isVisible) {
        if (!mIsLeftChanged && mLeftSubTV != null) {
            mLeftSubTV.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * A non-empty title shows the text, raises it above its siblings, and clears and hides the
     * right image so that the two do not overlap. The colour is applied even when the title is
     * empty.
     */
    public void setRightButton(String rightTitle, int color) {
        if (!mIsRightChanged && mRightTV != null) {
            if (!TextUtils.isEmpty(rightTitle)) {
                mRightTV.setText(rightTitle);
                mRightTV.setVisibility(View.VISIBLE);
                // 避免重叠
                mRightTV.bringToFront();
                mRightImg.setImageResource(0);
                mRightImg.setBackgroundColor(0);
                mRightImg.setVisibility(View.GONE);
            }
            mRightTV.setTextColor(color);
        }
    }

    public void setRightButton(String rightTitle, String color) {
        if (!mIsRightChanged && mRightTV != null) {
            if (!TextUtils.isEmpty(rightTitle)) {
                mRightTV.setText(rightTitle);
                mRightTV.setVisibility(View.VISIBLE);
                // 避免重叠
                mRightTV.bringToFront();
                mRightImg.setImageResource(0);
                mRightImg.setBackgroundColor(0);
                mRightImg.setVisibility(View.GONE);
            }
            // Color.parseColor accepts forms such as "#FF0000"; a string it rejects leaves iColor
            // at 0, so the text becomes fully transparent.
            if (!TextUtils.isEmpty(color)) {
                int iColor = 0;
                try {
                    iColor = Color.parseColor(color);
                } catch (Exception e) {
                }
                mRightTV.setTextColor(iColor);
            }
        }
    }

    public void setRightTvVisibility(boolean isVisible) {
        if (!mIsRightChanged && mRightTV != null) {
            mRightTV.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    public void setRightTvEnable(boolean isEnable) {
        if (!mIsRightChanged && mRightTV != null) {
            mRightTV.setEnabled(isEnable);
        }
    }

    public void setLeftText(CharSequence text) {
        if (!mIsLeftChanged && mLeftTV != null) {
            mLeftTV.setText(text);
            mLeftTV.setVisibility(View.VISIBLE);
        }
    }

    public void setLeftSubText(CharSequence text) {
        if (!mIsLeftChanged && mLeftSubTV != null) {
            mLeftSubTV.setText(text);
            // The selector background is applied on every call, replacing any background set
            // through setLeftSubImg.
            mLeftSubTV.setBackground(mOutActivity.getResources().getDrawable(R.drawable.top_button_right_selector));
            mLeftSubTV.setVisibility(View.VISIBLE);
        }
    }

    public void setLeftImg(Drawable drawable) {
        if (!mIsLeftChanged && mLeftTV != null) {
            mLeftTV.setBackground(drawable);
            mLeftTV.setVisibility(View.VISIBLE);
        }
    }

    public void setLeftSubImg(Drawable drawable) {
        if (!mIsLeftChanged && mLeftSubTV != null) {
            mLeftSubTV.setBackground(drawable);
            mLeftSubTV.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds the given group beside whatever the center slot already holds and leaves
     * mIsCenterChanged untouched, so the built-in title setters keep working.
     */
    public void initCustomCenterContainer(ViewGroup containerCenter) {
        RelativeLayout centerLayout = mCustomTitle.findViewById(R.id.container_center);
        centerLayout.addView(containerCenter);
        centerLayout.setVisibility(View.VISIBLE);
    }

    public void setRightText(CharSequence text) {
        if (!mIsRightChanged && mRightTV != null) {
            mRightTV.setText(text);
            mRightTV.setVisibility(View.VISIBLE);
        }
    }

    public void setRightTextSize(float size) {
        if (!mIsRightChanged && mRightTV != null) {
            // The size is taken in raw pixels, not scaled pixels.
            mRightTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    /**
     * True while the right slot still holds the built-in views, which is when the right-side
     * setters have an effect.
     */
    public boolean isRightEnable() {
        return !mIsRightChanged;
    }

    public CharSequence getRightText() {
        if (mRightTV != null) {
            return mRightTV.getText();
        }
        return null;
    }

    public TextView getRightTV() {
        return mRightTV;
    }

    public void setTitle(CharSequence text) {
        if ((!mIsCenterChanged && mTitleTV != null)) {
            // Titles longer than 8 characters are cut to 8 plus "...". For example, a 10-character
            // title becomes 11 characters. The concatenation yields a String, so any styling spans
            // are dropped. text must be non-null.
            if (text.length() > 8) {
                text = text.subSequence(0, 8) + "...";
            }
            mTitleTV.setText(text);
        }
    }

    public void setTitleImg(int res) {
        if ((!mIsCenterChanged && mTitleImg != null)) {
            mTitleImg.setImageResource(res);
        }
    }

    public void setTitleImgVisible(boolean visible){
        if ((!mIsCenterChanged && mTitleImg != null)) {
            mTitleImg.setVisibility(visible?View.VISIBLE:View.GONE);
        }
    }

    public void setTitleImageSize(int width,int height){
        if ((!mIsCenterChanged && mTitleImg != null)) {
            // Replaces the image's layout params entirely: the given size, a left margin from the
            // title_bar_image_left dimension, placed right of the title text and centred
            // vertically.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width,height);
            params.setMargins(mOutActivity.getResources().getDimensionPixelSize(R.dimen.title_bar_image_left),0,0,0);
            params.addRule(RelativeLayout.RIGHT_OF, R.id.ivTitleName);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            mTitleImg.setLayoutParams(params);
        }
    }

    public CharSequence getTitleText() {
        if (mTitleTV != null) {
            return mTitleTV.getText();
        }
        return null;
    }

    public void setTitleTextColor(int color) {
        if (!mIsCenterChanged && mTitleTV != null) {
            mTitleTV.setTextColor(color);
        }
    }

    /**
     * 同时设置左、右、中字体颜色
     */
    public void setTitleColor(int textColor) {
        // LightingColorFilter(0, c) multiplies each RGB channel by zero and adds c, while alpha is
        // unchanged. Every drawn pixel therefore becomes c, keeping its transparency. For example,
        // with 0xFF333333 a back arrow turns solid dark grey. The filter is applied to the left
        // backgrounds and the right image, and plain text colour is used elsewhere.
        if (!mIsLeftChanged && mLeftTV != null) {
            mLeftTV.setTextColor(textColor);
            if (mLeftTV.getBackground() != null) {
                mLeftTV.getBackground().setColorFilter(new LightingColorFilter(0, textColor));
            }
        }
        if (!mIsLeftChanged && mLeftSubTV != null) {
            mLeftSubTV.setTextColor(textColor);
            if (mLeftSubTV.getBackground() != null) {
                mLeftSubTV.getBackground().setColorFilter(new LightingColorFilter(0, textColor));
            }
        }
        if (!mIsCenterChanged && mTitleTV != null) {
            mTitleTV.setTextColor(textColor);
        }
        if (!mIsRightChanged) {
            if (mRightImg != null && mRightImg.getDrawable() != null) {
                mRightImg.getDrawable().setColorFilter(new LightingColorFilter(0, textColor));
            }
            if (mRightTV != null) {
                mRightTV.setTextColor(textColor);
            }
        }
    }

    /**
     * Reverses setTitleColor towards white: text on every built-in slot becomes 0xFFFFFFFF and the
     * colour filters are removed.
     */
    public void resetTitleColor() {
        if (!mIsLeftChanged && mLeftTV != null) {
            mLeftTV.setTextColor(0xFFFFFFFF);
            if (mLeftTV.getBackground() != null) {
                mLeftTV.getBackground().clearColorFilter();
            }
        }
        if (!mIsLeftChanged && mLeftSubTV != null) {
            mLeftSubTV.setTextColor(0xFFFFFFFF);
            if (mLeftSubTV.getBackground() != null) {
                mLeftSubTV.getBackground().clearColorFilter();
            }
        }
        if (!mIsCenterChanged && mTitleTV != null) {
            mTitleTV.setTextColor(0xFFFFFFFF);
        }
        if (!mIsRightChanged) {
            if (mRightImg != null && mRightImg.getDrawable() != null) {
                mRightImg.getDrawable().clearColorFilter();
            }
            if (mRightTV != null) {
                mRightTV.setTextColor(0xFFFFFFFF);
            }
        }
    }

    public void setTitleClickListener(View.OnClickListener listener) {
        if (!mIsCenterChanged && mTitleCenterView != null) {
            mTitleCenterView.setOnClickListener(listener);
        }
    }

    public void setTitleImgClickListener(View.OnClickListener listener) {
        if (!mIsCenterChanged && mTitleImg != null) {
            mTitleImg.setOnClickListener(listener);
        }
    }

    /**
     * Returns the title_bar_root layout that holds the bar and the content, which is not the same
     * object as the inflated root returned by getTitleBar.
     */
    public ViewGroup getViewRoot() {
        return mTitleRoot;
    }


    /**
     * 获取标题栏左侧文字view
     */
    public TextView getLeftBtn() {
        return mLeftTV;
    }

    public TextView getLeftSubBtn() {
        return mLeftSubTV;
    }

    /**
     * 获取标题文字view
     */
    public TextView getTitleView() {
        return mTitleTV;
    }

    /**
     * 获取标题栏右侧文字view
     */
    public TextView getRightBtn() {
        return mRightTV;
    }

    /**
     * 获取标题栏 layout
     */
    public RelativeLayout getTitleLayout() {
        return mCustomTitle;
    }

    public ImageView getRightCornerIcon() {
        return mRightCornerIcon;
    }

    /**
     * The back listener is told first, then the activity is finished regardless; the listener
     * cannot cancel the finish.
     */
    private View.OnClickListener onBackListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mBackListener != null) {
                mBackListener.onBackPressed();
            }
            mOutActivity.finish();
        }
    };

    /**
     * 设置返回键事件监听器
     */
    public void setBackListener(TitleBackListener listener) {
        mBackListener = listener;
    }

    /**
     * Reads the dimension through the global context rather than the host activity and truncates
     * the pixel value to int.
     */
    public static int getTitleBarHeight() {
        return (int) GlobalContext.context.getResources().getDimension(R.dimen.title_bar_height);
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight() {
        // Reports the height even when immersion is unsupported; getImmersiveStatusBarHeight
        // returns 0 in that case.
        return BaseImmersiveUtils.INSTANCE.getStatusBarHeight(GlobalContext.context);
    }

    /**
     * 获取状态栏高度 不支持沉浸式时返回 0
     */
    public static int getImmersiveStatusBarHeight() {
        // 判断沉浸式支持
        if (BaseImmersiveUtils.INSTANCE.isSupporImmersive() == 1) {
            return BaseImmersiveUtils.INSTANCE.getStatusBarHeight(GlobalContext.context);
        } else {
            return 0;
        }
    }

    public interface TitleBackListener {
        void onBackPressed();
    }

    /**
     * Equivalent to setTitleBarVisible(View.GONE); layout rules already set on the content view
     * are not changed.
     */
    public void hide() {
        if (mCustomTitle != null) {
            mCustomTitle.setVisibility(View.GONE);
        }
    }
}
