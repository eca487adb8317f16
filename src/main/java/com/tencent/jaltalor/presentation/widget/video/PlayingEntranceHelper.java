/*
 * Builds and maintains a horizontal row of gameplay entrance buttons in a video room, and shows a
 * single new-gift guide bubble anchored to the gift button. initPlayingEntranceLayout must run
 * first, because it creates the container that every handler later uses without a null check.
 * recvRxBusEvent then supplies the room context, view model and disposables, and routes each event
 * by name. A global update replaces mCurPlayingEntrances, picks how many entrances to show, prunes
 * stale children, adds or refreshes entries and the "more" entrance, and may show a task tip.
 * Children are always located by a tag equal to their entrance key, so keys must be unique within
 * the container.
 */
package com.tencent.jaltalor.presentation.widget.video;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.data.model.video.PlayingEntrance;
import com.tencent.jaltalor.data.model.video.PlayingEntrances;
import com.tencent.jaltalor.data.sp.LiveNewGiftGuideInfo;
import com.tencent.jaltalor.data.sp.LiveNewGiftGuideSpKt;
import com.tencent.jaltalor.helper.rxevent.GiftBtnEvent;
import com.tencent.jaltalor.helper.rxevent.PlayingEntranceUpdateEvent;
import com.tencent.jaltalor.kotlin.anko.AnkoCustomViewKt;
import com.tencent.jaltalor.kotlin.anko.AnkoViewPropertyKt;
import com.tencent.jaltalor.kotlin.anko.widget.NormalArrowPopupWindow;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.PlayingEntranceViewModel;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.PlayingEntranceLayout;
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.ChatEditPanel;
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.PanelChangeDelegate;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 玩法入口业务
 */
public class PlayingEntranceHelper implements PanelChangeDelegate {

  private static final String TAG = "PlayingEntranceHelper";

  /**
   * Bound to the Looper of the thread that constructs the helper; adjustmentEntrancesBtn posts to
   * it so its measuring runs after the work already queued.
   */
  private Handler handler = new Handler();

  // 支持的玩法入口集合
  public static final Vector<String> supportEntrances = new Vector<>(
      Arrays.asList("friends_invite", "guess_index", "watch_task", "anchor_lottery", "gang", "star_war",
          "mgame_live_game", "comm_activity_", "comm_activity_cheer_leader", "unlock-master", "monster_hunter" // 魔王来袭
      ));

  private Context mContext;

  /**
   * Anchor for the new-gift bubble; nothing is shown while it is null.
   */
  private View mGiftBtnView;
  /**
   * Only acted on in onPanelChanged, and only when it is a ChatEditPanel.
   */
  private View mChatEditPanel;

  /**
   * Its measured width is the space budget that addPlayingEntrance and adjustmentEntrancesBtn
   * check before keeping buttons.
   */
  private View parent;
  // 玩法入口容器
  private LinearLayout playingEntrancesContainer;
  /**
   * The latest global list; countShownBefore reads it to pick insert positions, so it must be set
   * before entries are added.
   */
  private PlayingEntrances mCurPlayingEntrances;
  // 展示的玩法入口数
  private int mPlayingEntranceShowNum;
  // 是否为竖屏未满屏
  private boolean mIsPortraitNotFull;
  /**
   * Kept in a field so the listener can unregister itself after its first run, and so a repeated
   * call reuses a pending listener instead of building another.
   */
  private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener;
  private NormalArrowPopupWindow mPopWindow;

  // ViewModel相关
  private VideoRoomContext mRoomContext;
  private VideoRoomViewModel mRoomViewModel;
  private CompositeDisposable mSubscription;

  public boolean getIsPortraitNotFull() {
    return mIsPortraitNotFull;
  }

  /**
   * Only stores the views; the entrance container does not exist until initPlayingEntranceLayout
   * is called.
   */
  public PlayingEntranceHelper(Context context, View mChatEditPanel, View mGiftBtnView) {
    this.mContext = context;
    this.mChatEditPanel = mChatEditPanel;
    this.mGiftBtnView = mGiftBtnView;
  }

