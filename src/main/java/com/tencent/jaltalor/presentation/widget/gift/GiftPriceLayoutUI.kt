/*
 * Builds a centered block of two horizontal rows of gift price items and refills it from a price
 * list. createView must run before update, because update uses the row layouts and the context
 * that createView sets up. Each update clears both rows, then for each price either reuses the
 * item UI cached at that index or creates one. It binds the price to the item and adds the item to
 * the first or second row by its index.
 */
package com.tencent.jaltalor.presentation.widget.gift

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.tencent.jaltalor.kotlin.anko.matchParentParams
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.centerInParent
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.wrapContent

class GiftPriceLayoutUI : AnkoComponent<Context> {
    /**
     * Item UIs are cached by position across update calls, so this list only grows; cached items
     * beyond the current price count stay unused and detached.
     */
    private val itemLayoutList = ArrayList<GiftPriceLayoutItemUI>()
    private lateinit var firstLayout: LinearLayout
    private lateinit var secondLayout: LinearLayout
    lateinit var rootView: View

    override fun createView(ui: AnkoContext<Context>): View {
        with(ui) {
            relativeLayout {
                layoutParams = matchParentParams()

                linearLayout {
                    orientation = LinearLayout.VERTICAL

                    firstLayout = linearLayout {
                        orientation = LinearLayout.HORIZONTAL
                    }.lparams(width = wrapContent, height = wrapContent) {
                        gravity = Gravity.CENTER_HORIZONTAL
                    }

                    secondLayout = linearLayout {
                        orientation = LinearLayout.HORIZONTAL
                    }.lparams(width = wrapContent, height = wrapContent) {
                        gravity = Gravity.CENTER_HORIZONTAL
                    }
                }.lparams(width = wrapContent, height = wrapContent) {
                    centerInParent()
                }
            }
        }
        rootView = ui.view
        return rootView
    }

    fun update(priceList: List<GiftPrice>) {
        // Clearing both rows first detaches the cached item roots, so addView below can attach
        // them again; a view that still has a parent cannot be added again.
        firstLayout.removeAllViews()
        secondLayout.removeAllViews()

        // At most six prices: three in the first row, the rest in the second
        (if (priceList.size > 6) {
            priceList.subList(0, 6)
        } else {
            priceList
        }).forEachIndexed { index, giftPrice ->
            val layoutUI = if (index >= itemLayoutList.size) {
                val u = GiftPriceLayoutItemUI()
                // The item is inflated with the first row's context but not attached here; the row
                // it belongs in is only known at the addView step below.
                u.createView(AnkoContext.create(firstLayout.context, false))
                itemLayoutList.add(u)
                u
            } else {
                itemLayoutList[index]
            }

            layoutUI.update(giftPrice)

            // For example, with five prices, indices 0 to 2 go to the first row and 3 to 4 to the
            // second.
            if (index < 3) {
                firstLayout.addView(layoutUI.rootView)
            } else {
                secondLayout.addView(layoutUI.rootView)
            }
        }
    }
}
