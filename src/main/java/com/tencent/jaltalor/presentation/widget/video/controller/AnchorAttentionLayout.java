/*
 * Shows the anchor's face, name, follow button and guard button in a video room and keeps them in
 * step with room events. The constructor takes the room context and the shared CompositeDisposable
 * from the VideoRoomViewModel. Then init inflates the binding and subscribes to guardian,
 * anchor-info, login and follow events. Each subscriber updates mAnchorInfo and showGuard and
 * pushes the results into CommonControllerViewModel fields that the layout binds to. A highlight
 * sweeps over the nine-patch background, moved by an ObjectAnimator that calls setMoveX. It starts
 * only after both the first real measure and a not-followed anchor info have arrived, and
 * releaseAnim stops it for good.
 */
package com.tencent.jaltalor.presentation.widget.video.controller;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.StringAddition;
import com.tencent.jaltalor.data.model.anchorcard.AnchorCardData;
import com.tencent.jaltalor.data.model.anchorcard.AnchorCardDataConvertKt;
import com.tencent.jaltalor.data.model.guardian.FansGuardianStatus;
import com.tencent.jaltalor.databinding.LayoutAttentionBinding;
import com.tencent.jaltalor.helper.follow.DefaultFollowAnchorListener;
import com.tencent.jaltalor.helper.follow.FollowAnchorHelper;
import com.tencent.jaltalor.helper.rxevent.AnchorFollowEvent;
import com.tencent.jaltalor.helper.rxevent.AnchorInfoEvent;
import com.tencent.jaltalor.helper.rxevent.GuardianStatusEvent;
import com.tencent.jaltalor.helper.rxevent.LoginEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.VideoRoomActivity;
import com.tencent.jaltalor.presentation.viewmodels.anchor.AnchorCardBottomBtnHelper;
import com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.Binding;
import com.tencent.jaltalor.presentation.widget.GiftAnimView;
import com.tencent.jaltalor.presentation.widget.anchor.AnchorCardDialog;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

public class AnchorAttentionLayout extends LinearLayout {

    /**
     * Called instead of onFollowSuccess after a successful own follow in the show scene when the
     * guard button should appear; the follow and guard buttons are made invisible just before the
     * call.
     */
    interface FollowListener {
        void onFollowWithGuard();
    }

    /**
     * Delay before the first highlight sweep: 10 s in debug builds, 180 s otherwise, reduced
     * further by the room switch time in startHighlightAnim.
     */
    public static final long ATTENTION_ANIM_FIRST_DELAY = AppSetting.isDebugVersion ? 10 * 1000 : 180 * 1000;
    /**
     * Pause before each later sweep, applied in onAnimationEnd.
     */
    public static final long ATTENTION_ANIM_DELAY = 1 * 1000;
    public static final long ATTENTION_ANIM_DURATION = 1 * 1000;
    public static final int GONE_DURATION_TIME = 300;

    private final static String TAG = "AnchorAttentionLayout";

