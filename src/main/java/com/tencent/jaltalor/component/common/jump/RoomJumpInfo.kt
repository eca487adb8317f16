/*
 * Holds the jump information for a live room: a room style, an optional list of rotating show-time
 * items and a string map of extension values. Instances come from a protocol SLiveJumpInfo, from a
 * JSON string through the companion's parseJumpInfo overloads, from a Parcel, or from Builder. The
 * constructors fill the fields, and parse errors are logged, not thrown. Only the raw jumpInfo and
 * roomStyle go into a Parcel, so the show times and ext map are rebuilt from jumpInfo when it is
 * read back.
 */
package com.tencent.jaltalor.component.common.jump

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.jaltalor.component.common.protocol.JaltaLorPublicLiveBase.SLiveJumpInfo
import com.tencent.jaltalor.component.utils.GLog
import java.io.Serializable
import org.json.JSONObject

/**
 * @desc 房间跳转信息
 */
class RoomJumpInfo : Parcelable {

    /**
     * The companion is named CREATOR, so Kotlin exposes it as the class's static CREATOR field,
     * which Parcelable needs; it also holds the parse factories and ext-map keys.
     */
    companion object CREATOR : Parcelable.Creator<RoomJumpInfo> {

        private const val TAG = "RoomJumpInfo"

        /**
         * 扩展字段key：是否付费
         */
        const val EXT_MAP_SHOW_PAY = "is_pay"

        /**
         * 扩展字段key：屏幕展示模式
         */
        const val EXT_MAP_SHOW_SCREEN_TYPE = "show_screen_type"

        /**
         * 解析jumpInfo信息
         */
        fun parseJumpInfo(sLiveJumpInfo: SLiveJumpInfo?): RoomJumpInfo {
            return RoomJumpInfo(sLiveJumpInfo)
        }

        /**
         * 解析jumpInfo信息
         */
        fun parseJumpInfo(jumpStr: String): RoomJumpInfo {
            return RoomJumpInfo(jumpStr)
        }

        override fun createFromParcel(parcel: Parcel): RoomJumpInfo {
            // The Serializable is read before the Int, the same order writeToParcel writes them,
            // so the two stay aligned.
            val jumpInfo = parcel.readSerializable()
            val roomStyle = parcel.readInt()
            return RoomJumpInfo(jumpInfo).apply {
                // The style read from the parcel replaces any style the constructor took from
                // jumpInfo.
                this.roomStyle = roomStyle
            }
        }

        override fun newArray(size: Int): Array<RoomJumpInfo?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * 直播间样式
     */
    var roomStyle: Int = 0

    /**
     * 轮播信息
     */
    var showTimes: ArrayList<ShowTimeItem>? = null
        /**
         * Only the constructors set this, through parseShowTime; it stays null when the data has
         * no items.
         */
        private set
    /**
     * Extension values that getJumpExtMap reads, taken from the protocol ext field or parsed by
     * Gson from the JSON "ext" string.
     */
    private var jumpExtMap: Map<String, String>? = null

    /**
     * The raw source object is kept so writeToParcel can write it; it is null for instances built
     * from a JSON string.
     */
    private val jumpInfo: Serializable?

    private constructor(jumpInfo: Serializable?) {
        this.jumpInfo = jumpInfo
        try {
            // Any other value, null included, leaves every field at its default.
            if (jumpInfo is SLiveJumpInfo) {
                // 协议结构解析
                roomStyle = jumpInfo.room_style
                val showTimeInfoStub = jumpInfo.show_time_info
                if (showTimeInfoStub != null) {
                    // If parseShowTime throws, control jumps to the catch below and jumpExtMap
                    // stays unset.
                    showTimes = parseShowTime(showTimeInfoStub.type, showTimeInfoStub.data)
                }
                jumpExtMap = jumpInfo.ext
            }
        } catch (t: Throwable) {
            GLog.e(TAG, "parse jump info error:$t")
        }
    }

    /**
     * Delegating with null only sets jumpInfo to null, so all fields are then filled from the JSON
     * text below.
     */
    private constructor(jumpStr: String) : this(null as Serializable?) {
        try {
            // json解析
            val jsonObject = JSONObject(jumpStr)
            roomStyle = jsonObject.optInt("room_style", 0)
            val showTimeInfoStub = jsonObject.optJSONObject("show_time_info")
            if (null != showTimeInfoStub) {
                val type = showTimeInfoStub.optInt("type", 0)
                val data = showTimeInfoStub.optString("data", "")
                showTimes = parseShowTime(type, data)
            }
            // The inner try keeps a bad ext string from undoing the roomStyle and showTimes
            // already set.
            try {
                val extStr: String = jsonObject.optString("ext", "")
                val map: Map<String, String>? = Gson().fromJson<Map<String, String>>(
                    extStr,
                    object : TypeToken<Map<String, String>>() {}.type
                )
                jumpExtMap = map
            } catch (e: Exception) {
                GLog.e(TAG, "gson error " + e.message)
            }
        } catch (t: Throwable) {
            // Reached on malformed JSON or a failing show_time_info; fields set before the failure
            // keep their values.
            GLog.e(TAG, "parse jump info error:$t")
        }
    }

    constructor(parcel: Parcel) : this(parcel.readSerializable())

    /**
     * Returns null unless type is positive and jsonStr is non-empty. For example, type 1 with
     * {"show_time_list":[{...},{...}]} gives two items, and an empty list gives null.
     */
    private fun parseShowTime(type: Int, jsonStr: String): ArrayList<ShowTimeItem>? {
        var result: ArrayList<ShowTimeItem>? = null
        if ((type > 0) && (!TextUtils.isEmpty(jsonStr))) {
            // getJSONArray throws when the key is missing, and each calling constructor catches
            // and logs that.
            val showTimeListStr = JSONObject(jsonStr).getJSONArray("show_time_list")
            val count = showTimeListStr.length()
            if (count > 0) {
                result = ArrayList()
                for (index in 0 until count) {
                    val itemJson = showTimeListStr.getJSONObject(index)
                    result.add(ShowTimeItem(itemJson))
                }
            }
        }
        return result
    }

    /**
     * 根据key获取对应value值
     * @param extMapKey 扩展字段key
     */
    fun getJumpExtMap(extMapKey: String): String {
        // Returns an empty string when there is no map or no entry for the key.
        return jumpExtMap?.get(extMapKey) ?: ""
    }

    /**
     * showTimes and jumpExtMap are not written; the reading side rebuilds them from jumpInfo.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(jumpInfo)
        parcel.writeInt(roomStyle)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("roomStyle = ").append(roomStyle)
        if (null != showTimes) {
            sb.append(", showTimes = ").append(showTimes)
        }
        return sb.toString()
    }

    /**
     * Builds from an optional SLiveJumpInfo plus a style that can override the one in that info.
     */
    class Builder constructor(
        var roomStyle: Int = 0
    ) {
        private var jumpInfo: SLiveJumpInfo? = null

        fun roomStyle(roomStyle: Int): Builder {
            this.roomStyle = roomStyle
            return this
        }

        fun setJumpInfo(jumpInfo: SLiveJumpInfo): Builder {
            this.jumpInfo = jumpInfo
            return this
        }

        fun build(): RoomJumpInfo {
            return RoomJumpInfo(jumpInfo).apply {
                // Zero means keep the style from jumpInfo. With room_style 3, a builder style of 0
                // gives 3 and a builder style of 5 gives 5.
                if (0 != this@Builder.roomStyle) {
                    this.roomStyle = this@Builder.roomStyle
                }
            }
        }


    }


}
