/*
 * Pairs a pop enable flag with a gap, and toString prints both fields inside braces.
 */
package com.tencent.jaltalor.data.model.video

class SilentPopCtlInfo(val popEnable: Boolean,
                       val popGap: Long) {
    override fun toString(): String {
        return "SilentPopCtlInfo: {popEnable: $popEnable, popGap: $popGap}"
    }
}
