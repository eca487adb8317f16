/*
 * Keeps the fan guardian state for the room's current anchor: the guardian status, the merged
 * medal list, the anchor's own medal and the medal the user wears. Room lifecycle hooks and bus
 * events (gift bought, login, guardian opened, user level change, anchor id notice) call
 * refreshStatus and updateMedals. Those calls run network use cases, store the results in fields
 * and push them to the view model's panelDispatcher. Wearing and unwearing change the local isWore
 * flags and dispatch the change before the server call is sent. Every subscription goes into the
 * decorators' shared CompositeDisposable, so initVideoRoom must run before any method that adds to
 * mSubscriptions.
 */
package com.tencent.jaltalor.decorators.room;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.RoomDecorator;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.danmaku.business.model.FansGuardianMedal;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.wns.exception.WnsBusinessException;
import com.tencent.jaltalor.data.model.anchorcard.AnchorCardData;
import com.tencent.jaltalor.data.model.guardian.FansGuardianStatus;
import com.tencent.jaltalor.data.model.video.DualInfo;
import com.tencent.jaltalor.data.model.weex.WeexConfig;
import com.tencent.jaltalor.decorators.AVType;
import com.tencent.jaltalor.domain.interactor.guardian.GetAllMedalList;
import com.tencent.jaltalor.domain.interactor.guardian.GetFansGuardianStatus;
import com.tencent.jaltalor.domain.interactor.guardian.GetGuardianOpenStatus;
import com.tencent.jaltalor.domain.interactor.guardian.GuardianRenewCheck;
import com.tencent.jaltalor.domain.interactor.guardian.UnWearFansGuardianMedal;
import com.tencent.jaltalor.domain.interactor.guardian.WearFansGuardianMedal;
import com.tencent.jaltalor.domain.interactor.pidinfo.GetPidInfoBatch;
import com.tencent.jaltalor.domain.interactor.union.UnionObservableUtil;
import com.tencent.jaltalor.helper.rxevent.AnchorInfoEvent;
import com.tencent.jaltalor.helper.rxevent.GiftEvent;
import com.tencent.jaltalor.helper.rxevent.GuardianOpenEvent;
import com.tencent.jaltalor.helper.rxevent.GuardianStatusEvent;
import com.tencent.jaltalor.helper.rxevent.LoginEvent;
import com.tencent.jaltalor.helper.rxevent.NoticeAnchorIdEvent;
import com.tencent.jaltalor.helper.rxevent.UserLevelChangeEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.util.ToastUtil;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.activity.DanmakuBadgeActivity;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.danmaku.DanmakuBadgeFragment;
import com.tencent.jaltalor.presentation.widget.login.SceneTypeLogin;
import com.tencent.jaltalor.presentation.widget.video.guardian.GuardianMedalDialog;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Also serves as the room's GuardianInstigator, so other room code reads the cached status and
 * medals and triggers guardian actions through the overridden interface methods here.
 */
public class GuardianDecorator extends RoomDecorator implements RoomDecorator.GuardianInstigator {

    private static final String TAG = "GuardianDecorator";

    /**
     * Null until initVideoRoom copies it from the decorators; refreshStatus reads the room context
     * from getDecorators() instead.
     */
    private VideoRoomContext mRoomContext;
    private VideoRoomViewModel mVideoModel;
    private AnchorCardData mAnchorInfo;
    /**
     * Owned by the decorators rather than this class, so these subscriptions share its lifetime.
     */
    private CompositeDisposable mSubscriptions;

    /**
     * Replaced only when updateMedals yields a non-empty list; the same list object is handed to
     * the panel dispatcher.
     */
    private List<FansGuardianMedal> mMedalList = new ArrayList<>();
    /**
     * Set by wearMedal and by the reconciliation in updateMedals, cleared by unwearMedal; its name
     * is matched against fresh medals so the worn flag carries over refreshes.
     */
    private FansGuardianMedal mWoreMedal;
    /**
     * Filled only when the open-status reply has anchorHasPrivilege == 1 and a non-empty medal
     * name; passed to the badge dialog when present.
     */
    private FansGuardianMedal mAnchorMedal;

