/*
 * Empty contract that marks the gift broadcast module and inherits everything from IBaseModule.
 */
package com.tencent.jaltalor.component.giftpanel.module.inter

import com.tencent.jaltalor.component.giftpanel.module.IBaseModule

interface IGiftBroadcastModule : IBaseModule {
}
