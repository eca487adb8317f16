/*
 * Configures a BrowserFragment page for one anchor id. makeArguments stores the id, and anchorId
 * reads it back (0 if there are no arguments or no key). getPattern pairs that id with the
 * "{anchorid}" token, and postHandle adds def_tag=3 to the URL it receives. The other overrides
 * return fixed values to the base class, send back presses to the hosting VideoMaskActivity and
 * keep the page background transparent. The host drives the page through onActive and onDeactive.
 */
package com.tencent.jaltalor.presentation.widget.video.mask

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.presentation.activity.VideoMaskActivity
import com.tencent.jaltalor.presentation.fragment.main.BrowserFragment
import java.util.ArrayList

/**
 * 滑动显示的主播信息 Fragment
 */
class SlideAnchorFragment : BrowserFragment() {

  companion object {
    private const val TAG = "SlideAnchorFragment"

    const val FRAG_TAG = "slide_anchor"

    const val ARG_ANCHOR_ID = "anchor_id"

    /**
     * Pass the result to setArguments before the fragment is shown; a fragment created without it
     * reports anchorId 0.
     */
    fun makeArguments(anchorId: Long): Bundle {
      return Bundle().apply {
        putLong(ARG_ANCHOR_ID, anchorId)
      }
    }
  }

  /**
   * 获取主播ID
   */
  val anchorId: Long
    get() = arguments?.getLong(ARG_ANCHOR_ID) ?: 0L

  override fun postHandle(url: String): String {
    return StringBuilder(url).apply {
      // A "?" anywhere in the URL means a query exists, so the tag joins with "&": "page" becomes
      // "page?def_tag=3" and "page?a=1" becomes "page?a=1&def_tag=3".
      if (url.contains("?")) {
        append("&")
      } else {
        append("?")
      }
      append("def_tag=3")
    }.toString()
  }

  override fun getUrlType(): String {
    return "club_anchorcard"
  }

  override fun getTitleParams(): Bundle {
    return Bundle().apply {
      putBoolean("title_bar", true)
      putBoolean("title_trans", true)
    }
  }

  /**
   * 仅在未 detach 时设置右边 title 按钮
   */
  override fun setRightButton(callback: String?, text: String?, color: String?,
                              isHidden: Boolean?, iconID: Int,
                              cornerID: Int, iconUrl: String,
                              onClickListener: View.OnClickListener?) {
    if (!isDetached) {
      super.setRightButton(callback, text, color, isHidden, iconID, cornerID, iconUrl, onClickListener)
    }
  }

  override fun setNeedIntercept(needIntercept: Boolean) {
    // do nothing , this URL do not need intercept
  }

  override fun getPattern(): ArrayList<WebViewHelper.MatcherPattern>? {
    return ArrayList<WebViewHelper.MatcherPattern>().also {
      // The id goes in as decimal text, so missing arguments give "0".
      it.add(WebViewHelper.MatcherPattern("{anchorid}", anchorId.toString()))
    }
  }

  override fun getReportType(): Int {
    return 1
  }

  override fun getCustomTag(): String {
    return TAG
  }

  /**
   * The cast throws if the host is another activity type; a null activity skips the call.
   */
  override fun popBack(url: String?) {
    // 处理返回
    (activity as VideoMaskActivity?)?.doBackEvent()
  }

  override fun getAnnounceID(): Int {
    return 42
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // 设置透明背景
    setBackgroundColor(Color.TRANSPARENT)
  }

  /**
   * True whenever the fragment is not hidden.
   */
  override fun isInVisible(): Boolean {
    return !isHidden
  }

  /**
   * Forwards to builder.onResume; onDeactive is its counterpart and forwards to onPause.
   */
  fun onActive() {
    builder.onResume()
  }

  fun onDeactive() {
    builder.onPause()
  }

}
