/*
 * Builds the gift panel: a vertical layout that inflates a data-bound view holding a ViewPager of
 * gift tabs, a title indicator and a bottom send view, and keeps them in step with a
 * GiftTabController. The constructor runs a fixed sequence: tab controller, seed tabs,
 * first-recharge subscription, view setup, gift data load by vid or anchor id, then
 * guardian-status and activity-tip subscriptions. The parallel lists tabTypes, tabs and tabTitles
 * are rebuilt together by refreshTabs and share indexes with the pager, so index helpers map a
 * pager position to a tab type through tabTypes. Gift selection goes through the GiftSelectManager
 * singleton, which calls back into the panel, and a send goes either to the room data manager as a
 * GiftSendRequest or to the PanelCallback. onDestroy clears both subscription sets and unregisters
 * from that singleton, so it has to run when the panel goes away.
 */
package com.tencent.jaltalor.presentation.widget.gift;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.RoomDataManager;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.CollectionUtils;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GuardianUtil;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.component.utils.network.NetworkUtil;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.data.model.firstrecharge.FirstRechargeConfig;
import com.tencent.jaltalor.data.model.gift.ActivityTip;
import com.tencent.jaltalor.data.model.gift.GiftItem;
import com.tencent.jaltalor.data.model.gift.GiftListModel;
import com.tencent.jaltalor.data.model.guardian.GuardianMedal;
import com.tencent.jaltalor.data.model.guardian.FansGuardianStatus;
import com.tencent.jaltalor.data.repository.ActivityTipRepository;
import com.tencent.jaltalor.data.repository.GiftListRepository;
import com.tencent.jaltalor.data.repository.GiftSendRepository;
import com.tencent.jaltalor.databinding.GiftPanelBinding;
import com.tencent.jaltalor.domain.interactor.recharge.GetFirstRechargeConfig;
import com.tencent.jaltalor.gift.config.manager.GiftConfigManager;
import com.tencent.jaltalor.giftbanner.data.model.gift.GiftBannerItem;
import com.tencent.jaltalor.giftbanner.data.request.GiftSendRequest;
import com.tencent.jaltalor.giftbanner.logic.price.model.ConvertedPrice;
import com.tencent.jaltalor.giftbanner.widget.gift.CustomGifImageView;
import com.tencent.jaltalor.helper.rxevent.GuardianStatusEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ReportHelper;
import com.tencent.jaltalor.helper.util.ToastUtil;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.helper.webview.WebUrlBuilder;
import com.tencent.jaltalor.presentation.activity.JumpActivity;
import com.tencent.jaltalor.presentation.viewmodels.gift.GiftItemViewHolder;
import com.tencent.jaltalor.presentation.viewmodels.gift.GiftItemViewModel;
import com.tencent.jaltalor.presentation.viewmodels.gift.GiftNumConfig;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.GiftBlankView;
import com.tencent.jaltalor.presentation.widget.GiftPanelBottomView;
import com.tencent.jaltalor.helper.util.ToastUtil;
import com.tencent.jaltalor.presentation.widget.gift.tab.GiftTab;
import com.tencent.jaltalor.presentation.widget.gift.tab.GiftTabController;
import com.tencent.jaltalor.presentation.widget.layout.Indicator;
import com.tencent.jaltalor.presentation.widget.video.emotion.PanelEventListener;
import com.tencent.jaltalor.reddot.RedDotManager;
import com.tencent.jaltalor.reddot.SuperRedDotView;
import com.tencent.ui.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

/**
 * 礼物面板容器
 */
