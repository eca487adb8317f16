/*
 * Fetches the room's playing-entrance list for the current anchor and preloads each entry's icon
 * through Fresco. It then broadcasts the result on both the room RxBus and the global RxBus, and
 * may schedule a bubble for one entrance. Requests to open or close half-screen weex or H5 pages
 * arrive as PlayingEntranceWeexEvent posts and become dialogs sized for the current screen style.
 * A DialogStack tracks those dialogs and pauses, resumes and dismisses them with the room's
 * lifecycle, orientation changes and gift or danmaku actions. The same instance serves as the
 * pages' business extension, so web code can send danmaku, open the gift panel or buy gifts
 * through it. onPreInit fills the view model, context and shared subscription fields that later
 * hooks read, and initVideoRoom creates the bubble manager that bubbleShow and destroyVideoRoom
 * use.
 */
package com.tencent.jaltalor.decorators.room;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.CloseableImage;
import com.tencent.hybrid.interfaces.HybridUiBaseInterface;
import com.tencent.hybrid.interfaces.HybridUiUtils;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.RoomDecorator;
import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.gift.data.request.GiftBuyReq;
import com.tencent.jaltalor.component.giftpanel.store.state.GiftPanelTabState;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.data.model.anchorcard.AnchorCardData;
import com.tencent.jaltalor.data.model.anchorcard.AnchorGroupInfo;
import com.tencent.jaltalor.data.model.share.ShareDetail;
import com.tencent.jaltalor.data.model.video.PlayingEntrance;
import com.tencent.jaltalor.data.model.video.PlayingEntrances;
import com.tencent.jaltalor.data.model.video.ShareInfo;
import com.tencent.jaltalor.data.model.video.VideoInfo;
import com.tencent.jaltalor.data.model.weex.WeexConfig;
import com.tencent.jaltalor.data.repository.PlayingEntranceRepositoryImpl;
import com.tencent.jaltalor.domain.interactor.video.GetPlayingEntrances;
import com.tencent.jaltalor.domain.interactor.video.GetShareInfo;
import com.tencent.jaltalor.gift.scene.LiveRoomGiftComponent;
import com.tencent.jaltalor.helper.manager.WnsSwitchManager;
import com.tencent.jaltalor.helper.push.LiveReminderConsumer;
import com.tencent.jaltalor.helper.rxevent.LoginEvent;
import com.tencent.jaltalor.helper.rxevent.PlayingEntranceUpdateEvent;
import com.tencent.jaltalor.helper.rxevent.PlayingEntranceWeexEvent;
import com.tencent.jaltalor.helper.rxevent.RequestTabChangeEvent;
import com.tencent.jaltalor.helper.rxevent.VideoRoomCloseWebDialogEvent;
import com.tencent.jaltalor.helper.share.ShareListener;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.CommentUtilsKt;
import com.tencent.jaltalor.helper.util.DialogUtil;
import com.tencent.jaltalor.helper.util.FrescoImageUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.helper.webview.WebViewHelper.MatcherPattern;
import com.tencent.jaltalor.helper.webview.extension.IWebBusinessExtension;
import com.tencent.jaltalor.helper.webview.extension.WebDanmakuInterface;
import com.tencent.jaltalor.helper.webview.extension.WebGiftPanelInterface;
import com.tencent.jaltalor.helper.webview.extension.WebVideoRoomViewModelInterface;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.fragment.video.ChatFragment;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.BubbleView;
import com.tencent.jaltalor.presentation.widget.BubbleViewManager;
import com.tencent.jaltalor.presentation.widget.DialogLayoutParams;
import com.tencent.jaltalor.presentation.widget.EventBrowserDialog;
import com.tencent.jaltalor.presentation.widget.PlayingEntranceWeexDetailDialog;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.presentation.widget.dialog.FansGroupDialog;
import com.tencent.jaltalor.presentation.widget.dialog.ShareDialog;
import com.tencent.jaltalor.presentation.widget.login.SceneTypeLogin;
import com.tencent.jaltalor.presentation.widget.video.AnchorLotteryHelper;
import com.tencent.jaltalor.presentation.widget.video.DanmakuOperationHelper;
import com.tencent.jaltalor.presentation.widget.video.PlayingEntranceHelper;
import com.tencent.jaltalor.presentation.widget.video.controller.IVideoControllerView;
import com.tencent.jaltalor.presentation.widget.video.controller.RoomBottomBar;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * Implements the hybrid web interfaces itself, so WebBusinessProxyAdapter and the get...Impl
 * accessors all hand web pages this same decorator.
 */
