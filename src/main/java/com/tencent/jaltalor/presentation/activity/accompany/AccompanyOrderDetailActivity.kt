/*
 * Shows one accompany order, identified by the bill_no and is_anchor extras that start() puts on
 * the intent. onCreate reads the extras and closes the page when the bill number is empty.
 * Otherwise it wraps the view model's binding in a FragmentCommonLayout and asks
 * AccomRequestManager to load the order, passing this activity as the DataLoadListener. A type-6
 * result is stored in orderInfo and bound to the view model, and a type-6 error shows the
 * no-network view, whose click reloads. All clicks from the bound layout go through one listener
 * that switches on the view id.
 */
package com.tencent.jaltalor.presentation.activity.accompany

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.router.api.annotation.ActivityRouter
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.core.accompany.request.AccomRequestManager
import com.tencent.jaltalor.core.accompany.request.DataLoadListener
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.Logger
import com.tencent.jaltalor.component.utils.net.NetworkUtil
import com.tencent.jaltalor.data.model.accompany.AccompanyAnchorCard
import com.tencent.jaltalor.databinding.AccompanyOrderDetailLayoutBinding
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.presentation.activity.IphoneTitleBarActivity
import com.tencent.jaltalor.presentation.activity.personal.MessageChatActivity
import com.tencent.jaltalor.presentation.viewmodels.accompany.AccompanyOrderDetailViewModel
import com.tencent.jaltalor.presentation.widget.accompany.AccompanyEvaluationDialog
import com.tencent.jaltalor.presentation.widget.dialog.UserCardDialog
import com.tencent.jaltalor.presentation.widget.layout.FragmentCommonLayout

/**
 * Description:  陪玩订单详情页面
 */

@ActivityRouter("accompany/order_detail", params = "{\"is_anchor\":\"int\", \"bill_no\":\"string\"}", desc = "陪玩订单详情页", name = "陪玩订单详情页")
@SuppressLint("HardcodedStringDetector")
class AccompanyOrderDetailActivity : IphoneTitleBarActivity(), DataLoadListener, FragmentCommonLayout.FragmentCommonAdapter {

    companion object {
        // 主播或者用户进入列表，这是在网络请求中需要传的
        private var anchorExtraKey: String = "is_anchor"
        // 订单编号
        private var billNoExtraKey: String = "bill_no"
        private var logTag = "AccompanyOrderDetailActivity"

        /**
         * is_anchor is sent as given; the page reads it back into anchorId, which defaults to 0
         * when the extra is missing.
         */
        fun start(context: Context, is_anchor: Int, billNo: String) {
            val intent = Intent(context,AccompanyOrderDetailActivity::class.java)
            intent.putExtra(anchorExtraKey, is_anchor)
            intent.putExtra(billNoExtraKey, billNo)
            context.startActivity(intent)
        }
    }

    /**
     * Filled from the view model in initLayout and returned as the child view of commonLayout.
     */
    private var binding: AccompanyOrderDetailLayoutBinding? = null
    private var titleBarInited = false
    private var commonLayout: FragmentCommonLayout? = null
    private var viewModel: AccompanyOrderDetailViewModel? = null
    /**
     * Stays null until loadFinish delivers the order, so the head_icon and message_anchor clicks
     * do nothing before that.
     */
    private var orderInfo: AccompanyAnchorCard? = null

    /**
     * Holds the is_anchor flag, not an id. It is sent to the request manager and decides who the
     * chat button opens.
     */
    private var anchorId = 0
    private var billNo = ""

    private var orderDataLoader : AccomRequestManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readIntentExtras()

        // An empty bill number means there is no order to load, so the page finishes before any
        // layout or request is made.
        if (TextUtils.isEmpty(billNo)) {
            finish()
            return
        }
        initLayout()
        bindClickListener()
        // Created after initLayout, but before any loadOrderData call, because loadOrderData skips
        // the request silently while the loader is null.
        orderDataLoader = AccomRequestManager()

        // 显示loading
        if (NetworkUtil.isNetworkAvailable(BaseApplication.getApplicationContext())) {
            // With no network, nothing is loaded, the content stays hidden, as set in
            // initLayout, and the no-network view offers a retry.
            commonLayout!!.animatePath()
            // The loading animation started just above is stopped by resetPath in either
            // showOrderInfo or loadError.
            loadOrderData()
        } else {
            commonLayout?.changeNonNetWorkViewVisible(true)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    override fun updateData() {
    }

    private fun readIntentExtras() {
        anchorId = intent.getIntExtra(anchorExtraKey, 0)
        // A missing extra becomes "", which onCreate then treats as an invalid order.
        billNo = intent.getStringExtra(billNoExtraKey) ?: ""
        Logger.log(logTag, "onCreate, mAnchorId:"+anchorId +", mBillNo:"+billNo)
    }

    private fun initLayout() {
        viewModel = AccompanyOrderDetailViewModel(this)
        // binding is assigned before setAdapter registers this provider, so generateChildView's !!
        // has a value.
        binding = viewModel!!.getBinding() as AccompanyOrderDetailLayoutBinding
        // setAdapter must come before reset and setContentView, so the layout can ask
        // generateChildView for the binding root.
        commonLayout = FragmentCommonLayout(this, 4)
        commonLayout?.setNeedPullDownFresh(false)
        commonLayout?.setRefreshHeaderBgRes(R.color.blank_color)
        commonLayout?.setOffsetToKeepHeaderWhileLoading(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 60f))
        commonLayout?.setAdapter(this)
        commonLayout?.reset()
        commonLayout?.setFitsSystemWindows(true)
        setContentView(commonLayout)
        initHeader()
        // Content starts hidden, and only showOrderInfo makes it visible.
        commonLayout!!.changeContentViewVisible(false)
    }

