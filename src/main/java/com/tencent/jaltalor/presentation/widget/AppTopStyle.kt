/*
 * Drives the look of the home top area from an AtmosphereStyle. That area is a background image
 * view, a color strip under it, an app bar backdrop, and the color schemes of the header and the
 * optional navigator. resetAtmosphereStyle is the entry point: it sizes the image for the current
 * tab, reloads the image and strip only when the style differs from the last one, then switches
 * header and navigator through change, which skips repeats by remembering mLastStyle. updateStyle
 * then fades a white app bar backdrop in by a 0..1 factor. The view fields should be assigned
 * first, since each step does nothing on a null view.
 */
package com.tencent.jaltalor.presentation.widget

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.LinearLayout
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.appbar.AppBarLayout
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.decorators.fragment.tab.ILiveIndexTab
import com.tencent.jaltalor.decorators.fragment.tab.LiveIndexGameTabImp
import com.tencent.jaltalor.decorators.fragment.tab.LiveIndexRecommendTabImpl
import com.tencent.jaltalor.decorators.fragment.tab.LiveIndexTopTabImpl
import com.tencent.jaltalor.helper.util.FrescoImageUtil
import com.tencent.jaltalor.presentation.widget.video.index.data.tab.TopGameTabItem
import org.jetbrains.anko.backgroundColor

class AppTopStyle(private val appHeader: AppHeader, private val appNavigator: AppNavigator?) {

    companion object {
        private const val TAG = "AppTopStyle"
        /**
         * Images that changeBg uses when a shallow or deep style has no URL of its own.
         */
        private val BG_LIGHT_URL = FrescoImageUtil.getResUrl(R.drawable.app_atmosphere_bg_light)
        private val BG_DARK_URL = FrescoImageUtil.getResUrl(R.drawable.app_atmosphere_bg_dark)
    }

    /**
     * Starts at Init, which matches no scheme, so the first change call with a real scheme always
     * applies.
     */
    private var mLastStyle: Int = AtmosphereStyle.Init
    private var curAtmosphereStyle: AtmosphereStyle? = AtmosphereStyle()
    /**
     * After each reset this holds the same instance as curAtmosphereStyle, so passing that
     * instance again compares it with itself and skips the reload.
     */
    private var lastAtmosphereStyle: AtmosphereStyle? = null

    var appBar: AppBarLayout? = null
    var appbarBg: View? = null
    var topBgImg: SimpleDraweeView? = null
        set(value) {
            field = value
            value?.run {
                setImgPlaceHolder(this, AtmosphereStyle(AtmosphereStyle.Have_ZAxis_Bottom_Image_Shallow))
            }
        }
    var topBgBottom: View? = null
    var topBgLayout: View? = null

    /**
     * Compared against 0.5 when a deep style is reset, to choose whether the app bar starts opaque
     * white or transparent.
     */
    var lastAnimFactor: Float = 0f

    /**
     * A null style becomes a new default instance with no image and a white color. Geometry is
     * filled in before the comparison because equals includes size, margin and scale type, so the
     * same URL with different geometry still counts as a change.
     */
    fun resetAtmosphereStyle(tab: ILiveIndexTab?, atmosphereStyle: AtmosphereStyle?) {
        val theStyle = (atmosphereStyle ?: AtmosphereStyle())
        curAtmosphereStyle = theStyle
        curAtmosphereStyle?.let {
            setBgImgParams(tab, it)
        }
        // Only a changed style reloads layout and image, so repeated resets with an equal style do
        // not request the image again.
        if (lastAtmosphereStyle == null || lastAtmosphereStyle != curAtmosphereStyle) {
            curAtmosphereStyle?.let {
                resetBgImgParams(it)
            }
            changeBg(theStyle, true)
        }
        when (theStyle.style) {
            AtmosphereStyle.Have_ZAxis_Bottom_Image_Shallow -> {
                change(theStyle.style)
            }
            AtmosphereStyle.Have_ZAxis_Bottom_Image_Deep -> {
                curAtmosphereStyle?.run {
                    if (style == AtmosphereStyle.Have_ZAxis_Bottom_Image_Deep) {
                        // Past a factor of one half the backdrop is already white, so the
                        // navigator takes the shallow scheme while the header takes the deep one.
                        // The calls run in this order so that mLastStyle ends as Deep and
                        // updateStyle keeps forwarding the factor to the navigator.
                        if (lastAnimFactor > 0.5) {
                            appbarBg?.setBackgroundColor(Color.WHITE)
                            change(AtmosphereStyle.Have_ZAxis_Bottom_Image_Shallow, headerChange = false, navChange = true)
                            change(AtmosphereStyle.Have_ZAxis_Bottom_Image_Deep, headerChange = true, navChange = false)
                        } else {
                            appbarBg?.setBackgroundColor(Color.TRANSPARENT)
                            change(AtmosphereStyle.Have_ZAxis_Bottom_Image_Deep)
                        }
                    }
                }
            }
            AtmosphereStyle.No_ZAxis_Bottom_Image -> {
                change(theStyle.style)
            }
            else -> {
                change(theStyle.style)
            }
        }
        lastAtmosphereStyle = curAtmosphereStyle
    }


