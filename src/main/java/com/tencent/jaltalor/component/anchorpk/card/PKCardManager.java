/*
 * Drives the card strip of an anchor PK. Each side (host on the left, guest on the right) shows up
 * to three cards in bottom, center and top slots, with a progress bar, a detail popup and a
 * score-freeze overlay. Server pushes enter through updateCardInfo, which drops them unless the PK
 * is running, queues them while an entrance animation plays, and otherwise hands them to
 * doUpdateCardInfo: a version exactly one ahead with a single new card plays an animated entrance,
 * and any other newer version is applied directly through updateCards. A main-thread Handler ticks
 * every 500 ms to advance progress and retire expired cards, closes the detail popup after ten
 * seconds, and forces an entrance to finish if its animation never reports stopping. initViews
 * must run first, since every other method uses the views it looks up.
 */
package com.tencent.jaltalor.component.anchorpk.card;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.graphics.drawable.Animatable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.fresco.animation.backend.AnimationBackend;
import com.facebook.fresco.animation.backend.AnimationBackendDelegate;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.fresco.animation.drawable.AnimationListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.tencent.jaltalor.component.anchorpk.R;
import com.tencent.jaltalor.component.anchorpk.data.AnchorCardInfo;
import com.tencent.jaltalor.component.anchorpk.data.AnchorCardUpdateInfo;
import com.tencent.jaltalor.component.anchorpk.util.DensityUtil;
import com.tencent.jaltalor.component.anchorpk.util.LogUtils;
import com.tencent.jaltalor.component.anchorpk.widget.AnchorPkScoreShelterView;
import com.tencent.jaltalor.component.anchorpk.widget.CardDetailView;
import com.tencent.jaltalor.component.anchorpk.widget.ProgressDraweeView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorFresco;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * pk卡片管理
 */

public class PKCardManager implements Handler.Callback, View.OnClickListener {
    public static final String TAG = "PKCard";
    /**
     * Number of card slots per side; positions 1, 2 and 3 map to the bottom, center and top views
     * in getCardViewByPosition.
     */
    private static final int MAX_CARD_COUNT = 3;
    /**
     * Once the pending queue already holds more than this many updates (that is, three),
     * updateCardInfo discards the queue and applies the incoming update at once instead of
     * waiting.
     */
    private static final int MAX_CACHE_UPDATE_COUNT = 2;

    private LinearLayout mCardContainerLayout;
    private RelativeLayout mCardLeftLayout, mCardRightLayout;
    private SimpleDraweeView mCardShowLeftAnimView, mCardShowRightAnimView;
    private ProgressDraweeView mCardLeftBottomImg, mCardLeftCenterImg, mCardLeftTopImg; // 卡片图片
    private ProgressDraweeView mCardRightBottomImg, mCardRightCenterImg, mCardRightTopImg; // 卡片图片
    private ImageView mPKBarFreezeBG; // pk条冻结背景
    private AnchorPkScoreShelterView mScoreShelterHost, mScoreShelterGuest;  // 分数遮挡
    private CardDetailView mCardDetail; //卡片详情
    /**
     * Set together in onClick and cleared together in dismissCardDetail; showCardDetail reads the
     * stored view's id to pick the side, so both must be non-null while a detail is pending.
     */
    private AnchorCardInfo mCurClickCard; // 当前点击的卡片
    private View mCurClickCardView; // 当前点击的卡片view

    public OnCardClickListener mOnCardClickListener;
    private View mRootView;
    public CardDetailView.OnFaceAndNickClickListener mOnFaceAndNickClickListener;
    public OnFreezeCardListener mOnFreezeCardListener;

    // 卡片管理开始
    private final static int MSG_UPDATE_PROGRESS = 1;
    private final static int MSG_DISMISS_CARD_DETAIL = 2;
    private final static int MSG_CARD_APPEARANCE_ANIM_TIMEOUT_CHECK = 3; // 进场动画超时
    private final static int MSG_GUEST_CARD_APPEARANCE_ANIM_TIMEOUT_CHECK = 4; // 对手侧进场动画超时
    /**
     * MSG_UPDATE_PROGRESS reposts itself at this interval in handleMessage, so progress and expiry
     * are checked twice a second.
     */
    private final static int CARD_PROGRESS_UPDATE_INTERVAL = 500; // 更新卡片进度间隔
    private final static int CARD_DETAIL_SHOW_DURATION = 10 * 1000; //刷新卡片详情时间
    /**
     * Added to the animated image's loop duration to form the timeout deadline; e.g. a 1500 ms
     * loop gives a 2500 ms deadline.
     */
    private final static int CARD_APPEARANCE_ANIM_TIMEOUT = 1 * 1000; //进场动画超时

    /**
     * Cards currently shown per side, with index i drawn in slot i + 1; the contents are replaced
     * in place by doUpdateCards and filtered by updateAllProgress.
     */
    private LinkedList<AnchorCardInfo> mHostCardList = new LinkedList<>(); // 主播侧卡片
    private LinkedList<AnchorCardInfo> mGuestCardList = new LinkedList<>(); // 对手侧卡片
    /**
     * Holds the value of the update's serverTime, which getServerTime treats as seconds; it only
     * ever increases, see setServerTime.
     */
    private long mLastServerTime = 0L; // 上次设定服务器时间
    /**
     * SystemClock.elapsedRealtime() in milliseconds at the moment mLastServerTime was last raised.
     */
    private long mLastSetTime = 0L; // 上次更新服务器时间
    public long mCurrentAudienceID; // 当前观众id
    public boolean mAnchorMode; // 是不是主播模式
    public int mHostFreezeScore, mGuestFreezeScore; // 冻结分数
    /**
     * Last applied card-list version per side. An update only counts when its version is larger,
     * and it must be exactly one larger for the entrance animation to be tried.
     */
    private int mHostCardVersion, mGuestCardVersion; // 卡片版本号
    /**
     * FIFO queue: add appends at the tail and resumeNextCardUpdate pops from the head, so queued
     * updates are applied in arrival order.
     */
    private LinkedList<AnchorCardUpdateInfo> mUpdateList = new LinkedList<>(); // 保存等待被更新的cardlist，用于动画播放过程中需要更新卡片
    public boolean mGuestScoreFreeze, mHostScoreFreeze; // 卡片冻结动画前分数是否被冻结
    public boolean isHostNotShelter, isGuestNotShelter; // 卡片在冻结期间是否需要遮罩
    /**
     * Bound to the main looper with this class as callback, so every message runs in handleMessage
     * on the UI thread; removeCallbacksAndMessages(null) drops every pending tick, dismiss and
     * timeout.
     */
    private Handler mUIHandler = new Handler(Looper.getMainLooper(), this);
    private CardAnimationFactory mCardAnimationFactory = new CardAnimationFactory();
    /**
     * True while either side's entrance is running; finishCardAppearance recomputes it from the
     * two per-side flags below.
     */
    private boolean isCardAppearanceInAnim; //卡片进场动画是否正在播放中
    private boolean isHostCardInAnim, isGuestCardInAnim; // 各侧进场动画是否正在播放中
    // 卡片管理结束

