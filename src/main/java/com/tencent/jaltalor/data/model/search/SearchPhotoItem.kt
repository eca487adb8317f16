/*
 * Turns one photo entry of a search response into a search list item. It copies the id, URL and
 * type, then decodes the payload bytes into either anchor info or a feed.
 */
package com.tencent.jaltalor.data.model.search

import com.tencent.jaltalor.protocol.JaltaLorSearch.SAnchorInfoItem
import com.tencent.jaltalor.protocol.JaltaLorSearch.SFeedsItem
import com.tencent.jaltalor.protocol.JaltaLorSearch.SPhotoItem
import com.tencent.wns.util.WupTool

data class SearchPhotoItem(
    var photoId: String? = "", var photoUrl: String? = "", var photoType: Int = 0, var anchorInfoItem: SAnchorInfoItem? = null,
    var feedsItem: SFeedsItem? = null, var anchorId: Long = 0L, var pageNo: Int = 0) : ISearchItem{


    companion object {
        /**
         * Starts from an all-default item and fills it from rsp. Both branches set anchorId from
         * whichever object was decoded. pageNo stays 0.
         */
        fun build(rsp: SPhotoItem): SearchPhotoItem {
            val searchPhotoItem = SearchPhotoItem()
            searchPhotoItem.photoId = rsp.photo_id
            searchPhotoItem.photoUrl = rsp.photo_url
            searchPhotoItem.photoType = rsp.photo_type
            // photo type 0 carries anchor info, any other type carries a feed
            if (rsp.photo_type == 0) {
                searchPhotoItem.anchorInfoItem = WupTool.decodeWup(SAnchorInfoItem::class.java, rsp.data)
                searchPhotoItem.anchorId = searchPhotoItem.anchorInfoItem!!.anchor_id
            } else {
                // Only feedsItem is set here, so anchorInfoItem stays null for non-zero types.
                searchPhotoItem.feedsItem = WupTool.decodeWup(SFeedsItem::class.java, rsp.data)
                searchPhotoItem.anchorId = searchPhotoItem.feedsItem!!.anchor_id
            }
            return searchPhotoItem
        }
    }
}
