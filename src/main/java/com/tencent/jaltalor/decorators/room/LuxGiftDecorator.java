/*
 * Builds a full-screen luxury gift view in the room's foreground layer and plays gift animations
 * through the room's shared animation queue as type 1 entries. Gift events arrive on the view
 * model's RxBus and are enqueued. The queue hands type 1 entries back through the dispatcher
 * registered in initVideoRoom, and each finished animation, reported to stopAnimation, asks the
 * queue for the next entry. Gift config is fetched on the file thread at start, and again with a
 * forced download once the user agrees to play without Wi-Fi.
 */
package com.tencent.jaltalor.decorators.room;

import android.view.View;
import android.widget.RelativeLayout;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.data.repository.LuxGiftRepositoryImpl;
import com.tencent.jaltalor.decorators.videoroom.BaseLuxAnimDecorator;
import com.tencent.jaltalor.decorators.videoroom.RoomAnimQueueDecorator;
import com.tencent.jaltalor.helper.rxevent.LuxGiftEvent;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.luxgift.LuxGiftView;
import com.tencent.jaltalor.presentation.widget.luxgift.LuxGiftViewParam;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LuxGiftDecorator extends BaseLuxAnimDecorator {
	public static final String TAG = "RoomDecorator.LuxGiftDecorator";

	@Override
	protected void initVideoRoom() {
		super.initVideoRoom();
		initEvent();
		initLuxGiftConfig(false);
		// The dispatcher claims only type 1 and returns false for any other type, so those entries
		// stay free for other handlers.
		getDecorators().addRoomAnimDispatch((args) -> {
			int type = args.getType();
			// 类型1为豪华礼物动画
			if (type == 1) {
				addLuxGift((LuxGiftViewParam) args.getEntry());
				return true;
			}
			return false;
		});
	}

	@Override
	protected void onCreateWidget() {
		super.onCreateWidget();
		initLayout();
	}

	/**
	 * 初始化Layout
	 */
	private void initLayout()
	{
		VideoRoomViewModel videoRoomViewModel = getDecorators().getVideoModel();
		if (videoRoomViewModel == null || videoRoomViewModel.getContext() == null) {
			return;
		}
		// The view is only created when both the view model and its context exist; otherwise
		// initLayout returns before this line and no view is set.
		setLuxGiftView(new LuxGiftView(videoRoomViewModel.getContext()));
		if (getLuxGiftView() != null) {
			getLuxGiftView().setVideoRoomViewModel(videoRoomViewModel);
			// The view starts hidden at layer 23 and reports back to this decorator as its
			// listener.
			getLuxGiftView().setVisibility(View.GONE);
			getLuxGiftView().setOrien(1);
			getLuxGiftView().setLuxGiftViewListener(this);
			videoRoomViewModel.roomBaseLayout.outerForegroundView.addLayerView(getLuxGiftView(), 23,
					new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		}
	}

	@Override
	public void stopAnimation(@NotNull String customkey, @Nullable LuxGiftViewParam param) {
		// The custom key is not used; a type 1 entry with the finished param is passed to the
		// queue to advance it.
		getDecorators().notifyRoomAnimNext(new RoomAnimQueueDecorator.RoomAnimArgs(1, param));
	}

	private void initEvent() {
		VideoRoomViewModel viewModel = getDecorators().getVideoModel();
		if (viewModel == null || getDecorators().getSubscriptions() == null) {
			return;
		}
		// The subscription joins the room's shared CompositeDisposable, so it ends when that
		// composite is disposed; handlers run on the main thread because they touch the view.
		getDecorators().getSubscriptions().add(viewModel.getRxBus().toObservable(LuxGiftEvent.class)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(luxGiftEvent -> {
					String event = luxGiftEvent.getEventType();
					GLog.i(TAG, "LuxGiftEvent.event=" + event);
					switch (event) {
						case "playUnWifi":
							setPlayInUnwifi(true);
							// The download is forced here whatever the network type, because the
							// user has just allowed non-Wi-Fi playback.
							initLuxGiftConfig(true);
							break;
						case "add":
							LuxGiftViewParam param = luxGiftEvent.mParam;
							// One event with playCount N becomes N queue entries that each play
							// once, e.g. playCount 3 gives three entries. All entries share the
							// same param object, whose playCount is now 1.
							int playCount = param.playCount;
							param.playCount = 1;
							for (int i = 0; i < playCount; i++) {
								getDecorators().addRoomAnim(new RoomAnimQueueDecorator.RoomAnimArgs(1,
										luxGiftEvent.mParam));
							}
							break;
						case "looper":
							looper();
							break;
						case "visible":
							setVisible(luxGiftEvent.mVisible);
							break;
						default:
							break;
					}
				}, e -> {
					GLog.e(TAG, "observable exception=" + e.getMessage());
				}));
	}

	private void initLuxGiftConfig(boolean forceDownload) {
		ThreadManager.executeOnFileThread(new Runnable() {
			@Override
			public void run() {
				// The repository is told to download when the download is forced or the device is
				// on Wi-Fi, and not otherwise.
				boolean wifi = NetInfoUtil.isWifiConn(BaseApplication.getApplicationContext());
				GLog.i(TAG, "forceDownload=" + forceDownload + " WiFi=" + wifi);
				LuxGiftRepositoryImpl.getInstance().getLuxGiftConfigAndDownload(forceDownload || wifi);
			}
		});
	}
}
