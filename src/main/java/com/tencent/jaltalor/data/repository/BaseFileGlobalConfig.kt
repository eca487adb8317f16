/*
 * Base for global configs kept as one Java-serialized file under the app's filesDir, at the path
 * each subclass gives through getFilePath(). saveObjectToLocal serializes a ConfigEntry subclass
 * to bytes and writes them, and getLocalConfig reads the same file back. getObjectForUse fills an
 * in-memory cache from getDefaultObject() and does not read the file. Sections and versions come
 * from the subclass as parallel lists, matched by index.
 */
package com.tencent.jaltalor.data.repository

import android.content.Context
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.GameFileUtil
import com.tencent.jaltalor.domain.repository.IGlobalConfig
import com.tencent.jaltalor.domain.repository.IGlobalFileConfig
import com.tencent.jaltalor.protocol.JaltaLorCommInfo.SConfigItem
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * 文件全局配置
 */
abstract class BaseFileGlobalConfig<T : ConfigEntry> : IGlobalConfig<T>, IGlobalFileConfig<T> {


    protected val baseFileConfigSp = BaseApplication.getBaseApplication().application.getSharedPreferences(
        SP_BASE_FILE_GLOBAL_CONFIG, Context.MODE_PRIVATE
    )

    /**
     * Filled on the first getObjectForUse call and returned after that for every section. Setting
     * it to null makes the next call load the default again.
     */
    var cacheConfigEntry: T? = null


    companion object {
        const val TAG = "BaseFileGlobalConfig"
        const val SP_BASE_FILE_GLOBAL_CONFIG = "sp_base_file_global_config"


    }

    override fun parseConfig(section: String, config: T) {
    }

    override fun saveConfig(section: String, configItem: SConfigItem?) {
        // Returns early if the item is null, the section is unknown, or no version exists at the
        // section's index. For example, with sections [a, b] and versions [1], section b has index
        // 1 and 1 <= 1, so it returns.
        if (null == configItem || !getSections().contains(section) || getVersion().size <= getSections().indexOf(section)) {
            return
        }
        val oldVersion = getVersion()[getSections().indexOf(section)]
        val newVersion = configItem.version
    }

    /**
     * The section is only logged. If getDefaultObject() returns null, the cache stays empty and
     * the next call tries again.
     */
    override fun getObjectForUse(section: String) : T? {
        if (null == cacheConfigEntry) {
            GLog.i(TAG, "section = $section, default")
            cacheConfigEntry = getDefaultObject()
        }
        return cacheConfigEntry
    }

    /**
     * The whole object is serialized in memory before the file write, so every field of the
     * subclass must be Serializable. Any exception is printed and swallowed, and the caller is not
     * told.
     */
    override fun saveObjectToLocal(configObject: T) {
        try {
            val byteArrayOutputStream = ByteArrayOutputStream()
            val objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
            objectOutputStream.writeObject(configObject)
            objectOutputStream.flush()
            objectOutputStream.close()
            byteArrayOutputStream.close()
            val dir = BaseApplication.getBaseApplication().application.filesDir
            var file = File(dir, getFilePath())
            GameFileUtil.pushData2File(file.absolutePath, byteArrayOutputStream.toByteArray(), false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns null in three cases: the file is missing, fileToBytes gives null, or reading or
     * deserializing throws. The section is only used in the log.
     */
    override fun getLocalConfig(section: String): T? {
        val dir = BaseApplication.getBaseApplication().application.filesDir
        val file = File(dir, getFilePath())
        if (!file.exists()) {
           GLog.e(TAG, "BaseFileGlobalConfig $section not exist")
            return null
        }
        try {
            val data = GameFileUtil.fileToBytes(file)
            return if (null != data) {
                val byteArrayInputStream = ByteArrayInputStream(data)
                val objectInputStream = ObjectInputStream(byteArrayInputStream)
                val obj = objectInputStream.readObject()
                val ret = obj as? T
                objectInputStream.close()
                byteArrayInputStream.close()
                ret
            } else {
                null
            }
        } catch (e: Exception) {
            GLog.e(TAG, "AbsGlobalConfig error")
            e.printStackTrace()
        }
        return null
    }

}
