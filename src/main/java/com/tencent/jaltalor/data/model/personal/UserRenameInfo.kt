/*
 * Holds a user's diamond balance, rename count, rename card count and a price list indexed by
 * rename count.
 */
package com.tencent.jaltalor.data.model.personal

import com.tencent.jaltalor.component.utils.Preconditions

class UserRenameInfo(var userBalanceDiamond: Long, var renameTimes: Int,
                     var payNeedDiamond: List<PayDiamond>, var reNameCardNum: Int) {
    /**
     * Picks the entry at index renameTimes, capped at the last one; with 3 entries and renameTimes
     * 5 it returns index 2.
     */
    fun currentDiamond(): PayDiamond {
        Preconditions.checkArgument(renameTimes >= 0)
        return if (renameTimes >= payNeedDiamond.size) payNeedDiamond[payNeedDiamond.size - 1] else payNeedDiamond[renameTimes]
    }

}
