/*
 * Supplies the graffiti gift config stored under the client_graffiti_path selection, decoding its
 * bytes as UTF-8 JSON with Gson.
 */
package com.tencent.jaltalor.data.repository

import com.google.gson.Gson
import com.tencent.jaltalor.presentation.widget.gift.graffiti.LevelGraffitiGiftHelper

object GraffitiGiftConfigRepositoryImpl : SingleJsonGlobalConfig<LevelGraffitiGiftHelper.GraffitiGlobalConfig>() {
    private const val SELECTION = "client_graffiti_path"
    private val gson = Gson()
    override val selection: String get() {
        return SELECTION
    }

    override fun getDefaultByteArray(): ByteArray? {
        return null
    }

    override fun parseConfig(bytes: ByteArray?) : LevelGraffitiGiftHelper.GraffitiGlobalConfig? {
        // Null comes back only when no bytes exist; any parse error yields an empty
        // GraffitiGlobalConfig instead.
        bytes ?: return null
        return try {
            gson.fromJson(String(bytes), LevelGraffitiGiftHelper.GraffitiGlobalConfig::class.java)
        } catch (e: Throwable) {
            LevelGraffitiGiftHelper.GraffitiGlobalConfig()
        }
    }
}
