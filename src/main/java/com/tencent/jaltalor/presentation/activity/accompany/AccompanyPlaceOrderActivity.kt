/*
 * Shows the order screen for one anchor's skill. It reads the anchor and skill ids from the
 * launching intent, loads the anchor profile and skill list through AccomRequestManager, and lets
 * the user change the quantity and the skill before placing the order. Both requests go through
 * getDataList. Their replies come back to this activity, as the DataLoadListener, in loadFinish or
 * loadError, and the TYPE_ constants tell them apart. FragmentCommonLayout hosts the data-bound
 * view of AccompanyPlaceOrderViewModel and switches between the loading, content and no-network
 * views, while order results open a CustomDialog and the skill picker opens an ActionSheet.
 */
package com.tencent.jaltalor.presentation.activity.accompany

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import com.router.api.annotation.ActivityRouter
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.core.accompany.request.AccomRequestManager
import com.tencent.jaltalor.core.accompany.request.AccompanyAnchorData
import com.tencent.jaltalor.core.accompany.request.DataLoadListener
import com.tencent.jaltalor.component.utils.network.NetworkUtil
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.Logger
import com.tencent.jaltalor.data.model.accompany.AccompanyAnchorSkillList
import com.tencent.jaltalor.data.model.accompany.AccompanyAnchorSkillProfile
import com.tencent.jaltalor.data.model.accompany.AccompanyAnchorCard
import com.tencent.jaltalor.data.model.accompany.PlaceOrderResult
import com.tencent.jaltalor.databinding.AccompanyPlaceOrderLayoutBinding
import com.tencent.jaltalor.helper.util.DialogHelper
import com.tencent.jaltalor.presentation.activity.IphoneTitleBarActivity
import com.tencent.jaltalor.presentation.activity.RechargeActivity
import com.tencent.jaltalor.presentation.activity.personal.MessageChatActivity
import com.tencent.jaltalor.presentation.viewmodels.accompany.AccompanyPlaceOrderViewModel
import com.tencent.jaltalor.presentation.widget.compete.CompetePickerView
import com.tencent.jaltalor.presentation.widget.dialog.ActionSheet
import com.tencent.jaltalor.presentation.widget.dialog.CustomDialog
import com.tencent.jaltalor.presentation.widget.dialog.UserCardDialog
import com.tencent.jaltalor.presentation.widget.layout.FragmentCommonLayout
import com.tencent.jaltalor.protocol.PenguinGame.AccompanySkillBaseInfo

/**
 * 下订单页
 */

@ActivityRouter(path ="accompany/place_order",params ="{\"anchor_id\":\"long\", \"skill_id\":\"int\"}",  desc = "陪玩下订单页", name = "陪玩下订单页")
@SuppressLint("HardcodedStringDetector")
class AccompanyPlaceOrderActivity : IphoneTitleBarActivity(), DataLoadListener, FragmentCommonLayout.FragmentCommonAdapter {

    private var mAnchorId : Long = 0
    private var mSkillId : Int = 0
    /**
     * Quantity sent with placeOrder. The decrease button keeps it at 1 or more, and picking
     * another skill resets it to 1.
     */
    private var mOrderNum = 1
    private var mAnchorNickName : String = ""
    private var mAnchorFaceUrl: String = ""
    /**
     * Position in mSkillList of the skill whose id is mSkillId. It is the picker's starting index.
     */
    private var mSkillIndex = 0

    private var mRequestManager: AccomRequestManager? = null
    private var mFragmentLayout: FragmentCommonLayout? = null
    private var mViewModel: AccompanyPlaceOrderViewModel? = null
    private var mLayoutBinding: AccompanyPlaceOrderLayoutBinding? = null
    private var mInitialized = false
    private var mAnchorCard: AccompanyAnchorCard? = null

