/*
 * Shares live-stream, link or image content to the QQ, QZone, WeChat, Weibo, system chooser and
 * clipboard targets, and saves share images to the gallery. Callers fill the share fields through
 * setters, then call onClick with the tapped button. onClick records a numeric target code in
 * shareTarget, builds a URL tagged with that code and the user id in buildAdtag, and hands the
 * result to Share. Platform callbacks come back through three listener objects that forward to the
 * single IShareListener. The companion renders a fixed-ratio cover bitmap for mini-program shares.
 */
package com.tencent.jaltalor.helper.share

import android.app.Activity
import android.app.ProgressDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.view.View

import com.sina.weibo.sdk.share.WbShareCallback
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.AppConstants
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.kotlin.extensions.ui
import com.tencent.jaltalor.component.utils.FileUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.GameFileUtil
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.hasExternalStoragePermission
import com.tencent.jaltalor.helper.util.requestExternalStoragePermission
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.ScreenShotUtil
import com.tencent.jaltalor.helper.util.StringFormatUtil
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.presentation.activity.BaseActivity
import com.tencent.jaltalor.presentation.activity.BrowserActivity
import com.tencent.jaltalor.presentation.widget.share.ShareAnchorCardWidget
import com.tencent.jaltalor.presentation.widget.share.ShareAnchorParam
import com.tencent.jaltalor.presentation.widget.utils.findActivity
import com.tencent.jaltalor.share.Share
import com.tencent.jaltalor.share.ShareStructCommon
import com.tencent.jaltalor.wxapi.WXSendMessageCallback
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import java.io.File

class ShareImpl {

