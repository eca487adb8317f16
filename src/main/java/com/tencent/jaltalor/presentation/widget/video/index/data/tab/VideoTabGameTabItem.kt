/*
 * A serializable tab entry for the video tab bar, keyed by tab id and title.
 */
package com.tencent.jaltalor.presentation.widget.video.index.data.tab

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication

import java.io.Serializable

/**
 * 这个是视频tab上面的item类
 */
class VideoTabGameTabItem(
        var tabId: String,//1代表推荐，其他的等于appId
        var title : String//游戏名
) : Serializable {
    companion object {
        //// 1代表推荐
        val VIDEO_TAB_RECOMMEND_TAB_TEXT = BaseApplication.getApplicationContext().getString(R.string.tab_recommend)
        var VIDEO_TAB_RECOMMEND_TAB_APPID = 1.toString()
            private set
        var serialVersionUID = 1234567890L
            private set
    }


    override fun toString(): String = "Item{id='$tabId', name='$title'}"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check runs first, so the is-check below always passes when reached and only
        // the fields decide equality.
        if (javaClass != other?.javaClass) return false
        if (other is VideoTabGameTabItem) {
            if (tabId != other.tabId) return false
            if (title != other.title) return false
        }

        return true
    }

    /**
     * Built from the same two fields that equals compares, so equal items hash alike, as
     * hash-based collections need.
     */
    override fun hashCode(): Int = tabId.hashCode() * 31 + title.hashCode()
}
