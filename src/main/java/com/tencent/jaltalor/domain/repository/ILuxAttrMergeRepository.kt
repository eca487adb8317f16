package com.tencent.jaltalor.domain.repository

import android.graphics.Bitmap
import io.reactivex.Observable

/**
 * @suppress
 *
 * 从网络下载图片，并转换图片为bitmap对象。
 * 下载成功返回fresco加载的bitmap。
 */
interface ILuxAttrMergeRepository {
    /**
     * 获取图片的底下,如果获取失败,图片是一个空占位图
     * @param imgUrl 图片路径
     */
    fun downloadImgBitmap(imgUrl: String): Observable<Bitmap>

    /**
     * 库存中的ICON的容器
     */
    fun drawEmptyBitmap(): Bitmap
}
