/*
 * Turns the upload step's list of string pairs into one publish request, returned as an observable
 * for flatMap. Each pair with a non-empty second value becomes a picture item, and that value is
 * also added to the shared path list that the success consumer reads.
 */
package com.tencent.jaltalor.upload.compoment.presentation.viewmodels

import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorFeeds.SFeedsPicItem
import com.tencent.jaltalor.upload.compoment.domain.repository.UploadAndPublishRepositoryImpl
import com.tencent.jaltalor.upload.compoment.domain.repository.UploadPicStateInfo
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class PublishPicsMapper(private val pathList: ArrayList<String>, private val encodeText: String, private val communityId: Long) : Function<ArrayList<Pair<String, String>>, Observable<String>> {
    override fun apply(t: ArrayList<Pair<String, String>>): Observable<String> {
        return publishPicState(t)
    }

    private fun publishPicState(uploadResults: ArrayList<Pair<String, String>>): Observable<String> {
        val list = ArrayList<SFeedsPicItem>()
        uploadResults.forEach {
            // Pairs with an empty second value are left out of both lists. For example, three
            // results with one empty value give two items, and a count of two in the success
            // event.
            if (it.second.isNotEmpty()) {
                pathList.add(it.second)
                list.add(SFeedsPicItem(it.second, null))
            }
        }
        // The last argument is a JSON object built by string templating, for example {"quanzi_id":
        // 42} for community 42.
        val info = UploadPicStateInfo(1, list, encodeText, 0, "{\"quanzi_id\": $communityId}")
        return UploadAndPublishRepositoryImpl.uploadPicState(info)
    }
}
