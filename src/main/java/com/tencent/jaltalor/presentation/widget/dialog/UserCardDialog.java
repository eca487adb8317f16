/*
 * Opens a single user profile card dialog from many entry points. The static startShow overloads
 * all lead to the presenter-taking version, optionally detouring through AnonymousUserCardDialog
 * when an anonymous user is shown with a known anchor id. That version refuses to open while a
 * card is already open. Otherwise it parks a UserCardPresenter in PresenterLoader under this
 * class's name. When the loader calls back start(), a dialog is constructed, and its init takes
 * the same presenter back out and wires it to the view. The static sIsOpened flag is set at the
 * end of init and cleared by dismiss, window detach or resetOpenStatus; sAnchorId is a separate
 * static value managed only through its accessors.
 */
package com.tencent.jaltalor.presentation.widget.dialog;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.anchorpk.util.DeviceUtil;
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.usercard.UserCardData;
import com.tencent.jaltalor.data.model.video.UserAuthList;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.mvp.PresenterLoader;
import com.tencent.jaltalor.mvp.contract.UserCardContract;
import com.tencent.jaltalor.mvp.presenter.UserCardPresenter;
import com.tencent.jaltalor.mvp.view.UserCardView;
import com.tencent.jaltalor.mvp.view.adapter.UserCardViewAdapter;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.QQToast;

import java.util.HashMap;

public class UserCardDialog extends BaseDialog implements UserCardView.IUserCardViewEvent {
    private static final String TAG = "UserCardDialog";

    /**
     * Told when a user card changes the follow state of its user, asks to refresh it, or closes.
     */
    public interface UserCardListener {
        void onFollowChanged(boolean follow);

        void onRefresh();

        void onDismiss();
    }

    /**
     * Module and entry ids that callers pass as the report id, and many entry constants are 0.
     * When the presenter's module id is 0, init reports an empty position.
     */
    public static final long RANK_MODULE_ID_LANDSCAPE = 100205;
    public static final long RANK_MODULE_ID_PORTRAIT = 100206;
    public static final long GIFT_BANNER_MODULE_ID = 10009;
    //公屏用户卡
    public static final long CHAT_ROOM_MODULE_ID = 231222;
    public static final long CHAT_ROOM_ENTER = 0;
    public static final long CHAT_FRAGMENT_ENTER = 0;
    //公屏用户卡(成员位)
    public static final long CHAT_MEMBER_MODULE_ID = 231223;
    public static final long CHAT_MEMBER_ENTER = 0;
    //排位赛（个人位）
    public static final long MATCH_INDIVIDUAL_RANK_MODULE_ID = 231141;
    public static final long MATCH_INDIVIDUAL_RANK_ENTER = 0;
    public static final long MY_MATCH_RESULT_MODULE_ID = 231131;
    public static final long MY_MATCH_RESULT_ENTER = 0;
    //排位赛（成员位）
    public static final long TEAM_MEMBER_ENTER = 0;

    //一起组队（队长位）
    public static final long TEAM_JOIN_ENTER = 0;
    //语聊房(连麦列表)
    public static final long VOICE_ROOM_MIC_LIST = 0;
    //语聊房(座位)
    public static final long VOICE_ROOM_SEAT_ENTER = 0;
    //视频直播(底部周/日/总榜)
    public static final long WEEK_RANK_ENTER = 100090102;
    public static final long DAY_RANK_ENTER = 100090104;
    public static final long TOTAL_RANK_ENTER = 100090103;
    public static final long GUARD_RANK_ENTER = 100090105;
    //语聊房（心动）
    public static final long VOICE_ROOM_LOVE_ENTER = 0;
    //我的关注 直播tab（关注、推荐）
    public static final long MY_FOLLOW_MODULE_ID = 400501;
    public static final long MY_FOLLOW_ENTER = 0;
    //搜索 直播tab
    public static final long SEARCH_ANCHOR_TAB_MODULE_ID = 400502;
    public static final long SEARCH_ANCHOR_TAB_ENTER = 0;
    //视频详情
    public static final long VIDEO_DETAIL_MODULE_ID = 100303;
    //视频会员气泡
    public static final long BANNER_ENTER = 100090101;
    //视频会员展示大厅的榜首
    public static final long SHOW_ROOM_TOP_FACE_ENTER = 0;
    //视频会员展示大厅的弹幕
    public static final long VIDEO_FEEDS_COMMENT_ENTER = 0;
    //视频会员展示大厅的送礼
    public static final long VIDEO_FEEDS_GIFT_ENTER = 0;
    //聊天入口(私聊直播室开场白)
    public static final long MSG_CHAT_ENTER = 100090106;
    //显示用户卡片
    public static final String USER_CARD = "1";
    //显示主播卡片
    public static final String ANCHOR_CARD = "2";
    //是否已经打开了卡片
    private static boolean sIsOpened;
    /**
     * Holds whatever id setCurAnchorId was last given, until resetCurAnchorId sets it to 0. Within
     * this class it is read only by getCurAnchorId.
     */
    private static long sAnchorId;
    /**
     * Stays null if UserCardView construction fails in init, which is why dismiss checks it.
     */
    private UserCardPresenter mPresenter;

