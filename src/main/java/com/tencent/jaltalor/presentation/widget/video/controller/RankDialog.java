/*
 * Rank dialog whose content is a white title bar (centered title, close icon, bottom divider)
 * stacked above a RankPanel, placed at the bottom in portrait and at the right in landscape. It
 * subscribes to CloseRankDialogEvent on RxBus at construction; dismiss clears that subscription
 * and show adds a new one only when the container is empty, so each visible period has one
 * subscription. updateOrientation sizes and positions the window and may round the content's top
 * corners; refreshRankData asks the panel to load ranking data for the room's anchor, and destroy
 * releases the panel.
 */
package com.tencent.jaltalor.presentation.widget.video.controller;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Outline;
import android.graphics.Typeface;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.helper.rxevent.CloseRankDialogEvent;
import com.tencent.jaltalor.kotlin.anko.AnkoViewPropertyKt;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog;
import com.tencent.jaltalor.presentation.widget.gift.GiftRankAdapter;
import com.tencent.jaltalor.presentation.widget.video.rank.RankPanel;

public class RankDialog extends BaseDialog {
    /**
     * clear() disposes the held subscriptions but keeps the container usable, which lets show add
     * a fresh subscription after a dismiss.
     */
    private io.reactivex.disposables.CompositeDisposable mSubscription = new io.reactivex.disposables.CompositeDisposable();
    private RankPanel mRankpanel;
    private View rootView;
    private VideoRoomContext mRoomContext;
    private final VideoRoomViewModel mViewModel;

    public RankDialog(Context context, VideoRoomViewModel viewModel) {
        super(context, R.style.RankDialogStyle);
        // The room context is read once here; refreshRankData later uses its anchorId.
        mRoomContext = viewModel.getVideoRoomContext();
        mViewModel = viewModel;
        init(context);
    }

    private void init(Context context) {
        setCanceledOnTouchOutside(true);
        rootView = initView(context);
        setContentView(rootView);
        // Must follow initView, because updateOrientation only applies outline clipping when
        // rootView is non-null.
        updateOrientation();

        // The handlers get this dialog so a posted CloseRankDialogEvent can act on it. The
        // subscription is held in mSubscription, which dismiss calls clear() on.
        mSubscription.add(RxBus.getInstance().toObservable(CloseRankDialogEvent.class).subscribe(new GiftRankAdapter.OnCloseRankDialog(this), new GiftRankAdapter.OnError(this)));
    }