  companion object {

    const val TAG = "ShareImpl"

    const val TARGETTYPE_WEB = 1
    const val TARGETTYPE_MINI = 2

    /*小程序分享传参支持的图片类型*/
    const val MINI_APP_IMG_TYPE_DEFAULT = 0
    const val MINI_APP_IMG_TYPE_SMALL_BTN = 1

    /**
     * 将分享的封面图片生成给小程序使用的图片
     *
     * @param bitmap 封面图
     * @param imgType 类型，0：卡片小程序大图封面，1：普通小程序小图封面
     */
    fun getMiniProgramImage(w: Int, bitmap: Bitmap, imgType:Int = MINI_APP_IMG_TYPE_DEFAULT): Bitmap {
      // imgType is reassigned below, so it is copied into a local. w is the output width; the
      // height is always w / 1.25.
      var imgType = imgType
      // A square cover asks for the large card but is drawn as the small type, e.g. a 1000x1000
      // bitmap with the default type ends up cropped at 1.25 and filling the whole canvas.
      if (imgType == MINI_APP_IMG_TYPE_DEFAULT && bitmap.getWidth() == bitmap.getHeight()) {
        // 如果图片是正方形，则返回小图类型
        imgType = MINI_APP_IMG_TYPE_SMALL_BTN
      }
      // 小程序图片比例 5:4
      val h = (w / 1.25f).toInt()
      GLog.i(TAG, "getMiniProgramImagePath anchor coverUrl width=" + bitmap.getWidth() +",height="+ bitmap.getHeight()+",target bitmap width="+ w + ",height="+ h)
      // 按比例生成图片
      val sourceScale = if (imgType == MINI_APP_IMG_TYPE_DEFAULT) { 1.7857143f
      } else { 1.25f }
      val srcBottom: Int
      val srcTop: Int
      val srcLeft: Int
      val srcRight: Int
      val newWidth = bitmap.getWidth()
      val newHeight = bitmap.getHeight()
      // The source is center-cropped to sourceScale. The 1.7857143 ratio equals w / (0.7 × w /
      // 1.25), which is the shape of the top 70% area, so the crop is drawn there undistorted.
      // Example: for 1920x1080 with the default type, 1.7857 > 1.777, so scaleHeight = 1075 and
      // rows 2..1077 are kept at full width.
      if (sourceScale > 1.0f * newWidth / newHeight) {
        val scaleHeight = (newWidth / sourceScale).toInt()
        srcTop = (newHeight - scaleHeight) / 2
        srcBottom = srcTop + scaleHeight
        srcLeft = 0
        srcRight = newWidth
      } else {
        // The source is wider than the target ratio, so full height is kept and the sides are
        // trimmed evenly, e.g. 2000x1000 at 1.25 keeps columns 375..1625.
        val scaleWidth = (newHeight * sourceScale).toInt()
        srcLeft = (newWidth - scaleWidth) / 2
        srcRight = srcLeft + scaleWidth
        srcTop = 0
        srcBottom = newHeight
      }

      // 大图类型原图占上方70%，小图类型占满整图
      val imgH = if (imgType == MINI_APP_IMG_TYPE_DEFAULT) {
        (h * 0.7).toInt()
      } else { h.toInt() }
      // With w = 500 the canvas is 500x400. The cover then takes rows 0..280 for the default type
      // and 0..400 for the small type.
      val resizeBitmap = Bitmap.createBitmap(w.toInt(), h.toInt(), Bitmap.Config.ARGB_8888)
      // 原图放在资源图的上端
      val canvas = Canvas(resizeBitmap)
      // Opaque white fill so any area the cover and button leave uncovered is not transparent.
      canvas.drawARGB(255, 255, 255, 255)
      val src = Rect(srcLeft, srcTop, srcRight, srcBottom)
      val des = Rect(0, 0, w, imgH)
      val paint = Paint(Paint.ANTI_ALIAS_FLAG)
      // Filtering and dither smooth the scaled draw, since src and des rarely share a size.
      paint.isFilterBitmap = true
      paint.isDither = true
      canvas.drawBitmap(bitmap, src, des, paint)

      // 添加底部按钮
      if (imgType != MINI_APP_IMG_TYPE_SMALL_BTN) {
        // The default card places the whole button drawable below the cover, from imgH (280 for w
        // = 500) to the bottom edge, stretched to full width.
        val btnRes = BaseApplication.getApplicationContext().resources
        val btnBmp = BitmapFactory.decodeResource(btnRes, R.drawable.share_mini_program_btn)
        // src and des are reused from the cover draw, so every edge is reset before drawing the
        // button.
        src.left = 0
        src.top = 0
        src.right = btnBmp.width
        src.bottom = btnBmp.height
        des.left = 0
        des.top = imgH
        des.right = w
        des.bottom = h.toInt()
        canvas.drawBitmap(btnBmp, src, des, paint)
      } else {
        // The small type draws its button over the bottom of the full-height cover, starting at
        // 72% of h (row 288 of 400 for w = 500).
        val btnRes = BaseApplication.getApplicationContext().resources
        val btnBmp = BitmapFactory.decodeResource(btnRes, R.drawable.share_mini_program_min_btn)
        src.left = 0
        src.top = 0
        src.right = btnBmp.width
        src.bottom = btnBmp.height
        des.left = 0
        des.top = (h * 0.72f).toInt()
        des.right = w
        des.bottom = h.toInt()
        canvas.drawBitmap(btnBmp, src, des, paint)
      }
      return resizeBitmap
    }
  }

  /**
   * onClick treats scenes 0 and 9 specially: they pick the mini-program path for WeChat and QQ
   * friends, and the anchor name and video title for QZone.
   */
  private var shareScene: Int = 11
  private var title: String? = ""
  private var summary: String = ""
  private var miniProgramTitle: String = ""
  private var miniProgramPath: String = ""
  private var targetUrl: String = ""
  private var videoUrl: String = ""
  private var thumbUrl: String = ""
  // 分享小程序使用的封面
  private var coverUrl: String = ""
  /**
   * Sent only to QQ friend, and only for link content when isSupportArk is set and the scene is
   * not 0 or 9.
   */
  private var arkShareInfo: String = ""

  // 拼接在adtag中的分享参数
  private var urlAdtagType: String = ""
  /**
   * Appended to the adtag after urlAdtagType when non-empty, and also sent as the anchor id in the
   * report calls.
   */
  private var urlAdtagId: String = ""

  private var videoTitle: String? = ""
  private var anchorName: String? = ""
  private var anchorFace: String? = ""
  private var anchorId: Long = 0
  private var anchorAliasId: Long = 0
  private var funsNum: Long = 0
  private var gameName: String? = ""

  /**
   * Image shared when contentType is 3, and the source for save_to_local_img; a null value is
   * passed on as "" when sharing and skips saving.
   */
  private var imgPath: String? = ""
  private var weiboText: String? = ""
  /**
   * Base URL for Weibo, the system chooser, copy-link and the anchor card; the other targets use
   * targetUrl.
   */
  private var weiboUrl: String = ""

