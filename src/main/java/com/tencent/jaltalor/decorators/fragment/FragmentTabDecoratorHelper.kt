/*
 * Decides when a tab fragment should reload its data. It reads an auto-refresh interval from
 * global config, and it listens on the event bus for environment switches and login changes,
 * raising public flags that the caller reads and resets. Both subscriptions go into the injected
 * CompositeDisposable, so they live until its owner disposes them. needAutoRefresh stays false
 * until initRefreshTime has run and the caller has set mLastUpdateData after a load. preCreateView
 * optionally registers the home topic pre-creators and then runs pre-creation.
 */
package com.tencent.jaltalor.decorators.fragment

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.domain.interactor.personal.GetGlobalConfig
import com.tencent.jaltalor.helper.rxevent.EnvSwitchEvent
import com.tencent.jaltalor.helper.rxevent.LoginEvent
import com.tencent.jaltalor.helper.util.preinstance.AbsItemPreCreator
import com.tencent.jaltalor.helper.util.preinstance.AbsListPreCreator
import com.tencent.jaltalor.helper.util.preinstance.PreCreatorMgr
import com.tencent.jaltalor.helper.util.preinstance.impl.HomeTopicPageListCreator
import com.tencent.jaltalor.helper.util.preinstance.impl.HomeTopicPreCreator

import io.reactivex.disposables.CompositeDisposable

import kotlin.jvm.JvmField

class FragmentTabDecoratorHelper(private val mSubscription: CompositeDisposable) {
    private val TAG = "FragmentTabDecoratorHelper"
    private var refreshTime = 0L  //自动刷新的时间间隔
    @JvmField
    public var mLastUpdateData = 0L // 上一次数据的刷新时间
    @JvmField
    public var mSwitchEnvRefresh = false
    @JvmField
    public var mLoginRefresh = false


    fun initRefreshTime() {
        try {
            // The config value is in seconds and is scaled to milliseconds, so 300 gives 300000
            // ms. If the call throws, refreshTime keeps its previous value.
            refreshTime = GetGlobalConfig.getInstance().getSwitchByType(2).toLong()*1000
            // A negative setting is clamped to 0, which turns auto refresh off.
            if (refreshTime < 0) {
                GLog.i(TAG, "get mRefreshTime err")
                refreshTime = 0
            }
        } catch (e: Exception) {
            GLog.i(TAG, "get mRefreshTime err:" + e.toString())
        }
        GLog.i(TAG, "get mRefreshTime " + refreshTime)
    }

    fun needAutoRefresh(): Boolean {
        // All three must hold: the interval is on, at least one load has been recorded, and enough
        // time has passed. With an interval of 300000 and a last update at T, this is true from
        // T+300000 on.
        return refreshTime > 0 && mLastUpdateData != 0L && System.currentTimeMillis() - mLastUpdateData >= refreshTime
    }

    fun initSwitchEevEvent() {
        mSubscription.add(RxBus.getInstance()
                .toObservable(EnvSwitchEvent::class.java)
                .subscribe({ event: EnvSwitchEvent? ->
                    GLog.i(TAG, "receive env switch event")
                    // A null event or a switch to the same environment is ignored. The flag is
                    // only ever set here, never cleared.
                    if (event != null && event.lastEnv != event.nextEnv) {
                        mSwitchEnvRefresh = true
                    }
                }, { e: Throwable ->
                    GLog.e(TAG, "handle env switch event error:" + e)
                }))
    }

    fun initLoginEvent() {
        mSubscription.add(RxBus.getInstance()
                .toObservable(LoginEvent::class.java)
                .subscribe({ loginEvent: LoginEvent ->
                    //登录状态改变时需要刷新
                    if (TextUtils.equals(loginEvent.eventType, LoginEvent.EVENT_TYPE_LOGIN) || TextUtils.equals(loginEvent.eventType, LoginEvent.EVENT_TYPE_LOGOUT) || TextUtils.equals(loginEvent.eventType, LoginEvent.EVENT_TYPE_AUTH)) {
                        // The flag stays true until the caller resets it.
                        mLoginRefresh = true
                        GLog.i(TAG, "receive login event, $loginEvent")
                    }
                }, { e: Throwable ->
                    GLog.e(TAG, "receive login event error:" + e.message)
                }))
    }

    fun preCreateView(context: Context) {
        val startTime = SystemClock.elapsedRealtime()
        val rspVideoCount = HomeTopicPageListCreator.Rsp_Video_Count;
        // The pre-creators are registered only for a positive count, but doPreCreate runs either
        // way.
        if (rspVideoCount > 0) {
            var itemPreCreator: AbsItemPreCreator<*> = HomeTopicPreCreator(context)
            PreCreatorMgr.registerItemPreCreator("item_home_topic", itemPreCreator)
            var pageListCreator: AbsListPreCreator<*> = HomeTopicPageListCreator(context, rspVideoCount)
            PreCreatorMgr.registerListPreCreator("list_home_topic_page", pageListCreator)
        }
        PreCreatorMgr.doPreCreate()
        // elapsedRealtime is monotonic, so the logged cost is not skewed by changes to the wall
        // clock.
        GLog.i(TAG, "pre create view cost:" + (SystemClock.elapsedRealtime() - startTime))
    }
}
