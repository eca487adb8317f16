/*
 * Declares no members of its own; the gift detail layer module is identified by this type alone.
 */
package com.tencent.jaltalor.component.giftpanel.module.inter

import com.tencent.jaltalor.component.giftpanel.module.IBaseModule

interface IGiftDetailLayerModule : IBaseModule {
}
