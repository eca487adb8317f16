/*
 * Builds the bottom input bar of a video room: an emoticon-aware text field with gift, like,
 * comment-count, image, guess, broadcast-card and guardian-medal buttons, plus the panels those
 * buttons open. After the first layout it finds its VideoPanelContainer ancestor and asks it to
 * switch panels by number. Each panel view is then built on demand in onCreatePanel, and the bar
 * reacts in onPanelChanged, onHideAllPanel, onShowSoftPanel and onOpenPanel. Room data arrives
 * through setRoomContext, which adds its event subscriptions to the view model's roomSubscriptions
 * so they can be disposed together. Sending text, gift events and panel changes are handed to the
 * ChatEditCallback, GiftCallback and PanelChangeCallback that the host sets.
 */
package com.tencent.jaltalor.presentation.widget.video;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.ObservableField;
import android.os.SystemClock;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.utils.CollectionUtils;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.component.utils.NetworkUtils;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.data.model.chat.ChatMessage;
import com.tencent.jaltalor.data.model.gift.GiftItem;
import com.tencent.jaltalor.data.model.guardian.GuardianMedal;
import com.tencent.jaltalor.data.model.guardian.FansGuardianStatus;
import com.tencent.jaltalor.component.danmaku.business.model.FansGuardianMedal;
import com.tencent.jaltalor.data.model.toutiao.atanchor.FollowAnchorItem;
import com.tencent.jaltalor.data.model.toutiao.card.ToutiaoCard;
import com.tencent.jaltalor.data.model.video.BarrageColorItem;
import com.tencent.jaltalor.data.model.video.MedalInfo;
import com.tencent.jaltalor.data.model.weex.WeexConfig;
import com.tencent.jaltalor.data.repository.ToutiaoRepository;
import com.tencent.jaltalor.data.repository.VideoRepositoryImpl;
import com.tencent.jaltalor.domain.interactor.video.GetBarrageColorList;
import com.tencent.jaltalor.giftbanner.data.model.gift.GiftBannerItem;
import com.tencent.jaltalor.helper.rxevent.ColorBarrageEvent;
import com.tencent.jaltalor.helper.rxevent.ColorBarrageRefreshEvent;
import com.tencent.jaltalor.helper.rxevent.InitColorBarrageEvent;
import com.tencent.jaltalor.helper.rxevent.PlayingEntranceUpdateEvent;
import com.tencent.jaltalor.helper.rxevent.RoomTypeChangeEvent;
import com.tencent.jaltalor.helper.rxevent.RxEventMessage;
import com.tencent.jaltalor.helper.util.StringFormatUtil;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ReportHelper;
import com.tencent.jaltalor.helper.util.ToastUtil;
import com.tencent.jaltalor.helper.util.CommentUtilsKt;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.activity.ToutiaoDetailActivity;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.JaltaLorToast;
import com.tencent.jaltalor.presentation.widget.chat.BarrageColorSelectPanel;
import com.tencent.jaltalor.presentation.widget.gift.GiftCardManager;
import com.tencent.jaltalor.presentation.widget.gift.GiftPanel;
import com.tencent.jaltalor.presentation.widget.gift.GiftPanelManager;
import com.tencent.jaltalor.presentation.widget.toutiao.ToutiaoBroadcastDialog;
import com.tencent.jaltalor.presentation.widget.toutiao.ToutiaoBuyView;
import com.tencent.jaltalor.presentation.widget.toutiao.ToutiaoBuyDialog;
import com.tencent.jaltalor.presentation.widget.video.emotion.EmocationEditText;
import com.tencent.jaltalor.presentation.widget.video.emotion.EmotionCallback;
import com.tencent.jaltalor.presentation.widget.video.emotion.EmotionHelper;
import com.tencent.jaltalor.presentation.widget.video.emotion.EmotionItem;
import com.tencent.jaltalor.presentation.widget.video.emotion.EmotionPanel;
import com.tencent.jaltalor.presentation.widget.video.guardian.GuardianMedalView;
import com.tencent.jaltalor.presentation.widget.video.guardian.GuardianPanel;
import com.tencent.jaltalor.reddot.RedDotManager;
import com.tencent.jaltalor.reddot.SuperRedDotView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

/**
 * 聊天编辑面板，包含了表情选择，礼物，大喇叭等dock效果
 */
