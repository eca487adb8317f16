/*
 * Turns a fetched order menu into an ActionSheet with one button per item name plus a cancel
 * button. The full-screen variant is used when the window is full screen. A click maps the button
 * position back to an item by matching the button text against menuName. The matched item and the
 * bound comment go to the listener, and the sheet is dismissed after every click.
 */
package com.tencent.jaltalor.helper.util

import android.content.Context
import android.view.View
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.comment.CommentItem
import com.tencent.jaltalor.data.model.comment.OrderMenuItem
import com.tencent.jaltalor.presentation.widget.dialog.ActionSheet
import com.tencent.jaltalor.presentation.widget.utils.isWindowFullScreen
import io.reactivex.functions.Consumer

/**
 * Keeps the comment and listener passed to showOrderMenue so the asynchronous menu result can be
 * tied back to them.
 */
class OrderMenuSheetConsumer(val context: Context,
                             private val commentItem: CommentItem,
                             private val listener: CommentOperationUtil.OnMenuItemClickListener) : Consumer<List<OrderMenuItem>> {
    override fun accept(o: List<OrderMenuItem>?) {
        showOrderMenuSheet(o)
    }
    private fun showOrderMenuSheet(menuItems: List<OrderMenuItem>?) {
        // A null or empty list shows no sheet at all.
        if (menuItems.isNullOrEmpty()) {
            GLog.e(CommentOperationUtil.TAG, "order menu list is null or empty!")
            return
        } else {
            GLog.i(CommentOperationUtil.TAG, "order menu list: $menuItems")
        }
        val sheet: ActionSheet
        if (isWindowFullScreen(context)) {
            sheet = ActionSheet.createFullScreenDialog(context)
        } else {
            sheet = ActionSheet.createMenuSheet(context)
        }
        // Touching outside the sheet closes it.
        sheet.setCanceledOnTouchOutside(true)
        menuItems.forEach {
            sheet.addButton(it.menuName)
        }
        sheet.addCancelButton(context.getResources().getString(R.string.cancel))
        sheet.setOnButtonClickListener(object : ActionSheet.OnButtonClickListener {
            override fun OnClick(v: View?, position: Int) {
                try{
                    // Matching is by text, not position, so items that share a menuName always
                    // resolve to the first one. A position whose text matches no item throws
                    // NoSuchElementException, which is caught below.
                    val item = menuItems.first {
                        it.menuName == sheet.getContent(position)
                    }
                    listener.onMenuItemClick(item, commentItem)
                }catch (e: NoSuchElementException){
                    GLog.e(CommentOperationUtil.TAG, "no such menu item!")
                }finally {
                    // Runs whether or not an item matched, so every click closes the sheet.
                    sheet.dismiss()
                }
            }
        })
        // The sheet is shown only if at least one button was added.
        if (sheet.getButtonSize() > 0) {
            sheet.show()
        }
    }

}
