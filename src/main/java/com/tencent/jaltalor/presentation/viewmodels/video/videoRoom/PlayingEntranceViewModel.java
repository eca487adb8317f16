/*
 * Builds and drives one activity entrance icon in a video room: it creates a PlayingEntranceLayout
 * with scene-dependent margins, loads its icon through Fresco, keeps its title as plain text or as
 * a per-second countdown, and turns clicks into pages opened through the room's RxBus, the room
 * decorators or BrowserActivity, followed by click and exposure reports. The constructor must run
 * in order: countdown observable, then the view, then the first image, then setPlayingEntrance,
 * which applies the tag. mPlayingEntrance is the state that the click, report and red-dot paths
 * all read. mCountDownTime is shared by the timer's background takeWhile and the main-thread
 * subscriber, which is why it is an AtomicLong. Countdown subscriptions join the room's
 * CompositeDisposable, while onDestroy only releases the layout.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoRoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.CloseableImage;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.data.model.video.PlayingEntrance;
import com.tencent.jaltalor.data.model.weex.WeexConfig;
import com.tencent.jaltalor.helper.rxevent.PlayingEntranceWeexEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.FrescoImageUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.util.TimeUtil;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.kotlin.anko.AnkoViewPropertyKt;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.widget.PlayingEntranceLayout;
import com.tencent.jaltalor.presentation.widget.video.PlayingEntranceHelper;
import com.tencent.jaltalor.presentation.widget.video.controller.IVideoControllerView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 视频房间玩法入口模块展示的ViewModel
 */
public class PlayingEntranceViewModel implements FrescoImageUtil.FrescoImageCallback {

    private static final String TAG = "PlayingEntranceViewModel";

    /**
     * Each TYPE_ constant is compared with PlayingEntrance.key to choose the click action in
     * clickEvent and the report ids in getOperIdForReport.
     */
    public static final String TYPE_GUESS_TASK = "guess_index"; //竞猜
    public static final String TYPE_FANS_MATCH = "friends_invite";//拉好友
    public static final String TYPE_FANS_GROUP = "fans_group";//粉丝团
    public static final String TYPE_WATCH_TASK = "watch_task";//观看任务
    public static final String TYPE_STAR_WAR = "star_war";//明星对战
    /**
     * This key begins with TYPE_COMMON_ENTRANCE_PREFIX, so clickEvent and the report code treat it
     * as a common activity and not as its own case.
     */
    public static final String TYPE_CHEERS_LEADER = "comm_activity_cheer_leader";//极品拉拉队
    public static final String TYPE_MORE_ENTRANCES = "live_interactive";//更多活动
    public static final String TYPE_MGAME = "mgame_live_game";//主播小游戏
    public static final String TYPE_UNLOCK_MASTER = "unlock-master";//解锁高手榜
    /**
     * Any key that starts with this prefix is routed through the entrance's activityLink in
     * clickEvent and is reported with the shared common-activity ids.
     */
    public static final String TYPE_COMMON_ENTRANCE_PREFIX = "comm_activity_";//通用的配置
    public static final String TYPE_ANCHOR_LOTTERY = "anchor_lottery";//主播抽奖
    public static final String TYPE_MONSTER_HUNTER = "monster_hunter";//百万猎人
    public static final String TYPE_GANG = "gang";//帮派（氪帮我）

    /**
     * Values are in dp and are converted to pixels in initView; the classical value applies when
     * the helper reports portrait, non-full-screen.
     */
    public static final int VIDEO_FULL_ICON_MARGIN = 10;//直播间--玩法入口--图标间距（全屏）
    public static final int VIDEO_CLASSICAL_ICON_MARGIN = 5;//直播间--玩法入口--图标间距（经典版)
    /**
     * These title kinds match tagDetail.type 0, 1 and 2 in setPlayingEntrance and are passed as
     * showType to setPlayingEntranceTag.
     */
    public static final int NORMAL_TITLE = 0;//直播间--玩法入口--普通文案标题
    public static final int SPECIAL_TITLE = 1;//直播间--玩法入口--非倒计时特殊形式的标题
    public static final int COUNT_DOWN_TITLE = 2;//直播间--玩法入口--倒计时标题

