/*
 * Full-screen dialog that lists rotation anchors in a vertical RecyclerView, with a title.
 * onCreate builds the binding and the adapter, and initList later fills them, so it must run after
 * onCreate. Any item click closes the dialog.
 */
package com.tencent.jaltalor.presentation.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.jaltalor.R
import com.tencent.jaltalor.databinding.DialogCarouselListLayoutBinding
import com.tencent.jaltalor.presentation.widget.carousel.CarouselItemClickListener
import com.tencent.jaltalor.presentation.widget.carousel.CarouselListAdapter
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SRotationAnchorItem

class CarouselDialog(val ctx: Context, private val isShowRoom: Boolean) : BaseDialog(ctx, R.style.TransparentGuideDialog), CarouselItemClickListener {

    companion object {
        const val TAG = "CarouselDialog"
    }

    /**
     * lateinit: it is assigned only in onCreate.
     */
    lateinit var mViewBinding: DialogCarouselListLayoutBinding

    private lateinit var mAdapter: CarouselListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen()
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.dialog_carousel_list_layout, null, false)
        setContentView(mViewBinding.root)
        mAdapter = CarouselListAdapter(isShowRoom, this)
        mViewBinding.carouselListRecycler.layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false)
        mViewBinding.carouselListRecycler.adapter = mAdapter
    }

    /**
     * Calling this before onCreate throws UninitializedPropertyAccessException, because
     * mViewBinding and mAdapter are still unset.
     */
    fun initList(title: String, data: ArrayList<SRotationAnchorItem>) {
        mViewBinding.carouselTitle.text = title
        mAdapter.setData(data)
    }

    /**
     * The position is ignored; any click only dismisses the dialog.
     */
    override fun carouselItemClick(position: Int) {
        dismiss()
    }
}
