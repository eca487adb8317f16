/*
 * Loads AnchorCardData for guardianAid and the current uid in start, caches it and pushes it to
 * the attached view. setView also pushes cached data, so the view and the load may arrive in
 * either order. jump requires login, then reports, opens a page chosen by jumpMode and closes the
 * view.
 */
package com.tencent.jaltalor.mvp.presenter

import android.content.Context

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.anchorcard.AnchorCardData
import com.tencent.jaltalor.data.repository.AnchorCardRepositoryImpl
import com.tencent.jaltalor.domain.interactor.anchorcard.GetAnchorCardData
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.webview.UrlGenerator
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.mvp.BaseDelayStartPresenter
import com.tencent.jaltalor.mvp.IBaseView
import com.tencent.jaltalor.mvp.contract.GuardianMedalDialogContract
import com.tencent.jaltalor.presentation.activity.BrowserActivity
import com.tencent.jaltalor.presentation.widget.login.SceneTypeLogin

class GuardianMedalDialogPresenter(
        private val context: Context,

        private val guardianAid: Long,

        private val jumpMode: Int
) : BaseDelayStartPresenter(), GuardianMedalDialogContract.Presenter {

    companion object {

        const val TAG = "GuardianMedalDialogPresenter"

        const val JUMP_MODE_1 = 1
        const val JUMP_MODE_2 = 2
    }

    /**
     * Set only by a successful load in start; while it is null, jump does nothing and setView
     * pushes nothing.
     */
    private var anchorData: AnchorCardData? = null

    private var view: GuardianMedalDialogContract.View? = null

    override fun start() {
        compositeDisposable.add(
                GetAnchorCardData(AnchorCardRepositoryImpl.getInstance(), guardianAid, AccountUtil.getUid()).execute().subscribe(
                        {
                            // The data is cached before the refresh so that a view attached later
                            // through setView still receives it. On failure the error is logged,
                            // notifyError is called and anchorData stays null.
                            anchorData = it
                            view?.refreshView(it)
                            notifyLoader()
                        }, {
                            GLog.e(TAG, it.toString(), it)
                            notifyError()
                        }
                )
        )
    }

    override fun setView(iView: IBaseView<*>?) {
        if (iView is GuardianMedalDialogContract.View) {
            view = iView
            val data = anchorData
            if (data != null) {
                // This report fires only when data arrived before the view was attached, not when
                // start's callback does the refresh.
                ReportConfig.newBuilder("100070803").setExt2(guardianAid.toString()).report()
                iView.refreshView(data)
            }
        }
    }

    override fun jump() {
        // Without login the user is sent to the login flow and nothing else happens, not even
        // closing the view.
        if (!AccountUtil.isLogin()) {
            AccountUtil.loginAction(context, SceneTypeLogin.SCENE_TYPE_GUARD)
            return
        }
        anchorData?.let {
            when(jumpMode) {
                JUMP_MODE_1 -> {
                    // A live anchor reports content 1 and opens the room; otherwise it reports
                    // content 2 and opens the anchor card URL.
                    if (it.isLive) { // 直播状态
                        ReportConfig.newBuilder("100070804").setExt2(guardianAid.toString()).setContent("1").report()
                        VideoActionBuilder.createBuilder(context, 1)
                                .setAnchorId(guardianAid)
                                .setRoomJumpInfo(it.roomJumpInfo)
                                .setFrom(28)
                                .build()
                                .action()
                    } else { // 非直播状态，跳到主播个人主页
                        ReportConfig.newBuilder("100070804").setExt2(guardianAid.toString()).setContent("2").report()
                        BrowserActivity.start(context,
                                UrlGenerator.getAnchorCardUrl(guardianAid),
                                "club_anchorcard")
                    }
                }
                JUMP_MODE_2 -> {
                    ReportConfig.newBuilder("100090208").setAnchorId(guardianAid).report()
                    val params = arrayListOf<WebViewHelper.MatcherPattern>()
                    // The {anchorid} placeholder is paired with guardianAid for the live-guard
                    // weex config; a null config opens nothing, but the view still closes.
                    params.add(WebViewHelper.MatcherPattern("{anchorid}", guardianAid.toString()))
                    var config = WebViewHelper.getInstance().getWeexConfigByType("live-guard", params)
                    config?.let { c -> BrowserActivity.startWeex(context, c, "live-guard") }
                }
            }
            // Reached for any jumpMode once data is loaded, including values other than 1 and 2,
            // which open nothing.
            view?.close()
        }

    }
}
