package com.tencent.jaltalor.helper.webview.minigameplugin

import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.hybrid.plugin.handler.JsApiParseResult
import com.tencent.jaltalor.app.AppConstants
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.repository.MiniGameResRepositoryImpl
import com.tencent.jaltalor.helper.minigame.MiniGameManager
import com.tencent.jaltalor.helper.webview.plugin.AppBaseJsPlugin
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import java.io.File
import java.io.IOException
import java.net.URI
import java.net.URLEncoder

class MiniGameResPlugin : AppBaseJsPlugin() {
    companion object {
        const val TAG_M = "MiniGameResPlugin"
        const val HTTP_SCHEME = "http://"

        const val SCHEME_HOST_HEADER = "http://egameres-"
        const val HOST_HEADER = "egameres-"

        const val SDK_HOST = "minigame.sdk"

        fun getMiniGameResUrl(gameId: String, index: String, pggwv: Long, params: String?): String {
            return "$SCHEME_HOST_HEADER$gameId/$index" +
                    "?_pggwv=$pggwv&params=${
                        if (params.isNullOrEmpty()) "" else URLEncoder.encode(
                            params,
                            "utf-8"
                        )
                    }"
        }
    }

    override fun getBusinessName(): String {
        return "MiniGameRes"
    }

    override fun doHandleJsRequest(webView: IHybridView?, result: JsApiParseResult): Boolean {
        // This plugin answers no JS calls; it works only through handleEvent.
        return false
    }

    override fun handleEvent(view: IHybridView?, url: String?, eventId: Int): Any? {
        // event 7 is a resource load request from the web view
        if (eventId == 7 && !url.isNullOrEmpty() && url.startsWith(
                SCHEME_HOST_HEADER, true
            )
        ) {
            //trim url
            val trimUrl = HTTP_SCHEME + trimSlash(url.substring(HTTP_SCHEME.length))
            GLog.i(TAG_M, "handleEvent loadMiniGameResources url=${url},trimUrl=${trimUrl}")
            val reqUrl = URI(trimUrl)
            val webUrl = view?.webUrl
            val referUrl = if (webUrl != null) URI(webUrl) else null
            var response: WebResourceResponse? = null
            // A request is served only for the page's own game or for the SDK, and a view with no
            // page URL is always refused; for example, a page at egameres-7 may load egameres-7 or
            // egameres-minigame.sdk, but not egameres-8.
            if (referUrl != null && (getGameId(reqUrl) == getGameId(referUrl) || getGameId(reqUrl) == SDK_HOST)) {
                response = loadMiniGameResources(view, reqUrl)
            } else {
                GLog.e(TAG_M, "handleEvent illegal request")
            }
            // A URL claimed by this plugin but refused or not found still gets a non-null response
            // with no body; null is returned only for URLs this plugin does not claim.
            return response ?: WebResourceResponse("text/html", "utf-8", null)
        } else {
            return null
        }
    }

    /**
     * Strips leading slashes one at a time by recursion until the string is empty or starts with
     * another character.
     */
    private fun trimSlash(url: String): String {
        if (url.isEmpty()) {
            return url
        } else if (url[0] == '/') {
            return trimSlash(url.substring(1))
        } else {
            return url
        }
    }

    private fun getGameId(uri: URI): String {
        // java.net.URI leaves host null when the authority is not a valid server name, for example
        // one containing an underscore, so the authority is used instead.
        val name = if (uri.host.isNullOrEmpty()) uri.authority else uri.host
        // The prefix length is dropped without checking that the prefix is present; for example,
        // egameres-123 gives 123, and egameres-minigame.sdk gives the SDK id.
        return name?.drop(HOST_HEADER.length) ?: ""
    }

    private fun loadMiniGameResources(view: IHybridView?, uri: URI): WebResourceResponse? {
        val gameId = getGameId(uri)
        if (gameId.isEmpty()) {
            GLog.e(TAG_M, "loadMiniGameResources gameId is null")
            return null
        }
        val baseDir: String
        if (MiniGameResRepositoryImpl.isDebugResFromSdCard) {

            // If reading the configured external directory throws, this fallback path is used.
            var externDir = "/sdcard"
            try {
                externDir = AppConstants.EXTERNAL_STORAGE_DIR
            } catch (e: Exception) {
                GLog.e(TAG_M, "loadMiniGameResources $e")
            }
            GLog.i(TAG_M, "isDebugResFromSdCard=true")
            baseDir = when (gameId == SDK_HOST) {
                true -> {
                    "$externDir/minigame/sdk"
                }
                else -> {
                    "$externDir/minigame/$gameId"
                }
            }
        } else {
            baseDir = when (gameId == SDK_HOST) {
                true -> {
                    "${MiniGameManager.getUnPkgGamepath("mgame_sdk")}"
                }
                else -> {
                    "${MiniGameManager.getUnPkgGamepath(gameId)}"
                }
            }
        }
        // The URI path keeps its leading slash, so it joins straight onto the base directory.
        val path = "$baseDir${uri.path}"
        // This blocks paths such as /../other that would leave the game folder.
        if (!isInsideDir(baseDir, path)) {
            GLog.e(TAG_M, "loadMiniGameResources path outside resource dir")
            return null
        }
        // The view's hash code is passed, or null when there is no view.
        return MiniGameResRepositoryImpl.loadResource(view?.hashCode(), path)
    }

    private fun isInsideDir(baseDir: String, path: String): Boolean {
        return try {
            val base = File(baseDir).canonicalFile
            val target = File(path).canonicalFile
            // Both paths are canonical, and a separator is appended to the base, so
            // /g/123/../456/x resolves to /g/456/x and is refused, and /g/1234 is not taken as
            // being inside /g/123.
            target == base || target.path.startsWith(base.path.trimEnd(File.separatorChar) + File.separator)
        } catch (e: IOException) {
            GLog.e(TAG_M, "isInsideDir $e")
            false
        }
    }

    override fun onCreate() {

    }

    enum class Screen(val type: Long) {
        LANDSCAPE(32L),
        PORTRAIT(1024L)
    }
}
