/*
 * Fills a grid of up to twelve search-result photo slots and handles taps on them. At
 * construction, the init block walks the page's photo list. It gives each item one numbered set of
 * fields: an icon URL, a view from the binding and a live-name field. It also stores the item as
 * that view's tag, with this object as the click listener. onClick reads the tag back and branches
 * on photoType and is_live. It opens either a live video room or a browser page, then sends a
 * click report.
 */
package com.tencent.jaltalor.presentation.viewmodels.search

import android.content.Context
import android.view.View

import androidx.databinding.ObservableField

import com.tencent.jaltalor.component.common.jump.RoomJumpInfo
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.search.SearchPhotoItem
import com.tencent.jaltalor.data.model.search.SearchPhotoPage
import com.tencent.jaltalor.databinding.SearchPhotoLayoutBinding
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.webview.UrlGenerator
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.presentation.activity.BrowserActivity

/**
 * Is the click listener for every slot view it fills. searchPhotoPage and context are kept as
 * properties, but viewBinding is only used during init.
 */
class SearchPhotoViewModel(val searchPhotoPage: SearchPhotoPage, viewBinding: SearchPhotoLayoutBinding, val context: Context) : View.OnClickListener{

    /**
     * Log tag passed to every GLog call in onClick.
     */
    private val TAG = "SearchPhotoViewModel"

    /**
     * Each icon field starts with a fixed URL. The init block replaces it with the item's photoUrl
     * only for slots that receive an item, so slots beyond the list's size keep the starting
     * value.
     */
    var anchorIcon1: ObservableField<String> = ObservableField("http://www.juimg.com/tuku/yulantu/140727/330616-140HG4114453.jpg")
    var anchorIcon2: ObservableField<String> = ObservableField("http://www.juimg.com/tuku/yulantu/140727/330616-140HG4114453.jpg")
    var anchorIcon3: ObservableField<String> = ObservableField("http://www.juimg.com/tuku/yulantu/140727/330616-140HG4114453.jpg")
    var anchorIcon4: ObservableField<String> = ObservableField("http://www.juimg.com/tuku/yulantu/140727/330616-140HG4114453.jpg")
    var anchorIcon5: ObservableField<String> = ObservableField("http://www.juimg.com/tuku/yulantu/140727/330616-140HG4114453.jpg")
    var anchorIcon6: ObservableField<String> = ObservableField("http://www.juimg.com/tuku/yulantu/140727/330616-140HG4114453.jpg")
    var anchorIcon7: ObservableField<String> = ObservableField("http://www.juimg.com/tuku/yulantu/140727/330616-140HG4114453.jpg")
    var anchorIcon8: ObservableField<String> = ObservableField("http://www.juimg.com/tuku/yulantu/140727/330616-140HG4114453.jpg")
    var anchorIcon9: ObservableField<String> = ObservableField("http://www.juimg.com/tuku/yulantu/140727/330616-140HG4114453.jpg")
    var anchorIcon10: ObservableField<String> = ObservableField("http://www.juimg.com/tuku/yulantu/140727/330616-140HG4114453.jpg")
    var anchorIcon11: ObservableField<String> = ObservableField("http://www.juimg.com/tuku/yulantu/140727/330616-140HG4114453.jpg")
    var anchorIcon12: ObservableField<String> = ObservableField("http://www.juimg.com/tuku/yulantu/140727/330616-140HG4114453.jpg")
    /**
     * Each name field starts empty. It only gets text when the matching item's anchor or feeds
     * info has is_live equal to 1.
     */
    var liveName1: ObservableField<String> = ObservableField("")
    var liveName2: ObservableField<String> = ObservableField("")
    var liveName3: ObservableField<String> = ObservableField("")
    var liveName4: ObservableField<String> = ObservableField("")
    var liveName5: ObservableField<String> = ObservableField("")
    var liveName6: ObservableField<String> = ObservableField("")
    var liveName7: ObservableField<String> = ObservableField("")
    var liveName8: ObservableField<String> = ObservableField("")
    var liveName9: ObservableField<String> = ObservableField("")
    var liveName10: ObservableField<String> = ObservableField("")
    var liveName11: ObservableField<String> = ObservableField("")
    var liveName12: ObservableField<String> = ObservableField("")
    var liveIconUrl: ObservableField<String> = ObservableField("res://com.tencent.jaltalor/2131231888")
    var liveName: ObservableField<String> = ObservableField("直播名字直播名字")
    var str: String = ""

