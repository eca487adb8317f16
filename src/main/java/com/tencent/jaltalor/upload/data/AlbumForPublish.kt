/*
 * An album choice for publishing; fastjson maps album_name and album_id onto name and id.
 */
package com.tencent.jaltalor.upload.data

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

/**
 * @desc 选择发布专辑
 */
class AlbumForPublish : Serializable {
    @JSONField(name = "album_name")
    var name: String? = null
    @JSONField(name = "album_id")
    var id: Long = 0
}