    private Context mContext;
    private VideoRoomViewModel mRoomViewModel;
    private CompositeDisposable mSubscription;
    private PlayingEntrance mPlayingEntrance;
    private PlayingEntranceLayout mPlayingEntranceLayout;//玩法入口的View
    private PlayingEntranceHelper mPlayingEntranceHelper;//横竖屏切换时，玩法入口样式设置
    private Bitmap mPlayingEntranceImg;
    private Disposable mCountDownSubscription;//倒计时任务
    /**
     * Holds the remaining count plus one while a countdown is armed; the timer's takeWhile
     * decrements it once per tick and the subscriber reads it to render the title.
     */
    private AtomicLong mCountDownTime = new AtomicLong();//剩余倒计时时间
    private Observable<Long> mCountDownObservable;
    /**
     * A server countdown that differs from the local remaining count by at most this much is
     * ignored, so small clock drift does not restart the timer.
     */
    private static final int COUNT_DOWN_TIME_CORRECT = 5;//倒计时的误差纠正时间
    /**
     * Set only when setPlayingEntranceTag finishes normally, so an update skipped by the drift
     * check leaves it true.
     */
    private boolean isLastTypeCountDown = false;//上一次是否是倒计时

    public PlayingEntranceViewModel(Context context, VideoRoomContext roomContext, VideoRoomViewModel roomViewModel,
                                    CompositeDisposable subscription, PlayingEntrance entrance,
                                    PlayingEntranceHelper playingEntranceHelper) {
        mPlayingEntranceHelper = playingEntranceHelper;
        this.mRoomViewModel = roomViewModel;
        this.mContext = context;
        this.mSubscription = subscription;
        this.mPlayingEntrance = entrance;
        // Built once and subscribed afresh for each countdown; the interval has no initial delay,
        // so the first tick fires right away on the light-task scheduler, and each tick's result
        // is delivered on the main thread.
        mCountDownObservable = Observable.interval(0L, 1, TimeUnit.SECONDS, RxSchedulers.lightTask())
                .takeWhile(tick -> {
                    // Each tick takes one unit off the shared count; when the decrement goes below
                    // zero, takeWhile completes the stream, so every value the subscriber sees has
                    // just been decremented to 0 or more.
                    long curRemain = mCountDownTime.decrementAndGet();
                    return curRemain >= 0;
                })
                .observeOn(AndroidSchedulers.mainThread());
        initView();
        // Show-style rooms use showIconUrl and other rooms use iconUrl; the same choice is
        // repeated in setPlayingEntrance.
        if (isShowScene()) {
            initImage(mPlayingEntrance.showIconUrl);
        } else {
            initImage(mPlayingEntrance.iconUrl);
        }
        // mPlayingEntrance already equals entrance here, so the URL comparison inside finds no
        // change and the image is not loaded a second time; the call still refreshes the red dot
        // and applies the tag.
        setPlayingEntrance(entrance);
    }

    public void setPlayingEntrance(PlayingEntrance entrance) {
        if (entrance == null) {
            return;
        }
        if (isShowScene()) {
            // The icon is reloaded only when the URL for the current scene differs from the one
            // shown, so repeated pushes with the same URL don't refetch it.
            if (mPlayingEntrance == null || !TextUtils.equals(mPlayingEntrance.showIconUrl, entrance.showIconUrl)) {
                initImage(entrance.showIconUrl);
            }
        } else {
            if (mPlayingEntrance == null || !TextUtils.equals(mPlayingEntrance.iconUrl, entrance.iconUrl)) {
                initImage(entrance.iconUrl);
            }
        }
        // Replaced after the URL comparison, because that comparison needs the previous entrance.
        mPlayingEntrance = entrance;
        updateEventRedDot(mPlayingEntrance);
        if (TYPE_MORE_ENTRANCES.equals(mPlayingEntrance.key)) {
            mPlayingEntranceLayout.setRedDotPathId("ID_LIVE_ROOM_INTERACTIVE");
        }
        if (null != entrance.tagDetail) {
            // An unknown tag type leaves the title unchanged. For type 2, num is passed as text
            // and parsed as an end time by getCountDownTime.
            switch (entrance.tagDetail.type) {
                case 0:
                    setPlayingEntranceTag(PlayingEntranceViewModel.NORMAL_TITLE, entrance.name);
                    break;
                case 1:
                    setPlayingEntranceTag(PlayingEntranceViewModel.SPECIAL_TITLE, entrance.tagDetail.content);
                    break;
                case 2:
                    setPlayingEntranceTag(PlayingEntranceViewModel.COUNT_DOWN_TITLE, String.valueOf(entrance.tagDetail.num));
                    break;
                default:
                    break;
            }
        }
    }

