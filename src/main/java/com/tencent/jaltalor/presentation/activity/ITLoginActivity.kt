/*
 * Shows a centred "launching login" text and then closes at once, handing the caller a failure
 * result. Every outcome, here and in the ITLoginListener callbacks, is reported the same way: an
 * Intent whose string extra resultCode is "0" or "-1" is passed to setResult, and then finish() is
 * called. The overridden finish() first lets the optional reflection helper run onActivityFinish,
 * and only then closes the activity.
 */
package com.tencent.jaltalor.presentation.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import com.quavaria.meta.ClassMetaLists
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.ITLoginListener
import com.tencent.jaltalor.component.utils.ReflectUtils

@ClassMetaLists(
    tags = ["itlogin"],
    main = "ITLogin登录页面",
    alias = "TODO"
)
@SuppressLint("HardcodedStringDetector")
class ITLoginActivity : BaseActivity(), ITLoginListener {
    /**
     * Reflection handle whose onActivityFinish method finish() invokes; while it is null, the safe
     * call skips the invocation.
     */
    private var loginHelperPtr: ReflectUtils? = null

    companion object {
        private const val TAG = "ITLogin"

        fun getCredentialKey(context: Context): String {
            return ""
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val textView = TextView(this)
        textView.text = "正在拉起登录......."
        textView.setTextColor(Color.BLACK)
        textView.textSize = 16f
        textView.gravity = Gravity.CENTER
        setContentView(textView)

        // Reports a failed login and closes right away
        val resultIntent = Intent()
        // The outcome travels in the resultCode string extra, not in the activity result code:
        // "-1" is paired with RESULT_OK here and in the other failure paths, while "0" goes with
        // RESULT_CANCELED.
        resultIntent.putExtra("resultCode", "-1")
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun finish() {
        // A ReflectException from the helper is only logged, so super.finish() still runs and the
        // activity closes.
        try {
            loginHelperPtr?.method("onActivityFinish")
        } catch (e: ReflectUtils.ReflectException) {
            GLog.e(TAG, "call activity finish error: $e")
        }

        super.finish()
    }

    override fun onAuthSuccess() {
        val key = getCredentialKey(this)
        GLog.i(TAG, "auth success")
        Toast.makeText(BaseApplication.getApplicationContext(), "鉴权成功", Toast.LENGTH_SHORT).show()

        val resultIntent = Intent()
        resultIntent.putExtra("resultCode", "0")
        // Both success callbacks put the key under the extra name credetialKey, spelled as it
        // stands here.
        resultIntent.putExtra("credetialKey", key)
        setResult(Activity.RESULT_CANCELED, resultIntent)
        finish()
    }

    /**
     * Only logs; no result is set and the activity is not finished, so any result set earlier
     * stays in place.
     */
    override fun onAuthFailure(errorId: Int, errorKey: String, errorMsg: String) {
        GLog.w(TAG, "auth failed, errorCode:$errorId, errorKey:$errorKey, msg:$errorMsg")
    }

    override fun onLoginSuccess() {
        val key = getCredentialKey(this)
        GLog.w(TAG, "login success")
        Toast.makeText(BaseApplication.getApplicationContext(), "登录成功", Toast.LENGTH_SHORT).show()

        val resultIntent = Intent()
        resultIntent.putExtra("resultCode", "0")
        resultIntent.putExtra("credetialKey", key)
        setResult(Activity.RESULT_CANCELED, resultIntent)
        finish()
    }

    override fun onLoginFailure(errorId: Int, errorKey: String, errorMsg: String) {
        GLog.w(TAG, "login failed, errorCode:$errorId, errorKey:$errorKey, msg:$errorMsg")
        Toast.makeText(BaseApplication.getApplicationContext(), "登录失败: " + errorMsg, Toast.LENGTH_SHORT).show()
        val resultIntent = Intent()
        resultIntent.putExtra("resultCode", "-1")
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    /**
     * The success flag is not read, so every logout is reported as "-1" with RESULT_OK.
     */
    override fun onFinishLogout(success: Boolean) {
        GLog.i(TAG, "finish logout")
        Toast.makeText(BaseApplication.getApplicationContext(), "退出登录", Toast.LENGTH_SHORT).show()
        val resultIntent = Intent()
        resultIntent.putExtra("resultCode", "-1")
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Cancel reports the same "0" and RESULT_CANCELED as a success but without credetialKey, so a
     * caller can tell them apart only by that extra.
     */
    override fun onLoginCancel() {
        GLog.i(TAG, "login cancel")
        Toast.makeText(BaseApplication.getApplicationContext(), "取消登录", Toast.LENGTH_SHORT).show()
        val resultIntent = Intent()
        resultIntent.putExtra("resultCode", "0")
        setResult(Activity.RESULT_CANCELED, resultIntent)
        finish()
    }
}