  /**
   * Its custom view is screenshotted when contentType is neither 0 nor 3; with no view set, those
   * shares do nothing.
   */
  private var webView: IHybridView? = null

  /**
   * Single receiver for item-click, success, cancel, fail and anchor-card events from every
   * platform.
   */
  private var shareListener: IShareListener? = null
  /**
   * 0 shares a link or mini-program, 3 shares the image at imgPath, and any other value shares a
   * capture of webView.
   */
  var contentType: Int = 0
  /**
   * Only consulted by the QQ-friend branch of onClick.
   */
  private var isSupportArk: Boolean = false
  var subLiveScene: Int = 0

  fun getShareScene(): Int {
    return shareScene
  }

  fun setShareScene(shareScene: Int) {
    this.shareScene = shareScene
  }

  fun getTitle(): String? {
    return title
  }

  fun setTitle(title: String?) {
    this.title = title
  }

  fun getSummary(): String {
    return summary
  }

  fun setSummary(summary: String) {
    this.summary = summary
  }

  fun getMiniProgramTitle(): String {
    return miniProgramTitle
  }

  fun setMiniProgramTitle(miniProgramTitle: String) {
    this.miniProgramTitle = miniProgramTitle
  }

  fun getMiniProgramPath(): String {
    return miniProgramPath
  }

  fun setMiniProgramPath(miniProgramPath: String) {
    this.miniProgramPath = miniProgramPath
  }

  fun getTargetUrl(): String {
    return targetUrl
  }

  fun setTargetUrl(targetUrl: String) {
    this.targetUrl = targetUrl
  }

  fun getVideoUrl(): String {
    return videoUrl
  }

  fun setVideoUrl(videoUrl: String) {
    this.videoUrl = videoUrl
  }

  fun getThumbUrl(): String {
    return thumbUrl
  }

  fun setThumbUrl(thumbUrl: String) {
    this.thumbUrl = thumbUrl
  }

  fun getCoverUrl(): String {
    return coverUrl
  }

  fun setCoverUrl(coverUrl: String) {
    this.coverUrl = coverUrl
  }

  fun getArkShareInfo(): String {
    return arkShareInfo
  }

  fun setArkShareInfo(arkShareInfo: String) {
    this.arkShareInfo = arkShareInfo
  }

  fun getUrlAdtagType(): String {
    return urlAdtagType
  }

  fun setUrlAdtagType(urlAdtagType: String) {
    this.urlAdtagType = urlAdtagType
  }

  fun getUrlAdtagId(): String {
    return urlAdtagId
  }

  fun setUrlAdtagId(urlAdtagId: String) {
    this.urlAdtagId = urlAdtagId
  }

  fun getVideoTitle(): String? {
    return videoTitle
  }

  fun setVideoTitle(videoTitle: String?) {
    this.videoTitle = videoTitle
  }

  fun getAnchorName(): String? {
    return anchorName
  }

  fun setAnchorName(anchorName: String?) {
    this.anchorName = anchorName
  }

  fun getAnchorFace(): String? {
    return anchorFace
  }

  fun setAnchorFace(anchorFace: String?) {
    this.anchorFace = anchorFace
  }

  fun getAnchorId(): Long {
    return anchorId
  }

  fun setAnchorId(anchorId: Long) {
    this.anchorId = anchorId
  }

  fun getAnchorAliasId(): Long {
    return anchorAliasId
  }

  fun setAnchorAliasId(anchorAliasId: Long) {
    this.anchorAliasId = anchorAliasId
  }

  fun getFunsNum(): Long {
    return funsNum
  }

  fun setFunsNum(funsNum: Long) {
    this.funsNum = funsNum
  }

  fun getGameName(): String? {
    return gameName
  }

  fun setGameName(gameName: String?) {
    this.gameName = gameName
  }

  fun getImgPath(): String? {
    return imgPath
  }

  fun setImgPath(imgPath: String?) {
    this.imgPath = imgPath
  }

  fun getWeiboText(): String? {
    return weiboText
  }

  fun setWeiboText(weiboText: String?) {
    this.weiboText = weiboText
  }

  fun getWeiboUrl(): String {
    return weiboUrl
  }

  fun setWeiboUrl(weiboUrl: String) {
    this.weiboUrl = weiboUrl
  }

  fun getWebView(): IHybridView? {
    return webView
  }

