/*
 * Shows qualifying push messages one at a time as a floating banner at the top of the screen,
 * sliding in and out, with a marquee that scrolls the text to its end. consume() checks and
 * reports each message, then either turns an upload message into a system notification or, after
 * 1500 ms, queues it. The head of messageQueue is the banner on screen; loopRunnable removes it
 * after DELAY_MILLIS and loop() shows the next message or slides the banner out. A tap opens the
 * message's destination, and an upward swipe dismisses it early. Bus events for foreground
 * switches and orientation changes re-add, hide or resize the window while a message is current.
 */
package com.tencent.jaltalor.helper.push;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.SubscriptionEvictor;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.data.entity.PushMessage;
import com.tencent.jaltalor.databinding.MsgTipLayoutBinding;
import com.tencent.jaltalor.helper.rxevent.ConfigurationChangedEvent;
import com.tencent.jaltalor.helper.rxevent.SwitchFrontAndBackEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.DataBindingHelperKt;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.util.SettingsCompat;
import com.tencent.jaltalor.notification.AppNotificationManager;
import com.tencent.jaltalor.notification.NoticeParam;
import com.tencent.jaltalor.presentation.activity.JumpActivity;
import com.tencent.jaltalor.presentation.activity.VideoRoomActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

/**
 * Process-wide singleton. Its queue, window and current message are shared by every caller and are
 * changed through the UI-thread handler.
 */
public class LiveReminderConsumer extends PushMessageConsumer implements View.OnClickListener, View.OnTouchListener {

  private static final String TAG = "LiveReminderConsumer";
  //延时展示
  private static final int DELAY_MILLIS = 4000;
  //marquee滚动的时长
  private static final int MARQUEE_DURATION_MILLIS = 2000;
  private static final int ANIMATION_DURATION = 250;//ms


