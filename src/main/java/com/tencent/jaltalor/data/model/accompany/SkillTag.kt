package com.tencent.jaltalor.data.model.accompany

import com.tencent.jaltalor.protocol.JaltaLorAccompany.SInteractButton
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SInteractItem

/**
 * One tag button of the accompany plaza: its choices (items), the chosen one (selectedIndex), and
 * the type, name and id of the choice that the anchor list is asked for.
 */
class SkillTag(val items: ArrayList<SInteractItem>) {
    var selectedIndex = 0
    var type = 0
    var name = ""
    var tagId = ""

    companion object {
        /**
         * One tag per button, set to the button's chosen item; a button without items keeps the
         * empty defaults.
         */
        fun fromItems(buttons: List<SInteractButton>?): ArrayList<SkillTag> {
            val tags = ArrayList<SkillTag>()
            buttons?.forEach { button ->
                val tag = SkillTag(button.interact_list ?: ArrayList())
                tag.items.getOrNull(button.chosen_item)?.let {
                    tag.selectedIndex = button.chosen_item
                    tag.type = it.type
                    tag.name = it.name
                    tag.tagId = it.tag_id
                }
                tags.add(tag)
            }
            return tags
        }
    }
}
