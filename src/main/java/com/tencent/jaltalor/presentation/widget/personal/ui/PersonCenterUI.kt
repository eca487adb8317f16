/*
 * Stacks three blocks in a full-size RelativeLayout that is padded at the top by the status bar
 * height. The head block is 170dp high and pinned to the top, and the bottom block is 90dp high
 * and pinned to the bottom. The middle block fills the space between them. The blocks are public
 * fields, and rootView is stored after building, so callers can reach the parts once createView
 * has run.
 */
package com.tencent.jaltalor.presentation.widget.personal.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.tencent.hybrid.utils.ImmersiveUtils
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.kotlin.anko.addAnko

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.above
import org.jetbrains.anko.alignParentBottom
import org.jetbrains.anko.alignParentTop
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.topPadding

class PersonCenterUI: AnkoComponent<Context> {

    lateinit var rootView: RelativeLayout;
    val headBlock = PersonCenterTopBlockUI();
    val midBlock = PersonCenterMiddleBlockUI();
    val bottomBlock = PersonCenterBottomBlockUI();
    val specialPixelList = listOf("vivo X9i");

    override fun createView(ui: AnkoContext<Context>): View {
        with(ui) {
            relativeLayout {
                fitsSystemWindows = true
                layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
                // This sets only the top, by the full status bar height.
                topPadding = ImmersiveUtils.getStatusBarHeight(BaseApplication.getApplicationContext())
                addAnko(headBlock, owner) {
                    id = R.id.personal_head_block
                }.lparams(width = matchParent, height = dip(170)) {
                    alignParentTop()
                }
                addAnko(midBlock, owner) {
                    id = R.id.personal_middle_block
                }.lparams(width = matchParent, height = matchParent) {
                    // This margin equals the head block's 170dp height, so the two must change
                    // together or the blocks will overlap or leave a gap.
                    topMargin = dip(170)
                    // RelativeLayout resolves this id rule at layout time, so it works even though
                    // the bottom block is added afterwards.
                    above(R.id.personal_bottom_block)
                }
                addAnko(bottomBlock, owner) {
                    id = R.id.personal_bottom_block
                    horizontalPadding = dip(15)
                    topPadding = dip(5)
                    bottomPadding = dip(20)
                }.lparams(width = matchParent, height = dip(90)) {
                    alignParentBottom()
                }
            }.apply {
                // The qualifier is needed because inside apply a bare rootView would resolve to
                // the RelativeLayout's own read-only View.rootView.
                this@PersonCenterUI.rootView = this;
            }
        }
        return ui.view
    }
}
