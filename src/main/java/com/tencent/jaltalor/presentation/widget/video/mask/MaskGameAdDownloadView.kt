/*
 * Builds a game card for a video overlay in code: icon, name, score, up to three tags, slogan, and
 * one action button whose meaning comes from the private status field. One of the two init
 * overloads must run first. The ad-link overload fixes the button to opening a URL, while the
 * AdDownloadItem overload picks an H5, booking or download state in initAppBtn. Clicks go through
 * onClickBtn, and download state changes funnel through moveToStatus. While attached, the view
 * listens to the shared NoticeDownloader and filters each callback by appId or package name.
 */
package com.tencent.jaltalor.presentation.widget.video.mask

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.component.downloader.DownloadRequest
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.data.entity.AppParams
import com.tencent.jaltalor.data.model.video.recomm.AdDownloadItem
import com.tencent.jaltalor.data.model.video.recomm.AppTagInfo
import com.tencent.jaltalor.data.model.video.recomm.spa.VodSpaAdInfo
import com.tencent.jaltalor.domain.interactor.game.BookGame
import com.tencent.jaltalor.domain.interactor.game.GetGameBookStatus
import com.tencent.jaltalor.domain.interactor.maskplay.GetGameDownLoadDetail
import com.tencent.jaltalor.helper.download.NoticeDownloadListener
import com.tencent.jaltalor.helper.download.NoticeDownloader
import com.tencent.jaltalor.helper.rxevent.AppBookEvent
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.kotlin.extensions.roundedCornerRadius
import com.tencent.jaltalor.kotlin.extensions.ui
import com.tencent.jaltalor.presentation.activity.BrowserActivity
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.presentation.widget.dialog.GameBookingDialog
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView

import io.reactivex.disposables.Disposable

import java.util.ArrayList

import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.wrapContent

/*
 * 视频蒙层上的游戏广告视图
 *
 * 展示游戏信息，并根据下载器的暂停、开始、进度等回调切换按钮状态
 */
class MaskGameAdDownloadView(ctx: Context) : _LinearLayout(ctx), NoticeDownloadListener<AppParams> {

    /**
     * Button states held in status and switched on by onClickBtn and moveToStatus. STATUS_DEFAULT
     * hides the button and STATUS_BOOKED has no click branch, so taps in either state do nothing.
     */
    companion object {
        private const val TAG = "MaskGameAdDownloadView"

        private const val STATUS_DEFAULT = 0
        private const val STATUS_INIT = 1
        private const val STATUS_DOWNLOADING = 2
        private const val STATUS_PAUSE = 3

        private const val STATUS_DOWNLOADED = 5
        private const val STATUS_FAILED = 6
        private const val STATUS_INSTALLED = 7

        /**
         * STATUS_LINK opens linkUrl in the browser; STATUS_OPEN_H5_GAME opens the web game URL
         * from appInfo.
         */
        private const val STATUS_LINK = 8
        private const val STATUS_OPEN_H5_GAME = 9

        /**
         * Booking states, reached only through getGameBookStatus and bookGame.
         */
        private const val STATUS_UNBOOK = 10
        private const val STATUS_BOOKED = 11
    }

    // 游戏信息区
    lateinit var gameIcon: SimpleDraweeView
    lateinit var gameName: TextView
    lateinit var gameScore: TextView
    lateinit var gameTags: LinearLayout
    lateinit var gameSlogan: TextView       // 游戏卖点/描述
    // 游戏下载按钮区
    lateinit var downloadBtn: TextView


    /**
     * 背景由透明渐变为不透明的黄色
     */
    private val shownAnimator: ValueAnimator by lazy {
        // ofInt alone would blend the packed ints numerically. The ArgbEvaluator set below
        // interpolates each channel, so only alpha moves from 0x00 to 0xFF over 3000 ms while RGB
        // stays fixed.
        val animator = ValueAnimator.ofInt(0x00FFD980, 0xFFFFD980.toInt())
        animator.addUpdateListener {
            // The as? cast yields null for a non-Int value, and that frame is skipped.
            val value = it.animatedValue as? Int
            value?.let { color ->
                setBackgroundColor(color)
            }
        }
        animator.setEvaluator(ArgbEvaluator())
        animator.duration = 3000
        return@lazy animator
    }