  fun setWebView(webView: IHybridView?) {
    this.webView = webView
  }

  fun getShareListener(): IShareListener? {
    return shareListener
  }

  fun setShareListener(shareListener: IShareListener?) {
    this.shareListener = shareListener
  }

  /**
   * The QQ and QZone callbacks read shareTarget when they fire, not when the share began. A null
   * UiError is reported as code 0 with an empty message.
   */
  private var shareQQListener: IUiListener = object : IUiListener {

    override fun onWarning(i: Int) {
      shareListener?.onShareWarning(i)
    }

    override fun onCancel() {
      shareListener?.onShareCancel(shareTarget)
    }

    override fun onComplete(o: Any?) {
      shareListener?.onShareSuccess(shareTarget)
    }

    override fun onError(uiError: UiError?) {
      var errCode = 0
      var errMsg = ""
      uiError?.let {
        errCode = it.errorCode
        errMsg = it.errorMessage
      }
      shareListener?.onShareFail(shareTarget, errCode, errMsg)
    }
  }

  fun getShareQQListener(): IUiListener {
    return shareQQListener
  }

  fun setShareQQListener(shareQQListener: IUiListener) {
    this.shareQQListener = shareQQListener
  }

  /**
   * WeChat callback; a null error message is forwarded as "".
   */
  private var shareWechatListener: WXSendMessageCallback = object : WXSendMessageCallback {

    override fun onError(error: Int, errMsg: String?) {
      shareListener?.onShareFail(shareTarget, error, errMsg ?: "")
    }

    override fun onCancel() {
      shareListener?.onShareCancel(shareTarget)
    }

    override fun onComplete() {
      shareListener?.onShareSuccess(shareTarget)
    }
  }

  fun getShareWechatListener(): WXSendMessageCallback {
    return shareWechatListener
  }

  fun setShareWechatListener(shareWechatListener: WXSendMessageCallback) {
    this.shareWechatListener = shareWechatListener
  }

  /**
   * The Weibo SDK gives no error detail, so failures are reported with code -1 and an empty
   * message.
   */
  private var shareWeiboListener: WbShareCallback = object : WbShareCallback {

    override fun onWbShareSuccess() {
      shareListener?.onShareSuccess(shareTarget)
    }

    override fun onWbShareFail() {
      shareListener?.onShareFail(shareTarget, -1, "")
    }

    override fun onWbShareCancel() {
      shareListener?.onShareCancel(shareTarget)
    }
  }

  fun getShareWeiboListener(): WbShareCallback {
    return shareWeiboListener
  }

  fun setShareWeiboListener(shareWeiboListener: WbShareCallback) {
    this.shareWeiboListener = shareWeiboListener
  }


  // 当前点击分享的分享项
  private var shareTarget: String = ""

  /**
   * shareTarget holds the code of the last tapped item ("1" to "9"); buildAdtag, the reports and
   * all three platform listeners read it.
   */
  fun getShareTarget(): String {
    return shareTarget
  }

  fun setShareTarget(shareTarget: String) {
    this.shareTarget = shareTarget
  }

  /**
   * Copies only the four basic fields; the adtag type and id are left as they were.
   */
  fun setShareParam(param: Param) {
    title = param.getTitle()
    summary = param.getSummary()
    targetUrl = param.getTargetUrl()
    thumbUrl = param.getThumbUrl()
  }

  fun setShareParam(title: String, summary: String, url: String, thumbUrl: String) {
    this.title = title
    this.summary = summary
    this.targetUrl = url
    this.thumbUrl = thumbUrl
  }

  /**
   * The argument named urlAdtagId is stored as urlAdtagType and roomId as urlAdtagId. buildAdtag
   * appends them in that order.
   */
  fun setShareParam(title: String, summary: String, url: String, thumbUrl: String, urlAdtagId: String, roomId: String) {
    this.title = title
    this.summary = summary
    this.targetUrl = url
    this.thumbUrl = thumbUrl
    this.urlAdtagType = urlAdtagId
    this.urlAdtagId = roomId
  }

  fun setArkInfo(arkShareInfo: String) {
    this.arkShareInfo = arkShareInfo
  }

