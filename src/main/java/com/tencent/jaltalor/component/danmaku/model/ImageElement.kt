/*
 * Common part of image elements. bindData keeps the ImageConfig, and parseElementConfig copies its
 * fields into this element before the subclass builds its span in parseImageSpan.
 */
package com.tencent.jaltalor.component.danmaku.model

import com.tencent.jaltalor.component.danmaku.config.ImageConfig
import com.tencent.jaltalor.component.danmaku.util.DensityUtils

abstract class ImageElement : BaseElement() {
    var imageType: Int? = null
    var sourceType: Int? = null
    var width: Int? = null
    var height: Int? = null
    var path: String? = null
    var refNinePatchRes: String? = null
    var extensionRPath: String? = null

    var imageConfig: ImageConfig? = null

    abstract fun parseImageSpan()

    fun bindData(danmaku: BaseDanmaku, imageConfig: ImageConfig) {
        super.bindData(danmaku, imageConfig)
        this.imageConfig = imageConfig
    }


    override fun parseElementConfig() {
        parseImageConfig()
        parseImageSpan();
    }

    open fun parseImageConfig() {

        imageType = imageConfig?.imageType
        sourceType = imageConfig?.sourceType
        // Width and height go through DensityUtils.dp2px with the element's context; a null config
        // size is passed on as null.
        width = DensityUtils.dp2px(context, imageConfig?.width ?: null)
        height = DensityUtils.dp2px(context, imageConfig?.height ?: null)
        // imgUrl takes precedence over imgRes; with neither set, path keeps its previous value.
        when {
            !imageConfig?.imgUrl.isNullOrEmpty() -> {
                path = imageConfig?.imgUrl!!
            }
            // a drawable name is turned into a res:// path of the app's package
            !imageConfig?.imgRes.isNullOrEmpty() -> {
                // An unknown drawable name yields resource id 0 in the path.
                path = "res://${context.applicationContext.packageName}/${
                    context.resources.getIdentifier(
                        imageConfig?.imgRes,
                        "drawable",
                        context.packageName
                    )
                }"
            }
        }
        // Missing nine-patch and extension values become empty strings rather than null.
        refNinePatchRes = if (imageConfig?.imgRefNineRes.isNullOrEmpty()) "" else imageConfig?.imgRefNineRes
        extensionRPath = if (imageConfig?.extensionRUrl.isNullOrEmpty()) "" else imageConfig?.extensionRUrl
    }

    override fun reuseElement() {
        super.reuseElement()
        // Cleared to empty strings, not null; imageType, sourceType, width and height keep their
        // values until the next parseImageConfig.
        path = ""
        refNinePatchRes = ""
        extensionRPath = ""
        imageConfig = null
    }

}
