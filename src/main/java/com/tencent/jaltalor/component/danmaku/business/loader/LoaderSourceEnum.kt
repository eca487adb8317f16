/*
 * Names the loader source kinds: polling, WebSocket connection and local.
 */
package com.tencent.jaltalor.component.danmaku.business.loader

enum class LoaderSourceEnum {
    /**
     * 轮询源
     */
    POLL,

    /**
     * 长连接源
     */
    WEB_SOCKET,

    /**
     * 本地源
     */
    LOCAL
}