    public static void startShow(final Context context, final long uid, final long reportId) {
        // The module id defaults to 0.
        startShow(context, uid, reportId, 0);
    }

    public static void startShow(final Context context, final long uid, final long reportId, final long moduleId) {
        startShow(context, uid, reportId, moduleId, false, null, null, null, null, null, false, false, null);
    }

    public static void startShow(final Context context, final long uid, final boolean isInviteFriend, VideoRoomViewModel viewModel, final IStart start) {
        // roomId and reportId are both 0 here, so no room report is sent on open.
        startShow(context, uid, 0, 0, isInviteFriend, viewModel, start, null, null, null, false, false, null);
    }

    public static void startShow(final Context context, final long uid, final long reportId, final long moduleId, final boolean isInviteFriend, final boolean needUnfollow, final View.OnClickListener unfollowListener) {
        startShow(context, uid, reportId, moduleId, false, null, null, null, null, null, isInviteFriend, needUnfollow, unfollowListener);
    }

    public static void startShow(final Context context, final long uid, final long roomId,
                                 final long reportId, final boolean isInviteFriend, @Nullable
                                         VideoRoomViewModel viewModel, final IStart start,
                                 @Nullable VideoDanmaku danmaku, UserAuthList tagList,
                                 final UserCardContract.ViewClickListener clickFollowListener,
                                 final boolean needUnfollow,
                                 boolean needSendGift, final View.OnClickListener clickSendGiftListener) {
        startShow(context, uid, roomId, reportId, isInviteFriend,
                viewModel, start, danmaku, tagList, clickFollowListener, needUnfollow, needSendGift, clickSendGiftListener, null);
    }

    /**
     * The anonymous card opens first only when isAnonymous is set and anchorId is non-zero. Its
     * callback supplies UserCardData, which is loaded into a fresh presenter before the card opens
     * through the presenter-taking overload. Otherwise anchorId and extras are unused and a
     * presenter is built later as usual.
     */
    public static void startShow(final Context context, final long uid, final long anchorId, final long roomId,
                                 final long reportId, final boolean isInviteFriend, @Nullable
                                         final VideoRoomViewModel viewModel, final IStart start,
                                 @Nullable final VideoDanmaku danmaku, final UserAuthList tagList,
                                 final UserCardContract.ViewClickListener clickFollowListener,
                                 final boolean needUnfollow,
                                 final boolean needSendGift, final View.OnClickListener clickSendGiftListener,
                                 boolean isAnonymous, HashMap<String, String> extras) {
        // anonymous users are shown through the anonymous card first
        if (isAnonymous && anchorId != 0) {
            AnonymousUserCardDialog.showDlg(context, uid, anchorId, extras, (UserCardData data) -> {
                UserCardPresenter presenter = new UserCardPresenter(uid,
                        new UserCardViewAdapter(), start, reportId, viewModel, isInviteFriend, danmaku, tagList, clickFollowListener, clickSendGiftListener);
                presenter.setData(data);
                startShow(context, uid, roomId, reportId, isInviteFriend,
                        viewModel, start, danmaku, tagList, clickFollowListener, needUnfollow, needSendGift, clickSendGiftListener, presenter);
            });
            // Returning here means the card opens only from the callback, not twice.
            return;
        }
        startShow(context, uid, roomId, reportId, isInviteFriend,
                viewModel, start, danmaku, tagList, clickFollowListener, needUnfollow, needSendGift, clickSendGiftListener, null);
    }

