/*
 * Bottom menu dialog that shows an optional title, a list of menu rows and a cancel button. A
 * click flows from CommonBottomMenuVH to the adapter's lambda, which adds the dialog itself and
 * passes both to clickItemCB. A menu click does not dismiss the dialog, so the callback can
 * dismiss it through the Dialog argument. Only cancel dismisses it directly. The companion show
 * builds the dialog, shows it and returns it.
 */
package com.tencent.jaltalor.presentation.widget.video.controller

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.databinding.CommonBottomMenuDialogBinding
import com.tencent.jaltalor.databinding.CommonBottomMenuViewBinding
import com.tencent.jaltalor.presentation.widget.personal.DividerItemDecoration
import org.jetbrains.anko.textColor

class CommonBottomMenuDialog(
    val ctx: Context,
    private val title: String?,
    private val menus: List<CommonBottomMenu>,
    private val clickItemCB: (CommonBottomMenu, Dialog?) -> Unit
) :
    BottomDialog(ctx) {

    /**
     * The binding is inflated at construction with no parent, so binding.root already exists when
     * the base onCreate calls onCreateView.
     */
    private val binding: CommonBottomMenuDialogBinding = CommonBottomMenuDialogBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, null, false)

    override fun createDialogHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun onCreateView(savedInstanceState: Bundle?): View {
        return binding.root
    }

    /**
     * super.onCreate sets the content and sizes the window first. Only after that are the title,
     * cancel button and list wired up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a null title hides the title view. An empty string still leaves it visible.
        binding.commonBottomMenuTitle.visibility = if (title == null) View.GONE else View.VISIBLE
        binding.commonBottomMenuTitle.text = title
        binding.commonBottomMenuCancel.setOnClickListener {
            dismiss()
        }
        binding.commonBottomMenuRecyclerView.adapter = adapter
        binding.commonBottomMenuRecyclerView.layoutManager = LinearLayoutManager(ctx)
        binding.commonBottomMenuRecyclerView.addItemDecoration(
            DividerItemDecoration(
                ctx.resources,
                R.color.third_level_frame_color, R.dimen.dialogBase_divider_width, 1, 0
            )
        )
    }

    /**
     * The adapter is created lazily, the first time onCreate reads it. Inside the lambda, this
     * refers to the dialog, and that is what reaches clickItemCB.
     */
    private val adapter by lazy {
        CommonBottomMenuAdapter(menus) {
            clickItemCB.invoke(it, this)
        }
    }

    /**
     * colorInt is passed straight to the text color, so it must be a color value rather than a
     * resource id. ext is not read here and is simply carried through to the click callback.
     */
    data class CommonBottomMenu(
        val menuID: Int, val menuName: String, val colorInt: Int,
        val ext: Any?
    )

    /**
     * The list is fixed at construction and the row count always equals menus.size.
     */
    class CommonBottomMenuAdapter(private val menus: List<CommonBottomMenu>, private val itemClick: (CommonBottomMenu) -> Unit) :
        RecyclerView.Adapter<CommonBottomMenuVH>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonBottomMenuVH {
            val cbinding = CommonBottomMenuViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CommonBottomMenuVH(cbinding, itemClick)
        }

        override fun getItemCount(): Int {
            return menus.size
        }

        override fun onBindViewHolder(holder: CommonBottomMenuVH, position: Int) {
            holder.bind(menus[position])
        }

    }

    class CommonBottomMenuVH(
        val binding: CommonBottomMenuViewBinding,
        private val itemClick: (CommonBottomMenu) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(menu: CommonBottomMenu) {
            binding.commonBottomMenuViewText.text = menu.menuName
            binding.commonBottomMenuViewText.textColor = menu.colorInt
            // The listener is set again on every bind, so a recycled holder reports the menu it is
            // currently bound to.
            binding.root.setOnClickListener {
                itemClick.invoke(menu)
            }
        }
    }

    companion object {
        /**
         * This shows the dialog immediately and returns it, so the caller can dismiss it later.
         */
        fun show(
            ctx: Context, title: String?,
            menus: List<CommonBottomMenu>, clickItemCB: (CommonBottomMenu, Dialog?) -> Unit
        ): Dialog {
            return CommonBottomMenuDialog(ctx, title, menus, clickItemCB).apply {
                show()
            }
        }
    }
}