    private LayoutAttentionBinding mViewBinding;
    /**
     * Highlight paint; its SRC_ATOP mode, set in init, keeps the highlight inside the background's
     * opaque pixels.
     */
    private Paint paint = null;
    private NinePatchDrawable ninePatchDrawable;
    private Bitmap mBitmapSrc;
    private ObjectAnimator mAnimator; // 高亮动效
    /**
     * Integer.MAX_VALUE is the sentinel for no highlight; onDraw skips the bitmap until the
     * animator sets a real x.
     */
    private int mMoveX = Integer.MAX_VALUE; // 配合animator的动效参数
    private VideoRoomContext mRoomContext; // 房间所需各种参数
    /**
     * Set by the first onMeasure with a non-zero width; the anchor-info handler only starts the
     * highlight once this is true.
     */
    private boolean mIsMeasure = false; // 真实是否被测量完毕
    /**
     * Starts true and only releaseAnim clears it, so after a release the highlight never starts
     * again in this instance.
     */
    private boolean mIsPalyAnim = true; // 是否播放高亮动效
    private boolean mIsReport = false; // 上报动画播放事件
    private CommonControllerViewModel mControllerViewModel;
    public ObservableField<String> anchorName = new ObservableField<>();
    private AnchorCardData mAnchorInfo;
    private AnchorCardDialog mDialog;
    private FollowListener mListener;
    private VideoRoomViewModel mVideoModel;
    /**
     * Chooses the show-style button images and, in the own-follow success path, allows the
     * FollowListener branch.
     */
    private boolean mIsShowScene = false;
    /**
     * True from an own follow click until success or failure; while set, the follow-event handler
     * leaves onFollowSuccess to the click's own success callback.
     */
    private boolean mAttentionButtonClick = false;
    /**
     * First non-zero measured width, used as the sweep's end x; once non-zero, later onMeasure
     * calls return early.
     */
    private int mAnimWidth = 0;
    /**
     * Computed by shouldShowGuard and pushed to the view model only while the anchor is followed.
     */
    private volatile boolean showGuard = false; // access by multi-thread
    /**
     * Latched true once a guardian-open status arrives, which keeps showGuard false from then on.
     */
    private boolean guardianIsShown = false;
    /**
     * Shared with the room decorators, so every subscription added here lives and is disposed with
     * that composite.
     */
    private CompositeDisposable subscriptions;
    /**
     * Base delay in ms for the refresh in showGuardOrFollow; doubled before scheduling and halved
     * again when the refresh fires.
     */
    public int mDelay = 500;
    private GiftAnimView mGiftAnimView;
    private int hasAttentionBtnPaddingRight; // 已关注时，padding right的大小
    private int noAttentionBtnPaddingRight; // 未关注时，padding right的大小

    /**
     * mVideoModel, mRoomContext and subscriptions must be set before init, because init and the
     * subscribers it registers use them.
     */
    public AnchorAttentionLayout(Context context, CommonControllerViewModel controllerViewModel,
                                 VideoRoomViewModel videoModel) {
        super(context);
        mVideoModel = videoModel;
        mRoomContext = mVideoModel.getVideoRoomContext();
        subscriptions = mVideoModel.getRoomDecorators().getSubscriptions();
        // Right padding of 7 dp; the 15 dp value below is used when the anchor is followed.
        hasAttentionBtnPaddingRight = (int) DensityUtil.dp2px(BaseApplication.getApplicationContext(), 7);
        noAttentionBtnPaddingRight = (int) DensityUtil.dp2px(BaseApplication.getApplicationContext(), 15);
        init(context, controllerViewModel);
    }

