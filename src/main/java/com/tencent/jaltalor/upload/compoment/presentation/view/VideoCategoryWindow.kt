/*
 * Shows a full-width popup of local video categories and, when the user picks one, tells the
 * LocalVideoFrameLayout to show that category's media. The constructor inflates the binding,
 * configures the window, wires the list and adapter, and then starts loading categories, in that
 * order, because each step uses what the step before it set up. The load is added to the caller's
 * CompositeDisposable, so the caller decides when it gets disposed. Each selection closes the
 * window, and the caller's dismiss listener then runs.
 */
package com.tencent.jaltalor.upload.compoment.presentation.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.tencent.jaltalor.presentation.widget.BasePopupWindow
import com.tencent.jaltalor.upload.compoment.R
import com.tencent.jaltalor.upload.compoment.data.CategoryLocalVideo
import com.tencent.jaltalor.upload.compoment.databinding.FragmentLocalVideoCategoryBinding
import com.tencent.jaltalor.upload.compoment.domain.GetLocalCategoryVideos

import io.reactivex.disposables.CompositeDisposable

import kotlin.Pair

class VideoCategoryWindow(private val mContext: Context, private var categorySelectPair: Pair<Int, String>, private val isCoverSelect: Boolean, private val mHeight: Int, private val mLocalVideoLayout: LocalVideoFrameLayout, private val mCompositeDisposable: CompositeDisposable, private val mOnDismissListener: PopupWindow.OnDismissListener) : BasePopupWindow(mContext, ViewGroup.LayoutParams.MATCH_PARENT, mHeight) {
    /**
     * The adapter gets the current selection so it can mark that category.
     */
    private var mLocalVideoCateAdapter: LocalVideoCateAdapter = LocalVideoCateAdapter(categorySelectPair)
    private lateinit var mCategoryBinding: FragmentLocalVideoCategoryBinding

    init {
        // The layout is inflated with no parent because the popup's content view has no parent
        // until it is shown.
        mCategoryBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.fragment_local_video_category, null, false)
        initWindow()
        initView()
        getData()
    }

    private fun initWindow() {
        this.setOnDismissListener(mOnDismissListener)
        // A non-null background together with outside-touchable and focusable lets taps outside
        // the window and the back key dismiss it.
        this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        this.isFocusable = true
        this.isTouchable = true
        this.isOutsideTouchable = true
        contentView = mCategoryBinding.root
    }

    private fun initView() {
        // A tap on layout_2 closes the window without changing the category.
        mCategoryBinding.layout_2.setOnClickListener {
            dismiss()
        }
        mCategoryBinding.list.layoutManager = LinearLayoutManager(mContext)
        mCategoryBinding.list.adapter = mLocalVideoCateAdapter
        mLocalVideoCateAdapter.setListener(object : LocalVideoCateAdapter.OnCategorySelectListener {
            override fun onSelect(pair: Pair<Int, String>, video: CategoryLocalVideo) {
                // Switching happens when a different category is picked, or whenever the pick has
                // id 0, even if 0 is already selected. For example, with current id 3, picking 3
                // only dismisses the window, and picking 5 switches. The comparison uses the pair
                // given to the constructor.
                if (categorySelectPair.first != pair.first || pair.first == 0) {
                    mLocalVideoLayout.switchCategory(video.medias, pair)
                }
                dismiss()
            }
        })
    }

    private fun getData() {
        // The argument is -1 when the window is picking a cover and 0 otherwise. If the load
        // fails, only a warning is logged, and the list keeps whatever the adapter already held.
        mCompositeDisposable.add(GetLocalCategoryVideos(if (isCoverSelect) { -1 } else { 0 }).execute().subscribe({ medias ->
            mLocalVideoCateAdapter.refreshList(medias)
        }, { e ->
            Log.w("GetLocalVideo", "get local category videos failed..." + e)
        }))
    }
}
