/*
 * Drives an animated overlay for a two-sided PK match: host and guest bars whose widths follow the
 * score ratio, start and end countdowns, score pops, faces, a result badge and an audience rank
 * panel. Callers push each status into updateAnchorInfo, which drops stale same-pkId statuses,
 * records server time and dispatches by status value to the phase handlers. Delayed steps post to
 * a main-looper Handler that exists only while attached, and internal countdowns feed forced
 * statuses back into updateAnchorInfo. Card and score-freeze state lives in PKCardManager and
 * gates score and bar updates here.
 */
package com.tencent.jaltalor.component.anchorpk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.jaltalor.component.anchorpk.card.PKCardManager;
import com.tencent.jaltalor.component.anchorpk.data.AnchorCardInfo;
import com.tencent.jaltalor.component.anchorpk.data.AnchorCardUpdateInfo;
import com.tencent.jaltalor.component.anchorpk.data.AnchorFaceInfo;
import com.tencent.jaltalor.component.anchorpk.data.AnchorPkStatus;
import com.tencent.jaltalor.component.anchorpk.data.AudienceInfo;
import com.tencent.jaltalor.component.anchorpk.help.SpringInterpolator;
import com.tencent.jaltalor.component.anchorpk.util.DensityUtil;
import com.tencent.jaltalor.component.anchorpk.util.DeviceUtil;
import com.tencent.jaltalor.component.anchorpk.util.LogUtils;
import com.tencent.jaltalor.component.anchorpk.widget.AnchorPkBarView;
import com.tencent.jaltalor.component.anchorpk.widget.AudienceRankFaceView;
import com.tencent.jaltalor.component.anchorpk.widget.AudienceRankView;
import com.tencent.jaltalor.component.anchorpk.widget.CardDetailView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 主播PK相关动画View
 *
 */

public class AnchorPkView extends RelativeLayout {

  private static final String TAG = "AnchorPkView";

  /**
   * These three seconds are subtracted from pkStartTime when scheduling the start animation, so
   * onAnchorPkPreparing posts it 1 + 1 + 3 = 5 seconds before pkStartTime.
   */
  private final static int START_ANIMATION_TIME = 1;//主播PK开始动画播放时间(秒)
  private final static int PK_LIGHTING_TIME = 1;    //主播PK过程光柱动画时间(秒)
  private final static int COUNT_DOWN_TIME = 3;     //主播PK开始倒计时(秒)

  /* PK开始动画播放状态 */
  private final static int PK_START_ANIM_NONE = 0;//开始动画未播放
  /**
   * mPkStartAnimStatus moves from NONE to BEGIN when the start animation is scheduled, to RUNNING
   * inside startPlayPkStart, and to END in startAnchorPk or when a status above 50 arrives;
   * resetAnchorPkView returns it to NONE.
   */
  private final static int PK_START_ANIM_BEGIN = 1;//开始动画等待播放
  private final static int PK_START_ANIM_RUNNING = 2;//开始动画播放中
  private final static int PK_START_ANIM_END = 3;//开始动画结束

  private Context mContext;

  private RelativeLayout mAnchorPkBar;
  private ImageView mPkLightingView;
  private AnchorPkBarView mAnchorPkHostBar;
  private AnchorPkBarView mAnchorPkGuestBar;
  private ImageView mAnchorPkVs;

  private ImageView mAnchorPkResult;
  private ImageView mAnchorCountdown;
  private ViewGroup mAnchorTimeLayout;
  private TextView mAnchorTime;
  private RelativeLayout mAnchorPkThemeLayout;
  private TextView mAnchorPkThemeText;
  private ImageView mPunishClose;

  private ViewGroup mAnchorTipsLayout;
  private TextView mAnchorPkHostScore;
  private LinearLayout mHostScoreChangeLayout;
  private TextView mHostScoreChange;
  private TextView mHostBufferScoreChange;
  private TextView mAnchorPkGuestScore;
  private LinearLayout mGuestScoreChangeLayout;
  private TextView mGuestScoreChange;
  private TextView mGuestBufferScoreChange;

  private ImageView mAnchorHostFace;
  private ImageView mAnchorGuestFace;
  private TextView mAnchorHostTips;
  private TextView mAnchorGuestTips;
  private AudienceRankView mAudienceRankView;
  private ImageView mAudienceRankButton;
  /**
   * Read by changeAudienceRankStatus: the rank panel shows only when mEnableAudienceRank is true,
   * and when mAudienceRankPermanent is true the toggle button stays hidden and resetAnchorPkView
   * leaves the panel INVISIBLE instead of GONE.
   */
  public boolean mEnableAudienceRank = false;
  public boolean mAudienceRankPermanent = false;
  private ImageView mAudienceRankBg;

  private AnchorPkStatus mPkStatus;//主播PK状态信息
  /**
   * Owns the card views and the score-freeze state; its mHostScoreFreeze and mGuestScoreFreeze
   * flags decide whether scores and bar widths update here.
   */
  private PKCardManager mPkCardmanager = new PKCardManager();

  /**
   * Created in onAttachedToWindow on the main looper and emptied of callbacks on detach; every
   * delayed step checks isViewPrepared before posting to it.
   */
  private Handler mUiHandler;
  /**
   * With mLastSetTime this anchors getServerTime: the newest server time in seconds and the
   * elapsedRealtime in milliseconds at which it was recorded.
   */
  private long mLastServerTime = 0;
  private long mLastSetTime = 0;
  /**
   * Status last applied by updateAnchorInfo; the phase handlers compare against it before it is
   * overwritten, so they act only on the first arrival of a status.
   */
  private int mCurrentPkStatus;
  /**
   * Set by getAnchorFaceInfo when the host share drops below 40 (Bottom) or rises above 80 (Top),
   * so a later swing to the opposite extreme picks the reversal face.
   */
  private boolean mHostTriggerBottom = false;
  private boolean mHostTriggerTop = false;
  /**
   * Becomes true once the last-15-seconds face has been chosen or the end countdown reaches 15 s,
   * so that face is shown at most once until resetAnchorPkView.
   */
  private boolean mShowEndSoonFace = false;
  private int mPkStartAnimStatus = PK_START_ANIM_NONE;//主播PK开始动画播放状态
  /**
   * Latest face timeline, cancelled when a new face starts so two timelines never drive the same
   * face views.
   */
  private AnimatorSet mAnchorFaceAnimSet;
  /**
   * Every animator started here is added so onDetachedFromWindow can cancel it; the set is only
   * cleared on detach.
   */
  private HashSet<Animator> mAnimatorSet = new HashSet<>();

  private IAnchorPkListener mAnchorPkListener;
  /**
   * Last face played, compared with each new choice to skip replaying the same face; the end-soon
   * face is never stored here.
   */
  private AnchorFaceInfo mAnchorFaceInfo;
  private boolean mShowClosePunish = false;//控制是否显示关闭惩罚

  /**
   * True between onAttachedToWindow and onDetachedFromWindow; read through isViewPrepared together
   * with mUiHandler.
   */
  private AtomicBoolean mViewPrepared = new AtomicBoolean(false);
  /**
   * Width override that getParentWidth prefers when positive; only setParentWidth writes it.
   */
  private int mParentWidth = 0;
  private AudienceRankFaceView.OnAudienceClickListener mOnAudienceClickListener;

  /**
   * All three constructors inflate, bind and hide the overlay through initViews.
   */
  public AnchorPkView(Context context) {
    super(context);
    initViews(context);
  }

