/*
 * Keeps the current user's speaking permission (auth id 2000) and room-manager role in the room's
 * RoomAuthConfig. For rooms with videoType 1 or roomStyle 100, it fetches both the user's auth and
 * the room's auth list once AV succeeds, and getUserAuth also runs after login under the same
 * check. Push commands update the manager role and the speaking ban, and a ban with remaining time
 * arms a timer that lifts it. Ban changes are posted to the room's RxBus as VideoSpeekForbidEvent
 * when they concern the current program.
 */
package com.tencent.jaltalor.decorators.room;

import android.text.TextUtils;

import com.tencent.jaltalor.RoomDecorator;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.data.model.video.AuthorityResult;
import com.tencent.jaltalor.data.model.video.UserAuthList;
import com.tencent.jaltalor.decorators.AVType;
import com.tencent.jaltalor.domain.interactor.video.GetUserAuth;
import com.tencent.jaltalor.domain.interactor.video.GetUserAuthList;
import com.tencent.jaltalor.helper.push.PushCommand;
import com.tencent.jaltalor.helper.push.pushcmd.RoomAuthCommand;
import com.tencent.jaltalor.helper.push.pushcmd.RoomManageCommand;
import com.tencent.jaltalor.helper.rxevent.VideoSpeekForbidEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class UserAuthDecorator extends RoomDecorator implements RoomDecorator.UserAuthInstigator {
	private static final String TAG = "RoomDecorator.UserAuthDecorator";

	private VideoRoomViewModel mRoomViewModel;

	private boolean needGetUserAuth;
	/**
	 * 定时解除禁言
	 */
	private Disposable mSubscription;

	private VideoRoomContext mRoomContext;

	@Override
	protected void initVideoRoom() {
		mRoomContext = getDecorators().getRoomContext();
		mRoomViewModel = getDecorators().getVideoModel();

		// Set once at init; mRoomContext must already be non-null here. When this flag is false,
		// both fetch methods return at once.
		needGetUserAuth = mRoomContext.videoType == 1 || mRoomContext.roomStyle == 100;
	}

	@Override
	protected void onLoginSuccess() {
		getUserAuth();
	}

	@Override
	protected void onGetAVSuccess(AVType type) {
		super.onGetAVSuccess(type);
		if (needGetUserAuth) {
			getUserAuth();
			getUserAuthList();
		}
	}

	@Override
	protected void destroyVideoRoom(boolean switchOrientation) {
		// Disposing the pending unban timer keeps it from firing after the room is gone.
		if (mSubscription != null && !mSubscription.isDisposed()) {
			mSubscription.dispose();
		}
	}

	@Override
	public void getUserAuth() {
		// The config object is captured before the request, and the response later writes into
		// this same object.
		VideoRoomContext.RoomAuthConfig roomAuthConfig = mRoomContext.getRoomAuthConfig();
		String programID = getDecorators().getProgramId();

		if (!needGetUserAuth || TextUtils.isEmpty(programID) || !AccountUtil.isLogin()) {
			return;
		}
		if (getDecorators().getSubscriptions() == null) {
			return;
		}
		// 2000: 发言权限
		getDecorators().getSubscriptions().add(new GetUserAuth(AccountUtil.getUid(), "", programID, 2000).execute()
				.subscribe(result -> {
					GLog.i(TAG, "GetUserAuth success <<-------------------------------");

					// 房管类角色
					if (result.user_role_id == 1030
							|| result.user_role_id == 1040
							|| result.user_role_id == 1050) {
						// This path only ever sets the manager flag; it is cleared only by a
						// RoomManageCommand.
						roomAuthConfig.isRoomManager = true;
						GLog.i(TAG, "GetUserAuth isRoomManager");
					}

					roomAuthConfig.speekInterval = result.speak_interval;
					GLog.i(TAG, "getUserAuth, speekInterval=" + result.speak_interval);
					// In this code ret 0 means the user is banned; triggerSppedForbidden uses the
					// same rule and sets these fields again.
					if (result.ret == 0) {
						GLog.i(TAG, "GetUserAuth speekForbidden");
						roomAuthConfig.speekForbidden = true;
						roomAuthConfig.speekForbiddenReason = result.forbid_reason;

						triggerSppedForbidden(result.current_pid, result.ret, result.forbid_reason);
						// 设置定时解除禁言
						delayEnableToSpeak(result.current_pid, result.remain_time);
					}
				}, error -> {
					GLog.e(TAG, error.toString());
				}));
	}

	@Override
	public void getUserAuthList() {
		VideoRoomContext.RoomAuthConfig roomAuthConfig = mRoomContext.getRoomAuthConfig();
		// 获取权限列表
		String programID = getDecorators().getProgramId();
		long anchorId = getDecorators().getAnchorId();
		if (!needGetUserAuth || TextUtils.isEmpty(programID) || !AccountUtil.isLogin()) {
			return;
		}
		GLog.i(TAG, "getUserAuth, programId=" + programID);
		if (getDecorators().getSubscriptions() == null) {
			return;
		}
		getDecorators().getSubscriptions().add(
				new GetUserAuthList(anchorId, programID).execute().subscribe(
						userAuthList -> {
							GLog.i(TAG, "get user auth list success" + userAuthList.toString());
							// Each successful call replaces the whole list in the config.
							roomAuthConfig.userAuthList = userAuthList;
						}, throwable -> {
							GLog.e(TAG, "get user auth list error:" + throwable.getMessage());
						}));
	}

	@Override
	protected void onReceiveRoomPushCommand(PushCommand pushCommand) {
		VideoRoomContext.RoomAuthConfig roomAuthConfig = mRoomContext.getRoomAuthConfig();
		if (pushCommand instanceof RoomManageCommand) {
			GLog.i(TAG, "received RoomManageCommand");
			RoomManageCommand manageCommand = (RoomManageCommand) pushCommand;
			// Only commands aimed at the current uid apply: cmd 1 grants manager, and any other
			// value revokes it.
			if (AccountUtil.getUid() == manageCommand.uid) {
				roomAuthConfig.isRoomManager = manageCommand.cmd == 1;
			}
		} else if (pushCommand instanceof RoomAuthCommand) {
			GLog.i(TAG, "received RoomAuthCommand");
			RoomAuthCommand command = (RoomAuthCommand) pushCommand;
			if (command.authorityResult != null) {
				if (command.authorityResult.auth_id == 2000) {
					// 发言权限
					AuthorityResult authorityResult = command.authorityResult;

					// Unlike getUserAuth, ret is passed on unchecked here, so one push can either
					// ban or lift a ban.
					triggerSppedForbidden(authorityResult.current_pid, authorityResult.ret, authorityResult.forbid_reason);
					delayEnableToSpeak(authorityResult.current_pid, authorityResult.remain_time);
				}

			}
		}
	}

	private void triggerSppedForbidden(String pid, int forbid, String forbidReason) {
		VideoRoomContext.RoomAuthConfig roomAuthConfig = mRoomContext.getRoomAuthConfig();
		// forbid 0 bans and any other value lifts the ban, e.g. the timer's 1 clears it and the
		// reason becomes empty.
		roomAuthConfig.speekForbidden = (forbid == 0);
		roomAuthConfig.speekForbiddenReason = forbidReason;
		VideoSpeekForbidEvent speekForbidEvent = new VideoSpeekForbidEvent(pid, forbid, forbidReason);
		GLog.i(TAG, speekForbidEvent.toString());
		// The config is always updated, but the event is posted only when pid equals the room's
		// current program id.
		if (TextUtils.equals(getDecorators().getProgramId(), pid)) {
			mRoomViewModel.getRxBus().post(speekForbidEvent);
		}
	}

	private void delayEnableToSpeak(String programId, int delaySeconds) {
		// A zero or negative delay arms no timer and leaves any running timer in place.
		if (delaySeconds <= 0) {
			return;
		}
		// The new timer replaces the old one, so only the latest remaining time takes effect.
		if (mSubscription != null && !mSubscription.isDisposed()) {
			mSubscription.dispose();
		}
		// After delaySeconds on the heavyTask scheduler, the ban is lifted through
		// triggerSppedForbidden on that scheduler's thread; the empty subscribers swallow any
		// items and errors.
		mSubscription = Observable.timer(delaySeconds, TimeUnit.SECONDS, RxSchedulers.heavyTask())
				.doOnNext(aLong -> {
					triggerSppedForbidden(programId, 1, "");
				}).subscribe(aLong -> {
				}, throwable -> {
				});
	}
}
