/*
 * Handles the diamond button in the gift panel and loads the global image config. A click reads
 * the cached FirstRechargeState and checks with the server only when that value is not already
 * true. A true result shows the mini recharge dialog, and a false result opens the first-recharge
 * page in the browser. Either way, the result is posted back as the new FirstRechargeState.
 * onCreate starts the image-config load on the heavy-task scheduler unless it has already been
 * loaded.
 */
package com.tencent.jaltalor.component.giftpanel.module.impl

import android.content.res.Configuration
import com.tencent.jaltalor.component.giftpanel.module.BaseModule
import com.tencent.jaltalor.component.giftpanel.module.inter.IFirstRechargeModule
import com.tencent.jaltalor.component.giftpanel.store.Store
import com.tencent.jaltalor.component.giftpanel.store.observer.PanelEventObserver
import com.tencent.jaltalor.component.giftpanel.store.state.ContextState
import com.tencent.jaltalor.component.giftpanel.store.state.FirstRechargeState
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.data.repository.GlobalImageConfigImpl
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.presentation.activity.BrowserActivity
import com.tencent.jaltalor.presentation.widget.RechargeWeexDialog
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class FirstRechargeModule(val store: Store) : BaseModule(store), IFirstRechargeModule {

    companion object {
        private const val TAG = "GiftPanelComponent.FirstRechargeModule"
    }

    init {
        // Registered in the constructor rather than in onCreate, so clicks are observed as soon as
        // the module is constructed.
        store.addEventObserver(object : PanelEventObserver() {
            override fun onClickDiamond() {
                val state = store.getState(FirstRechargeState::class)
                // A missing state, or one of another type, counts as false, which forces the
                // server check.
                val isFirstRecharge = (state as? FirstRechargeState)?.isFirstRecharge ?: false
                val checkFirstRechargeObservable = Observable.just(isFirstRecharge).flatMap(FirstRechargeCheckFunction)
                store.rxJavaSubscription.add(checkFirstRechargeObservable
                        .subscribe(
                                Consumer { hasFirstRecharged ->
                                    this@FirstRechargeModule.onClickDiamond(hasFirstRecharged)
                                    // Posting after the UI action caches the answer, so once it is
                                    // true, later clicks skip the server call.
                                    store.postState(FirstRechargeState(hasFirstRecharged))
                                },
                                ClickErrorConsumer
                        ))
            }
        })
    }

    private fun onClickDiamond(hasFirstRecharged: Boolean) {
        if (hasFirstRecharged) {
            showRechargeDialog()
        } else {
            BrowserActivity.startByPage(store.contextState.activity, "first_recharge_activity")
        }
    }

    private fun showRechargeDialog() {
        ReportConfig.newBuilder("230075010041")
                .report()
        // Landscape orientation, or a video screen type of 0, selects the taller layout.
        // heightRatio becomes 3 instead of 1, and the flag is also passed to the dialog.
        val isVerticalOrFullScreen = (store.contextState.activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                || store.contextState.getVideoScreenType() == 0)
        val urlOption = arrayListOf<WebViewHelper.MatcherPattern>().also {
            // These codes fill the {scene} placeholder: voice room gives 1, show video room gives
            // 2 and any other scene gives 3. The {source} placeholder is always 1.
            val scene: Int = when (store.contextState.scene) {
                ContextState.Scene.LIVE_VOICE_ROOM -> 1
                ContextState.Scene.LIVE_SHOW_VIDEO_ROOM -> 2
                else -> 3
            }
            val source = 1
            it.add(WebViewHelper.MatcherPattern("{scene}", "$scene"))
            it.add(WebViewHelper.MatcherPattern("{source}", "$source"))
        }
        val heightRatio = if (isVerticalOrFullScreen) 3 else 1
        RechargeWeexDialog.createDialog(
                store.contextState.getVideoScreenType(),
                store.contextState.activity,
                "recharge_mini",
                null,
                urlOption,
                isVerticalOrFullScreen,
                heightRatio).show()
    }

    override fun onCreate() {
        if (!GlobalImageConfigImpl.isInit) {
            store.rxJavaSubscription.add(GlobalImageConfigImpl.getGlobalImageConfig()
                    .subscribeOn(RxSchedulers.heavyTask())
                    .subscribe(
                            GlobalImageConfigConsumer,
                            InitErrorConsumer
                    ))
        }
    }

}