    /**
     * Null until the first GetFansGuardianStatus reply; onGuardianOpen changes it in place.
     */
    private FansGuardianStatus mStatus;
    /**
     * Set when openGuardian launches the guard page; onResume clears it and re-fetches status once
     * the user comes back.
     */
    private boolean isOpening = false;

    /**
     * Set by an open GuardianOpenEvent and cleared on the next onResume.
     */
    private boolean mHasEvent = false;

    @Override
    protected void initVideoRoom() {
        super.initVideoRoom();
        // The subscriptions, context and view model are taken first because each listener and
        // fetch below uses them.
        mSubscriptions = getDecorators().getSubscriptions();
        mRoomContext = getDecorators().getRoomContext();
        mVideoModel = getDecorators().getVideoModel();
        listenBuyResult();
        listenAnchorInfo();
        guardianRenewCheck();
        refreshStatus();
        registerEvent();
        updateMedals();
    }

    /**
     * Refreshes medals after a successful gift purchase, since buying can change medal state.
     */
    private void listenBuyResult() {
        mSubscriptions.add(mVideoModel.getRxBus().toObservable(GiftEvent.class)
                .subscribe(event -> {
                    // Events for other anchors are skipped. With room anchor 100, a buy_success
                    // for anchor 200 does nothing; one for anchor 100 refreshes.
                    if (event.getEventType().equals("buy_success") && event.anchorId == mRoomContext.anchorId) {
                        GLog.i("UpdateLogic", "buy gift success.");
                        updateMedals();
                    }
                }, e -> {
                    GLog.e("UpdateLogic", "buy error:" + e.toString());
                }));
    }

    private void listenAnchorInfo() {
        // Only info for the room's own anchor is cached; updateMedals later copies its anchorId
        // into each medal's currentAnchor. Errors here are dropped silently.
        mSubscriptions.add(RxBus.getInstance(1).toObservable(AnchorInfoEvent.class)
                .subscribe(event -> {
                    if (mRoomContext.anchorId == event.anchorId) {
                        mAnchorInfo = event.anchorInfo;
                    }
                }, e -> {
                }));
        mSubscriptions.add(RxBus.getInstance().toObservable(GuardianOpenEvent.class).subscribe(guardianOpenEvent -> {
            // Only an open event triggers a refresh; a closed one is ignored.
            if (guardianOpenEvent.isOpen) {
                mHasEvent = true;
                updateMedals();
            }
        }, e -> GLog.e("GuardianDecorator", "err:" + e.toString())));
    }

    private void registerEvent() {
        // 登录事件
        mSubscriptions.add(RxBus.getInstance().toObservable(LoginEvent.class).subscribe(loginEvent -> {
            // Only a login with result 0 refreshes; failed logins and other login event types are
            // ignored.
            if (TextUtils.equals(loginEvent.getEventType(), LoginEvent.EVENT_TYPE_LOGIN) && loginEvent.getResult() == 0) {
                refreshStatus();
                updateMedals();
            }
        }, error -> GLog.w(TAG, "error in receive LoginEvent" + error.getMessage())));

        mSubscriptions.add(mVideoModel.getRxBus().toObservable(NoticeAnchorIdEvent.class).subscribe(noticeAnchorIdEvent -> {
            GLog.i(TAG, "GET Anchor ID : " + noticeAnchorIdEvent.getId());
            // Fetches status for the id carried by the event, which is not checked against the
            // room's anchor.
            getAnchorGuardStatus(noticeAnchorIdEvent.getId());
        }, err -> {
        }));

        mSubscriptions.add(mVideoModel.getRxBus().toObservable(UserLevelChangeEvent.class).subscribe(userLevelChangeEvent -> {
            // Only level type 2 changes trigger a medal refresh.
            if (userLevelChangeEvent.getLevelType() == 2) {
                GLog.i(TAG, "updateMedals");
                updateMedals();
            }
        }, err -> {
            GLog.i(TAG, "err " + err.getMessage());
        }));
    }

    @Override
    protected void onGetAVSuccess(AVType type) {
        updateMedals();
    }

