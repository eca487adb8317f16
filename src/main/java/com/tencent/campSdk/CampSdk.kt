/*
 * Joins a game room through a remote service and then launches the game. joinRoom formats the
 * request as a query string, encrypts it with XXTEA under a key from the native library, Base64-
 * and URL-encodes it and posts it as a form; the reply is decrypted with the same key, parsed into
 * RoomResponse, and its data becomes a deep-link query. The native library loads in the object's
 * init, so getKey works once CampSdk is first touched. Install checks ask the package manager, and
 * joinRoom reports a status code through LiveData from a background coroutine.
 */
package com.tencent.campSdk

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object CampSdk {

    @JvmStatic
    val version = "1.0.1"

    @JvmStatic
    val campAppInstallUrl = "http://downloads.example/helper_download.htm"

    /**
     * One Gson and one HttpClient are shared by every joinRoom call.
     */
    private val gson = Gson()

    private val client = HttpClient()


    init {
        // Must run before getKey is called, since getKey is implemented in this library.
        System.loadLibrary("CampSdk")
    }

    @JvmStatic
    private external fun getKey(): String

    @JvmStatic
    val Context.isGameInstalled
        get() = isAppInstalled("com.tencent.tmgp.sgame")

    /**
     * Treats NameNotFoundException as not installed; any other exception propagates.
     */
    private fun Context.isAppInstalled(packageName: String): Boolean {
        var installed = false
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            installed = true
        } catch (e: PackageManager.NameNotFoundException) {
            installed = false
        }
        return installed
    }

    @JvmStatic
    val Context.isCampAppInstalled
        get() = isAppInstalled("com.tencent.gamehelper.smoba")

    private fun Context.launchGame(query: String): Boolean {
        // The query is appended after "?" as given, so the caller passes it already formatted, as
        // GameData.toString does.
        val startIntent = Intent(
            "android.intent.action.VIEW",
            Uri.parse("tencentmsdkYOUR_APP_ID://?${query}")
        )
        val resInfoList = packageManager.queryIntentActivities(startIntent, PackageManager.MATCH_DEFAULT_ONLY)
        if (resInfoList.isNotEmpty()) {
            // With two or more matches, the intent is pinned to the activity named SchemeActivity,
            // or the first match if none has that name, so it goes to one explicit target.
            if (resInfoList.size >= 2) {
                var resInfo = resInfoList.find {it.activityInfo.name == "com.tencent.msdk.SchemeActivity"}
                if (resInfo == null) {
                    resInfo = resInfoList[0]
                }
                startIntent.setClassName(resInfo.activityInfo.packageName, resInfo.activityInfo.name)
            }
            // A failing startActivity yields false instead of throwing.
            return try {
                startActivity(startIntent)
                true
            } catch (e: Exception) {
                false
            }
        } else {
            return false
        }
    }

    // Posts 0 when the game was started, 1 on failure, 2 for an empty response,
    // 3 for missing room data, 4 if the game could not be started, else the server's return code.
    @JvmStatic
    fun Context.joinRoom(req: CampGangupReq): LiveData<Int> {
        // postValue is used because the value is set from a background coroutine.
        val mutableLiveData = MutableLiveData<Int>()
        GlobalScope.launch {
            try {
                // The same key bytes encrypt the request and decrypt the response.
                val key = this@CampSdk.getKey().toByteArray()
                val httpResponse = client.post("https://api.example/openplat/getganguproomdata") {
                    setBody(TextContent("versionCode=2&content=${
                    Uri.encode(
                        Base64.encodeToString(
                            XXTEA.encrypt(
                                "openId=${req.openId}&token=${req.token}&roomId=${req.roomId}&platform=${req.platform}&accType=${req.accType}&system=android&time=${System.currentTimeMillis()/1000}".toByteArray(),
                                key
                            ), 0
                        )
                    )
                    }", ContentType.Application.FormUrlEncoded))
                }.bodyAsText()
                // Bad Base64, decryption or JSON errors throw and reach the catch, which posts 1.
                val response = gson.fromJson(
                    String(
                        XXTEA.decrypt(
                            Base64.decode(httpResponse, 0),
                            key
                        )
                    ), RoomResponse::class.java
                )
                // Checks run in order (null response, nonzero server code, missing data, then the
                // launch) and the first match decides the posted value.
                when {
                    response == null -> {
                        mutableLiveData.postValue(2)
                    }
                    response.returnCode != 0 -> {
                        mutableLiveData.postValue(response.returnCode)
                    }
                    response.data == null -> {
                        mutableLiveData.postValue(3)
                    }
                    // data.toString() yields the query, e.g.
                    // gamedata=...&OpenId=...&user_openid=...&platform=...
                    launchGame(response.data.toString()) -> {
                        mutableLiveData.postValue(0)
                    }
                    else -> {
                        mutableLiveData.postValue(4)
                    }
                }
            } catch (e: Exception) {
                // Catches every exception here, network failures included.
                mutableLiveData.postValue(1)
            }
        }

        return mutableLiveData
    }

}
