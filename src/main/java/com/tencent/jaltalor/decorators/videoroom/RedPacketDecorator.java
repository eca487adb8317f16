/*
 * Drives the red-packet feature of a video room. It keeps a RedPacketList of open packets, shows a
 * RedPacketWidget counting down the top packet, runs the lottery when the widget is clicked, and
 * queues gift rain animations. Packets come from the initial GetRedPacket fetch and from gift
 * danmakus that carry a red-packet id. They leave through command danmakus, timeouts or the
 * lottery, and each change moves the widget to the next top packet or removes it. Visibility
 * changes go out on the room's RxBus as RedPacketVisibleEvent. onPreInit must run before
 * initVideoRoom, since the fetch adds to the subscriptions it stores.
 */
package com.tencent.jaltalor.decorators.videoroom;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.RoomDecorator;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.danmaku.business.model.DanmakuExt;
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku;
import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo;
import com.tencent.jaltalor.component.giftpanel.GiftPanelComponent;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.data.model.redpacket.LotteryRedPacketResult;
import com.tencent.jaltalor.data.model.redpacket.RedPacket;
import com.tencent.jaltalor.data.model.redpacket.RedPacketInfo;
import com.tencent.jaltalor.data.model.redpacket.RedPacketList;
import com.tencent.jaltalor.data.repository.GiftRepositoryImpl;
import com.tencent.jaltalor.domain.interactor.redpacket.GetRedPacket;
import com.tencent.jaltalor.gift.data.repository.impl.UGiftRepositoryImpl;
import com.tencent.jaltalor.helper.rxevent.RedPacketVisibleEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.FrescoImageUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.LayerRelativeLayout;
import com.tencent.jaltalor.presentation.widget.pendant.LiveRoomPendantLayoutKt;
import com.tencent.jaltalor.presentation.widget.redpacket.RedPacketWidget;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Implements both instigator callbacks of RoomDecorator, so the room can toggle rain playback and
 * hand over packet lists.
 */
public class RedPacketDecorator extends RoomDecorator implements RoomDecorator.GiftSwitchInstigator, RoomDecorator.RedPacketInstigator {

    private final String TAG = "RedPacketDecorator";

    /**
     * 自己送的礼物红包雨的key
     */
    private final String MY_ID = "self";

    private VideoRoomViewModel mRoomViewModel;
    private VideoRoomContext mRoomContext;

    /**
     * Receives the gift bitmaps for a rain, or null when the ids are empty, unparseable or
     * unknown, or when any image fails; getGiftBitmap calls it on the UI handler or the main
     * thread.
     */
    interface BitmapsCallback {
        void onBitmapsLoaded(Bitmap[] bitmaps);
    }

    private CompositeDisposable mSubscriptions;

    @Nullable
    private RedPacketWidget mWidget;

    /**
     * Pending rains, one entry per red packet, keyed by sender id. Because the list is
     * copy-on-write, the for-each in playRedPacketRain can remove the matched pair without a
     * ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<Pair<String, RainGifts>> mRedPacketRainList = new CopyOnWriteArrayList<>();


    /**
     * Open packets in the room, created in initVideoRoom through createPacketList; the methods
     * that read it assume the room has been initialised.
     */
    private RedPacketList mPacketList;

    private Object mLock = new Object();

    /**
     * True while the countdown widget is shown and announced, so addWidget and removeWidget each
     * post their event only once per show.
     */
    private volatile boolean mIsWidgetAdd = false;

    /**
     * Guards addView so the rain view is added to the foreground layer at most once.
     */
    private volatile boolean mIsRainAttached = false;

    /**
     * Lottery result waiting to be shown; showPrize consumes it and sets it back to null.
     */
    private LotteryRedPacketResult mCurResult;

    /**
     * Set false when a packet is clicked and true when the open animation ends. showPrize needs it
     * to be true, so the prize appears only once both the result and the animation are in,
     * whichever comes last.
     */
    private volatile boolean mIsOpened = false;

