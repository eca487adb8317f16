/*
 * Drives the action button and tip line on a battle detail page. The host calls the
 * BattleStateListener callbacks with each BattleDetail. Each callback stores it in battleInfo, may
 * start a one-time game-detail fetch, and picks a label plus a ButtonTag action through
 * updateButton. A click on the button dispatches on that tag to registration, room entry, game
 * launch, invites, sharing or the bracket page. Requests go into the host activity's
 * CompositeDisposable and report back through handlers that update labels, the shared isLaunching
 * flag or the stored detail. Click and request paths read battleInfo, so they rely on a callback
 * having stored a detail first.
 */
package com.tencent.jaltalor.presentation.widget.battle;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.qqapi.QQAccount;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.component.utils.PackageUtils;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.thread.SchedulerProvider;
import com.tencent.jaltalor.component.wns.exception.WnsException;
import com.tencent.jaltalor.data.entity.GameDetail;
import com.tencent.jaltalor.data.model.battle.BattleBasicInfo;
import com.tencent.jaltalor.data.model.battle.BattleDetail;
import com.tencent.jaltalor.data.model.battle.BattleGameInfo;
import com.tencent.jaltalor.data.model.battle.BattleGroup;
import com.tencent.jaltalor.data.model.battle.BattleRegisterResult;
import com.tencent.jaltalor.data.model.battle.BattleRoom;
import com.tencent.jaltalor.data.model.battle.BattleMap;
import com.tencent.jaltalor.data.model.battle.BattlePlayer;
import com.tencent.jaltalor.data.model.battle.BattleSchedule;
import com.tencent.jaltalor.data.model.battle.BattleStatus;
import com.tencent.jaltalor.data.model.team.TeamMemberList;
import com.tencent.jaltalor.data.model.wallet.BalanceResult;
import com.tencent.jaltalor.data.repository.GameRepositoryImpl;
import com.tencent.jaltalor.databinding.BattleButtonLayoutBinding;
import com.tencent.jaltalor.domain.interactor.battle.OperationRoom;
import com.tencent.jaltalor.domain.interactor.battle.InviteTeamLeader;
import com.tencent.jaltalor.domain.interactor.battle.LaunchGame;
import com.tencent.jaltalor.domain.interactor.battle.RegisterBattle;
import com.tencent.jaltalor.domain.interactor.game.GetGameDetail;
import com.tencent.jaltalor.domain.interactor.team.GetTeamMemberList;
import com.tencent.jaltalor.domain.interactor.wallet.BalanceRequest;
import com.tencent.jaltalor.helper.download.DownloadManager;
import com.tencent.jaltalor.helper.rxevent.BattleUpdateEvent;
import com.tencent.jaltalor.helper.util.CoinFormatUtil;
import com.tencent.jaltalor.helper.util.DialogHelper;
import com.tencent.jaltalor.helper.util.GameLaunchHelper;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.presentation.activity.BattleDetailActivity;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.activity.RechargeActivity;
import com.tencent.jaltalor.helper.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 这个里面有各种状态按钮的显示
 */
public class BattleButtonView extends LinearLayout implements View.OnClickListener, BattleStateListener {

  /**
   * Log tag shared by every Logger call here, including the static error handlers that have no
   * instance.
   */
  public static final String TAG = "BattleButtonView";

  /**
   * 自定义tag数据对象，可能后续扩展需要
   */
  public static class ButtonTag {

    //------------------------ 各种类型的按钮 -----------------------------

    public static final String EMPTY = "empty";

    /**
     * 游戏启动按钮
     */
    public static final String LAUNCH_APP = "launch_app";

    /**
     * 分享
     */
    public static final String SHARE = "share";

    /**
     * 报名（可能是战队长或者是个人组报名）
     */
    public static final String LEADER_REGISTER = "battle_leader_register";

    /**
     * 进入房间按钮
     */
    public static final String ENTER_ROOM = "battle_enter_room";

    /**
     * 邀请成员
     */
    public static final String INVITE_PLAYER = "battle_invite_player";

    /**
     * 查看赛果
     */
    public static final String SHOW_RESULT = "battle_show_result";


    /**
     * Matched by string value in onClick's switch; an action missing from that switch makes a
     * click do nothing.
     */
    private String action;
    /**
     * Nothing in this view calls setData, so getData returns null for every tag built here.
     */
    private Object data;

    public ButtonTag(String action) {
      this.action = action;
    }

    public void setData(Object data) {
      this.data = data;
    }

    public String getAction() {
      return action;
    }

    public Object getData() {
      return data;
    }

    /**
     * Used only in the click log line in onClick.
     */
    @Override
    public String toString() {
      return "click battle join event=" + action;
    }
  }

  /**
   * Kept from the constructor and used for every string lookup, dialog, toast and navigation here.
   */
  private Context context;
  /**
   * Set in init only when the context is a BattleDetailActivity; it owns the launch flag, event
   * reporting, result reloads and the disposable container.
   */
  private BattleDetailActivity activity;

  /**
   * Latest detail from any listener callback; click handlers and request callbacks act on
   * whichever detail arrived last.
   */
  private BattleDetail battleInfo;
  /**
   * Fetched once by getGameDetail and then kept; while it is still null, checkGameInstalled
   * returns false without a dialog, so a launch click does nothing.
   */
  private GameDetail gameDetail;
  /**
   * Blocks a second enterRoom request while one is pending; both result handlers clear it.
   */
  private boolean joining = false;

  /**
   * The activity's container, not one owned by this view, so subscriptions here end when the
   * activity disposes it; it stays null outside BattleDetailActivity.
   */
  private CompositeDisposable disposables;

  /**
   * firstText is the action button, secondText the tip line shown under it.
   */
  private BattleButtonLayoutBinding binding;

  public BattleButtonView(Context context) {
    super(context);
    // Must precede init, which reads context for the activity check and for inflation.
    this.context = context;
    init();
  }

