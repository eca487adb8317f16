/*
 * Runs the login dialog. The LoginDialogView and the LoginPresenter are built lazily around a
 * shared LoginReportPresenter, and intent extras are merged into the ext_data map that both
 * presenters receive. The window is sized once the view reports its root through invoke. The login
 * outcome arrives in onLoginFinished: a success returns a result, notifies the home screen widgets
 * by broadcast and may open a jump URL, while a failure resets the view. finish and the back key
 * return RESULT_OK whenever the account is not logged in, and the needCheckMonitor flag set during
 * onCreate is acted on in onStop.
 */
package com.tencent.jaltalor.presentation.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import com.quavaria.meta.ClassMetaLists
import com.tencent.hybrid.utils.DisplayUtil
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.data.model.account.UserProfile
import com.tencent.jaltalor.helper.account.LoginCallback
import com.tencent.jaltalor.helper.account.LoginResultCode
import com.tencent.jaltalor.helper.dialog.HomePageDlgManager
import com.tencent.jaltalor.helper.rxevent.LoginEvent
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.DialogUtil
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.presentation.widget.login.LoginDialogView
import com.tencent.jaltalor.presentation.widget.login.LoginPresenter
import com.tencent.jaltalor.presentation.widget.login.LoginReportPresenter
import com.tencent.jaltalor.presentation.widget.login.SceneTypeLogin
import com.tencent.jaltalor.widget.anchor.provider.AnchorWidgetBigProvider
import com.tencent.jaltalor.widget.anchor.provider.AnchorWidgetMediumProvider
import com.tencent.jaltalor.widget.anchor.provider.AnchorWidgetSmallProvider

@ClassMetaLists(
    tags = ["login"],
    main = "登录页面",
    requires = ["{\"scene_type_login\":\"int\"," +
            "\"source_from\":\"int\"," +
            "\"fake_login\":\"boolean\"," +
            "\"aid\":\"long\"," +
            "\"vid\":\"string\"," +
            "\"ext_18\":\"string\"}"]
)
@SuppressLint("HardcodedStringDetector")
class LoginDialogActivity : BaseActivity(), LoginCallback, (View) -> Unit {
    /**
     * One report presenter is shared by the view and the login presenter, and it also holds the
     * ext data map that onCreate assigns.
     */
    private val loginReportPresenter: LoginReportPresenter by lazy { LoginReportPresenter() }
    /**
     * Passing this activity as viewInitdListener is why the class implements (View) -> Unit: the
     * view hands its root to invoke, which installs it as the content.
     */
    val contentView: LoginDialogView by lazy { LoginDialogView(this, viewInitdListener = this@LoginDialogActivity, loginReportPresenter = loginReportPresenter) }
    /**
     * Building the presenter also builds contentView, because the view is passed in; onCreate
     * triggers both through preLoadData.
     */
    val presenter: LoginPresenter by lazy { LoginPresenter(contentView, this, loginReportPresenter) }

