package com.tencent.jaltalor.presentation.widget.video.guardian;

import android.content.Context;
import android.content.res.Resources;
import android.view.Window;
import android.view.WindowManager;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.mvp.PresenterLoader;
import com.tencent.jaltalor.mvp.presenter.GuardianMedalDialogPresenter;
import com.tencent.jaltalor.mvp.view.GuardianMedalDialogView;
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog;

import java.lang.ref.WeakReference;

/**
 * The small card that opens over a guardian medal: the anchor it belongs to, pointing at the tap
 * position. Only one is open at a time; it is built once its presenter has loaded the anchor.
 */
public class GuardianMedalDialog extends BaseDialog {

    private static final String TAG = "GuardianMedalDialog";

    /** Width in pixels of the card's tail, which points at the tapped medal. */
    public static final float DIALOG_TAIL_WIDTH = 12 * Resources.getSystem().getDisplayMetrics().density;

    private static boolean sIsOpened;
    private static WeakReference<GuardianMedalDialog> sShowing;

    private GuardianMedalDialogPresenter mPresenter;

    /**
     * Opens the card of anchorId at (posX, posY) in screen pixels. jumpMode is what a tap on the
     * card opens (GuardianMedalDialogPresenter.JUMP_MODE_1 or _2). Ignored while a card is open.
     */
    public static void start(final Context context, long anchorId, int jumpMode, final int posX, final int posY) {
        if (sIsOpened) {
            GLog.i(TAG, "is opened");
            return;
        }
        GuardianMedalDialogPresenter presenter = new GuardianMedalDialogPresenter(context, anchorId, jumpMode);
        PresenterLoader.getInstance().addDelayStart(GuardianMedalDialog.class.getName(), presenter, new PresenterLoader.IDelayLoader() {
            @Override
            public void start() {
                new GuardianMedalDialog(context, posX, posY).show();
            }

            @Override
            public void error() {
                GLog.e(TAG, "open fail");
            }
        });
    }

    public static void resetOpenStatus() {
        sIsOpened = false;
    }

    /** Closes the open card, if any. */
    public static void tryDismissDialog() {
        GuardianMedalDialog dialog = sShowing == null ? null : sShowing.get();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public GuardianMedalDialog(Context context, int posX, int posY) {
        super(context, R.style.UserCardDialogStyle);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        GuardianMedalDialogView view = new GuardianMedalDialogView(context, this, posX, posY);
        setContentView(view.getRoot());
        mPresenter = (GuardianMedalDialogPresenter) PresenterLoader.getInstance().getAndRemove(GuardianMedalDialog.class.getName());
        if (mPresenter != null) {
            view.setPresenter(mPresenter);
            mPresenter.setView(view);
        }
        sIsOpened = true;
        sShowing = new WeakReference<>(this);
    }

    @Override
    public void dismiss() {
        try {
            if (mPresenter != null) {
                mPresenter.onDestroy();
            }
            super.dismiss();
        } catch (Exception e) {
            GLog.e(TAG, e.toString());
        }
        sIsOpened = false;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        sIsOpened = false;
    }
}
