/*
 * Shows a room's event content in an EventLayout inside a dialog, and forwards the host activity's
 * lifecycle to the layout's web view builder. The constructor subscribes to the room bus so that a
 * VideoRoomCloseWebDialogEvent dismisses the dialog. onCreate builds the layout and onStart
 * applies the window size, gravity and animation from DialogLayoutParams. onDismiss unregisters
 * the lifecycle listener and the close subscription. onShow registers them again after a
 * dismissal, using mDismissed to tell a reshow from the first show. The factories put the event
 * detail and selected id into the Intent and choose a right-side landscape layout or a bottom
 * portrait layout.
 */
package com.tencent.jaltalor.presentation.widget;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.tencent.hybrid.interfaces.HybridUiUtils;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.ActivityLifeCycleListener;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.videoevent.EventDetail;
import com.tencent.jaltalor.helper.rxevent.VideoRoomCloseWebDialogEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.webview.extension.IWindowFetcher;
import com.tencent.jaltalor.presentation.activity.BaseActivity;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog;
import com.tencent.jaltalor.presentation.widget.video.event.EventLayout;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.Nullable;

public class EventDialog extends BaseDialog implements DialogInterface.OnDismissListener, DialogInterface.OnShowListener, ActivityLifeCycleListener, IWindowFetcher {

    private static final String TAG = "EventDialog";
    private final VideoRoomViewModel roomViewModel;
    private Intent mIntent;
    private DialogLayoutParams mDialogLayoutParams;
    private EventLayout mEventLayout;
    private boolean mIsClassicsPort;
    /**
     * Close-event subscription, kept in roomViewModel.roomSubscriptions while the dialog is
     * active.
     */
    private Disposable closeListener;
    /**
     * Set by onDismiss so that the next onShow knows the listener and subscription must be
     * registered again.
     */
    private boolean mDismissed;

    private HybridUiUtils.HybridSwipeBackInterface swipeBackInterface;

    public EventDialog(VideoRoomViewModel viewModel, Intent intent, DialogLayoutParams layoutParams) {
        super(viewModel.getContext(),R.style.EventDialogStyle);
        roomViewModel = viewModel;
        mIntent = intent;
        mDialogLayoutParams = layoutParams;
        setOwnerActivity(roomViewModel.getContext());

        EventDialog dialog = this;
        // Any VideoRoomCloseWebDialogEvent on the room bus dismisses this dialog. Errors are only
        // logged, and under Rx rules an error ends this subscription.
        closeListener = viewModel.getRxBus().toObservable(VideoRoomCloseWebDialogEvent.class)
                .subscribe(videoRoomCloseWebDialogEvent -> dialog.dismiss()
                        ,throwable -> GLog.e(TAG,"event dialog listen close event error:" + throwable.toString()));
        viewModel.roomSubscriptions.add(closeListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is created here, not in the constructor, so setEventDetail does nothing until
        // the dialog has been created.
        mEventLayout = new EventLayout(getOwnerActivity());
        mEventLayout.setEventListener(this::dismiss);

        // setRoomEventSwipeBackWebBusiness must be called before onCreate for the interface to
        // reach the layout, because later calls only update the field.
        mEventLayout.setWebSwipeBackInterface(swipeBackInterface);

        mEventLayout.setWindowFetcher(this);

        mEventLayout.initAllByDialog(getOwnerActivity(), mIntent, roomViewModel);
        mEventLayout.setEventTabBgColor(ContextCompat.getColor(getContext(), R.color.white));
        setContentView(mEventLayout);
        setCanceledOnTouchOutside(true);
        // Lifecycle forwarding is registered only when the owner is a BaseActivity, so with any
        // other owner the doOn* callbacks are never reached.
        if (getOwnerActivity() instanceof BaseActivity) {
            ((BaseActivity) getOwnerActivity()).addActivityLifeCycleListener(this);
        }
        setOnDismissListener(this);
        setOnShowListener(this);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // With null params the window keeps its style defaults. Because this runs in onStart,
        // params changed through setDialogParams take effect on the next start.
        if (mDialogLayoutParams != null){
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.width = mDialogLayoutParams.mWidth;
            attributes.height = mDialogLayoutParams.mHeight;
            attributes.gravity = mDialogLayoutParams.mGravity;
            attributes.windowAnimations = mDialogLayoutParams.mWindowAnimationResId;
            getWindow().setAttributes(attributes);
            // Full screen is applied only after the size and gravity attributes have been set on
            // the window.
            if (mDialogLayoutParams.isFullScreen){
                setFullScreen();
            }
        }
    }

    public void setDialogParams(DialogLayoutParams layoutParams){
        mDialogLayoutParams = layoutParams;
    }

    /**
     * A null detail is ignored, and a detail equal to the one already shown skips the rebuild. A
     * new detail replaces mIntent with one that has no "select_id" extra.
     */
    public void setEventDetail(EventDetail eventDetail){
        if(eventDetail == null) {
            return;
        }
        if(mEventLayout != null && !eventDetail.equals(mEventLayout.getEventDetail())){
            mIntent = new Intent();
            mIntent.putExtra("event_detail", eventDetail);
            mEventLayout.initAllByDialog(getOwnerActivity(), mIntent, roomViewModel);
        }
    }

    /**
     * When eventDetail is null the Intent stays empty, so neither "event_detail" nor "select_id"
     * is set.
     */
    public static EventDialog createEventDialog(VideoRoomViewModel viewModel, EventDetail eventDetail, DialogLayoutParams layoutParams,int selectEventId,boolean isClassicPort) {
        Intent intent = new Intent();
        if(eventDetail != null) {
            intent.putExtra("event_detail", eventDetail);
            intent.putExtra("select_id", selectEventId);
        }
        EventDialog eventDialog = new EventDialog(viewModel, intent, layoutParams);
        eventDialog.mIsClassicsPort = isClassicPort;
        return eventDialog;
    }

    public static EventDialog createLandEventDialog(VideoRoomViewModel viewModel, EventDetail eventDetail, int selectEventId) {
        // Landscape layout: width comes from the land_dialog_width dimension, height fills the
        // parent, and the dialog is placed on the right with the landscape animation.
        DialogLayoutParams layoutParams = new DialogLayoutParams(BaseApplication.getApplicationContext().getResources().getDimensionPixelSize(R.dimen.land_dialog_width),
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.RIGHT, R.style.AnimationLandEventAndWidget);
        // Full screen only when the room exists and its state asks for it. A null room gives false
        // rather than an exception.
        layoutParams.isFullScreen = viewModel.getVideoRoom() != null && viewModel.getVideoRoom().getState().needFullScreen();
        return createEventDialog(viewModel, eventDetail, layoutParams,selectEventId,false);
    }

    public static EventDialog createPortraitEventDialog(VideoRoomViewModel viewModel, EventDetail eventDetail, int selectEventId,boolean isClassicPort) {
        // The default portrait height is 375 dp, converted to pixels for the current display.
        return createPortraitEventDialog(viewModel, eventDetail,selectEventId,(int) DensityUtil.dp2px(BaseApplication.getApplicationContext(),375),isClassicPort);
    }

    public static EventDialog createPortraitEventDialog(VideoRoomViewModel viewModel, EventDetail eventDetail, int selectEventId,int dialogHeight,boolean isClassicPort) {
        DialogLayoutParams layoutParams = new DialogLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                dialogHeight, Gravity.BOTTOM, R.style.AnimationPortraitEventAndWidget);
        layoutParams.isFullScreen = viewModel.getVideoRoom() != null && viewModel.getVideoRoom().getState().needFullScreen();
        return createEventDialog(viewModel, eventDetail, layoutParams,selectEventId,isClassicPort);
    }

