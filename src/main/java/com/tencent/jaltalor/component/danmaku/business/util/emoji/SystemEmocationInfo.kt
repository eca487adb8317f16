package com.tencent.jaltalor.component.danmaku.business.util.emoji

/**
 * One of the built-in system emoticons, by its index in EmocationConstants. It has no icon URL;
 * its text is the code EmocationUtils maps the index to.
 */
class SystemEmocationInfo(private val index: Int) : EmocationInfo {
    override val emocationName: String
        get() = EmocationConstants.SYS_EMOTICON_SYMBOL[index]

    override val emocationText: String
        get() = EmocationUtils.getSysEmotcationString(index) ?: ""

    override val emocationURL: String
        get() = ""

    companion object {
        /** Every valid system emoticon, in index order. */
        @JvmStatic
        fun getEmocationInfoList(): ArrayList<EmocationInfo> =
            (0 until EmocationConstants.VALID_SYS_EMOTCATION_COUNT).mapTo(ArrayList()) { SystemEmocationInfo(it) }
    }
}
