/*
 * Holds a tag's id and name, which fastjson reads and writes under the tag_id and tag_name keys.
 */
package com.tencent.jaltalor.data.model.video.upload

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class TagForPublish : Serializable {

    @JSONField(name = "tag_id")
    var id: Int = 0

    @JSONField(name = "tag_name")
    var name: String? = null

}