    private void initImage(String url) {
        // The result arrives later through onFinish or onError on this object; nothing is shown
        // until then.
        FrescoImageUtil.getImage(url, this);
    }

    public PlayingEntranceLayout getPlayingEntranceLayout() {
        return mPlayingEntranceLayout;
    }

    private void initView() {
        // In dp, this is 5 in portrait non-full-screen and 10 otherwise, converted to pixels; it
        // is used only in the non-show branch below.
        int viewMargin = (int) DensityUtil.dp2px(BaseApplication.getApplicationContext(), mPlayingEntranceHelper.getIsPortraitNotFull() ? VIDEO_CLASSICAL_ICON_MARGIN : VIDEO_FULL_ICON_MARGIN);
        mPlayingEntranceLayout = new PlayingEntranceLayout(mContext);
        if (null != mPlayingEntrance) {
            mPlayingEntranceLayout.setTitle(mPlayingEntrance.name);
            mPlayingEntranceLayout.setTitleVisible(true);
        }
        if (mPlayingEntrance != null && TYPE_MORE_ENTRANCES.equals(mPlayingEntrance.key)) {
            mPlayingEntranceLayout.setRedDotPathId("ID_LIVE_ROOM_INTERACTIVE");
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // This branch asks the room view model, while isShowScene asks the room context's
        // isLikeShowStyle.
        if (mRoomViewModel.isShowScene()) {
            DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
            // Converts the screen width to dp. For example, 1080 px at density 3.0 gives 360 dp,
            // which falls in the 10 dp branch; 1440 px at 3.0 gives 480 dp and a 15 dp right
            // margin.
            float screenWidth = displayMetrics.widthPixels / displayMetrics.density;
            if (screenWidth <= 360) {
                //屏幕宽度不超过360dp
                layoutParams.setMargins(0, 0, DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 10), 0);
            } else {
                layoutParams.setMargins(0, 0, DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 15), 0);
            }
        } else {
            // Outside the show scene the icon gets equal left and right margins and no vertical
            // margin.
            layoutParams.setMargins(viewMargin, 0, viewMargin, 0);
        }
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        mPlayingEntranceLayout.setLayoutParams(layoutParams);
        // Clipping is turned off on the layout and its padding, so children can draw outside the
        // icon's bounds.
        mPlayingEntranceLayout.setClipChildren(false);
        mPlayingEntranceLayout.setClipToPadding(false);
        mPlayingEntranceLayout.setPlayingEntranceViewModel(this);
        // A click by a logged-out user only starts login. Otherwise it opens the target, then
        // clears the red dot, then dismisses a visible tip using the layout's tag as the key, and
        // reports the click last.
        mPlayingEntranceLayout.setOnClickListener(view -> {
            if (!AccountUtil.isLogin()) {
                AccountUtil.loginAction(view.getContext());
            } else {
                clickEvent(mPlayingEntrance);
                if (null != mPlayingEntranceLayout) {
                    mPlayingEntranceLayout.clickRedDot();

                    //点击的时候，如果tipview显示了，则去掉tip
                    if (mPlayingEntranceLayout.isShowTip()) {
                        mRoomViewModel.getRoomDecorators().clickIconTip((String) mPlayingEntranceLayout.getTag());
                    }
                }
                // 点击上报
                clickReport();
            }
        });
        // In the constructor this runs a second time through setPlayingEntrance.
        updateEventRedDot(mPlayingEntrance);

