package com.tencent.jaltalor.data.model.danmaku

data class DanmakuTypeFilterConfig(
    @JvmField
    val blockSysDanmaku: IntArray
) {

    // The array is compared by reference, while the hash uses its contents
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DanmakuTypeFilterConfig) return false

        if (blockSysDanmaku !== other.blockSysDanmaku) return false

        return true
    }

    override fun hashCode(): Int {
        return blockSysDanmaku.contentHashCode()
    }
}
