/*
 * Holds the live count, preview face URLs, and login and sign-in flags taken from a user system
 * info response.
 */
package com.tencent.jaltalor.data.model.app

import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetUserSystemInfoRsp

import java.util.ArrayList

import kotlin.jvm.JvmStatic

data class LiveNotificationInfo(
    // 直播数量
    val liveNum: Int = 0,
    // 预览图头像FaceUrl列表
    val faceUrlList: ArrayList<String>? = null,
    // 是否登录
    val isLogin: Int = 0,
    // 是否签到
    val isSignIn: Int = 0,
) {

    companion object {
        @JvmStatic
        fun getDataFromJceObj(value: SGetUserSystemInfoRsp?):LiveNotificationInfo?{
            // A null response gives null rather than a default instance; the response fields map
            // to the constructor by position.
            return value?.run { LiveNotificationInfo(
                live_num, face_url_list, is_login, is_sign_in
            ) }
        }
    }
}
