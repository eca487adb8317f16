/*
 * A header widget for a competition detail screen. It inflates a data-bound layout, shows the
 * league's rank, schedule and award areas, and runs one join button whose behaviour depends on the
 * RegisterClickEvent stored as that button's tag. The download listener callbacks and
 * startDownloadGame rewrite the tag, so each click pauses, restarts, installs or ignores according
 * to the last state shown. Loads and registration run through the host activity's
 * CompositeDisposable, so they happen only when the view sits inside CompeteDetailActivity. Call
 * setLeagueDetail and setGameDetail before the click handlers need their data, and rely on
 * onDetachedFromWindow to unhook the download listeners.
 */
package com.tencent.jaltalor.presentation.widget.compete;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.downloader.DownloadListener;
import com.tencent.jaltalor.component.downloader.DownloadManager;
import com.tencent.jaltalor.component.downloader.DownloadRequest;
import com.tencent.jaltalor.component.utils.AppUtil;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.PackageUtils;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.data.entity.GameDetail;
import com.tencent.jaltalor.data.model.compete.CompeteArea;
import com.tencent.jaltalor.data.model.compete.CompeteDetail;
import com.tencent.jaltalor.data.model.compete.CompeteSchedule;
import com.tencent.jaltalor.data.model.compete.CompeteSubItem;
import com.tencent.jaltalor.data.model.game.GameZone;
import com.tencent.jaltalor.data.repository.CompeteRepositoryImpl;
import com.tencent.jaltalor.data.repository.GameRepositoryImpl;
import com.tencent.jaltalor.databinding.CompeteAwardLayoutBinding;
import com.tencent.jaltalor.databinding.CompeteDetailHeaderBinding;
import com.tencent.jaltalor.domain.interactor.compete.GetCompeteDetail;
import com.tencent.jaltalor.domain.interactor.game.GetGameZone;
import com.tencent.jaltalor.helper.rxevent.BattleRegisterEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.DialogUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.CompeteDetailActivity;
import com.tencent.jaltalor.presentation.activity.LeagueAwardActivity;
import com.tencent.jaltalor.presentation.activity.LeagueRankActivity;
import com.tencent.jaltalor.presentation.activity.LeagueRuleActivity;
import com.tencent.jaltalor.presentation.viewmodels.compete.CompeteDetailViewModel;
import com.tencent.jaltalor.presentation.widget.game.GameDownloader;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * A RelativeLayout that owns the header binding and holds the shared state every handler reads:
 * the league detail, the game detail, the active downloader and any existing download request.
 */
public class CompeteDetailHeaderView extends RelativeLayout {
    public static final String TAG = "CompeteDetailHeaderView";