  /**
   * Pixel margins are computed once, at class load, from the application context's density; at
   * density 3, 5 dp becomes 15 px and 100 dp becomes 300 px.
   */
  private static final int WINDOW_PORTRAIT_MARGIN_TOP = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 1);
  private static final int WINDOW_LANDSCAPE_MARGIN_TOP = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 8);
  private static final int WINDOW_PORTRAIT_MARGIN = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 5);
  private static final int WINDOW_LANDSCAPE_MARGIN = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 100);
  /**
   * Banner height in px, also the slide distance for the in and out animations. A quarter of it is
   * the swipe threshold for dismissal.
   */
  private final int WINDOW_HEIGHT = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 50);


  private WindowManager windowManager;
  private WindowManager.LayoutParams wlp;
  private MsgTipLayoutBinding mMsgTipLayoutBinding;
  /**
   * Set by onCreate and cleared by onDestroy. While false, consume() never queues a banner.
   */
  private boolean isCreate = false;
  private boolean hasPermission = false;
  private int statusBarHeight = 0;
  /**
   * Message whose banner is showing or due to show; null means nothing is current. It is read by
   * jump(), by the foreground handler and by switchScreenOrientation.
   */
  private volatile PushMessage mCurPushMessage;
  /**
   * FIFO of pending banners whose head is the one on screen. It is only polled by loopRunnable, so
   * a message stays at the head for its whole display time.
   */
  private Queue<PushMessage> messageQueue = new LinkedList<>();

  private CompositeDisposable compositeDisposable = new CompositeDisposable();

  private Handler handler = ThreadManager.getUIHandler();
  /**
   * Ends the current banner by dropping the queue head and advancing. It is posted DELAY_MILLIS
   * after each show, or posted at once on tap or swipe after pending copies are removed.
   */
  private Runnable loopRunnable = new Runnable() {
    @Override
    public void run() {
      messageQueue.poll();
      loop();
    }
  };

  /**
   * Starts the marquee, which scrolls the text to its end over MARQUEE_DURATION_MILLIS. It runs 1
   * s after the slide-in ends, or at once after a foreground return or rotation.
   */
  private Runnable delayRunnable = new Runnable() {
    @Override
    public void run() {
      if (mMsgTipLayoutBinding.msgContent != null) {
        mMsgTipLayoutBinding.msgContent.scrollToEnd(MARQUEE_DURATION_MILLIS, true);
      }
    }
  };
  //监听滚动
  GestureDetector mGestureDetector;
  //记录滚动距离
  private int mScrollDistance;
  /**
   * Anchor id of the live room now open, supplied by setLiveRoomAnchorId. jumpLootArena compares
   * it with the id parsed from the message target.
   */
  private String mCurLiveRoomAnchorId;

  private LiveReminderConsumer() {
  }

  private static class SingletonHolder {
    private static final LiveReminderConsumer instance = new LiveReminderConsumer();
  }

  public static LiveReminderConsumer getInstance() {
    return SingletonHolder.instance;
  }

  @Override
  public int getType() {
    return 256;
  }

  @Override
  public boolean getConsumeType(PushMessage pushMessage) {
    // Accepts the same messages as the first check in consume(): flag 256 set, a known service
    // type/scene pair, and non-empty titleTips.
    boolean isStatusBarTips = pushMessage != null && pushMessage.getFlagEnable(256);
    boolean isValidServiceType = isValidServiceType(pushMessage);
    boolean hasTitleTips = pushMessage != null && !TextUtils.isEmpty(pushMessage.titleTips);
    GLog.i(TAG, "push message isStatusBarTips=" + isStatusBarTips + ",isValidServiceType=" +
        isValidServiceType + ",hasTitleTips=" + hasTitleTips);
    if (isStatusBarTips && isValidServiceType && hasTitleTips) {
      return true;
    }
    return false;
  }

  /**
   * Whitelist of service type and "scene" pairs. Type 4 passes with any extras, types 1, 2, 3 and
   * 5 need their listed scene, and any other type, or a null message, gives false.
   */
  private boolean isValidServiceType(PushMessage pushMessage) {
    if (pushMessage == null) {
      return false;
    }
    Map<String, String> extras = pushMessage.getExt2Map();
    switch (pushMessage.serviceType) {
      case 1:
        if (extras != null && "LiveStart".equals(extras.get("scene"))) {
          return true;
        }
        break;
      case 2:
        if (extras != null) {
          String scene = extras.get("scene");
          if ("local_upload_finish".equals(scene)) {
            return true;
          } else if ("video_upload_status_notify".equals(scene)) {
            return true;
          }
        }
        break;
      case 3:
        if (extras != null && "task_stat".equals(extras.get("scene"))) {
          return true;
        }
        break;
      case 5:
        if (extras != null && "loot_arena".equals(extras.get("scene"))) {
          return true;
        }
        break;
      case 4:
        return true;
    }
    return false;
  }

  /*
  * 返回统计id
  * */
  private String getReportExt0(PushMessage pushMessage) {
    if (pushMessage == null) {
      return "0";
    }
    String ext0 = "0";
    Map<String, String> extras = pushMessage.getExt2Map();
    switch (pushMessage.serviceType) {
      case 1:
        if (extras != null) {
          ext0 = "LiveStart".equals(extras.get("scene")) ? "1" : "0";
        }
        break;
      case 2:
        ext0 = "3";
        break;
      case 3:
        if (extras != null) {
          ext0 = "task_stat".equals(extras.get("scene")) ? "2" : "0";
        }
        break;
      case 4:
        ext0 = "4";
      default:
        break;
    }
    return ext0;
  }

  /**
   * True only for type 1 with scene LiveStart. Such messages are reported in consume() but never
   * shown by it.
   */
  private boolean isLiveStartReminder(PushMessage pushMessage) {
    if (pushMessage == null) {
      return false;
    }
    Map<String, String> extras = pushMessage.getExt2Map();
    if (pushMessage.serviceType == 1) {
      if (extras != null) {
        return "LiveStart".equals(extras.get("scene"));
      }
    }
    return false;
  }

  /**
   * Enqueues a message. When it is the only entry, nothing is showing, so it is displayed at once
   * and its removal is scheduled. Otherwise it waits until loopRunnable reaches it.
   */
  public void consumeLiveReminderMessage(PushMessage pushMessage) {
    messageQueue.add(pushMessage);
    if (messageQueue.size() == 1) {
      sendLiveReminder(pushMessage);
      handler.postDelayed(loopRunnable, DELAY_MILLIS);
    }
  }

  @Override
  public void consume(final PushMessage pushMessage) {
    if (pushMessage == null || !pushMessage.getFlagEnable(256) ||
        !isValidServiceType(pushMessage) || TextUtils.isEmpty(pushMessage.titleTips)) {
      GLog.e(TAG, "can't consume push message" + pushMessage);
      return;
    }
    ReportConfig.Builder builder = ReportConfig.newBuilder("60030106");
    String anchorId = getAnchorId(pushMessage.target);
    if (!Checker.isEmpty(anchorId)) {
      builder.setAnchorId(anchorId);
    }
    builder.report();

    //开播提醒不走此消息
    if (isLiveStartReminder(pushMessage)) {
      return;
    }

    // A banner is queued only with overlay permission, while backgroundCounter is positive and
    // after onCreate. Otherwise, only a type 2 message without flag 2 becomes a system
    // notification (noticeType 4), and its target defaults to "" when empty.
    hasPermission = SettingsCompat.canDrawOverlays(BaseApplication.getApplicationContext());
    GLog.i(TAG, "titleTips : " + pushMessage.titleTips + " , hasPermission：" + hasPermission + ", target = " + pushMessage.target);
    if (!hasPermission || BaseApplication.getBaseApplication().backgroundCounter <= 0 || !isCreate) {
      if (pushMessage.serviceType == 2 && !pushMessage.getFlagEnable(2)) {
        NoticeParam noticeParam = new NoticeParam();
        noticeParam.title = pushMessage.title;
        noticeParam.noticeType = 4;
        noticeParam.content = pushMessage.content;
        noticeParam.dUrl = TextUtils.isEmpty(pushMessage.target) ? "" : pushMessage.target;
        AppNotificationManager.getInstance().notify(noticeParam);
      }
      return;
    }
    // The 1500 ms delay also moves the enqueue onto the handler's thread, where loopRunnable polls
    // the same queue.
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        consumeLiveReminderMessage(pushMessage);
      }
    }, 1500);
  }

  /**
   * Called after the head was polled. If more messages wait, it shows the new head and schedules
   * its removal. If the queue is empty, it slides the banner up by WINDOW_HEIGHT and removes the
   * window when the animation ends; it removes the window at once when in the background or never
   * inflated.
   */
  public void loop() {
    if (messageQueue.isEmpty()) {
      if (BaseApplication.getBaseApplication().backgroundCounter <= 0 || mMsgTipLayoutBinding == null) {
        mCurPushMessage = null;
        removeWindowView();
        return;
      }
      mTopOutAnim = ObjectAnimator.ofFloat(mMsgTipLayoutBinding.getRoot(), "translationY", 0, -WINDOW_HEIGHT);
      mTopOutAnim.setDuration(ANIMATION_DURATION);
      mTopOutAnim.addListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
          mCurPushMessage = null;
          removeWindowView();
        }
      });
      mTopOutAnim.start();
    } else {
      sendLiveReminder(messageQueue.peek());
      handler.postDelayed(loopRunnable, DELAY_MILLIS);
    }
  }

  /**
   * Displays a message. The window manager, layout params and binding are built on first use and
   * reused, so later calls only change content and position. The window is added and animated only
   * while backgroundCounter is positive; otherwise the message stays current and the foreground
   * handler adds it later.
   */
  private void sendLiveReminder(PushMessage pushMessage) {
    if (pushMessage == null) {
      return;
    }

    mCurPushMessage = pushMessage;
    if (statusBarHeight == 0) {
      statusBarHeight = DeviceInfoUtil.getStatusBarHeight(BaseApplication.getApplicationContext());
    }

    if (windowManager == null) {
      windowManager = (WindowManager) BaseApplication.getApplicationContext().getSystemService(BaseApplication.getApplicationContext().WINDOW_SERVICE);
    }

    if (wlp == null) {
      int type;
      // From API 26, overlay windows must use TYPE_APPLICATION_OVERLAY; older versions use the
      // system error type.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
      } else {
        type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
      }
      // Not focusable and not touch-modal, so keys and touches outside the banner still reach the
      // app below. FLAG_LAYOUT_IN_SCREEN lets y be measured from the screen top, past the status
      // bar.
      wlp = new WindowManager.LayoutParams(getWindowWidth(), WINDOW_HEIGHT,
          type,
          WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
              | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT);
      wlp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
      wlp.y = getTopValue();
    }

    if (mMsgTipLayoutBinding == null) {
      mMsgTipLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(BaseApplication.getApplicationContext()),
          R.layout.msg_tip_layout, null, false);
      // Detects the dismiss swipe on the banner root. onScroll's distanceY is positive while the
      // finger moves up, so with a 150 px banner an upward drag past 37 px dismisses it. Returning
      // false in both leaves clicks to the normal click listener.
      mGestureDetector = new GestureDetector(BaseApplication.getApplicationContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
          mScrollDistance = 0;
          return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
          mScrollDistance += distanceY;
          if (mScrollDistance > WINDOW_HEIGHT / 4) {
            mScrollDistance = Integer.MIN_VALUE;
            mCurPushMessage = null;
            handler.removeCallbacks(loopRunnable);
            handler.post(loopRunnable);
          }
          return false;
        }
      });
      // The root view's tag records whether it is attached to the window manager; isShow() reads
      // it.
      mMsgTipLayoutBinding.getRoot().setTag(false);
      mMsgTipLayoutBinding.getRoot().setOnClickListener(this);
      mMsgTipLayoutBinding.msgBtn.setOnClickListener(this);
      mMsgTipLayoutBinding.getRoot().setOnTouchListener(this);
    }
    // titleTips is HTML and is rendered as styled text.
    Spanned spanned = Html.fromHtml(pushMessage.titleTips);

    mMsgTipLayoutBinding.msgContent.setText(spanned);

    if (TextUtils.isEmpty(pushMessage.buttonText)) {
      mMsgTipLayoutBinding.msgBtn.setVisibility(View.GONE);
    } else {
      mMsgTipLayoutBinding.msgBtn.setText(pushMessage.buttonText);
      mMsgTipLayoutBinding.msgBtn.setVisibility(View.VISIBLE);
    }
    // Any exception while loading the icon is logged and the banner is shown without it.
    if (!TextUtils.isEmpty(pushMessage.iconUrl)) {
      try {
        DataBindingHelperKt.setImgUrlStr(mMsgTipLayoutBinding.msgIcon, pushMessage.iconUrl);
      } catch (Exception e) {
        GLog.e(TAG, "exception : " + e.toString());
      }
    }
    if (BaseApplication.getBaseApplication().backgroundCounter > 0) {
      addWindowView();
      mMsgTipLayoutBinding.msgContent.reset();
      // Slides in from one banner height above its resting place over 250 ms, then waits 1 s
      // before the marquee starts.
      mTopInAnim = ObjectAnimator.ofFloat(mMsgTipLayoutBinding.getRoot(), "translationY", -WINDOW_HEIGHT, 0);
      mTopInAnim.setDuration(ANIMATION_DURATION);
      mTopInAnim.addListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
          handler.removeCallbacks(delayRunnable);
          handler.postDelayed(delayRunnable, 1000);
        }
      });
      mTopInAnim.start();
    }
    // Shown report 90140101 carries an anchor id only for live-start reminders. report() then adds
    // the upload-specific events.
    String anchorId = isLiveStartReminder(pushMessage) ? getAnchorId(pushMessage.target) : "";
    ReportConfig.newBuilder("90140101")
        .setAnchorId(anchorId)
        .setPosition(getReportExt0(pushMessage))
        .report();

    report(pushMessage);
  }

  //注册前后台切换事件
  private void registerSwitchEvent() {
    // Bus state 1 hides the window and stops the marquee, but keeps the queue and timers.
    // Returning to the foreground re-adds the window for the current message and restarts the
    // marquee without the slide-in.
    Disposable disposable = RxBus.getInstance().toObservable(SwitchFrontAndBackEvent.class)
        .subscribe(event -> {
          if (event.state == 1) {
            removeWindowView();
            handler.removeCallbacks(delayRunnable);
          } else {
            //前台
            if (event.state == 0 && mCurPushMessage != null && mMsgTipLayoutBinding != null) {
              addWindowView();
              handler.removeCallbacks(delayRunnable);
              mMsgTipLayoutBinding.msgContent.reset();
              mMsgTipLayoutBinding.msgContent.scrollToEnd(MARQUEE_DURATION_MILLIS, true);
            }
          }
        }, e -> {
          GLog.e(TAG, "SwitchFrontAndBackEvent error : " + e);
        });
    compositeDisposable.add(disposable);
  }

  //注册屏幕切换横竖屏事件
  private void registerConfigurationChangedEvent() {
    // Each orientation change from the bus moves and resizes a visible banner.
    Disposable rxBusDisposable = RxBus.getInstance().toObservable(ConfigurationChangedEvent.class)
        .subscribe(event -> {
          switchScreenOrientation(event.getConfiguration().orientation);
          GLog.i(TAG, "ConfigurationChangedEvent orientation : " +
              (event.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? "landscape" : "portrait"));
        }, e -> {
          GLog.e(TAG, "ConfigurationChangedEvent error : " + e);
        });
    compositeDisposable.add(rxBusDisposable);
  }

  /**
   * Does nothing unless a banner is on screen. Landscape uses an 8 dp top and 100 dp side margins;
   * portrait uses 1 dp below the status bar and 5 dp sides. Other values keep the old position but
   * still relayout and restart the marquee.
   */
  public void switchScreenOrientation(int configuration) {
    if (mCurPushMessage == null || wlp == null || !isShow()) {
      return;
    }
    if (configuration == Configuration.ORIENTATION_LANDSCAPE) {
      wlp.y = WINDOW_LANDSCAPE_MARGIN_TOP;
      wlp.width = (int) DeviceInfoUtil.getWidth(BaseApplication.getApplicationContext()) - (WINDOW_LANDSCAPE_MARGIN * 2);
    } else if (configuration == Configuration.ORIENTATION_PORTRAIT) {
      wlp.y = WINDOW_PORTRAIT_MARGIN_TOP + statusBarHeight;
      wlp.width = (int) DeviceInfoUtil.getWidth(BaseApplication.getApplicationContext()) - (WINDOW_PORTRAIT_MARGIN * 2);
    }
    windowManager.updateViewLayout(mMsgTipLayoutBinding.getRoot(), wlp);
    mMsgTipLayoutBinding.msgContent.reset();
    handler.removeCallbacks(delayRunnable);
    handler.post(delayRunnable);
  }

  private ObjectAnimator mTopInAnim;
  private ObjectAnimator mTopOutAnim;

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    // Every touch on the root goes to the gesture detector, which is created along with the
    // binding before this listener is set.
    return mGestureDetector.onTouchEvent(event);
  }

  @Override
  public void onClick(View v) {
    // The root and the button do the same thing.
    switch (v.getId()) {
      case R.id.msg_root_layout:
      case R.id.msg_btn:
        jump();
        break;
    }
  }

  /**
   * Opens the destination for the current message's type and scene, sends click report 90140102,
   * and then dismisses the banner at once. Clearing mCurPushMessage and posting loopRunnable also
   * cancels its scheduled removal.
   */
  private void jump() {
    if (mCurPushMessage == null) {
      return;
    }
    Map<String, String> extras = mCurPushMessage.getExt2Map();
    switch (mCurPushMessage.serviceType) {
      case 1:
        if (extras != null && "LiveStart".equals(extras.get("scene"))) {
          jumpByTarget();
        }
        break;
      case 2:
        if (extras != null) {
          String scene = extras.get("scene");
          if ("video_upload_status_notify".equals(scene)) {
            //上传状态，跳target
            jumpByTarget();
          }
          if ("local_upload_finish".equals(scene)) {
            jumpToUploadDetails();
          }
        }
        break;
      case 3:
        if (extras != null && "task_stat".equals(extras.get("scene"))) {
          jumpTask();
        }
        break;
      case 4:
        jumpByTarget();
        break;
      case 5:
        if (extras != null && "loot_arena".equals(extras.get("scene"))) {
          jumpLootArena();
        }
        break;
    }
    String anchorId = isLiveStartReminder(mCurPushMessage) ? getAnchorId(mCurPushMessage.target) : "";
    ReportConfig.newBuilder("90140102")
        .setAnchorId(anchorId)
        .setPosition(getReportExt0(mCurPushMessage))
        .report();

    mCurPushMessage = null;
    handler.removeCallbacks(loopRunnable);
    handler.post(loopRunnable);
  }

  private void jumpToAnchor() {
  }

  private void jumpToUploadDetails() {
  }

  /**
   * Opens the target URI through JumpActivity. NEW_TASK is needed because the start comes from the
   * application context. The start is skipped when the target is empty or
   * SettingsCompat.isIntentAvailable rejects the intent.
   */
  private void jumpByTarget() {
    if (mCurPushMessage == null || TextUtils.isEmpty(mCurPushMessage.target)) {
      return;
    }
    Intent defineIntent = new Intent(BaseApplication.getBaseApplication().getApplication(), JumpActivity.class);
    defineIntent.setData(Uri.parse(mCurPushMessage.target));
    defineIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    if (SettingsCompat.isIntentAvailable(defineIntent, BaseApplication.getApplicationContext())) {
      BaseApplication.getApplicationContext().startActivity(defineIntent);
    }
  }

  /**
   * 观看任务：最上层是直播间且已登录时交给回调处理，否则按target跳转
   */
  private void jumpTask() {
    if (mCurPushMessage == null) {
      return;
    }
    // The last entry of runningActivity is taken as the top activity; an empty list falls back to
    // the target.
    List<Activity> runningActivity = BaseApplication.getBaseApplication().runningActivity;
    if (!runningActivity.isEmpty() && VideoRoomActivity.class.equals(runningActivity.get(runningActivity.size() - 1).getClass())
        && AccountUtil.isLogin()
        && mOnWatchTaskListenter != null) {
      mOnWatchTaskListenter.onOpenWatchTask();
    } else {
      jumpByTarget();
    }
  }

  /**
   * When the target's anchor equals the open live room's anchor, the listener handles it, and only
   * if the user is logged in; otherwise nothing opens. A different anchor opens the target.
   */
  private void jumpLootArena() {
    GLog.i(TAG, "jumpLootArena anchorId = " + getAnchorId(mCurPushMessage.target) + " curLiveRoomAnchorId = " + mCurLiveRoomAnchorId);
    if (getAnchorId(mCurPushMessage.target).equals(mCurLiveRoomAnchorId)) {
      if (AccountUtil.isLogin() && mOnWatchTaskListenter != null) {
        mOnWatchTaskListenter.onOpenLootArena(mCurPushMessage.target);
      }
    } else {
      jumpByTarget();
    }
  }

  /**
   * Adds the banner unless it is already attached, so calling it twice is harmless. Width and y
   * are recomputed because the orientation may have changed since wlp was built. An exception from
   * addView leaves the tag false, so the banner counts as not shown.
   */
  private void addWindowView() {
    if (windowManager == null || mMsgTipLayoutBinding == null || wlp == null || isShow()) {
      return;
    }
    try {
      int width = getWindowWidth();
      if (width != wlp.width) {
        wlp.width = width;
      }
      wlp.y = getTopValue();
      mMsgTipLayoutBinding.getRoot().setVisibility(View.VISIBLE);
      windowManager.addView(mMsgTipLayoutBinding.getRoot(), wlp);
      mMsgTipLayoutBinding.getRoot().setTag(true);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Only removes a view marked as attached, then marks it detached.
   */
  private void removeWindowView() {
    if (windowManager == null || mMsgTipLayoutBinding == null || !isShow()) {
      return;
    }
    try {
      mMsgTipLayoutBinding.getRoot().setVisibility(View.GONE);
      windowManager.removeView(mMsgTipLayoutBinding.getRoot());
      mMsgTipLayoutBinding.getRoot().setTag(false);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Missing binding or a non-Boolean tag counts as not shown.
   */
  private boolean isShow() {
    if (mMsgTipLayoutBinding != null) {
      Object obj = mMsgTipLayoutBinding.getRoot().getTag();
      return (obj instanceof Boolean) ? (boolean) obj : false;
    } else {
      return false;
    }
  }

  /**
   * Screen width minus both side margins; e.g. 1080 px in portrait at density 3 gives 1080 - 2*15
   * = 1050.
   */
  private int getWindowWidth() {
    int margin = BaseApplication.getApplicationContext().getResources().getConfiguration().orientation ==
        Configuration.ORIENTATION_LANDSCAPE ? WINDOW_LANDSCAPE_MARGIN : WINDOW_PORTRAIT_MARGIN;
    return (int) DeviceInfoUtil.getWidth(BaseApplication.getApplicationContext()) - margin * 2;
  }

  /**
   * Portrait y is 1 dp plus the status bar height, e.g. 3 + 72 = 75 px at density 3. Landscape y
   * is 8 dp with no status bar offset. The status bar height is cached after the first non-zero
   * read.
   */
  private int getTopValue() {
    if (statusBarHeight == 0) {
      statusBarHeight = DeviceInfoUtil.getStatusBarHeight(BaseApplication.getApplicationContext());
    }
    return BaseApplication.getApplicationContext().getResources().getConfiguration().orientation ==
        Configuration.ORIENTATION_LANDSCAPE ? WINDOW_LANDSCAPE_MARGIN_TOP : WINDOW_PORTRAIT_MARGIN_TOP + statusBarHeight;
  }

  /**
   * Enables display and subscribes to the foreground-switch and orientation events.
   */
  public void onCreate() {
    GLog.i(TAG, "onCreate");
    isCreate = true;
    registerSwitchEvent();
    registerConfigurationChangedEvent();
    SubscriptionEvictor.getInstance().register2Evictor(compositeDisposable);
  }

  /**
   * clear() disposes both subscriptions but leaves the composite reusable, so a later onCreate can
   * subscribe again. Queued messages and pending handler callbacks are not removed here.
   */
  public void onDestroy() {
    GLog.i(TAG, "onDestroy");
    isCreate = false;
    removeWindowView();
    compositeDisposable.clear();
  }

  public static String getAnchorId(String target) {
    String anchorId = "";
    try {
      StringBuilder stringBuilder = new StringBuilder();
      if (!TextUtils.isEmpty(target)) {
        String reg = "\\?";
        String[] result = target.split(reg);

        if (result != null && result.length == 2) {
          String str = result[1];
          if (str != null) {
            String reg2 = "&";
            String[] str_values = str.split(reg2);
            stringBuilder.append(str_values[0].substring(4, str_values[0].length()));
          }
        }
      }
      anchorId = stringBuilder.toString();
    } catch (Exception e) {
      GLog.e(TAG, e.toString());
    }
    return anchorId;
  }

  public void setLiveRoomAnchorId(String curLiveRoomAnchorId) {
    this.mCurLiveRoomAnchorId = curLiveRoomAnchorId;
  }

  private OnWatchTaskListenter mOnWatchTaskListenter;

  public void setOnWatchTaskListenter(OnWatchTaskListenter onWatchTaskListenter) {
    this.mOnWatchTaskListenter = onWatchTaskListenter;
  }

  /**
   * Callbacks for destinations handled by the open live room instead of by navigation: the watch
   * task panel and loot arena with the message target.
   */
  public interface OnWatchTaskListenter {
    void onOpenWatchTask();

    void onOpenLootArena(String target);
  }


  /**
   * Extra reports only for type 2: local_upload_finish sends 200040401. video_upload_status_notify
   * sends 200040403 without a button, or 200040402 and 34050309 with one.
   */
  private void report(PushMessage pushMessage) {
    Map<String, String> extras = pushMessage.getExt2Map();
    String scene = "";
    if (extras != null) {
      scene = extras.get("scene");
    }
    if (pushMessage.serviceType == 2) {
      switch (scene) {
        case "local_upload_finish":
          ReportConfig.newBuilder("200040401").setFlagType(9).report();
          break;
        case "video_upload_status_notify":
          if (TextUtils.isEmpty(pushMessage.buttonText)) {
            ReportConfig.newBuilder("200040403").setFlagType(9).report();
          } else {
            ReportConfig.newBuilder("200040402").setFlagType(9).report();
            ReportConfig.newBuilder("34050309").setFlagType(10).report();
          }
          break;
      }
    }
  }

}