    private fun resetBgImgParams(style: AtmosphereStyle) {
        //初始化imageView的大小和位置
        val layoutParams = topBgImg?.layoutParams as? LinearLayout.LayoutParams
        // Values come from setBgImgParams, which must have run on this style first; otherwise they
        // are the zero defaults.
        layoutParams?.width = style.bgImgWidth
        layoutParams?.height = style.bgImgHeight
        layoutParams?.setMargins(0, style.bgImgTopMargin, 0, 0)

        topBgImg?.layoutParams = layoutParams
    }

    /**
     * Writes the image geometry into the style itself, with three cases chosen by URL and tab
     * type. A tab outside these cases that has a URL leaves the geometry as it was, which is 0 on
     * a new style.
     */
    private fun setBgImgParams(tab: ILiveIndexTab?, style: AtmosphereStyle) {
        val isLiveIndexGameTabImp = tab is LiveIndexGameTabImp

        val bgImgWidth = DeviceInfoUtil.getDisplayWidth(BaseApplication.getApplicationContext()).toInt()
        style.bgImgWidth = bgImgWidth

        // The app bar height is 0 before its first layout, so an 86dp height is used in that case.
        var appBarHeight = appBar?.height ?: 0
        if (appBarHeight <= 0) {
            appBarHeight = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 86f)
        }

        if (style.bgUrl.isNullOrEmpty()) {
            //如果背景图片url是null或着空，那么无论哪个tab都是填充效果
            style.scaleType = ScalingUtils.ScaleType.CENTER_CROP
            // A square, as wide and as tall as the display.
            style.bgImgHeight = bgImgWidth
            style.bgImgTopMargin = 0
        } else if (tab is LiveIndexRecommendTabImpl || tab is LiveIndexTopTabImpl || (isLiveIndexGameTabImp && TopGameTabItem.exchangeTabId(tab.appId) == "40000001472")) {

            // Recommend and top tabs, and the one game tab whose exchanged id matches the listed
            // value, get a strip as tall as the app bar. FOCUS_CROP, together with the (0,1) focus
            // point set in setBg, keeps the image's bottom-left corner in view.
            style.scaleType = ScalingUtils.ScaleType.FOCUS_CROP
            style.bgImgHeight = appBarHeight
            style.bgImgTopMargin = 0
        } else if (isLiveIndexGameTabImp) {

            //游戏频道：背景图片高度与宽度相同，位于头部内容之下
            style.scaleType = ScalingUtils.ScaleType.CENTER_CROP
            style.bgImgHeight = bgImgWidth
            val contentView = tab.contentView
            val mContentHeaderViewHeight = contentView?.headContentLayout?.height
                ?: DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 145f)

