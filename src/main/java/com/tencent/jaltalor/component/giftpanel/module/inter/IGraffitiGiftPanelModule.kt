/*
 * Marker interface for the graffiti gift panel module, adding no members.
 */
package com.tencent.jaltalor.component.giftpanel.module.inter

import com.tencent.jaltalor.component.giftpanel.module.IBaseModule

interface IGraffitiGiftPanelModule : IBaseModule {
}
