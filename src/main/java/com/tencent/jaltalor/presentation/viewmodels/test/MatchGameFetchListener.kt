/*
 * Parses a match id and a team id from two dialog fields and fetches that game's data through
 * AdmGetGameData. On success it hands the result to MatchLaunchConsumer.
 */
package com.tencent.jaltalor.presentation.viewmodels.test

import android.content.DialogInterface
import android.widget.EditText
import com.tencent.jaltalor.data.repository.MatchTeamRepositoryImpl
import com.tencent.jaltalor.domain.interactor.match.AdmGetGameData
import com.tencent.jaltalor.domain.repository.IMatchTeamRepository

class MatchGameFetchListener(private val input: EditText,
                             private val inviteTeamIdInput: EditText) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        try {
            val matchTeamRepository: IMatchTeamRepository = MatchTeamRepositoryImpl.getInstance()
            // Empty or non-numeric text makes toInt throw. The outer catch only prints the stack
            // trace, so nothing is fetched. Errors from the fetch itself go to the subscribe error
            // handler.
            val matchId = input.text.toString().toInt()
            val teamId = inviteTeamIdInput.text.toString().toInt()

            val admGetGameData = AdmGetGameData(matchTeamRepository, matchId, teamId)
            admGetGameData.execute().subscribe(MatchLaunchConsumer, { e -> e.printStackTrace() })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
