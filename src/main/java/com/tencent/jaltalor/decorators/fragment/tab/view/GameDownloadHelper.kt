/*
 * Drives one game's download button through a set of states, turning clicks into download, pause
 * or launch actions and reporting each state change to a single listener. setGamePackage or
 * setInitBookedStatus seeds the package data and picks the starting state. After that, onClick
 * asks the current Status to act, and each Status returns the next one. Callbacks from the shared
 * NoticeDownloader also move the state, but only while the helper is registered between
 * onAttachedToWindow and onDetachedFromWindow. Clicks and callbacks share the package, its
 * AppParams and the current status.
 */
package com.tencent.jaltalor.decorators.fragment.tab.view

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.tencent.jaltalor.component.downloader.DownloadRequest
import com.tencent.jaltalor.component.utils.AppUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.PackageUtils
import com.tencent.jaltalor.data.entity.AppParams
import com.tencent.jaltalor.helper.download.NoticeDownloadListener
import com.tencent.jaltalor.helper.download.NoticeDownloader
import java.util.Locale

class GameDownloadHelper(val context: Context,
                         val from: String = "unknow") : View.OnClickListener, NoticeDownloadListener<AppParams> {

    /**
     * pkg and url are var because onProgress fills them in when they start out empty.
     */
    data class GamePackage(var pkg: String, var url: String, val appId: String, val name: String = "", val version: String = "")
    /**
     * Each Status carries one of these codes, and the listener receives them; InitError is the
     * only negative code.
     */
    object StatusConstant {
        const val InitError = -1
        const val Error = 0
        const val None = 1
        const val Downloading = 2
        const val Pause = 3
        const val StartUp = 4
        const val Update = 5
        const val WaitInstall = 6
        const val Booked = 7
    }
    private val downloader = NoticeDownloader.getInstance()
    private var pkg: GamePackage? = null
    private var appParams: AppParams? = null

    private var status :Status? = null
    /**
     * Receives an animation flag, two status codes and an argument, which is a progress string
     * such as "50.0%" from onProgress and null otherwise.
     */
    private var listener :((enableAnimation: Boolean, oldStage:Int, newStage:Int, arg: Any?) -> Unit)? = null
    
    /**
     * A null package is ignored and leaves the earlier state in place. startDownloader hands the
     * AppParams built here to the downloader, tagged with from as its via value.
     */
    fun setGamePackage(pkg: GamePackage?) {
        if (pkg == null) return
        this.pkg = pkg
        this.appParams = AppParams(pkg.url, pkg.appId, pkg.pkg)
        this.appParams?.mVia = from
        this.appParams?.mAppName = pkg.name
        
        // With no old status, the old code is null and differs from the new one, so this first
        // report asks for animation.
        noticeStatusChange(null, getInitStatus())
    }
    
    /**
     * This only takes effect when no package was set yet. It builds a placeholder with just the
     * appId and an empty package name and url, which onProgress can fill in later because check
     * matches on appId alone.
     */
    fun setInitBookedStatus(appId: String) {
        if (pkg == null) {
            pkg = GamePackage("", "", appId)
            this.appParams = AppParams("", appId, "")
            this.appParams?.mVia = from
            this.appParams?.mAppName = ""
            status = BookedStatus(context)
            noticeStatusChange(null, status)
        }
    }
    
    fun setStatusChangeListener(listener: ((enableAnimation: Boolean, oldStage:Int, newStage:Int, arg: Any?) -> Unit)) {
        this.listener = listener
    }

    /**
     * doAction already stores the next status through noticeStatusChange; if no status is set yet,
     * a click does nothing.
     */
    override fun onClick(v: View) {
        this.status = this.status?.doAction(v)
    }

    /**
     * The class is inner so that each state can reach the helper's downloader, package and
     * context; code identifies the state to the listener.
     */
    abstract inner class Status(val ctx: Context, val code: Int) {
        abstract fun onAction(v: View): Status

        /**
         * Runs the state's action, then reports the change from this state to the returned one,
         * which also makes the returned one the helper's current status.
         */
        fun doAction(v: View): Status {
            val status = onAction(v)
            noticeStatusChange(this, status)
            return status
        }
    }
    
    /**
     * Returns true only when both the url and the package name are empty or missing; either one
     * alone is enough to go on.
     */
    private fun initError(): Boolean {
        if (TextUtils.isEmpty(pkg?.url) && TextUtils.isEmpty(pkg?.pkg)) {
            return true
        }
        return false
    }

    /**
     * The checks run in this order and the first match wins. An installed game shows StartUp even
     * if a finished download exists, and a finished download beats a paused or running one.
     */
    private fun getInitStatus(): Status {
        return when {
            initError() -> {
                InitErrorStatus(context)
            }
            isEarlyVersion() -> {
                UpdateStatus(context)
            }
            isInstalledGame() -> {
                StartUpStatus(context)
            }
            isDownloaded() -> {
                WaitInstallStatus(context)
            }
            isPausedDownload() -> {
                PauseDownloadStatus(context)
            }
            isDownloading() -> {
                DownloadingStatus(context)
            }
            else -> {
                NoneStatus(context)
            }
        }
    }

    private fun isEarlyVersion(): Boolean {
        return false
    }

    /**
     * Both the finished and the verifying download states count as downloaded.
     */
    private fun isDownloaded(): Boolean {
        return downloader.getAppParams(pkg?.pkg)?.downloadState == AppParams.DOWNLOAD_STATE_FINISH ||
                downloader.getAppParams(pkg?.pkg)?.downloadState == AppParams.DOWNLOAD_STATE_VERIFY
    }

    private fun isDownloading(): Boolean {
        return downloader.getAppParams(pkg?.pkg)?.downloadState == AppParams.DOWNLOAD_STATE_DOWNLOAD
    }

    /**
     * Counts as paused if either the stored download state says so or the downloader reports the
     * package as paused.
     */
    private fun isPausedDownload(): Boolean {
        return downloader.getAppParams(pkg?.pkg)?.downloadState == AppParams.DOWNLOAD_STATE_PAUSE ||
                downloader.isPaused(pkg?.pkg)
    }

    private fun isInstalledGame(): Boolean {
        return PackageUtils.isPackageInstalled(context, pkg?.pkg)
    }


    inner class NoneStatus(ctx: Context) : Status(ctx, StatusConstant.None) {
        override fun onAction(v: View): Status {
            return startDownloader()
        }
    }
    
    /**
     * Clicks are ignored until a usable package is set.
     */
    inner class InitErrorStatus(ctx: Context) : Status(ctx, StatusConstant.InitError) {
        override fun onAction(v: View): Status {
            return this
        }
    }

    inner class ErrorStatus(ctx: Context) : Status(ctx, StatusConstant.Error) {
        override fun onAction(v: View): Status {
            return startDownloader()
        }
    }

    inner class DownloadingStatus(ctx: Context) : Status(ctx, StatusConstant.Downloading) {
        override fun onAction(v: View): Status {
            return pauseDownloader()
        }
    }

    /**
     * Launches the installed app and stays in this state.
     */
    inner class StartUpStatus(ctx: Context) : Status(ctx, StatusConstant.StartUp) {
        override fun onAction(v: View): Status {
            AppUtil.startApp(context, pkg?.pkg, null, 0)
            return this
        }
    }

    /**
     * A click here starts the download again and moves to Downloading.
     */
    inner class WaitInstallStatus(ctx: Context) : Status(ctx, StatusConstant.WaitInstall) {
        override fun onAction(v: View): Status {
            return startDownloader()
        }
    }

    open inner class PauseDownloadStatus(ctx: Context) : Status(ctx, StatusConstant.Pause) {
        override fun onAction(v: View): Status {
            return startDownloader()
        }
    }

    inner class UpdateStatus(ctx: Context) : Status(ctx, StatusConstant.Update) {
        override fun onAction(v: View): Status {
            return startDownloader()
        }
    }

    /**
     * Clicks do nothing while booked; only download callbacks move this state on.
     */
    inner class BookedStatus(ctx: Context) : Status(ctx, StatusConstant.Booked) {
        override fun onAction(v: View): Status {
            return this
        }
    }
    
    /**
     * Returns Downloading at once, before the downloader reports anything; later callbacks can
     * replace this state.
     */
    private fun startDownloader(): Status {
        downloader.startDownload(appParams)
        return DownloadingStatus(context)
    }

    /**
     * Pauses by url, so for a booked placeholder this needs the url that onProgress back-fills.
     */
    private fun pauseDownloader(): Status {
        downloader.pauseDownload(appParams?.mUrl)
        return PauseDownloadStatus(context)
    }

    /**
     * Registers for download callbacks; match each attach with a detach so the shared downloader
     * stops calling this helper.
     */
    fun onAttachedToWindow() {
        GLog.i(TAG, "attach")
        downloader.addDownloadListener(this)
    }

    fun onDetachedFromWindow() {
        GLog.i(TAG, "detach")
        downloader.removeDownloadListener(this)
    }
    
    override fun onAppVerify(result: Int, appParams: AppParams?) {
    }

    /**
     * Download callbacks set the state directly through noticeStatusChange, without going through
     * doAction.
     */
    override fun onDownloadComplete(downloadRequest: DownloadRequest<AppParams>?) {
        if (check(downloadRequest)) {
            noticeStatusChange(status, WaitInstallStatus(context))
        }
    }

    override fun onDownloadPaused(downloadRequest: DownloadRequest<AppParams>?) {
        if (check(downloadRequest)) {
            noticeStatusChange(status, PauseDownloadStatus(context))
        }
    }

    override fun onDownloadFailed(downloadRequest: DownloadRequest<AppParams>?, errorCode: Int, errorMessage: String?) {
        if (check(downloadRequest)) {
            noticeStatusChange(status, ErrorStatus(context))
        }
    }

    /**
     * Matches by package name, unlike the download callbacks, which match by appId.
     */
    override fun onInstall(installType: Int, packageName: String?) {
        if (TextUtils.equals(packageName, pkg?.pkg)) {
            noticeStatusChange(status, StartUpStatus(context))
        }
    }

    /**
     * Compares appIds, so callbacks for other games on the shared downloader are ignored;
     * TextUtils.equals also treats two nulls as equal.
     */
    private fun check(request: DownloadRequest<AppParams>?): Boolean {
        return TextUtils.equals(request?.downloadParams?.mAppId, pkg?.appId)
    }
    
    /**
     * Any matching progress forces the Downloading state first, even if a click had just moved the
     * button to Pause.
     */
    override fun onProgress(downloadRequest: DownloadRequest<AppParams>?, totalBytes: Long, downloadedBytes: Long, extra: Int) {
        if (check(downloadRequest)) {
            if (status?.code != StatusConstant.Downloading) {
                noticeStatusChange(status, DownloadingStatus(context))
            }

            // Adding 1 to the total keeps the divisor above zero. For example, 50 of 99 bytes
            // gives 5000 / 100, which formats as "50.0".
            val progress = String.format(Locale.getDefault(),
                    "%.1f", downloadedBytes * 100 * 1.0f / (totalBytes + 1))
            // The old and new codes are the same here and animation is off, so the listener only
            // updates the progress text.
            listener?.invoke(false, status?.code ?: StatusConstant.None, status?.code ?: StatusConstant.None, "$progress" + "%")

            // Uses the non-short-circuit or, so both fields are checked. When either is empty,
            // both are overwritten from the request.
            if (pkg?.let { TextUtils.isEmpty(it.pkg) or TextUtils.isEmpty(it.url) } == true) {
                pkg?.pkg = downloadRequest?.downloadParams?.mPackageName ?: ""
                pkg?.url = downloadRequest?.downloadUrl ?: ""
            }

            if (appParams?.let { TextUtils.isEmpty(it.mPackageName) or TextUtils.isEmpty(it.mUrl) } == true) {
                appParams?.mPackageName = downloadRequest?.downloadParams?.mPackageName ?: ""
                appParams?.mUrl = downloadRequest?.downloadUrl ?: ""
            }
        }
    }

    /**
     * Stores the new status before notifying, so the listener sees it already in place; a null
     * code is reported as None.
     */
    private fun noticeStatusChange(oldStatus: Status?, newStatus: Status?) {
        this.status = newStatus
        listener?.invoke(oldStatus?.code != newStatus?.code, newStatus?.code ?: StatusConstant.None, oldStatus?.code ?: StatusConstant.None, null)
    }
    
    companion object {
        const val TAG = "GameDownloadView"
    }
}
