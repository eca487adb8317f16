/*
 * Builds Fresco drawee hierarchies from XML, adding two rounding flags read from a custom
 * styleable on top of the standard attributes. The companion inflate fills a fresh builder through
 * the generic inflater, then scans the styleable for the flags and recycles the typed array.
 * Overlays are kept in this class's own list: setOverlay, setOverlays and getOverlays all read or
 * write it, and build checks every entry for null before handing off to the parent build.
 */
package com.facebook.drawee.f

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.facebook.common.internal.Preconditions
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.GenericDraweeHierarchyInflater
import com.facebook.imagepipeline.systrace.FrescoSystrace
import com.tencent.jaltalor.widget.R
import java.util.Arrays

class RoundingDraweeHierarchyBuilder : GenericDraweeHierarchyBuilder {

    /**
     * Null means no overlays; setOverlay(null) resets it to this.
     */
    private var overlays: List<Drawable>? = null

    /**
     * Off by default; inflate changes it only when placeHolderNeedRound is present in the XML.
     */
    var placeholderNeedRound = false

    /**
     * On by default; inflate changes it only when overlayNeedRound is present in the XML.
     */
    var overlayNeedRound = true

    companion object {
        fun inflate(context: Context, attrs: AttributeSet?) : GenericDraweeHierarchyBuilder {
            if (FrescoSystrace.isTracing()) {
                FrescoSystrace.beginSection("GenericDraweeHierarchyBuilder#inflateBuilder")
            }
            val builder = RoundingDraweeHierarchyBuilder(context.resources)
            // Applies the standard hierarchy attributes first; this return value is what inflate
            // hands back.
            val hh = GenericDraweeHierarchyInflater.updateBuilder(builder, context, attrs)

            // With null attrs only the generic inflation runs and both flags keep their defaults.
            attrs?.let {
                val gdhAttrs = context.obtainStyledAttributes(attrs, R.styleable.JaltaLorDraweeView)
                try {
                    val attrCount = gdhAttrs.indexCount
                    var i = 0
                    // Walks only the attributes actually set, via indexCount and getIndex, so
                    // absent ones leave the field defaults untouched.
                    while (i < attrCount) {
                        when (val attr = gdhAttrs.getIndex(i)) {
                            R.styleable.JaltaLorDraweeView_placeHolderNeedRound -> {
                                builder.placeholderNeedRound = gdhAttrs.getBoolean(attr, false)
                            }
                            R.styleable.JaltaLorDraweeView_overlayNeedRound -> {
                                builder.overlayNeedRound = gdhAttrs.getBoolean(attr, true)
                            }
                        }
                        i++
                    }
                } finally {
                    // Recycled in finally so the typed array is released even if a read throws.
                    gdhAttrs.recycle()
                }
            }

            // Guarded by the same tracing check as beginSection so sections stay paired.
            if (FrescoSystrace.isTracing()) {
                FrescoSystrace.endSection()
            }

            return hh

        }
    }

    constructor(resources: Resources) : super(resources)

    // Every overlay must be non-null.
    private fun checkOverlays() {
        this.overlays?.let {
            for (item in it) {
                Preconditions.checkNotNull(item)
            }
        }
    }

    override fun build(): GenericDraweeHierarchy {
        // Fails with an exception before building if any overlay entry is null.
        checkOverlays()
        return super.build()
    }

    override fun setOverlays(overlays: List<Drawable>?): GenericDraweeHierarchyBuilder {
        this.overlays = overlays
        return this
    }

    override fun setOverlay(overlay: Drawable?): GenericDraweeHierarchyBuilder {
        if (overlay == null) {
            this.overlays = null
        } else {
            // A one-element fixed-size list wrapping the single overlay.
            this.overlays = Arrays.asList(overlay)
        }
        return this
    }

    override fun getOverlays(): List<Drawable>? {
        return this.overlays
    }

}
