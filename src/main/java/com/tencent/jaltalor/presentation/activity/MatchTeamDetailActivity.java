/*
 * Shows the detail screen for one team match. It loads the match by esport id, secret key and an
 * optional invited team id, then binds a header, a stage-tab indicator, a ViewPager of stage
 * fragments and a member panel for the user's own team or the invited team. Request results land
 * in handlers that edit the shared matchDetail tree in place and then refresh the views. Push
 * commands, login events and location updates arrive through RxBus or a location view model and
 * cause a team refetch, a full restart or a distance recalculation. The panel and the fragments
 * report status through onStatusChanged, which sets the matchStatus that onClick branches on.
 */
package com.tencent.jaltalor.presentation.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.router.api.annotation.ActivityRouter;
import com.google.android.material.appbar.AppBarLayout;
import com.tencent.hybrid.utils.DisplayUtil;
import com.tencent.map.geolocation.TencentLocationUtils;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.app.startup.step.TIMStep;
import com.tencent.jaltalor.app.startup.step.StepFactory;
import com.tencent.jaltalor.domain.interactor.match.CreateTeamRequest;
import com.tencent.jaltalor.domain.interactor.match.JoinTeamRequest;
import com.tencent.jaltalor.domain.interactor.match.MatchDetailRequest;
import com.tencent.jaltalor.domain.interactor.match.QuitTeamRequest;
import com.tencent.jaltalor.domain.interactor.match.SignInRequest;
import com.tencent.jaltalor.domain.interactor.match.TeamInfoRequest;
import com.tencent.jaltalor.domain.interactor.game.GetGameDetail;
import com.tencent.jaltalor.component.utils.CollectionUtils;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.component.utils.PackageUtils;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.wns.exception.WnsException;
import com.tencent.jaltalor.data.repository.GameRepository;
import com.tencent.jaltalor.data.repository.RemoteDataSource;
import com.tencent.jaltalor.data.entity.GameDetail;
import com.tencent.jaltalor.data.model.match.MatchData;
import com.tencent.jaltalor.data.model.match.MatchDetail;
import com.tencent.jaltalor.data.model.match.MatchInfo;
import com.tencent.jaltalor.data.model.match.MatchLocation;
import com.tencent.jaltalor.data.model.match.MatchPlayData;
import com.tencent.jaltalor.data.model.match.MatchRoundInfo;
import com.tencent.jaltalor.data.model.match.MatchStatusCallback;
import com.tencent.jaltalor.data.model.match.MatchStatusListener;
import com.tencent.jaltalor.data.model.match.MatchTeamInfo;
import com.tencent.jaltalor.data.model.match.MatchTeamRef;
import com.tencent.jaltalor.data.model.match.MatchUser;
import com.tencent.jaltalor.data.model.match.SignInResult;
import com.tencent.jaltalor.data.model.match.UserInfoChecker;
import com.tencent.jaltalor.data.model.share.ShareDetail;
import com.tencent.jaltalor.databinding.ActivityMatchTeamDetailBinding;
import com.tencent.jaltalor.helper.download.DownloadManager;
import com.tencent.jaltalor.helper.error.ErrorMessages;
import com.tencent.jaltalor.helper.push.pushcmd.MatchPushCommand;
import com.tencent.jaltalor.helper.rxevent.MatchLaunchGameEvent;
import com.tencent.jaltalor.helper.rxevent.LoginEvent;
import com.tencent.jaltalor.helper.rxevent.MatchOperateRoomEvent;
import com.tencent.jaltalor.helper.util.DialogHelper;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.MatchDataHelper;
import com.tencent.jaltalor.helper.util.StatReporter;
import com.tencent.jaltalor.helper.util.TimeUtil;
import com.tencent.jaltalor.helper.share.ShareListener;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.presentation.activity.match.MatchLocationActivity;
import com.tencent.jaltalor.presentation.activity.match.TeamNameEditActivity;
import com.tencent.jaltalor.presentation.fragment.match.MatchSignFragment;
import com.tencent.jaltalor.presentation.fragment.match.MatchTeamPlayFragment;
import com.tencent.jaltalor.presentation.viewmodels.match.MatchStatusTracker;
import com.tencent.jaltalor.presentation.viewmodels.match.NearbyMatchViewModel;
import com.tencent.jaltalor.helper.util.ToastUtil;
import com.tencent.jaltalor.presentation.widget.ViewClicks;
import com.tencent.jaltalor.presentation.widget.dialog.ImageViewDialog;
import com.tencent.jaltalor.presentation.widget.dialog.ShareDialog;
import com.tencent.jaltalor.presentation.widget.dialog.UploadUserInfoDialog;
import com.tencent.jaltalor.presentation.widget.layout.Indicator;
import com.tencent.jaltalor.presentation.widget.match.IndicatorTabItemView;
import com.tencent.jaltalor.presentation.widget.match.MatchTitleBarHolder;
import com.tencent.jaltalor.presentation.widget.match.adapter.MatchTeamViewPagerAdapter;
import com.tencent.jaltalor.presentation.widget.match.view.MatchTeamMemberLayout;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 团队赛详情页
 */

@ActivityRouter(
    desc = "团队赛详情页",
    path = "race/detail/team",
    params = "{\"esportid\":\"string\",\"secretkey\":\"string\",\"teamid\":\"string\"}")
