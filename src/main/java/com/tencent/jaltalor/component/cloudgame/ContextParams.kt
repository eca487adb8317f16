/*
 * Holds the mutable state of the current cloud game session, which other code reads through
 * CloudGameManager.contextParams.
 */
package com.tencent.jaltalor.component.cloudgame

data class ContextParams(
    var gameId: Int = 0,
    var gameOrientation: Int = 0,
    var gameStartTime: Long = 0L,
    var errorCode: Int = 0,
    var errorMsg: String = "ok",
    var playWithAnchor: Int = 0,
    var streamQt :StreamQtParams? = null
) {
    /**
     * Resets every field except gameId, so the game id survives a clear.
     */
    fun clear(){
        streamQt = null
        gameStartTime = 0L
        gameOrientation = 0
        errorCode = 0
        errorMsg = "ok"
        playWithAnchor = 0
    }
}
