/*
 * Turns a tag search result into display rows: an optional title first, then every tag, with the
 * last tag flagged mIsLast. Exposure is recorded under type 17.
 */
package com.tencent.jaltalor.data.model.search

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.data.model.video.recomm.VideoTagItem

class SearchedTags : BaseSearchedResult() {
    var tagList = arrayListOf<VideoTagItem>()

    /**
     * Gives null, so no title row, when moduleName is empty. The extra text is filled only when
     * totalCount exceeds 1; for example, 1 leaves it empty.
     */
    private fun getTagTitle(): SearchResultTitle? {
        return if (!Checker.isEmpty(moduleName)) {
            ExposureRecorder.setExposureRecomm(17, isRecomm)
            val title = moduleName
            var moreText = ""
            if (totalCount > 1) {
                moreText = String.format(BaseApplication.getString(R.string.search_album_count), totalCount)
            }
            val go = isEnd
            return SearchResultTitle(title, 17, 1, moreText, go)
        } else {
            null
        }
    }

    override fun getShowItemList(): List<ISearchItem> {
        val showItemList = mutableListOf<ISearchItem>()
        if (tagList.size > 0) {
            getTagTitle()?.apply {
                showItemList.add(this)
            }
            // The size check above ensures this index is at least 0.
            tagList[tagList.size - 1].mIsLast = true
            showItemList.addAll(tagList)
            ExposureRecorder.setExposureCount(17, tagList.size)
        }
        return showItemList
    }

}