    @Override
    public void doOnResume() {
        // Resume is forwarded only while the dialog is showing, so a hidden dialog's web view is
        // not resumed by the activity.
        if (isShowing() && mEventLayout != null && mEventLayout.getJaltaLorWebViewBuilder() != null) {
            mEventLayout.getJaltaLorWebViewBuilder().onResume();
        }
    }

    @Override
    public void doOnStart() {

    }

    @Override
    public void doOnCreate() {

    }

    @Override
    public void doOnPause() {
        if (isShowing() && mEventLayout != null && mEventLayout.getJaltaLorWebViewBuilder() != null) {
            mEventLayout.getJaltaLorWebViewBuilder().onPause();
        }
    }

    @Override
    public void doOnStop() {
        if (isShowing() && mEventLayout != null && mEventLayout.getJaltaLorWebViewBuilder() != null) {
            mEventLayout.getJaltaLorWebViewBuilder().onStop();
        }
    }

    @Override
    public void doOnDestroy() {
        // Unlike pause and stop, destroy is forwarded whether or not the dialog is showing.
        if (mEventLayout != null) {
            mEventLayout.onDestroy();
        }
    }

    @Override
    public void doOnActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded while the dialog shows, and also while hidden if the user is
        // logged in.
        if ((isShowing() || AccountUtil.isLogin()) && mEventLayout != null && mEventLayout.getJaltaLorWebViewBuilder() != null) {
            mEventLayout.getJaltaLorWebViewBuilder().onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        // Stops the web view on every dismissal and detaches the lifecycle listener and close
        // subscription, so a hidden dialog gets no further activity callbacks.
        if (mEventLayout != null && mEventLayout.getJaltaLorWebViewBuilder() != null) {
            mEventLayout.getJaltaLorWebViewBuilder().onStop();
        }
        if(getOwnerActivity() instanceof BaseActivity) {
            ((BaseActivity) getOwnerActivity()).removeActivityLifeCycleListener(this);
        }
        roomViewModel.roomSubscriptions.remove(closeListener);
        mDismissed = true;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // On the first show mDismissed is false, because onCreate has already registered the
        // listener. Only later shows register it again.
        if (mDismissed) {
            mDismissed = false;
            if (getOwnerActivity() instanceof BaseActivity) {
                ((BaseActivity) getOwnerActivity()).addActivityLifeCycleListener(this);
            }
            // A new subscription is created only if the old Disposable reports disposed; otherwise
            // the same one is added back to roomSubscriptions.
            if (closeListener.isDisposed()) {
                closeListener = roomViewModel.getRxBus().toObservable(VideoRoomCloseWebDialogEvent.class)
                        .subscribe(videoRoomCloseWebDialogEvent -> dismiss()
                                ,throwable -> GLog.e(TAG,"event dialog listen close event error:" + throwable.toString()));
            }
            roomViewModel.roomSubscriptions.add(closeListener);
        }
        // The web view is resumed on every show, which pairs with the onStop in onDismiss.
        if (mEventLayout != null && mEventLayout.getJaltaLorWebViewBuilder() != null) {
            mEventLayout.getJaltaLorWebViewBuilder().onResume();
        }
    }

    public void setRoomEventSwipeBackWebBusiness(HybridUiUtils.HybridSwipeBackInterface interface1){
        swipeBackInterface = interface1;
    }

    /**
     * Exposes the dialog's window to the layout, which receives this dialog as its window fetcher
     * in onCreate.
     */
    @Nullable
    @Override
    public Window window() {
        return getWindow();
    }
}
