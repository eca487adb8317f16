/*
 * Callbacks the media adapter reports to: selection changes with a fresh list, picture taps with
 * the tapped index in the pictures-only list plus the selection, and video taps.
 */
package com.tencent.jaltalor.upload.compoment.presentation.view

import com.tencent.jaltalor.upload.compoment.data.LocalVideo
import com.tencent.jaltalor.upload.compoment.data.MediaDataInterface

internal interface OnLocalMediaDelegate {

    /**
     * 本地媒体选中列表变化回调
     * @param selectedMedias 当前的新的选中列表
     */
    fun onLocalMediaSelectStateChange(selectedMedias: ArrayList<MediaDataInterface>)

    /**
     * 本地图片点击回调
     */
    fun onLocalPicturesClick(picturePosition: Int, medias: ArrayList<MediaDataInterface>,
                             selectedMedias: ArrayList<MediaDataInterface>)

    /**
     * 本地视频点击回调
     * @param localVideo 视频
     */
    fun onLocalVideoClick(localVideo: LocalVideo)
}