    private View initView(Context context) {
        mRankpanel = new RankPanel(context, mViewModel, 2);
        LinearLayout containerView = new LinearLayout(context);
        containerView.setOrientation(LinearLayout.VERTICAL);

        // 标题栏
        RelativeLayout titleBar = new RelativeLayout(context);
        titleBar.setBackgroundResource(R.color.white);
        // Horizontal padding of 10dp on both sides keeps the close icon off the dialog edge.
        titleBar.setPadding(AnkoViewPropertyKt.dp(10F), 0, AnkoViewPropertyKt.dp(10F), 0);
        titleBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) AnkoViewPropertyKt.dimens(R.dimen.title_bar_height)));

        BaseTextView titleView = new BaseTextView(context);
        titleView.setText(R.string.rank);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextColor(AnkoViewPropertyKt.color(R.color.first_level_text_color));
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        titleBar.addView(titleView, titleParams);

        // 关闭按钮
        ImageView closeView = new ImageView(context);
        closeView.setImageResource(R.drawable.ic_close);
        RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(AnkoViewPropertyKt.dp(24F),
                AnkoViewPropertyKt.dp(24F));
        closeParams.addRule(RelativeLayout.CENTER_VERTICAL);
        // No horizontal rule is added, so the close icon sits at the start edge inside the
        // padding, opposite nothing but the centered title.
        titleBar.addView(closeView, closeParams);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // 底部分割线
        View dividerView = new View(context);
        dividerView.setBackgroundResource(R.color.common_item_divider_color);
        // A 1px-high divider aligned to the title bar's bottom edge.
        RelativeLayout.LayoutParams dividerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        dividerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        titleBar.addView(dividerView, dividerParams);

        containerView.addView(titleBar);
        containerView.addView(mRankpanel);
        return containerView;
    }

    @Override
    public void show() {
        // Skips the add on first show, since init already subscribed (size 1); after a dismiss the
        // size is 0 and a new subscription is added, avoiding duplicate close handlers.
        if (mSubscription != null && mSubscription.size() == 0) {
            mSubscription.add(RxBus.getInstance().toObservable(CloseRankDialogEvent.class).subscribe(new GiftRankAdapter.OnCloseRankDialog(this), new GiftRankAdapter.OnError(this)));
        }
        super.show();
    }

    @Override
    public void dismiss() {
        // The window is dismissed before the subscription is dropped.
        super.dismiss();
        if (mSubscription != null) {
            mSubscription.clear();
        }
    }

    public static RankDialog createRankDialog(Context context, VideoRoomViewModel viewModel) {
        return new RankDialog(context, viewModel);
    }

    /**
     * Only the panel is released here; the bus subscription is handled by dismiss.
     */
    public void destroy() {
        if (mRankpanel != null) {
            mRankpanel.destroy();
        }
    }


    public void updateOrientation() {
        // Orientation comes from the view model, not from the current Configuration.
        boolean isVertical = mViewModel.getScreenOrientation() == Configuration.ORIENTATION_PORTRAIT;
        Window window = getWindow();
        if (window != null) {
            // 设置显示的位置
            window.setGravity(isVertical ? Gravity.BOTTOM : Gravity.RIGHT);
            window.setWindowAnimations(isVertical ? R.style.AnimationPortraitRankWindow : R.style.AnimationLandRankWindow);
            WindowManager.LayoutParams params = window.getAttributes();
            // Landscape uses a fixed dimension resource for width; portrait spans the screen.
            params.width = isVertical ? ViewGroup.LayoutParams.MATCH_PARENT : getContext().getResources().getDimensionPixelSize(R.dimen.land_dialog_width);
            if (mViewModel.getVideoRoom() == null) {
                // Without a video room, portrait height is the display height minus a 16:9 area at
                // screen width, e.g. width 1080 gives 1080*9/16 = 607 (long arithmetic,
                // truncated), so a 2340 display yields 1733px.
                params.height = isVertical ? (int) (DeviceInfoUtil.getDisplayHeight(BaseApplication.getApplicationContext()) - DeviceInfoUtil.getWidth(BaseApplication.getApplicationContext()) * 9L / 16L) : ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                // With a room, portrait height is the second value of the room state's web dialog
                // size.
                params.height = isVertical ? mViewModel.getVideoRoom().getState().fetchWebDialogSize(false).second : ViewGroup.LayoutParams.MATCH_PARENT;
            }
            // Changes to the attributes object take effect only once written back to the window.
            window.setAttributes(params);

            // Outline clipping needs API 21 and the built content view.
            if (rootView != null && Build.VERSION.SDK_INT >= 21) {
                // Rounded clipping applies only when the room's state value equals 2; no room or
                // any other state turns clipping off.
                if (mViewModel.getVideoRoom() == null || mViewModel.getVideoRoom().getState().fetchStateValue() != 2) {
                    rootView.setClipToOutline(false);
                } else {
                    final int radius = DensityUtil.dp2pxInt(rootView.getContext(), 10F);
                    rootView.setOutlineProvider(new ViewOutlineProvider() {
                        @Override
                        public void getOutline(View view, Outline outline) {
                            // The rectangle extends radius pixels past the bottom, so only the top
                            // corners show as rounded; with 10dp at density 3 the radius is 30px
                            // and the bottom curve falls outside the view.
                            outline.setRoundRect(0, 0, view.getWidth() - view.getPaddingLeft(), view.getHeight() - view.getPaddingLeft() + radius, radius);
                        }
                    });
                    rootView.setClipToOutline(true);
                }
            }
        }
        // Runs even when the window is null, so full-screen mode still follows the room state.
        if (mViewModel.getVideoRoom() != null) {
            if (mViewModel.getVideoRoom().getState().needFullScreen()) {
                setFullScreen();
            }
        }
    }

    public void refreshRankData() {
        if (mRankpanel != null) {
            // Loads ranking data for the anchor captured at construction, then calls onPVShow on
            // the panel.
            mRankpanel.getGiftRankInfo(mRoomContext.anchorId);
            mRankpanel.onPVShow();
        }
    }
}
