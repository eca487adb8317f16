/*
 * Marker type for the gift panel tab module; all behaviour comes from IBaseModule.
 */
package com.tencent.jaltalor.component.giftpanel.module.inter

import com.tencent.jaltalor.component.giftpanel.module.IBaseModule

interface IGiftPanelTabModule : IBaseModule {
}
