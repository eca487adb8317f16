/*
 * Reads and caches screen and status-bar metrics and device traits in one shared singleton, and
 * sets the status-bar icon colour on MIUI and Flyme through reflection. MIUI detection runs in
 * three tiers: an in-memory flag, then a SharedPreferences record, then `getprop` lookups whose
 * result is written back to preferences. Status-bar height is cached in `statusBarHeight` and
 * recomputed when the density ratio in `rate` changes. Immersive support is worked out once from
 * SDK level, manufacturer and model, then kept in `i_support_immersive`.
 */
package com.tencent.jaltalor.presentation.widget.utils

import android.app.Application
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

/**
 * 沉浸式状态栏工具类
 */
object BaseImmersiveUtils {

    var TAG = "UploadImmersiveUtils"

    /**
     * Preference file and keys that hold the persisted MIUI result, alongside the system property
     * names probed with `getprop`.
     */
    private val SP_CHECK_SYSTEM = "check_system"
    private val KEY_CHECK_MIUI = "check_miui_key"
    private val KEY_IS_MIUI = "is_miui_key"
    private val KEY_MIUI_VERSION_CODE = "ro.miui.ui.version.code"

    private val KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name"
    private val KEY_MIUI_INTERNAL_STORAGE = "ro.miui.internal.storage"

    /**
     * The -1 sentinel never equals a real density ratio, so the first `getStatusBarHeight` call
     * always counts as a rate change and computes a height.
     */
    var rate = -1f
    /**
     * i_support_immersive==0 不支持沉浸式
     * i_support_immersive==1 支持沉浸式
     */
    var i_support_immersive = -1

    var m_needImmersive = true

    var density = -1f
    var screenWidth = 0
    var screenHeight = 0
    var statusBarHeight = 0
    var isMiui = false
    var isCheckMiui = false
    var FLAG_TRANSLUCENT_STATUS = 0x04000000

    var systemMetrics = DisplayMetrics()

    var emuiLevel = ""
    var isStatusNotChange = false

    /**
     * Runs once, on first access to the object; the manufacturer-model string is matched
     * case-insensitively, so these devices get the raw status-bar resource height.
     */
    init {
        val productInfo = Build.MANUFACTURER + "-" + DeviceInfoUtil.getDeviceModel()
        // 以下机型直接使用系统状态栏高度
        if (productInfo.equals("smartisan-sm705", ignoreCase = true))
            isStatusNotChange = true

        if (productInfo.equals("Xiaomi-MI NOTE Pro", ignoreCase = true))
            isStatusNotChange = true
    }

    /**
     * 初始化系统数据
     */
    fun init(context: Context) {

        // The -1 guard makes this run only once. Width and height are swapped as needed so
        // `screenWidth` is always the shorter side; a landscape 1920x1080 display gives
        // `screenWidth` 1080 and `screenHeight` 1920.
        if (density == -1f) {
            val dm = context.resources.displayMetrics
            density = dm.density
            if (dm.widthPixels < dm.heightPixels) {
                screenWidth = dm.widthPixels
                screenHeight = dm.heightPixels
            } else {
                screenWidth = dm.heightPixels
                screenHeight = dm.widthPixels
            }
        }

    }

    fun isFlyme(): Boolean {
        return try {
            // `getMethod` throws when `Build` has no `hasSmartBar`, so the catch turns its absence
            // into false.
            val method = Build::class.java.getMethod("hasSmartBar")
            method != null
        } catch (e: Exception) {
            false
        }

    }

    /**
     * The memory flag is checked first, then the stored preference; `getprop` is spawned only when
     * neither has an answer.
     */
    fun isMIUI(context: Context?): Boolean {
        if (isCheckMiui) {
            return isMiui
        }
        var value = isCheckMiuiBySp(context)
        if (value != -1) {
            isCheckMiui = true
            isMiui = value == 1
            return isMiui
        } else {
            checkMIUI(context)
            return isMiui
        }
    }

    /**
     * Returns 1 or 0 once a check has been stored, and -1 for a null context or no stored check.
     * The application context is used so every caller reads the same preference file.
     */
    fun isCheckMiuiBySp(context: Context?): Int {
        if (context == null)
            return -1
        var c: Context? = context
        if (c !is Application) {
            c = c?.applicationContext
        }
        val sp = c!!.getSharedPreferences(SP_CHECK_SYSTEM, Context.MODE_PRIVATE)
        var isCheck = sp.getBoolean(KEY_CHECK_MIUI, false)
        if (isCheck) {
            return if (sp.getBoolean(KEY_IS_MIUI, false)) 1 else 0
        } else {
            return -1
        }
    }

