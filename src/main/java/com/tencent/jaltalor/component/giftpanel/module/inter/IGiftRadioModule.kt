/*
 * Gift radio module contract with one update that takes a radio value and a forAll flag.
 */
package com.tencent.jaltalor.component.giftpanel.module.inter

import com.tencent.jaltalor.component.giftpanel.module.IBaseModule

interface IGiftRadioModule : IBaseModule{
    fun updateRadio(radio: Int, forAll: Boolean)
}