    private var mOrderDialog: CustomDialog? = null
    private var mActionSheet: ActionSheet? = null
    /**
     * Base info of each non-null skill from the last loaded list, in list order. setSkillList
     * fills it, and the picker and its callback read it.
     */
    private val mSkillList = ArrayList<AccompanySkillBaseInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The intent ids are read first because getDataList sends them. initViews must run before
        // bindClickListener, which sets the click handler on the view model created there.
        parseIntent()
        initViews()
        bindClickListener()

        // Created after the views and before the first request, and released in onDestroy.
        mRequestManager = AccomRequestManager()

        // With no network, no request is sent and no loading indicator is shown; the no-network
        // view offers a retry.
        if (NetworkUtil.isNetworkAvailable(BaseApplication.getApplicationContext())) {
            mFragmentLayout!!.animatePath()
            getDataList(TYPE_ANCHOR_DATA)
        } else {
            mFragmentLayout?.changeNonNetWorkViewVisible(true)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        // Any dialog or picker shown for the previous anchor is hidden before the new ids replace
        // the old ones.
        dismissDialog()
        super.onNewIntent(intent)

        parseIntent()

        // The content is hidden until the new data arrives. Without a network connection, no
        // request is sent, the content stays hidden and the no-network view offers a retry.
        mFragmentLayout?.changeContentViewVisible(false)

        if (NetworkUtil.isNetworkAvailable(BaseApplication.getApplicationContext())) {
            mFragmentLayout!!.animatePath()
            getDataList(TYPE_ANCHOR_DATA)
        } else {
            mFragmentLayout?.changeNonNetWorkViewVisible(true)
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
        // Dialogs are hidden and the request manager is released before the activity is torn down.
        dismissDialog()
        mRequestManager?.release()
        super.onDestroy()
    }

    private fun parseIntent() {
        // A missing extra falls back to 0 for both ids.
        mAnchorId = intent.getLongExtra(KEY_ANCHOR_ID, 0)
        mSkillId = intent.getIntExtra(KEY_SKILL_ID, 0)

        Logger.info(TAG, "onCreate, mAnchorId:" + mAnchorId + ", mSkillId:" + mSkillId)
    }

    private fun initViews() {
        mViewModel = AccompanyPlaceOrderViewModel(this)
        // The binding must exist before setAdapter and reset, since this activity is
        // the layout's content provider.
        mLayoutBinding = mViewModel!!.binding as AccompanyPlaceOrderLayoutBinding
        mFragmentLayout = FragmentCommonLayout(this, 4)

        mFragmentLayout?.setNeedPullDownFresh(false)
        mFragmentLayout?.setRefreshHeaderBgRes(R.color.blank_color)
        mFragmentLayout?.setOffsetToKeepHeaderWhileLoading(DensityUtil.dpToPxInt(BaseApplication.getApplicationContext(), 60f))
        mFragmentLayout?.setAdapter(this)
        mFragmentLayout?.reset()
        mFragmentLayout?.setFitsSystemWindows(true)
        setContentView(mFragmentLayout)

        initTitleBar()
        // The content stays hidden until handleAccompanyData shows it with loaded data.
        mFragmentLayout!!.changeContentViewVisible(false)
    }

    private fun initTitleBar() {
        setTitleText()
        styleTitleBar()
        mInitialized = true
    }

    private fun styleTitleBar() {
        titleBar.titleView.setTextColor(Color.BLACK)
        titleBar.setLeftImg(resources.getDrawable(R.drawable.title_bar_back_black))
        titleBar.titleLayout.setBackgroundColor(Color.WHITE)
    }

    private fun setTitleText() {
        setTitle(resources.getString(R.string.accompany_place_order_title))
    }

    private fun dismissDialog() {
        if (mActionSheet != null && mActionSheet!!.isShowing) {
            mActionSheet!!.hide()
        }

        if (mOrderDialog != null && mOrderDialog!!.isShowing) {
            mOrderDialog!!.hide()
        }

    }

    /**
     * Sends one of two requests by type, and any other type does nothing. For an order, the view
     * model's enabled flag is cleared first, and loadFinish or loadError sets it again when the
     * reply arrives.
     */
    fun getDataList(type: Int) {
        Logger.info(TAG, "getDataList()")
        if (type == TYPE_ANCHOR_DATA) {
            mRequestManager?.getAnchorSkillData(mAnchorId, mSkillId, this)

        } else if (type == TYPE_PLACE_ORDER) {
            mViewModel?.enabled?.set(false)
            mRequestManager?.placeOrder(mAnchorId, mSkillId, mOrderNum, this)
        }
    }

    /**
     * The result is cast according to the request type that produced it.
     */
    override fun loadFinish(getDataType: Int, params: Bundle, result: Any) {
        Logger.info(TAG, "load finish()")
        if (getDataType == TYPE_ANCHOR_DATA) {
            handleAccompanyData(params, result as AccompanyAnchorData?)

        } else if (getDataType == TYPE_PLACE_ORDER) {
            mViewModel?.enabled?.set(true)
            handleOrderResult(result as PlaceOrderResult?)
        }
    }

    /**
     * Stops the loading indicator for both types. For an order, the text after the errorMsg=
     * marker is shown in the error dialog with code -1. For example, "code=5 errorMsg=busy" has
     * the marker at index 7, so substring(16) gives "busy". If errStr is null or the marker is not
     * found past position 0, no dialog appears.
     */
    override fun loadError(getDataType: Int, params: Bundle, errStr: String?) {
        Logger.info(TAG, "load loadError() errStr = " + errStr)
        mFragmentLayout?.resetPath()
        if (getDataType == TYPE_ANCHOR_DATA) {
            mFragmentLayout?.changeContentViewVisible(false)
            mFragmentLayout?.changeNonNetWorkViewVisible(true)
            mFragmentLayout?.changeBlankViewVisible(false)
        } else if (getDataType == TYPE_PLACE_ORDER) {
            mViewModel?.enabled?.set(true)
            if (errStr != null) {
                val index = errStr.indexOf("errorMsg=")
                if (index > 0) {
                    val errorMessage = errStr.substring(index + 9)
                    showOrderDialog(-1, errorMessage)
                }
            }
        }
    }

    /**
     * Anchor info is stored first, then the profile is handed to the view model, then the skill
     * list is rebuilt.
     */
    private fun handleAccompanyData(params: Bundle, result: AccompanyAnchorData?) {
        mFragmentLayout?.resetPath()
        // Both the profile and the skill list are required. If either is missing, the error view
        // is shown, from which onNonNetClick reloads.
        if (result == null || result.first == null || result.second == null) {
            mFragmentLayout?.changeContentViewVisible(false)
            mFragmentLayout?.changeNonNetWorkViewVisible(true)
            mFragmentLayout?.changeBlankViewVisible(false)

            return
        }

        val profile = result.first as AccompanyAnchorSkillProfile
        val data = result.second as AccompanyAnchorSkillList

        mFragmentLayout?.changeContentViewVisible(true)
        mFragmentLayout?.changeNonNetWorkViewVisible(false)
        mFragmentLayout?.changeBlankViewVisible(false)

        setAnchorInfo(profile)

        mViewModel?.setAnchorProfile(profile)

        setSkillList(data)
    }

    /**
     * A null reply counts as code 1, which shows the payment-failed dialog.
     */
    private fun handleOrderResult(result: PlaceOrderResult?) {
        mFragmentLayout?.resetPath()
        val rspCode = result?.rspCode ?: 1
        showOrderDialog(rspCode, null)
    }

    /**
     * Keeps the nick name and face url for the private chat opened from the success dialog. If
     * anchorInfo is null, the earlier values stay.
     */
    fun setAnchorInfo(profile: AccompanyAnchorSkillProfile?) {
        profile ?: return

        profile.anchorInfo?.let {
            mAnchorNickName = it.nick_name
            mAnchorFaceUrl = it.face_url
        }

    }

    /**
     * Returns the data-bound root as the layout's content, so initViews must have set
     * mLayoutBinding before the layout asks for it.
     */
    override fun generateChildView(layout: FragmentCommonLayout): View? {
        return mLayoutBinding!!.root
    }

    /**
     * Retry from the error view: hides the content, restarts the loading indicator and reloads the
     * anchor data.
     */
    override fun onNonNetClick() {
        mFragmentLayout?.changeContentViewVisible(false)
        mFragmentLayout?.animatePath()
        getDataList(TYPE_ANCHOR_DATA)
    }

    private fun bindClickListener() {
        mViewModel?.click?.set(orderClickListener)
    }

    /**
     * The list is cleared first, so a null reply or a null skillList leaves it empty. The index
     * counts only kept entries, so mSkillIndex matches a position in mSkillList. For example,
     * entries [null, A(id 3), B(id 5)] with mSkillId 5 give mSkillList [A, B] and mSkillIndex 1.
     * If no id matches, mSkillIndex keeps its earlier value.
     */
    private fun setSkillList(data: AccompanyAnchorSkillList?) {
        mSkillList.clear()
        data ?: return

        val skillList = data.skillList ?: return

        var index = 0
        for (skillHolder in skillList) {
            skillHolder ?: continue

            val skillInfo = skillHolder.base_info ?: continue

            mSkillList.add(skillInfo)
            if (mSkillId == skillInfo.skill_id) {
                mSkillIndex = index
            }

            index++
        }
    }

    /**
     * Names come in the same order as mSkillList, so the index the picker returns maps straight
     * back to a skill.
     */
    private fun buildSkillNames(): ArrayList<String> {
        val list = ArrayList<String>()
        for (s in mSkillList) {
            list.add(s.name)
        }

        return list
    }

    /**
     * Each call creates a new ActionSheet and stores it in mActionSheet, where dismissDialog can
     * hide it. The callback runs only on confirm, before the sheet is dismissed. Cancel only
     * dismisses the sheet, and scrolling selections are ignored.
     */
    private fun showSkillPicker(list : ArrayList<String>, index: Int, callback: (Int) -> Unit) {
        mActionSheet = ActionSheet.create(this)
        mActionSheet?.setCanceledOnTouchOutside(true)

        val view = CompetePickerView(this)
        view.setItems(list)
        view.setCurrentIndex(index)

        view.setOnViewChangedListener(object: CompetePickerView.OnViewChangedListener{
            override fun onCancel() {
                if (mActionSheet != null && mActionSheet!!.isShowing) {
                    mActionSheet!!.dismiss()
                }
            }

            override fun onConfirm(index: Int) {
                callback(index)

                if (mActionSheet != null && mActionSheet!!.isShowing) {
                    mActionSheet!!.dismiss()
                }

            }

            override fun onSelected(index: Int) {
            }
        })

        val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        mActionSheet?.setActionContentView(view, params)

        mActionSheet?.show()
    }

    /**
     * rspCode picks the dialog. Code 0 gives payment success, with a button that opens a private
     * chat with the anchor. Code 1 gives payment failed, with cancel and recharge buttons. Any
     * other code gives an error alert. The alert text includes tips only when tips is non-empty,
     * and otherwise errorTips stays blank. Each call replaces mOrderDialog, then the shared
     * touch-outside, text size and show steps apply to whichever dialog was built.
     */
    fun showOrderDialog(rspCode: Int, tips: String?) {
        if (rspCode == 0) {
            mOrderDialog = DialogHelper.createDialog(
                    this,
                    resources.getString(R.string.accompany_payment_success),
                    resources.getString(R.string.accompany_payment_success_tips),
                    resources.getString(R.string.accompany_private_chat),
                    DialogInterface.OnClickListener { _, _ -> MessageChatActivity.start(mContext, mAnchorId, mAnchorNickName, mAnchorFaceUrl) })
                    .setMessageCenterAlign()
            //start message activity
        } else if (rspCode == 1) {
            mOrderDialog = DialogHelper.createDialog(
                    this,
                    resources.getString(R.string.accompany_payment_failed),
                    resources.getString(R.string.accompany_payment_failed_tips),
                    resources.getString(R.string.cancel),
                    resources.getString(R.string.accompany_charge),
                    DialogInterface.OnClickListener { _, _ -> RechargeActivity.startRechargeActivity(this@AccompanyPlaceOrderActivity, "23") },
                    DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                    .setMessageCenterAlign()

        } else {
            var errorTips = ""
            if (!TextUtils.isEmpty(tips)) {
                errorTips = BaseApplication.getApplicationContext().getString(R.string.accompany_payment_error_tips, tips)
            }

            mOrderDialog = DialogHelper.createAlertDialog(
                    this,
                    resources.getString(R.string.accompany_payment_error),
                    errorTips,
                    resources.getString(R.string.ok),
                    DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                    .setMessageCenterAlign()
        }


        mOrderDialog?.setCanceledOnTouchOutside(true)
        mOrderDialog?.dialogText?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        mOrderDialog?.show()
    }



    /**
     * One listener serves every clickable view in the binding, dispatched by view id.
     */
    private val orderClickListener = object: View.OnClickListener {
        override fun onClick(v: View?) {
            when (v?.id) {

                R.id.num_increase -> {
                    mOrderNum += 1
                    mViewModel?.setOrderNum(mOrderNum)
                }

                R.id.num_decrease -> {
                    // The quantity never drops below 1, and increase has no upper bound here.
                    if (mOrderNum <= 1) {
                        return
                    }

                    mOrderNum -= 1
                    mViewModel?.setOrderNum(mOrderNum)
                }

                R.id.place_order -> {
                    getDataList(TYPE_PLACE_ORDER)
                }

                R.id.skill_select_view -> {
                    // Picking the current skill changes nothing. A different one updates
                    // mSkillIndex and mSkillId, so the next order uses the new skill, and resets
                    // the quantity to 1.
                    showSkillPicker(buildSkillNames(), mSkillIndex) {
                        if (mSkillIndex != it) {
                            mSkillIndex = it
                            mSkillId = mSkillList[it].skill_id

                            mViewModel?.setSkillInfo(mSkillList[it])
                            mOrderNum = 1
                        }
                    }
                }

                R.id.head_icon -> {
                    if (mAnchorCard != null) {
                        UserCardDialog.startShow(mContext, mAnchorId, 0L)
                    }
                }

                else -> {
                    Toast.makeText(this@AccompanyPlaceOrderActivity, "onClickOrderListener !!!", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    companion object {
        private const val TAG: String = "AccompanyPlaceOrderActivity"

        private const val KEY_ANCHOR_ID: String = "anchor_id"
       // 技能Id
        private const val KEY_SKILL_ID: String = "skill_id"

        // request types used by getDataList, loadFinish and loadError
        private const val TYPE_ANCHOR_DATA = 11
        private const val TYPE_PLACE_ORDER = 10

        /**
         * Opens the order screen for the given anchor and skill ids.
         */
        fun start(ctx: Context, anchorId: Long, skillId: Int) {
            val intent = android.content.Intent(ctx, AccompanyPlaceOrderActivity::class.java)
            intent.putExtra(KEY_ANCHOR_ID, anchorId)
            intent.putExtra(KEY_SKILL_ID, skillId)
            // With CLEAR_TOP and SINGLE_TOP, an existing instance in the task has the activities
            // above it cleared and receives the new ids through onNewIntent instead of being
            // recreated.
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP or android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP)
            ctx.startActivity(intent)
        }
    }

    override fun updateData() {
    }

}