  /**
   * Does nothing except log when context is not an Activity. Each item sets shareTarget first,
   * because buildAdtag and the listeners read it. Only the five platform items call onItemClick.
   */
  fun onClick(context: Context, v: View) {
    if (context is Activity) {
      when (v.id) {
        R.id.share_wechat_friend -> {
          shareTarget = "3"
          when (contentType) {
            0 -> {
              // In scenes 0 and 9 a mini-program card is sent with the current title, and the
              // adtag is built on miniProgramPath rather than on the URL.
              if (shareScene == 0 || shareScene == 9) {
                val title = context.getResources().getString(R.string.live_video_share_mini_title)
                Share.shareMiniProgramToWX(context, this.title, miniProgramTitle, targetUrl, coverUrl, buildAdtag(TARGETTYPE_MINI, targetUrl), 0, shareWechatListener)
              } else {
                Share.shareWebPageToWX(context, this.title, summary, buildAdtag(TARGETTYPE_WEB, targetUrl), coverUrl, shareWechatListener)
              }
            }
            // contentType 3 shares a stored image, and the other non-zero values screenshot the
            // web view; both routes pick the platform from v.id.
            3 -> shareImage(context, v.id, imgPath ?: "")
            else -> shareWebViewCaptureImage(context, v.id)
          }
          shareListener?.onItemClick(shareTarget)
        }
        R.id.share_wechat_circle -> {
          shareTarget = "4"
          when (contentType) {
            // The WeChat moments link uses thumbUrl, while the WeChat friend link above uses
            // coverUrl.
            0 -> Share.shareWebPageToWXCircle(context, title, summary, buildAdtag(TARGETTYPE_WEB, targetUrl), thumbUrl, shareWechatListener)
            3 -> shareImage(context, v.id, imgPath ?: "")
            else -> shareWebViewCaptureImage(context, v.id)
          }
          shareListener?.onItemClick(shareTarget)
        }
        R.id.share_qq_friend -> {
          shareTarget = "1"
          when (contentType) {
            0 -> {
              // QQ friend tries, in order: a mini-program for scenes 0 and 9, then an ark message
              // when isSupportArk is set, then a plain web page.
              if (shareScene == 0 || shareScene == 9) {
                val title = context.getResources().getString(R.string.live_video_share_mini_title)
                Share.shareMiniProgramToQQ(context, title, miniProgramTitle, targetUrl, coverUrl, buildAdtag(TARGETTYPE_MINI, targetUrl), 0, shareQQListener)
              } else if (isSupportArk) {
                Share.shareArkInfoToQQ(context, title, summary, targetUrl, thumbUrl, arkShareInfo, shareScene, shareQQListener)
              } else {
                Share.shareWebPageToQQ(context, title, summary, buildAdtag(TARGETTYPE_WEB, targetUrl), thumbUrl, shareQQListener)
              }
            }
            3 -> shareImage(context, v.id, imgPath ?: "")
            else -> shareWebViewCaptureImage(context, v.id)
          }
          shareListener?.onItemClick(shareTarget)
        }
        R.id.share_qzone -> {
          shareTarget = "2"
          var title = title
          var summary = summary
          // For scenes 0 and 9 QZone shows the anchor name as the title and the video title as the
          // summary, falling back to the stored summary when videoTitle is null.
          if (shareScene == 0 || shareScene == 9) {
            title = anchorName
            this.summary.let {
              summary = it
              videoTitle?.let { videoTitle ->
                summary = videoTitle
              }
            }
          }
          when (contentType) {
            0 -> Share.shareWebPageToQZone(context, title, summary, buildAdtag(TARGETTYPE_WEB, targetUrl), thumbUrl, shareQQListener)
            3 -> shareImage(context, v.id, imgPath ?: "")
            else -> shareWebViewCaptureImage(context, v.id)
          }
          shareListener?.onItemClick(shareTarget)
        }
        R.id.share_weibo -> {
          shareTarget = "5"
          when (contentType) {
            // Weibo tags weiboUrl instead of targetUrl and also sends weiboText.
            0 -> Share.shareWebPageToWB(context, title, summary, buildAdtag(TARGETTYPE_WEB, weiboUrl), thumbUrl, weiboText, shareWeiboListener)
            3 -> shareImage(context, v.id, imgPath ?: "")
            else -> shareWebViewCaptureImage(context, v.id)
          }
          shareListener?.onItemClick(shareTarget)
        }
        R.id.share_to_more -> {
          // Any failure while building or launching the chooser is only logged.
          try {
            shareTarget = "6"
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(Intent.EXTRA_TEXT, buildAdtag(TARGETTYPE_WEB, weiboUrl))
            sendIntent.type = "text/plain"

            val sharedIntent = Intent.createChooser(sendIntent, null)
            // The chooser opens and the report is sent only when an Activity is found from the
            // view's context.
            v.context.findActivity()?.let {
              it.startActivity(sharedIntent)
              ReportConfig.newBuilder("230049020010")
                      .setAnchorId(urlAdtagId)
                      .setExt0(shareTarget)
                      .report()
            }
          } catch (e: Throwable) {
            GLog.e(TAG, e.toString(), e)
          }
        }
        R.id.share_copy_url -> {
          try {
            shareTarget = "7"
            // The clip holds the tagged weiboUrl. A missing clipboard service skips the copy
            // without throwing.
            val clipboardManager = v.context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            val clipData = ClipData.newPlainText("egame_url", buildAdtag(TARGETTYPE_WEB, weiboUrl))
            clipboardManager?.setPrimaryClip(clipData)
            ToastUtil.showToast(R.string.share_copy_success)
            ReportConfig.newBuilder("230049020010")
                    .setAnchorId(urlAdtagId)
                    .setExt0(shareTarget)
                    .report()
          } catch (e: Throwable) {
            GLog.e(TAG, e.toString(), e)
          }
        }
        R.id.share_card -> {
          // Code "8" also makes buildAdtag use its own adtag prefix.
          shareTarget = "8"
          GLog.i(TAG, "share anchor card")
          (context.findActivity() as? BaseActivity)?.let { activity ->
            val param = ShareAnchorParam()
            param.thumbUrl = coverUrl
            param.thumbImgType = ShareAnchorCardWidget.ImgType.DEFAULT
            param.anchorFace = anchorFace
            param.title = videoTitle
            param.anchorName = anchorName
            // A positive alias id is shown in place of the real anchor id.
            param.anchorId = if (anchorAliasId > 0) anchorAliasId else anchorId
            param.funsNum = StringFormatUtil.formatQuantity2(funsNum)
            param.gameName = gameName
            param.shareUrl = buildAdtag(TARGETTYPE_WEB, weiboUrl)

            val shareStruct = ShareStructCommon()
            // The dialog is shown before the widget starts rendering, and the callback dismisses
            // it on both outcomes.
            shareStruct.initProgressDialog(activity)
            shareStruct.showProgressDialog()
            ShareAnchorCardWidget(activity, activity.compositeDisposable, param, {

              // The card counts as made only with both a bitmap and a non-empty image file path.
              val success = !(it.bitmap == null || it.imgFilePath.isEmpty())
              if (success) {
                shareStruct.dismissProgressDialog()
                shareListener?.onAnchorCardShare(it)
              } else {
                shareStruct.dismissProgressDialog()
                ToastUtil.showToast(R.string.share_failed_title)
              }
            })
          }
        }
        R.id.save_to_local_img -> {
          shareTarget = "9"
          // Nothing happens when no Activity is found or imgPath is null.
          val activity = v.context.findActivity()
          if (activity != null) {
            imgPath?.let {
              saveImgToLocal(activity, it)
            }
          }
        }
        R.id.image_red_packet_about -> {
          // Opens the rule page only when a config for "cheering-rule" exists; otherwise the tap
          // is ignored.
          WebViewHelper.getInstance().getWeexConfigByType("cheering-rule")?.let {
            GLog.i(TAG, "ready to open red packet rule view.")
            BrowserActivity.startWeex(context, it.jsBundle, it.webUrl)
          }
        }
        else -> {
        }
      }
    } else {
      GLog.i(TAG, "context not activity!!")
    }
  }

