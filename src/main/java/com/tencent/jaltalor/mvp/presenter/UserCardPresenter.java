/*
 * Loads one user's card data, shows it in a card view, and turns the card's taps into follow,
 * navigation, report or manage, gift and page-opening actions. start() either reuses data passed
 * in through setData or fetches it with GetUserCardData. It caches the result in mData and
 * isFollow, which the later actions read, then renders a fans brand bitmap for the view. Every Rx
 * subscription goes into the inherited compositeDisposable, and loading ends with the inherited
 * notifyLoader on success or notifyError on failure. setView can attach a view after loading and
 * replays the cached data and bitmap onto it.
 */
package com.tencent.jaltalor.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.danmaku.business.model.FansBrandInfo;
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku;
import com.tencent.jaltalor.component.danmaku.business.util.fansbrand.FansBrandImageUtil;
import com.tencent.jaltalor.component.danmaku.business.util.fansbrand.FansBrandStyle;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.data.model.usercard.UserCardData;
import com.tencent.jaltalor.data.model.video.ReportInfo;
import com.tencent.jaltalor.data.model.video.UserAuthList;
import com.tencent.jaltalor.data.model.weex.WeexConfig;
import com.tencent.jaltalor.domain.interactor.usercard.GetUserCardData;
import com.tencent.jaltalor.domain.interactor.video.UserManagerUtils;
import com.tencent.jaltalor.helper.follow.DefaultFollowAnchorListener;
import com.tencent.jaltalor.helper.follow.FollowAnchorHelper;
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder;
import com.tencent.jaltalor.helper.rxevent.LoginEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.mvp.BaseDelayStartPresenter;
import com.tencent.jaltalor.mvp.IBaseView;
import com.tencent.jaltalor.mvp.contract.UserCardContract;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.activity.JumpActivity;
import com.tencent.jaltalor.presentation.activity.personal.MessageChatActivity;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.WeexDialog;
import com.tencent.jaltalor.presentation.widget.dialog.UserCardDialog;
import com.tencent.jaltalor.presentation.widget.login.SceneTypeLogin;
import com.tencent.jaltalor.presentation.widget.utils.ViewUtilsKt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class UserCardPresenter extends BaseDelayStartPresenter implements UserCardContract.Presenter {
    private static final String TAG = "UserCardPresenter";
    /**
     * Last loaded card data; null until start() succeeds or setData is called, and most actions
     * below read it.
     */
    private UserCardData mData;
    private UserCardDialog mDialog;
    /**
     * Replaced by setView and read from Rx callbacks, so it is declared volatile.
     */
    private volatile UserCardContract.View mView;
    /**
     * Local follow state: seeded from each load, flipped by successful follow or unfollow
     * callbacks, and read by follow() to choose the direction.
     */
    private boolean isFollow = false;
    private Context mContext;
    private UserCardDialog.IStart mDialogListener;
    private long mUid;
    /**
     * Compared against 100303L in reportOrManager to decide whether the click listener handles the
     * tap.
     */
    private long mModuleId = 0;
    @Nullable
    private VideoRoomViewModel mRoomViewModel;
    private boolean mShowManage;
    private UserAuthList mUserAuthList;
    /**
     * Waits for one login event after follow() sends a logged-out user to login; it disposes
     * itself after its first event or error.
     */
    private Disposable rxbusSubscription;
    /**
     * Last rendered fans brand image, kept so setView can show it on a view attached later.
     */
    private Bitmap mFansBrandBitmap;

    private UserCardContract.ViewClickListener mViewClickListener;
    private View.OnClickListener mSendGiftClickListener;

    @Nullable
    private VideoDanmaku mDanmaku;

    /**
     * Only stores its arguments; nothing is loaded until start() runs.
     */
    public UserCardPresenter(long uid, UserCardContract.View mView, UserCardDialog.IStart listener, long mModuleId,
                             @Nullable VideoRoomViewModel roomViewModel, boolean showManage, @Nullable VideoDanmaku danmaku, UserAuthList userAuthList,
                             UserCardContract.ViewClickListener viewClickListener, View.OnClickListener sendGiftClickListener) {
        mUid = uid;
        this.mView = mView;
        this.mDialogListener = listener;
        this.mModuleId = mModuleId;
        this.mRoomViewModel = roomViewModel;
        this.mShowManage = showManage;
        this.mDanmaku = danmaku;
        mUserAuthList = userAuthList;
        mViewClickListener = viewClickListener;
        mSendGiftClickListener = sendGiftClickListener;
    }

    public void setContext(@NonNull Context context) {
        mContext = context;
    }

    @Override
    public void setView(IBaseView view) {
        // Views of any other type are ignored; the presenter is bound and the card shown only when
        // data is already loaded, while the cached bitmap is replayed on its own.
        if (view instanceof UserCardContract.View) {
            mView = (UserCardContract.View) view;
            if (mData != null) {
                mView.setPresenter(this);
                mView.showCard(mData);
            }
            if (mFansBrandBitmap != null) {
                mView.showFansBrand(mFansBrandBitmap);
            }
        }
    }

    public void setDialog(UserCardDialog dialog) {
        this.mDialog = dialog;
    }

    public void setData(UserCardData data) {
        this.mData = data;
    }

    @Override
    public void start() {
        GLog.i(TAG, "start");
        GLog.i(TAG, "GetUserCardData start at " + SystemClock.uptimeMillis());
        Observable<UserCardData> infoSingle;
        // Injected data is emitted directly with no request; otherwise the card is fetched for
        // mUid and the anchor id UserCardDialog currently holds.
        if (mData != null) {
            infoSingle = Observable.just(mData);
        } else {
            infoSingle = new GetUserCardData(mUid, UserCardDialog.getCurAnchorId()).execute();
        }
        compositeDisposable.add(infoSingle
                .subscribe(userCard -> {
                    GLog.i(TAG, "GetUserCardData return at " + SystemClock.uptimeMillis());
                    // Data and follow state are cached before the fans brand request and
                    // notifyLoader, so later actions see the loaded values.
                    mData = userCard;
                    isFollow = userCard.isFollow;
                    requestFansBrand(userCard.fansBrandInfo);
                    notifyLoader();
                }, e -> {
                    // On failure the view receives showCard(null), so it must handle a null card.
                    mView.showCard(null);
                    GLog.e(TAG, "GetUserCardData=" + e.getMessage(), e);
                    notifyError();
                }));
    }

    @Override
    public void follow() {
        // Logged-in users toggle: following leads to unfollow, not following leads to follow.
        if (AccountUtil.isLogin()) {
            GLog.i(TAG, "isFollow=" + isFollow);
            ReportConfig.newBuilder("100090201").report();
            if (isFollow) {
                unfollowAction();
            } else {
                followAction();
            }
        } else {
            // Logged-out users are sent to login, and the presenter then listens on the main
            // thread for a LoginEvent.
            AccountUtil.loginAction(mContext, SceneTypeLogin.SCENE_TYPE_FOLLOW);
            rxbusSubscription = RxBus.getInstance().toObservable(LoginEvent.class).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(addition -> {
                        // Only a login event with result 0 triggers refreshFollow, which re-reads
                        // the real follow state instead of following at once; any other first
                        // event just ends the wait.
                        if (TextUtils.equals(addition.getEventType(), LoginEvent.EVENT_TYPE_LOGIN) && addition.getResult() == 0) {
                            refreshFollow();
                        }
                        rxbusSubscription.dispose();
                    }, e -> {
                        GLog.e(TAG, "LoginEvent:" + e.getMessage());
                        rxbusSubscription.dispose();
                    });
            compositeDisposable.add(rxbusSubscription);
        }
    }

    /**
     * Re-fetches the card after login, replaces mData and isFollow, and switches the button:
     * showUnfollow when already following, showFollow otherwise. Unlike the follow and unfollow
     * actions, it does not notify mDialogListener.
     */
    private void refreshFollow() {
        compositeDisposable.add(new GetUserCardData(mUid, UserCardDialog.getCurAnchorId()).execute()
                .subscribe(userCard -> {
                    mData = userCard;
                    isFollow = userCard.isFollow;
                    if (isFollow) {
                        mView.showUnfollow();
                    } else {
                        mView.showFollow();
                    }
                    // The fans brand is re-rendered from the fresh data too.
                    requestFansBrand(userCard.fansBrandInfo);
                }, e -> {
                    GLog.e(TAG, "refreshFollow GetUserCardData=" + e.getMessage());
                }));
    }

    /**
     * Follows mUid through FollowAnchorHelper with action 0. Only the success callback is
     * overridden: state flips to following, the button becomes unfollow, and the dialog listener
     * is told. Failure handling stays with DefaultFollowAnchorListener.
     */
    private void followAction() {
        new FollowAnchorHelper(mContext, compositeDisposable, 0, mUid, new DefaultFollowAnchorListener() {
            @Override
            protected void onActionSuccess(int action) {
                super.onActionSuccess(action);
                GLog.i("AbstractFollowAnchorListener", "follow success");
                isFollow = true;
                mView.showUnfollow();
                if (mDialogListener != null) {
                    mDialogListener.followStateChange(true);
                }
            }
        }).action();
    }

    /**
     * Same flow as followAction with action 1, ending in the not-following state.
     */
    private void unfollowAction() {
        new FollowAnchorHelper(mContext, compositeDisposable, 1, mUid, new DefaultFollowAnchorListener() {
            @Override
            protected void onActionSuccess(int action) {
                super.onActionSuccess(action);
                isFollow = false;
                mView.showFollow();
                if (mDialogListener != null) {
                    mDialogListener.followStateChange(false);
                }
            }
        }).action();
    }

    @Override
    public void enterUserPage() {
        // Without loaded data or a non-empty userPageUrl, nothing happens and the card stays open.
        if (mData != null && !TextUtils.isEmpty(mData.userPageUrl)) {
            ReportConfig.newBuilder("100090202").report();
            BrowserActivity.start(mContext, mData.userPageUrl);
            mView.close();
        }
    }

    @Override
    public void reportOrManager(boolean isManage) {
        // The full path needs a room view model with a room context and loaded data: it reports
        // with that room's game and anchor ids, then hands a ReportInfo to UserManagerUtils.
        if (mRoomViewModel != null && mRoomViewModel.getVideoRoomContext() != null && mData != null) {
            String entry = isManage ? "100090210" : "100090212";
            VideoRoomContext videoRoomContext = mRoomViewModel.getVideoRoomContext();
            ReportConfig.newBuilder(entry).setGameId(videoRoomContext.getGameId()).setAnchorId(videoRoomContext.anchorId).report();

            // With no danmaku, or with a gift danmaku, the report carries empty content and
            // disallows copy and reply.
            boolean canReply = false;
            boolean canCopy = false;
            String content = "";
            if (mDanmaku != null && mDanmaku.msgType != VideoDanmaku.MESSAGE_TYPE_GIFT) {
                content = mDanmaku.msgContent;
                canCopy = mDanmaku.canCopy();
                canReply = mDanmaku.canReply();
            }
            ReportInfo reportInfo = new ReportInfo(mRoomViewModel, mUid, mData.nick, content, isManage, canCopy, canReply);
            UserManagerUtils.Companion.manageUserFromUserCard(mContext, reportInfo);

        } else if (mModuleId == 100303L && mViewClickListener != null) {
            mViewClickListener.onClickReportOrManage();
        }
    }

    @Override
    public void enterNoble() {
        // Logged-out users go to login with the view root's context, and the card stays open.
        if (!AccountUtil.isLogin()) {
            AccountUtil.loginAction(mView.getRoot().getContext(), SceneTypeLogin.SCENE_TYPE_NOBLE);
            return;
        }
        // The anchor id is added to the report only when the card was opened from a danmaku.
        if (mDanmaku != null) {
            ReportConfig.newBuilder("100090205").setContent("" + mData.nobleLevel).setAnchorId(mDanmaku.anchorId).report();
        } else {
            ReportConfig.newBuilder("100090205").setContent("" + mData.nobleLevel).report();
        }
        WeexConfig weexConfig = WebViewHelper.getInstance().getWeexConfigByType("noble");
        // If no weex config of type noble exists, no page opens, but the card still closes below.
        if (weexConfig != null) {
            BrowserActivity.startWeex(mContext, weexConfig.jsBundle, weexConfig.webUrl);
        }
        mView.close();
    }

    @Override
    public void enterPrivateMessage() {
        // Needs both a nick and a face URL because the chat screen is started with them.
        if (mData == null || TextUtils.isEmpty(mData.nick) || TextUtils.isEmpty(mData.faceUrl)) {
            return;
        }
        // The report uses the uid from the loaded data, while the chat opens with mUid.
        ReportConfig.newBuilder("100090215").setAnchorId(mData.uid).report();
        MessageChatActivity.start(mContext, mUid, mData.nick, mData.faceUrl);
        mView.close();
    }

    @Override
    public void jumpVideoRoom() {
        ReportConfig.newBuilder("100090203").report();
        // Opens mUid's room with the loaded roomJumpInfo, then closes the card.
        VideoActionBuilder.createBuilder(mContext, 1).setAnchorId(mUid)
                .setRoomJumpInfo(mData.roomJumpInfo).setFrom(28).build().action();
        mView.close();
    }

    @Override
    public long getModuleId() {
        return mModuleId;
    }

    @Override
    public boolean isFollow() {
        return isFollow;
    }

    @Override
    public boolean showManage() {
        return mShowManage;
    }

    @Override
    public VideoRoomViewModel getVideoRoomViewModel() {
        return mRoomViewModel;
    }

    @Override
    public UserAuthList getUserAuthList() {
        return mUserAuthList;
    }

    @Override
    @Nullable
    public VideoDanmaku getDanmaku() {
        return mDanmaku;
    }

    @Override
    public UserCardDialog getDialog() {
        return mDialog;
    }

    @Override
    public void onScreenRotate(int orientation) {
        // Rotation is passed straight to the view; the presenter keeps no orientation state.
        mView.onScreenRotate(orientation);
    }

    @Override
    public void jumpUserLevelPage() {
        // The level page needs login; logged-out users only get the login flow.
        if (!AccountUtil.isLogin()) {
            AccountUtil.loginAction(mContext);
            return;
        }
        ArrayList<WebViewHelper.MatcherPattern> patterns = new ArrayList<>();
        // params aid
        String anchorId = "0";
        if (mRoomViewModel != null && mRoomViewModel.getVideoRoomContext() != null) {
            anchorId = String.valueOf(mRoomViewModel.getVideoRoomContext().anchorId);
        }
        patterns.add(new WebViewHelper.MatcherPattern("{aid}", anchorId));
        WeexConfig weexConfig = WebViewHelper.getInstance().getWeexConfigByType("level", patterns);
        BrowserActivity.startWeex(mContext, weexConfig, "level");
    }

    @Override
    public void openZuoqiDialog(int mountId) {
        ReportConfig.newBuilder("100090213").report();

        // The dialog needs an Activity; if the context has none, the method returns after the
        // report has already been sent.
        Activity activity = ViewUtilsKt.findActivity(mContext);
        if (activity == null) {
            return;
        }
        int orientation = DeviceInfoUtil.getCurrentScreenOrien(mContext);
        // Any orientation other than portrait, landscape included, maps to "0".
        String portraitStr = orientation == Configuration.ORIENTATION_PORTRAIT ? "1" : "0";

        ArrayList<WebViewHelper.MatcherPattern> patterns = new ArrayList<>();
        patterns.add(new WebViewHelper.MatcherPattern("{mountid}", mountId + ""));
        //  是否是竖屏：取值"1"表示竖屏，取值"0"表示横屏
        patterns.add(new WebViewHelper.MatcherPattern("{portrait}", portraitStr));
        //  是否是直播间，此处固定为"0"
        patterns.add(new WebViewHelper.MatcherPattern("{islive}", "0"));
        WeexDialog.create(activity, "mounts-detail", patterns, null).show();
    }

    @Override
    public void openGangPage() {
        // A gang jump URL is required before anything is reported or opened.
        if (mData == null || mData.gangInfo == null || Checker.isEmpty(mData.gangInfo.jump_url)) {
            return;
        }
        ReportConfig.newBuilder("201008020010")
                .setFlagInfo(String.valueOf(mData.gangInfo.gang_id))
                .setExt0(mData.gangInfo.flag_name)
                .report();
        // The report is sent before the login check, so logged-out taps are counted too but lead
        // to login rather than the jump.
        if (AccountUtil.isLogin()) {
            JumpActivity.doJumpAction(mContext, mData.gangInfo.jump_url, 0);
        } else {
            AccountUtil.loginAction(mContext);
        }
    }

    @Override
    public void sendGift(View view) {
        // The gift listener is optional, but the dialog is always dismissed, so setDialog must
        // have been called before this tap.
        if (mSendGiftClickListener != null) {
            mSendGiftClickListener.onClick(view);
        }
        mDialog.dismiss();
    }

    @Override
    public void openFansBrandPage() {
        // Needs a context and loaded fans brand info that passes isLegal().
        if (mContext == null || mData == null || mData.fansBrandInfo == null || !mData.fansBrandInfo.isLegal()) {
            return;
        }
        FansBrandInfo fansBrandInfo = mData.fansBrandInfo;
        String url = fansBrandInfo.getFansBrandStyleEntity().jumpUrl;
        // Without a jump URL, the tap does nothing and sends no report.
        if (url != null) {
            if (fansBrandInfo.getFansBrandStyleEntity() != null) {
                String fansBrandStyleId = fansBrandInfo.getFansBrandStyleEntity().styleId;
                ReportConfig.newBuilder("100080622").setExt1(fansBrandStyleId).report();
            }
            WeexConfig weexConfig = new WeexConfig(url, null);
            ArrayList<WebViewHelper.MatcherPattern> patterns = new ArrayList<>();
            // params aid
            patterns.add(new WebViewHelper.MatcherPattern("{aid}", UserCardDialog.getCurAnchorId() + ""));
            weexConfig = WebViewHelper.getInstance().handleWeexParams(weexConfig, patterns);
            WeexConfig finalConfig = weexConfig;
            BrowserActivity.startWeex(ViewUtilsKt.findActivity(mContext), finalConfig, "unkonwn");
        }
    }

    /**
     * Renders the fans brand image for the view. Null info clears the view's image, while info
     * failing isLegal() returns without touching the view, which keeps any earlier image.
     */
    private void requestFansBrand(FansBrandInfo fansBrandInfo) {
        if (fansBrandInfo == null) {
            if (mView != null) {
                mView.showFansBrand(null);
            }
            return;
        } else if (!fansBrandInfo.isLegal()) {
            return;
        }
        // Orientation is read once per request from the application context, so a rotation after
        // this call does not re-render the image.
        int currentScreenOrien = DeviceInfoUtil.getCurrentScreenOrien(BaseApplication.getApplicationContext());
        boolean isCurPortrait = currentScreenOrien == Configuration.ORIENTATION_PORTRAIT;
        // 竖屏用大图，横屏用小图
        String fansBgUrl;
        FansBrandStyle fansBrandStyle;
        // Portrait uses the large background with LARGE style; any other orientation uses the
        // small background with SMALL style.
        if (isCurPortrait) {
            fansBgUrl = fansBrandInfo.getFansBrandStyleEntity().largeBgUrl;
        } else {
            fansBgUrl = fansBrandInfo.getFansBrandStyleEntity().smallBgUrl;
        }
        if (isCurPortrait) {
            fansBrandStyle = FansBrandStyle.LARGE;
        } else {
            fansBrandStyle = FansBrandStyle.SMALL;
        }
        compositeDisposable.add(new FansBrandImageUtil()
                .getFansBrandBitmap(BaseApplication.getApplicationContext(), fansBrandInfo.getAnchorFace(), fansBgUrl, fansBrandInfo.getContent(), fansBrandStyle)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fansBrandBitmap -> {
                    // Cached even when no view is attached, so setView can show it later.
                    mFansBrandBitmap = fansBrandBitmap;
                    if (mView != null) {
                        mView.showFansBrand(fansBrandBitmap);
                    }
                }, e -> {
                    // A failed render is only logged; the view keeps whatever image it had.
                    GLog.e(TAG, e.getMessage(), e);
                }));
    }

}