    // osd区域，子控件
    public SimpleDraweeView coverView;
    /**
     * Assigned in updateScheduleLayout to the schedule header, so it stays null until a league
     * detail has been laid out.
     */
    public ImageView leagueAwardBottomView; // 奖励区域底边部分
    public View pullZoomView;
    // 奖励区域底边View的顶部位置
    private int mAwardBottomViewTop = 0;
    private Context mContext;
    /**
     * Stays null when the context is not a CompeteDetailActivity; the login and account-switch
     * calls then receive null.
     */
    CompeteDetailActivity mActivity;
    /**
     * Null until setLeagueDetail gets a non-null detail; most handlers check it before reporting
     * or adding intent extras.
     */
    CompeteDetail mCompeteDetail;
    // 数据区域
    private CompositeDisposable mCompositeDisposable;
    private CompeteDetailHeaderBinding mCompeteDetailHeaderBinding;
    private GameDetail mGameDetail; // 游戏信息
    // 游戏下载
    private DownloadRequest mDownloadRequest;
    /**
     * Created lazily by handlerStartGame and replaced on every startDownloadGame call.
     */
    private GameDownloader mGameDownloader;
    // 下载事件
    private DownloadListener mDownloadListener = new DownloadListener() {
        @Override
        public void onDownloadComplete(DownloadRequest request) {
            GLog.i(TAG, "onDownloadComplete");
            mCompeteDetailHeaderBinding.competeScheduleJoin.setText(R.string.install_game);
            mCompeteDetailHeaderBinding.competeScheduleJoin.setTextAppearance(mContext, R.style.WhiteMaxBtn);
            mCompeteDetailHeaderBinding.competeScheduleJoin.setTag(new RegisterClickEvent(RegisterClickEvent.EVENT_INSTALL_GAME));
        }

        @Override
        public void onDownloadFailed(DownloadRequest request, int errCode, String errorMsg) {
            GLog.i(TAG, "onDownloadFailed errCode=" + errCode + ",errorMsg=" + errorMsg);
            mCompeteDetailHeaderBinding.competeScheduleJoin.setText(R.string.download_fail);
            mCompeteDetailHeaderBinding.competeScheduleJoin.setTextAppearance(mContext, R.style.WhiteMaxBtn);
            mCompeteDetailHeaderBinding.competeScheduleJoin.setTag(new RegisterClickEvent(RegisterClickEvent.EVENT_DOWNLOAD_RESTART));
        }

        @Override
        public void onProgress(DownloadRequest request, long downloaded, long total, int progress) {
            // With progress 42 the label is the downloading string followed by "42%"; the tag is
            // reset on every progress tick.
            String content = getResources().getString(R.string.downloading) + progress + "%";
            mCompeteDetailHeaderBinding.competeScheduleJoin.setText(content);
            mCompeteDetailHeaderBinding.competeScheduleJoin.setTextAppearance(mContext, R.style.WhiteMaxBtn);
            mCompeteDetailHeaderBinding.competeScheduleJoin.setTag(new RegisterClickEvent(RegisterClickEvent.EVENT_DOWNLOAD_PAUSE));
        }

        @Override
        public void onDownloadPaused(DownloadRequest request) {
            GLog.i(TAG, "onDownloadPaused");
            mCompeteDetailHeaderBinding.competeScheduleJoin.setText(R.string.download_suspend);
            mCompeteDetailHeaderBinding.competeScheduleJoin.setTextAppearance(mContext, R.style.WhiteMaxBtn);
            mCompeteDetailHeaderBinding.competeScheduleJoin.setTag(new RegisterClickEvent(RegisterClickEvent.EVENT_DOWNLOAD_RESTART));
        }
    };

    /**
     * Each constructor stores the context before initView, because initView and later handlers
     * read mContext.
     */
    public CompeteDetailHeaderView(Context context) {
        super(context);
        mContext = context;
        initView(mContext);
    }

