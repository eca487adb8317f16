/*
 * Supplies Matrix's dynamic configuration from the app's global switch config. A lazily parsed
 * MatrixDynamicCfg backs the integer lookup, and only the evil-method threshold key is answered
 * from it. Every other key, and every long, float, boolean or string lookup, returns the caller's
 * default unchanged.
 */
package com.tencent.jaltalor.helper.util.matrix

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mrs.plugin.IDynamicConfig
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.matrix.MatrixDynamicCfg
import com.tencent.jaltalor.domain.interactor.personal.GetGlobalConfig

class MatrixDynamicConfigImpl : IDynamicConfig {

    companion object {
        const val TAG = "MatrixDynamicConfigImpl"
        /**
         * This is the key Matrix passes to get(String, Int) for the evil-method trace threshold,
         * and the only key this class maps to a configured value.
         */
        const val CLICFG_MATRIX_TRACE_EVIL_METHOD_THRESHOLD = "clicfg_matrix_trace_evil_method_threshold"
    }

    // Matrix config is read once from the global switch config (type 102); falls back to defaults on empty or invalid JSON
    val matrixCfg: MatrixDynamicCfg by lazy {
        val matrixCfgJsonStr = GetGlobalConfig.getInstance().getSwitchByType(102)
        GLog.i(TAG, "matrixCfgJsonStr: $matrixCfgJsonStr")
        try {
            if (matrixCfgJsonStr.isNotEmpty()) {
                // The anonymous TypeToken subclass hands Gson the concrete MatrixDynamicCfg type
                // to build from the JSON text.
                Gson().fromJson<MatrixDynamicCfg>(matrixCfgJsonStr, object : TypeToken<MatrixDynamicCfg>() {}.type)
            } else {
                MatrixDynamicCfg()
            }
        } catch (e: Exception) {
            GLog.e(TAG, "error msg: ${e.localizedMessage}")
            MatrixDynamicCfg()
        }
    }

    /**
     * The first call with the threshold key triggers the lazy read and parse, and later calls
     * reuse that result. For example, the threshold key with defInt 700 returns the configured
     * evilMethodThreshold and ignores 700, while any other key returns 700.
     */
    override fun get(key: String, defInt: Int): Int {
        val newValue = when (key) {
            CLICFG_MATRIX_TRACE_EVIL_METHOD_THRESHOLD -> matrixCfg.evilMethodThreshold
            else -> defInt
        }
        GLog.i(TAG, "$key——defInt:$defInt, newValue: $newValue")
        return newValue
    }

    /**
     * Long, float, boolean and string lookups are not configurable here, so each one returns its
     * default as passed.
     */
    override fun get(key: String, defLong: Long): Long {
        return defLong
    }

    override fun get(key: String, defFloat: Float): Float {
        return defFloat
    }

    override fun get(key: String, defBool: Boolean): Boolean {
        return defBool
    }

    override fun get(key: String, defStr: String): String {
        return defStr
    }

}
