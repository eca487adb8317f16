/*
 * Runs follow-list searches for a keyword and turns each answer into display items.
 * searchFollowList clears the current list, sets the keyword on one shared use case request and
 * subscribes. The answer map of initial to items is sorted with letter keys first. Each item gets
 * its initial, a gold highlight of the keyword in its nickname, divider flags and a noble URL, and
 * lands in followSearchList. Success, a null answer and error all end in asembleData, which posts
 * the list keyed by request type and keyword to the LiveData. Checked items are tracked separately
 * in followSearchSelectedList.
 */
package com.tencent.jaltalor.upload.compoment.presentation.viewmodels.follow

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.upload.compoment.R
import com.tencent.jaltalor.upload.compoment.UploadContext
import com.tencent.jaltalor.upload.compoment.domain.GetFollowSearchList
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorFeeds.SGetFollowSearchListRsp
import com.tencent.jaltalor.upload.compoment.model.follow.FollowItem
import com.tencent.jaltalor.upload.compoment.model.follow.FollowSearchListReq
import com.tencent.jaltalor.upload.compoment.presentation.activity.IFollowSearchContract

import java.util.Locale

class FollowSearchViewModel : IFollowSearchContract.FollowSearchBaseViewModel() {
    /**
     * Matches a whole string that is a single ASCII letter, since matches needs the full input to
     * fit: "a" matches, "ab" and "#" do not.
     */
    private val reg = "[a-zA-Z]".toRegex()

    private val followSearchListUseCase: GetFollowSearchList by lazy {
        GetFollowSearchList(FollowSearchListReq())
    }

    override fun searchFollowList(requestType:Int, keyWord: String) {
        GLog.i(TAG, "${hashCode()}, searchFollowList# requestType: $requestType, keyWord: $keyWord")
        followSearchList.clear()
        // Only searches are held here; the older one still running is dropped, so its answer
        // does not land in the list cleared for this one. Answers arrive on the main thread.
        compositeDisposable.clear()
        // The one lazily built request is reused, so each search overwrites its keyword before
        // execute.
        followSearchListUseCase.followSearchListReq.searchKeyWords = keyWord
        this@FollowSearchViewModel.compositeDisposable.add(followSearchListUseCase.execute().subscribe(
                {rsp: SGetFollowSearchListRsp? ->
                    rsp?.let {
                        onLoadDataSuccess(rsp, keyWord)
                    }
                    GLog.i(TAG, "${hashCode()}, refreshData# reveive ${followSearchList.size} dataes successfully.")
                    asembleData(requestType, keyWord)
                },
                {error-> //错误
                    GLog.e(TAG, "${hashCode()}, refreshData# error: ${error.localizedMessage}")
                    // On error the list stays empty from the clear above and is posted all the
                    // same, so the view is still told the search ended.
                    asembleData(requestType, keyWord)
                }
        ))
    }

    private fun onLoadDataSuccess(rsp:SGetFollowSearchListRsp, keyWord:String){
        val dataes = rsp.list
        if(null != dataes){
            // Groups come in comparator order, with single-letter keys alphabetically, ignoring
            // case, ahead of every other key; e.g. keys "#", "b", "A" give "A", "b", "#".
            dataes.toSortedMap(comparable).forEach {
                val initial = it.key
                val list = it.value
                //加上首字母分组
                for (index in 0..(list.size - 1)) {
                    val item = list[index]
                    val followItem = FollowItem.parseFromJce(item)
                    //首字母
                    followItem.initial = initial
                    //nick_name高亮
                    if (!item.nick_name.isNullOrEmpty() && keyWord.isNotEmpty()) {
                        // Only the first case-insensitive match in the nickname is coloured, using
                        // the gold colour resource.
                        followItem.nickName =
                            buildHighLightTxt(
                                keyWord, item.nick_name,
                                UploadContext.applicationContext.getResources().getColor(R.color.gold)
                            )
                    }
                    //计算显隐
                    if (keyWord.isEmpty()) {
                        // With no keyword, the first item of each initial group has no divider,
                        // e.g. a group of three gets false, true, true; with a keyword the flag is
                        // left as parsed.
                        followItem.dividerShow = index != 0
                    }

                    //贵族url
                    followItem.nobleUrl = rsp.noble_conf.get(item.noble_level) ?: ""
                    followSearchList.add(followItem)
                }
            }

            //头部item
            if (keyWord.isNotEmpty() && followSearchList.isNotEmpty()) {
                // For a keyword search, only the very first result across all groups hides its
                // divider.
                followSearchList.get(0)?.dividerShow = false
            }
        }
    }

    /**
     * Sets the item's checked flag and keeps followSearchSelectedList in step, adding on check and
     * removing on uncheck.
     */
    override fun onFollowItemCheckedChange(followItem:FollowItem, checked:Boolean) {
        followItem.checked = checked
        GLog.i(TAG, "${hashCode()}, onFollowItemCheckedChange# followItem: $followItem, checked: $checked")
        //选中的关注列表
        if (checked) {
            followSearchSelectedList.add(followItem)
        } else {
            followSearchSelectedList.remove(followItem)
        }
    }

    private val comparable = Comparator<String> { first, second ->compareLetterStrings(first, second) }

    /**
     * Returns a negative value when only first is a single letter and a positive one when only
     * second is. Two letters compare by their uppercase form, and two non-letters compare as 0.
     */
    private fun compareLetterStrings(first:String, second:String):Int{
        var result = 0
        when {
            first.matches(reg) && second.matches(reg) -> result = first.uppercase(Locale.ENGLISH).compareTo(second.uppercase(Locale.ENGLISH))
            first.matches(reg) -> result = -1
            second.matches(reg) -> result = 1
        }
        return result
    }

    private fun asembleData(requestType:Int, keyWord:String){
        // itemMap holds only the latest search, keyed by (requestType, keyWord) so an observer can
        // tell which query the list answers; postValue lets this run from any thread.
        itemMap.clear()
        itemMap[Pair(requestType, keyWord)] = followSearchList
        followSearchListLiveData.postValue(itemMap)
    }

    companion object {
        const val TAG = "FollowSearchViewModel"

        //高亮
        @JvmStatic
        private fun buildHighLightTxt(highLightStr:String, allStr:String, highLightColor:Int):CharSequence{
            // E.g. highlighting "ab" in "xAbc" finds index 1 and spans characters 1 to 3; with no
            // match the text is returned without a span.
            val index = allStr.indexOf(highLightStr, ignoreCase = true)
            val highLightLength = highLightStr.length
            val docsSpannable = SpannableStringBuilder(allStr)

            if(index >= 0 && highLightLength >= 0 && index <= (index + highLightStr.length)){
                docsSpannable.setSpan(ForegroundColorSpan(highLightColor), index, index + highLightLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return docsSpannable
        }
    }
}
