/*
 * Backs a league match schedule card through data binding. The constructor copies one match detail
 * into observable fields and builds click listeners for the team logos and the more-schedule link;
 * callers then set the card type, team id and visibility flags. A binding adapter maps the server
 * match state to one of five button states and styles a TextView for it, attaching either a
 * reserve/cancel listener or a jump listener. The reserve listener asks for login first. Otherwise
 * it calls the subscribe event and, on success, flips its own state and the detail's subscribed
 * flag, so the next click does the opposite. Each click sends a report whose action id depends on
 * the card type set by callers.
 */
package com.tencent.jaltalor.presentation.viewmodels.league;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.data.model.league.LeagueMatchDetail;
import com.tencent.jaltalor.data.model.league.LeagueSubscribeResult;
import com.tencent.jaltalor.data.model.league.LeagueTeam;
import com.tencent.jaltalor.data.repository.LeagueRepositoryImpl;
import com.tencent.jaltalor.domain.interactor.league.SubscribeLeagueEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.util.TimeUtil;
import com.tencent.jaltalor.presentation.activity.LeagueScheduleActivity;
import com.tencent.jaltalor.presentation.activity.LeagueTeamCardActivity;
import com.tencent.jaltalor.presentation.viewmodels.BaseViewModel;
import com.tencent.jaltalor.presentation.widget.QQToast;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Holds the observable values for one match card. Nearly all of them are derived once in the
 * constructor, while setType, setTeamId and the show/hide methods adjust them afterwards.
 */
public class ScheduleCardViewModel extends BaseViewModel {

  // 主赛程页面
  public static final int QGC_TEAM_CARD = 1;  //战队赛程赛程信息卡片
  public static final int QGC_TEAM_SCHEDULE_CARD = 2;  //战队信息赛程卡片
  public static final int QGC_INDEX_HOT_CARD = 4;  //qgc首页热点赛程卡片
  public static final int QGC_INDEX_SCHEDULE_CARD = 5;  //qgc首页推荐赛程卡片
  public static final int LEAGUE_VIDEO_ROOM = 6;  //赛事全屏赛程

  //主卡片
  public static final int LEAGUE_MAIN_CARD = 3;

  //大师赛tab主页
  public static final int LEAGUE_TAB_RECOMMEND = 7;  //推荐主页卡片
  public static final int LEAGUE_TAB_MY_BATTLE = 8;

  public static final int LEAGUE_ALL_SCHEDULE = 9;//全部赛程

  /**
   * Button states returned by getState and switched on by changeState; the reserve listener only
   * moves between STATE_COMING and STATE_COMING_WITH_DUAL.
   */
  public static final int STATE_RUNNING = 0;
  public static final int STATE_COMING = 1;
  public static final int STATE_END = 2;
  public static final int STATE_COMING_WITH_DUAL = 3;  // 显示已预约
  public static final int STATE_FINISH = 4; //完赛 回播

