/*
 * Subclasses TagItem, adding only an image URL string that starts empty.
 */
package com.tencent.jaltalor.data.model.basevideo.tag

import com.tencent.jaltalor.data.model.basevideo.TagItem

class ImageTagItem : TagItem() {

    var imageUrl: String = ""
}
