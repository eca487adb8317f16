/*
 * Holds a game status as a code string plus its message text.
 */
package com.tencent.jaltalor.data.model.interact

data class GameStatus (
        val code: String,
        val msg: String
)
