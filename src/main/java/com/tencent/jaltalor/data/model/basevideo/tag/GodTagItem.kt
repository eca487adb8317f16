/*
 * Subclasses TagItem, adding only a face URL string that starts empty.
 */
package com.tencent.jaltalor.data.model.basevideo.tag

import com.tencent.jaltalor.data.model.basevideo.TagItem

class GodTagItem : TagItem() {

    var faceUrl: String = ""
}
