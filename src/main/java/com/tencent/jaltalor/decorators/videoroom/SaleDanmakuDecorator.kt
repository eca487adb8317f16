/*
 * Handles a click on a sale danmaku: a viewer who is not logged in is sent to login, otherwise a
 * uskey is fetched for the anchor and user and used to build the sale page URL. openSalePage adds
 * login parameters only when WebViewAuthor accepts the URL, posts a PlayingEntranceWeexEvent on
 * the room's rxBus to open the page, and then reports the click. The room fields are resolved
 * lazily from the shared decorators.
 */
package com.tencent.jaltalor.decorators.videoroom

import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.repository.SaleDanmakuRepositoryImpl
import com.tencent.jaltalor.helper.rxevent.PlayingEntranceWeexEvent
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.webview.UrlGenerator
import com.tencent.jaltalor.helper.webview.inject.WebViewAuthor
import io.reactivex.functions.Consumer

class SaleDanmakuDecorator: RoomDecorator(), RoomDecorator.SaleDanmakuInstigator {

    /**
     * Lazy, so decorators is read on first use rather than at construction; it has to be set
     * before the first click.
     */
    private val videoModel by lazy {
        decorators.videoModel
    }

    private val roomContext by lazy {
        decorators.roomContext
    }

    private val subscriptions by lazy {
        decorators.subscriptions
    }

    companion object {

        private const val TAG = "SaleDanmakuDecorator"
    }

    override fun saleDanmakuClick(danmaku: VideoDanmaku) {
        GLog.i(TAG, "saleDanmakuClick")
        // Without login only the login flow starts; this call neither fetches a uskey nor opens
        // the page.
        if (!AccountUtil.isLogin()) {
            AccountUtil.loginAction(videoModel.context)
        } else {
            // 拉取uskey
            val disLoginUsKey = SaleDanmakuRepositoryImpl.getUskey(roomContext.anchorId, AccountUtil.getUid())
                    .subscribe(Consumer<String> { s ->
                        GLog.i(TAG, "uskey=$s")
                        openSalePage(danmaku, s)
                    }, SaleDanmakuErrorHandler.instance)
            // The request joins the decorators' shared subscriptions; on failure
            // SaleDanmakuErrorHandler only logs, so no page opens.
            subscriptions.add(disLoginUsKey)
        }
    }

    // 根据uskey拼接url，并打开webview
    private fun openSalePage(danmaku: VideoDanmaku, uskey:String) {
        var url = danmaku.extDetail.saleUrl
        // A null or empty sale URL ends the click here, with no page and no report.
        if (url.isNullOrEmpty()){
            GLog.e(TAG, "sale url is empty")
            return
        }
        GLog.i(TAG, "clickSaleDanmaku url=$url")
        val plat_acctype = AccountUtil.getLoginType()
        val plat_access_token = AccountUtil.getAccessToken()
        val plat_openid = AccountUtil.getOpenId()
        // The app id follows the login type: type 1 and type 2 each map to their own id.
        val appid = when (plat_acctype) {
            1 -> "YOUR_QQ_APP_ID"
            2 -> "YOUR_WX_APP_ID"
            else -> ""
        }

        // 登录态只拼给受信任的域名
        if (WebViewAuthor.checkUrl(url)) {
            url = UrlGenerator.appendParameter(url!!, "sLivePlat=QQ&iChannelId=10000&plat_acctype=$plat_acctype" +
                    "&plat_access_token=$plat_access_token&plat_openid=$plat_openid&plat_appid=$appid&uskey=$uskey")
        }

        val webViewParams= PlayingEntranceWeexEvent()
        webViewParams.pageType = ""
        webViewParams.eventType = 6
        webViewParams.url = url
        webViewParams.animateType = 1
        // A state value of 1 switches animateType from 1 to 3; any other value, or a null state,
        // keeps 1.
        videoModel.state?.fetchStateValue()?.let {
            // 该状态下改用另一种弹出动画
            if (it == 1) {
                webViewParams.animateType = 3
            }
        }
        // If rxBus is null the event is dropped, but the report below still runs.
        videoModel.rxBus?.post(webViewParams)

        // 上报
        ReportConfig.newBuilder("230064020011")
                .setExt0(danmaku.extDetail.saleName)
                .setAnchorId(roomContext.anchorId)
                .report()
    }


}
