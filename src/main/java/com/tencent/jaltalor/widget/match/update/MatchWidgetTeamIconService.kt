/*
 * Gives each collection-view binding request a new team-icon adapter built from that request's
 * intent.
 */
package com.tencent.jaltalor.widget.match.update

import android.content.Intent
import android.widget.RemoteViewsService

class MatchWidgetTeamIconService : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        return MatchWidgetTeamIconAdapter(applicationContext, intent)
    }
}
