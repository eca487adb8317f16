/*
 * Registers a main-thread listener on each activity for fans-match push commands, and the listener
 * shows a confirm dialog only in the activity currently on top. handlerBaseEvent is the entry
 * point and delegates to registerFansMatchHandler, which adds the subscription to the activity's
 * compositeDisposable, so the subscription ends when that container is disposed. Each push passes
 * three gates in order: the registering activity must match the top activity by simple class name,
 * then title, content and gameId must all be non-empty, and then the app must be in the
 * foreground.
 */
package com.tencent.jaltalor.helper.rxevent;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.AppManager;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.helper.push.pushcmd.FansMatchPushCommand;
import com.tencent.jaltalor.helper.util.DialogUtil;
import com.tencent.jaltalor.helper.util.FansMatchUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Activity通用的RxBus事件处理类
 */
public class BaseEventHandler {
  public static final String TAG = "BaseEventHandler";

  public static void handlerBaseEvent(final BaseActivity activity) {
    registerFansMatchHandler(activity);
  }

  private static void registerFansMatchHandler(final BaseActivity activity) {
    // The same container later also receives the disposable returned when entering a game, so both
    // are released together.
    final CompositeDisposable disposable = activity.compositeDisposable;
    disposable.add(
        RxBus.getInstance().toObservable(FansMatchPushCommand.class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(command -> {
              Activity lastActivity = AppManager.getInstance().getTopActivity();
              String registerActivity = activity.getClass().getSimpleName();
              String currentActivity = lastActivity != null ? lastActivity.getClass().getSimpleName() : "";
              // 只在当前显示的Activity中处理
              if (!TextUtils.equals(registerActivity, currentActivity)) {
                GLog.i(TAG, "receive fans match push command registerActivity=" + registerActivity +
                    ",currentShowActivity=" + currentActivity);
                return;
              }
              GLog.i(TAG, "receive fans match push command:" + command.toString()
                  + ",currentActivity=" + currentActivity);
              final String title = command.title;
              final String content = command.content;
              final String gameId = command.gameId;
              if (TextUtils.isEmpty(title)
                  || TextUtils.isEmpty(content)
                  || TextUtils.isEmpty(gameId)) {
                return;
              }
              if (AppManager.getInstance().isForeground()) {
                ReportConfig.newBuilder("1000120317").report();
                DialogUtil.createCustomDialog(activity, title, content,
                    R.string.fans_match_game_begin_btn_cancel, R.string.fans_match_game_begin_btn_ok,
                    new DialogInterface.OnClickListener() {
                      @Override
                      public void onClick(DialogInterface dialog, int which) {
                        ReportConfig.newBuilder("1000120319").report();
                        GLog.i(TAG, "open fans match team detail activity matchId=" + gameId);
                        // Entering the game returns a disposable, which joins the activity's
                        // container.
                        disposable.add(FansMatchUtil.EnterGame(command.gameId));
                      }
                    }, new DialogInterface.OnClickListener() {
                      @Override
                      public void onClick(DialogInterface dialog, int which) {
                        ReportConfig.newBuilder("1000120318").report();
                      }
                    }).show();
              } else {
                GLog.i(TAG, "receive fans match push command but current is not foreground");
              }
            }, e -> {
              GLog.e(TAG, "receive match push command exception:" + e.getMessage());
            })
    );
  }

}