    @Override
    protected void onPanelChange(int fromForm, int from, int to) {
        super.onPanelChange(fromForm, from, to);
        // Refreshes only for panel changes of form 0 that leave a non-zero panel: (0, 2, 0)
        // refreshes, (0, 0, 2) and (1, 2, 0) do not.
        if (fromForm == 0) {
            if (from != 0) updateMedals();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs the renew check on every resume, so it repeats each time the room comes back to the
        // foreground.
        guardianRenewCheck();
        if (mHasEvent) {
            mHasEvent = false;
        }
        // Coming back from the guard page opened by openGuardian, so status is fetched again to
        // pick up a possible purchase.
        if (isOpening) {
            isOpening = false;
            refreshStatus();
        }
    }

    @Override
    protected void onVideoRoomRefresh() {
        super.onVideoRoomRefresh();
        refreshStatus();
        updateMedals();
    }

    @Override
    public FansGuardianStatus getGuardianStatus() {
        return mStatus;
    }

    @Override
    public FansGuardianMedal getWoreMedal() {
        return mWoreMedal;
    }

    @Override
    public FansGuardianMedal getAnchorGuardian() {
        return mAnchorMedal;
    }

    @Override
    public void openGuardian(boolean renew) {
        // Logged-out users get the guard login scene instead; isOpening stays false, so onResume
        // will not re-fetch.
        if (!AccountUtil.isLogin()) {
            AccountUtil.loginAction(mVideoModel.getContext(), SceneTypeLogin.SCENE_TYPE_GUARD);
            return;
        }
        isOpening = true;
        VideoRoomContext roomContext = getDecorators().getRoomContext();
        if (null != roomContext) {
            ArrayList<WebViewHelper.MatcherPattern> paramsList = new ArrayList<>();
            // The guard page template is filled by replacing the {anchorid} placeholder with the
            // room's anchor id.
            paramsList.add(new WebViewHelper.MatcherPattern("{anchorid}", String.valueOf(roomContext.anchorId)));
            WeexConfig config = WebViewHelper.getInstance().getWeexConfigByType("live-guard", paramsList);
            BrowserActivity.startWeex(mVideoModel.getContext(), config, "live-guard");
        }
    }

    @Override
    public void openDanmakuBadgeDialog(boolean gotoSetting) {
        GLog.i(TAG, "openDanmakuBadgeDialog openActivity=" + gotoSetting);
        try {
            // All three are null before initVideoRoom; the method returns quietly in that case.
            if (mVideoModel == null || mVideoModel.getContext() == null || mRoomContext == null) {
                return;
            }
            FragmentActivity activity = mVideoModel.getContext();
            // true opens the full badge settings screen; false shows the badge fragment as a
            // dialog for this room.
            if (gotoSetting) {
                Intent intent = new Intent(activity, DanmakuBadgeActivity.class);
                activity.startActivity(intent);
            } else {

                final DanmakuBadgeFragment danmakuBadgeSettingFragment = new DanmakuBadgeFragment();
                Bundle bundle = new Bundle();
                bundle.putLong("arg_key_anchor_id", mRoomContext.anchorId);
                // The anchor medal is optional; without it the fragment gets only the anchor id.
                if (mAnchorMedal != null) {
                    bundle.putParcelable("arg_key_anchor_guardian", mAnchorMedal);
                }
                danmakuBadgeSettingFragment.setArguments(bundle);
                danmakuBadgeSettingFragment.setShowDialog();
                danmakuBadgeSettingFragment.setDanmakuConfigListener(new DanmakuBadgeFragment.DanmakuBadgeConfigListener() {
                    @Override
                    public void saveBadgeConfigFail(@NotNull Throwable throwable) {
                        ToastUtil.showToast(R.string.net_work_error);
                    }

                    @Override
                    public void saveBadgeConfigSuccess() {
                        ToastUtil.showToast(R.string.danmaku_badge_save_success);
                        // The dialog closes only on a successful save; on failure it stays open
                        // and a network error toast is shown.
                        danmakuBadgeSettingFragment.dismiss();
                    }
                });
                danmakuBadgeSettingFragment.show(activity.getSupportFragmentManager(), "DanmakuBadgeDialog");
                ReportConfig.newBuilder("150050020010")
                        .setExt0("1")
                        .setExt6(String.valueOf(mRoomContext.anchorId))
                        .report();
            }
        } catch (Exception e) {
            GLog.e(TAG, "openDanmakuBadgeDialog exception:" + e.toString());
        }
    }

    @Override
    public void wearMedal(FansGuardianMedal medal) {
        // Optimistic update: changed medals are dispatched before the server replies. Wearing
        // anchor B while A is worn dispatches [A off, B on]; wearing the already-worn anchor's
        // medal again dispatches only that medal.
        ArrayList<FansGuardianMedal> changedMedals = new ArrayList<>();
        if (mWoreMedal != null && medal.anchorId != mWoreMedal.anchorId) {
            mWoreMedal.isWore = false;
            changedMedals.add(mWoreMedal);
        }
        mWoreMedal = medal;
        mWoreMedal.isWore = true;
        changedMedals.add(mWoreMedal);
        dispatchChangedMedal(changedMedals);

        mSubscriptions.add(new WearFansGuardianMedal(medal.anchorId).execute().subscribe(result -> {
            ToastUtil.showToast(BaseApplication.getString(R.string.already_wear_guardian_medal));
        }, e -> {
            GLog.w(TAG, "wear medal failed", e);
            // Only two business error codes get handling: each shows its own "full" toast, opens
            // the badge dialog so the user can free a slot, and reports with the anchor id. Other
            // errors are only logged.
            if (e instanceof WnsBusinessException) {
                int errCode = ((WnsBusinessException) e).getErrorCode();
                if (errCode == -620004) {
                    ToastUtil.showToast(R.string.wear_err_all_full);
                    mVideoModel.getRoomDecorators().openDanmakuBadgeDialog(false);
                    long anchorId = mVideoModel.getRoomDecorators().getAnchorId();
                    ReportConfig.newBuilder("150062020130")
                            .setExt6(String.valueOf(anchorId))
                            .report();
                } else if (errCode == -620003) {
                    ToastUtil.showToast(R.string.wear_err_guardian_full);
                    mVideoModel.getRoomDecorators().openDanmakuBadgeDialog(false);
                    long anchorId = mVideoModel.getRoomDecorators().getAnchorId();
                    ReportConfig.newBuilder("150062020130")
                            .setExt6(String.valueOf(anchorId))
                            .report();
                }
            }
        }));
    }

    @Override
    public void unwearMedal(FansGuardianMedal medal) {
        ArrayList<FansGuardianMedal> list = new ArrayList<>();
        // A worn medal for a different anchor is also flagged off and dispatched together with the
        // medal being removed.
        if (mWoreMedal != null && medal.anchorId != mWoreMedal.anchorId) {
            mWoreMedal.isWore = false;
            list.add(mWoreMedal);
        }
        medal.isWore = false;
        list.add(medal);
        dispatchChangedMedal(list);
        mSubscriptions.add(new UnWearFansGuardianMedal(medal.anchorId).execute().subscribe(result -> {
                    GLog.i(TAG, "unWear medal result=" + result);
                }, e -> GLog.w(TAG, "unWear medal failed" + e.getMessage()))
        );
        // Cleared after the request is queued, whatever the server result.
        mWoreMedal = null;
    }

    @Override
    public void onGuardianOpen(long anchorId) {
        GLog.i("OpenGuardHB", "receive heartbeat for open guard");
        updateMedals();
        if (mStatus != null) {
            mStatus.isOpen = true;
            mStatus.openStatus = 1;
        }
        FansGuardianStatus guardianStatus = new FansGuardianStatus();
        guardianStatus.isOpen = true;
        guardianStatus.anchorHasPrivilege = mStatus != null ? mStatus.anchorHasPrivilege : false;
        guardianStatus.openStatus = 1;
        mVideoModel.getRxBus().post(new GuardianStatusEvent(anchorId, guardianStatus));
    }

    @Override
    public boolean isGuardianOpen() {
        // Reports the isOpening flag, which is true only between openGuardian and the next
        // onResume.
        return isOpening;
    }

    private void guardianRenewCheck() {
        // Needs a room context and a logged-in account; the reply is only logged.
        if (mRoomContext != null && AccountUtil.isLogin()) {
            mSubscriptions.add(new GuardianRenewCheck(mRoomContext.anchorId).execute().subscribe(guardianRenewCheckOpResult -> {
                GLog.i(TAG, "guardianRenewCheckResult:" + guardianRenewCheckOpResult.empty);
            }, err -> {
                GLog.e(TAG, "guardianRenewCheckResult err:" + err.toString());
            }));
        }
    }

    private void updateMedals() {
        if (mVideoModel != null) {
            // Joins the all-medals and open-status requests; the combiner gets both replies, each
            // holding either an exception or a result. A failure in one still lets the other's
            // medals through.
            Observable<List<FansGuardianMedal>> single = UnionObservableUtil.union(new GetAllMedalList(),
                    new GetGuardianOpenStatus(mVideoModel.getVideoRoomContext().anchorId),
                    (result, guardianOpenStatusOpResult) -> {
                        ArrayList<FansGuardianMedal> medals = new ArrayList<>();
                        if (guardianOpenStatusOpResult.exception != null) {
                            GLog.e(TAG, "GetGuardianOpenStatus error:" + guardianOpenStatusOpResult.exception.getMessage());
                        } else {
                            // The anchor's medal goes first in the list. If the user does not own
                            // it, level is forced to 1 so it shows at the entry level.
                            if (guardianOpenStatusOpResult.result.anchorHasPrivilege == 1 && !TextUtils.isEmpty(guardianOpenStatusOpResult.result.medal.name)) {
                                if (!guardianOpenStatusOpResult.result.medal.own) {
                                    guardianOpenStatusOpResult.result.medal.level = 1;
                                }
                                mAnchorMedal = guardianOpenStatusOpResult.result.medal;
                                medals.add(guardianOpenStatusOpResult.result.medal);
                            }
                        }
                        if (result.exception != null) {
                            GLog.e(TAG, "GetAllMedalList error:" + result.exception.getMessage());
                        } else {
                            for (FansGuardianMedal medal : result.result) {
                                // The current room anchor's entry from the full list is skipped
                                // because the anchor's medal was already added from the
                                // open-status reply. The levelBoundary from that reply is copied
                                // onto every other medal.
                                if (mVideoModel == null || medal.anchorId != mVideoModel.getVideoRoomContext().anchorId) {
                                    // the open status may have failed, then it carries no result
                                    if (guardianOpenStatusOpResult.result != null
                                            && guardianOpenStatusOpResult.result.levelBoundary != null) {
                                        medal.levelBoundary = guardianOpenStatusOpResult.result.levelBoundary;
                                    }
                                    medals.add(medal);
                                }
                            }
                        }
                        return medals;
                    });
            mSubscriptions.add(single.subscribe(medals -> {
                // An empty merge result keeps the previous mMedalList, but the list is still
                // dispatched below.
                if (!Checker.isEmpty(medals)) {
                    mMedalList.clear();
                    mMedalList.addAll(medals);
                    for (FansGuardianMedal medal : medals) {
                        // Worn state is matched by name against the cached worn medal. If "X" is
                        // cached as worn, medal "X" becomes worn and every other medal is forced
                        // off; if "X" is cached as not worn, the others keep their server flag.
                        if (!TextUtils.isEmpty(medal.name) && mWoreMedal != null && !TextUtils.isEmpty(mWoreMedal.name)) {
                            if (!TextUtils.isEmpty(medal.name) && mWoreMedal != null && !TextUtils.isEmpty(mWoreMedal.name)) {
                                if (medal.name.equals(mWoreMedal.name)) {
                                    medal.isWore = mWoreMedal.isWore;
                                } else {
                                    medal.isWore = medal.isWore && !mWoreMedal.isWore;
                                }
                            }
                        }
                        // The last named medal still flagged worn becomes the cached worn medal.
                        if (medal.isWore && !TextUtils.isEmpty(medal.name)) {
                            mWoreMedal = medal;
                        }
                        if (mAnchorInfo != null) {
                            medal.currentAnchor = mAnchorInfo.anchorId;
                        }
                    }
                }
                // Runs for empty results too, so the panel always gets the current list after a
                // fetch.
                dispatchMedalList();
            }, err -> {
                GLog.e(TAG, "updateMedal error:" + err.getMessage());
            }));
        }
    }

    private void dispatchChangedMedal(ArrayList<FansGuardianMedal> changedMedals) {
        // Skipped if the view model or its dispatcher is missing; changes are then only held in
        // the medal objects.
        if (mVideoModel != null && mVideoModel.panelDispatcher != null) {
            mVideoModel.panelDispatcher.dispatchChangedMedals(changedMedals);
        }
    }

    private void dispatchMedalList() {
        // Starts the pid lookup first, but it is asynchronous, so pid info reaches the panel after
        // the medal list.
        getPidInfo();
        if (mVideoModel != null && mVideoModel.panelDispatcher != null) {
            mVideoModel.panelDispatcher.dispatchGuardianMedals(mMedalList);
        }
    }

    private void getPidInfo() {
        // No lookup is made for an empty list. Otherwise the ids are one fixed id followed by each
        // medal's anchor id in list order.
        if (mMedalList != null && mMedalList.size() > 0) {
            ArrayList<Long> anchorIds = new ArrayList<>();
            anchorIds.add(127935490L);
            for (FansGuardianMedal medal : mMedalList) {
                anchorIds.add(medal.anchorId);
            }
            mSubscriptions.add(new GetPidInfoBatch(anchorIds).execute().subscribe(result -> {
                dispatchPidInfo(result);
            }, e -> GLog.e(TAG, "get pid info error:" + e.toString())));
        }

    }

    private void dispatchPidInfo(HashMap<Long, DualInfo> pidMap) {
        if (mVideoModel != null && mVideoModel.panelDispatcher != null) {
            mVideoModel.panelDispatcher.dispatchPidInfo(pidMap);
        }
    }

    private void autoWearRoomMedal(@NonNull List<FansGuardianMedal> medals) {
        if (mWoreMedal != null) {
            mWoreMedal.isWore = false;
        }
        long target = mVideoModel.getVideoRoomContext().anchorId;
        FansGuardianMedal toWear = null;
        for (FansGuardianMedal medal : medals) {
            if (medal.anchorId == target) {
                toWear = medal;
                break;
            }
        }
        GLog.i(TAG, "toWear=" + toWear + " anchorId=" + target);
        if (toWear != null) {
            toWear.isWore = true;
            mWoreMedal = toWear;
            mSubscriptions.add(new WearFansGuardianMedal(mVideoModel.getVideoRoomContext().anchorId).execute().subscribe(result -> {
                GLog.i(TAG, "auto wear medal result=" + result);
            }, e -> GLog.e(TAG, "wear medal failed" + e.getMessage())));
        }
    }

    private void refreshStatus() {
        VideoRoomContext context = getDecorators().getRoomContext();
        // An anchor id of 0 means no anchor is known yet, so no request is made.
        if (context != null && context.anchorId != 0L) {
            getAnchorGuardStatus(context.anchorId);
        }
    }

    private void getAnchorGuardStatus(long anchorId) {
        mSubscriptions.add(new GetFansGuardianStatus(anchorId).execute().subscribe(status -> {
            // The status is always cached, but GuardianStatusEvent is posted only when the anchor
            // has the guardian privilege.
            GuardianDecorator.this.mStatus = status;
            if (status.anchorHasPrivilege) {
                mVideoModel.getRxBus().post(new GuardianStatusEvent(anchorId, status));
            }
        }, err -> {
            GLog.e(TAG, "get fans guardian status failed" + err.getMessage());
        }));
    }


    @Override
    protected void onSwitchOrientation(int newOrientation, boolean active) {
        super.onSwitchOrientation(newOrientation, active);
        // 旋转屏幕时尝试关闭守护勋章列表dialog
        GuardianMedalDialog.tryDismissDialog();
    }

    @Override
    protected void stopVideoRoom() {
        super.stopVideoRoom();
        // 停止主播房间时尝试关闭守护勋章列表dialog
        GuardianMedalDialog.tryDismissDialog();
    }

    @Override
    protected void destroyVideoRoom(boolean autoBackMainPage) {
        super.destroyVideoRoom(autoBackMainPage);
        // 退出房间时尝试关闭守护勋章列表dialog
        GuardianMedalDialog.tryDismissDialog();
    }
}