    public void initViews(View rootView) {
        mRootView = rootView;

        mCardContainerLayout = (LinearLayout) rootView.findViewById(R.id.anchor_pk_card_container);

        mCardLeftLayout = (RelativeLayout) rootView.findViewById(R.id.anchor_pk_card_left_layout);
        mCardShowLeftAnimView = (SimpleDraweeView) rootView.findViewById(R.id.anchor_pk_card_left_anim);

        mCardRightLayout = (RelativeLayout) rootView.findViewById(R.id.anchor_pk_card_right_layout);
        mCardShowRightAnimView = (SimpleDraweeView) rootView.findViewById(R.id.anchor_pk_card_right_anim);

        mCardLeftBottomImg = (ProgressDraweeView) rootView.findViewById(R.id.anchor_pk_card_left_img_bottom);
        mCardLeftBottomImg.setOnClickListener(this);
        mCardLeftCenterImg = (ProgressDraweeView) rootView.findViewById(R.id.anchor_pk_card_left_img_center);
        mCardLeftCenterImg.setOnClickListener(this);
        mCardLeftTopImg = (ProgressDraweeView) rootView.findViewById(R.id.anchor_pk_card_left_img_top);
        mCardLeftTopImg.setOnClickListener(this);

        mCardRightBottomImg = (ProgressDraweeView) rootView.findViewById(R.id.anchor_pk_card_right_img_bottom);
        mCardRightBottomImg.setOnClickListener(this);
        mCardRightCenterImg = (ProgressDraweeView) rootView.findViewById(R.id.anchor_pk_card_right_img_center);
        mCardRightCenterImg.setOnClickListener(this);
        mCardRightTopImg = (ProgressDraweeView) rootView.findViewById(R.id.anchor_pk_card_right_img_top);
        mCardRightTopImg.setOnClickListener(this);

        mPKBarFreezeBG = (ImageView) rootView.findViewById(R.id.anchor_pk_freeze_bg);
        mScoreShelterHost = (AnchorPkScoreShelterView) rootView.findViewById(R.id.anchor_pk_score_shelter_host);
        mScoreShelterGuest = (AnchorPkScoreShelterView) rootView.findViewById(R.id.anchor_pk_score_shelter_guest);

        mCardDetail = (CardDetailView) rootView.findViewById(R.id.anchor_pk_card_detail);
        mCardDetail.registerFaceAndNickClickListener(mInnerFaceClickListener);
    }

    /**
     * Forwards a tap on the detail view's face or nickname to the outside listener when one is
     * set, then always closes the detail.
     */
    private CardDetailView.OnFaceAndNickClickListener mInnerFaceClickListener = new CardDetailView.OnFaceAndNickClickListener() {
        @Override
        public void onClick(AnchorCardInfo cardInfo) {
            if (mOnFaceAndNickClickListener != null) {
                mOnFaceAndNickClickListener.onClick(cardInfo);
            }
            dismissCardDetail();
        }
    };

    /**
     * 重置所有卡片显示
     */
    public void resetPKCardViews() {
        // Hides every part of the card UI and also clears all logic state: pending handler
        // messages (including the progress tick, so onStartPK must run again to resume it), both
        // versions, the card lists, the update queue and the animation flags.
        mCardContainerLayout.setVisibility(View.GONE);
        mCardLeftLayout.setVisibility(View.GONE);
        mCardRightLayout.setVisibility(View.GONE);
        mPKBarFreezeBG.setVisibility(View.GONE);
        mScoreShelterHost.setVisibility(View.GONE);
        mScoreShelterGuest.setVisibility(View.GONE);
        mCardDetail.setVisibility(View.GONE);

        mCardLeftBottomImg.setVisibility(View.GONE);
        mCardLeftCenterImg.setVisibility(View.GONE);
        mCardLeftTopImg.setVisibility(View.GONE);
        mCardRightTopImg.setVisibility(View.GONE);
        mCardRightCenterImg.setVisibility(View.GONE);
        mCardRightBottomImg.setVisibility(View.GONE);
        mUIHandler.removeCallbacksAndMessages(null);
        // With versions back at zero, the next update with version 1 tries the entrance animation,
        // and any higher version is applied directly.
        mHostCardVersion = 0;
        mGuestCardVersion = 0;
        mHostCardList.clear();
        mGuestCardList.clear();
        mUpdateList.clear();
        isHostCardInAnim = false;
        isGuestCardInAnim = false;
        isCardAppearanceInAnim = false;
    }

    /**
     * Insets the two score shelters from the bar's ends: the given value plus 13 dp becomes the
     * host shelter's left margin and the guest shelter's right margin.
     */
    public void setPkBarMargin(int topMargin) {
        // 设置pk条左右两端遮挡
        RelativeLayout.LayoutParams hostLayoutParams = (RelativeLayout.LayoutParams)
                mScoreShelterHost.getLayoutParams();
        hostLayoutParams.leftMargin = topMargin + DensityUtil.dp2pxInt(mRootView.getContext(), 13);
        mScoreShelterHost.setLayoutParams(hostLayoutParams);

        RelativeLayout.LayoutParams guestLayoutParams = (RelativeLayout.LayoutParams)
                mScoreShelterGuest.getLayoutParams();
        guestLayoutParams.rightMargin = topMargin + DensityUtil.dp2pxInt(mRootView.getContext(), 13);
        mScoreShelterGuest.setLayoutParams(guestLayoutParams);
    }

