/*
 * getPlayer always returns one shared CommonQGPlayer, so callers share its state.
 */
package com.tencent.jaltalor.player

class PlayerPool{
    companion object {

        private val mCommonQGPlayer = CommonQGPlayer()

        fun getPlayer() : ICommonPlayer{
            return mCommonQGPlayer
        }
     }
}
