/*
 * Fills a list of CategoryIconItem from an SCategoryIconData message and keeps its show_type. When
 * the show type is CATEGORY_TYPE_SHOW_MORE_EDIT, the list is also handed to LiveDataManager.
 * copyFrom lets one instance mirror another, and toString summarises the type and each icon's text
 * and appid.
 */
package com.tencent.jaltalor.data.model.live

import com.qq.taf.jce.JceStruct
import com.tencent.jaltalor.helper.manager.LiveDataManager
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SCategoryIconData

class CategoryIconData : LiveData {
    companion object {
        const val CATEGORY_TYPE_ALL_ICON = 0
        const val CATEGORY_TYPE_SHOW_MORE_EDIT = 1
        const val CATEGORY_TYPE_SHOW_MORE_POP = 2
        const val CATEGORY_TYPE_PAGE = 3
    }

    /**
     * Holds the show_type from the last parsed message and stays CATEGORY_TYPE_ALL_ICON until one
     * arrives.
     */
    var type = CATEGORY_TYPE_ALL_ICON
    val iconList = mutableListOf<CategoryIconItem>()

    override fun getDataFromJceObj(jceData: JceStruct?): LiveData {
        jceData?.let {
            if (jceData is SCategoryIconData) {
                type = jceData.show_type
                // Each data_list entry is mapped field by field and appended to whatever iconList
                // already holds.
                jceData.data_list.forEach { jData ->
                    iconList.add(CategoryIconItem(
                            jData.url,
                            jData.text,
                            jData.schema,
                            jData.red_path,
                            jData.right_desc,
                            jData.appid,
                            jData.anchor_id,
                            jData.source,
                            jData.tag_id,
                            jData.tag_id_str)
                    )
                }
                // Runs after the loop, so LiveDataManager receives every entry added in this call.
                if (type == CATEGORY_TYPE_SHOW_MORE_EDIT) {
                    LiveDataManager.setUserTabListFromIcon(iconList)
                }
            }
        }
        return this
    }

    override fun setData(data: Any?) {
    }

    /**
     * Replaces type and the whole list with the origin's. The CategoryIconItem objects are shared
     * between both lists, not copied.
     */
    fun copyFrom(origin: CategoryIconData) {
        this.type = origin.type
        this.iconList.clear()
        this.iconList.addAll(origin.iconList)
    }

    override fun toString(): String {
        var ret = "CategoryIconData type = $type"
        iconList.forEach {
            ret += "[name = ${it.mText} appid = ${it.mAppId}] "
        }
        return ret
    }
}
