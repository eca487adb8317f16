/*
 * Builds a dialog that wraps its content in an OrientationFrameLayout and follows orientation
 * changes. By default it also keeps the dialog window's full-screen mode in step with the host
 * context. On show, each orientation change and each focus change, the window mode is set through
 * ViewUtilsKt. The last applied mode is kept in needResetFullScreen so focus changes can apply it
 * again. Subclasses react to rotation through onScreenRotate, which runs after the full-screen
 * state is updated. When the window detaches, a host context that implements
 * DialogFullscreenAdaptListener is notified.
 */
package com.tencent.jaltalor.presentation.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.presentation.widget.layout.ConfigurationChangeListener;
import com.tencent.jaltalor.presentation.widget.layout.OrientationFrameLayout;
import com.tencent.jaltalor.presentation.widget.utils.ViewUtilsKt;

import org.jetbrains.annotations.Nullable;

public class BaseDialog extends Dialog implements ConfigurationChangeListener {

    private static final String TAG = "BaseDialog";
    /**
     * 是否需要全屏展示dialog
     */
    protected boolean needResetFullScreen = false;
    /**
     * 是否启用全屏自适应,默认true
     */
    protected boolean autoFullScreen = true;

    /**
     * Set by every constructor; later used to read the host's full-screen state and to find the
     * detach listener.
     */
    protected Context mContext;
    /**
     * Starts as UNDEFINED, so the first configuration change that carries a real orientation
     * always counts as a rotation.
     */
    protected int mOrientation = Configuration.ORIENTATION_UNDEFINED;
    public BaseDialog(Context context) {
        super(context);
        mContext = context;
    }

    public BaseDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
    }

    protected BaseDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    @Override
    public void setContentView(@NonNull View view) {
        // Whatever view callers pass is nested full-size inside this layout, so subclasses that
        // call setContentView get orientation tracking without doing anything else.
        OrientationFrameLayout orientationFrameLayout = new OrientationFrameLayout(mContext);
        orientationFrameLayout.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        super.setContentView(orientationFrameLayout);
        // The listener is registered after the content is attached to the dialog, and it is this
        // dialog itself as a ConfigurationChangeListener.
        orientationFrameLayout.setOnScreenRotateListener(this);
    }

    @Override
    public void show() {
        if (autoFullScreen) {
            // Before the window first appears, its full-screen flag is matched to the host's
            // current state rather than to the last value stored here.
            setFullScreen(ViewUtilsKt.isWindowFullScreen(mContext));
        }
        try {
            // Calling show twice is a no-op, and any exception from the window (for example a host
            // that is gone) is logged instead of thrown.
            if (!isShowing()) {
                super.show();
            }
        } catch (Exception e) {
            GLog.e(TAG, "show error:" + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        try {
            if (isShowing()) {
                super.dismiss();
            }
        } catch (Exception e) {
            GLog.e(TAG, "dimiss error:" + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (autoFullScreen) {
            // Focus changes apply the last mode stored by setFullScreen again, not a fresh reading
            // of the host.
            setFullScreen(needResetFullScreen);
        }
    }

    public void setFullScreen() {
        setFullScreen(true);
    }

    protected void setFullScreen(boolean isFullScreen) {
        // With no window yet, nothing is applied and needResetFullScreen keeps its old value, so
        // the flag only records modes that were really set.
        if (null != this.getWindow()) {
            ViewUtilsKt.setWindowFullScreen(isFullScreen, this.getWindow());
            needResetFullScreen = isFullScreen;
        }
    }

    //是否自行控制全屏
    public void setAutoFullScreen(boolean autoFullScreen) {
        this.autoFullScreen = autoFullScreen;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        DialogFullscreenAdaptListener listener = getDetachedListener();
        if (listener != null) {
            listener.onDialogDetached();
        }
    }

    @Nullable
    private DialogFullscreenAdaptListener getDetachedListener() {
        // Only the dialog's own context is checked; a listener held anywhere else is never
        // notified.
        if (mContext instanceof DialogFullscreenAdaptListener) {
            return (DialogFullscreenAdaptListener) mContext;
        }
        return null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // A change that keeps the same orientation (for example a new screen size while still
        // portrait) is ignored, so the hooks below run once per real rotation.
        if (newConfig != null && newConfig.orientation != mOrientation) {
            mOrientation = newConfig.orientation;
            GLog.i(TAG, "config change, current orientation: " + mOrientation);
            updateFullScreenState(mOrientation);
            onScreenRotate(mOrientation);
        }
    }

    protected void onScreenRotate(int newOrien) {}

    protected void updateFullScreenState(int newOrien) {
        // When callers have taken over full-screen control, a rotation leaves the window mode
        // alone, but onScreenRotate still runs.
        if (!autoFullScreen) return;
        if (ViewUtilsKt.isWindowFullScreen(mContext)) {
            setFullScreen(true);
        } else {
            setFullScreen(false);
        }
    }

    /**
     * dialog被detached时通知，适用于dialog被其他宿主管理，需要单独定义移除操作
     */
    public interface DialogFullscreenAdaptListener {
        void onDialogDetached();

        boolean needFullScreen();
    }
}