  /**
   * Creates the wrap-content horizontal container, centred horizontally, and inserts it as the
   * first child of vParent; parent is kept separately for width checks.
   */
  public void initPlayingEntranceLayout(ViewGroup vParent, View parent, boolean isPortraitNotFull) {
    mIsPortraitNotFull = isPortraitNotFull;
    this.parent = parent;
    playingEntrancesContainer = new LinearLayout(mContext);
    playingEntrancesContainer.setId(R.id.playing_entrance_container);
    playingEntrancesContainer.setGravity(Gravity.CENTER_HORIZONTAL);
    playingEntrancesContainer.setOrientation(LinearLayout.HORIZONTAL);
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    playingEntrancesContainer.setLayoutParams(layoutParams);
    // 设置动画
    LayoutTransition layoutTransition = new LayoutTransition();
    // Newly added buttons start appearing after 100 ms, and siblings shift over 100 ms, so
    // additions during an update animate in.
    layoutTransition.setStartDelay(LayoutTransition.APPEARING, 100);
    layoutTransition.setDuration(LayoutTransition.CHANGE_APPEARING, 100);
    layoutTransition.enableTransitionType(LayoutTransition.APPEARING);
    playingEntrancesContainer.setLayoutTransition(layoutTransition);
    // Turning clipping off lets children draw past the container's bounds.
    playingEntrancesContainer.setClipChildren(false);
    playingEntrancesContainer.setClipToPadding(false);
    vParent.addView(playingEntrancesContainer, 0);
  }

  /**
   * 直播间礼物引导新礼物
   */
  public void tryShowNewGiftTips(final VideoRoomViewModel model, int typeForShow) {
    // Three gates must all pass: a non-null model, a room state equal to typeForShow that is not
    // 1, and the stored guide check.
    if (model != null) {
      if (judgeGiftTipsTypeCanShow(model, typeForShow)) {
        if (LiveNewGiftGuideSpKt.checkNeedShowGiftGuide()) {
          tryShowNewGiftTipsInner(model, typeForShow);
        }
      }
    }
  }

  /**
   * Set after the first layout pass even when the config is invalid, so each helper instance tries
   * the bubble at most once.
   */
  private boolean mHasShowNewGiftTipsInner = false;

