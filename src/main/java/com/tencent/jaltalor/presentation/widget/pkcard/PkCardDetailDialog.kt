/*
 * Pops up a dialog listing PK card details. onCreate wires the close and action buttons, sets up
 * the card list, then fetches the details through GetPkCardDetailInfo. A successful result is
 * stored in mPkCardDetailInfo and pushed both to the view model bound into the layout and to
 * PkCardDetailAdapter; errors go to PkCardDetailErrorHandler. The subscription lives in
 * compositeDisposable and is cleared in onStop, so a result arriving after the dialog stops is not
 * delivered.
 */
package com.tencent.jaltalor.presentation.widget.pkcard

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.gift.data.model.gift.PkCardDetailInfo
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.databinding.DialogPkCardDetailLayoutBinding
import com.tencent.jaltalor.domain.interactor.gift.GetPkCardDetailInfo
import com.tencent.jaltalor.helper.rxevent.PlayingEntranceWeexEvent
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.presentation.activity.ToutiaoDetailActivity
import com.tencent.jaltalor.presentation.viewmodels.gift.GiftPkCardDetailViewModel
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class PkCardDetailDialog(val ctx: Context) : BaseDialog(ctx, R.style.JaltaLorDialog) {

    companion object {
        private const val TAG = "PkCardDetailDialog"
    }

    /**
     * Inflated at construction with no parent, so the views exist before onCreate sets them as
     * content.
     */
    val viewBinding: DialogPkCardDetailLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.dialog_pk_card_detail_layout,null,false)
    val viewModel = GiftPkCardDetailViewModel()

    private lateinit var mAdapter: PkCardDetailAdapter
    /**
     * Null until the fetch succeeds; the action button reads its jump URL from here, so it does
     * nothing before then.
     */
    var mPkCardDetailInfo: PkCardDetailInfo? = null
    private lateinit var mPkCardList: RecyclerView

    /**
     * Cleared rather than disposed in onStop, which keeps it usable for later subscriptions.
     */
    var compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(viewBinding.root)
        viewBinding.giftPkCardDetailViewModel = viewModel
        // Taps outside the dialog don't close it.
        setCanceledOnTouchOutside(false)
        viewBinding.closeBtn.setOnClickListener {
            dismiss()
        }
        setOnCancelListener(PkCardDetailCancelListener.instance)
        viewBinding.duobaoBtn.setOnClickListener {
            val event = PlayingEntranceWeexEvent(6)
            event.needLogin = false
            // Missing info, a missing jump-URL object and a missing web URL all collapse to "",
            // which the check below treats as having no target.
            val jumpUrl = mPkCardDetailInfo?.button_jump_url?.web?:""
            // With no URL the click only logs: nothing is posted or reported, and the dialog stays
            // open.
            if (!TextUtils.isEmpty(jumpUrl)) {
                event.url = jumpUrl
                event.animateType = 3
                // Posted on RxBus for its subscribers; the dialog closes and the report is sent
                // only after posting.
                RxBus.getInstance().post(event)
                dismiss()
                //上报
                ReportConfig.newBuilder("120140402").report()
            }
            GLog.i(TAG, "duobaoBtn OnClick jumpUrl = $jumpUrl")
        }

        mPkCardList = viewBinding.pkCardList
        mAdapter = PkCardDetailAdapter()
        // A fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        mPkCardList.setHasFixedSize(true)
        mPkCardList.isVerticalFadingEdgeEnabled = false
        // Passes a 17dp spacing, converted to pixels with the application context, to the item
        // decoration.
        mPkCardList.addItemDecoration(ToutiaoDetailActivity.SpacesItemDecoration(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 17f)))
        mPkCardList.layoutManager = LinearLayoutManager(mContext)
        mPkCardList.adapter = mAdapter
        // The fetch starts only after mAdapter is assigned, because bindData uses that lateinit
        // field, which would throw if it were unset.
        initData()
    }

    fun initData() {
        compositeDisposable.add(GetPkCardDetailInfo.execute().subscribe(Consumer<PkCardDetailInfo>{ pkCardDetailInfo ->
            pkCardDetailInfo?.let {
                GLog.i(TAG, "Get GetPkCardDetailInfo sucess:  mPkCardDetailInfo.title = ${it.pk_card_title}")
                mPkCardDetailInfo = pkCardDetailInfo
                bindData(it)
            }
        }, PkCardDetailErrorHandler.instance))
    }

    /**
     * Can also be called with info loaded elsewhere, but only after onCreate has created the
     * adapter.
     */
    fun bindData(pkCardDetailInfo: PkCardDetailInfo) {
        viewModel.bindData(pkCardDetailInfo)
        mAdapter.initPkCardList(pkCardDetailInfo)
    }

    override fun show() {
        super.show()
    }


    override fun onStop() {
        super.onStop()
        // Cancels a pending fetch so its callback can't bind into a stopped dialog.
        compositeDisposable.clear()
    }
}