@SuppressLint("HardcodedStringDetector")
public class MatchTeamDetailActivity extends IphoneTitleBarActivity
    implements View.OnClickListener, MatchStatusListener {
  private static final String TAG = "MatchTeamDetailActivity";
  /**
   * Keys for the intent and the saved state. The first three match the params declared on the
   * router annotation, so router launches and start() fill the same extras.
   */
  public static final String EXTRA_ESPORT_ID = "esportid";
  public static final String EXTRA_SECRET_KEY = "secretkey";
  public static final String EXTRA_TEAM_ID = "teamid";
  public static final String EXTRA_MATCH_PAGE_FROM = "matchPageFrom";

  /**
   * Request code for TeamNameEditActivity. onActivityResult reads the returned name only under
   * this code.
   */
  private static final int REQUEST_CODE_TEAM_NAME = 100;

  /**
   * Plain integer aliases. The code compares statuses with CODE_0, CODE_2 and CODE_5, and also
   * with bare literals such as 8, 16, 17, 18, 19 and 1003 that have no alias here.
   */
  public interface StatusCodes {
    int CODE_0 = 0;
    int CODE_1 = 1;
    int CODE_2 = 2;
    int CODE_3 = 3;
    int CODE_4 = 4;
    int CODE_5 = 5;
    int CODE_6 = 6;
    int CODE_7 = 7;
  }

  /**
   * Overload without an invited team. The null team id is still put into the extra, so
   * loadMatchData later sends null as the team id.
   */
  public static void start(Context context, String matchId, String matchSkey, int pageFrom) {
    start(context, matchId, matchSkey, null, pageFrom);
  }

  /**
   * Packs the four extras into an explicit intent and starts this screen from the given context.
   * pageFrom feeds the entry stat report in onCreate, except for the value 7, which self-restarts
   * use.
   */
  public static void start(Context context, String matchId, String matchSkey, @Nullable String teamId, int pageFrom) {
    Intent intent = new Intent(context, MatchTeamDetailActivity.class);
    intent.putExtra(EXTRA_ESPORT_ID, matchId);
    intent.putExtra(EXTRA_SECRET_KEY, matchSkey);
    intent.putExtra(EXTRA_TEAM_ID, teamId);
    intent.putExtra(EXTRA_MATCH_PAGE_FROM, pageFrom);
    context.startActivity(intent);
  }

  /**
   * Router hook. For a URL on this route that has no matchPageFrom, it tags the intent with
   * page-from 4, which onCreate then reports. Both paths return true.
   */
  public static boolean beforeOpenActivity(String url, Context context, Intent intent) {
    if (!url.contains("race/detail/team") || url.contains(EXTRA_MATCH_PAGE_FROM)) {
      return true;
    }
    intent.putExtra(MatchTeamDetailActivity.EXTRA_MATCH_PAGE_FROM, 4);
    return true;
  }

  /**
   * Data-binding root. If inflation throws OutOfMemoryError, the activity finishes before any view
   * setup.
   */
  private ActivityMatchTeamDetailBinding binding;
  /**
   * Created in the constructor, so it exists before onCreate and before any listener refers to it.
   */
  MatchTeamViewPagerAdapter pagerAdapter;
  /**
   * Cache of tab views indexed by tab position, filled lazily by generateTitle. buildTabs
   * recreates it with the same length as the title list.
   */
  private IndicatorTabItemView[] tabItemViews;
  /**
   * Tab label data built by buildTabs. Index 0 is the sign-up stage and the following indexes are
   * the play stages; with no play stages, index 1 holds an offline placeholder.
   */
  private IndicatorTabItemView.TabItem[] tabItemInfos;
  private String esportId = "";
  private String secretKey = "";
  /**
   * Invited team id from the intent. It becomes an empty string once the invitation is consumed,
   * cleared, pruned or found to equal the own team. Callers test it with TextUtils.isEmpty, so
   * null and empty both mean no invitation.
   */
  private String teamId = null;
  /**
   * Index of the selected pager page. onStatusChanged applies a stage's report only when this
   * index equals that stage, or defers to the member panel when it is 0.
   */
  private int currentPage = 0;
  /**
   * Status that drives the general button in onClick. Only onStatusChanged and notifyStatus write
   * it.
   */
  private int matchStatus = StatusCodes.CODE_0;
  /**
   * Whole response of MatchDetailRequest. It stays null until the first successful load, and every
   * team handler edits its teamData in place instead of reloading.
   */
  private MatchData matchDetail;
  /**
   * Last status reported for stage 0. It is kept so that reports arriving while page 0 is shown
   * can still check whether the first stage is at CODE_2.
   */
  private int firstStageStatus = StatusCodes.CODE_0;
  private NearbyMatchViewModel locationViewModel;
  /**
   * User position, starting as a fresh MatchLocation. onLocation overwrites it, and any distance
   * computed before the first fix uses the initial values.
   */
  private MatchLocation userLocation = new MatchLocation();
  /**
   * Loaded once by loadGameDetail. onClick creates one with a fixed package name if it is still
   * null when the download-and-launch branch runs.
   */
  private GameDetail gameDetail;
  /**
   * View model bound to the layout. It receives the stage, status and value that onStatusChanged
   * or notifyStatus settle on.
   */
  private MatchStatusTracker statusTracker;

  /**
   * Image resource that onResume shows once. setResultResId sets it, and onResume resets it to 0
   * after showing.
   */
  private int resultResId = 0;
  /**
   * Shared error handler for most Rx subscriptions here. It shows qualifying server messages
   * through showError and logs the throwable.
   */
  private Consumer<Throwable> errorConsumer;

  /**
   * Builds the adapter and the error consumer at construction, before onCreate runs, so initViews
   * and every later subscription can use them.
   */
  public MatchTeamDetailActivity() {
    pagerAdapter = new MatchTeamViewPagerAdapter(getSupportFragmentManager());
    errorConsumer = throwable -> onError(throwable);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Saved state is never restored. The activity finishes and relaunches itself with the saved
    // ids and page-from 7, which suppresses the entry stat report on the new instance.
    if (savedInstanceState != null) {
      finish();
      MatchTeamDetailActivity.start(this,
          savedInstanceState.getString(EXTRA_ESPORT_ID),
          savedInstanceState.getString(EXTRA_SECRET_KEY),
          savedInstanceState.getString(EXTRA_TEAM_ID), 7);
      return;
    }

    // The page-from value defaults to 0 when the extra is absent. Every value except 7 is reported
    // as the entry source.
    int matchPageFrom = getIntent().getIntExtra(EXTRA_MATCH_PAGE_FROM, 0);
    if (matchPageFrom != 7) {
      StatReporter.create("23120101")
          .setMatchId(getIntent().getStringExtra(EXTRA_ESPORT_ID))
          .setExt(String.valueOf(matchPageFrom))
          .report();
    }
    // Fields inherited from the base title-bar activity, set before setContentView is called.
    mStatusTrans = true;
    mNeedPaddingBottom = true;
    // An OutOfMemoryError during inflation is caught and the screen closes. The return also skips
    // reading the extras and all view setup.
    try {
      binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_match_team_detail, null, false);
    } catch (OutOfMemoryError e) {
      Logger.e(TAG, "inflate activity_match_team_detail error:" + e.getMessage());
      finish();
      return;
    }
    esportId = getIntent().getStringExtra(EXTRA_ESPORT_ID);
    secretKey = getIntent().getStringExtra(EXTRA_SECRET_KEY);
    teamId = getIntent().getStringExtra(EXTRA_TEAM_ID);
    setContentView(binding.getRoot(), true);

    // initLocation runs before initViews, so the location stream is requested before loadMatchData
    // starts. Both onLocation and onMatchDataLoaded call updateDistances, so whichever arrives
    // second fills the distances with both pieces known.
    initLocation();
    initViews();
    subscribePushCommands();
    scheduleTimInit();
  }

  /**
   * Saves only the three ids, because onCreate relaunches with them instead of restoring views.
   */
  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString(EXTRA_ESPORT_ID, esportId);
    outState.putString(EXTRA_SECRET_KEY, secretKey);
    outState.putString(EXTRA_TEAM_ID, teamId);
  }

  /**
   * Push commands are observed on the main thread because the handler touches views and
   * matchDetail. Errors go to errorConsumer.
   */
  private void subscribePushCommands() {
    compositeDisposable.add(RxBus.getInstance().toObservable(MatchPushCommand.class)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(pushCommand -> onPushCommand(pushCommand), errorConsumer));
  }

  /**
   * Acts only on commands about the user's own team. Dismissal or kick-out clears the team locally
   * through onTeamLeft. A member change refetches that team with isMySigned false, so myTeam is
   * left as it is. Other push types and commands for other teams are ignored.
   */
  private void onPushCommand(MatchPushCommand pushCommand) throws Exception {
    switch (pushCommand.pushType) {
      case MatchPushCommand.PUSH_TEAM_DISMISS:
      case MatchPushCommand.PUSH_TEAM_KICKED_OUT:
        if (matchDetail != null && matchDetail.teamData != null && matchDetail.teamData.myTeam != null) {
          if (TextUtils.equals(pushCommand.teamId, matchDetail.teamData.myTeam.teamId)) {
            onTeamLeft();
          }
        }
        break;
      case MatchPushCommand.PUSH_TEAM_MEMBER_CHANGE:
        if (matchDetail != null && matchDetail.teamData != null && matchDetail.teamData.myTeam != null) {
          if (TextUtils.equals(pushCommand.teamId, matchDetail.teamData.myTeam.teamId)) {
            fetchTeamInfo(pushCommand.teamId, false);
          }
        }
        break;
    }
  }

  /**
   * Registers an idle handler on the current thread's queue, so the TIM step runs once the looper
   * has nothing else pending. A failure while registering is only logged.
   */
  private void scheduleTimInit() {
    try {
      Looper.myQueue().addIdleHandler(() -> MatchTeamDetailActivity.initTimStep());
    } catch (Throwable t) {
      Logger.e(TAG, "tim step init exception=" + t.getMessage());
    }
  }

  /**
   * Runs the TIM startup step unless TIMStep says it already ran. Returning false makes the queue
   * drop this idle handler after one call.
   */
  private static boolean initTimStep() {
    Logger.i(TAG, "start tim step init thread=" + Thread.currentThread().getName());
    if (!TIMStep.timInited) {
      StepFactory.createStep(StepFactory.STEP_TIM).step();
    }
    return false;
  }

  /**
   * Wires the title bar, the header, the indicator, the member panel callbacks, the pager and the
   * throttled button, then starts the first load and the login subscription. The load comes last
   * because its callback binds data into these views.
   */
  @SuppressLint("RxSubscribeOnError")
  private void initViews() {
    // The right title-bar icon opens the general match share dialog.
    setRightImgDrawable(BaseApplication.getApplicationContext().getResources().getDrawable(R.drawable.icon_share));
    setRightClickListener(view -> onShareClicked(view));

    binding.blankView.setRefreshListener(() -> onHeaderRefresh());

    // The cover image gets a title-bar overlay. The title text starts fully transparent, and
    // onOffsetChanged fades it in as the app bar collapses.
    binding.baseBackground.getHierarchy().setOverlayImage(new MatchTitleBarHolder(this));
    getTitleBar().getTitleView().setAlpha(0);

    binding.matchTeamHomeMoreHeadContent.addOnOffsetChangedListener((layout, offset) -> onOffsetChanged(layout, offset));

    binding.matchHeader.setSportId(esportId);
    // Tapping the header shows the member panel.
    binding.matchHeader.setClickListener(() -> showMemberLayout());

    // Tab views are created once per position and then reused. This relies on buildTabs having
    // sized tabItemViews and filled tabItemInfos before setTabItemTitles asks for titles.
    binding.matchTeamHomeMoreTabIndicator.setPageTitleListener(new Indicator.PageTitleListener() {
      @Override
      public void onHighLight(int i, View view, int offset) {
        if (view instanceof IndicatorTabItemView) {
          ((IndicatorTabItemView) view).setHighlight(true);
        }
      }

      @Override
      public void onReset(int i, View view, int offset) {
        if (view instanceof IndicatorTabItemView) {
          ((IndicatorTabItemView) view).setHighlight(false);
        }
      }

      @Override
      public View generateTitle(int position, String groupName, int childCount) {
        if (tabItemViews[position] == null) {
          IndicatorTabItemView tabView = new IndicatorTabItemView(MatchTeamDetailActivity.this);
          tabItemViews[position] = tabView;
          tabView.setOrientation(LinearLayout.VERTICAL);
          tabView.setItem(tabItemInfos[position]);
        }
        return tabItemViews[position];
      }

      @Override
      public View generateSplitter(int position) {
        // Each splitter is a new arrow image placed between adjacent tabs.
        ImageView separator = new ImageView(MatchTeamDetailActivity.this);
        separator.setImageResource(R.drawable.match_team_indicator_arrow_with_padding);
        return separator;
      }
    });

    binding.teamMembers.setMatchId(esportId);
    // Member panel callbacks. Several of them read matchDetail.teamData directly, so they depend
    // on the first load having completed.
    binding.teamMembers.setMemberOpr(new MatchTeamMemberLayout.MemberOperationListener() {
      @Override
      public void onAddMember(int position) {
        StatReporter.create("23121202").setMatchId(esportId).report();
        showInviteShare();
      }

      @Override
      public void onRemoveMember(int position) {
        onMemberKick(position);
      }

      @Override
      public void onSignInClick() {
        signIn();
      }

      @Override
      public void onQuitClick() {
        // Join flow. A logged-out user is sent to login. If the team sign-up info still needs
        // uploading, the upload dialog runs first and joinTeam follows only on success; otherwise
        // the report and join happen at once.
        if (!AccountUtil.isLogin()) {
          AccountUtil.loginAction(MatchTeamDetailActivity.this);
          return;
        }
        if (UserInfoChecker.needUpload(matchDetail.teamUserInfo)) {
          new UploadUserInfoDialog(binding.getRoot().getContext(), matchDetail.teamUserInfo, esportId,
              2, new UploadUserInfoDialog.UploadListener() {
            @Override
            public void onSuccess() {
              StatReporter.create("23121207").setMatchId(esportId).report();
              joinTeam();
            }

            @Override
            public void onFail(Throwable throwable) {
              ToastUtil.makeText(MatchTeamDetailActivity.this,
                  ErrorMessages.getErrorMessage(MatchTeamDetailActivity.this, throwable), 1).show();
              Logger.e(TAG, "upload UserInfo failed:" + throwable);
            }
          }).show();
        } else {
          StatReporter.create("23121207").setMatchId(esportId).report();
          joinTeam();
        }
      }

      @Override
      public void onInviteClick() {
        // Reports, then opens the confirm dialog that rejects the current invitation.
        StatReporter.create("23121208").setMatchId(esportId).report();
        rejectInvite();
      }

      @Override
      public void onCancelClick() {
        // Opens the name editor for the user's own team with its current name. The new name
        // returns through onActivityResult under REQUEST_CODE_TEAM_NAME.
        TeamNameEditActivity.startForResult(MatchTeamDetailActivity.this, matchDetail.teamData.myTeam.teamId,
            matchDetail.teamData.myTeam.teamName, REQUEST_CODE_TEAM_NAME);
      }
    });
    // Setting any click listener makes the panel clickable, so it consumes taps instead of letting
    // them reach views behind it.
    binding.teamMembers.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

      }
    });
    // The panel reports status changes through onStatusChanged, the same listener handed to the
    // fragments through pagerAdapter.setCallback in bindMatchData.
    binding.teamMembers.setMatchStatusChangeListener(this);

    binding.matchTeamHomeMoreTabPager.setAdapter(pagerAdapter);
    binding.matchTeamHomeMoreTabPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        // Tracks the shown page for the filter in onStatusChanged, then calls refreshStatus on the
        // new fragment if it implements MatchStatusCallback.
        currentPage = position;
        Fragment selected = pagerAdapter.getItem(position);
        if (selected instanceof MatchStatusCallback) {
          ((MatchStatusCallback) selected).refreshStatus();
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {
        // Reports only when the pager enters the settling state, not on every scroll callback.
        if (state == ViewPager.SCROLL_STATE_SETTLING) {
          StatReporter.create("23120106")
              .setMatchId(esportId)
              .report();
        }
      }
    });
    binding.matchTeamHomeMoreTabIndicator.setInitOffset(0);
    // Binds the indicator to the pager, starting at page 0. bindMatchData later moves both to the
    // server's current stage.
    binding.matchTeamHomeMoreTabIndicator.setViewPager(binding.matchTeamHomeMoreTabPager, 0);

    binding.matchTeamHomeMoreTabIndicator.setOnTitleClickListener((view, position, title) -> onTitleClicked(view, position, title));

    // 去掉窗口背景
    getWindow().setBackgroundDrawable(null);
    // Focus point at the horizontal centre and top edge, so cropping keeps the top of the cover
    // visible.
    binding.baseBackground.getHierarchy().setActualImageFocusPoint(new PointF(0.5f, 0.0f));

    // The retry on the no-network view reruns the full match load.
    binding.nonNetView.setRefreshListener((com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView.INonNetRefresh) () -> onRefresh());
    // The loading path animates until bindMatchData resets it and reveals the frame that is hidden
    // on the next line.
    binding.animatedPathView.animatePath();
    binding.frame.setVisibility(View.INVISIBLE);
    binding.generalBtn.setOnClickListener(this);

    // Created and bound before any status can arrive. onStatusChanged and notifyStatus write into
    // it.
    statusTracker = new MatchStatusTracker();
    binding.setViewModel(statusTracker);

    // 防抖
    compositeDisposable.add(ViewClicks.clicks(binding.generalBtn)
        .throttleFirst(1500L, TimeUnit.MILLISECONDS)
        .forEach(integer -> onDelayedClick(integer)));

    loadMatchData();
    subscribeLoginEvents();
  }

  private void onShareClicked(View view) {
    StatReporter.create("23120103").setMatchId(esportId).report();
    // Only the stat report happens until match data exists. buildShareParams(true) leaves the team
    // placeholder empty, and the content string picks a logged-out variant when there is no login.
    if (matchDetail != null) {
      ShareDetail shareDetail = new ShareDetail(
          BaseApplication.getApplicationContext().getResources().getString(R.string.match_team_share_title,
              matchDetail.title),
          BaseApplication.getApplicationContext().getResources().getString(
              AccountUtil.isLogin() ? R.string.match_team_share_content : R.string.match_team_share_content_no_login,
              AccountUtil.getUserProfile().nickName),
          WebViewHelper.getInstance().getUrlByType("match_team_share_url",
              new ArrayList<>(buildShareParams(true))),
          matchDetail.shareThumbUrl);
      ShareDialog.create(this).show(6, esportId, shareDetail);

      Logger.i(TAG, "share match: title:" + shareDetail.title
          + " content:" + shareDetail.content
          + " targetUrl:" + shareDetail.url
          + " thumbUrl:" + shareDetail.thumbUrl);
    }
  }

  private void onHeaderRefresh() {
    StatReporter.create("23120102")
        .setMatchId(esportId)
        .report();
  }

  private void onOffsetChanged(AppBarLayout layout, int offset) {
    // 设置透明度渐变，基准是appBar高度
    int height = layout.getHeight() - binding.toolbar.getMinimumHeight();
    // offset runs from 0 when the bar is expanded to -height when it is collapsed. For example,
    // with an app bar of 600 and a toolbar minimum of 150, height is 450, and an offset of -225
    // gives a header alpha of 225/450 = 0.5.
    binding.matchHeader.setAlpha((float) (height + offset) / height);

    // 除去触发显示TitleBar的距离, 剩下的距离
    int inc = DisplayUtil.dip2px(getApplicationContext(), 100.0F);
    // The title stays hidden for the first inc pixels of collapse, then fades over the rest. For
    // example, with height 450 and inc 300, an offset of -375 gives (375-300)/(450-300) = 0.5, and
    // the result is clamped to the range 0 to 1.
    float alpha = (-offset > inc) ? Math.min((Math.max(0f, (float) (-(offset + inc)) / (height - inc))), 1f) : 0;
    getTitleBar().getTitleView().setAlpha(alpha);
  }

  private void showMemberLayout() {
    binding.teamMembers.setVisibility(View.VISIBLE);
  }

  private boolean onTitleClicked(View view, int position, String title) {
    StatReporter.create("23120105")
        .setMatchId(esportId)
        .report();
    // Only reports. The returned true goes back to the indicator's title click callback.
    return true;
  }

  private void onRefresh() {
    loadMatchData();
  }

  /**
   * The throttled click stream lands here and reuses the normal click handler for the general
   * button.
   */
  private void onDelayedClick(Integer v) throws Exception {
    onClick(binding.generalBtn);
  }

  // 拒绝受邀
  private void rejectInvite() {
    // Rejection is local only. After confirmation, the invited team is dropped from teams and
    // teamId is emptied; the panel is reset and hidden, and the header's my-team state is
    // recomputed. No request is sent.
    MatchTeamInfo invitedTeam = getInvitedTeam();
    if (invitedTeam == null) {
      Logger.e(TAG, "null invited team info in rejectInvite!");
      return;
    }

    DialogHelper.createDialog(this, getString(R.string.match_team_tips),
        getString(R.string.match_team_invite_reject_confirm, invitedTeam.teamName),
        R.string.match_team_invite_reject,
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            clearInviteTeam();
            binding.teamMembers.clearStatus();
            binding.teamMembers.setVisibility(View.GONE);
            updateMyTeamEnabled();
          }
        }).show();
  }

  // 加入队伍
  private void joinTeam() {
    // Joins the team named by getTeamId, which is the invitation id. The account check may open
    // login or an account-type dialog and stop here.
    if (!checkAccountReady()) {
      return;
    }
    compositeDisposable.add(new JoinTeamRequest(RemoteDataSource.getInstance(), getTeamId()).execute()
        .subscribe(joinedTeamId -> onJoinSuccess(joinedTeamId), throwable -> onJoinError(throwable)));
  }

  private void onJoinSuccess(String joinedTeamId) throws Exception {
    // isMySigned true makes the fetched team the user's own team. The toast reads the invited
    // team's name, so it appears only while that entry is still in teams.
    fetchTeamInfo(joinedTeamId, true);
    if (getInvitedTeam() != null) {
      String msg = getString(R.string.match_team_join_team_success, getInvitedTeam().teamName);
      ToastUtil.makeText(getApplicationContext(), msg, 1).show();
    }
  }

  /**
   * Shows a qualifying server message, then refetches the invited team with isMySigned false, so
   * myTeam is left untouched.
   */
  private void onJoinError(Throwable throwable) throws Exception {
    showError(throwable);
    // 刷新以获取最新队伍信息
    fetchTeamInfo(getTeamId(), false);
  }

  ////////// 数据加载与绑定
  private void bindMatchData() {
    // Binding reads awardInfo and stageInfo without null checks, so it needs a complete response.
    setTitle(matchDetail.title);
    bindSignText();
    binding.baseBackground.setImageURI(Uri.parse(matchDetail.coverUrl));

    binding.matchHeader.setTitle(matchDetail.title);
    binding.matchHeader.setAwards(matchDetail.awardInfo.awards);

    // The activity becomes the fragments' status listener before they receive the data.
    pagerAdapter.setCallback(this);

    pagerAdapter.setInfo(matchDetail);
    // The pager jumps to the server's current stage and currentPage follows it, so filtering in
    // onStatusChanged starts from that stage.
    currentPage = matchDetail.stageInfo.currentStage;
    binding.matchTeamHomeMoreTabPager.setCurrentItem(currentPage);

    buildTabs();

    // Stops the loading path and reveals the content frame that initViews hid.
    binding.animatedPathView.resetPath();
    binding.frame.setVisibility(View.VISIBLE);
  }

  /**
   * Shows the sign-up count through match_sign_num. It is skipped when any link down to signStage
   * is missing, and it is called again after a team sign-in raises the count.
   */
  private void bindSignText() {
    if (matchDetail == null || matchDetail.stageInfo == null || matchDetail.stageInfo.signStage == null) {
      return;
    }
    binding.matchHeader.setSignText(getString(R.string.match_sign_num, matchDetail.stageInfo.signStage.signCount));
  }

  /**
   * Builds one tab for sign-up plus one per play stage. With no play stages it still builds two
   * tabs, the second being the offline placeholder with status 2. For example, three play stages
   * give 4 TabItems and 4 empty titles.
   */
  private void buildTabs() {
    if (matchDetail == null || matchDetail.stageInfo == null || matchDetail.stageInfo.signStage == null) {
      return;
    }
    int count = matchDetail.stageInfo.playStages == null ? 0 : matchDetail.stageInfo.playStages.size();
    tabItemInfos = new IndicatorTabItemView.TabItem[count == 0 ? 2 : count + 1];
    MatchDetail signStage = matchDetail.stageInfo.signStage;
    // Status CODE_5 or 1003 counts as finished. Every play tab then keeps status 0, and the
    // sign-up tab shows its start date instead of the running label.
    boolean isMatchFinish = matchDetail.statusInfo.status == StatusCodes.CODE_5
        || matchDetail.statusInfo.status == 1003;
    boolean ongoing = !isMatchFinish && matchDetail.stageInfo.currentStage == 0;
    tabItemInfos[0] = new IndicatorTabItemView.TabItem(signStage.name,
        ongoing ? BaseApplication.getString(R.string.match_running) : TimeUtil.format("MM.dd", signStage.startTime),
        ongoing ? 1 : 0);
    List<String> titles = new ArrayList<>();
    titles.add("");
    for (int i = 0; i < count; i++) {
      MatchPlayData stage = matchDetail.stageInfo.playStages.get(i);
      int status = 0;
      if (!isMatchFinish) {
        // Tab status is 1 for the current stage, 2 for later stages and 0 for earlier ones. For
        // example, currentStage 2 gives play tabs 1, 2 and 3 the statuses 0, 1 and 2.
        status = (matchDetail.stageInfo.currentStage == i + 1) ? 1
            : (matchDetail.stageInfo.currentStage < i + 1) ? 2 : 0;
      }
      String time = "";
      // The time label needs at least one schedule. It shows the running label for the current
      // stage and otherwise the first schedule's start as MM.dd; with no schedule it stays empty.
      if (stage != null && stage.schedules != null && stage.schedules.size() > 0) {
        time = status == 1 ? BaseApplication.getString(R.string.match_running)
            : TimeUtil.format("MM.dd", stage.schedules.get(0).startTime);
      }
      tabItemInfos[i + 1] = new IndicatorTabItemView.TabItem(stage == null ? "" : stage.name, time, status);
      titles.add("");
    }

    if (count == 0) {
      titles.add("");
      tabItemInfos[1] = new IndicatorTabItemView.TabItem(getString(R.string.match_team_match_offline),
          "", 2);
    }

    // The view cache is sized from titles, which matches the length of tabItemInfos in both
    // branches, so the indexes used by generateTitle stay in range.
    tabItemViews = new IndicatorTabItemView[titles.size()];
    binding.matchTeamHomeMoreTabIndicator.setTabItemTitles(titles);
  }

  /**
   * Reconciles the member panel with the own team and the invited team after each load. Whenever
   * teamData is present, it reads myTeam, stageInfo and signStage without null checks.
   */
  private void refreshTeamState() {
    if (matchDetail.teamData != null) {
      String teamId = matchDetail.teamData.myTeam.teamId;
      boolean hasMyTeam = !TextUtils.isEmpty(teamId);

      if (matchDetail.teamData.teams != null && matchDetail.teamData.teams.size() > 0) {
        // The panel opens automatically only in stage 0 for a user who already has a team. It
        // shows the own team if there is one, otherwise the invited team.
        if (hasMyTeam && matchDetail.stageInfo.currentStage == 0) {
          binding.teamMembers.setVisibility(View.VISIBLE);
        }
        binding.teamMembers.setTeamInfo(matchDetail.teamData.teams.get(
            hasMyTeam ? matchDetail.teamData.myTeam.teamId : getTeamId()));
      }

      // An invitation to the team the user already belongs to is dropped by emptying teamId, so
      // the checks below see no invitation.
      if (TextUtils.equals(teamId, this.teamId)) {
        this.teamId = "";
      }

      // 已在队伍中又收到邀请时弹窗提示
      if (!TextUtils.isEmpty(teamId) && !TextUtils.isEmpty(getTeamId())) {
        MatchTeamInfo teamInfo = getTeamInfo(teamId);
        if (teamInfo != null) {
          if (teamInfo.signed) {
            clearInviteTeam();
            DialogHelper.createDialog(MatchTeamDetailActivity.this, getString(R.string.match_team_tips),
                getString(R.string.match_team_invited_leave_org_team_reject, teamInfo.teamName),
                R.string.match_team_invited_leave_org_team_reject_yes, null).show();
          } else {
            DialogHelper.createDialog(this, getString(R.string.match_team_tips),
                getString(R.string.match_team_invited_leave_org_team_desc, teamInfo.teamName),
                R.string.match_team_invited_leave_org_team_yes,
                (dialog, which) -> onInviteLeaveConfirm(teamInfo, dialog, which)).show();
          }
        }
      }

      // The invitation is then checked against the invited team. A dismissed team, or one with 7
      // or more members, clears the invitation with a toast; otherwise the panel is shown.
      if (!TextUtils.isEmpty(getTeamId())) {
        MatchTeamInfo invitedTeam = getInvitedTeam();
        if (invitedTeam != null && invitedTeam.dismissed) {
          ToastUtil.makeText(MatchTeamDetailActivity.this, getString(R.string.match_team_already_dismissed),
              1).show();
          clearInviteTeam();
        } else if (invitedTeam != null) {
          if (invitedTeam.members.size() >= 7) {
            ToastUtil.makeText(MatchTeamDetailActivity.this, R.string.match_team_full_of_members, 1).show();
            clearInviteTeam();
          } else {
            binding.teamMembers.setVisibility(View.VISIBLE);
          }
        }
      }

      // Sign-in is enabled only in stage 0. The panel is marked full once the sign-up count
      // reaches the maximum, for example 32 of 32.
      binding.teamMembers.setSignInEnabled(matchDetail.stageInfo.currentStage == 0);
      binding.teamMembers.setMatchTeamFull(
          matchDetail.stageInfo.signStage.signCount >= matchDetail.stageInfo.signStage.maxSignCount);
    }
    // Runs even without teamData, so the header's my-team entry is recomputed after every load.
    updateMyTeamEnabled();
  }

  private void onInviteLeaveConfirm(MatchTeamInfo teamInfo, DialogInterface dialog, int which) {
    // A team leader gets a second confirmation worded as dismissing the whole team, while other
    // members quit directly. Both paths end in quitTeam, whose completion shows the invited team
    // again.
    if (teamInfo.leaderUid == AccountUtil.getUid()) {
      // 解散
      DialogHelper.createDialog(MatchTeamDetailActivity.this, getString(R.string.match_team_tips),
          getString(R.string.match_team_dismiss_all_confirm),
          R.string.match_team_dismiss,
          (innerDialog, innerWhich) -> onDismissConfirm(innerDialog, innerWhich)).show();
    } else {
      quitTeam();
    }
  }

  private void onDismissConfirm(DialogInterface dialog, int which) {
    quitTeam();
  }

  /**
   * Hides the no-network view and restarts the loading animation before requesting. teamId, which
   * may be null or empty, goes with the request. Errors go to onLoadError, which shows the
   * no-network view again.
   */
  private void loadMatchData() {
    binding.nonNetView.setVisibility(View.GONE);
    binding.animatedPathView.animatePath();
    compositeDisposable.add(new MatchDetailRequest(RemoteDataSource.getInstance(), esportId, "", 0, teamId).execute()
        .subscribe(matchData -> onMatchDataLoaded(matchData), e -> onLoadError(e)));
  }

  /**
   * Distances are filled and unsigned teams pruned before binding, so the views and
   * refreshTeamState see the cleaned data. The result dialog comes last.
   */
  private void onMatchDataLoaded(MatchData matchData) throws Exception {
    matchDetail = matchData;
    updateDistances();
    removeUnsignedTeams();

    // The ids are copied onto the model that pagerAdapter receives in bindMatchData. The game
    // detail is requested only if none is held yet.
    if (matchDetail != null) {
      matchData.esportId = esportId;
      matchData.secretKey = secretKey;
      loadGameDetail(matchDetail.gameId);
    }

    bindMatchData();
    refreshTeamState();
    showResultDialog();
  }

  private void onLoadError(Throwable throwable) throws Exception {
    Logger.e(TAG, "Load Data failed:" + throwable.toString(), throwable);
    showError(throwable);
    binding.nonNetView.setVisibility(View.VISIBLE);
  }

  /**
   * Runs only after sign-up, when currentStage is not 0. It removes every team not marked signed,
   * collecting the keys first so the map is not changed while being iterated. It also forgets the
   * invitation or own-team id if either points at a removed team.
   */
  private void removeUnsignedTeams() { // 清理未报名的队伍
    if (matchDetail == null || matchDetail.stageInfo == null || matchDetail.stageInfo.currentStage == 0) {
      return;
    }

    if (matchDetail.teamData != null && matchDetail.teamData.teams != null) {
      ArrayList<String> toRemove = new ArrayList<>();
      for (Map.Entry<String, MatchTeamInfo> entry : matchDetail.teamData.teams.entrySet()) {
        if (!entry.getValue().signed) {
          toRemove.add(entry.getKey());
        }
      }

      for (String teamId : toRemove) {
        Logger.i(TAG, "Remove unsigned team:" + teamId);
        matchDetail.teamData.teams.remove(teamId);
        if (TextUtils.equals(teamId, this.teamId)) {
          this.teamId = "";
          Logger.i(TAG, "Remove invite team id");
        }
        // The own team id becomes null here but an empty string in onTeamLeft. Every reader uses
        // TextUtils, which treats both the same.
        if (matchDetail.teamData != null && TextUtils.equals(teamId, matchDetail.teamData.myTeam.teamId)) {
          matchDetail.teamData.myTeam.teamId = null;
          Logger.i(TAG, "Remove my team id");
        }
      }
    }
  }

  /**
   * A successful login event restarts the screen. Failures on the stream are only logged.
   */
  private void subscribeLoginEvents() {
    compositeDisposable.add(RxBus.getInstance().toObservable(LoginEvent.class)
        .subscribeOn(AndroidSchedulers.mainThread())
        .subscribe(loginEvent -> onLoginEvent(loginEvent), MatchTeamDetailActivity::logLoginError));
  }

  /**
   * Restarts by finishing and relaunching the same intent, so every extra, including page-from,
   * carries over to the new instance and is reported again unless it is 7.
   */
  private void onLoginEvent(LoginEvent loginEvent) throws Exception {
    if (TextUtils.equals(loginEvent.getEventType(), LoginEvent.EVENT_TYPE_LOGIN)
        && loginEvent.getResult() == 0) {
      // 重新加载
      finish();
      startActivity(getIntent());
    }
  }

  private static void logLoginError(Throwable e) throws Exception {
    Logger.e(TAG, "LoginEvent:" + e.toString());
  }

  /**
   * The edited name arrives under key_new_text and is written into both the model and the panel. A
   * cancelled result or null data changes nothing.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case REQUEST_CODE_TEAM_NAME:
        if (resultCode == RESULT_OK && data != null) {
          String newName = data.getStringExtra("key_new_text");
          matchDetail.teamData.myTeam.teamName = newName;
          binding.teamMembers.setTeamName(newName);
        }
        break;
    }
  }

  /**
   * Returns the invitation id, not the own team id, which lives in matchDetail.teamData.myTeam.
   */
  private String getTeamId() {
    return teamId;
  }

  /**
   * Looks up the invited team in the loaded teams map. It returns null if the id is empty or the
   * map has no such entry.
   */
  private MatchTeamInfo getInvitedTeam() {
    Map.Entry<String, MatchTeamInfo> teamInfo = findInvitedEntry();
    return teamInfo != null ? teamInfo.getValue() : null;
  }

  /**
   * Drops the invited team from teams and empties teamId. Nothing changes unless the data is
   * loaded and an invitation is set.
   */
  private void clearInviteTeam() {
    if (!TextUtils.isEmpty(teamId) && matchDetail != null && matchDetail.teamData != null
        && matchDetail.teamData.myTeam != null && matchDetail.teamData.teams != null) {
      matchDetail.teamData.teams.remove(teamId);
      teamId = "";
    }
  }

  /**
   * Linear scan comparing keys with TextUtils.equals. It finds the same entry a direct get would
   * find for a non-empty id.
   */
  private Map.Entry<String, MatchTeamInfo> findInvitedEntry() {
    if (matchDetail == null || matchDetail.teamData == null || matchDetail.teamData.teams == null
        || TextUtils.isEmpty(teamId)) {
      return null;
    }

    for (Map.Entry<String, MatchTeamInfo> entry : matchDetail.teamData.teams.entrySet()) {
      if (TextUtils.equals(entry.getKey(), teamId)) {
        return entry;
      }
    }
    return null;
  }

  /**
   * Fetches one team and merges it through applyTeamInfo. isMySigned true also makes it the user's
   * own team.
   */
  private void fetchTeamInfo(String teamId, boolean isMySigned) {
    compositeDisposable.add(new TeamInfoRequest(RemoteDataSource.getInstance(), teamId).execute()
        .subscribe(teamInfo -> onTeamFetched(isMySigned, teamInfo), errorConsumer));
  }

  private void onTeamFetched(boolean isMySigned, MatchTeamInfo teamInfo) throws Exception {
    applyTeamInfo(teamInfo, isMySigned);
  }

  /**
   * Shared by the join, create and refetch paths. With isMySigned, myTeam is replaced by a fresh
   * ref that holds only the name and id, and the panel is shown. In every case the team is stored
   * under its id, with the map created on first use, and shown in the panel.
   */
  private void applyTeamInfo(MatchTeamInfo teamInfo, boolean isMySigned) {
    if (isMySigned) {
      matchDetail.teamData.myTeam = new MatchTeamRef();
      matchDetail.teamData.myTeam.teamName = teamInfo.teamName;
      matchDetail.teamData.myTeam.teamId = teamInfo.teamId;
      binding.teamMembers.setVisibility(View.VISIBLE);
    }

    if (matchDetail.teamData.teams == null) {
      matchDetail.teamData.teams = new HashMap<>();
    }
    matchDetail.teamData.teams.put(teamInfo.teamId, teamInfo);
    binding.teamMembers.setTeamInfo(teamInfo);

    updateMyTeamEnabled();
  }

  /**
   * Returns the team stored under the given id, or null when teamData or its map is missing.
   */
  private MatchTeamInfo getTeamInfo(String teamId) {
    if (matchDetail.teamData != null && matchDetail.teamData.teams != null) {
      return matchDetail.teamData.teams.get(teamId);
    }
    return null;
  }

  /**
   * Builds placeholder-to-value pairs for the share URL template. The team id is empty for the
   * general share and holds the own team id for an invite. The nickname is URL-encoded as UTF-8,
   * or empty when logged out; if encoding throws, that pair is left out.
   */
  private ArrayList<WebViewHelper.UrlParam> buildShareParams(boolean isShareToFriend) {
    ArrayList<WebViewHelper.UrlParam> shareParams = new ArrayList<>();
    shareParams.add(new WebViewHelper.UrlParam("{teamid}",
        isShareToFriend || matchDetail.teamData.myTeam.teamId == null ? "" : matchDetail.teamData.myTeam.teamId));
    shareParams.add(new WebViewHelper.UrlParam("{esportid}",
        esportId == null ? "" : esportId));
    try {
      shareParams.add(new WebViewHelper.UrlParam("{nickname}",
          AccountUtil.isLogin() ? URLEncoder.encode(AccountUtil.getUserProfile().nickName, "UTF-8") : ""));
    } catch (UnsupportedEncodingException e) {
      Logger.e(TAG, "error nickName", e);
    }
    shareParams.add(new WebViewHelper.UrlParam("{secretkey}",
        secretKey == null ? "" : secretKey));
    return shareParams;
  }

  private void showInviteShare() {
    // 分享
    if (matchDetail != null && matchDetail.teamData != null && matchDetail.teamData.myTeam != null
        && !TextUtils.isEmpty(matchDetail.teamData.myTeam.teamId)) {
      String shareTitle = getResources().getString(R.string.match_team_invite_share_title,
          matchDetail.title);
      String shareContent = getResources().getString(R.string.match_team_invite_share_content,
          AccountUtil.getUserProfile().nickName);
      String targetUrl = WebViewHelper.getInstance().getUrlByType("match_team_share_url",
          new ArrayList<>(buildShareParams(false)));
      String thumbUrl = matchDetail.shareThumbUrl;
      ShareDialog dialog = ShareDialog.create(MatchTeamDetailActivity.this);
      dialog.setShareListener(new ShareListener() {
        @Override
        public void onItemClick(String platform) {
          // Platform strings 1, 2 and 3 each map to their own report code, and any other value
          // maps to a fourth.
          StatReporter.create(TextUtils.equals(platform, "1") ?
              "23120201" : TextUtils.equals(platform, "2") ?
              "23120202" : TextUtils.equals(platform, "3") ?
              "23120203" : "23120204")
              .setMatchId(esportId)
              .report();
        }
      });
      dialog.show(shareTitle, shareContent, targetUrl, thumbUrl);
    }
  }

  // 组队成员移除
  private void onMemberKick(int position) {
    // Picks the confirmation by who is removed: the leader (worded as dismissing the team), the
    // user themselves (quit) or another member (kick). Each case reports when the dialog opens and
    // keeps a second code that onMemberRemoved reports after the request. position indexes the
    // team's members list.
    MatchTeamInfo teamInfo = getTeamInfo(matchDetail.teamData.myTeam.teamId);
    if (teamInfo == null) {
      Logger.e(TAG, "kick off null member:" + position);
      return;
    }
    MatchUser member = teamInfo.members.get(position);
    String msgInfo;
    String trackingAction;
    int msgTitle;

    if (teamInfo.leaderUid == member.uid) {
      // 提示解散
      StatReporter.create("23121205").setMatchId(esportId).report();
      msgInfo = getString(R.string.match_team_dismiss_all_confirm);
      msgTitle = R.string.match_team_dismiss;
      trackingAction = "23121206";
    } else if (member.uid == AccountUtil.getUid()) {
      // 提示退出
      StatReporter.create("23121209").setMatchId(esportId).report();
      msgInfo = getString(R.string.match_team_quit_confirm, teamInfo.teamName);
      msgTitle = R.string.match_team_quit;
      trackingAction = "23121210";
    } else {
      // 提示踢出
      StatReporter.create("23121203").setMatchId(esportId).report();
      msgInfo = getString(R.string.match_team_kick_member, member.nickName);
      msgTitle = R.string.match_team_kick;
      trackingAction = "23121204";
    }

    // 弹窗确认后踢出或退出
    final String code = trackingAction;
    DialogHelper.createDialog(this,
        getString(R.string.match_team_tips),
        msgInfo,
        msgTitle,
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // Both the request's emitted value and its completion lead to onMemberRemoved, so the
            // UI updates either way.
            compositeDisposable.add(new QuitTeamRequest(RemoteDataSource.getInstance(),
                matchDetail.teamData.myTeam.teamId, member.uid).execute()
                .subscribe(v -> onMemberRemoved(code, member, v), errorConsumer, () -> onMemberRemoved(code, member, null)));
          }
        }).show();
  }

  /**
   * Sends the same request as a kick, but with the user's own uid. Both the emitted value and
   * completion go to onQuitDone.
   */
  private void quitTeam() {
    compositeDisposable.add(new QuitTeamRequest(RemoteDataSource.getInstance(),
        matchDetail.teamData.myTeam.teamId, AccountUtil.getUid()).execute()
        .subscribe(v -> onQuitDone(v), errorConsumer, () -> onQuitDone(null)));
  }

  private void onQuitDone(Void v) throws Exception {
    // Captures the invitation id, clears the own team, and then shows the invited team again if it
    // is still in teams, because onTeamLeft hides the panel.
    String invitedTeamId = getTeamId();
    onTeamLeft();

    // 退出后再次展示被邀队伍
    if (!TextUtils.isEmpty(invitedTeamId)) {
      MatchTeamInfo teamInfo = matchDetail.teamData.teams.get(invitedTeamId);
      if (teamInfo != null) {
        binding.teamMembers.setTeamInfo(teamInfo);
        binding.teamMembers.setVisibility(View.VISIBLE);
      }
    }
  }

  // 退队
  private void onTeamLeft() {
    // Removes the own team from teams, empties its id, and clears and hides the panel. It then
    // recomputes the header and pulls the panel's status through notifyStatus. Push dismissal,
    // quit and self-removal all use it.
    removeTeam(matchDetail.teamData.myTeam.teamId);
    matchDetail.teamData.myTeam.teamId = "";
    binding.teamMembers.removeAllUsers();
    binding.teamMembers.setVisibility(View.GONE);
    updateMyTeamEnabled();
    notifyStatus();
  }

  /**
   * Only WnsException errors with codes from 403801 to 403899 reach the user; every other error
   * shows nothing here. For example, a message of Full{}No seats left gives a dialog titled Full
   * with the body No seats left.
   */
  private void showError(Throwable throwable) {
    if (throwable instanceof WnsException) {
      WnsException exception = (WnsException) throwable;
      if (exception.getErrorCode() >= 403801 && exception.getErrorCode() <= 403899) {
        // 提示文案, 如果包含{},表示自定义弹窗, 用{}左边内容标题, 右边是文案
        String errorMsg = exception.getErrorMsg();
        if (errorMsg.contains("{}")) {
          String[] texts = errorMsg.split("\\{\\}", 2);
          if (texts.length > 1) {
            DialogHelper.createDialog(this,
                texts[0],
                texts[1],
                R.string.ok, null).show();
          }
        } else {
          ToastUtil.makeText(this, errorMsg, 1).show();
        }
      }
    }
  }

  private void onError(Throwable throwable) throws Exception {
    showError(throwable);
    Logger.e(TAG, "Exception!", throwable);
  }

  /**
   * Removing oneself goes through onTeamLeft. Anyone else is only removed from the panel, and the
   * teams map is left as it is.
   */
  private void onMemberRemoved(String code, MatchUser user, Void v) throws Exception {
    StatReporter.create(code).setMatchId(esportId).report();
    if (user.uid == AccountUtil.getUid()) {
      onTeamLeft();
    } else {
      binding.teamMembers.removeUser(user.uid);
    }
  }

  // 组队
  private void createTeam() {
    // 创建队伍
    if (matchDetail.teamData == null || !CollectionUtils.isEmpty(matchDetail.teamData.teams)) {
      Logger.e(TAG, "empty info when createTeam");
      return;
    }

    // Reached only when teamData exists and has no teams. The created team becomes the user's own
    // team through applyTeamInfo.
    compositeDisposable.add(new CreateTeamRequest(RemoteDataSource.getInstance(), esportId).execute()
        .subscribe(teamInfo -> onTeamCreated(teamInfo), errorConsumer));
  }

  private void onTeamCreated(MatchTeamInfo teamInfo) throws Exception {
    applyTeamInfo(teamInfo, true);
  }

  // 组内报名
  private void signIn() {
    // Signs up the own team, sending the esport id, the secret key and the own team id.
    compositeDisposable.add(new SignInRequest(RemoteDataSource.getInstance(), esportId, secretKey,
        matchDetail.teamData.myTeam.teamId).execute()
        .subscribe(signInResult -> onSignedIn(signInResult), errorConsumer));
  }

  /**
   * Updates the model in place instead of reloading. The match status comes from the result, and
   * the team and teamData are marked signed. The sign-up fragment on page 0 refreshes, and the
   * local count is raised by one, for example from 11 to 12, and redrawn.
   */
  private void onSignedIn(SignInResult result) throws Exception {
    matchDetail.statusInfo.status = result.status;
    matchDetail.teamData.signed = true;
    MatchTeamInfo teamInfo = getTeamInfo(result.teamId);
    if (teamInfo != null) {
      teamInfo.signed = true;
    }

    // 刷新报名阶段
    Fragment firstPage = pagerAdapter.getItem(0);
    if (firstPage instanceof MatchStatusCallback) {
      ((MatchStatusCallback) firstPage).refreshStatus();
    }
    binding.teamMembers.setIsSignedIn(true);

    if (matchDetail != null && matchDetail.stageInfo != null && matchDetail.stageInfo.signStage != null) {
      matchDetail.stageInfo.signStage.signCount += 1;
      bindSignText();
    }
  }

  /**
   * Enabled only when the own team id is non-empty and that team is present in teams. Any missing
   * link disables it.
   */
  private void updateMyTeamEnabled() {
    binding.matchHeader.setMyTeamEnabled(matchDetail != null && matchDetail.teamData != null
        && matchDetail.teamData.myTeam != null && !TextUtils.isEmpty(matchDetail.teamData.myTeam.teamId)
        && matchDetail.teamData.teams != null
        && matchDetail.teamData.teams.get(matchDetail.teamData.myTeam.teamId) != null);
  }

  private void removeTeam(String teamId) {
    if (matchDetail != null && matchDetail.teamData != null && matchDetail.teamData.teams != null) {
      matchDetail.teamData.teams.remove(teamId);
    }
  }

  /**
   * Status 8 only opens the member panel, and CODE_2 creates a team. Any other status is logged
   * and ignored.
   */
  private void onActionButton() {
    if (!checkAccountReady()) {
      return;
    }
    if (matchStatus == 8) {
      binding.teamMembers.setVisibility(View.VISIBLE);
    } else if (matchStatus == StatusCodes.CODE_2) {
      createTeam();
    } else {
      Logger.e(TAG, "error status:" + matchStatus);
    }
  }

  /**
   * Two gates. Without login, the login screen opens. A login type other than 1 shows a dialog
   * whose button opens login again. Only a logged-in type-1 account passes.
   */
  private boolean checkAccountReady() {
    if (!AccountUtil.isLogin()) {
      AccountUtil.loginAction(this);
      return false;
    }

    if (AccountUtil.getLoginType() != 1) {
      String tips = BaseApplication.getString(R.string.compete_register_title_tips);
      String msg = getString(R.string.match_indi_sign_need_qq);
      DialogHelper.createDialog(this, tips, msg, R.string.compete_register_confirm_account,
          new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              AccountUtil.loginAction(MatchTeamDetailActivity.this);
            }
          }).show();
      return false;
    }

    return true;
  }

  public boolean isTitleBarOverlay() {
    return true;
  }

  @Override
  public void onClick(View v) {
    // Branches on matchStatus. CODE_2 and 8 run the sign-up or team flow behind login and an
    // optional info upload. 16 checks the user's distance before posting a room event, and 17
    // posts the leave-room event. 18 may prompt a download and then posts a launch event. Other
    // values do nothing.
    if (v.getId() == R.id.general_btn) {
      if (matchStatus == StatusCodes.CODE_2 || matchStatus == 8) {
        // 报名或组队
        if (!AccountUtil.isLogin()) {
          AccountUtil.loginAction(this);
          return;
        }
        if (UserInfoChecker.needUpload(matchDetail.signUserInfo)) {
          new UploadUserInfoDialog(this, matchDetail.signUserInfo, esportId,
              1, new UploadUserInfoDialog.UploadListener() {
            @Override
            public void onSuccess() {
              onActionButton();

              // matchStatus is read when the upload succeeds, so any status change while the
              // dialog was open selects the report code.
              StatReporter.create(matchStatus == StatusCodes.CODE_2 ? "23110301" : "23121102")
                  .setMatchId(esportId).report();
            }

            @Override
            public void onFail(Throwable throwable) {
              ToastUtil.makeText(MatchTeamDetailActivity.this,
                  ErrorMessages.getErrorMessage(MatchTeamDetailActivity.this, throwable), 1).show();
              Logger.e(TAG, "upload UserInfo failed:" + throwable);
            }
          }).show();
        } else {
          onActionButton();
          StatReporter.create(matchStatus == StatusCodes.CODE_2 ? "23110301" : "23121102")
              .setMatchId(esportId).report();
        }
      } else if (matchStatus == 16) {
        if (isNearMatchLocation()) { // 进入直播间
          Logger.i(TAG, "enter room");
          RxBus.getInstance().post(new MatchOperateRoomEvent(1));
        } else {
          Logger.i(TAG, "need arrive location");
          DialogHelper.createTwoButtonDialog(this, getResources().getString(R.string.toast_title_warm_prompt),
              getString(R.string.match_need_arrive),
              R.string.known, R.string.match_view_map,
              (dialog, which) -> openMatchMap(dialog, which),
              (dialog, which) -> ignoreDialog(dialog, which))
              .show();
        }
      } else if (matchStatus == 17) { // 退出直播间
        Logger.i(TAG, "quit room");
        RxBus.getInstance().post(new MatchOperateRoomEvent(2));
      } else if (matchStatus == 18) { // 下载游戏
        // The download prompt is only a dialog, so the launch event is posted right after it
        // whether or not the game is installed.
        launchGameDownload();
        // If no detail has loaded, a new GameDetail carrying only a fixed package name is created
        // and kept. Later clicks then skip this branch, and loadGameDetail stops requesting.
        if (gameDetail == null) {
          Logger.i(TAG, "game detail is null");
          gameDetail = new GameDetail();
          gameDetail.pkgName = "com.tencent.tmgp.sgame";
        }

        Logger.i(TAG, "launch game");
        RxBus.getInstance().post(new MatchLaunchGameEvent(gameDetail));
      }
    }
  }

  // 打开地图
  private void openMatchMap(DialogInterface dialog, int which) {
    // This dialog appears only when isNearMatchLocation found locations. getMatchLocation uses the
    // same lookup, so here it returns match info.
    MatchLocationActivity.start(this, getMatchLocation());
  }

  /**
   * No-op handler passed for the dialog's other button.
   */
  private static void ignoreDialog(DialogInterface dialog, int which) {

  }

  @Override
  public void onStatusChanged(int stage, int status, int value) {
    // Chooses which report drives the button. Stage 0 reports are stored in firstStageStatus on
    // every call. With page 0 shown and stage 0 at CODE_2, the member panel's status wins;
    // otherwise only the shown stage's report applies. For example, on page 2 a stage 1 report is
    // dropped, while a stage 2 report sets matchStatus.
    Logger.i(TAG, "onStatusChanged stage " + stage
        + ", status " + status
        + ", value" + value);

    // 设置firstStageStatus
    if (stage == 0) {
      firstStageStatus = status;
    }

    // 组队阶段同步第一阶段状态
    if (currentPage == 0 && firstStageStatus == StatusCodes.CODE_2) {
      matchStatus = binding.teamMembers.getStatus();
    } else if (currentPage == stage) {
      matchStatus = status;
    } else {
      // 无匹配则忽略
      return;
    }
    statusTracker.setStatus(stage, matchStatus, value);
    // Status 19 with value 0 shows an info dialog. The check uses the raw reported status, not the
    // matchStatus chosen above.
    if (status == 19 && value == 0) {
      Logger.i(TAG, "match no result");
      StatReporter.create("23122111")
          .setMatchId(esportId)
          .report();
      DialogHelper.createDialog(this,
          getResources().getString(R.string.match_no_result),
          getResources().getString(R.string.match_need_play_next),
          R.string.known,
          (dialog, which) -> dismissDialog(dialog, which))
          .show();
    }
  }

  /**
   * Pulls the panel's status into matchStatus and the tracker with value 0, but only while page 0
   * is shown; on other pages nothing changes.
   */
  public void notifyStatus() {
    if (currentPage == 0) {
      matchStatus = binding.teamMembers.getStatus();
      statusTracker.setStatus(0, matchStatus, 0);
    }
  }

  // 地址校验
  private boolean isNearMatchLocation() {
    // Returns true when there is no current round, no play data or no locations, so those cases
    // never block entry. Otherwise it returns true once the user is closer to any one site than
    // its diameter; for example, a distance of 80 against a diameter of 100 passes and 120 fails.
    // Play data is indexed by round - 1.
    MatchRoundInfo roundInfo = MatchDataHelper.getCurrentRound(matchDetail);
    if (roundInfo == null) {
      return true;
    }
    MatchPlayData play = MatchDataHelper.getPlayData(matchDetail, roundInfo.round - 1);
    if (play == null || CollectionUtils.isEmpty(play.locations)) {
      return true;
    }
    // 所有站点都未校验通过, 则弹窗提示
    for (MatchLocation location : play.locations) {
      double distance = TencentLocationUtils.distanceBetween(
          userLocation.latitude,
          userLocation.longitude,
          location.latitude,
          location.longitude
      );
      if (distance < location.diameter) {
        return true;
      }
    }
    return false;
  }

  /**
   * Uses the same round and play lookup as isNearMatchLocation, returning null exactly where that
   * method returns true without measuring.
   */
  private MatchInfo getMatchLocation() {
    MatchRoundInfo roundInfo = MatchDataHelper.getCurrentRound(matchDetail);
    if (roundInfo == null) {
      return null;
    }

    MatchPlayData play = MatchDataHelper.getPlayData(matchDetail, roundInfo.round - 1);
    if (play == null || CollectionUtils.isEmpty(play.locations)) {
      return null;
    }
    return MatchDataHelper.getMatchInfo(matchDetail, play.locations);
  }

  // ////////////// 定位部分
  @SuppressLint({"RxLeakedSubscription", "RxSubscribeOnError"})
  private void initLocation() {
    // The location stream is consumed with forEach, and each emitted position goes to onLocation.
    locationViewModel = new NearbyMatchViewModel();
    locationViewModel.requestLocation(this)
        .forEach(latLng -> onLocation(latLng));
  }

  /**
   * Stores the position and recomputes distances on any loaded data. Fragment refresh goes through
   * runOnUiThread, because the emitting thread is not fixed here.
   */
  private void onLocation(LatLng latLng) throws Exception {
    userLocation.longitude = latLng.longitude;
    userLocation.latitude = latLng.latitude;
    updateDistances();
    refreshUi();
  }

  /**
   * Writes the distance from the user to each sign-up and play-stage location into the shared
   * model, skipping null play entries. Fragments read these values after refreshFragments.
   */
  private void updateDistances() {
    if (matchDetail == null || matchDetail.stageInfo == null) {
      return;
    }
    MatchDetail signInStage = matchDetail.stageInfo.signStage;
    if (signInStage != null && !CollectionUtils.isEmpty(signInStage.locations)) {
      for (MatchLocation location : signInStage.locations) {
        location.distance = TencentLocationUtils.distanceBetween(
            userLocation.latitude, userLocation.longitude, location.latitude, location.longitude);
      }
    }

    if (CollectionUtils.isEmpty(matchDetail.stageInfo.playStages)) {
      return;
    }

    for (MatchPlayData play : matchDetail.stageInfo.playStages) {
      if (play == null || CollectionUtils.isEmpty(play.locations)) {
        continue;
      }

      for (MatchLocation location : play.locations) {
        location.distance = TencentLocationUtils.distanceBetween(
            userLocation.latitude, userLocation.longitude, location.latitude, location.longitude);
      }
    }
  }

  private void refreshUi() {
    runOnUiThread(() -> refreshFragments());
  }

  // 刷新位置
  private void refreshFragments() {
    // Sign-up fragments update their location, and team play fragments redraw their player items.
    // Other fragment types are skipped.
    if (pagerAdapter == null) {
      return;
    }

    for (int i = 0; i < pagerAdapter.getCount(); i++) {
      Fragment f = pagerAdapter.getItem(i);
      if (f instanceof MatchSignFragment) {
        ((MatchSignFragment) f).updateLocation();
      }
      if (f instanceof MatchTeamPlayFragment) {
        ((MatchTeamPlayFragment) f).refreshPlayerItem();
      }
    }
  }

  /**
   * No-op handler for the no-result dialog's button.
   */
  private static void dismissDialog(DialogInterface dialog, int which) {

  }

  /**
   * After each load, shows a result image if MatchDataHelper returns a non-zero resource; 0 means
   * none.
   */
  private void showResultDialog() {
    int resourceId = MatchDataHelper.getResultResId(matchDetail);
    if (resourceId != 0) {
      Logger.i(TAG, "showResultDialog resId " + resourceId);
      ImageViewDialog dialog = new ImageViewDialog(this, R.style.JaltaLorDialog, resourceId);
      dialog.show();
    }
  }

  /**
   * Queues an image for the next onResume to show.
   */
  public void setResultResId(int resId) {
    resultResId = resId;
  }

  /**
   * Prompts only when a package name is known and that package is not installed. Confirming calls
   * downloadGame, and cancelling only logs.
   */
  private void launchGameDownload() {
    // 对未安装游戏的情况
    if (gameDetail != null && !TextUtils.isEmpty(gameDetail.pkgName)
        && !PackageUtils.isInstalled(this, gameDetail.pkgName)) {
      Logger.i(TAG, "package not installed");
      Resources resources = getResources();
      MatchTeamDetailActivity activity = this;
      DialogHelper.createTwoButtonDialog(
          this, resources.getString(R.string.compete_register_title_tips),
          resources.getString(R.string.compete_register_msg_downloadgame),
          R.string.cancel, R.string.compete_register_confirm_download,
          (dialog, which) -> activity.downloadGame(dialog, which),
          (dialog, which) -> cancelDownload(dialog, which)).show();
    }
  }

  /**
   * Starts the download tagged battle, shows a toast through the application context and reports.
   * Any exception is logged and swallowed.
   */
  private void downloadGame(DialogInterface dialog, int which) {
    try {
      DownloadManager.getInstance().download(gameDetail, "battle");
      ToastUtil.makeText(BaseApplication.getBaseApplication().getApplication(),
          R.string.toast_content_battle_event_listener_downloading, 0).show();
      StatReporter.create("23122112").report();
    } catch (Exception e) {
      e.printStackTrace();
      Logger.i(TAG, "install or download game exception:" + e.getMessage());
    }
  }

  private static void cancelDownload(DialogInterface dialog, int which) {
    Logger.i(TAG, "cancel download game");
  }

  /**
   * Skips the request once gameDetail is set, including when onClick created one. A login restart
   * builds a new instance, which fetches again.
   */
  private void loadGameDetail(String gameId) {
    if (gameDetail == null) {
      GetGameDetail request = new GetGameDetail(GameRepository.getInstance(), gameId);
      compositeDisposable.add(request.execute()
          .subscribe(gameDetail -> onGameDetail(gameDetail), errorConsumer));
    }
  }

  private void onGameDetail(GameDetail gameDetail) throws Exception {
    this.gameDetail = gameDetail;
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Shows the queued result image and then clears it, so each setResultResId value appears at
    // most once.
    if (resultResId != 0) {
      Logger.i(TAG, "onResume showResult resId " + resultResId);
      ImageViewDialog dialog = new ImageViewDialog(this, R.style.JaltaLorDialog, resultResId);
      dialog.show();
      resultResId = 0;
    }
  }
}
