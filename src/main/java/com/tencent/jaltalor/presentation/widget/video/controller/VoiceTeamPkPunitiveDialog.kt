/*
 * Shows a bottom dialog that lets the user pick one punitive option from a list and reports the
 * chosen id on confirm. show() seeds the companion selectedPunitiveId, then builds and shows the
 * dialog, and onCreate wires the buttons and the RecyclerView. Tapping a row stores its id and
 * rebinds every row, so the view holder colors the matching row gold. The selection lives in the
 * companion object, so it is shared by all instances.
 */
package com.tencent.jaltalor.presentation.widget.video.controller

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tencent.jaltalor.R
import com.tencent.jaltalor.data.model.voice.VoiceTeamPkPunitiveInfo
import com.tencent.jaltalor.databinding.CommonBottomMenuViewBinding
import com.tencent.jaltalor.databinding.VoiceRoomTeamPkPunitiveDialogBinding
import com.tencent.jaltalor.presentation.widget.personal.DividerItemDecoration

import org.jetbrains.anko.textColorResource

class VoiceTeamPkPunitiveDialog(
    val ctx: Context,
    val currentPunitiveId: Int,
    val punitiveList: ArrayList<VoiceTeamPkPunitiveInfo>,
    private val cb: (selectedPunitiveId: Int) -> Unit
) :
    BottomDialog(ctx) {

    /**
     * Inflated once, when the dialog is constructed and before onCreate runs, with no parent view.
     */
    private val binding = VoiceRoomTeamPkPunitiveDialogBinding
        .inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, null, false)

    override fun onCreateView(savedInstanceState: Bundle?): View = binding.root

    /**
     * The wrapping lambda reads itemClick only when a row is tapped, and by then that
     * later-declared property is already set.
     */
    private val adapter: CommonBottomMenuAdapter by lazy {
        CommonBottomMenuAdapter(punitiveList) { itemClick(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.cancel.setOnClickListener {
            dismiss()
        }
        binding.confirm.setOnClickListener {
            // If no row was tapped, this passes whatever value show() seeded.
            cb(selectedPunitiveId)
            dismiss()
        }
        binding.commonBottomMenuRecyclerView.adapter = adapter
        binding.commonBottomMenuRecyclerView.layoutManager = LinearLayoutManager(ctx)
        binding.commonBottomMenuRecyclerView.addItemDecoration(
            DividerItemDecoration(
                ctx.resources,
                R.color.third_level_frame_color,
                R.dimen.dialogBase_divider_width,
                1,
                0
            )
        )
    }

    /**
     * Rebinding every row recolors both the old and the new choice. For example, tapping id 3
     * while 1 is selected turns row 1 black and row 3 gold.
     */
    val itemClick: (Int) -> Unit = {
        selectedPunitiveId = it
        adapter.notifyDataSetChanged()
    }

    override fun createDialogHeight() = LinearLayout.LayoutParams.WRAP_CONTENT

    class CommonBottomMenuAdapter(
        private val punitiveList: ArrayList<VoiceTeamPkPunitiveInfo>,
        private val itemClick: (id:Int) -> Unit
    ) :
        RecyclerView.Adapter<punitiveListVH>(){
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): punitiveListVH {
            val binding = CommonBottomMenuViewBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return punitiveListVH(binding,itemClick)
        }

        override fun getItemCount() = punitiveList.size

        override fun onBindViewHolder(holder: punitiveListVH, position: Int) {
            punitiveList[position].apply {
                holder.bind(this)
            }
        }
    }

    class punitiveListVH(
        val binding: CommonBottomMenuViewBinding,
        private val itemClick: (id: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(b: VoiceTeamPkPunitiveInfo) {
            binding.commonBottomMenuViewText.text = b.desc
            // Every row whose id equals the shared selection turns gold, so duplicate ids would
            // all be highlighted.
            binding.commonBottomMenuViewText.textColorResource = (if (selectedPunitiveId == b.id) R.color.gold else R.color.black)
            // The listener is replaced on each bind, so a recycled holder reports the id of the
            // item it now shows.
            binding.root.setOnClickListener {
                itemClick(b.id)
            }
        }
    }

    companion object {
        /**
         * Starts at -1 and is not reset on dismiss, so a dialog built without show() starts with
         * the last selection.
         */
        var selectedPunitiveId: Int = -1
        fun show(
            ctx: Context,
            currentPunitiveId: Int,
            punitiveList: ArrayList<VoiceTeamPkPunitiveInfo>,
            cb: (selectedPunitiveId: Int) -> Unit
        ): Dialog {
            // This must be set before show(), because the rows bound on display read it.
            selectedPunitiveId = currentPunitiveId
            val dialog = VoiceTeamPkPunitiveDialog(ctx, currentPunitiveId, punitiveList, cb)
            dialog.show()
            return dialog
        }
    }
}
