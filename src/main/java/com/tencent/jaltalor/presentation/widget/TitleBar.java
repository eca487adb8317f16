/*
 * Wraps an activity's content in a shared root layout that holds a top bar with left, center and
 * right slots, and handles the status bar around that bar. Constructors copy their Bundle flags
 * into fields before building, because initViewRoot and adjustLayout read those flags.
 * adjustLayout places the content view in the root and applies translucent-status padding or a
 * status bar tint. Once a slot holds a custom or empty layout, the setters for that slot do
 * nothing. onResume and onStop repaint and clear the tint, setStatusColor can create the tint
 * later, and static helpers report bar heights.
 */
package com.tencent.jaltalor.presentation.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.tencent.hybrid.utils.ImmersiveUtils;
import com.tencent.hybrid.utils.SystemUtil;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.reddot.IRedDotView;
import com.tencent.vas.component.webview.ui.SystemBarCompact;

/**
 * 自定义标题栏
 */
public class TitleBar {

    private static final String TAG = "TitleBar";

    /**
     * Keys that the Bundle-taking constructors read; each boolean defaults to false except
     * NEED_TITLE_BAR, which defaults to true, and the tint color is read with getInt.
     */
    public static final String NEED_TITLE_BAR = "title_bar"; //是否需要title bar
    public static final String NEED_TITLE_TRANS = "title_trans";
    public static final String NEED_STATUS_TRANS = "status_trans";
    public static final String NEED_PADDING_BOTTOM = "padding_bottom";
    public static final String STATUS_BAR_TINT_VIEW_COLOR = "tint_view_color";

    /**
     * Also the default for mStateBarTintViewColor; adjustLayout treats this value, like
     * 0x00ffffff, as "no tint".
     */
    private static final int COLOR_TRANSLATE = 0x00000000; //透明色

    /**
     * Views of the default slot layouts; they stay null when that slot was given a custom or empty
     * layout, so every setter checks them.
     */
    private TextView mLeftTV, mRightTV, mTitleTV, mLeftSubTV;
    private ImageView mRightImg, mTitleImg, mRightCornerIcon;
    private View mDivider, mTitleCenterView;
    private RelativeLayout mCustomTitle, mRightView;
    /**
     * Run by onBackListener before the activity is finished.
     */
    private TitleBackListener mBackListener;
    private IRedDotView mRightRedDotView;

    /**
     * Each flag becomes true once its slot holds anything but the default layout, and every setter
     * for that slot checks it first. The constructor that takes a separate right view sets all
     * three.
     */
    private boolean mIsLeftChanged = false;
    private boolean mIsCenterChanged = false;
    private boolean mIsRightChanged = false;
    private Activity mOutActivity;
    /**
     * The inflated titlebar layout; getTitleBar falls back to mCustomTitle while this is null.
     */
    private View mViewRoot = null;

    private RelativeLayout mTitleRoot = null;


    /**
     * Created by adjustLayout when a visible tint color is configured, or later by setStatusColor;
     * otherwise it stays null, and each user checks for that.
     */
    private SystemBarCompact mSystemBarComp;

    private boolean mNeedStatusTrans = false;
    private boolean mNeedTitleTrans = false;
    private boolean mNeedTitleBar = true;
    private boolean mNeedPaddingBottom = false;
    private int mStateBarTintViewColor = COLOR_TRANSLATE;


    /**
     * Set when adjustLayout applied full immersive padding, so the tint setImmersive does not add
     * the status bar top padding a second time.
     */
    private boolean mHasPadding = false;
    /**
     * Set by setStatusColor; it makes onResume and onStop act even when mNeedStatusTrans is true.
     */
    private boolean mSetStatusColor = false;
    /**
     * Set when a white status color got dark mode instead of grey; clearTitleBarImmersive turns
     * dark mode off and resets it.
     */
    private boolean isNeedDarkMode = false;

    /**
     * Slot layout arguments: -1 inflates the default layout, -2 leaves the slot empty and marks it
     * changed, and any other value is inflated as a layout resource id.
     */
    public static final int TITLE_BAR_CONTAINER_LAYOUT_DEFAULT = -1;
    public static final int TITLE_BAR_CONTAINER_LAYOUT_INVISIBLE = -2;