    companion object {

        const val TAG = "LoginDialogActivity"

        /**
         * Tells the home screen widgets about the login state.
         */
        @JvmStatic
        fun handleWidgetUpdate(loginResult: Boolean, packageName: String, context: Context) {
            // From O on, API 26 included, the explicit branch is taken. On the newer path each
            // widget provider gets its own explicit broadcast because manifest receivers no longer
            // get implicit ones. All broadcasts use the package name as their category.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val bigWidgetIntent = Intent("com.tencent.jaltalor.action.LOGIN_UPDATE_WIDGET")
                bigWidgetIntent.addCategory(packageName)
                bigWidgetIntent.putExtra("isLogin", loginResult)
                bigWidgetIntent.component = ComponentName(context, AnchorWidgetBigProvider::class.java)
                context.sendBroadcast(bigWidgetIntent)

                val mediumWidgetIntent = Intent("com.tencent.jaltalor.action.LOGIN_UPDATE_WIDGET")
                mediumWidgetIntent.addCategory(packageName)
                mediumWidgetIntent.putExtra("isLogin", loginResult)
                mediumWidgetIntent.component = ComponentName(context, AnchorWidgetMediumProvider::class.java)
                context.sendBroadcast(mediumWidgetIntent)

                val smallWidgetIntent = Intent("com.tencent.jaltalor.action.LOGIN_UPDATE_WIDGET")
                smallWidgetIntent.addCategory(packageName)
                smallWidgetIntent.putExtra("isLogin", loginResult)
                smallWidgetIntent.component = ComponentName(context, AnchorWidgetSmallProvider::class.java)
                context.sendBroadcast(smallWidgetIntent)
            } else {
                val intent = Intent("com.tencent.jaltalor.action.LOGIN_UPDATE_WIDGET")
                intent.addCategory(packageName)
                intent.putExtra("isLogin", loginResult)
                context.sendBroadcast(intent)
            }
        }
    }

    /**
     * Called when the view reports its root, after which the window is resized so the dialog is
     * 290 dp wide, converted to pixels for the current density, and only as tall as its content.
     */
    override fun invoke(rootView: View) {
        GLog.i(TAG, "rootview has been inited.")
        setContentView(rootView)

        val lp: WindowManager.LayoutParams = window.attributes
        lp.let {
            it.width = DisplayUtil.dip2px(BaseApplication.getApplicationContext(), 290f)
            it.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        // Reassigning window.attributes is what applies the new width and height; changing lp
        // alone does not resize the window.
        window.attributes = lp
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent

        // An absent ext_data extra, or one that is not a HashMap, falls back to a new empty map.
        val extDataMap = intent.getSerializableExtra("ext_data") as? HashMap<String, String> ?: HashMap()

        // The merge has to happen before the map reaches the report presenter and preLoadData, so
        // that both see the filled-in keys.
        refactorExtData(intent, extDataMap)
        loginReportPresenter.extDataMap = extDataMap
        presenter.preLoadData(extDataMap)
        addLoginCallback(this)
        // checkMonitor runs after refactorExtData, so a source_from given only as an intent int
        // extra also counts.
        checkMonitor(extDataMap)
    }

    /**
     * Marks the login dialog for show tracking when opened from source 3 while its dialog state is 1.
     */
    private fun checkMonitor(extDataMap: HashMap<String, String>) {
        needCheckMonitor = false
        // Null and empty both fail the first test; for example, source_from "3" with
        // stateDlg["log_in_dialog"] equal to 1 sets the flag, while "03" or a state of 2 leaves it
        // false.
        if (!extDataMap["source_from"].isNullOrEmpty()
                && 3.toString() == extDataMap["source_from"]) {
            val stateDlg = HomePageDlgManager.stateDlg["log_in_dialog"]
            if (stateDlg != null && stateDlg == 1) {
                needCheckMonitor = true
            }
        }
    }

    /**
     * Fills entries missing from the ext data map with the matching intent extras.
     */
    private fun refactorExtData(intent: Intent, extDataMap: HashMap<String, String>) {
        // For example, an empty map and an intent with aid 0, vid "x" and no other extras ends
        // with scene_type_login, vid "x" and source_from "0", but no aid key.
        GLog.i(TAG, "refactorExtData---extDataMap: $extDataMap")
        val sceneType = extDataMap["scene_type_login"]
        // Map values win: an intent extra is used only when the map value is missing or empty, and
        // scene_type_login is always filled, defaulting to the SCENE_TYPE_COMMON value.
        if (sceneType.isNullOrEmpty()) {
            val sceneTypeLogin = intent.getIntExtra("scene_type_login", SceneTypeLogin.SCENE_TYPE_COMMON.sceneTypeLogin)
            GLog.i(TAG, "refactorExtData---sceneTypeLogin: $sceneTypeLogin")
            extDataMap["scene_type_login"] = sceneTypeLogin.toString()
        }

        val aid = extDataMap["aid"]
        // aid is copied only when the intent value is positive, so an aid of 0 or a negative one
        // leaves the key absent; the extra is read once to test it and again to store it.
        if (aid.isNullOrEmpty() && intent.getLongExtra("aid", 0) > 0) {
            val aid = intent.getLongExtra("aid", 0)
            GLog.i(TAG, "refactorExtData---aid: $aid")
            extDataMap["aid"] = aid.toString()
        }


        val vid = extDataMap["vid"]
        // vid, and ext_18 below, stay absent unless the intent supplies a non-empty string.
        if (vid.isNullOrEmpty() && !intent.getStringExtra("vid").isNullOrEmpty()) {
            val vid = intent.getStringExtra("vid")
            GLog.i(TAG, "refactorExtData---vid: $vid")
            extDataMap["vid"] = vid
        }

        val ext18 = extDataMap["ext_18"]
        if (ext18.isNullOrEmpty() && !intent.getStringExtra("ext_18").isNullOrEmpty()) {
            val ext18 = intent.getStringExtra("ext_18")
            GLog.i(TAG, "refactorExtData---ext18: $ext18")
            extDataMap["ext_18"] = ext18
        }

        val sourceFrom = extDataMap["source_from"]
        // Like scene_type_login, source_from is always filled; without an intent extra it becomes
        // "0".
        if (sourceFrom.isNullOrEmpty()) {
            val sourceFrom = intent.getIntExtra("source_from", 0)
            GLog.i(TAG, "refactorExtData---sourceFrom: $sourceFrom")
            extDataMap["source_from"] = sourceFrom.toString()
        }
    }

    override fun onStop() {
        super.onStop()
        // Clearing the flag makes the show config update happen at most once per activity
        // instance, even if the activity is stopped again later.
        if (needCheckMonitor) {
            HomePageDlgManager.updateDlgShowCfg("log_in_dialog", 1)
            needCheckMonitor = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The event is posted on every destroy, whether or not login succeeded, and before the
        // presenter, the view and the report presenter are torn down.
        RxBus.getInstance().post(LoginEvent("activity_destroy", AccountUtil.getLoginType(), -1))
        presenter.destroy()
        contentView.destroy()
        loginReportPresenter.destroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only logs and defers to the base class; results from launched screens get no handling of
        // their own here.
        GLog.i(TAG, "---onActivityResult---requestCode=$requestCode, data=$data")
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onLoginFinished(result: Int, errMsg: String?, userProfile: UserProfile?) {
        if (result == 0) {
            GLog.i(TAG, "log in success.")
            // This shadows the parameter, so the first-login check uses the profile AccountUtil
            // holds now, not the one that was passed in.
            val userProfile = AccountUtil.getUserProfile()
            if (userProfile.isFirstLogin) {
                QQToast.makeText(BaseApplication.getApplicationContext(), R.string.login_user_profile, Toast.LENGTH_SHORT).show()
            }

            loginReportPresenter.onLoginSuccess()

            val intent = Intent()
            intent.putExtra("resultCode", "" + result)
            intent.putExtra("source", "login")
            // finish() below replaces this with RESULT_OK if AccountUtil.isLogin() is still false,
            // so the caller gets RESULT_CANCELED with resultCode "0" only once the account reads
            // as logged in.
            setResult(Activity.RESULT_CANCELED, intent)

            // Widgets are told about login only on success; the failure branches send no
            // broadcast.
            handleWidgetUpdate(true, packageName, this)

            val loginSuccJumpUrl = loginReportPresenter.extDataMap["login_success_jump_url"]
            // The jump happens only when the ext data supplied login_success_jump_url, and
            // finish() follows in either case.
            if (!TextUtils.isEmpty(loginSuccJumpUrl)) {
                JumpActivity.doJumpAction(this, loginSuccJumpUrl, 0)
            }
            finish()

        } else if (result == 101 && !errMsg.isNullOrEmpty()) {
            GLog.e(TAG, "log in fail, error msg: $errMsg")
            contentView.onLoginFail()
            DialogUtil.createSingleCustomDialog(this, BaseApplication.getString(R.string.toast_title_warm_prompt), errMsg,
                    BaseApplication.getString(R.string.sure), null).show()
        } else {
            // The tips text only decides whether feedback is shown: the toast shows the fixed
            // login_fail string, and the optional jump reads the login_success_fail_url key. Every
            // failure branch ends in contentView.onLoginFail and leaves the dialog open.
            val tips = LoginResultCode.getLoginTips(result, errMsg)
            if (tips.isNotEmpty()) {
                GLog.e(TAG, "log in fail!")
                QQToast.makeText(BaseApplication.getBaseApplication().application, R.string.login_fail, Toast.LENGTH_SHORT).show()
                val loginFailJumpUrl = loginReportPresenter.extDataMap["login_success_fail_url"]
                if (!TextUtils.isEmpty(loginFailJumpUrl)) {
                    JumpActivity.doJumpAction(this, loginFailJumpUrl, 0)
                }
                contentView.onLoginFail()
            } else {
                contentView.onLoginFail()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back while logged out sets RESULT_OK with no data, and the key event still goes on to
        // the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!AccountUtil.isLogin()) {
                setResult(Activity.RESULT_OK) // 表示点击back了
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return super.onTouchEvent(event)
    }

    override fun finish() {
        // Any result set earlier, including the success intent, is replaced by a bare RESULT_OK
        // whenever the account is not logged in, so every close while logged out reports
        // RESULT_OK.
        if (!AccountUtil.isLogin()) {
            setResult(Activity.RESULT_OK)
        }
        super.finish()
    }

    override fun onAuth(result: Int, userProfile: UserProfile?) {
    }

    override fun onRefreshProfile(result: Int, userProfile: UserProfile?) {
    }

    override fun onLogout() {
    }
}
