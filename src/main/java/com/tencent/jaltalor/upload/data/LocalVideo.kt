/*
 * Holds one local video's id, paths, duration, size and rotation; as a data class, equals,
 * hashCode and copy use only these six values.
 */
package com.tencent.jaltalor.upload.data

import androidx.databinding.ObservableField
import com.tencent.jaltalor.upload.presentation.view.UploadComponent

/**
 * 本地视频对象
 */
data class LocalVideo(var videoDbId: Int, var dstUrl: String, var thumbUrl: String, var duration: Int, var size: Int, var rotation: Int)
    :UploadComponent.VideoItemViewModel(){
    /**
     * Body properties such as these three are left out of equals, hashCode and copy.
     */
    var isNewAddVideo : Boolean = false
    var hasRefreshThumb : ObservableField<Boolean> = ObservableField(false)
    var hasRefreshRotation : ObservableField<Boolean> = ObservableField(false)
}
