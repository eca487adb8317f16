/*
 * Shows a game-download panel for the current anchor inside a video room, either as a portrait
 * card added to the chat container or as a landscape card in the video foreground. Entrances come
 * from a server query on init and refresh (first list entry only, shown after a one second delay)
 * or from a room push command, and every display passes through showAnchorGameEntrance, which
 * skips installed packages and entrances the user has closed. A main-looper handler carries two
 * messages: a delayed show and an auto-hide timer that is restarted only when a different entrance
 * object is displayed. Download and pack-up clicks start a download or record the entrance as
 * closed, send reports, then slide the panel out, while a per-download listener reports completion
 * or failure.
 */
package com.tencent.jaltalor.decorators.videoroom;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.hybrid.utils.DisplayUtil;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.RoomDecorator;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.downloader.DownloadRequest;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.PackageUtils;
import com.tencent.jaltalor.component.utils.WeakReferenceHandler;
import com.tencent.jaltalor.data.entity.AppParams;
import com.tencent.jaltalor.data.model.anchorgame.GameDistEntrance;
import com.tencent.jaltalor.domain.interactor.anchorgame.CloseAnchorGameDist;
import com.tencent.jaltalor.domain.interactor.anchorgame.GetAnchorGameDist;
import com.tencent.jaltalor.domain.interactor.anchorgame.ReportAnchorGameDownloadAction;
import com.tencent.jaltalor.helper.download.NoticeDownloadListener;
import com.tencent.jaltalor.helper.download.NoticeDownloader;
import com.tencent.jaltalor.helper.push.PushCommand;
import com.tencent.jaltalor.helper.push.pushcmd.AnchorGameDistCommand;
import com.tencent.jaltalor.helper.util.StringFormatUtil;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.QQToast;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * Decorator whose working state is the entrance in mCurGameDistEntrance plus two lazily inflated
 * panel roots; the roots are reused across shows and are rebuilt only after destroyVideoRoom nulls
 * them.
 */
