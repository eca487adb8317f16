/*
 * Shows a personal-center list of tab groups that can expand to show child entries, and sends
 * exposure and click reports for them. Data comes in through refreshItems, which either rebuilds
 * the expandable list or replaces changed groups in place and notifies only their rows. Each
 * group's rootItem type picks one of four group row layouts, and each child's type picks a child
 * layout 10 higher, so isGroup and isChild can tell the two kinds of row apart. The hasReportPv
 * flag on each item is shared by refreshItems and the group click listener, so an entry's exposure
 * is reported at most once while that flag stays set.
 */
package com.tencent.jaltalor.presentation.widget.personal.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.setImgUrlStr
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.kotlin.extensions.letOrNullInit
import com.tencent.jaltalor.kotlin.extensions.show
import com.tencent.jaltalor.presentation.viewmodels.personal.GeneralEntranceItem
import com.tencent.jaltalor.presentation.widget.expandablerecyclervew.ChildViewHolder
import com.tencent.jaltalor.presentation.widget.expandablerecyclervew.ExpandableGroup
import com.tencent.jaltalor.presentation.widget.expandablerecyclervew.GroupViewHolder
import com.tencent.jaltalor.presentation.widget.expandablerecyclervew.MultiTypeExpandableRecyclerViewAdapter
import com.tencent.jaltalor.presentation.widget.expandablerecyclervew.OnGroupClickListener
import com.tencent.jaltalor.presentation.widget.personal.logic.handleJumpScheme
import com.tencent.jaltalor.reddot.RedDotManager

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textSizeDimen

/**
 * The rv field supplies the context for every view holder layout built in the create methods; the
 * parent argument passed to them is not used.
 */
class PersonalCenterListAdapter(val rv: RecyclerView) : MultiTypeExpandableRecyclerViewAdapter<GroupViewHolder, ChildViewHolder>() {

    companion object {
        const val TAG = "PersonalCenterListAdapter"

        /**
         * Group view types. getGroupViewType returns 0 for any rootItem type other than 1, 2 or 3,
         * so those groups bind through the base layout.
         */
        const val TAB_SHOW_TYPE_UNKOWN = 0
        const val TAB_SHOW_TYPE_TITLE = 1
        const val TAB_SHOW_TYPE_URL = 2
        const val TAB_SHOW_TYPE_JUMP = 3

        /**
         * Child view types are the group value plus 10. For example, a child whose item type is 2
         * gets view type 12, and isChild returns true for it.
         */
        const val TAB_SHOW_TYPE_UNKOWN_SECOND = 10
        const val TAB_SHOW_TYPE_TITLE_SECOND = 11
        const val TAB_SHOW_TYPE_URL_SECOND = 12
        const val TAB_SHOW_TYPE_JUMP_SECOND = 13
    }

    init {
        // Runs on every group row click, including ones where the holder itself is the click
        // listener set in onBindGroupViewHolder. Only groups at index 1 or higher are handled
        // here.
        setOnGroupClickListener(object : OnGroupClickListener {
            override fun onGroupClick(flatPos: Int): Boolean {
                val lPos = expandableList.getUnflattenedPosition(flatPos)
                val groupPos = lPos.groupPos
                // This is the group's expanded flag as it stands when the listener runs. Child
                // exposure is reported below only while this flag is false.
                val isOpen = expandableList.expandedGroupIndexes[groupPos]
                if (groupPos in 1..(expandableList.groups.size - 1)) {
                    val group = expandableList.groups[groupPos]
                    // Elvis binds tighter than the comparison here, so a null items list counts as
                    // size 0 and nothing is reported.
                    if (!isOpen && group.items?.size ?: 0 > 0) {
                        group.items?.forEach {
                            if (it is GeneralEntranceItem) {
                                // The value 1 equals TAB_SHOW_TYPE_TITLE. A title-type item
                                // reports its subtitle, and any other type reports its num as
                                // text, for example "5".
                                val result = if (it.type == 1) it.subTitle else it.num.toString()
                                ReportConfig.newBuilder("150018010080")
                                        .setFlagInfo(it.title)
                                        .setFlagType(it.id)
                                        .setExt0(result)
                                        .report()
                                // Setting this flag keeps refreshItems from sending this child's
                                // exposure report again.
                                it.hasReportPv = true
                            }
                        }
                    }
                    (group.rootItem as? GeneralEntranceItem)?.let {
                        // Clears the root item's red dot on every click, whether the group opens
                        // or closes.
                        RedDotManager.getInstance().clickRedDot(it.redDotPath)
                    }
                }
                // Returning true marks the click as consumed for the expandable base adapter.
                return true
            }

        })
    }

