/*
 * Sends analytics events for the login dialog through ReportConfig builders, with one event id per
 * user action. The dialog-show and login-success events copy source_from, ext_18, aid and vid from
 * extDataMap when they are present, so the map must be filled before those calls. destroy also
 * reads the map to decide whether to reset a home-page dialog flag.
 */
package com.tencent.jaltalor.presentation.widget.login

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.dialog.HomePageDlgManager
import com.tencent.jaltalor.helper.util.ReportConfig

class LoginReportPresenter : ILoginContract.ReportSubPresenter {
  companion object {
    const val TAG = "LoginReportPresenter"
  }

  /**
   * Keys read here are source_from, ext_18, aid, vid and scene_type_login, and missing or empty
   * values are left out of the report.
   */
  override var extDataMap: HashMap<String, String> = HashMap()

  /**
   * 登录成功
   */
  override fun onLoginSuccess() {
    ReportConfig.newBuilder("400051")
      .apply {
        // source_from is sent as the event's content field.
        if (!extDataMap["source_from"].isNullOrEmpty()) {
          setContent(extDataMap["source_from"])
        }
        if (!extDataMap["ext_18"].isNullOrEmpty()) {
          setExt18(extDataMap["ext_18"])
        }
        if (!extDataMap["aid"].isNullOrEmpty()) {
          setAnchorId(extDataMap["aid"])
        }
        if (!extDataMap["vid"].isNullOrEmpty()) {
          setVideoId(extDataMap["vid"])
        }
      }.report()
  }

  override fun destroy() {
    val sourceFrom = extDataMap["source_from"] ?: ""
    val sceneTypeLogin = extDataMap["scene_type_login"] ?: ""

    // Matches only when source_from is "3" and scene_type_login is "7", the home page manager
    // code. The comparison is on strings, so "03" fails, and missing keys become "" and never
    // match.
    if (3.toString() == sourceFrom &&
      SceneTypeLogin.SCENE_TYPE_HOME_PAGE_MANAGER.sceneTypeLogin.toString() == sceneTypeLogin) {
      GLog.i(TAG, "destroy# reset switch flag")
      // Sets the home-page flag back to true before the close event is reported.
      HomePageDlgManager.switchFlag.set(true)
    }
    // Reported on every destroy, whichever way the check above went.
    ReportConfig.newBuilder("300021020081").report()
  }

  override fun showDialog() {
    ReportConfig.newBuilder("300021010011")
      .apply {
        if (!extDataMap["source_from"].isNullOrEmpty()) {
          setContent(extDataMap["source_from"])
        }

        if (!extDataMap["ext_18"].isNullOrEmpty()) {
          setExt18(extDataMap["ext_18"])
        }

        if (!extDataMap["aid"].isNullOrEmpty()) {
          setAnchorId(extDataMap["aid"])
        }

        if (!extDataMap["vid"].isNullOrEmpty()) {
          setVideoId(extDataMap["vid"])
        }
      }
      .report()
  }

  override fun showConfirmProtocolDialog() {
    ReportConfig.newBuilder("300021010091").report()
  }

  override fun onClickUserPrivilege() {
    ReportConfig.newBuilder("300021020041")
      .report()
  }

  override fun onClickUserPrivacyProtocol() {
    ReportConfig.newBuilder(
      "300021020051")
      .report()
  }

  override fun onClickLoginQQ() {
    // QQ sends position "1" and WeChat sends "2", each under its own event id.
    ReportConfig.newBuilder("300021020061")
      .setPosition("1").report()
  }

  override fun onClickLoginWeChat() {
    ReportConfig.newBuilder("300021020071").setPosition("2")
      .report()
  }

  override fun onCheckedChanged(checked: Boolean) {
    if (checked) {
      ReportConfig.newBuilder("300021020021").report()
    } else {
      ReportConfig.newBuilder("300021020031").report()
    }
  }
}