public class AnchorGameDecorator extends RoomDecorator implements
        Handler.Callback, View.OnClickListener, RoomDecorator.AnchorGameInstigator
{
    private static final String TAG = "RoomDecorator.AnchorGameDecorator";

    /**
     * What codes for the two messages handled in handleMessage: a pending show carrying a
     * GameDistEntrance in obj, and the auto-hide timer.
     */
    private static final int MSG_SHOW_ANCHOR_GAME = 1;
    private static final int MSG_HIDE_ANCHOR_GAME = 2;
    /**
     * Slide-in and slide-out animation length in milliseconds, used by both panels.
     */
    private static final int ANIMATION_DURATION_TIME = 700;

    /**
     * Delay before a queried or re-shown entrance is displayed.
     */
    private static final long DELAY_SHOW_ANCHOR_GAME = 1000;
    /**
     * Default auto-hide delay of 30000 ms, replaced by the entrance's duration_secs when that is
     * positive.
     */
    private static final long DELAY_HIDE_ANCHOR_GAME = 1000 * 30;

    private VideoRoomViewModel mVideoRoomViewModel;

    /**
     * Handler on the main looper with this decorator as its callback, so delayed shows and hides
     * run on the UI thread even when the query result arrives on another thread.
     */
    private Handler mMainHandler = new WeakReferenceHandler(Looper.getMainLooper(), this);
    private Activity mActivity;
    private VideoRoomContext mRoomContext;
    private CompositeDisposable mSubscriptions;

    /**
     * Landscape panel root; its LandViewHolder is stored in the view tag so a later show can reuse
     * the views.
     */
    private LinearLayout mLandLayoutRoot;
    /**
     * Portrait panel root; its PortraitViewHolder is stored in the view tag in the same way.
     */
    private RelativeLayout mPortraitLayoutRoot;

    /**
     * Updated only by onSwitchOrientation; together with the room state it decides between the
     * portrait and landscape panel.
     */
    private int mCurrentOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    /**
     * Entrance currently shown, or null once hidden; it is compared by reference in
     * setCurGameDistEntrance, so a re-post of this same object does not count as new.
     */
    private GameDistEntrance mCurGameDistEntrance;

    @Override
    protected void initVideoRoom() {
        // The subscriptions, room context and view model come from the shared decorator host;
        // later calls use mRoomContext and mSubscriptions directly, so they must be set before
        // getAnchorGameInfo runs.
        mSubscriptions = getDecorators().getSubscriptions();
        mRoomContext = getDecorators().getRoomContext();
        mVideoRoomViewModel = getDecorators().getVideoModel();
        // With no view model mActivity stays null, and showAnchorGameEntrance then returns without
        // showing anything.
        if (mVideoRoomViewModel != null) {
            mActivity = mVideoRoomViewModel.getContext();
        }

        getAnchorGameInfo();
    }

    @Override
    protected void onVideoRoomRefresh() {
        super.onVideoRoomRefresh();
        // A refresh queries again; the result is a new entrance object, so if shown it counts as
        // new and gets a fresh auto-hide timer.
        getAnchorGameInfo();
    }

    @Override
    protected void onReceiveRoomPushCommand(PushCommand pushCommand) {
        // Push entrances are shown at once without the one second delay, and only when videoType
        // is 1 and the entrance belongs to this room's anchor.
        if (pushCommand instanceof AnchorGameDistCommand) {
            GLog.i(TAG, "received AnchorGameCommand");
            AnchorGameDistCommand anchorGameDistCommand = (AnchorGameDistCommand) pushCommand;
            if (mRoomContext.videoType == 1) {
                GameDistEntrance gameDistEntrance = anchorGameDistCommand.mGameDistEntrance;
                if (gameDistEntrance != null && mRoomContext.anchorId == gameDistEntrance.anchor_id) {
                    showAnchorGameEntrance(gameDistEntrance);
                }
            }

        }
    }

    /**
     * Queries entrances for this anchor and program, uses only the first entry of the list, and
     * ignores it if its anchor_id differs from the room's; an empty or null list shows nothing,
     * and errors are only logged.
     */
    private void getAnchorGameInfo() {
        mSubscriptions.add(new GetAnchorGameDist(mRoomContext.anchorId, mRoomContext.getProgramId())
                .execute()
                .subscribe(gameDist -> {
                    if (gameDist != null && gameDist.mGameDistEntrance != null && gameDist.mGameDistEntrance.size() > 0) {
                        GameDistEntrance gameDistEntrance = gameDist.mGameDistEntrance.get(0);
                        if (gameDistEntrance != null && gameDistEntrance.anchor_id == mRoomContext.anchorId) {
                            // The entrance rides in message.obj; handleMessage checks its type
                            // before calling showAnchorGameEntrance.
                            Message message = mMainHandler.obtainMessage(MSG_SHOW_ANCHOR_GAME);
                            message.obj = gameDistEntrance;
                            mMainHandler.sendMessageDelayed(message, DELAY_SHOW_ANCHOR_GAME);
                        }
                    }
                }, e -> {
                    GLog.e(TAG, "getAnchorGameInfo error, throwable=" + e.toString());
                }));

    }

    /**
     * 关闭入口
     */
    private void closeAnchorGameEntrance(String entrance_id) {
        // An empty id does nothing at all: no server call and no local record.
        if (!TextUtils.isEmpty(entrance_id)) {
            mSubscriptions.add(new CloseAnchorGameDist(entrance_id).execute().subscribe(dummy -> {
                GLog.i(TAG, "closeAnchorGameEntrance success, dummy = " + dummy);
            }, e -> {
                GLog.e(TAG, "closeAnchorGameEntrance error, throwable = " + e);
            }));

            // The closed-id map lives on BaseApplication, so a closed entrance stays hidden in
            // every room for the life of the process; it is created lazily on first close.
            if (BaseApplication.mAnchorGameEntranceMap == null) {
                BaseApplication.mAnchorGameEntranceMap = new HashMap<>();
            }
            // Recorded right after subscribing, not in the success callback, so the entrance is
            // treated as closed locally even if the server call fails.
            BaseApplication.mAnchorGameEntranceMap.put(entrance_id, true);
        }
    }


    /**
     * Removes both panels from their parents at once with no animation; it leaves
     * mCurGameDistEntrance and the pending handler messages untouched.
     */
    private void clearAnchorGameView() {
        if (mPortraitLayoutRoot != null && mPortraitLayoutRoot.getParent() != null) {
            ViewGroup parent = (ViewGroup) mPortraitLayoutRoot.getParent();
            if (parent != null) {
                parent.removeView(mPortraitLayoutRoot);
            }
        }

        if (mLandLayoutRoot != null && mLandLayoutRoot.getParent() != null) {
            ViewGroup parent = (ViewGroup) mLandLayoutRoot.getParent();
            if (parent != null) {
                parent.removeView(mLandLayoutRoot);
            }
        }
    }


    /**
     * Entry point for every display; each early return below leaves the current panel and timers
     * as they were.
     */
    private void showAnchorGameEntrance(GameDistEntrance gameDistEntrance) {
        if (gameDistEntrance == null || mActivity == null) {
            return;
        }

        // Nothing is shown while a view with id container_anchor_present_root exists in the
        // activity.
        if (mActivity.findViewById(R.id.container_anchor_present_root) != null) {
            return;
        }

        // Skips entrances whose package is already installed on the device.
        if (PackageUtils.isPackageInstalled(mActivity, gameDistEntrance.pkg_name)) {
            // 游戏已经安装
            return;
        }

        // Skips entrances whose id was recorded by closeAnchorGameEntrance; entrances with an
        // empty id are never filtered here.
        if (BaseApplication.mAnchorGameEntranceMap != null && !TextUtils.isEmpty(gameDistEntrance.entrance_id)) {
            Boolean closed = BaseApplication.mAnchorGameEntranceMap.get(gameDistEntrance.entrance_id);
            if (closed != null && closed) {
                // 已经关闭的，不再展示
                return;
            }
        }

        // 先把老的游戏应用移除掉
        clearAnchorGameView();

        // The old panel has just been removed; isNewGameEntrance is false only when the same
        // object is shown again, e.g. the re-post from onSwitchOrientation.
        boolean isNewGameEntrance = setCurGameDistEntrance(gameDistEntrance);
        boolean isFullScreenMode;
        // A room state of 2 is treated as full screen and always uses the landscape panel.
        if (getDecorators().getRoomState() == 2) {
            isFullScreenMode = true;
        } else {
            isFullScreenMode = false;
        }

        boolean isPortrait;
        // Portrait card only when not full screen and the last reported orientation is not
        // landscape; every other case goes to showLandGameEntrance.
        if (isFullScreenMode || mCurrentOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            isPortrait = false;
        } else {
            isPortrait = true;
        }

        if (isPortrait) {
            showPortraitGameEntrance();
        } else {
            showLandGameEntrance(isFullScreenMode);
        }

        if (isNewGameEntrance) {
            // 仅当新的游戏应用才启动定时自动消失
            mMainHandler.removeMessages(MSG_HIDE_ANCHOR_GAME);
            Message message = mMainHandler.obtainMessage(MSG_HIDE_ANCHOR_GAME);
            // 设置多久后自动消失
            long hideDelayTime = DELAY_HIDE_ANCHOR_GAME;
            // Example: duration_secs 15 gives 15 × 1000 = 15000 ms; 0 or a negative value keeps
            // the 30000 ms default; any earlier hide timer was cancelled just above.
            if (mCurGameDistEntrance.duration_secs > 0) {
                hideDelayTime = mCurGameDistEntrance.duration_secs * 1000;
            }
            mMainHandler.sendMessageDelayed(message, hideDelayTime);
        }
    }


    /**
     * Stores the entrance and reports whether it is a different object; null clears the field and
     * returns false, so callers use it to clear state.
     */
    private boolean setCurGameDistEntrance(GameDistEntrance gameDistEntrance) {
        if (gameDistEntrance == null) {
            mCurGameDistEntrance = gameDistEntrance;
            return false;
        }

        if (mCurGameDistEntrance != null) {
            // Reference identity only: an entrance with equal content but from a new query or push
            // is a different object and returns true.
            if (mCurGameDistEntrance == gameDistEntrance) {
                // 两个gameDistEntrance的地址是同一个，代表同一个游戏入口
                return false;
            }
        }

        mCurGameDistEntrance = gameDistEntrance;
        return true;
    }

    private void showPortraitGameEntrance() {
        if (mActivity == null) {
            return;
        }
        // Needs the chat container to be present and a RelativeLayout, since the panel is added
        // with RelativeLayout params.
        RelativeLayout chatLayoutRoot = (RelativeLayout) mActivity.findViewById(R.id.container_chat);
        if (chatLayoutRoot == null || mCurGameDistEntrance == null) {
            return;
        }

        PortraitViewHolder portraitViewHolder;
        // Inflated once; passing chatLayoutRoot with attachToRoot false gives it correct layout
        // inflation without adding it, and it is added later with explicit params.
        if (mPortraitLayoutRoot == null) {
            LayoutInflater mLayoutInflater = LayoutInflater.from(mActivity);
            mPortraitLayoutRoot = (RelativeLayout) mLayoutInflater.inflate(R.layout.anchor_game_portrait_classics, chatLayoutRoot, false);

            portraitViewHolder = new PortraitViewHolder();
            portraitViewHolder.gameIcon = (SimpleDraweeView) mPortraitLayoutRoot.findViewById(R.id.game_icon);
            portraitViewHolder.gameName = (TextView) mPortraitLayoutRoot.findViewById(R.id.game_name);
            portraitViewHolder.gameTip = (TextView) mPortraitLayoutRoot.findViewById(R.id.game_tip);
            portraitViewHolder.packUpView = (ImageView) mPortraitLayoutRoot.findViewById(R.id.portrait_pack_up);
            portraitViewHolder.downloadView = (Button) mPortraitLayoutRoot.findViewById(R.id.portrait_download);

            mPortraitLayoutRoot.setTag(portraitViewHolder);
        } else {
            // Reuse path: stale icon and texts are cleared first so an entrance without an icon or
            // name does not show the previous game's.
            portraitViewHolder = (PortraitViewHolder) mPortraitLayoutRoot.getTag();
            // 先清除掉老的图像和游戏介绍
            portraitViewHolder.gameIcon.setImageURI("");
            portraitViewHolder.gameName.setText("");
            portraitViewHolder.gameTip.setText("");
        }

        // 点击监听
        portraitViewHolder.downloadView.setOnClickListener(this);
        // Listeners are set on every show because the held views may have been reused from an
        // earlier entrance.
        portraitViewHolder.packUpView.setOnClickListener(this);
        // 图像
        if (!TextUtils.isEmpty(mCurGameDistEntrance.icon)) {
            Uri uri = Uri.parse(mCurGameDistEntrance.icon);
            portraitViewHolder.gameIcon.setImageURI(uri);
        }
        // 游戏介绍
        if (!TextUtils.isEmpty(mCurGameDistEntrance.game_name)) {
            portraitViewHolder.gameName.setText(mCurGameDistEntrance.game_name);
        }
        // The download count is formatted and inserted into the anchor_game_tip string.
        String human_dl_count = StringFormatUtil.formatQuantitySmall(mCurGameDistEntrance.dl_count);
        String text = String.format(mActivity.getString(R.string.anchor_game_tip), human_dl_count);
        SpannableString span = new SpannableString(text);
        // Colours human_dl_count.length() characters starting at index 2, e.g. a 4-character count
        // colours indices 2 to 5; the span fits the count only if the string resource places it at
        // index 2.
        span.setSpan(new ForegroundColorSpan(0xFFFFCB59), 2, human_dl_count.length() + 2,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        portraitViewHolder.gameTip.setText(span);
        // 布局
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        mActivity.getResources().getDimensionPixelSize(R.dimen.anchor_game_portrait_layout_height));
        // Added with a full-width layout of the portrait height dimension; clearAnchorGameView
        // earlier removed any previous parent, so the view is not attached twice.
        chatLayoutRoot.addView(mPortraitLayoutRoot, params);

        // Starts one panel height above its final position and slides down to it.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0,
                -mActivity.getResources().getDimensionPixelSize(R.dimen.anchor_game_portrait_layout_height),
                0);
        translateAnimation.setDuration(ANIMATION_DURATION_TIME);
        translateAnimation.setInterpolator(new AccelerateInterpolator());
        mPortraitLayoutRoot.startAnimation(translateAnimation);

        // 曝光
        mRoomContext.getReportBuilder("10020217")
                .setPosition(mCurGameDistEntrance.appid)
                .report();
    }


    /**
     * Builds or reuses the landscape panel and adds it to the outer foreground in full screen or
     * the inner foreground otherwise.
     */
    private void showLandGameEntrance(boolean isFullScreenMode) {
        if (mCurGameDistEntrance == null || mActivity == null) {
            return;
        }

        LandViewHolder landViewHolder;
        if (mLandLayoutRoot == null) {
            LayoutInflater mLayoutInflater = LayoutInflater.from(mActivity);
            // Inflated with no parent, so the XML root layout params are dropped and the params
            // built below are the only ones applied.
            mLandLayoutRoot = (LinearLayout) mLayoutInflater.inflate(R.layout.anchor_game_land, null);

            landViewHolder = new LandViewHolder();
            landViewHolder.gameIcon = (SimpleDraweeView) mLandLayoutRoot.findViewById(R.id.game_icon);
            landViewHolder.gameTip = (TextView) mLandLayoutRoot.findViewById(R.id.game_tip);
            landViewHolder.packUpView = (ImageView) mLandLayoutRoot.findViewById(R.id.land_pack_up);
            landViewHolder.downloadView = (Button) mLandLayoutRoot.findViewById(R.id.land_download);

            mLandLayoutRoot.setTag(landViewHolder);
        } else {
            landViewHolder = (LandViewHolder) mLandLayoutRoot.getTag();
            // 先清除掉老的图像和游戏介绍
            landViewHolder.gameIcon.setImageURI("");
            landViewHolder.gameTip.setText("");
        }

        // 点击监听
        landViewHolder.downloadView.setOnClickListener(this);
        landViewHolder.packUpView.setOnClickListener(this);
        // 图像
        if (!TextUtils.isEmpty(mCurGameDistEntrance.icon)) {
            Uri uri = Uri.parse(mCurGameDistEntrance.icon);
            landViewHolder.gameIcon.setImageURI(uri);
        }
        // 游戏简介
        if (!TextUtils.isEmpty(mCurGameDistEntrance.game_name)) {
            landViewHolder.gameTip.setText(mCurGameDistEntrance.tips);
        }

        // Full screen places the panel in the outer RelativeLayout foreground, near the danmaku
        // area.
        if (isFullScreenMode) {
            RelativeLayout outerForegroundView = mVideoRoomViewModel.roomBaseLayout.outerForegroundView;
            RelativeLayout.LayoutParams params =
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                            mActivity.getResources().getDimensionPixelSize(R.dimen.anchor_game_land_layout_height));

            // RelativeLayout rules such as ABOVE work only among siblings, so the danmaku view
            // must be a direct child of outerForegroundView for this branch.
            View firstChild = outerForegroundView.findViewById(R.id.danmaku_layout);
            if (firstChild != null && firstChild.getParent() == outerForegroundView) {
                params.addRule(RelativeLayout.ABOVE, R.id.danmaku_layout);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                params.rightMargin = Math.round(DensityUtil.dp2px(mActivity, 15));
                params.bottomMargin = Math.round(DensityUtil.dp2px(mActivity, 5));
            } else {
                // 弹幕view并不是该布局的直接子view
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                // Otherwise the panel is pinned to the bottom-right, and the danmaku height
                // reported by the host plus 5 dp stands in for the ABOVE rule.
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                params.rightMargin = Math.round(DensityUtil.dp2px(mActivity, 15));
                // 全屏模式
                params.bottomMargin = getDecorators().getDanmuHeightToBottomInFullScreenMode() +
                        Math.round(DensityUtil.dp2px(mActivity, 5));
            }

            outerForegroundView.addView(mLandLayoutRoot, params);

        } else {
            // Windowed mode uses the inner FrameLayout, bottom-end with 65 dp bottom and 10 dp
            // right margins.
            FrameLayout innerForegroundView = mVideoRoomViewModel.roomBaseLayout.innerForegroundView;
            FrameLayout.LayoutParams params =
                    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                            mActivity.getResources().getDimensionPixelSize(R.dimen.anchor_game_land_layout_height));
            // 小窗口模式
            params.gravity = Gravity.BOTTOM | Gravity.END;
            params.bottomMargin = Math.round(DensityUtil.dp2px(mActivity, 65));
            params.rightMargin = Math.round(DensityUtil.dp2px(mActivity, 10));

            innerForegroundView.addView(mLandLayoutRoot, params);
        }

        // 等待mLandLayoutRoot View展示结束才开始动画
        mLandLayoutRoot.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The width is 0 until the first layout pass, so the slide-in start offset can
                // only be computed here.
                if (v == mLandLayoutRoot) {
                    int width = right - left;
                    if (width > 0) {
                        // Removed before animating so later layout changes do not restart the
                        // slide-in.
                        v.removeOnLayoutChangeListener(this);

                        ViewGroup.MarginLayoutParams layoutParams = null;
                        if (v.getLayoutParams() != null
                                && v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                            layoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                        }
                        // Starts off-screen to the right by width plus right margin, e.g. 300 px
                        // wide with a 15 px margin starts 315 px right and slides to 0.
                        TranslateAnimation translateAnimation = new TranslateAnimation(
                                width + (layoutParams != null ? layoutParams.rightMargin : 0), 0, 0, 0);
                        translateAnimation.setDuration(ANIMATION_DURATION_TIME);
                        translateAnimation.setInterpolator(new AccelerateInterpolator());
                        mLandLayoutRoot.startAnimation(translateAnimation);
                    }
                }
            }
        });

        // 曝光
        if (isFullScreenMode) {
            // Exposure report; the extras value is "1" in full screen and "0" in windowed mode,
            // matching the click and completion reports.
            mRoomContext.getReportBuilder("10020533")
                    .setPosition(mCurGameDistEntrance.appid)
                    .setExtras("1")
                    .report();
        } else {
            mRoomContext.getReportBuilder("10020533")
                    .setPosition(mCurGameDistEntrance.appid)
                    .setExtras("0")
                    .report();
        }

    }


    /**
     * @param appId    游戏统一id
     * @param mUrl     下载链接
     * @param pkgName  游戏包名
     * @param appName  游戏名称
     * @param type     主播插播类型,在上报中有用
     */
    private void startDownloadGame(String appId, String mUrl, String pkgName, String appName, int type) {
        // Any empty field aborts the download with no toast, close or report.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(mUrl) || TextUtils.isEmpty(pkgName)
                || TextUtils.isEmpty(appName)) {
            return;
        }
        AppParams params = new AppParams(mUrl, appId, pkgName);
        params.mVia = "game";
        // 在开始下载同时为下载任务添加一个监听,及时获取下载结果
        NoticeDownloader.getInstance().addDownloadListener(new GameDownloadListener(mRoomContext.getGameId(),
                mRoomContext.anchorId,
                mRoomContext.getProgramId(),
                appId,
                type,
                mUrl,
                mSubscriptions));
        // The listener was registered just before this call, so it is in place before the download
        // produces any event.
        NoticeDownloader.getInstance().startDownload(params);
        // The started game's entrance is marked closed so it is not offered again in this process.
        closeAnchorGameEntrance(mCurGameDistEntrance.entrance_id);
        // 下载游戏时显示提示toast
        QQToast.makeText(BaseApplication.getBaseApplication().getApplication(),
                String.format(mActivity.getString(R.string.anchor_game_download_tip),
                        mCurGameDistEntrance.game_name), 1).show();
        // Status 1 reports that the download started; GameDownloadListener later sends 2 or 3.
        reportGameDownload(mRoomContext.anchorId, mRoomContext.getProgramId(), mCurGameDistEntrance.appid, type,
                1, mSubscriptions);
    }

    /**
     * 上报下载游戏的结果(下载开始,下载成功,下载失败)
     *
     * @param anchorId   主播ID
     * @param programId  节目ID
     * @param gameId     此处是指appid，具体参考AnchorGameDecorator.GameDownloadListener#appId
     * @param actionType 主播插播类型
     * @param status     下载状态(1开始下载、2下载成功、3下载失败)
     */
    private static void reportGameDownload(long anchorId, String programId, String gameId, int actionType,
                                           int status, CompositeDisposable subscription) {

        // Static so GameDownloadListener can call it with its own captured values; the result is
        // only logged, and a null subscription leaves the disposable untracked.
        Disposable disposable =
                new ReportAnchorGameDownloadAction(anchorId, programId, gameId, actionType, status).execute()
                        .subscribe(success -> {
                            GLog.i(TAG, "reportGameDownload success, dummy = " + success);
                        }, throwable -> {
                            GLog.e(TAG, "reportGameDownload error, throwable=" + throwable.toString());
                        });

        if (subscription != null) {
            subscription.add(disposable);
        }
    }


    @Override
    public void onClick(View v) {
        // Both download buttons start a download and then animate the panel out; both pack-up
        // buttons mark the entrance closed and animate it out.
        switch (v.getId()) {
            case R.id.portrait_download:
                if (mCurGameDistEntrance != null) {
                    // Type 2 marks a portrait download; GameDownloadListener uses the same code to
                    // pick its completion report.
                    startDownloadGame(mCurGameDistEntrance.appid,
                            mCurGameDistEntrance.url,
                            mCurGameDistEntrance.pkg_name,
                            mCurGameDistEntrance.game_name,
                            2);
                    mRoomContext.getReportBuilder("10020218")
                            .setPosition(mCurGameDistEntrance.appid)
                            .report();

                    // 下载后直接隐藏
                    hideAnchorGameEntrance();

                }
                break;

            case R.id.land_download:
                if (mCurGameDistEntrance != null) {
                    // Landscape downloads use type 3 in full screen and type 1 otherwise, with
                    // extras "1" or "0" on the click report.
                    if (getDecorators().getRoomState() == 2) {
                        startDownloadGame(mCurGameDistEntrance.appid,
                                mCurGameDistEntrance.url,
                                mCurGameDistEntrance.pkg_name,
                                mCurGameDistEntrance.game_name,
                                3);
                        mRoomContext.getReportBuilder("10020534")
                                .setPosition(mCurGameDistEntrance.appid)
                                .setExtras("1")
                                .report();
                    } else {
                        startDownloadGame(mCurGameDistEntrance.appid,
                                mCurGameDistEntrance.url,
                                mCurGameDistEntrance.pkg_name,
                                mCurGameDistEntrance.game_name,
                                1);
                        mRoomContext.getReportBuilder("10020534")
                                .setPosition(mCurGameDistEntrance.appid)
                                .setExtras("0")
                                .report();
                    }

                    // 下载后直接隐藏
                    hideAnchorGameEntrance();

                }
                break;

            case R.id.portrait_pack_up:
                // Pack-up closes the entrance server-side and locally, so showAnchorGameEntrance
                // filters it out later.
                if (mCurGameDistEntrance != null) {
                    // 关闭入口
                    closeAnchorGameEntrance(mCurGameDistEntrance.entrance_id);

                    mRoomContext.getReportBuilder("10020219")
                            .setPosition(mCurGameDistEntrance.appid)
                            .report();
                }

                // Hides even when no entrance is current, so the panel can still be dismissed.
                hideAnchorGameEntrance();
                break;

            case R.id.land_pack_up:
                if (mCurGameDistEntrance != null) {
                    // 关闭入口
                    closeAnchorGameEntrance(mCurGameDistEntrance.entrance_id);

                    if (getDecorators().getRoomState() == 2) {
                        mRoomContext.getReportBuilder("10020535")
                                .setPosition(mCurGameDistEntrance.appid)
                                .setExtras("1")
                                .report();
                    } else {
                        mRoomContext.getReportBuilder("10020535")
                                .setPosition(mCurGameDistEntrance.appid)
                                .setExtras("0")
                                .report();
                    }
                }

                hideAnchorGameEntrance();
                break;
        }
    }

    /**
     * Immediate hide for the AnchorGameInstigator contract: removes the views without animation,
     * clears the entrance and cancels the auto-hide, leaving any pending show message in place.
     */
    @Override
    public void hideAnchorGame() {
        clearAnchorGameView();
        setCurGameDistEntrance(null);
        mMainHandler.removeMessages(MSG_HIDE_ANCHOR_GAME);
    }


    /**
     * Animated hide used by clicks and the auto-hide timer; the entrance is cleared first, so the
     * same entrance shown again later counts as new.
     */
    private void hideAnchorGameEntrance() {
        setCurGameDistEntrance(null);

        mMainHandler.removeMessages(MSG_HIDE_ANCHOR_GAME);
        if (mPortraitLayoutRoot != null && mPortraitLayoutRoot.getParent() != null) {

            // A portrait panel whose top is above 2 px is removed at once; at or near the top of
            // its parent it first slides up one panel height.
            if (mPortraitLayoutRoot.getTop() > 2) {
                ViewGroup parent = (ViewGroup) mPortraitLayoutRoot.getParent();
                if (parent != null) {
                    parent.removeView(mPortraitLayoutRoot);
                }
            } else {

                TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0,
                        -mActivity.getResources().getDimensionPixelSize(R.dimen.anchor_game_portrait_layout_height));
                translateAnimation.setDuration(ANIMATION_DURATION_TIME);
                translateAnimation.setInterpolator(new AccelerateInterpolator());
                translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The view is removed only after the slide finishes, so it stays visible
                        // during the animation.
                        ViewGroup parent = (ViewGroup) mPortraitLayoutRoot.getParent();
                        if (parent != null) {
                            parent.removeView(mPortraitLayoutRoot);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                mPortraitLayoutRoot.startAnimation(translateAnimation);

            }
        }

        if (mLandLayoutRoot != null && mLandLayoutRoot.getParent() != null) {

            // Slides right by width plus right margin, e.g. 300 px wide with a 15 px margin moves
            // 315 px, and is then removed in onAnimationEnd.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mLandLayoutRoot.getLayoutParams();
            TranslateAnimation translateAnimation = new TranslateAnimation(0,
                    mLandLayoutRoot.getWidth() + (layoutParams != null ? layoutParams.rightMargin : 0),
                    0, 0);
            translateAnimation.setDuration(ANIMATION_DURATION_TIME);
            translateAnimation.setInterpolator(new AccelerateInterpolator());
            translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    ViewGroup parent = (ViewGroup) mLandLayoutRoot.getParent();
                    if (parent != null) {
                        parent.removeView(mLandLayoutRoot);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            mLandLayoutRoot.startAnimation(translateAnimation);
        }
    }


    @Override
    public void onSwitchOrientation(int orientation, boolean isInFullScreenMode) {
        // Only the stored orientation changes here; the panel choice is made again on the next
        // show.
        mCurrentOrientation = orientation;
        // 重新展示当前的游戏应用
        if (mCurGameDistEntrance != null) {
            clearAnchorGameView();
            // Re-posts the same entrance object, so setCurGameDistEntrance returns false and the
            // running auto-hide timer is kept rather than restarted.
            Message message = mMainHandler.obtainMessage(MSG_SHOW_ANCHOR_GAME);
            message.obj = mCurGameDistEntrance;
            mMainHandler.sendMessageDelayed(message, DELAY_SHOW_ANCHOR_GAME);
        }

    }

    /**
     * Returns true for every message, including unknown ones, so the handler does no further
     * processing.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_SHOW_ANCHOR_GAME: {
                if (msg.obj != null && msg.obj instanceof GameDistEntrance) {
                    showAnchorGameEntrance((GameDistEntrance) msg.obj);
                }
                break;
            }
            case MSG_HIDE_ANCHOR_GAME: {
                hideAnchorGameEntrance();
                break;
            }
        }

        return true;
    }

    /**
     * Cancels both pending messages so nothing shows or hides after the room is destroyed; nulling
     * the roots makes the next show inflate fresh views.
     */
    @Override
    protected void destroyVideoRoom(boolean isFinish) {
        super.destroyVideoRoom(isFinish);
        mMainHandler.removeMessages(MSG_HIDE_ANCHOR_GAME);
        mMainHandler.removeMessages(MSG_SHOW_ANCHOR_GAME);
        mPortraitLayoutRoot = null;
        mLandLayoutRoot = null;
    }

    /**
     * Views of the portrait panel, kept in its root's tag so reuse skips the findViewById lookups.
     */
    private class PortraitViewHolder {
        private SimpleDraweeView gameIcon;
        private TextView gameName;
        private TextView gameTip;

        private Button downloadView;
        private ImageView packUpView;
    }

    /**
     * Views of the landscape panel, which shows tips in place of a separate name view.
     */
    private class LandViewHolder {
        private SimpleDraweeView gameIcon;
        private TextView gameTip;

        private Button downloadView;
        private ImageView packUpView;
    }

    /**
     * app下载监听器
     */
    private class GameDownloadListener implements NoticeDownloadListener<AppParams> {
        /**
         * Each listener tracks one download and keeps the report values captured when it started,
         * so later changes to the current entrance do not affect its reports.
         */
        private String gameId;
        private long anchorId;
        private String programId;
        private String appId;
        private int actionType;
        /**
         * Matched against each request's URL; events for other downloads are ignored.
         */
        String downloadUrl;
        CompositeDisposable subscriptions;

        /**
         * @param gameId     游戏ID
         * @param anchorId   主播ID
         * @param programId  节目ID
         * @param appId      游戏统一id
         * @param actionType 主播插播类型,在上报中有用
         */
        GameDownloadListener(String gameId, long anchorId, String programId, String appId, int actionType,
                             String downloadUrl, CompositeDisposable subscriptions) {
            this.gameId = gameId;
            this.anchorId = anchorId;
            this.programId = programId;
            this.appId = appId;
            this.actionType = actionType;
            this.downloadUrl = downloadUrl;
            this.subscriptions = subscriptions;
        }

        @Override
        public void onDownloadComplete(DownloadRequest<AppParams> downloadRequest) {
            // Reports success (status 2) only for this listener's URL, then unregisters so the
            // completion is reported once.
            if (downloadRequest.getDownloadUrl() != null && downloadRequest.getDownloadUrl().equals(downloadUrl)) {
                reportGameDownload(anchorId, programId, appId, actionType,
                        2, subscriptions);
                NoticeDownloader.getInstance().removeDownloadListener(this);

                // Action type 2 (portrait) sends its own report; 3 (full-screen landscape) and any
                // other value (windowed landscape) share one report with extras "1" or "0".
                if (2 == actionType) {
                    mRoomContext.getReportBuilder("10020220")
                            .setGameId(gameId)
                            .setPosition(appId)
                            .setAnchorId(anchorId)
                            .setProgramId(programId)
                            .report();
                } else if (3 == actionType) {
                    mRoomContext.getReportBuilder("10020536")
                            .setGameId(gameId)
                            .setPosition(appId)
                            .setExtras("1")
                            .setAnchorId(anchorId)
                            .setProgramId(programId)
                            .report();
                } else {
                    mRoomContext.getReportBuilder("10020536")
                            .setGameId(gameId)
                            .setPosition(appId)
                            .setExtras("0")
                            .setAnchorId(anchorId)
                            .setProgramId(programId)
                            .report();
                }
            }
        }

        @Override
        public void onDownloadFailed(DownloadRequest<AppParams> downloadRequest, int errCode, String msg) {
            // Failure for this URL reports status 3 and unregisters, so no success is reported
            // afterwards.
            if (downloadRequest.getDownloadUrl() != null && downloadRequest.getDownloadUrl().equals(downloadUrl)) {
                reportGameDownload(anchorId, programId, appId, actionType,
                        3, subscriptions);
                NoticeDownloader.getInstance().removeDownloadListener(this);
            }
        }

        /**
         * Pause, install, progress and verify events are not reported by this listener.
         */
        @Override
        public void onDownloadPaused(DownloadRequest<AppParams> downloadRequest) {

        }

        @Override
        public void onInstall(int status, String msg) {
        }

        @Override
        public void onProgress(DownloadRequest<AppParams> downloadRequest, long readedBytes, long totalBytes, int newProgress) {

        }

        @Override
        public void onAppVerify(int statusCode, AppParams params) {

        }
    }
}