  /**
   * Teams kept from the detail so the logo click handlers can open the team card with each team's
   * tid.
   */
  private LeagueTeam mLeftTeam;
  private LeagueTeam mRightTeam;
  /**
   * Team logo size of 34.3 dp, converted to pixels once when the view model is created, using the
   * application context.
   */
  public ObservableInt teamImageWidth = new ObservableInt(
          DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 34.3f));
  public ObservableInt teamImageHeight = new ObservableInt(
          DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 34.3f));


  /**
   * Small league logo size of 9.8 dp, converted to pixels at creation like the team logo size.
   */
  public ObservableInt logoWidth = new ObservableInt(
          DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 9.8f));
  public ObservableInt logoHeight = new ObservableInt(
          DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 9.8f));

  /**
   * Display strings are filled once by the constructor from the match detail; only title is set
   * again later, by prepare.
   */
  public ObservableField<String> leagueLogo = new ObservableField<>();
  public ObservableField<String> matchName = new ObservableField<>();
  public ObservableField<String> matchDate = new ObservableField<>();
  public ObservableField<String> matchDateDesc = new ObservableField<>();
  public ObservableField<String> leftHeadImageUrl = new ObservableField<>();
  public ObservableField<String> leftName = new ObservableField<>();
  public ObservableField<String> rightHeadImageUrl = new ObservableField<>();
  public ObservableField<String> rightName = new ObservableField<>();
  public ObservableField<String> score = new ObservableField<>();
  /**
   * Holds the same detail object the constructor also stores in mDetail.
   */
  public ObservableField<LeagueMatchDetail> detail = new ObservableField<>();
  public ObservableField<CharSequence> title = new ObservableField<>();
  public ObservableField<View.OnClickListener> leftHeadClickListener = new ObservableField<>();
  public ObservableField<View.OnClickListener> rightHeadClickListener = new ObservableField<>();
  public ObservableField<View.OnClickListener> click = new ObservableField<>();
  /**
   * The line shows by default and is turned off by hideLine; the date bar, right date and
   * more-schedule link start hidden until showDateBar or showRightDate turns them on.
   */
  public ObservableBoolean isShowLine = new ObservableBoolean(true);
  public ObservableBoolean isShowDateBar = new ObservableBoolean(false);
  public ObservableBoolean isShowRightDate = new ObservableBoolean(false);
  public ObservableBoolean isShowMoreSchedule = new ObservableBoolean(false);
  public ObservableField<View.OnClickListener> onClickMoreSchedule = new ObservableField<>();

  /**
   * League id from the detail, passed as the first argument when a team logo click opens the team
   * card.
   */
  public int competeId = 0;
  private int mQgcId = -1;

  /**
   * Card type, one of the QGC_ and LEAGUE_ constants. The click handlers read it at click time, so
   * setting it after construction still changes which report is sent.
   */
  public ObservableInt type = new ObservableInt(0);
  public ObservableInt teamId = new ObservableInt(0); // 战队亏详情页需要

  private LeagueMatchDetail mDetail;
  private String mAppId;
  /**
   * Set only by showDateBar; the more-schedule click passes it to the schedule screen, so it stays
   * null if showDateBar is never called.
   */
  private String mLeagueAppId;
  /**
   * Checked at click time, so disableJumpTeamCard takes effect even after the listeners are built.
   */
  private boolean mCanJumpToTeamCard = true;
  /**
   * Copied from the detail and forwarded unchanged to the team card screen.
   */
  private boolean mIsOpenTeamCard = true;

  public static int getLayoutId() {
    return R.layout.schedule_card_layout;
  }

  public static int getHotLayoutId() {
    return R.layout.league_hot_schedule_card_layout;
  }

  /**
   * Data-binding variable id handed to the base class together with the layout; getVariableId
   * returns the same value.
   */
  public static int getBrId() {
    return 150;
  }

  /**
   * Maps the server state and subscription flag to a button state. Values 4 or 5 give
   * STATE_COMING, or STATE_COMING_WITH_DUAL when subscribed; 3 gives STATE_RUNNING, 2 gives
   * STATE_END and 1 gives STATE_FINISH. Any other value, including 0 or a negative, falls back to
   * STATE_END. For example, state 5 with isSubscribed true returns 3.
   */
  public static int getState(int state, boolean isSubscribed) {
    if (state == 4 || state == 5) {
      // 如果是未开赛和直播中的未完赛
      if (isSubscribed == true) {
        // 如果是订阅了
        return STATE_COMING_WITH_DUAL;
      } else {
        return STATE_COMING;
      }
    } else if (state == 3) {
      // 直播中
      return STATE_RUNNING;
    } else if (state == 2) {
      // 结束
      return STATE_END;
    } else if (state == 1) {
      // 结束
      return STATE_FINISH;
    } else {
      return STATE_END;
    }
  }

  /**
   * Rejects a detail missing either team, because the names, logos and click handlers below read
   * both teams.
   */
  public ScheduleCardViewModel(LeagueMatchDetail detail) {
    super(getLayoutId(), getBrId());
    Preconditions.checkNotNull(detail);
    Preconditions.checkNotNull(detail.leftTeam);
    Preconditions.checkNotNull(detail.rightTeam);

    this.detail.set(detail);
    // startTime is in seconds, hence the multiplication by 1000L before building a Date.
    SimpleDateFormat timeFormatDay = new SimpleDateFormat("MM-dd", Locale.CHINA);
    matchDateDesc.set(TimeUtil.covertDay(detail.startTime, TimeUnit.SECONDS));
    matchDate.set(timeFormatDay.format(new Date(detail.startTime * 1000L)));
    leagueLogo.set(detail.leagueLogo);
    // mDetail is still null at this point, so getTitle returns an empty string here; the title is
    // set again after mDetail is assigned below.
    title.set(getTitle());
    leftHeadImageUrl.set(detail.leftTeam.teamLogo);
    rightHeadImageUrl.set(detail.rightTeam.teamLogo);
    leftName.set(detail.leftTeam.name);
    rightName.set(detail.rightTeam.name);
    score.set(detail.getBattleScore());

    mDetail = detail;
    mIsOpenTeamCard = detail.isOpenTeamCard;
    title.set(getTitle());
    competeId = detail.leagueId;
    mLeftTeam = detail.leftTeam;
    mRightTeam = detail.rightTeam;
    mAppId = detail.appId;
    mQgcId = detail.matchId;

    // A logo click opens the team card for that side only while jumping is enabled. On the team
    // schedule card type, it also reports that team's tid.
    leftHeadClickListener.set(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mCanJumpToTeamCard && mLeftTeam != null) {
          LeagueTeamCardActivity.startQGCTeamCardActivity(v.getContext(), competeId, mAppId, mLeftTeam.tid, mIsOpenTeamCard);
          if (type.get() == QGC_TEAM_SCHEDULE_CARD) {
            ReportConfig.newBuilder("50020505")
                    .setGameId(mAppId)
                    .setTeamId(String.valueOf(mLeftTeam.tid))
                    .report();
          }
        }
      }
    });
    rightHeadClickListener.set(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mCanJumpToTeamCard && mRightTeam != null) {
          LeagueTeamCardActivity.startQGCTeamCardActivity(v.getContext(), competeId, mAppId, mRightTeam.tid, mIsOpenTeamCard);
          if (type.get() == QGC_TEAM_SCHEDULE_CARD) {
            ReportConfig.newBuilder("50020505")
                    .setGameId(mAppId)
                    .setTeamId(String.valueOf(mRightTeam.tid))
                    .report();
          }
        }
      }
    });

    // Opens the schedule screen for mLeagueAppId, and reports only when the card type is
    // LEAGUE_TAB_RECOMMEND.
    onClickMoreSchedule.set(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        LeagueScheduleActivity.openLeagueScheduleActivity(v.getContext(), mLeagueAppId);
        if (type.get() == LEAGUE_TAB_RECOMMEND) {
          report("18010401");
        }
      }
    });
  }

  /**
   * Turns off both logo clicks; the listeners stay attached but do nothing.
   */
  public void disableJumpTeamCard() {
    mCanJumpToTeamCard = false;
  }

  public void setType(int type) {
    this.type.set(type);
  }

  public void setTeamId(int teamId) {
    this.teamId.set(teamId);
  }

  /**
   * Sends a report tagged with the app id and, when a detail exists, with its league id, match id,
   * raw server state and match name.
   */
  private void report(String actionId) {
    ReportConfig.Builder builder = ReportConfig.newBuilder(actionId);
    builder.setGameId(mAppId);
    if (mDetail != null) {
      builder.setLeagueId(String.valueOf(mDetail.leagueId));
      builder.setMatchId(String.valueOf(mDetail.matchId));
      builder.setExtras(mDetail.state + "");
      builder.setContent(mDetail.matchName);
    }
    builder.report();
  }

  /**
   * Besides setting the two flags, stores the app id that the more-schedule click needs, so it has
   * to run before that link can be tapped.
   */
  public void showDateBar(boolean showBar, boolean isShowMoreSchedule, String leagueAppId) {
    isShowDateBar.set(showBar);
    this.isShowMoreSchedule.set(isShowMoreSchedule);
    this.mLeagueAppId = leagueAppId;
  }

  public void showRightDate(boolean isShowRightDate) {
    this.isShowRightDate.set(isShowRightDate);
  }

  public void hideLine() {
    isShowLine.set(false);
  }

  /**
   * Same effect as setType.
   */
  public void setScheduleType(int scheduleType) {
    setType(scheduleType);
  }

  /**
   * Reads the title again once the type is set, before the card is bound.
   */
  public void prepare() {
    title.set(getTitle());
  }

  // The last card of a group draws no line under it.
  public void markLastInGroup() {
    hideLine();
  }

  public static int getVariableId() {
    return getBrId();
  }

  /**
   * Formats the seconds timestamp as HH:mm, then a space, then the match name; startTime is a
   * long, so the product is computed in long arithmetic.
   */
  public static String getTitle(long startTime, String matchName) {
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
    return timeFormat.format(new Date(startTime * 1000)) + " " + matchName;
  }

  /**
   * Appends the league name, then " / ", then the HH:mm time with a trailing space, then the match
   * name; with no detail the result is empty. A match named Final in league A starting at 20:30
   * gives "A / 20:30 Final".
   */
  public CharSequence getTitle() {
    StringBuilder stringexBuilder = new StringBuilder();
    if (mDetail != null) {
      SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm ", Locale.CHINA);
      stringexBuilder.append(mDetail.leagueName).append(" / ")
              .append(timeFormat.format(new Date(mDetail.startTime * 1000L)))
              .append(mDetail.matchName);
      return stringexBuilder.toString();
    } else {
      return stringexBuilder.toString();
    }
  }

  /**
   * Prefixes the match name with the MM.dd HH:mm time and two spaces, so a match named Final at
   * 20:30 reads as the month and day, then "20:30  Final".
   */
  public String getTeamCardTitle(long startTime, String matchName) {
    SimpleDateFormat timeFormat = new SimpleDateFormat("MM.dd HH:mm", Locale.CHINA);
    String time = timeFormat.format(new Date(startTime * 1000));
    StringBuffer str = new StringBuffer(time);
    str.append(" ")
            .append(" ")
            .append(matchName);
    return str.toString();

  }

  /**
   * Binding adapter for the state button; by default all three attributes must be set on the
   * TextView. Every state branch replaces the text, style, background and click listener, so a
   * rebound view does not keep a previous card's handler.
   */
  @BindingAdapter(value = {"scheduleState", "teamId", "reportType"})
  public static void changeState(TextView view, LeagueMatchDetail detail, int teamId, int reportType) {
    Preconditions.checkNotNull(detail);
    // 后台传过来的支持多种状态
    int state = getState(detail.state, detail.isSubscribed);
    Context context = view.getContext();
    switch (state) {
      // Not yet reserved: a clickable button whose listener subscribes.
      case STATE_COMING:
        view.setText(context.getResources().getString(R.string.schedule_ok));
        view.setTextAppearance(view.getContext(), R.style.WhiteExtBtn);
        view.setBackgroundResource(R.drawable.white_ext_btn_bg);
        view.setOnClickListener(new ScheduleStateClickListener(state, detail, teamId, reportType));
        break;
      // Already reserved: drawn as disabled but still clickable, because its listener cancels the
      // reservation.
      case STATE_COMING_WITH_DUAL:
        view.setText(context.getResources().getString(R.string.schedule_already));
        view.setTextAppearance(view.getContext(), R.style.WhiteExtBtnDisable);
        view.setBackgroundResource(R.drawable.white_ext_btn_disable_bg);
        view.setOnClickListener(new ScheduleStateClickListener(state, detail, teamId, reportType));
        break;
      // Ended: grey text with no background and no click handler.
      case STATE_END:
        view.setText(context.getResources().getString(R.string.schedule_end));
        view.setTextAppearance(view.getContext(), R.style.GrayNonClickable);
        view.setBackground(null);
        view.setOnClickListener(null);
        break;
      // Finished: a click jumps through the detail's handleJumpAction and then reports by card
      // type; card types without a case send nothing.
      case STATE_FINISH:
        view.setText(context.getResources().getString(R.string.schedule_back_broadcast));
        view.setTextAppearance(view.getContext(), R.style.WhiteExtBtn);
        view.setBackgroundResource(R.drawable.white_ext_btn_bg);
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            detail.handleJumpAction(v.getContext());
            switch (reportType) {
              case QGC_INDEX_HOT_CARD:
                report("20040307");
                break;
              case QGC_INDEX_SCHEDULE_CARD:
                report("20040506");
                break;
              case LEAGUE_VIDEO_ROOM:
                report("20050307");
                break;
              case LEAGUE_TAB_RECOMMEND: {
                report("18010409");
                break;
              }
              case LEAGUE_ALL_SCHEDULE:
                report("18020208");
                break;
                default:
            }
          }

          // Reports the team id bound to the view, along with the detail's ids, raw state and
          // match name.
          private void report(String actionId) {
            ReportConfig.Builder builder = ReportConfig.newBuilder(actionId);
            builder.setGameId(detail.appId);
            builder.setTeamId(String.valueOf(teamId));
            builder.setLeagueId(String.valueOf(detail.leagueId));
            builder.setMatchId(String.valueOf(detail.matchId));
            builder.setExtras(detail.state + "");
            builder.setContent(detail.matchName);
            builder.report();
          }
        });
        break;
      case STATE_RUNNING:
        view.setText(context.getResources().getString(R.string.schedule_online_broadcast));
        view.setTextAppearance(view.getContext(), R.style.GoldenExtBtn);
        view.setBackgroundResource(R.drawable.golden_ext_btn_bg);
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Unlike the finished case, the report here is sent only when handleJumpAction returns
            // true.
            if (detail.handleJumpAction(v.getContext())) {
              switch (reportType) {
                case QGC_TEAM_CARD:
                  report("50020202");
                  break;
                case QGC_TEAM_SCHEDULE_CARD: // 战队信息赛程卡片
                  report("50020503");
                  break;
                case QGC_INDEX_HOT_CARD:
                  report("20040306");
                  break;
                case QGC_INDEX_SCHEDULE_CARD:
                  report("20040505");
                  break;
                case LEAGUE_VIDEO_ROOM:
                  report("20050306");
                  break;
                case LEAGUE_TAB_RECOMMEND:
                  report("18010408");
                  break;
                case LEAGUE_ALL_SCHEDULE:
                  report("18020207");
                  break;
                  default:
              }
            }
          }

          private void report(String actionId) {
            ReportConfig.Builder builder = ReportConfig.newBuilder(actionId);
            builder.setGameId(detail.appId);
            builder.setTeamId(String.valueOf(teamId));
            builder.setLeagueId(String.valueOf(detail.leagueId));
            builder.setMatchId(String.valueOf(detail.matchId));
            builder.setExtras(detail.state + "");
            builder.setContent(detail.matchName);
            builder.report();
          }
        });
        break;
    }
  }

  /**
   * Click handler for the reserve button. It keeps its own copy of the state, so after a
   * successful request the next click performs the opposite action without a rebind.
   */
  public static class ScheduleStateClickListener implements View.OnClickListener {
    /**
     * The same object the binding received; the success callbacks write isSubscribed on it, so the
     * detail reflects the new reservation.
     */
    @NonNull
    private LeagueMatchDetail mDetail;
    private int mTeamId;
    private int mState = STATE_COMING;
    private int mReportType;

    public ScheduleStateClickListener(int state, @NonNull LeagueMatchDetail detail, int teamId, int reportType) {
      mState = state;
      mDetail = detail;
      mTeamId = teamId;
      mReportType = reportType;
    }

    @Override
    public void onClick(View v) {
      // Runs before the login check, so the click is reported with the state it had before any
      // request, even when the user is not logged in.
      reportClickEvent(mState, v.getContext());
      Context context = v.getContext();

      ScheduleStateClickListener listener = this;
      // Without a login, only the login flow starts and nothing is requested; the user has to
      // click again afterwards.
      if (!AccountUtil.isLogin()) {
        AccountUtil.loginAction(v.getContext());
      } else {
        switch (mState) {
          // Cancel path. On result 0, the listener switches to STATE_COMING, clears isSubscribed
          // and restyles the clicked view as the reserve button; a non-empty server msg replaces
          // the default toast text.
          case STATE_COMING_WITH_DUAL:
            // 前端的事件是已预约， 取消预约
            new SubscribeLeagueEvent(LeagueRepositoryImpl.getInstance(), mDetail.matchId, false)
                    .execute()
                    .subscribe((Consumer<LeagueSubscribeResult>) result -> {
                      if (result.result == 0) {
                        listener.mState = STATE_COMING;
                        listener.mDetail.isSubscribed = false;
                        if (v instanceof TextView) {
                          TextView textView = (TextView) v;
                          textView.setText(context.getResources().getString(R.string.schedule_ok));
                          textView.setTextAppearance(v.getContext(), R.style.WhiteExtBtn);
                          textView.setBackgroundResource(R.drawable.white_ext_btn_bg);
                        }
                        String msg = context.getResources().getString(R.string.schedule_cancel);
                        if (!TextUtils.isEmpty(result.msg)) {
                          msg = result.msg;
                        }
                        if (listener.mReportType == ScheduleCardViewModel.LEAGUE_TAB_RECOMMEND) {
                          listener.report("18010407");
                        }
                        QQToast.makeText(BaseApplication.getBaseApplication().getApplication().getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                      } else {
                        String msg = context.getResources().getString(R.string.schedule_cancel_failed);
                        if (!TextUtils.isEmpty(result.msg)) {
                          msg = result.msg;
                        }
                        QQToast.makeText(BaseApplication.getBaseApplication().getApplication().getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                      }
                    }, (Consumer<Throwable>) e -> {
                      // Picks the failure text in order: no network first, then either of the two
                      // codes found in the error message, otherwise the generic cancel failure.
                      String failMsg = context.getResources().getString(R.string.schedule_cancel_failed);
                      if (!NetInfoUtil.isNetSupport(BaseApplication.getBaseApplication().getApplication().getApplicationContext())) {
                        failMsg = context.getResources().getString(R.string.schedule_neterr);
                      } else if (e.getMessage() != null && e.getMessage().contains("301601")) {
                        failMsg = context.getResources().getString(R.string.schedule_loginin);
                      } else if (e.getMessage() != null && e.getMessage().contains("301707")) {
                        failMsg = context.getResources().getString(R.string.schedule_status_changed);
                      }
                      QQToast.makeText(BaseApplication.getBaseApplication().getApplication().getApplicationContext(), failMsg, Toast.LENGTH_SHORT).show();
                    });
            break;
          // Reserve path, which mirrors the cancel path: on success it moves to
          // STATE_COMING_WITH_DUAL, sets isSubscribed and restyles the view as reserved.
          case STATE_COMING:
            new SubscribeLeagueEvent(LeagueRepositoryImpl.getInstance(), mDetail.matchId, true)
                    .execute()
                    .subscribe((Consumer<LeagueSubscribeResult>) result -> {
                      if (result.result == 0) {
                        listener.mState = STATE_COMING_WITH_DUAL;
                        listener.mDetail.isSubscribed = true;
                        if (v instanceof TextView) {
                          TextView textView = (TextView) v;
                          textView.setText(context.getResources().getString(R.string.schedule_already));
                          textView.setTextAppearance(v.getContext(), R.style.WhiteExtBtnDisable);
                          textView.setBackgroundResource(R.drawable.white_ext_btn_disable_bg);
                        }
                        String msg = context.getResources().getString(R.string.schedule_success);
                        if (!TextUtils.isEmpty(result.msg)) {
                          msg = result.msg;
                        }
                        QQToast.makeText(
                                BaseApplication.getBaseApplication().getApplication().getApplicationContext(),
                                msg,
                                Toast.LENGTH_SHORT
                        ).show();

                        // The success report id depends on the card type and stays empty for types
                        // not listed.
                        String actionId = "";
                        if (listener.mReportType == ScheduleCardViewModel.QGC_INDEX_HOT_CARD) {
                          actionId = "20040305";
                        } else if (listener.mReportType == ScheduleCardViewModel.QGC_INDEX_SCHEDULE_CARD) {
                          actionId = "20040504";
                        } else if (listener.mReportType == ScheduleCardViewModel.LEAGUE_VIDEO_ROOM) {
                          actionId = "20050305";
                        } else if (listener.mReportType == ScheduleCardViewModel.LEAGUE_TAB_RECOMMEND) {
                          actionId = "18010405";
                        }
                        ReportConfig.newBuilder(actionId)
                                .setOpertype("4")
                                .setContent(listener.mDetail.matchName)
                                .setGameId(listener.mDetail.appId)
                                .setExtras(listener.mDetail.state + "")
                                .setLeagueId(listener.mDetail.leagueId +"")
                                .report();
                      } else {
                        String msg = context.getResources().getString(R.string.schedule_failed);
                        if (!TextUtils.isEmpty(result.msg)) {
                          msg = result.msg;
                        }
                        QQToast.makeText(
                                BaseApplication.getBaseApplication().getApplication().getApplicationContext(),
                                msg,
                                Toast.LENGTH_SHORT
                        ).show();
                      }
                    }, (Consumer<Throwable>) e -> {
                      // Same choice of error message as the cancel path, with the generic reserve
                      // failure as the default.
                      String failMsg = context.getResources().getString(R.string.schedule_failed);
                      if (!NetInfoUtil.isNetSupport(BaseApplication.getBaseApplication().getApplication().getApplicationContext())) {
                        failMsg = context.getResources().getString(R.string.schedule_neterr);
                      } else if (e.getMessage() != null && e.getMessage().contains("301601")) {
                        failMsg = context.getResources().getString(R.string.schedule_loginin);
                      } else if (e.getMessage() != null && e.getMessage().contains("301707")) {
                        failMsg = context.getResources().getString(R.string.schedule_status_changed);
                      }
                      QQToast.makeText(
                              BaseApplication.getBaseApplication().getApplication().getApplicationContext(),
                              failMsg,
                              Toast.LENGTH_SHORT
                      ).show();
                    });
            break;
        }
      }
    }

    /**
     * Unlike the view model's report, this one also leaves the game id unset when there is no
     * detail.
     */
    private void report(String actionId) {
      ReportConfig.Builder builder = ReportConfig.newBuilder(actionId);
      if (mDetail != null) {
        builder.setGameId(mDetail.appId);
        builder.setLeagueId(String.valueOf(mDetail.leagueId));
        builder.setMatchId(String.valueOf(mDetail.matchId));
        builder.setExtras(mDetail.state + "");
        builder.setContent(mDetail.matchName);
      }
      builder.report();
    }

    /**
     * Chooses a report from the card type and the state at click time; nothing is sent when there
     * is no detail.
     */
    private void reportClickEvent(int state, Context context) {
      String action = "";
      String type = "";
      if (mDetail == null) {
        return;
      }

      switch (mReportType) {
        // Team card types report only a reservation attempt, tagged with the team id.
        case QGC_TEAM_CARD:
          if (state == STATE_COMING) { //未预约 点击实际预约
            ReportConfig.newBuilder("50020203")
                    .setGameId(mDetail.appId)
                    .setTeamId(String.valueOf(mTeamId))
                    .report();
          }
          break;
        case QGC_TEAM_SCHEDULE_CARD: // 战队信息赛程卡片
          if (state == STATE_COMING) { //未预约 点击实际预约
            ReportConfig.newBuilder("50020504")
                    .setOpertype("4")
                    .setGameId(mDetail.appId)
                    .setTeamId(String.valueOf(mTeamId))
                    .report();
          }
          break;
        // For the index and video room types, action and type stay empty unless the state is one
        // of the two reservation states, and the report is sent in either case.
        case QGC_INDEX_HOT_CARD:  //qgc首页热点赛程卡片
          if (state == STATE_COMING_WITH_DUAL) { // 已预约
            action = "20040304";

          } else if (state == STATE_COMING) { //未预约 点击实际预约
            action = "20040303";
            type = "4";
          }

          ReportConfig.newBuilder(action)
                  .setOpertype(type)
                  .setContent(mDetail.matchName)
                  .setGameId(mDetail.appId)
                  .setExtras(mDetail.state + "")
                  .setLeagueId(mDetail.leagueId +"")
                  .report();
          break;
        case QGC_INDEX_SCHEDULE_CARD: {  //qgc首页赛程卡片
          if (state == STATE_COMING_WITH_DUAL) { // 已预约
            action = "20040503";

          } else if (state == STATE_COMING) { //未预约 点击实际预约
            action = "20040502";
            type = "4";
          }
          ReportConfig.newBuilder(action)
                  .setOpertype(type)
                  .setContent(mDetail.matchName)
                  .setGameId(mDetail.appId)
                  .setExtras(mDetail.state + "")
                  .setLeagueId(mDetail.leagueId +"")
                  .report();
        }
        break;
        case LEAGUE_VIDEO_ROOM:
          if (state == STATE_COMING_WITH_DUAL) { // 已预约
            action = "20050304";

          } else if (state == STATE_COMING) { //未预约 点击实际预约
            action = "20050303";
            type = "4";
          }
          ReportConfig.newBuilder(action)
                  .setOpertype(type)
                  .setContent(mDetail.matchName)
                  .setGameId(mDetail.appId)
                  .setExtras(mDetail.state + "")
                  .setLeagueId(mDetail.leagueId +"")
                  .report();
          break;
        // changeState creates this listener only with the two reservation states, and onClick only
        // switches between them, so the running and finished branches are not taken on that path.
        case LEAGUE_TAB_RECOMMEND:
          if (state == STATE_COMING) { //未预约
            report("18010404");
          } else if (state == STATE_COMING_WITH_DUAL) { // 已预约
            report("18010406");
          } else if (state == STATE_RUNNING) {
            report("18010408");
          } else if (state == STATE_FINISH) {
            report("18010409");
          }
          break;
        // My-battle cards report only the two reservation states; other states send nothing.
        case LEAGUE_TAB_MY_BATTLE: {
          if (state == STATE_COMING) { //未预约
            report("18040402");
          } else if (state == STATE_COMING_WITH_DUAL) { // 已预约
            report("18040404");
          }
        }
        break;
        case LEAGUE_ALL_SCHEDULE: {
          if (state == STATE_COMING) { //未预约
            report("18020203");
          } else if (state == STATE_COMING_WITH_DUAL) { // 已预约
            report("18020205");
          } else if (state == STATE_RUNNING) {
            report("18020207");
          } else if (state == STATE_FINISH) {
            report("18020208");
          }
        }
          break;
        default:
          break;
      }
    }
  }
}
