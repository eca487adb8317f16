/*
 * Implementers must provide both Parcelable writing and four mutable media properties: database
 * id, destination URL, modification time and size.
 */
package com.tencent.jaltalor.upload.compoment.data

import android.os.Parcelable

interface MediaDataInterface : Parcelable {

    // 媒体文件的数据库id，视频文件的数据库id
    var dbId: Int

    // 媒体文件的返回地址,视频文件的地址
    var dstUrl: String

    // 媒体文件的上次修改时间
    var lastModified: Int

    // 视频文件的大小
    var size: Int

}