public class GiftPanel extends LinearLayout implements ViewPager.OnPageChangeListener, GiftBlankView.OnBlankClickListener,
    GiftPanelBottomView.GiftSendListener, EntryInterface, GiftPageView.OnGiftItemListener, GiftSelectListener,
    Indicator.PageTitleListener, Indicator.OnTitleClickListener, PanelEventListener {
  public static final String TAG = "GiftPanel";

  public static final String SP_NAME = "gift_sp";
  public static final String SP_GUIDE_KEY = "gift_sp_guide_key";

  /**
   * Gift type codes received as giftType in onSendGift; only GIFT_TYPE_GUARD is compared there,
   * where it gates guard gifts on the guardian status of both viewer and anchor.
   */
  public static final int GIFT_TYPE_NORMAL = 1000;
  // 礼物类型(守护)
  public static final int GIFT_TYPE_GUARD = 1001;

  // room type
  public static final int ROOM_TYPE_LIVE = 1;
  public static final int ROOM_TYPE_VIDEO = 2;

  /**
   * Source of the room context, the rx bus for guardian events and the RoomDataManager used for
   * live-room sends; null when the panel is built with a plain View constructor.
   */
  private VideoRoomViewModel roomViewModel;
  private VideoRoomContext roomInfo;
  /**
   * Two subscription holders, one for the RxJava 1 streams (first-recharge config, activity tip)
   * and one for the RxJava 2 guardian stream; clearSubscriptions empties both.
   */
  private CompositeSubscription subscriptions = new CompositeSubscription();
  private CompositeDisposable disposables = new CompositeDisposable();

  /**
   * Assigned only in initView, so it stays null after the two plain View constructors; that is why
   * updateNumber, updateSendProgress, reportPageInfo and onGiftItemClick check it first.
   */
  GiftPanelBinding binding;

  private GiftPanelBottomBar bottomBar;
  GiftPagerAdapter adapter;

  /**
   * Created lazily by showBroadcastPopup and added to the window decor view, then reused;
   * resetSelectGift and onItemGiftClearBegin hide it rather than remove it.
   */
  private GiftBroadcastView broadcastView;
  /**
   * Receiver set by setRecvKolInfo; copied into live-room send requests and into the broadcast
   * dialog, and a non-empty name triggers an extra report in onSendGift.
   */
  private long recvKolId = 0;
  private int recvKolType = 0;
  private String recvKolName = "";
  private GiftSendRequest.SourceType sourceType = GiftSendRequest.SourceType.LIVE_VIDEO_ROOM;

  public String vid;
  protected String fromPage;
  public long anchorId;
  private int roomType;
  /**
   * A pager position, not a tab type; getTabType converts it through tabTypes, and positions shift
   * when refreshTabs inserts or drops a tab.
   */
  public int currentTab = 0;// 礼物栏中的索引
  public int initialTab = 0;// 礼物栏初始索引
  /**
   * Written only by this class's own onPageSelected and passed along with each tab-show report.
   */
  private int pageIndex = 0;
  /**
   * Mirrors visibility from onVisibilityChanged; while true, the page-change handlers skip
   * tab-show reports.
   */
  private boolean hidden = false;
  // 礼物面板标题
  List<String> tabTitles = new ArrayList<>();
  // 礼物tab
  List<GiftTab> tabs = new ArrayList<>();
  // 守护信息
  @NonNull
  public FansGuardianStatus guardian = new FansGuardianStatus();
  /**
   * Name of the last gift list passed to refreshGiftData; loadGiftTabs hands it to every tab it
   * builds, so it only reaches tabs created after that refresh.
   */
  private String giftListName = "";
  private ArrayList<GuardianMedal> guardianMedals = new ArrayList<>();
  /**
   * True while the bottom info was last refreshed for a multi-vote gift under an anchor with
   * privilege; onGiftItemClick flips it and calls refreshBottomInfo only on a change of mode,
   * otherwise just updating the total.
   */
  private boolean bulkSend = false;
  // 红点
  private boolean tabRedDotEnabled = false;

  private GiftTabController tabController = null;

  /**
   * Values from the last clicked gift (voteNum, cost, coinVal) that onGiftNumChange multiplies by
   * the chosen count; e.g. voteNum 2, coinVal 10 and count 3 give a total of 60.
   */
  private int giftCount = 0;
  private int unitPrice = 0;
  private int multiplier = 0;
  /**
   * Turned on only by markActivityTabShown and never turned off in this class; when true,
   * refreshTabs puts the activity tab first.
   */
  private boolean showActivityTab = false;  // 显示活动礼物

  /**
   * Chooses between the gift tab and the privilege tab in the second slot of refreshTabs;
   * refreshActivityGiftState changes it.
   */
  private boolean activityGiftAvailable = false;   // 是否有支持活动礼物标签的礼物信息

  /**
   * Ordered tab types, one per pager position; every isXxxTab check and getTabType reads it.
   */
  private ArrayList<Integer> tabTypes = new ArrayList<>();

  /**
   * Set by selectGift before the gift is looked up, so it stays true even when the lookup fails.
   */
  public boolean giftSelected = false;

  @Nullable
  private ImageView firstRechargeView;
  /**
   * Filled asynchronously by subscribeFirstRechargeConfig; stays null until the first emission or
   * after an error, and showFirstRechargeDialog then shows a network error instead of the dialog.
   */
  private FirstRechargeConfig firstRechargeConfig;

  /**
   * Host window for the broadcast popup; set by setWindow or filled lazily from an Activity
   * context in getHostWindow.
   */
  private Window window;

  /**
   * Assigned in initView, not directly in the constructor, so calls that read it
   * (isFirstRechargeEnabled, onTabChanged) only work after initView.
   */
  protected PanelCallback listener;

  /**
   * The plain View constructors run none of the setup: tabController, binding and adapter stay
   * null, and getTabCount then returns 0.
   */
  public GiftPanel(Context context) {
    super(context);
  }

  public GiftPanel(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * @param isLive   直播 is false, 点播 is true
   * @param listener 交互接口
   */
  public GiftPanel(Context context, VideoRoomViewModel roomViewModel, boolean isLive, String vid, String salon, long anchorId,
                   PanelCallback listener, int roomType, int initialTab) {
    // The steps below depend on their order: tabController must exist before initTabs and
    // initView, and the first-recharge entry is refreshed only after initView has stored the
    // listener that isFirstRechargeEnabled reads.
    super(context);

    this.vid = vid;
    fromPage = salon;
    this.anchorId = anchorId;
    this.roomType = roomType;

    this.roomViewModel = roomViewModel;
    // roomInfo is captured once; later code such as subscribeGuardStatus rereads the room context
    // from the view model instead.
    roomInfo = this.roomViewModel.getRoomContext();
    // Tab red dots are enabled only for room videoType 1 or 2.
    tabRedDotEnabled = (roomInfo.videoType == 1 || roomInfo.videoType == 2);

    currentTab = initialTab;
    this.initialTab = initialTab;

    // Reads the guardian status from the parameter because the listener field is not assigned
    // until initView; a null status keeps the empty default object, so guardian is never null.
    FansGuardianStatus status = listener.getGuardianStatus();
    if (status != null) {
      guardian = status;
    }

    tabController = new GiftTabController(roomViewModel, this);

    setClickable(true);
    // Seeds only the gift and pack tabs; initView later calls refreshTabs, which rebuilds the full
    // set with guard, activity or privilege tabs as needed.
    initTabs();

    subscribeFirstRechargeConfig();
    initView(listener);

    refreshFirstRechargeEntry();

    // A true isLive loads the gift list keyed by vid; otherwise by anchor id.
    if (isLive) {
      initDataByVid();
    } else {
      initDataByAnchorId();
    }
    reportPageInfo();

    subscribeGuardStatus();
    subscribeActivityTip();

  }

  /**
   * Stores the latest first-recharge config; an error is only logged, leaving the field as it was,
   * which is null if no value has arrived.
   */
  private void subscribeFirstRechargeConfig() {
    subscriptions.add(GetFirstRechargeConfig.INSTANCE.execute().subscribe(new Action1<FirstRechargeConfig>() {
      @Override
      public void call(FirstRechargeConfig config) {
        firstRechargeConfig = config;
      }
    }, new Action1<Throwable>() {
      @Override
      public void call(Throwable throwable) {
        Logger.error(TAG, "get first recharge config error: " + throwable.getMessage());
      }
    }));
  }

  /**
   * Ignores null so a window set earlier is kept.
   */
  public void setWindow(Window window) {
    if (window != null) {
      this.window = window;
    }
  }

  /**
   * Falls back to the Activity's window and caches it; returns null when no window was set and the
   * context is not an Activity, and showBroadcastPopup bails out in that case.
   */
  public Window getHostWindow() {
    Context context = getContext();
    if (this.window == null && context instanceof Activity) {
      this.window = ((Activity) context).getWindow();
    }
    return this.window;
  }

  /**
   * Listens for guardian status events on the room rx bus on the main thread; the filter keeps
   * only events for this panel's anchorId, and the consumer then also requires the room context's
   * anchor to match before changing panel state.
   */
  private void subscribeGuardStatus() {
    if (null != roomViewModel) {
      disposables.add(roomViewModel.getRxBus().toObservable(GuardianStatusEvent.class)
          .observeOn(AndroidSchedulers.mainThread())
          .filter(new Predicate<GuardianStatusEvent>() {
            @Override
            public boolean test(GuardianStatusEvent openGuardRsp) {
              Logger.info("OpenGuardHB", "gruard status event:" + openGuardRsp.anchorId + ","
                  + openGuardRsp.status.isOpen + "," + anchorId);
              return openGuardRsp.anchorId == anchorId;
            }
          })
          .subscribe(new Consumer<GuardianStatusEvent>() {
            @Override
            public void accept(GuardianStatusEvent openGuardRsp) {
              // 更新guardian
              GuardianUtil.updateGuardianStatus(openGuardRsp.status);
              Logger.info("OpenGuardHB", "receive guard status.");
              if (openGuardRsp.anchorId == roomViewModel.getRoomContext().anchorId) {
                // Taking the new status can make anchorHasPrivilege true, so refreshTabs may add
                // the guard tab, and the gift list is reloaded by anchor id to match.
                guardian = openGuardRsp.status;
                binding.giftBottomView.setIsGuardOpen(true);
                refreshTabs();
                initDataByAnchorId();
              }
            }
          }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
              Logger.error("OpenGuardHB", "observable exception=" + throwable.toString());
            }
          })
      );
    }
  }

  /**
   * Each emitted ActivityTip calls addActivityEntry, which appends a new entry view to the entry
   * container; errors are only logged.
   */
  private void subscribeActivityTip() {
    subscriptions.add(ActivityTipRepository.INSTANCE.getActivityTip().subscribe(new rx.Subscriber<ActivityTip>() {
      @Override
      public void onCompleted() {

      }

      @Override
      public void onNext(ActivityTip activityTip) {
        addActivityEntry(activityTip);
      }

      @Override
      public void onError(Throwable e) {
        Logger.error(TAG, "initActivityTipEntry " + e, e);
      }

    }));
  }

  @Override
  public void resetSelectionOnScroll() {
    resetSelectGift();
  }

  @Override
  public void onPanelClosed() {
    // Closing the panel runs the full teardown in onDestroy.
    onDestroy();
  }

  /**
   * On becoming visible it notifies the host and clears the red dot of the tab now shown; any tab
   * that is not activity, pack or guard, including the privilege tab, clears the gift-tab red dot,
   * matching the ids generateTitle assigns.
   */
  @Override
  public void setVisibility(int visibility) {
    super.setVisibility(visibility);
    if (visibility == View.VISIBLE) {
      if (null != listener) {
        listener.onPanelShow();
      }
    }

    if (visibility == View.VISIBLE) {
      if (isActivityTab(currentTab)) {
        RedDotManager.getInstance().clickRedDot("ID_GIFTPANEL_ACTIVITY_GIFT_TAB");
      } else if (isPackTab(currentTab)) {
        RedDotManager.getInstance().clickRedDot("ID_GIFTPANEL_PACK_TAB");
      } else if (isGuardTab(currentTab)) {
        RedDotManager.getInstance().clickRedDot("ID_GIFTPANEL_GUARD_TAB");
      } else {
        RedDotManager.getInstance().clickRedDot("ID_GIFTPANEL_GIFT_TAB");
      }
    }
  }

  /**
   * Runs from the constructor while tabs and tabTitles are still empty, which is why only tabTypes
   * is cleared before the gift and pack types are added.
   */
  private void initTabs() {
    tabTypes.clear();

    tabTypes.add(GiftTabController.TYPE_GIFT);
    tabTypes.add(GiftTabController.TYPE_PACK);
    loadGiftTabs(tabTypes);
  }

  /**
   * True only when a room context exists and its roomMode equals 51; refreshTabs then shows the
   * guard tab even when the anchor has no guardian privilege.
   */
  private boolean isSpecialRoomType() {
    VideoRoomContext context = roomViewModel == null ? null : roomViewModel.getRoomContext();
    return context != null && context.roomMode == 51;

  }

  /**
   * Appends a reset tab and its title for each type the controller returns a tab for; the index
   * helpers read tabTypes, so positions line up with the pager only while every listed type has a
   * tab.
   */
  private void loadGiftTabs(ArrayList<Integer> type) {
    for (int t : type) {
      GiftTab giftTab = tabController.getTab(t);
      if (giftTab != null) {

        giftTab.reset();
        giftTab.setGiftListName(giftListName);
        tabTitles.add(giftTab.getTitle());
        tabs.add(giftTab);
      }
    }
  }

  /**
   * Rebuilds all three lists in a fixed order: activity (if shown), then gift or privilege, then
   * guard (if the anchor has privilege or the room is the special mode), then pack, which is
   * always appended last; e.g. activity on, no activity gifts and no privilege give [ACTIVITY,
   * GIFT, PACK], with pack at position 2.
   */
  private void refreshTabs() {
    tabs.clear();
    tabTitles.clear();
    tabTypes.clear();

    if (showActivityTab) {
      tabTypes.add(GiftTabController.TYPE_ACTIVITY);
    }

    if (!activityGiftAvailable) {
      tabTypes.add(GiftTabController.TYPE_GIFT);
    } else {
      tabTypes.add(GiftTabController.TYPE_PRIVILEGE);
    }
    if (guardian.anchorHasPrivilege || isSpecialRoomType()) {
      tabTypes.add(GiftTabController.TYPE_GUARD);
    }

    tabTypes.add(GiftTabController.TYPE_PACK);


    loadGiftTabs(tabTypes);

    adapter.setGifts(tabs);
    // currentTab is reapplied as a position, so when a tab is inserted before it the pager lands
    // on whichever tab now holds that index.
    binding.giftPager.setCurrentItem(currentTab);
    binding.indicator.setTabItemTitles(tabTitles);

  }

  /**
   * Stores the callback, registers with GiftSelectManager (undone in onDestroy), inflates the
   * layout into this view and wires pager, indicator and bottom view before the final refreshTabs.
   */
  protected void initView(PanelCallback listener) {
    this.listener = listener;

    setOrientation(LinearLayout.VERTICAL);
    setBackgroundResource(R.color.common_content_bg_color);
    GiftSelectManager.getInstance().addListener(this);
    setClipChildren(false);
    binding = (GiftPanelBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.gift_panel, this, true);

    bottomBar = binding.giftBottomBar;

    if (tabController != null) {
      tabController.setBottomBar(bottomBar);
    }

    // roomType 0, 1 and 3 hide the header view, and roomType 0 also forces the bottom bar visible.
    if (roomType == 3 || roomType == 1 || roomType == 0) {
      binding.headerView.setVisibility(View.GONE);
    }
    if (roomType == 0) {
      bottomBar.setVisibility(View.VISIBLE);
    }

    binding.giftBottomView.setSendListener(this);

    // The adapter starts with a copy of the two seeded tabs; refreshTabs later swaps in the full
    // list through setGifts.
    adapter = new GiftPagerAdapter(tabs);

    // Falls back to the first tab when the requested initial tab is out of range or the user is
    // not logged in; e.g. initialTab 3 with two seeded tabs becomes 0.
    if (currentTab >= adapter.getCount() || !AccountUtil.isLogin()) {
      currentTab = 0;
    }

    binding.giftPager.setAdapter(adapter);
    binding.giftPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      // Updates currentTab first so every helper below sees the new position, then shows the
      // matching bottom variant; the pack branch also fires an extra report when the anchor's gift
      // list exists but holds no gifts, while a missing list skips it.
      @Override
      public void onPageSelected(int position) {
        int type = currentTab;
        currentTab = position;

        if (isActivityTab(position)) {
          showActivityBottom();
          ReportHelper.newReport("100010111").report();
        } else if (isGiftTab(position)) {
          showGiftBottom();
        } else if (isGuardTab(position)) {
          showGuardBottom();
        } else if (isPrivilegeTab(position)) {
          showPrivilegeBottom();
        } else {
          showPackBottom();
          ReportHelper.newReport("100010501").setExtras(fromPage, currentTab + "").setRoomType(roomType + "")
              .setAnchorId(anchorId).report();
          GiftListModel listModel = GiftListRepository.getInstance().getGiftListByAnchorId(anchorId);

          if (listModel != null && (listModel.gifts == null || listModel.gifts.size() <= 0)) {
            ReportHelper.newReport("100010502").setExtras(fromPage, currentTab + "").setRoomType(roomType + "")
                .setAnchorId(anchorId).report();
          }
        }

        reportPageInfo();
        GiftPanel.this.listener.onTabChanged(currentTab);
        // Passes -1 as the price so the tab redraws its bottom info without a selected-gift
        // amount.
        refreshBottomInfo(getCurrentPage(), currentTab, -1L);
        // Tab-show reports are skipped while the panel is hidden; the phone report uses currentTab
        // and the pad report the selected position.
        if (!hidden) {
          reportPhoneTabShow();
          reportPadTabShow(position);
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }

    });

    // The pager position is set before the indicator is attached so the indicator starts on the
    // same tab.
    binding.giftPager.setCurrentItem(currentTab);
    binding.indicator.setPageTitleListener(this);
    binding.indicator.setViewPager(binding.giftPager, currentTab);
    binding.indicator.setClipChildren(false);
    binding.indicator.setOnTitleClickListener(this);

    refreshTabs();
  }


  /**
   * Reports only in landscape, with code 0 and the title at the given position; a position past
   * the last title reports nothing.
   */
  private void reportPadTabShow(int movePosition) {
    int orientation = DeviceInfoUtil.getOrientation(getContext());
    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
      if (movePosition < tabTitles.size()) {
        String tabName = tabTitles.get(movePosition);
        if (tabController != null) {
          tabController.reportTabShow(0, anchorId, tabName, pageIndex);
        }
      }
    }
  }

  /**
   * Portrait counterpart of reportPadTabShow, using code 1 and the title at currentTab.
   */
  private void reportPhoneTabShow() {
    int orientation = DeviceInfoUtil.getOrientation(getContext());
    if (orientation == Configuration.ORIENTATION_PORTRAIT) {

      if (currentTab < tabTitles.size()) {
        String tabName = tabTitles.get(currentTab);
        if (tabController != null) {
          tabController.reportTabShow(1, anchorId, tabName, pageIndex);
        }
      }
    }
  }

  /**
   * Each isXxxTab helper reads tabTypes at a pager position and returns false for any index
   * outside it, such as -1 or a position past the last tab, so callers can pass stale positions
   * without throwing.
   */
  private boolean isActivityTab(int index) {
    if (index >= 0 && index < tabTypes.size()) {
      return tabTypes.get(index) == GiftTabController.TYPE_ACTIVITY;
    } else {
      return false;
    }
  }

  private boolean isGiftTab(int index) {
    if (index >= 0 && index < tabTypes.size()) {
      return tabTypes.get(index) == GiftTabController.TYPE_GIFT;
    } else {
      return false;
    }
  }

  private boolean isGuardTab(int index) {
    if (index >= 0 && index < tabTypes.size()) {
      return tabTypes.get(index) == GiftTabController.TYPE_GUARD;
    } else {
      return false;
    }
  }

  private boolean isPrivilegeTab(int index) {
    if (index >= 0 && index < tabTypes.size()) {
      return tabTypes.get(index) == GiftTabController.TYPE_PRIVILEGE;
    } else {
      return false;
    }
  }

  private boolean isPackTab(int index) {
    if (index >= 0 && index < tabTypes.size()) {
      return tabTypes.get(index) == GiftTabController.TYPE_PACK;
    } else {
      return false;
    }
  }

  /**
   * 切到礼物栏指定Tab
   *
   * @param index tab的索引
   */
  public void switchTab(int index) {
    // Only the upper bound is checked; the bottom bar is updated here directly, picking the
    // variant from the tab type at that index.
    if (index < adapter.getCount()) {
      binding.giftPager.setCurrentItem(index);
      updateBottomBar(index);
    }
  }

  private void updateBottomBar(int index) {
    if (isActivityTab(index)) {
      showActivityBottom();
    } else if (isGiftTab(index)) {
      showGiftBottom();
    } else if (isPrivilegeTab(index)) {
      showPrivilegeBottom();
    } else if (isGuardTab(index)) {
      showGuardBottom();
    } else {
      showPackBottom();
    }
  }

  /**
   * Clears the clicked tab's red dot, then blocks the pack tab for logged-out users by starting
   * login, asking the host to close the panel and returning false; any other click keeps the
   * panel, clears the selection and dismisses the gift popup and gift card if shown.
   */
  @Override
  public boolean onTitleClick(View view, int position, String statA) {
    if (view.getTag() instanceof TabViewHolder) {
      TabViewHolder holder = (TabViewHolder) view.getTag();
      RedDotManager.getInstance().clickRedDot(holder.redDot);
    }
    if (isPackTab(position) && !AccountUtil.isLogin()) {
      AccountUtil.loginAction(getContext());
      listener.showLogin(true);
      return false;
    } else {
      listener.showLogin(false);
      resetSelectGift();

      if (GiftPanelManager.isShowing()) {
        GiftPanelManager.getInstance(getContext()).dismiss();
      }
      if (GiftCardManager.isShowing()) {
        GiftCardManager.getInstance(getContext()).dismiss();
      }
      return true;
    }

  }

  /**
   * Each showXxxBottom passes the controller a bottom-variant code (activity 0, gift 1, guard 2,
   * pack 3, privilege 4) and tells the bottom view whether the guard state applies; only the guard
   * variant passes true.
   */
  private void showGiftBottom() {
    if (tabController != null) {
      tabController.showBottom(1);
      binding.giftBottomView.updateGuardState(false, guardian.isOpen);
    }
  }

  private void showActivityBottom() {
    if (tabController != null) {
      tabController.showBottom(0);
      binding.giftBottomView.updateGuardState(false, guardian.isOpen);
    }
  }

  /**
   * The guard variant also shows the first stored guardian medal, if any.
   */
  private void showGuardBottom() {
    if (tabController != null) {
      ReportHelper.newReport("100070301").setAnchorId(anchorId).report();
      tabController.showBottom(2);
      binding.giftBottomView.updateGuardState(true, guardian.isOpen);
      if (!CollectionUtils.isEmpty(guardianMedals)) {
        setGuardianMedal(guardianMedals.get(0));
      }
    }
  }

  private void showPrivilegeBottom() {
    if (tabController != null) {
      tabController.showBottom(4);
      binding.giftBottomView.updateGuardState(false, guardian.isOpen);
    }
  }

  /**
   * When first recharge is enabled, showing the pack bottom also reports an event with the
   * orientation code from reportEvent.
   */
  private void showPackBottom() {
    if (tabController != null) {
      if (isFirstRechargeEnabled()) {
        reportEvent("100010503");
      }
      tabController.showBottom(3);
      binding.giftBottomView.updateGuardState(false, guardian.isOpen);
    }
  }

  /**
   * The repository may return null, in which case refreshGiftData clears the controller's data.
   */
  protected void initDataByAnchorId() {
    Logger.info(TAG, "initDataByAnchorId mAnchorId=" + anchorId);
    refreshGiftData(GiftListRepository.getInstance().getGiftListByAnchorId(anchorId));
  }

  protected void initDataByVid() {
    Logger.info(TAG, "initDataByVid mVid=" + vid);
    refreshGiftData(GiftListRepository.getInstance().getGiftListByVid(vid));
  }

  /**
   * Chooses between adding and removing the first-recharge entry each time the anchor or vid
   * changes.
   */
  private void refreshFirstRechargeEntry() {
    boolean showFirstRechargeEntry = isFirstRechargeEnabled();
    if (showFirstRechargeEntry) {
      addFirstRechargeEntry();
    } else {
      removeFirstRechargeEntry();
    }
  }

  private void removeFirstRechargeEntry() {
    Logger.info(TAG, "removeFirstRechargeEntry");
    // The null check makes repeated removal harmless; the field is cleared after the view is
    // detached.
    if (firstRechargeView != null) {
      binding.entryContainer.removeView(firstRechargeView);

      firstRechargeView = null;
    }
  }

  /**
   * Rebuilds tabs only when availability flips: an empty-to-non-empty activityGifts list switches
   * the second tab to privilege, and the reverse switches it back; a null model or an unchanged
   * state does nothing.
   */
  public void refreshActivityGiftState(GiftListModel model) {
    if (model != null) {
      if (!activityGiftAvailable && !CollectionUtils.isEmpty(model.activityGifts)) {
        activityGiftAvailable = true;
        refreshTabs();
      } else if (activityGiftAvailable && CollectionUtils.isEmpty(model.activityGifts)) {
        activityGiftAvailable = false;
        refreshTabs();
      }
    }
  }

  /**
   * Adds a 75x44 dp container, right- and vertically centred in the entry container, holding an
   * animated icon and a red dot in its top-right corner 2 dp from the edge; a null tip adds
   * nothing.
   */
  private void addActivityEntry(final ActivityTip activityTip) {
    if (activityTip != null) {
      Logger.info(TAG, "showGiftPanelActivityEntry");
      RoomDataManager roomDataManager = roomViewModel.getRoomDataManager();
      roomDataManager.onActivityEntryShow();
      FrameLayout img = new FrameLayout(getContext());
      FrameLayout.LayoutParams firstRechargeLp = new FrameLayout.LayoutParams(DisplayUtil.dpToPx(getContext(), 75), DisplayUtil.dpToPx(getContext(), 44));
      firstRechargeLp.gravity = Gravity.RIGHT | Gravity.CENTER;

      CustomGifImageView giftActivityImage = new CustomGifImageView(getContext());
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DisplayUtil.dpToPx(getContext(), 75), DisplayUtil.dpToPx(getContext(), 44));
      giftActivityImage.setLayoutParams(params);

      String iconUrl = activityTip.getIconUrl();
      if (iconUrl != null) {
        giftActivityImage.startGif(iconUrl);
      }

      giftActivityImage.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          // Uses the room's screen type for the report, not the panel's roomType field, which this
          // local shadows.
          int roomType = roomInfo.getVideoScreenType(getContext());
          ReportHelper.newReport("100010106").setRoomType(String.valueOf(roomType)).report();
          String url = activityTip.getJumpUrl();
          // When the tip's jump URL matches the configured first-recharge URL, it is swapped for
          // that URL rebuilt with the {adtag} placeholder set to "gift"; any other URL is opened
          // as given.
          if (WebUrlBuilder.isSameUrl(activityTip.getJumpUrl(), WebViewHelper.getInstance().getUrlByType("first_recharge"))) {
            ArrayList<WebViewHelper.MatcherPattern> webUrlParams = new ArrayList<>();
            WebViewHelper.MatcherPattern webUrlParam = new WebViewHelper.MatcherPattern("{adtag}", "gift");
            webUrlParams.add(webUrlParam);
            String firstRechargeUrl = WebViewHelper.getInstance().getUrlByType("first_recharge", webUrlParams);
            url = firstRechargeUrl;
          }
          JumpActivity.doJumpAction(v.getContext(), url, -1);
          RedDotManager.getInstance().clickRedDot("ID_GIFTPANEL_ACTIVITY_TIP");
        }
      });

      img.addView(giftActivityImage);
      SuperRedDotView redDotView = new SuperRedDotView(getContext());
      FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
      lp.gravity = Gravity.TOP | Gravity.RIGHT;
      lp.rightMargin = (int) DensityUtil.dp2px(getContext(), 2);
      redDotView.setLocationType(-1);
      redDotView.setPathId("ID_GIFTPANEL_ACTIVITY_TIP");
      img.addView(redDotView, lp);

      binding.entryContainer.addView(img, firstRechargeLp);
    }
  }

  @Deprecated
  private void addFirstRechargeEntry() {
  }

  /**
   * Checks run in order: no view model or activity returns silently, a logged-out user is sent to
   * login, and a missing config, an empty gift list or no network shows the network error toast;
   * only then is the dialog shown with success and failure callbacks.
   */
  @Override
  public void showFirstRechargeDialog(boolean fromGift) {
    if (null == roomViewModel) {
      return;
    }

    FragmentActivity activity = roomViewModel.getContext();
    if (null == activity) {
      return;
    }

    if (!AccountUtil.isLogin()) {
      AccountUtil.loginAction(activity);
    } else if (firstRechargeConfig == null
        || CollectionUtils.isEmpty(firstRechargeConfig.getGifts())
        || !NetworkUtil.isNetworkAvailable(BaseApplication.getBaseApplication().getApplication())) {
      ToastUtil.makeText(activity, BaseApplication.getApplicationContext().getResources().getString(R.string.net_error), Toast.LENGTH_LONG).show();
    } else {
      RoomFirstRechargeDialog dialog = new RoomFirstRechargeDialog(activity, this, fromGift, firstRechargeConfig.getGifts());
      dialog.setSuccessCallback(new assistSuccess());
      dialog.setFailedCallback(new assistFailed());
      dialog.show();

      if (fromGift) {
        ReportHelper.newReport("100010109")
            .setRoomType(String.valueOf(roomViewModel.getRoomContext().getVideoScreenType(activity)))
            .setContent("3")
            .report();
      }
    }
  }

  @Override
  public boolean isFirstRechargeEnabled() {
    // Returns false before initView has stored the listener.
    return listener == null ? false : listener.isFirstRechargeEnabled();
  }

  @Override
  public void reportEvent(@NonNull String event) {
    // Nothing is reported without a view model, since the orientation code reads its room context.
    if (roomViewModel == null) {
      return;
    }

    // The room type field carries an orientation code: "1" for videoRoomState 2, otherwise "2" in
    // portrait and "0" otherwise.
    String orientation = "0";
    if (roomViewModel.getRoomContext().videoRoomState == 2) {
      orientation = "1";
    } else {
      orientation = getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
          ? "2" : "0";
    }
    ReportHelper.newReport(event).setRoomType(orientation).setAnchorId(anchorId).report();
  }

  /**
   * Stores the list name, runs prepare() on the model before the controller sees it, and clears
   * the selection when the selected gift is not in the new list; a null model clears the
   * controller instead. Both paths resync the send progress and selected count from their
   * singletons.
   */
  protected void refreshGiftData(GiftListModel giftListModel) {
    if (null != giftListModel) {
      Logger.info(TAG, "refreshData giftList:" + giftListModel.toString());

      giftListName = giftListModel.name;
      giftListModel.prepare();
      if (tabController != null) {
        // refresh model
        tabController.refreshData(giftListModel, tabRedDotEnabled);

        // reset select gift
        if (!GiftSelectManager.getInstance().containsSelected(giftListModel.getAllGifts())) {
          resetSelectGift();
        }
      }

    } else {
      if (tabController != null) {
        tabController.clearData();
      }
    }

    updateSendProgress(GiftSendRepository.getInstance().getSendHandle(), GiftSendRepository.getInstance().getSendProgress());

    updateNumber(GiftSelectManager.getInstance().getSelectedNum());
  }

  /**
   * Stamps every banner item with the sequence id and QR flag; a null list throws on iteration.
   */
  public void setBroadcastFlags(List<GiftBannerItem> items, int seqId, boolean isQrCodeFlag) {
    for (GiftBannerItem item : items) {
      item.seqId = seqId;
      item.qrCodeFlag = isQrCodeFlag;
    }
  }

  /**
   * Shows the activity tab once, and never for room videoType 3; because it is inserted at
   * position 0, every later tab shifts one position right while currentTab stays the same number.
   */
  public void markActivityTabShown() {
    if (!showActivityTab && roomInfo.videoType != 3) {
      showActivityTab = true;
      refreshTabs();
      ReportHelper.newReport("100010110").report();
    }
  }

  /**
   * 在已知 anchor id 的情况下切换礼物列表
   */
  public void refreshGiftListByAnchorId(long anchorId) {
    Logger.debug(TAG, "refreshGiftListByAnchorId anchorId=" + anchorId);
    // The last title belongs to the pack tab, since refreshTabs appends pack last; the switch
    // happens before anchorId changes and needs a non-null listener.
    if (listener.shouldUpdateLastTab() && AccountUtil.isLogin()) {
      binding.indicator.switchTab(tabTitles.size() - 1);
    }
    this.anchorId = anchorId;

    refreshFirstRechargeEntry();
    initDataByAnchorId();
  }

  public void refreshGiftListByVid(String vid) {
    Logger.debug(TAG, "refreshGiftListByVid vid=" + vid);
    if (listener.shouldUpdateLastTab() && AccountUtil.isLogin()) {
      binding.indicator.switchTab(tabTitles.size() - 1);
    }
    // A null vid is stored as an empty string before the lookup.
    this.vid = vid == null ? "" : vid;

    refreshFirstRechargeEntry();
    initDataByVid();
  }

  @Override
  public void onEmptyViewClick() {
    if (null != listener) {
      listener.onEmptyViewClick();
    }
  }

  /**
   * Returns 0 when the adapter was never built, as with the plain View constructors.
   */
  public int getTabCount() {
    return adapter != null ? adapter.getCount() : 0;
  }

  @Override
  public void onEmptyViewLinkClick() {
    if (null != listener) {
      listener.onEmptyViewLinkClick();
    }
  }

  public void setRecvKolInfo(long accountId, String kolName, int kolTypes) {
    recvKolId = accountId;
    recvKolName = kolName;
    recvKolType = kolTypes;
  }

  public void setSourceType(GiftSendRequest.SourceType sType) {
    sourceType = sType;
  }

  /**
   * Runs after a successful first-recharge purchase: removes the entry and asks the host to
   * refresh the gift list and then refresh after sending with autoSwitch and gotoPack both true;
   * returns null to satisfy the Function0 contract.
   */
  private class assistSuccess implements Function0 {
    @Override
    public Object invoke() {
      removeFirstRechargeEntry();
      if (null != listener) {
        listener.refreshGiftList(true);
        listener.refreshAfterSend(true, true);
      }

      return null;
    }
  }

  /**
   * Shows the first-recharge failure toast; returns null to satisfy the Function0 contract.
   */
  private class assistFailed implements Function0 {
    @Override
    public Object invoke() {
      ToastUtil.showToast(R.string.first_recharge_failed);
      return null;
    }
  }

  @Override
  public void onOpenGuard() {
    // Opens the guardian flow only when both the view model and its room decorators exist.
    if (roomViewModel != null && roomViewModel.getRoomDecorators() != null) {
      roomViewModel.getRoomDecorators().openGuardian(false);
    }
  }

  /**
   * 发送礼物请求
   *
   * @param giftId      送出的礼品 ID
   * @param totalCount  礼包礼物总数：如鲜花礼包共 5朵，连送 4次就是传 totalCount 为 20, 逻辑为送一个礼包为 1
   * @param payType     付费/免费
   * @param broadcast   广播，传 了广播信息会出发广播关系链
   * @param presentType 礼包的类型 前端不太关心，直接传给接口
   */
  @Override
  public void onSendGift(int giftId, int giftType, int totalCount, int payType, String broadcast, int presentType) {
    boolean isLiveRoom = false;
    if (null != roomInfo && roomInfo.videoType == 1) {
      isLiveRoom = true;
    }
    Logger.info(TAG, "send giftId=" + giftId + ",giftType=" + giftType + ",isLiveRoom=" + isLiveRoom + ",num=" +
        totalCount + ",payType=" + payType
        + ",broadcast=" + broadcast);

    // report point
    ReportHelper.newReport("100010319").setRoomType("" + roomViewModel.getRoomContext().getVideoScreenType(BaseApplication.getApplicationContext()))
        .setContent("" + totalCount).report();
    if (!TextUtils.isEmpty(recvKolName)) {
      // 礼物被赠送给其他KOL
      ReportHelper.newReport("10120207").setContent("" + recvKolType).report();
    }

    // 守护栏目下没有守护权限
    if (isGuardTab(currentTab) && !hasGuardianPrivilege()) {
      ToastUtil.makeText(getContext(), BaseApplication.getString(R.string.user_not_open_guard), Toast.LENGTH_SHORT).show();
      if (guardianMedals != null && guardianMedals.size() > 0) {
        ReportHelper.newReport("100070703").setExtras(new String[]{"" + guardianMedals.get(0).id}).report();
      }
    } else {
      if (null != listener) {
        // For guard gifts with a positive presentType, the anchor must have privilege and the
        // viewer's guardian must be open; each failure shows its own toast.
        if (presentType > 0 && giftType == GIFT_TYPE_GUARD && guardian.anchorHasPrivilege && !guardian.isOpen) {
          ToastUtil.makeText(BaseApplication.getApplicationContext(), BaseApplication.getString(R.string.user_not_open_guard),
              Toast.LENGTH_SHORT).show();
          return;
        }

        // 处理对应Tab没有权限时toast错误
        if (presentType > 0 && giftType == GIFT_TYPE_GUARD && !guardian.anchorHasPrivilege) {
          ToastUtil.makeText(BaseApplication.getApplicationContext(), BaseApplication.getString(R.string.anchor_has_no_privilege),
                  Toast.LENGTH_SHORT)
                  .show();
          return;
        }
        if (isLiveRoom) {
          String giftName = roomViewModel.getRoomDataManager().getGiftName(giftId);
          GiftSendRequest.Builder b = GiftSendRequest.builder().setGiftId(giftId).setGiftNum(totalCount).setPayType(payType)
              .setBroadcast(broadcast).setReceiverId(recvKolId)
              .setReceiverName(recvKolName).setSourceType(sourceType).setGiftName(giftName == null ? "" :
                  giftName).setSenderUid(AccountUtil.getUid())
              .setSenderNick(AccountUtil.getUserProfile().nickName)
              .setSenderFaceUrl(AccountUtil.getUserProfile().getDefaultFaceUrl())
              .setGiftExtra(GiftConfigManager.INSTANCE.getGiftExtra(giftId));
          // Banner info is optional: without it the request carries price 0, broadcast and dynamic
          // off, an empty exposure message and an empty template list.
          int price = 0;
          GiftBannerItem bannerItem = GiftConfigManager.INSTANCE.getGiftInfo(giftId);
          boolean showInBroadcast = false;
          boolean showDynamic = false;
          String exposureMessage = "";
          ArrayList<Integer> exposureTemplate = new ArrayList<>();
          if (bannerItem != null) {
            b.setGiftInfo(bannerItem);
            price = bannerItem.price;
            showInBroadcast = bannerItem.showInBroadcast;
            showDynamic = bannerItem.showDynamic;
            exposureMessage = bannerItem.exposureMessage;
            exposureTemplate = bannerItem.exposureTemplates;
          }
          b.setShowInBroadcast(showInBroadcast);
          b.setShowDynamic(showDynamic);
          b.setExposureMessage(exposureMessage);
          b.setExposureTemplates(exposureTemplate);

          // Total price is the unit price times the full count; e.g. price 10 and totalCount 20
          // give 200, which is then converted to the configured display amount and unit.
          int totalPrice = price * totalCount;
          b.setTotalPrice(totalPrice);

          // 获取折算得到的价格
          ConvertedPrice priceCaf = GiftConfigManager.INSTANCE.convertPrice(totalPrice);
          b.setConvertedAmount(priceCaf.amount).setConvertedUnit(priceCaf.unit);

          roomViewModel.getRoomDataManager().sendGift(b.build());
        } else {
          listener.sendGift(giftId, totalCount, payType, broadcast);
        }
      }

      // Picks the report code by matching totalCount against the first six
      // GiftNumConfig.NUM_OPTIONS; a count matching none keeps the same code as the first option.
      String reportA = "100010311";
      if (totalCount == GiftNumConfig.NUM_OPTIONS[0]) {
        reportA = "100010311";
      } else if (totalCount == GiftNumConfig.NUM_OPTIONS[1]) {
        reportA = "100010312";
      } else if (totalCount == GiftNumConfig.NUM_OPTIONS[2]) {
        reportA = "100010313";
      } else if (totalCount == GiftNumConfig.NUM_OPTIONS[3]) {
        reportA = "100010314";
      } else if (totalCount == GiftNumConfig.NUM_OPTIONS[4]) {
        reportA = "100010315";
      } else if (totalCount == GiftNumConfig.NUM_OPTIONS[5]) {
        reportA = "100010316";
      }
      // 送出礼物
      ReportHelper.newReport(reportA).setContent("" + totalCount).setExtras(fromPage, currentTab + "", String.valueOf(giftId))
          .setRoomType(roomType + "")
          .setAnchorId(anchorId).setItemId(String.valueOf(giftId)).report();
      // 送出的礼物id
      ReportHelper.newReport("100010304").setContent(GiftSelectManager.getInstance().getSelectedNumText())
          .setExtras(fromPage, "", String.valueOf(giftId)).setAnchorId(anchorId)
          .setItemId(String.valueOf(GiftSelectManager.getInstance().getSelectedGiftId())).report();
    }
  }

  /**
   * True when either the panel's guardian or the room data manager's guardian status is open; e.g.
   * a closed panel status with an open data-manager status still passes.
   */
  private boolean hasGuardianPrivilege() {
    RoomDataManager dataManager = (roomViewModel == null) ? null : roomViewModel.getRoomDataManager();
    return (guardian != null && guardian.isOpen) ||
        (dataManager != null && dataManager.getGuardianStatus() != null && dataManager.getGuardianStatus().isOpen);
  }

  /**
   * Clears subscriptions first so no event reaches a torn-down panel, then drops the selection and
   * unregisters from GiftSelectManager.
   */
  public void onDestroy() {
    Logger.info(TAG, "onDestroy start");
    clearSubscriptions();
    resetSelectGift();
    GiftSelectManager.getInstance().removeListener(this);
  }

  /**
   * Both clear calls cancel current subscriptions but leave the containers usable for new ones,
   * unlike unsubscribe or dispose.
   */
  public void clearSubscriptions() {
    subscriptions.clear();
    disposables.clear();
  }

  /**
   * 选择礼物的回调
   */
  @Override
  public void onGiftItemClick(int giftId, int giftKey, int giftType, int payType, int guardianType, int cost,
                              int peopleNum, int voteNum, int coinVal) {
    Logger.info(TAG, "onItemClick..." + "giftId = " + giftId + " , giftType = " + giftType);
    if (binding != null) {
      binding.giftBottomView.setSelectedGift(giftId, giftKey, giftType, guardianType, cost, peopleNum, voteNum);
    }
    if (giftId == 0) {
      bulkSend = false;
      applyBottomInfo(getCurrentPage(), currentTab, unitPrice, true);
    } else {
      setBottombarClean(false);
      giftCount = voteNum;
      unitPrice = cost;
      multiplier = coinVal;
      // Guard tab: amount is voteNum times coinVal, e.g. 3 and 5 give 15, set without switching
      // bulk mode.
      if (isGuardTab(currentTab)) {
        updateGiftNumber(voteNum * coinVal, getTabType(currentTab));
      } else if (voteNum != 0) {
        // With anchor privilege the first multi-vote click enters bulk mode and redraws the whole
        // bottom; further clicks only update the amount. Without privilege the plain cost is
        // shown.
        if (guardian.anchorHasPrivilege) {
          if (!bulkSend) {
            bulkSend = true;
            refreshBottomInfo(getCurrentPage(), currentTab, voteNum * coinVal);
          } else {
            updateGiftNumber(voteNum * coinVal, getCurrentPage());
          }
        } else {
          updateGiftNumber(cost, getCurrentPage());
        }
      } else {
        // A single-vote gift clears giftCount so onGiftNumChange falls back to the unit price, and
        // leaving bulk mode redraws the bottom with the cost.
        giftCount = 0;
        if (bulkSend) {
          bulkSend = false;
          refreshBottomInfo(getCurrentPage(), currentTab, cost);
        } else {
          updateGiftNumber(cost, getCurrentPage());
        }
      }
      if (giftId > 0) {
        ReportHelper.newReport("100010301").setRoomType("" + roomType).setContent(GiftSelectManager.getInstance().getSelectedNumText())
            .setAnchorId(anchorId).setItemId(String.valueOf
            (GiftSelectManager.getInstance().getSelectedGiftId()))
            .setExtras(fromPage, currentTab + "", String.valueOf(giftId)).report();
      }
    }
  }

  /**
   * Returns the tab type at currentTab, not the position.
   */
  private int getCurrentPage() {
    return getTabType(currentTab);
  }

  /**
   * Out-of-range indexes are returned unchanged, e.g. 7 with four tabs returns 7, so the
   * controller is then asked for a tab of type 7.
   */
  private int getTabType(int index) {
    if (index >= 0 && index < tabTypes.size()) {
      return tabTypes.get(index);
    } else {
      return index;
    }
  }

  /**
   * 改变礼物个数的回调
   */
  @Override
  public void onGiftNumChange(int giftId, int num, int guardianType, int peopleNum, int voteNum) {
    Logger.info(TAG, "onItemGiftNumChange..." + "giftId = " + giftId + " , num = " + num);
    updateNumber(num);
    if (isGuardTab(currentTab)) {
      updateGiftNumber((long) num * giftCount * multiplier, getTabType(currentTab));
    } else if (giftCount != 0) {
      updateGiftNumber((long) num * giftCount * multiplier, getCurrentPage());
    } else {
      updateGiftNumber((long) num * unitPrice, getCurrentPage());
    }
  }

  @Override
  public void showBroadcastPopup(final GiftItemViewHolder holder) {
    GiftBannerItem selectedGift = GiftSelectManager.getInstance().getSelectedGift();
    if (holder == null || holder.gift == null || selectedGift == null) {
      return;
    }

    final GiftBannerItem item = holder.gift;
    final View itemView = holder.itemView;
    final Context context = itemView.getContext();

    final int[] location = new int[2];
    itemView.getLocationOnScreen(location);
    int adjustStartX = location[0];
    int adjustStartY = location[1];
    int startXMargin = itemView.getWidth();

    if (getHostWindow() == null || !(context instanceof Activity)) {
      return;
    }

    if (item.broadcastEnabled) {
      final Activity activity = (Activity) context;
      Window window = getHostWindow();

      View rootView = window.getDecorView();
      // This overwrites the location array, but the item's coordinates were already copied into
      // adjustStartX and adjustStartY.
      rootView.getLocationOnScreen(location);

      if (rootView instanceof FrameLayout) {
        FrameLayout rootContainer = (FrameLayout) rootView;

        int broadcastItemWidth = context.getResources().getDimensionPixelSize(R.dimen.gift_broadcast_item_width);
        int screenWidth = (int) DeviceInfoUtil.getWidth(itemView.getContext());
        int arrowLeft = broadcastItemWidth / 2;

        // With popup width 300 and item width 100: item x 20 gives 20 - 100 = -80, so the popup
        // stays at x 20 with the arrow at 50; item x 1000 on a 1080 screen overflows, so x becomes
        // 800 and the arrow 250; item x 500 is centred at 400 with the arrow at 150.
        if (adjustStartX - (broadcastItemWidth - startXMargin) / 2 < 0) {
          arrowLeft = startXMargin / 2;
        } else if (adjustStartX - (broadcastItemWidth - startXMargin) / 2 + broadcastItemWidth > screenWidth) {
          adjustStartX -= (broadcastItemWidth - startXMargin);
          arrowLeft = broadcastItemWidth - startXMargin + startXMargin / 2;
        } else {
          adjustStartX -= (broadcastItemWidth - startXMargin) / 2;
        }
        adjustStartY -= context.getResources().getDimensionPixelOffset(R.dimen.gift_broadcast_margin_top);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = adjustStartX;
        params.topMargin = adjustStartY;

        if (broadcastView == null) {
          broadcastView = new GiftBroadcastView(itemView.getContext());
          rootContainer.addView(broadcastView, params);
        } else {
          broadcastView.setLayoutParams(params);
        }
        broadcastView.setVisibility(View.VISIBLE);
        broadcastView.setArrowLeft(arrowLeft);
        // Logged-in users get the host notified and the broadcast dialog for this gift and
        // receiver; others are sent to login. The click is reported either way.
        broadcastView.setOnClickListener(new OnClickListener() {
          @Override
          public void onClick(View v) {
            if (AccountUtil.isLogin()) {
              if (listener != null) {
                listener.onBroadcastClick();
              }
              GiftBroadcastDialog dialog = new GiftBroadcastDialog(activity, holder.gift, roomViewModel);
              dialog.setRecvKolInfo(recvKolId, recvKolName);
              dialog.show();
            } else {
              AccountUtil.loginAction(activity);
            }
            ReportHelper.newReport("1000503102").report();
          }
        });
        ReportHelper.newReport("1000503101").report();
      }
    }
  }

  /**
   * Hides the popup when the selected item begins clearing.
   */
  @Override
  public void onItemGiftClearBegin() {
    Logger.info(TAG, "onItemGiftClearBegin remove gift broadcastView");
    if (broadcastView != null) {
      broadcastView.setVisibility(View.GONE);
    }
  }

  public void updateSendProgress(long handle, long process) {
    if (binding != null) {
      binding.giftBottomView.updateSendProgress(handle, process);
    }
  }

  /**
   * Unlike refreshGiftData, these reloads only hand the model to the controller: no prepare(), no
   * selection check and no bottom resync.
   */
  public void reloadGiftsByVid() {
    updateGiftList(GiftListRepository.getInstance().getGiftListByVid(vid));
  }

  public void reloadGiftsByAnchor() {
    updateGiftList(GiftListRepository.getInstance().getGiftListByAnchorId(anchorId));
  }

  public void updateGiftList(GiftListModel model) {
    if (tabController != null) {
      tabController.updateGiftList(model);
    }
  }

  @Override
  public void onGiftItemShow(GiftBannerItem item, int index) {
    if (tabController != null) {
      GiftTab tab = tabController.findTab(getTabType(currentTab), 0);
      if (tab != null && !CollectionUtils.isEmpty(tab.getGifts()) && tab.getGifts().contains(item)) {
        ReportHelper.newReport("100010601").setOwnerId(anchorId + "").setGiftId(item.giftId + "").report();
      }
    }
  }

  public interface PageListener {
    void onGiftSelected(int position, GiftItemViewModel item);

    void onGiftChanged(GiftPageView pageView);
  }

  /**
   * Host contract for the panel; getGuardianStatus is read once in the constructor, while
   * isFirstRechargeEnabled and shouldUpdateLastTab are asked on every use.
   */
  public interface PanelCallback {
    void onPanelAttach();

    void onPanelDetach();

    boolean isFirstRechargeEnabled();

    void onBroadcastClick();

    void onEmptyViewClick();

    boolean shouldUpdateLastTab();

    FansGuardianStatus getGuardianStatus();

    void onEmptyViewLinkClick();

    void onPanelShow();

    void updateAccount(long accountId, long vtoken);

    void onGiftItemUnselected(GiftItem item);

    void onGiftItemSelected(GiftItem item);

    void onGiftSelected(GiftBannerItem item);

    void onGiftUnselected(GiftBannerItem item);

    /**
     * 切换 tab 时切到栏目
     *
     * @param index
     */
    void onTabChanged(int index);

    /**
     * 刷新礼物列表
     *
     * @param fromSend 是否是送礼后刷新
     */
    void refreshGiftList(boolean fromSend);

    /**
     * 送礼后刷新礼物列表
     *
     * @param autoSwitch 是否选中了新礼物，需要切 tab
     * @param gotoPack   是否要切到背包栏目
     */
    void refreshAfterSend(boolean autoSwitch, boolean gotoPack);

    /**
     * 显示登录对话框
     *
     * @param closePanel 是否需要关闭礼物栏
     */
    void showLogin(boolean closePanel);

    /**
     * onSendGift calls it outside live rooms with giftId, totalCount, payType and broadcast in
     * that order.
     */
    void sendGift(int id, int type, int payType, String anchors);
  }

  /**
   * Keeps its own copy of the tabs, so changes to the panel's tabs list appear only after
   * setGifts.
   */
  class GiftPagerAdapter extends PagerAdapter {
    List<GiftTab> gifts = new ArrayList<>();

    GiftPagerAdapter(List<GiftTab> gifts) {
      this.gifts.clear();
      this.gifts.addAll(gifts);
    }

    public void setGifts(List<GiftTab> gifts) {
      this.gifts.clear();
      this.gifts.addAll(gifts);
      notifyDataSetChanged();
    }

    @Override
    public int getCount() {
      return gifts.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
      // Returning POSITION_NONE makes the ViewPager destroy and rebuild every page on
      // notifyDataSetChanged, so a refreshTabs rebuild shows the new tab order.
      return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      GiftTab tab = gifts.get(position);
      View pageView;
      // A tab without a page gets an empty placeholder; a reused page view is first detached from
      // its old parent, because adding a view that still has a parent throws.
      if (tab == null || tab.getGiftPage() == null) {
        pageView = new FrameLayout(container.getContext());
      } else {
        pageView = tab.getGiftPage().getView();
        if (pageView.getParent() != null) {
          ((ViewGroup) pageView.getParent()).removeView(pageView);
        }
      }
      container.addView(pageView);
      return pageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      return view == object;
    }
  }

  @Override
  public void onHighLight(int index, View view, int color) {
    // Title colour changes go through the TabViewHolder tag set in generateTitle; views without
    // that tag are ignored.
    if (view != null && view.getTag() instanceof TabViewHolder) {
      TabViewHolder tabViewHolder = (TabViewHolder) view.getTag();
      tabViewHolder.title.setTextColor(color);
    }
  }

  @Override
  public void onReset(int index, View view, int color) {
    if (view != null && view.getTag() instanceof TabViewHolder) {
      TabViewHolder tabViewHolder = (TabViewHolder) view.getTag();
      tabViewHolder.title.setTextColor(color);
    }
  }

  @Override
  public View generateSplitter(int index) {
    return null;
  }

  /**
   * Inflates one indicator title with its red dot; the dot's path id follows the tab type, with
   * the privilege tab sharing the gift-tab id, and the dot is hidden when tab red dots are
   * disabled or the type is unknown.
   */
  @Override
  public View generateTitle(int index, String content, int textColor) {
    ViewGroup tabItem = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.indicator_red_hot, binding.indicator, false);
    TabViewHolder holder = new TabViewHolder();
    holder.redDot = (SuperRedDotView) tabItem.findViewById(R.id.reddot);
    holder.redDot.setLocationType(-1);
    holder.title = (TextView) tabItem.findViewById(R.id.title);
    holder.title.setText(content);
    holder.title.setTextColor(textColor);

    tabItem.setTag(holder);
    if (tabRedDotEnabled) {
      if (isActivityTab(index)) {
        holder.redDot.setPathId("ID_GIFTPANEL_ACTIVITY_GIFT_TAB");
      } else if (isGiftTab(index)) {
        holder.redDot.setPathId("ID_GIFTPANEL_GIFT_TAB");
      } else if (isPrivilegeTab(index)) {
        holder.redDot.setPathId("ID_GIFTPANEL_GIFT_TAB");
      } else if (isPackTab(index)) {
        holder.redDot.setPathId("ID_GIFTPANEL_PACK_TAB");
      } else if (isGuardTab(index)) {
        holder.redDot.setPathId("ID_GIFTPANEL_GUARD_TAB");
      } else {
        holder.redDot.setVisibility(View.GONE);
      }
    } else {
      holder.redDot.setVisibility(View.GONE);
    }
    return tabItem;
  }

  private void updateNumber(int num) {
    if (binding != null) {
      binding.giftBottomView.setNum(num);
    }

  }

  /**
   * Pushes the current page context to both the bottom view and GiftSelectManager so their later
   * reports carry the current tab.
   */
  private void reportPageInfo() {
    if (binding != null) {
      binding.giftBottomView.setReportInfo(fromPage, anchorId, roomType, currentTab);
    }
    GiftSelectManager.getInstance().setReportInfo(fromPage, anchorId, roomType, currentTab);
  }

  /**
   * 开始滚动，刷新滚动状态
   */
  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    GiftBannerItem item = GiftSelectManager.getInstance().getSelectedGift();
    if (positionOffsetPixels > 0 && item != null) {
      resetSelectGift();
    }
  }

  /**
   * 滚动之后，刷新当前位置
   */
  @Override
  public void onPageSelected(int position) {
    pageIndex = position;
    if (GiftPanelManager.isShowing()) {
      GiftPanelManager.getInstance(getContext()).dismiss();
    }

    ReportHelper.newReport("100010202").setAnchorId(anchorId).setRoomType("" + roomType).setExtras(fromPage, currentTab + "").report();
    if (!hidden) {
      reportPhoneTabShow();
    }
  }


  /**
   * 页面状态改变
   */
  @Override
  public void onPageScrollStateChanged(int state) {

  }

  @Override
  protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
    super.onVisibilityChanged(changedView, visibility);
    if (visibility == View.VISIBLE) {
      hidden = false;
      ThreadManager.getUiHandler().postDelayed(new Runnable() {
        @Override
        public void run() {
          reportPhoneTabShow();
        }
      }, 300);

    } else {
      hidden = true;
    }
  }

  /**
   * Hides the popup and clears the shared selection; any exception is logged, not rethrown, so
   * callers such as onDestroy carry on.
   */
  public void resetSelectGift() {
    try {
      Logger.info(TAG, "resetSelectGift hide giftBroadcastView and reset select gift");
      if (broadcastView != null) {
        broadcastView.setVisibility(View.GONE);
      }
      GiftSelectManager.getInstance().resetSelection();
    } catch (Exception e) {
      e.printStackTrace();
      Logger.error(TAG, "onGiftScrollStateChanged exception=" + e.getMessage());
    }
  }

  /**
   * The controller returns (tab type, index); a negative value in either means not found, and a
   * tab type not currently shown is rejected. The tab is reached by title because the pager is
   * addressed by position.
   */
  public void selectGift(int giftId) {
    giftSelected = true;
    if (tabController != null) {
      Pair<Integer, Integer> pair = tabController.findGiftPosition(giftId);
      int tabId = pair.getFirst();
      int index = pair.getSecond();
      if (tabId < 0 || index < 0) {
        Logger.warn(TAG, "can't find giftId:" + giftId + ", tabID:" + tabId + ", index:" + index);
        return;
      }

      if (!tabTypes.contains(tabId)) {
        Logger.warn(TAG, "cur tabId:" + tabId + "is not in show");
        return;
      }

      GiftTab tab = tabController.getTab(tabId);
      String pageTag = tab != null ? tab.getTitle() : "";
      if (!TextUtils.isEmpty(pageTag)) {
        selectTabByName(pageTag);
        tabController.selectGift(pageTag, index);
      }

    }
  }

  /**
   * Switches by the tab's title; an unknown type or a tab with an empty title only logs a warning.
   */
  public void changeTab(int tabId) {
    GiftTab tab = tabController.getTab(tabId);
    String pageTag = tab != null ? tab.getTitle() : "";
    if (!TextUtils.isEmpty(pageTag)) {
      selectTabByName(pageTag);
    } else {
      Logger.warn(TAG, "change tab:" + tabId + " failed");
    }
  }

  public boolean isGiftSelected() {
    return giftSelected;
  }

  /**
   * 选中名字为 {@code title} 的礼物 Tab
   */
  public void selectTabByName(String title) {
    int index = tabTitles.indexOf(title);
    if (index >= 0) {
      binding.giftPager.setCurrentItem(index);
    }
  }

  /**
   * Ignores null or empty lists, keeping earlier medals, and applies the first medal to the tab
   * currently shown.
   */
  public void setGuardianMedals(List<GuardianMedal> medalList) {
    if (medalList != null && medalList.size() > 0) {
      guardianMedals.clear();
      guardianMedals.addAll(medalList);
      setGuardianMedal(guardianMedals.get(0));
    }
  }

  public void clearCurrentGift() {
    int giftTabType = getCurrentPage();
    if (tabController != null) {
      GiftTab tab = tabController.getTab(giftTabType);
      if (tab != null) {
        tab.clearSelection();
      }
    }

  }

  /**
   * Looks the tab up by type, so page must be a tab type, not a position.
   */
  private void updateGiftNumber(long amount, int page) {
    if (tabController != null) {
      GiftTab tab = tabController.getTab(page);
      if (tab != null) {
        tab.updateTotalPrice(amount, page);
      }
    }
  }

  private void refreshBottomInfo(int currentPage, int tabIndex, long price) {
    applyBottomInfo(currentPage, tabIndex, price, false);
  }

  /**
   * Converts the position to a tab type and passes the current bulk mode, medals and guardian
   * status into the tab's bottom info.
   */
  private void applyBottomInfo(int currentPage, int tabIndex, long price, boolean reset) {
    int page1 = getTabType(tabIndex);
    if (tabController != null) {
      GiftTab tab = tabController.getTab(page1);
      if (tab != null) {
        tab.updateBottomInfo(currentPage, page1, price, reset, bulkSend, guardianMedals, guardian);
      }
    }
  }

  private void setBottombarClean(boolean clean) {
    int giftTabType = getCurrentPage();
    if (tabController != null) {
      GiftTab tab = tabController.getTab(giftTabType);
      if (tab != null) {
        tab.setBottomBarClean(clean);
      }
    }
  }

  private void setGuardianMedal(GuardianMedal medal) {
    int giftTabType = getCurrentPage();
    if (tabController != null) {
      GiftTab tab = tabController.getTab(giftTabType);
      if (tab != null) {
        tab.setGuardianMedal(medal);
      }
    }
  }

  /**
   * Attached as the tag of each indicator title view; onTitleClick, onHighLight and onReset read
   * it back.
   */
  static class TabViewHolder {
    TextView title;
    SuperRedDotView redDot;
  }
}