    /**
     * Takes the full ordered list of tabs each time. Group equality decides which rows are
     * rebound, and the reporting pass after that runs on every call.
     */
    fun refreshItems(tabs: ArrayList<PersonalCenterTabBundle>) {
        // The first block works on the existing list as it. The second block builds the list from
        // tabs.
        expandableList.letOrNullInit({
            // A change in group count cannot be matched index by index, so the whole list is
            // rebuilt instead.
            if (expandableList.groups.size != tabs.size) {
                refreshExPandableList(tabs)
                return@letOrNullInit
            }

            // Only groups that differ from the current one at the same index are swapped and
            // notified. This keeps untouched rows and their expanded state as they are.
            tabs.forEachIndexed { index, tabBundle ->
                if (tabBundle != it.groups[index]) {
                    //refresh tabBundle
                    (it.groups as ArrayList<PersonalCenterTabBundle>)[index] = tabBundle
                    // An expanded group takes up its header plus its children. For example, a
                    // header at flat position 4 with 3 children notifies positions 4 to 7 when
                    // itemCount is 3.
                    if (expandableList.expandedGroupIndexes[index]) {
                        notifyItemRangeChanged(expandableList.getFlattenedGroupIndex(index), expandableList.groups[index].itemCount + 1)
                    } else {
                        // A collapsed group shows only its header, so that single row is rebound.
                        notifyItemChanged(expandableList.getFlattenedGroupIndex(index))
                    }
                }
            }
        }, {
            refreshExPandableList(tabs)
        })

        // Sends one exposure report for each root item not yet reported. For groups at index 1 or
        // higher that are expanded, it also reports the children whose flag in tabs is not set.
        tabs.forEachIndexed { index, tabBundle ->
            if (!tabBundle.rootItem.hasReportPv) {
                // A title-type root reports its subtitle as the extra value. Any other type
                // reports its num.
                val result = if (tabBundle.rootItem.type == TAB_SHOW_TYPE_TITLE) tabBundle.rootItem.subTitle else tabBundle.rootItem.num.toString()
                ReportConfig.newBuilder("150018010080")
                        .setFlagInfo(tabBundle.rootItem.title)
                        .setFlagType(tabBundle.rootItem.id)
                        .setExt0(result)
                        .report()

                // The extra recharge report is sent only when the title equals the recharge_title
                // string resource exactly.
                if (BaseApplication.getApplicationContext().resources.getString(R.string.recharge_title).equals(tabBundle.rootItem.title)) {
                    if (tabBundle.rootItem.type == TAB_SHOW_TYPE_URL && tabBundle.rootItem.icon.isNotEmpty()) {
                        val builder = ReportConfig.newBuilder("150025010011")
                                .setExt3(tabBundle.rootItem.typeAct.toString())
                        // A hasFirstCharged value of 0 reports position "1". Any other value
                        // reports "2".
                        if (tabBundle.rootItem.hasFirstCharged == 0) {
                            builder.setPosition("1")
                        } else {
                            builder.setPosition("2")
                        }
                        builder.report()
                    }
                }

                // The flag is set before the children are handled, so a later call with the same
                // objects skips this whole block, children included.
                tabBundle.rootItem.hasReportPv = true
                // report the children of an expanded group that were not reported yet
                if (index in 1..(expandableList.groups.size - 1)) {
                    // This reads the group now held by the list, and the flags are checked on
                    // tabBundle.items. The two are matched by child index.
                    val group = expandableList.groups[index]
                    if (expandableList.expandedGroupIndexes[index] && group.items?.size ?: 0 > 0 && tabBundle.items.size > 0) {
                        group.items?.forEachIndexed { subIndex, o ->
                            if (o is GeneralEntranceItem) {
                                // The bounds check skips a displayed child that has no entry at
                                // that index in tabBundle.items.
                                if (subIndex in 0..(tabBundle.items.size - 1)) {
                                    val t = tabBundle.items[subIndex]
                                    if (!t.hasReportPv) {
                                        val result = if (o.type == 1) o.subTitle else o.num.toString()
                                        ReportConfig.newBuilder("150018010080")
                                                .setFlagInfo(o.title)
                                                .setFlagType(o.id)
                                                .setExt0(result)
                                                .report()
                                        t.hasReportPv = true
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * True once the expandable list has been created, which happens through refreshItems.
     */
    fun adapterInited(): Boolean {
        return expandableList != null
    }

    /**
     * Stable IDs are groupIndex*100 for a header and groupIndex*100+childPos+1 for a child. For
     * example, child 1 of group 3 gets 302. IDs stay distinct while each group has fewer than 100
     * children.
     */
    override fun getItemId(position: Int): Long {
        val lPos = expandableList.getUnflattenedPosition(position)
        val item = expandableList.getExpandableGroup(lPos)
        return if (isGroup(getItemViewType(position))) {
            (item as PersonalCenterTabBundle).groupIndex * 100L
        } else if (isChild(getItemViewType(position))) {
            (item as PersonalCenterTabBundle).groupIndex * 100L + lPos.childPos + 1
        } else {
            // A view type that is neither a group nor a child type falls back to the raw adapter
            // position.
            position.toLong()
        }
    }

    /**
     * Builds each layout from its UI class without attaching it to a parent. Any unrecognised
     * type, including 0, gets the base layout.
     */
    override fun onCreateGroupViewHolder(parent: ViewGroup?, viewType: Int): GroupViewHolder {
        when (viewType) {
            TAB_SHOW_TYPE_TITLE -> {
                val ui = StyleTitleHolderUI()
                ui.createView(AnkoContext.Companion.create(rv.context, false))
                return StyleTitleHolder(root = ui.root, ui = ui)
            }
            TAB_SHOW_TYPE_URL -> {
                val ui = StyleURLHolderUI()
                ui.createView(AnkoContext.Companion.create(rv.context, false))
                return StyleURLHolder(root = ui.root, ui = ui)
            }
            TAB_SHOW_TYPE_JUMP -> {
                val ui = StyleJumpHolderUI()
                ui.createView(AnkoContext.Companion.create(rv.context, false))
                return StyleJumpHolder(root = ui.root, ui = ui)
            }
            else -> {
                val ui = StyleBaseHolderUI()
                ui.createView(AnkoContext.Companion.create(rv.context, false))
                return StyleBaseHolder(root = ui.root, ui = ui)
            }
        }
    }

    /**
     * Uses the same layout classes as the group rows, chosen by the child types 11 to 13, with any
     * other type getting the base layout. Child styling is applied later in onBindChildViewHolder.
     */
    override fun onCreateChildViewHolder(parent: ViewGroup?, viewType: Int): ChildViewHolder {
        when (viewType) {
            TAB_SHOW_TYPE_TITLE_SECOND -> {
                val ui = StyleTitleHolderUI()
                ui.createView(AnkoContext.Companion.create(rv.context, false))
                return StyleTitleHolder(root = ui.root, ui = ui)
            }
            TAB_SHOW_TYPE_URL_SECOND -> {
                val ui = StyleURLHolderUI()
                ui.createView(AnkoContext.Companion.create(rv.context, false))
                return StyleURLHolder(root = ui.root, ui = ui)
            }
            TAB_SHOW_TYPE_JUMP_SECOND -> {
                val ui = StyleJumpHolderUI()
                ui.createView(AnkoContext.Companion.create(rv.context, false))
                return StyleJumpHolder(root = ui.root, ui = ui)
            }
            else -> {
                val ui = StyleBaseHolderUI()
                ui.createView(AnkoContext.Companion.create(rv.context, false))
                return StyleBaseHolder(root = ui.root, ui = ui)
            }
        }
    }

    /**
     * Casts the group and the child, so every group must be a PersonalCenterTabBundle and every
     * child a GeneralEntranceItem. Child rows hide the expand arrow, use the half-alpha background
     * and the smaller title size to look different from headers.
     */
    override fun onBindChildViewHolder(holder: ChildViewHolder?, flatPosition: Int, group: ExpandableGroup<*>?, childIndex: Int) {
        val viewType = getItemViewType(flatPosition)
        val item = (group as PersonalCenterTabBundle).items[childIndex] as GeneralEntranceItem
        when (viewType) {
            TAB_SHOW_TYPE_TITLE_SECOND -> {
                val childHolder = (holder as StyleTitleHolder)
                childHolder.ui.bundleIcon.visibility = View.GONE
                childHolder.ui.root.backgroundResource = R.color.half_alpha_blank_color
                childHolder.ui.holderTitle.textSizeDimen = R.dimen.normal_level_text_size
                childHolder.ui.holderTitle.text = item.title
                childHolder.ui.holderSubText.text = item.subTitle
                setImgUrlStr(childHolder.ui.holderIcon, item.icon)
                childHolder.ui.redDotView.setPathId(item.redDotPath)
            }
            TAB_SHOW_TYPE_URL_SECOND -> {
                val childHolder = (holder as StyleURLHolder)
                childHolder.ui.bundleIcon.visibility = View.GONE
                childHolder.ui.root.backgroundResource = R.color.half_alpha_blank_color
                childHolder.ui.holderTitle.textSizeDimen = R.dimen.normal_level_text_size
                childHolder.ui.holderTitle.text = item.title
                setImgUrlStr(childHolder.ui.holderIcon, item.icon)
                // When opIcon is empty the sub image is not set here, so a recycled holder can
                // keep the image it had before.
                if (item.opIcon.isNotEmpty()) {
                    setImgUrlStr(childHolder.ui.holderSubImage, item.opIcon)
                }
                childHolder.ui.redDotView.setPathId(item.redDotPath)
            }
            TAB_SHOW_TYPE_JUMP_SECOND -> {
                val childHolder = (holder as StyleJumpHolder)
                childHolder.ui.bundleIcon.visibility = View.GONE
                childHolder.ui.root.backgroundResource = R.color.half_alpha_blank_color
                childHolder.ui.holderTitle.textSizeDimen = R.dimen.normal_level_text_size
                childHolder.ui.holderTitle.text = item.title
                setImgUrlStr(childHolder.ui.holderIcon, item.icon)
                // The sub-button listener is cleared when there is no otherScheme, so a recycled
                // holder does not keep an old target.
                if (item.otherScheme.isNotEmpty()) {
                    childHolder.ui.holderSubBtn.setOnClickListener {
                        handleJumpScheme(it.context, item.otherScheme, item.needLogin)
                    }
                } else {
                    childHolder.ui.holderSubBtn.setOnClickListener(null)
                }
                // A num of zero or below hides the count badge and its icon. For example, num 3
                // shows "3".
                if (item.num <= 0) {
                    childHolder.ui.holderSubIcon.hide()
                    childHolder.ui.holderSubText.hide()
                } else {
                    childHolder.ui.holderSubIcon.show()
                    childHolder.ui.holderSubText.show()
                    if (item.otherImg.isNotEmpty()) {
                        setImgUrlStr(childHolder.ui.holderSubIcon, item.otherImg)
                    }
                    childHolder.ui.holderSubText.text = item.num.toString()
                }
                childHolder.ui.redDotView.setPathId(item.redDotPath)
            }
            else -> {
                // Type 10 children use the base holder. The type check keeps a mismatched holder
                // from being cast.
                if (holder is StyleBaseHolder) {
                    holder.ui.bundleIcon.visibility = View.GONE
                    holder.ui.root.backgroundResource = R.color.half_alpha_blank_color
                    holder.ui.holderTitle.textSizeDimen = R.dimen.normal_level_text_size
                    holder.ui.holderTitle.text = item.title
                    setImgUrlStr(holder.ui.holderIcon, item.icon)
                    holder.ui.redDotView.setPathId(item.redDotPath)
                }
            }
        }
        // A child with a scheme navigates, clears its own red dot and sends the click report. A
        // child without a scheme has its click listener cleared.
        if (!TextUtils.isEmpty(item.scheme) && holder != null) {
            holder.itemView?.setOnClickListener {
                handleJumpScheme(it.context, item.scheme, item.needLogin)
                RedDotManager.getInstance().clickRedDot(item.redDotPath)
                val result = if (item.type == 1) item.subTitle else item.num.toString()
                ReportConfig.newBuilder("150018020090")
                        .setFlagInfo(item.title)
                        .setFlagType(item.id)
                        .setExt0(result)
                        .report()
            }
        } else {
            holder?.itemView?.setOnClickListener(null)
        }
    }

    /**
     * Binds a header row. isOpen comes from the expanded-state array for this group, and it picks
     * the arrow direction for the title and base layouts.
     */
    override fun onBindGroupViewHolder(holder: GroupViewHolder?, flatPosition: Int, group: ExpandableGroup<*>?) {
        val viewType = getItemViewType(flatPosition)
        val rootTab = (group as PersonalCenterTabBundle).rootItem
        // True when the group has at least one child. This decides whether the header navigates by
        // itself or expands.
        var hasItems = group.items?.size ?: 0 > 0
        val lPos = expandableList.getUnflattenedPosition(flatPosition)
        val isOpen = expandableList.expandedGroupIndexes[lPos.groupPos]
        when (viewType) {
            TAB_SHOW_TYPE_TITLE -> {
                val groupHolder = (holder as StyleTitleHolder)
                // An open title group hides its subtitle and points the arrow up. A closed one
                // shows the subtitle and points the arrow down.
                if (isOpen) {
                    groupHolder.ui.holderSubText.hide()
                    groupHolder.ui.bundleIcon.setImageResource(R.drawable.personal_center_arrow_up)
                } else {
                    groupHolder.ui.holderSubText.show()
                    groupHolder.ui.bundleIcon.setImageResource(R.drawable.personal_center_arrow_down)
                }
                groupHolder.ui.bundleIcon.visibility = if (group.items.size == 0) View.GONE else View.VISIBLE
                groupHolder.ui.root.backgroundResource = R.color.white
                groupHolder.ui.holderTitle.text = rootTab.title
                groupHolder.ui.holderSubText.text = rootTab.subTitle
                setImgUrlStr(groupHolder.ui.holderIcon, rootTab.icon)
                // The arrow is shown only for groups that have children, since only those can
                // expand.
                groupHolder.ui.bundleIcon.visibility = if (!hasItems) View.GONE else View.VISIBLE
                groupHolder.ui.redDotView.setPathId(rootTab.redDotPath)
            }
            TAB_SHOW_TYPE_URL -> {
                val groupHolder = (holder as StyleURLHolder)
                groupHolder.ui.bundleIcon.visibility = if (group.items.size != 0) View.VISIBLE else View.GONE
                groupHolder.ui.root.backgroundResource = R.color.white
                groupHolder.ui.holderTitle.setText(rootTab.title)
                setImgUrlStr(groupHolder.ui.holderIcon, rootTab.icon)
                if (rootTab.opIcon.isNotEmpty()) {
                    setImgUrlStr(groupHolder.ui.holderSubImage, rootTab.opIcon)
                    // The sub image becomes clickable only when both opIcon and subScheme are
                    // present.
                    if (!TextUtils.isEmpty(rootTab.subScheme)) {
                        groupHolder.ui.holderSubImage.setOnClickListener {
                            // The recharge click report is sent before navigating. Its position
                            // value follows the same rule as the recharge exposure report in
                            // refreshItems.
                            if (BaseApplication.getApplicationContext().resources.getString(R.string.recharge_title).equals(rootTab.title)) {
                                val builder = ReportConfig.newBuilder("150025020021")
                                        .setExt3(rootTab.typeAct.toString())
                                if (rootTab.hasFirstCharged == 0) {
                                    builder.setPosition("1")
                                } else {
                                    builder.setPosition("2")
                                }
                                builder.report()
                            }
                            handleJumpScheme(groupHolder.root.context, rootTab.subScheme, rootTab.needLogin)
                        }
                    }
                }
                groupHolder.ui.redDotView.setPathId(rootTab.redDotPath)
            }
            TAB_SHOW_TYPE_JUMP -> {
                val groupHolder = (holder as StyleJumpHolder)
                groupHolder.ui.bundleIcon.visibility = if (group.items.size != 0) View.VISIBLE else View.GONE
                groupHolder.ui.root.backgroundResource = R.color.white
                groupHolder.ui.holderTitle.setText(rootTab.title)
                setImgUrlStr(groupHolder.ui.holderIcon, rootTab.icon)
                if (rootTab.otherScheme.isNotEmpty()) {
                    groupHolder.ui.holderSubBtn.setOnClickListener {
                        handleJumpScheme(it.context, rootTab.otherScheme, rootTab.needLogin)
                    }
                }
                // The count badge follows the same rule as in child rows: num of zero or below
                // hides it.
                if (rootTab.num <= 0) {
                    groupHolder.ui.holderSubIcon.hide()
                    groupHolder.ui.holderSubText.hide()
                } else {
                    groupHolder.ui.holderSubIcon.show()
                    groupHolder.ui.holderSubText.show()
                    if (rootTab.otherImg.isNotEmpty()) {
                        setImgUrlStr(groupHolder.ui.holderSubIcon, rootTab.otherImg)
                    }
                    groupHolder.ui.holderSubText.text = rootTab.num.toString()
                }
                groupHolder.ui.redDotView.setPathId(rootTab.redDotPath)
            }
            else -> {
                if (holder is StyleBaseHolder) {
                    if (isOpen) {
                        holder.ui.bundleIcon.setImageResource(R.drawable.personal_center_arrow_up)
                    } else {
                        holder.ui.bundleIcon.setImageResource(R.drawable.personal_center_arrow_down)
                    }
                    holder.ui.bundleIcon.visibility = if (group.items.size == 0) View.GONE else View.VISIBLE
                    holder.ui.root.backgroundResource = R.color.white
                    holder.ui.holderTitle.text = rootTab.title
                    setImgUrlStr(holder.ui.holderIcon, rootTab.icon)
                    holder.ui.redDotView.setPathId(rootTab.redDotPath)
                }
            }
        }
        // A header with no children acts like a leaf: clicking it navigates, clears its red dot
        // and sends the click report.
        if (!hasItems && !TextUtils.isEmpty(rootTab.scheme)) {
            holder?.itemView?.setOnClickListener {
                handleJumpScheme(it.context, rootTab.scheme, rootTab.needLogin)
                RedDotManager.getInstance().clickRedDot(rootTab.redDotPath)
                val result = if (rootTab.type == 1) rootTab.subTitle else rootTab.num.toString()
                ReportConfig.newBuilder("150018020090")
                        .setFlagInfo(rootTab.title)
                        .setFlagType(rootTab.id)
                        .setExt0(result)
                        .report()
            }
        } else if (hasItems && holder != null) {
            // A header with children passes clicks to its holder, which leads to the group click
            // listener set up in init.
            holder.itemView.setOnClickListener(holder)
        }
    }

    override
    /**
     * Maps rootItem type to a group view type and folds every unknown type into 0, so isGroup
     * accepts it.
     */
    fun getGroupViewType(position: Int, group: ExpandableGroup<*>?): Int {
        return when ((group as PersonalCenterTabBundle).rootItem.type) {
            TAB_SHOW_TYPE_TITLE -> TAB_SHOW_TYPE_TITLE
            TAB_SHOW_TYPE_URL -> TAB_SHOW_TYPE_URL
            TAB_SHOW_TYPE_JUMP -> TAB_SHOW_TYPE_JUMP
            else -> 0
        }
    }

    override fun getChildViewType(position: Int, group: ExpandableGroup<*>?, childIndex: Int): Int {
        // The child's own type picks its layout, not the group's type.
        return when ((group as PersonalCenterTabBundle).items[childIndex].let {
            it as GeneralEntranceItem
        }.type) {
            TAB_SHOW_TYPE_TITLE -> TAB_SHOW_TYPE_TITLE_SECOND
            TAB_SHOW_TYPE_URL -> TAB_SHOW_TYPE_URL_SECOND
            TAB_SHOW_TYPE_JUMP -> TAB_SHOW_TYPE_JUMP_SECOND
            else -> TAB_SHOW_TYPE_UNKOWN_SECOND
        }
    }

    /**
     * Covers exactly the four child types 10 to 13 that getChildViewType can return.
     */
    override fun isChild(viewType: Int): Boolean {
        return (viewType == TAB_SHOW_TYPE_TITLE_SECOND || viewType == TAB_SHOW_TYPE_URL_SECOND || viewType == TAB_SHOW_TYPE_JUMP_SECOND || viewType == TAB_SHOW_TYPE_UNKOWN_SECOND)
    }

    /**
     * Covers exactly the four group types 0 to 3 that getGroupViewType can return.
     */
    override fun isGroup(viewType: Int): Boolean {
        return (viewType == TAB_SHOW_TYPE_TITLE || viewType == TAB_SHOW_TYPE_URL || viewType == TAB_SHOW_TYPE_JUMP || viewType == TAB_SHOW_TYPE_UNKOWN)
    }
}
