/*
 * Drives a login dialog. It builds the dialog's display info from an extension map and hands it to
 * the content view. It sends QQ and WeChat login clicks to their agents and passes each event on
 * to the optional report presenter. The activity held in ctx gates both login paths, and destroy
 * clears it along with the subscriptions, so login clicks after destroy return early.
 */
package com.tencent.jaltalor.presentation.widget.login

import android.app.Activity
import android.widget.Toast
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.SubscriptionEvictor
import com.tencent.jaltalor.data.model.login.LoginDialogInfo
import com.tencent.jaltalor.data.model.wallet.GlobalImageConfig
import com.tencent.jaltalor.helper.account.QQLoginAgent
import com.tencent.jaltalor.helper.account.WXLoginAgent
import com.tencent.jaltalor.helper.util.SharedUtil
import com.tencent.jaltalor.helper.util.VersionUtil
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.wxapi.WeiXinManager
import io.reactivex.disposables.CompositeDisposable

class LoginPresenter(override var contentView: ILoginContract.LoginContentView? = null,
                     override var ctx: Activity? = null,
                     override var loginReportPresenter: ILoginContract.ReportSubPresenter? = null)
  : ILoginContract.Presenter {
  companion object {
    const val TAG = "LoginPresenter"
  }

  /** 登录成功后是否重新刷新页面数据 */
  var loginWithoutRefreshLocalData: Boolean = false
  /**
   * Created on first access and registered with SubscriptionEvictor at that moment, so if nothing
   * used it before, destroy creates and registers an empty one just to clear it.
   */
  val compositeDisposable: CompositeDisposable by lazy {
    CompositeDisposable().apply {
      SubscriptionEvictor.getInstance().register2Evictor(this)
    }
  }

  /**
   * Binds itself to the content view only if that view has no presenter yet, so a view that
   * already has one keeps it.
   */
  init {
    contentView?.apply {
      if (presenter == null) {
        presenter = this@LoginPresenter
      }
    }
  }

  /**
   * Passes a null image config, so the dialog info comes only from extMap and bundled resources.
   */
  override fun preLoadData(extMap: HashMap<String, String>) {
    handleData(null, extMap)
  }

  private fun handleData(globalImageConfig: GlobalImageConfig?, extMap: HashMap<String, String>) {
    GLog.i(TAG, "---handleData---globalImageConfig: $globalImageConfig, extMap: $extMap")
    val loginDialogInfo = LoginDialogInfo().apply {
      try {
        val sceneTypeLogin = extMap["scene_type_login"]
        sceneTypeLogin?.toInt()
      } catch (ex: Exception) {
        GLog.e(TAG, "error: ${ex.message}")
      }
    }
    // Only the exact string "true" sets this; a missing key or another value such as "TRUE" leaves
    // it false, and the result goes to both login agents.
    this.loginWithoutRefreshLocalData = extMap["fake_login"] == "true"
    loginDialogInfo.headerImgUrl = "res://com.tencent.jaltalor/${R.drawable.login_ic}"

    // The show event is reported before the view is initialised with the info.
    loginReportPresenter?.showDialog()
    contentView?.initView(loginDialogInfo)
  }

  override fun destroy() {
    compositeDisposable.clear()
    ctx = null
  }

  override fun onClickLoginQQ() {
    GLog.i(TAG, "click to login qq.")
    // Returns before the click report when ctx is null, so no QQ click is reported after destroy.
    QQLoginAgent.getInstance().login(ctx ?: return, loginWithoutRefreshLocalData)
    loginReportPresenter?.onClickLoginQQ()
  }

  override fun onClickLoginWeChat() {
    GLog.i(TAG, "click to login wechat.")
    ctx?.let {
      // If WeChat isn't installed, a toast is shown with the application context instead of ctx,
      // and the click is still reported below.
      if (WeiXinManager.getInstance(it).isInstalledWX) {
        WXLoginAgent().login(loginWithoutRefreshLocalData)
      } else {
        GLog.e("LoginDialogView", "not install wechat")
        QQToast.makeText(BaseApplication.getBaseApplication().application, R.string.login_weixin_not_install,
          Toast.LENGTH_SHORT).show()
      }

      loginReportPresenter?.onClickLoginWeChat()
    } ?: return
  }

  override fun onCheckedChanged(checked: Boolean) {
    // The key includes the current version code, so the stored choice is kept per app version and
    // a newer version reads a different key.
    SharedUtil.putSharedBoolean(false, "user.protocol." + VersionUtil.getVersionCode(), checked)
  }
}
