/*
 * Builds a CoordinatorLayout holding an app bar inflated from a layout resource, with a
 * DailyTaskUI strip appended to it, and a list below it. ScrollingViewBehavior places the list
 * under the app bar and ties the two together when scrolling. dailyTaskUI is created along with
 * this object, but its fields are set only when createView here builds it.
 */
package com.tencent.jaltalor.presentation.widget.personal.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.tencent.jaltalor.R
import com.tencent.jaltalor.kotlin.anko.baseRecycler
import com.tencent.jaltalor.kotlin.anko.coordinator
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.include
import org.jetbrains.anko.matchParent

class PersonCenterMiddleBlockUI : AnkoComponent<Context> {

    lateinit var midRootView: CoordinatorLayout

    lateinit var appBarLayout: AppBarLayout

    lateinit var entranceRV: BaseRecyclerView

    val dailyTaskUI = DailyTaskUI()

    override fun createView(ui: AnkoContext<Context>): View = with(ui) {
        coordinator {
            layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
            appBarLayout = include<AppBarLayout>(R.layout.personal_app_bar_layout) {}
            // Builds the strip with the app bar's context and adds it as the last child of the app
            // bar, after whatever the inflated layout already contains.
            appBarLayout.addView(dailyTaskUI.createView(AnkoContext.create(appBarLayout.context)))

            entranceRV = baseRecycler {
            }.apply {
                // The layout params are replaced after creation so the behavior can be set.
                // Without the behavior, the coordinator would stack the list over the app bar at
                // the top.
                layoutParams = CoordinatorLayout.LayoutParams(matchParent, matchParent).apply {
                    behavior = AppBarLayout.ScrollingViewBehavior()
                }
            }
        }.apply {
            // Keeps the coordinator root for callers.
            midRootView = this
        }
        view
    }

}
