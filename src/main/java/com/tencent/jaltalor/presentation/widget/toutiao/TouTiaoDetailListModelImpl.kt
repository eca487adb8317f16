/*
 * Turns the configured card list and the cached user cards into one list of detail item view
 * models, then hands that list to resultCallback. generateData groups the cached cards by card id
 * and expiry text. It sorts the groups by expiry, with never-expiring groups last, and builds one
 * item for each group that has a matching config. onDestroy clears both callbacks, so any later
 * results are dropped.
 */
package com.tencent.jaltalor.presentation.widget.toutiao

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.danmaku.business.model.ToutiaoCardItem
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.repository.ToutiaoRepositoryImp
import com.tencent.jaltalor.presentation.viewmodels.toutiao.TouTiaoDetailItemViewModel
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * [ITouTiaoDetailListContract] 的数据层实现
 */
class TouTiaoDetailListModelImpl(var itemClickListener: ITouTiaoDetailListContract.OnTouTiaoDetailItemClickListener? = null,
                                 var resultCallback: ITouTiaoDetailListContract.ResultCallBack? = null) : ITouTiaoDetailListContract.AbstractTouTiaoDetailListModel() {

    companion object {
        const val TAG = "TouTiaoDetailListModelImpl"
    }

    private val dateFormat by lazy { SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH) }

    /**
     * Expiry text that marks a card as never expiring. The sort and the validity text both match
     * it by exact string equality.
     */
    private val neverExpired by lazy { BaseApplication.getString(R.string.never_expired) }


    /**
     * 生成数据
     * @param touTiaoCardCfgList ToutiaoCardItem
     */
    override fun generateData(touTiaoCardCfgList: List<ToutiaoCardItem>) {

        GLog.i(TAG, "${hashCode()}#generateData# touTiaoCardCfgList size: ${touTiaoCardCfgList.size}")

        // An empty config list reports an error and never reads the cache, so no success callback
        // follows.
        if (touTiaoCardCfgList.isEmpty()) {
            resultCallback?.onError(Throwable("data is empty!"))
            return
        }

        val viewModelList = arrayListOf<TouTiaoDetailItemViewModel>()
        // A null cache leaves this map null, so the loop below is skipped and an empty list is
        // still delivered as success.
        val couponCodeItemMap = ToutiaoRepositoryImp.getAllCardCache()?.groupByTo(linkedMapOf()){
            Pair(it.card_id, it.endTsStr) //以卡种+过期时间为Key去分组用户卡券
        }

        couponCodeItemMap?.toSortedMap(object :Comparator<Pair<Int?, String>>{
            //按过期时间升序排列，永不过期的卡券排在最后
            override fun compare(o1: Pair<Int?, String>, o2: Pair<Int?, String>): Int {
                return compareByExpiry(o1,o2)
            }

            // Never-expired text on the left sorts that key after the other one, and on the right
            // sorts it before, so those groups end up last.
            private fun compareByExpiry(o1: Pair<Int?, String>, o2: Pair<Int?, String>): Int = when {
                o1.second == neverExpired -> 1

                o2.second == neverExpired -> -1

                dateFormat.parse(o1.second)?.time ?: -1L <= dateFormat.parse(o2.second)?.time ?: -1L ->-1

                else -> 1
            }
        })?.forEach {couponCodes->
            val ( cardId, expiry ) = couponCodes.key
            // Cached cards whose id is null or matches no config id are skipped.
            val filteredTouTiaoCardItem = touTiaoCardCfgList.firstOrNull { cardCfg -> cardId != null && cardCfg.id == cardId.toInt() } ?: return@forEach


            // Each item keeps the group key as obj and takes its icons, title and description from
            // the matched config entry.
            val item = TouTiaoDetailItemViewModel().apply {
                obj = couponCodes.key
                dividerUrl.set(filteredTouTiaoCardItem.touTiaoCardExt.goodsMargin)
                typeIconUrl.set(filteredTouTiaoCardItem.touTiaoCardExt.goodsIcon)
                title.set(filteredTouTiaoCardItem.title)
                desc.set(filteredTouTiaoCardItem.desc)
                // The count is the number of cached cards in this group. For example, two cards
                // sharing an id and expiry give one item with count 2.
                countStr.set(String.format(BaseApplication.getString(R.string.toutiao_detail_list_card_count),couponCodes.value.size))
                // Never-expiring groups show the marker text as it is, and dated ones show it
                // through the expiry format string.
                validity.set(if (expiry == neverExpired) expiry else String.format(BaseApplication.getString(R.string.toutiao_detail_list_card_expired_time),expiry))
                itemClickListener = this@TouTiaoDetailListModelImpl.itemClickListener
            }
            viewModelList.add(item)
        }
        // Config entries with no cached cards produce no item, and the list follows the sorted key
        // order.
        resultCallback?.onRequestViewModelListSuccess(viewModelList)
    }

    /**
     * After this, generateData still runs, but the safe calls drop its results and new items get a
     * null click listener.
     */
    override fun onDestroy() {
        GLog.i(TAG, "${hashCode()}#onDestroy# ")
        itemClickListener = null
        resultCallback = null
    }
}
