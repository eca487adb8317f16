/*
 * Shows a bottom dialog for rating an order: the user picks satisfied or dissatisfied, chooses up
 * to three comment tags and commits, or views a comment that already exists. The mode decides what
 * happens: startModel runs each mode's setup, which may send a request through AccomRequestManager
 * using a numeric type (6 order detail, 7 tag list, 8 commit). Results come back through the
 * DataLoadListener callbacks under the same type code. handleResult then updates the view model
 * for the current mode. The mode, the satisfaction flag, the selected tag ids and the tag list
 * shown by the adapter are shared between the click handlers, the callbacks and the view holders.
 */
package com.tencent.jaltalor.presentation.widget.accompany

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.core.accompany.request.AccomRequestManager
import com.tencent.jaltalor.core.accompany.request.DataLoadListener
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.Logger
import com.tencent.jaltalor.data.model.accompany.AccompanyAnchorCard
import com.tencent.jaltalor.data.model.accompany.CommentResult
import com.tencent.jaltalor.data.model.accompany.CommentTagListResult
import com.tencent.jaltalor.databinding.AccompanyEvaluationDialogLayoutBinding
import com.tencent.jaltalor.databinding.AccompanyEvaluationFlagItemBinding
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.presentation.activity.accompany.AccompanyOrderDetailActivity
import com.tencent.jaltalor.presentation.viewmodels.accompany.AccompanyEvaluationViewModel
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SCommentTag
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColorResource

/**
 * mMode is the starting mode and changes as the user moves through the dialog. mIsSatisfied is
 * sent with both the tag-list request and the commit, so the tags offered depend on the earlier
 * choice.
 */
