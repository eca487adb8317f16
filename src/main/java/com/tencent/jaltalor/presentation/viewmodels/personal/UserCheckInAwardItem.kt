package com.tencent.jaltalor.presentation.viewmodels.personal

/**
 * One day's check-in award of an old user.
 */
class UserCheckInAwardItem {
    var type = 0
    var desc = ""
    var url = ""
    var num = 0
    /** toast shown when the award is taken */
    var toast = ""
    var amsId = 0
    val awardList = ArrayList<AwardInfo>()
}
