/*
 * Immutable record of one category icon, built by CategoryIconData from an SCategoryIconData
 * entry: url, text, schema, red path, right description, appid, anchor id, source and tag ids.
 */
package com.tencent.jaltalor.data.model.live

data class CategoryIconItem(val mUrl : String,
                            val mText : String,
                            val mSchema : String,
                            val mRedPath : String,
                            val mRightDesc : String,
                            val mAppId : String,
                            val mAnchorId : Long,
                            val mSource : Int,
                            val mTagId : Int,
                            val mTagIdStr : String
) {
    companion object {
        /**
         * Named values for mSource; the source is copied from the message without being checked
         * against them.
         */
        const val SOURCE_TYPE_RECOMMAND = 0
        const val SOURCE_TYPE_USER = 1
    }
}
