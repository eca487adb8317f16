/*
 * Marker interface that adds no members beyond IBaseModule, giving the diamond red packet module
 * its own type.
 */
package com.tencent.jaltalor.component.giftpanel.module.inter

import com.tencent.jaltalor.component.giftpanel.module.IBaseModule

interface IDiamondRedPacketModule : IBaseModule {
}