  fun isSupportArk(): Boolean {
    return isSupportArk
  }

  fun setSupportArk(supportArk: Boolean) {
    isSupportArk = supportArk
  }

  /**
   * Builds "&adtag=<prefix><shareTarget><urlAdtagType><urlAdtagId>_<uid>". Example: target "1",
   * type "live", id "123", uid 42 gives "&adtag=199991live123_42". For mini-programs this is added
   * to miniProgramPath, and for QQ "&isqq=1" is added after it. For web, on a url with no "?", the
   * result is "page?adtag=199991live123_42". An unknown targetType logs and returns "".
   */
  private fun buildAdtag(targetType: Int, url: String): String {
    // The anchor-card target "8" gets a different prefix from all other targets.
    val builder = when (shareTarget) {
      "8" -> StringBuilder("&adtag=19998$shareTarget")
      else -> StringBuilder("&adtag=19999$shareTarget")
    }
    builder.append(urlAdtagType)
    // An empty id adds nothing, so the type is followed directly by "_" and the uid.
    if (urlAdtagId.isNotEmpty()) {
      builder.append(urlAdtagId)
    }
    builder.append("_").append(AccountUtil.getUid())
    if (targetType == TARGETTYPE_MINI) {
      //添加小程序分享标识
      if (shareTarget == "1") {
        builder.append("&isqq=1")
      }
      // The tag is appended to a copy of miniProgramPath; the stored path stays as it was set, so a
      // later share tags it afresh.
      return miniProgramPath + builder.toString()
    } else if (targetType == TARGETTYPE_WEB) {
      val sb = StringBuilder(url)
      // With no query string yet, the leading "&" is replaced by "?"; otherwise the tag is
      // appended as a further parameter.
      if (!url.contains("?")) {
        sb.append("?")
        sb.append(builder.substring(1, builder.length))
      } else {
        sb.append(builder.toString())
      }
      return sb.toString()
    } else {
      GLog.e(TAG, "share buildAdtag : unsupported targetType !")
    }
    return ""
  }

