/*
 * Copies one TagTopicDetail into observable fields for data binding, once, in the constructor, so
 * later changes to that detail object are not reflected here.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.topic

import android.text.TextUtils
import androidx.databinding.ObservableField
import com.tencent.jaltalor.data.model.video.recomm.TagTopicDetail
import com.tencent.jaltalor.helper.util.StringFormatUtil

class VideoTagTopicViewModel(tagTopicDetail: TagTopicDetail) {

    var topicTitle = ObservableField("")
    var topicDesc = ObservableField("")
    var label = ObservableField("")
    var labelVisible = ObservableField(false)
    var videoImage = ObservableField("")
    var videoNum = ObservableField("")
    var watchNum = ObservableField("")

    init {
        topicTitle.set(tagTopicDetail.tagName)
        topicDesc.set(tagTopicDetail.topicDesc)
        label.set(tagTopicDetail.label)
        // The label is shown only when it is neither null nor empty, since TextUtils.isEmpty
        // treats both cases as empty.
        labelVisible.set(!TextUtils.isEmpty(tagTopicDetail.label))
        videoImage.set(tagTopicDetail.videoImage)
        // Both counts go through the same formatter, so they display in one consistent style.
        videoNum.set(StringFormatUtil.formatQuantity3(tagTopicDetail.videoNum))
        watchNum.set(StringFormatUtil.formatQuantity3(tagTopicDetail.watchNum))
    }
}
