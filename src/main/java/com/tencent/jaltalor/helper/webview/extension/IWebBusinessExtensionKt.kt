/*
 * Extension functions on a nullable IHybridView that reach its business proxy's extension object
 * and narrow it to one business interface, giving null if the view, proxy or extension is null or
 * the object does not fit. The video room, gift panel and danmaku lookups first ask an
 * IWebBusinessExtension getter, then accept the object itself if it implements the target
 * directly; the CFM, entrance and window lookups accept only a direct implementation.
 */
@file:JvmName("IWebBusinessExtensionKt")

package com.tencent.jaltalor.helper.webview.extension

import com.tencent.hybrid.interfaces.IHybridView

fun IHybridView?.videoRoomViewModelInterface(): WebVideoRoomViewModelInterface? {
    var wvrvmi : WebVideoRoomViewModelInterface? = null
    val businessProxyImpl = this?.businessProxyImpl
    val businessExtensionImpl = businessProxyImpl?.businessExtensionImpl
    // Order matters: an object that implements both IWebBusinessExtension and the target type
    // yields its getter's result, even null, and never itself.
    if (businessExtensionImpl is IWebBusinessExtension){
        wvrvmi = businessExtensionImpl.getVideoRoomViewModelImpl()
    }else if (businessExtensionImpl is WebVideoRoomViewModelInterface){
        wvrvmi = businessExtensionImpl
    }
    return wvrvmi
}

fun IHybridView?.giftPanelInterface(): WebGiftPanelInterface? {
    var wgpi : WebGiftPanelInterface? = null
    val businessProxyImpl = this?.businessProxyImpl
    val businessExtensionImpl = businessProxyImpl?.businessExtensionImpl
    if (businessExtensionImpl is IWebBusinessExtension){
        wgpi = businessExtensionImpl.getGiftPanelImpl()
    }else if(businessExtensionImpl is WebGiftPanelInterface){
        wgpi = businessExtensionImpl
    }
    return wgpi
}

fun IHybridView?.danmakuInterface(): WebDanmakuInterface? {
    var wdi : WebDanmakuInterface? = null
    val businessProxyImpl = this?.businessProxyImpl
    val businessExtensionImpl = businessProxyImpl?.businessExtensionImpl
    if (businessExtensionImpl is IWebBusinessExtension){
        wdi = businessExtensionImpl.getDanmakuImpl()
    }else if(businessExtensionImpl is WebDanmakuInterface){
        wdi = businessExtensionImpl
    }
    return wdi
}

fun IHybridView?.cfmInterface() : ICFMInterface? {
    return this?.businessProxyImpl?.businessExtensionImpl?.run {
        // This return exits cfmInterface itself, not only the inline run lambda, so the result is
        // the cast object or null.
        return if (this is ICFMInterface) this else null
    }
}

fun IHybridView?.webEntranceInterface() : IWebEntranceInterface? {
    return this?.businessProxyImpl?.businessExtensionImpl?.run {
        return if (this is IWebEntranceInterface) this else null
    }
}

fun IHybridView?.windowInterface() : IWindowFetcher? {
    return this?.businessProxyImpl?.businessExtensionImpl?.run {
        return if (this is IWindowFetcher) this else null
    }
}
