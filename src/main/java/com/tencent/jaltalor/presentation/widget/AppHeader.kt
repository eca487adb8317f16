/*
 * Horizontal top-bar view showing the user avatar, a search box with a fading hot-word hint, task
 * and message icons with a red dot, and an optional second-floor icon. Construction inflates the
 * binding and then runs init, which draws the avatar and subscribes to RxBus events for avatar
 * changes, hint switches, message counts and login results. Those subscriptions share one
 * container bound to the hosting Activity. Task and message taps either start login or verify the
 * session with LoginAuth before opening a page. Host code recolours the bar through
 * shallowBgSetting, deepBgSetting or updateStyle.
 */
package com.tencent.jaltalor.presentation.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.LightingColorFilter
import android.graphics.PointF
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.facebook.common.util.UriUtil
import com.facebook.drawee.generic.RoundingParams
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.account.AccountManager
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.component.utils.extensions.dp2pxInt
import com.tencent.jaltalor.data.entity.RedDotMessage
import com.tencent.jaltalor.data.repository.AccountRepositoryImpl
import com.tencent.jaltalor.databinding.AppHeaderLayoutBinding
import com.tencent.jaltalor.domain.interactor.account.LoginAuth
import com.tencent.jaltalor.domain.interactor.search.GetSearchHotWordList
import com.tencent.jaltalor.helper.resmgr.impl.QGCompositeDisposable
import com.tencent.jaltalor.helper.rxevent.LoginEvent
import com.tencent.jaltalor.helper.rxevent.MsgCountEvent
import com.tencent.jaltalor.helper.rxevent.SwitchSearchWordEvent
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.FrescoImageUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.setImgUrlStr
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.kotlin.extensions.linearGradientRGBColor
import com.tencent.jaltalor.presentation.activity.BrowserActivity
import com.tencent.jaltalor.presentation.activity.MainActivity
import com.tencent.jaltalor.presentation.activity.SearchActivity
import com.tencent.jaltalor.presentation.activity.personal.MessageActivity
import com.tencent.jaltalor.presentation.viewmodels.personal.ProfileEditViewModel
import com.tencent.jaltalor.reddot.RedDotManager
import com.tencent.jaltalor.reddot.RedDotUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class AppHeader : LinearLayout {

  /**
   * The CHECK_LOGIN_STATUS codes pick the page opened after a successful session check, and the
   * BG_STATE values are written to bgState by the two background setters.
   */
  companion object {
    const val TAG = "AppHeader"

    const val CHECK_LOGIN_STATUS_TASK = 1
    const val CHECK_LOGIN_STATUS_MESSAGE = 2

    const val DURATION_WORD_HOT_SEARCH = 500L
    const val BG_STATE_SHALLOW = 1
    const val BG_STATE_DARK = 2
  }

  private val avartarSize = context.dp2pxInt(30f)
  private val taskIconSize = context.dp2pxInt(24f)
  private val messageIconSize = context.dp2pxInt(24f)
  /**
   * Fresco focus point at horizontal centre and bottom edge, applied to the second-floor image in
   * loadSecondFloorIcon.
   */
  private val focusPoint = PointF(0.5F, 1.0F)
  /**
   * Inflated with attachToRoot true, so the layout's views become children of this LinearLayout.
   */
  internal val mBinding: AppHeaderLayoutBinding =
      DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.app_header_layout, this, true)
  /**
   * Holds the event subscriptions made in init. The cast means the view must be created with an
   * Activity context, or construction throws ClassCastException.
   */
  private val mSubscriptions: QGCompositeDisposable = QGCompositeDisposable.autoClearInstance(context as Activity)

  /**
   * The last scheme chosen by shallowBgSetting or deepBgSetting. updateStyle leaves it unchanged.
   */
  private var bgState: Int = BG_STATE_SHALLOW
  /**
   * Set when a message tap starts login while logged out. The next LoginEvent or stream error
   * clears it, and MessageActivity opens only on a successful login while it is set.
   */
  private var loginTriggerByMessage: Boolean = false

  /**
   * Created on the first loadSearchHint call that has a non-empty hint. Each start fades the hint
   * from transparent to opaque over 500 ms.
   */
  private val hintAlphaAnimator: ObjectAnimator by lazy {
    ObjectAnimator.ofFloat(mBinding.searchHint, "alpha", 0f, 1f).apply { duration = DURATION_WORD_HOT_SEARCH }
  }

  /**
   * Every constructor runs init() after the superclass call. Property initialisers run before the
   * constructor body, so mBinding and mSubscriptions already exist when init() uses them.
   */
  constructor(context: Context) : super(context) {
    init()
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    init()
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    init()
  }

  /**
   * initAvatar runs before the subscriptions, so the first avatar reflects the login state at
   * construction. Later changes arrive through the events.
   */
  private fun init() {
    orientation = LinearLayout.HORIZONTAL
    initAvatar()
    initRxEvent()
    loadSearchHint()
    initRedDot()
    initLoginEvent()
    initClickEvent()
  }

  /**
   * When logged in, the avatar is cropped to a circle and shows the profile face URL. When logged
   * out, rounding is removed and a bundled default icon is loaded as a resource URI. The task icon
   * is reloaded on every call, including calls made from login events.
   */
  private fun initAvatar() {
    if (AccountUtil.isLogin()) {
      mBinding.avatar.hierarchy.roundingParams = RoundingParams.asCircle()
      setImgUrlStr(mBinding.avatar, AccountUtil.getUserProfile().defaultFaceUrl)
    } else {
      mBinding.avatar.hierarchy.roundingParams = null
      setImgUrlStr(mBinding.avatar, UriUtil.getUriForResourceId(R.drawable.app_header_default_icon_with_anim).toString())
    }
    setImgUrlStr(mBinding.taskIcon, FrescoImageUtil.getResUrl(R.drawable.task_webp_icon))
  }

  private fun initRxEvent() {
    mSubscriptions.add(RxBus.getInstance().toObservable(ProfileEditViewModel.ChangeAvatar::class.java).subscribe(
        Consumer { _ ->
          mBinding.avatar.hierarchy.roundingParams = RoundingParams.asCircle()
          setImgUrlStr(mBinding.avatar, AccountUtil.getUserProfile().defaultFaceUrl)
        },
        Consumer { e ->
          GLog.e(TAG, "ProfileEditViewModel.ChangeAvatar exception:$e")
        }
    ))

    // Each SwitchSearchWordEvent reloads the hint on the main thread, which restarts the fade.
    mSubscriptions.add(RxBus.getInstance().toObservable(SwitchSearchWordEvent::class.java)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(Consumer { _ -> loadSearchHint() }, Consumer { e -> GLog.e(TAG, "GetSearchHotWords.PreloadSucc exception:$e") })
    )

    // Turns a message count into a local red-dot message. Its path id is the one initRedDot binds
    // to messageIconRedDot, so the count shows on the message icon's dot.
    mSubscriptions.add(RxBus.getInstance().toObservable(MsgCountEvent::class.java).subscribe(
      Consumer { msgCount ->
        val redDotMsg = RedDotMessage("ID_ME_MESSAGE_BY_LOCAL", AccountUtil.getUid())
        redDotMsg.showStyle = 2
        redDotMsg.setShowNum(msgCount.count)
        RedDotManager.getInstance().addRedDotMessageLink(arrayListOf(redDotMsg))
      },
      Consumer { e -> GLog.e(TAG, "MsgCountEvent exception:$e") }
    ))
  }

  /**
   * Reads the shared current hint. An empty hint leaves the old text and alpha untouched.
   */
  private fun loadSearchHint() {
    val hotSearchHint = GetSearchHotWordList.mCurrentHotSearchHint
    if (hotSearchHint.isNotEmpty()) {
      // Alpha is zeroed before the text changes, so the new word fades in instead of appearing at
      // full opacity.
      mBinding.searchHint.alpha = 0f
      GLog.i(TAG, "Current searchHint: ${mBinding.searchHint.hashCode()}, Current hot search word: $hotSearchHint")
      mBinding.searchHint.text = hotSearchHint
      hintAlphaAnimator.start()
    }
  }

  private fun initRedDot() {
    mBinding.messageIconRedDot.setLocationType(-1)
    // The adjustment callback is attached to mIsShown, so it runs each time the dot's shown state
    // changes.
    RedDotUtils.getCommonVisualAdjustment(mBinding.messageIconRedDot).apply {
      mBinding.messageIconRedDot.mIsShown.addOnPropertyChangedCallback(this)
    }
    mBinding.messageIconRedDot.setPathId("ID_ME_MESSAGE_BY_LOCAL")
  }

  /**
   * The avatar is redrawn on a successful login and on logout. A failed login leaves the avatar as
   * it is.
   */
  private fun initLoginEvent() {
    mSubscriptions.add(RxBus.getInstance().toObservable(LoginEvent::class.java)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(Consumer { event ->
          if (TextUtils.equals(LoginEvent.EVENT_TYPE_LOGIN, event.eventType) && event.loginSucc()) {
            initAvatar()
            if (loginTriggerByMessage) MessageActivity.launch(context)
          } else if (TextUtils.equals(LoginEvent.EVENT_TYPE_LOGOUT, event.eventType)) {
            initAvatar()
          }
          // Cleared after every event, so a later unrelated login does not open the message page.
          loginTriggerByMessage = false
        }, Consumer { e ->
          GLog.e(TAG, "initLoginEvent exception:$e")
          // Also cleared on a stream error, so a stale flag cannot outlive a broken login flow.
          loginTriggerByMessage = false
        }))
  }

  private fun initClickEvent() {
    // Clears the ID_FRAME_ME red dot, opens the main drawer and reports the tap.
    mBinding.avatar.setOnClickListener {
      RedDotManager.getInstance().clickRedDot("ID_FRAME_ME")
      MainActivity.openDrawer(it.context)
      report("10010109")
    }
    mBinding.searchLayout.setOnClickListener {
      // Passes the current hot search word, which is read from a separate field from the hint text
      // shown in the box.
      val searchWord = GetSearchHotWordList.mCurrentHotSearchWord
      SearchActivity.launch(context, searchWord)
      report("10010108")
    }
    // When logged out, this only starts login. Unlike the message icon, no flag is set, so the
    // task page does not open after login completes.
    mBinding.taskIcon.setOnClickListener { _ ->
      if (!AccountUtil.isLogin()) {
        AccountUtil.loginAction(context)
      } else {
        checkLoginStatus(CHECK_LOGIN_STATUS_TASK)
      }
    }
    mBinding.messageIcon.setOnClickListener {
      if (!AccountUtil.isLogin()) {
        loginTriggerByMessage = true
        AccountUtil.loginAction(context)
      } else {
        checkLoginStatus(CHECK_LOGIN_STATUS_MESSAGE)
      }
      // Reported on every tap, logged in or not, with the number currently on the message dot.
      ReportConfig.newBuilder("10010111").setExt1("${mBinding.messageIconRedDot.number}").report()
    }

    // The second-floor icon tap only posts an event, and other code reacts to it.
    mBinding.flowIcon.setOnClickListener(SecondFloorClickHandler)
  }

  private fun report(operId: String) {
    ReportConfig.newBuilder(operId).report()
  }

  /**
   * Light scheme: dark-variant resources, with colour filters cleared so both icons show their own
   * colours.
   */
  fun shallowBgSetting() {
    bgState = BG_STATE_SHALLOW
    mBinding.searchLayout.background = context.resources.getDrawable(R.drawable.app_header_search_bg_black)
    mBinding.searchHint.setTextColor(context.resources.getColor(R.color.second_level_text_color))
    mBinding.searchIcon.setImageResource((R.drawable.app_header_search_black))
    setImgUrlStr(mBinding.messageIcon, FrescoImageUtil.getResUrl(R.drawable.app_header_message_black))
    mBinding.searchIcon.colorFilter = null
    mBinding.messageIcon.colorFilter = null
  }

  fun deepBgSetting() {
    bgState = BG_STATE_DARK
    mBinding.searchLayout.background = context.resources.getDrawable(R.drawable.app_header_search_bg_white)
    mBinding.searchHint.setTextColor(context.resources.getColor(R.color.color_black_60))
    mBinding.searchIcon.setImageResource(R.drawable.app_header_search_white)
    setImgUrlStr(mBinding.messageIcon, FrescoImageUtil.getResUrl(R.drawable.app_header_message_white))
    // A multiply of 0 plus an add of white sets every pixel's RGB to white. LightingColorFilter
    // leaves alpha alone, so the icon shape is kept.
    mBinding.searchIcon.colorFilter = LightingColorFilter(0x00000000, 0xFFFFFFFF.toInt())
    mBinding.messageIcon.colorFilter = LightingColorFilter(0x00000000, 0xFFFFFFFF.toInt())
  }


  /**
   * Icon colour blends 0xFFFFFF toward 0x000000 by factor and is applied with the same multiply-0,
   * add-colour filter as deepBgSetting. For example, factor 0 gives white icons.
   */
  fun updateStyle(factor: Float) {
    val gradientRGB = 0xFFFFFF.linearGradientRGBColor(factor, 0x000000)
    mBinding.searchIcon.colorFilter = LightingColorFilter(0x00000000, gradientRGB)
    mBinding.messageIcon.colorFilter = LightingColorFilter(0x00000000, gradientRGB)
    // At 0.75 and above, the box takes the shallow scheme's background and text colour. Below
    // 0.75, for example at 0.5, it takes the deep scheme's white background and color_black_60
    // text. bgState is not touched.
    if (factor >= 0.75f) {
      mBinding.searchLayout.background = context.resources.getDrawable(R.drawable.app_header_search_bg_black)
      mBinding.searchHint.setTextColor(context.resources.getColor(R.color.second_level_text_color))
    } else {
      mBinding.searchLayout.background = context.resources.getDrawable(R.drawable.app_header_search_bg_white)
      mBinding.searchHint.setTextColor(context.resources.getColor(R.color.color_black_60))
    }
  }

  fun onResume() {
    GLog.i(TAG, "${hashCode()}---onResume---")
  }

  fun onStart() {
    GLog.i(TAG, "${hashCode()}---onStart---")
  }

  fun onStop() {

  }

  private fun clearAnimator(animator: Animator) {
    animator.cancel()
    animator.removeAllListeners()
  }

  /**
   * An empty url is ignored and leaves hasSecondFloor as it was. A non-empty url sets the flag to
   * true and loads the image with the bottom-centre focus point.
   */
  fun loadSecondFloorIcon(url: String) {
    GLog.v(TAG, "setSecondFloorIcon : url = $url")
    if (!Checker.isEmpty(url)) {
      mBinding.hasSecondFloor = true
      mBinding.flowIcon.setImageURI(url)
      mBinding.flowIcon.hierarchy.setActualImageFocusPoint(focusPoint)
    }
  }

  fun showSecondFloorIcon(visible: Boolean) {
    GLog.v(TAG, "showSecondFloorIcon : visiblerl = $visible")
    // Writes the binding only when the value changes. This does not check whether an icon URL was
    // ever loaded.
    if (mBinding.hasSecondFloor == visible) {
      return
    }
    mBinding.hasSecondFloor = visible
  }

  /**
   * Returns silently when there is no account. Otherwise LoginAuth checks the session, and errors
   * go to AccountErrorHandler, which acts only on WnsBusinessException.
   */
  private fun checkLoginStatus(checkCode: Int) {
    val account = AccountManager.getInstance().account ?: return
    LoginAuth(AccountRepositoryImpl.getInstance(), account).execute().subscribe(
        Consumer { value ->
          if (value != null) {
            GLog.i(TAG, "checkLoginStatus success")
            // After a successful check, checkCode picks the page: the task code opens the "task"
            // Weex page and reports, and the message code opens MessageActivity.
            if (checkCode == CHECK_LOGIN_STATUS_TASK) {
              val config = WebViewHelper.getInstance().getWeexConfigByType("task")
              BrowserActivity.startWeex(context, config, "task")
              report("100023020011")
            } else if (checkCode == CHECK_LOGIN_STATUS_MESSAGE) {
              MessageActivity.launch(context)
            }
          } else {
            // A null result only logs a warning, and no page is opened.
            GLog.w(TAG, "checkLoginStatus fail account is null")
          }
        }, AccountErrorHandler
    )
  }

}
