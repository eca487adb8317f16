/*
 * Merges the two results of the union request made on a top-tab refresh into one TopVideoData.
 * Each source is checked on its own: a failed source is logged and its field left unset, so a
 * failure in one never discards the other's data.
 */
package com.tencent.jaltalor.presentation.viewmodels.video

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.video.recomm.TopTabRecommVideos
import com.tencent.jaltalor.decorators.fragment.tab.data.TopVideoData
import com.tencent.jaltalor.domain.interactor.union.UnionResult
import com.tencent.jaltalor.presentation.widget.video.index.data.SecondLevelOtherData

import io.reactivex.functions.BiFunction

internal object TopVideoDataCombiner : BiFunction<UnionResult<SecondLevelOtherData>, UnionResult<TopTabRecommVideos>, TopVideoData> {

    override fun apply(t: UnionResult<SecondLevelOtherData>, u: UnionResult<TopTabRecommVideos>): TopVideoData {
        return combine(t, u)
    }

    /**
     * Each result is copied only when its exception is null. TopTabViewModel treats null
     * recommVideos as an error and null otherData as a case to log only.
     */
    fun combine(
            otherDataUnionResult: UnionResult<SecondLevelOtherData>,
            recommVideosUnionResult: UnionResult<TopTabRecommVideos>): TopVideoData {

        val result = TopVideoData()

        if (otherDataUnionResult.exception == null) {
            result.otherData = otherDataUnionResult.result
        } else {
            GLog.i("TopTabViewModel", "union getLiveSecondOtherData error ${otherDataUnionResult.exception.message}")
        }

        if (recommVideosUnionResult.exception == null) {
            result.recommVideos = recommVideosUnionResult.result
        } else {
            GLog.i("TopTabViewModel", "union getLiveSecondOtherData error ${recommVideosUnionResult.exception.message}")
        }
        return result
    }

}