    /**
     * Posts the first progress tick, which reposts itself; each call starts its own independent
     * chain of ticks.
     */
    public void onStartPK() {
        mUIHandler.sendEmptyMessage(MSG_UPDATE_PROGRESS);
    }

    /**
     * Entry point for server pushes. The server clock is updated first, so time still syncs when
     * the status check below drops the update.
     */
    public void updateCardInfo(AnchorCardUpdateInfo updateInfo, int status) {
        setServerTime(updateInfo.serverTime);
        if (status != 50) { // 50: pk进行中
            LogUtils.w(TAG, "updateCardInfo pk is not underway");
            return;
        }
        // 如果有卡片进场动画正在播放, 则无法播放当前动画
        // 先保存进本地的updateList, 在动画播放结束后会回调实际更新卡片
        // 需要同时保证本地updateList没有缓存的update, 否则需要依序更新
        if (isCardAppearanceInAnim || mUpdateList.size() > 0) {
            // With three updates already queued, the queue is thrown away and this newest update
            // is applied at once, even if an entrance is still running; otherwise it is appended
            // and waits for finishCardAppearance.
            if (mUpdateList.size() > MAX_CACHE_UPDATE_COUNT) {
                LogUtils.w(TAG, "updateCardInfo updateList overflow do update immediately");
                mUpdateList.clear();
            } else {
                mUpdateList.add(updateInfo);
                return;
            }
        }
        doUpdateCardInfo(updateInfo);
    }

