/*
 * Wires a FollowSearchViewImpl to a FollowSearchViewModel inside a DialogFragment. The view
 * reports check and search-text changes to this dialog, which forwards them to the view model. The
 * view model's LiveData comes back through observeDataChange and is sent to the view as a full
 * list or as search results. Window size, gravity and animation come from a
 * SimpleDialogLayoutParams in the arguments, and showDlg sets the arguments and listener before
 * showing.
 */
package com.tencent.jaltalor.upload.compoment.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.tencent.jaltalor.component.utils.NetworkUtils
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView
import com.tencent.jaltalor.upload.compoment.R
import com.tencent.jaltalor.upload.compoment.databinding.LayoutTitleBarFollowPickerBinding
import com.tencent.jaltalor.upload.compoment.model.follow.FollowItem
import com.tencent.jaltalor.upload.compoment.presentation.activity.FollowSearchActivity
import com.tencent.jaltalor.upload.compoment.presentation.activity.IFollowSearchContract
import com.tencent.jaltalor.upload.compoment.presentation.viewmodels.follow.FollowSearchViewModel
import com.tencent.jaltalor.upload.compoment.utils.SimpleDialogLayoutParams
import com.tencent.jaltalor.upload.compoment.widget.FollowSearchViewImpl
import com.tencent.jaltalor.widget.GlobalContext

/**
 * The follow search of FollowSearchActivity in a dialog: the user checks followed people and
 * Done hands them to the listener.
 */
class FollowPickerFragmentDialog : DialogFragment(), View.OnClickListener, PlaceHolderView.PlaceHolderRefreshListener,
        IFollowSearchContract.OnFollowItemCheckedChangeListener, IFollowSearchContract.OnFollowSearchTextChangeListener {
    /**
     * Built on first access in onCreateView with the host activity. Its three listener slots all
     * point back at this dialog.
     */
    private val followSearchView: IFollowSearchContract.FollowSearchBaseView by lazy {
        FollowSearchViewImpl(null, activity).apply {
            followItemCheckedChangeListener = this@FollowPickerFragmentDialog
            followSearchTextChangeListener = this@FollowPickerFragmentDialog
            placeHolderRefreshListener = this@FollowPickerFragmentDialog
        }
    }
    /**
     * Assigned in onCreate, which runs before onCreateView calls initData.
     */
    private lateinit var followSearchViewModel: IFollowSearchContract.FollowSearchBaseViewModel
    /**
     * Kept across view creations. A later onCreateView call reuses it and skips the inflation,
     * window setup and initData.
     */
    private var rootViewBinding: LayoutTitleBarFollowPickerBinding? = null
    var followItemSelectedFinishListener: IFollowSearchContract.OnFollowItemSelectedFinishListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is the lifecycle owner, so updates stop once it is destroyed.
        followSearchViewModel = ViewModelProviders.of(this).get(FollowSearchViewModel::class.java).apply {
            followSearchListLiveData.observe(this@FollowPickerFragmentDialog, Observer { observeDataChange(it) })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (null == rootViewBinding) {
            followSearchView.initView()
            rootViewBinding = DataBindingUtil.inflate(inflater, R.layout.layout_title_bar_follow_picker, container, false)
            rootViewBinding?.btnFollowPickerLeftCancel?.setOnClickListener(this)
            rootViewBinding?.btnFollowPickerRightFinish?.setOnClickListener(this)
            // Relies on the view's binding being non-null once initView has run.
            rootViewBinding?.llContent?.addView(followSearchView.viewBinding!!.root, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Without params the window keeps its default size and gravity. Its padding and
            // background are still cleared.
            val params: SimpleDialogLayoutParams? = arguments?.getParcelable(GroupPickerFragmentDialog.KEY_LAYOUT_PARAMS)
            dialog?.window?.apply {
                decorView.setPadding(0, 0, 0, 0)
                params?.let {
                    attributes = attributes.apply {
                        width = it.width
                        height = it.height
                        gravity = it.gravity
                        windowAnimations = it.windowAnimationResId
                    }
                }
                setBackgroundDrawable(null)
            }
            initData()
        }
        return rootViewBinding!!.root
    }

    private fun initData() {
        // Shows the refreshing state first, then requests the full list with empty search text.
        followSearchView.startRefresh()
        followSearchViewModel.searchFollowList(FollowSearchActivity.REQUEST_TYPE_REFRESH_ALL, "")
    }

    private fun observeDataChange(dataes: Map<Pair<Int, String>, ArrayList<FollowItem>>) {
        // Only the first map entry is read. An empty map makes first() throw
        // NoSuchElementException.
        val (dataCtrlCode, searchText) = dataes.keys.first()
        val data = dataes.values.first()
        when (dataCtrlCode) {
            FollowSearchActivity.REQUEST_TYPE_REFRESH_ALL -> followSearchView.initData(data)
            // Stale search results are dropped. For example, results for "ab" that arrive after
            // the text became "abc" are ignored.
            FollowSearchActivity.REQUEST_TYPE_SEARCH_FOLLOW -> if (searchText == followSearchView.getSearchText()) {
                followSearchView.refreshSearchResult(data)
            }
        }
    }

    override fun onFollowItemCheckedChange(followItem: FollowItem, checked: Boolean) {
        followSearchViewModel.onFollowItemCheckedChange(followItem, checked)
    }

    override fun onFollowSearchTextChange(text: String?) {
        // Null or empty text reloads the full list instead of searching.
        if (text.isNullOrEmpty()) {
            followSearchViewModel.searchFollowList(FollowSearchActivity.REQUEST_TYPE_REFRESH_ALL, "")
        } else {
            followSearchViewModel.searchFollowList(FollowSearchActivity.REQUEST_TYPE_SEARCH_FOLLOW, text)
        }
    }

    override fun onError(throwable: Throwable) {
    }

    override fun onClickRefresh() {
        // Offline, a toast is shown and no request is made.
        if (NetworkUtils.isNetworkAvailable(GlobalContext.context)) {
            initData()
        } else {
            QQToast.makeText(activity, R.string.follow_attention_tab_no_net_tip, 0).show()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_follow_picker_right_finish -> {
                // The listener gets the view model's selected list before the dialog closes.
                followItemSelectedFinishListener?.onFinish(followSearchViewModel.followSearchSelectedList)
                dismiss()
            }
            R.id.btn_follow_picker_left_cancel -> dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is dropped so the dialog no longer holds the caller.
        followItemSelectedFinishListener = null
        followSearchView.onDestroy()
    }

    companion object {
        /**
         * Lets Java callers call showDlg without going through Companion.
         */
        @JvmStatic
        fun showDlg(manager: FragmentManager, tag: String, bundle: Bundle?,
                    listener: IFollowSearchContract.OnFollowItemSelectedFinishListener?) {
            FollowPickerFragmentDialog().apply {
                arguments = bundle
                followItemSelectedFinishListener = listener
            }.show(manager, tag)
        }
    }
}