  public AnchorPkView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews(context);
  }

  public AnchorPkView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews(context);
  }

  /**
   * Inflates the layout into this view, binds each child, wires the click listeners and hides
   * everything through resetAnchorPkView. Turning clipping off lets translated, scaled and shaken
   * children draw beyond their bounds.
   */
  public void initViews(Context context) {
    setClipToPadding(false);
    setClipChildren(false);
    mContext = context;
    View root = inflate(mContext, R.layout.anchor_pk_root_view, this);
    mAnchorPkBar = (RelativeLayout) root.findViewById(R.id.anchor_pk_bar_root);
    mPkLightingView = (ImageView) root.findViewById(R.id.anchor_pk_lightning);
    mAnchorPkHostBar = (AnchorPkBarView) root.findViewById(R.id.anchor_pk_host);
    mAnchorPkGuestBar = (AnchorPkBarView) root.findViewById(R.id.anchor_pk_guest);
    mAnchorPkVs = (ImageView) root.findViewById(R.id.anchor_pk_vs);

    mAnchorPkResult = (ImageView) root.findViewById(R.id.anchor_pk_result);
    mAnchorCountdown = (ImageView) root.findViewById(R.id.anchor_pk_count_down);
    mAnchorTimeLayout = (ViewGroup) root.findViewById(R.id.anchor_pk_time_layout);
    mAnchorTime = (TextView) root.findViewById(R.id.anchor_pk_time);
    mAnchorPkThemeLayout = (RelativeLayout) root.findViewById(R.id.anchor_pk_theme_layout);
    mAnchorPkThemeText = (TextView) root.findViewById(R.id.anchor_pk_theme_text);
    mPunishClose = (ImageView) root.findViewById(R.id.anchor_pk_punish_close);
    mPunishClose.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // Forwards the status last stored by updateAnchorInfo, which is null before the first
        // update.
        if (mAnchorPkListener != null) {
          mAnchorPkListener.onPunishClose(v, mPkStatus);
        }
      }
    });

    mAnchorTipsLayout = (ViewGroup) root.findViewById(R.id.anchor_pk_tips_layout);
    mAnchorPkHostScore = (TextView) root.findViewById(R.id.anchor_pk_host_score);
    mHostScoreChangeLayout = (LinearLayout) root.findViewById(R.id.anchor_pk_host_score_change_layout);
    mHostScoreChange = (TextView) root.findViewById(R.id.anchor_pk_host_score_change);
    mHostBufferScoreChange = (TextView) root.findViewById(R.id.anchor_pk_host_buffer_score_change);

    mAnchorPkGuestScore = (TextView) root.findViewById(R.id.anchor_pk_guest_score);
    mGuestScoreChangeLayout = (LinearLayout) root.findViewById(R.id.anchor_pk_guest_score_change_layout);
    mGuestScoreChange = (TextView) root.findViewById(R.id.anchor_pk_guest_score_change);
    mGuestBufferScoreChange = (TextView) root.findViewById(R.id.anchor_pk_guest_buffer_score_change);

    mAnchorHostFace = (ImageView) root.findViewById(R.id.anchor_pk_host_face);
    mAnchorGuestFace = (ImageView) root.findViewById(R.id.anchor_pk_guest_face);
    mAnchorHostTips = (TextView) root.findViewById(R.id.anchor_pk_host_tips);
    mAnchorGuestTips = (TextView) root.findViewById(R.id.anchor_pk_guest_tips);

    mAudienceRankView = (AudienceRankView) root.findViewById(R.id.anchor_pk_audience_rank);
    mAudienceRankButton = (ImageView)root.findViewById(R.id.anchor_pk_audience_button);

    mAudienceRankButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // Toggles on the rank view's current visibility and reports the new state to the listener
        // set through setOnAudienceClickListener.
        if(mAudienceRankView.getVisibility() == VISIBLE){
          changeAudienceRankStatus(false);
          mOnAudienceClickListener.onShowButtonClick(false);
        }else{
          changeAudienceRankStatus(true);
          mOnAudienceClickListener.onShowButtonClick(true);
        }
      }
    });

    mAudienceRankBg = (ImageView)root.findViewById(R.id.anchor_pk_audience_rank_bg);

    // Card views are bound before resetAnchorPkView, which also resets them through the manager.
    mPkCardmanager.initViews(root);
    resetAnchorPkView();//默认设置为不显示
    // When a freeze card ends or is received, the last stored status is replayed through
    // onAnchorPkProgress so scores and bar widths switch between frozen and live values.
    mPkCardmanager.mOnFreezeCardListener = new PKCardManager.OnFreezeCardListener() {
      @Override
      public void onFreezeCardEnd() {
        onAnchorPkProgress(mPkStatus);
      }

      @Override
      public void onFreezeCardReceive() {
        onAnchorPkProgress(mPkStatus);
      }
    };
  }

  public void setAudienceID(long audienceID) {
    mPkCardmanager.mCurrentAudienceID = audienceID;
  }

  public void setAnchorMode(boolean anchorMode) {
    mPkCardmanager.mAnchorMode = anchorMode;
  }

  /**
   * Returns the overlay to idle: start state NONE, face triggers cleared, each PK view hidden,
   * rank list and card views reset. Posted callbacks and running animators are not touched here.
   */
  private void resetAnchorPkView() {
    mPkStartAnimStatus = PK_START_ANIM_NONE;
    mAnchorPkHostBar.setVisibility(GONE);
    mAnchorPkGuestBar.setVisibility(GONE);
    mHostTriggerBottom = false;
    mHostTriggerTop = false;
    mShowEndSoonFace = false;

    mPkLightingView.setVisibility(GONE);
    mAnchorPkVs.setVisibility(GONE);
    mAnchorTimeLayout.setVisibility(GONE);
    mPunishClose.setVisibility(GONE);
    mAnchorPkThemeLayout.setVisibility(GONE);
    mAnchorCountdown.setVisibility(GONE);

    mAnchorPkHostScore.setVisibility(GONE);
    mHostScoreChangeLayout.setVisibility(GONE);
    mAnchorPkGuestScore.setVisibility(GONE);
    mGuestScoreChangeLayout.setVisibility(GONE);
    mAnchorPkResult.setVisibility(GONE);

    mAnchorHostFace.setVisibility(GONE);
    mAnchorGuestFace.setVisibility(GONE);
    mAnchorHostTips.setVisibility(GONE);
    mAnchorGuestTips.setVisibility(GONE);
    mAudienceRankButton.setVisibility(GONE);
    // In permanent mode the rank view keeps its space (INVISIBLE) instead of collapsing.
    if(mAudienceRankPermanent){
      mAudienceRankView.setVisibility(INVISIBLE);
    }else{
      mAudienceRankView.setVisibility(GONE);
    }
    mAudienceRankView.reset();
    mAudienceRankBg.setVisibility(GONE);

    mPkCardmanager.resetPKCardViews();
  }

  private void updateCardInfo(AnchorCardUpdateInfo cardUpdateInfo) {
    // Card updates are dropped until mPkStartAnimStatus reaches END, and are passed the last
    // applied status, not the incoming one.
    if (mPkStartAnimStatus == PK_START_ANIM_END) {
      mPkCardmanager.updateCardInfo(cardUpdateInfo, mCurrentPkStatus);
    } else {
      LogUtils.d(TAG, "updateCardInfo pkStartAnim not end");
    }
  }

  public void registerCardClickListener(PKCardManager.OnCardClickListener listener) {
    mPkCardmanager.mOnCardClickListener = listener;
  }

  public void registerCardFaceAndNickClickListener(CardDetailView.OnFaceAndNickClickListener listener) {
    mPkCardmanager.mOnFaceAndNickClickListener = listener;
  }

  public void showCardDetail(AnchorCardInfo cardInfo, String clickUserId, String clickUserNick) {
    mPkCardmanager.showCardDetail(cardInfo, clickUserId, clickUserNick);
  }

  public void dismissCardDetail() {
    mPkCardmanager.dismissCardDetail();
  }

  /**
   * Kept for the toggle button and also handed to the rank view.
   */
  public void setOnAudienceClickListener(AudienceRankFaceView.OnAudienceClickListener listener) {
    mOnAudienceClickListener = listener;
    mAudienceRankView.setOnAudienceClickListener(listener);
  }


  /***********************************需要使用方调用的接口*****************************************/
  /**
   * 设置主播PK状态信息
   */
  public void updateAnchorInfo(AnchorPkStatus newPkStatus) {
    // A null status is ignored entirely.
    if (newPkStatus != null) {
      // For the same pkId a status lower than the one applied is stale and dropped before the
      // server time is recorded; equal statuses pass, so a repeat of the current status is
      // processed again.
      if (mPkStatus != null && TextUtils.equals(newPkStatus.pkId, mPkStatus.pkId)
          && newPkStatus.pkStatus < mCurrentPkStatus) {
        LogUtils.w(TAG, "updateAnchorInfo pkStatus error currentStatus=" + mCurrentPkStatus + ","
            + "newStatus=" + newPkStatus.pkStatus);
        return;//消息乱序直接丢弃
      }
      // Recorded for every accepted status; setServerTime keeps only newer values.
      setServerTime(newPkStatus.serverTime);
      if (newPkStatus.pkStatus != mCurrentPkStatus) {
        LogUtils.i(TAG, "updateAnchorInfo " + newPkStatus);
      }
      // A different pkId means a new match: the overlay is reset and mCurrentPkStatus set to 0 so
      // each handler below treats the new status as a first arrival.
      if (mPkStatus != null && !TextUtils.equals(newPkStatus.pkId, mPkStatus.pkId)) {
        resetAnchorPkView();
        mCurrentPkStatus = 0;
      }
      // Statuses below 40 and the over status only reset the view, and only when the status
      // changes; the over status for the same pkId also hides this whole view and notifies the
      // listener first.
      if (newPkStatus.pkStatus < 40 || newPkStatus.pkStatus == AnchorPkStatus.PK_STATUS_OVER) {
        if (newPkStatus.pkStatus != mCurrentPkStatus) {
          if (newPkStatus.pkStatus == AnchorPkStatus.PK_STATUS_OVER && mPkStatus != null && TextUtils.equals(mPkStatus.pkId, newPkStatus.pkId)) {
            setVisibility(GONE);
            if (mAnchorPkListener != null) {
              mAnchorPkListener.onAnchorPkStatusOver(newPkStatus);
            }
          }
          resetAnchorPkView();
        }
      } else {
        // From here statuses are 40 or above and not the over status; card info is applied even
        // when an anchor is missing.
        if (newPkStatus.cardUpdateInfo != null) {
          updateCardInfo(newPkStatus.cardUpdateInfo);
        }
        // Bars and phase handlers need both anchors; without them nothing else runs, though the
        // status is still recorded below.
        if (newPkStatus.hostAnchor != null && newPkStatus.guestAnchor != null) {
          mAnchorPkHostBar.updateAnchorInfo(newPkStatus.hostAnchor);
          mAnchorPkGuestBar.updateAnchorInfo(newPkStatus.guestAnchor);

          // Up to 50: before the start animation has ended the preparing path may schedule it;
          // after that the update is a live score update.
          if (newPkStatus.pkStatus <= 50) {
            if (mPkStartAnimStatus != PK_START_ANIM_END) {
              onAnchorPkPreparing(newPkStatus);
            } else {
              onAnchorPkProgress(newPkStatus);
              startPkLighting();
            }
          } else {
            mAnchorPkThemeLayout.setVisibility(GONE);
            // The bars jump straight to the score ratio without the entry animation when the start
            // never finished here (for example on a late join) or the status changed; lighting and
            // the rank panel are turned on with them.
            if (mPkStartAnimStatus != PK_START_ANIM_END || mCurrentPkStatus != newPkStatus.pkStatus) {
              mPkStartAnimStatus = PK_START_ANIM_END;
              int parentWidth = getPkBarWidth();
              double ratio = getHostAnchorRatio(newPkStatus, true);
              // With a 990 px bar and a host ratio of 0.75 the host bar gets 742 px before
              // resetPkBarLayout adds its overlap.
              int targetWidth = (int) (ratio * parentWidth);
              mAnchorPkHostBar.setVisibility(VISIBLE);
              mAnchorPkGuestBar.setVisibility(VISIBLE);
              resetPkBarLayout(targetWidth);
              startPkLighting();
              changeAudienceRankStatus(true);
            }

            // Only these three statuses have handlers; any other value above 50 just lays out the
            // bars.
            if (newPkStatus.pkStatus == AnchorPkStatus.PK_STATUS_SETTLEMENT) {
              onAnchorPkSettlement(newPkStatus);
            } else if (newPkStatus.pkStatus == AnchorPkStatus.PK_STATUS_SETTLEMENT_FINISH) {
              onAnchorPkFinish(newPkStatus);
            } else if (newPkStatus.pkStatus == AnchorPkStatus.PK_STATUS_PUNISHMENT_TIME) {
              onAnchorPkPunishment(newPkStatus);
            }
          }
        }
      }
      // Written last so the handlers above compared against the previous status; internal calls
      // from the countdowns re-enter this method and also end here.
      mCurrentPkStatus = newPkStatus.pkStatus;
      mPkStatus = newPkStatus;
    }
  }

  public void updateAudienceInfo(ArrayList<AudienceInfo> audience, ArrayList<AudienceInfo> mVoteAudience) {
    // Both lists go to the rank view as given.
    mAudienceRankView.setAudienceInfo(audience, mVoteAudience);
  }


  /**
   * 按当前比分重新布局PK条
   */
  public void requestPkLayout(AnchorPkStatus newPkStatus) {
    // Recomputes the host width from the score ratio and applies it at once, without animation;
    // ignored while this view is not VISIBLE.
    if (newPkStatus != null && getVisibility() == View.VISIBLE) {
      double ratio = getHostAnchorRatio(newPkStatus, true);
      int parentWidth = getPkBarWidth();
      int targetWidth = (int) (ratio * parentWidth);
      resetPkBarLayout(targetWidth);
    }
  }

  public void setAnchorPkListener(IAnchorPkListener listener) {
    mAnchorPkListener = listener;
  }

  /**
   * Read only when the punishment phase starts, to show or hide the close icon.
   */
  public void setAllowClosePunish(boolean show) {
    mShowClosePunish = show;
  }

  /**************************************************************************************/


  /**
   * pk 准备中
   */
  private void onAnchorPkPreparing(final AnchorPkStatus newPkStatus) {
    // Runs only for the first status or a status change; the start animation is scheduled only
    // when it never was (NONE) and a start time is known.
    if (mPkStatus == null || mCurrentPkStatus != newPkStatus.pkStatus) {
      LogUtils.i(TAG, "onAnchorPkPreparing start");
      if (mPkStartAnimStatus == PK_START_ANIM_NONE && newPkStatus.pkStartTime > 0) {
        resetAnchorPkView();//收到新的状态且还没有显示过pk view时，把以前的view隐藏
        //需要加上START_ANIMATION_TIME是因为PK开始动画播放完成后再进入倒计时
        long startAnimDiff = (newPkStatus.pkStartTime - getServerTime() - START_ANIMATION_TIME - PK_LIGHTING_TIME - COUNT_DOWN_TIME);
        LogUtils.i(TAG, "onAnchorPkPreparing startPlayPkStart after diffTime=" + startAnimDiff);
        if (startAnimDiff > 0) {
          // While detached nothing is posted and the state stays NONE, so a later status change
          // can schedule it again.
          if (isViewPrepared()) {
            mPkStartAnimStatus = PK_START_ANIM_BEGIN;
            mUiHandler.postDelayed(new Runnable() {
              @Override
              public void run() {
                startPlayPkStart(newPkStatus);
              }
            }, startAnimDiff * 1000);
          }
        } else {//时间已到，立即播放
          // With 5 s or less left, or a start already passed, the animation plays at once; its end
          // handler then skips the countdown when fewer than 3 s remain.
          mPkStartAnimStatus = PK_START_ANIM_BEGIN;//开始播放PK开始动画
          startPlayPkStart(newPkStatus);
        }
      }
    }
  }

  /**
   * pk 进行中
   */
  private void onAnchorPkProgress(AnchorPkStatus newPkStatus) {
    // Needs both anchors; the freeze-card listener passes the last stored status, which can be
    // null.
    if (newPkStatus == null || newPkStatus.hostAnchor == null || newPkStatus.guestAnchor == null) {
      LogUtils.e(TAG, "onAnchorPkProgress hostAnchorInfo or guestAnchorInfo is null");
      return;
    }
    if (mAnchorPkHostBar.getVisibility() != View.VISIBLE) {
      mAnchorPkHostBar.setVisibility(VISIBLE);
    }
    if (mAnchorPkGuestBar.getVisibility() != View.VISIBLE) {
      mAnchorPkGuestBar.setVisibility(View.VISIBLE);
    }
    // Score texts are set first and show frozen values while a freeze applies.
    updateAnchorScore(newPkStatus);
    // While either side is frozen the bar width is left as it was, so the split keeps the scores
    // from before the freeze.
    if (!mPkCardmanager.mHostScoreFreeze && !mPkCardmanager.mGuestScoreFreeze) {
      updatePkBarLayout(newPkStatus);
    }
    // startShowFaceAnim returns early when the chosen face matches the last one, so repeated calls
    // do not replay an unchanged face.
    startShowFaceAnim(newPkStatus);

    //主播分数冻结时不显示分数变化
    if (mPkCardmanager.mHostScoreFreeze && !mPkCardmanager.isHostNotShelter) {
      LogUtils.d(TAG, "update host score host is freezing");
    } else if (mPkStatus != null && mPkStatus.hostAnchor != null) {
      // Changes are measured against mPkStatus, the previous update; negative totals clamp to 0
      // while buffer scores are used as sent.
      int curScore = Math.max(newPkStatus.hostAnchor.totalScore, 0);
      int lastScore = Math.max(mPkStatus.hostAnchor.totalScore, 0);
      int hostTotalScoreChange = curScore - lastScore;

      int curBufferScore = newPkStatus.hostAnchor.totalBufferScore;
      int lastBufferScore = mPkStatus.hostAnchor.totalBufferScore;
      int bufferScoreChange = curBufferScore - lastBufferScore;
      if (hostTotalScoreChange != 0 || bufferScoreChange != 0) {

        LogUtils.i(TAG, "host score lastScore = " + lastScore + " curScore = " + curScore + " lastBufferScore " +
            "= " + lastBufferScore + " curBufferScore = " + curBufferScore + " seq = " + newPkStatus.pkStatusSeq);

        mAnchorPkHostBar.startPkLighting();
        // The main figure excludes the buffer part: last total 100 with buffer 10 and new total
        // 150 with buffer 30 give a total change of 50, a buffer change of 20, so 30 and 20 are
        // shown.
        startShowScoreChange(mHostScoreChangeLayout, mHostScoreChange, mHostBufferScoreChange, hostTotalScoreChange - bufferScoreChange, bufferScoreChange);
      }
    }

    //客人分数冻结时不显示分数变化
    if (mPkCardmanager.mGuestScoreFreeze && !mPkCardmanager.isGuestNotShelter) {
      LogUtils.d(TAG, "update guest score guest is freezing");
    } else if (mPkStatus != null && mPkStatus.guestAnchor != null) {
      // Same calculation for the guest side, gated by the guest freeze flags.
      int curScore = Math.max(newPkStatus.guestAnchor.totalScore, 0);
      int lastScore = Math.max(mPkStatus.guestAnchor.totalScore, 0);
      int guestTotalScoreChange = curScore - lastScore;

      int curBufferScore = newPkStatus.guestAnchor.totalBufferScore;
      int lastBufferScore = mPkStatus.guestAnchor.totalBufferScore;
      int bufferScoreChange = curBufferScore - lastBufferScore;
      if (guestTotalScoreChange != 0 || bufferScoreChange != 0) {
        LogUtils.i(TAG, "guest score lastScore = " + lastScore + " curScore = " + curScore + " lastBufferScore " +
            "= " + lastBufferScore + " curBufferScore = " + curBufferScore + " seq = " + newPkStatus.pkStatusSeq);
        mAnchorPkGuestBar.startPkLighting();
        startShowScoreChange(mGuestScoreChangeLayout, mGuestScoreChange, mGuestBufferScoreChange, guestTotalScoreChange - bufferScoreChange, bufferScoreChange);
      }
    }

    // The theme strip follows the latest status; getPkCountdownAnimator raises the digit countdown
    // while it is shown.
    if (!TextUtils.isEmpty(newPkStatus.theme)) {
      mAnchorPkThemeLayout.setVisibility(VISIBLE);
      mAnchorPkThemeText.setText(newPkStatus.theme);
    } else {
      mAnchorPkThemeLayout.setVisibility(GONE);
    }
  }

  /**
   * pk 结算中
   */
  private void onAnchorPkSettlement(AnchorPkStatus newPkStatus) {
    // Only the first settlement update rewrites the score and time text; card views are reset on
    // every call.
    if (mCurrentPkStatus != newPkStatus.pkStatus) {
      LogUtils.i(TAG, "onAnchorPkSettlement start");
      updateAnchorScore(newPkStatus);
      mAnchorCountdown.setVisibility(GONE);
      mAnchorTimeLayout.setVisibility(VISIBLE);
      mAnchorTime.setText(R.string.anchor_pk_write_result);
    }
    mPkCardmanager.resetPKCardViews();
  }

  /**
   * pk 结束
   */
  private void onAnchorPkFinish(AnchorPkStatus newPkStatus) {
    // On the first finish update the result badge plays its full reveal, since startShowPKResult
    // animates only for the finish status.
    if (newPkStatus != null && mCurrentPkStatus != newPkStatus.pkStatus) {
      LogUtils.i(TAG, "onAnchorPkFinish start");
      updateAnchorScore(newPkStatus);
      mAnchorTimeLayout.setVisibility(VISIBLE);
      mAnchorTime.setText(R.string.anchor_pk_finish);
      startShowPKResult(newPkStatus);
    }
    mPkCardmanager.resetPKCardViews();
  }

  /**
   * pk 惩罚中
   */
  private void onAnchorPkPunishment(AnchorPkStatus newPkStatus) {
    // On first entry the badge is placed directly in its shrunk position and the punishment
    // countdown starts; the close icon follows setAllowClosePunish.
    if (mCurrentPkStatus != newPkStatus.pkStatus) {
      LogUtils.i(TAG, "onAnchorPkPunishment start");
      updateAnchorScore(newPkStatus);
      startShowPKResult(newPkStatus);
      mPunishClose.setVisibility(mShowClosePunish?VISIBLE:GONE);
      mAnchorTimeLayout.setVisibility(View.VISIBLE);
      startPkPunishCountDown(newPkStatus);
    }
  }

  /**
   * pk 第一阶段 pk节目蓄力，即PK开始动画
   */
  private void startPlayPkStart(final AnchorPkStatus newPkStatus) {
    // Bars fade in while sliding from half a screen away; after the guest slide (400 ms) both bars
    // shake and the VS mark zooms in (600 ms); after the VS the VS mark and the whole bar shake.
    // At the end the bars light up and the countdown or the PK follows.
    LogUtils.i(TAG, "1.startPlayPkStart start");
    if (this.mAnchorPkHostBar != null && mAnchorPkGuestBar != null) {
      mPkStartAnimStatus = PK_START_ANIM_RUNNING;
      int pkBarWidth = getPkBarWidth();
      this.mAnchorPkHostBar.setAlpha(0.0f);
      mAnchorPkGuestBar.setAlpha(0.0f);
      this.mAnchorPkHostBar.setVisibility(View.VISIBLE);
      mAnchorPkGuestBar.setVisibility(View.VISIBLE);
      // The start animation shows equal halves regardless of scores; later updates animate to the
      // real ratio.
      resetPkBarLayout(pkBarWidth / 2);

      int screenWidth = DeviceUtil.getWidth(mContext);
      int offset = DensityUtil.dp2pxInt(mContext, 5);

      // Each bar starts half the screen width outside its resting place, host to the left and
      // guest to the right.
      ValueAnimator showHostBarAnim = getAnchorPkBarAnim(mAnchorPkHostBar, -screenWidth / 2);//主队pk条从左侧进入

      ValueAnimator shakeHostBarAnim = getShakeAnim(mAnchorPkHostBar, -offset, 100, 1);

      ValueAnimator showGuestBarAnim = getAnchorPkBarAnim(mAnchorPkGuestBar, screenWidth / 2);//客队pk条从右侧进入
      ValueAnimator shakeGuestBarAnim = getShakeAnim(mAnchorPkGuestBar, offset, 100, 1);

      ValueAnimator showVsAnim = getAnchorVsAnim();

      ValueAnimator bgShakeAnim = getShakeAnim(mAnchorPkBar, offset, 200, 0);//整个pk条震动

      ValueAnimator vsShakeAnim = getShakeAnim(mAnchorPkVs, -offset, 200, 0);//vs震动

      //1、主客队条进入  2、pk条和vs条震动
      AnimatorSet animatorSet = new AnimatorSet();
      animatorSet.play(showHostBarAnim).with(showGuestBarAnim);
      // These start when showGuestBarAnim ends, which runs with showHostBarAnim, so both bars have
      // arrived first.
      animatorSet.play(shakeHostBarAnim).with(shakeGuestBarAnim).with(showVsAnim).after(showGuestBarAnim);
      // The final shakes start after the 600 ms VS zoom, about one second into the sequence.
      animatorSet.play(vsShakeAnim).with(bgShakeAnim).after(showVsAnim);

      animatorSet.addListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
          // Recomputed at the end rather than before, so the time spent animating is counted.
          long diffTime = newPkStatus.pkStartTime - getServerTime();
          LogUtils.i(TAG, "2.startPkLighting pk start after time=" + diffTime);
          mAnchorPkHostBar.startPkLighting();
          mAnchorPkGuestBar.startPkLighting();//开启泛光
          // With at least 3 s left before pkStartTime a 3-2-1 countdown begins 800 ms later;
          // otherwise, or when detached, startAnchorPk runs at once with no countdown.
          if (isViewPrepared() && diffTime - COUNT_DOWN_TIME >= 0) {//距离开始不足倒计时时长时直接进行后续流程
            mUiHandler.postDelayed(new Runnable() {
              @Override
              public void run() {
                LogUtils.i(TAG, "3.startPKCountDown start");
                startPKCountDown(newPkStatus, COUNT_DOWN_TIME);//播放倒计时
              }
            }, 800);
          } else {
            LogUtils.i(TAG, "3.startAnchorPk and don't show count down");
            startAnchorPk(newPkStatus);//直接开始PK
          }
        }
      });

      animatorSet.start();
      mAnimatorSet.add(animatorSet);
    }
  }

  private ValueAnimator getAnchorVsAnim() {
    // A hidden VS mark is made visible but transparent so the fade starts from nothing; the zoom
    // goes from 5x to 1x over 600 ms.
    if (this.mAnchorPkVs.getVisibility() != View.VISIBLE) {
      this.mAnchorPkVs.setVisibility(View.VISIBLE);
      this.mAnchorPkVs.setAlpha(0.0f);
    }

    PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 5.0f, 1.0f);
    PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 5.0f, 1.0f);
    PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f);

    ObjectAnimator showVsAnim = ObjectAnimator.ofPropertyValuesHolder(this.mAnchorPkVs, scaleXHolder,
        scaleYHolder, alphaHolder);

    showVsAnim.setInterpolator(new AccelerateInterpolator());
    showVsAnim.setDuration(600);
    return showVsAnim;
  }

  private ValueAnimator getAnchorPkBarAnim(AnchorPkBarView anchorPkBar, float offsetX) {
    // A hidden bar is made visible but transparent; it then slides offsetX pixels back to its
    // place while fading in over 400 ms.
    if (anchorPkBar.getVisibility() != View.VISIBLE) {
      anchorPkBar.setVisibility(View.VISIBLE);
      anchorPkBar.setAlpha(0.0f);
    }

    PropertyValuesHolder holder1 = PropertyValuesHolder.ofFloat("translationX", offsetX, 0.0f);
    PropertyValuesHolder holder2 = PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f);

    ObjectAnimator showAnchorBarAnim = ObjectAnimator.ofPropertyValuesHolder(anchorPkBar, holder1, holder2);
    showAnchorBarAnim.setInterpolator(new AccelerateInterpolator());//有明显的加速效果
    showAnchorBarAnim.setDuration(400);
    return showAnchorBarAnim;
  }

  private ValueAnimator getShakeAnim(View view, int offset, int duration, int repeatCount) {

    // Keyframes move the view by offset up, back, and the other way around 0 within one pass of
    // duration ms. With repeatCount 1 and REVERSE the pass runs twice, the second backwards, so
    // 100 ms makes a 200 ms shake.
    PropertyValuesHolder shakeBarHolder = PropertyValuesHolder.ofKeyframe("translationY",
        Keyframe.ofFloat(0.0f, 0.0f),
        Keyframe.ofFloat(0.25f, offset), Keyframe.ofFloat(0.5f, 0.0f),
        Keyframe.ofFloat(0.75f, -offset), Keyframe.ofFloat(1.0f, 0.0f));
    ValueAnimator shakeBarAnim = ObjectAnimator.ofPropertyValuesHolder(view, shakeBarHolder);
    shakeBarAnim.setRepeatCount(repeatCount);
    shakeBarAnim.setDuration(duration);//单次切换的时间
    shakeBarAnim.setRepeatMode(ValueAnimator.REVERSE);//回放
    return shakeBarAnim;
  }

  /**
   * Host share of the bar. Missing anchors or both scores 0 give 0.5. Otherwise the share is
   * clamped to [ratio, 1 - ratio], where ratio is 45dp over the bar width or 0.0001. Example: bar
   * 990 px with 45dp = 135 px gives bounds 0.136 and 0.864; scores 300 and 100 give 0.75; 900 and
   * 10 clamp to 0.864; a guest score of 0 returns 0.864 directly.
   */
  private double getHostAnchorRatio(AnchorPkStatus status, boolean withMinWidth) {
    if (status == null || status.hostAnchor == null || status.guestAnchor == null) {
      return 0.5f;
    }
    int scoreHost = Math.max(status.hostAnchor.totalScore, 0);
    int scoreGuest = Math.max(status.guestAnchor.totalScore, 0);
    if (scoreHost <= 0 && scoreGuest <= 0) {
      return 0.5f;
    }
    int parentWidth = getPkBarWidth();
    double ratio;
    if (withMinWidth) {
      int minWidth = DensityUtil.dp2pxInt(mContext, 45);
      ratio = minWidth * 1f / parentWidth;
    } else {
      ratio = 0.0001f;
    }
    if (scoreGuest > 0) {
      double ratioHost = scoreHost * 1f / (scoreHost + scoreGuest);
      return Math.min(Math.max(ratioHost, ratio), (1.0f - ratio));
    } else {
      return 1.0f - ratio;
    }
  }

  /**
   * This view's width capped by the shorter display side (the short side itself when unmeasured),
   * minus 15dp on each side. Example: 1080 px with 15dp = 45 px gives 990.
   */
  private int getPkBarWidth() {
    int screenWidth = DeviceUtil.getDisplayWidth(mContext);
    int screenHeight = DeviceUtil.getDisplayHeight(mContext);
    int realScreenWidth = Math.min(screenWidth, screenHeight);
    int resultWidth = getWidth();
    if (resultWidth <= 0 || resultWidth > realScreenWidth) {
      resultWidth = realScreenWidth;
    }
    int pkViewWidth = resultWidth - DensityUtil.dp2pxInt(mContext, 15) * 2;
    return pkViewWidth;
  }

  private void setParentWidth(int parentWidth) {
    LogUtils.i(TAG, "setParentWidth parentWidth=" + parentWidth);
    mParentWidth = parentWidth;
  }

  /**
   * Falls back from the override to this view's width, then the parent's width, then the screen
   * width.
   */
  private int getParentWidth() {
    if (mParentWidth > 0) {
      return mParentWidth;
    }
    int parentWidth = getWidth();
    if (parentWidth <= 0) {
      ViewParent parent = this.getParent();
      if (parent instanceof ViewGroup) {
        parentWidth = ((ViewGroup) parent).getWidth();
      }
    }
    int screenWidth = DeviceUtil.getWidth(mContext);
    if (parentWidth <= 0) {
      parentWidth = screenWidth;
    }
    return parentWidth;
  }

  /**
   * Both bars sit with side margins of (parentWidth - pkBarWidth) / 2, and each gets 2.5dp extra
   * so they overlap in the middle. Example: parent 1080, bar 990, host 495 and 2.5dp = 8 px give
   * margins of 45 px, host 503 px and guest 503 px. Errors are logged, not thrown, since this also
   * runs each frame of updatePkBarLayout.
   */
  private void resetPkBarLayout(int hostBarWidth) {
    try {
      int parentWidth = getParentWidth();
      int pkBarWidth = getPkBarWidth();
      int widthOffset = (parentWidth - pkBarWidth) / 2;

      mPkCardmanager.setPkBarMargin(widthOffset);
      int offset = DensityUtil.dp2pxInt(mContext, 2.5f);

      RelativeLayout.LayoutParams hostLayoutParams = (RelativeLayout.LayoutParams) mAnchorPkHostBar.getLayoutParams();
      hostLayoutParams.width = hostBarWidth + offset;
      hostLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
      hostLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
      hostLayoutParams.setMargins(widthOffset, 0, 0, 0);
      mAnchorPkHostBar.setLayoutParams(hostLayoutParams);

      RelativeLayout.LayoutParams guestLayoutParams = (RelativeLayout.LayoutParams) mAnchorPkGuestBar.getLayoutParams();
      guestLayoutParams.width = pkBarWidth - hostBarWidth + offset;
      guestLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
      guestLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
      guestLayoutParams.setMargins(0, 0, widthOffset, 0);
      mAnchorPkGuestBar.setLayoutParams(guestLayoutParams);

      // The tips layout spans the bar width just above the bar root, with the same side margins.
      RelativeLayout.LayoutParams tipsLayoutParams = (RelativeLayout.LayoutParams) mAnchorTipsLayout.getLayoutParams();
      tipsLayoutParams.width = pkBarWidth;
      tipsLayoutParams.addRule(RelativeLayout.ABOVE, R.id.anchor_pk_bar_root);
      tipsLayoutParams.setMargins(widthOffset, 0, widthOffset, 0);
      mAnchorTipsLayout.setLayoutParams(tipsLayoutParams);
      resetAudienceRankView(pkBarWidth);
    } catch (Exception e) {
      LogUtils.e(TAG, "resetPkBarLayout exception:" + e.toString());
    }
  }

  /**
   * The rank view gets the bar margin; its background reaches 15dp further out, so a 45 px margin
   * with 15dp = 45 px gives the background a margin of 0.
   */
  private void resetAudienceRankView(int pkBarWidth){
    int parentWidth = getParentWidth();
    int widthOffset = (parentWidth - pkBarWidth)/2;
    mAudienceRankView.setMargin(widthOffset);
    int bgOffset = 0;
    if(widthOffset > DensityUtil.dp2pxInt(getContext(),15)){
      bgOffset = widthOffset - DensityUtil.dp2pxInt(getContext(),15);
    }
    RelativeLayout.LayoutParams bgLayoutParams = (RelativeLayout.LayoutParams)mAudienceRankBg.getLayoutParams();
    // setLayoutParams is called only when the margins change, so repeated calls during the bar
    // animation do not request layout each time.
    if (bgLayoutParams.leftMargin == bgOffset && bgLayoutParams.rightMargin == bgOffset) {
    }else{
      bgLayoutParams.leftMargin = bgOffset;
      bgLayoutParams.rightMargin = bgOffset;
      mAudienceRankBg.setLayoutParams(bgLayoutParams);
    }
  }

  /**
   * Animates the host width over 200 ms from the current width to the width for the new ratio,
   * laying both bars out again on each frame.
   */
  private void updatePkBarLayout(AnchorPkStatus newPkStatus) {
    try {
      if (mAnchorPkHostBar == null || mAnchorPkGuestBar == null) {
        return;
      }
      double ratio = getHostAnchorRatio(newPkStatus, true);
      int parentWidth = getPkBarWidth();
      int oldHostBarWidth = mAnchorPkHostBar.getWidth();
      int newHostBarWidth = (int) (ratio * parentWidth);
      if (oldHostBarWidth == newHostBarWidth) {
        return;
      }
      // The measured width includes the 2.5dp added by resetPkBarLayout, so it is subtracted to
      // start from the base value resetPkBarLayout takes.
      ValueAnimator layoutAnim = ValueAnimator.ofInt(oldHostBarWidth
          - DensityUtil.dp2pxInt(mContext, 2.5f), newHostBarWidth);
      layoutAnim.setDuration(200);
      layoutAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
          int width = (Integer) animation.getAnimatedValue();
          resetPkBarLayout(width);
        }
      });
      layoutAnim.start();
      mAnimatorSet.add(layoutAnim);
    } catch (Exception e) {
      LogUtils.e(TAG, "updatePkBarLayout exception:" + e.toString());
    }
  }

  /**
   * Negative totals show as 0. A frozen side whose NotShelter flag is not set shows the manager's
   * stored freeze score instead of the new total.
   */
  private void updateAnchorScore(AnchorPkStatus newPkStatus) {
    if (newPkStatus != null && newPkStatus.hostAnchor != null && newPkStatus.guestAnchor != null) {
      if (this.mAnchorPkHostScore.getVisibility() != View.VISIBLE) {
        this.mAnchorPkHostScore.setVisibility(View.VISIBLE);
      }
      if (this.mAnchorPkGuestScore.getVisibility() != View.VISIBLE) {
        this.mAnchorPkGuestScore.setVisibility(View.VISIBLE);
      }
      //分数小于0取0
      int newHostScore = Math.max(newPkStatus.hostAnchor.totalScore, 0);
      int newGuestScore = Math.max(newPkStatus.guestAnchor.totalScore, 0);

      int hostScore = mPkCardmanager.mHostScoreFreeze && !mPkCardmanager.isHostNotShelter ? mPkCardmanager.mHostFreezeScore
          : newHostScore;
      int guestScore = mPkCardmanager.mGuestScoreFreeze && !mPkCardmanager.isGuestNotShelter ? mPkCardmanager.mGuestFreezeScore
          : newGuestScore;
      mAnchorPkHostScore.setText(String.valueOf(hostScore));
      mAnchorPkGuestScore.setText(String.valueOf(guestScore));
    }
  }

  /**
   * The centre frame animation starts once: only when the view is not yet visible, and only
   * resetAnchorPkView hides it again.
   */
  private void startPkLighting() {
    if (null != this.mPkLightingView && mPkLightingView.getVisibility() != View.VISIBLE) {
      LogUtils.i(TAG, "startPkLighting center frame animation start");
      this.mPkLightingView.setVisibility(View.VISIBLE);
      AnimationDrawable animationDrawable = (AnimationDrawable) this.mPkLightingView.getDrawable();
      if (animationDrawable != null) {
        animationDrawable.start();
      } else {
        LogUtils.e(TAG, "startPkLighting animationDrawable is null");
      }
    }
  }

  /**
   * 赛前倒计时，倒计时结束后开始PK
   */
  private void startPKCountDown(final AnchorPkStatus newPkStatus, final int countDown) {
    // Shows digits from countDown down to 1, one per second, then starts the PK when the count
    // reaches 0. A count outside 1..3 starts the PK at once. If the view detaches between ticks no
    // further tick is posted, so this path never reaches startAnchorPk.
    if (newPkStatus == null) {
      LogUtils.e(TAG, "startPKCountDown newPkStatus is null");
      return;
    }
    if (countDown > 0 && countDown <= COUNT_DOWN_TIME) {
      if (mAnchorCountdown != null) {
        ValueAnimator countDownAnim = getPkCountdownAnimator(mAnchorCountdown, countDown);
        if (countDownAnim != null) {
          countDownAnim.start();
          mAnimatorSet.add(countDownAnim);
        }
      }
      if (isViewPrepared()) {
        mUiHandler.postDelayed(new Runnable() {
          @Override
          public void run() {
            startPKCountDown(newPkStatus, countDown - 1);
          }
        }, 1000);
      }
    } else {
      startAnchorPk(newPkStatus);
    }
  }

  /**
   * 开始PK：
   * 1.开启PK结束倒计时
   * 2.开启泛光(startPkLighting)
   * 3.通知卡片管理PK开始并展开贡献榜
   */
  private void startAnchorPk(AnchorPkStatus newPkStatus) {
    LogUtils.i(TAG, "startAnchorPk begin count down");
    // Only the first call switches to END, shows the time and starts the end countdown; later
    // calls only repeat the card manager and rank steps.
    if (mPkStartAnimStatus != PK_START_ANIM_END) {
      mPkStartAnimStatus = PK_START_ANIM_END;
      mAnchorCountdown.setVisibility(GONE);
      mAnchorPkVs.setVisibility(GONE);
      mAnchorCountdown.setVisibility(GONE);
      mAnchorTimeLayout.setVisibility(VISIBLE);
      startPkEndCountDown(newPkStatus.pkEndTime - getServerTime());
      startPkLighting();//播放泛光，目前只要是主播已开始PK就播放泛光
      // A status below 50 is raised to 50 in place and fed back through updateAnchorInfo, which
      // then takes the progress path because the start state is END; when this object is also
      // mPkStatus, that changes too.
      if (newPkStatus.pkStatus < 50) {
        newPkStatus.pkStatus = 50;//即使消息顺序不对也要保证pk面板显示正确
        newPkStatus.pkStatusFrom = "internal";
        updateAnchorInfo(newPkStatus);
      }
    }

    mPkCardmanager.onStartPK();
    changeAudienceRankStatus(true);//展开贡献榜按钮
  }

  /**
   * pk赛中倒计时
   */
  private void startPkEndCountDown(long endTimeDiff) {
    // Shows mm:ss for endTimeDiff seconds and ticks once per second by decrementing its own value,
    // not by re-reading the clock; 125 shows 02:05. Outside 0..3599 it jumps to status 60, which
    // updateAnchorInfo handles like any update.
    if (endTimeDiff < 0 || endTimeDiff >= 3600) {//小于0秒或不小于1个小时时直接进入结算
      LogUtils.i(TAG, "anchor pk countdown over go to settlement");
      mAnchorCountdown.setVisibility(GONE);
      mPkStatus.pkStatus = 60;
      mPkStatus.pkStatusFrom = "internal";
      updateAnchorInfo(mPkStatus);
      return;
    }
    final long remainingSeconds = endTimeDiff;
    if (mAnchorTime != null) {
      mAnchorTime.setText(String.format(Locale.CHINA, "%02d:%02d", remainingSeconds / 60, remainingSeconds % 60));
    }
    if (remainingSeconds > 0) {
      // At 15 s or less the face animation shows once; on later ticks from 10 to 1 a digit plays
      // instead, so the tick that shows the face plays no digit.
      if (remainingSeconds <= 15 && !mShowEndSoonFace) {
        startShowFaceAnim(mPkStatus);//显示主客播脸型
        mShowEndSoonFace = true;
      } else if (remainingSeconds <= 10) {
        ValueAnimator countDownAnim = getPkCountdownAnimator(mAnchorCountdown, remainingSeconds);
        if (countDownAnim != null) {
          countDownAnim.start();
          mAnimatorSet.add(countDownAnim);
        }
      }
      if (isViewPrepared()) {
        mUiHandler.postDelayed(new Runnable() {
          @Override
          public void run() {
            // Each tick re-checks the status, so a settlement or a new PK stops the loop.
            if (mCurrentPkStatus == AnchorPkStatus.PK_STATUS_UNDERWAY) {//再判断一次状态，不在进行中时停止倒计时
              startPkEndCountDown(remainingSeconds - 1);
            } else {
              mAnchorCountdown.setVisibility(GONE);
              LogUtils.i(TAG, "startPkEndCountDown end for pkStatus is end");
            }
          }
        }, 1000);
      } else {
        LogUtils.e(TAG, "startPkEndCountDown error mUiHandler is null");
      }
    } else {
      // Reaching 0 forces status 60 on the stored status and re-enters updateAnchorInfo.
      LogUtils.i(TAG, "anchor pk countdown over go to settlement");
      mAnchorCountdown.setVisibility(GONE);
      mPkStatus.pkStatus = 60;
      mPkStatus.pkStatusFrom = "internal";
      updateAnchorInfo(mPkStatus);
    }
  }

  /**
   * 惩罚倒计时
   */
  private void startPkPunishCountDown(AnchorPkStatus newPkStatus) {
    // Shows the time left until pkPunishTime inside the punishment string and ticks every second
    // while the status is still 80, re-reading mPkStatus and the server time each time. When no
    // time is left or the status no longer matches, the stored status of the same pkId is forced
    // to 90 and applied again.
    if (newPkStatus != null) {
      if (mAnchorTime != null) {
        long timeDiff = newPkStatus.pkPunishTime - getServerTime();
        if (timeDiff >= 0) {
          String timeFormatStr = String.format(Locale.CHINA, "  %02d:%02d",
              timeDiff / 60, timeDiff % 60);
          String text = getResources().getString(R.string.anchor_pk_punish, timeFormatStr);
          mAnchorTime.setText(text);
          // Example: pkPunishTime 65 s ahead shows 01:05 and posts the next tick; once 0 s remain
          // the else branch forces status 90.
          if (timeDiff > 0 && newPkStatus.pkStatus == AnchorPkStatus.PK_STATUS_PUNISHMENT_TIME && mCurrentPkStatus != AnchorPkStatus.PK_STATUS_OVER) {//增加判断当前状态
            //非pk结束状态才延时操作
            if (isViewPrepared()) {
              mUiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                  if (mCurrentPkStatus == 80) {
                    startPkPunishCountDown(mPkStatus);
                  }
                }
              }, 1000);
            }
          } else if (mPkStatus != null && TextUtils.equals(mPkStatus.pkId, newPkStatus.pkId)) {
            mPkStatus.pkStatus = 90;
            mPkStatus.pkStatusFrom = "internal";
            updateAnchorInfo(mPkStatus);
          }
        } else if (mPkStatus != null && TextUtils.equals(mPkStatus.pkId, newPkStatus.pkId)) {
          mPkStatus.pkStatus = 90;
          mPkStatus.pkStatusFrom = "internal";
          updateAnchorInfo(mPkStatus);
        }
      }
    }
  }


  private void startShowFaceAnim(AnchorPkStatus newPkStatus) {
    if (newPkStatus == null) {
      return;
    }
    // The ratio has no 45dp bound, so the percent can come near 0 or 100; it is truncated, and a
    // tie of 50 counts as the guest leading below.
    double ratio = getHostAnchorRatio(newPkStatus, false);
    int hostWidthPercent = (int) (100 * ratio);

    // getAnchorFaceInfo also updates the trigger flags and mShowEndSoonFace, even when the face is
    // then skipped.
    AnchorFaceInfo faceInfo = getAnchorFaceInfo(newPkStatus);
    if (faceInfo.winFaceResId <= 0 || faceInfo.lossFaceResId <= 0 || mUiHandler == null
        || faceInfo.equals(mAnchorFaceInfo)) {//没有脸型资源、handler未创建或脸型未变化时不播放
      return;
    }
    if (newPkStatus.hostAnchor != null && newPkStatus.guestAnchor != null) {
      int hostScore = Math.max(newPkStatus.hostAnchor.totalScore, 0);
      int guestScore = Math.max(newPkStatus.guestAnchor.totalScore, 0);
      LogUtils.d(TAG, "startShowFaceAnim hostScale=" + hostWidthPercent + "%," + faceInfo +
          ",hostScore=" + hostScore + ",guestScore=" + guestScore);
    }
    //结束前15秒脸型为a6且之后都不变化，时间判断通过判断mShowEndSoonFace标志位
    if (faceInfo.winFaceResId != R.drawable.anchor_pk_face_a6) {
      this.mAnchorFaceInfo = faceInfo;
    } else {
      mShowEndSoonFace = true;
    }
    if (mAnchorFaceAnimSet != null && mAnchorFaceAnimSet.isRunning()) {
      mAnchorFaceAnimSet.cancel();
    }

    AnimationDrawable winDrawable = (AnimationDrawable) getResources().getDrawable(faceInfo.winFaceResId);
    AnimationDrawable lossDrawable = (AnimationDrawable) getResources().getDrawable(faceInfo.lossFaceResId);

    // The leader gets the win drawable and the other side the loss drawable.
    AnimationDrawable hostDrawable = hostWidthPercent > 50 ? winDrawable : lossDrawable;
    AnimationDrawable guestDrawable = hostWidthPercent > 50 ? lossDrawable : winDrawable;

    mAnchorHostFace.setImageDrawable(hostDrawable);
    mAnchorGuestFace.setImageDrawable(guestDrawable);

    if (hostWidthPercent > 50) {
      mAnchorHostTips.setText(faceInfo.winTipsResId);
      // Tiers without a loss text hide the trailing side's tip.
      if (faceInfo.lossTipsResId > 0) {
        mAnchorGuestTips.setText(faceInfo.lossTipsResId);
      } else {
        mAnchorGuestTips.setVisibility(GONE);
      }
    } else {
      mAnchorGuestTips.setText(faceInfo.winTipsResId);
      if (faceInfo.lossTipsResId > 0) {
        mAnchorHostTips.setText(faceInfo.lossTipsResId);
      } else {
        mAnchorHostTips.setVisibility(GONE);
      }
    }

    //脸型展示总时长，结束后隐藏脸型和提示语
    AnimatorSet animatorSet = new AnimatorSet();
    // A 4000 ms timer played with the faces hides both faces and tips when it ends, bounding how
    // long a face stays up.
    ValueAnimator preDisplayAnimation = ValueAnimator.ofInt(0, 4000);
    preDisplayAnimation.setDuration(4000);
    preDisplayAnimation.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        mAnchorHostFace.setVisibility(View.GONE);
        mAnchorHostTips.setVisibility(View.GONE);
        mAnchorGuestFace.setVisibility(View.GONE);
        mAnchorGuestTips.setVisibility(View.GONE);
      }
    });

    ValueAnimator hostDisplayAnimation = getAnchorFaceAnimator(mAnchorHostFace);
    ValueAnimator guestDisplayAnimation = getAnchorFaceAnimator(mAnchorGuestFace);
    // Timeline: leader face at 0, leader tip at 50 ms, other face at 500 ms and other tip at 550
    // ms when a loss text exists.
    if (hostWidthPercent > 50) {
      ValueAnimator hostTipsAnimation = getAnchorTipsAnimator(mAnchorHostTips, "left_bottom");
      animatorSet.play(hostDisplayAnimation);
      animatorSet.play(hostTipsAnimation).after(50);
      animatorSet.play(guestDisplayAnimation).after(500);
      if (faceInfo.lossTipsResId > 0) {
        ValueAnimator guestTipsAnimation = getAnchorTipsAnimator(mAnchorGuestTips, "right_bottom");
        animatorSet.play(guestTipsAnimation).after(550);
      }
    } else {
      ValueAnimator guestTipsAnimation = getAnchorTipsAnimator(mAnchorGuestTips, "right_bottom");
      animatorSet.play(guestDisplayAnimation);
      animatorSet.play(guestTipsAnimation).after(50);
      animatorSet.play(hostDisplayAnimation).after(500);
      if (faceInfo.lossTipsResId > 0) {
        ValueAnimator hostTipsAnimation = getAnchorTipsAnimator(mAnchorHostTips, "left_bottom");
        animatorSet.play(hostTipsAnimation).after(550);
      }
    }
    animatorSet.play(preDisplayAnimation);
    animatorSet.start();
    mAnchorFaceAnimSet = animatorSet;
    mAnimatorSet.add(animatorSet);
    // The listener hears only about faces that actually play.
    if (mAnchorPkListener != null) {
      mAnchorPkListener.onAnchorPkFaceShow(faceInfo);
    }
  }

  /**
   * Pops a score badge: it rises 28dp and fades in over 600 ms, holds 2000 ms, fades out over 600
   * ms and is then hidden. Positive values use the formatted string in white; negative ones show
   * the raw number such as -20 in red. A zero part is hidden.
   */
  private void startShowScoreChange(final LinearLayout scoreLayout,
                                    TextView scoreView,
                                    TextView bufferScoreChangeView,
                                    int scoreChange,
                                    int bufferScoreChange) {
    if ((scoreChange != 0 || bufferScoreChange != 0) && scoreView != null && scoreLayout != null) {
      scoreLayout.setVisibility(View.VISIBLE);
      if (scoreChange != 0) {
        scoreView.setVisibility(View.VISIBLE);
        String scoreChangeStr = scoreChange > 0 ?
            getResources().getString(R.string.anchor_pk_score_change, scoreChange) : "" + scoreChange;
        scoreView.setText(scoreChangeStr);
        scoreView.setTextColor(scoreChange > 0 ? 0xFFFFFFFF : Color.parseColor("#FF5656"));
      } else {
        scoreView.setVisibility(View.GONE);
      }


      if (bufferScoreChange != 0 && bufferScoreChangeView != null) {
        bufferScoreChangeView.setVisibility(View.VISIBLE);
        String scoreChangeStr = bufferScoreChange > 0 ?
            getResources().getString(R.string.anchor_pk_score_change, bufferScoreChange) : "" + bufferScoreChange;
        bufferScoreChangeView.setText(scoreChangeStr);
        bufferScoreChangeView.setTextColor(bufferScoreChange > 0 ? 0xFFFFFFFF : Color.parseColor("#FF5656"));
      } else if (bufferScoreChangeView != null) {
        bufferScoreChangeView.setVisibility(View.GONE);
      }


      PropertyValuesHolder holder1 = PropertyValuesHolder.ofFloat("translationY", DensityUtil.dp2pxInt(mContext, 28), 0.0f);
      PropertyValuesHolder holder2 = PropertyValuesHolder.ofFloat("alpha", 0f, 1.0f);
      PropertyValuesHolder holder3 = PropertyValuesHolder.ofFloat("alpha", 1.0f, 0f);

      ObjectAnimator showScoreAnim = ObjectAnimator.ofPropertyValuesHolder(scoreLayout, holder1, holder2);
      ObjectAnimator hideScoreAnim = ObjectAnimator.ofPropertyValuesHolder(scoreLayout, holder3);
      // Alpha from 1 to 1 over 2000 ms acts as the hold step between showing and hiding.
      ObjectAnimator scoreWaitAnim = ObjectAnimator.ofFloat(scoreLayout, "alpha", 1.0f, 1.0f);

      scoreWaitAnim.setDuration(2000);
      hideScoreAnim.setDuration(600);

      final AnimatorSet animatorSet = new AnimatorSet();
      animatorSet.playSequentially(showScoreAnim, scoreWaitAnim, hideScoreAnim);
      animatorSet.addListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
          super.onAnimationEnd(animation);
          scoreLayout.setVisibility(View.GONE);
        }
      });
      // Set before start, so the 600 ms show duration still applies to the sequence.
      showScoreAnim.setDuration(600);
      animatorSet.start();
      mAnimatorSet.add(animatorSet);
    } else {
      LogUtils.e(TAG, "startShowScoreChange error scoreView is null or score=" + scoreChange + " bufferScore = " + bufferScoreChange);
    }
  }


  /**
   * Places the badge by hostAnchor.pkResult: 1 on the host side, 2 on the guest side, 3 centred
   * with the draw image. Nothing happens on a repeated status, when the badge is already visible,
   * or without a positive result.
   */
  private void startShowPKResult(AnchorPkStatus newPkStatus) {
    if (newPkStatus == null || mCurrentPkStatus == newPkStatus.pkStatus || mAnchorPkResult == null ||
        mAnchorPkResult.getVisibility() == View.VISIBLE) {
      return;
    }
    if (newPkStatus.hostAnchor == null || newPkStatus.hostAnchor.pkResult <= 0) {
      LogUtils.e(TAG, "startShowPKResult pkResult error");
      return;
    }
    // The badge is 160dp and shrinks to 60dp, a scale of 0.375. Example at 3 px per dp: bar 990,
    // half 495, badge 480 give a side offset of 7; a tips height of 0 falls back to 480 + 150 =
    // 630 and a vertical offset of 75.
    int appropriateWidth = DensityUtil.dp2pxInt(mContext, 160);
    int dstWidth = DensityUtil.dp2pxInt(mContext, 60);
    int pkBarWidth = getPkBarWidth();
    int pkBarHeight = mAnchorTipsLayout.getHeight();
    if (pkBarHeight <= 0) {
      pkBarHeight = appropriateWidth + 2 * DensityUtil.dp2pxInt(mContext, 25);
    }

    int horizontalOffset = (pkBarWidth / 2 - appropriateWidth) / 2;
    int verticalOffset = (pkBarHeight - appropriateWidth) / 2;

    //如果横向放不下，则根据可用空间缩小结果图并调整缩放比例
    float scaleX = 0.375f;
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT);
    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    int resultWidth = appropriateWidth;
    // When half the bar is narrower than 160dp the badge is sized to min(half bar, height) and the
    // scale becomes 60dp over that size.
    if (horizontalOffset < 0) {
      resultWidth = Math.min(pkBarWidth / 2, pkBarHeight);
      layoutParams.width = resultWidth;
      layoutParams.height = resultWidth;
      horizontalOffset = (pkBarWidth / 2 - resultWidth) / 2;
      verticalOffset = (pkBarHeight - resultWidth) / 2;
      scaleX = dstWidth * 1f / resultWidth;
    }
    mAnchorPkResult.setImageResource(R.drawable.anchor_pk_result_win);
    int translateX = 0;
    int translateY = 0;
    switch (newPkStatus.hostAnchor.pkResult) {
      case 1:
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParams.setMargins(horizontalOffset, verticalOffset, 0, verticalOffset);
        // Moves the shrunk badge toward the host's outer edge and down: with the numbers above, x
        // = -(7 + 150) = -157 and y = 150 + 75 = 225.
        translateX = (resultWidth - dstWidth) / 2;
        translateX = -(horizontalOffset + translateX);
        translateY = -translateY + (resultWidth - dstWidth) / 2 + verticalOffset;
        mAudienceRankView.setFail(false);
        break;
      case 2:
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.setMargins(0, verticalOffset, horizontalOffset, verticalOffset);
        translateX = (resultWidth - dstWidth) / 2;
        translateX = horizontalOffset + translateX;
        translateY = -translateY + (resultWidth - dstWidth) / 2 + verticalOffset;
        // setFail is true for result 2 and false for result 1; a draw leaves the rank view
        // unchanged.
        mAudienceRankView.setFail(true);
        break;
      case 3:
        mAnchorPkResult.setImageResource(R.drawable.anchor_pk_result_draw);
        translateX = 0;
        translateY = (resultWidth - dstWidth) / 2 + verticalOffset;
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.setMargins(0, verticalOffset, 0, verticalOffset);
        break;
      default:
        translateX = 0;
        translateY = 0;

    }
    mAnchorPkResult.setLayoutParams(layoutParams);
    LogUtils.i(TAG, "startShowPKResult pkStatus=" + newPkStatus.pkStatus + ",parentWidth=" + pkBarWidth +
        ",parentHeight=" + pkBarHeight + ",resultWH=" + resultWidth + ",dstSize=" + dstWidth +
        ",marginLR=" + horizontalOffset + ",marginTB=" + verticalOffset + ",scaleX=" + scaleX +
        ",transX=" + translateX + ",transY=" + translateY);
    //PK结束状态播放结果动画，其他状态直接显示缩小后的结果
    if (newPkStatus.pkStatus == AnchorPkStatus.PK_STATUS_SETTLEMENT_FINISH) {
      mAnchorPkResult.setVisibility(View.VISIBLE);
      this.mAnchorPkResult.setAlpha(0.0f);
      this.mAnchorPkResult.setTranslationX(0f);
      this.mAnchorPkResult.setTranslationY(0f);
      this.mAnchorPkResult.setScaleY(1.0f);
      this.mAnchorPkResult.setScaleX(1.0f);

      PropertyValuesHolder scaleX0Holder = PropertyValuesHolder.ofFloat("scaleX", 0f, 1.0f);
      PropertyValuesHolder scaleY0Holder = PropertyValuesHolder.ofFloat("scaleY", 0f, 1.0f);
      PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f);
      ObjectAnimator showResultAnim = ObjectAnimator.ofPropertyValuesHolder(this.mAnchorPkResult,
          scaleX0Holder, scaleY0Holder, alphaHolder);
      showResultAnim.setInterpolator(new AccelerateInterpolator());//收缩时有明显的加速效果
      showResultAnim.setDuration(200);

      LogUtils.d(TAG, "scale result scaleX=" + scaleX + ",translationX=" + translateX + ",transY=" + translateY);
      PropertyValuesHolder scaleX1Holder = PropertyValuesHolder.ofFloat("scaleX", 1.0f, scaleX);
      PropertyValuesHolder scaleY1Holder = PropertyValuesHolder.ofFloat("scaleY", 1.0f, scaleX);
      PropertyValuesHolder transxHolder = PropertyValuesHolder.ofFloat("translationX", 0f, translateX);
      PropertyValuesHolder tranSyHolder = PropertyValuesHolder.ofFloat("translationY", 0f, translateY);
      ObjectAnimator scaleResultAnim = ObjectAnimator.ofPropertyValuesHolder(this.mAnchorPkResult,
          scaleX1Holder, scaleY1Holder, transxHolder, tranSyHolder);
      scaleResultAnim.setDuration(500);
      scaleResultAnim.setStartDelay(2000);//显示2秒后再开始动画
      AnimatorSet animatorSet = new AnimatorSet();
      animatorSet.play(showResultAnim);
      animatorSet.play(scaleResultAnim).after(showResultAnim);
      animatorSet.start();
      mAnimatorSet.add(animatorSet);
    } else {
      mAnchorPkResult.setVisibility(View.VISIBLE);
      mAnchorPkResult.setAlpha(1.0f);
      mAnchorPkResult.setTranslationX(translateX);
      mAnchorPkResult.setTranslationY(translateY);
      mAnchorPkResult.setScaleX(scaleX);
      mAnchorPkResult.setScaleY(scaleX);
    }
  }


  private boolean isViewPrepared() {
    // Posting needs both an attached view and a handler.
    return mUiHandler != null && mViewPrepared.get();
  }

  @Override
  protected void onAttachedToWindow() {
    LogUtils.i(TAG, "onAttachedToWindow start");
    super.onAttachedToWindow();
    mViewPrepared.set(true);
    // A new handler on each attach; callbacks from before the detach were already removed.
    mUiHandler = new Handler(Looper.getMainLooper());
    // A start animation that was waiting when the view was detached is scheduled again.
    if (mPkStartAnimStatus == PK_START_ANIM_BEGIN && mPkStatus != null) {
      // Uses the stored status; a start time already passed gives a delay of 0, so the animation
      // plays right away.
      final AnchorPkStatus pendingStatus = mPkStatus;
      long startAnimDiff = (pendingStatus.pkStartTime - getServerTime() - START_ANIMATION_TIME - PK_LIGHTING_TIME - COUNT_DOWN_TIME);
      mUiHandler.postDelayed(new Runnable() {
        @Override
        public void run() {
          startPlayPkStart(pendingStatus);
        }
      }, Math.max(startAnimDiff, 0) * 1000);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    // Clears the prepared flag, drops every posted callback, cancels each tracked animator and
    // removes its listeners, then releases the card manager. The start state is left as is, so
    // onAttachedToWindow can reschedule a pending start.
    try {
      super.onDetachedFromWindow();
      LogUtils.i(TAG, "onDetachedFromWindow start");
      if (mUiHandler != null) {
        mViewPrepared.set(false);
        mUiHandler.removeCallbacksAndMessages(null);
      }
      if (mAnimatorSet != null) {
        for (Animator animator : mAnimatorSet) {
          animator.cancel();
          animator.removeAllListeners();
        }
        mAnimatorSet.clear();
      }
      mPkCardmanager.onDestroy();

    } catch (Exception e) {
      LogUtils.e(TAG, "onDetachedFromWindow exception:" + e.toString());
    }
  }

  /**
   * 根据剩余时间和主播比分比例选择主客播脸型及提示语
   */
  private AnchorFaceInfo getAnchorFaceInfo(AnchorPkStatus newPkStatus) {
    // Chooses by priority: the end-soon face in the last 15 s (once, not on a tie), nothing when
    // either score is 0, reversal face 5 after a swing between extremes, then tiers 4 to 1 by how
    // far the host share is from even. Shares 41 to 60 set no resources, so startShowFaceAnim
    // skips.
    AnchorFaceInfo faceInfo = new AnchorFaceInfo();
    long serverTime = getServerTime();
    double ratio = getHostAnchorRatio(newPkStatus, false);
    int hostWidthScale = (int) (100 * ratio);
    if (newPkStatus.pkEndTime > 0 && (newPkStatus.pkEndTime - serverTime) <= 15 && !mShowEndSoonFace) {
      //结束前15秒的特殊脸型，之前没显示过
      if (hostWidthScale > 50 || hostWidthScale < 50) {//比分持平时不显示
        faceInfo.faceType = 6;
        faceInfo.winFaceResId = R.drawable.anchor_pk_face_a6;
        faceInfo.lossFaceResId = R.drawable.anchor_pk_face_b6;
        faceInfo.winTipsResId = R.string.anchor_pk_result_a6;
        faceInfo.lossTipsResId = R.string.anchor_pk_result_b6;

        faceInfo.winFaceRes = "anchor_pk_face_a6";
        faceInfo.winTipsRes = getResources().getString(faceInfo.winTipsResId);
        mShowEndSoonFace = true;
      }
    } else if ((newPkStatus.hostAnchor != null && newPkStatus.hostAnchor.totalScore == 0) ||//任一方分数为0时不显示脸型
        (newPkStatus.guestAnchor != null && newPkStatus.guestAnchor.totalScore == 0)) {
      return faceInfo;
    } else if ((mHostTriggerBottom && (hostWidthScale > 80))//比例由低位反转到高位
        || (mHostTriggerTop && (hostWidthScale < 40))) {//比例由高位反转到低位
      faceInfo.faceType = 5;
      faceInfo.winFaceResId = R.drawable.anchor_pk_face_a5;
      faceInfo.lossFaceResId = R.drawable.anchor_pk_face_b5;
      faceInfo.winTipsResId = R.string.anchor_pk_result_a5;
      faceInfo.lossTipsResId = R.string.anchor_pk_result_b5;

      faceInfo.winFaceRes = "anchor_pk_face_a5";
      faceInfo.winTipsRes = getResources().getString(faceInfo.winTipsResId);
      mHostTriggerBottom = false;
      mHostTriggerTop = false;
    } else if (hostWidthScale > 90 || hostWidthScale <= 10) {//比例大于9:1的脸型
      faceInfo.faceType = 4;
      faceInfo.winFaceResId = R.drawable.anchor_pk_face_a4;
      faceInfo.lossFaceResId = R.drawable.anchor_pk_face_b4;
      faceInfo.winTipsResId = R.string.anchor_pk_result_a4;
      faceInfo.lossTipsResId = R.string.anchor_pk_result_b4;
      faceInfo.winFaceRes = "anchor_pk_face_a4";
      faceInfo.winTipsRes = getResources().getString(faceInfo.winTipsResId);
    } else if (hostWidthScale > 80 || hostWidthScale <= 20) {//比例为8:2或2:8
      faceInfo.faceType = 3;
      faceInfo.winFaceResId = R.drawable.anchor_pk_face_a3;
      faceInfo.lossFaceResId = R.drawable.anchor_pk_face_b3;
      faceInfo.winTipsResId = R.string.anchor_pk_result_a3;
      faceInfo.lossTipsResId = 0;
      faceInfo.winFaceRes = "anchor_pk_face_a3";
      faceInfo.winTipsRes = getResources().getString(faceInfo.winTipsResId);
    } else if (hostWidthScale > 70 || hostWidthScale <= 30) {//比例为7:3或3:7
      faceInfo.faceType = 2;
      faceInfo.winFaceResId = R.drawable.anchor_pk_face_a2;
      faceInfo.lossFaceResId = R.drawable.anchor_pk_face_b2;
      faceInfo.winTipsResId = R.string.anchor_pk_result_a2;
      faceInfo.lossTipsResId = R.string.anchor_pk_result_b2;
      faceInfo.winFaceRes = "anchor_pk_face_a2";
      faceInfo.winTipsRes = getResources().getString(faceInfo.winTipsResId);
    } else if (hostWidthScale > 60 || hostWidthScale <= 40) {//比例为6:4或4:6
      faceInfo.faceType = 1;
      faceInfo.winFaceResId = R.drawable.anchor_pk_face_a1;
      faceInfo.lossFaceResId = R.drawable.anchor_pk_face_b1;
      faceInfo.winTipsResId = R.string.anchor_pk_result_a1;
      faceInfo.lossTipsResId = 0;
      faceInfo.winFaceRes = "anchor_pk_face_a1";
      faceInfo.winTipsRes = getResources().getString(faceInfo.winTipsResId);
    }

    // Triggers are recorded after the choice, so an extreme only affects a later update; a zero
    // score returns before this step.
    if (hostWidthScale > 80 || hostWidthScale < 40) {//记录主播比例曾到达的高位或低位
      if (!mHostTriggerTop) {
        mHostTriggerTop = hostWidthScale > 80;
      }
      if (!mHostTriggerBottom) {
        mHostTriggerBottom = hostWidthScale < 40;
      }
    }
    return faceInfo;
  }

  /**
   * The face pops from 80% scale and fades in over 200 ms on a spring curve; when it ends the
   * face's frame animation starts.
   */
  private ValueAnimator getAnchorFaceAnimator(final ImageView anchorFace) {
    anchorFace.setVisibility(View.VISIBLE);
    anchorFace.setAlpha(0.0f);
    PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f);
    PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 0.80f, 1.0f);
    PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 0.80f, 1.0f);
    ObjectAnimator scaleAnim = ObjectAnimator.ofPropertyValuesHolder(anchorFace, alphaHolder,
        scaleXHolder, scaleYHolder);
    scaleAnim.setInterpolator(new SpringInterpolator(0.3f));
    scaleAnim.setDuration(200);
    scaleAnim.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationStart(animation);
        AnimationDrawable animationDrawable = (AnimationDrawable) anchorFace.getDrawable();
        if (animationDrawable != null) {
          animationDrawable.start();
        }
      }
    });
    return scaleAnim;
  }

  private ValueAnimator getAnchorTipsAnimator(TextView tipsView, final String pivotAlign) {
    tipsView.setVisibility(View.VISIBLE);
    // The pivot sits at the bottom-left or bottom-right corner so the tip grows from that corner;
    // it uses the current size, so an unmeasured view pivots at 0.
    tipsView.setPivotX(TextUtils.equals(pivotAlign, "left_bottom") ? 0 : tipsView.getWidth());
    tipsView.setPivotY(tipsView.getHeight());
    tipsView.setAlpha(0.0f);
    PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f);
    PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 0f, 1.0f);
    PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 0f, 1.0f);
    ObjectAnimator scaleAnim = ObjectAnimator.ofPropertyValuesHolder(tipsView, alphaHolder,
        scaleXHolder, scaleYHolder);
    scaleAnim.setInterpolator(new AccelerateInterpolator());
    scaleAnim.setDuration(200);
    return scaleAnim;
  }

  /**
   * Builds a 1 s digit animation for counts 1 to 10, using index count - 1 of the countdown array;
   * an out-of-range count or missing entry returns null and callers skip it. The digit sits 80dp
   * up while the theme strip shows, 50dp otherwise.
   */
  private ValueAnimator getPkCountdownAnimator(ImageView anchorPkCountDown, long count) {
    if (count < 1 || count > 10) {
      return null;
    }
    ViewGroup.MarginLayoutParams layoutParams = (RelativeLayout.LayoutParams) anchorPkCountDown.getLayoutParams();
    if (mAnchorPkThemeLayout.getVisibility() == View.VISIBLE) {
      layoutParams.bottomMargin = DensityUtil.dp2pxInt(getContext(), 80);//调整倒计时位置，以免与主题重合
    } else {
      layoutParams.bottomMargin = DensityUtil.dp2pxInt(getContext(), 50);
    }
    anchorPkCountDown.setLayoutParams(layoutParams);
    TypedArray countdownResId = getResources().obtainTypedArray(R.array.anchor_pk_countdown);
    int drawableResId = countdownResId.getResourceId((int) count - 1, -1);
    countdownResId.recycle();
    if (drawableResId > 0) {//有对应的倒计时图片时才播放动画
      anchorPkCountDown.setVisibility(View.VISIBLE);
      anchorPkCountDown.setAlpha(0.0f);
      anchorPkCountDown.setImageResource(drawableResId);
      int transDstTop = DensityUtil.dp2pxInt(mContext, 10);

      // Over 1 s it fades in and rises from 10dp below during the first 20%, holds until 80%, then
      // fades out while rising another 10dp.
      PropertyValuesHolder holder1 = PropertyValuesHolder.ofKeyframe("alpha",
          Keyframe.ofFloat(0.0f, 0.0f),
          Keyframe.ofFloat(0.2f, 1.0f),
          Keyframe.ofFloat(0.8f, 1.0f),
          Keyframe.ofFloat(1.0f, 0.0f));
      PropertyValuesHolder holder2 = PropertyValuesHolder.ofKeyframe("translationY",
          Keyframe.ofFloat(0.0f, transDstTop),
          Keyframe.ofFloat(0.2f, 0.0f),
          Keyframe.ofFloat(0.8f, 0.0f),
          Keyframe.ofFloat(1.0f, -transDstTop));
      ObjectAnimator countDownAnim = ObjectAnimator.ofPropertyValuesHolder(anchorPkCountDown, holder1, holder2);
      countDownAnim.setDuration(1000);
      return countDownAnim;
    }
    return null;
  }

  /**
   * 记录服务器时间及记录时的开机时长，用于推算当前的服务器时间
   *
   * @param serverTime 服务器时间（秒）
   */
  public void setServerTime(long serverTime) {
    // Older or equal values are ignored, so out-of-order updates cannot move the clock back.
    if (serverTime > mLastServerTime) {//只接受更新的服务器时间
      mLastSetTime = SystemClock.elapsedRealtime();
      mLastServerTime = serverTime;
    }
  }

  /**
   * 获取记录的服务器时间
   */
  public long getServerTime() {
    long currentTime = 0;
    if (mLastServerTime > 0) {//说明已经被赋值过，直接使用赋值的服务器时间加偏移时间
      // Example: 1000 recorded at an elapsed time of 50000 ms reads 1003 at 53500 ms; integer
      // division drops the partial second.
      currentTime = mLastServerTime + ((SystemClock.elapsedRealtime() - mLastSetTime) / 1000);
    } else {
      currentTime = System.currentTimeMillis() / 1000;//没有赋值过则直接返回当前时间
    }
    return currentTime;
  }

  /**
   * Showing does nothing unless mEnableAudienceRank is set; permanent mode keeps the button hidden
   * and uses the other background. Hiding always applies and swaps the button image to its closed
   * state without changing the button's visibility.
   */
  private void changeAudienceRankStatus(boolean show){
    if(show){
      if(mEnableAudienceRank){
        if(!mAudienceRankPermanent){
          mAudienceRankButton.setVisibility(VISIBLE);
          mAudienceRankButton.setImageResource(R.drawable.audience_rank_show);
          mAudienceRankBg.setImageResource(R.drawable.audience_rank_bg_classic);
        }else{
          mAudienceRankBg.setImageResource(R.drawable.audience_rank_bg_show);
        }
        mAudienceRankView.setVisibility(VISIBLE);
        mAudienceRankBg.setVisibility(VISIBLE);
      }
    }else{
      mAudienceRankButton.setImageResource(R.drawable.audience_rank_close);
      mAudienceRankView.setVisibility(GONE);
      mAudienceRankBg.setVisibility(GONE);
    }
  }
}
