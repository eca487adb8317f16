package com.tencent.vas.component.webview.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;

import com.tencent.hybrid.utils.ImmersiveUtils;
import com.tencent.hybrid.utils.VersionUtils;
import com.tencent.vas.component.webview.WebViewLog;

import java.lang.reflect.Method;

/**
 * 状态栏着色工具
 */
public class SystemBarTintManager implements Handler.Callback {

    public static final int DEFAULT_TINT_COLOR = 0xff;

    /**
     * This is true only when ImmersiveUtils.isSupporImmersive() returns 1 and the window is in
     * portrait. Every tint setter checks it, because the tint view is created only in that case.
     */
    private boolean mStatusBarAvailable;
    private final SystemBarConfig mConfig;
    public boolean mStatusBarTintEnabled;
    public View mStatusBarTintView;

    /**
     * 配置来自android源码
     */
    private static final String NAV_BAR_HEIGHT_RES_NAME = "navigation_bar_height";

    private static final String NAV_BAR_HEIGHT_LANDSCAPE_RES_NAME = "navigation_bar_height_landscape";
    private static final String SHOW_NAV_BAR_RES_NAME = "config_showNavigationBar";
    private static final String NAV_BAR_WIDTH_RES_NAME = "navigation_bar_width";
    private static String sNavBarOverride;
    /**
     * This is shared by all instances. Each constructor overwrites it with its window's
     * orientation, and getNavigationBarHeight reads it. Before any instance exists it is false, so
     * the landscape height is used.
     */
    public static boolean mInPortrait;