  public BattleButtonView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    init();
  }

  public BattleButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
    init();
  }

  public void init() {
    // In the layout editor all setup is skipped, so binding and activity stay null.
    if (isInEditMode()) {
      return;
    }
    // Request results registered later go into this activity-owned container.
    if (context instanceof BattleDetailActivity) {
      activity = (BattleDetailActivity) context;
      disposables = activity.compositeDisposable;
    }

    setOrientation(LinearLayout.VERTICAL);
    // Inflates with attachToRoot true, so the layout's views become children of this vertical
    // LinearLayout.
    binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.battle_button_layout, this, true);

    // Only the primary text takes clicks; the tag that updateButton puts on it decides what a
    // click does.
    binding.firstText.setOnClickListener(this);
  }

  @Override
  public void onBattleNoEnemy(BattleDetail detail) {
    // The field must be set before getGameDetail, which reads it. The local battleInfo below
    // shadows the field and refers to the BattleBasicInfo, not the BattleDetail.
    battleInfo = detail;
    getGameDetail();
    BattleBasicInfo battleInfo = detail.basicInfo;
    // Suffix appended to the start-time tip only for an already registered team or player.
    String tips = context.getString(R.string.text_battle_button_view_suffix);
    // The unit value selects team mode (2) or personal mode (1); any other value returns with the
    // button and tip unchanged.
    if (battleInfo.unit == 2) { // 战队赛的逻辑
      // A registered team gets a share button, so members can be invited, rather than a register
      // button.
      if (detail.isRegister) {
        updateButton(context.getString(R.string.text_battle_button_view_set_button_invite), ButtonTag.SHARE);
        setBattleTips(tips);
      } else {
        String defaultButtonName = context.getString(R.string.text_battle_button_view_button_name_short);
        String buttonName = defaultButtonName;
        // Paid entry puts the price into the label; e.g. ticketPrice 50 formats the long label
        // with 50, while 0 keeps the short label.
        if (battleInfo.ticketPrice > 0) {
          buttonName = context.getString(R.string.text_battle_button_view_button_name, battleInfo.ticketPrice);
        }
        updateButton(buttonName, ButtonTag.LEADER_REGISTER);
        // An empty suffix still shows the start-time text and its fixed phrase when a start time
        // is available.
        setBattleTips("");
      }
    } else if (battleInfo.unit == 1) { // 个人赛的逻辑
      if (detail.isRegister) {
        // 文字只是告诉用户报名阶段结束了
        String buttonName = context.getString(R.string.sign_up_end);
        // EMPTY disables the button, so a registered player only sees the closing label.
        updateButton(buttonName, ButtonTag.EMPTY);
        setBattleTips(tips);
      } else {
        String defaultButtonName = context.getString(R.string.text_battle_button_view_button_name_short);
        String buttonName = defaultButtonName;
        if (battleInfo.ticketPrice > 0) {
          buttonName = context.getString(R.string.text_battle_button_view_button_name, battleInfo.ticketPrice);
        }
        updateButton(buttonName, ButtonTag.LEADER_REGISTER);
        setBattleTips("");
      }
    }
  }

  @Override
  public void onBattleUpdate(BattleDetail detail) {
    // A null detail leaves the view exactly as the previous callback drew it.
    if (detail == null) {
      return;
    }
    battleInfo = detail;
    getGameDetail();
    // Registration success is judged by whether currentTeamInfo is a player of the current group.
    BattleGroup result = detail.getCurrentBattleGroup();
    BattleStatus status = detail.status;
    BattleBasicInfo battleInfo = detail.basicInfo;
    // 报名阶段分为已战队与未组队的区分
    if (result != null && result.containsBattlePlayer(detail.currentTeamInfo)) {
      // 战队报名成功
      updateButton(context.getString(R.string.text_battle_button_view_button_name_to_game), ButtonTag.EMPTY);
      // Shows either a countdown or the start date for the current schedule.
      updateLaunchTips();
    } else if (status != null && status.state == 3) {
      // 这里按钮隐藏
      setVisibility(View.GONE);
    } else {
      // 展示名额满，报名截止
      if (battleInfo.unit == 1) {
        // Only an exact match counts as full; e.g. 16 players with maxTeams 16 shows the no-places
        // label, while 15 shows sign-up closed.
        if (detail.battlePlayers.size() == battleInfo.maxTeams) {
          updateButton(context.getString(R.string.text_battle_button_view_button_name_no_number), ButtonTag.EMPTY);
        } else {
          updateButton(context.getString(R.string.text_battle_button_view_button_name_sign_up_end), ButtonTag.EMPTY);
        }
      } else {
        // Team battles always get the sign-up closed label when not in the group.
        updateButton(context.getString(R.string.text_battle_button_view_button_name_sign_up_end), ButtonTag.EMPTY);
      }
      // Clears the suffix but still shows the start-time text if any.
      setBattleTips("");
    }
  }

  @Override
  public void onBattleTick(BattleDetail detail, long countDownVal) {
    if (detail == null) {
      return;
    }
    battleInfo = detail;
    BattleGroup result = detail.getCurrentBattleGroup();
    BattleStatus status = detail.status;
    // Ticks redraw only for a registered group with a status; everyone else keeps what the last
    // state callback drew.
    if (result == null || status == null || !result.containsBattlePlayer(detail.currentTeamInfo)) {
      // 未报名战队的不显示
      return;
    }
    battleInfo = detail;
    // 按房间状态刷新倒计时
    switch (status.subState) {
      case 0:
      case 1:
        updateLaunchCountdown(countDownVal);
        break;
      case 2:
        updateStartCountdown(countDownVal);
        break;
      case 3:
        if (isInTeam()) {
          updateStartCountdown(countDownVal);
          updateStartTips();
        }
        break;
    }
  }

  private void updateLaunchCountdown(long countDownVal) {
    // Server time, in the same seconds unit as startTime; updateLaunchTips multiplies startTime by
    // 1000 to get milliseconds.
    long current = BaseApplication.getBaseApplication().getServerTime();
    BattleSchedule schedule = battleInfo.getCurrentSchedule();
    // No current schedule, or a detail that is not registered, leaves the tip as it is.
    if (schedule == null || !battleInfo.isRegister) {
      return;
    }
    long offset = schedule.startTime - current;
    // Before the start, only the tip is redrawn each tick; e.g. startTime 1000 and server time 990
    // gives offset 10.
    if (offset > 0) {
      updateLaunchTips();
      return;
    }

    // 如果是0或者5的整数倍，需要刷新
    if (offset == 0 || countDownVal % 5 == 0) {
      if (activity != null) {
        activity.getBattleResult();
      }
    }
  }

  private void updateStartCountdown(long countDownVal) {
    BattleSchedule schedule = battleInfo.getCurrentSchedule();
    BattleStatus status = battleInfo.status;
    BattleBasicInfo battleMode = battleInfo.basicInfo;
    if (schedule == null || status == null || battleMode == null) {
      return;
    }

    long current = BaseApplication.getBaseApplication().getServerTime();
    // The start moment here is the scheduled startTime (the detail carries no launch delay).
    // Example: startTime 1060, server time 1030 gives offset 30, so the countdown is still shown.
    long offset = schedule.startTime - current;
    // Both branches reload the result on every fifth tick; they differ only in whether the tip
    // line is shown.
    if (offset >= 0) { // 显示倒计时
      updateStartTips();
      if (countDownVal % 5 == 0) {
        activity.getBattleResult();
      }
    } else { // 隐藏倒计时
      // Past the start time the tip line is hidden and the button keeps its label.
      binding.secondText.setVisibility(View.GONE);
      if (countDownVal % 5 == 0) {
        activity.getBattleResult();
      }
    }
  }

  @Override
  public void onBattleStart(BattleDetail detail) {
    if (detail == null) {
      return;
    }
    battleInfo = detail;
    getGameDetail();
    BattleGroup result = detail.getCurrentBattleGroup();
    // Only a registered group gets a button here; otherwise the whole view is hidden.
    if (result != null && result.containsBattlePlayer(detail.currentTeamInfo)) {
      updateStartTips();
      // Fullness is checked first, so a full side waits even with the user on it; a side that is
      // not full and holds the user offers invites; everyone else is offered room entry.
      if (isTeamFull(result)) { // 当前队伍满了，等待对手上线
        updateButton(context.getString(R.string.text_battle_button_view_button_name_wait_enemy), ButtonTag.EMPTY);
      } else if (isInTeam()) { // 当前队员在队伍里，但是队伍还不满
        // Fetched only when the detail has no member list yet; the result is stored on the detail
        // object.
        getCurrentTeamMemberList();
        updateButton(context.getString(R.string.text_battle_button_view_button_name_invite_mate), ButtonTag.INVITE_PLAYER);
      } else {// 玩家不在队伍里
        updateButton(context.getString(R.string.battle_enter_room), ButtonTag.ENTER_ROOM);
      }
    } else {
      Logger.d(TAG, "current team user not in battle group");
      setVisibility(View.GONE);
    }
  }

  @Override
  public void onBattleRoundChange(BattleDetail detail) {
    if (detail == null) {
      return;
    }
    battleInfo = detail;
    getGameDetail();
    BattleGroup result = detail.getCurrentBattleGroup();
    // 这里使用保存的用户队伍来鉴别，而不是全服务器查
    if (result != null && isInTeam()) {
      updateStartTips();
      // 如果正在打开游戏的过程中，那么按钮显示“启动中”
      if (activity != null && activity.isLaunching) {
        updateButton(context.getString(R.string.text_battle_button_view_button_name_game_launching), ButtonTag.EMPTY);
      } else {
        updateButton(context.getString(R.string.text_battle_button_view_button_name_game_launch), ButtonTag.LAUNCH_APP);
      }
    } else if (result != null && result.containsBattlePlayer(detail.currentTeamInfo)) {
      // 当前玩家不在队伍中，但是在赛制里面,例如裁判
      updateButton(context.getString(R.string.gaming), ButtonTag.EMPTY);
      // No countdown applies to a member who is not on a side, so the tip line is hidden.
      binding.secondText.setVisibility(View.GONE);
    } else {
      Logger.d(TAG, "current user not in battle room");
      // 当前玩家既不在队伍中，也不在赛制里面，隐藏按钮
      setVisibility(View.GONE);
    }
  }

  @Override
  public void onBattleScoreChange(BattleDetail detail) {
    if (detail == null) {
      return;
    }
    battleInfo = detail;
    getGameDetail();
    // The tip line is hidden in every branch of a score change.
    binding.secondText.setVisibility(View.GONE);
    BattleGroup result = detail.getCurrentBattleGroup();
    // 这里使用保存的用户队伍来鉴别，而不是全服务器查
    if (result != null && isInTeam()) {
      // 如果正在打开游戏的过程中，那么按钮显示“启动中”
      if (activity != null && activity.isLaunching) {
        updateButton(context.getString(R.string.text_battle_button_view_button_name_game_launching), ButtonTag.EMPTY);
      } else {
        updateButton(context.getString(R.string.text_battle_button_view_button_name_game_launch), ButtonTag.LAUNCH_APP);
      }
    } else {
      Logger.d(TAG, "current user not in battle room");
      // 当前玩家既不在队伍中，也不在赛制里面，隐藏按钮
      setVisibility(View.GONE);
    }
  }

  @Override
  public void onBattleResultChange(BattleDetail detail) {
    if (detail == null) {
      return;
    }
    battleInfo = detail;
    getGameDetail();
    BattleBasicInfo info = detail.basicInfo;
    BattleMap bracket = detail.battleMap;
    BattleStatus status = detail.status;
    // Missing basic info, bracket or status returns before any change, leaving the previous
    // button.
    if (info == null || bracket == null || status == null) {
      return;
    }
    binding.secondText.setVisibility(View.GONE);
    BattleGroup result = detail.getCurrentBattleGroup();
    if (result != null && result.containsBattlePlayer(detail.currentTeamInfo)) {
      // An unfinished group shows a disabled waiting label.
      if (!result.isFinish()) { // 赛果未产生
        updateButton(context.getString(R.string.text_battle_button_view_button_name_not_result), ButtonTag.EMPTY);
      } else {
        BattlePlayer winner = result.getWinPlayer();
        // A null winner counts as a loss; otherwise the winner is compared with currentTeamInfo
        // using equals.
        if (winner == null || !winner.equals(detail.currentTeamInfo)) {
          // 输的
          updateButton(context.getString(R.string.text_battle_button_view_button_name_weed_out), ButtonTag.EMPTY);
        } else { // 赢了，需要判断是否最终胜利
          // A final win is when the bracket's current schedule equals the schedule count; e.g. 3
          // of 3 shows game over, 2 of 3 shows congratulations.
          if (bracket.currentSchedule == info.scheduleList.size()) {
            updateButton(context.getString(R.string.game_over), ButtonTag.EMPTY);
          } else {
            updateButton(context.getString(R.string.text_battle_button_view_button_name_congratulations), ButtonTag.EMPTY);
          }
        }
      }
    } else {
      Logger.d(TAG, "current user not in battle group");
      // 不在队伍中时，隐藏按钮
      setVisibility(View.GONE);
    }
  }

  @Override
  public void onBattleClosed(BattleDetail detail) {
    if (detail == null) {
      return;
    }
    battleInfo = detail;
    BattleBasicInfo info = detail.basicInfo;
    // 只有个人赛并且轮次多于1时才显示对阵图入口
    if (info.unit == 1 && info.scheduleList.size() > 1) {
      updateButton(context.getString(R.string.text_battle_button_view_button_name_against_plan), ButtonTag.SHOW_RESULT);
      // The tip line shows the battle's own tips text, or is hidden when that text is empty.
      if (!TextUtils.isEmpty(battleInfo.basicInfo.battleTips)) {
        binding.secondText.setText(battleInfo.basicInfo.battleTips);
        binding.secondText.setVisibility(VISIBLE);
      } else {
        binding.secondText.setVisibility(GONE);
      }
    } else  {
      Logger.d(TAG, "current user not in battle group");
      setVisibility(View.GONE);
    }
  }

  /**
   * Every label change goes through here. The new tag replaces the earlier action, the enabled
   * state follows it (EMPTY disabled, all others enabled), and the whole view is made visible
   * again, undoing an earlier GONE.
   */
  private void updateButton(CharSequence buttonName, String buttonAction) {
    binding.firstText.setText(buttonName);
    binding.firstText.setTag(new ButtonTag(buttonAction));
    binding.firstText.setEnabled(!TextUtils.equals(buttonAction, ButtonTag.EMPTY));
    binding.firstText.setVisibility(View.VISIBLE);
    setVisibility(View.VISIBLE);
  }

  /**
   * Builds the start-time text, then a fixed phrase, then the suffix; an empty start-time text
   * hides the line, and a null battleInfo changes nothing.
   */
  private void setBattleTips(String suffix) {
    if (battleInfo != null) {
      String tips = GameLaunchHelper.getStartTimeText(battleInfo);
      if (!TextUtils.isEmpty(tips)) {
        tips += context.getString(R.string.text_battle_button_view_game_start) + suffix;
        binding.secondText.setText(tips);
        binding.secondText.setVisibility(View.VISIBLE);
      } else {
        binding.secondText.setVisibility(View.GONE);
      }
    }
  }

  /**
   * 开赛时间之前的提示
   */
  private void updateLaunchTips() {
    long current = BaseApplication.getBaseApplication().getServerTime();
    CharSequence promptTips = null;
    if (battleInfo != null) {
      BattleSchedule schedule = battleInfo.getCurrentSchedule();
      if (schedule != null) {
        long offset = schedule.startTime - current;
        // Under a day left gives a highlighted countdown; e.g. offset 3700 is under 86400 and is
        // formatted, while 90000 or a start already past falls back to the date text.
        if (offset >= 0 && offset < 24 * 3600) {
          String time = CoinFormatUtil.formatTime(offset, true);
          // The colour span covers the first place the formatted time string appears in the
          // finished text.
          promptTips = new SpannableString(context.getString(R.string.text_battle_button_view_launch_game_tips, time));
          ((Spannable) promptTips).setSpan(new ForegroundColorSpan(getResources().getColor(R.color.highlight_txt_color)),
              promptTips.toString().indexOf(time), promptTips.toString().indexOf(time) + time.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
          // The date pattern comes from resources and is formatted in the Chinese locale.
          SimpleDateFormat sdf = new SimpleDateFormat(context.getString(R.string.text_battle_button_view_launch_game_date_tips), Locale.CHINA);
          // startTime is in seconds; Date needs milliseconds.
          long timeMs = schedule.startTime * 1000;
          promptTips = new SpannableString(sdf.format(new Date(timeMs)));
        }
      }
    }

    // Null or empty text hides the line rather than showing a blank row.
    if (!TextUtils.isEmpty(promptTips)) {
      binding.secondText.setText(promptTips);
      binding.secondText.setVisibility(View.VISIBLE);
    } else {
      binding.secondText.setVisibility(View.GONE);
    }
  }

  /**
   * 赛制开始时间之前的倒计时提示
   */
  private void updateStartTips() {
    long current = BaseApplication.getBaseApplication().getServerTime();
    CharSequence promptTips = null;
    if (battleInfo != null) {
      BattleSchedule schedule = battleInfo.getCurrentSchedule();
      if (schedule != null) {
        long offset = schedule.startTime - current;
        // Only a start still ahead or at the current second gets text, with no one-day limit; a
        // past start hides the line.
        if (offset >= 0) {
          String time = CoinFormatUtil.formatTime(offset, false);
          promptTips = new SpannableString(context.getString(R.string.text_battle_button_view_game_start_tips, time));
          ((Spannable) promptTips).setSpan(new ForegroundColorSpan(getResources().getColor(R.color.highlight_txt_color)),
              promptTips.toString().indexOf(time), promptTips.toString().indexOf(time) + time.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
      }
    }

    if (!TextUtils.isEmpty(promptTips)) {
      binding.secondText.setText(promptTips);
      binding.secondText.setVisibility(View.VISIBLE);
    } else {
      binding.secondText.setVisibility(View.GONE);
    }
  }

  // 只在有用到的地方使用，不要写到成员变量里面
  public boolean isInTeam() {
    // Reads battleInfo directly, so it may only run after a callback has stored a detail.
    BattleStatus status = battleInfo.status;
    // A logged-out user, or a detail without status, is never counted as on a side.
    if (status != null && AccountUtil.isLogin()) {
      long uid = AccountUtil.getUid();
      for (BattlePlayer t1 : status.firstPlayers) {
        // Player ids are strings, so the numeric uid is compared in decimal string form; e.g. uid
        // 42 matches playerId "42" but not "042".
        if (TextUtils.equals(t1.playerId, String.valueOf(uid))) {
          return true;
        }
      }
      for (BattlePlayer t2 : status.secondPlayers) {
        if (TextUtils.equals(t2.playerId, String.valueOf(uid))) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * 只是计算当前队伍的情况，所以直接计算当前用户组的情况
   */
  public boolean isTeamFull(BattleGroup result) {
    // The side is found by comparing currentTeamInfo with the result's first and second team. The member
    // count must equal teamSize exactly.
    BattleStatus status = battleInfo.status;
    if (status != null && battleInfo.currentTeamInfo != null) {
      if (battleInfo.currentTeamInfo.equals(result.firstPlayer)) {
        // Compared with maxRoomPlayers; e.g. 5 of 5 is full, while 4 or 6 is not.
        return status.firstPlayers.size() == battleInfo.basicInfo.maxRoomPlayers;
      } else if (battleInfo.currentTeamInfo.equals(result.secondPlayer)) {
        return status.secondPlayers.size() == battleInfo.basicInfo.maxRoomPlayers;
      }
    }
    // A current team that matches neither side of the group counts as not full.
    return false;
  }

  /**
   * 用于判断整个房间里面的人数是否已经填充完毕
   */
  public boolean isRoomFull() {
    // Both sides must hold exactly maxRoomPlayers; a missing status counts as not full.
    BattleStatus status = battleInfo.status;
    if (status != null) {
      int num = battleInfo.basicInfo.maxRoomPlayers;
      return status.firstPlayers.size() == num && status.secondPlayers.size() == num;
    }
    return false;
  }

  private void getCurrentTeamMemberList() {
    // Skipped when a list is already stored or there is no current team, so at most one stored
    // result per detail object.
    if (battleInfo.currentTeamMemberList == null && battleInfo.currentTeamInfo != null) {
      // The current team's playerId is passed as the team identifier.
      GetTeamMemberList request = new GetTeamMemberList(battleInfo.currentTeamInfo.playerId, 1, 10);
      disposables.add(request.execute()
                        .subscribe(this::onTeamMemberListLoaded,
                            BattleButtonView::onTeamMemberListError
                        )
      );
    }
  }

  private void onTeamMemberListLoaded(TeamMemberList result) throws Exception {
    Logger.d(TAG, "getCurrentTeamMemberList success");
    // Stored on the current detail object, where the null check in getCurrentTeamMemberList finds
    // it next time.
    battleInfo.currentTeamMemberList = result;
  }

  /**
   * Static because it only logs; a failed load leaves the list null, so a later onBattleStart
   * requests it again.
   */
  private static void onTeamMemberListError(Throwable t) throws Exception {
    Logger.e(TAG, "getCurrentTeamMemberList error:" + t.getMessage());
  }

  @Override
  public void onClick(View v) {
    // A missing tag, as before the first updateButton, or a tag of another type is ignored.
    Object obj = v.getTag();
    if (obj instanceof ButtonTag) {
      ButtonTag tag = (ButtonTag) obj;
      Logger.d(TAG, "onclick join button:" + tag.toString());
      // EMPTY has no case, and the button is disabled for it anyway.
      switch (tag.getAction()) {
        case ButtonTag.LAUNCH_APP:
          launchGameApp();
          break;

        case ButtonTag.SHARE: // 分享链接
          // Sharing and its report both need the activity; outside it the click does nothing.
          if (activity != null) {
            activity.share();
            activity.reportBattle("13030202");
          }
          break;

        case ButtonTag.LEADER_REGISTER: // 战队长或者个人报名入口
          onBattleLeaderRegister();
          break;

        case ButtonTag.ENTER_ROOM: // 战队长或者成员进入入口
          enterRoom();
          break;

        case ButtonTag.INVITE_PLAYER: // 邀请队员入口
          showInviteDialog();
          break;

        case ButtonTag.SHOW_RESULT: // 显示赛果入口
          showRaceMap();
          break;
      }
    }
  }

  private void getGameDetail() {
    // 获取预约对应的游戏信息
    if (gameDetail == null && battleInfo != null) {
      // The battle's game appid selects which game detail is loaded.
      BattleGameInfo ref = battleInfo.gameInfo;
      GetGameDetail request = new GetGameDetail(GameRepositoryImpl.getInstance(), ref.appid);
      disposables.add(request.execute()
          .subscribe(this::setGameDetail,
              BattleButtonView::onGameDetailError
          )
      );
    }
  }

  private void setGameDetail(GameDetail detail) throws Exception {
    gameDetail = detail;
  }

  // 检查游戏是否安装，未安装时提示下载
  private boolean checkGameInstalled() {
    String content;
    Resources res = context.getResources();
    Intent intent;

    // 先检查安装包是否存在
    if (gameDetail != null && !TextUtils.isEmpty(gameDetail.pkgName)) {
      intent = context.getPackageManager().getLaunchIntentForPackage(gameDetail.pkgName);
      // The package must be both installed and launchable; an installed package without a launch
      // intent still gets the download dialog.
      if (PackageUtils.isInstalled(context, gameDetail.pkgName) && intent != null) {
        return true;
      }

      String title = res.getString(R.string.compete_register_title_tips);
      content = res.getString(R.string.compete_register_msg_downloadgame);
      // The confirm button starts a download tagged with the source "battle" and shows a toast;
      // any exception there is only logged.
      DialogHelper.createCustomDialog(context, title, content, R.string.cancel, R.string.compete_register_confirm_download,
          new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              try {
                DownloadManager.getInstance().download(gameDetail, "battle");
                ToastUtil.makeText(context, R.string.toast_battle_button_view_begin_download, Toast.LENGTH_SHORT).show();
                if (activity != null) {
                  activity.reportBattle("13030222");
                }
              } catch (Exception e) {
                e.printStackTrace();
                Logger.e(TAG, "install or download game exception:" + e.getMessage());
              }
            }
          }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              if (activity != null) {
                activity.reportBattle("13030223");
              }
            }
          }).show();

      // Returns false at once; the dialog's choice arrives later and does not retry the launch.
      Logger.d(TAG, "checkGameInstalled error:" + gameDetail.pkgName + "is not installed");
      return false;
    }
    Logger.e(TAG, "checkGameInstalled error:" + (gameDetail == null ? "mGameDetail null" : "mGameDetail.pkgName is null"));
    return false;
  }

  private void launchGameApp() {
    // Logged-out users are sent to login, and the launch is not resumed afterwards here.
    if (AccountUtil.isLogin()) {
      if (checkGameInstalled()) {
        BattleBasicInfo info = battleInfo.basicInfo;
        // isLaunching is set before the request is sent, so state callbacks arriving meanwhile
        // (onBattleRoundChange, onBattleScoreChange) show the disabled "launching" button instead of the launch
        // button.
        activity.isLaunching = true;
        // The launch request uses battleId and secretKey; its handlers choose between starting the
        // game and scheduling a retry.
        disposables.add(new LaunchGame(info.battleId, info.secretKey).execute()
            .subscribe(this::onLaunchGameSuccess,
                this::onLaunchGameError
            ));
        // Reported after the request is subscribed, whatever its outcome.
        activity.reportBattle("13030219");
      }
    } else {
      AccountUtil.loginAction(context);
    }
  }

  private void onLaunchGameSuccess(BattleRoom result) throws Exception {
    // An empty gameData (the launch parameter) is not treated as an error. The launch is scheduled again, and the flag
    // and button are only restored once a non-empty parameter arrives.
    Logger.d(TAG, "launch game app success:" + result.toString());
    // 打开游戏
    if (!TextUtils.isEmpty(result.gameData)) {
      activity.isLaunching = false;
      // Starts the game with the fetched game detail and the returned room data.
      GameLaunchHelper.launchGame(gameDetail, result);
      // 恢复游戏启动按钮
      updateButton(context.getString(R.string.text_battle_button_view_button_name_game_launch), ButtonTag.LAUNCH_APP);
    } else {
      // 如果开赛时间已经到，而用户启动后参数还没到，此时按钮显示“启动中”
      scheduleLaunchRetry();
    }
  }

  private void onLaunchGameError(Throwable e) throws Exception {
    // Errors retry the same way as an empty launch parameter, so a failing request repeats every
    // five seconds until one succeeds or the container is disposed.
    Logger.d(TAG, "launch game app error:" + e.getMessage());
    // 如果开赛时间已经到，而用户启动后参数还没到，此时按钮显示“启动中”
    scheduleLaunchRetry();
  }

  private void scheduleLaunchRetry() {
    // 如果开赛时间已经到，而用户启动后参数还没到，此时按钮显示“启动中”
    updateButton(context.getString(R.string.text_battle_button_view_button_name_game_launching), ButtonTag.EMPTY);
    try {
      // One-shot five-second timer on the background scheduler, delivered on the main thread so
      // the retry can touch views.
      disposables.add(Observable.timer(5, TimeUnit.SECONDS, SchedulerProvider.background())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(this::onRetryLaunch,
              this::onRetryLaunchError));
    } catch (Exception e) {
      // Reached only if scheduling the timer throws; it clears the flag, restores the launch
      // button and tells the user the launch failed.
      Logger.e(TAG, "retryLaunchGameApp error:" + e.getMessage());
      activity.isLaunching = false;
      updateButton(context.getString(R.string.text_battle_button_view_button_name_game_launch), ButtonTag.LAUNCH_APP);
      ToastUtil.makeText(context, R.string.toast_battle_button_view_game_launch_fail, Toast.LENGTH_LONG)
          .show();
    }
  }

  private void onRetryLaunch(Long l) throws Exception {
    Logger.d(TAG, "retryLaunchGameApp start");
    // Runs the whole launch path again, including the login and install checks.
    launchGameApp();
  }

  private void onRetryLaunchError(Throwable e) throws Exception {
    Logger.d(TAG, "retryLaunchGameApp timer error:" + e.getMessage());
    // Timer errors retry the launch as well.
    launchGameApp();
  }

  private void showQqAccountDialog() {
    Resources res = context.getResources();
    String title = res.getString(R.string.compete_register_title);
    String content = res.getString(R.string.compete_register_msg_qq);

    // Single-button dialog; its only action starts login.
    DialogHelper.createCustomDialog(context, title, content, R.string.compete_register_confirm_account,
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // Login is started with the activity reference instead of the view's context.
            AccountUtil.loginAction(activity);
          }
        }).show();
  }

  // 战队赛（官方赛）的队长或者是个人组的玩家报名入口
  private void onBattleLeaderRegister() {
    if (activity != null) {
      // Reported before any login or account check, so every click counts.
      activity.reportBattle("13030203");
    }
    // 先检查登陆，没有登陆跳转登陆，整个战队赛模块对于未登陆用户都可以浏览
    if (AccountUtil.isLogin()) {
      // Only accounts of QQAccount type may register. Other logged-in accounts get the account
      // dialog and stop here.
      if (!(AccountUtil.getAccount() instanceof QQAccount)) {
        showQqAccountDialog();
        return;
      }
      // 检查是否组队了
      if (battleInfo.currentTeamInfo != null) {
        // 检查是否为队长，显示不同的提示内容
        if (battleInfo.isTeamLeader) { // 队长
          // 如果报名费用为0，直接报名
          BattleBasicInfo info = battleInfo.basicInfo;
          // Both conditions reduce to ticketPrice above 0 for units 1 and 2; e.g. unit 1 with
          // price 20 checks the balance, unit 2 with price 0 registers at once.
          if ((info.unit == 2 && info.ticketPrice > 0)
              || (info.unit == 1 && info.ticketPrice > 0)) { // 报名费用为非0
            checkBalance();
          } else {
            registerBattle();
          }
        } else { // 非队长
          String title = context.getString(R.string.dialog_title_battle_button_view_captain);
          String content = context.getString(R.string.dialog_content_battle_button_view_captain);
          // Non-leaders cannot register and are offered a request to the team leader instead.
          DialogHelper.createCustomDialog(context, title, content, R.string.cancel, R.string.invite_team_leader, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              if (activity != null) {
                activity.reportBattle("13030206");
              }
              BattleBasicInfo info = battleInfo.basicInfo;
              // The leader request uses battleId and secretKey of the current detail when the
              // dialog is confirmed.
              disposables.add(new InviteTeamLeader(info.battleId, info.secretKey)
                  .execute()
                  .subscribe(this::onInviteLeaderSuccess,
                      this::onInviteLeaderError
                  ));
            }

            private void onInviteLeaderSuccess(Boolean res) throws Exception {
              Logger.d(TAG, "invite team leader success");
              ToastUtil.makeText(context, R.string.toast_battle_button_view_captain, Toast.LENGTH_LONG).show();
            }

            private void onInviteLeaderError(Throwable t) throws Exception {
              Logger.d(TAG, "invite team leader error:" + t.getMessage());
              String message = context.getString(R.string.toast_battle_button_view_captain_fail);
              // Codes above 320000 show the server's own message, others the fixed failure text;
              // e.g. 321000 uses the server text and 300000 the fixed one.
              if (t instanceof WnsException && ((WnsException) t).getErrorCode() > 320000) {
                message = ((WnsException) t).getErrorMsg();
              }
              ToastUtil.makeText(context, message, Toast.LENGTH_LONG).show();
            }
          }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              if (activity != null) {
                activity.reportBattle("13030207");
              }
            }
          }).show();
        }

      } else { // 没有加入战队
        String title = context.getString(R.string.dialog_title_battle_button_view_no_qualification);
        String content = context.getString(R.string.dialog_content_battle_button_view_no_qualification);
        DialogHelper.createCustomDialog(context, title, content, R.string.cancel, R.string.battle_join_team,
                new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    if (activity != null) {
                      activity.reportBattle("13030211");
                    }
                    // Opens the page for the "team_my" URL type.
                    BrowserActivity.start(activity, WebViewHelper.getInstance().getUrlByType("team_my"), "team_my"); // 打开我的战队页面
                  }
                }, new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    if (activity != null) {
                      activity.reportBattle("13030212");
                    }
                  }
                }
        ).show();
      }
    } else {
      AccountUtil.loginAction(context);
    }
  }

  private void checkBalance() {
    BalanceRequest request = new BalanceRequest();

    // The balance result decides between the confirm dialog and the recharge dialog.
    disposables.add(request.execute()
        .subscribe(this::onBalanceLoaded,
            this::onBalanceError));
  }

  private void onBalanceLoaded(BalanceResult result) throws Exception {
    BattleBasicInfo mode = battleInfo.basicInfo;
    // The fee stays 0 for any other unit, so every balance passes the check.
    long signUpFree = 0;
    if (mode.unit == 2 && mode.ticketPrice > 0) {
      signUpFree = mode.ticketPrice;
    } else if (mode.unit == 1 && mode.ticketPrice > 0) {
      signUpFree = mode.ticketPrice;
    }

    // 余额大于等于报名费用
    if (result.balance >= signUpFree) {
      showSignUpConfirm(signUpFree);
    } else { // 余额不够
      String title = context.getString(R.string.dialog_title_battle_button_view_not_sufficient);
      String content = context.getString(R.string.dialog_content_battle_button_view_not_sufficient,
          Long.valueOf(result.balance), Long.valueOf(signUpFree - result.balance));
      DialogHelper.createCustomDialog(context, title, content, R.string.cancel, R.string.battle_recharge, new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          if (activity != null) {
            activity.reportBattle("13030208");
          }
          // Opens recharge with an empty source string.
          RechargeActivity.startRechargeActivity(context, "");
        }
      }, new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          if (activity != null) {
            activity.reportBattle("13030209");
          }
        }
      }).show();
    }
  }

  /**
   * A failed balance query skips the confirm dialog and registers straight away.
   */
  private void onBalanceError(Throwable e) throws Exception {
    // 余额查询异常，直接报名
    registerBattle();
  }

  private void showSignUpConfirm(long l) {
    // 确认框
    String title = context.getString(R.string.dialog_title_battle_button_view_sign_up);
    // The fee computed in onBalanceLoaded is formatted into the confirm text.
    String content = context.getString(R.string.dialog_content_battle_button_view_sign_up, l);

    DialogHelper.createCustomDialog(context, title, content, R.string.cancel, R.string.ok, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        // Registration starts first and the event is reported after it.
        registerBattle();
        if (activity != null) {
          activity.reportBattle("13030204");
        }
      }
    }, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        if (activity != null) {
          activity.reportBattle("13030205");
        }
      }
    }).show();
  }

  private void registerBattle() {
    BattleBasicInfo mode = battleInfo.basicInfo;

    // Registration uses battleId and secretKey of the current detail.
    RegisterBattle request = new RegisterBattle(mode.battleId, mode.secretKey);

    disposables.add(request.execute()
        .subscribe(this::onRegisterSuccess,
            this::onRegisterError
        ));
  }

  private void onRegisterSuccess(BattleRegisterResult result) throws Exception {
    Logger.d(TAG, "register battle success");
    ToastUtil.makeText(context, R.string.toast_battle_button_view_sign_up_success, Toast.LENGTH_LONG).show();
    // 报名情况发生变化，需要刷新界面
    refreshBattleDetail();
    // 通知其他界面更新
    RxBus.getInstance().post(new BattleUpdateEvent(battleInfo.basicInfo.unit, battleInfo.basicInfo.battleId));
  }

  private void onRegisterError(Throwable t) throws Exception {
    Logger.d(TAG, "register battle error:" + t.getMessage());
    String content = context.getString(R.string.dialog_content_battle_button_view_sign_up_fail);
    // For this exception type the server's message replaces the default text for every code.
    if (t instanceof WnsException) {
      int code = ((WnsException) t).getErrorCode();
      content = ((WnsException) t).getErrorMsg();
      // 战队服务异常
      if (code == 321118) {
        DialogHelper.createCustomDialog(context, context.getString(R.string.dialog_title_battle_button_view_under_occupation),
            content, R.string.cancel, R.string.battle_invite_member,
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                // 打开h5界面
                if (battleInfo.currentTeamInfo != null) {
                  String teamId = battleInfo.currentTeamInfo.playerId;
                  if (!TextUtils.isEmpty(teamId)) {
                    ArrayList<WebViewHelper.MatcherPattern> params = new ArrayList<>();
                    params.add(new WebViewHelper.UrlParam("{teamid}", teamId + ""));
                    String url = WebViewHelper.getInstance().getUrlByType("team_detail", params);
                    if (!TextUtils.isEmpty(url)) {
                      url += "&share=1";
                      BrowserActivity.start(context, url); // 这里是直接打开浏览器
                    }
                  }
                }
              }
            }, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                // 隐藏对话框
              }
            }).show();
      } else if (code == 321120) {
        // Code 321120 gets a dialog offering the "team_my" page and reports both the display and
        // each choice.
        DialogHelper.createCustomDialog(context, activity.getString(R.string.compete_register_title_tips),
            content, R.string.cancel, R.string.battle_change_team,
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                // 跳转h5切换队伍界面
                BrowserActivity.start(context, WebViewHelper.getInstance().getUrlByType("team_my"), String.valueOf("team_my"));
                if (activity != null) {
                  activity.reportBattle("13030230");
                }
              }
            }, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                // 隐藏对话框
                if (activity != null) {
                  activity.reportBattle("13030231");
                }
              }
            }).show();
        if (activity != null) {
          activity.reportBattle("13030229");
        }
      } else {
        // Any other code shows the server's message as a toast.
        ToastUtil.makeText(context, content, Toast.LENGTH_LONG).show();
      }
    } else {
      ToastUtil.makeText(context, content, Toast.LENGTH_LONG).show();
    }
    // The detail reloads after every failure, dialog or toast, so the button follows the server
    // state.
    refreshBattleDetail();
  }

  private void enterRoom() {
    if (AccountUtil.isLogin()) {
      // A click while a request is pending is dropped, with no report.
      if (!joining) {
        joining = true;
        BattleBasicInfo mode = battleInfo.basicInfo;
        // Room entry uses battleId and secretKey with the third argument true.
        OperationRoom request = new OperationRoom(mode.battleId, mode.secretKey, true);
        disposables.add(request.execute()
            .subscribe(this::onEnterRoomSuccess,
                this::onEnterRoomError
            ));
        if (activity != null) {
          activity.reportBattle("13030213");
        }
      }
    } else {
      AccountUtil.loginAction(context);
    }
  }

  private void onEnterRoomSuccess(BattleStatus status) throws Exception {

    // Cleared before anything else so later clicks can request again.
    joining = false;
    // 更新数据
    battleInfo.status = status;
    // 重新设定按钮
    activity.updateBattleInfo(battleInfo);
  }

  private void onEnterRoomError(Throwable t) throws Exception {

    // Cleared first so a failure never leaves room entry blocked.
    joining = false;
    Logger.e(TAG, "enter battle room error:" + t.getMessage());
    String content = context.getString(R.string.dialog_content_battle_button_view_enter_room_fail);

    if (t instanceof WnsException) {
      int code = ((WnsException) t).getErrorCode();
      // Only WnsException gets specific handling. 321122 shows a dialog, known codes get
      // their own text, and any other code toasts the generic enter-room failure.
      if (code == 321122) {
        // 当前玩家已经分组了，但是非参赛选手无法进入
        String title = activity.getString(R.string.compete_register_title_tips);
        // Only code 321122 shows the server's own message, in a single-button dialog.
        content = ((WnsException) t).getErrorMsg();
        DialogHelper.createCustomDialog(context, title, content, R.string.known, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            if (activity != null) {
              activity.reportBattle("13030233");
            }
          }
        }).show();
        if (activity != null) {
          activity.reportBattle("13030232");
        }
      } else {
        // Codes other than the three below keep the fixed enter-room failure text.
        switch (code) {
          // 对战已结束，之后不能进入房间
          case 321041:
            content = context.getString(R.string.competition_over);
            break;

          // 参赛战队或者选手的信息不对
          case 321042:
            content = context.getString(R.string.toast_battle_button_view_enter_room);
            break;

          // 房间已经被占
          case 321043:
            content = context.getString(R.string.toast_battle_button_view_room_occupied);
            break;
        }
        ToastUtil.makeText(context, content, Toast.LENGTH_LONG).show();
      }
    } else {
      ToastUtil.makeText(context, content, Toast.LENGTH_LONG).show();
    }

    if (activity != null) {
      // 刷新数据，重新设定按钮
      activity.getBattleResult();
      activity.reportBattle("13030109");
    }
  }

  private void showInviteDialog() {
    // The dialog gets the whole current detail, including any member list stored by
    // getCurrentTeamMemberList.
    new BattleInviteDialog(context).show(battleInfo);
    if (activity != null) {
      activity.reportBattle("13030214");
    }
  }

  // 显示赛程图,这里需要加入赛制参数
  private void showRaceMap() {
    // The bracket page URL is built by substituting the battle id for the {raceid} placeholder.
    if (battleInfo != null) {
      BattleBasicInfo mode = battleInfo.basicInfo;

      ArrayList<WebViewHelper.MatcherPattern> params = new ArrayList<>();
      params.add(new WebViewHelper.UrlParam("{raceid}", mode.battleId));
      // The same type string, "selfRace_map", also names the page type for the browser.
      String url = WebViewHelper.getInstance().getUrlByType("selfRace_map", params);
      BrowserActivity.start(context, url, "selfRace_map");
    }
  }

  // 刷新界面
  private void refreshBattleDetail() {
    // Outside BattleDetailActivity there is nothing to reload and the call does nothing.
    if (activity != null) {
      activity.loadBattleDetail();
    }
  }

  /**
   * Failures are dropped and gameDetail stays null, so the next state callback requests it again.
   */
  private static void onGameDetailError(Throwable t) throws Exception {
    // ignore
  }

}