class AccompanyEvaluationDialog(
    val ctx: Context, var mMode : Int, var mIsAnchor : Int = 0, var mBillNo : String = "", var mIsSatisfied : Boolean = true ,
    var mOrderInfo: AccompanyAnchorCard ?= null, var mCommitListener : CommitListener? = null): BaseDialog(ctx, R.style.HatGameDialogStyle), DataLoadListener {

    private lateinit var mBinding: AccompanyEvaluationDialogLayoutBinding

    private var mDataLoader: AccomRequestManager? = null
    private lateinit var mViewModel: AccompanyEvaluationViewModel

    /**
     * Null when the dialog is opened from any other context; a successful commit then skips
     * reloading the order page.
     */
    var orderDetailActivity: AccompanyOrderDetailActivity? = ctx as? AccompanyOrderDetailActivity
        private set

    /**
     * Tag ids the user has picked, capped at three by itemClick and sent with the commit.
     */
    private val mSelectedFlagList = ArrayList<Int>()

    /**
     * Both satisfaction buttons work only in MODE_NO_COMMENT, so a choice cannot change once made.
     * Either one switches to edit mode, which requests the tags for the chosen side.
     * satisfiedState uses 1 for satisfied and 2 for dissatisfied.
     */
    private val onClickListener = View.OnClickListener {
        when (it?.id) {
            R.id.satisfied_text -> {
                if (mMode != MODE_NO_COMMENT) return@OnClickListener
                mIsSatisfied = true
                mViewModel.satisfiedState.set(1)
                showModeUI(MODE_EDIT_COMMENT)

            }

            R.id.dissatisfied_text -> {
                if (mMode != MODE_NO_COMMENT) return@OnClickListener
                mIsSatisfied = false
                mViewModel.satisfiedState.set(2)
                showModeUI(MODE_EDIT_COMMENT)

            }
            R.id.commit -> {

                // The bundle holds the bill number, the satisfaction flag, the typed text and the
                // selected tag ids, all read when the commit request is built.
                val paramsBundle = Bundle()
                paramsBundle.putString("param_tag_bill_no", mBillNo)
                paramsBundle.putBoolean("param_is_satisfied", mIsSatisfied)
                paramsBundle.putString("param_commnet_content", mViewModel.inputContent)
                paramsBundle.putIntegerArrayList("param_commnet_tag_list", mSelectedFlagList)
                // 8: commit the comment
                getDataList(8, paramsBundle)
            }
        }

    }

    /**
     * The adapter holds this same list object, so it is only ever changed in place and never
     * reassigned.
     */
    private var mCommentTagList: ArrayList<SCommentTag> = ArrayList<SCommentTag>();

    interface CommitListener {
        fun onCommit()
    }

    /**
     * mDataLoader must exist before showModeUI runs, because startModel may request data at once.
     * getDataList uses safe calls, so a missing loader would skip the request without any error.
     */
    fun onCreateView(savedInstanceState: Bundle?): View {
        mDataLoader = AccomRequestManager()
        showModeUI(mMode)
        return mBinding.root
    }

    /**
     * The view model creates the binding, so it must be built before onCreateView returns
     * mBinding.root.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = AccompanyEvaluationViewModel(ctx)
        mBinding = mViewModel.getBinding() as AccompanyEvaluationDialogLayoutBinding
        setContentView(onCreateView(savedInstanceState))
        windowSize()
        mBinding.closeBtn.setOnClickListener {
            dismiss()
        }

        // The first access here creates the lazy adapter, which is bound to mCommentTagList.
        mBinding.commonBottomMenuRecyclerView.adapter = mTagAdapter
        mBinding.commonBottomMenuRecyclerView.layoutManager = GridLayoutManager(ctx, 3)
        // Three columns, with 13 dp of spacing converted to pixels.
        mBinding.commonBottomMenuRecyclerView.addItemDecoration(GridSpacingItemDecoration(3, DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 13F), false))

        initClickListener()

    }

    /**
     * The dialog height follows its content.
     */
    fun createDialogHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    /**
     * Puts the dialog at the bottom edge at full width with a slide animation; nothing is changed
     * if there is no window yet.
     */
    private fun windowSize() {
        var window: Window? = window
        if (window != null) {
            window!!.setGravity(Gravity.BOTTOM)
            val params = window!!.getAttributes()
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = createDialogHeight()
            // 设置dialog显示动画
            params.windowAnimations = R.style.AnimationPortraitRankWindow
            window!!.setAttributes(params)
        }

    }

    private fun initClickListener() {
        mViewModel.clickListener.set(onClickListener)
    }


    /**
     * Keeps the local mode and the view model's mode in step before running setup. Each call into
     * edit mode sends a new tag-list request.
     */
    fun showModeUI(mode: Int) {
        mMode = mode
        mViewModel.mode.set(mode)

        startModel()


    }

    // 6: order detail, 7: comment tag list, 8: commit comment
    protected fun getDataList(requesType: Int, params: Bundle?) {
        // Any other type code sends nothing.
        Logger.i(TAG, "getDataList()")
        if (requesType == 7) {
            mDataLoader?.getCommentTagList(mIsSatisfied, null, this)
        } else if (requesType == 8) {
            mDataLoader?.commitComment(params, this)
        } else if (requesType == 6) {
            mDataLoader?.getOrderDetail(mIsAnchor, mBillNo, null, this)
        }

    }

    /**
     * Casts the result to the type expected for the code; a result of another type would throw
     * ClassCastException.
     */
    override fun loadFinish(getDataType: Int, params: Bundle, obj: Any) {
        Logger.i(TAG, "load finish()")
        if (getDataType == 7) {
            onReceiveCommentTagList(params, obj as CommentTagListResult)
        } else if (getDataType == 8) {
            onReceiveCommentResult(params, obj as CommentResult)
        } else if (getDataType == 6) {
            onReceiveOrderDetail(params, obj as AccompanyAnchorCard)
        }
    }

    /**
     * Only commit failures are handled, with a toast and then dismiss. Failed detail or tag
     * requests are only logged, and the dialog stays as it is.
     */
    override fun loadError(requesType: Int, params: Bundle, errStr: String?) {
        Logger.i(TAG, "load loadError() errStr = $errStr")
        when (requesType) {
            8 -> {
                ToastUtil.showToast(R.string.accompany_order_comment_failed)
                dismiss()
            }
        }

    }

    /**
     * In edit mode, handleResult has no branch, so only the tag list changes here.
     */
    private fun onReceiveCommentTagList(bundle: Bundle?, result: CommentTagListResult?) {
        refreshTagListView(result?.getTagList())
        handleResult()
    }

    /**
     * A null detail is ignored, leaving the view unchanged.
     */
    private fun onReceiveOrderDetail(bundle: Bundle?, orderInfo: AccompanyAnchorCard?) {
        if (orderInfo != null) {
            mOrderInfo = orderInfo
            handleResult()
        }
    }

    /**
     * A null result returns without a toast and without dismissing.
     */
    private fun onReceiveCommentResult(bundle: Bundle?, result: CommentResult?) {

        if (result == null) {
            return;
        }

        ToastUtil.showToast(R.string.accompany_order_comment_success)

        // Reloads the order page, then notifies the listener, then dismisses the dialog.
        orderDetailActivity?.loadOrderData()
        mCommitListener?.onCommit()
        dismiss()

    }

    /**
     * Toggles a tag id. For example, with [4, 9, 12] selected, tapping 9 removes it and leaves
     * two. Tapping 7 instead shows the limit toast, because the size is already 3. In every case
     * the count is updated and all rows are redrawn, so their colours follow the selection.
     */
    val itemClick : (Int) -> Unit = {
        if (mSelectedFlagList.contains(it)) {
            mSelectedFlagList.remove(it)
        }
        else if (mSelectedFlagList.size > 2) {
            Toast.makeText(context, "最多能选择3个标签！", Toast.LENGTH_SHORT).show()
        }
        else {
            mSelectedFlagList.add(it)
        }
        mViewModel.updateSelectedCount(mSelectedFlagList.size)
        mTagAdapter.notifyDataSetChanged()
    }
    /**
     * A null list keeps the current tags.
     */
    private fun refreshTagListView(tagList: ArrayList<SCommentTag>?) {
        if (tagList != null) {
            mCommentTagList.clear()
            mCommentTagList.addAll(tagList)
            mTagAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Lazy, so it is built on first use in onCreate after the list exists. Each tap passes the
     * tag's id to itemClick.
     */
    private val mTagAdapter: CommonBottomMenuAdapter by lazy {
        CommonBottomMenuAdapter(mCommentTagList) {
            itemClick(it.tag_id)
        }
    }


    private fun startModel() {
        when (mMode) {

            MODE_NO_COMMENT -> {
                mViewModel.satisfiedBg.set(context.resources.getDrawable(R.drawable.accompany_satisfied_btn_bg))
                mViewModel.dissatisfiedBg.set(context.resources.getDrawable(R.drawable.accompany_satisfied_btn_bg))
            }

            MODE_EDIT_COMMENT -> {
                getDataList(7, null)
            }

            // Order info passed in by the caller is shown directly; only without it is the order
            // detail requested (type 6).
            MODE_COMMENT_RESULT -> {
                if (mOrderInfo != null) {
                    onReceiveOrderDetail(null, mOrderInfo)
                } else {
                    getDataList(6, null)
                }
            }
        }

    }

    /**
     * Runs after data arrives and fills the view model for the current mode.
     */
    private fun handleResult() {
        when (mMode) {
            MODE_NO_COMMENT -> {                                                                                            // 未评价
                mViewModel.satisfiedBg.set(context.resources.getDrawable(R.drawable.accompany_satisfied_btn_bg))
                mViewModel.dissatisfiedBg.set(context.resources.getDrawable(R.drawable.accompany_satisfied_btn_bg))
                refreshTagListView(mCommentTagList)
            }

            MODE_COMMENT_RESULT -> {                                                                                    // 已有评价
                val orderInfo = mOrderInfo
                if (orderInfo != null) {
                    // Shows the tags saved with the order; in this mode the holder draws every tag
                    // as selected.
                    refreshTagListView(orderInfo?.getCommentTags())
                    mViewModel.commentContent.set(orderInfo.getCommentContent())
                    // Uses the same 1/2 mapping as the click handler.
                    mViewModel.satisfiedState.set(if (orderInfo.isSatisfied()) 1 else 2)
                    mViewModel.satisfiedBg.set(context.resources.getDrawable(R.drawable.accompany_satisfied_btn_selected_bg))
                    mViewModel.dissatisfiedBg.set(context.resources.getDrawable(R.drawable.accompany_satisfied_btn_selected_bg))
                }
            }
        }

    }




     /**
      * Reads the shared list by reference, so notifyDataSetChanged is enough after it changes.
      */
     inner class CommonBottomMenuAdapter( private val punitiveList : ArrayList<SCommentTag>,
                                         private val itemClick : ((SCommentTag) -> Unit)
    ) : RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, position: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
            return createFlagViewHolder(parent, position)
        }

        override fun getItemCount(): Int {
            return punitiveList.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

            // Every holder comes from createFlagViewHolder, so this cast matches.
            bindFlagViewHolder(holder as flagListVH, position)
        }

        fun bindFlagViewHolder(holder: flagListVH, position: Int) {
            val tagBean = punitiveList[position]

            holder.bind(tagBean)

        }

        fun createFlagViewHolder(parent: ViewGroup, position: Int): flagListVH {
            val binding = AccompanyEvaluationFlagItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return flagListVH(binding, itemClick)
        }



    }

    /**
     * bind reads mMode and mSelectedFlagList from the dialog each time it runs, so a full redraw
     * repaints each row's selected state.
     */
    inner class flagListVH(val binding: AccompanyEvaluationFlagItemBinding, private val itemClick: (SCommentTag) -> Unit)
        : RecyclerView.ViewHolder(binding.getRoot()) {

        fun bind(item: SCommentTag) {
            binding.flagText.setText(item.tag_name)

            if(mMode == MODE_EDIT_COMMENT) {
                binding.flagText.textColorResource = if (!mSelectedFlagList.contains(item.tag_id)) R.color.first_level_frame_color else R.color.black
                binding.flagText.backgroundResource = if (!mSelectedFlagList.contains(item.tag_id)) R.drawable.accompany_evaluation_flag_unselected_bg else R.drawable.accompany_evaluation_flag_selected_bg
                // Tags can be tapped only while editing.
                binding.root.setOnClickListener{
                    itemClick(item)
                }
            } else if(mMode == MODE_COMMENT_RESULT) {
                binding.flagText.textColorResource = R.color.black
                binding.flagText.backgroundResource = R.drawable.accompany_evaluation_flag_selected_bg
            }
        }


    }

    companion object {

        /**
         * The default mode is MODE_UN_KNOWN, which has no branch in startModel, so nothing is
         * loaded unless a mode is passed.
         */
        fun showDialog(ctx: Context, mode : Int = -1, isAnchor : Int = 0, billNo : String = "", isSatisfied : Boolean = true, orderInfo : AccompanyAnchorCard): Dialog {
            val dialog = AccompanyEvaluationDialog(ctx , mode, isAnchor, billNo, isSatisfied , orderInfo)
            dialog.show()
            return dialog
        }

        /**
         * Opens straight into tag editing for the given bill, skipping the satisfaction step.
         */
        fun showDialog(ctx: Context, billNo : String, isSatisfied : Boolean = true): Dialog {
            val dialog = AccompanyEvaluationDialog(ctx , MODE_EDIT_COMMENT, 0, billNo, isSatisfied, null, null)
            dialog.show()
            return dialog
        }

        /**
         * Shows an existing comment. Without order info, the detail is requested using bill number
         * "" and isAnchor 0.
         */
        fun showComment(ctx: Context, orderInfo: AccompanyAnchorCard ?): Dialog {
            val dialog = AccompanyEvaluationDialog(ctx, MODE_COMMENT_RESULT, 0, "", true, orderInfo, null)
            dialog.show()
            return dialog
        }

        /**
         * Starts at the satisfaction choice; the listener is called after a successful commit.
         */
        fun showCommit(ctx: Context, billNo: String , commitListener : CommitListener?): Dialog {
            val dialog = AccompanyEvaluationDialog(ctx, MODE_NO_COMMENT, 0, billNo, true, null, commitListener)
            dialog.show()
            return dialog
        }





        private const val TAG = "AccompanyEvaluationDialog"
        /**
         * Not handled by startModel or handleResult.
         */
        const val MODE_UN_KNOWN = -1
        const val MODE_NO_COMMENT = 0                                                                                       // 未评价
        const val MODE_EDIT_COMMENT = 1                                                                                     // 评价中
        const val MODE_COMMENT_RESULT = 2                                                                                   // 已有评价


    }


}
