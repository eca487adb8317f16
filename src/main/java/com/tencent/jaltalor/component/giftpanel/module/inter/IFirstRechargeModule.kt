/*
 * Adds nothing to IBaseModule; it only gives the first recharge module a distinct type to look up.
 */
package com.tencent.jaltalor.component.giftpanel.module.inter

import com.tencent.jaltalor.component.giftpanel.module.IBaseModule

interface IFirstRechargeModule : IBaseModule {
}
