/*
 * Decides whether a per-app reward red dot should show, and records when it was clicked, using
 * server time stored per user and app in GameRewardConfig. clickRedDot writes the time that
 * canShowRedDot later reads, so a click hides the dot until TIME_GAP has passed.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.domain.repository.IGameRewardRepository
import com.tencent.jaltalor.helper.util.AccountUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

object GameRewardRepositoryImpl : IGameRewardRepository {

    private const val TAG = "GameRewardRepositoryImpl"

    // minimum server-time gap since the last click before the red dot shows again
    private val TIME_GAP = if (AppSetting.isDebugVersion) 90 else 86400

    override fun canShowRedDot(appId: String): Observable<Boolean> {
        // The stored value is read on the heavy-task scheduler, and the result is delivered on the
        // main thread.
        return Observable.just(appId)
            .map {
                val lastClickTime = GameRewardConfig(AccountUtil.getUid(), appId).lastClickTime
                // With the release TIME_GAP of 86400, a serverTime of 100000 and a lastClickTime
                // of 20000 differ by 80000, so the result is false and the dot stays hidden.
                val result = BaseApplication.getBaseApplication().serverTime - lastClickTime >= TIME_GAP
                GLog.i(TAG, "canShowRedDow result=$result")
                result
            }
            .subscribeOn(RxSchedulers.heavyTask())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun clickRedDot(appId: String) {
        GameRewardConfig(AccountUtil.getUid(), appId).lastClickTime = BaseApplication.getBaseApplication().serverTime
    }

}