    init {

        // A null photoList counts as size 0, so both null and empty lists leave every slot at its
        // starting values.
        if ((searchPhotoPage.photoList?.size ?: 0) > 0) {
            // index is the 1-based slot number for the next item. It advances only inside a
            // matched branch, so it goes no higher than 13.
            var index = 1
            // These three hold the chosen slot's fields. They are declared outside the loop so the
            // shared binding code after the when can use them for whichever branch matched.
            var anchorIcon: ObservableField<String>? = null
            var view: View? = null
            var tvLiving: ObservableField<String>? = null
            searchPhotoPage.photoList?.forEach {
                // Items past the twelfth have no slot and are skipped.
                when {
                    // Example: the third list item arrives with index 3. It gets anchorIcon3,
                    // viewBinding.anchor3 and liveName3, and index becomes 4 for the fourth item.
                    index == 1 -> {
                        anchorIcon = anchorIcon1
                        view = viewBinding.anchor1
                        tvLiving = liveName1
                        index++
                    }
                    index == 2 -> {
                        anchorIcon = anchorIcon2
                        view = viewBinding.anchor2
                        tvLiving = liveName2
                        index++
                    }
                    index == 3 -> {
                        anchorIcon = anchorIcon3
                        view = viewBinding.anchor3
                        tvLiving = liveName3
                        index++
                    }
                    index == 4 -> {
                        anchorIcon = anchorIcon4
                        view = viewBinding.anchor4
                        tvLiving = liveName4
                        index++
                    }
                    index == 5 -> {
                        anchorIcon = anchorIcon5
                        view = viewBinding.anchor5
                        tvLiving = liveName5
                        index++
                    }
                    index == 6 -> {
                        anchorIcon = anchorIcon6
                        view = viewBinding.anchor6
                        tvLiving = liveName6
                        index++
                    }
                    index == 7 -> {
                        anchorIcon = anchorIcon7
                        view = viewBinding.anchor7
                        tvLiving = liveName7
                        index++
                    }
                    index == 8 -> {
                        anchorIcon = anchorIcon8
                        view = viewBinding.anchor8
                        tvLiving = liveName8
                        index++
                    }
                    index == 9 -> {
                        anchorIcon = anchorIcon9
                        view = viewBinding.anchor9
                        tvLiving = liveName9
                        index++
                    }
                    index == 10 -> {
                        anchorIcon = anchorIcon10
                        view = viewBinding.anchor10
                        tvLiving = liveName10
                        index++
                    }
                    index == 11 -> {
                        anchorIcon = anchorIcon11
                        view = viewBinding.anchor11
                        tvLiving = liveName11
                        index++
                    }
                    index == 12 -> {
                        anchorIcon = anchorIcon12
                        view = viewBinding.anchor12
                        tvLiving = liveName12
                        index++
                    }
                    else -> return@forEach
                }
                // From here on, the slot picked by the when is bound to the current item.
                anchorIcon?.set(it.photoUrl)
                // onClick needs this tag to find the item, since the listener is shared by all
                // slots.
                view?.tag = it
                view?.setOnClickListener(this)
                // Cleared first, so a slot whose item is not live ends up with an empty name
                // rather than a value set earlier.
                tvLiving?.set("")
                // photoType 0 reads live state from anchorInfoItem. Any other value reads it from
                // feedsItem. onClick makes the same split.
                if (it.photoType == 0) {
                    val anchorInfoItem = it.anchorInfoItem
                    if (anchorInfoItem != null && anchorInfoItem.is_live == 1) {
                        tvLiving?.set(anchorInfoItem.live_info.live_name)
                    }
                } else {
                    val feedsItem = it.feedsItem
                    if (feedsItem != null && feedsItem.is_live == 1) {
                        tvLiving?.set(feedsItem.live_info.live_name)
                    }
                }
            }
        }
    }

    /**
     * Chooses where to go from the tapped slot's stored item. It reports the click only when the
     * navigation call returns without throwing.
     */
    override fun onClick(v: View) {
        val tag = v.tag
        // A view whose tag is not a SearchPhotoItem (including a null tag) is ignored, with no log
        // line.
        if (tag is SearchPhotoItem) {
            try {
                when {
                    tag.photoType == 0 -> {
                        //主播
                        val anchorInfoItem = tag.anchorInfoItem
                        // A live anchor opens the video room through VideoActionBuilder. It uses
                        // the anchor id and the room jump info parsed from live_info.jump.
                        if (anchorInfoItem != null && anchorInfoItem.is_live == 1) {
                            VideoActionBuilder.createBuilder(context, 1)
                                    .setAnchorId(anchorInfoItem.anchor_id)
                                    .setRoomJumpInfo(RoomJumpInfo.CREATOR.parseJumpInfo(anchorInfoItem.live_info.jump))
                                    .build()
                                    .action()
                        } else {
                            // This branch also covers a null anchorInfoItem. The !! then throws,
                            // and the catch below logs it, so that click is neither navigated nor
                            // reported.
                            BrowserActivity.start(context, UrlGenerator.getAnchorCardUrl(anchorInfoItem!!.anchor_id), "club_anchorcard")
                        }
                    }
                    else -> {
                        //动态
                        val feedsItem = tag.feedsItem
                        // With a null feedsItem, the safe call yields null, which does not equal
                        // 1. Control then goes to the else branch, where the !! throws into the
                        // catch.
                        if (feedsItem?.is_live == 1) {
                            if (feedsItem != null) {
                                VideoActionBuilder.createBuilder(context, 1)
                                        .setAnchorId(feedsItem.anchor_id)
                                        .setRoomJumpInfo(RoomJumpInfo.CREATOR.parseJumpInfo(feedsItem.live_info.jump))
                                        .build()
                                        .action()
                            }
                        } else {
                            // Builds the substitution list for getUrlByType. It pairs "{feedsid}"
                            // with this item's feeds_id to produce the "club_detail" page URL.
                            val list = ArrayList<WebViewHelper.MatcherPattern>()
                            list.add(WebViewHelper.MatcherPattern("{feedsid}", feedsItem!!.feeds_id))
                            BrowserActivity.start(context, WebViewHelper.getInstance().getUrlByType("club_detail", list) , "club_detail")
                        }
                    }
                }
                // Sends the click report with the item's photoId, its pageNo as a string and its
                // anchorId. This runs for both the live and the browser paths.
                ReportConfig.newBuilder("160004020110")
                        .setContent(tag.photoId)
                        .setExt5(tag.pageNo.toString())
                        .setAnchorId(tag.anchorId)
                        .report()
            } catch (e: Exception) {
                // Any exception from navigation or reporting stops here, and onClick returns
                // normally.
                e.printStackTrace()
                GLog.e(TAG, "printStackTrace() = ${e.message}")
            }
            // Logged at error level after every handled SearchPhotoItem click, whether or not the
            // try block threw.
            GLog.e(TAG, "onClick !")
        }
    }
}
