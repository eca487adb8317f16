/*
 * Gson model for the whole team level config: the level list, the result animations and a lux
 * animation id, each empty by default.
 */
package com.tencent.jaltalor.data.repository

import com.google.gson.annotations.SerializedName

class TeamLevelConfigs @JvmOverloads constructor(
    @SerializedName("level_list") var levelConfigs: MutableList<TeamLevelConfig> = arrayListOf(),
    @SerializedName("result_anim") var resultAnim: TeamResultAnimation = TeamResultAnimation(),
    @SerializedName("lux_anim_id") var luxAnimId: String = ""
)