            // The margin puts the square's bottom edge at header content plus app bar. For
            // example, width 1080, app bar 258 and header 435 give 435 + 258 - 1080 = -387, so the
            // image starts above the view's top. A missing header or one that is not laid out
            // (height 0) uses 145dp.
            style.bgImgTopMargin = (if (mContentHeaderViewHeight <= 0) {
                DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 145f)
            } else {
                mContentHeaderViewHeight
            }) + appBarHeight - bgImgWidth
        }
    }

    /**
     * Rebuilds the whole hierarchy, which drops any focus point set earlier. Zero fade makes the
     * loaded image replace the placeholder color at once.
     */
    private fun setImgPlaceHolder(img: SimpleDraweeView, style: AtmosphereStyle) {
        val gd = GenericDraweeHierarchyBuilder(img.resources)
            .setFadeDuration(0)
            .setPlaceholderImage(ColorDrawable(style.color))
            .setActualImageScaleType(style.scaleType)
        img.hierarchy = gd.build()
    }

    fun changeBg(atmosphereStyle: AtmosphereStyle, needAtmosphere: Boolean) {
        when (atmosphereStyle.style) {
            AtmosphereStyle.Have_ZAxis_Bottom_Image_Shallow -> {
                // A shallow style without a URL loads the bundled light image, and a deep one
                // loads the dark image.
                setBg(if (atmosphereStyle.bgUrl.isNullOrEmpty()) BG_LIGHT_URL else atmosphereStyle.bgUrl, atmosphereStyle, needAtmosphere)
            }
            AtmosphereStyle.Have_ZAxis_Bottom_Image_Deep -> {
                setBg(if (atmosphereStyle.bgUrl.isNullOrEmpty()) BG_DARK_URL else atmosphereStyle.bgUrl, atmosphereStyle, needAtmosphere)
            }
            AtmosphereStyle.No_ZAxis_Bottom_Image -> {
                //只需要设置纯色背景即可
                topBgImg?.visibility = View.GONE
                topBgBottom?.backgroundColor = atmosphereStyle.color
            }
        }
    }


    /**
     * The strip under the image takes the style color in both branches, so that color shows even
     * when the image is hidden.
     */
    private fun setBg(bgUrl: String?, style: AtmosphereStyle, needAtmosphere: Boolean) {
        if (needAtmosphere) {
            topBgImg?.run {
                GLog.d(TAG, "bgUrl=$bgUrl, topBgImg=${topBgImg?.hashCode()}")

                setImgPlaceHolder(this, style)
                // Must follow setImgPlaceHolder, because that call replaces the hierarchy the
                // focus point is set on.
                this.hierarchy.setActualImageFocusPoint(PointF(0f, 1f))
                setImageURI(bgUrl)
                visibility = if (needAtmosphere) View.VISIBLE else View.GONE
            }
        } else {
            topBgImg?.visibility = View.GONE
        }

        topBgBottom?.backgroundColor = style.color
    }


    fun change(style: Int) {
        change(style, headerChange = true, navChange = true)
    }

    /**
     * Returns at once when style equals mLastStyle, whatever the flags. mLastStyle is updated
     * before the flags are checked, so a call that changes only the header or only the navigator
     * still counts as applied.
     */
    fun change(style: Int, headerChange: Boolean, navChange: Boolean) {
        if (mLastStyle == style) return
        mLastStyle = style
        when (style) {
            AtmosphereStyle.Have_ZAxis_Bottom_Image_Shallow -> {
                if (headerChange) {
                    appHeader.setBackgroundColor(Color.TRANSPARENT)
                    appHeader.shallowBgSetting()
                }
                if (navChange) {
                    appNavigator?.let {
                        it.setBackgroundColor(Color.TRANSPARENT)
                        it.shallowBgSetting()
                    }
                }
            }
            AtmosphereStyle.Have_ZAxis_Bottom_Image_Deep -> {
                if (headerChange) {
                    appHeader.setBackgroundColor(Color.TRANSPARENT)
                    appHeader.deepBgSetting()
                }
                if (navChange) {
                    appNavigator?.let {
                        it.setBackgroundColor(Color.TRANSPARENT)
                        it.deepBgSetting()
                    }
                }
            }
            // Without an image, header and navigator get an opaque white background and reuse the
            // shallow setting.
            AtmosphereStyle.No_ZAxis_Bottom_Image -> {
                if (headerChange) {
                    appHeader.setBackgroundColor(Color.WHITE)
                    appHeader.shallowBgSetting()
                }
                if (navChange) {
                    appNavigator?.let {
                        it.setBackgroundColor(Color.WHITE)
                        it.shallowBgSetting()
                    }
                }
            }
        }
    }

    /**
     * The factor maps linearly to the backdrop's alpha: 0 is transparent, 0.5 gives 127 and 1
     * gives opaque white. The fade is skipped for Init and for the no-image scheme, where the
     * header is already white. Only the deep scheme forwards the factor to the navigator.
     */
    fun updateStyle(factor: Float) {
        curAtmosphereStyle?.let {
            if (mLastStyle != AtmosphereStyle.Init && mLastStyle != AtmosphereStyle.No_ZAxis_Bottom_Image) {
                appbarBg?.setBackgroundColor(Color.argb((255 * factor).toInt(), 255, 255, 255))
            }
            if(mLastStyle == AtmosphereStyle.Have_ZAxis_Bottom_Image_Deep){
                appNavigator?.updateStyle(factor)
            }
        }
    }

}
