package com.tencent.jaltalor.data.model.toutiao.toutiaoitem

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.tencent.jaltalor.component.common.protocol.JaltaLorPublicLiveBase.SLiveJumpInfo

/**
 * struct ToutiaoGangTipItem 旗团提示卡片
{
0 optional int32 gang_level;                                                        旗团等级
1 optional string gang_name;                                                         旗团名
2 optional string jump_url;                                                          跳转链接
3 optional int32 live_status;                                                        开播状态
4 optional string anchor_name;                                                   主播昵称
5 optional int64 anchor_id;                                                        主播id
6 optional SLiveJumpInfo jump;                                                  直播间跳转参数
7 optional string flag_name;                                                    旗帜名
8 optional int32 gang_id;
9 optional ToutiaoBaseItem base_item;
};

 * */
data class ToutiaoGangTipItem(
    @SerializedName("gang_level") val gangLevel: Int,
    @SerializedName("gang_name") val gangName: String,
    @SerializedName("jump_url") val jumpUrl: String,
    @SerializedName("live_status") val liveStatus: Int,
    @SerializedName("anchor_name") val anchorName: String,
    @SerializedName("anchor_id") val anchorId: Long,
    @SerializedName("jump") val jump: SLiveJumpInfo,
    @SerializedName("flag_name") val flagName: String,
    @SerializedName("gang_id") val gangId: Int,
    @SerializedName("base_item") val baseItem: ToutiaoBaseItem

) : ToutiaoRealContent {
    /**
     * Errors are swallowed and "" is returned, so an empty string means failure, not an empty
     * card.
     */
    override fun toJson(): String {
        return try {
            Gson().toJson(this)
        } catch (e: Exception) {
            ""
        }
    }

    companion object {
        /**
         * Unparseable JSON gives null, never an exception. The struct marks every field optional,
         * but the properties are non-null. Gson fills them without calling the constructor, so a
         * missing key leaves a String, jump or baseItem null and a number 0.
         */
        fun fromJson(json: String): ToutiaoGangTipItem? {
            return try {
                Gson().fromJson(json, ToutiaoGangTipItem::class.java)
            } catch (e: Exception) {
                null
            }
        }
    }
}
