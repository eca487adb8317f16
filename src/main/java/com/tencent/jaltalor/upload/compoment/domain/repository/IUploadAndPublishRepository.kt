package com.tencent.jaltalor.upload.compoment.domain.repository

import com.tencent.jaltalor.upload.compoment.data.MediaDataInterface
import com.tencent.jaltalor.upload.compoment.data.VideoSelectEntrance
import io.reactivex.Observable

/**
 * In uploadLocalVideo only extraIds and duration may be null. tagIds must always be passed, even
 * when it is empty.
 */
interface IUploadAndPublishRepository {
    /**
     * 获取视频发布入口
     */
    fun getVideoSelectEntrance(): Observable<VideoSelectEntrance>

    /**
     * 获取媒体本地视频、图片列表
     */
    fun getLocalMedia(mediaType: Int): Observable<List<MediaDataInterface>>

    /**
     * 获取视频上传签名
     */
    fun getUploadSignature(title: String, filePath: String): Observable<String>

    /**
     * 图片上传状态上报
     */
    fun uploadPicState(uploadPicStateInfo: UploadPicStateInfo): Observable<String>

    /**
     * 上传本地视频
     *
     * @param filePath    文件路径
     * @param title       标题
     * @param description 简介
     * @param coverPath   封面
     * @param tagIds      标签ID
     * @param extraIds    扩展参数 (可空)
     * @param fileSize    文件大小
     * @param duration    视频时长 (可空)
     */
    fun uploadLocalVideo(filePath: String, title: String, description: String, coverPath: String,
                         tagIds: ArrayList<Int>, extraIds: ArrayList<Long>?, fileSize: Long, duration: Long?): Observable<String>
}
