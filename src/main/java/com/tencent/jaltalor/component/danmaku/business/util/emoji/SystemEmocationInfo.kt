package com.tencent.jaltalor.component.danmaku.business.util.emoji

import com.tencent.jaltalor.R

/**
 * One of the built-in system emoticons, by its index in EmocationConstants, or the panel's delete
 * key (DELETE_INDEX). Its icon is its drawable as a "res://" URL; its text is the code
 * EmocationUtils maps the index to (none for the delete key).
 */
class SystemEmocationInfo(private val index: Int) : EmocationInfo {
    override val emocationName: String
        get() = if (index == DELETE_INDEX) DELETE_NAME else EmocationConstants.SYS_EMOTICON_SYMBOL[index]

    override val emocationText: String
        get() = EmocationUtils.getSysEmotcationString(index) ?: ""

    override val emocationURL: String
        get() = "res://com.tencent.jaltalor/" + if (index == DELETE_INDEX) R.drawable.emoji_delete else EmocationConstants.STATIC_SYS_EMOTCATION_RESOURCE[index]

    companion object {
        /** The panel's grid treats an entry of this name as the backspace key. */
        private const val DELETE_NAME = "delete"
        private const val DELETE_INDEX = -1
        /** The panel shows 21 cells a page: 20 emoticons and the delete key last. */
        private const val EMOTICONS_PER_PAGE = 20

        /** Every valid system emoticon, in index order, each page's run followed by the delete key. */
        @JvmStatic
        fun getEmocationInfoList(): ArrayList<EmocationInfo> =
            (0 until EmocationConstants.VALID_SYS_EMOTCATION_COUNT).chunked(EMOTICONS_PER_PAGE)
                .flatMapTo(ArrayList()) { page -> page.map { SystemEmocationInfo(it) } + SystemEmocationInfo(DELETE_INDEX) }
    }
}
