/*
 * Server reply parsed by Gson; joinRoom reads only returnCode and data.
 */
package com.tencent.campSdk

class RoomResponse {
    private var result = 0
    internal var returnCode = 0
    private var returnMsg: String? = null

    internal var data: GameData? = null
}
