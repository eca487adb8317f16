package com.tencent.jaltalor.data.model.voice

class VoiceAuthBuffer {

    var openId = ""
    var openKey = ""
    var roomId = ""
    var roomType = -1
    var authKey = byteArrayOf()
    var sdkAppId = ""
    var sdkVersion = 0
    var currentTime = 0L
    var expireTime = 0L


    /**
     * authKey is left out of this string and openKey is masked; every other field appears.
     */
    override fun toString(): String {
        return "VoiceAuthBuffer(openId='$openId', openKey='***', roomId='$roomId', getRoomStyle=$roomType, sdkAppId='$sdkAppId', sdkVersion='$sdkVersion', currentTime=$currentTime, expireTime=$expireTime)"
    }
}