    public CompeteDetailHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(mContext);
    }

    public CompeteDetailHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(mContext);
    }

    /**
     * Checks the context type first, so that mActivity and the disposable container are known
     * before the binding is created.
     */
    private void initView(Context context) {
        if (context instanceof CompeteDetailActivity) {
            mActivity = (CompeteDetailActivity) context;
            mCompositeDisposable = mActivity.compositeDisposable;
        }
        // 创建公共绑定
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated layout becomes this view's child.
        // setCompeteHeaderView exposes this view to the layout's binding expressions.
        mCompeteDetailHeaderBinding = DataBindingUtil.inflate(inflater, R.layout.compete_detail_header, this, true);
        mCompeteDetailHeaderBinding.setCompeteHeaderView(this);
        // osd区域子控件
        coverView = mCompeteDetailHeaderBinding.competeCover;
        pullZoomView = mCompeteDetailHeaderBinding.competePullZoom;
        // 点击事件
        mCompeteDetailHeaderBinding.competeScheduleJoin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickJoinView(v);
            }
        });
    }

    // 获取CompeteDetail信息
    public CompeteDetail getLeagueDetail() {
        return mCompeteDetail;
    }

    // 刷新赛事信息,leagueId为赛事id
    public void reloadLeagueDetail(int leagueId) {
        if (leagueId <= 0) {
            return;
        }
        if (mCompositeDisposable != null) {
            mCompositeDisposable.add(new GetCompeteDetail(CompeteRepositoryImpl.getInstance(), leagueId).execute()
                    .subscribe((competeDetail) -> {
                        GLog.i(TAG, "get league detail success:" + competeDetail.toString());
                        setLeagueDetail(competeDetail);
                    }, (Throwable e) -> {
                        GLog.e(TAG, "get league detail error:" + e.getMessage());
                    }));
        }
    }

    /**
     * Stores the detail and then refreshes the header in order: the rank strip, the data-binding
     * view model, the schedule and award areas, and an exposure report. The rank strip is shown
     * only with at least three ranks, for example two ranks leave it GONE.
     */
    public void setLeagueDetail(CompeteDetail competeDetail) {
        // 判断合法性
        if (competeDetail == null) {
            return;
        }
        GLog.i(TAG, "get league detail success:" + competeDetail.toString());
        // 记录数据
        mCompeteDetail = competeDetail;
        // 判断赛事排名情况
        if (mCompeteDetail.competeScoreRanks.size() >= 3) {
            mCompeteDetailHeaderBinding.competeRankLayout.setVisibility(View.VISIBLE);
            if (mCompeteDetail != null) {
                String gameId = String.valueOf(mCompeteDetail.appid);
                String raceId = String.valueOf(mCompeteDetail.leagueId);
                String leagueName = mCompeteDetail.title;
                ReportConfig.newBuilder("20010401")
                        .setRaceId(raceId)// 赛事id
                        .setGameId(gameId)// 游戏id
                        .setContent(leagueName)// 赛事名称
                        .setOpertype("1") // 曝光
                        .report();
            }
        } else {
            mCompeteDetailHeaderBinding.competeRankLayout.setVisibility(View.GONE);
        }
        // 更新界面显示内容
        mCompeteDetailHeaderBinding.setCompeteDetailModel(new CompeteDetailViewModel(mCompeteDetail));
        // 更新赛事赛程、奖励布局
        updateScheduleLayout(mCompeteDetail);
        updateAwardLayout(mCompeteDetail);
        if (mCompeteDetail != null) {
            String gameId = String.valueOf(mCompeteDetail.appid);
            String raceId = String.valueOf(mCompeteDetail.leagueId);
            String leagueName = mCompeteDetail.title;
            ReportConfig.newBuilder("20010201")
                    .setOpertype("1")// 曝光
                    .setRaceId(String.valueOf(raceId))// 赛事id
                    .setGameId(gameId)// 游戏id
                    .setContent(leagueName)// 赛事名称
                    .report();
        }
    }

    // 设置游戏信息,用于下载游戏
    public void setGameDetail(GameDetail gameDetail) {
        mGameDetail = gameDetail;
        // 根据需要更新Button
        updateJoinButton();
    }

    // 主要更新赛程View
    public void updateScheduleLayout(CompeteDetail competeDetail) {
        // 重新设置赛程布局
        int layoutHeight = (int) ((float) DeviceInfoUtil.getWidth(BaseApplication.getBaseApplication().getApplication()) * 0.28f);
        RelativeLayout.LayoutParams scheduleHeaderParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, layoutHeight);
        scheduleHeaderParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        mCompeteDetailHeaderBinding.competeScheduleHeader.setLayoutParams(scheduleHeaderParam);
        mCompeteDetailHeaderBinding.competeScheduleHeader.setVisibility(View.VISIBLE);
        // 记录奖励区域底边控件
        leagueAwardBottomView = mCompeteDetailHeaderBinding.competeScheduleHeader;
        // 上报事件
        if (mCompeteDetail != null) {
            String gameId = String.valueOf(mCompeteDetail.appid);
            String raceId = String.valueOf(mCompeteDetail.leagueId);
            String leagueName = mCompeteDetail.title;
            ReportConfig.newBuilder("20010301")
                    .setOpertype("1")// 曝光
                    .setRaceId(String.valueOf(raceId))// 赛事id
                    .setGameId(gameId)// 游戏id
                    .setContent(leagueName)// 赛事名称
                    .report();
        }
    }

    // 更新奖励信息
    public void updateAwardLayout(CompeteDetail competeDetail) {
        // 更新奖励布局
        CompeteAwardLayoutBinding awardLayoutBinding = mCompeteDetailHeaderBinding.competeAwardList;
        if (TextUtils.equals(competeDetail.leagueType, "league_money")) {
            awardLayoutBinding.competeAwardTitle.setText(R.string.compete_award_money);
            // The "###,###" pattern groups digits in threes with the locale's separator, so
            // 1234567 shows as 1,234,567 in a comma-grouping locale.
            DecimalFormat formater = new DecimalFormat("###,###");
            String money = formater.format(competeDetail.awardMoney);
            awardLayoutBinding.competeAwardMoney.setText(money);
            awardLayoutBinding.competeAwardMoney.setVisibility(View.VISIBLE);
            awardLayoutBinding.competeAwardMoneyIcon.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(competeDetail.leagueType, "league_active")) {
            awardLayoutBinding.competeAwardTitle.setText(R.string.compete_award_title);
            // With awards the three podium views are shown; without any, only the title gets extra
            // bottom padding.
            if (competeDetail.competeAwards.size() > 0) {
                awardLayoutBinding.competeAwardFirst.setVisibility(View.VISIBLE);
                awardLayoutBinding.competeAwardSecond.setVisibility(View.VISIBLE);
                awardLayoutBinding.competeAwardThird.setVisibility(View.VISIBLE);
            } else {
                awardLayoutBinding.competeAwardTitle.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.compete_award_title_padding_bottom));
            }
        }
    }

    // 更新报名按钮
    public void updateJoinButton() {
        if (mGameDetail != null) {
            // 添加下载监听
            mDownloadRequest = DownloadManager.getInstance(mContext.getApplicationContext()).getDownloadRequestByUrl(mGameDetail.downloadUrl);
            if (mDownloadRequest != null) {
                mDownloadRequest.addDownloadListener(mDownloadListener);
            }
        }
    }

    /**
     * Measures lazily through getGlobalVisibleRect and caches rect.top. A result of 0, for example
     * before layout or when the view is off-screen, is measured again on the next call. If
     * measuring throws, the screen width is used as the value.
     */
    public int getAwardBottomViewTop() {
        try {
            if (mAwardBottomViewTop <= 0 && leagueAwardBottomView != null) {
                Rect rect = new Rect();
                leagueAwardBottomView.getGlobalVisibleRect(rect);
                mAwardBottomViewTop = rect.top;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            mAwardBottomViewTop = (int) DeviceInfoUtil.getWidth(mContext);
        }
        return mAwardBottomViewTop;
    }

    // 响应点击事件
    public void onClickAwardTitleView(View view) {
        Context context = view.getContext();
        Intent intent = new Intent(context, LeagueAwardActivity.class);
        if (mCompeteDetail != null) {
            intent.putExtra("league_id", mCompeteDetail.leagueId);
            intent.putExtra("league_awards", mCompeteDetail.competeAwardDetails);
            intent.putExtra("appid", mCompeteDetail.appid);
            intent.putExtra("league_title", mCompeteDetail.title);

            if (mCompeteDetail != null) {
                String gameId = String.valueOf(mCompeteDetail.appid);
                String raceId = String.valueOf(mCompeteDetail.leagueId);
                String leagueName = mCompeteDetail.title;
                ReportConfig.newBuilder("20010203")
                        .setRaceId(String.valueOf(raceId))// 赛事id
                        .setGameId(gameId == null ? "" : gameId)// 游戏id
                        .setContent(leagueName == null ? "" : leagueName)// 赛事名称
                        .report();
            }
        }
        context.startActivity(intent);
    }

    // 处理点击事件
    // 根据不同的事件类型执行相应的操作
    public void onClickJoinView(View view) {
        Object eventObject = view.getTag();
        if (eventObject instanceof RegisterClickEvent) {
            RegisterClickEvent event = (RegisterClickEvent) eventObject;

            GLog.i(TAG, "onclick join button:" + event.toString());
            switch (event.getClickType()) {
                case RegisterClickEvent.EVENT_LEAGUE_NOTSTART: {
                    break;
                }
                case RegisterClickEvent.EVENT_LEAGUE_REGISTER: {
                    // 注册
                    handlerLeagueRegister();
                    break;
                }
                case RegisterClickEvent.EVENT_LEAGUE_START_GAME: {
                    // 开始游戏
                    handlerStartGame();
                    break;
                }
                case RegisterClickEvent.EVENT_DOWNLOAD_PAUSE: {
                    // 暂停下载
                    pauseDownloadGame();
                    break;
                }
                case RegisterClickEvent.EVENT_DOWNLOAD_RESTART: {
                    startDownloadGame();
                    break;
                }
                case RegisterClickEvent.EVENT_INSTALL_GAME: {
                    // 安装游戏
                    if (installGame()) {
                        // 主动根据赛事id去刷新赛事数据
                        if (mCompeteDetail != null) {
                            reloadLeagueDetail(mCompeteDetail.leagueId);
                        }
                    }
                    break;
                }
            }
        }
    }

    // 点击报名事件处理
    private void handlerLeagueRegister() {
        if (mCompeteDetail == null) {
            return;
        }
        String gameId = String.valueOf(mCompeteDetail.appid);
        String raceId = String.valueOf(mCompeteDetail.leagueId);
        String leagueName = mCompeteDetail.title;
        ReportConfig.newBuilder("20010302")
                .setRaceId(String.valueOf(raceId))// 赛事id
                .setGameId(gameId)// 游戏id
                .setContent(leagueName)// 赛事名称
                .report();
        if (AccountUtil.isLogin()) {
            // 非QQ登录时请求切换帐号
            if (AccountUtil.getLoginType() != 1) {
                switchAccount();
            } else if (mCompositeDisposable != null) {
                // 拉取报名必须信息
                GetGameZone getGameZone = new GetGameZone(GameRepositoryImpl.getInstance(), mCompeteDetail.appid, "qq");
                // 订阅异步操作
                mCompositeDisposable.add(getGameZone.execute().subscribe((GameZone gameZone) -> {
                    GLog.i(TAG, "get game zone success:" + gameZone.toString());
                    // The dialog shares the disposable container, and its listener links
                    // registration back to this view: success broadcasts a BattleRegisterEvent
                    // with type 3 and the league id, then reloads the league and reports.
                    final CompeteRegisterDialog registerDialog = new CompeteRegisterDialog(mContext);
                    registerDialog.initLeagueRegister(mCompeteDetail, gameZone, mGameDetail);
                    registerDialog.setSubscription(mCompositeDisposable);
                    registerDialog.setLeagueRegisterListener(new CompeteRegisterDialog.LeagueRegisterListener() {
                        @Override
                        public void onRegisterSuccess() {
                            // 发送报名事件
                            RxBus.getInstance().post(new BattleRegisterEvent(3, mCompeteDetail.leagueId));
                            // 赛事报名成功
                            reloadLeagueDetail(mCompeteDetail.leagueId);
                            String gameId = String.valueOf(mCompeteDetail.appid);
                            String raceId = String.valueOf(mCompeteDetail.leagueId);
                            String leagueName = mCompeteDetail.title;
                            ReportConfig.newBuilder("20010303")
                                    .setOpertype("3") // 赛事注册成功上报
                                    .setRaceId(String.valueOf(raceId))// 赛事id
                                    .setGameId(gameId)// 游戏id
                                    .setContent(leagueName)// 赛事名称
                                    .report();
                        }

                        @Override
                        public void onSwitchAccount() {
                            // 切换帐号对话框
                            AccountUtil.switchAccount(mActivity);
                        }

                        @Override
                        public void onRequestDownload() {
                            // 游戏下载
                            startDownloadGame();
                        }
                    });
                    registerDialog.show();
                }, (Throwable e) -> {
                    // The failure message depends on connectivity: the server message when
                    // NetInfoUtil reports a usable network, otherwise the network message.
                    GLog.i(TAG, "get game zone fail:" + e.toString());
                    Resources res = mContext.getResources();
                    String className = res.getString(R.string.compete_register_title_fail);
                    String networkContent = res.getString(R.string.compete_register_msg_network);
                    String content = NetInfoUtil.isNetSupport(mContext) ? res.getString(R.string.compete_register_msg_server) : networkContent;
                    DialogUtil.createCustomDialog(mContext, className, content).show();
                }));
            }
        } else {
            AccountUtil.loginAction(mActivity);
        }
    }

    // 开始游戏事件处理
    private void handlerStartGame() {
        Resources res = mContext.getResources();
        // 首先判断游戏包名是否合法
        if (mGameDetail != null && !TextUtils.isEmpty(mGameDetail.pkgName)) {
            // 判断游戏包名是否安装
            if (PackageUtils.isPackageInstalled(mContext, mGameDetail.pkgName)) {
                // 开始游戏
                AppUtil.startApp(mContext, mGameDetail.pkgName, null, 0);
                if (mCompeteDetail != null) {
                    String gameId = String.valueOf(mCompeteDetail.appid);
                    String raceId = String.valueOf(mCompeteDetail.leagueId);
                    String leagueName = mCompeteDetail.title;
                    ReportConfig.newBuilder("20010305")
                            .setOpertype("8")// 进入游戏
                            .setRaceId(String.valueOf(raceId))// 赛事id
                            .setGameId(gameId)// 游戏id
                            .setContent(leagueName)// 赛事名称
                            .report();
                }
            } else {
                // 判断游戏包资源是否存在,没有则拉起下载对话框
                if (mGameDownloader == null) {
                    mGameDownloader = new GameDownloader(mGameDetail);
                }
                // Declared final so the dialog's click listener can read it; the file's existence
                // is captured when the dialog is built and is not re-checked when the button is
                // clicked.
                final boolean isPackageExist = new File(mGameDownloader.getDownloaderPath()).exists();
                String className = res.getString(R.string.compete_register_title_tips);
                String content = res.getString(R.string.compete_register_msg_downloadgame);
                int btnText = R.string.compete_register_confirm_download;
                // An existing local file wins over a paused download. Confirming a paused download
                // still calls startDownloadGame, which restarts through a new downloader.
                if (isPackageExist) { // 本地资源存在
                    btnText = R.string.compete_register_install_game;
                    content = res.getString(R.string.compete_register_msg_installgame);
                } else if (mGameDownloader.isDownloadPause()) {
                    btnText = R.string.compete_register_confirm_ok;
                    content = getResources().getString(R.string.dialog_content_compete_detail_header_view_continue);
                }
                // 创建一个基础对话框
                DialogUtil.createCustomDialog(mContext, className, content, btnText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (isPackageExist) {
                            // 安装游戏
                            installGame();
                        } else {
                            // 请求下载
                            startDownloadGame();
                        }
                    }
                }).show();
            }
        } else {
            // 不合法弹tips
            String className = res.getString(R.string.compete_register_title_tips);
            String content = res.getString(R.string.compete_register_msg_startgame_fail);
            DialogUtil.createCustomDialog(mContext, className, content).show();
        }
    }

    /**
     * Reports the download start, then always builds a new GameDownloader from mGameDetail. If the
     * package file already exists, the button switches straight to install and no download starts.
     */
    final void startDownloadGame() {
        if (mCompeteDetail != null) {
            String gameId = String.valueOf(mCompeteDetail.appid);
            String raceId = String.valueOf(mCompeteDetail.leagueId);
            String leagueName = mCompeteDetail.title;
            ReportConfig.newBuilder("20010308")
                    .setRaceId(String.valueOf(raceId))// 赛事id
                    .setGameId(gameId)// 游戏id
                    .setContent(leagueName)// 赛事名称
                    .setOpertype("7") // 开始下载
                    .report();
        }
        mGameDownloader = new GameDownloader(mGameDetail);
        // 判断本地安装包是否存在
        final boolean isPackageExist = new File(mGameDownloader.getDownloaderPath()).exists();
        if (isPackageExist) { // 本地资源存在
            mCompeteDetailHeaderBinding.competeScheduleJoin.setText(R.string.install_game);
            mCompeteDetailHeaderBinding.competeScheduleJoin.setTextAppearance(mContext, R.style.GoldenMaxBtn);
            mCompeteDetailHeaderBinding.competeScheduleJoin.setTag(new RegisterClickEvent(RegisterClickEvent.EVENT_INSTALL_GAME));
        } else {
            // 按钮置为开始下载状态，点击无响应
            mCompeteDetailHeaderBinding.competeScheduleJoin.setText(R.string.download_start);
            mCompeteDetailHeaderBinding.competeScheduleJoin.setTextAppearance(mContext, R.style.WhiteMaxBtn);
            mCompeteDetailHeaderBinding.competeScheduleJoin.setTag(new RegisterClickEvent(RegisterClickEvent.EVENT_LEAGUE_NONE));
            // 启动下载
            mGameDownloader.setDownloadListener(mDownloadListener);
            mGameDownloader.startDownload();
        }
    }

    /**
     * Pauses by URL through the DownloadManager; the button changes only when the listener reports
     * the pause.
     */
    private void pauseDownloadGame() {
        if (!TextUtils.isEmpty(mGameDetail.downloadUrl)) {
            DownloadManager.getInstance(mContext.getApplicationContext()).pause(mGameDetail.downloadUrl);
        }
    }

    /**
     * Returns false when there is no game detail or no download URL. Otherwise it installs through
     * a fresh GameDownloader, leaving mGameDownloader untouched.
     */
    private boolean installGame() {
        boolean result = false;
        if (mGameDetail != null && !TextUtils.isEmpty(mGameDetail.downloadUrl)) {
            result = new GameDownloader(mGameDetail).installGame();
        }
        return result;
    }

    // 请求切换帐号
    private void switchAccount() {
        Resources res = mContext.getResources();
        String className = res.getString(R.string.compete_register_title);
        String content = res.getString(R.string.compete_register_msg_qq);
        DialogUtil.createCustomDialog(mContext, className, content,
                R.string.compete_register_confirm_account, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AccountUtil.switchAccount(mActivity);
                    }
                }).show();
    }

    // 查看赛事规则信息
    public void onClickJoinTipsView(View view) {
        Context context = view.getContext();
        Intent intent = new Intent(context, LeagueRuleActivity.class);
        if (mCompeteDetail != null) {
            intent.putExtra("league_id", mCompeteDetail.leagueId);
            intent.putExtra("league_rules", mCompeteDetail.competeRules);
            intent.putExtra("league_appid", mCompeteDetail.appid);
            intent.putExtra("league_title", mCompeteDetail.title);
            context.startActivity(intent);
        }
        if (mCompeteDetail != null) {
            String gameId = String.valueOf(mCompeteDetail.appid);
            String raceId = String.valueOf(mCompeteDetail.leagueId);
            String content = String.valueOf(mCompeteDetail.title);
            ReportConfig.newBuilder("20010306")
                    .setRaceId(String.valueOf(raceId))// 赛事id
                    .setGameId(gameId)// 游戏id
                    .setContent(content)// 赛事名称
                    .report();
        }
    }

    // 更多排名
    public void onClickRankMoreView(View view) {
        Context context = view.getContext();
        Intent intent = new Intent(context, LeagueRankActivity.class);
        if (mCompeteDetail != null) {
            // 取当前赛程
            CompeteSchedule schedule = CompeteSchedule.getCurrentSchedule(mCompeteDetail.competeSchedules);
            // 取当前赛区
            int subLeagueId = 0;
            int areaId = 0;
            ArrayList<CompeteArea> areaList = new ArrayList<>();
            for (CompeteSubItem subItem : mCompeteDetail.competeSubItems) {
                if (subItem.isCurrent) {
                    subLeagueId = subItem.subLeagueId;
                    areaList = subItem.competeAreas;
                    // Only areas inside the current sub-item are searched, so an area flagged
                    // current under another sub-league is ignored.
                    for (CompeteArea area : subItem.competeAreas) {
                        if (area.isCurrent) {
                            areaId = area.areaId;
                        }
                    }
                }
            }
            intent.putExtra("league_id", mCompeteDetail.leagueId);
            intent.putExtra("schedule_id", schedule != null ? schedule.scheduleId : 0);
            intent.putExtra("subleague_id", subLeagueId);
            intent.putExtra("area_id", areaId);
            intent.putExtra("area_list", areaList);
            intent.putExtra("appId", mCompeteDetail.appid);
            intent.putExtra("league_title", mCompeteDetail.title);
            context.startActivity(intent);

            String gameId = String.valueOf(mCompeteDetail.appid);
            String raceId = String.valueOf(mCompeteDetail.leagueId);
            String content = mCompeteDetail.title;
            ReportConfig.newBuilder("20010402")
                    .setRaceId(String.valueOf(raceId))// 赛事id
                    .setGameId(gameId)// 游戏id
                    .setContent(content)// 赛事名称
                    .setOpertype("1")
                    .report();
        }

    }

    /**
     * Unhooks both the downloader listener and the shared request listener, so download callbacks
     * cannot update the button after the view leaves the window; super runs last.
     */
    @Override
    protected void onDetachedFromWindow() {
        // 移除下载监听
        if (mGameDownloader != null) {
            GLog.i(TAG, "onDetachedFromWindow and removeDownloadListener");
            mGameDownloader.removeDownloadListener();
        }
        if (mDownloadRequest != null) {
            mDownloadRequest.removeDownloadListener(mDownloadListener);
        }
        super.onDetachedFromWindow();
    }

    /**
     * The object stored as the join button's tag. mType selects the branch in onClickJoinView, and
     * mData is an optional payload that this view does not read.
     */
    public static class RegisterClickEvent {
        public static final int EVENT_LEAGUE_NONE = 0; // 无操作
        public static final int EVENT_LEAGUE_NOTSTART = 1; // 比赛还未开始
        public static final int EVENT_LEAGUE_REGISTER = 2; // 比赛可以注册
        public static final int EVENT_LEAGUE_START_GAME = 3; // 比赛已经开始，可以参赛
        public static final int EVENT_DOWNLOAD_PAUSE = 4;//暂停下载
        public static final int EVENT_DOWNLOAD_RESTART = 5; //重新开始下载
        public static final int EVENT_INSTALL_GAME = 6; //安装游戏

        private int mType;
        private Object mData;

        public RegisterClickEvent(int type) {
            mType = type;
        }

        public void setEventData(Object data) {
            mData = data;
        }

        public int getClickType() {
            return mType;
        }

        public Object getClickData() {
            return mData;
        }

        /**
         * Used in the click log. EVENT_LEAGUE_NONE and any unknown type have no case, so they
         * produce an empty string.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            switch (mType) {
                case EVENT_LEAGUE_NOTSTART:
                    sb.append("paramType=league not start");
                    break;
                case EVENT_LEAGUE_REGISTER:
                    sb.append("paramType=league register");
                    break;
                case EVENT_LEAGUE_START_GAME:
                    sb.append("paramType=start game");
                    break;
                case EVENT_INSTALL_GAME:
                    sb.append("paramType=install game");
                    break;
                case EVENT_DOWNLOAD_PAUSE:
                    sb.append("paramType=download pause");
                    break;
                case EVENT_DOWNLOAD_RESTART:
                    sb.append("paramType=download restart");
                    break;
            }
            return sb.toString();
        }
    }
}
