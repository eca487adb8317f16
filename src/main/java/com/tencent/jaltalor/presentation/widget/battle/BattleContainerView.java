/*
 * Hosts the battle header, the state-driven child widgets and a one-second polling timer.
 * dispatchBattleInfo stores the latest detail and maps its state and subState to one
 * BattleStateListener callback on each direct child of the container. The timer reuses that stored
 * detail to send ticks to the chat and button widgets in certain states. The timer starts only
 * when the context is a BattleDetailActivity with a composite. If the interval fails, a
 * five-second timer starts it again.
 */
package com.tencent.jaltalor.presentation.widget.battle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.component.utils.thread.SchedulerProvider;
import com.tencent.jaltalor.data.model.battle.BattleDetail;
import com.tencent.jaltalor.data.model.battle.BattleStatus;
import com.tencent.jaltalor.databinding.BattleContainerLayoutBinding;
import com.tencent.jaltalor.presentation.activity.BattleDetailActivity;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/**
 * 赛事详情容器，每秒刷新一次并按赛事状态把数据分发给子控件
 */

public class BattleContainerView extends LinearLayout {
	public static final String TAG = "BattleContainerView";

	public BattleDetailHeaderView headerView;
	public Context context;
	public io.reactivex.disposables.CompositeDisposable compositeDisposable;

	private BattleDetailActivity activity;
	private BattleContainerLayoutBinding binding;
	private BattleDetail battleInfo;
	/**
	 * Prevents a second interval from being added. restartInterval must clear it before
	 * startIntervalTimer will run again.
	 */
	private boolean intervalStarted = false;

	public BattleContainerView(Context context) {
		super(context);
		this.context = context;
		initViews();
	}

	public BattleContainerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initViews();
	}

	public BattleContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		initViews();
	}

	private void initViews() {
		if (context instanceof BattleDetailActivity) {
			activity = (BattleDetailActivity) context;
			compositeDisposable = activity.compositeDisposable;
		}

		binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.battle_container_layout, this, true);
		// header view
		headerView = binding.battleHeader;

		// 开启每秒一次的定时器
		startIntervalTimer();
	}

	/**
	 * 分发赛事状态信息
	 */
	public void dispatchBattleInfo(BattleDetail battleInfo) {

		// A null detail or status is ignored and does not replace the stored detail, so ticks keep
		// using the previous one.
		if (battleInfo == null || battleInfo.status == null) {
			return;
		}

		this.battleInfo = battleInfo;
		LinearLayout container = binding.container;
		int childCount = container.getChildCount();
		// Only direct children of the container are reached. Listeners nested deeper, or the chat
		// and button bound separately, receive no state callbacks from this loop.
		for (int i = 0; i < childCount; i++) {
			View child = container.getChildAt(i);
			if (child instanceof BattleStateListener) {
				dispatchToChild((BattleStateListener) child, battleInfo);
			}
		}
	}

	public int getBattleDropViewTop() {
		return binding.battleList.getTop();
	}

	// 按赛事状态和子状态调用子控件对应的回调
	private void dispatchToChild(BattleStateListener child, BattleDetail battleInfo) {
		BattleStatus battleStatus = battleInfo.status;
		if (child != null && battleStatus != null) {
			// States 0 and 1 mean no enemy. State 2 is an update. State 3 is split by subState,
			// with 0 and 1 also treated as an update. State 4 is a result and state 5 is closed.
			// Any other state or subState calls nothing.
			if (battleStatus.state == 0 || battleStatus.state == 1) {
				child.onBattleNoEnemy(battleInfo);
			} else if (battleStatus.state == 2) {
				child.onBattleUpdate(battleInfo);
			} else if (battleStatus.state == 3) {
				switch (battleStatus.subState) {
					case 0:
					case 1:
						child.onBattleUpdate(battleInfo);
						break;
					case 2:
						child.onBattleStart(battleInfo);
						break;
					case 3:
						child.onBattleRoundChange(battleInfo);
						break;
					case 4:
						child.onBattleScoreChange(battleInfo);
						break;
					case 5:
						child.onBattleResultChange(battleInfo);
						break;
				}
			} else if (battleStatus.state == 4) {
				child.onBattleResultChange(battleInfo);
			} else if (battleStatus.state == 5) {
				child.onBattleClosed(battleInfo);
			}
		}
	}

	/**
	 * 启动定时轮询信息刷新
	 */
	private void startIntervalTimer() {
		Logger.i(TAG, "intervalBattleTime start:mStartIntervalTimer=" + intervalStarted);
		if (compositeDisposable != null && !intervalStarted) {
			// The interval is emitted on the interval scheduler and observed on the main thread,
			// so the widgets are touched on the UI thread. Tick values start at 0 and rise by one
			// each second.
			compositeDisposable.add(Observable.interval(1L, TimeUnit.SECONDS, SchedulerProvider.intervalScheduler())
					.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
					.subscribe(l -> onIntervalTick(l), throwable -> onIntervalError(throwable)));
			intervalStarted = true;
		}
	}

	private void onIntervalTick(Long aLong) throws Exception {
		try {
			if (battleInfo == null || battleInfo.status == null) {
				return;
			}

			BattleStatus battleStatus = battleInfo.status;
			// State 2 ticks both the chat and the button. State 3 with subState 0 to 3 ticks only
			// the button. Every other state sends no tick.
			if (battleStatus.state == 2) {
				binding.battleChat.onBattleTick(battleInfo, aLong);
				binding.battleButton.onBattleTick(battleInfo, aLong);
			} else if (battleStatus.state == 3) {
				switch (battleStatus.subState) {
					case 0:
					case 1:
					case 2:
					case 3:
						binding.battleButton.onBattleTick(battleInfo, aLong);
						break;
				}
			}
		} catch (Throwable throwable) {
			Logger.e(TAG, "intervalBattleTime exec error:" + throwable.getMessage());
		}
	}

	private void onIntervalError(Throwable throwable) throws Exception {
		Logger.e(TAG, "intervalBattleTime interval error:" + throwable.getMessage());
		// An error ends the interval. After 5 seconds, restartInterval clears the flag and
		// subscribes a new interval. This timer's subscription is not added to the composite.
		Observable.timer(5L, TimeUnit.SECONDS, SchedulerProvider.timerScheduler())
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(this::restartInterval, BattleContainerView::logTimerError);
	}

	private void restartInterval(Long aLong) throws Exception {
		intervalStarted = false;
		startIntervalTimer();
	}

	private static void logTimerError(Throwable throwable) throws Exception {
		Logger.e(TAG, "intervalBattleTime timer error:" + throwable.getMessage());
	}
}
