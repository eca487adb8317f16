/*
 * A non-cancelable-by-outside-touch dialog that shows a rank list through a data-bound view model.
 * The layout and the view model are both created in the constructor and wired together in
 * onCreate. bindData forwards the items and the description text to the view model. The close
 * button dismisses the dialog, and a shared listener logs cancellation.
 */
package com.tencent.jaltalor.presentation.widget.luckygiftstrik

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.entity.GiftViolentAttackRankItem
import com.tencent.jaltalor.databinding.DialogTopRankLayoutBinding
import com.tencent.jaltalor.presentation.viewmodels.gift.GiftViolentAttackRankViewModel
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog

class TopRankDialog(val ctx: Context) : BaseDialog(ctx, R.style.JaltaLorDialog) {

    val viewBinding: DialogTopRankLayoutBinding

    val viewModel: GiftViolentAttackRankViewModel

    init {
        // Inflated with no parent in init, so viewModel and viewBinding exist before show() and
        // bindData can be called first.
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.dialog_top_rank_layout, null, false)
        viewModel = GiftViolentAttackRankViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(viewBinding.root)
        viewBinding.giftViolentAttackRankViewModel = viewModel
        setCanceledOnTouchOutside(false)
        viewBinding.closeBtn.setOnClickListener {
            dismiss()
            GLog.i(TAG, "close dialog")
        }
        setOnCancelListener(TopRankDialogCancelListener)
    }

    fun bindData(giftViolentAttackRankItems: List<GiftViolentAttackRankItem>, tvDescStr: String?) {
        viewModel.bindData(giftViolentAttackRankItems, tvDescStr)
    }

    override fun show() {
        super.show()
        GLog.i(TAG, "show dialog.")
    }

    companion object {
        private const val TAG = "TopRankDialog"
    }
}
