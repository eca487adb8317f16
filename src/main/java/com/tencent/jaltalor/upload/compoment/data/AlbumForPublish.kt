package com.tencent.jaltalor.upload.compoment.data

import com.alibaba.fastjson.annotation.JSONField

import java.io.Serializable

/**
 *  专辑对象
 */
class AlbumForPublish : Serializable {

    //专辑名称
    @JSONField(name = "album_name")
    var name :String? = null
    //专辑ID
    @JSONField(name = "album_id")
    var id :Long = 0
}
