/*
 * Lays out one horizontal row of four equal-width, 104dp-high slots and fills them with
 * FaceEmojiItem cells. updateUI matches items to slots by index, creates items lazily and empties
 * slots that are beyond the list. updateSelect enlarges the item whose emoji id matches.
 * createView must run before updateUI, since new items are built from root's context.
 */
package com.tencent.jaltalor.component.faceemoji.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.tencent.jaltalor.component.danmaku.business.util.emoji.FaceEmojiInfo
import com.tencent.jaltalor.component.utils.DensityUtil

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.dip
import org.jetbrains.anko.linearLayout

class FaceEmojiPage(private val clickListener: FaceEmojiClickListener) : AnkoComponent<Context> {

  /**
   * There are exactly four slots, so list entries past index 3 are never shown.
   */
  private val emojiContainerList = arrayOfNulls<LinearLayout>(4)
  private val emojiItemList = mutableListOf<FaceEmojiItem>()
  private val emojiInfoList = mutableListOf<FaceEmojiInfo>()

  lateinit var root: LinearLayout

  override fun createView(ui: AnkoContext<Context>): View = with(ui) {
    linearLayout() {
      clipChildren = false
      orientation = LinearLayout.HORIZONTAL

      emojiContainerList.forEachIndexed { index, _ ->
        emojiContainerList[index] = linearLayout {
          clipChildren = false
          gravity = Gravity.CENTER
        }.lparams(width = 0, weight = 1f, height = dip(104))
      }
      root = this
    }
    view
  }

  /**
   * Example: a first call with 3 emojis creates items 0–2. A later call with 2 empties slot 2. A
   * call with 4 then re-adds item 2, whose parent became null after removeAllViews, and creates
   * item 3.
   */
  fun updateUI(emojiList: List<FaceEmojiInfo>) {
    emojiInfoList.clear()
    emojiInfoList.addAll(emojiList)

    emojiContainerList.forEachIndexed { index, container ->
      if (index < emojiInfoList.size) {
        val emojiInfo = emojiInfoList[index]
        val emojiItem: FaceEmojiItem
        if (emojiItemList.size > index) {
          emojiItem = emojiItemList[index]
          if (emojiItem.root.parent == null) {
            container?.addView(emojiItem.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dp2pxInt(root.context, 104f)))
          }
        } else {
          emojiItem = FaceEmojiItem(clickListener)
          emojiItem.createView(ui = AnkoContext.create(root.context))
          emojiItemList.add(emojiItem)
          container?.removeAllViews()
          container?.addView(emojiItem.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dp2pxInt(root.context, 104f)))
        }
        // Deselecting before assigning info shrinks a reused cell that was enlarged before the new
        // emoji is shown.
        emojiItem.select = false
        emojiItem.emojiInfo = emojiInfo
      } else {
        container?.removeAllViews()
        if (index < emojiItemList.size) {
          // The null info stops the hidden item from taking clicks or matching in updateSelect.
          // The setter leaves its old image in place.
          emojiItemList[index].emojiInfo = null
        }
      }
    }
  }

  /**
   * Items in emptied slots have null info and end up deselected. If the list holds duplicate ids,
   * all matching items are selected.
   */
  fun updateSelect(id: Int) {
    for (i in 0 until emojiItemList.size) {
      val item = emojiItemList[i]
      val emojiId = emojiItemList[i]?.emojiInfo
      item.select = emojiId != null && emojiId.id == id
    }
  }

}
