/*
 * Builds one page of photo search results. Each photo in the response goes through
 * SearchPhotoItem.build, in order, and the response's end flag is kept as isEnd.
 */
package com.tencent.jaltalor.data.model.search

import com.tencent.jaltalor.protocol.JaltaLorSearch.SGetPhotoRsp

data class SearchPhotoPage(var photoList: MutableList<SearchPhotoItem>?, var isEnd: Boolean = false) : ISearchItem{
    companion object {
        fun build(rsp: SGetPhotoRsp): SearchPhotoPage {
            return SearchPhotoPage(rsp.photo_list.map {
                SearchPhotoItem.build(it)
            }.toMutableList(), rsp.b_end)
        }
    }
}