@Deprecated
public class ChatEditPanel extends LinearLayout implements View.OnClickListener, ToutiaoBroadcastDialog.IToutiaoSendListener,
        ToutiaoBuyView.IOnToutiaoBuyListener, VideoPanelContainer.PanelCallback, EmocationEditText.EditTextCallBack, ListPanel.ListPanelCallback {

  /**
   * Drawable ids that updateMedal and setGuardianList give to guardianMedalView: noMetalDrawable
   * when there is no medal, notWearMetalDrawable when medals exist but none is worn.
   */
  private static final int noMetalDrawable = R.drawable.no_metal;
  private static final int notWearMetalDrawable = R.drawable.not_wear_metal;

  /**
   * Values of guardianMedalState, which updateMedal sets; reportMedalShown and the
   * switch_guard_btn click send it as the report status.
   */
  private static final int medalStateWear = 1;
  private static final int medalStateNotWear = 2;
  private static final int medalStateNone = 3;

  /**
   * Used both to clear the input after a send and to blank comment and like counts that parse to
   * zero.
   */
  public static final String emptyText = "";

  /**
   * 输入框
   */
  @Deprecated
  public EmocationEditText inputEdit;
  /**
   * 仿输入框
   */
  public TextView fakeHintText;
  /**
   * 送礼物按钮
   */
  public ImageView giftButton;
  /**
   * 送礼物按钮提醒，小红点
   */
  public SuperRedDotView giftRedDotView;
  /**
   * 显示头条label
   */
  public RelativeLayout toutiaoLabaLayout;
  /**
   * 小喇叭剩余数目
   */
  public TextView leftToutiaoCardNum;
  /**
   * 守护勋章
   */
  public GuardianMedalView guardianMedalView;
  /**
   * 表情按钮
   */
  public ImageView emocationButton;

  public TextView sendButton;
  public ImageView guessButton;
  public TextView zanButton;
  public ImageView imageButton;
  public TextView commentCountText;
  /**
   * Owns the playing-entrance views placed in playingEntranceParent; initView wires it to the gift
   * button, and updatePlayingEntrance and releaseEntrance forward to it.
   */
  public PlayingEntranceHelper playingEntrance;
  /**
   * These panel views stay null until onCreatePanel builds them, for panel numbers 2, 3, 5 and 4
   * respectively, so callers such as updateGiftProgress check for null first.
   */
  public EmotionPanel emotionPanel;
  public GiftPanel giftPanel;
  public GuardianPanel guardianPanel;
  public ListPanel listPanel;

  /**
   * Both stay null until setRoomContext runs. Several handlers use roomViewModel directly, so
   * setRoomContext is expected to run before the bar receives clicks or room events.
   */
  private VideoRoomContext roomContext;
  private VideoRoomViewModel roomViewModel;

  private String videoId;
  /**
   * setRoomContext sets this for room styles 1 and 2. When it is true, the gift button's red dot
   * gets a path id and opening the gift panel marks that dot as clicked.
   */
  private boolean showRedDot = false;
  /**
   * Only applyFeatureFlags changes these flags, and only ever to true. setCommentCount,
   * setLikeCount and the hide methods read them to decide which buttons follow panel changes.
   */
  public boolean showCommentCount = false;
  public boolean showLikeButton = false;
  public boolean showImageButton = false;
  public boolean showGiftButton = false;
  /**
   * 页面容器
   */
  private VideoPanelContainer panelContainer;
  private ChatEditCallback chatEditCallback;
  private GiftCallback giftCallback;
  private PanelChangeCallback panelChangeCallback;
  private GiftPanel.PanelCallback giftPanelCallback;
  /**
   * One minute. refreshRoomState skips a forced gift-panel refresh when the last one ran within
   * this interval, measured by SystemClock.uptimeMillis.
   */
  private static final long REFRESH_INTERVAL_MS = 1000l * 60;
  private long lastRefreshTime = 0l;
  /**
   * 提示消息，输入框为空时提示
   */
  private String blankContentTips = getResources().getString(R.string.toast_chat_edit_panel_blank_tips);
  public String emptyHint = emptyText;
  public String pendingText = emptyText;
  /**
   * Last gift-panel tab index reported through onTabChanged. onCreatePanel reopens a new gift
   * panel on this tab unless the guardian-tab flag forces tab 1.
   */
  public int giftPanelMode = 0;
  /**
   * Set through the gift panel callback's setSelectGuardianTab. When it is true and the user is
   * logged in, a newly created gift panel starts on tab 1.
   */
  private boolean giftPanelFlag = false;
  /**
   * Items handed to a ListPanel when panel 4 is created.
   */
  private ArrayList<String> stringItems = new ArrayList<>();
  /**
   * This class's own copy of the guardian medals. setGuardianList replaces its contents,
   * mergeGuardianList swaps in entries with matching ids, and panels created later receive it.
   */
  private ArrayList<GuardianMedal> guardianList = new ArrayList<>();
  /**
   * Passed to the guardian panel when panel 5 is created; setMedalInfoMap replaces the reference.
   */
  private HashMap<Long, MedalInfo> medalInfoMap = new HashMap<>();
  private boolean defaultEnabled = true;
  private BarrageColorSelectPanel barrageColorPanel;
  /**
   * Optional host window that is given to the gift panel; getHostWindow falls back to the
   * Activity's window when none was set.
   */
  private Window window;
  /**
   * Buy dialog shown when the broadcast button is tapped with no cards. It is kept so that
   * onToutiaoBuy and a return to panel 0 can dismiss it.
   */
  ToutiaoBuyDialog toutiaoPopup;
  private PanelItemClickListener panelItemClickListener;

  /**
   * 是否显示送礼物按钮
   */
  private boolean giftButtonVisible = true;
  /**
   * 是否显示小喇叭按钮
   */
  private boolean labaBtnShouldShow = true;
  /**
   * Mirrors whether this view is VISIBLE; the setVisibility override keeps it in step for
   * observers.
   */
  public ObservableField<Boolean> visibleState = new ObservableField<>(false);
  /**
   * 表情面板背景
   */
  private int emocationBgColor = -9999999;
  /**
   * When true, returning to panel 0 clears focus from this view; setNeedClearFocus lets a host
   * keep the focus instead.
   */
  private boolean needClearFocus = true;
  /**
   * Timestamps for the 800 ms click debounce of the like, image and comment-count buttons, in
   * System.currentTimeMillis.
   */
  private long lastLikeClickTime = 0L;
  private long lastImageClickTime = 0L;
  private long lastCommentClickTime = 0L;
  int pendingState = 0;

  /**
   * Container of the playing entrances, and also the anchor whose window position places the
   * broadcast buy dialog.
   */
  private ViewGroup playingEntranceParent;

  /**
   * Gates showLabaButton and the visible branch of setFeatureBtnsVisible. Setting it to false does
   * not hide a layout that is already shown.
   */
  public void setLabaBtnShouldshow(boolean should) {
    labaBtnShouldShow = should;
  }

  /**
   * Each constructor calls initView after the superclass constructor, so field initializers such
   * as blankContentTips, which calls getResources, have already run.
   */
  public ChatEditPanel(Context context) {
    super(context);
    initView(context);
  }

  public ChatEditPanel(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public ChatEditPanel(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initView(context);
  }

  /**
   * Anchor id as a string for the comment hook, or an empty string before a room view model is
   * set.
   */
  private String getAnchorId() {
    if (roomViewModel != null) {
      return roomViewModel.getRoomContext().anchorId + "";
    } else {
      return "";
    }
  }

  /**
   * Inflates the layout into this view, looks up every child and wires the click, key and editor
   * listeners. Layout-editor previews return early, so no child fields are set there. Work that
   * needs the panel container is deferred to the first global layout, because getRoot can only
   * find the VideoPanelContainer ancestor once this view is attached.
   */
  private void initView(final Context context) {
    if (isInEditMode()) {
      return;
    }

    setGravity(Gravity.CENTER_VERTICAL);
    setOrientation(LinearLayout.VERTICAL);
    View view = LayoutInflater.from(context).inflate(R.layout.chat_edit_panel, this);
    playingEntranceParent = (ViewGroup) view.findViewById(R.id.playing_entrance_parent);
    inputEdit = (EmocationEditText) view.findViewById(R.id.complain_edit);
    fakeHintText = (TextView) view.findViewById(R.id.fake_text);
    emocationButton = (ImageView) view.findViewById(R.id.emocation_btn);
    emocationButton.setOnClickListener(this);
    guessButton = (ImageView) findViewById(R.id.guess_btn);
    imageButton = (ImageView) findViewById(R.id.img_btn);
    imageButton.setOnClickListener(this);
    giftButton = (ImageView) view.findViewById(R.id.gift_btn);
    playingEntrance = new PlayingEntranceHelper(getContext(), this, giftButton);
    playingEntrance.initPlayingEntranceLayout(playingEntranceParent, this, true);
    giftRedDotView = (SuperRedDotView) view.findViewById(R.id.gift_btn_reddot);
    toutiaoLabaLayout = (RelativeLayout) view.findViewById(R.id.toutiao_laba_layout);
    leftToutiaoCardNum = (TextView) view.findViewById(R.id.left_toutiao_card_num);
    guardianMedalView = (GuardianMedalView) view.findViewById(R.id.switch_guard_btn);
    guardianMedalView.setOnClickListener(this);
    barrageColorPanel = (BarrageColorSelectPanel) view.findViewById(R.id.color_barrage);
    barrageColorPanel.setIsPanelOpened(false);
    zanButton = (BaseTextView) view.findViewById(R.id.zan_btn);
    zanButton.setOnClickListener(this);
    // Shows the guess button only when a room context already asks for it. At construction
    // roomContext is still null, so the button keeps the visibility from the layout.
    showGuessButton();
    guessButton.setOnClickListener(this);
    giftButton.setOnClickListener(this);
    sendButton = (TextView) view.findViewById(R.id.send);
    // hide send button
    sendButton.setVisibility(View.GONE);
    sendButton.setOnClickListener(this);
    inputEdit.bindSendBtn(sendButton);
    inputEdit.setEditTextCallBack(this);
    // One listener handles both hardware Enter/Search keys and IME Done/Send actions, and both end
    // in sendMessage.
    EditorKeyListener keyListener = new EditorKeyListener();
    inputEdit.setOnKeyListener(keyListener);
    inputEdit.setOnEditorActionListener(keyListener);
    toutiaoLabaLayout.setOnClickListener(this);
    // Passing false shows the fake hint text, so the first tap lands on the fake hint rather than
    // the real input.
    setFakeHintVisible(false);
    fakeHintText.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // The real input opens only when the comment hook allows it and the input is enabled. The
        // fake hint is then hidden, the input takes focus and the container is asked for panel 1.
        if (CommentUtilsKt.beforeCommentHook(context, getAnchorId(), null, null, "", true) && inputEdit.isEnabled()) {
          setFakeHintVisible(true);
          inputEdit.requestFocus();
          VideoPanelContainer root = getRoot();
          if (root != null) {
            root.showExternalPanel(1);
          }
        }
      }
    });
    commentCountText = (TextView) view.findViewById(R.id.comment_count);
    commentCountText.setOnClickListener(this);
    getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        // Removed at once so the binding below runs for the first layout pass only.
        getViewTreeObserver().removeGlobalOnLayoutListener(this);
        panelContainer = getRoot();
        if (panelContainer != null) {
          // Binding the input and registering this view as the panel listener is what makes the
          // container call onCreatePanel, onPanelChanged and the other PanelCallback methods.
          panelContainer.bindInputer(inputEdit);
          panelContainer.setOnPanelChangeListener(ChatEditPanel.this);
        }
        // In room mode 51 the gift panel opens by itself one second after the first layout. The
        // timer goes into roomSubscriptions with the room's other work. This branch relies on
        // setRoomContext having run before the first layout, since it reads roomContext and
        // roomViewModel.
        if(roomContext != null && roomContext.roomMode == 51){
          roomViewModel.roomSubscriptions.add(Observable.timer(1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<Long>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long o) {
              onTick(o);
            }

            public void onTick(Long aLong) {
              showGiftPanel();
            }
          }));
        }
      }
    });
    // Binds the colour panel to the input before any room exists; setInputHint and setRoomContext
    // bind it again after they change the hint.
    barrageColorPanel.bindTo(inputEdit);
    barrageColorPanel.setListener(new BarrageColorSelectPanel.OnColorItemListener() {
      @Override
      public void onColorItemClick(@NotNull BarrageColorItem barrageColor) {
        // Only colours the user can send become the room's danmaku colour, but every click is
        // reported.
        if (barrageColor.canSend()) {
          roomViewModel.getRoomDecorators().setDanmakuColor(barrageColor);
        }
        if (barrageColor.isGuardianColorItem()) {
          ReportHelper.newReport("").setPosition("" + getVideoRoomState4Report()).setContent("" + barrageColor.getLevel()).report();
        } else {
          ReportHelper.newReport(barrageColor.canSend() ? "" : "").addParam("", barrageColor.getValue()).report();
        }
      }

      @Nullable
      @Override
      public BarrageColorItem obtainCurrentColorItem() {
        // Returns null until a view model with a video controller exists, so the colour panel can
        // query this before the room is ready.
        return roomViewModel != null && roomViewModel.getVideoController() != null ? roomViewModel.getRoomDecorators().getSelectedDanmakuColor() : null;
      }

      @Override
      public void onColorItemTipClicked(@NonNull BarrageColorItem item) {
        // Types 1 and 3 open the page from the web config looked up by type. Type 2 handles
        // guardian items. Every path ends by hiding the soft keyboard; the early returns inside
        // type 2 simply do that inline.
        switch (item.getType()) {
          case 1:
          case 3: {
            WeexConfig webUrlInfo = WebViewHelper.getInstance().getWeexConfigByType("noble");
            if (webUrlInfo != null) {
              BrowserActivity.startWeex(getContext(), webUrlInfo.jsBundle, webUrlInfo.webUrl);
            }
            ReportHelper.newReport("").setPosition("" + getVideoRoomState4Report()).report();
            break;
          }
          case 2:
            // If guardian is closed, it is opened first. Only when it is already open does the
            // item status choose the action: status 0 closes it, status 1 shows the gift panel on
            // its guard tab. Other statuses fall through to the keyboard hide below.
            if (!roomViewModel.getRoomDecorators().isGuardianOpen()) {
              roomViewModel.getRoomDecorators().openGuardian(true);
            } else {
              switch (item.getStatus()) {
                case 0: {
                  roomViewModel.getRoomDecorators().openGuardian(false);
                  InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                  imm.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
                  return;
                }
                case 1: {
                  showGiftPanel();
                  // selectTabByName needs giftPanel to be non-null, which holds once onCreatePanel
                  // has built panel 3.
                  giftPanel.selectTabByName(BaseApplication.getString(R.string.gift_guard_tab));
                  InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                  imm.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
                  return;
                }
              }
            }
            break;
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
      }

      @Override
      public void onColorItemSelected(@Nullable BarrageColorItem item) {
        // Unlike onColorItemClick, a selection is applied without the canSend check and passes
        // null through as well.
        if (roomViewModel != null) {
          roomViewModel.getRoomDecorators().setDanmakuColor(item);
        }
      }
    });
  }

  //上报所用的房间状态
  private int getVideoRoomState4Report() {
    // Maps the room's videoRoomState to the report value: 0 becomes 2, 2 becomes 1, and anything
    // else, including 1, becomes 0. Requires roomViewModel to be set.
    int videoRoomState = 0;
    switch (roomViewModel.getRoomContext().videoRoomState) {
      case 0:
        videoRoomState = 2;
        break;
      case 2:
        videoRoomState = 1;
        break;
      default:
        break;
    }
    return videoRoomState;
  }

  /**
   * Subscribes three sources that all end in loadBarrageColors: a global ColorBarrageEvent with
   * refresh set, a room-bus buy_success message for this room's anchor, and an
   * InitColorBarrageEvent. Errors are only logged, and under RxJava an error also ends that
   * subscription.
   */
  private void subscribeEvents() {
    roomViewModel.roomSubscriptions.add(RxBus.getInstance().toObservable(ColorBarrageEvent.class)
        .subscribe(new Consumer<ColorBarrageEvent>() {
          @Override
          public void accept(ColorBarrageEvent barrageEvent) {
            if (barrageEvent.refresh) {
              loadBarrageColors();
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) {
            Logger.e("ChatEditPanel", "err:" + throwable.toString());
          }
        }));
    roomViewModel.roomSubscriptions.add(roomViewModel.getRxBus().toObservable(RxEventMessage.class)
        .subscribe(new Consumer<RxEventMessage>() {
          @Override
          public void accept(RxEventMessage msg) {
            // Only a purchase for this room's anchor reloads the colours; the check dereferences
            // roomContext.
            if (msg.getType().equals("buy_success")
                && msg.anchorId == roomContext.anchorId) {
              loadBarrageColors();
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) {
            Logger.e("ChatEditPanel", "err:" + throwable.toString());
          }
        }));
    roomViewModel.roomSubscriptions.add(roomViewModel.getRxBus().toObservable(InitColorBarrageEvent.class).subscribe(
        new Consumer<InitColorBarrageEvent>() {
          @Override
          public void accept(InitColorBarrageEvent event) {
            Logger.i("ChatEditPanel", "initColorBarrage");
            loadBarrageColors();
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) {
            Logger.e("ChatEditPanel", "err:" + throwable.toString());
          }
        }));
  }

  /**
   * When the room bus reports a room-type change, the room switches to mode 51 and the gift panel
   * opens. This is the same result the first-layout timer gives rooms that start in that mode.
   */
  private void subscribeRoomEvents() {
    if (roomViewModel != null) {
      roomViewModel.roomSubscriptions.add(roomViewModel.getRxBus().toObservable(RoomTypeChangeEvent.class).subscribe(
          new Consumer<RoomTypeChangeEvent>() {
            @Override
            public void accept(RoomTypeChangeEvent event) {
              roomContext.roomMode = 51;
              showGiftPanel();
            }
          }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
              Logger.e("ChatEditPanel", "err:" + throwable.toString());
            }
          }));
    }
  }

  /**
   * Forwards an entrance update together with the current room objects, which are null until
   * setRoomContext has run.
   */
  public void updatePlayingEntrance(CompositeDisposable compositeSubscription, PlayingEntranceUpdateEvent event) {
    playingEntrance.recvRxBusEvent(roomContext, roomViewModel, compositeSubscription, event);
  }

  public void releaseEntrance() {
    if (playingEntrance != null) {
      playingEntrance.destroyPlayingEntrances();
    }
  }

  /**
   * 设置表情按钮与发送按钮的左边距
   */
  public void adjustButtonMargins() {

    // getLayoutParams can return null for a view without params, so fresh WRAP_CONTENT params are
    // made; both buttons then get the same left margin.
    LinearLayout.LayoutParams emoBtnParams = (LinearLayout.LayoutParams) emocationButton.getLayoutParams();
    if (emoBtnParams == null) {
      emoBtnParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
          LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    LinearLayout.LayoutParams sendBtnParams = (LinearLayout.LayoutParams) sendButton.getLayoutParams();
    if (sendBtnParams == null) {
      sendBtnParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
          LinearLayout.LayoutParams.WRAP_CONTENT);
    }
    // dp2px scales by screen density: at density 3.0, 10 dp becomes 30 px.
    emoBtnParams.leftMargin = sendBtnParams.leftMargin = (int) DensityUtil.dp2px(getContext(), 10);
    emocationButton.setLayoutParams(emoBtnParams);
    sendButton.setLayoutParams(sendBtnParams);
  }

  /**
   * Records the choice in giftButtonVisible, which setRoomContext and applyFeatureFlags respect
   * later. It also hides the wrapping gift_btn_layout, so the hidden button leaves no empty slot.
   */
  public void hideGiftButton() {
    giftButtonVisible = false;
    if (giftButton != null) {
      if (giftButton.getParent() instanceof ViewGroup && ((ViewGroup) giftButton.getParent()).getId() == R.id.gift_btn_layout) {
        ((ViewGroup) giftButton.getParent()).setVisibility(View.GONE);
      }
      giftButton.setVisibility(View.GONE);
    }
  }

  /**
   * Mirror of hideGiftButton. It sets giftButtonVisible back to true, so later setRoomContext or
   * applyFeatureFlags calls may show the button again.
   */
  public void showGiftButton() {
    giftButtonVisible = true;
    if (giftButton != null) {
      if (giftButton.getParent() instanceof ViewGroup && ((ViewGroup) giftButton.getParent()).getId() == R.id.gift_btn_layout) {
        ((ViewGroup) giftButton.getParent()).setVisibility(View.VISIBLE);
      }
      giftButton.setVisibility(View.VISIBLE);
    }
  }

  public void hideEmocationButton() {
    if (emocationButton != null) {
      emocationButton.setVisibility(View.GONE);
    }
  }

  public void showEmocationButton() {
    if (emocationButton != null) {
      emocationButton.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Only clears the veto for later calls; it does not change the button's visibility now.
   */
  public void enableGiftButton() {
    giftButtonVisible = true;
  }

  /**
   * Passing true hides the fake hint text so the real input shows through; passing false shows the
   * fake hint over it.
   */
  public void setFakeHintVisible(boolean visible) {
    if (visible) {
      fakeHintText.setVisibility(View.GONE);
    } else {
      fakeHintText.setVisibility(View.VISIBLE);
    }
  }

  /**
   * The colour panel is bound to the input again after every hint change.
   */
  public void setInputHint(CharSequence text) {
    inputEdit.setHint(text);
    barrageColorPanel.bindTo(inputEdit);
  }

  /**
   * A null window is ignored, keeping any earlier one.
   */
  public void setWindow(Window window) {
    if (window != null) {
      this.window = window;
    }
  }

  /**
   * Prefers the window from setWindow; otherwise it caches the Activity's window on the first
   * call. Returns null when neither exists, for example with a non-Activity context.
   */
  public Window getHostWindow() {
    Context context = getContext();
    if (window == null && context instanceof Activity) {
      window = ((Activity) context).getWindow();
    }
    return window;
  }

  /**
   * 设置总评论数
   */
  public void setCommentCount(String count) {
    // Starts at -1 so that an unparsable string keeps its original text. Example: "12345" is
    // formatted by formatQuantity, "0" becomes empty, and "abc" or "-3" are shown as given.
    long intCount = -1;
    try {
      intCount = Long.parseLong(count);
    } catch (Exception e) {

    }
    if (intCount > 0) {
      count = StringFormatUtil.formatQuantity(intCount);
    } else if (intCount == 0) {
      count = emptyText;
    }
    commentCountText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_comment), null,
        null, null);
    commentCountText.setText(count);
    commentCountText.setTextColor(getResources().getColor(R.color.second_level_text_color));
    // While no panel is open (panel 0, or no container yet), the bar takes its compact form. The
    // comment count and gift button show if enabled, and the image and emoticon buttons hide.
    // hideCommentCount reverses this once a panel opens.
    if (panelContainer == null || panelContainer.getCurrentPanel() == 0) {
      if (showCommentCount) {
        commentCountText.setVisibility(View.VISIBLE);
      }
      if (showGiftButton) {
        showGiftButton();
      }
      if (showImageButton) {
        imageButton.setVisibility(View.GONE);
      }
      emocationButton.setVisibility(View.GONE);
    }
  }

  /**
   * Acts only while a panel other than 0 is open, and needs the container to be bound already. It
   * restores the image and emoticon buttons that the compact form hides.
   */
  public void hideCommentCount() {
    if (panelContainer.getCurrentPanel() != 0) {
      commentCountText.setVisibility(View.GONE);
      if (showGiftButton) {
        hideGiftButton();
      }
      if (showImageButton) {
        imageButton.setVisibility(View.VISIBLE);
      }
      emocationButton.setVisibility(View.VISIBLE);
    }
  }

  /**
   * 设置总点赞数
   */
  public void setLikeCount(boolean liked, String count) {
    // The liked state is stored as the view tag. onClick reads it back and forwards a like click
    // only when the tag is a Boolean, so clicks before the first setLikeCount do nothing.
    zanButton.setTag(liked);
    long intCount = -1;
    try {
      intCount = Long.parseLong(count);
    } catch (Exception e) {

    }
    // Same count rules as setCommentCount: positive values are formatted, zero is blanked,
    // anything else is shown as given.
    if (intCount > 0) {
      count = StringFormatUtil.formatQuantity(intCount);
    } else if (intCount == 0) {
      count = emptyText;
    }
    if (liked) {
      zanButton.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.demand_video_liked),
          null, null, null);
      zanButton.setText(count);
      zanButton.setTextColor(getResources().getColor(R.color.highlight_txt_color));
    } else {
      zanButton.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.demand_video_like),
          null, null, null);
      zanButton.setText(count);
      zanButton.setTextColor(getResources().getColor(R.color.second_level_text_color));
    }

    // Same compact-form rules as setCommentCount, with the like button in place of the comment
    // count.
    if (panelContainer == null || panelContainer.getCurrentPanel() == 0) {
      if (showLikeButton) {
        zanButton.setVisibility(View.VISIBLE);
      }
      if (showGiftButton) {
        showGiftButton();
      }
      if (showImageButton) {
        imageButton.setVisibility(View.GONE);
      }
      emocationButton.setVisibility(View.GONE);
    }
  }

  /**
   * Same as hideCommentCount, for the like button.
   */
  public void hideLikeButton() {
    if (panelContainer.getCurrentPanel() != 0) {
      zanButton.setVisibility(View.GONE);
      if (showGiftButton) {
        hideGiftButton();
      }
      if (showImageButton) {
        imageButton.setVisibility(View.VISIBLE);
      }
      emocationButton.setVisibility(View.VISIBLE);
    }
  }

  public void setVideoId(String videoId) {
    this.videoId = videoId;
  }


  /**
   * 设置控制位
   */
  public void applyFeatureFlags(int flag) {
    // Each bit turns one feature on, and no bit turns a feature off again except the gift bit,
    // whose absence hides the button. Example: flag 0x46 turns on comment count (2), gift (4) and
    // like (0x40). The gift button shows only if hideGiftButton has not vetoed it.
    if ((flag & 2) != 0) {
      showCommentCount = true;
    }
    if ((flag & 4) != 0) {
      if (giftButtonVisible) {
        showGiftButton = true;
        showGiftButton();
      } else {
        hideGiftButton();
      }
    } else {
      hideGiftButton();
    }
    if ((flag & 0x40) != 0) {
      showLikeButton = true;
    }
    if ((flag & 0x80000) != 0) {
      showImageButton = true;
    }
  }

  /**
   * Shows the button only and never hides it; hideGuessButton does the hiding.
   */
  public void showGuessButton() {
    if ((roomContext != null) && roomContext.isNeedGuessBtn) {
      guessButton.setVisibility(View.VISIBLE);
    }
  }

  public void hideGuessButton() {
    guessButton.setVisibility(View.GONE);
  }

  /**
   * 显示小喇叭按钮
   */
  public void showLabaButton() {
    // Needs both labaBtnShouldShow and an inflated layout.
    if (labaBtnShouldShow && toutiaoLabaLayout != null) {
      toutiaoLabaLayout.setVisibility(View.VISIBLE);
    }
  }

  public void setEditMaxLength(int max) {
    inputEdit.setTextLength(max);
  }

  @Override
  public void editText(int textLength) {
  }

  /**
   * Drops the last over characters and moves the cursor to the end. Example: 25 characters with
   * over 5 leaves the first 20. Unless over is smaller than the length, nothing changes.
   */
  public void onTextOverflow(int over) {
    String inputContent = inputEdit.getText().toString();
    int length = inputContent.length();
    if (length > over) {

      String cutString = inputContent.substring(0, length - over);
      inputEdit.setText(cutString);
      inputEdit.setSelection(inputEdit.getText().toString().length());
    }
  }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {

  }

  public VideoRoomContext getRoomContext() {
    return roomContext;
  }

  @Override
  public void onClick(View v) {
    // Dispatches by view id. The gift, emoticon, image, like, broadcast and guardian buttons send
    // logged-out users to login. The comment count skips that check here, and the send button
    // relies on sendMessage's own login check.
    switch (v.getId()) {
      case R.id.gift_btn: {
        if (!AccountUtil.isLogin()) {
          AccountUtil.loginAction(getContext());
          break;
        }
        // The gift panel opens only once the container is bound. The report uses 0 and an empty
        // name when no room context exists.
        if (panelContainer != null) {
          showGiftPanel();
          long anchorId = 0;
          if (roomContext != null) {
            anchorId = roomContext.anchorId;
          }
          String anchorName = "";
          if (roomContext != null) {
            anchorName = roomContext.anchorName;
          }
          if (roomContext != null){
            roomContext.getReportBuilder("").report();
          }
          ReportHelper.newReport("").setSubType("1").setAnchorId(anchorId).setExtras(new String[]{anchorName}).report();
        }
        break;
      }
      case R.id.emocation_btn: {
        if (!AccountUtil.isLogin()) {
          AccountUtil.loginAction((Activity) getContext());
        } else {
          if (panelContainer != null) {
            // The emoticon button toggles: if panel 2 is already current it goes back to panel 1,
            // otherwise it opens panel 2.
            if (panelContainer.getCurrentPanel() == 2) {
              panelContainer.showExternalPanel(1);
            } else {
              panelContainer.showExternalPanel(2);
            }
          }
          if (roomContext != null) {
            // Reports 0 unless videoRoomState is 2, which reports 1.
            boolean isPlaying = roomContext.videoRoomState != 2;
            roomContext.getReportBuilder("").setExtras(new String[]{isPlaying ? "0" : "1"}).report();
          }
        }
        break;
      }
      case R.id.img_btn: {
        long clickTimeMill = System.currentTimeMillis();
        // A click closer than 800 ms to the last accepted one is ignored. Math.abs also accepts
        // nothing near a clock that moved backwards by less than 800 ms.
        if (Math.abs(clickTimeMill - lastImageClickTime) >= 800) {
          lastImageClickTime = clickTimeMill;
          if (!AccountUtil.isLogin()) {
            AccountUtil.loginAction((Activity) getContext());
          } else {
            if (panelItemClickListener != null) {
              panelItemClickListener.onImageClick();
            }
          }
        }
        break;
      }
      case R.id.zan_btn: {
        long clickTimeMill = System.currentTimeMillis();
        if (Math.abs(clickTimeMill - lastLikeClickTime) >= 800) {
          lastLikeClickTime = clickTimeMill;
          if (!AccountUtil.isLogin()) {
            AccountUtil.loginAction((Activity) getContext());
          } else {
            if (panelItemClickListener != null && zanButton.getTag() instanceof Boolean) {
              boolean liked = (boolean) zanButton.getTag();
              panelItemClickListener.onLikeClick(liked);
            }
          }
        }
        break;
      }
      case R.id.comment_count: {
        long clickTimeMill = System.currentTimeMillis();
        if (Math.abs(clickTimeMill - lastCommentClickTime) >= 800) {
          lastCommentClickTime = clickTimeMill;
          if (panelItemClickListener != null) {
            panelItemClickListener.onCommentClick();
          }
        }
        break;
      }
      case R.id.send: {
        sendMessage();
        break;
      }
      case R.id.toutiao_laba_layout: {
        long anchorId = 0;
        if (roomContext != null) {
          anchorId = roomContext.anchorId;
        }
        ReportHelper.newReport("").setAnchorId(anchorId).report();
        if (AccountUtil.isLogin()) {
          // Without cards, the buy dialog opens 92 dp above the playing-entrance area's window y;
          // at density 3 a y of 1500 px gives 1500 − 276 = 1224. With cards, the broadcast dialog
          // opens directly.
          if (CollectionUtils.isEmpty(ToutiaoRepository.INSTANCE.getToutiaoCards())) {
            toutiaoPopup = new ToutiaoBuyDialog(getContext(), roomViewModel.roomSubscriptions, this);
            int[] locationInt = new int[2];
            playingEntranceParent.getLocationInWindow(locationInt);
            int y = locationInt[1] - DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 92);
            toutiaoPopup.show(this, y);
          } else {
            showToutiaoDialog();
          }
        } else {
          AccountUtil.loginAction((Activity) getContext());
        }
        break;
      }
      case R.id.switch_guard_btn: {
        // The click is reported with the current medal state before login is checked; id and level
        // are added only when a worn medal is known.
        if (currentMedal != null) {
          ReportHelper.newReport("").setStatus(guardianMedalState).setAnchorId(roomContext != null ? roomContext.anchorId : 0).setContent(currentMedal.id + "").setExtras(new String[]{currentMedal.level + ""}).report();
        } else {
          ReportHelper.newReport("").setStatus(guardianMedalState).setAnchorId(roomContext != null ? roomContext.anchorId : 0).report();
        }
        if (!AccountUtil.isLogin()) {
          AccountUtil.loginAction((Activity) getContext());
        } else {
          if (panelContainer != null) {
            // Toggles panel 5 the same way the emoticon button toggles panel 2.
            if (panelContainer.getCurrentPanel() == 5) {
              panelContainer.showExternalPanel(1);
            } else {
              panelContainer.showExternalPanel(5);
            }
          }
        }
        break;
      }
      default:
        break;
    }
  }

  /**
   * Counts the gift panel as showing while it is current or still pending in the container.
   */
  public boolean isGiftPanelShowing() {
    return panelContainer != null &&
        (panelContainer.getCurrentPanel() == 3 ||
            panelContainer.getPendingPanel() == 3);
  }

  private void showToutiaoDialog() {
    // Without an anchor avatar, no dialog is shown and the room bus gets no click message.
    if (TextUtils.isEmpty(roomContext.anchorFace)) {
      return;
    }
    ToutiaoBroadcastDialog broadcast = new ToutiaoBroadcastDialog((Activity) getContext(), roomViewModel.roomSubscriptions,
        false, this);
    broadcast.setAnchorInfo(new FollowAnchorItem(roomContext.anchorId, roomContext.anchorName, roomContext.anchorFace), false);
    broadcast.show();

    if (roomViewModel != null) {
      roomViewModel.getRxBus().post(new RxEventMessage("click_toutiao_btn"));
    }
  }


  /**
   * Does nothing without a container or when panel 3 is already current, so calls from the timer,
   * the room-type event and the gift button do not reopen it. Otherwise it clears the red dot if
   * enabled, forces a throttled room refresh, asks for panel 3 and notifies chatEditCallback.
   */
  private void showGiftPanel() {
    if (panelContainer == null) {
      Logger.i("ChatEditPanel", "root view is null.");
      return;
    }
    if (panelContainer.getCurrentPanel() == 3) {
      return;
    }
    if (showRedDot) {
      RedDotManager.getInstance().clickRedDot(giftRedDotView);
    }
    refreshRoomState();
    panelContainer.showExternalPanel(3);
    if (chatEditCallback != null) {
      chatEditCallback.onGiftPanelShown();
    }
  }

  public void setBlankContentTips(@NonNull String tips) {
    blankContentTips = tips;
  }

  /**
   * Checks login, then network, then blank text, showing a toast and stopping at the first
   * failure; only zero-length text counts as blank. Nothing is sent unless chatEditCallback is
   * set. Its return value decides whether the speak time is recorded, the colour panel is told,
   * the panels close and the input clears. The keyboard hides whether or not the send succeeded.
   */
  private void sendMessage() {
    if (!AccountUtil.isLogin()) {
      AccountUtil.loginAction((Activity) getContext());
      return;
    }
    if (!NetworkUtils.isNetworkAvailable(getContext())) {
      JaltaLorToast.fromRes(BaseApplication.getBaseApplication().getApplication(), R.string.network_disconnect,
          0).show();
      return;
    }
    Editable editable = inputEdit.getEditableText();
    String text = editable.toString();
    if (text.length() == 0) {
      JaltaLorToast.fromText(BaseApplication.getBaseApplication().getApplication(), blankContentTips, 0).show();
    } else {
      BarrageColorItem barrageColor = null;
      if (roomViewModel != null && roomViewModel.getRoomDecorators() != null) {
        barrageColor = roomViewModel.getRoomDecorators().getSelectedDanmakuColor();
      }
      // The chosen colour is reported before the send is attempted, so a send that fails is
      // reported too.
      if (barrageColor != null) {
        if (barrageColor.isGuardianColorItem()) {
          ReportHelper.newReport("").setPosition("" + getVideoRoomState4Report()).setContent("" + barrageColor.getLevel()).report();
        } else {
          ReportHelper.newReport("").addParam("", barrageColor.getValue()).report();
        }
      }


      if (chatEditCallback != null) {
        boolean sendSuccess = chatEditCallback.onSendText(text, ChatEditCallback.STATE_NONE);
        if (sendSuccess) {
          if (roomContext != null) {
            VideoRoomContext.RoomAuthConfig roomSession = roomContext.getRoomAuthConfig();
            if (roomSession != null) {
              // Stores server time, not device time, as the last speak time on the room's auth
              // config.
              roomSession.lastSpeekTime = BaseApplication.getBaseApplication().getServerTime();
            }
          }
          barrageColorPanel.onSent();
          // Relies on the container that was bound during the first layout.
          panelContainer.hideAllPanel();
          inputEdit.setText(emptyText);
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
          imm.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
        }
      }

    }
  }

  /**
   * Closes every panel and restores the emoticon icon; does nothing before the container is bound.
   */
  public void resetEmocation() {
    if (panelContainer != null) {
      panelContainer.hideAllPanel();
      emocationButton.setImageResource(R.drawable.video_emocation);
    }
  }

  /**
   * Walks up the parent chain and returns the nearest VideoPanelContainer, or null when this view
   * is not inside one or not attached yet.
   */
  public VideoPanelContainer getRoot() {
    ViewParent parent = getParent();
    while (parent != null) {
      if (parent instanceof VideoPanelContainer) {
        return (VideoPanelContainer) parent;
      }
      parent = parent.getParent();
    }
    return null;
  }

  public void setChatEditCallback(ChatEditCallback chatEditCallback) {
    this.chatEditCallback = chatEditCallback;
  }

  public ChatEditCallback getChatEditCallback() {
    return chatEditCallback;
  }

  public void setGetGiftCallBack(GiftCallback getGiftCallBack) {
    this.giftCallback = getGiftCallBack;
  }

  public void setPanelChangeCallback(PanelChangeCallback panelChangeCallback) {
    this.panelChangeCallback = panelChangeCallback;
  }

  public void setPlayingEntranceVisible(int visible) {
    if (playingEntrance != null) {
      playingEntrance.setPlayingEntranceVisibility(visible);
    }
  }

  /**
   * Turns the feature row on or off as a group, with the gift and guess buttons doing the
   * opposite. VISIBLE shows the emoticon button and hides gift and guess. Any other value hides
   * the emoticon and broadcast buttons and shows gift and guess. The broadcast layout is shown
   * only when allowed and a panel other than 0 is open.
   */
  public void setFeatureBtnsVisible(int visible) {
    emocationButton.setVisibility(visible);
    if (visible == View.VISIBLE) {
      if (labaBtnShouldShow && panelContainer != null && panelContainer.getCurrentPanel() != 0) {
        toutiaoLabaLayout.setVisibility(visible);
      }
    } else {
      toutiaoLabaLayout.setVisibility(visible);
    }

    if (visible == View.VISIBLE) {
      hideGiftButton();
    } else {
      showGiftButton();
    }
    if (visible == View.VISIBLE) {
      hideGuessButton();
    } else {
      showGuessButton();
    }

    // Only GONE requests a relayout; INVISIBLE keeps the space the buttons used.
    if (visible == View.GONE) {
      requestLayout();
    }
  }

  /**
   * Ignored until the gift panel has been created.
   */
  public void updateGiftProgress(long progress, long max) {
    if (giftPanel != null) {
      giftPanel.updateSendProgress(progress, max);
    }
  }


  public void setNeedClearFocus(boolean needClearFocus) {
    this.needClearFocus = needClearFocus;
  }

  /**
   * 视频直播房间初始化
   */
  public void setRoomContext(VideoRoomContext roomContext, VideoRoomViewModel viewModel) {
    // Stores the room, subscribes to room and colour events and sets up the gift button. viewModel
    // must be non-null, because its roomSubscriptions is used below even when roomContext is null.
    // Each call adds fresh subscriptions, so calling it twice with one view model subscribes
    // twice.
    Logger.i("ChatEditPanel", "setRoomContext start:" + (roomContext == null ? " context=null" : ""));
    this.roomContext = roomContext;
    roomViewModel = viewModel;
    subscribeRoomEvents();
    subscribeEvents();

    // Room styles 1, 7, 2 and 3 may show the gift button, and only styles 1 and 2 get the red dot.
    // An earlier hideGiftButton still wins through giftButtonVisible.
    boolean showGift = (roomContext != null && (roomContext.roomStyle == 1 || roomContext.roomStyle == 7 || roomContext.roomStyle == 2 || roomContext.roomStyle == 3));
    if (roomContext != null) {
      showRedDot = roomContext.roomStyle == 1 || roomContext.roomStyle == 2;
    }
    showGift = showGift && giftButtonVisible;
    if (showGift) {
      showGiftButton();
    } else {
      hideGiftButton();
    }
    //gift button red dot
    if (showRedDot) {
      // Gives the red dot its path id; showGiftPanel later marks this dot as clicked.
      giftRedDotView.setPathId("ID_GIFTPANEL_BUTTON");
    }

    roomViewModel.roomSubscriptions.add(RxBus.getInstance().toObservable(ColorBarrageRefreshEvent.class)
        .subscribe(new Consumer<ColorBarrageRefreshEvent>() {
          @Override
          public void accept(ColorBarrageRefreshEvent event) {
            // A colour refresh repeats the two steps that end setRoomContext: recompute the hint,
            // then bind the colour panel again.
            updateHint();
            barrageColorPanel.bindTo(inputEdit);
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) {
            Logger.i("ChatEditPanel", throwable.getMessage());
          }
        }));

    updateHint();

    barrageColorPanel.bindTo(inputEdit);
  }


  private void updateHint() {
    // When the phone-binding rule applies, style 3 rooms ask the user to bind a phone to comment,
    // and other rooms ask to bind one to send danmaku. Both texts are parsed as HTML. Otherwise
    // the normal hint is used.
    if (CommentUtilsKt.forceBindPhone(false)) {
      inputEdit.setHint(roomViewModel != null && roomViewModel.getRoomContext().roomStyle == 3 ?
          Html.fromHtml(getContext().getString(R.string.bind_phone_to_comment)) : Html.fromHtml(getContext().getString(R.string.bind_phone_to_send_danmaku)));
    } else {
      inputEdit.setHint(R.string.portrait_edit_hint);
    }
  }

  @Override
  public void setVisibility(int visibility) {
    // Mirrors every visibility change into visibleState; both GONE and INVISIBLE become false.
    super.setVisibility(visibility);
    visibleState.set(visibility == View.VISIBLE ? true : false);
  }

  /**
   * Recursively enables or disables every descendant of view; the group itself is left unchanged.
   */
  public void setChildrenEnabled(boolean enabled, ViewGroup view) {
    for (int i = 0; i < view.getChildCount(); i++) {
      View child = view.getChildAt(i);
      child.setEnabled(enabled);
      if (child instanceof ViewGroup) {
        setChildrenEnabled(enabled, (ViewGroup) child);
      }
    }
  }

  @Override
  public void onPanelChanged(int fromPanel, int toPanel) {
    // Leaving any panel for panel 0 clears focus when needClearFocus is set and dismisses the
    // broadcast buy dialog.
    if (fromPanel != 0 && toPanel == 0) {
      if (needClearFocus) {
        clearFocus();
      }
      if (toutiaoPopup != null) {
        toutiaoPopup.dismiss();
      }
    }
    // Opening panel 5 hides the colour strip.
    if (toPanel == 5) {
      if (barrageColorPanel != null) {
        barrageColorPanel.hide();
      }
    }
    if (panelChangeCallback != null) {
      panelChangeCallback.onPanelChanged(fromPanel, toPanel);
    }
    // The emoticon button shows the keyboard icon only while panel 2 is current.
    if (toPanel == 2) {
      emocationButton.setImageResource(R.drawable.keybord_icon);
    } else {
      emocationButton.setImageResource(R.drawable.video_emocation);
    }

    // On panel 0 the medal button hides unless the colour strip is still visible. On panel 1 the
    // input takes focus and the medal and card count refresh. Any panel other than 0 shows the
    // medal button in room style 1 and reports it as shown.
    if (toPanel == 0) {
      if (guardianMedalView != null && barrageColorPanel != null && barrageColorPanel.getVisibility() != View.VISIBLE) {
        guardianMedalView.setVisibility(View.GONE);
      }
    } else {
      if (toPanel == 1) {
        if (inputEdit != null) {
          inputEdit.requestFocus();
        }
        updateMedal(guardianList);
        updateToutiaoCardCount();
      }
      if (guardianMedalView != null && roomContext != null && roomContext.roomStyle == 1) {
        guardianMedalView.setVisibility(View.VISIBLE);
        reportMedalShown();
      }
    }
  }

  public void setEmocationPanelColor(int color) {
    emocationBgColor = color;
  }

  /**
   * Builds one callback object on first use and returns the same one afterwards. Most methods
   * forward to giftCallback and do nothing when it is null. Close, back and recharge also close
   * every panel, and the guardian-tab flag is kept in giftPanelFlag for onCreatePanel.
   */
  public GiftPanel.PanelCallback getGiftPanelCallBack() {
    if (giftPanelCallback == null) {
      giftPanelCallback = new GiftPanel.PanelCallback() {
        public void onShowStateChanged(boolean selfor) {
          if (giftCallback != null) {
            giftCallback.setShowState(selfor);
          }
        }


        public boolean isShowing() {
          if (giftCallback != null) {
            return giftCallback.isPanelShowing();
          }
          return false;
        }

        public void onShowStateUpdate(boolean selfor, boolean reset) {
          if (giftCallback != null) {
            giftCallback.updateShowState(selfor, reset);
          }
        }

        public void onSendButtonClick() {
          if (giftCallback != null) {
            giftCallback.onSendClick();
          }
        }

        public void onSendGiftResult(int errorCode, int resultCode, int state, String desc) {
          if (giftCallback != null) {
            // Passes this callback object along, so the receiver can call back into the same gift
            // panel callback.
            giftCallback.onSendGift(errorCode, resultCode, state, desc, this);
          }
        }

        public void onRechargeClick() {
          // All panels are closed before the recharge request is forwarded.
          panelContainer.hideAllPanel();
          if (giftCallback != null) {
            giftCallback.onRecharge();
          }
        }

        public void onCloseClick() {
          panelContainer.hideAllPanel();
        }

        public void onBackClick() {
          panelContainer.hideAllPanel();
        }

        @Override
        public void onGiftItemSelected(GiftItem gift) {
          if (giftCallback != null) {
            giftCallback.onGiftSelected(gift);
          }
        }

        @Override
        public void onGiftItemUnselected(GiftItem gift) {
          if (giftCallback != null) {
            giftCallback.onGiftUnselected(gift);
          }
        }

        public void onProgressChanged(long from, long to) {
          // Calls giftPanel directly, so it is expected only while the gift panel exists.
          giftPanel.updateSendProgress(from, to);
        }

        public void onResetShowState() {
          if (giftCallback != null) {
            giftCallback.updateShowState(true, true);
          }
        }

        public void onAnchorBannerClick(GiftBannerItem giftBannerItem) {
          giftPanel.reloadGiftsByAnchor();
        }

        public void onVideoBannerClick(GiftBannerItem giftBannerItem) {
          giftPanel.reloadGiftsByVid();
        }

        public void setSelectGuardianTab(boolean shouldShow) {
          giftPanelFlag = shouldShow;
        }

        public boolean shouldSelectGuardianTab() {
          return giftPanelFlag;
        }

        @Override
        public FansGuardianStatus getGuardianStatus() {
          return chatEditCallback != null ? chatEditCallback.getGuardianStatus() : null;
        }

        public void openGuardian() {
          if (chatEditCallback != null) {
            chatEditCallback.onOpenGuardian();
          }
        }

        @Override
        public void onTabChanged(int tabIndex) {
          // Remembered so that a gift panel created again reopens on the same tab.
          giftPanelMode = tabIndex;
        }

        @Override
        public void sendGift(int id, int type, int payType, String anchors) {
          // Routes to onSendButtonClick, so the host's onSendClick handles panel sends.
          onSendButtonClick();
        }

        @Override
        public void showLogin(boolean closePanel) {
          // Closes every panel first when asked to, then starts login.
          if (closePanel) {
            onCloseClick();
          }
          AccountUtil.loginAction(getContext());
        }

        @Override
        public boolean shouldUpdateLastTab() {
          // Uses the same flag as shouldSelectGuardianTab.
          return shouldSelectGuardianTab();
        }

        @Override
        public void onGiftSelected(GiftBannerItem item) {
        }

        @Override
        public void onGiftUnselected(GiftBannerItem item) {
        }

        @Override
        public void onPanelAttach() {
        }

        @Override
        public void onPanelDetach() {
        }

        @Override
        public boolean isFirstRechargeEnabled() {
          return false;
        }

        @Override
        public void onBroadcastClick() {
        }

        @Override
        public void onEmptyViewClick() {
        }

        @Override
        public void onEmptyViewLinkClick() {
        }

        @Override
        public void onPanelShow() {
        }

        @Override
        public void updateAccount(long accountId, long vtoken) {
        }

        @Override
        public void refreshGiftList(boolean fromSend) {
          // Reloads gifts by anchor whether or not the refresh followed a send.
          refreshGiftPanel();
        }

        @Override
        public void refreshAfterSend(boolean autoSwitch, boolean gotoPack) {
        }
      };
    }
    return giftPanelCallback;
  }

  @Override
  public View onCreatePanel(int panel) {
    // Creates the view for panel numbers 2 (emotion), 3 (gift), 4 (list) and 5 (guardian); any
    // other number returns null. The result, null included, goes to
    // panelChangeCallback.onPanelViewCreated.
    View view = null;
    if (panel == 2) {
      emotionPanel = new EmotionPanel(getContext(), new EmotionCallback() {
        @Override
        public void onEmotionClick(EmotionItem item) {
          item.insertInto(inputEdit);
          if (chatEditCallback != null) {
            chatEditCallback.onEmotionClicked();
          }
        }

        @Override
        public void onDeleteClick() {
          EmotionHelper.deleteEmotion(inputEdit);
        }
      });
      // -9999999 marks that no colour was set through setEmocationPanelColor, so the panel keeps
      // its own background.
      if (emocationBgColor != -9999999) {
        emotionPanel.setBackgroundColor(emocationBgColor);
      }
      view = emotionPanel;
    } else if (panel == 3) {
      // Needs roomContext, since the gift panel takes the anchor, name and style from it. The
      // video key is this view's videoId, falling back to the room's vod id when that is empty.
      long anchorId = roomContext.anchorId;
      String key = TextUtils.isEmpty(videoId) ? roomContext.vodId : videoId;
      String nickName = roomContext.anchorName;
      boolean isGuard = roomContext.roomStyle == 3;
      // Tab 1 is chosen only when the guardian-tab flag is set and the user is logged in;
      // otherwise the last tab from onTabChanged is used. Example: flag true but logged out, with
      // last tab 2, gives tab 2.
      int selectedTab = !giftPanelFlag || !AccountUtil.isLogin() ? giftPanelMode : 1;
      giftPanel = new GiftPanel(getContext(), roomViewModel, isGuard, key, nickName, anchorId, getGiftPanelCallBack(),
          roomContext.roomStyle, selectedTab);
      giftPanel.setWindow(getHostWindow());
      // Medals known before the panel existed are handed over at creation; setGuardianList updates
      // an existing panel later.
      if (!CollectionUtils.isEmpty(guardianList)) {
        giftPanel.setGuardianMedals(guardianList);
      }
      view = giftPanel;
    } else if (panel == 4) {
      listPanel = new ListPanel(getContext(), this);
      if (stringItems != null) {
        listPanel.setItems(stringItems);
      }
      view = listPanel;
    } else if (panel == 5) {
      guardianPanel = new GuardianPanel(getContext(), roomViewModel);
      view = guardianPanel;
      if (guardianList != null) {
        guardianPanel.setGuardianList(guardianList);
      }
      if (medalInfoMap != null) {
        guardianPanel.setMedalInfo(medalInfoMap);
      }
      // Refreshes the medal button from the current list whenever the guardian panel is built.
      updateMedal(guardianList);
    }
    if (panelChangeCallback != null) {
      panelChangeCallback.onPanelViewCreated(view);
    }
    return view;
  }

  @Override
  public void onItemClick(ChatMessage chatMessage) {
    // Sends a preset chat message's content with STATE_INPUT. On success, the server time becomes
    // the last speak time and the panels close; this step needs roomContext and the container. A
    // report follows whenever the container exists. For videoRoomState 0 or 1 it depends on
    // network type 2 or 1, and other types send none. For state 2 it carries extra "1".
    if (chatMessage != null && chatEditCallback != null) {
      boolean sendSuccess = chatEditCallback.onSendText(chatMessage.content, ChatEditCallback.STATE_INPUT);
      if (sendSuccess) {
        VideoRoomContext.RoomAuthConfig roomSession = roomContext.getRoomAuthConfig();
        if (roomSession != null) {
          roomSession.lastSpeekTime = BaseApplication.getBaseApplication().getServerTime();
        }
        panelContainer.hideAllPanel();
        inputEdit.setText(emptyText);
      }
      if (panelContainer != null) {
        long anchorId = 0;
        if (roomContext != null) {
          anchorId = roomContext.anchorId;
        }
        String programId = "";
        if (roomContext != null) {
          programId = roomContext.getProgramId();
        }
        if (roomContext != null && (roomContext.videoRoomState == 1
            || roomContext.videoRoomState == 0)) {
          int netType = NetworkUtils.getNetworkType(panelContainer.getContext());
          if (netType == 2) {
            roomContext.getReportBuilder("").setExtras(new String[]{"0"}).setAnchorId(anchorId).setProgramId(programId).report();
          } else if (netType == 1) {
            roomContext.getReportBuilder("").setAnchorId(anchorId).setProgramId(programId).report();
          }
        } else if (roomContext != null && roomContext.videoRoomState == 2) {
          roomContext.getReportBuilder("").setExtras(new String[]{"1"}).setAnchorId(anchorId).setProgramId(programId).report();
        }
      }
    }
  }

  /**
   * Shows the raw card count. Unlike updateToutiaoCardCount, it needs a non-null card list and
   * never hides the count view.
   */
  public void refreshToutiaoCount() {
    List<ToutiaoCard> cards = ToutiaoRepository.INSTANCE.getToutiaoCards();
    int num = cards.size();
    leftToutiaoCardNum.setText(String.valueOf(num));
    if (panelContainer != null && panelContainer.getCurrentPanel() != 0) {
      showLabaButton();
    }
  }

  /**
   * 只是更新勋章状态并不替换勋章list
   */
  public void updateGuardianMedals(List<GuardianMedal> medalList) {
    // Merges by id first, so guardianList already holds the new entries when the panel receives
    // the list and the medal button refreshes. Ids not already present are not added. Without a
    // guardian panel, only the merge happens.
    mergeGuardianList(medalList);
    if (guardianPanel != null) {
      for (GuardianMedal m : guardianList) {
        for (GuardianMedal medal : medalList) {
          if (m.id == medal.id) {
            m = medal;
          }
        }
      }
      guardianPanel.setGuardianList(guardianList);
      updateMedal(guardianList);
    }
  }

  /**
   * Replaces each guardianList entry whose id matches an incoming medal, keeping order and size.
   * Example: list ids [4, 7] with incoming [7, 9] replaces the 7 entry and ignores 9. If the
   * incoming list has an id twice, the later entry wins. Null or empty input does nothing.
   */
  public void mergeGuardianList(List<GuardianMedal> medalList) {
    if (CollectionUtils.isEmpty(medalList)) {
      return;
    }
    for (GuardianMedal guardianMedalItem : medalList) {
      for (int i = 0; i < guardianList.size(); ++i) {
        if (guardianList.get(i).id == guardianMedalItem.id) {
          guardianList.set(i, guardianMedalItem);
        }
      }
    }
  }

  public void refreshGiftPanel() {
    if (giftPanel != null) {
      giftPanel.reloadGiftsByAnchor();
    }
  }

  /**
   * Non-empty input replaces this class's copy of the list and updates existing gift and guardian
   * panels, and the medal button shows while a panel is open. Null or empty input only sets the
   * state to none and shows the no-medal drawable, leaving the old list in place.
   */
  public void setGuardianList(List<GuardianMedal> guardianList) {
    if (!CollectionUtils.isEmpty(guardianList)) {
      if (giftPanel != null) {
        giftPanel.setGuardianMedals(guardianList);
      }

      this.guardianList.clear();
      this.guardianList.addAll(guardianList);
      if (guardianPanel != null) {
        guardianPanel.setGuardianList(this.guardianList);
      }
      if (panelContainer != null && panelContainer.getCurrentPanel() != 0) {
        guardianMedalView.setVisibility(View.VISIBLE);
        reportMedalShown();
      }
      updateMedal(guardianList);
    } else {
      guardianMedalState = medalStateNone;
      guardianMedalView.setMedal(noMetalDrawable);
    }
  }

  /**
   * Stores the map reference; only guardian panels created afterwards receive it.
   */
  public void setMedalInfoMap(HashMap<Long, MedalInfo> medalInfoMap) {
    this.medalInfoMap = medalInfoMap;
  }

  /**
   * Picks the medal button image and guardianMedalState. A single level-0 entry means no medal. A
   * list with no worn medal means not worn and clears currentMedal. Otherwise the worn medal is
   * shown and becomes currentMedal. Null or empty lists leave everything as it was.
   */
  private void updateMedal(List<GuardianMedal> guardianList) {
    if (CollectionUtils.isEmpty(guardianList)) {
      return;
    }
    if (guardianList.size() == 1 && guardianList.get(0).level == 0) {//只有空的占位符
      guardianMedalView.setMedal(noMetalDrawable);
      guardianMedalState = medalStateNone;
    } else if (FansGuardianMedal.getWoreMedal(new ArrayList<FansGuardianMedal>(guardianList)) == null) {
      guardianMedalState = medalStateNotWear;
      currentMedal = null;
      guardianMedalView.setMedal(notWearMetalDrawable);
    } else {
      GuardianMedal guardianMedal = (GuardianMedal) FansGuardianMedal.getWoreMedal(new ArrayList<FansGuardianMedal>(guardianList));
      if (guardianMedal == null) {//当前生效的守护为null 展示未佩戴勋章
        guardianMedalState = medalStateNotWear;
        guardianMedalView.setMedal(notWearMetalDrawable);
      } else {
        guardianMedalState = medalStateWear;
        currentMedal = guardianMedal;
        guardianMedalView.setMedal(guardianMedal);
      }
    }
  }

  /**
   * Worn medal last found by updateMedal; when it is set, its id and level are added to medal
   * reports.
   */
  GuardianMedal currentMedal;

  public void setBarrageColors(List<BarrageColorItem> barrageColors) {
    barrageColorPanel.setColorItems(barrageColors);
  }

  public void resetPanel() {

  }

  /**
   * Shows the colour strip if the strip allows it, and always shows the medal button.
   */
  public void showBarragePanel() {
    barrageColorPanel.tryShow();
    guardianMedalView.setVisibility(View.VISIBLE);
  }

  public void hideBarragePanel() {
    if (barrageColorPanel != null) {
      barrageColorPanel.hide();
    }
  }

  @Override
  public void onToutiaoSendSucess(@NonNull String sTime, int cardId) {
    long anchorId = 0;
    if (roomContext != null) {
      anchorId = roomContext.anchorId;
    }
    ReportHelper.newReport("").setAnchorId(anchorId).report();
    updateToutiaoCardCount();
  }

  @Override
  public void onToutiaoSendFailed(@NonNull Throwable e, @NonNull String sTime) {
    ToastUtil.showToast(BaseApplication.getApplicationContext().getResources()
        .getString(R.string.toutiao_send_error));
  }

  /**
   * Shows the remaining-card text only when the list is non-null and non-empty; with 3 cards, the
   * toutiao_card_left string is formatted with 3. Otherwise the count view is hidden.
   */
  private void updateToutiaoCardCount() {
    List<ToutiaoCard> cards = ToutiaoRepository.INSTANCE.getToutiaoCards();
    if (cards != null && cards.size() > 0) {
      leftToutiaoCardNum.setVisibility(VISIBLE);
      leftToutiaoCardNum.setText(String.format(BaseApplication.getApplicationContext().getResources()
          .getString(R.string.toutiao_card_left), cards.size()));
    } else {
      leftToutiaoCardNum.setVisibility(GONE);
    }
  }

  @Override
  public void onToutiaoBuy(int status) {
    updateToutiaoCardCount();

    // On a successful purchase, the buy dialog closes and the broadcast dialog opens at once;
    // other statuses only refresh the count.
    if (status == ToutiaoBuyView.Companion.getTOUTIAO_BUY_STATUS_SUCCEED()) {
      if (toutiaoPopup != null) {
        toutiaoPopup.dismiss();
      }
      List<ToutiaoCard> cards = ToutiaoRepository.INSTANCE.getToutiaoCards();
      if (cards != null) {
        showToutiaoDialog();
      }
    }
  }


  @Override
  public void onBuySucess() {
    long anchorId = 0;
    if (roomContext != null) {
      anchorId = roomContext.anchorId;
    }
    ReportHelper.newReport("").setAnchorId(anchorId).report();
  }

  @Override
  public void onBuyBtnClick() {
    long anchorId = 0;
    if (roomContext != null) {
      anchorId = roomContext.anchorId;
    }
    ReportHelper.newReport("").setAnchorId(anchorId).report();
  }

  @Override
  public void onEmptyAreaClick() {
    // A tap on the buy view's empty area opens the broadcast detail screen.
    ToutiaoDetailActivity.Companion.start(getContext());
  }

  @Override
  public void onHideAllPanel() {
    // Tells the host that the panels closed and marks the colour strip closed, but that step runs
    // only when a panelChangeCallback exists. Shared gift managers are dismissed if they exist,
    // and the medal button hides.
    if (panelChangeCallback != null) {
      panelChangeCallback.onPanelClosed();
      barrageColorPanel.setIsPanelOpened(false);
    }
    if (GiftPanelManager.hasInstance()) {
      GiftPanelManager.getInstance(getContext()).dismiss();
    }
    if (GiftCardManager.hasInstance()) {
      GiftCardManager.getInstance(getContext()).dismiss();
    }
    if (guardianMedalView != null) {
      guardianMedalView.setVisibility(View.GONE);
    }
  }

  @Override
  public void onShowSoftPanel() {
    // An open keyboard counts as an open panel for the colour strip. In room style 1 the medal
    // button is shown and reported.
    barrageColorPanel.setIsPanelOpened(true);
    if (panelChangeCallback != null) {
      panelChangeCallback.onKeyboardOpened();
    }
    if (guardianMedalView != null && roomContext != null && roomContext.roomStyle == 1) {
      guardianMedalView.setVisibility(View.VISIBLE);
      reportMedalShown();
    }
  }

  @Override
  public void onOpenPanel(int panel) {
    // Same as onShowSoftPanel, but tells the host that a panel opened rather than the keyboard.
    barrageColorPanel.setIsPanelOpened(true);
    if (panelChangeCallback != null) {
      panelChangeCallback.onPanelOpened();
    }
    if (guardianMedalView != null && roomContext != null && roomContext.roomStyle == 1) {
      guardianMedalView.setVisibility(View.VISIBLE);
      reportMedalShown();
    }
  }

  /**
   * Host hooks for this bar. onSendText returns whether the text went out, which decides if the
   * input clears. The state is STATE_NONE from the send button and STATE_INPUT from a list item.
   */
  public interface ChatEditCallback {

    int STATE_NONE = 0;
    int STATE_INPUT = 1;

    boolean onSendText(String text, int state);

    void onEmotionClicked();

    void onGiftPanelShown();

    void onOpenGuardian();

    FansGuardianStatus getGuardianStatus();

  }

  /**
   * 打开礼物面板时刷新房间状态，两次刷新至少间隔 REFRESH_INTERVAL_MS
   */
  public void refreshRoomState() {
    // Uses uptime, which does not jump when the wall clock changes. Example: a refresh at 100000
    // ms blocks further refreshes until after 160000 ms. Nothing happens without a view model.
    long now = SystemClock.uptimeMillis();
    if (now - lastRefreshTime > REFRESH_INTERVAL_MS && roomViewModel != null) {
      lastRefreshTime = now;
      roomViewModel.getRoomDecorators().getGiftPanelComponent().forceRefreshPanel();
    }
  }

  /**
   * Receives the gift panel events that getGiftPanelCallBack forwards.
   */
  public interface GiftCallback {

    void onSendGift(int errorCode, int resultCode, int state, String desc, GiftPanel.PanelCallback giftPanelCallback);

    void onSendClick();

    void onRecharge();

    void onGiftSelected(GiftItem gift);

    void onGiftUnselected(GiftItem gift);

    void setShowState(boolean show);

    void updateShowState(boolean show, boolean showEmotion);

    boolean isPanelShowing();
  }

  /**
   * Panel lifecycle events forwarded from the container's callbacks on this view.
   */
  public interface PanelChangeCallback {

    void onPanelChanged(int fromPanel, int toPanel);

    void onPanelViewCreated(View panel);

    void onPanelClosed();

    void onPanelOpened();

    void onKeyboardOpened();
  }

  /**
   * Receives the debounced comment, image and like clicks; onLikeClick gets the liked state stored
   * by setLikeCount.
   */
  public interface PanelItemClickListener {

    void onCommentClick();

    void onImageClick();

    void onLikeClick(boolean isLiked);
  }

  /**
   * Skipped when the user is logged out. Requests the colour list for this room's anchor and
   * program and hands each result to setBarrageColors; failures are only logged. Needs roomContext
   * and roomViewModel.
   */
  private void loadBarrageColors() {
    if (!AccountUtil.isLogin()) {
      return;
    }
    GetBarrageColorList request = new GetBarrageColorList(VideoRepositoryImpl.getInstance(), roomContext.anchorId, roomContext.getProgramId());
    roomViewModel.roomSubscriptions.add(request.execute()
        .subscribeWith(new DisposableObserver<List<BarrageColorItem>>() {

          @Override
          public void onComplete() {

          }

          @Override
          public void onError(Throwable e) {
            Logger.e("ChatEditPanel", "get barrage color list failed", e);
          }

          @Override
          public void onNext(List<BarrageColorItem> colorItems) {
            onColorsLoaded(colorItems);
          }

          public void onColorsLoaded(List<BarrageColorItem> colorItems) {
            setBarrageColors(colorItems);
          }
        }));
  }

  /**
   * Reports the medal button as shown with the current state, adding medal id and level when one
   * is worn; sends nothing without a room.
   */
  private void reportMedalShown() {
    if (roomContext != null) {
      if (currentMedal != null) {
        ReportHelper.newReport("").setStatus(guardianMedalState).setAnchorId(roomContext.anchorId).setContent(currentMedal.id + "").setExtras(new String[]{currentMedal.level + ""}).report();
      } else {
        ReportHelper.newReport("").setStatus(guardianMedalState).setAnchorId(roomContext.anchorId).report();
      }
    }
  }

  private class EditorKeyListener implements OnKeyListener, TextView.OnEditorActionListener {
    private long lastKeyTime = 0l;

    @Override
    public boolean onKey(View v, int KeyCode, KeyEvent event) {
      boolean keyUp = false;
      // Both the down and up events of one press reach this method, so a 300 ms gap since the last
      // send stops a single press from sending twice. Enter and Search are consumed even when
      // throttled, so they never reach the input as typed keys.
      if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER || event.getKeyCode() == KeyEvent.KEYCODE_SEARCH) {
        if (event.getAction() == KeyEvent.ACTION_UP || event.getAction() == KeyEvent.ACTION_DOWN) {
          if (SystemClock.elapsedRealtime() - lastKeyTime > 300) {
            sendMessage();
            lastKeyTime = SystemClock.elapsedRealtime();
          }
        }
        keyUp = true;
      }
      return keyUp;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
      boolean keyUp = false;
      // Done and Send actions send without the key throttle; other actions go to the default
      // handling.
      if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND) {
        sendMessage();
        keyUp = true;
      }
      return keyUp;
    }
  }

  /**
   * Although declared last, it is initialised before any constructor body runs, so initView and
   * the panels see medalStateNone.
   */
  private int guardianMedalState = medalStateNone;
}
