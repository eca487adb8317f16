/*
 * Shared contract for gang models: each implementer supplies its own JSON serialization and also
 * extends IProguardExcept.
 */
package com.tencent.jaltalor.data.model.gang

import com.tencent.jaltalor.data.IProguardExcept

interface GangDataBase : IProguardExcept {

    fun toJson(): String

}