    /**
     * 判断是否有虚拟按键
     *
     * @param context 上下文
     * @return 是否有虚拟按键
     */
    @TargetApi(14)
    public static boolean hasNavBar(Context context) {
        Resources res = context.getResources();
        int resourceId = res.getIdentifier(SHOW_NAV_BAR_RES_NAME, "bool", "android");
        boolean hasNav = true;
        // The framework flag wins unless the property overrides it: "1" forces no navigation bar
        // and "0" forces one. When the flag is absent, a device without a permanent menu key is
        // taken to have one.
        if (resourceId != 0) { // Check for overrides.
            boolean defaultValue = res.getBoolean(resourceId);
            if ("1".equals(sNavBarOverride)) {
                hasNav = false;
            } else if ("0".equals(sNavBarOverride)) {
                hasNav = true;
            } else {
                hasNav = defaultValue;
            }
        } else {// Fallback, using ViewConfiguration.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                hasNav = !ViewConfiguration.get(context).hasPermanentMenuKey();
            } else {
                hasNav = false;
            }
        }
        WebViewLog.d("XPanelContainer", "hasNavbar=" + hasNav);
        return hasNav;
    }

    /**
     * 获取系统尺寸资源的像素值，无法获取，返回0
     *
     * @param res  资源管理器
     * @param name 资源名字
     * @return 尺寸像素值，无法获取，返回0
     */
    private static int getInternalDimensionSize(Resources res, String name) {
        int result = 0;
        // getIdentifier returns 0 for a missing name, which turns into a 0 px size instead of a
        // lookup failure.
        int resourceId = res.getIdentifier(name, "dimen", "android");
        if (resourceId > 0) {
            result = res.getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 获取虚拟按键的高度
     *
     * @param context 上下文
     * @return 虚拟按键高度
     */
    @TargetApi(14)
    public static int getNavigationBarHeight(Context context) {
        Resources res = context.getResources();
        int result = 0;
        if (Build.VERSION.SDK_INT >= 14) {
            if (mInPortrait) {
                result = getInternalDimensionSize(res, NAV_BAR_HEIGHT_RES_NAME);
            } else {
                result = getInternalDimensionSize(res, NAV_BAR_HEIGHT_LANDSCAPE_RES_NAME);
            }
        }

        return result;
    }

    static {
        if (VersionUtils.isKITKAT()) {
            try {
                // android.os.SystemProperties is hidden, so it is reached by reflection. Any
                // failure leaves the override null, and hasNavBar then keeps the resource value.
                Class c = Class.forName("android.os.SystemProperties");
                Method m = c.getDeclaredMethod("get", String.class);
                m.setAccessible(true);
                sNavBarOverride = (String) m.invoke(null, "qemu.hw.mainkeys");
            } catch (Throwable e) {
                sNavBarOverride = null;
            }
        }
    }

    @TargetApi(19)
    public SystemBarTintManager(Window win, boolean isPortrait) {
        ViewGroup decorViewGroup = (ViewGroup) win.getDecorView();
        // enable status bar tint
        if (ImmersiveUtils.isSupporImmersive() == 1) {
            mStatusBarAvailable = isPortrait;
        }
        // create manager
        mConfig = new SystemBarConfig(win, mStatusBarAvailable);

        // mConfig must exist before this, since setupStatusBarView sizes the tint view from
        // mConfig.getStatusBarHeight().
        if (mStatusBarAvailable) {
            setupStatusBarView(win, decorViewGroup);
        }

        // Messages posted by setStatusBarVisible are handled on the main thread, whatever thread
        // posts them.
        mHandler = new Handler(Looper.getMainLooper(), this);
        mInPortrait = (win.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT);
    }

    public void removeStatusBar(Window win) {
        // The view is detached, but the reference is kept, so later tint calls still update it
        // without it being shown.
        if (mStatusBarTintView != null) {
            ViewGroup decorViewGroup = (ViewGroup) win.getDecorView();
            if (decorViewGroup != null) {
                decorViewGroup.removeView(mStatusBarTintView);
            }
        }
    }

    /**
     * Enable tinting of the system status bar.
     * <p/>
     * The tint view is only shown or hidden if the status bar is available.
     *
     * @param enabled True to enable tinting, false to disable it (default).
     */
    public void setStatusBarTintEnabled(boolean enabled) {
        WebViewLog.d("SystemBarTintManager", "setStatusBarTintEnabled enabled = " + enabled);
        mStatusBarTintEnabled = enabled;

        // Disabling hides with INVISIBLE, not the initial GONE. Without an available bar only the
        // flag is recorded.
        if (mStatusBarAvailable) {

            if (enabled) {
                mStatusBarTintView.setVisibility(View.VISIBLE);
            } else {
                mStatusBarTintView.setVisibility(View.INVISIBLE);
            }

        }
    }

    public void setStatusBarVisible(boolean isVisible, int delayMillis) {
        WebViewLog.d("SystemBarTintManager", "setStatusBarVisible=" + isVisible);

        // The flag changes at once, but the view changes only when the message is handled after
        // delayMillis. Earlier pending messages are not removed, so with mixed delays the view
        // takes the state of whichever message is due last.
        mStatusBarTintEnabled = isVisible;

        if (mStatusBarTintEnabled) {
            mHandler.sendEmptyMessageDelayed(MSG_VISIBLE, delayMillis);
        } else {
            mHandler.sendEmptyMessageDelayed(MSG_INVISIBLE, delayMillis);
        }
    }

    /**
     * Apply the specified color tint to all system UI bars.
     *
     * @param color The color of the background tint.
     */
    public void setTintColor(int color) {
        setStatusBarTintColor(color);
    }

    /**
     * Apply the specified drawable or color resource to all system UI bars.
     *
     * @param res The identifier of the resource.
     */
    public void setTintResource(int res) {
        setStatusBarTintResource(res);
    }

    /**
     * Apply the specified drawable to all system UI bars.
     *
     * @param drawable The drawable to use as the background, or null to remove it.
     */
    public void setTintDrawable(Drawable drawable) {
        setStatusBarTintDrawable(drawable);
    }

    /**
     * Apply the specified alpha to all system UI bars.
     *
     * @param alpha The alpha to use
     */
    public void setTintAlpha(float alpha) {
        setStatusBarAlpha(alpha);
    }

    /**
     * Apply the specified color tint to the status bar.
     *
     * @param color The color of the background tint.
     */
    public void setStatusBarTintColor(int color) {
        if (mStatusBarAvailable) {
            mStatusBarTintView.setBackgroundColor(color);
        }
    }

    /**
     * Apply the specified drawable or color resource to the status bar.
     *
     * @param res The identifier of the resource.
     */
    public void setStatusBarTintResource(int res) {
        if (mStatusBarAvailable) {
            mStatusBarTintView.setBackgroundResource(res);
        }
    }

    /**
     * Apply the specified drawable to the status bar.
     *
     * @param drawable The drawable to use as the background, or null to remove it.
     */
    @SuppressWarnings("deprecation")
    public void setStatusBarTintDrawable(Drawable drawable) {
        if (mStatusBarAvailable) {
            mStatusBarTintView.setBackgroundDrawable(drawable);
        }
    }

    /**
     * Apply the specified alpha to the status bar.
     *
     * @param alpha The alpha to use
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void setStatusBarAlpha(float alpha) {
        // setAlpha needs API 11. Below that, a zero-length AlphaAnimation with fillAfter holds the
        // alpha on screen instead.
        if (mStatusBarAvailable && Build.VERSION.SDK_INT >= 11) {
            mStatusBarTintView.setAlpha(alpha);
        } else if (mStatusBarTintView != null) {
            AlphaAnimation alphaAnimation = new AlphaAnimation(alpha, alpha);
            alphaAnimation.setDuration(0);
            alphaAnimation.setFillAfter(true);
            mStatusBarTintView.startAnimation(alphaAnimation);
        }
    }

    /**
     * Class which describes system bar sizing and other characteristics for the current
     * device configuration.
     */
    public static class SystemBarConfig {

        private static final String STATUS_BAR_HEIGHT_RES_NAME = "status_bar_height";
        private final int mStatusBarHeight;
        private final float mSmallestWidthDp;
        private final boolean mInPortrait;
        private final boolean mTranslucentStatusBar;

        private SystemBarConfig(Window window, boolean translucentStatusBar) {
            // All values are captured once here and do not follow later rotation.
            mInPortrait = (window.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT);
            mSmallestWidthDp = getSmallestWidthDp(window);
            mStatusBarHeight = ImmersiveUtils.getStatusBarHeight(window.getContext());
            mTranslucentStatusBar = translucentStatusBar;
        }

        @TargetApi(14)
        @SuppressWarnings("unused")
        private int getActionBarHeight(Context context) {
            int result = 0;
            if (Build.VERSION.SDK_INT >= 14) {
                TypedValue tv = new TypedValue();
                context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
                result = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
            }
            return result;
        }

        @SuppressLint("NewApi")
        private float getSmallestWidthDp(Window window) {
            DisplayMetrics metrics = new DisplayMetrics();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                window.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            } else {
                window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            }
            // This is the smallest side in dp: 1080 x 2340 px at density 3.0 gives 360 x 780 dp
            // and returns 360.
            float widthDp = metrics.widthPixels / metrics.density;
            float heightDp = metrics.heightPixels / metrics.density;
            return Math.min(widthDp, heightDp);
        }

        /**
         * Get the height of the system status bar.
         *
         * @return The height of the status bar (in pixels).
         */
        public int getStatusBarHeight() {
            return mStatusBarHeight;
        }

    }

    public static final int MSG_VISIBLE = 0;
    public static final int MSG_INVISIBLE = 1;
    public Handler mHandler;

    private void setupStatusBarView(Window win, ViewGroup decorViewGroup) {
        mStatusBarTintView = new View(win.getContext());
        // This is a top-gravity strip as tall as the status bar, laid over the top of the decor
        // view.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mConfig.getStatusBarHeight());
        params.gravity = Gravity.TOP;

        mStatusBarTintView.setLayoutParams(params);

        // A failure to set the layer type is only logged, and the view is still added.
        try {
            SystemBarTintManager.setLayerType(mStatusBarTintView);
        } catch (Exception e1) {
            WebViewLog.d("setupStatusBarView", e1.toString());

        }

        // The view starts GONE and appears only after setStatusBarTintEnabled(true) or a
        // MSG_VISIBLE message.
        mStatusBarTintView.setVisibility(View.GONE);

        decorViewGroup.addView(mStatusBarTintView);
    }

    public SystemBarConfig getConfig() {
        return mConfig;
    }

    public boolean isStatusBarTintEnabled() {

        return mStatusBarTintEnabled;
    }

    public static void setLayerType(View v) {
        if (v == null) {
            return;
        }

        // setLayerType exists from API 11. 0 is View.LAYER_TYPE_NONE, so the view gets no extra
        // layer.
        if (Build.VERSION.SDK_INT > 10) {
            v.setLayerType(0x00000000, null);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        WebViewLog.d("status", "SystemBarTintManager=" + msg.what);
        if (!mStatusBarAvailable) {
            return false;
        }
        switch (msg.what) {
            case MSG_VISIBLE:
                mStatusBarTintView.setVisibility(View.VISIBLE);
                break;
            case MSG_INVISIBLE:
                mStatusBarTintView.setVisibility(View.INVISIBLE);
                break;
        }
        // Returning false also passes the message to the Handler's own handleMessage, which does
        // nothing for a plain Handler.
        return false;
    }
}
