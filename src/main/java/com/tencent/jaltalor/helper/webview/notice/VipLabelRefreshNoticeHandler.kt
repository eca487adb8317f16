/*
 * Sends VIP level refresh notices to web pages, but only to pages that registered for the anchor
 * named in the event. addNotice stores each callback with the "aid" from its JSON param as the
 * flag. The constructor starts listen, which builds a payload from every VipLabelRefreshEvent and
 * dispatches it with the anchor id as a string and itself as the filter. canHandleNotice then
 * parses that string to an Int and compares it with each flag.
 */
package com.tencent.jaltalor.helper.webview.notice

import android.annotation.SuppressLint
import android.text.TextUtils
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.helper.rxevent.VipLabelRefreshEvent
import org.json.JSONObject

/**
 * 刷新vip等级信息事件通知的处理
 */
class VipLabelRefreshNoticeHandler : WebViewNoticeHandler(), NoticeFilter {

    companion object {
        private const val TAG = "VipLabelRefreshNoticeHandler"

        /**
         * 业务方id
         */
        private const val NOTICE_ID = "live_vip"

        /**
         * 事件名-刷新vip等级信息
         */
        private const val EVENT_NAME_VISIBLE_CHANGE = "live_vip_refresh"
    }

    init {
        listen()
    }

    override fun getNoticeId(): String = NOTICE_ID

    override fun getEventNames(): Array<String> = arrayOf(EVENT_NAME_VISIBLE_CHANGE)

    override fun addNotice(name: String?, view: IHybridView?, action: String?, param: String?) {
        // A null view or an empty name, action or param drops the registration silently.
        if (view != null && !TextUtils.isEmpty(name) && !TextUtils.isEmpty(action) && !TextUtils.isEmpty(param)) {
            val handleEvent = mNoticeEventMap[name]
            if (handleEvent != null) {
                // 规则(业务方可根据方便修改)：param由方便修改的json对象组成，json提供可拓展性，目前只用aid（anchorId）
                val anchorId = try {
                    // optInt falls back to -1 when aid is absent, and the catch does the same for
                    // malformed JSON, so such callbacks match only a params of "-1".
                    JSONObject(param).optInt("aid",-1)
                } catch (e: Exception) {
                    GLog.e(TAG,"addNotice parse params error:${e.message}")
                    e.printStackTrace()
                    -1
                }
                handleEvent.addCallback(view, action, anchorId)
            }
        }
    }

    private fun getNoticeParams(event: VipLabelRefreshEvent?): String {
        var params = ""
        if(event != null){
            // For anchor 7 the payload is {"data":{"aid":7}}.
            params = "{\"data\":{\"aid\":${event.anchorId}}}"
        }
        return params
    }

    @SuppressLint("RxLeakedSubscription")
    private fun listen() {
        RxBus.getInstance().toObservable(VipLabelRefreshEvent::class.java)
                .subscribe({
                    if (it != null && !Checker.isEmpty(mNoticeEventMap)) {
                        val handleEvent = mNoticeEventMap[EVENT_NAME_VISIBLE_CHANGE]
                        if (handleEvent != null) {
                            val params = getNoticeParams(it)
                            if(!TextUtils.isEmpty(params)){
                                // 过滤出订阅了主播id的回调，再发起通知
                                handleEvent.dispatchNoticeFrom(params,this,null,it.anchorId.toString())
                            }
                        }
                    }
                }, {
                    // errors are ignored
                })
    }

    override fun canHandleNotice(callback: String, view: IHybridView?, flag: Any, params: String): Boolean {
        val anchorId = try{
            // A blank or non-numeric id falls back to 0 after logging.
            when(TextUtils.isEmpty(params)){
                true -> 0
                else -> params.toInt()
            }
        }catch (e: Exception){
            GLog.e(TAG,"parse anchor id error:$e")
            0
        }
        // A flag that is not an Int, an empty callback or a null view never matches.
        return flag is Int && !TextUtils.isEmpty(callback) && view != null && flag == anchorId
    }
}