    /**
     * 卡片详情
     */
    public void showCardDetail(AnchorCardInfo cardInfo, String hostName, String userHead) {
        // 点击过程中卡片消失, 或已经更新
        if (!cardInfo.equals(mCurClickCard)) {
            return;
        }
        // The side is derived from which slot view was tapped: right-side ids mean a guest card,
        // and the popup then anchors to the parent's right edge instead of the left.
        int clickViewId = mCurClickCardView.getId();
        boolean isRight = clickViewId == R.id.anchor_pk_card_right_img_bottom
                || clickViewId == R.id.anchor_pk_card_right_img_center
                || clickViewId == R.id.anchor_pk_card_right_img_top;
        mCardDetail.showCardDetail(hostName, userHead, cardInfo, isRight);
        mCardDetail.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mCardDetail.getLayoutParams();
        // The opposite alignment rule is removed first, so a popup previously shown for the other
        // side does not end up with both edge rules.
        layoutParams.removeRule(isRight ? RelativeLayout.ALIGN_PARENT_LEFT : RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(isRight ? RelativeLayout.ALIGN_PARENT_RIGHT : RelativeLayout.ALIGN_PARENT_LEFT);
        // The vertical offset is the slot's top inside the container plus the container's own top,
        // so the popup lines up with the tapped card; horizontally it keeps 52.5 dp from the edge
        // it is anchored to.
        int viewTop = mCurClickCardView.getTop() + mCardContainerLayout.getTop();

        layoutParams.setMargins(isRight ? 0 : DensityUtil.dp2pxInt(mCurClickCardView.getContext(), 52.5f), viewTop,
                isRight ? DensityUtil.dp2pxInt(mCurClickCardView.getContext(), 52.5f) : 0, 0);

        // Removing first restarts the ten-second auto-dismiss on each show, rather than letting an
        // earlier timer close the new popup early.
        mUIHandler.removeMessages(MSG_DISMISS_CARD_DETAIL);
        mUIHandler.sendEmptyMessageDelayed(MSG_DISMISS_CARD_DETAIL, CARD_DETAIL_SHOW_DURATION);
    }

    /**
     * 关闭卡片详情
     */
    public void dismissCardDetail() {
        // Clearing both click fields lets the next tap on any card open a detail again, and makes
        // a late showCardDetail for the old card return early, since nothing equals null.
        mCardDetail.setVisibility(View.GONE);
        mCurClickCardView = null;
        mCurClickCard = null;
    }

    /**
     * Applies one update to each side independently. A side changes only if its list is present
     * and its version is newer; e.g. with version 4 shown, 5 tries the entrance animation, 7 is
     * applied directly and 4 is ignored.
     */
    private void doUpdateCardInfo(AnchorCardUpdateInfo updateInfo) {
        if (updateInfo == null) {
            LogUtils.e(TAG, "updateCardInfo updateInfo is null");
            return;
        }

        if (updateInfo.mHostCardList != null && updateInfo.mHostCardList.version > mHostCardVersion) {
            // The freeze score is stored as soon as the version is accepted, whether or not an
            // animation follows.
            mHostFreezeScore = updateInfo.mHostCardList.freezeScore;
            mCardLeftLayout.setVisibility(View.VISIBLE);
            mCardContainerLayout.setVisibility(View.VISIBLE);
            boolean isHostNeedUpdateImmediately = true;
            if (updateInfo.mHostCardList.version == (mHostCardVersion + 1)) {
                // The overlay view is cleared of earlier transforms and hidden before it loads the
                // new animation.
                resetCardView(mCardShowLeftAnimView);
                ShowAnimPosition showAnimPosition = getShowAnimPosition(mHostCardList, updateInfo.mHostCardList.cardList);
                // hasSlot is false when no card or more than one card was added, when more than
                // one card was removed, or when a card was added to a full side; the list is then
                // applied without animation.
                if (showAnimPosition.hasSlot()) {
                    // The shared flag makes updateCardInfo queue later updates until
                    // finishCardAppearance has run for every side that started an entrance.
                    isCardAppearanceInAnim = true;
                    isHostCardInAnim = true;
                    isHostNeedUpdateImmediately = false;
                    AnchorCardInfo cardInfo = updateInfo.mHostCardList.cardList.get(showAnimPosition.cardIndex);
                    setCardAppearanceAnim(mCardShowLeftAnimView, cardInfo, showAnimPosition, updateInfo, false);
                    if (cardInfo.freezeScore) { // 特效卡立刻冻结分数
                        freezePKScore(true, false, cardInfo.senderUid);
                    }
                }
            }

            // When an animation was started, the list is applied later by updateCards in the
            // animation's end, failure or timeout path; here it is applied only when no animation
            // started.
            if (isHostNeedUpdateImmediately) {
                updateCards(updateInfo, false);
                LogUtils.d(TAG, "updateCardInfo no card appearance animation, update host card directly");
            }
        } else {
            if (updateInfo.mHostCardList != null) {
                LogUtils.d(TAG, "updateCardInfo version is small or equal: host version = " + updateInfo.mHostCardList.version
                        + " current host version = " + mHostCardVersion);
            }
        }

        if (updateInfo.mGuestCardList != null && updateInfo.mGuestCardList.version > mGuestCardVersion) {
            mGuestFreezeScore = updateInfo.mGuestCardList.freezeScore;
            mCardContainerLayout.setVisibility(View.VISIBLE);
            mCardRightLayout.setVisibility(View.VISIBLE);
            // A guest update also makes the left layout visible, even when the host side has had
            // no accepted update.
            if (mCardLeftLayout.getVisibility() != View.VISIBLE) {
                mCardLeftLayout.setVisibility(View.VISIBLE);
            }
            boolean isGuestNeedUpdateImmediately = true;
            if (updateInfo.mGuestCardList.version == (mGuestCardVersion + 1)) { // 说明需要播放动画
                resetCardView(mCardShowRightAnimView);
                ShowAnimPosition showAnimPosition = getShowAnimPosition(mGuestCardList, updateInfo.mGuestCardList.cardList);
                if (showAnimPosition.hasSlot()) {
                    isCardAppearanceInAnim = true;
                    isGuestCardInAnim = true;
                    isGuestNeedUpdateImmediately = false;
                    AnchorCardInfo cardInfo = updateInfo.mGuestCardList.cardList.get(showAnimPosition.cardIndex);
                    setCardAppearanceAnim(mCardShowRightAnimView, cardInfo, showAnimPosition, updateInfo, true);
                    if (cardInfo.freezeScore) { // 特效卡立刻冻结分数
                        freezePKScore(true, true, cardInfo.senderUid);
                    }
                }
            }

            if (isGuestNeedUpdateImmediately) {
                updateCards(updateInfo, true);
                LogUtils.d(TAG, "updateCardInfo no card appearance animation, update guest card directly");
            }
        } else {
            if (updateInfo.mGuestCardList != null) {
                LogUtils.d(TAG, "updateCardInfo version is small or equal: quest version = " + updateInfo.mGuestCardList.version
                        + " current guest version = " + mGuestCardVersion);
            }
        }
    }

    /**
     * Called per side from animation end, cancel, load failure or timeout. The queue resumes only
     * once neither side is still animating.
     */
    private void finishCardAppearance(boolean isGuest) {
        if (isGuest) {
            isGuestCardInAnim = false;
        } else {
            isHostCardInAnim = false;
        }
        isCardAppearanceInAnim = isHostCardInAnim || isGuestCardInAnim; // 两侧动画都结束后才清零
        if (!isCardAppearanceInAnim) {
            resumeNextCardUpdate();
        }
    }

    /**
     * Applies only the oldest queued update. If that update starts a new entrance, the next one
     * waits for that animation to finish.
     */
    void resumeNextCardUpdate() {
        LogUtils.d(TAG, "resumeNextCardUpdate");
        if (mUpdateList.size() > 0) {
            AnchorCardUpdateInfo nextToDoUpdateInfo = mUpdateList.pop();
            doUpdateCardInfo(nextToDoUpdateInfo);
        } else {
            LogUtils.d(TAG, "resumeNextCardUpdate no next update");
        }
    }

    /**
     * Result of getShowAnimPosition. slot and removedSlot are 1-based view positions: slot 0 means
     * no animation, and removedSlot 0 means no card was replaced, for which getCardViewByPosition
     * returns null. cardIndex indexes the new list.
     */
    private class ShowAnimPosition {
        int slot; // 进场动画放置slot
        int removedSlot; // 消失动画放置slot
        int cardIndex; // 发生改变的卡号（因为有可能多张卡同时被刷新)

        boolean hasSlot() {
            return slot > 0;
        }
    }

    /**
     * Finds the single new card and where its entrance should play. listDiff starts with every old
     * index and loses each one whose card reappears, leaving the replaced ones. Example: old
     * [A,B,C], new [A,D,C] leaves listDiff [1] and cardIndex 1, so slot and removedSlot are both
     * 2. Old [A], new [A,B] leaves listDiff empty, so slot is 2 and removedSlot stays 0.
     */
    private ShowAnimPosition getShowAnimPosition(List<AnchorCardInfo> oldList, List<AnchorCardInfo> newList) {
        ShowAnimPosition showAnimPosition = new ShowAnimPosition();
        List<Integer> listDiff = new ArrayList<>();
        for (int index = 0; index < oldList.size(); index++) {
            listDiff.add(index);
        }
        int cardIndex = -1;
        for (int i = 0; i < newList.size(); i++) {
            AnchorCardInfo card2 = newList.get(i);
            boolean isCardFound = false;
            for (int j = 0; j < oldList.size(); j++) {
                AnchorCardInfo card1 = oldList.get(j);
                if (card1.equals(card2)) {
                    // The cast selects List.remove(Object), which removes the value j; remove(int)
                    // would instead drop whatever sits at position j.
                    listDiff.remove((Integer) j);
                    isCardFound = true;
                }
            }
            if (!isCardFound) { // 没在老的卡片数组中找到了, 说明这张卡片是新卡
                // A second unmatched card means several cards changed at once, so cardIndex goes
                // back to -1 and no animation is chosen.
                if (cardIndex != -1) { // 说明多张卡同时发生了改变
                    LogUtils.e(TAG, "getShowAnimPosition add card count > 1");
                    cardIndex = -1;
                    break;
                }
                cardIndex = i;
            }
        }
        // 做了上面判断后已经知道了新加入的卡的下标为cardIndex
        if (cardIndex > -1) {
            if (listDiff.size() <= 1) { // 只有一张被替换的卡
                int removedSlot;
                if (listDiff.size() == 1) {
                    removedSlot = listDiff.get(0);
                } else {// 说明没有被替换的卡,增加了一张卡
                    removedSlot = -1;
                }
                showAnimPosition.cardIndex = cardIndex;
                // An added card with no replacement on a side that already holds three cards
                // matches neither branch, so slot stays 0.
                if (removedSlot == -1 && oldList.size() < PKCardManager.MAX_CARD_COUNT) {
                    // 不足3张牌时放在下一个空位
                    showAnimPosition.slot = oldList.size() + 1;
                } else if (removedSlot >= 0) { // 替换了某张卡
                    showAnimPosition.slot = removedSlot + 1;
                    showAnimPosition.removedSlot = showAnimPosition.slot;
                }
            } else {
                // Two or more old cards vanished along with the new one; the empty result makes
                // the caller apply the list directly.
                LogUtils.e(TAG, "getShowAnimPosition delete card count > 1");
                return showAnimPosition;
            }
        }
        if (showAnimPosition.slot == 0) {
            LogUtils.d(TAG, "getShowAnimPosition error do not show appearance animation");
        }
        return showAnimPosition;
    }

    /**
     * Returns the slot's entrance animator for targetView. When a delete animator is given, it
     * returns a factory chain of the delete followed by the entrance.
     */
    private Animator getCardAppearanceAnim(View targetView, int slot, boolean isGuest, Animator target) {
        Animator appearanceAnim = mCardAnimationFactory.getAnimator(getAppearanceAnimType(slot, isGuest), targetView);
        if (target != null) {
            List<Animator> animatorList = new ArrayList<>();
            animatorList.add(target);
            animatorList.add(appearanceAnim);
            return mCardAnimationFactory.getAnimatorChain(animatorList, 1, 0);
        } else {
            return appearanceAnim;
        }
    }

    /**
     * Builds the removal animation for the replaced card's view. Slot 0 (nothing replaced) has no
     * view, so null is returned and the caller plays the entrance alone.
     */
    private Animator getCardDeleteAnim(int slot, boolean isGuest) {
        View targetView = getCardViewByPosition(slot, isGuest);
        if (targetView == null) {
            LogUtils.d(TAG, "getCardDeleteAnim no target view position = " + slot);
            return null;
        }
        Animator deleteAnimator = mCardAnimationFactory.getAnimator(isGuest ? 14 : 13, targetView);
        return deleteAnimator;
    }

    /**
     * 重置卡片view状态
     */
    void resetCardView(View view) {
        // Undoes the scale and translation that card animations apply, hides the view, and clears
        // its tag so onClick ignores it.
        view.setScaleX(1);
        view.setScaleY(1);
        view.setTranslationX(0);
        view.setTranslationY(0);
        view.setVisibility(View.GONE);
        view.setTag(null);
    }

    /**
     * Applies one side of an update and records its version. The chosen side's list must be
     * non-null; every caller passes an update whose side passed that check in doUpdateCardInfo.
     */
    void updateCards(AnchorCardUpdateInfo updateInfo, boolean isGuest) {
        LogUtils.d(TAG, "updateCards hostVersion = "
                + (updateInfo.mHostCardList == null ? "null" : updateInfo.mHostCardList.version) + " guest version = "
                + (updateInfo.mGuestCardList == null ? "null" : updateInfo.mGuestCardList.version));
        if (isGuest) {
            doUpdateCards(mGuestCardList, updateInfo.mGuestCardList.cardList, isGuest);
            mGuestCardVersion = updateInfo.mGuestCardList.version;
        } else {
            doUpdateCards(mHostCardList, updateInfo.mHostCardList.cardList, isGuest);
            mHostCardVersion = updateInfo.mHostCardList.version;
        }
    }

    /**
     * Replaces a side's shown cards with the unexpired cards of newList. Cards whose endTS is at
     * or before the server time are dropped. Each remaining card is reloaded only if its slot held
     * a different card, has its freeze applied, and becomes its slot's tag, and slots past the new
     * count are reset. E.g. three new cards with one expired fill slots 1 and 2 and clear slot 3.
     */
    private void doUpdateCards(List<AnchorCardInfo> oldList, List<AnchorCardInfo> newList, boolean isGuest) {
        LogUtils.d(TAG, "doUpdateCards currentList size = " + oldList.size() + " updateList size = "
                + newList.size() + " isGuest = " + isGuest);
        List<AnchorCardInfo> newTmpList = new LinkedList<>();
        for (AnchorCardInfo cardInfo : newList) {
            if (getServerTime() < cardInfo.endTS) {
                newTmpList.add(cardInfo);
            }
        }
        for (int i = 0; i < newTmpList.size(); i++) {
            AnchorCardInfo newCard = newTmpList.get(i);
            if (oldList.size() > i) {
                AnchorCardInfo oldCard = oldList.get(i);
                if (!oldCard.equals(newCard)) {
                    setStaticCardImg(i + 1, isGuest, newCard);
                }
            } else {
                setStaticCardImg(i + 1, isGuest, newCard);
            }
            if (newCard.freezeScore) {
                freezePKScore(true, isGuest, newCard.senderUid);
            }
            // The tag is set even when the image was not reloaded, so clicks report the newest
            // object for an equal card.
            getCardViewByPosition(i + 1, isGuest).setTag(newCard);
        }
        for (int i = newTmpList.size(); i < MAX_CARD_COUNT; i++) {
            resetCardView(getCardViewByPosition(i + 1, isGuest));
        }
        // oldList is the field list itself, so its contents are replaced while the reference stays
        // the same.
        oldList.clear(); // 删除老的数组
        oldList.addAll(newTmpList);
    }

    /**
     * Loads a card's static image into its slot view. Progress is hidden and zeroed while loading;
     * in onFinalImageSet, a card that shows progress gets its stored progress, so the bar only
     * appears once the image has loaded.
     */
    private void setStaticCardImg(final int viewPosition, final boolean isGuest, final AnchorCardInfo cardInfo) {
        LogUtils.d(TAG, "setStaticCardImg viewPos = " + viewPosition + " isGuest = " + isGuest);
        final ProgressDraweeView cardView = getCardViewByPosition(viewPosition, isGuest);
        // Positions outside 1 to 3 have no view and are skipped.
        if (cardView == null) {
            return;
        }
        cardView.showProgress(false); // 静态卡片，进度条不显示
        cardView.setProgress(0);
        BaseControllerListener<ImageInfo> controllerListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                super.onFinalImageSet(id, imageInfo, animatable);
                LogUtils.d(TAG, "setStaticCardImg onFinalImageSet viewPos = " + viewPosition + " isGuest = " + isGuest);
                if (cardInfo.showProgress) { // 设置卡片显示进度,在静态卡片加载完成后更新进度
                    cardView.setProgress(cardInfo.progress);
                    cardView.showProgress(true);
                }
            }
        };
        cardView.setController(JaltaLorFresco.newDraweeControllerBuilder()
                .setUri(cardInfo.staticCardUrl)
                .setControllerListener(controllerListener)
                .build());
        cardView.setVisibility(View.VISIBLE);
        cardView.setTag(cardInfo);
    }

    /**
     * Maps a 1-based slot to its view: 1 is bottom, 2 center, 3 top, on the right for the guest
     * and on the left for the host. Any other value gives null.
     */
    private ProgressDraweeView getCardViewByPosition(int position, boolean isGuest) {
        ProgressDraweeView cardView = null;
        switch (position) {
            case 1:
                cardView = isGuest ? mCardRightBottomImg : mCardLeftBottomImg;
                break;
            case 2:
                cardView = isGuest ? mCardRightCenterImg : mCardLeftCenterImg;
                break;
            case 3:
                cardView = isGuest ? mCardRightTopImg : mCardLeftTopImg;
                break;
        }
        return cardView;
    }

    /**
     * 设置进场动画
     *
     * @param targetView 目标view
     * @param cardInfo   卡片信息
     */
    private void setCardAppearanceAnim(final SimpleDraweeView targetView, final AnchorCardInfo cardInfo, final ShowAnimPosition position,
                                       final AnchorCardUpdateInfo updateInfo, final boolean isGuest) {
        // Loads the card's animated image into the overlay view, and once it is loaded plays it a
        // single time. When it stops, the replaced card's delete animation runs together with the
        // overlay's move to its slot. When that ends, the replaced view is cleared, updateCards
        // applies the list, and the overlay is hidden. A load failure applies the list at once and
        // ends the animating state.
        BaseControllerListener<ImageInfo> controllerListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                if (animatable instanceof AnimatedDrawable2) {
                    AnimatedDrawable2 animatedDrawable2 = (AnimatedDrawable2) animatable;
                    LogUtils.d(TAG, "setCardAppearanceAnim webp anim frame count = " + animatedDrawable2.getFrameCount());
                    animatedDrawable2.setAnimationBackend(new LoopCountModifyingBackend(animatedDrawable2.getAnimationBackend(), 1));
                    animatedDrawable2.setAnimationListener(new AnimationListener() {
                        @Override
                        public void onAnimationStart(AnimatedDrawable2 drawable) {
                            LogUtils.d(TAG, "setCardAppearanceAnim webp animation start");
                        }

                        @Override
                        public void onAnimationStop(AnimatedDrawable2 drawable) {
                            LogUtils.d(TAG, "setCardAppearanceAnim webp animation stop");
                            // The image stopped on its own, so the pending timeout is dropped;
                            // left in place, it would apply the same update a second time.
                            mUIHandler.removeMessages(isGuest ? MSG_GUEST_CARD_APPEARANCE_ANIM_TIMEOUT_CHECK : MSG_CARD_APPEARANCE_ANIM_TIMEOUT_CHECK);
                            // 消失动画
                            final SimpleDraweeView deleteView = getCardViewByPosition(position.removedSlot, isGuest);
                            Animator deleteAnimator = getCardDeleteAnim(position.removedSlot, isGuest);
                            Animator animator = getCardAppearanceAnim(targetView, position.slot, isGuest, deleteAnimator);
                            animator.addListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                    LogUtils.d(TAG, "setCardAppearanceAnim card appearance anim start");
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    LogUtils.d(TAG, "setCardAppearanceAnim card appearance anim end");
                                    if (deleteView != null) {
                                        deleteView.setController(null);
                                        resetCardView(deleteView);
                                    }
                                    updateCards(updateInfo, isGuest);
                                    targetView.setVisibility(View.GONE);
                                    finishCardAppearance(isGuest);
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {
                                    finishCardAppearance(isGuest);
                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }
                            });
                            animator.start();
                        }

                        @Override
                        public void onAnimationReset(AnimatedDrawable2 drawable) {
                            LogUtils.d(TAG, "setCardAppearanceAnim webp animation reset");
                        }

                        @Override
                        public void onAnimationRepeat(AnimatedDrawable2 drawable) {
                            LogUtils.d(TAG, "setCardAppearanceAnim webp animation repeat");
                        }

                        @Override
                        public void onAnimationFrame(AnimatedDrawable2 drawable,
                                                     int frameNumber) {

                        }
                    });
                    animatedDrawable2.start();
                    // 增加卡片动画播放保护，1.0s后强制消失
                    Message message = mUIHandler.obtainMessage(isGuest ? MSG_GUEST_CARD_APPEARANCE_ANIM_TIMEOUT_CHECK : MSG_CARD_APPEARANCE_ANIM_TIMEOUT_CHECK);
                    message.obj = updateInfo;
                    message.arg1 = isGuest ? 1 : 0;

                    mUIHandler.sendMessageDelayed(message, animatedDrawable2.getLoopDurationMs() + CARD_APPEARANCE_ANIM_TIMEOUT); // 动画播放完成后需要remove
                } else {
                    LogUtils.e(TAG, "setCardAppearanceAnim onFinalImageSet animatable is not AnimatedDrawable2");
                }
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                LogUtils.e(TAG, "setCardAppearanceAnim onFailure", throwable);
                updateCards(updateInfo, isGuest);
                targetView.setVisibility(View.GONE);
                finishCardAppearance(isGuest);
            }
        };
        targetView.setController(JaltaLorFresco.newDraweeControllerBuilder()
                .setUri(cardInfo.animCardUrl)
                .setControllerListener(controllerListener)
                .build());
        targetView.setVisibility(View.VISIBLE);
    }

    /**
     * Maps slot and side to the factory's entrance animation type; the numbers fall as the slot
     * rises (host 6, 5, 4; guest 9, 8, 7), and any other slot gives 0.
     */
    private int getAppearanceAnimType(int position, boolean isGuest) {
        int resId = 0;
        switch (position) {
            case 1:
                resId = isGuest ? 9 : 6;
                break;
            case 2:
                resId = isGuest ? 8 : 5;
                break;
            case 3:
                resId = isGuest ? 7 : 4;
                break;
        }
        return resId;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_UPDATE_PROGRESS:
                updateAllProgress();
                // Reposting after each tick keeps the loop running until the handler's messages
                // are removed.
                mUIHandler.sendEmptyMessageDelayed(MSG_UPDATE_PROGRESS, CARD_PROGRESS_UPDATE_INTERVAL);
                break;
            case MSG_DISMISS_CARD_DETAIL:
                LogUtils.d(TAG, "MSG_DISMISS_CARD_DETAIL dismiss card detail");
                dismissCardDetail();
                break;
            case MSG_CARD_APPEARANCE_ANIM_TIMEOUT_CHECK:
            case MSG_GUEST_CARD_APPEARANCE_ANIM_TIMEOUT_CHECK:
                // 只有消息正常执行（没有remove), 才会出现超时
                if (msg.obj instanceof AnchorCardUpdateInfo) {
                    LogUtils.d(TAG, "card appearance anim timeout");
                    AnchorCardUpdateInfo updateInfo = (AnchorCardUpdateInfo) msg.obj;
                    // Does most of the animation-end work: applies the side's list, hides that
                    // side's overlay and releases the side.
                    updateCards(updateInfo, msg.arg1 == 1);
                    SimpleDraweeView mCardShowAnimView = msg.arg1 == 1 ? mCardShowRightAnimView : mCardShowLeftAnimView;
                    mCardShowAnimView.setVisibility(View.GONE);
                    finishCardAppearance(msg.arg1 == 1);
                }
                break;

        }
        return true;
    }

    /**
     * 刷新卡片进度
     */
    private void updateAllProgress() {
        // One pass per side over the shown cards. Expired cards (server time past endTS) close
        // their detail if it is open, animate out and release their freeze. The others stay, and
        // those that show progress get the elapsed share of their lifetime; e.g. sendTS 100, endTS
        // 160 and now 130 give (30 / 60) * 100 = 50.
        long currentServerTime = getServerTime();
        List<AnchorCardInfo> tmpList = new ArrayList<>();
        for (int i = 0; i < mHostCardList.size(); i++) {
            AnchorCardInfo cardInfo = mHostCardList.get(i);
            ProgressDraweeView cardView = getCardViewByPosition(i + 1, false);
            // cardExit starts while the list still holds the expired card; the list is swapped for
            // the survivors only after the loop.
            if (currentServerTime > cardInfo.endTS) { // 过期
                if (cardInfo.equals(mCurClickCard)) {
                    dismissCardDetail();
                }
                cardExit(i + 1, false);
                if (cardInfo.freezeScore) { // 恢复冻结分数
                    freezePKScore(false, false, cardInfo.senderUid);
                }
            } else { // 未过期
                tmpList.add(cardInfo);
                if (cardInfo.showProgress) { // 更新进度
                    int progress = (int) ((float) (currentServerTime - cardInfo.sendTS) / (float) (cardInfo.endTS - cardInfo.sendTS) * 100);
                    cardView.setProgress(progress);
                    cardInfo.progress = progress;
                }
            }
        }
        // 更新数据列表
        mHostCardList.clear();
        // Rebuilding the list after the loop keeps the index i, which doubles as the slot
        // position, aligned with the views during iteration.
        mHostCardList.addAll(tmpList);
        tmpList.clear();

        // Same pass for the guest side, using the right-hand views.
        for (int i = 0; i < mGuestCardList.size(); i++) {
            AnchorCardInfo cardInfo = mGuestCardList.get(i);
            ProgressDraweeView cardView = getCardViewByPosition(i + 1, true);
            if (currentServerTime > cardInfo.endTS) { // 过期
                if (cardInfo.equals(mCurClickCard)) {
                    dismissCardDetail();
                }
                cardExit(i + 1, true);
                if (cardInfo.freezeScore) { // 恢复冻结分数
                    freezePKScore(false, true, cardInfo.senderUid);
                }
            } else { // 未过期
                tmpList.add(cardInfo);
                if (cardInfo.showProgress) { // 更新进度
                    int progress = (int) ((float) (currentServerTime - cardInfo.sendTS) / (float) (cardInfo.endTS - cardInfo.sendTS) * 100);
                    cardView.setProgress(progress);
                    cardInfo.progress = progress;
                }
            }
        }
        // 更新数据列表
        mGuestCardList.clear();
        mGuestCardList.addAll(tmpList);
    }

    /**
     * Animates one expired slot out. When later slots hold cards, the views from this slot up to
     * the last filled one also get type-12 animators, chained together and grouped with the delete
     * animator; e.g. slot 1 with three cards animates views 1, 2 and 3. When the result ends,
     * refreshCards redraws the side from its list.
     */
    private void cardExit(int slot, final boolean isGuest) {
        ProgressDraweeView targetView = getCardViewByPosition(slot, isGuest);
        Animator deleteAnimator = mCardAnimationFactory.getAnimator(isGuest ? 11 : 10, targetView);

        Animator finalAnimator;
        List<? extends AnchorCardInfo> cardInfoList = isGuest ? mGuestCardList : mHostCardList;
        if (slot < cardInfoList.size()) { // 后面的位置有卡，需要依次前移，先删除的情况
            List<Animator> animatorList = new ArrayList<>();
            for (int i = slot; i <= cardInfoList.size(); i++) {
                ProgressDraweeView nextView = getCardViewByPosition(i, isGuest);
                Animator moveTopAnimator = mCardAnimationFactory.getAnimator(12, nextView);
                animatorList.add(moveTopAnimator);
            }
            AnimatorSet moveTopAnimatorSet = mCardAnimationFactory.getAnimatorChain(animatorList, 1, 0);

            List<Animator> groupAnimatorList = new ArrayList<>();
            groupAnimatorList.add(deleteAnimator);
            groupAnimatorList.add(moveTopAnimatorSet);
            finalAnimator = mCardAnimationFactory.getAnimatorChain(groupAnimatorList, 2, 0);
        } else {
            finalAnimator = deleteAnimator;
        }
        finalAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

                // do nothing
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Rebuilding every slot from the list undoes the animation transforms and places
                // the remaining cards in order.
                refreshCards(isGuest);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        finalAnimator.start();
    }

    /**
     * Resets all three slot views, then loads each listed card into slot i + 1 and tags it; slots
     * past the end of the list stay hidden.
     */
    void refreshCards(boolean isGuest) {
        List<? extends AnchorCardInfo> cardInfoList = isGuest ? mGuestCardList : mHostCardList;
        for (int i = 0; i < MAX_CARD_COUNT; i++) {
            ProgressDraweeView cardView = getCardViewByPosition(i + 1, isGuest);
            resetCardView(cardView);
            if (i < cardInfoList.size()) {
                setStaticCardImg(i + 1, isGuest, cardInfoList.get(i));
                cardView.setVisibility(View.VISIBLE);
                cardView.setTag(cardInfoList.get(i));
            }
        }
    }

    /**
     * Turns one side's score freeze on or off. On: it records the flag, notifies the listener, and
     * fades in the bar background and the side's shelter only if they are not already visible, so
     * repeated calls for the same card do not restart the fade. Off: it hides the bar background
     * only once both sides are unfrozen, then hides the shelter and notifies the end.
     */
    private void freezePKScore(boolean enableFreeze, boolean isGuest, long senderUid) {
        AnchorPkScoreShelterView shelterView = isGuest ? mScoreShelterGuest : mScoreShelterHost;
        if (isGuest) { // 记录响应的分数冻结状态
            mGuestScoreFreeze = enableFreeze;
        } else {
            mHostScoreFreeze = enableFreeze;
        }
        if (enableFreeze) { // 冻结分数
            if (mOnFreezeCardListener != null) {
                mOnFreezeCardListener.onFreezeCardReceive();
            }
            if (mPKBarFreezeBG.getVisibility() != View.VISIBLE) {
                mPKBarFreezeBG.setAlpha(0);
                mPKBarFreezeBG.setVisibility(View.VISIBLE);
                Animator freezeBGAnimator = mCardAnimationFactory.getAnimator(1, mPKBarFreezeBG);
                if (freezeBGAnimator != null) {
                    freezeBGAnimator.start();
                }
            }
            if (isGuest) {
                isGuestNotShelter = !shouldShowScoreShelter(senderUid, true);
            } else {
                isHostNotShelter = !shouldShowScoreShelter(senderUid, false);
            }
            if (shouldShowScoreShelter(senderUid, isGuest)) {
                if (shelterView.getVisibility() != View.VISIBLE) {
                    shelterView.setAlpha(0f);
                    shelterView.setVisibility(View.VISIBLE);
                    int freezeAnimType = isGuest ? 3 : 2;
                    Animator freezeScoreAnimator = mCardAnimationFactory.getAnimator(freezeAnimType, shelterView);
                    if (freezeScoreAnimator != null) {
                        freezeScoreAnimator.start();
                    }
                }
            } else {
                // A freeze the viewer sent themselves shows no shelter, and any shelter still
                // showing from before is hidden.
                shelterView.setVisibility(View.GONE);
            }
        } else { // 恢复分数
            if (!mHostScoreFreeze && !mGuestScoreFreeze) { // 主播侧和对手侧都是非冻结状态
                mPKBarFreezeBG.setVisibility(View.GONE);
            }
            shelterView.setVisibility(View.GONE);

            if (mOnFreezeCardListener != null) {
                mOnFreezeCardListener.onFreezeCardEnd();
            }
        }
    }

    /**
     * No shelter for a card the current viewer sent; on the host side, there is also none in
     * anchor mode. E.g. a host-side card from another user shows a shelter to an audience member
     * but not to the anchor.
     */
    private boolean shouldShowScoreShelter(long sendUid, boolean isOpponentCard) {
        if (isOpponentCard) {
            return sendUid != mCurrentAudienceID;
        } else {
            return !(mAnchorMode) && sendUid != mCurrentAudienceID;
        }
    }

    /**
     * Keeps the largest server time seen and the realtime at which it arrived, so an older or
     * repeated value never moves the clock back.
     */
    private void setServerTime(long serverTime) {
        if (serverTime > mLastServerTime) {
            mLastSetTime = SystemClock.elapsedRealtime();
            mLastServerTime = serverTime;
        }
    }

    /**
     * Estimates server time in seconds as the last server time plus the whole seconds elapsed
     * since it was set; e.g. 1000 set 2500 ms ago gives 1002. Before any server time has arrived,
     * it falls back to the device's wall-clock seconds.
     */
    private long getServerTime() {
        long absServerTime;
        if (mLastServerTime > 0) {
            long timeAfterSync = SystemClock.elapsedRealtime() - mLastSetTime;
            absServerTime = mLastServerTime + timeAfterSync / 1000;
        } else {
            absServerTime = System.currentTimeMillis() / 1000;
        }
        return absServerTime;
    }

    @Override
    public void onClick(View v) {
        if (v.getTag() instanceof AnchorCardInfo) {
            AnchorCardInfo cardInfo = (AnchorCardInfo) v.getTag();
            if (cardInfo.equals(mCurClickCard)) { // 单击已经打开的卡片，则关闭卡片
                dismissCardDetail();
                return;
            }
            mCurClickCard = cardInfo;
            mCurClickCardView = v;
            if (mOnCardClickListener != null) {
                mOnCardClickListener.onCardClick(cardInfo);
            }
        }
    }

    /**
     * Receives taps on cards; showCardDetail proceeds only for the card most recently passed here.
     */
    public interface OnCardClickListener {
        void onCardClick(AnchorCardInfo cardInfo);
    }

    /**
     * Told when a freeze starts or ends on either side. onFreezeCardReceive can fire more than
     * once for the same card, e.g. at its entrance and again each time doUpdateCards applies it.
     */
    public interface OnFreezeCardListener {
        void onFreezeCardReceive();

        void onFreezeCardEnd();
    }

    /**
     * Removes every pending message, including the progress tick and entrance timeouts, then runs
     * the factory's own onDestroy.
     */
    public void onDestroy() {
        mUIHandler.removeCallbacksAndMessages(null);
        mCardAnimationFactory.onDestroy();
    }


    /**
     * Fresco backend wrapper that passes everything through to the wrapped backend except the loop
     * count, which it replaces. With 1, the animated card plays a single time, then stops and
     * fires onAnimationStop.
     */
    public class LoopCountModifyingBackend extends AnimationBackendDelegate {

        private int mLoopCount;

        public LoopCountModifyingBackend(@Nullable AnimationBackend backend,
                                         int loopCount) {
            super(backend);

            this.mLoopCount = loopCount;
        }

        @Override
        public int getLoopCount() {
            return mLoopCount;
        }
    }
}
