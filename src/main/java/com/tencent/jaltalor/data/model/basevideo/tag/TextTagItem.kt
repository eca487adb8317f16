/*
 * Subclasses TagItem without adding any fields or overriding anything.
 */
package com.tencent.jaltalor.data.model.basevideo.tag

import com.tencent.jaltalor.data.model.basevideo.TagItem

class TextTagItem : TagItem()