  /**
   * Showing is deferred to a global layout callback on the gift button, so the bubble is placed
   * against an anchor that has been laid out.
   */
  private void tryShowNewGiftTipsInner(final VideoRoomViewModel model, final int typeForShow) {
    if (model != null && mGiftBtnView != null && !mHasShowNewGiftTipsInner) {
      if (mGlobalLayoutListener == null) {
        mGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override public void onGlobalLayout() {
            if (!mHasShowNewGiftTipsInner) {
              // 引导显示
              final LiveNewGiftGuideInfo liveNewGiftGuildInfo = LiveNewGiftGuideSpKt.getLiveNewGiftGuildInfo();
              // A usable config needs a positive gift id and a non-empty description; otherwise
              // only a warning is logged.
              if (liveNewGiftGuildInfo.getGiftId() > 0 && !TextUtils.isEmpty(liveNewGiftGuildInfo.getDesc())) {
                BaseTextView desc = new BaseTextView(mContext);
                // 不同介绍创建不同文本
                if (typeForShow == 0) {
                  desc.setTextColor(Color.WHITE);
                } else {
                  desc.setTextColor(mContext.getResources().getColor(R.color.first_level_text_color));
                }
                // setPadding takes left, top, right, bottom, so the text gets 9 dp left and right
                // and 10 dp top and bottom.
                int top = AnkoViewPropertyKt.dp(9F);
                int bottom = AnkoViewPropertyKt.dp(10F);
                desc.setText(liveNewGiftGuildInfo.getDesc());
                desc.setTextSize(14F);
                desc.setPadding(top, bottom, top, bottom);
                // A tap clears the red dot, opens the gift panel at this gift, closes the bubble,
                // saves the config version and reports the click.
                desc.setOnClickListener(new View.OnClickListener() {
                  @Override public void onClick(View v) {
                    RxBus.getInstance().post(new GiftBtnEvent(GiftBtnEvent.Event.FORCE_DISMISS_REDDOT));
                    model.getRoomDecorators().openGiftPanelByGiftId(liveNewGiftGuildInfo.getGiftId());
                    if (mPopWindow != null) {
                      mPopWindow.dismiss();
                    }
                    // 存储本次把版本号
                    LiveNewGiftGuideSpKt.saveEnsureConfigVersion();
                    model.getVideoRoomContext().getReportBuilder("133013020121")
                        .setGiftId(String.valueOf(liveNewGiftGuildInfo.getGiftId()))
                        .report();
                  }
                });
                RelativeLayout popWindowContentView = new RelativeLayout(mContext);
                popWindowContentView.addView(desc, AnkoCustomViewKt.wrapContentParams());
                mPopWindow = new NormalArrowPopupWindow(popWindowContentView, 0L,
                    false, 0F, 0F, 0);
                mPopWindow.setBubbleDirection(1);
                mPopWindow.setBubbleShift(AnkoViewPropertyKt.dp(3F));
                // The bubble is given a 5000 ms auto-dismiss time.
                mPopWindow.setAutoDismissTime(5000L);

                if (typeForShow != 0) {
                  mPopWindow.setBackgroundColor(Color.WHITE);
                }
                mPopWindow.show(mGiftBtnView);
                // Every dismissal, by tap or by timeout, posts FORCE_DISMISS_REDDOT, so the red
                // dot posted just below only lasts while the bubble is up.
                mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                  @Override public void onDismiss() {
                    RxBus.getInstance().post(new GiftBtnEvent(GiftBtnEvent.Event.FORCE_DISMISS_REDDOT));
                  }
                });
                // 同步显示红点
                RxBus.getInstance().post(new GiftBtnEvent(GiftBtnEvent.Event.FORCE_SHOW_REDDOT));
                model.getVideoRoomContext().getReportBuilder("133013010111")
                    .setGiftId(String.valueOf(liveNewGiftGuildInfo.getGiftId()))
                    .report();
              } else {
                GLog.w(TAG, "show new gift tips failed, wrong config");
              }
              mHasShowNewGiftTipsInner = true;
              // Unregistering here makes the callback run once; mHasShowNewGiftTipsInner also
              // guards any call already queued.
              if (mGlobalLayoutListener != null) {
                mGiftBtnView.getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
                mGlobalLayoutListener = null;
              }
            }
          }
        };
      }
      mGiftBtnView.getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
    }
  }

  /**
   * Returns true only when the room's state value equals type and is not 1, so a type of 1 never
   * passes; for example state 0 with type 0 passes. A null video room returns false.
   */
  private boolean judgeGiftTipsTypeCanShow(VideoRoomViewModel model, int type) {
    if (model.getVideoRoom() != null) {
      int realType = model.getVideoRoom().getState().fetchStateValue();
      if (realType == type && realType != 1) {
        return true;
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  public void setPlayingEntranceVisibility(int visibility) {
    if (playingEntrancesContainer != null) {
      playingEntrancesContainer.setVisibility(visibility);
    }
  }

  /**
   * Asks every child that is a PlayingEntranceLayout, the "more" entrance included, to report its
   * exposure.
   */
  public void exposureReport() {
    if(playingEntrancesContainer != null) {
      for (int i = 0; i < playingEntrancesContainer.getChildCount(); i++) {
        if (playingEntrancesContainer.getChildAt(i) instanceof PlayingEntranceLayout) {
          PlayingEntranceLayout playingEntranceLayout = (PlayingEntranceLayout) playingEntrancesContainer.getChildAt(i);
          playingEntranceLayout.getPlayingEntranceViewModel().exposureReport();
        }
      }
    }
  }

  /**
   * Picks the count from the global payload: room state 2 uses the portrait full-screen count;
   * otherwise the portrait-not-full flag chooses between the portrait normal and landscape
   * full-screen counts. Room style 100 caps the result at 1, so a landscape count of 3 becomes 1.
   * Without a room context the count is 0, so no list entries are added and all but the reserved
   * "more" slot are pruned.
   */
  private void handleShowNumber(PlayingEntrances playingEntrances) {
    mPlayingEntranceShowNum = 0;
    if (mRoomContext == null) {
      mPlayingEntranceShowNum = 0;
      return;
    }
    if (mRoomContext.videoRoomState == 2) { // 竖屏
      mPlayingEntranceShowNum = playingEntrances.portraitFullScreenShowCount;
    } else {
      if (mIsPortraitNotFull) { // 横屏全屏false  竖屏未满 true
        mPlayingEntranceShowNum = playingEntrances.portraitNormalScreenShowCount;
      } else {
        mPlayingEntranceShowNum = playingEntrances.landFullScreenShowCount;
      }
    }
    if (mRoomContext.roomStyle == 100) {
      if (mPlayingEntranceShowNum > 1) {
        mPlayingEntranceShowNum = 1;
      }
    }
  }

  /**
   * 删除下线的活动
   */
  private void removeSoldOutEntrances(final List<PlayingEntrance> playingEntranceList) {
    // A scene room skips index 0 and any other room skips the last child, because that is where
    // handlePlayingEntrances puts the "more" entrance. A child stays only if its tag matches one
    // of the first mPlayingEntranceShowNum list entries, counted by raw list position, supported
    // or not. For example, with a count of 2, list [a,b,c] and children [a,c,more], c is removed.
    // i is decremented so the child shifted into the removed slot is checked too.
    if (mRoomViewModel.isShowScene()) {
      for (int i = 1; i < playingEntrancesContainer.getChildCount(); i++) {
        int j = 0;
        while (j < mPlayingEntranceShowNum && j < playingEntranceList.size()) {
          if (playingEntrancesContainer.getChildAt(i).getTag().equals(playingEntranceList.get(j).key)) {
            break;
          }
          j++;
        }
        if (j >= mPlayingEntranceShowNum || j >= playingEntranceList.size()) {
          playingEntrancesContainer.removeViewAt(i);
          i--;
        }
      }
    } else {
      for (int i = 0; i < playingEntrancesContainer.getChildCount() - 1; i++) {
        int j = 0;
        while (j < mPlayingEntranceShowNum && j < playingEntranceList.size()) {
          if (playingEntrancesContainer.getChildAt(i).getTag().equals(playingEntranceList.get(j).key)) {
            break;
          }
          j++;
        }
        if (j >= mPlayingEntranceShowNum || j >= playingEntranceList.size()) {
          playingEntrancesContainer.removeViewAt(i);
          i--;
        }
      }
    }
  }

  /**
   * Accepts listed keys and any key with the comm_activity_ prefix; the local update path matches
   * the list exactly, so prefixed keys that are not listed are refreshed only by global updates.
   */
  boolean isSupport(String key) {
    return supportEntrances.contains(key) || key.startsWith("comm_activity_");
  }

  /**
   * 展示玩法入口
   */
  private void handlePlayingEntrances(PlayingEntrances playingEntrances) {
    // Pruning runs first so stale children do not skew later counts and insert positions. The
    // "more" entrance is handled before the list in a scene room and after it otherwise, matching
    // the slot that removeSoldOutEntrances skips.
    removeSoldOutEntrances(playingEntrances.playingEntranceList);
    if (mRoomViewModel.isShowScene()) {// 场景化直播间
      handlePlayingMoreEntrance(playingEntrances);
      handlePlayingEntranceList(playingEntrances);
    } else {
      handlePlayingEntranceList(playingEntrances);
      handlePlayingMoreEntrance(playingEntrances);
    }
    if (mRoomViewModel.getRoomDecorators().checkNeedShowTaskDone()) {
      showTip("watch_task", BaseApplication.getString(R.string.room_task_done_tips));
    }
  }

  /**
   * The loop counts only supported keys and stops at the show count; with a count of 2 and keys [x
   * (unsupported), a, b, c], it processes a and b and returns at c. isReplace is fixed at the
   * start, so when the container already has children, new buttons are inserted in place rather
   * than appended. If addPlayingEntrance refuses for lack of space, the update only logs, because
   * roomInit is false here.
   */
  private void handlePlayingEntranceList(PlayingEntrances playingEntrances) {
    if (!Checker.isEmpty(playingEntrances.playingEntranceList)) {
      GLog.i(TAG, "playingEntranceList.size=" + playingEntrances.playingEntranceList.size());
      boolean isReplace = playingEntrancesContainer.getChildCount() > 0;
      int index = 0;
      for (PlayingEntrance playingEntrance : playingEntrances.playingEntranceList) {
        GLog.i(TAG, "playingEntranceList.key=" + playingEntrance.key);
        if (isSupport(playingEntrance.key)) {
          index++;
          if (index > mPlayingEntranceShowNum) {
            return;
          }
          // 判断是否存在该播放入口，若无，添加之
          if (playingEntrancesContainer.findViewWithTag(playingEntrance.key) == null) {
            addPlayingEntrance(playingEntrance, isReplace);
          }
          // 更新入口元素
          updatePlayingEntrance(playingEntrance, false);
        }
      }
    } else {
      GLog.i(TAG, "playingEntranceList.size=0");
    }
  }

  /**
   * An existing "more" view gets the new data directly, with no version compare. A new one is
   * appended at the end, so in a scene room it reaches index 0 only when the container is empty at
   * that point. Its title is hidden in both cases.
   */
  private void handlePlayingMoreEntrance(PlayingEntrances playingEntrances) {
    if (playingEntrances.playingEntranceMore != null) {
      PlayingEntranceViewModel playingEntranceViewModel;
      PlayingEntranceLayout playingEntranceLayout;
      playingEntranceLayout = (PlayingEntranceLayout) (playingEntrancesContainer
          .findViewWithTag(playingEntrances.playingEntranceMore.key));
      if (playingEntranceLayout != null) {
        playingEntranceViewModel = playingEntranceLayout.getPlayingEntranceViewModel();
        playingEntranceViewModel.setPlayingEntrance(playingEntrances.playingEntranceMore);
      } else {
        // The 5 dp horizontal padding is applied to the container only outside scene rooms, and
        // only when the "more" view is first created.
        int paddingHor = (int) DensityUtil.dp2px(BaseApplication.getApplicationContext(), 5f);
        playingEntranceViewModel = new PlayingEntranceViewModel(mContext, mRoomContext, mRoomViewModel, mSubscription,
            playingEntrances.playingEntranceMore, this);
        playingEntranceViewModel.getPlayingEntranceLayout().setTag(playingEntrances.playingEntranceMore.key);
        playingEntrancesContainer.addView(playingEntranceViewModel.getPlayingEntranceLayout());
        if (!mRoomViewModel.isShowScene())
          playingEntrancesContainer.setPadding(paddingHor, 0, paddingHor, 0);
        initExposureReport(playingEntranceViewModel);
      }
      playingEntranceViewModel.getPlayingEntranceLayout().setTitleVisible(false);
    }
  }

  /**
   * 添加入口元素
   *
   * @param playingEntrance 要添加入口元素
   */
  private void addPlayingEntrance(PlayingEntrance playingEntrance, boolean isReplace) {
    // 计算去掉padding后相对于父容器的尺寸
    int paddingWidth = (int) DensityUtil.dp2px(playingEntrancesContainer.getContext(), 50f);
    // Each button is budgeted 50 dp. At density 3 that is 150 px, so with x = 300, a 1080 px
    // parent and 4 children, 300 + 5 × 150 = 1050 still fits; with 5 children, 300 + 6 × 150 =
    // 1200 does not. With no parent, the check is skipped.
    if (parent != null) {
      int parentWidth = parent.getMeasuredWidth();
      // 记录当前父容器X坐标
      int[] rloc = new int[2];
      playingEntrancesContainer.getLocationOnScreen(rloc);
      // 已经添加元素个数
      int playingEntrancesCount = playingEntrancesContainer.getChildCount();
      GLog.i(TAG, "parentWidth:" + parentWidth + " x:" + rloc[0] + " count:" + playingEntrancesCount);
      // 屏幕没有空间了，不再添加
      if (rloc[0] + (playingEntrancesCount + 1) * paddingWidth > parentWidth) {
        GLog.i(TAG, "no space to add view");
        return;
      }
    }
    PlayingEntranceViewModel playingEntranceViewModel = new PlayingEntranceViewModel(mContext, mRoomContext,
        mRoomViewModel, mSubscription, playingEntrance, this);
    playingEntranceViewModel.getPlayingEntranceLayout().setTag(playingEntrance.key);
    if (isReplace) {
      // Insert after the earlier entries of mCurPlayingEntrances that are already shown, shifted
      // by one in a scene room to stay after the "more" entrance, and never past the child count.
      // If addView still throws, the entrance is logged and left out without an exposure report.
      int scenItemStep = mRoomViewModel.isShowScene() ? 1 : 0;
      try {
        playingEntrancesContainer.addView(playingEntranceViewModel.getPlayingEntranceLayout(),
            Math.min(scenItemStep + countShownBefore(playingEntrance), playingEntrancesContainer.getChildCount()));
      } catch (Exception e) {
        e.printStackTrace();
        GLog.e(TAG, "addPlayingEntrance exception:" + e.getMessage());
        return;
      }
    } else {
      // With an empty container at the start of the pass, appending keeps list order.
      playingEntrancesContainer.addView(playingEntranceViewModel.getPlayingEntranceLayout());
    }

    // Reached only after the view was actually added.
    initExposureReport(playingEntranceViewModel);
  }

  /**
   * Counts the entries in mCurPlayingEntrances that come before this one and already have a view,
   * comparing by reference. For list [a,b,c] with a and c shown, inserting b gives 1. An entrance
   * not in the list by reference counts every shown entry.
   */
  private int countShownBefore(PlayingEntrance playingEntrance) {
    int count = 0;
    for (PlayingEntrance entrance : mCurPlayingEntrances.playingEntranceList) {
      if (entrance == playingEntrance) {
        break;
      }
      if (playingEntrancesContainer.findViewWithTag(entrance.key) != null) {
        count++;
      }
    }
    return count;
  }

  /**
   * Works out the space to the right of the container inside parent and drops trailing children
   * until count × 50 dp fits. For example, with 600 px left, 150 px per slot and 5 children, one
   * is removed and the loop stops at 4, since 600 is not below 600. Zero space or zero children
   * ends the loop.
   */
  public void adjustmentEntrancesBtn() {

    handler.post(new Runnable() {
      @Override public void run() {
        if (parent != null) {
          int paddingWidth = (int) DensityUtil.dp2px(playingEntrancesContainer.getContext(), 50f);
          int count = playingEntrancesContainer.getChildCount();
          int[] rloc = new int[2];
          playingEntrancesContainer.getLocationInWindow(rloc);
          //  屏幕右侧剩余空间
          int rw = parent.getMeasuredWidth() - rloc[0];
          while (rw != 0 && count != 0 && rw < paddingWidth * count) {
            GLog.i(TAG, "remove btn, width:" + rw + " count:" + count);
            if (count - 1 >= 0 && count <= playingEntrancesContainer.getChildCount()) {
              playingEntrancesContainer.removeViewAt(count - 1);
              count--;
            }
          }
        }
      }
    });
  }


  /**
   * Reports only when the helper's flag agrees with the current screen type: a portrait-not-full
   * helper reports for type 2, any other helper for types other than 2.
   */
  private void initExposureReport(PlayingEntranceViewModel playingEntranceViewModel) {
    int screenType = mRoomContext.getVideoScreenType(mContext);
    // 上报曝光
    if ((mIsPortraitNotFull && screenType == 2) || (!mIsPortraitNotFull && screenType != 2)) {
      playingEntranceViewModel.exposureReport();
    }
  }

  // 下发第一个玩法主动拉取一次
  private void tryUpdatePlayingEntrance() {
    mRoomViewModel.getRoomDecorators().updatePlayingEntrances();
  }

  /**
   * 更新入口元素
   *
   * @param playingEntrance 要更新的入口元素
   * @param roomInit 未添加时是否主动拉取一次
   */
  private void updatePlayingEntrance(@NotNull PlayingEntrance playingEntrance, boolean roomInit) {
    // The current data is replaced only if there is none, or if the new object is different and
    // compare returns -1 against it; the same object or any other compare result is kept. When no
    // view has this key, roomInit true requests a fresh entrance list.
    PlayingEntranceLayout playingEntranceLayout = (PlayingEntranceLayout) (playingEntrancesContainer
        .findViewWithTag(playingEntrance.key));
    if (playingEntranceLayout != null) {
      PlayingEntranceViewModel playingEntranceViewModel = playingEntranceLayout.getPlayingEntranceViewModel();
      if (playingEntranceViewModel != null) {
        PlayingEntrance curPlayingEntrance = playingEntranceViewModel.getPlayingEntrance();
        if (curPlayingEntrance == null || (curPlayingEntrance != playingEntrance
            && curPlayingEntrance.compare(playingEntrance) == -1)) {
          playingEntranceViewModel.setPlayingEntrance(playingEntrance);
        } else {
          GLog.w(TAG, "update play entrance failed, current is new");
        }
      } else {
        GLog.w(TAG, "update play entrance failed, view model is null");
      }
    } else {
      GLog.e(TAG, "PlayingEntrance is not added");
      // 对第一个玩法补漏
      if (roomInit) {
        tryUpdatePlayingEntrance();
      }
    }
  }

  /**
   * The context, view model and disposables are stored before the null check, so even a null event
   * refreshes them for later calls. Unknown event names are ignored.
   */
  public void recvRxBusEvent(VideoRoomContext mRoomContext, VideoRoomViewModel mRoomViewModel, CompositeDisposable mSubscription, PlayingEntranceUpdateEvent event) {
    this.mRoomContext = mRoomContext;
    this.mRoomViewModel = mRoomViewModel;
    this.mSubscription = mSubscription;
    if (event == null) {
      return;
    }
    if ("update_global".equals(event.event)) {
      addPlayingEntrancesDynamicGlobal(event.playingEntrances);
    } else if ("update_local".equals(event.event)) {
      addPlayingEntrancesDynamicLocal(event.playingEntranceList);
    } else if ("task_done_show".equals(event.event)) {
      showTip(event.iconType, event.tip);
    } else if ("task_done_hide".equals(event.event)) {
      hideTip(event.iconType);
    }
  }

  /**
   * The list is stored first because the show count, pruning and countShownBefore all read
   * mCurPlayingEntrances.
   */
  private void addPlayingEntrancesDynamicGlobal(PlayingEntrances playingEntrances) {
    mCurPlayingEntrances = playingEntrances;
    handleShowNumber(mCurPlayingEntrances);
    handlePlayingEntrances(mCurPlayingEntrances);
  }

  /**
   * Only refreshes buttons that already exist; any supported key without a view triggers a pull of
   * the entrance list through updatePlayingEntrance.
   */
  private void addPlayingEntrancesDynamicLocal(List<PlayingEntrance> playingEntranceList) {
    if (!Checker.isEmpty(playingEntranceList)) {
      GLog.i(TAG, "local playingEntranceList.size=" + playingEntranceList.size());
      for (PlayingEntrance playingEntrance : playingEntranceList) {
        GLog.i(TAG, "local playingEntranceList.key=" + playingEntrance.key);
        if (supportEntrances.contains(playingEntrance.key)) {
          updatePlayingEntrance(playingEntrance, true);
        }
      }
    } else {
      GLog.i(TAG, "local playingEntranceList.size=0");
    }
  }

  /**
   * When the keyed button exists, it shows the tip and any tip on the live_interactive button is
   * hidden. Otherwise the tip falls back to the live_interactive button, if present.
   */
  private void showTip(String iconType, String tip) {
    final PlayingEntranceLayout playingEntranceLayout = (PlayingEntranceLayout) (playingEntrancesContainer
        .findViewWithTag(iconType));
    final PlayingEntranceLayout liveInteractive = (PlayingEntranceLayout) (playingEntrancesContainer
        .findViewWithTag("live_interactive"));
    if (playingEntranceLayout != null) {
      playingEntranceLayout.showTip(tip);
      // 如果存在互动标签
      if (liveInteractive != null && liveInteractive.isShowTip())
        liveInteractive.hiddenTip();
    } else {
      if (liveInteractive != null)
        liveInteractive.showTip(tip);
    }
  }

  /**
   * Uses the same fallback as showTip, so hiding a key with no button clears the live_interactive
   * tip.
   */
  private void hideTip(String iconType) {
    PlayingEntranceLayout playingEntranceLayout = (PlayingEntranceLayout) (playingEntrancesContainer
        .findViewWithTag(iconType));
    if (playingEntranceLayout == null) {
      playingEntranceLayout = (PlayingEntranceLayout) (playingEntrancesContainer
          .findViewWithTag("live_interactive"));
    }
    if (playingEntranceLayout == null) {
      return;
    }
    playingEntranceLayout.hiddenTip();
  }

  /**
   * 主动注销玩法Manager
   */
  public void destroyPlayingEntrances() {
    // Calls onDestroy on each child's view model; the views themselves stay in the container.
    if (playingEntrancesContainer != null) {
      for (int i = 0; i < playingEntrancesContainer.getChildCount(); i++) {
        View view = playingEntrancesContainer.getChildAt(i);
        if (view instanceof PlayingEntranceLayout) {
          PlayingEntranceViewModel playingEntranceViewModel = ((PlayingEntranceLayout) view)
              .getPlayingEntranceViewModel();
          playingEntranceViewModel.onDestroy();
        }
      }
    }
  }


  @Override
  public void onPanelChanged(int pre, int cur) {
    // Moving from a nonzero panel to 0 makes panel item 16384 visible; any nonzero target hides
    // it.
    if (pre != 0 && cur == 0) {
      // editpanel显示软软键盘
      if (mChatEditPanel instanceof ChatEditPanel) {
        ((ChatEditPanel) mChatEditPanel).setPanelItemVisible(16384, View.VISIBLE, false);
      }
    }

    if (cur != 0 && mChatEditPanel instanceof ChatEditPanel) {
      ((ChatEditPanel) mChatEditPanel).setPanelItemVisible(16384, View.GONE, false);
    }
  }

  /**
   * The remaining delegate callbacks are no-ops.
   */
  @Override
  public void onOpenPanel(int currentOpenPanel) {
  }

  @Override
  public void onCreatePanel(@Nullable View panel) {

  }

  @Override
  public void onShowSoftPanel() {
  }

  @Override
  public void onHideAllPanel() {
  }
}