public class PlayingEntranceDecorator extends RoomDecorator implements HybridUiUtils.HybridSwipeBackInterface,
        RoomDecorator.PlayingEntrancesInstigator, LiveReminderConsumer.OnWatchTaskListenter, IWebBusinessExtension,
        WebDanmakuInterface, WebGiftPanelInterface, WebVideoRoomViewModelInterface {
    private static final String TAG = "PlayingEntranceDecorator";

    /**
     * Appended to the cheers-leader share content text in share().
     */
    private static final String EMOJ_MONEY_PACKAGE = "\uD83D\uDCB0";
    /**
     * Event kinds passed to reportBubbleEvent; each bubble sub type maps show and click to its own
     * report id.
     */
    private static final int BUBBLE_EVENT_TYPE_SHOW = 1;
    private static final int BUBBLE_EVENT_TYPE_CLICK = 2;
    /**
     * Preferences file and key prefix for the last tap on the task-done tip; the key gets '_' plus
     * the user id, e.g. lastClickTime_123, so each account keeps its own time.
     */
    private static final String SP_TASK_DONE = "sp_task_done";
    private static final String SP_KEY_LAST_CLICK_TIME = "lastClickTime";

    /**
     * Default loot-arena page for onOpenLootArena when the jump link has no usable h5url; its
     * placeholders are filled there, and both {aid} occurrences get replaced.
     */
    private static final String LOOT_ARENA_URL = "https://cdn.app.example/pgg_act/314133/index.html?_wv=1&aid={aid}&uid={uid}&&is_back=1&half_screen=1&is_first_activity=1&_gameid={gameid}&_pid={pid}&_aid={aid}";
    /**
     * Used instead of LOOT_ARENA_URL whenever WnsSwitchManager.getCurEnv() is not 5.
     */
    private static final String LOOT_ARENA_TEST_URL = "https://fastest.app.example/pgg_act/314133/index.html?_wv=1&aid={aid}&uid={uid}&&is_back=1&half_screen=1&is_first_activity=1&_aid={aid}&_gameid={gameid}&_pid={pid}&_tde_id=2577";

    private VideoRoomContext mVideoRoomContext;
    private VideoRoomViewModel mVideoRoomViewModel;

    private BubbleViewManager mBubbleManager;
    private Activity mActivity;
    private CompositeDisposable mSubscriptions;

    /**
     * Icon references from the latest entrance load; each set is closed before being replaced in
     * attachImages and again in destroyVideoRoom.
     */
    private Map<String, CloseableReference<CloseableImage>> mImageReferences;
    /**
     * Pending icon load and pending entrance request; each is disposed before a new one starts, so
     * only the latest result reaches updateNotify.
     */
    private Disposable mLoadEntranceImagesSubscription;
    private Disposable mGetFullEntranceDataSubscription;
    private DialogStack mDialogStack = new DialogStack(); // 缓存打开的weex和H5 Dialog
    /**
     * Anchor id for full entrance requests; stays 0 until onGetVideoInfoSuccess receives non-null
     * info.
     */
    private long mAnchorId;
    /**
     * Starts as the portrait constant; onSwitchOrientation later stores its videoScreenStyle
     * argument here, and the dialog code passes it to getVideoScreenType.
     */
    private int mCurScreenOrientation = Configuration.ORIENTATION_PORTRAIT; // 横竖屏的方向,默认竖屏
    /**
     * Rebuilt only when anchor info carries a non-empty group list, otherwise the previous list
     * stays; the type-5 event reads it to show the fans rank dialog.
     */
    private List<AnchorGroupInfo> mRealInfos; // 非0的粉丝群组id信息

    /**
     * Handed to each weex dialog so the page's swipe-back and business calls land on this
     * decorator.
     */
    private HybridUiUtils.HybridBusinessProxyInterface mWebBusinessProxyAdapter = new WebBusinessProxyAdapter();
    /**
     * Set when the first entrance response arrives; onResume refetches only after that, so a
     * resume before the first load starts no extra request.
     */
    private boolean isInit = false;

    /**
     * True while a finished watch task has not been acknowledged by a tip click; notifyTaskDone
     * sets it and clickIconTip clears it.
     */
    private boolean needShowTaskDone = false;

    // 处理打开/关闭weex和H5浮层的事件
    private Consumer<PlayingEntranceWeexEvent> playingEntranceWeexEventAction1 = event -> {
        // Every event counts as a user operation here, including types that are then ignored.
        getDecorators().userOperatingAction("open_entrance");
        // Type 1 closes a dialog by url, types 2 and 6 open weex and H5 dialogs, type 5 shows the
        // fans rank list; any other type does nothing.
        switch (event.eventType) {
            case 1:
                removeDialog(event.url);
                break;
            case 2:
                // Returns when both url and pageType are empty, since the dialog would have
                // nothing to load; either one alone is enough.
                if (Checker.isEmpty(event.url) && Checker.isEmpty(event.pageType)) {
                    return;
                }
                // Logged-out users get the login flow instead of the page, and this handler does
                // not reopen the page afterwards.
                if (event.needLogin && !AccountUtil.isLogin()) {
                    AccountUtil.loginAction(mActivity);
                    break;
                }
                createWeexDialog(event.pageType, event.url, event.patternList,
                        event.animateType, false, false, event.height, event.width);
                break;
            case 5:
                // mRealInfos stays null until anchor info with group data arrives, and mActivity
                // is null after destroyVideoRoom.
                if (!Checker.isEmpty(mRealInfos) && mActivity != null) {
                    FansGroupDialog.createRankDialog(mActivity, mRealInfos).show();
                }
                break;
            case 6:
                if (Checker.isEmpty(event.url) && Checker.isEmpty(event.pageType)) {
                    return;
                }
                if (event.needLogin && !AccountUtil.isLogin()) {
                    AccountUtil.loginAction(mActivity);
                    break;
                }
                // H5 dialogs take topRoundCorner from the event, which createWebDialog turns into
                // its corner flag.
                createWebDialog(event.pageType, event.url, event.animateType, false,
                        false, event.topRoundCorner);
                break;
            default:
                break;
        }
    };

    /**
     * Nothing to stop here; dialog pausing happens in onPause.
     */
    @Override
    protected void onStop() {

    }

    /**
     * Takes the shared CompositeDisposable, room context and view model from the decorator host;
     * every later hook reads these fields, so this must run first. The subscriptions below end
     * when that shared disposable is disposed.
     */
    @Override
    protected void onPreInit() {
        super.onPreInit();
        mSubscriptions = getDecorators().getSubscriptions();
        mVideoRoomContext = getDecorators().getRoomContext();
        mVideoRoomViewModel = getDecorators().getVideoModel();
        // mActivity comes from the view model and is cleared again in destroyVideoRoom.
        mActivity = mVideoRoomViewModel.getContext();
        // 订阅playingEntrance事件
        mSubscriptions.add(mVideoRoomViewModel.getRxBus().toObservable(PlayingEntranceWeexEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(playingEntranceWeexEventAction1, error -> {
                            // An error ends only this subscription; the same handler is also
                            // attached to the global bus below, and both deliver on the main
                            // thread.
                            GLog.e(TAG, "PlayingEntranceWeexEvent RxBus error ", error);
                        }
                )
        );
        // A second subscription of the same handler on the global RxBus; an event posted to both
        // buses runs the handler twice.
        mSubscriptions.add(RxBus.getInstance().toObservable(PlayingEntranceWeexEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(playingEntranceWeexEventAction1, error -> {
                            GLog.e(TAG, "PlayingEntranceWeexEvent RxBus error ", error);
                        }
                )
        );

        // 订阅LoginEvent变化,重新获取数据
        mSubscriptions.add(RxBus.getInstance().toObservable(LoginEvent.class).subscribe(event -> {
            // Only a successful login (result 0) refetches the entrances; logouts and failed
            // logins are ignored.
            if (TextUtils.equals(event.getEventType(), LoginEvent.EVENT_TYPE_LOGIN)) {
                if (event.getResult() == 0) {
                    PlayingEntranceDecorator.this.updatePlayingEntrances();
                }
            }
        }, error -> {
            GLog.e(TAG, "error in receive LoginEvent" + error.getMessage());
        }));
    }

    @Override
    protected void initVideoRoom() {
        // Created here rather than in onPreInit; bubbleShow and destroyVideoRoom dereference it,
        // so they depend on this hook having run.
        mBubbleManager = new BubbleViewManager(mVideoRoomViewModel);
    }

    @Override
    protected void onGetAnchorInfoSuccess(AnchorCardData mAnchorCardData) {
        super.onGetAnchorInfoSuccess(mAnchorCardData);
        // 更新粉丝团信息
        if (!Checker.isEmpty(mAnchorCardData.groupInfos)) {
            // Groups with groupId 0 are dropped, e.g. ids [0, 12, 34] keep 12 and 34; a null or
            // empty list leaves mRealInfos as it was.
            mRealInfos = new ArrayList<>();
            for (AnchorGroupInfo groupInfo : mAnchorCardData.groupInfos) {
                if (groupInfo.groupId != 0) {
                    mRealInfos.add(groupInfo);
                }
            }
        }
    }

    @Override
    protected void onGetVideoInfoSuccess(VideoInfo videoInfo) {
        // The anchor id is copied before the fetch below, so the request is made for the new
        // anchor.
        super.onGetVideoInfoSuccess(videoInfo);
        if (videoInfo != null) {
            mAnchorId = videoInfo.anchorId;
        }

        // Entrances are fetched here only for screen types 0 and 1; in other types a login event
        // or onResume can still start the request.
        if (mVideoRoomContext != null &&
                (mVideoRoomContext.getVideoScreenType(mActivity) == 1
                        || mVideoRoomContext.getVideoScreenType(mActivity) == 0)) {
            updatePlayingEntrances();
        }
    }

    @Override
    public void updatePlayingEntrances() {
        // Cancels a request still in flight, so a late answer to an older call can't overwrite a
        // newer one.
        if (mGetFullEntranceDataSubscription != null) {
            mGetFullEntranceDataSubscription.dispose();
        }

        // The request and its handling both run on the heavy-task scheduler; the UI work is moved
        // to the main thread later in bubbleShow. A failure is only logged, and no update is
        // broadcast.
        mGetFullEntranceDataSubscription = new GetPlayingEntrances(mAnchorId).execute()
                .subscribeOn(RxSchedulers.heavyTask())
                .observeOn(RxSchedulers.heavyTask())
                .subscribe(entrances -> handleEntrances(entrances)
                        , error -> {
                            GLog.e(TAG, "initPlayingEntrancesData error" + error.toString());
                        });
    }

    /**
     * Collects one icon url per entrance plus one for the 'more' entry, in list order, and
     * preloads them; entrances are broadcast only after the images load, in attachImages. A null
     * response still marks the decorator as initialised but posts nothing.
     */
    private void handleEntrances(PlayingEntrances entrances) throws Exception {
        isInit = true;
        if (entrances != null) {
            ArrayList<String> urlList = new ArrayList<>();
            if (!Checker.isEmpty(entrances.playingEntranceList)) {
                for (PlayingEntrance entrance : entrances.playingEntranceList) {
                    urlList.add(entrance.iconUrl);
                }
            }
            if (entrances.playingEntranceMore != null) {
                urlList.add(entrances.playingEntranceMore.iconUrl);
            }
            // Replaces any icon load still running for an earlier response.
            if (mLoadEntranceImagesSubscription != null) {
                mLoadEntranceImagesSubscription.dispose();
            }
            mLoadEntranceImagesSubscription = FrescoImageUtil.getImagesObservable(urlList)
                    .observeOn(RxSchedulers.heavyTask())
                    .subscribe(resultMap -> attachImages(entrances, resultMap)
                            , PlayingEntranceDecorator.this::logFrescoError);
        }
    }

    /**
     * Closes every previously held image reference before adopting the new map, so each old icon
     * is released once, then broadcasts the entrances.
     */
    private void attachImages(PlayingEntrances entrances, HashMap resultMap) throws Exception {
        if (mImageReferences != null) {
            for (CloseableReference<CloseableImage> reference : mImageReferences.values()) {
                CloseableReference.closeSafely(reference);
            }
        }
        mImageReferences = resultMap;
        updateNotify(entrances);
    }

    /**
     * Only logs; the entrances from this response are not broadcast when image loading fails.
     */
    private void logFrescoError(Throwable error) throws Exception{
        GLog.e(TAG, "Fresco error");
    }

    /**
     * Push handler for a full list: the repository turns the pushed bytes for this room's anchor
     * into entrances, which go straight to updateNotify without the icon preload of
     * updatePlayingEntrances.
     */
    @Override
    public void updatePlayingEntrancesByGlobal(byte[] pushBytes) {
        mSubscriptions.add(PlayingEntranceRepositoryImpl.getInstance().updateGlobalPlayingEntrances(pushBytes, mVideoRoomContext.anchorId)
                .subscribe(entrances -> updateNotify(entrances)
                        , error -> {
                            GLog.e(TAG, "updatePlayingEntrancesByGlobal " + error.getMessage());
                        }));
    }

    /**
     * Same as the global push, but through updateLocalPlayingEntrances for a partial update.
     */
    @Override
    public void updatePlayingEntrancesByPart(byte[] pushBytes) {
        mSubscriptions.add(PlayingEntranceRepositoryImpl.getInstance().updateLocalPlayingEntrances(pushBytes, mVideoRoomContext.anchorId)
                .subscribe(entrances -> updateNotify(entrances)
                        , error -> {
                            GLog.e(TAG, "updatePlayingEntrancesByPart " + error.getMessage());
                        }));
    }

    /**
     * Flags the tip only when the task finished after this account's last tip click, e.g. last
     * click 1000 with doneTime 1500 sets the flag, while doneTime 900 clears it. With no stored
     * click the default 0 makes any positive doneTime count as new, and an older doneTime clears a
     * pending flag without posting a hide event.
     */
    @Override
    public void notifyTaskDone(long anchorId, int taskId, long doneTime) {
        long lastClickTime = BaseApplication.getBaseApplication().getApplication().getApplicationContext()
                .getSharedPreferences(SP_TASK_DONE, Context.MODE_PRIVATE).getLong(SP_KEY_LAST_CLICK_TIME + "_" + AccountUtil.getUid(), 0);
        needShowTaskDone = lastClickTime < doneTime;
        GLog.i(TAG, "notifyTaskDone aid=" + anchorId + ",taskId=" + taskId +
                ",clickTime=" + lastClickTime + ",doneTime=" + doneTime + ",needShowTaskDone=" + needShowTaskDone);
        // The show event goes only to the room bus, tagged as a watch_task icon with the localized
        // tip text.
        if (needShowTaskDone) {
            PlayingEntranceUpdateEvent event = new PlayingEntranceUpdateEvent("task_done_show");
            event.iconType = "watch_task";
            event.tip = BaseApplication.getString(R.string.room_task_done_tips);
            mVideoRoomViewModel.getRxBus().post(event);
        }
    }

    /**
     * Lets views query the pending flag without waiting for the next show event.
     */
    @Override
    public boolean checkNeedShowTaskDone() {
        return needShowTaskDone;
    }

    /**
     * Both watch_task and live_interactive clicks acknowledge the tip by storing the server time
     * as this account's last click, so the same completion is not flagged again. The hide event
     * always names watch_task. Other icons, or clicks with no pending tip, do nothing, and a null
     * iconType throws in the string switch.
     */
    @Override
    public void clickIconTip(String iconType) {
        GLog.i(TAG, "clickIconTip " + iconType);
        switch (iconType) {
            case "watch_task":
            case "live_interactive":
                if (needShowTaskDone) {
                    BaseApplication.getBaseApplication().getApplication().getApplicationContext()
                            .getSharedPreferences(SP_TASK_DONE, Context.MODE_PRIVATE).edit()
                            .putLong(SP_KEY_LAST_CLICK_TIME + "_" + AccountUtil.getUid(), BaseApplication.getBaseApplication().getServerTime()).apply();
                    needShowTaskDone = false;
                    PlayingEntranceUpdateEvent event = new PlayingEntranceUpdateEvent("task_done_hide");
                    event.iconType = "watch_task";
                    mVideoRoomViewModel.getRxBus().post(event);
                }
                break;
        }
    }


    /**
     * Works out whether a bubble will be shown and then broadcasts the full response; in rooms
     * that support quiz nothing is posted, though bubbleShow has already run.
     */
    private void updateNotify(PlayingEntrances entrances) {
        boolean showBubble = bubbleShow(entrances.playingEntranceList);

        if (!mVideoRoomContext.isSupportQuiz) {
            mVideoRoomViewModel.getRxBus().post(new PlayingEntranceUpdateEvent(mVideoRoomContext.anchorId, entrances, showBubble));
            // Posted on both buses so listeners on the room bus and on the global bus each receive
            // the update.
            RxBus.getInstance().post(new PlayingEntranceUpdateEvent(mVideoRoomContext.anchorId, entrances, showBubble));
        }
    }

    /**
     * Same as above for push updates that carry a plain list.
     */
    private void updateNotify(List<PlayingEntrance> supportEntrances) {
        boolean showBubble = bubbleShow(supportEntrances);

        if (!mVideoRoomContext.isSupportQuiz) {
            mVideoRoomViewModel.getRxBus().post(new PlayingEntranceUpdateEvent(mVideoRoomContext.anchorId, supportEntrances, showBubble));

            RxBus.getInstance().post(new PlayingEntranceUpdateEvent(mVideoRoomContext.anchorId, supportEntrances, showBubble));
        }
    }

    /**
     * Picks the last entrance whose bubble is marked to show and whose key is in
     * PlayingEntranceHelper.supportEntrances, e.g. if A and B both qualify, B wins. Returns true
     * once a bubble is scheduled, before it actually appears.
     */
    private boolean bubbleShow(List<PlayingEntrance> mSupportEntrances) {
        if (Checker.isEmpty(mSupportEntrances)) {
            return false;
        }

        PlayingEntrance showBubble = null;
        for (PlayingEntrance entrance : mSupportEntrances) {
            if (entrance.bubbleDetail.isShow && PlayingEntranceHelper.supportEntrances.contains(entrance.key)) {
                showBubble = entrance;
            }
        }

        if (showBubble == null) {
            return false;
        } else {
            GLog.i(TAG, "showBubble=" + showBubble.toString());
        }

        // Screen types 0 and 1 count as the live room here; there, style 2000 bubbles are
        // suppressed and the method returns false.
        final boolean showLiveRoom = mVideoRoomContext.getVideoScreenType(mActivity) == 1
                || mVideoRoomContext.getVideoScreenType(mActivity) == 0;
        if (showLiveRoom && showBubble.bubbleDetail.style == 2000) {
            GLog.i(TAG, "landscape or showLiveRoom do not show cheers leader bubble. showBubble: " +
                    showBubble.toString());
            return false;
        }

        // Only style 2000 bubbles report a show event; reportBubbleEvent picks the id by sub type.
        if (showBubble.bubbleDetail.style == 2000) {
            reportBubbleEvent(showBubble, BUBBLE_EVENT_TYPE_SHOW);
        }

        // Moves to the main thread because callers run on the heavy-task scheduler; the
        // subscription joins the shared disposable so it stops with the room.
        mSubscriptions.add(Observable.just(showBubble)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(playingEntrance -> {
                    // In the live-room screen types the controller is made visible before the
                    // bubble appears.
                    if (showLiveRoom) {
                        IVideoControllerView gameControllerView = PlayingEntranceDecorator.this.getDecorators().getControllerView();
                        if (null != gameControllerView) {
                            gameControllerView.setControllerVisible(View.VISIBLE);
                        }
                    }

                    // The bubble stays 5 * 1000 = 5000 ms; both callbacks route to bubbleJumpTo,
                    // so either gesture the manager reports opens the same page.
                    PlayingEntranceDecorator.this.mBubbleManager.showBubble(playingEntrance.bubbleDetail,
                            5 * 1000, () -> PlayingEntranceDecorator.this.bubbleJumpTo(playingEntrance),
                            () -> PlayingEntranceDecorator.this.bubbleJumpTo(playingEntrance));
                }, error -> {
                    GLog.e(TAG, error.getMessage());
                }));
        return true;
    }

    /**
     * Maps a sub type and event kind to a report id; sub type 0 only logs, and sub types 2, 7, 10,
     * unknown values or other event kinds report nothing.
     */
    private void reportBubbleEvent(PlayingEntrance playingEntrance, int eventType) {
        switch (playingEntrance.bubbleDetail.subType) {
            case 0:
                GLog.i(TAG, "condition is not enough, nothing to do.");
                break;
            case 1:
                if (eventType == BUBBLE_EVENT_TYPE_SHOW) {
                    ReportConfig.newBuilder("10020366").report();
                } else if (eventType == BUBBLE_EVENT_TYPE_CLICK) {
                    ReportConfig.newBuilder("10020367").report();
                }
                break;
            case 3:
                if (eventType == BUBBLE_EVENT_TYPE_SHOW) {
                    ReportConfig.newBuilder("10020370").report();
                } else if (eventType == BUBBLE_EVENT_TYPE_CLICK) {
                    ReportConfig.newBuilder("10020371").report();
                }
                break;
            case 4:
                if (eventType == BUBBLE_EVENT_TYPE_SHOW) {
                    ReportConfig.newBuilder("10020372").report();
                } else if (eventType == BUBBLE_EVENT_TYPE_CLICK) {
                    ReportConfig.newBuilder("10020371").report();
                }
                break;
            case 5:
                if (eventType == BUBBLE_EVENT_TYPE_SHOW) {
                    ReportConfig.newBuilder("10020374").report();
                } else if (eventType == BUBBLE_EVENT_TYPE_CLICK) {
                    ReportConfig.newBuilder("10020375").report();
                }
                break;
            case 6:
                if (eventType == BUBBLE_EVENT_TYPE_SHOW) {
                    ReportConfig.newBuilder("10020376").report();
                } else if (eventType == BUBBLE_EVENT_TYPE_CLICK) {
                    ReportConfig.newBuilder("10020377").report();
                }
                break;
            case 8:
                if (eventType == BUBBLE_EVENT_TYPE_SHOW) {
                    ReportConfig.newBuilder("10020386").report();
                } else if (eventType == BUBBLE_EVENT_TYPE_CLICK) {
                    ReportConfig.newBuilder("10020387").report();
                }
                break;
            case 9:
                if (eventType == BUBBLE_EVENT_TYPE_SHOW) {
                    ReportConfig.newBuilder("10020368").report();
                } else if (eventType == BUBBLE_EVENT_TYPE_CLICK) {
                    ReportConfig.newBuilder("10020369").report();
                }
                break;
        }
    }

    /**
     * Keys other than these three are ignored; bubbleShow only passes keys found in
     * supportEntrances.
     */
    private void bubbleJumpTo(PlayingEntrance playingEntrance) {
        switch (playingEntrance.key) {
            case "anchor_lottery":
                openAnchorLotteryPage();
                break;
            case "monster_hunter":
                openMonsterHunterPage();
                break;
            case "comm_activity_cheer_leader":
                cheersLeaderAction(playingEntrance);
                break;
        }
    }

    /**
     * Debug builds show the bubble sub type as a toast. The click is reported before dispatch,
     * even for sub types that then do nothing.
     */
    private void cheersLeaderAction(PlayingEntrance playingEntrance) {
        if (AppSetting.isDebugVersion && mVideoRoomViewModel != null && mVideoRoomViewModel.getContext() != null) {
            QQToast.makeText(mVideoRoomViewModel.getContext(), "bubble type = " + playingEntrance.bubbleDetail.subType, Toast.LENGTH_LONG).show();
        }

        reportBubbleEvent(playingEntrance, BUBBLE_EVENT_TYPE_CLICK);

        switch (playingEntrance.bubbleDetail.subType) {
            case 0:
                GLog.i(TAG, "condition is not enough, nothing to do.");
                break;
            case 1:
            case 2:
            case 3:
            case 8:
            case 9:
                // Sub types 1, 2, 3, 8 and 9 fetch share info for the anchor and open the share
                // dialog with it.
                if (mVideoRoomContext != null) {
                    long anchorId = mVideoRoomContext.anchorId;
                    mSubscriptions.add(new GetShareInfo(anchorId).execute()
                            .subscribe(shareInfo -> {
                                GLog.i(TAG, "share info: " + shareInfo.toString());
                                share(shareInfo);
                            }, error -> {
                                // On error share(null) still runs, so the user gets the default
                                // dialog without invite data.
                                GLog.e(TAG, "get share info error: " + error.getMessage());
                                //兼容没有分享数据的接口报错逻辑
                                share(null);
                            }));
                }
                break;
            case 4:
                // Sub type 4 opens the share_cheering weex page with the anchor id as {aid};
                // openWeexView ignores a null config.
                if (mVideoRoomContext != null) {
                    final long anchorId = mVideoRoomContext.anchorId;
                    ArrayList<MatcherPattern> patternList = new ArrayList<>();
                    patternList.add(new MatcherPattern("{aid}", anchorId + ""));
                    WeexConfig weexConfig = WebViewHelper.getInstance().getWeexConfigByType("share_cheering", patternList);
                    openWeexView(weexConfig);
                }
                break;
            case 5:
            case 6:
            case 7:
                // Sub types 5 to 7 fill {serviceId} from the bubble's ext string and open the
                // recharge_pick page.
                ArrayList<MatcherPattern> patternList = new ArrayList<>();
                patternList.add(new MatcherPattern("{serviceId}", playingEntrance.bubbleDetail.ext));
                WeexConfig weexConfig = WebViewHelper.getInstance().getWeexConfigByType("recharge_pick",
                        patternList);
                openWeexView(weexConfig);
                break;
            case 10:
                // Sub type 10 opens the bind_mobile page in the browser activity rather than in a
                // room dialog.
                if (mVideoRoomViewModel != null && mVideoRoomViewModel.getContext() != null) {
                    GLog.i(TAG, "bind phone num");
                    String bindPhoneUrl = WebViewHelper.getInstance().getUrlByType("bind_mobile");
                    BrowserActivity.start(mVideoRoomViewModel.getContext(), bindPhoneUrl, "bind_mobile");
                }
                break;
        }
    }


    /**
     * Builds the live page url for the current anchor and program and opens the share dialog.
     * Invite data is used only when both invite code and dialog title are non-empty; then the
     * dialog uses style 3 with a red packet title, and the url gets the invite code as {invite}.
     */
    private void share(ShareInfo shareInfo) {
        if (mVideoRoomViewModel == null || mVideoRoomViewModel.getContext() == null ||
                mVideoRoomContext == null || getDecorators() == null || getDecorators().getVideoInfo() == null) {
            GLog.e(TAG, "null error!");
            return;
        }

        long anchorId = mVideoRoomContext.anchorId;
        String programId = mVideoRoomContext.getProgramId();
        String url;
        ShareDialog shareDialog;
        final ArrayList<MatcherPattern> matcherPatternList = new ArrayList<>();
        matcherPatternList.add(new MatcherPattern("{anchorid}", anchorId + ""));
        matcherPatternList.add(new MatcherPattern("{pid}", programId));
        if (shareInfo != null && !Checker.isEmpty(shareInfo.getInviteCode()) && !Checker.isEmpty(shareInfo.getShareDialogTitle())) {
            shareDialog = ShareDialog.create(mVideoRoomViewModel.getContext(), 3)
                    .setRedPacketTitle(shareInfo.getShareDialogTitle());
            matcherPatternList.add(new MatcherPattern("{invite}", shareInfo.getInviteCode()));
            url = WebViewHelper.getInstance().getUrlByType("live",
                    matcherPatternList);
            // The channel is appended as-is, without encoding, e.g. channel abc adds &channel=abc.
            if (!Checker.isEmpty(shareInfo.getChannel())) {
                url += "&channel=" + shareInfo.getChannel();
            }
        } else {
            shareDialog = ShareDialog.create(mVideoRoomViewModel.getContext());
            url = WebViewHelper.getInstance().getUrlByType("live",
                    matcherPatternList);
        }

        VideoInfo videoInfo = getDecorators().getVideoInfo();
        if (videoInfo == null) {
            GLog.e(TAG, "videoInfo is null!");
            return;
        }
        // The title uses the anchor name and video title, the content uses the game name followed
        // by EMOJ_MONEY_PACKAGE, and the image is the anchor face.
        ShareDetail shareData = new ShareDetail(mVideoRoomViewModel.getContext()
                .getString(R.string.live_video_share_title,
                        videoInfo.anchorName, videoInfo.videoTitle),
                mVideoRoomViewModel.getContext()
                        .getString(R.string.cheers_leader_live_video_share_content,
                                videoInfo.gameName) + EMOJ_MONEY_PACKAGE,
                url,
                videoInfo.anchorFace);
        // Success calls shareComplete with the same shareInfo, which is null when the info request
        // failed.
        shareData.supportArk = false;
        shareDialog.setShareListener(new ShareListener() {
            @Override
            public void onShareSuccess(@NotNull String platform) {
                super.onShareSuccess(platform);
                PlayingEntranceDecorator.this.shareComplete(shareInfo);
            }
        });

        // The share open is reported before the dialog shows. The first show argument is 0 for
        // live rooms and 9 otherwise, and the last is false only for the style-3 invite dialog.
        ReportConfig.newBuilder("10020378").report();
        shareDialog.show(mVideoRoomContext.isLive ? 0 : 9,
                String.valueOf(anchorId), shareData,
                mVideoRoomViewModel.getVideoRoom().getState().needFullScreen(),
                shareDialog.getStyleType() != 3);
    }


    /**
     * Opens the weex bundle and its web url in BrowserActivity; a null config or missing context
     * is logged and ignored.
     */
    private void openWeexView(WeexConfig weexConfig) {
        if (mVideoRoomViewModel == null || mVideoRoomViewModel.getContext() == null || weexConfig == null) {
            GLog.e(TAG, "null error!");
            return;
        }
        BrowserActivity.startWeex(mVideoRoomViewModel.getContext(), weexConfig.jsBundle, weexConfig.webUrl);
    }

    /**
     * Reports the completion; for a first share it also offers a dialog whose button opens the
     * live_interactive-new weex page for this anchor. A null shareInfo skips the dialog.
     */
    private void shareComplete(ShareInfo shareInfo) {
        GLog.i(TAG, "---shareComplete---");
        ReportConfig.newBuilder("10020379").report();
        if (shareInfo != null && shareInfo.isFirstShare() && mVideoRoomViewModel != null && mVideoRoomViewModel.getContext() != null) {
            Context context = mVideoRoomViewModel.getContext();
            DialogUtil.createCustomDialog(context,
                    context.getResources().getString(R.string.room_task_dialog_tips),
                    context.getResources().getString(R.string.cheers_leader_share_ok_content),
                    R.string.redpacket_receive,
                    (dialog1, which) -> {
                        // Logged-out users are sent to login and the page is not opened.
                        if (!AccountUtil.isLogin()) {
                            AccountUtil.loginAction(mActivity);
                            return;
                        }

                        // 来自分享的弹出weex半屏页
                        PlayingEntranceWeexEvent event = new PlayingEntranceWeexEvent(2);
                        event.pageType = "live_interactive-new";
                        event.animateType = 1;
                        // Outside screen type 0 the page height is fixed to 208 dp converted to
                        // pixels; screen type 0 keeps the event's default height.
                        if (mVideoRoomViewModel.getVideoScreenType(mCurScreenOrientation) != 0) {
                            event.height = DensityUtil.dp2pxInt(getDecorators().getContext(), 208);
                        }
                        if (mVideoRoomContext != null) {
                            event.patternList = new ArrayList<>();
                            event.patternList.add(new MatcherPattern("{aid}", String.valueOf(mVideoRoomContext.anchorId)));
                        }

                        // Hides the controller and opens the dialog directly instead of posting
                        // the event, which here only carries the arguments.
                        if (mVideoRoomViewModel != null) {
                            IVideoControllerView theme = mVideoRoomViewModel.getRoomDecorators().getControllerView();
                            if (null != theme) {
                                theme.setControllerVisible(View.GONE);
                            }
                            createWeexDialog(event.pageType, event.url, event.patternList, event.animateType, false, false, event.height, event.width);
                        }
                    }).show();
        }
    }

    /**
     * Posts a type-2 event on the room bus, which the handler above turns into an anchor_lottery
     * weex dialog with {aid} and {lid} filled; animation type 3 replaces 1 when videoRoomState is
     * 1.
     */
    @Override
    public void openAnchorLotteryPage() {
        PlayingEntranceWeexEvent event = new PlayingEntranceWeexEvent(2);

        event.pageType = "anchor_lottery";
        event.animateType = 1;
        if (mVideoRoomContext.videoRoomState == 1) {
            event.animateType = 3;
        }

        event.patternList = new ArrayList<>();
        event.patternList.add(new MatcherPattern("{aid}", String.valueOf(mVideoRoomContext.anchorId)));
        event.patternList.add(new MatcherPattern("{lid}", getDecorators().getAnchorLotteryId()));

        mVideoRoomViewModel.getRxBus().post(event);
    }

    /**
     * Same flow as the lottery page for monster_hunter, with only {aid} filled.
     */
    @Override
    public void openMonsterHunterPage() {
        PlayingEntranceWeexEvent event = new PlayingEntranceWeexEvent(2);

        event.pageType = "monster_hunter";
        event.animateType = 1;
        if (mVideoRoomContext.videoRoomState == 1) {
            event.animateType = 3;
        }
        event.patternList = new ArrayList<>();
        event.patternList.add(new MatcherPattern("{aid}", String.valueOf(mVideoRoomContext.anchorId)));
        mVideoRoomViewModel.getRxBus().post(event);
    }

    /**
     * 切换到聊天页并发送弹幕
     */
    @Override
    public void openChatPanelWithMessage(String message) {
        // Switches to tab 0 only when the chat page isn't already current, then hands the message
        // to sendDanmaku.
        if (!(getDecorators().getCurrentFragment() instanceof ChatFragment)) {
            getDecorators().setCurrentTab(0);
        }

        sendDanmaku(message);

    }

    @Override
    public BubbleViewManager getBubbleViewManager() {
        return mBubbleManager;
    }

    /**
     * Delegates to the live bottom bar's adjustmentBtn when both a controller and its bar exist;
     * otherwise nothing happens.
     */
    @Override
    public void adjustmentEntrancesBtn(View view) {
        IVideoControllerView theme = getDecorators().getControllerView();
        if (null != theme) {
            RoomBottomBar bottomBar = theme.getLiveVideoRoomBottomBar(true);
            if (bottomBar != null)
                bottomBar.adjustmentBtn();

        }
    }

    /**
     * 打开H5或者WEEX的一个对话框
     *
     * @param isWeex      true:weex false:h5
     * @param pageType    weex类型
     * @param url         h5类型地址
     * @param animateType 动画种类
     * @param isFullSize  宽度和高度是否撑满全屏, false:宽度未充满全屏
     */
    @Override
    public void openWeexOrH5View(boolean isWeex, String pageType, String url,
                                 ArrayList<MatcherPattern> patternList, int animateType, boolean isFullScreen,
                                 boolean isFullSize) {

        // Weex pages pass -1 for height and width, so the room's dialog size is used unchanged; H5
        // pages get no rounded-corner request from here.
        if (isWeex) {
            createWeexDialog(pageType, url, patternList, animateType, isFullSize, isFullScreen, -1, -1);
        } else {
            createWebDialog(pageType, url, animateType, isFullSize, isFullScreen, false);
        }
    }


    /**
     * Disposes both pending streams before releasing images, so a late icon load or entrance
     * response can't store or broadcast after the room closes. Then closes each held image,
     * cancels bubbles and drops the activity.
     */
    @Override
    protected void destroyVideoRoom(boolean closeFromUser) {
        // 释放Subscription,先中断通知
        if (mLoadEntranceImagesSubscription != null) {
            mLoadEntranceImagesSubscription.dispose();
        }
        if (mGetFullEntranceDataSubscription != null) {
            mGetFullEntranceDataSubscription.dispose();
        }
        // 回收图片资源
        if (mImageReferences != null) {
            for (Map.Entry<String, CloseableReference<CloseableImage>> entry : mImageReferences.entrySet()) {
                CloseableReference.closeSafely(entry.getValue());
            }
        }
        // Runs after image cleanup and needs mBubbleManager, so initVideoRoom must have run.
        mBubbleManager.cancelAll();
        mActivity = null;
    }

    /**
     * Records the new screen style for later dialog sizing and closes every open dialog, whose
     * size and gravity were computed for the old style. Outside the chat tab the bubble is hidden
     * in portrait and shown otherwise; on the chat tab its visibility is left alone.
     */
    @Override
    protected void onSwitchOrientation(int videoScreenStyle, boolean isWindowMode) {
        mCurScreenOrientation = videoScreenStyle;
        mDialogStack.dismissAll();
        // 不在聊天页时,竖屏隐藏气泡,其他情况显示
        Fragment fragment = null;
        if (mVideoRoomViewModel != null &&
                mVideoRoomViewModel.getRoomDecorators() != null) {
            fragment = mVideoRoomViewModel.getRoomDecorators().getCurrentFragment();
        }
        if (fragment != null && mBubbleManager != null) {
            BubbleView view = mBubbleManager.getBubbleView();
            // Compares class names, so only ChatFragment itself, not a subclass, counts as the
            // chat tab.
            if (!TextUtils.equals(ChatFragment.class.getName(), fragment.getClass().getName())
                && view != null) {
                if (videoScreenStyle == Configuration.ORIENTATION_PORTRAIT) {
                    view.setVisibility(View.GONE);
                } else {
                    view.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Starts from the room's dialog size, or (-1, -1) without a video room, and lets a positive
     * height or width override that side, e.g. room size (1080, 900) with height 400 gives (1080,
     * 400). Screen types 1 and 2 anchor the dialog at the bottom with an animation from
     * animateType, and type 0 anchors it at the end edge. Any other type returns null, and the
     * callers then show nothing.
     */
    @Nullable
    private DialogLayoutParams getDialogLayoutParams(String pageType, int animateType, boolean isFullSize, int heightInPx, int widthInPx) {
        int screenStyle = mVideoRoomViewModel.getVideoScreenType(mCurScreenOrientation);
        boolean needFullScreen = false;
        if (mVideoRoomViewModel.getVideoRoom() != null) {
            needFullScreen = mVideoRoomViewModel.getVideoRoom().getState().needFullScreen();
        }

        Pair<Integer, Integer> sizes = Pair.create(-1, -1);
        if (mVideoRoomViewModel.getVideoRoom() != null) {
            sizes = mVideoRoomViewModel.getVideoRoom().getWidgetDialogSize(isFullSize);
        }

        if (heightInPx > 0) {
            sizes = Pair.create(sizes.first, heightInPx);
        }
        if (widthInPx > 0) {
            sizes = Pair.create(widthInPx, sizes.second);
        }

        DialogLayoutParams params;
        if (screenStyle == 2) {
            params = DialogLayoutParams.getInstance(sizes.first, sizes.second,
                    Gravity.BOTTOM, getAnimStyleId(animateType, true), needFullScreen);
        } else if (screenStyle == 1) {
            params = DialogLayoutParams.getInstance(sizes.first, sizes.second,
                    Gravity.BOTTOM, getAnimStyleId(animateType, true), needFullScreen);
        } else if (screenStyle == 0) {
            // Full-size landscape dialogs pass animateType itself through a four-argument
            // overload; smaller ones use the fixed landscape animation and the full-screen flag.
            if(isFullSize) {
                params = DialogLayoutParams.getInstance(sizes.first, sizes.second,
                        Gravity.END, animateType);
            } else {
                params = DialogLayoutParams.getInstance(sizes.first, sizes.second,
                        Gravity.END, R.style.AnimationLandEventAndWidget, needFullScreen);
            }
        } else {
            return null;
        }

        return params;
    }

    /**
     * Builds a weex dialog for the current screen type with the proxy adapter, shows it, and
     * pushes an entry that never closes later dialogs.
     */
    private void createWeexDialog(String pageType, String url,
                                  ArrayList<MatcherPattern> patternList, int animateType, boolean isFullSize,
                                  boolean isFullScreen, int height, int width) {
        final DialogLayoutParams params = getDialogLayoutParams(pageType, animateType,
                isFullSize, height, width);
        if (params == null) return;
        // weex dialog
        PlayingEntranceWeexDetailDialog dialog =
                PlayingEntranceWeexDetailDialog.createDialog(mVideoRoomViewModel.getVideoScreenType(mCurScreenOrientation),
                        mActivity, pageType, url, params, mWebBusinessProxyAdapter,
                        patternList, params.mWidth, isFullScreen);
        // The width from params is also passed at creation, and the params are set on the dialog
        // before it is shown.
        dialog.setDialogParams(params);
        dialog.show();

        // add to stack
        mDialogStack.push(new DialogEntry(dialog, dialog.getUrl(), false));
    }

    /**
     * Builds an H5 dialog with the same layout rules and pushes it; a live_interactive-new entry
     * makes the next push close every dialog before adding the new one.
     */
    private void createWebDialog(String pageType, String url,
                                 int animateType, boolean isFullSize, boolean isFullScreen, boolean transparentCorner) {
        final DialogLayoutParams params = getDialogLayoutParams(pageType, animateType,
                isFullSize, -1, -1);
        if (params == null) return;
        // Screen type 1 forces the corner flag on, whatever transparentCorner says.
        final boolean isTopDialog = mVideoRoomViewModel.getVideoScreenType(mCurScreenOrientation) == 1;
        // h5 dialog
        EventBrowserDialog dialog = EventBrowserDialog.createBrowserDialog(mActivity, url,
                true, -1, isFullScreen, isTopDialog || transparentCorner);
        dialog.setDialogParams(params);
        dialog.setRoomViewModel(mVideoRoomViewModel);
        dialog.show();
        // add to stack
        boolean dismissOther = TextUtils.equals(pageType, "live_interactive-new");
        // The stack keeps the url reported by the dialog, which popBack and type-1 events match
        // later.
        mDialogStack.push(new DialogEntry(dialog, dialog.getUrl(), dismissOther));
    }

    /**
     * Opens the watch_task weex page for this anchor through the room bus; animation type 3
     * replaces 1 when the stored screen style is 0.
     */
    @Override
    public void onOpenWatchTask() {
        PlayingEntranceWeexEvent event = new PlayingEntranceWeexEvent(2);
        event.pageType = "watch_task";
        event.animateType = 1;
        if (mCurScreenOrientation == 0) {
            event.animateType = 3;
        }
        event.patternList = new ArrayList<>();
        event.patternList.add(new MatcherPattern("{aid}", String.valueOf(mVideoRoomContext.anchorId)));
        mVideoRoomViewModel.getRxBus().post(event);
    }

    /**
     * Reads the jump query parameter as JSON and, when its h5url contains http, keeps the text
     * from the first http onward, e.g. a prefix such as 'go:' before the address is dropped. With
     * no http, indexOf gives -1 and substring throws; that and any parse failure are logged, and
     * the environment default url stays.
     */
    @Override
    public void onOpenLootArena(String jump) {
        String jumpUrl = Uri.parse(jump).getQueryParameter("jump");
        String lootArenaUrl = WnsSwitchManager.getCurEnv() == 5 ?
                LOOT_ARENA_URL : LOOT_ARENA_TEST_URL;
        try {
            JSONObject jsonObject = new JSONObject(jumpUrl);
            String h5url = jsonObject.optString("h5url");
            if (!TextUtils.isEmpty(h5url)) {
                h5url = h5url.substring(h5url.indexOf("http"));
                if (!TextUtils.isEmpty(h5url)) {
                    lootArenaUrl = h5url;
                }
            }
        } catch (Exception e) {
            GLog.e(TAG, "onOpenLootArena parse jump error: ", e);
        }
        // Posts a type-6 event, so the page opens as an H5 dialog. String.replace changes every
        // occurrence, so a repeated placeholder is filled everywhere, and a url taken from h5url
        // gets the same substitutions. Animation type 3 is used when videoRoomState is 1.
        PlayingEntranceWeexEvent event = new PlayingEntranceWeexEvent(6);
        event.url = lootArenaUrl;
        event.url = event.url.replace("{aid}", String.valueOf(mVideoRoomContext.anchorId));
        event.url = event.url.replace("{uid}", String.valueOf(AccountUtil.getUid()));
        event.url = event.url.replace("{gameid}", mVideoRoomContext.getGameId());
        event.url = event.url.replace("{pid}", mVideoRoomContext.getProgramId());
        event.animateType = mVideoRoomContext.videoRoomState == 1 ? 3 : 1;
        mVideoRoomViewModel.getRxBus().post(event);
    }

    /**
     * Given to each weex dialog so that swipe-back and business-extension calls from the page
     * reach this decorator.
     */
    private class WebBusinessProxyAdapter extends HybridUiUtils.HybridBusinessProxyAdapter {
        @Override
        public HybridUiUtils.HybridSwipeBackInterface getSwipeBackImpl() {
            return PlayingEntranceDecorator.this;
        }

        @Override
        public HybridUiBaseInterface getBusinessExtensionImpl() {
            return PlayingEntranceDecorator.this;
        }

        @Override
        public HybridUiUtils.HybridTitleBarInterface getTitleBarImpl() {
            // 返回空表示使用各自的tilebar
            return null;
        }
    }

    /**
     * Returns false without a gift component; otherwise registers the one-time callback before
     * starting the purchase, so it is in place when the result arrives.
     */
    @Override
    public boolean simpleSendGift(@NonNull GiftBuyReq req,
                                  @NotNull LiveRoomGiftComponent.OnceBuyCallBack callBack) {
        LiveRoomGiftComponent giftComponent = getDecorators().getGiftComponent();
        if (null == giftComponent) {
            return false;
        }
        giftComponent.addOnceBuyCallBack(callBack);
        giftComponent.startSendGift(req);
        return true;
    }


    /**
     * Returned as Object to the web extension, so callers must cast it.
     */
    @Override
    public Object getVideoRoomViewModel() {
        return mVideoRoomViewModel;
    }

    @Override
    public void setWebViewPermitPullToRefresh(boolean permit) {
        // Do nothing,房间里没有上下滑动dismiss,忽略它
    }

    @Override
    public void setNeedIntercept(boolean needIntercept) {
        // Do nothing,房间里没有上下滑动dismiss,忽略它
    }

    /**
     * Called by a page to close itself; only the first stack entry with a matching url is
     * dismissed, and an unknown url does nothing.
     */
    @Override
    public void popBack(String url) {
        mDialogStack.removeByUrl(url);
    }

    /**
     * Type-1 events use the same url lookup as popBack.
     */
    private void removeDialog(String url) {
        mDialogStack.removeByUrl(url);
    }

    /**
     * Restarts showing weex dialogs, refetches entrances once the first load has happened, and
     * registers as the watch task listener for this anchor; onPause clears both registrations.
     */
    @Override
    protected void onResume() {
        mDialogStack.resumeAll();

        if (isInit) {
            updatePlayingEntrances();
        }
        LiveReminderConsumer.getInstance().setLiveRoomAnchorId(String.valueOf(mVideoRoomContext.anchorId));
        LiveReminderConsumer.getInstance().setOnWatchTaskListenter(this);
    }

    @Override
    protected void onPause() {
        LiveReminderConsumer.getInstance().setLiveRoomAnchorId(null);
        LiveReminderConsumer.getInstance().setOnWatchTaskListenter(null);
        mDialogStack.pauseAll();
    }

    /**
     * Forwards with extraFlag false and extraValue -1.
     */
    @Override
    @Deprecated
    public int openGiftPanel(int giftId, @NotNull String lotteryId) {
        return openGiftPanel(giftId, lotteryId, false, -1);
    }

    /**
     * Logged-out users are sent to gift-scene login. Otherwise open dialogs are closed and a close
     * event is posted for other web dialogs, then the panel opens on the given gift. Both paths
     * return 0.
     */
    @Override
    public int openGiftPanel(int giftId, @NotNull String lotteryId, boolean extraFlag, int extraValue) {
        if (!AccountUtil.isLogin()) {
            AccountUtil.loginAction(mVideoRoomViewModel.getContext(), SceneTypeLogin.SCENE_TYPE_GIFT);
            return 0;
        }
        GLog.i(TAG, "openGiftPanel gift Id \uff1a" + giftId + "\uff0clottery Id \uff1a" + lotteryId);
        mDialogStack.dismissAll();
        mVideoRoomViewModel.getRxBus().post(new VideoRoomCloseWebDialogEvent());
        mVideoRoomViewModel.getRoomDecorators().openGiftPanelByGiftId(giftId);
        return 0;
    }

    /**
     * The page's index maps 0 to activity, 1 to normal, 2 to guardian, 3 to pack, 4 to match and 5
     * to face; any other value falls back to the normal tab. A tab change to 0 is posted on the
     * room bus before the panel opens.
     */
    @Override
    public int openGiftPanel(int tabIndex, int extraValue) {
        if (!AccountUtil.isLogin()) {
            AccountUtil.loginAction(mVideoRoomViewModel.getContext(), SceneTypeLogin.SCENE_TYPE_GIFT);
            return 0;
        }
        mDialogStack.dismissAll();
        mVideoRoomViewModel.getRxBus().post(new VideoRoomCloseWebDialogEvent());
        mVideoRoomViewModel.getRxBus().post(new RequestTabChangeEvent(0));
        // 网页传入的序号对应礼物面板的tab
        GiftPanelTabState.Tab tab = GiftPanelTabState.Tab.NORMAL_TAB;
        switch (tabIndex) {
            case 0:
                tab = GiftPanelTabState.Tab.ACTIVITY_TAB;
                break;
            case 1:
                tab = GiftPanelTabState.Tab.NORMAL_TAB;
                break;
            case 2:
                tab = GiftPanelTabState.Tab.GUARDIAN_TAB;
                break;
            case 3:
                tab = GiftPanelTabState.Tab.PACK_TAB;
                break;
            case 4:
                tab = GiftPanelTabState.Tab.MATCH_TAB;
                break;
            case 5:
                tab = GiftPanelTabState.Tab.FACE_TAB;
                break;
            default:
                break;
        }
        mVideoRoomViewModel.getRoomDecorators().openGiftPanelByTab(tab);
        return 0;
    }

    /**
     * Closes web dialogs, then finds the AnchorLotteryHelper for the screen type: type 2 from the
     * room decorators, types 0 and 1 through the controller's danmaku helper. The message is sent
     * only when beforeCommentHook returns true, and without a helper it is logged and dropped.
     */
    @Override
    public void sendDanmaku(String danmaku) {
        GLog.i(TAG, "send danmaku \uff1a" + danmaku);
        mDialogStack.dismissAll();
        mVideoRoomViewModel.getRxBus().post(new VideoRoomCloseWebDialogEvent());
        int screenStyle = mVideoRoomContext.getVideoScreenType(mActivity);
        AnchorLotteryHelper anchorLotteryHelper = null;
        if (screenStyle == 2) {
            anchorLotteryHelper = mVideoRoomViewModel.getRoomDecorators().getAnchorLotteryHelper();
        } else if (screenStyle == 0 || screenStyle == 1) {
            IVideoControllerView controllerView = mVideoRoomViewModel.getRoomDecorators().getControllerView();
            if (controllerView != null) {
                DanmakuOperationHelper danmakuOperationHelper = controllerView.getDanmakuOperationHelper();
                if (danmakuOperationHelper != null) {
                    anchorLotteryHelper = danmakuOperationHelper.getAnchorLotteryHelper();
                }
            }
        }
        if (CommentUtilsKt.beforeCommentHook(getDecorators().getContext(),
                String.valueOf(getDecorators().getAnchorId()))) {
            if (anchorLotteryHelper != null) {
                anchorLotteryHelper.sendDanmaku(danmaku);
            } else {
                GLog.e(TAG, "AnchorLotteryHelper is Null");
            }
        }
    }

    /**
     * These accessors all return this instance, so the hybrid layer reaches the same object for
     * each capability.
     */
    @Override
    @Nullable
    public WebDanmakuInterface getDanmakuImpl() {
        return this;
    }

    @Override
    @Nullable
    public WebGiftPanelInterface getGiftPanelImpl() {
        return this;
    }

    @Override
    @Nullable
    public WebVideoRoomViewModelInterface getVideoRoomViewModelImpl() {
        return this;
    }

    @Override
    public WebDanmakuInterface getWebDanmakuInterface() {
        return this;
    }

    @Override
    public WebGiftPanelInterface getWebGiftPanelInterface() {
        return this;
    }

    /**
     * Keeps open dialogs in opening order, newest last, and acts as the cancel listener of each
     * one, so a cancel removes an entry.
     */
    private static class DialogStack implements DialogInterface.OnCancelListener {
        private List<DialogEntry> mEntries = new ArrayList<>();

        public void push(DialogEntry entry) {
            DialogEntry lastEntry = peek();
            // weex 灰鹅领取状态就要把前面的dialog关了
            if (lastEntry != null && lastEntry.dismissOthers) {
                // When the current top entry asked to dismiss others, every earlier dialog is
                // closed and cleared before the new one is added.
                dismissAll();
            }
            // The listener is attached before the entry is stored, so a cancel of any pushed
            // dialog reaches onCancel.
            entry.setCancelListener(this);
            mEntries.add(entry);
        }

        /**
         * Returns the newest entry, or null when the stack is empty.
         */
        private DialogEntry peek() {
            if (mEntries.size() == 0) {
                return null;
            }
            return mEntries.get(mEntries.size() - 1);
        }

        /**
         * Stops at the first match, so two dialogs with the same url need two calls; the entry is
         * removed from the list before it is dismissed.
         */
        public void removeByUrl(String url) {
            Iterator<DialogEntry> iterator = mEntries.iterator();
            DialogEntry entry;
            while (iterator.hasNext()) {
                entry = iterator.next();
                if (TextUtils.equals(entry.url, url)) {
                    iterator.remove(); // remove from stack
                    entry.dismiss();
                    break;
                }
            }
        }

        /**
         * Dismisses every entry and empties the list; on an empty stack it does nothing.
         */
        void dismissAll() {
            for (DialogEntry entry : mEntries) {
                entry.dismiss();
            }
            mEntries.clear();
        }


        /**
         * Only weex dialogs that are showing receive onStart; H5 entries are skipped by
         * DialogEntry.start.
         */
        public void resumeAll() {
            for (DialogEntry entry : mEntries) {
                entry.start();
            }
        }

        public void pauseAll() {
            for (DialogEntry entry : mEntries) {
                entry.stop();
            }
        }

        /**
         * Treats the newest entry as the cancelled one, dismissing and removing it whichever
         * dialog fired the cancel.
         */
        @Override
        public void onCancel(DialogInterface dialog) {
            DialogEntry entry = peek();
            if (entry != null) {
                entry.dismiss();
                mEntries.remove(entry);
            }
        }
    }

    /**
     * Wraps either a weex or an H5 dialog; isWeex, set by the constructor, decides which field
     * each call uses.
     */
    private static class DialogEntry {
        PlayingEntranceWeexDetailDialog weexDialog;
        EventBrowserDialog browserDialog;
        public boolean isWeex;
        public String url;
        boolean dismissOthers;

        DialogEntry(PlayingEntranceWeexDetailDialog dialog, String url, boolean dismissOthers) {
            this.weexDialog = dialog;
            this.url = url;
            isWeex = true;
            this.dismissOthers = dismissOthers;
        }

        DialogEntry(EventBrowserDialog dialog, String url, boolean dismissOthers) {
            this.browserDialog = dialog;
            this.url = url;
            isWeex = false;
            this.dismissOthers = dismissOthers;
        }

        void setCancelListener(DialogStack cancelListener) {
            if (isWeex && weexDialog != null) {
                weexDialog.setOnCancelListener(cancelListener);
            } else if (browserDialog != null) {
                browserDialog.setOnCancelListener(cancelListener);
            }
        }

        /**
         * Only the dialog that matches isWeex is dismissed.
         */
        public void dismiss() {
            if (isWeex && weexDialog != null) {
                weexDialog.dismiss();
            }
            if (!isWeex && browserDialog != null) {
                browserDialog.dismiss();
            }
        }

        /**
         * start and stop forward lifecycle calls only to a weex dialog that is showing.
         */
        public void start() {
            if (weexDialog != null && weexDialog.isShowing()) {
                weexDialog.onStart();
            }
        }

        public void stop() {
            if (weexDialog != null && weexDialog.isShowing()) {
                weexDialog.onStop();
            }
        }
    }

    /**
     * Maps an animation direction to a window animation. With the flag true, as
     * getDialogLayoutParams always passes, 1 gives bottom, 2 top, 3 right and 4 left, and false
     * swaps each pair. Any other value returns 0.
     */
    private int getAnimStyleId(int direct, boolean isFullSize) {
        switch (direct) {
            case 1:
                return isFullSize ? R.style.AnimationBottomLandFansMatchWindow : R.style.AnimationTopLandFansMatchWindow;
            case 2:
                return isFullSize ? R.style.AnimationTopLandFansMatchWindow : R.style.AnimationBottomLandFansMatchWindow;
            case 3:
                return isFullSize ? R.style.AnimationRightLandFansMatchWindow : R.style.AnimationLeftLandFansMatchWindow;
            case 4:
                return isFullSize ? R.style.AnimationLeftLandFansMatchWindow : R.style.AnimationRightLandFansMatchWindow;
            default:
                return 0;
        }
    }
}
