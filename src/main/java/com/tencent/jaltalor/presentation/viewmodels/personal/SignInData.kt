package com.tencent.jaltalor.presentation.viewmodels.personal

/**
 * The user's daily check-in state shown by the person center, as the server sends it.
 */
class SignInData {
    /** uid the data was requested for */
    var reqUid = 0L
    /** whether showing this data should be reported (set by the fetcher from its request) */
    var needReport = false
    /** award descriptions for a new user */
    val newUserAwardDescs = ArrayList<String>()
    /** days checked in */
    var signInNum = 0
    var isTodayChecked = false
    var totalMoney = 0
    var channel = 0
    /** jump target of the check-in entry */
    var scheme = ""
    /** red dot path of the check-in entry */
    var reddotPath = ""
    /** 0: old user */
    var userType = 0
    /** the daily awards of an old user */
    val oldUserAwardItems = ArrayList<UserCheckInAwardItem>()
}
