/*
 * Holds the room's view model, its shared CompositeDisposable and a delegate context built from
 * both, and hands them to the other decorators through the provider getters. It also relays every
 * PushCommand from the global RxBus to all decorators on the main thread. initRoomConfig must run
 * before the getters are used.
 */
package com.tencent.jaltalor.decorators.room;

import android.content.Context;

import com.tencent.jaltalor.RoomDecorator;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.helper.push.PushCommand;
import com.tencent.jaltalor.presentation.BaseDelegateContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;

public class RoomConfigDecorator extends RoomDecorator implements RoomDecorator.RoomConfigInstigator, RoomDecorator.RoomContextProviderInstigator {
	private static final String TAG = "RoomDecorator.RoomConfigDecorator";

	private VideoRoomViewModel mVideoModel;

	private CompositeDisposable mSubscriptions;

	private BaseDelegateContext mBaseDelegateContext;

	/**
	 * The delegate context and the push listener both use the composite passed in here, so they
	 * end when that composite is disposed.
	 */
	@Override
	public void initRoomConfig(VideoRoomViewModel videoRoomViewModel, CompositeDisposable mSubscriptions) {
		this.mVideoModel = videoRoomViewModel;
		this.mSubscriptions = mSubscriptions;
		this.mBaseDelegateContext = new BaseDelegateContext(videoRoomViewModel.getContext(), mSubscriptions);
		registerRoomPushListener();
	}

	@NotNull
	@Override
	public VideoRoomViewModel getVideoModel() {
		return mVideoModel;
	}

	@Override
	public Context getContext() {
		// Unlike getRoomContext, which returns null before initRoomConfig, this line dereferences
		// mVideoModel directly.
		return mVideoModel.getContext();
	}

	@Override
	public VideoRoomContext getRoomContext() {
		if (mVideoModel != null) {
			return mVideoModel.getVideoRoomContext();
		}
		return null;
	}

	@NotNull
	@Override
	public CompositeDisposable getSubscriptions() {
		return mSubscriptions;
	}

	@NotNull
	@Override
	public BaseDelegateContext getDelegateContext() {
		return mBaseDelegateContext;
	}

	private void registerRoomPushListener() {
		// With no composite, no push listener is registered and decorators get no room push
		// commands.
		if (mSubscriptions != null) {
			mSubscriptions.add(RxBus.getInstance().toObservable(PushCommand.class)
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(pushCommand -> {
						// Each command fans out to the decorators through
						// onReceiveRoomPushCommand; errors are only logged.
						getDecorators().onReceiveRoomPushCommand(pushCommand);
					}, throwable -> {
						GLog.i(TAG, "onReceive room push command error, throwable=" + throwable.toString());
					})
			);
		}
	}
}