    private fun initHeader() {
        setPageTitle()
        styleTitleBar()
        titleBarInited = true
    }

    /**
     * 标题栏使用黑色标题文字、黑色返回图标和透明背景
     */
    private fun styleTitleBar() {
        titleBar.getTitleView().setTextColor(-16777216)
        titleBar.setLeftImg(resources.getDrawable(R.drawable.title_bar_back_black))
        titleBar.getTitleLayout().setBackgroundColor(16777215)
    }

    private fun setPageTitle() {
        setTitle(resources.getString(R.string.accompany_order_detail_title))
    }

    /**
     * The result comes back asynchronously through loadFinish or loadError, with the same request
     * type in both.
     */
    fun loadOrderData() {
        Logger.log(logTag, "getDataList()")
        val listener = this
        orderDataLoader?.loadData(anchorId, billNo, null, listener)
    }

    override fun loadFinish(getDataType: Int, params: Bundle, obj: Any) {
        Logger.log(logTag, "load finish()")

        // Only request type 6 is handled. Any other type is ignored, and the loading state stays
        // as it is.
        when (getDataType) {
            6 -> {
                val msg = obj as AccompanyAnchorCard
                showOrderInfo(params, msg)
            }
        }
    }

    override fun loadError(getDataType: Int, params: Bundle, errStr: String?) {
        Logger.log(logTag, "load loadError() errStr = " + errStr)

        // Stops the loading animation for every error type, even though only type 6 changes which
        // views are visible.
        commonLayout?.resetPath()
        when (getDataType) {
            6 -> {
                commonLayout?.changeContentViewVisible(false)
                commonLayout?.changeNonNetWorkViewVisible(true)
                commonLayout?.changeBlankViewVisible(false)
            }
        }
    }

    /**
     * Visibility is switched before binding, so the content view is shown and the no-network and
     * blank views are hidden.
     */
    private fun showOrderInfo(params: Bundle, orderInfo: AccompanyAnchorCard) {
        commonLayout?.resetPath()
        commonLayout?.changeContentViewVisible(true)
        commonLayout?.changeNonNetWorkViewVisible(false)
        commonLayout?.changeBlankViewVisible(false)

        // Kept so click handlers can read the user and anchor details after binding.
        this.orderInfo = orderInfo
        viewModel?.bindOrderInfo(orderInfo)
    }

    override fun generateChildView(layout: FragmentCommonLayout): View? {
        return binding!!.root
    }

    /**
     * Hides the content again and restarts the animation, so a retry looks the same as the first
     * load.
     */
    override fun onNonNetClick() {
        commonLayout?.changeContentViewVisible(false)
        commonLayout?.animatePath()
        loadOrderData()
    }


    /**
     * Created once as a property and handed to the view model in bindClickListener, so every bound
     * view shares this dispatch.
     */
    private val clickListener = View.OnClickListener { v ->
        when (v?.id) {
            R.id.copy_order_num -> {

                ToastUtil.showToast(R.string.accompany_tips_billno_copyed)
                // The bill number is taken from the view model, not from the intent extra, so it
                // is empty until the order is bound.
                copyToClipboard(viewModel?.getBillNo())
            }
            R.id.head_icon -> {
                orderInfo?.let {
                    UserCardDialog.startShow(mContext, it.getUserId(), 0)
                }
            }
            R.id.view_detail -> {
                AccompanyEvaluationDialog.showComment(this, orderInfo)
            }
            R.id.message_anchor -> {
                orderInfo?.let {
                    // When anchorId is 1, the chat opens with the order's anchor; any other value
                    // opens it with the order's user.
                    if (anchorId == 1) {
                        MessageChatActivity.start(mContext, it.getAnchorId(), it.getAnchorNickname(), it.getAnchorAvatar())
                    } else {
                        MessageChatActivity.start(mContext, it.getUserId(), it.getUserNickname(), it.getUserAvatar())
                    }
                }
            }
            R.id.scoring_satisfied -> {
                // The satisfied and dissatisfied buttons both use the bill number from the intent
                // and differ only in the boolean flag.
                AccompanyEvaluationDialog.showDialog(mContext, billNo, true)
            }
            R.id.scoring_dissatisfied -> {
                AccompanyEvaluationDialog.showDialog(mContext, billNo, false)
            }
            else -> {
                Toast.makeText(this, "onClickOrderListener !!!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun bindClickListener() {
        // Does nothing if the view model has no listener holder, in which case no clicks would be
        // routed.
        viewModel?.onClickListener?.set(clickListener)
    }


    fun copyToClipboard(content: String?) {
        // Null or empty content leaves the clipboard unchanged.
        if (TextUtils.isEmpty(content)) {
            return
        }
        val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val mClipData = ClipData.newPlainText("Clip", content)
        cm.setPrimaryClip(mClipData)
    }

}
