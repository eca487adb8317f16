/*
 * A dialog fragment that lists QuanZi items, lets the user search them and hands the chosen one to
 * an outside listener. onCreate reads the layout and selected-id arguments, obtains the view model
 * and subscribes to its list and follow results. onCreateView builds the view once, applies the
 * window settings and starts the full list load. Replies carry a request-type code, so each
 * observer can route them to the right view update. A followed item is returned at once; an
 * unfollowed one first needs a confirmed follow request whose successful reply completes the pick.
 */
package com.tencent.jaltalor.upload.compoment.presentation.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.NetworkUtils
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.presentation.widget.dialog.DialogUtil
import com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView
import com.tencent.jaltalor.upload.compoment.R
import com.tencent.jaltalor.upload.compoment.databinding.LayoutTitleBarGroupPickerBinding
import com.tencent.jaltalor.upload.compoment.model.FollowAddQuanZiReq
import com.tencent.jaltalor.upload.compoment.model.QuanziListItem
import com.tencent.jaltalor.upload.compoment.presentation.viewmodels.quanzi.QuanZiPickerViewModel
import com.tencent.jaltalor.upload.compoment.utils.SimpleDialogLayoutParams
import com.tencent.jaltalor.upload.compoment.widget.QuanZiPickerViewImpl
import com.tencent.jaltalor.widget.GlobalContext

