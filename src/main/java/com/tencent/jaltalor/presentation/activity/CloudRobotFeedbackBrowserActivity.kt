/*
 * Shows a feedback web page in the browser screen. Its title bar has a right icon that opens a
 * dialog for contacting QQ customer service, and an added icon that opens the feedback input page.
 * onCreate fills in any missing url, web_page and builder_type extras before calling
 * super.onCreate, so the superclass's onCreate sees complete extras. All clicks, from the title
 * bar and from the dialog, go through one onClick that dispatches on view id. The dialog and the
 * QQ scheme string are built lazily on first use and reused after that.
 */
package com.tencent.jaltalor.presentation.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.router.api.annotation.ActivityRouter
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.domain.interactor.personal.GetGlobalConfig
import com.tencent.jaltalor.helper.webview.UrlGenerator
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog

@ActivityRouter(path = "feedback/cloud_robot_feedback", desc = "腾讯云智能反馈客服")
class CloudRobotFeedbackBrowserActivity : BrowserActivity() , View.OnClickListener {
    companion object {
        const val TAG = "CloudRobotFeedbackBrowserActivity"

        @JvmStatic
        fun startCloudRobotFeedback(ctx: Context, page: String) {
            val url = WebViewHelper.getInstance().getUrlByType(page)
            val intent = Intent(ctx, CloudRobotFeedbackBrowserActivity::class.java)
            intent.putExtra("url", UrlGenerator(url).generate())
            intent.putExtra("web_page", page)
            intent.putExtra("builder_type", 1)
            ctx.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Each extra is filled only when it is missing or empty, so values passed by
        // startCloudRobotFeedback or by a router launch take precedence over the
        // cloud_robot_feedback defaults.
        if (intent.getStringExtra("url").isNullOrEmpty()) {
            val url = WebViewHelper.getInstance().getUrlByType("cloud_robot_feedback")
            val generator = UrlGenerator(url)
            intent.putExtra("url", generator.generate())
        }
        if (intent.getStringExtra("web_page").isNullOrEmpty()) {
            intent.putExtra("web_page", "cloud_robot_feedback")
        }
        // -1 acts as a sentinel because getIntExtra returns the given default when the key is
        // absent. For example, an intent with no builder_type ends up with 1.
        if (intent.getIntExtra("builder_type", -1) == -1) {
            // 未传builderType时使用默认值
            intent.putExtra("builder_type", 1)
        }
        // This must come after the intent edits above, or the superclass would read the original
        // extras.
        super.onCreate(savedInstanceState)
        setTitle(getString(R.string.title_cloud_robot_feedback))
        setRightImgRes(R.drawable.ic_customer_service)
        setRightImgListener(this)
        addExtraRightIcon()
    }

    private fun addExtraRightIcon() {
        val rightImg = mTitleBar.rightImg
        val parent = rightImg.getParent()
        // The RIGHT_OF rule below only works inside a RelativeLayout. With any other parent, no
        // icon is added and only an error is logged.
        if (parent is RelativeLayout) { // 只有右边图标的父布局是RelativeLayout时才添加
            val icon = ImageView(this)
            icon.setImageResource(R.drawable.ic_edit_feed_back)
            icon.scaleType = ImageView.ScaleType.CENTER
            icon.maxWidth = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 100f)
            icon.minimumWidth = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 52f)
            icon.setOnClickListener(this)
            icon.id = R.id.cloud_robot_input_feedback
            // Sizes are given in dp and converted to pixels. The layout params make the icon a
            // 30dp square.
            val param = RelativeLayout.LayoutParams(
                DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 30f),
                DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 30f))
            param.setMargins(
                0,
                DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 4f),
                DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 9f),
                DensityUtil.dp2pxInt(this, 4f)
            )
            param.addRule(RelativeLayout.CENTER_VERTICAL)
            // This places the icon just right of the existing right image. That image's id is the
            // one onClick uses to show the dialog.
            param.addRule(RelativeLayout.RIGHT_OF, R.id.ivTitleBtnRightImage)
            // An index of -1 appends the icon as the parent's last child.
            parent.addView(icon, -1, param)
        } else {
            GLog.e(TAG, "add extra right icon error!")
        }
    }

    /**
     * The scheme is read from global config once, on first use, and then reused. An empty value
     * makes openQQCustomerService log an error and return.
     */
    private val schemeToOpenCustomerServiceQQ : String by lazy {
        GetGlobalConfig.getInstance().getSwitchByType(99)
    }

    /**
     * Both dialog buttons use this activity as their listener, so their clicks arrive in onClick.
     */
    private val dlg : BaseDialog by lazy {
        val dlg = BaseDialog(this, R.style.JaltaLorDialog)
        val container = LayoutInflater.from(this).inflate(R.layout.dialog_open_qq_customer_service, null)
        container.findViewById<TextView>(R.id.btn_cancel).setOnClickListener(this)
        container.findViewById<TextView>(R.id.btn_open_qq_customer_service).setOnClickListener(this)
        dlg.setContentView(container)
        return@lazy dlg
    }

    /**
     * One listener serves four view ids. A null view is ignored, and any other id only logs a
     * warning.
     */
    override fun onClick(v: View?) {
        if (v == null) return
        when(v.id) {
            R.id.btn_cancel-> {
                dlg.dismiss()
            }
            R.id.btn_open_qq_customer_service-> {
                dlg.dismiss()
                // The dialog is dismissed first, so it closes whether or not any app handles the
                // scheme.
                openQQCustomerService(schemeToOpenCustomerServiceQQ)
            }
            R.id.cloud_robot_input_feedback-> {
                GLog.i(TAG, "click to feedback")
                // This hands the page name feedback_input to startByPage.
                startByPage(this, "feedback_input")
            }
            R.id.ivTitleBtnRightImage-> {
                GLog.i(TAG, "click to contact qq customer service")
                dlg.show()
            }
            else-> {
                GLog.w(TAG, "nothing to do")
            }
        }
    }

    // 打开QQ客服
    private fun openQQCustomerService(schemeUrl: String) {
        GLog.i(TAG, "openQQCustomerService# url: " + schemeUrl)
        if (schemeUrl.isEmpty()) {
            GLog.e(TAG, "openQQCustomerService# url is null or empty!")
            return
        }
        val uri = Uri.parse(schemeUrl)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // NEW_TASK opens the handling app in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            GLog.e(TAG, "openQQCustomerService# no activity to handle url: " + schemeUrl)
        }
    }
}
