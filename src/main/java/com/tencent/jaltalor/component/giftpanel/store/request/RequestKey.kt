/*
 * Enumerates the keys that tell gift panel requests apart.
 */
package com.tencent.jaltalor.component.giftpanel.store.request

enum class RequestKey {
    ReqGiftJumpInfo,
    ReqNameGiftInfo
}