class GroupPickerFragmentDialog : DialogFragment(), View.OnClickListener, PlaceHolderView.PlaceHolderRefreshListener,
        IQuanZiPickerContract.OnQuanZiItemClickListener, IQuanZiPickerContract.OnQuanZiSearchTextChangeListener {
    /**
     * Writes the selected item's id into the one shared request object, or 0 when nothing is
     * selected, so each confirmation overwrites the previous groupId before sending.
     */
    private val dlgConfirm = DialogInterface.OnClickListener { _, _ ->
        quanZiPickerViewModel.followGroup(REQUEST_TYPE_FOLLOW_GROUP, followAddQuanZiReq.apply {
            this.groupId = selectedQuanZiItem?.quanZiId ?: 0L
        })
    }
    private val followAddQuanZiReq by lazy { FollowAddQuanZiReq() }
    /**
     * Built on the first click on an unfollowed item and reused after that; it reads activity at
     * that moment, so it needs the fragment to be attached.
     */
    private val followAddGroupDialog by lazy {
        DialogUtil.createCustomDialog(
            activity,
            GlobalContext.context.resources.getString(R.string.follow_add_quan_zi_title),
            GlobalContext.context.resources.getString(R.string.follow_add_quan_zi_content),
            R.string.cancel,
            R.string.follow_add_quan_zi_confirm,
            dlgConfirm,
            null
        )
    }
    /**
     * The picker's listener callbacks all point back to this fragment, which is how clicks, search
     * text and refresh taps reach the view model.
     */
    private val quanZiPickerView: IQuanZiPickerContract.QuanziPickerBaseView by lazy {
        QuanZiPickerViewImpl(
            null,
            activity
        ).apply {
            this.quanZiItemClickListener = this@GroupPickerFragmentDialog
            this.quanZiSearchTextChangeListener = this@GroupPickerFragmentDialog
            this.placeHolderRefreshListener = this@GroupPickerFragmentDialog
        }
    }
    private lateinit var quanZiPickerViewModel: IQuanZiPickerContract.QuanZiPickerBaseViewModel
    /**
     * Stays null when the arguments carry no layout params, and then the window's size, gravity
     * and animation are left as they are.
     */
    private var dialogLayoutParams: SimpleDialogLayoutParams? = null
    /**
     * Remembered between the unfollowed-item click and the follow reply, so the reply can be
     * matched to the item the user chose.
     */
    private var selectedQuanZiItem: QuanziListItem? = null
    private var rootViewBinding: LayoutTitleBarGroupPickerBinding? = null
    /**
     * Set by showDlg and cleared in onDestroy.
     */
    var quanZiItemClickListener: IQuanZiPickerContract.OnQuanZiItemClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding outlives view recreation, so the view setup, window changes and first load
        // run only once; later calls return the same root.
        if (null == rootViewBinding) {
            quanZiPickerView.initView()
            rootViewBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.layout_title_bar_group_picker,
                container,
                false
            )
            rootViewBinding?.btnGroupPickerLeftCancel?.setOnClickListener(this)
            rootViewBinding?.llGroupPickerContent?.addView(
                quanZiPickerView.viewBinding!!.root,
                ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            )
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            updateDlgWindow()
            initData()
        }
        return rootViewBinding!!.root
    }

    /**
     * Clears the decor padding so the content can reach the window edges. It then copies the
     * width, height, gravity and animation from dialogLayoutParams into the window attributes, and
     * assigns them back so the window applies them. ADJUST_PAN moves the window up for the
     * keyboard instead of resizing it.
     */
    private fun updateDlgWindow() {
        dialog?.window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            dialogLayoutParams?.run {
                val windowLayoutParams = attributes.apply {
                    this.width = this@run.width
                    this.height = this@run.height
                    this.gravity = this@run.gravity
                    this.windowAnimations = this@run.windowAnimationResId
                }
                attributes = windowLayoutParams
            }
            setBackgroundDrawable(null)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogLayoutParams = arguments?.getParcelable(KEY_LAYOUT_PARAMS)
        // getLong gives 0 when the key is missing, and the whole value is null when there are no
        // arguments.
        val selectedQuanZiId = arguments?.getLong(KEY_SELECTED_QUAN_ZI_ID, 0L)
        // The view model is scoped to this fragment, and both observers follow the fragment's
        // lifecycle rather than its view's.
        quanZiPickerViewModel = ViewModelProviders.of(this).get(QuanZiPickerViewModel::class.java).apply {
            quanZiSearchListLiveData.observe(this@GroupPickerFragmentDialog, Observer { observeDataChange(it) })
            followAddGroupLiveData.observe(this@GroupPickerFragmentDialog, Observer {
                observeFollowAddGroupChange(it)
            })
            this.selectedQuanZiId = selectedQuanZiId
        }
    }

    /**
     * The payload is ((request code, request), success). The item is delivered only on success and
     * only when the reply's groupId equals the selected item's id: with item 42 selected, a
     * successful reply for 42 returns the item and closes the dialog, while a reply for 7 is
     * ignored.
     */
    private fun observeFollowAddGroupChange(followAddGroupRet: Pair<Pair<Int, FollowAddQuanZiReq>, Boolean>) {
        val (dataCtrlCode, req) = followAddGroupRet.first
        val isSuccess = followAddGroupRet.second
        if (REQUEST_TYPE_FOLLOW_GROUP == dataCtrlCode) {
            selectedQuanZiItem?.let {
                if (isSuccess && it.quanZiId == req.groupId) {
                    quanZiItemClickListener?.onQuanZiItemClick(null, it)
                    dismiss()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        quanZiItemClickListener = null
        quanZiPickerView.onDestroy()
    }

    /**
     * Only the map's first entry is read; its key holds the request code and the search text. A
     * search reply is dropped if the search box has changed since it was sent, as when a reply for
     * "ab" arrives after the user has typed "abc".
     */
    private fun observeDataChange(dataes: Map<Pair<Int, String>, ArrayList<QuanziListItem>>) {
        val (dataCtrlCode, searchText) = dataes.keys.first()
        val data = dataes.values.first()
        when (dataCtrlCode) {
            REQUEST_TYPE_REFRESH_ALL -> quanZiPickerView.initData(data)
            REQUEST_TYPE_SEARCH_FOLLOW -> {
                if (searchText == quanZiPickerView.getSearchText()) {
                    quanZiPickerView.refreshSearchResult(data)
                }
            }
        }
    }

    /**
     * Shows the loading state first, then asks for the full list, which comes back through
     * observeDataChange.
     */
    private fun initData() {
        quanZiPickerView.startRefresh()
        quanZiPickerViewModel.initQuanZiList(REQUEST_TYPE_REFRESH_ALL)
    }

    override fun onFollowSearchTextChange(searchText: String?) {
        GLog.i(TAG, "${hashCode()}, onFollowSearchTextChange# text: $searchText")

        // Clearing the search box reloads the full list instead of sending an empty search.
        if (searchText.isNullOrEmpty()) {
            GLog.w("FollowSearchActivity", "${hashCode()}, OnFollowSearchTextChange# text is null or empty!")

            quanZiPickerViewModel.initQuanZiList(REQUEST_TYPE_REFRESH_ALL)

            return
        }

        quanZiPickerViewModel.searchQuanZiList(REQUEST_TYPE_SEARCH_FOLLOW, searchText)
    }

    override fun onError(throwable: Throwable) {
        GLog.e(TAG, "${hashCode()}, onError# error: ${throwable.localizedMessage}")
    }

    /**
     * Reloads only when the network is reachable; otherwise it shows a toast and the placeholder
     * stays as it is.
     */
    override fun onClickRefresh() {
        if (NetworkUtils.isNetworkAvailable(GlobalContext.context)) {
            quanZiPickerView.startRefresh()
            initData()
        } else {
            // 请检查网络
            QQToast.makeText(activity, R.string.follow_attention_tab_no_net_tip, 0).show()
        }
    }

    /**
     * A followed item completes the pick immediately. An unfollowed item is stored and the confirm
     * dialog opens, and the pick finishes later in observeFollowAddGroupChange.
     */
    override fun onQuanZiItemClick(view: View?, quanziListItem: QuanziListItem) {
        if (quanziListItem.isFollowed) {
            quanZiItemClickListener?.onQuanZiItemClick(view, quanziListItem)

            dismiss()
        } else {
            selectedQuanZiItem = quanziListItem

            followAddGroupDialog.show()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_group_picker_left_cancel -> {
                dismiss()
            }
        }
    }

    /**
     * These codes go with each view model request and come back in its reply, so the observers
     * know which view update to make.
     */
    companion object {
        // 全量刷新圈子列表
        const val REQUEST_TYPE_REFRESH_ALL = 10
        // 搜索关注圈子
        const val REQUEST_TYPE_SEARCH_FOLLOW = 11
        // 关注圈子
        const val REQUEST_TYPE_FOLLOW_GROUP = 12
        const val KEY_LAYOUT_PARAMS = "key_layout_params"
        const val KEY_SELECTED_QUAN_ZI_ID = "key_selected_quan_zi_id"
        const val TAG = "GroupPickerFragmentDialog"

        @JvmStatic
        fun showDlg(manager: FragmentManager, tag: String = "") {
            showDlg(manager, tag, null, null)
        }

        @JvmStatic
        fun showDlg(
            manager: FragmentManager, tag: String = "",
            quanZiItemClickListener: IQuanZiPickerContract.OnQuanZiItemClickListener?
        ) {
            showDlg(manager, tag, null, quanZiItemClickListener)
        }

        @JvmStatic
        fun showDlg(manager: FragmentManager, tag: String = "", bundle: Bundle?) {
            showDlg(manager, tag, bundle, null)
        }

        /**
         * Every other overload ends here. The bundle becomes the arguments read in onCreate
         * (KEY_LAYOUT_PARAMS, KEY_SELECTED_QUAN_ZI_ID), and the listener is set on the new
         * instance before it is shown.
         */
        @JvmStatic
        fun showDlg(
            manager: FragmentManager, tag: String = "",
            bundle: Bundle?,
            quanZiItemClickListener: IQuanZiPickerContract.OnQuanZiItemClickListener?
        ) {
            GLog.i(TAG, "showDlg# ready to show dlg.")

            GroupPickerFragmentDialog().apply {
                arguments = bundle
                this.quanZiItemClickListener = quanZiItemClickListener
            }.show(manager, tag)
        }
    }
}
