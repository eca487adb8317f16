/*
 * Holds the application Context and a WidgetDelegate for the whole process. init must run before
 * anything reads context or delegate, or the lateinit access throws. versionName and sdcardPath
 * are computed from context on first access and then cached. clearImageCache drops in-memory image
 * caches, touching Fresco only when JaltaLorFresco reports it is initialized, then asks the
 * runtime for a garbage collection.
 */
package com.tencent.jaltalor.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import android.util.LruCache

import com.tencent.jaltalor.presentation.widget.fresco.FrescoMemoryTrimmableRegistry
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorFresco

@SuppressLint("StaticFieldLeak")
object GlobalContext {
    private val globalImageCache: LruCache<String, Any>? = null
    /**
     * Falls back to "invalidVersion" when the package manager cannot find this package.
     */
    val versionName: String by lazy {
        try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            "invalidVersion"
        }
    }
    /**
     * Prefers the app's external files dir. Uses the internal files dir when that returns null or
     * the lookup throws.
     */
    private val sdcardPath: String by lazy {
        try {
            val root = context.applicationContext.getExternalFilesDir(null) ?: context.applicationContext.filesDir
            root.absolutePath
        } catch (e: Exception) {
            context.applicationContext.filesDir.absolutePath
        }
    }

    lateinit var context: Context

    lateinit var delegate: WidgetDelegate

    @JvmStatic
    fun init(context: Context, delegate: WidgetDelegate) {
        GlobalContext.context = context
        GlobalContext.delegate = delegate
    }

    /**
     * Appends "freso/" directly to the cached files path.
     */
    fun getFrescoDiskPath(): String = "${sdcardPath}freso/"

    /**
     * Forwards to the delegate, so init must have been called first.
     */
    fun isDebugVersion(): Boolean = delegate.isDebugVersion()

    fun clearImageCache() {
        try {
            globalImageCache?.evictAll()
            // The pipeline is only touched after JaltaLorFresco reports it has been initialized.
            if (JaltaLorFresco.hasBeenInitialized()) {
                JaltaLorFresco.getImagePipeline().clearMemoryCaches()
            }
            // Runtime.gc is only a request, and the collector may ignore it.
            Runtime.getRuntime().gc()
        } catch (err: NoClassDefFoundError) {
        } catch (e: Exception) {
        }
    }

    private fun trimMemoryCache() {
        try {
            globalImageCache?.evictAll()
            if (JaltaLorFresco.hasBeenInitialized()) {
                // Trims through the memory registry rather than clearing the pipeline caches
                // outright.
                FrescoMemoryTrimmableRegistry.getInstance().trim()
            }
            Runtime.getRuntime().gc()
        } catch (e: Exception) {
            Log.e("GlobalContext", "trimMemoryCache exception:$e")
            e.printStackTrace()
        }
    }
}
