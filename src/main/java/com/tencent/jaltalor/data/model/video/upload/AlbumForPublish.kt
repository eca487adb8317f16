/*
 * Holds an album's id and name, which fastjson reads and writes under the album_id and album_name
 * keys.
 */
package com.tencent.jaltalor.data.model.video.upload

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class AlbumForPublish : Serializable {
    @JSONField(name = "album_id")
    var id: Long = 0

    @JSONField(name = "album_name")
    var name: String? = null
}