    // 处理返回事件
    private View.OnClickListener onBackListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The listener is only notified. The activity is finished either way, so the listener
            // cannot cancel the back action.
            if (mBackListener != null) {
                mBackListener.onBackPressed();
            }
            mOutActivity.finish();
        }
    };

    /**
     * Callback run when the default left button is tapped, just before the activity finishes.
     */
    public interface TitleBackListener {
        void onBackPressed();
    }


    /**
     * 初始化参数，在setcontentview之前
     *
     * @param activity
     * @param params   参数见 NEED_STATUS_TRANS、NEED_TITLE_TRANS、NEED_TITLE_BAR 使用
     */
    public TitleBar(Activity activity, Bundle params) {
        // The flags are read before init() because initViewRoot hides the bar when NEED_TITLE_BAR
        // is false. No content is attached on this path, so the caller must pass its content
        // through setContentView afterwards.
        if (params != null) {
            this.mNeedStatusTrans = params.getBoolean(NEED_STATUS_TRANS, false);
            this.mNeedTitleTrans = params.getBoolean(NEED_TITLE_TRANS, false);
            this.mNeedTitleBar = params.getBoolean(NEED_TITLE_BAR, true);
            // The current field value is the fallback, so a missing key keeps the tint at 0 and no
            // tint is created.
            this.mStateBarTintViewColor = params.getInt(STATUS_BAR_TINT_VIEW_COLOR, mStateBarTintViewColor);
            this.mNeedPaddingBottom = params.getBoolean(NEED_PADDING_BOTTOM, false);
        }
        this.mOutActivity = activity;
        init();
    }

    /**
     * activity调用setContentView之后调用
     *
     * @param activity
     * @param titleBarView
     */
    public TitleBar(Activity activity, View titleBarView) {
        // Without a Bundle the defaults hold: bar shown, nothing transparent, tint 0.
        this.mOutActivity = activity;
        init(titleBarView);
    }

    /**
     * activity调用setContentView之后调用
     *
     * @param activity
     * @param titleBarView
     * @param params       参数见 NEED_STATUS_TRANS、NEED_TITLE_TRANS、NEED_TITLE_BAR 使用
     */
    public TitleBar(Activity activity, View titleBarView, Bundle params) {
        if (params != null) {
            this.mNeedStatusTrans = params.getBoolean(NEED_STATUS_TRANS, false);
            this.mNeedTitleTrans = params.getBoolean(NEED_TITLE_TRANS, false);
            this.mNeedTitleBar = params.getBoolean(NEED_TITLE_BAR, true);
            this.mStateBarTintViewColor = params.getInt(STATUS_BAR_TINT_VIEW_COLOR, mStateBarTintViewColor);
            this.mNeedPaddingBottom = params.getBoolean(NEED_PADDING_BOTTOM, false);
        }
        this.mOutActivity = activity;
        init(titleBarView);
    }

    /**
     * activity调用setContentView之后调用
     *
     * @param activity
     * @param titleBarView
     * @param params       参数见 NEED_STATUS_TRANS、NEED_TITLE_TRANS、NEED_TITLE_BAR 使用
     */
    public TitleBar(Activity activity, View titleBarView, View rightView, Bundle params) {
        if (params != null) {
            this.mNeedStatusTrans = params.getBoolean(NEED_STATUS_TRANS, false);
            this.mNeedTitleTrans = params.getBoolean(NEED_TITLE_TRANS, false);
            this.mNeedTitleBar = params.getBoolean(NEED_TITLE_BAR, true);
            // A missing key yields -1 here, which is 0xffffffff, opaque white. The Bundle
            // constructors above fall back to 0 instead. With -1 on an immersive device,
            // adjustLayout creates a tint, and initSystemBarCompact later turns it grey or to dark
            // mode.
            this.mStateBarTintViewColor = params.getInt(STATUS_BAR_TINT_VIEW_COLOR, -1);
            this.mNeedPaddingBottom = params.getBoolean(NEED_PADDING_BOTTOM, false);
        }
        this.mOutActivity = activity;
        // All three slots are marked changed, so the default-slot setters do nothing on this path.
        init(titleBarView, rightView);
    }

    /**
     * activity调用setContentView之后调用
     *
     * @param titleBarView   标题栏控件，为实现了自己layout定义的控件
     * @param leftViewRes    左边控件布局id
     * @param centerViewRes  中间空间布局id
     * @param rightViewRes   右边控件布局id
     * @param titleBarParams 参数见 NEED_STATUS_TRANS、NEED_TITLE_TRANS、NEED_TITLE_BAR 使用
     */
    public TitleBar(Activity activity, View titleBarView, int leftViewRes, int centerViewRes, int rightViewRes, Bundle titleBarParams) {
        if (titleBarParams != null) {
            this.mNeedStatusTrans = titleBarParams.getBoolean(NEED_STATUS_TRANS, false);
            this.mNeedTitleTrans = titleBarParams.getBoolean(NEED_TITLE_TRANS, false);
            this.mNeedTitleBar = titleBarParams.getBoolean(NEED_TITLE_BAR, true);
            this.mStateBarTintViewColor = titleBarParams.getInt(STATUS_BAR_TINT_VIEW_COLOR, -1);
            this.mNeedPaddingBottom = titleBarParams.getBoolean(NEED_PADDING_BOTTOM, false);
        }
        this.mOutActivity = activity;
        // Each res argument follows the -1 / -2 / layout id rule on
        // TITLE_BAR_CONTAINER_LAYOUT_DEFAULT.
        init(titleBarView, leftViewRes, centerViewRes, rightViewRes);
    }

    /**
     * activity调用setContentView之后调用
     *
     * @param activity
     * @param titleBarView
     * @param leftViewRes   左边控件布局id
     * @param centerViewRes 中间空间布局id
     * @param rightViewRes  右边控件布局id
     */
    public TitleBar(Activity activity, View titleBarView, int leftViewRes, int centerViewRes, int rightViewRes) {
        this.mOutActivity = activity;
        init(titleBarView, leftViewRes, centerViewRes, rightViewRes);
    }

    /**
     * Builds the root and the default slots without content; adjustLayout runs only later, from
     * setContentView.
     */
    protected void init() {
        initViewRoot();
        initLeftView(TITLE_BAR_CONTAINER_LAYOUT_DEFAULT);
        initCenterView(TITLE_BAR_CONTAINER_LAYOUT_DEFAULT);
        initRightView(TITLE_BAR_CONTAINER_LAYOUT_DEFAULT);
    }

    private void initViewRoot() {
        // Inflated with a null parent, so the XML root's layout params are not applied; they are
        // set explicitly on the next lines.
        mViewRoot = LayoutInflater.from(mOutActivity).inflate(R.layout.titlebar, null);
        mTitleRoot = mViewRoot.findViewById(R.id.title_bar_root);
        mTitleRoot.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mCustomTitle = mTitleRoot.findViewById(R.id.common_title);
        mDivider = mTitleRoot.findViewById(R.id.title_bar_divider);
        if (!mNeedTitleBar) {
            mCustomTitle.setVisibility(View.GONE);
        }
    }

    /**
     * A null view is ignored. Each call runs adjustLayout again and inserts another child at index
     * 0 of the root.
     */
    public void setContentView(View view) {
        if(view == null){
            return ;
        }
        adjustLayout(view);
    }
    /**
     * Same as init() except the content view is placed immediately.
     */
    protected void init(View view) {
        initViewRoot(view);
        initLeftView(TITLE_BAR_CONTAINER_LAYOUT_DEFAULT);
        initCenterView(TITLE_BAR_CONTAINER_LAYOUT_DEFAULT);
        initRightView(TITLE_BAR_CONTAINER_LAYOUT_DEFAULT);
    }

    protected void init(View view, int leftViewRes, int centerViewRes, int rightViewRes) {
        initViewRoot(view);
        initLeftView(leftViewRes);
        initCenterView(centerViewRes);
        initRightView(rightViewRes);
    }

    protected void init(View viewTitleBar, View viewRightView) {
        // Set before the views are built, so no default-slot field is wired on this path.
        this.mIsLeftChanged = this.mIsCenterChanged = this.mIsRightChanged = true;
        initViewRoot(viewTitleBar, viewRightView);
    }

    /**
     * Unlike the no-argument version, this does not hide the bar itself; adjustLayout does that.
     */
    private void initViewRoot(View vg) {
        if (vg == null) {
            return;
        }
        mViewRoot = LayoutInflater.from(mOutActivity).inflate(R.layout.titlebar, null);
        mTitleRoot = mViewRoot.findViewById(R.id.title_bar_root);
        mTitleRoot.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mCustomTitle = mTitleRoot.findViewById(R.id.common_title);
        mDivider = mTitleRoot.findViewById(R.id.title_bar_divider);

        adjustLayout(vg);
    }

    private void initViewRoot(View vgTitleBar, View vgRightView) {
        if (vgTitleBar == null) {
            return;
        }
        mViewRoot = LayoutInflater.from(mOutActivity).inflate(R.layout.titlebar, null);
        mTitleRoot = mViewRoot.findViewById(R.id.title_bar_root);
        mTitleRoot.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        RelativeLayout cutomTitleInside = mViewRoot.findViewById(R.id.common_title_inside);
        mCustomTitle = mTitleRoot.findViewById(R.id.common_title);
        mDivider = mTitleRoot.findViewById(R.id.title_bar_divider);

        // Whatever the layout put inside common_title_inside is removed, and the caller's right
        // view takes its place.
        cutomTitleInside.removeAllViews();
        cutomTitleInside.addView(vgRightView);

        adjustLayout(vgTitleBar);
    }

    /**
     * Chooses how the content sits relative to the bar. On an immersive device outside
     * isInMagicWindow there are three cases. If both the title and the status bar are transparent,
     * the bar grows under a translucent status bar and the content starts at the top. If the title
     * is not transparent, the content goes below the bar. If only the title is transparent, the
     * content starts at the top under the bar. For example, default flags put the content BELOW
     * common_title, and with tint 0 mSystemBarComp stays null.
     */
    private void adjustLayout(View vg) {
        vg.setClickable(true);

        if (!this.mNeedTitleBar) {
            this.mCustomTitle.setVisibility(View.GONE);
        }

        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        // Either transparency flag clears the bar background, so the content placed beneath it
        // shows through.
        if (mNeedStatusTrans || mNeedTitleTrans) {
            mCustomTitle.setBackgroundColor(COLOR_TRANSLATE);
        }

        if (ImmersiveUtils.isSupporImmersive() == 1 && !DeviceInfoUtil.isInMagicWindow(BaseApplication.getApplicationContext())) {
            if (mNeedTitleTrans && mNeedStatusTrans) {
                setImmersive(mOutActivity, mTitleRoot, mNeedPaddingBottom);
                mHasPadding = true;
            } else if (!mNeedTitleTrans) {
                param.addRule(RelativeLayout.BELOW, R.id.common_title);
            }

            // Only the two alpha-zero values are skipped; a color such as 0x80ffffff still creates
            // a tint. A status bar height of 0 also means no tint is created.
            if (this.mStateBarTintViewColor != COLOR_TRANSLATE && this.mStateBarTintViewColor != 0x00ffffff && getStatusBarHeight() > 0) {

                mSystemBarComp = setImmersive(mOutActivity, mTitleRoot, mStateBarTintViewColor, mHasPadding);
            }

        } else {
            // On the non-immersive path, the content is kept from the top only when the title is
            // transparent or the bar is hidden.
            if (!mNeedTitleTrans && mNeedTitleBar) {
                param.addRule(RelativeLayout.BELOW, R.id.common_title);
            }
        }
        // Index 0 puts the content under the bar in drawing order, which matters when the content
        // starts at the top beneath a transparent bar.
        mTitleRoot.addView(vg, 0, param);
    }

    /**
     * Takes a View visibility constant; it does nothing before the bar view exists.
     */
    public void setTitleBarVisible(int visibility) {
        if (mCustomTitle != null)
            mCustomTitle.setVisibility(visibility);
    }

    /**
     * 设置全屏,标题栏透明，已自动适配好状态栏的高度。
     *
     * @param activity
     * @param root     根布局，应在setContentView()函数中调用之后获取
     */
    private static void setImmersive(Activity activity, View root) {
        // Overload that passes true for the bottom-padding argument.
        setImmersive(activity, root, true);
    }

    /**
     * Makes the status bar translucent. When common_title is visible, its height becomes title
     * plus status bar and its top padding equals the status bar, so its children sit below the
     * status bar. For example, 48 px + 24 px gives a height of 72 with padding 24. Bottom padding
     * needs def and checkCurModelNeedPaddingBottom, which returns false.
     */
    private static void setImmersive(Activity activity, View root, boolean def) {
        Preconditions.checkNotNull(activity);
        Preconditions.checkNotNull(root);
        RelativeLayout commonTitle = root.findViewById(R.id.common_title);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        if (commonTitle.getVisibility() == View.VISIBLE && !DeviceInfoUtil.isInMagicWindow(BaseApplication.getApplicationContext())) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) commonTitle.getLayoutParams();
            lp.height = getTitleBarHeight() + getStatusBarHeight();
            commonTitle.setPadding(0, getStatusBarHeight(), 0, 0);
        }
        if (def && checkCurModelNeedPaddingBottom()) {
            root.setPadding(0, 0, 0, getNavigationBarHeight(activity));
        }
    }

    /**
     * Creates the status bar tint object with the given color. isInMagicWindow forces the color to
     * 0. The root is padded down by the status bar height unless full immersive padding already
     * did that.
     */
    private static SystemBarCompact setImmersive(Activity activity, View root, int statusBarColor, boolean hasPadding) {
        Preconditions.checkNotNull(activity);
        Preconditions.checkNotNull(root);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (DeviceInfoUtil.isInMagicWindow(BaseApplication.getApplicationContext())) {
            statusBarColor = 0;
        }
        SystemBarCompact compact = new SystemBarCompact(activity, true, statusBarColor);
        root.setFitsSystemWindows(true);
        if (!hasPadding && !DeviceInfoUtil.isInMagicWindow(BaseApplication.getApplicationContext())) {
            root.setPadding(0, getStatusBarHeight(), 0, 0);
        }
        return compact;
    }

    /**
     * Requires the tint object. After init, a white color (0xffffffff) becomes grey 0xffbfbfbf,
     * unless either SystemUtil system check matches, in which case dark mode is turned on instead.
     * This does not happen inside isInMagicWindow.
     */
    private void initSystemBarCompact() {
        Preconditions.checkNotNull(mSystemBarComp);
        mSystemBarComp.init();
        //如果默认状态栏颜色为白色，则设置特定灰色
        if (!DeviceInfoUtil.isInMagicWindow(BaseApplication.getApplicationContext()) && (mSystemBarComp.mStatusBarColor == 0xffffffff)) {
            if (!SystemUtil.isMIUI(mSystemBarComp.getStatusBarTintView().getContext()) && !SystemUtil.isFlyme()) {
                mSystemBarComp.setStatusBarColor(0xffbfbfbf);
            } else {
                isNeedDarkMode = true;
                mSystemBarComp.setStatusBarDarkMode(true);
            }
        }

    }

    /**
     * Public entry that does nothing when no tint was created; the tint object reads its color
     * from its own mStatusBarColor field.
     */
    public void initSystemBarComp() {
        if (mSystemBarComp != null) {
            initSystemBarCompact();
        }
    }

    /**
     * Forwards the flag with a 0 second argument; it does nothing without a tint or immersive
     * support.
     */
    public void setStatusBarVisible(boolean isFullScreen) {
        if (ImmersiveUtils.isSupporImmersive() == 1 && null != mSystemBarComp
                && !DeviceInfoUtil.isInMagicWindow(BaseApplication.getApplicationContext())) {
            mSystemBarComp.setStatusBarVisible(isFullScreen, 0);
        }
    }

    /**
     * This repaints the tint view with the configured color (or the last setStatusColor) each time
     * the activity resumes. onStop clears it.
     */
    public void onResume() {
        // With mNeedStatusTrans true and no setStatusColor call, the tint is left alone here. The
        // condition matches onStop, so repaint and clear stay paired.
        if ((!mNeedStatusTrans || mSetStatusColor) && ImmersiveUtils.isSupporImmersive() == 1 && !DeviceInfoUtil.isInMagicWindow(BaseApplication.getApplicationContext()) && getStatusBarHeight() > 0) {
            resetTitleBarImmersive();
        }
    }

    /**
     * Mirrors the onResume condition, so the tint is cleared only in the cases where it is
     * repainted.
     */
    public void onStop() {
        if ((!mNeedStatusTrans || mSetStatusColor) && ImmersiveUtils.isSupporImmersive() == 1 && !DeviceInfoUtil.isInMagicWindow(BaseApplication.getApplicationContext()) && getStatusBarHeight() > 0) {
            clearTitleBarImmersive();
        }
    }

    /**
     * Paints the tint transparent and turns dark mode off when it was set for the first system
     * check, or whenever the second check matches. Exceptions are printed and swallowed.
     */
    private void clearTitleBarImmersive() {
        try {
            if (null == mSystemBarComp || null == mSystemBarComp.getStatusBarTintView()) {
                return;
            }
            mSystemBarComp.getStatusBarTintView().setBackgroundColor(Color.TRANSPARENT);
            if ((isNeedDarkMode && SystemUtil.isMIUI(mSystemBarComp.getStatusBarTintView().getContext())) || SystemUtil.isFlyme()) {
                mSystemBarComp.setStatusBarDarkMode(false);
                isNeedDarkMode = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Repaints the configured color and applies the same white-to-grey-or-dark-mode rule as
     * initSystemBarCompact. It returns early inside isInMagicWindow. Exceptions are printed and
     * swallowed.
     */
    private void resetTitleBarImmersive() {
        try {
            if (null == mSystemBarComp || null == mSystemBarComp.getStatusBarTintView() || DeviceInfoUtil.isInMagicWindow(BaseApplication.getApplicationContext())) {
                return;
            }
            mSystemBarComp.getStatusBarTintView().setBackgroundColor(mStateBarTintViewColor);
            if (mStateBarTintViewColor == 0xffffffff) {
                if (!SystemUtil.isMIUI(mSystemBarComp.getStatusBarTintView().getContext()) && !SystemUtil.isFlyme()) {
                    mSystemBarComp.getStatusBarTintView().setBackgroundColor(0xffbfbfbf);
                } else {
                    isNeedDarkMode = true;
                    mSystemBarComp.getStatusBarTintView().setBackgroundColor(mStateBarTintViewColor);
                    mSystemBarComp.setStatusBarDarkMode(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * This creates the tint lazily, using the configured color, and then overrides it with the
     * given color, which onResume repaints from then on.
     */
    public void setStatusColor(int color) {
        // Inside isInMagicWindow the call is ignored and the stored color is left unchanged.
        if (DeviceInfoUtil.isInMagicWindow(BaseApplication.getApplicationContext())) {
            return;
        }
        // Without immersive support or a status bar height, nothing changes, including
        // mStateBarTintViewColor.
        if (ImmersiveUtils.isSupporImmersive() == 1 && getStatusBarHeight() > 0) {
            if (null == mSystemBarComp) {
                // The tint is first built with the old configured color; the requested color
                // overwrites it just below.
                mSystemBarComp = setImmersive(mOutActivity, mTitleRoot, mStateBarTintViewColor, mHasPadding);
                mSystemBarComp.init();
                // The color set below becomes the configured one, and mSetStatusColor keeps
                // onStop clearing it and onResume repainting it.
                mNeedStatusTrans = true;
            }
            if (null != mSystemBarComp && null != mSystemBarComp.getStatusBarTintView()) {
                mSystemBarComp.getStatusBarTintView().setBackgroundColor(color);
                mStateBarTintViewColor = color;
                mSetStatusColor = true;
            }
        }
    }


    /**
     * 初始化左边text或image按钮
     */
    private void initLeftView(int leftViewRes) {
        // A default slot wires onBackListener to mLeftTV, while mLeftSubTV gets no listener until
        // setLeftSubListener. The container is made visible in all three cases, even when it is
        // left empty.
        RelativeLayout cotainerLeft = mCustomTitle.findViewById(R.id.container_left);
        if (leftViewRes == TITLE_BAR_CONTAINER_LAYOUT_INVISIBLE) {
            mIsLeftChanged = true;
        } else if (leftViewRes == TITLE_BAR_CONTAINER_LAYOUT_DEFAULT) {
            View viewTitleLeft = LayoutInflater.from(mOutActivity).inflate(R.layout.title_bar_left_view, cotainerLeft, true);
            mLeftTV = viewTitleLeft.findViewById(R.id.ivTitleBtnLeft);
            mLeftSubTV = viewTitleLeft.findViewById(R.id.ivTitleBtnLeftSub);
            if (mLeftTV != null) {
                mLeftTV.setOnClickListener(onBackListener);
            }
        } else {
            mIsLeftChanged = true;
            LayoutInflater.from(mOutActivity).inflate(leftViewRes, cotainerLeft, true);
        }
        cotainerLeft.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化中间标题
     */
    private void initCenterView(int centerViewRes) {
        // inflate with attachToRoot true returns the parent, so mTitleCenterView is the center
        // container itself, and setTitleClickListener listens on that whole container. With -2 the
        // field stays null.
        RelativeLayout containerCenter = mCustomTitle.findViewById(R.id.container_center);
        if (centerViewRes == TITLE_BAR_CONTAINER_LAYOUT_INVISIBLE) {
            mIsCenterChanged = true;
        } else if (centerViewRes == TITLE_BAR_CONTAINER_LAYOUT_DEFAULT) {
            mTitleCenterView = LayoutInflater.from(mOutActivity).inflate(R.layout.title_bar_center_view, containerCenter, true);
            mTitleTV = mTitleCenterView.findViewById(R.id.ivTitleName);
            mTitleImg = mTitleCenterView.findViewById(R.id.ivTitleImg);
        } else {
            this.mIsCenterChanged = true;
            mTitleCenterView = LayoutInflater.from(mOutActivity).inflate(centerViewRes, containerCenter, true);
        }
        containerCenter.setVisibility(View.VISIBLE);
    }

    /**
     * 右标题
     */
    private void initRightView(int rightViewRes) {
        // inflate with attachToRoot true returns containerRight, which is a RelativeLayout, so
        // mRightView is the right container in both inflate cases. With -2 it stays null.
        RelativeLayout containerRight = mCustomTitle.findViewById(R.id.container_right);
        if (rightViewRes == TITLE_BAR_CONTAINER_LAYOUT_INVISIBLE) {
            mIsRightChanged = true;
        } else if (rightViewRes == TITLE_BAR_CONTAINER_LAYOUT_DEFAULT) {
            View viewRightContainer = LayoutInflater.from(mOutActivity).inflate(R.layout.title_bar_right_view, containerRight, true);
            if (viewRightContainer instanceof RelativeLayout) {
                mRightView = (RelativeLayout) viewRightContainer;
            }
            mRightTV = viewRightContainer.findViewById(R.id.ivTitleBtnRightText);
            mRightImg = viewRightContainer.findViewById(R.id.ivTitleBtnRightImage);
            // The red dot is looked up only in the default layout, so a custom right slot leaves
            // it null.
            mRightRedDotView = (IRedDotView) viewRightContainer.findViewById(R.id.titleBarRightRedDot);
        } else {
            mIsRightChanged = true;
            View viewRightContainer = LayoutInflater.from(mOutActivity).inflate(rightViewRes, containerRight, true);
            if (viewRightContainer instanceof RelativeLayout) {
                mRightView = (RelativeLayout) viewRightContainer;
            }
        }
        containerRight.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the center container (see initCenterView), or null for an empty slot.
     */
    public View getCenterView() {
        return this.mTitleCenterView;
    }

    /**
     * The color also decides whether setRightImgDrawable tints the right image black.
     */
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

    public View getTitleBar() {
        // Returns the root holding the content, or the bar alone when no root was inflated.
        return mViewRoot == null ? mCustomTitle : mViewRoot;
    }

    /**
     * 已经不使用的分割线，返回对象，防止空指针异常
     */
    @Deprecated
    public View getDivider() {
        // Each call returns a new view attached to nothing, so changes to it show nowhere.
        return new View(mOutActivity);
    }

    /**
     * Like every slot setter below, this does nothing when the slot is custom or empty or the view
     * is missing. It replaces the back-and-finish listener, so the activity no longer finishes on
     * tap unless the new listener does it.
     */
    public void setLeftListener(View.OnClickListener listener) {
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

    public void setRightImgRes(int resId) {
        if (!mIsRightChanged && mRightImg != null) {
            // The drawable is loaded from the activity and passed on with tinting enabled.
            setRightImgDrawable(ContextCompat.getDrawable(mOutActivity, resId));
        }
    }

    public void setRightImgDrawable(Drawable drawable) {
        setRightImgDrawable(drawable, true);
    }

    /**
     * A black tint is applied only when the bar background is a ColorDrawable whose RGB is white;
     * alpha is ignored by the 0xffffff mask. For example, 0xffffffff & 0xffffff = 0xffffff gives a
     * tint, while 0xff2196f3 gives none. Other background types are never tinted. The image is
     * also made visible.
     */
    public void setRightImgDrawable(Drawable drawable, Boolean isTint) {
        if (!mIsRightChanged && mRightImg != null && drawable != null) {
            mRightImg.setImageDrawable(drawable);
            mRightImg.setVisibility(View.VISIBLE);
            Drawable d = mCustomTitle.getBackground();
            if (d instanceof ColorDrawable) {
                int color = ((ColorDrawable) d).getColor();
                if ((color & 0xffffff) == 0xffffff && isTint) {
                    ImageViewCompat.setImageTintList(mRightImg, ColorStateList.valueOf(0xff000000));
                }
            }
        }
    }

    public ImageView getRightImg() {
        return mRightImg;
    }

    public void setRightImgVisible(boolean flag) {
        if (!mIsRightChanged && mRightImg != null) {
            mRightImg.setVisibility(flag ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The right container, or null for an empty right slot.
     */
    public RelativeLayout getRightLayout() {
        return mRightView;
    }

    /**
     * Hiding uses INVISIBLE, so the button's space is kept and the title does not shift; the sub
     * button uses GONE.
     */
    public void setLeftTvVisibility(boolean flag) {
        if (!mIsLeftChanged && mLeftTV != null) {
            mLeftTV.setVisibility(flag ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void setLeftSubTvVisibility(boolean flag) {
        if (!mIsLeftChanged && mLeftSubTV != null) {
            mLeftSubTV.setVisibility(flag ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Text that is not empty shows the text button and clears and hides the image. The int goes to
     * setTextColor, which takes a color value, and it is applied even when the text is empty.
     */
    public void setRightButton(String str, int resourceId) {
        if (!mIsRightChanged && mRightTV != null) {
            if (!TextUtils.isEmpty(str)) {
                mRightTV.setText(str);
                mRightTV.setVisibility(View.VISIBLE);
                mRightTV.bringToFront();
                mRightImg.setImageResource(0);
                mRightImg.setBackgroundColor(0);
                mRightImg.setVisibility(View.GONE);
            }
            mRightTV.setTextColor(resourceId);
        }
    }

    public void setRightButton(String title, String color) {
        if (!mIsRightChanged && mRightTV != null) {
            if (!TextUtils.isEmpty(title)) {
                mRightTV.setText(title);
                mRightTV.setVisibility(View.VISIBLE);
                mRightTV.bringToFront();
                mRightImg.setImageResource(0);
                mRightImg.setBackgroundColor(0);
                mRightImg.setVisibility(View.GONE);
            }

            // An empty color leaves the text color unchanged. An unparsable string gives 0, which
            // is transparent; for example "#FF0000" gives 0xffff0000, while "xyz" gives 0.
            if (!TextUtils.isEmpty(color)) {
                int cl = 0;
                try {
                    cl = Color.parseColor(color);
                } catch (Exception e) {
                }
                mRightTV.setTextColor(cl);
            }
        }
    }

    public void setRightTvVisibility(boolean flag) {
        if (!mIsRightChanged && mRightTV != null) {
            mRightTV.setVisibility(flag ? View.VISIBLE : View.GONE);
        }
    }

    public void setRightTvEnable(boolean enable) {
        if (!mIsRightChanged && mRightTV != null) {
            mRightTV.setEnabled(enable);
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
            // Each call also resets the background to top_button_right_selector.
            mLeftSubTV.setBackground(BaseApplication.getApplicationContext().getResources().getDrawable(R.drawable.top_button_right_selector));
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
     * This adds to the center container without checking mIsCenterChanged and without removing
     * what is already there, so the new view sits beside any default views.
     */
    public void initCustomCenterContainer(ViewGroup vg) {
        RelativeLayout containerCenter = mCustomTitle.findViewById(R.id.container_center);
        containerCenter.addView(vg);
        containerCenter.setVisibility(View.VISIBLE);
    }

    public void setRightText(CharSequence text) {
        if (!mIsRightChanged && mRightTV != null) {
            mRightTV.setText(text);
            mRightTV.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 字体大小单位为px
     *
     * @param textSize 字体大小
     */
    public void setRightTextSize(float textSize) {
        // The size is read as pixels, not sp, so the caller converts units.
        if (!mIsRightChanged && mRightTV != null) {
            mRightTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    public boolean isRightEnable() {
        // True means the default right slot is active and its setters take effect.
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


    public void setTitle(CharSequence title) {
        if (!mIsCenterChanged && mTitleTV != null) {
            // Null becomes an empty string so the view is cleared.
            if (title == null) title = "";
            mTitleTV.setText(title);
        }
    }

    public void setTitleImg(int imgRes) {
        if (!mIsCenterChanged && mTitleImg != null) {
            mTitleImg.setImageResource(imgRes);
        }
    }

    public void setTitleImgVisible(boolean visible) {
        if (!mIsCenterChanged && mTitleImg != null) {
            mTitleImg.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setTitleImageSize(int width, int height) {
        if (!mIsCenterChanged && mTitleImg != null) {
            // Replaces the image's layout params entirely, so the margin and position rules must
            // be set again each time.
            RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams(width, height);
            imgParams.setMargins(mOutActivity.getResources().getDimensionPixelSize(R.dimen.title_bar_image_left), 0, 0, 0);
            imgParams.addRule(RelativeLayout.RIGHT_OF, R.id.ivTitleName);
            imgParams.addRule(RelativeLayout.CENTER_VERTICAL);
            mTitleImg.setLayoutParams(imgParams);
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

    public void setTitleColor(int color) {
        // LightingColorFilter(0, color) multiplies every channel by 0 and then adds color, so each
        // pixel of the backgrounds and the right image takes the RGB of color while keeping its
        // alpha. For example, color 0xffff0000 turns an icon solid red in its own shape.
        if (!mIsLeftChanged && mLeftTV != null) {
            mLeftTV.setTextColor(color);
            if (mLeftTV.getBackground() != null)
                mLeftTV.getBackground().setColorFilter(new LightingColorFilter(0, color));
        }

        if (!mIsLeftChanged && mLeftSubTV != null) {
            mLeftSubTV.setTextColor(color);
            if (mLeftSubTV.getBackground() != null)
                mLeftSubTV.getBackground().setColorFilter(new LightingColorFilter(0, color));
        }

        if (!mIsCenterChanged && mTitleTV != null) {
            mTitleTV.setTextColor(color);
        }

        if (!mIsRightChanged) {
            if (mRightImg != null && mRightImg.getDrawable() != null) {
                mRightImg.getDrawable().setColorFilter(new LightingColorFilter(0, color));
            }

            if (mRightTV != null) {
                mRightTV.setTextColor(color);
            }
        }
    }

    public void resetTitleColor() {
        // Resets to white and clears the filters; this does not restore the colors the layouts
        // defined.
        if (!mIsLeftChanged && mLeftTV != null) {
            mLeftTV.setTextColor(Color.WHITE);
            if (mLeftTV.getBackground() != null)
                mLeftTV.getBackground().clearColorFilter();
        }

        if (!mIsLeftChanged && mLeftSubTV != null) {
            mLeftSubTV.setTextColor(Color.WHITE);
            if (mLeftSubTV.getBackground() != null)
                mLeftSubTV.getBackground().clearColorFilter();
        }

        if (!mIsCenterChanged && mTitleTV != null) {
            mTitleTV.setTextColor(Color.WHITE);
        }

        if (!mIsRightChanged) {
            if (mRightImg != null && mRightImg.getDrawable() != null) {
                mRightImg.getDrawable().clearColorFilter();
            }

            if (mRightTV != null) {
                mRightTV.setTextColor(Color.WHITE);
            }
        }
    }

    public void setTitleClickListener(View.OnClickListener clickListener) {
        if (!mIsCenterChanged && mTitleCenterView != null) {
            mTitleCenterView.setOnClickListener(clickListener);
        }
    }

    public void setTitleImgClickListener(View.OnClickListener clickListener) {
        if (!mIsCenterChanged && mTitleImg != null) {
            mTitleImg.setOnClickListener(clickListener);
        }
    }

    /**
     * The root that holds both the content and the bar.
     */
    public ViewGroup getViewRoot() {
        return this.mTitleRoot;
    }

    public TextView getLeftBtn() {
        return mLeftTV;
    }

    public TextView getLeftSubBtn() {
        return mLeftSubTV;
    }

    public TextView getTitleView() {
        return mTitleTV;
    }

    public TextView getRightBtn() {
        return this.mRightTV;
    }

    public RelativeLayout getTitleLayout() {
        return this.mCustomTitle;
    }

    public ImageView getRightCornerIcon() {
        return this.mRightCornerIcon;
    }

    public void setBackListener(TitleBackListener listener) {
        this.mBackListener = listener;
    }

    /**
     * The dimension is truncated to whole pixels.
     */
    public static int getTitleBarHeight() {
        return (int) BaseApplication.getBaseApplication().getApplication().getResources().getDimension(R.dimen.title_bar_height);
    }

    public static int getStatusBarHeight() {
        return ImmersiveUtils.getStatusBarHeight(BaseApplication.getBaseApplication().getApplication());
    }

    /**
     * A process-wide cache shared by all activities; 0 means the height has not been looked up
     * yet, so a real height of 0 is looked up again on each call.
     */
    private static int sNavigationHeight = 0;

    /**
     * Returns 0 when no navigation bar is detected; otherwise it reads the platform's
     * navigation_bar_height dimension once and caches it.
     */
    public static int getNavigationBarHeight(Activity act) {
        if (!isNavigationBarExist(act)) {
            return 0;
        }

        if (sNavigationHeight != 0) {
            return sNavigationHeight;
        }

        Resources resources = BaseApplication.getApplicationContext().getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height",
                "dimen", "android");
        //获取NavigationBar的高度
        sNavigationHeight = resources.getDimensionPixelSize(resourceId);
        GLog.v(TAG, "Navi height:" + sNavigationHeight);
        return sNavigationHeight;
    }

    /**
     * Resource entry name of the decor view child that backs the navigation bar.
     */
    private static final String NAVIGATION = "navigationBarBackground";

    /**
     * Two device brands named in the code are answered from system settings. For all others, the
     * decor view's direct children are scanned for one whose id entry name equals NAVIGATION. A
     * null activity returns false.
     */
    public static boolean isNavigationBarExist(Activity activity) {
        if (activity == null) {
            return false;
        }
        String brand = Build.BRAND.toLowerCase();
        if (brand.equals("vivo")) {
            return vivoNavigationGestureEnabled(activity);
        } else if (brand.equals("xiaomi")) {
            return isXiaoMiNavigationBarShow(activity);
        } else {
            ViewGroup vp = (ViewGroup) activity.getWindow().getDecorView();
            for (int i = 0; i < vp.getChildCount(); i++) {
                vp.getChildAt(i).getContext().getPackageName();
                // Children with id -1 (View.NO_ID) are skipped because they have no resource entry
                // name to look up.
                if (vp.getChildAt(i).getId() != -1) {
                    String id = activity.getResources().getResourceEntryName(vp.getChildAt(i).getId());
                    if (NAVIGATION.equals(id))
                        return true;
                }
            }
            return false;
        }

    }

    public static boolean vivoNavigationGestureEnabled(Context context) {
        final String NAVIGATION_GESTURE = "navigation_gesture_on";
        final int NAVIGATION_GESTURE_OFF = 0;
        // 0, also the default when unset, means gesture navigation is off, so a navigation bar is
        // assumed and true is returned; any other value returns false.
        int val = Settings.Secure.getInt(context.getContentResolver(), NAVIGATION_GESTURE, NAVIGATION_GESTURE_OFF);
        return val == NAVIGATION_GESTURE_OFF;
    }

    public static boolean isXiaoMiNavigationBarShow(Activity activity) {
        // Settings.Global needs API 17, so older versions simply report the bar as shown.
        if (Build.VERSION.SDK_INT < 17) {
            return true;
        }

        // force_fsg_nav_bar 0 (the default) means the bar is shown; any other value means it is
        // not.
        int mLastFsgStatus = Settings.Global.getInt(activity.getContentResolver(),
                "force_fsg_nav_bar", 0);
        return mLastFsgStatus == 0;
    }

    public static int getImmersiveStatusBarHeight() {
        // 0 when immersive mode is unsupported, because content is then not laid out under the
        // status bar.
        if (ImmersiveUtils.isSupporImmersive() == 1) {
            return getStatusBarHeight();
        }
        return 0;
    }

    /**
     * Same as setTitleBarVisible(View.GONE).
     */
    public void hide() {
        if (null != mCustomTitle) {
            mCustomTitle.setVisibility(View.GONE);
        }
    }

    /**
     * 当前机型是否需要底部 padding
     *
     * @return
     */
    private static boolean checkCurModelNeedPaddingBottom() {
        // TODO: 需要根据厂商适配
        return false;
    }

    public IRedDotView getRightRedDotView() {
        // Null when the right slot holds a custom or empty layout.
        if (!mIsRightChanged) {
            return mRightRedDotView;
        }
        return null;
    }
}
