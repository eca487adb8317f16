/*
 * Picks a graffiti path for a combo gift danmaku from the configured level paths, choosing the
 * level by the gift's total count against the gift's effectNums thresholds. Also looks up which
 * effect level entry applies to a given level. Both read the config held by
 * GraffitiGiftConfigRepositoryImpl.
 */
package com.tencent.jaltalor.presentation.widget.gift.graffiti

import com.google.gson.annotations.SerializedName
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.data.repository.GraffitiGiftConfigRepositoryImpl
import com.tencent.jaltalor.gift.data.repository.impl.UGiftRepositoryImpl

object LevelGraffitiGiftHelper {

    private const val TAG = "GraffitiGift.LevelGraffitiGiftHelper"

    fun createGraffitiGift(danmaku: VideoDanmaku): Pair<Int, GraffitiGift.DrawResult>? {
        // Only a comboStatus of 1 continues.
        if (danmaku.extDetail.comboStatus != 1) { //连击的才有
            return null
        }

        val graffitiConfig = GraffitiGiftConfigRepositoryImpl.value
        val path = graffitiConfig?.graffitiPath ?: listOf()
        val levelPaths = path.sortedBy { it.level }
        val giftConfig = UGiftRepositoryImpl.getGift(danmaku.giftId)
        // For example, 5 gifts per combo over 4 combos gives 20.
        val count = danmaku.extDetail.run {
            singleComboGiftNum * comboTotal
        }
        var match = -1
        // match ends as the last index whose threshold count reaches. Thresholds 10, 50, 100 and a
        // count of 60 give 1, the second-lowest level path. If no threshold is reached, match
        // stays -1 and the result is null.
        giftConfig?.effectNums?.forEachIndexed { index, i ->
            if (count >= i) {
                match = index
            }
        }
        return levelPaths.getOrNull(match)?.run {
            // giftId is set on the path returned by copy, not on the config object itself.
            val result = copy().path
            result.pointGroup.forEach {
                it.giftId = danmaku.giftId
            }
            // Returns from createGraffitiGift itself, not only from run.
            return Pair(level, result)
        }
    }

    data class GraffitiPathConfig(
        @SerializedName("level") val level: Int = 0,
        @SerializedName("path") val path: GraffitiGift.DrawResult
    ) {
        /**
         * Keeps level and takes the path through clone, cast back to DrawResult.
         */
        fun copy(): GraffitiPathConfig {
            return GraffitiPathConfig(
                level,
                path.clone() as GraffitiGift.DrawResult
            )
        }
    }

    data class GraffitiLevelConfig (
        @SerializedName("level") val level: Int = 0,
        @SerializedName("img") val img: String = "",
        @SerializedName("msg") val msg: String = "",
    )

    data class GraffitiGlobalConfig(
        @SerializedName("graffitiPath") val graffitiPath: List<GraffitiPathConfig> = listOf(),
        @SerializedName("effectLevel") val effectLevel: List<GraffitiLevelConfig> = listOf()
    )

    fun getGraffitiGiftEffectLevel(level: Int): GraffitiLevelConfig? {
        val graffitiConfig = GraffitiGiftConfigRepositoryImpl.value
        val effect = graffitiConfig?.effectLevel ?: listOf()
        /**
         * Levels 1, 3 and 5 with a level of 4 give 3; a level below all of them gives null.
         */
        return effect.sortedByDescending { it.level }.firstOrNull { it.level <= level }


    }
}
