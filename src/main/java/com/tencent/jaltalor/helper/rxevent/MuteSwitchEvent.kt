/*
 * Data class with a single switchOn flag. Unlike its sibling events, it does not implement
 * RxEvent.
 */
package com.tencent.jaltalor.helper.rxevent

data class MuteSwitchEvent(val switchOn : Boolean)
