/*
 * Runs an HTTP request described by a web page's JSON argument and sends the outcome back to that
 * page as JSON. doHandle turns the options into an OkHttp Request and stores the callback name and
 * a weak reference to the view in fields; requestHttp then checks connectivity against the
 * requested networkType and either reports an error status at once or enqueues the call. Every
 * reply goes through callBack2Js, which reads those fields, so doHandle must run before any reply
 * can be sent. Replies from enqueued calls arrive later, on OkHttp's callback thread.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil
import com.tencent.jaltalor.data.entity.HttpHandlerRespose
import com.tencent.jaltalor.data.entity.HttpHandlerResult
import com.tencent.jaltalor.okhttp.JaltaLorOkHttpClientManager
import java.io.IOException
import java.lang.ref.WeakReference
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject

class HttpAgentHandler : UIJsPluginHandler() {
    private val timeOut = 30 * 1000.toLong()
    /**
     * Set by each doHandle; optString gives an empty string when the page sends no callback, and
     * callBack2Js then sends nothing.
     */
    private var callback: String? = null
    /**
     * Weak, so a pending request does not keep the view alive; lateinit, so calling callBack2Js
     * before the first doHandle would throw.
     */
    private lateinit var hybridViewRef: WeakReference<IHybridView>

    companion object {
        const val Tag = "HttpAgentHandler"
        // 状态码
        const val STATUS_OK = 0
        const val STATUS_NO_NETWORK = 1
        const val STATUS_NO_CHANNEL = 2
        const val STATUS_OTHER_ERROR = 3

        // Values of the page's networkType field: 1 asks for the cellular path and 2 for Wi-Fi;
        // any other value ends in STATUS_OTHER_ERROR in requestHttp.
        const val NETWORK_TYPE_MOBILE = 1
        const val NETWORK_TYPE_WIFI = 2

    }

    /**
     * Expects args[0] as JSON with callback, networkType and an options object holding method, url
     * and type. A missing networkType, options, method, url or type makes the getters throw
     * JSONException, while headers and body may be absent. Returns true as soon as the request is
     * handed on, before any reply.
     */
    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args == null || args.isEmpty()) {
            GLog.w(Tag, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        val realContext = hybridView.realContext
        val js = JSONObject(args[0])
        callback = js.optString("callback")
        hybridViewRef = WeakReference(hybridView)

        val networkType: Int  = js.getInt("networkType")
        val options = js.getJSONObject("options")

        val method = options.getString("method")
        val url: String = options.getString("url")
        // Default body type. It is replaced only when a header key is spelled exactly
        // Content-Type, because the match is case-sensitive: a content-type key keeps this default
        // but is still sent as a header.
        var contentTypeValue = "application/x-www-form-urlencoded"
        val headers = options.optJSONObject("headers")
        options.getString("type")
        val body = options.optString("body")

        val builder = Request.Builder()
        if (headers != null) {
            headers.keys().let {
                while (it.hasNext()){
                    val nKey = it.next()
                    val nHeader = headers.getString(nKey)
                    if(nKey == "Content-Type"){
                        contentTypeValue = nHeader
                    }
                    builder.addHeader(nKey,nHeader)
                }
            }
        }
        builder.url(url)
        // Methods match by exact uppercase name. GET and HEAD carry no body, the others send body
        // with contentTypeValue, and an unknown method such as "get" falls back to GET.
        if(method == "GET"){
            builder.get()
        }else if(method == "PUT"){
            builder.put(RequestBody.create(MediaType.parse(contentTypeValue),body))
        }else if(method == "HEAD"){
            builder.head()
        }else if(method == "POST"){
            builder.post(RequestBody.create(MediaType.parse(contentTypeValue),body))
        }else if(method == "PATCH"){
            builder.patch(RequestBody.create(MediaType.parse(contentTypeValue),body))
        }else if(method == "DELETE"){
            builder.delete(RequestBody.create(MediaType.parse(contentTypeValue),body))
        }else{
            builder.get()
        }
        val requestByOptions: Request = builder.build()
        requestHttp(realContext,networkType,requestByOptions)
        return true
    }


    /**
     * Headers.get returns the last value for a name, so a repeated header, e.g. two Set-Cookie
     * lines, ends up as one entry holding the later value.
     */
    private fun getHeaders(response: Response): HashMap<String, String> {
        val headers = response.headers()
        return hashMapOf<String, String>().also {
            if (headers.size() > 0) {
                for (i in 0 until headers.size()) {
                    val name = headers.name(i)
                    it[name] = headers.get(name) as String
                }
            }
        }
    }

    /**
     * http回调
     */
    fun callBack2Js(result: Int, msg: String, response: Response?) {
        // The nested response object is filled only when an OkHttp response exists, so early
        // connectivity errors reach the page with just result and msg.
        val gson = Gson()
        val resp = HttpHandlerRespose()
        val httpResult = HttpHandlerResult().also {
            it.result = result
            it.msg = msg
            if (response != null) {
                it.response = resp
                resp.statusCode = response.code()
                resp.statusText = response.message()
                resp.headers = getHeaders(response)
                // string() reads the whole body and consumes it, so it is taken only once here; a
                // null body becomes an empty string.
                resp.data = response.body()?.string() ?: ""
            }
        }
        val jsonData = gson.toJson(httpResult)
        // An empty callback name or an already collected view drops the result without notice.
        if (!TextUtils.isEmpty(callback)) {
            hybridViewRef.get()?.let {
                GLog.i(Tag, "HttpRequestHandler call back json = $jsonData")
                callJsByView(it, callback, *arrayOf(jsonData))
            }
        }
    }

    /**
     * Returns false with no SIM; otherwise it reads the data-enabled flag by reflection, from
     * TelephonyManager on API 21 and up and from ConnectivityManager below that. Any reflection
     * failure yields false.
     */
    fun isMobileRequestEnable(context: Context): Boolean {
        if(!hasSimCard(context)){
            return false
        }
        if (Build.VERSION.SDK_INT >= 21){
            var mobileEnabled = false

            try {
                val telephonyService = context.getSystemService(
                        Context.TELEPHONY_SERVICE) as TelephonyManager

                val dataEnabled = telephonyService.javaClass.getDeclaredMethod("getDataEnabled")
                if (null != dataEnabled) {
                    mobileEnabled = dataEnabled.invoke(telephonyService) as Boolean
                }
            } catch (e: Exception) {
                Log.e(Tag, "Error getting mobile data state", e)
            }

            return mobileEnabled
        }

        var result = false
        try {
            val cm = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val method = ConnectivityManager::class.java.getDeclaredMethod("getMobileDataEnabled")
            method.isAccessible = true
            result =  method.invoke(cm) as Boolean
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result

    }

    /**
     * Only SIM_STATE_ABSENT and SIM_STATE_UNKNOWN count as no SIM; every other state, such as a
     * locked SIM, counts as present.
     */
    fun hasSimCard(context:Context): Boolean {
        val telMgr = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val simState = telMgr.simState
        var result = true
        when (simState) {
            TelephonyManager.SIM_STATE_ABSENT -> {
                result = false
            }
            TelephonyManager.SIM_STATE_UNKNOWN -> {
                result = false
            }
        }
        Log.w(Tag,if(result)"有SIM卡" else "无SIM卡")
        return result
    }

    /**
     * Branches are tested in order and the first match wins. For example, networkType 1 with
     * mobile data enabled and Wi-Fi connected goes to forceMobileRequest; networkType 2 while on
     * cellular gets STATUS_NO_CHANNEL; networkType 1 on a cellular link uses the shared light
     * client. For networkType 1, any later branch already knows isMobileRequestEnable is true,
     * since the second branch returned otherwise.
     */
    private fun requestHttp(context: Context, networkType: Int, httpRequest :Request) {
        var requestStatus = STATUS_OK
        var requestMsg = ""

        Log.i(Tag, "Judgment condition ...")

        /** 无网络 */
        if (!NetInfoUtil.isNetSupport(BaseApplication.getApplicationContext())) {
            requestStatus = STATUS_NO_NETWORK
            requestMsg = "无网络"
            callBack2Js(requestStatus, requestMsg, null);
            return
        } else if (networkType == NETWORK_TYPE_MOBILE && !isMobileRequestEnable(BaseApplication.getApplicationContext())) {
            requestStatus = STATUS_NO_CHANNEL
            requestMsg = "没有指定网络类型渠道提供"
            callBack2Js(requestStatus,requestMsg,null);
            return
        } else if (networkType == NETWORK_TYPE_WIFI && NetInfoUtil.isMobileConn(BaseApplication.getApplicationContext())) {
            requestStatus = STATUS_NO_CHANNEL
            requestMsg = "没有指定网络类型渠道提供"
            callBack2Js(requestStatus,requestMsg,null)
            return
        } else if (
                networkType == NETWORK_TYPE_MOBILE
                &&
                isMobileRequestEnable(BaseApplication.getApplicationContext())
                &&
                NetInfoUtil.isWifiConn(BaseApplication.getApplicationContext())
        ) {
            // False comes back only below API 21. True just means the network was requested, and
            // the reply comes later from its callback.
            if(!forceMobileRequest(context,httpRequest)){
                requestStatus = STATUS_NO_CHANNEL
                requestMsg = "没有指定网络类型渠道提供"
                callBack2Js(requestStatus,requestMsg,null)
            }
            return
        } else if (
                networkType == NETWORK_TYPE_MOBILE
                &&
                NetInfoUtil.isMobileConn(BaseApplication.getApplicationContext())
        ) {
            val call = JaltaLorOkHttpClientManager.getInstance().newLightCall(httpRequest)
            defaultRequest(call)
            return
        } else if (
                networkType == NETWORK_TYPE_WIFI
                &&
                NetInfoUtil.isWifiConn(BaseApplication.getApplicationContext())
        ) {
            val call = JaltaLorOkHttpClientManager.getInstance().newLightCall(httpRequest)
            defaultRequest(call)
            return
        } else {
            requestStatus = STATUS_OTHER_ERROR
            requestMsg = "其他错误！"
            callBack2Js(requestStatus,requestMsg,null)
            return
        }
    }

    /**
     * Asks the system for a cellular network with internet capability. Once it is available, the
     * request goes through a new OkHttpClient whose sockets are bound to that network, so the
     * traffic uses cellular even while Wi-Fi is connected.
     */
    private fun forceMobileRequest(context: Context,httpRequest :Request): Boolean {
        if(Build.VERSION.SDK_INT >= 21){
            val connectivityManager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val req = NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .build()

            var networkCallback = object: ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    Log.i(Tag, "Got available network: " + network);
                    // Unregistering before the request makes this callback send the request at
                    // most once.
                    connectivityManager.unregisterNetworkCallback(this)
                    val okHttpClient: OkHttpClient? = OkHttpClient.Builder().socketFactory(network.getSocketFactory()).build()

                    try {
                        defaultRequest(okHttpClient!!.newCall(httpRequest))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            connectivityManager.requestNetwork(req, networkCallback)

            return true
        }
        return false
    }

    /**
     * Transport failures report STATUS_OTHER_ERROR with the exception message. Any HTTP response,
     * including 4xx or 5xx, reports STATUS_OK, so the page must read statusCode to tell the
     * outcome.
     */
    private fun defaultRequest(call: Call) {
        Log.i(Tag, "Requesting network connectivity...")


        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.e(Tag, "onResponse onFailure() = " + e.message)
                callBack2Js(STATUS_OTHER_ERROR, e.message ?: "", null)
            }
            override fun onResponse(call: Call, response: Response) {
                Log.e(Tag, "onResponse Successful()");
                if (response.isSuccessful()) {
                    callBack2Js(STATUS_OK, "", response);
                } else {
                    callBack2Js(STATUS_OK, "", response);
                }
            }
        })
    }

    override fun fetchMethodName(): String {
        return "httpAgent"
    }
}
