/*
 * Defines how a login content view, its presenter and a reporting sub-presenter connect. The view
 * and the presenter hold nullable references to each other, and both may hold a reporting
 * presenter. That reporting presenter receives the same click and checkbox events as the
 * presenter, plus success and dialog events.
 */
package com.tencent.jaltalor.presentation.widget.login

import android.app.Activity
import android.view.View

import com.tencent.jaltalor.data.model.login.LoginDialogInfo

import java.util.HashMap

interface ILoginContract {

    interface LoginContentView {
        val ctx: Activity

        var presenter: Presenter?

        var rootView: View?

        var viewInitdListener: ((View) -> Unit)?

        var loginReportPresenter: ReportSubPresenter?

        fun initView(loginDialogInfo: LoginDialogInfo)

        fun onLoginFail()

        fun destroy()
    }

    interface Presenter {

        var ctx: Activity?

        var contentView: LoginContentView?

        var loginReportPresenter: ReportSubPresenter?


        fun onClickLoginWeChat()

        fun onClickLoginQQ()

        fun onCheckedChanged(checked:Boolean)

        fun destroy()

        /**
         * Takes a mutable HashMap of extra string values; ReportSubPresenter exposes the same map
         * type as extDataMap.
         */
        fun preLoadData(extMap: HashMap<String, String>)
    }

    interface ReportSubPresenter {

        var extDataMap: HashMap<String, String>

        fun onClickUserPrivacyProtocol()

        fun onClickUserPrivilege()

        fun onClickLoginWeChat()

        fun onClickLoginQQ()

        fun onCheckedChanged(checked:Boolean)

        fun onLoginSuccess()

        fun showDialog()

        fun showConfirmProtocolDialog()

        fun destroy()
    }

}