    fun animShow() {
        shownAnimator.start()
    }

    init {
        // Root is vertical: first a row with icon, info column and button, then the slogan below
        // it.
        orientation = VERTICAL
        linearLayout {
            orientation = HORIZONTAL
            // icon
            gameIcon = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                roundedCornerRadius = dip(5)
            }.lparams(dip(35), dip(35)) {
                gravity = Gravity.CENTER_VERTICAL
            }
            // game info
            linearLayout {
                orientation = VERTICAL
                // name and score
                linearLayout {
                    ankoView({ BaseTextView(it) }, theme = 0) {
                        textColorResource = R.color.black_bg_first_level_text_color
                        textSizeDimen = R.dimen.first_level_text_size
                        maxLines = 1
                        // Caps the name at screen width minus 250dp, leaving room for icon, score
                        // and button. For example, 1080px at density 3 gives 1080 - 750 = 330px.
                        // The ad-link init later raises this cap.
                        maxWidth = DeviceInfoUtil.getWidth(context).toInt() - dip(250)
                        ellipsize = TextUtils.TruncateAt.END
                        includeFontPadding = false
                        gravity = Gravity.CENTER_VERTICAL
                        gameName = this
                    }.lparams(wrapContent, wrapContent)
                    ankoView({ BaseTextView(it) }, theme = 0) {
                        textColor = 0xFFE8BF60.toInt()
                        textSizeDimen = R.dimen.first_level_text_size
                        maxLines = 1
                        ellipsize = TextUtils.TruncateAt.END
                        includeFontPadding = false
                        gravity = Gravity.CENTER_VERTICAL
                        gameScore = this
                    }.lparams(wrapContent, wrapContent) {
                        leftMargin = dip(5)
                    }
                }
                // tags
                linearLayout {
                    orientation = HORIZONTAL
                    // Kept as a field so initAppTags can clear it and add tag chips.
                    gameTags = this
                }.lparams(wrapContent, wrapContent) {
                    topMargin = dip(2.5F)
                    bottomMargin = 0
                }
            }.lparams(0, wrapContent, 1F) {
                gravity = Gravity.CENTER_VERTICAL
                leftMargin = dip(10F)
                rightMargin = dip(10F)
            }
            // download button
            ankoView({ BaseTextView(it) }, theme = 0) {
                backgroundResource = R.drawable.golden_min_btn_bg
                textColorResource = R.color.first_level_text_color
                textSizeDimen = R.dimen.second_level_text_size
                horizontalPadding = dip(10)
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                includeFontPadding = false
                gravity = Gravity.CENTER
                downloadBtn = this
                // Covers the button only; each init also sets a click listener on the whole view.
                setOnClickListener {
                    onClickBtn()
                }
            }.lparams(wrapContent, dip(30)) {
                gravity = Gravity.CENTER_VERTICAL
            }
        }
        ankoView({ BaseTextView(it) }, theme = 0) {
            textColorResource = R.color.black_bg_first_level_text_color
            textSizeDimen = R.dimen.normal_level_text_size
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
            includeFontPadding = false
            gravity = Gravity.CENTER_VERTICAL
            gameSlogan = this
        }.lparams(matchParent, wrapContent) {
            topMargin = dip(10)
            bottomMargin = dip(15)
        }
    }

    /**
     * Dispatches on the current status. Init, paused, downloaded and failed states report and move
     * to STATUS_DOWNLOADING, which fetches fresh download details in startDownload. A running
     * download is paused instead. Event codes go to reportCallback unchanged, and nothing is
     * reported when it is null.
     */
    private fun onClickBtn() {
        when (status) {
            STATUS_INIT, STATUS_PAUSE,
            STATUS_DOWNLOADED, STATUS_FAILED -> {
                reportCallback?.invoke("29030205")
                moveToStatus(STATUS_DOWNLOADING)
            }
            STATUS_DOWNLOADING -> {
                moveToStatus(STATUS_PAUSE)
            }
            STATUS_INSTALLED -> {
                launchApp()
                // Reported after the launch attempt, so a package without a launch intent is still
                // reported.
                reportCallback?.invoke("29030207")
            }
            STATUS_LINK -> {
                reportCallback?.invoke("29210403")
                // Nothing opens when linkUrl is null.
                linkUrl?.let { gameUrl ->
                    BrowserActivity.start(context, gameUrl)
                }
            }
            STATUS_OPEN_H5_GAME -> {
                // Opens only when appInfo, its webGameInfo and that URL are all present; otherwise
                // the tap does nothing.
                if (appInfo != null && appInfo?.webGameInfo != null && !TextUtils.isEmpty(appInfo?.webGameInfo?.url)) {
                    BrowserActivity.start(context, appInfo?.webGameInfo?.url)
                }

            }
            STATUS_UNBOOK -> {
                // Always books (isBook = true). When logged out, bookGame opens login instead and
                // the status stays STATUS_UNBOOK.
                bookGame(appId, true)
                reportCallback?.invoke("29030208")
            }
        }
    }

    /**
     * Used for launching, for isInstalled and for matching onInstall. onProgress may fill it
     * later.
     */
    private var pkgName = ""
    /**
     * Also the key that pauseDownload passes to NoticeDownloader. It is set by initAppBtn,
     * startDownload or onProgress.
     */
    private var downloadUrl: String? = null // 下载的游戏地址
    private var linkUrl: String? = null
    /**
     * Starts at STATUS_DEFAULT, so a tap before any init does nothing.
     */
    private var status = STATUS_DEFAULT
    /**
     * Optional sink for event code strings, set by the owner of the view.
     */
    var reportCallback: ((String) -> Unit)? = null
    private var appInfo: AdDownloadItem? = null
    /**
     * Compared with mAppId in every downloader callback except onInstall, which matches pkgName.
     */
    private var appId = ""
    /**
     * Holds only the most recent Rx request. Each new book, status or download request overwrites
     * it, and onDetachedFromWindow disposes whatever it holds.
     */
    private var subscription: Disposable? = null

    /**
     * Ad-link mode: shows the advertiser logo and name, the video title as slogan, one fixed
     * indicator tag and a link button. The whole view also routes clicks to onClickBtn, so a tap
     * anywhere opens linkUrl while in STATUS_LINK.
     */
    fun init(appId: String, vodTitle: String, spaInfo: VodSpaAdInfo) {
        this.appId = appId
        linkUrl = spaInfo.reportInfo?.clickUrl
        gameIcon.setImageURI(spaInfo.advertiserInfo.corporateLogo ?: "")

        gameName.text = spaInfo.advertiserInfo?.corporateImageName ?: ""
        gameSlogan.text = vodTitle

        val app = ArrayList<AppTagInfo>().apply {
            add(AppTagInfo().apply {
                id = 0
                name = context.getString(R.string.btn_video_mask_ad_indicator)
            })
        }
        initAppTags(app)

        // Raises the cap to at least half the screen width. With 1080px at density 3, max(330,
        // 540) = 540px.
        gameName.maxWidth = Math.max(gameName.maxWidth, DeviceInfoUtil.getWidth(context).toInt() / 2)
        status = STATUS_LINK
        downloadBtn.setText(R.string.btn_ad_link)
        setOnClickListener {
            onClickBtn()
        }
    }

    /**
     * Game mode: fills the card from an AdDownloadItem and lets initAppBtn pick the button state.
     * A tap on the card body outside the button reports and opens the game_detail page via
     * BrowserActivity.startWeex, with {appid} replaced by this app's id.
     */
    fun init(appInfo: AdDownloadItem) {
        GLog.i(TAG, "init appInfo $appInfo")
        this.appInfo = appInfo
        this.appId = appInfo.appid
        this.pkgName = appInfo.androidPkgName
        this.linkUrl = appInfo.jumpUrl
        gameIcon.setImageURI(appInfo.picUrl)
        gameName.text = appInfo.appName
        if (!TextUtils.isEmpty(appInfo.slogan)) {
            gameSlogan.text = appInfo.slogan
            gameSlogan.visibility = View.VISIBLE
        } else {
            gameSlogan.visibility = View.GONE
        }

        // Score is stored in hundredths, so 850 displays as 8.5. A zero score or a missing
        // evalInfo hides it.
        if (appInfo.evalInfo != null && appInfo.evalInfo.score > 0) {
            gameScore.text = context.getString(R.string.mask_app_score, appInfo.evalInfo.score / 100f)
            gameScore.visibility = View.VISIBLE
        } else {
            gameScore.visibility = View.GONE
        }
        initAppTags(appInfo.tags)
        initAppBtn(appInfo)
        setOnClickListener {
            reportCallback?.invoke("29030206")
            BrowserActivity.startWeex(context, WebViewHelper.getInstance().getWeexConfigByType("game_detail", arrayListOf(WebViewHelper.MatcherPattern("{appid}", "${appInfo.appid}"))), "game_detail")
        }
    }

    /**
     * Replaces the tags with at most three chips. An empty list returns early and leaves any
     * earlier tags in place. For five tags, i reaches 3 after the third addView and the loop
     * breaks.
     */
    private fun initAppTags(tagInfos: ArrayList<AppTagInfo>) {
        if (tagInfos.isEmpty()) {
            return
        } else {
            gameTags.removeAllViews()
            var i = 0
            for (tagInfo in tagInfos) {
                i++
                val tagTV = TextView(context)
                tagTV.text = tagInfo.name
                tagTV.textColor = Color.parseColor("#E9C060")
                tagTV.textSizeDimen = R.dimen.third_level_text_size
                tagTV.includeFontPadding = false
                tagTV.setPadding(dip(3.5F), dip(1.5F), dip(3.5F), dip(1.5F))
                tagTV.backgroundResource = R.drawable.bt_video_mask_tag_indicator
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                // 5dp gap to the right of each chip.
                params.setMargins(0, 0, dip(5F), 0)
                gameTags.addView(tagTV, params)
                if (i >= 3) {
                    break
                }
            }
        }
    }

    /**
     * The first matching rule wins: a playable H5 game, then booking (with the state set later by
     * getGameBookStatus), then an empty package, which hides the button. Otherwise the local
     * install and download state decides.
     */
    private fun initAppBtn(appInfo: AdDownloadItem) {
        this.pkgName = appInfo.androidPkgName

        when {
            appInfo.isH5Game && appInfo.webGameInfo != null && !TextUtils.isEmpty(appInfo.webGameInfo.url) -> {
                status = STATUS_OPEN_H5_GAME
                downloadBtn.setText(R.string.btn_open_h5_game)
            }
            appInfo.supportSubscribe -> {
                getGameBookStatus()
            }
            TextUtils.isEmpty(pkgName) -> {
                status = STATUS_DEFAULT
                downloadBtn.visibility = View.GONE
            }
            else -> {
                // Null when the downloader has no record for this package.
                val appParam = NoticeDownloader.getInstance().getAppParams(pkgName)
                GLog.i(TAG, "initAppBtn getAppParams pkgName=$pkgName,$appParam")
                // Default label, overridden below. A record that matches none of the three inner
                // branches stays at STATUS_INIT.
                status = STATUS_INIT
                downloadBtn.setText(R.string.btn_download_game)
                // Checked first, so an installed app shows "open" even if a finished download
                // record remains.
                if (isInstalled(pkgName)) {
                    status = STATUS_INSTALLED
                    downloadBtn.setText(R.string.btn_open_game)
                } else if (appParam != null) {
                    if (NoticeDownloader.getInstance().isDownloadFinish(appParam)) {
                        status = STATUS_DOWNLOADED
                        downloadBtn.setText(R.string.install_game)
                    } else if (appParam.downloadState == 1) {
                        // 下载已暂停
                        status = STATUS_PAUSE
                        downloadBtn.setText(R.string.game_download_continue)
                    } else if (appParam.mTotalBytes > 0) {
                        // Sizes are shown in MB: 5242880 of 20971520 bytes gives 5.0 and 20.0.
                        // downloadUrl is stored so that a pause tap can target this download.
                        status = STATUS_DOWNLOADING
                        downloadBtn.text = resources.getString(R.string.label_downloading_game_process,
                                appParam.mDownloadedBytes / 1024f / 1024f, appParam.mTotalBytes / 1024f / 1024f)
                        downloadUrl = appParam.mUrl
                    }
                }
            }
        }
    }

    /**
     * Returns early without appInfo. For a logged-in user, it asks GetGameBookStatus about this
     * single appid. A missing key, a false value or an error all end in STATUS_UNBOOK, so the user
     * can still book.
     */
    private fun getGameBookStatus() {
        val item = appInfo ?: return
        if (item.supportSubscribe) {
            val appIds = ArrayList<String>()
            appIds.add(appInfo!!.appid)
            if (AccountUtil.isLogin()) {
                subscription = GetGameBookStatus(appIds).execute().subscribe(
                        { result ->
                            var isBooked = false
                            appId = appInfo!!.appid
                            GLog.i(TAG, "getGameBookStatus success appId=$appId,result=$result")
                            // The containsKey check keeps result[appId]!! from running for an
                            // absent id.
                            if (result.containsKey(appId) && result[appId]!!) {
                                isBooked = true
                            }
                            if (isBooked) {
                                status = STATUS_BOOKED
                                downloadBtn.setText(R.string.btn_subscribe_game_succ)
                            } else {
                                status = STATUS_UNBOOK
                                downloadBtn.setText(R.string.btn_subscribe_game)
                            }
                        },
                        { e ->
                            GLog.e(TAG, "get game book status exception:" + e.toString())
                            status = STATUS_UNBOOK
                            downloadBtn.setText(R.string.btn_subscribe_game)
                        }
                )
            } else {
                status = STATUS_UNBOOK //未登录时应该能点击，点击后执行登录动作
                downloadBtn.setText(R.string.btn_subscribe_game)
            }
        }
    }

    /**
     * When logged out, it only calls AccountUtil.loginAction and does not book. On success it
     * updates the button and shows GameBookingDialog when booking. It then posts AppBookEvent on
     * RxBus so other listeners see the change. Errors go to GameBookErrorHandler, which logs and
     * toasts.
     */
    private fun bookGame(appId: String, isBook: Boolean) {
        if (AccountUtil.isLogin()) {
            subscription = BookGame(appId, isBook).execute().subscribe(
                    { result ->
                        if (isBook) {
                            status = STATUS_BOOKED
                            downloadBtn.setText(R.string.btn_subscribe_game_succ)
                            //预约成功
                            GameBookingDialog(context, GameBookingDialog.Param(result.showWarehouse, appId, appInfo?.appName
                                    ?: "", GameBookingDialog.From_Mask)).show()
                        } else {
                            status = STATUS_UNBOOK
                            downloadBtn.setText(R.string.btn_subscribe_game)
                        }
                        RxBus.getInstance().post(AppBookEvent(appId, isBook))
                    },
                    GameBookErrorHandler
            )
        } else {
            AccountUtil.loginAction(context)
        }
    }

    /**
     * Fetches download details for appId and starts the first entry through NoticeDownloader. An
     * empty list or an error moves to STATUS_FAILED. The label is not changed here; onProgress
     * updates it once bytes are reported.
     */
    private fun startDownload() {
        subscription = GetGameDownLoadDetail(appId).execute().subscribe(
                { details ->
                    val item = details.firstOrNull()
                    if (item == null) {
                        GLog.e(TAG, "download item is null")
                        moveToStatus(STATUS_FAILED)
                    } else {
                        // Recorded before starting, so pauseDownload has a URL even before the
                        // first onProgress.
                        downloadUrl = item.appUrl
                        NoticeDownloader.getInstance().startDownload(AppParams(item.appUrl, item.appId, item.appPackage).apply {
                            mVia = "game"
                            mAppName = item.appName
                        })
                    }
                },
                {
                    GLog.w(TAG, "failed to get game download detail", it)
                    moveToStatus(STATUS_FAILED)
                }
        )
    }

    /**
     * Download events are received only between attach and detach; onDetachedFromWindow removes
     * this listener again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        NoticeDownloader.getInstance().addDownloadListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        NoticeDownloader.getInstance().removeDownloadListener(this)
        // Disposes the last pending request so its callbacks stop after detach.
        subscription?.dispose()
        // Reading shownAnimator here creates it if animShow was never called.
        if (shownAnimator.isRunning) {
            shownAnimator.cancel()
        }
    }

    /**
     * Does nothing when the package has no launch intent. NEW_TASK lets startActivity run when
     * context is not an Activity.
     */
    private fun launchApp() {
        val pm = context.packageManager
        val intent = pm.getLaunchIntentForPackage(pkgName)
        intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        if (intent != null) {
            context.startActivity(intent)
        }
    }

    /**
     * getPackageInfo throws when the package is absent, and any exception counts as not installed.
     */
    private fun isInstalled(pkg: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(pkg, 0)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Each callback from the shared downloader acts only for this view's appId.
     */
    override fun onDownloadComplete(request: DownloadRequest<AppParams>?) {
        val mAppId = request?.downloadParams?.mAppId
        if (mAppId == appId) {
            moveToStatus(STATUS_DOWNLOADED)
        }
    }

    /**
     * Sets status first, then applies side effects. DOWNLOADING starts a fetch without changing
     * the label. PAUSE relabels and pauses by URL, and FAILED toasts and offers download again.
     * Link, H5 and booking states never pass through here.
     */
    private fun moveToStatus(s: Int) {
        status = s
        when (status) {
            STATUS_DOWNLOADING -> startDownload()
            STATUS_PAUSE -> {
                downloadBtn.setText(R.string.game_download_continue)
                pauseDownload()
            }
            STATUS_DOWNLOADED -> downloadBtn.setText(R.string.install_game)
            STATUS_INSTALLED -> downloadBtn.setText(R.string.btn_open_game)
            STATUS_INIT -> downloadBtn.setText(R.string.btn_download_game)
            STATUS_FAILED -> {
                QQToast.makeText(BaseApplication.getApplicationContext(), R.string.game_download_failed,
                        Toast.LENGTH_SHORT).show()
                downloadBtn.setText(R.string.btn_download_game)
            }
        }
    }

    /**
     * Pauses by downloadUrl; if none was recorded, null is passed on.
     */
    private fun pauseDownload() {
        NoticeDownloader.getInstance().pauseDownload(downloadUrl)
    }

    override fun onDownloadPaused(request: DownloadRequest<AppParams>?) {
        val mAppId = request?.downloadParams?.mAppId
        if (mAppId == appId) {
            // moveToStatus(STATUS_PAUSE) also calls pauseDownload for the stored URL.
            moveToStatus(STATUS_PAUSE)
        }
    }

    override fun onDownloadFailed(request: DownloadRequest<AppParams>?, errorCode: Int, packageName: String) {
        val mAppId = request?.downloadParams?.mAppId
        if (mAppId == appId) {
            ui {
                GLog.i(TAG, "onDownloadFailed")
                moveToStatus(STATUS_FAILED)
            }
        }
    }

    override fun onInstall(installType: Int, packageName: String) {
        // Matched by package name, because this callback carries no request or appId.
        if (packageName == pkgName) {
            ui {
                GLog.i(TAG, "onInstall")
                moveToStatus(STATUS_INSTALLED)
            }
        }
    }

    override fun onProgress(request: DownloadRequest<AppParams>?, totalBytes: Long, downloadedBytes: Long, progress: Int) {
        val mAppId = request?.downloadParams?.mAppId
        if (mAppId == appId) {
            // Fills pkgName and downloadUrl from the request when either is empty, overwriting
            // both together. A download started elsewhere can then be paused, and matched in
            // onInstall.
            if (TextUtils.isEmpty(pkgName) || TextUtils.isEmpty(downloadUrl)) {
                pkgName = request!!.downloadParams.mPackageName ?: ""
                downloadUrl = request.downloadUrl ?: ""
            }
            // Set directly rather than through moveToStatus, which would start another fetch via
            // startDownload.
            status = STATUS_DOWNLOADING
            ui {
                downloadBtn.text = resources.getString(R.string.label_downloading_game_process,
                        downloadedBytes / 1024f / 1024f, totalBytes / 1024f / 1024f)
            }
        }
    }

    /**
     * A non-zero verify result for this view's app moves this view to STATUS_FAILED.
     */
    override fun onAppVerify(result: Int, appParams: AppParams) {
        if (result != 0 && appParams.mAppId == appId) {
            ui {
                moveToStatus(STATUS_FAILED)
            }
        }
    }
}