        if (isShowScene()) {
            mPlayingEntranceLayout.setShowSceneStyle();
        }
    }

    /**
     * Skips a null entrance. The layout receives the room's CompositeDisposable, so any work it
     * starts there ends with the room's subscriptions.
     */
    private void updateEventRedDot(PlayingEntrance entrance) {
        if (entrance == null) {
            return;
        }
        mPlayingEntranceLayout.updateEventRedDot(mSubscription, entrance, mRoomViewModel.getRoomDecorators().getAnchorId());
    }

    private void clickEvent(PlayingEntrance entrance) {
        // The key is dereferenced without a null check, so every entrance reaching here must have
        // a key.
        String type = entrance.key;
        // Common activities and the gang key use the server-provided activityLink, which must be
        // non-null for these keys.
        if (type.startsWith(TYPE_COMMON_ENTRANCE_PREFIX) || type.equals(TYPE_GANG)) {
            PlayingEntrance.InteractActivityLink activityLink = entrance.activityLink;
            // pageShowType 1 opens BrowserActivity directly with both URLs and skips the RxBus.
            if (activityLink.pageShowType == 1) {
                BrowserActivity.startWeex(mContext, activityLink.weexUrl, activityLink.webUrl);
                return;
            }
            PlayingEntranceWeexEvent entranceWeexEvent = new PlayingEntranceWeexEvent();
            entranceWeexEvent.pageType = "";
            //默认weex类型
            if (activityLink.isWeex) {
                entranceWeexEvent.eventType = 2;
                entranceWeexEvent.url = activityLink.weexUrl;
            } else {
                entranceWeexEvent.eventType = 6;
                entranceWeexEvent.url = activityLink.webUrl;
            }
            entranceWeexEvent.animateType = 1;
            // The animation type is 1 unless the room state value is exactly 1, in which case it
            // becomes 3; the same rule is repeated in most cases below.
            if (mRoomViewModel.getState() != null && mRoomViewModel.getState().fetchStateValue() == 1) {
                entranceWeexEvent.animateType = 3;
            }
            mRoomViewModel.getRxBus().post(entranceWeexEvent);
            return;
        }
        switch (type) {
            case TYPE_FANS_MATCH://拉好友
                PlayingEntranceWeexEvent event = new PlayingEntranceWeexEvent(2);
                event.pageType = "friends_invite";
                event.animateType = 1;

                if (mRoomViewModel.getState() != null && mRoomViewModel.getState().fetchStateValue() == 1) {
                    event.animateType = 3;
                }
                event.patternList = new ArrayList<>();
                // The {aid} placeholder gets the anchor id; the event leaves url unset, so the URL
                // is filled in by whatever handles the event.
                event.patternList.add(new WebViewHelper.MatcherPattern("{aid}", String.valueOf(mRoomViewModel.getRoomDecorators().getAnchorId())));

                mRoomViewModel.getRxBus().post(event);
                break;
            case TYPE_FANS_GROUP://粉丝团
                // The fans group click opens nothing; the listener still clears the red dot and
                // reports the click.
                break;
            case TYPE_GUESS_TASK://竞猜
                PlayingEntranceWeexEvent guessEvent = new PlayingEntranceWeexEvent(6);
                guessEvent.pageType = "guess_index";
                ArrayList<WebViewHelper.MatcherPattern> guessPatterns = new ArrayList<>();
                guessPatterns.add(new WebViewHelper.MatcherPattern("{anchorid}", String.valueOf(mRoomViewModel.getRoomDecorators().getAnchorId())));
                // Unlike the other cases, this one builds the final URL here, with {anchorid}
                // replaced by the anchor id.
                guessEvent.url = WebViewHelper.getInstance().getUrlByType("guess_index", guessPatterns);
                guessEvent.animateType = 1;
                if (mRoomViewModel.getState() != null && mRoomViewModel.getState().fetchStateValue() == 1) {
                    guessEvent.animateType = 3;
                }
                mRoomViewModel.getRxBus().post(guessEvent);
                break;
            case TYPE_WATCH_TASK://观看任务
                // Login is checked again here, although the click listener only calls clickEvent
                // when the user is logged in.
                if (!AccountUtil.isLogin()) {
                    AccountUtil.loginAction(mContext);
                    return;
                }
                PlayingEntranceWeexEvent watchTaskEvent = new PlayingEntranceWeexEvent(2);
                watchTaskEvent.pageType = "watch_task";
                watchTaskEvent.animateType = 1;

                if (mRoomViewModel.getState() != null && mRoomViewModel.getState().fetchStateValue() == 1) {
                    watchTaskEvent.animateType = 3;
                }
                watchTaskEvent.patternList = new ArrayList<>();
                watchTaskEvent.patternList.add(new WebViewHelper.MatcherPattern("{aid}", String.valueOf(mRoomViewModel.getRoomDecorators().getAnchorId())));

                mRoomViewModel.getRxBus().post(watchTaskEvent);
                break;
            case TYPE_MGAME://主播小游戏
                if (!AccountUtil.isLogin()) {
                    AccountUtil.loginAction(mContext);
                    return;
                }
                PlayingEntranceWeexEvent mgameEvent = new PlayingEntranceWeexEvent(2);
                mgameEvent.pageType = "mgame_live_game";
                mgameEvent.animateType = 1;

                if (mRoomViewModel.getState() != null && mRoomViewModel.getState().fetchStateValue() == 1) {
                    mgameEvent.animateType = 3;
                }
                mgameEvent.patternList = new ArrayList<>();
                mgameEvent.patternList.add(new WebViewHelper.MatcherPattern("{aid}", String.valueOf(mRoomViewModel.getRoomDecorators().getAnchorId())));
                mRoomViewModel.getRxBus().post(mgameEvent);
                break;
            case TYPE_MORE_ENTRANCES:

                PlayingEntranceWeexEvent animationEvent = new PlayingEntranceWeexEvent(2);
                // The current orientation is mapped to a screen type by the room view model; any
                // result other than 0 fixes the panel height at 208 dp.
                int videoScreenType = mRoomViewModel.getContext().getResources().getConfiguration().orientation;
                if (mRoomViewModel.getVideoScreenType(videoScreenType) != 0) {
                    animationEvent.height = AnkoViewPropertyKt.dp(208.0F);
                }
                animationEvent.pageType = "live_interactive-new";
                animationEvent.animateType = 1;
                animationEvent.patternList = new ArrayList<>();
                animationEvent.patternList.add(new WebViewHelper.MatcherPattern("{aid}", String.valueOf(mRoomViewModel.getRoomDecorators().getAnchorId())));
                // Scene value: 1 for a voice room, 2 for a show room, and 3 for any other room; it
                // fills the {scene} placeholder.
                int scene = 2;
                if (mRoomViewModel.isVoiceScene()) {
                    scene = 1;
                } else if (!mRoomViewModel.isShowScene()) {
                    scene = 3;
                }
                animationEvent.patternList.add(new WebViewHelper.MatcherPattern("{scene}", String.valueOf(scene)));

                if (mRoomViewModel != null) {
                    // The player controls are hidden before the panel event is posted. This case
                    // always uses animation type 1 and never checks the room state.
                    IVideoControllerView controllerView = mRoomViewModel.getRoomDecorators().getControllerView();
                    if (controllerView != null) {
                        controllerView.setControllerVisible(View.GONE);
                    }
                    mRoomViewModel.getRxBus().post(animationEvent);
                }
                break;
            case TYPE_STAR_WAR://明星对战，weex跳转
                PlayingEntranceWeexEvent weexEvent = new PlayingEntranceWeexEvent(6);
                weexEvent.pageType = TYPE_STAR_WAR;
                weexEvent.animateType = 1;

                if (mRoomViewModel.getState() != null && mRoomViewModel.getState().fetchStateValue() == 1) {
                    weexEvent.animateType = 3;
                }
                weexEvent.patternList = new ArrayList<>();
                weexEvent.patternList.add(new WebViewHelper.MatcherPattern("{aid}", String.valueOf(mRoomViewModel.getRoomDecorators().getAnchorId())));
                // The web URL comes from the weex config for this type after placeholder
                // substitution; if no config exists, the event is posted with url left unset.
                WeexConfig weexConfig = WebViewHelper.getInstance().getWeexConfigByType(TYPE_STAR_WAR, weexEvent.patternList);
                if (weexConfig != null) {
                    weexEvent.url = weexConfig.webUrl;
                }
                mRoomViewModel.getRxBus().post(weexEvent);
                break;
            case TYPE_ANCHOR_LOTTERY://主播抽奖
                // Anchor lottery and monster hunter pages are opened by the room decorators rather
                // than by an RxBus event.
                mRoomViewModel.getRoomDecorators().openAnchorLotteryPage();
                break;
            case TYPE_MONSTER_HUNTER:
                mRoomViewModel.getRoomDecorators().openMonsterHunterPage();
                break;
            // Any other key is posted with the key itself as pageType and the {aid} placeholder,
            // again only for a logged-in user.
            default:
                if (!AccountUtil.isLogin()) {
                    AccountUtil.loginAction(mContext);
                    return;
                }

                PlayingEntranceWeexEvent url = new PlayingEntranceWeexEvent(2);
                url.pageType = type;
                url.animateType = 1;
                if (mRoomViewModel.getState() != null && mRoomViewModel.getState().fetchStateValue() == 1) {
                    url.animateType = 3;
                }
                url.patternList = new ArrayList<>();
                url.patternList.add(new WebViewHelper.MatcherPattern("{aid}", String.valueOf(mRoomViewModel.getRoomDecorators().getAnchorId())));
                mRoomViewModel.getRxBus().post(url);
                break;
        }
    }

    /**
     * 玩法入口的标题
     *
     * @param showType 标题展示类型
     * @param msg      标题文字
     */
    public void setPlayingEntranceTag(int showType, String msg) {
        // The drift check applies only when a countdown replaces a countdown. For example, a
        // server remaining of 57 against a local count of 60 differs by 3 and is ignored; 50
        // against 60 differs by 10, so it is logged and the timer restarts.
        if (isLastTypeCountDown && showType == COUNT_DOWN_TITLE) {
            long cdTime = getCountDownTime(msg);
            long curCDTime = mCountDownTime.get();
            if (Math.abs(cdTime - curCDTime) <= COUNT_DOWN_TIME_CORRECT) {
                //本地倒计时秒数和服务器传过来的秒数相差5秒以内。我们就忽略掉这次的倒计时
                return;
            } else {
                GLog.i(TAG, "setPlayingEntranceTag ServerCD=" + cdTime + ",LocalCD=" + curCDTime);
            }
        }

        // Any running countdown is stopped before the new title is applied, so only one timer
        // updates the title at a time.
        if (mCountDownSubscription != null) {
            mCountDownSubscription.dispose();
        }
        switch (showType) {
            case NORMAL_TITLE:
            case SPECIAL_TITLE:
                mPlayingEntranceLayout.setTitle(msg);
                break;
            case COUNT_DOWN_TITLE:
                long remainTime = getCountDownTime(msg);
                // A remaining time of 0, whether from an end time already past or from a value
                // that is not a number, starts no timer, and the title keeps whatever it last
                // showed.
                handleCountDownTitle(remainTime);
                break;
        }
        isLastTypeCountDown = showType == COUNT_DOWN_TITLE;
    }

    /**
     * msg is parsed as an end time and the server time from BaseApplication is subtracted, so both
     * must use the same unit. The result is clamped to 0, and unparsable text also yields 0. For
     * example, end 1000 at server time 940 gives 60.
     */
    private long getCountDownTime(String msg) {
        long remainTime = 0;
        try {
            long endTime = Long.valueOf(msg);
            remainTime = endTime - BaseApplication.getBaseApplication().getServerTime();
            if (remainTime < 0) {
                remainTime = 0;
            }
        } catch (NumberFormatException e) {
            GLog.e(TAG, "tag time title is not Time");
        }

        return remainTime;
    }

    /**
     * 启用倒计时标题
     */
    private void handleCountDownTitle(long remainTime) {
        if (remainTime <= 0) {
            return;
        }
        // The stored count is one higher than the remaining time because the first tick fires
        // immediately and decrements it. For example, remaining 60 stores 61, and the first title
        // rendered uses 60.
        mCountDownTime.set(remainTime + 1);
        // When called from setPlayingEntranceTag, the old subscription has just been disposed, so
        // this always subscribes again with the count reset.
        if (mCountDownSubscription == null || mCountDownSubscription.isDisposed()) {
            mSubscription.add(mCountDownSubscription = mCountDownObservable.subscribe(
                    tick -> {
                        // Once the count reaches 0 the subscriber stops itself and renders a zero
                        // time. Otherwise it formats the current count with the "mm:ss" pattern
                        // through TimeUtil.dateFormat.
                        if (mCountDownTime.get() <= 0) {
                            mCountDownSubscription.dispose();
                            mPlayingEntranceLayout.setTitle(TimeUtil.dateFormat("mm:ss", 0));
                        } else {
                            mPlayingEntranceLayout.setTitle(TimeUtil.dateFormat("mm:ss", mCountDownTime.get()));
                        }
                    },
                    throwable -> {
                        // An error in the stream leaves the title at the last remaining count.
                        mPlayingEntranceLayout.setTitle(TimeUtil.dateFormat("mm:ss", mCountDownTime.get()));
                    }
            ));
        }
    }

    /**
     * Scene choice for the icon URL and the show-scene layout style comes from the room context,
     * not from the room view model.
     */
    private boolean isShowScene() {
        return mRoomViewModel.mRoomContext.isLikeShowStyle();
    }

    /**
     * Only the layout is released here; countdown subscriptions belong to the shared
     * CompositeDisposable passed in by the room.
     */
    public void onDestroy() {
        if (mPlayingEntranceLayout != null) {
            mPlayingEntranceLayout.onDestroy();
        }
    }

    @Override
    public void onFinish(CloseableReference<CloseableImage> closeableImageCloseableReference) {
        // The image reference is closed once the bitmap has been taken from it, and only the
        // bitmap field is kept for the UI update.
        Bitmap bitmap = FrescoImageUtil.getBitmap(closeableImageCloseableReference);
        if (bitmap != null && !bitmap.isRecycled()) {
            mPlayingEntranceImg = bitmap;
            CloseableReference.closeSafely(closeableImageCloseableReference);
            // The view update is posted to the UI handler, so it runs on the main thread whatever
            // thread delivered this callback; the recycled check is repeated there, and any
            // exception from setImageBitmap is logged instead of being thrown.
            ThreadManager.getUIHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (mPlayingEntranceImg != null && !mPlayingEntranceImg.isRecycled()) {
                        try {
                            GLog.d(TAG, "set image bitmap, ref=" + (mPlayingEntranceImg == null ? "null" : mPlayingEntranceImg.hashCode()));
                            mPlayingEntranceLayout.setImageBitmap(mPlayingEntranceImg);
                        } catch (Exception e) {
                            GLog.e(TAG, "setImageBitmap but has closed");
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onError(String path, Throwable throwable) {

    }

    /**
     * 根据玩法入口的key以及观看状态 取上报id.
     */
    @Nullable
    private String getOperIdForReport(boolean isClick) {
        // Screen type 2, 1 or 0 picks one of three report id pairs for most keys; isClick picks
        // the click id over the exposure id.
        int videoScreenType = mRoomViewModel.getVideoRoomContext().getVideoScreenType(mContext);
        // Common activities share one id pair whatever the screen type; report then tells them
        // apart by key and screen.
        if (isCommonActivity()) {
            return isClick? "120130207" : "120130206";
        }
        switch (mPlayingEntrance.key) {
            case TYPE_ANCHOR_LOTTERY: //主播抽奖
                // Anchor lottery uses the second pair for every screen type other than 2,
                // including values outside 0 to 2.
                if (videoScreenType == 2) {
                    return isClick? "10020273" : "10020270";
                } else {//非全屏
                    return isClick? "10020274" : "10020271";
                }
            case TYPE_FANS_GROUP: //粉丝团
                if (videoScreenType == 2) {
                    return isClick? "10020260" : "10020259";
                } else if (videoScreenType == 1) {
                    return isClick? "10020587" : "10020586";
                } else if (videoScreenType == 0) {
                    return isClick? "10020577" : "10020576";
                }
                // For keys that check three screen types, any other screen value breaks out and
                // returns null, which report treats as nothing to send.
                break;
            // Star war returns exactly the same id pairs as the fans group.
            case TYPE_STAR_WAR://明星对战
                if (videoScreenType == 2) {
                    return isClick? "10020260" : "10020259";
                } else if (videoScreenType == 1) {
                    return isClick? "10020587" : "10020586";
                } else if (videoScreenType == 0) {
                    return isClick? "10020577" : "10020576";
                }
                break;
            case TYPE_FANS_MATCH://拉好友
                if (videoScreenType == 2) {
                    return isClick? "10020256" : "10020255";
                } else if (videoScreenType == 1) {
                    return isClick? "10020581" : "10020580";
                } else if (videoScreenType == 0) {
                    return isClick? "10020571" : "10020570";
                }
                break;
            case TYPE_GUESS_TASK://竞猜
                if (videoScreenType == 2) {
                    return isClick? "1000601102" : "1000601101";
                } else if (videoScreenType == 1) {
                    return isClick? "10020583" : "10020582";
                } else if (videoScreenType == 0) {
                    return isClick? "10020573" : "10020572";
                }
                break;
            case TYPE_WATCH_TASK://观看任务
                if (videoScreenType == 2) {
                    return isClick? "10020258" : "10020257";
                } else if (videoScreenType == 1) {
                    return isClick? "10020585" : "10020584";
                } else if (videoScreenType == 0) {
                    return isClick? "10020575" : "10020574";
                }
                break;
            case TYPE_MORE_ENTRANCES: //更多活动
                if (videoScreenType == 2) {
                    return isClick? "10020254" : "10020253";
                } else if (videoScreenType == 1) {
                    return isClick? "10020579" : "10020578";
                } else if (videoScreenType == 0) {
                    return isClick? "10020569" : "10020568";
                }
                break;
            case TYPE_MGAME: //主播小游戏
                return isClick ? "32030304" : "32030303";
            case TYPE_GANG: // 氪帮我
                return isClick ? "230013020160" : "230013010150";
            default:
                break;
        }
        // Keys with no case here, such as monster hunter, return null, so they are neither click-
        // nor exposure-reported.
        return null;
    }

    /**
     * 点击上报
     */
    private void clickReport() {
        // Both report entry points stop on a null entrance, because getOperIdForReport and report
        // read its key.
        if (mPlayingEntrance == null) {
            return;
        }
        //点击上报
        String operId = getOperIdForReport(true);
        report(operId);
    }

    /**
     * 曝光操作上报
     */
    public void exposureReport() {
        // Public so the owner can trigger the exposure report; it uses the non-click ids from
        // getOperIdForReport.
        if (mPlayingEntrance == null) {
            return;
        }
        // 曝光上报
        String operId = getOperIdForReport(false);
        report(operId);
    }

    @Nullable
    public PlayingEntrance getPlayingEntrance() {
        return mPlayingEntrance;
    }

    public long getAnchorId() {
        return mRoomViewModel.getRoomDecorators().getAnchorId();
    }

    @Nullable
    public CompositeDisposable getSubscription() {
        return mSubscription;
    }

    private void report(@Nullable String operId) {
        // A null or empty id from getOperIdForReport means the report is dropped.
        if (TextUtils.isEmpty(operId)) {
            return;
        }
        // Common activities send the anchor and game ids with the entrance key as content and the
        // mapped screen value as flag info.
        if (isCommonActivity()) { //活动上报没有单独给id 都走的common_act的类型
            ReportConfig.newBuilder(operId).setAnchorId(mRoomViewModel.getRoomDecorators().getAnchorId())
                    .setGameId(mRoomViewModel.getRoomDecorators().getGameId())
                    .setContent(mPlayingEntrance.key).setFlagInfo(String.valueOf(getCommonScreen()))
                    .report();
            return;
        }

        switch (mPlayingEntrance.key) {
            case TYPE_GANG: {
                // The gang report is sent only when the entrance's event detail has that exact
                // event id and both gang_id and flag_name params; otherwise nothing is reported.
                if (mPlayingEntrance.eventDetail != null
                        && TextUtils.equals(mPlayingEntrance.eventDetail.eventId
                        , "JaltaLorGang.SInitiateCallRsp")
                        && mPlayingEntrance.eventDetail.params.get("gang_id") != null
                        && mPlayingEntrance.eventDetail.params.get("flag_name") != null) {
                    String gangId = mPlayingEntrance.eventDetail.params.get("gang_id");
                    String flagName = mPlayingEntrance.eventDetail.params.get("flag_name");
                    ReportConfig.newBuilder(operId)
                            .setFlagInfo(gangId)
                            .setExt0(flagName)
                            .setContent(String.valueOf(getCommonScreen()))
                            .report();
                }
                break;
            }
            case TYPE_ANCHOR_LOTTERY:
                // Anchor lottery reporting is handed to the room decorators with the chosen id.
                mRoomViewModel.getRoomDecorators().reportAnchorLottery(operId);
                break;
            case TYPE_MGAME: //主播小游戏活动
                int screenId = mRoomViewModel.getVideoRoomContext().getVideoScreenType(mContext);
                // Screen type is mapped as 2 to 2 and 1 to 1, with everything else, including 0,
                // reported as 0.
                int screenReport = 0;//小屏
                if (screenId == 2) {
                    screenReport = 2;//全屏
                } else if (screenId == 1) {
                    screenReport = 1;//半屏
                }
                ReportConfig.newBuilder(operId).setAnchorId(mRoomViewModel.getRoomDecorators().getAnchorId())
                        .setGameId(mRoomViewModel.getRoomDecorators().getGameId())
                        .setExt2(String.valueOf(screenReport)).report();
                break;
            default:
                ReportConfig.newBuilder(operId).setAnchorId(mRoomViewModel.getRoomDecorators().getAnchorId())
                        .setGameId(mRoomViewModel.getRoomDecorators().getGameId()).report();
                break;
        }

    }

    // 通用活动上报的屏幕类型：3 全屏，2 窗口，1 经典
    private int getCommonScreen() {
        // Maps screen type 2, 1 and 0 to 3, 2 and 1; for example, a windowed room of type 1
        // reports 2, and an unknown type returns -1.
        int videoScreenType = mRoomViewModel.getVideoRoomContext().getVideoScreenType(mContext);
        if (videoScreenType == 2) {
            return 3;
        } else if (videoScreenType == 1) {
            return 2;
        } else if (videoScreenType == 0) {
            return 1;
        }
        return -1;
    }

    private boolean isCommonActivity() {
        // Requires a non-null entrance and key; callers reach it only after the report path has
        // checked for a null entrance.
        return mPlayingEntrance.key.startsWith(TYPE_COMMON_ENTRANCE_PREFIX);
    }
}
