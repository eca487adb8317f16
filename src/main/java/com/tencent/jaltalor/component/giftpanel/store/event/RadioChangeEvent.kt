/*
 * Event of type 0 carrying a radio value (default 1) and a forAll flag.
 */
package com.tencent.jaltalor.component.giftpanel.store.event

import com.tencent.jaltalor.component.giftpanel.store.Event

class RadioChangeEvent(val radio: Int = 1, val forAll: Boolean = false) : Event(0)
