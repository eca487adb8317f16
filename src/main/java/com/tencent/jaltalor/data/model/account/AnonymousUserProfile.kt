/*
 * Holds the anonymous profile shown while a user is in invisible mode, and converts it to and from
 * a JSONObject through JsonSerializable. getJSONObject writes a "className" tag equal to TAG plus
 * the five fields. setJSONObject accepts only objects whose tag passes isInstanceof. Any key
 * missing from the JSON resets its field to the opt default (0 or ""), so the earlier value is not
 * kept.
 */
package com.tencent.jaltalor.data.model.account

import android.text.TextUtils
import com.tencent.jaltalor.component.account.core.JsonSerializable
import com.tencent.jaltalor.component.utils.GLog
import org.json.JSONObject

/**
 * 用户开启隐身功能的用户信息
 */
data class AnonymousUserProfile(
        //贵族等级
        var nobileInvisiblePrivilege: Int = 0,
        //匿名昵称
        var anonymousNickName: String = "",
        //匿名头像
        var anonymousHeadUrl: String = "",
        //原始用户的uid
        var uid: Long = 0,
        //用户开启隐身时所在房间的主播id
        var anchorId4Invisible: Long = 0

) : JsonSerializable {

    companion object {

        /**
         * TAG is also the "className" marker that is written and checked, so changing it makes
         * JSON saved earlier unreadable here.
         */
        const val TAG = "AnonymousUserProfile"

        /**
         * These keys must stay identical in getJSONObject and setJSONObject, or the round trip
         * drops those fields.
         */
        const val KEY_NOBILE_INVISIBLE_PRIVILEGE = "nobileInvisiblePrivilege"

        const val KEY_ANONYMOUS_NICK_NAME = "anonymousNickName"
        const val KEY_ANONYMOUS_HEAD_URL = "anonymousHeadUrl"
        const val KEY_UID = "uid"
        const val KEY_ANCHORID_4_INVISIBLE = "anchorId4Invisible"
    }


    override fun isInstanceof(jsonObject: JSONObject?): Boolean {
        if (jsonObject == null) return false
        var result = false
        try {
            // optString returns "" when "className" is absent, so JSON without a tag is rejected.
            if (TextUtils.equals(jsonObject.optString("className"), TAG)) {
                result = true
            }
        } catch (e: Exception) {
            // Avoid crash
            GLog.e(TAG,"isInstanceof# exception: ${e.message}")
        }
        return result
    }


    /**
     * Initialize the attribute variable by [JSONObject].
     *
     * @param jsonObject The [JSONObject] which cache the data.
     */
    override fun setJSONObject(jsonObject: JSONObject?) {
        // If the object is rejected, every field keeps its current value.
        if (null == jsonObject || !isInstanceof(jsonObject)) {
            return
        }
        try {
            // optInt and optLong coerce numeric strings, so "5" reads as 5. A missing or
            // non-numeric value becomes 0.
            nobileInvisiblePrivilege = jsonObject.optInt(KEY_NOBILE_INVISIBLE_PRIVILEGE)

            anonymousNickName = jsonObject.optString(KEY_ANONYMOUS_NICK_NAME)
            anonymousHeadUrl = jsonObject.optString(KEY_ANONYMOUS_HEAD_URL)
            uid = jsonObject.optLong(KEY_UID)

            anchorId4Invisible = jsonObject.optLong(KEY_ANCHORID_4_INVISIBLE)

        } catch (e: java.lang.Exception) {
            GLog.e(TAG,"setJSONObject# exception: ${e.message}")
        }

    }

    /**
     * @return the [JSONObject] which has cached the data of the current [AnonymousUserProfile]
     */
    override fun getJSONObject(): JSONObject {
        val result = JSONObject()
        try {
            // The tag is written first so that the result passes isInstanceof when it is passed
            // back to setJSONObject.
            result.put("className", TAG)

            result.put(KEY_NOBILE_INVISIBLE_PRIVILEGE, nobileInvisiblePrivilege)

            result.put(KEY_ANONYMOUS_NICK_NAME, anonymousNickName)
            result.put(KEY_ANONYMOUS_HEAD_URL, anonymousHeadUrl)
            result.put(KEY_UID, uid)
            result.put(KEY_ANCHORID_4_INVISIBLE, anchorId4Invisible)

        } catch (e: java.lang.Exception) {
            GLog.e(TAG,"getJSONObject# exception: ${e.message}")
        }

        // If a put throws, the object that has been filled so far is still returned.
        return result
    }
}
