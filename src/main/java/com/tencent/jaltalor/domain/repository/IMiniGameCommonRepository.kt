package com.tencent.jaltalor.domain.repository

import com.tencent.jaltalor.protocol.JaltaLorMgame.MGameCommJsonRsp
import io.reactivex.Observable

/**
 * Both verify methods accept null input and answer with a Boolean.
 */
interface IMiniGameCommonRepository {

    /**
     * wns agent interface
     */
    fun wnsAgent(funcName: String, body: String): Observable<MGameCommJsonRsp>


    /**
     * verify open url
     */
    fun verifyOpenUrl(url: String?): Boolean

    /**
     * verify open schema
     */
    fun verifyOpenView(jumpStr: String?): Boolean
}