  /**
   * Screenshots the web view and shares the saved file. It is silently skipped when there is no
   * webView or the activity is not a BaseActivity.
   */
  private fun shareWebViewCaptureImage(activity: Activity, viewId: Int) {
    if (webView != null && activity is BaseActivity) {
      GLog.i(TAG, "shareImage start")
      val dialog = ProgressDialog(activity)
      dialog.setProgressStyle(android.app.ProgressDialog.STYLE_SPINNER)
      dialog.setMessage(activity.resources.getString(R.string.fetching_share_pic))
      // The dialog cannot be cancelled, so only the success path or ShareFailureHandler closes it.
      dialog.setCanceledOnTouchOutside(false)
      dialog.setCancelable(false)
      dialog.show()
      // The subscription is held in the activity's compositeDisposable, so it is tied to that
      // activity.
      activity.compositeDisposable.add(
              ScreenShotUtil.saveViewShot(webView!!.customView).subscribe(
                      { localImageUrl ->
                        GLog.i(TAG, "shareImage localImageUrl=" + localImageUrl)
                        dialog.dismiss()
                        // The dialog is dismissed before dispatch. An id outside these five shares
                        // nothing.
                        when (viewId) {
                          R.id.share_wechat_circle -> {
                            Share.shareImageToWXCircle(activity, localImageUrl, shareWechatListener)
                          }
                          R.id.share_wechat_friend -> {
                            Share.shareImageToWX(activity, localImageUrl, shareWechatListener)
                          }
                          R.id.share_qq_friend -> {
                            Share.shareImageToQQ(activity, localImageUrl, shareQQListener)
                          }
                          R.id.share_qzone -> {
                            Share.shareImageToQZone(activity, localImageUrl, shareQQListener)
                          }
                          R.id.share_weibo -> {
                            Share.shareImageToWB(activity, localImageUrl, shareWeiboListener)
                          }
                        }
                      }, ShareFailureHandler(dialog)
              )
      )
    }
  }

  /**
   * Same dispatch by view id as the capture path, but for a file that already exists; an id
   * outside the five is ignored.
   */
  private fun shareImage(activity: Activity, viewId: Int, localImageUrl: String) {
    when (viewId) {
      R.id.share_wechat_circle -> {
        Share.shareImageToWXCircle(activity, localImageUrl, shareWechatListener)
      }
      R.id.share_wechat_friend -> {
        Share.shareImageToWX(activity, localImageUrl, shareWechatListener)
      }
      R.id.share_qq_friend -> {
        Share.shareImageToQQ(activity, localImageUrl, shareQQListener)
      }
      R.id.share_qzone -> {
        Share.shareImageToQZone(activity, localImageUrl, shareQQListener)
      }
      R.id.share_weibo -> {
        Share.shareImageToWB(activity, localImageUrl, shareWeiboListener)
      }
    }
  }

