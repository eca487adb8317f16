/*
 * Feeds a RecyclerView with TagItem trees and picks a holder by how deeply each item's children
 * nest. Leaves get NormalTagHolder, items whose first child is a leaf get
 * DrapableDeepOneTagHolder, and deeper items get DrapableDeepTwoTagHolder. The two expandable
 * holders receive the select callback, a supplier of a floating container and a lambda that
 * rebinds one adapter position. Each TagItem keeps a checked flag: checkTag marks the path down to
 * a chosen tag, uncheckAll clears a subtree, and getSelectedName and getCheckedId read along the
 * checked path.
 */
package com.tencent.jaltalor.upload.compoment.presentation.tag.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.upload.compoment.presentation.tag.adapter.holder.BaseTagHolder
import com.tencent.jaltalor.upload.compoment.presentation.tag.adapter.holder.DrapableDeepOneTagHolder
import com.tencent.jaltalor.upload.compoment.presentation.tag.adapter.holder.DrapableDeepTwoTagHolder
import com.tencent.jaltalor.upload.compoment.presentation.tag.adapter.holder.NormalTagHolder
import com.tencent.jaltalor.upload.compoment.presentation.viewmodels.TagItems
import com.tencent.jaltalor.upload.compoment.presentation.viewmodels.TagItems.TagData

class WonderfulTagAdapter(
        val selection: List<TagItem>,
        private val selectCallBack: (TagItems.TagData) -> Unit,
        private val floatContainer: () -> ViewGroup

) : RecyclerView.Adapter<BaseTagHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseTagHolder {
        return when (viewType) {
            // The trailing lambda lets the holder ask the adapter to rebind a single position by
            // its index.
            TagItem.LEVEL_ONE -> DrapableDeepOneTagHolder(parent.context, parent, selectCallBack, floatContainer) {
               notifyItemChanged(it)
            }
            TagItem.LEVEL_TWO -> DrapableDeepTwoTagHolder(parent.context, parent, selectCallBack, floatContainer) {
               notifyItemChanged(it)
            }
            else ->  NormalTagHolder(parent.context, parent, selectCallBack)
        }
    }

    override fun onBindViewHolder(holder: BaseTagHolder, position: Int) {
        // The item at the same index also set the view type, so the holder always matches the data
        // it binds.
        holder.bind(selection[position])
    }
    
    override fun getItemCount(): Int {
        return selection.size
    }

    override fun getItemViewType(position: Int): Int {
        return selection[position].getItemType()
    }

    /**
     * A node of a tag tree: subTagSelection holds the children, and checked marks whether the node
     * lies on a selection path.
     */
    class TagItem(
            private val showName: String,
            private val subTagSelection: List<TagItem> = emptyList(),
            private var checked: Boolean = false,
            private var flag:Int = 0,
            val id: Int = 0,
            val witchGroup: String = "none"
    ):TagData {

        companion object {
            const val GROUP_ALL = "group_all"
            const val GROUP_HERO = "group_hero"
            const val GROUP_KILL = "group_kill"
            const val LEVEL_NONE = 0
            const val LEVEL_ONE = 1
            const val LEVEL_TWO = 2
            const val FLAG_DEFAULT = 1
        }

        fun setFlag(flag: Int) {
            this.flag = flag
        }

        fun getFlag() = this.flag

        /**
         * Follows the first checked child down, so the name of the deepest checked node wins. For
         * example, a checked root with a checked leaf child returns the leaf's name, and an
         * unchecked node returns its own name.
         */
        fun getSelectedName(): String {
            if (!checked) {
                return showName
            }

            for (tag in subTagSelection) {
                if (tag.checked) {
                    return tag.getSelectedName()
                }
            }
            return showName
        }

        /**
         * Unlike getSelectedName, this loop keeps the last checked child rather than the first. A
         * checked node with no checked children yields its own id.
         */
        fun getCheckedId():Int {
            if (!checked) {
                // if this tag is not selected, return default value 0
                return 0
            }

            var id = this.id
            for (tag in subTagSelection) {
                if (tag.checked) {
                    id = tag.getCheckedId()
                }
            }

            return id
        }

        override fun getShowName(): String {
            return showName
        }

        override fun isChecked(): Boolean {
            return checked
        }

        /**
         * The result equals the larger of the deepest child's result and the number of direct
         * children, and is at least 1. For example, three leaf children give a child maximum of 1
         * and a size of 3, so the result is 3.
         */
        override fun getDepth(): Int {
            var max = 1
            for (tag in subTagSelection) {
                val d = tag.getDepth()
                if (d > max) {
                    max = d
                }
            }
            return when {
                max > subTagSelection.size -> max
                subTagSelection.size > max -> subTagSelection.size
                else -> max//subTagSelection.size == max
            }
        }

        override fun getSubTags(): List<TagData> {
            return subTagSelection
        }

        fun uncheckAll() {
            checked = false

            for (tag in subTagSelection) {
                tag.uncheckAll()
            }
        }

        /**
         * Only nodes whose subtree contains the tag are set to checked. Nodes checked earlier stay
         * checked, because only uncheckAll clears the flag.
         */
        fun checkTag(checkedTag: TagItem): Boolean {
            val checked = this.containsTag(checkedTag)

            if (checked) {
                this.checked = true
                for (subTag in subTagSelection) {
                    subTag.checkTag(checkedTag)
                }
            }

            return checked
        }

        /**
         * Matches by identity (===), so an equal-looking separate instance does not count, and
         * every child is scanned without stopping early.
         */
        fun containsTag(tag: TagItem):Boolean {
            if (this===tag) {
                return true
            }
            var hasChild=false
            if (subTagSelection.isNotEmpty()) {
                for (subTag in subTagSelection) {
                    if (subTag.containsTag(tag)) {
                        hasChild=true
                    }
                }
            }
            return hasChild
        }

        /**
         * Only the first child decides the type. For example, children [leaf, node with children]
         * give LEVEL_ONE.
         */
        fun getItemType(): Int {
            if (subTagSelection.isEmpty()) {
                return LEVEL_NONE
            }

            return if (subTagSelection[0].subTagSelection.isEmpty()) {
                LEVEL_ONE
            } else {
                LEVEL_TWO
            }
        }
    }
}