    /**
     * Reports the room, rejects a second open, and registers a presenter for the dialog's init to
     * retrieve. The presenter is the given one if non-null, else a new one.
     */
    public static void startShow(Context context, final long uid, long roomId,
                                 final long reportId, boolean isInviteFriend, final @Nullable
                                         VideoRoomViewModel viewModel, final IStart start,
                                 @Nullable VideoDanmaku danmaku, UserAuthList tagList,
                                 final UserCardContract.ViewClickListener clickFollowListener,
                                 final boolean needUnfollow,
                                 boolean needSendGift, final View.OnClickListener clickSendGiftListener,
                                 UserCardPresenter nobilePresenter) {
        if (roomId != 0) {
            // The room report is sent before the open check, so it also happens when a card is
            // already open and nothing new is shown.
            ReportConfig.newBuilder(String.valueOf(roomId)).report();
        }
        // sIsOpened is static and shared by every instance. While it is set, further requests are
        // dropped here, and the IStart callback receives neither success nor fail.
        if (sIsOpened) {
            GLog.i(TAG, "is opened");
            return;
        }
        final UserCardPresenter presenter;
        // A presenter arriving from the anonymous path already carries its UserCardData, so it is
        // reused rather than rebuilt.
        if (nobilePresenter == null) {
            presenter = new UserCardPresenter(uid, new UserCardViewAdapter(), start, reportId, viewModel, isInviteFriend, danmaku, tagList, clickFollowListener, clickSendGiftListener);
        } else {
            presenter = nobilePresenter;
        }
        // The loader is keyed by this class's name, and init retrieves the presenter with
        // getAndRemove under the same key. So both sides must use the same key, and each
        // registration serves one dialog.
        PresenterLoader.getInstance().addDelayStart(UserCardDialog.class.getName(), presenter, new PresenterLoader.IDelayLoader() {
            @Override
            public void start() {
                if (start != null) {
                    // success is reported before the dialog is constructed and shown.
                    start.success();
                }
                new UserCardDialog(context, R.style.UserCardDialogStyle, needUnfollow, needSendGift).show();
            }

            @Override
            public void error() {
                if (start != null) {
                    start.fail();
                }
                // The application context is used because no dialog was created on this path.
                QQToast.makeText(BaseApplication.getApplicationContext(), R.string.user_card_fail, Toast.LENGTH_SHORT).show();
                GLog.e(TAG, "open fail");
            }
        });
    }

    public static void resetOpenStatus() {
        // Lets outside code clear the single-open flag when no dismiss or detach has run.
        sIsOpened = false;
    }

    public static void setCurAnchorId(long roomId) {
        sAnchorId = roomId;
    }

    public static void resetCurAnchorId() {
        sAnchorId = 0;
    }

    public static long getCurAnchorId() {
        return sAnchorId;
    }

    /**
     * The shorter constructors build a card with neither the unfollow style nor the send-gift
     * button. They still take their presenter from PresenterLoader in init.
     */
    public UserCardDialog(Context context) {
        super(context);

        init(context, false, false);
    }

    public UserCardDialog(Context context, int themeResId) {
        super(context, themeResId);

        init(context, false, false);
    }

    protected UserCardDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

