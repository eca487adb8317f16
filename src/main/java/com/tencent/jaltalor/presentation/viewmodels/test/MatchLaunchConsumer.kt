/*
 * Consumes fetched match launch info by launching the game app through MatchUtil, using a
 * GameDetail whose package name is fixed in the code.
 */
package com.tencent.jaltalor.presentation.viewmodels.test

import com.tencent.jaltalor.data.entity.GameDetail
import com.tencent.jaltalor.data.model.match.MatchLaunchGameInfo
import com.tencent.jaltalor.helper.util.MatchUtil
import io.reactivex.functions.Consumer

object MatchLaunchConsumer : Consumer<MatchLaunchGameInfo> {
    override fun accept(t: MatchLaunchGameInfo) {
        launchGame(t)
    }
}

private fun launchGame(data: MatchLaunchGameInfo) {
    val gameDetail = GameDetail()
    gameDetail.pkgName = "com.tencent.tmgp.sgame"
    MatchUtil.launchGameApp(data, gameDetail)
}