    /**
     * Starts true; when false, rains from other senders are not started.
     */
    private boolean mGiftSwitch = true;

    /**
     * Called by the packet list when a packet times out. A prize on screen is left alone, because
     * onShowPrizeFinish will pick the next packet. Otherwise the widget is removed when the list
     * is empty, or restarts its countdown for the new top packet.
     */
    private RedPacketList.IRedPacketCallback packetListCallback = new RedPacketList.IRedPacketCallback() {
        @Override
        public void onRedPacketTimedout() {
            ensureWidget();
            GLog.i(TAG, "onRedPacketTimedout isShowingPrize=" + mWidget.isShowingPrize());
            if (mWidget.isShowingPrize()) {
                return;
            }
            if (mPacketList.isEmpty()) {
                removeWidget();
            } else {
                RedPacket packet = mPacketList.topPacket();
                if (packet != null) {
                    RedPacketInfo info = packet.getInfo();
                    mWidget.countDown(info.countDownTime(), info.broadcast);
                }
            }
        }
    };

    /**
     * Widget callbacks that feed the click, the open animation, the end of the prize and the end
     * of a rain back into the packet list and the rain queue.
     */
    private RedPacketWidget.RedPacketListener listener = new RedPacketWidget.RedPacketListener() {
        @Override
        public void onClick() {
            // 红包点击
            mIsOpened = false;
            // The lottery always targets the top packet; with an empty list the click does
            // nothing.
            RedPacket v = mPacketList.topPacket();
            if (v != null) {
                ReportConfig.newBuilder("1000502101").report();
                // The lottery gets the anchor id cast to int and the shared subscriptions. Success
                // and error both remove the drawn packet by id and index, so the next packet
                // becomes the top.
                v.lottery((int) mRoomContext.anchorId, mSubscriptions, new Observer<RedPacket>() {
                    @Override
                    public void onNext(RedPacket var) {
                        handleResult(var);
                    }

                    @Override
                    public void onError(Throwable e) {
                        GLog.i(TAG, e.toString());
                        // On failure, a result with both statuses 0 is built; showPrize treats any
                        // lotteryStatus other than 1 as a loss and shows the failure text.
                        LotteryRedPacketResult result = new LotteryRedPacketResult();
                        result.lotteryStatus = 0;
                        result.redPacketStatus = 0;
                        mCurResult = result;
                        mPacketList.remove(v.getInfo().id, v.getIndex());
                        showPrize();
                    }

                    @Override
                    public void onComplete() {
                        GLog.i(TAG, "completed");
                    }

                    public void handleResult(RedPacket packet) {
                        LotteryRedPacketResult result = packet.getResult();
                        GLog.i(TAG, "lottery result=" + result.toString());
                        // Only a lotteryStatus of 1 counts as a win, and only wins are reported
                        // with name and gift id.
                        if (result.lotteryStatus == 1) {
                            ReportConfig.newBuilder("1000502102").setExtras("", "" + result.name, "" + result.giftId).report();
                        }
                        mPacketList.remove(packet.getInfo().id, packet.getIndex());
                        mCurResult = result;
                        showPrize();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });
            }
        }

        @Override
        public void onOpenPacketFinish() {
            GLog.i(TAG, "onOpenPacketFinish");
            // Calling showPrize here covers a lottery result that arrived before the animation
            // ended.
            mIsOpened = true;
            showPrize();
        }

        @Override
        public void onShowPrizeFinish() {
            GLog.i(TAG, "onShowPrizeFinish");
            // After a prize, the next packet's countdown starts, or the widget is removed when no
            // packet is left.
            RedPacket v = mPacketList.topPacket();
            if (v != null) {
                RedPacketInfo info = v.getInfo();
                mWidget.countDown(info.countDownTime(), info.broadcast);
            } else {
                GLog.i(TAG, "onShowPrizeFinish, no packet,remove widget");
                removeWidget();
            }
        }

        @Override
        public void onRainFinish() {
            // 如果红包还在，则显示widget
            GLog.i(TAG, "rain finished...");
            // A packet still open after the rain brings the widget back; addWidget does nothing if
            // the widget is already shown.
            RedPacket v = mPacketList.topPacket();
            if (v != null) {
                RedPacketInfo info = v.getInfo();
                addWidget(info.countDownTime(), info.broadcast);
            }
            // 如果还有礼物雨，则继续播放
            if (!mGiftSwitch) {
                // With the switch off, only own rains continue. With it on, the oldest queued rain
                // of any sender plays next.
                playRedPacketRain(MY_ID);
            } else {
                if (mRedPacketRainList.size() > 0) {
                    Pair<String, RainGifts> pair = mRedPacketRainList.get(0);
                    playRedPacketRain(pair.first);
                }
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initVideoRoom() {
        // Context and view model are read first, because listenEvent, ensureWidget and addWidget
        // use them. The list must exist before its anchor id is set and before the fetch result
        // arrives.
        mRoomContext = getDecorators().getRoomContext();
        mRoomViewModel = getDecorators().getVideoModel();
        listenEvent();
        createPacketList();
        mPacketList.setAnchorId(mRoomContext.anchorId);
        getRedPacketList();
    }

    @Override
    protected void onPreInit() {
        // Stored here so getRedPacketList and getGiftBitmap can add to it; initVideoRoom relies on
        // this having run.
        this.mSubscriptions = getDecorators().getSubscriptions();
    }

    @Override
    protected void onCreateWidget() {
        super.onCreateWidget();
        ensureWidget();
    }

    /**
     * 确保widget初始化
     */
    private void ensureWidget() {
        // Builds the widget once and attaches its rain view through addView. The like-show style
        // gets its own position ratio, else 0. Without a room context the screen type falls back
        // to 2.
        if (mWidget == null) {
            float giftPositionRation = 0f;
            if (mRoomContext != null && mRoomContext.isLikeShowStyle()) {
                giftPositionRation = 1.6491f;
            }
            int videoScreenType;
            if (mRoomContext != null) {
                videoScreenType = mRoomContext.getVideoScreenType(mRoomViewModel.getContext());
            } else {
                videoScreenType = 2;
            }
            mWidget = new RedPacketWidget(mRoomViewModel.getContext(), videoScreenType, mGiftSwitch, giftPositionRation);
            mWidget.setRedPacketListener(listener);
            addView();
        }
    }

    @Override
    protected void onSwitchOrientation(int orientation, boolean landscape) {
        // There is nothing to update before the widget and the view model exist.
        if (mWidget == null || mRoomViewModel == null) {
            return;
        }
        mWidget.screenTypeChange(mRoomContext.getVideoScreenType(mRoomViewModel.getContext()));
        // Only a shown widget is announced again, with value 2, its root view and the new orient.
        if (mIsWidgetAdd) {
            mRoomViewModel.getRxBus().post(new RedPacketVisibleEvent(mRoomContext.anchorId, 2,
                    mWidget.getRootView(), getOrient()));
        }
    }

    @Override
    public void onGiftSwitch(boolean on, boolean switchInit) {
        // Unlike the single-argument variant, this one passes the init flag and does not remove
        // the widget when the switch turns off.
        mGiftSwitch = on;
        ensureWidget();
        if (mWidget != null) {
            this.mWidget.setCanPlayRain(mGiftSwitch, switchInit);
        }
    }

    @Override
    public void onGiftSwitch(boolean on) {
        mGiftSwitch = on;
        ensureWidget();
        if (mWidget != null) {
            mWidget.setCanPlayRain(mGiftSwitch);
        }
        // Turning gifts off also hides the countdown widget; the queued rains stay in the list.
        if (!mGiftSwitch) {
            removeWidget();
        }
    }

    @Override
    protected void destroyVideoRoom(boolean configChange) {
        GLog.i(TAG, "destroy video room");
        // Clears the open packets and destroys the widget, if it was built.
        mPacketList.clear();
        if (mWidget != null) {
            mWidget.destroy();
        }
    }

    @Override
    protected void onDispatchDanmakus(int type, List<VideoDanmaku> danmakus) {
        // 播放完礼物弹幕，处理红包逻辑
        if (type == VideoDanmaku.MESSAGE_TYPE_GIFT) {
            GLog.i(TAG, "receive gift danmaku.");
            // Each gift danmaku whose ext carries a red-packet id adds one packet info to the list
            // and queues its rains; the others are ignored.
            for (VideoDanmaku v : danmakus) {
                DanmakuExt ext = DanmakuExt.createDanmkuExt(v);
                if (!TextUtils.isEmpty(ext.redpacketID)) {
                    GLog.i(TAG, "gift detail=" + ext.toString());
                    RedPacketInfo info = new RedPacketInfo(ext.redpacketID, ext.redpacketRN, ext.redpacketRS, ext.redpacketRD,
                            v.getGiftBroadcast());
                    // The ratio is a static field on RedPacketInfo, so the latest danmaku's value
                    // applies to every info.
                    RedPacketInfo.ratio = ext.redpacketRR;

                    GLog.i(TAG, "add " + ext.redpacketRN + " packet to list.");
                    ArrayList<RedPacketInfo> list = new ArrayList<>();
                    list.add(info);
                    mPacketList.addToList(list);

                    // redpacketRN is passed as the count, so a danmaku with RN 3 queues three rain
                    // entries for this sender.
                    addToPlayList(v.uid, ext.giftId, ext.redpacketID, ext.redpacketRN, ext.redpacketRG);
                }
            }
        } else if (type == VideoDanmaku.MESSAGE_TYPE_CMD_RED_PACKET) {
            GLog.i(TAG, "receive red packet cmd danmaku.");
            for (VideoDanmaku v : danmakus) {
                // An all-digit rr replaces the static ratio.
                String rr = v.extMap.get("rr");
                if (!TextUtils.isEmpty(rr) && TextUtils.isDigitsOnly(rr)) {
                    RedPacketInfo.ratio = Long.parseLong(rr);
                }
                String ro = v.extMap.get("ro");
                if (!TextUtils.isEmpty(ro)) {
                    // ro holds an id and a sequence joined by an underscore: "abc_12" removes id
                    // abc at index 12. A value that does not split into exactly two parts with a
                    // numeric second part is skipped.
                    String[] strs = ro.split("_");
                    if (strs.length == 2 && TextUtils.isDigitsOnly(strs[1])) {
                        GLog.i(TAG, "receive red packet cmd danmaku remove id=" + strs[0] + " seq=" + strs[1]);
                        // An empty list has nothing to remove, so the rest of this danmaku is
                        // skipped.
                        if (mPacketList.isEmpty()) {
                            continue;
                        }
                        mPacketList.remove(strs[0], Integer.parseInt(strs[1]));
                        GLog.i(TAG, "cmd danmaku mIsWidgetAdd=" + mIsWidgetAdd
                                + " mPacketList.size=" + mPacketList.size() + " showPrize=" + mWidget.isShowingPrize());
                        // If packets remain and no prize is showing, the widget moves to the new
                        // top packet. If none remain and the widget is shown, it is removed. Both
                        // widget changes are posted to the UI handler.
                        if (!mPacketList.isEmpty() && !mWidget.isShowingPrize()) {
                            // 当前要显示的礼包过期或被抢，显示下一个礼包
                            GLog.i(TAG, "cmd danmaku packet list is no empty");
                            final RedPacket topPacket = mPacketList.topPacket();
                            ThreadManager.getUIHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                    ensureWidget();
                                    if (topPacket != null) {
                                        RedPacketInfo info = topPacket.getInfo();
                                        mWidget.countDown(info.countDownTime(), info.broadcast);
                                    }
                                }
                            });
                            return;
                        } else if (mIsWidgetAdd && mPacketList.isEmpty() && !mWidget.isShowingPrize()) {
                            // 已经没有礼包了
                            ThreadManager.getUIHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                    removeWidget();
                                }
                            });
                        }
                    }
                }
            }
        }
    }

    /**
     * 监听事件
     */
    private void listenEvent() {
        // Rain requests arrive over the RxBus. An event with value 2 and a String payload plays
        // the rain queued under that sender id, on the main thread; errors are only logged.
        getDecorators().getSubscriptions().add(
                mRoomViewModel.getRxBus().toObservable(RedPacketList.RedPacketEvent.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe((Consumer<RedPacketList.RedPacketEvent>) event -> {
                            if (event.event == 2 && event.obj instanceof String) {
                                GLog.i(TAG, "receive rain event for id=" + event.obj);
                                playRedPacketRain((String) event.obj);
                            }
                        }, (Consumer<Throwable>) throwable -> {
                            GLog.e(TAG, "Error:" + throwable.toString());
                        }));
    }

    /**
     * 播放红包雨
     *
     * @param id 送礼物者的id，自己送的为MY_ID
     */
    private void playRedPacketRain(String id) {
        // Only one rain plays at a time. A request made while one runs is dropped, and its entry
        // stays queued for onRainFinish.
        ensureWidget();
        GLog.i(TAG, "play red packet rain, play list size=" + mRedPacketRainList.size());
        if (mWidget.isRainRunning()) {
            GLog.i(TAG, "not play when is playing");
            return;
        }
        // Takes the first queued entry for the sender, starts loading its gift images and removes
        // the entry at once, before the bitmaps arrive. The widget flag is true only for MY_ID. An
        // id with no queued entry does nothing.
        for (Pair<String, RainGifts> pair : mRedPacketRainList) {
            if (pair.first.equals(id)) {
                final String senderId = id;
                getGiftBitmap(pair.second.giftIds, new BitmapsCallback() {
                    @Override
                    public void onBitmapsLoaded(Bitmap[] bitmaps) {
                        mWidget.playRedPacketRain(bitmaps, (TextUtils.equals(senderId, MY_ID) ? true : false));
                    }
                });
                mRedPacketRainList.remove(pair);
                return;
            }
        }
    }

    private void addView() {
        if (mIsRainAttached) {
            return;
        }
        // The rain view fills the outer foreground layer and is added at layer 3.
        LayerRelativeLayout container = mRoomViewModel.roomBaseLayout.outerForegroundView;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        container.addLayerView(mWidget.getRainView(), 3, params);
        mIsRainAttached = true;
    }

    /**
     * 倒计时时间
     *
     * @param countDown 倒计时
     */
    private void addWidget(final int countDown, final String broadcast) {
        // Rooms with isSupportQuiz never show the widget.
        if (mRoomContext.isSupportQuiz) {
            return;
        }
        ensureWidget();
        GLog.i(TAG, "add widget, count down=" + countDown + ",is add=" + mIsWidgetAdd + ", broadcast=" + broadcast);
        if (mIsWidgetAdd) {
            GLog.i(TAG, "widget is already add.");
            return;
        }
        mIsWidgetAdd = true;
        mWidget.countDown(countDown, broadcast);
        View anchorView = mWidget.getRootView();
        if (mRoomViewModel != null) {
            // Announces the root view with value 1 and the current orient;
            // fetchInitialRedPacketVisibleEvent builds the same event for callers that arrive
            // later.
            mRoomViewModel.getRxBus().post(new RedPacketVisibleEvent(mRoomContext.anchorId, 1,
                    anchorView, getOrient()));
        }
    }

    /**
     * Orient for the pendant layout, taken from the room style and state; 0 when there is no
     * context.
     */
    private int getOrient() {
        if (mRoomContext != null) {
            return LiveRoomPendantLayoutKt.fetchOrientForPendant(mRoomContext.roomStyle, mRoomContext.videoRoomState);
        }
        return 0;
    }

    private void getGiftBitmap(String giftIds, final BitmapsCallback callback) {
        if (callback == null) {
            return;
        }
        // On each failure path, null is posted to the callback through the UI handler.
        if (TextUtils.isEmpty(giftIds)) {
            ThreadManager.getUIHandler().post(new Runnable() {
                @Override
                public void run() {
                    callback.onBitmapsLoaded(null);
                }
            });
            return;
        }
        // Ids are pipe-separated and duplicates are skipped, so "5|5|7" looks up only 5 and 7. Ids
        // unknown to the warehouse are dropped, which can make the bitmap array shorter than the
        // id list. A single non-numeric id fails the whole load.
        String[] giftIdArray = giftIds.split("\\|");
        Map<String, Boolean> uniqIds = new HashMap<>();
        final List<String> giftUrl = new ArrayList<>();
        int giftId = 0;
        for (int i = 0; i < giftIdArray.length; i++) {
            if (uniqIds.containsKey(giftIdArray[i])) {
                continue;
            } else {
                uniqIds.put(giftIdArray[i], true);
            }
            try {
                giftId = Integer.parseInt(giftIdArray[i]);
            } catch (NumberFormatException e) {
                GLog.e(TAG, "getGiftBitmap e:" + e);
                ThreadManager.getUIHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onBitmapsLoaded(null);
                    }
                });
                return;
            }
            GiftInfo gift = GiftRepositoryImpl.getInstance().getGiftInfoFromWarehouse(giftId);
            if (gift != null) {
                giftUrl.add(gift.getImageUrl());
            }
        }
        if (giftUrl.isEmpty()) {
            ThreadManager.getUIHandler().post(new Runnable() {
                @Override
                public void run() {
                    callback.onBitmapsLoaded(null);
                }
            });
            return;
        }
        mSubscriptions.add(FrescoImageUtil.getImagesObservable(giftUrl).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((Consumer<HashMap>) stringaCloseableReferenceHashMap -> {
                    // Bitmaps keep the order of giftUrl. A single missing or recycled bitmap gives
                    // the callback null instead of a partial array.
                    Bitmap[] result = new Bitmap[giftUrl.size()];
                    for (int i = 0; i < result.length; i++) {
                        com.facebook.common.references.CloseableReference bitAref =
                                (com.facebook.common.references.CloseableReference) stringaCloseableReferenceHashMap.get(giftUrl.get(i));
                        Bitmap bitmap = FrescoImageUtil.getBitmap(bitAref);
                        if (bitmap == null || bitmap.isRecycled()) {
                            callback.onBitmapsLoaded(null);
                            return;
                        }
                        result[i] = bitmap;
                    }
                    callback.onBitmapsLoaded(result);
                }, (Consumer<Throwable>) throwable -> {
                    GLog.e(TAG, "getGiftBitmap error");
                    callback.onBitmapsLoaded(null);
                }));
    }

    /**
     * Gift image url from the warehouse, or null for an unknown gift id.
     */
    private String getGiftUrl(int giftId) {
        GiftInfo info = GiftRepositoryImpl.getInstance().getGiftInfoFromWarehouse(giftId);
        return info != null ? info.imageUrl : null;
    }

    private void getRedPacketList() {
        if (mRoomContext != null) {
            // Fetches the open packets for the anchor; the result goes to handleRedPacketList and
            // errors are only logged.
            mSubscriptions.add(new GetRedPacket(mRoomContext.anchorId).execute()
                    .subscribe((Consumer<List<RedPacketInfo>>) infoList -> handleRedPacketList(infoList),
                            (Consumer<Throwable>) throwable -> {
                                GLog.e(TAG, "error:" + throwable.toString());
                            }));
        }
    }

    @Override
    public void handleRedPacketList(List<RedPacketInfo> infoList) {
        // A null or empty list changes nothing. Otherwise the infos join the list and the widget
        // shows the top packet's countdown.
        if (infoList == null || infoList.size() == 0) {
            GLog.i(TAG, "no red packet available");
        } else {
            mPacketList.addToList(infoList);
            RedPacket packet = mPacketList.topPacket();
            if (packet != null) {
                RedPacketInfo info = packet.getInfo();
                addWidget(info.countDownTime(), info.broadcast);
            }
        }
    }

    @Override
    public RedPacketVisibleEvent fetchInitialRedPacketVisibleEvent() {
        // Returns the same value-1 event that addWidget posts while the widget is shown, or null
        // otherwise.
        if (mRoomViewModel != null
                && mIsWidgetAdd
                && mWidget != null
                && mWidget.getRootView() != null) {
            return new RedPacketVisibleEvent(
                    mRoomViewModel.getVideoRoomContext().anchorId,
                    1,
                    mWidget.getRootView(),
                    getOrient()
            );
        } else {
            return null;
        }
    }

    private void removeWidget() {
        GLog.i(TAG, "removeWidget");
        // Only a shown widget is hidden. Value 0 with no view is posted, the widget is destroyed
        // and the flag is cleared, so a later addWidget can show it again.
        if (mIsWidgetAdd) {
            if (mRoomViewModel != null) {
                mRoomViewModel.getRxBus().post(new RedPacketVisibleEvent(mRoomContext.anchorId, 0,
                        null, getOrient()));
            }
            if (mWidget != null) {
                mWidget.destroy();
            }
            mIsWidgetAdd = false;
        }
    }

    private RedPacketList createPacketList() {
        // Creates the list once and hooks up the timeout callback.
        if (mPacketList == null) {
            mPacketList = new RedPacketList();
            mPacketList.setCallback(packetListCallback);
        }
        return mPacketList;
    }

    private void showPrize() {
        // Runs only when the open flag is set and a result is present, so the later of
        // onOpenPacketFinish and the lottery callback is the one that shows the prize.
        if (!mIsOpened || mCurResult == null) {
            return;
        }
        if (mRoomViewModel.getContext() == null) {
            return;
        }
        LotteryRedPacketResult result = mCurResult;
        String prizeUrl = getGiftUrl(result.giftId);
        boolean win = result.lotteryStatus == 1;
        String desc;
        if (win) {
            desc = result.desc;
            // A win without a prize image puts the gift name above the description.
            if (TextUtils.isEmpty(prizeUrl)) {
                desc = result.name + "\n" + result.desc;
            }
        } else {
            desc = BaseApplication.getString(R.string.redpacket_lottery_fail);
        }
        ensureWidget();
        mWidget.showPrize(win, getGiftUrl(result.giftId), desc);
        // A win forces the gift panel to refresh, if a panel exists.
        if (win) {
            GLog.i(TAG, "update pack gift");
            GiftPanelComponent component = getDecorators().getGiftPanelComponent();
            if (component != null) {
                component.forceRefreshPanel();
            }
        }
        // Clearing the result stops a later onOpenPacketFinish from showing the same prize again.
        mCurResult = null;
    }

    private void addToPlayList(long uid, int giftId, String senderId, int count, String giftIds) {
        GLog.i(TAG, "add to play list.");
        if (TextUtils.isEmpty(senderId)) {
            return;
        }
        // The logged-in user's own gift is keyed MY_ID, so it always plays at once. Other senders
        // play only when the switch is on and the gift is known with an empty grandId. A count of
        // 0 queues nothing, so the play call then finds no entry.
        if (uid == AccountUtil.getUid()) {
            senderId = MY_ID;
        }
        for (int i = 0; i < count; i++) {
            Pair<String, RainGifts> pair = new Pair<String, RainGifts>(senderId, new RainGifts(giftIds));
            mRedPacketRainList.add(pair);
        }
        if (senderId.equals(MY_ID)) {
            playRedPacketRain(MY_ID);
        } else {
            GiftInfo gift = UGiftRepositoryImpl.INSTANCE.getGift(giftId);
            if (mGiftSwitch && gift != null && TextUtils.isEmpty(gift.grandId)) {
                playRedPacketRain(senderId);
            }
        }
    }

    /**
     * Holds the pipe-separated gift id string that getGiftBitmap splits for one rain.
     */
    class RainGifts {
        public String giftIds;

        public RainGifts(String ids) {
            giftIds = ids;
        }
    }
}
