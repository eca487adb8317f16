/*
 * Declares a server request for gang flag entities, and a local load that returns the cached
 * version number.
 */
package com.tencent.jaltalor.component.danmaku.business.repository

import com.tencent.jaltalor.component.danmaku.business.entity.GangFlagEntity
import io.reactivex.Observable

interface IGangFlagInfoRepository {


    fun loadGangFlagInfo(): Observable<ArrayList<GangFlagEntity>>


    fun loadLocalGangFlagInfo(): Int

}