    fun saveCheckMiuiSp(context: Context?) {
        if (context == null)
            return
        val c = context.applicationContext
        val sp = c.getSharedPreferences(SP_CHECK_SYSTEM, Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putBoolean(KEY_CHECK_MIUI, true)
        editor.putBoolean(KEY_IS_MIUI, isMiui)
        // `commit` writes synchronously, so the result is on disk before `checkMIUI` returns.
        editor.commit()
    }

    private fun closeReader(reader: BufferedReader?) {
        try {
            reader?.close()
        } catch (e: IOException) {
            GLog.e(TAG, "SystemUtil.getSystemProperty Exception while closing InputStream error:" + e.message)

        }

    }

    /**
     * 返回系统属性
     */
    private fun getSystemProperty(propName: String): String? {
        var reader: BufferedReader? = null
        try {
            // Runs the `getprop` shell command and keeps only the first line of its output.
            val p = Runtime.getRuntime().exec("getprop $propName")
            reader = BufferedReader(InputStreamReader(p.inputStream),
                    1024)
            val line: String = reader.readLine()
            reader.close()

            return line
        } catch (e: IOException) {
            GLog.e(TAG, "SystemUtil.getSystemProperty error:" + e.message)
            return null
        } finally {
            // The reader is closed again here even on success; `closeReader` logs and swallows the
            // `IOException` this may raise.
            closeReader(reader)
        }
    }

    fun checkMIUI(context: Context?) {
        isCheckMiui = true
        // Any non-empty property counts as MIUI. Short-circuit evaluation skips the remaining
        // `getprop` processes once one property is found.
        isMiui = !TextUtils.isEmpty(getSystemProperty(KEY_MIUI_VERSION_CODE)) || !TextUtils.isEmpty(getSystemProperty(KEY_MIUI_VERSION_NAME)) || !TextUtils.isEmpty(getSystemProperty(KEY_MIUI_INTERNAL_STORAGE))
        saveCheckMiuiSp(context)
    }

    fun getStatusBarHeight(context: Context): Int {
        // 当发生了系统缩放时，也需要重新计算
        val rateChange = Math.abs(BaseImmersiveUtils.rate - systemMetrics.density / context.resources.displayMetrics.density) > 0.00000001f

        if (rateChange) {
            BaseImmersiveUtils.rate = systemMetrics.density / context.resources.displayMetrics.density
        }

        // A cached height is reused only when it is non-zero and the ratio is unchanged.
        if (statusBarHeight != 0 && !rateChange) {
            return statusBarHeight
        }

        val resource = context.resources
        val resId = resource.getIdentifier("status_bar_height", "dimen", "android")
        // statusBarHeight first holds the raw resource value; the scaled one is cached below.
        statusBarHeight = if (resId > 0) resource.getDimensionPixelSize(resId) else 0

        // 部分机型直接使用系统状态栏高度
        if (isStatusNotChange) {
            return statusBarHeight
        }

        if (statusBarHeight <= 0) { // 通过缩放比例计算默认statusbar值
            // Fallback of 25 dp scaled by `rate`, or by 1 when `rate` is not positive. With
            // density 3 and rate 1 this gives 75 px. This value is not cached, so the next call
            // recomputes it.
            return dpToPx(25 * if (BaseImmersiveUtils.rate > 0) BaseImmersiveUtils.rate else 1f, context)
        } else {
            // Scales and rounds up: a 72 px resource with rate 1 gives ceil(72.5) = 73, and this
            // becomes the cached value.
            statusBarHeight = Math.ceil(((if (BaseImmersiveUtils.rate > 0) BaseImmersiveUtils.rate else 1f) * statusBarHeight).toDouble() + 0.5f).toInt()
            return statusBarHeight
        }
    }

    fun dpToPx(dp: Float, context: Context): Int {
        // Both conversions round to the nearest pixel or dp using the density reported by
        // `DeviceInfoUtil`.
        return Math.round(dp * DeviceInfoUtil.getDensity(context))
    }

    fun PxToDp(px: Float, context: Context): Int {
        return Math.round(px / DeviceInfoUtil.getDensity(context))
    }

    /**
     * 设置View的透明度
     *
     * @param view
     * @param alpha 透明度
     */
    fun setAlpha(view: View?, alpha: Float) {
        if (view == null) {
            return
        }

        // `View.alpha` exists from API 11 on. Below that, a zero-length `AlphaAnimation` from
        // alpha to alpha gives the same look.
        if (Build.VERSION.SDK_INT >= 11) {
            view.alpha = alpha
        } else {
            // 通过 AlphaAnimation 实现透明度效果
            val alphaAnimation = AlphaAnimation(alpha, alpha)
            alphaAnimation.duration = 0
            // 保持最终状态
            alphaAnimation.fillAfter = true
            view.startAnimation(alphaAnimation)
        }
    }

    /**
     * 是否支持沉浸式
     *
     * @return 1支持，0不支持
     */
    fun isSupporImmersive(): Int {
        // The first call decides and caches the answer. The checks run in order: SDK below KitKat,
        // then model PH-1, then the manufacturer rules.
        if (i_support_immersive != -1) {
            return i_support_immersive
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            i_support_immersive = 0
            return i_support_immersive
        }

        // PH-1 不支持沉浸式
        if (TextUtils.equals(DeviceInfoUtil.getDeviceModel(), "PH-1")) {
            i_support_immersive = 0
            return i_support_immersive
        }

        // BBK、OPPO-3007 以及 API 20 以下的 OPPO、VIVO 不支持沉浸式状态栏
        val m = Build.MANUFACTURER.uppercase()
        val model = m + "-" + DeviceInfoUtil.getDeviceModel()
        // For example, manufacturer "vivo" becomes "VIVO" and is refused on SDK 19 but allowed on
        // SDK 21. A manufacturer ending in BBK is refused at any level.
        if ((m.endsWith("BBK") || ((m.endsWith("VIVO") || m.endsWith("OPPO")) && Build.VERSION.SDK_INT < 20))
                || model == "OPPO-3007") {
            i_support_immersive = 0
        } else {
            i_support_immersive = 1
        }
        return i_support_immersive
    }

    /**
     * 是否支持状态条黑色样式
     */
    fun supportStatusBarDarkMode(context: Context?): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            false
        } else isMIUI(context) || isFlyme()
    }

    /**
     * 设置状态条的深色样式，仅对MIUI和Flyme有效
     */
    fun setStatusBarDarkMode(window: Window, darkMode: Boolean): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return false
        }
        var isSuc = false
        // MIUI takes precedence, so only one vendor mechanism is tried. False is returned when
        // neither vendor matches or the reflection fails.
        if (isMIUI(window.context)) {
            isSuc = setStatusBarDarkModeForMIUI(window, darkMode)
        } else if (isFlyme()) {
            isSuc = setStatusBarDarkModeForFlyme(window, darkMode)
        }
        return isSuc
    }

    private fun setStatusBarDarkModeForMIUI(window: Window?, darkMode: Boolean): Boolean {
        if (window != null) {
            val clazz = window.javaClass
            try {
                val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
                val field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
                val darkModeFlag = field.getInt(layoutParams)
                // `setExtraFlags(value, mask)` is passed the dark-mode flag as the mask, so only
                // that bit changes: it is set for dark mode and cleared for light mode.
                val extraFlagField = clazz.getMethod("setExtraFlags", Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                extraFlagField.invoke(window, if (darkMode) darkModeFlag else 0, darkModeFlag)
                return true
            } catch (e: Exception) {
            }

        }
        return false
    }

    private fun setStatusBarDarkModeForFlyme(window: Window?, dark: Boolean): Boolean {
        var result = false
        if (window != null) {
            try {
                val lp = window.attributes
                val darkFlag = WindowManager.LayoutParams::class.java
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
                val meizuFlags = WindowManager.LayoutParams::class.java
                        .getDeclaredField("meizuFlags")
                darkFlag.isAccessible = true
                meizuFlags.isAccessible = true
                // The dark-icon flag is a static field, hence the null receiver. The bit is then
                // ORed in or masked out of `meizuFlags` on the current attributes.
                val bit = darkFlag.getInt(null)
                var value = meizuFlags.getInt(lp)
                if (dark) {
                    value = value or bit
                } else {
                    value = value and bit.inv()
                }
                meizuFlags.setInt(lp, value)
                // The modified attributes are assigned back so the window applies the new flags.
                window.attributes = lp
                result = true
            } catch (e: Exception) {
            }

        }
        return result
    }

    /**
     * 设置fitsSystemWindows，并以状态栏高度作为顶部内边距
     */
    fun setFitsSystemWindows(view: View, fitsystem: Boolean) {
        view.fitsSystemWindows = fitsystem
        val context = view.context
        // Left, right and bottom padding are overwritten with 0. The top padding comes from
        // `getStatusBarHeight`, which may refresh the cached height.
        view.setPadding(0, getStatusBarHeight(context), 0, 0)
    }
}
