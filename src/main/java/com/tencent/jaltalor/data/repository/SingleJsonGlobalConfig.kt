/*
 * Caches one config section as raw bytes. saveConfig keeps the bytes in memory, writes them to a
 * file named by selection, and stores the version in shared preferences under the same key.
 * Reading value parses the held bytes; when none are held, it calls getLocalConfig, which reads
 * that file or falls back to getDefaultByteArray. Once value is non-null it is kept, so later
 * saves change only the bytes, the file and the version.
 */
package com.tencent.jaltalor.data.repository

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.domain.repository.IGlobalConfig
import com.tencent.jaltalor.protocol.JaltaLorCommInfo.SConfigItem
import java.io.File

abstract class SingleJsonGlobalConfig<T> : IGlobalConfig<T> {

    private val sharePreference: SharedPreferences by lazy {
        BaseApplication.getBaseApplication().application.getSharedPreferences("single-json-global-config-sp",
            Context.MODE_PRIVATE)
    }

    /**
     * 配置缓存文件所在的目录
     */
    private val cacheFilePath by lazy {
        val file = File(BaseApplication.getBaseApplication().application.filesDir, "single-json-config")
        file.mkdirs()
        file
    }

    /**
     * Named by selection, so two subclasses with the same selection share one file.
     */
    private val cacheFile by lazy { File(cacheFilePath, selection) }

    private val readWrite: ReadWriteDelegate by lazy {
        SimpleFileReadWrite(
            cacheFile
        )
    }

    private var byteArray: ByteArray? = null

    /**
     * Is 0 when nothing has been saved for selection; getVersion reports this value.
     */
    private val savedVersion: Int
        get() = sharePreference.getInt(selection, 0)

    /**
     * 配置本地数据
     */
    var value: T? = null
        private set
        get() {
            // A null parse result leaves field null, so the load repeats on the next read.
            if (field == null) {
                val bytes = byteArray
                //因为byte[] null对null做parse没有意义 → 这里就是加载缓存了
                field = if (bytes == null) getLocalConfig(selection) else parseConfig(bytes)
            }
            return field
        }

    override fun getSections(): Array<String> {
        return arrayOf(selection)
    }

    override fun parseConfig(section: String, config: T) {

    }

    override fun getVersion(): IntArray {
        return intArrayOf(savedVersion)
    }

    override fun saveConfig(section: String, configItem: SConfigItem?) {
        // A null item or empty configure is ignored, keeping the previous bytes, file and version.
        if (configItem == null || TextUtils.isEmpty(configItem.configure)) {
            return
        }
        byteArray = configItem.configure.toByteArray()
        sharePreference.edit().putInt(selection, configItem.version).apply()

        byteArray?.let { readWrite.write(it) }
    }

    override fun getLocalConfig(section: String): T? {
        // Ignores section; a saved file wins over the default bytes.
        byteArray = readWrite.read()
        if (byteArray == null) {
            byteArray = getDefaultByteArray()
        }
        return parseConfig(byteArray)
    }

    /**
     * 这个选项用来标识本地配置，同时用作缓存文件名和版本号的key
     */
    protected abstract val selection: String

    /**
     * 处理默认配置
     */
    protected abstract fun getDefaultByteArray(): ByteArray?

    abstract fun parseConfig(bytes: ByteArray?): T?

}
