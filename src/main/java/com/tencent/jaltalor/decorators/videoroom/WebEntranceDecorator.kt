/*
 * Fetches the banner widget list for the current anchor and game, builds a hybrid page (H5 or
 * Weex) from the first item's URL, and attaches that page only after it reports a successful load.
 * In the chat scene the page becomes the chat fragment's top banner. In show scenes it becomes a
 * small closable layer on the outer foreground view, placed and shown or hidden from the danmaku
 * area height and the open panel. A second browser widget, opened on request, slides up as a
 * bottom sheet and is collapsed and removed on close, orientation switch or pop-back. roomContext
 * must be set by initVideoRoom before the fetch, because the anchor and game IDs are read from it.
 */
package com.tencent.jaltalor.decorators.videoroom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import com.tencent.hybrid.interfaces.HybridUiUtils
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.repository.ShowBannerWidget
import com.tencent.jaltalor.data.repository.VideoRepositoryImpl
import com.tencent.jaltalor.domain.interactor.video.GetBannerWidget
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.webview.builder.JaltaLorWebViewBuilder
import com.tencent.jaltalor.helper.webview.extension.IWebEntranceInterface
import com.tencent.jaltalor.kotlin.anko.dp
import com.tencent.jaltalor.kotlin.anko.matchParentParams
import com.tencent.jaltalor.presentation.fragment.video.ChatFragment
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.layout.VideoRoomBaseLayout
import com.tencent.jaltalor.presentation.widget.BrowserWidget
import com.tencent.jaltalor.presentation.widget.pendant.calculateShowLivePendantTopMargin
import com.tencent.jaltalor.presentation.widget.pendant.showLivePendantHeight

import io.reactivex.disposables.Disposable

import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView

class WebEntranceDecorator : RoomDecorator(),
    HybridUiUtils.HybridSwipeBackInterface,
    RoomDecorator.ShowLiveWebEntranceInstigator,
    RoomDecorator.WebEntranceInstigator, JaltaLorWebViewBuilder.PageLoadCallBack, IWebEntranceInterface {

  companion object {
    private const val TAG = "RoomDecorator.WebEntranceDecorator"

    /**
     * loadError reloads while retryTime <= this value, so retryTime runs 0 through 10 and the
     * banner is reloaded at most 11 times.
     */
    private const val MAX_RETRY_TIME = 10

    /**
     * Chosen when the final URL contains ".html?", and passed to the builder as a plain URL.
     */
    private const val TYPE_H5 = "h5"

    /**
     * Chosen when the final URL contains ".js?", and passed to the builder as a Weex JS bundle.
     */
    private const val TYPE_WEEX = "weex"
  }

  /**
   * The banner page built by createWebEntrance; only its builder registers this decorator as the
   * page-load callback.
   */
  private var hybridWidget: BrowserWidget? = null

  /**
   * The page opened by openWebEntrance; while it is non-null, further open requests are ignored.
   */
  private var browserWidget: BrowserWidget? = null

  private var subscription: Disposable? = null

  /**
   * Counts banner reloads across all load errors, compared against MAX_RETRY_TIME.
   */
  private var retryTime = 0

  internal var hybridWidgetContainer: FrameLayout? = null

  /**
   * Wrapper frame that openWebEntrance adds to the foreground view; closeWebEntrance animates it
   * and removeWebEntrance detaches and clears it.
   */
  private var browserWidgetContainer: FrameLayout? = null

  /**
   * Set by destroyVideoRoom; danmakuAreaChange then no longer starts a fetch.
   */
  var isDestroy = false

  internal var roomContext: VideoRoomContext? = null

  /** 晒个场地址中用户的活动ID */
  internal var activityId = ""

  /**
   * Makes danmakuAreaChange start the banner fetch only once; later qualifying changes just
   * reposition the entrance.
   */
  private var hasInitWebEntrance = false

  /**
   * Last danmaku area height; used for change detection and for the space check in
   * checkCanShowWebEntrance.
   */
  var curDanmakuHeight = 0

  /**
   * Root of the show-scene entrance, built once; null means it has not been built yet.
   */
  var showLiveRootView: View? = null

  private val videoRoomViewModel by lazy {
    decorators.getVideoModel()
  }

  val contentHeight: Int = 80f.dp()

  val contentWidth: Int = 100f.dp()

  val contentBottomMargin: Int = 5f.dp()

  /**
   * Cleared while a panel is open, so updateShowLiveEntrance keeps the entrance hidden.
   */
  var isShowLiveEntranceVisible = true

  /**
   * Set by the close icon, and never cleared here; once set, every later update leaves the
   * entrance hidden.
   */
  private var isShowLiveClosed = false

  /**
   * Screen width over a 750-unit design width. For example, a 1080 px screen gives 1.44.
   */
  val ratio: Float = DeviceInfoUtil.getDisplayWidth(BaseApplication.getApplicationContext()) / 750f

  /**
   * 130 design units in pixels. For example, 130 × 1.44 = 187.2, which becomes 187 px.
   */
  val height: Int = (130 * ratio).toInt()


  /**
   * If roomContext is still null when the fetch runs, the anchor ID falls back to 0 and the game
   * ID to "".
   */
  override fun initVideoRoom() {
    GLog.i(TAG, "initVideoRoom")
    super.initVideoRoom()
    roomContext = decorators.getRoomContext()
  }


  override fun initWebEntrance() {
    initWebEntranceImpl()
  }

  /**
   * Only the first returned item is used. The subscription goes into the view model's
   * roomSubscriptions, and errors are only logged. isDanmakuAreaChange is forwarded as isTrans,
   * which gives the Weex page a transparent background.
   */
  private fun initWebEntranceImpl(isDanmakuAreaChange: Boolean = false) {
    GLog.i(TAG, "initWebEntrance")
    val aid = roomContext?.anchorId ?: 0L
    val gameId = roomContext?.gameId ?: ""
    val presenter = GetBannerWidget(VideoRepositoryImpl.getInstance(), aid, gameId)
    videoRoomViewModel.roomSubscriptions.add(presenter.execute().subscribe({ it ->
      if (!Checker.isEmpty(it)) {
        var dstUrl: String
        var height: Int
        var width: Int
        var roomStyle: Int
        // The show scene uses the fixed 100×80 dp size, showDstUrl and roomstyle 2. The chat
        // banner uses the full screen width, the 130-unit height, dstUrl and roomstyle 1.
        if (videoRoomViewModel.isShowScene) {
          height = contentHeight
          width = contentWidth
          roomStyle = 2
          dstUrl = it[0].showDstUrl
        } else {
          height = this@WebEntranceDecorator.height
          width = DeviceInfoUtil.getWidth(BaseApplication.getApplicationContext()).toInt()
          roomStyle = 1
          dstUrl = it[0].dstUrl
        }
        if (!TextUtils.isEmpty(dstUrl)) {
          val uri = Uri.parse(dstUrl)
          // activityId is "" when the query parameter is absent; it is reported when the user
          // closes the show-scene entrance.
          activityId = uri.getQueryParameter("activity_id") ?: ""
          // If the URL has no query, the builder adds "?". For example, "a.html" becomes
          // "a.html?banner_h=187&banner_w=1080&_roomstyle=1", which then matches the ".html?"
          // check below.
          dstUrl = uri.buildUpon()
                  .appendQueryParameter("banner_h", height.toString())
                  .appendQueryParameter("banner_w", width.toString())
                  .appendQueryParameter("_roomstyle", roomStyle.toString())
                  .build().toString()
          GLog.i(TAG, "get Banner Widget Items ,activityId : $activityId , dstUrl : $dstUrl")
          // The placeholders are replaced on the already rebuilt string, after the size parameters
          // are appended.
          dstUrl = dstUrl.replace("{aid}", aid.toString())
          dstUrl = dstUrl.replace("{appid}", gameId)
          if (dstUrl.indexOf(".html?") != -1) {
            //web
            createWebEntrance(dstUrl, TYPE_H5, isDanmakuAreaChange)
          } else if (dstUrl.indexOf(".js?") != -1) {
            //weex
            createWebEntrance(dstUrl, TYPE_WEEX, isDanmakuAreaChange)
          } else {
            GLog.w(TAG,
                    "the dst url invalid format , url : $dstUrl")
          }
        } else {
          GLog.w(TAG, "the dst url is  null")
        }
      } else {
        GLog.w(TAG, "get Banner Widget Items is null")
      }
    }, { throwable ->
      GLog.e(TAG, "get Banner Widget Items error : $throwable")
    }))
  }

  /**
   * Only builds the widget; it is attached later by loadSuccess. entrance stays 1 (H5) unless the
   * type is Weex. No widget is built when the view model has no context.
   */
  private fun createWebEntrance(url: String, type: String, isTrans: Boolean = false) {
    GLog.i(TAG, "createWebEntrance url : $url , web type : $type")
    var intent = Intent()
    var entrance = 1
    if (TextUtils.equals(type, TYPE_H5)) {
      intent.putExtra("url", url)
      entrance = 1
    } else if (TextUtils.equals(type, TYPE_WEEX)) {
      intent.putExtra("js_bundle", url)
      entrance = 2
    }
    decorators.getVideoModel()?.context?.let {
      val isAllowWeex = entrance == 2
      val jsBundle = if (isAllowWeex) url else ""
      val url = if (isAllowWeex) "" else url
      // For Weex the URL is passed as the JS bundle and the plain URL is empty; for H5 it is the
      // other way round. businessProxy makes this decorator the page's swipe-back handler.
      val builder = BrowserWidget.createBuilder(it).setAllowWeex(isAllowWeex).setJsBundle(jsBundle)
              .setUrl(url).setPageLoadCallBack(this).setWebBusinessUiProxy(businessProxy)
      if (isTrans) {
        builder.setWeexBgColorId(R.color.trans)
      }
      hybridWidget = builder.build()
    }
  }

  /**
   * The show scene gets the corner entrance; every other scene gets the chat fragment banner.
   */
  private fun attachWebEntrance(container: View) {
    if (videoRoomViewModel.isShowScene) {
      attachShowLiveEntrance(container)
    } else {
      attachChatFragmentEntrance(container)
    }
  }

  /**
   * The banner is attached only when ShowBannerWidget allows it. It is passed with a transparent
   * background and the 130-unit height.
   */
  private fun attachChatFragmentEntrance(container: View) {
    if (ShowBannerWidget.instance.canShowBannerWidget()) {
      GLog.i(TAG, "attachWebEntrance")
      decorators.getChatFragment().run {
        attachWebEntrance(object : ChatFragment.ChatTopBanner {
          override fun getView(): View = container
          override fun getBackgroundColor(): Int = Color.TRANSPARENT
        }, this@WebEntranceDecorator.height)
      }
    } else {
      GLog.w(TAG, "attach web entrance failed, close time out of limit")
    }
  }

  private fun attachShowLiveEntrance(container: View) {
    // The view is built at most once, so a later successful load does not build or attach a second
    // entrance.
    if (showLiveRootView == null && ShowBannerWidget.instance.canShowLiveBannerWidget()) {
      // Layout: a full-size outer frame holds an inner contentWidth × contentHeight frame, aligned
      // to the end with a 15 dp right margin. The page container fills the inner frame, and a 10
      // dp close icon sits at its top-end corner.
      showLiveRootView = container.context.frameLayout {
        layoutParams = matchParentParams()
        frameLayout {
          container.layoutParams = matchParentParams()
          addView(container)
          val iconWidth = DensityUtil.dp2px(container.context, 10f).toInt()
          imageView {
            imageResource = R.drawable.show_live_web_entrance_close
            // Closing hides the view and latches isShowLiveClosed. It then reports the action and
            // records the close for this anchor in ShowBannerWidget.
            setOnClickListener {
              showLiveRootView?.visibility = View.GONE
              isShowLiveClosed = true
              // 上报用户操作
              ReportConfig.newBuilder("10020441")
                      .setGameId(roomContext?.gameId)
                      .setAnchorId(roomContext?.anchorId ?: 0)
                      .setProgramId(activityId)
                      .setExt2("2").report()
              ShowBannerWidget.instance.closeShowLive(roomContext?.anchorId ?: 0)
            }
          }.apply {
            layoutParams = FrameLayout.LayoutParams(iconWidth, iconWidth).apply {
              gravity = Gravity.END or Gravity.TOP
              topMargin = 1.5f.dp()
              rightMargin = 2f.dp()
            }
          }
        }.apply {
          layoutParams = FrameLayout.LayoutParams(contentWidth, contentHeight).apply {
            gravity = Gravity.END
            rightMargin = 15f.dp()
          }
        }
      }
      // Places the new view and adds it to the foreground view if space allows.
      updateShowLiveEntrance()
    }
  }

  /**
   * 计算web入口位置
   */
  private fun updateShowLiveEntrance() {
    // Returns early when the room layout is not a VideoRoomBaseLayout or there is not enough
    // space. The top padding puts the content just above the pendant, leaving contentBottomMargin
    // between them. The view is added at layer 4 only while it has no parent.
    val outerForegroundView = (decorators.getVideoModel()?.roomLayout() as? VideoRoomBaseLayout)?.outerForegroundView ?: return
    if (!checkCanShowWebEntrance(outerForegroundView)) {
      return
    }
    val giftBtnTopMargin = calculateShowLivePendantTopMargin(outerForegroundView.height) - contentHeight - contentBottomMargin
    showLiveRootView?.let {
      it.setPadding(0, giftBtnTopMargin, 0, 0)
      // 入口不可见时隐藏晒个场入口
      it.visibility = if (!isShowLiveEntranceVisible || isShowLiveClosed) View.GONE else View.VISIBLE
      if (it.parent == null) {
        outerForegroundView.addLayerView(it, 4, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
      }
    }
  }

  /**
   * Acts only when the height changed, the room is a show scene and the foreground view exists;
   * any other call hides the entrance. The first qualifying change with enough space starts the
   * fetch, and later ones only reposition.
   */
  override fun danmakuAreaChange(danmakuAreaHeight: Int) {
    val outerForegroundView = (decorators.getVideoModel()?.roomLayout() as? VideoRoomBaseLayout)?.outerForegroundView
    if (curDanmakuHeight != danmakuAreaHeight && videoRoomViewModel.isShowScene && outerForegroundView != null) {
      curDanmakuHeight = danmakuAreaHeight
      // 初始化或者更新入口位置
      if (checkCanShowWebEntrance(outerForegroundView) && !isDestroy) { // 初始化
        if (!hasInitWebEntrance) {
          hasInitWebEntrance = true
          initWebEntranceImpl(true)
        } else { // 更新
          updateShowLiveEntrance()
        }
      } else { // 不能展示入口，隐藏晒个场入口
        hideShowEntrance()
      }
    } else {
      hideShowEntrance()
    }

  }

  /**
   * 隐藏晒个场入口
   */
  private fun hideShowEntrance() {
    showLiveRootView?.visibility = View.GONE
  }

  /**
   * Does nothing outside the show scene. The visibility flag is stored so that later updates
   * respect it.
   */
  private fun showOrHideShowEntrance(isVisible: Boolean) {
    if (videoRoomViewModel.isShowScene) {
      isShowLiveEntranceVisible = isVisible
      if (isShowLiveEntranceVisible) {
        updateShowLiveEntrance()
      } else {
        hideShowEntrance()
      }
    }
  }

  /**
   * 能否展示晒个场入口
   */
  private fun checkCanShowWebEntrance(outerForegroundView: View): Boolean {
    val outerViewHeight = outerForegroundView.height
    return if (videoRoomViewModel.isVoiceScene) {
      outerViewHeight > 1544
    } else {
      val giftBtnTopMargin = curDanmakuHeight - showLivePendantHeight(outerViewHeight) - contentBottomMargin
      giftBtnTopMargin >= contentHeight
    }
  }

  override fun onStop() {
    super.onStop()
    subscription?.dispose()
  }

  /**
   * Forwards the pause to both the banner page and the opened page, when they exist.
   */
  override fun onPause() {
    super.onPause()
    hybridWidget?.let {
      it.builder?.onPause()
    }
    browserWidget?.let {
      it.builder?.onPause()
    }
  }

  /**
   * Forwards the resume to both the banner page and the opened page, when they exist.
   */
  override fun onResume() {
    super.onResume()
    hybridWidget?.let {
      it.builder?.onResume()
    }
    browserWidget?.let {
      it.builder?.onResume()
    }
  }

  /**
   * Destroys both pages and drops the references. It sets both flags, so danmakuAreaChange neither
   * starts a new fetch nor treats the room as live.
   */
  override fun destroyVideoRoom(isDestroyRoom: Boolean) {
    super.destroyVideoRoom(isDestroyRoom)
    hybridWidget?.builder?.onDestroy()
    hybridWidget = null
    browserWidget?.builder?.onDestroy()
    browserWidget = null
    isDestroy = true
    hasInitWebEntrance = true
  }


  /**
   * Reached only for the banner page, since only its builder registers this callback; attachment
   * starts here.
   */
  override fun loadSuccess(url: String?, view: IHybridView?) {
    GLog.i(TAG, "loadSuccess url : $url")
    hybridWidget?.builder?.mContainer?.let {
      attachWebEntrance(it)
    }
  }

  /**
   * Retries the banner page; once the limit is passed, further errors are only logged.
   */
  override fun loadError(url: String?, view: IHybridView?) {
    GLog.w(TAG, "loadError url : $url")
    if (retryTime <= MAX_RETRY_TIME) {
      hybridWidget?.builder?.reload()
      retryTime++
    }
  }

  override fun setWebViewPermitPullToRefresh(isPermited: Boolean) {

  }

  /**
   * Wraps the page in a bottom-aligned frame whose height comes from fetchWebDialogSize, or
   * MATCH_PARENT when that is null. It adds a 50×18 dp close button, reports the open with source
   * 2 (show scene) or 1, animates the height up over 200 ms and adds the frame at layer 37.
   */
  override fun openWebEntrance(url: String, isWeb: Boolean) {
    GLog.i(TAG, "openWebEntrance url : $url")
    val type = if (isWeb) 1 else 2
    decorators.getVideoModel()?.context?.let {
      if (browserWidget != null) return
      val isAllowWeex = type == 2
      val jsBundle = if (isAllowWeex) url else ""
      val urlString = if (isAllowWeex) "" else url
      browserWidget = BrowserWidget.createBuilder(it).setAllowWeex(isAllowWeex).setJsBundle(jsBundle)
              .setUrl(urlString).build()
      browserWidget?.builder?.let { builder ->
        builder.mContainer?.let {container ->
          val outerForegroundView = videoRoomViewModel.roomBaseLayout.outerForegroundView
          val frameLayout = FrameLayout(container.context)
          val webDialogHeight = videoRoomViewModel.state?.fetchWebDialogSize(false)?.second ?: ViewGroup.LayoutParams.MATCH_PARENT
          val containLayoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, webDialogHeight)
          containLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
          frameLayout.layoutParams = containLayoutParams
          container.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
          frameLayout.addView(container)
          val closeView = ImageView(frameLayout.context)
          closeView.setImageResource(R.drawable.close_folding_up)
          val closeViewWidth = DensityUtil.dp2px(closeView.context, 50f).toInt()
          val closeViewHeight = DensityUtil.dp2px(closeView.context, 18f).toInt()
          val closeViewParams = FrameLayout.LayoutParams(closeViewWidth, closeViewHeight)
          closeViewParams.gravity = Gravity.TOP or Gravity.RIGHT
          val margin = DensityUtil.dp2px(closeView.context, 10f).toInt()
          closeViewParams.rightMargin = margin
          closeViewParams.topMargin = margin
          closeView.layoutParams = closeViewParams
          val from = if (videoRoomViewModel.isShowScene) 2 else 1
          closeView.setOnClickListener {
            closeWebEntrance()
          }
          ReportConfig.newBuilder("10020442").setGameId(roomContext?.gameId).setAnchorId(roomContext?.anchorId
                  ?: 0).setExt2("$from").report()
          frameLayout.addView(closeView)
          // MATCH_PARENT is negative and cannot be animated, so in that case the foreground view's
          // current height is the end value.
          val animator = ValueAnimator.ofInt(0, if (webDialogHeight != ViewGroup.LayoutParams.MATCH_PARENT) webDialogHeight else outerForegroundView.height).setDuration(200)
          // 展开时逐步增加容器高度
          animator.addUpdateListener { animation ->
            frameLayout.layoutParams.height = animation.animatedValue as Int
            frameLayout.requestLayout()
          }
          animator.start()
          browserWidgetContainer = frameLayout
          outerForegroundView.addLayerView(frameLayout, 37)
        }
      }
    }

  }

  /**
   * Does nothing when no page is open. Otherwise it shrinks the frame from its current height to
   * 160 design units (230 px at 1.44) and removes it when the animation ends. It is also triggered
   * by orientation switches and pop-back.
   */
  override fun closeWebEntrance() {
    val screenWidth = DeviceInfoUtil.getDisplayWidth(BaseApplication.getApplicationContext())
    val closeHeight = (160 * (screenWidth / 750f)).toInt()
    browserWidgetContainer?.let {
      val animator = ValueAnimator.ofInt(it.height, closeHeight).setDuration(200)
      // 收起时逐步减小容器高度
      animator.addUpdateListener { animation ->
        it.layoutParams.height = animation.animatedValue as Int
        it.requestLayout()
      }
      animator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator?) {
          super.onAnimationEnd(animation)
          removeWebEntrance()
        }
      })
      animator?.start()
    }
  }

  /**
   * Clearing browserWidget here is what allows openWebEntrance to open a page again.
   */
  override fun removeWebEntrance() {
    val outerForegroundView = videoRoomViewModel.roomBaseLayout.outerForegroundView
    browserWidgetContainer?.let {
      outerForegroundView.removeView(it)
      browserWidget?.builder?.onDestroy()
      browserWidget = null
      browserWidgetContainer = null
    }
  }

  override fun setNeedIntercept(needIntercept: Boolean) {
  }

  override fun onSwitchOrientation(orientation: Int, realScreen: Boolean) {
    super.onSwitchOrientation(orientation, realScreen)
    closeWebEntrance()
  }

  override fun popBack(url: String) {
    closeWebEntrance()
  }

  override fun onPanelChange(oldPanel: Int, newPanel: Int, chatPanelHeight: Int) {
    super.onPanelChange(oldPanel, newPanel, chatPanelHeight)
    // Any non-zero panel hides the show-scene entrance.
    showOrHideShowEntrance(newPanel == 0) // 面板隐藏，显示晒个场入口
  }

  override fun onHideAllPanel() {
    super.onHideAllPanel()
    showOrHideShowEntrance(true)
  }

  /**
   * Passed only to the banner page's builder, making this decorator its swipe-back handler.
   */
  private val businessProxy: HybridUiUtils.HybridBusinessProxyAdapter = object : HybridUiUtils.HybridBusinessProxyAdapter() {
    override fun getSwipeBackImpl(): HybridUiUtils.HybridSwipeBackInterface {
      return this@WebEntranceDecorator
    }
  }
}
