/*
 * Inputs for joinRoom, each inserted unescaped into the encrypted query string.
 */
package com.tencent.campSdk

class CampGangupReq {
    var openId = ""

    var token = ""

    var roomId = ""

    var platform = ""

    var accType = ""
}