  private fun saveImgToLocal(activity: Activity, localImageUrl: String) {
    // Remote images are downloaded first and saved under a name taken from their URL. Local paths
    // are copied under a name built from anchorId.
    if (localImageUrl.startsWith("http")) {
      val fileName = GameFileUtil.getFileNameFromUrl(localImageUrl)
      Share.downloadImage(activity, localImageUrl, object : Share.DownloadImageListener {
        override fun onDownloadSuccess(path: String?) {
          doSaveImgToLocal(activity, path!!, "IMG_EGAME_$fileName")
        }
      })
    } else {
      // For a local file the name depends only on anchorId, so later saves for the same anchor
      // reuse that name.
      doSaveImgToLocal(activity, localImageUrl, "IMG_EGAME_$anchorId.jpg")
    }
  }

  /**
   * Wraps the copy in a Runnable so the same work can run right away or later from the permission
   * callback.
   */
  private fun doSaveImgToLocal(activity: Activity, localImageUrl: String, fileName: String) {
    val runnable = Runnable {
      // Without a BaseActivity there is no disposable container, so the save is dropped.
      val activity = activity as? BaseActivity ?: return@Runnable
      activity.compositeDisposable?.add(
          Observable.just(true).observeOn(RxSchedulers.heavyTask())
              .subscribe(Consumer {
                val sdcardPath = AppConstants.getFileImagesSDCardPath()
                // Throwing sends the error to ShareErrorLogger, so a missing path logs an error
                // and shows no toast.
                if (sdcardPath == null || sdcardPath.isEmpty()) {
                  throw RuntimeException("sdcard path is null")
                }
                val bmp = File(sdcardPath)
                if (!bmp.exists()) {
                  // 如果不存在图片储存目录,新建一个
                  bmp.mkdirs()
                }
                // No separator is inserted, so sdcardPath is expected to end with one.
                val imgPath = sdcardPath + fileName
                FileUtil.copyFile(localImageUrl, imgPath)

                // 保存后更新媒体文件
                if (Build.VERSION.SDK_INT >= 19) {
                  // 4.4及其以上使用API"MediaScannerConnection"
                  // MediaScannerConnection会为我们在后台启动一个MediaScanner的实例
                  // 第二参数是文件路径列表，第三参数是mimeType的列表，第四个是回调接口实例
                  MediaScannerConnection.scanFile(activity, arrayOf(imgPath), null
                  ) { path, uri ->
                    // 文件扫描完成，可以在这里做其他事
                    // 使用sendBroadcast向系统发送一个扫描文件的广播，使其能够查询到新添加的文件
                    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    // The scan callback's uri is rebroadcast so gallery apps pick up the new file.
                    intent.data = uri
                    activity.sendBroadcast(intent)
                  }
                } else {
                  // 相对4.4以下，直接用sendBroadcast发送广播即可
                  // 第一参数是广播的action
                  // 第二参数是广播的数据
                  // 广播数据为Uri类型，这里使用图片所在的目录
                  val parentFolder = File(imgPath).parentFile ?: return@Consumer
                  // Below API 19 the whole parent folder is announced with a media-mounted
                  // broadcast instead of a single-file scan.
                  val intent = Intent(Intent.ACTION_MEDIA_MOUNTED,
                      Uri.fromFile(parentFolder.absoluteFile))
                  activity.sendBroadcast(intent)
                }
                // The success toast and report come only after the copy and the media notification
                // have completed without throwing.
                ui {
                  ToastUtil.showToast(R.string.share_save_success)
                  ReportConfig.newBuilder("230055020010")
                      .setAnchorId(this.getUrlAdtagId())
                      .setExt0(this.getShareTarget())
                      .report()
                }
              }, ShareErrorLogger)
      )
    }
    when {
      // With permission the save starts at once. Otherwise it waits for StoragePermissionCallback,
      // and a denial drops it.
      hasExternalStoragePermission() -> runnable.run()
      else -> {
        requestExternalStoragePermission(
          StoragePermissionCallback(runnable),
          false)
      }
    }
  }

  /**
   * Immutable holder for the four basic share fields, read by setShareParam(Param).
   */
  class Param(private val title: String, private val summary: String, private val targetUrl: String, private val thumbUrl: String) {

    fun getTitle(): String {
      return title
    }

    fun getSummary(): String {
      return summary
    }

    fun getTargetUrl(): String {
      return targetUrl
    }

    fun getThumbUrl(): String {
      return thumbUrl
    }
  }
}
