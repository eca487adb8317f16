package com.tencent.jaltalor.presentation.widget.search.match

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import android.widget.Toast
import com.tencent.jaltalor.R
import com.tencent.jaltalor.data.model.league.LeagueMatchDetail
import com.tencent.jaltalor.data.repository.LeagueRepositoryImpl
import com.tencent.jaltalor.domain.interactor.league.SubscribeLeagueEvent
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.kotlin.extensions.safeToLong
import com.tencent.jaltalor.presentation.activity.LeagueScheduleActivity
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SQGCDualDetail

/**
 * What the match rows of the search results share: subscribing to a coming match, and the jumps
 * to its live broadcast, its replay and its league.
 */
abstract class MatchSearchItemBaseDelegate(protected val context: Context, protected val keyWordsStr: String)
    : AdapterDelegate<List<SQGCDualDetail>>() {

    /** Subscribes to the match, or cancels the subscription, and shows the new state on the button. */
    protected fun performSubscribeClick(item: SQGCDualDetail, button: TextView) {
        if (!AccountUtil.isLogin()) {
            AccountUtil.loginAction(context)
            return
        }
        val subscribe = item.subscribe_state <= 0
        SubscribeLeagueEvent(LeagueRepositoryImpl.getInstance(), item.dual_id, subscribe).execute()
                .subscribe({ result ->
                    var msg = context.getString(if (result.result == 0) {
                        if (subscribe) R.string.schedule_success else R.string.schedule_cancel
                    } else {
                        R.string.schedule_cancel_failed
                    })
                    if (result.result == 0) {
                        item.subscribe_state = if (subscribe) 1 else 0
                        button.setText(if (subscribe) R.string.schedule_already else R.string.schedule_ok)
                        button.setTextColor(context.resources.getColor(if (subscribe) R.color.gray else R.color.black))
                    }
                    if (!TextUtils.isEmpty(result.msg)) {
                        msg = result.msg
                    }
                    QQToast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
                }, {
                    QQToast.makeText(context.applicationContext, context.getString(R.string.schedule_neterr), Toast.LENGTH_SHORT).show()
                })
    }

    /** Opens the live room of a running match. */
    protected fun performLiveJump(item: SQGCDualDetail) {
        LeagueMatchDetail(item, System.currentTimeMillis() / 1000, item.tournament_id).handleJumpAction(context)
    }

    /** Plays the highlights of a finished match, or else its whole replay. */
    protected fun performDemandJump(item: SQGCDualDetail) {
        val highlight = item.highlight_vid.safeToLong() > 0
        val vid = if (highlight) item.highlight_vid else item.vid
        if (vid.safeToLong() <= 0) {
            return
        }
        VideoActionBuilder.createBuilder(context, 3)
                .setVideoId(vid)
                .setAnchorId(if (highlight) item.highlight_album_anchor else item.album_anchor_id)
                .build()
                .action()
    }

    /** Opens the league of the game with its matches and teams. */
    protected fun performLeagueJump(appid: String) {
        LeagueScheduleActivity.openLeagueScheduleActivity(context, appid)
    }
}
