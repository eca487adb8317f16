/*
 * Drives one section made of a two-column grid of items and a section-level click action. bindData
 * takes the list and schema from BaguaListData. It sets a new ItemAdapter on the lazily found
 * RecyclerView and stores a listener that reports an event and jumps to the section schema. The
 * adapter creates one EntertainmentItemViewModel per view holder and rebinds it as positions
 * scroll. The first bindData call touches binding.root, so the binding must exist by then.
 */
package com.tencent.jaltalor.presentation.viewmodels.entertainment

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.data.model.live.BaguaItem
import com.tencent.jaltalor.data.model.live.BaguaListData
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.presentation.activity.JumpActivity
import com.tencent.jaltalor.presentation.viewmodels.BaseViewModel
import kotlin.jvm.JvmField

// 104 is the data binding variable id for this layout
class EntertainmentViewModel(private val context: Context) : BaseViewModel(R.layout.entertainment_delegate_layout, 104) {

    @JvmField
    var schema = ObservableField<String>("")

    @JvmField
    var onClickListener = ObservableField<View.OnClickListener>()

    /**
     * Lazy, so the layout manager and decoration are set only once, even though bindData may run
     * many times.
     */
    private val recyclerView: RecyclerView by lazy {
        binding.root.findViewById<RecyclerView>(R.id.entertainment_list_view).apply {
            layoutManager = GridLayoutManager(this.context, 2)
            itemAnimator = null
            setHasFixedSize(true)
            addItemDecoration(SpacingItemDecoration())
        }
    }

    /**
     * The jump uses b, not the constructor context. When c is null, the old adapter and listener
     * stay in place.
     */
    fun bindData(c: BaguaListData?, b: Context) {
        c?.let {
            // Each call replaces the adapter, and the adapter keeps a reference to the given list,
            // not a copy.
            recyclerView.adapter = ItemAdapter(it.baguaList)

            onClickListener.set(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    ReportConfig.newBuilder("105029020151").report()
                    JumpActivity.doJumpAction(b, c.schema, -1)
                }
            })
        }
    }

    /**
     * The adapter has one view type. viewType is ignored.
     */
    private class ItemAdapter(datas: ArrayList<BaguaItem>) : RecyclerView.Adapter<ItemViewHolder>() {

        var items: ArrayList<BaguaItem> = datas

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            bindItemViewHolder(holder, position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return createItemViewHolder(parent, viewType)
        }

        /**
         * bindView(viewGroup) must run before the holder is built, because ItemViewHolder reads
         * viewModel.binding.root.
         */
        fun createItemViewHolder(viewGroup: ViewGroup, i: Int): ItemViewHolder {
            val context = viewGroup.context
            val model = EntertainmentItemViewModel(context).apply {
                bindView(viewGroup)
            }
            return ItemViewHolder(model)
        }

        /**
         * Binding only pushes items[i] into the holder's model. Data binding then updates the
         * cell's views.
         */
        fun bindItemViewHolder(viewHolder: ItemViewHolder, i: Int) {
            val model = viewHolder.viewModel
            model.bindData(items[i])
        }

        override fun getItemCount(): Int {
            return items.size
        }

    }

    /**
     * The holder owns its item view model, so the same model is rebound for every position the
     * holder shows.
     */
    private class ItemViewHolder(var viewModel: EntertainmentItemViewModel) : RecyclerView.ViewHolder(viewModel.binding.root)
}
