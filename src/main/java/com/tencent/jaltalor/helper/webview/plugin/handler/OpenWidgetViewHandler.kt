/*
 * Handles the openWidgetView call. It turns the page's episode list into EventInfo objects and
 * posts a VideoRoomOpenWidgetEvent on the video room's rx bus, then reports back through the
 * callback.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.text.TextUtils
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.videoevent.EventDetail
import com.tencent.jaltalor.data.model.videoevent.EventInfo
import com.tencent.jaltalor.helper.rxevent.VideoRoomOpenWidgetEvent
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 唤起播放器插件的选集组件
 */
class OpenWidgetViewHandler : UIJsPluginHandler() {

    override fun fetchMethodName(): String {
        return "openWidgetView"
    }

    /**
     * Open EventChoose Widget
     */
    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args.isNullOrEmpty()) {
            GLog.w(tag, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        val jsonParam = JSONObject(args[0])
        val callback = jsonParam.optString("callback")
        // If no view model is found, no event is posted, but the callback still receives result 0.
        val model = fetchVideoRoomViewModel(hybridView)
        // select and aid default to 0 when absent, and a missing list becomes an empty one.
        val select = jsonParam.optInt("select")
        val aid = jsonParam.optInt("aid")
        val list = jsonParam.optJSONArray("list") ?: JSONArray()
        val eventDetail = EventDetail()
        val eventInfoList = ArrayList<EventInfo>()
        // A list element that is not an object throws here. Items read before it are kept, result
        // -1 is sent, and execution then continues after the catch.
        try {
            for (i in 0 until list.length()) {
                val eventInfo = EventInfo()
                val jsonobj: JSONObject = list.getJSONObject(i)
                eventInfo.mId = jsonobj.optInt("id")
                eventInfo.mName = jsonobj.optString("name")
                eventInfo.mUrl = jsonobj.optString("url")
                eventInfoList.add(eventInfo)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            callJsByView(hybridView, callback, "{'result':-1}")
        }
        eventDetail.mEventList = eventInfoList
        // The event carries aid, select and the parsed list in that argument order.
        model?.rxBus?.post(VideoRoomOpenWidgetEvent(aid, select, eventDetail))
        if (!TextUtils.isEmpty(callback)) {
            callJsByView(hybridView, callback, "{'result':0}")
        }
        return true
    }
}
