/*
 * Rx consumer that ignores the emitted Int and opens the on-board request dialog through actions
 * for the stored sex.
 */
package com.tencent.jaltalor.decorators.room.voice

import io.reactivex.functions.Consumer

internal class OnBoardRequestCallback(
    private val actions: OperatingActions,
    private val sex: Int
) : Consumer<Int> {

    override fun accept(integer: Int) {
        actions.requestOnBoardDialog(sex)
    }

}
