/*
 * Holds one process-wide WeChat SDK handle and sends the login authorization request through it.
 * getInstance builds the singleton from the application context. refreshWxManager, or a read of
 * weiXinApi, registers the app with WeChat and must run before sendAuthRequest, because
 * isInstalledWX reads the raw handle and reports false while it is unset. sendAuthRequest stores
 * the caller's callback and a fresh random state, then reports code 103 through that callback when
 * WeChat is missing or refuses the request. The callback slots stay filled until one of the clear
 * methods runs.
 */
package com.tencent.jaltalor.wxapi

import android.content.Context
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.Preconditions
import java.security.SecureRandom

class GameWechatManger private constructor(context: Context) : WeXinManagerInterface {

    companion object {
        const val TAG = "WX.GameWechatManger"

        /** 使用标志,调用refreshWxManager后为true */
        var gameWechatMangerUsing = false

        private const val GAME_WEIXIN_APP_ID = "YOUR_WECHAT_APP_ID"

        /** 微信授权scope */
        const val WEIXIN_SCOPE_BASE = "snsapi_base"
        /** 微信授权scope */
        const val WEIXIN_SCOPE_USERINFO = "snsapi_userinfo"
        /** 微信授权scope */
        const val WEIXIN_SCOPE_FRIEND = "snsapi_friend"
        /** 微信授权scope */
        const val WEIXIN_SCOPE_MESSAGE = "snsapi_message"

        @Volatile
        private var mGameWechatManger: GameWechatManger? = null

        /**
         * Double-checked locking on the volatile field: only the first caller's context is kept,
         * and contexts passed later are ignored.
         */
        fun getInstance(context: Context): GameWechatManger? {
            if (null == mGameWechatManger) {
                synchronized(GameWechatManger::class.java) {
                    if (null == mGameWechatManger) {
                        mGameWechatManger = GameWechatManger(context)
                    }
                }
            }
            return mGameWechatManger
        }
    }

    private val mContext: Context

    private var weixinApi: IWXAPI? = null

    var authRequestState: String? = null
        private set

    /** 微信授权回调 */
    var wxAuthCallback: WXAuthCallback? = null
        private set

    /** 微信发消息回调 */
    var mWXSendMessageCallback: WXSendMessageCallback? = null

    /**
     * Registers with WeChat lazily on first read, so reading this property also lets isInstalledWX
     * return true.
     */
    val weiXinApi: IWXAPI?
        get() {
            if (weixinApi == null) {
                synchronized(WeiXinManager::class.java) {
                    if (weixinApi == null) {
                        registerToWeiXin()
                    }
                }
            }
            return weixinApi
        }

    private fun registerToWeiXin() {
        weixinApi = WXAPIFactory.createWXAPI(mContext, GAME_WEIXIN_APP_ID, true).apply {
            registerApp(GAME_WEIXIN_APP_ID)
        }
    }

    init {
        mContext = context.applicationContext
    }

    /**
     * A new random value is drawn and kept in authRequestState on every auth request, replacing
     * the previous one.
     */
    private fun createAuthRequestState(): String {
        authRequestState = SecureRandom().nextDouble().toString()
        return authRequestState!!
    }

    override fun sendAuthRequest(scope: String, authCallback: WXAuthCallback) {
        Preconditions.checkNotNull(scope, "sendAuthRequest argument scope is null")
        Preconditions.checkNotNull(authCallback, "sendAuthRequest argument authCallback is null")
        wxAuthCallback = authCallback
        // Returns early with code 103 when no handle was registered or WeChat is not installed, so
        // the forced unwrap below is only reached with a handle.
        if (!isInstalledWX) {
            authCallback.onAuthFinished(103, "may be not install wexin app", "")
            return
        }
        // send oauth request
        val req = SendAuth.Req()
        req.scope = scope
        req.state = createAuthRequestState()
        if (!weixinApi!!.sendReq(req)) {
            GLog.e(TAG, "send authAuthReq fail,may be not install wexin app")
            authCallback.onAuthFinished(103, "send authAuthReq fail,may be not install wexin app", "")
        }
    }

    override val isInstalledWX: Boolean
        get() = weixinApi != null && weixinApi!!.isWXAppInstalled

    /**
     * Sets the usage flag and always creates a new handle, replacing any earlier one, then returns
     * the singleton.
     */
    override fun refreshWxManager(): WeXinManagerInterface? {
        gameWechatMangerUsing = true
        registerToWeiXin()
        return mGameWechatManger
    }

    fun removeWxAuthCallback() {
        wxAuthCallback = null
    }

    fun clearWxCallback() {
        wxAuthCallback = null
        mWXSendMessageCallback = null
    }
}
