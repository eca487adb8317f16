/*
 * Keeps one process-wide app brightness on a 0 to 100 scale and copies it into the windows of live
 * activities and dialogs. registerApplicationLifeCycle must be called first. It tracks created
 * activities in a set and reapplies the value on resume in manual mode. It also watches the system
 * brightness settings, so a manual change there replaces the app value. setLight and getLight
 * write and read the value, and the adapter functions convert it into a window's screenBrightness.
 */
package com.tencent.jaltalor.helper.util

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.database.ContentObserver
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Window

import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog

private const val SCREEN_AUTO_BRIGHTNESS_ADJ = "screen_auto_brightness_adj"

/**
 * -1 means no app value yet: getLight then reads the system level, and brightnessAdapterWindow
 * leaves windows unchanged.
 */
private var brightness: Float = -1f
private val set = mutableSetOf<Activity>()

fun setLight(ctx: Context, light: Float) {
    // Values at or below 0.1 become 1, i.e. screenBrightness 0.01 once applied.
    brightness = if (light <= .1) 1f else light
    if (isAutoBrightness(ctx)) {
        // With auto brightness on, only the tracked activity equal to ctx is updated; otherwise
        // every tracked activity is.
        for (item in set.filter { ctx == it }) {
            brightnessAdapterActivity(item)
        }
    } else {
        for (item in set) brightnessAdapterActivity(item)
    }
}

fun getLight(ctx: Context) = if (brightness > 0) brightness else ctx.sysBrightness

fun registerApplicationLifeCycle(app: Application) {
    // The callback gets false only for a brightness change made in manual mode. The system level
    // then becomes the app value and is pushed to every tracked activity; auto-mode changes (true)
    // are ignored here.
    notifyBrightness(app) {
        if (!it) {
            brightness = app.sysBrightness

            for (item in set) brightnessAdapterActivity(item)
        }
    }
    app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            set += activity
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            set.remove(activity)
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
            // In auto mode a resumed activity keeps whatever its window already has.
            if (!isAutoBrightness(activity)) {
                brightnessAdapterActivity(activity)
            }
        }

    })
}

private val Context.sysBrightnessMax: Int
    get() {
        return try {
            var result = 0
            val res = Resources.getSystem()
            val resId = res.getIdentifier("config_screenBrightnessSettingMaximum", "integer", "android")
            if (resId != 0) result = res.getInteger(resId)

            // Looks up the framework's maximum brightness integer by name; a missing resource, a
            // value of 0 or any failure gives 255.
            result.takeIf { it != 0 } ?: 255
        } catch (e: Throwable) {
            255
        }
    }

private val Context.sysBrightness: Float
    get() {
        try {
            // Manual mode scales the raw setting to 0 to 100, e.g. 128 of 255 gives about 50.2.
            // Auto mode maps the adjustment by (adj + 1) / 2 * 100, so 0 gives 50 and 1 gives 100;
            // a missing setting gives 50.
            return if (!isAutoBrightness(this)) Settings.System.getFloat(
                contentResolver,
                Settings.System.SCREEN_BRIGHTNESS
            ) * 100 / sysBrightnessMax
            else (Settings.System.getFloat(contentResolver, SCREEN_AUTO_BRIGHTNESS_ADJ).minus(-1)).div(2).times(100)
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
        }
        return 50f
    }

fun brightnessAdapterActivity(act: Activity) {
    brightnessAdapterWindow(act.window)
}

fun brightnessAdapterDialog(dlg: Dialog) {
    brightnessAdapterWindow(dlg.window)
}

fun brightnessAdapterWindow(window: Window?) {
    if (window == null) return
    val attr = window.attributes
    // Nothing changes while no app value is set; the 0 to 100 value is divided by 100 because
    // screenBrightness takes 0 to 1.
    if (brightness < 0) return

    BaseApplication.getApplicationContext().apply {
        GLog.i("brightness", "$brightness ${isAutoBrightness(this)}")
    }
    attr.screenBrightness = brightness / 100
    window.attributes = attr
}

/**
 * Both observers run on the main looper: brightness changes call cb(false) only in manual mode,
 * and auto-adjust changes call cb(true) only in auto mode. Any failure while registering is
 * ignored.
 */
fun notifyBrightness(ctx: Context, cb: (Boolean) -> Unit) {
    try {
        ctx.contentResolver.apply {
            this.registerContentObserver(
                Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS), true,
                object : ContentObserver(Handler(Looper.getMainLooper())) {
                    override fun onChange(selfChange: Boolean) {
                        if (!isAutoBrightness(ctx)) cb(false)
                        super.onChange(selfChange)
                    }
                })

            this.registerContentObserver(
                Settings.System.getUriFor(SCREEN_AUTO_BRIGHTNESS_ADJ), true,
                object : ContentObserver(Handler(Looper.getMainLooper())) {
                    override fun onChange(selfChange: Boolean) {
                        if (isAutoBrightness(ctx)) cb(true)
                        super.onChange(selfChange)
                    }
                })
        }
    } catch (e: Throwable) {
    }
}

/**
 * Mode 1 is the automatic brightness mode; a missing setting counts as manual.
 */
fun isAutoBrightness(ctx: Context): Boolean {
    var mode = false
    try {
        mode =
            Settings.System.getInt(ctx.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE) == 1
    } catch (e: Settings.SettingNotFoundException) {
        e.printStackTrace()
    }
    return mode
}
