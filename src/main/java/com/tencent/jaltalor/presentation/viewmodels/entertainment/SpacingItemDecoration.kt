/*
 * Sets the gaps for each cell of the entertainment grid. Every cell gets a 10dp bottom gap and 5dp
 * on the side facing the other column, so the two columns are 10dp apart. The dp values are
 * converted with the application context on every call.
 */
package com.tencent.jaltalor.presentation.viewmodels.entertainment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DensityUtil

// Spacing for a two-column grid: left column pads right, right column pads left
internal class SpacingItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)

        // Even positions 0, 2, 4 are the left column. NO_POSITION (-1) gives -1 % 2 == -1 in
        // Kotlin, so it takes the else branch.
        if (position % 2 == 0) {
            outRect.set(0, 0, DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 5f),
                    DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 10f))
        } else {
            outRect.set(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 5f), 0, 0,
                    DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 10f))
        }
    }
}