        init(context, false, false);
    }

    public UserCardDialog(Context context, int themeResId, boolean needUnfollow, boolean needSendGift) {
        super(context, themeResId);

        init(context, needUnfollow, needSendGift);
    }

    /**
     * Sizes the window to full screen, picks the enter animation by orientation, builds the card
     * view and then attaches the presenter taken from PresenterLoader.
     */
    private void init(Context context, boolean needUnfollow, boolean needSendGift) {
        Window lWindow = getWindow();
        // Removing the decor padding, together with MATCH_PARENT width and height, lets the card's
        // layout cover the whole window.
        lWindow.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = lWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lWindow.setAttributes(lp);

        // Orientation is read from the application context; landscape uses the top animation and
        // portrait the bottom one.
        if (DeviceUtil.getOrientation(BaseApplication.getApplicationContext()) == Configuration.ORIENTATION_LANDSCAPE) {
            lWindow.setWindowAnimations(R.style.AnimationTopLandFansMatchWindow);
        } else {
            lWindow.setWindowAnimations(R.style.AnimationBottomLandFansMatchWindow);
        }

        // 设置点击外部可以关闭
        setCanceledOnTouchOutside(true);
        UserCardView userCardView;

        try {
            userCardView = new UserCardView(context);
        } catch (Throwable e) {
            GLog.e(TAG, e.toString());
            return;
        }

        if (needUnfollow) {
            userCardView.setFollowBlack();
        }
        if (needSendGift) {
            userCardView.addSendGiftBtn();
        }
        // The view reports close requests through this dialog's close().
        userCardView.setEvent(this);
        setContentView(userCardView.getRoot());

        // getAndRemove clears the loader entry, so each later startShow must register a new
        // presenter.
        mPresenter = (UserCardPresenter) PresenterLoader.getInstance().getAndRemove(UserCardDialog.class.getName());
        mPresenter.setContext(context);
        mPresenter.setView(userCardView);
        mPresenter.setDialog(this);
        long reportId = mPresenter.getModuleId();
        // Set only after the presenter is wired, so a failed view build never marks a card as
        // open.
        sIsOpened = true;
        // A zero module id is reported as an empty position string; any other id is reported as
        // its decimal text, e.g. 231222 becomes "231222".
        String module = reportId == 0 ? "" : String.valueOf(reportId);
        ReportConfig.newBuilder("90120102").setPosition(module).report();
    }

    public static void showUserCardFromVideoRoomChat(VideoRoomViewModel viewModel, VideoDanmaku danmaku) {
        // Ignored when the view model, its context or the danmaku is missing, or when the danmaku
        // was sent by the current account.
        if (viewModel != null && viewModel.getContext() != null && danmaku != null && AccountUtil.getUid() != danmaku.uid) {
            ReportConfig.newBuilder("100090106").report();
            // Invisible senders go through the anonymous card, with key_from set to ANCHOR_CARD
            // and the room's anchor id. Both branches open with CHAT_ROOM_MODULE_ID as the report
            // id, roomId 0 and isInviteFriend true.
            if (danmaku.isNobileInvisible()) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("key_from", ANCHOR_CARD);
                AnonymousUserCardDialog.showDlg(viewModel.getContext(), danmaku.uid, viewModel.getVideoRoomContext().anchorId, hashMap, (UserCardData data) -> {
                    UserCardPresenter presenter = new UserCardPresenter(danmaku.uid,
                            new UserCardViewAdapter(), null, UserCardDialog.CHAT_ROOM_MODULE_ID, viewModel, true, danmaku, null, null, null);
                    presenter.setData(data);
                    UserCardDialog.startShow(viewModel.getContext(), danmaku.uid, 0,
                            UserCardDialog.CHAT_ROOM_MODULE_ID, true, viewModel, null, danmaku, null, null, false, false, null, presenter);
                });
            } else {
                UserCardDialog.startShow(viewModel.getContext(), danmaku.uid, 0,
                        UserCardDialog.CHAT_ROOM_MODULE_ID, true, viewModel, null, danmaku, null, null, false, false, null);
            }
        }
    }

    @Override
    public void close() {
        dismiss();
    }

    /**
     * success and fail are called from the PresenterLoader callbacks in startShow, the first just
     * before the card is shown and the second after loading fails.
     */
    public interface IStart {
        void followStateChange(boolean following);

        void success();

        void fail();
    }

    @Override
    public void dismiss() {
        // The presenter is destroyed before the window goes away. An exception from either step is
        // logged and swallowed, and the flag is cleared in every case.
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
        // Detaching also clears the flag, which covers windows removed without going through
        // dismiss.
        super.onDetachedFromWindow();
        sIsOpened = false;
    }

    @Override
    protected void onScreenRotate(int newOrientation) {
        // Rotation is forwarded to the presenter, which owns the card's content.
        mPresenter.onScreenRotate(newOrientation);
    }
}
