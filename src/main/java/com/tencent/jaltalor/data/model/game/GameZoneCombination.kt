/*
 * Pairs an optional game zone with an optional game detail, both null by default.
 */
package com.tencent.jaltalor.data.model.game

import com.tencent.jaltalor.data.entity.GameDetail

data class GameZoneCombination(var gameZone:GameZoneV1? = null,var gameDetail: GameDetail? = null)
