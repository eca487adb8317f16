/*
 * Reports a click event when the room was opened from a match widget or an anchor widget, reading
 * the details from the launching intent once during room initialisation. The match-widget flag is
 * checked first, so it takes priority over the anchor flag. Each branch picks a report ID from the
 * widget size or type and attaches the intent values as ext0 and ext1.
 */
package com.tencent.jaltalor.decorators.videoroom

import android.content.Intent

import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.presentation.activity.VideoRoomActivity

class WidgetReportDecorator : RoomDecorator() {
    override fun initVideoRoom() {
        super.initVideoRoom()
        // Only a VideoRoomActivity context supplies the launch intent checked here; any other
        // context reports nothing.
        val videoRoomActivity = decorators.context as? VideoRoomActivity
        videoRoomActivity?.let {
            checkReportMatchWidgetClick(it.intent)
        }
    }

    private fun checkReportMatchWidgetClick(it: Intent) {
        if (it.getBooleanExtra("from_match_widget", false)) {
            val matchState = it.getIntExtra("match_state", 0)
            val matchId = it.getIntExtra("id", 0)
            // A missing size defaults to 1, which reports the same ID as the else branch.
            val size = it.getIntExtra("match_widget_size", 1)
            // Example: size 2, match_state 1 and id 42 report the second ID with ext0 "1" and ext1
            // "42". A missing state or id is reported as "0".
            when (size) {
                1 -> ReportConfig.newBuilder("251078020041")
                        .setExt0(matchState.toString())
                        .setExt1(matchId.toString()).report()
                2 -> ReportConfig.newBuilder("251078020081")
                        .setExt0(matchState.toString())
                        .setExt1(matchId.toString()).report()
                3 -> ReportConfig.newBuilder("251078020121")
                        .setExt0(matchState.toString())
                        .setExt1(matchId.toString()).report()
                else -> ReportConfig.newBuilder("251078020041")
                        .setExt0(matchState.toString())
                        .setExt1(matchId.toString()).report()
            }
        } else if (it.getBooleanExtra("from_anchor_widget", false)) {
            val type = it.getIntExtra("anchor_widget_type", 0)
            // A missing click type is reported as an empty string rather than null.
            val clickType = it.getStringExtra("anchor_widget_click_type") ?: ""
            // A missing type defaults to 0 and falls into the else branch, which reuses type 3's
            // ID.
            when (type) {
                1 -> ReportConfig.newBuilder("290078210041").setExt0(clickType).report()
                2 -> ReportConfig.newBuilder("290078210081").setExt0(clickType).report()
                3 -> ReportConfig.newBuilder("290078210121").setExt0(clickType).report()
                else -> ReportConfig.newBuilder("290078210121").setExt0(clickType).report()
            }
        }
    }
}
