/*
 * Holds one background setting: image URL, color scheme and color, read from a server
 * SBackgroundImage or from a Parcel. It also holds image size, top margin and scale type, which
 * AppTopStyle fills in before use. Only URL, scheme and color cross a Parcel, so the layout fields
 * come back as defaults and must be computed again.
 */
package com.tencent.jaltalor.presentation.widget

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.facebook.drawee.drawable.ScalingUtils
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.protocol.JaltaLorPublicDefine.SBackgroundImage

class AtmosphereStyle() :Parcelable {
    /**
     * Takes a scheme only; the URL stays empty and the color white.
     */
    constructor(style: Int) : this() {
        this.style = style
    }

    constructor(backgroundImage: SBackgroundImage) : this() {
        bgUrl = backgroundImage.url
        style = backgroundImage.colour_scheme
        // The color stays white unless a hex string is parsed. The one exception is a deep scheme
        // with no hex, which takes the title bar color resource; for the no-image scheme the hex
        // is ignored even when present.
        if (style == No_ZAxis_Bottom_Image || TextUtils.isEmpty(backgroundImage.colour_hex)) {
            if (style == Have_ZAxis_Bottom_Image_Deep) {
                color = BaseApplication.getApplicationContext().resources.getColor(R.color.title_bar_bg_color)
            }
        } else {
            // A malformed hex is logged and leaves the color white instead of failing
            // construction.
            try {
                color = Color.parseColor(backgroundImage.colour_hex)
            } catch (e: Throwable) {
                GLog.e("AtmosphereStyle", "parse color ${backgroundImage.colour_hex}\n$e")
            }
        }
        GLog.i("AtmosphereStyle", "style=$style, color=${backgroundImage.colour_hex}, bgUrl=$bgUrl")
    }

    /**
     * Reads in the same order writeToParcel writes: URL, scheme, color.
     */
    constructor(source: Parcel) : this() {
        bgUrl = source.readString()
        style = source.readInt()
        color = source.readInt()
    }

    //背景图片url
    var bgUrl: String? = ""
    //style  0：z轴底部居中 带背景图片 （浅色调） 1：z轴底部居中 带背景图片（深色调） 2：z轴底部居中 不带背景图片
    var style: Int = No_ZAxis_Bottom_Image
    //背景色
    var color = Color.WHITE

    /**
     * This field and those below are not parceled; AppTopStyle sets them per tab.
     */
    var scaleType: ScalingUtils.ScaleType = ScalingUtils.ScaleType.CENTER_CROP

    var bgImgHeight = 0
    var bgImgWidth = 0
    var bgImgTopMargin = 0

    companion object {
        const val Have_ZAxis_Bottom_Image_Shallow = 0
        const val Have_ZAxis_Bottom_Image_Deep = 1
        const val No_ZAxis_Bottom_Image = 2
        /**
         * Not a scheme: AppTopStyle uses it as its "nothing applied yet" value.
         */
        const val Init = 10

        @JvmField
        val CREATOR = object: Parcelable.Creator<AtmosphereStyle> {
            override fun createFromParcel(source: Parcel): AtmosphereStyle {
                return AtmosphereStyle(source)
            }

            override fun newArray(size: Int): Array<AtmosphereStyle?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun toString(): String {
        return "AtmosphereStyle(bgUrl=$bgUrl, style=$style , color = $color, scaleType = $scaleType, bgImgHeight = $bgImgHeight, bgImgWidth = $bgImgWidth, bgImgTopMargin = $bgImgTopMargin)"
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(bgUrl)
            writeInt(style)
            writeInt(color)
        }
    }

    /**
     * Layout fields are compared too, so two styles with the same URL and scheme differ when
     * computed for different tabs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AtmosphereStyle

        if (bgUrl != other.bgUrl) return false
        if (style != other.style) return false
        if (color != other.color) return false
        if (bgImgHeight != other.bgImgHeight) return false
        if (bgImgWidth != other.bgImgWidth) return false
        if (bgImgTopMargin != other.bgImgTopMargin) return false
        if (scaleType != other.scaleType) return false

        return true
    }

    /**
     * Hashes only a subset of the fields equals checks, which still keeps equal objects on equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = bgUrl?.hashCode() ?: 0
        result = 31 * result + style
        result = 31 * result + color
        return result
    }

}
