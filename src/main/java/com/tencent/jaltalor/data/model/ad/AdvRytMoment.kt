/*
 * Describes one timed ad moment for a live room: when it starts and may start at the latest, what
 * it shows, and where a click leads. It also carries flags for file readiness, display and click
 * reporting. The second constructor maps an SGetLiveroomAdMomentRsp, turning null strings into
 * empty ones. It builds a LuxGiftInfo with portrait and landscape items from the response material
 * and starts luxGiftItem on the portrait one.
 */
package com.tencent.jaltalor.data.model.ad

import com.tencent.jaltalor.data.entity.LuxGiftEntity
import com.tencent.jaltalor.data.model.luxgift.LuxGiftInfo
import com.tencent.jaltalor.data.model.luxgift.LuxGiftItem
import com.tencent.jaltalor.protocol.JaltaLorLiveroomAdMoment.SGetLiveroomAdMomentRsp

class AdvRytMoment {
    /**
     * 接口返回的广告id
     */
    var momentId: String = ""

    /**
     * 广告物料唯一id
     */
    var advId: String = ""

    /**
     * 素材类型
     * 0:礼物
     * 1:普通图片
     */
    var advShowType: ShowType = ShowType.TYPE_0

    /**
     * 广告名称
     */
    var advName: String = ""

    /**
     * 广告内容
     */
    var advContent: String = ""

    /**
     * 广告开始时间
     */
    var advStartTime: Long = 0

    /**
     * 广告最晚开始时间（时间戳）
     */
    var advLatestTime: Long = 0

    /**
     * 素材文件是否准备就绪
     */
    var isFileReady = false

    /**
     * 广告点击跳转到的地址
     */
    var jumpUrl: String = ""

    /**
     * 推流点容时间，默认为60秒
     */
    var redundantTime: Int = 60

    /**
     * 广告是否已展示
     */
    @Volatile
    var isShown: Boolean = false

    /**
     * 广告是否上报点击成功
     */
    var isReportFinish: Boolean = false

    /**
     * lux礼物配置
     */
    var luxGiftConfig: LuxGiftInfo? = null

    /**
     * lux礼物的普通信息
     */
    var luxGiftItem: LuxGiftItem? = null

    /**
     * The type parameter is not declared as a val, so the numeric code is not kept; entries are
     * told apart only by name or ordinal.
     */
    @Suppress("EnumEntryName")
    enum class ShowType(type: Int) {
        TYPE_0(0), TYPE_1(1)
    }

    constructor() {
    }

    constructor(rsp: SGetLiveroomAdMomentRsp) {
        momentId = rsp.moment_id ?: ""
        advId = rsp.material_id ?: ""
        advName = rsp.moment_name ?: ""
        advContent = rsp.moment_content ?: ""
        advStartTime = rsp.moment_ts
        advLatestTime = rsp.moment_late_start_ts
        redundantTime = rsp.check_stream_max_tm_diff
        jumpUrl = rsp.ad_url ?: ""
        // Only material_type 0 maps to TYPE_0, the gift case; 1 and every other value, including
        // unknown codes, become TYPE_1.
        advShowType = when (rsp.material_type) {
            0 -> ShowType.TYPE_0
            else -> ShowType.TYPE_1
        }
        val item = rsp.material
        luxGiftConfig = LuxGiftInfo().apply {
            luxId = item.id
            // Both entities use the "rty" tag and the material id; portrait is built from
            // shuping_item with 0, and landscape from hengping_item with 1.
            portrait = LuxGiftItem(LuxGiftEntity("rty", item.id, 0, item.shuping_item), 1)
            landscape = LuxGiftItem(LuxGiftEntity("rty", item.id, 1, item.hengping_item), 0)
        }

        // This is the same portrait object held by luxGiftConfig, so a change made through either
        // reference is seen through both.
        luxGiftItem = luxGiftConfig?.portrait
    }

    /**
     * luxGiftConfig is shown only by its luxId, while the chosen item is printed in full.
     */
    override fun toString(): String {
        return "AdvRytMoment(momentId='$momentId', advId='$advId', advShowType='$advShowType', advName='$advName', advContent='$advContent', advStartTime=$advStartTime, advLatestTime=$advLatestTime, isFileReady=$isFileReady, jumpUrl=$jumpUrl, redundantTime=$redundantTime, isShown=$isShown, luxId=${luxGiftConfig?.luxId}, luxItem=$luxGiftItem)"
    }
}
