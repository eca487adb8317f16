package com.tencent.jaltalor.upload.data

import com.alibaba.a.a.b_2
import java.io.Serializable

/**
 * @desc 选择发布专辑
 */
class AlbumForPublish : Serializable {
    /**
     * Non-null String? default: name is null until set.
     */
    @b_2(b = "album_name")
    var name: String? = null
    /**
     * Non-null Long, so an unset id reads as 0, not null.
     */
    @b_2(b = "album_id")
    var id: Long = 0
}
