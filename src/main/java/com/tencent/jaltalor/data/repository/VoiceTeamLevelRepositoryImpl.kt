/*
 * Supplies the team PK level config: JSON bytes are decoded as UTF-8 and parsed with Gson, and a
 * JSON file from the app's assets supplies the default bytes.
 */
package com.tencent.jaltalor.data.repository

import com.google.gson.Gson
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog

object VoiceTeamLevelRepositoryImpl:SingleJsonGlobalConfig<TeamLevelConfigs>() {
    private const val SELECTION = "voice_chat_team_pk_level_config"

    override fun parseConfig(bytes: ByteArray?): TeamLevelConfigs? {
        if(bytes != null) {
            // A parse failure is logged, and it returns an empty TeamLevelConfigs instead of null,
            // as null input also does.
            return try {
                val text = String(bytes,charset = Charsets.UTF_8)
                Gson().fromJson(text,TeamLevelConfigs::class.java)
            } catch (e:Throwable) {
                GLog.e("VoiceTeamLevelRepositoryImpl",e.message)
                TeamLevelConfigs()
            }
        } else {
            return TeamLevelConfigs()
        }
    }

    override fun getDefaultByteArray(): ByteArray? {
        val context = BaseApplication.getApplicationContext()
        // Reads the whole asset and closes the stream through use.
        return context.assets.open("voice_team_level_config.json").use { it.readBytes() }
    }
    override val selection: String
        get() = SELECTION
}
