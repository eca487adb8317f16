/*
 * A single state change that does its work when transform is called.
 */
package com.tencent.jaltalor.state.video.transition

interface IStateTransition {

    fun transform()
}
