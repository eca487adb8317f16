/*
 * A click listener that ignores the clicked view and opens SearchAnchorActivity through its start
 * helper, using the Activity it was given.
 */
package com.tencent.jaltalor.presentation.widget.recyclerview.contact

import android.app.Activity
import android.view.View

import com.tencent.jaltalor.presentation.activity.SearchAnchorActivity

class SearchAnchorClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(view: View?) {
        SearchAnchorActivity.start(activity)
    }
}
