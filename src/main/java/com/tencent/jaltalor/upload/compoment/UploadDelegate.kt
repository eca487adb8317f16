/*
 * Declares the callbacks the upload code needs from its host, covering login, user identity,
 * reporting, push, navigation, player creation and monitoring; only reportCommunity has a body.
 */
package com.tencent.jaltalor.upload.compoment

import android.content.Context
import com.tencent.jaltalor.upload.compoment.player.Player
import io.reactivex.Observable
import java.util.Properties

interface UploadDelegate {
    fun isLogin(): Boolean
    fun getUid(): Long
    fun getToken(): String
    fun getOpenId(): String
    fun getLoginType(): Int
    fun isDebugVersion(): Boolean
    fun isEnvSwitchOpen(): Boolean
    fun report(operId: String, properties: HashMap<String, String>? = null)
    /**
     * Reports only for a non-null community id other than -1; for id 42 it sends ext2 "42" and
     * ext6 with the uid.
     */
    fun reportCommunity(operaId: String, communityId: Long?) {
        communityId?.let {
            if (communityId != -1L) {
                val properties = HashMap<String, String>()
                properties["ext2"] = communityId.toString()
                // The uid comes from UploadContext.delegate rather than this instance, so
                // initUploadContext must have run first.
                properties["ext6"] = UploadContext.delegate.getUid().toString()
                report(operaId, properties)
            }
        }
    }

    fun reportMTA(eventKey: String, properties: Properties, addWid: Boolean)
    fun initAndSendPush(isSuccess: Boolean, communityId: Long?, tips: String)
    fun login(ctx: Context)
    fun bindUserMobile(ctx: Context)
    fun getUserMobile(): String
    fun openWeexActivity(ctx: Context, weexkey: String, paramStr: String)
    fun registerLoginEvent(): Observable<Boolean>
    fun obtainPlayer(ctx: Context): Player
    fun queryVideoRotation(dstUrl: String): Int
    fun reportServerForMonitor(method: String, retVal: Int, costTime: Int, calleeExtInfo: String)
}