    private void init(Context context, CommonControllerViewModel controllerViewModel) {
        mControllerViewModel = controllerViewModel;
        // Inflated with attachToParent true, so the layout's views become children of this
        // LinearLayout.
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_attention, this, true);
        setClipChildren(false);
        setClipToPadding(false);
        mViewBinding.setViewModel(mControllerViewModel);
        mViewBinding.setAnchorLayout(this);
        // The cast requires anchor_attention_bg to be a nine-patch; onDraw draws it manually
        // instead of using a view background.
        ninePatchDrawable = (NinePatchDrawable) ContextCompat.getDrawable(getContext(), R.drawable.anchor_attention_bg);
        if (mVideoModel.getVideoRoomContext().isLikeShowStyle()) {
            // Alpha 178 out of 255 leaves the background about 70% opaque in the like-show style.
            ninePatchDrawable.setAlpha(178);
            mViewBinding.anchorFace.getHierarchy().setOverlayImage(ContextCompat.getDrawable(context, R.drawable.live_circle));
            mControllerViewModel.showOnlineDot.set(false);
        }
        mGiftAnimView = mViewBinding.anchorGiftAnimView;
        getAnchorInfo();
        registerReceiveEvent();
        initClickEvent();
        // 增加之前没有背景色的情况，强制调用一下onDraw方法
        setWillNotDraw(false);
        // On OutOfMemoryError mBitmapSrc stays null, and onDraw then draws only the background.
        try {
            mBitmapSrc = BitmapFactory.decodeResource(getResources(), R.drawable.attention_highlight2);
        } catch (OutOfMemoryError e) {
            GLog.e(TAG, "decodeResource error");
        }
        paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawARGB(0x00, 0x00, 0x00, 0x00);
        int width2 = canvas.getWidth();
        int height2 = canvas.getHeight();
        // An offscreen layer makes SRC_ATOP composite against the nine-patch alone instead of
        // whatever is already on the canvas behind the view.
        int sc2 = canvas.saveLayer(0, 0, width2, height2, null, Canvas.ALL_SAVE_FLAG);
        // 手动设置九宫格背景的范围
        ninePatchDrawable.setBounds(0, 0, width2, height2);
        ninePatchDrawable.draw(canvas);
        // Draws the highlight only while a sweep position is set and the bitmap decoded.
        if (mMoveX != Integer.MAX_VALUE && mBitmapSrc != null) {
            canvas.drawBitmap(mBitmapSrc, mMoveX, 0, paint);
        }
        // Restoring to the saved count composites the layer onto the canvas.
        canvas.restoreToCount(sc2);
    }

    public boolean isAttentionDialogShown() {
        // Reflects only the most recent dialog, since each root click creates a new one.
        return mDialog != null && mDialog.isShowing();
    }

    public void setShowScene(boolean isShowScene) {
        mIsShowScene = isShowScene;

        if (mIsShowScene) {
            mViewBinding.attentionBtn.setImage(R.drawable.show_pay_attention);
            mViewBinding.guardBtn.setImage(R.drawable.show_guard);
        } else {
            mViewBinding.attentionBtn.setImage(R.drawable.pay_attention);
            mViewBinding.guardBtn.setImage(R.drawable.open_guardian_small);
        }
    }

    /**
     * The binding check guards calls made before inflation completes.
     */
    public void setAnchorStreamLevel(int level) {
        if (mViewBinding != null) {
            Binding.isSpeaking(mViewBinding.voiceRoomSpeakingView, level);
        }
    }

    public void setFollowListener(FollowListener followListener) {
        mListener = followListener;
    }

    /**
     * Called once from init. It adds two subscriptions to the shared composite.
     */
    private void getAnchorInfo() {
        // On any guardian status change, recompute showGuard from the event's status and schedule
        // a view-model refresh.
        subscriptions.add(mVideoModel.getRxBus().toObservable(GuardianStatusEvent.class)
                .subscribe(event -> {
                    shouldShowGuard(event.status);
                    showGuardOrFollow();
                }, throwable -> {
                    GLog.e(TAG, "Err:" + throwable.getMessage());
                }));
        subscriptions.add(RxBus.getInstance(1)
                .toObservable(AnchorInfoEvent.class)
                .subscribe(event -> {
                    // Ignores info for anchors other than the one in this room.
                    if (event.anchorId == mRoomContext.anchorId) {
                        try {
                            // Keeps its own clone of the payload, since the follow handler later
                            // edits isAttention and fansCount in place; on
                            // CloneNotSupportedException only a stack trace is printed and the
                            // previous mAnchorInfo stays.
                            mAnchorInfo = (AnchorCardData) event.anchorInfo.clone();
                            anchorName.set(StringAddition.filterLineBreak(mAnchorInfo.nickName));
                            if (mIsPalyAnim) { // 测回页面销毁或者已经关注时，关闭高亮动画
                                // Not followed: start the sweep if the first measure has already
                                // happened, otherwise onMeasure starts it. Followed: stop the
                                // highlight permanently.
                                if (mAnchorInfo.isAttention == 0) {
                                    // 如果此时判断出来没有真实测量各个View的位置，就没有必要重新进行了，因为我们有onMeasure会重新处理
                                    if (mIsMeasure) {
                                        startHighlightAnim();
                                    }
                                } else {
                                    releaseAnimAndView();
                                }
                            }
                            // Recomputes showGuard from the room decorators' current status, then
                            // refreshes the bound fields.
                            shouldShowGuard();
                            showGuardOrFollow();
                            // Right padding is 15 dp while the anchor is followed and 7 dp
                            // otherwise.
                            mViewBinding.attentionLayout.setPadding(
                                    mViewBinding.attentionLayout.getPaddingLeft(),
                                    mViewBinding.attentionLayout.getPaddingTop(),
                                    mAnchorInfo.isAttention == 1 ? noAttentionBtnPaddingRight : hasAttentionBtnPaddingRight,
                                    mViewBinding.attentionLayout.getPaddingBottom());
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                    }
                }, throwable -> {
                    GLog.i(TAG, throwable.toString());
                }));
    }

    /**
     * Pushes follow state, guard visibility and face URLs to the view model on the main thread
     * after a delay; it does nothing until anchor info has arrived.
     */
    private void showGuardOrFollow() {
        if (mAnchorInfo == null) {
            return;
        }
        GLog.i(TAG, "Attention:" + mAnchorInfo.isAttention + " Guard:" + this.showGuard);
        // Example: from 500 a call schedules after 1000 ms; a second call before that fires
        // schedules after 2000 ms; each firing halves once, so mDelay is back at 500 after both.
        mDelay = mDelay * 2;
        subscriptions.add(Observable.just(1).delay(mDelay, TimeUnit.MILLISECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    mDelay = mDelay / 2;
                    mControllerViewModel.payAttentioned.set(mAnchorInfo.isAttention == 1);
                    // 这里保证必须关注之后才显示守护档位
                    if (mAnchorInfo.isAttention == 1) {
                        mControllerViewModel.showGuard.set(showGuard);
                    }
                    // The face URL is set only when present; the pendant URL is copied along with
                    // it even when null.
                    if (mAnchorInfo.faceUrl != null) {
                        mControllerViewModel.anchorFaceUrl.set(mAnchorInfo.faceUrl);
                        mControllerViewModel.anchorFacePendantUrl.set(mAnchorInfo.facePendantUrl);
                    }
                }, throwable -> {
                    GLog.e(TAG, "error:" + throwable.getMessage());
                }));
    }

    private void registerReceiveEvent() {
        // 更换用户时重新刷新
        subscriptions.add(
                RxBus.getInstance()
                        .toObservable(LoginEvent.class)
                        .subscribe(event -> {
                                    // Only a successful login (result 0) refreshes. Logouts and
                                    // failures are ignored.
                                    if (TextUtils.equals(event.getEventType(), LoginEvent.EVENT_TYPE_LOGIN)
                                            && event.getResult() == 0) {
                                        shouldShowGuard();
                                        showGuardOrFollow();
                                    }
                                },
                                throwable -> {
                                }));
        subscriptions.add(RxBus.getInstance()
                .toObservable(AnchorFollowEvent.class)
                .subscribe(event -> {
                    // Only follow changes for this room's anchor.
                    if (mRoomContext.anchorId == event.anchorId) {

                        // View-model updates happen only while this view is attached and its
                        // parent is not GONE.
                        if (getParent() != null && ((ViewGroup) getParent()).getVisibility() != View.GONE) {
                            mControllerViewModel.payAttentioned.set(event.followState == 1);
                            // The guard is hidden on every follow change; onFollowSuccess may show
                            // it again from showGuard.
                            mControllerViewModel.showGuard.set(false);
                        }

                        // Example: followed gives 15 dp right padding and not followed gives 7 dp;
                        // skipped in the show scene.
                        if (!mIsShowScene && (getParent() != null && ((ViewGroup) getParent()).getVisibility() != View.GONE)) {
                            mViewBinding.attentionLayout.setPadding(
                                    mViewBinding.attentionLayout.getPaddingLeft(),
                                    mViewBinding.attentionLayout.getPaddingTop(),
                                    mControllerViewModel.payAttentioned.get() ? noAttentionBtnPaddingRight : hasAttentionBtnPaddingRight,
                                    mViewBinding.attentionLayout.getPaddingBottom());
                        }

                        if (mAnchorInfo != null) {
                            mAnchorInfo.isAttention = event.followState == 1 ? 1 : 0;
                            // Example: 100 fans become 101 on a follow event and 99 on an unfollow
                            // event.
                            mAnchorInfo.fansCount = mAnchorInfo.isAttention == 1 ? mAnchorInfo.fansCount + 1 : mAnchorInfo.fansCount - 1;
                            anchorName.set(StringAddition.filterLineBreak(mAnchorInfo.nickName));
                            if (mAnchorInfo.isAttention == 1) {
                                // On a follow, the decorators are told the follow completed and
                                // showGuard is recomputed.
                                mVideoModel.getRoomDecorators().attentionComplete();
                                shouldShowGuard();
                                // Follows started elsewhere run onFollowSuccess here, while a
                                // follow started by this view's button runs it from followAnchor's
                                // success callback.
                                if (!mAttentionButtonClick && getParent() != null && ((ViewGroup) getParent()).getVisibility() != View.GONE) {
                                    onFollowSuccess();
                                }
                            }
                        }
                    }
                }, throwable -> {
                }));
        // 开通守护后保证一定要关闭守护按钮
        subscriptions.add(mVideoModel.getRxBus().toObservable(GuardianStatusEvent.class)
                .subscribe(event -> {
                    // An open guardian hides the guard button and latches guardianIsShown, so
                    // shouldShowGuard cannot turn it back on.
                    if (mControllerViewModel != null && event.status.isOpen) {
                        showGuard = false;
                        guardianIsShown = true;
                        mControllerViewModel.showGuard.set(showGuard);
                    }
                }, throwable -> {
                    GLog.e(TAG, "error:" + throwable.getMessage());
                }));
    }

    private void initClickEvent() {
        // A user who is not logged in is sent to login, and the follow does not happen on this
        // click.
        mViewBinding.attentionBtn.setOnClickListener(view -> {
            if (!AccountUtil.isLogin()) {
                // Without a context or room context no login is started.
                if (mVideoModel.getContext() == null || mRoomContext == null) {
                    return;
                }
                // For videoType 1 the login call gets the anchor id, an extra flag and request
                // code 100; other types use the plain login.
                if (mRoomContext.videoType == 1) {
                    String params = mRoomContext.anchorId + "";
                    HashMap<String, String> map = new HashMap<>();
                    map.put("aid", params);
                    map.put("ext_18", "2");
                    AccountUtil.loginAction(mVideoModel.getContext(), map, 100);
                } else {
                    AccountUtil.loginAction(mVideoModel.getContext());
                }
                return;
            }
            // Follows, then reports with extra "1" when videoRoomState is 2 and "0" otherwise.
            followAnchor();
            mRoomContext.getReportBuilder("10020520")
                    .setExtras(mRoomContext.videoRoomState == 2 ? "1" : "0").report();
        });

        mViewBinding.guardBtn.setOnClickListener(view -> {
            if (mVideoModel != null) {
                // Opens the guardian panel through the room decorators, then reports with the
                // anchor id and the same room-state extra.
                mVideoModel.getRoomDecorators().openGuardian(false);

                ReportConfig.newBuilder("100070502").setAnchorId(mVideoModel.getVideoRoomContext().anchorId)
                        .setExtras(mRoomContext.videoRoomState == 2 ? "1" : "0")
                        .report();
            }
        });

        // 主界面主播昵称区域打开名片
        mViewBinding.getRoot().setOnClickListener(view -> {
            // Clicks before any anchor info has arrived are ignored.
            if (mAnchorInfo != null) {
                mDialog = new AnchorCardDialog(getContext());
                AnchorCardBottomBtnHelper anchorCardBottomBtnHelper =
                        new AnchorCardBottomBtnHelper(mDialog, mAnchorInfo, getContext());
                mDialog.setAnchorBottomControlHelper(anchorCardBottomBtnHelper);
                mDialog.setVideoRoomViewModel(mVideoModel);
                // The card's bottom row holds the left, middle and right controls, plus a voice
                // extension control in room style 100.
                ArrayList bottomBtnControls
                        = new ArrayList<>();

                bottomBtnControls.add(anchorCardBottomBtnHelper.getLeftBtnControl(null));
                bottomBtnControls.add(anchorCardBottomBtnHelper.getMidBtnControl(null));
                bottomBtnControls.add(anchorCardBottomBtnHelper.getRightBtnControl(null));

                if (mRoomContext.roomStyle == 100) {// 语音房
                    bottomBtnControls.add(anchorCardBottomBtnHelper.getVoiceExtensionBtnControl(
                            () -> {
                                // The extension button reports, opens the gift panel for this
                                // anchor, then dismisses the card.
                                ReportConfig.newBuilder("231021020141").report();

                                mVideoModel.getRoomDecorators().openGiftPanel(mAnchorInfo.anchorId);
                                mDialog.dismiss();
                                // Returns Unit.INSTANCE because the callback is a Kotlin function
                                // returning Unit.
                                return Unit.INSTANCE;
                            }
                    ));
                }

                mDialog.setDialogInfoData(AnchorCardDataConvertKt.convertToDialogData(mAnchorInfo), bottomBtnControls);
                mDialog.show();
                mRoomContext.getReportBuilder("10020519")
                        .setExtras(mRoomContext.videoRoomState == 2 ? "1" : "0").report();
            }
        });
    }

    private void followAnchor() {
        // 如果在关注高亮动画的时候点击了关注按钮，需要上报
        if ((getContext() instanceof VideoRoomActivity) && ((VideoRoomActivity) getContext()).isInAnim()) {
            mRoomContext.getReportBuilder("10020326").report();
        }
        // Set before the request so that a follow event arriving for this click does not also run
        // onFollowSuccess.
        mAttentionButtonClick = true;

        // The helper adds its work to the shared composite; action() sends the request for this
        // room's anchor.
        FollowAnchorHelper followAnchorHelper = new FollowAnchorHelper(getContext(), subscriptions, 0, mRoomContext.anchorId,
                new DefaultFollowAnchorListener() {
                    @Override
                    protected void onActionSuccess(int actionType) {
                        super.onActionSuccess(actionType);
                        shouldShowGuard();
                        // onFollowSuccess runs unless this is the show scene and the guard should
                        // appear; in that case the FollowListener takes over.
                        if (!mIsShowScene || !showGuard) {
                            onFollowSuccess();
                        } else {
                            // With no listener set, nothing visible changes and
                            // mAttentionButtonClick stays true.
                            if (mListener != null) {
                                mViewBinding.attentionBtn.setVisibility(INVISIBLE);
                                mViewBinding.guardBtn.setVisibility(INVISIBLE);
                                mListener.onFollowWithGuard();
                            }
                        }
                    }

                    @Override
                    protected void showFailReason(@Nullable String reason, int actionType) {
                        super.showFailReason(reason, actionType);
                        // Clearing the flag on failure lets later follow events run
                        // onFollowSuccess again.
                        mAttentionButtonClick = false;
                    }
                });
        followAnchorHelper.action();
    }

    /**
     * Clears the click flag, applies the current showGuard, marks the anchor as followed and stops
     * the highlight if it has not already been released.
     */
    public void onFollowSuccess() {
        mAttentionButtonClick = false;
        mControllerViewModel.showGuard.set(showGuard);
        mControllerViewModel.payAttentioned.set(true);
        if (mIsPalyAnim) {
            releaseAnimAndView();
        }
    }

    private void startHighlightAnim() {
        GLog.i(TAG, "startHighlightAnim start");
        // Only one animator is ever created; repeated calls from onMeasure and the anchor-info
        // handler are no-ops while one exists.
        if (mAnimator == null) {
            // Drives setMoveX from 60 dp left of the view to its measured width, sweeping the
            // highlight across.
            mAnimator = ObjectAnimator.ofInt(this, "moveX",
                    -DensityUtil.dp2pxInt(getContext(), 60), mAnimWidth);
            mAnimator.setIntValues();
            long firstDelay = ATTENTION_ANIM_FIRST_DELAY;
            if (getContext() instanceof VideoRoomActivity) {
                // 获取用户切换房间的时长, 第一次播放动画时需要减去前一个房间的过渡时间
                long disTime = ((VideoRoomActivity) getContext()).getDisTime();
                // Example: 180000 ms minus a 5000 ms switch time gives 175000 ms; a result of zero
                // or below starts at once.
                firstDelay = firstDelay - disTime;
                GLog.i(TAG, "firstDelay = " + firstDelay);
            }
            mAnimator.setDuration(ATTENTION_ANIM_DURATION);
            mAnimator.setStartDelay(firstDelay <= 0 ? 0 : firstDelay);
            mAnimator.start();
            mAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // The start event is reported only once per view instance, however often the
                    // sweep repeats.
                    if (!mIsReport) {
                        mRoomContext.getReportBuilder("10020325").report();
                        mIsReport = true;
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // 高亮动画播放完毕之后，间隔ATTENTION_ANIM_DELAY再次播放，直到关注后才停止
                    if (mIsPalyAnim && mAnimator != null) {
                        mAnimator.setStartDelay(ATTENTION_ANIM_DELAY);
                        mAnimator.start();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }
    }

    // 释放动画资源时，view要有相应的变化
    public void releaseAnimAndView() {
        releaseAnim();
        // Resetting to the sentinel and redrawing removes any highlight left on screen.
        mMoveX = Integer.MAX_VALUE;
        invalidate();
    }

    // 释放动画资源
    public void releaseAnim() {
        GLog.i(TAG, "releaseAnim start");
        // Clearing mIsPalyAnim stops future starts and keeps onAnimationEnd from restarting the
        // sweep.
        mIsPalyAnim = false;
        if (mAnimator != null) {
            // Listeners are removed before cancel, because cancel also fires onAnimationEnd, which
            // would otherwise restart the animator.
            mAnimator.removeAllListeners();
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            // On detach the speaking indicator stops and the highlight is released; any Throwable
            // is only logged.
            super.onDetachedFromWindow();
            if (mViewBinding != null) {
                mViewBinding.voiceRoomSpeakingView.stopSpeaking();
            }
            releaseAnim();
        } catch (Throwable e) {
            GLog.e(TAG, "onDetachedFromWindow exception:" + e);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the first measure with a non-zero width is used; zero-width passes are skipped
        // until layout gives real size.
        if (mAnimWidth != 0 || getMeasuredWidth() == 0) {
            return;
        }
        mIsMeasure = true;
        mAnimWidth = getMeasuredWidth();
        // Starts the sweep here when not-followed anchor info arrived before the first measure.
        if (mAnchorInfo != null && mAnchorInfo.isAttention == 0) {
            startHighlightAnim();
        }
    }

    // 由属性动画 "moveX" 反射调用
    public void setMoveX(int x) {
        // Each animator frame stores the new x and redraws, moving the highlight in onDraw.
        mMoveX = x;
        invalidate();
    }

    /**
     * Does nothing when the view model or its decorators are missing.
     */
    private void shouldShowGuard() {
        if (mVideoModel != null && mVideoModel.getRoomDecorators() != null) {
            shouldShowGuard(mVideoModel.getRoomDecorators().getGuardianStatus());
        }
    }

    private void shouldShowGuard(FansGuardianStatus status) {
        // A null status or room style 100 leaves showGuard at its previous value.
        if (status != null && (mVideoModel.getVideoRoomContext().getRoomStyle() != 100)) {
            boolean anchorHasSetToWearInReality = status.anchorHasPrivilege && !status.isOpen;
            // Example: privilege true and not open gives true, unless a guardian-open event
            // already set guardianIsShown.
            showGuard = anchorHasSetToWearInReality && !guardianIsShown;
        }
    }

    public void showAnimator(Drawable drawable) {
        // Passes the drawable to the gift animation view with a fixed value of 1000.
        mGiftAnimView.showAnim(drawable, 1000);
    }
}
