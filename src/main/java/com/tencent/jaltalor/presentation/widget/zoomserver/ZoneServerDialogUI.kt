/*
 * Builds, in code with Anko, a dialog layout that shows account, platform, server and role rows
 * above a cancel/confirm button bar, and keeps references to the views that callers fill in or
 * listen to. createView builds the whole tree in one pass and stores the text views and the server
 * and role rows in the lateinit fields as it goes, so those fields can be read only after
 * createView has run. Two style lambdas, applied through applyRecursively, give every row and
 * every value label the same look. The constructor bit mask decides, at build time only, whether
 * the server and role rows are shown.
 */
package com.tencent.jaltalor.presentation.widget.zoomserver

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.kotlin.anko.setDrawableLeftResource
import com.tencent.jaltalor.kotlin.anko.setDrawableRightResource

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.applyRecursively
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

// Bit 0x04 shows the server row, bit 0x08 shows the role row.
class ZoneServerDialogUI(private var uiComponentVisibilityBitMask: Int = 11) : AnkoComponent<Context> {

  /**
   * All of these are assigned inside createView. Reading any of them before that throws
   * UninitializedPropertyAccessException.
   */
  lateinit var dialogTitle: BaseTextView
  lateinit var account: BaseTextView
  /**
   * This sits at the right end of the account row, after the weighted account label.
   */
  lateinit var accountSwitch: BaseTextView
  lateinit var osName: BaseTextView
  lateinit var serverName: BaseTextView
  lateinit var roleName: BaseTextView
  lateinit var confirm: BaseTextView
  lateinit var cancel: BaseTextView
  /**
   * role and zoomServer hold whole rows, not just their labels. They are the views whose
   * visibility the mask sets.
   */
  lateinit var role: LinearLayout
  lateinit var zoomServer: LinearLayout

  /**
   * applyRecursively visits the row and its children, but only the row passes the LinearLayout
   * check, because the children are TextViews. The row's layout params are replaced with
   * full-width, 44dp-high params, inset 20dp at each side and 10dp below the previous row.
   */
  private val competeRegisterItemStyle: (View) -> Unit = { childView ->
    if (childView is LinearLayout) {
      // These must be LinearLayout params because each row's parent is the vertical dialog_content
      // layout.
      val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, childView.dip(44))
      lp.setMargins(childView.dip(20), childView.dip(10), childView.dip(20), 0)
      childView.layoutParams = lp
      childView.orientation = LinearLayout.HORIZONTAL
      childView.backgroundResource = R.drawable.compete_register_item_bg
      childView.gravity = Gravity.CENTER_VERTICAL
    }
  }

  /**
   * This runs after the label's own build block, so the layout params it sets replace the ones
   * ankoView assigned.
   */
  private val competeRegisterItemContentStyle: (View) -> Unit = { childView ->
    if (childView is TextView) {
      val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
      lp.setMargins(childView.dip(15), 0, 0, 0)
      // Weight 1 makes the label take the width left after the title label. In the account row,
      // this pushes accountSwitch to the far end.
      lp.weight = 1F
      childView.layoutParams = lp
      childView.textColorResource = R.color.color_zoom_server_account
      childView.textSizeDimen = R.dimen.text_size_15dp
      childView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
      // The value is assigned directly, so it is in pixels.
      childView.compoundDrawablePadding = 5
      childView.includeFontPadding = false
      // One line with an end ellipsis keeps a long name from growing the fixed 44dp row.
      childView.maxLines = 1
      childView.ellipsize = TextUtils.TruncateAt.END
    }
  }

  /**
   * ui.apply returns the AnkoContext, and its view is the root relativeLayout built inside.
   */
  override fun createView(ui: AnkoContext<Context>): View {
    return ui.apply {
      relativeLayout {
        layoutParams = RelativeLayout.LayoutParams(matchParent, wrapContent)
        gravity = Gravity.CENTER_HORIZONTAL
        backgroundResource = R.drawable.common_alert_bg
        // A theme argument of 0 makes ankoView build the view with the unchanged context.
        dialogTitle = ankoView({ BaseTextView(it) }, 0) {
          id = R.id.dialog_title
          gravity = Gravity.CENTER
          ellipsize = TextUtils.TruncateAt.END
          includeFontPadding = false
          singleLine = true
          textResource = R.string.game_dialog_title
          textColorResource = R.color.first_level_text_color
          textSizeDimen = R.dimen.dialog_title_textsize
          typeface = Typeface.DEFAULT_BOLD
        }.lparams(matchParent, wrapContent) {
          leftMargin = dip(25)
          rightMargin = dip(25)
          topMargin = dip(15)
        }
        // This vertical container holds the four rows and is positioned by the BELOW rule set in
        // its lparams.
        linearLayout {
          id = R.id.dialog_content
          orientation = LinearLayout.VERTICAL
          linearLayout {
            id = R.id.dialog_qqinfo
            // The title style is passed both to the BaseTextView constructor and as ankoView's
            // theme.
            ankoView({ BaseTextView(it, null, R.style.CompeteRegisterItemTitle) }, R.style.CompeteRegisterItemTitle) {
              textResource = R.string.compete_register_account
            }
            account = ankoView({ BaseTextView(it) }, 0) {
              id = R.id.account
              setDrawableLeftResource(R.drawable.compete_register_qqicon)
            }.applyRecursively(competeRegisterItemContentStyle)
            accountSwitch = ankoView({ BaseTextView(it) }, 0) {
              id = R.id.account_switch
              gravity = Gravity.CENTER
              textResource = R.string.compete_register_account_switch
              textColorResource = R.color.color_zoom_server_account_switch
              textSizeDimen = R.dimen.text_size_15dp
              horizontalPadding = dip(10)
            }.lparams(wrapContent, wrapContent) { gravity = Gravity.CENTER_VERTICAL }
          }.applyRecursively(competeRegisterItemStyle)
          linearLayout {
            id = R.id.dialog_os
            ankoView({ BaseTextView(it, null, R.style.CompeteRegisterItemTitle) }, R.style.CompeteRegisterItemTitle) {
              textResource = R.string.compete_register_platform
            }
            osName = ankoView({ BaseTextView(it) }, 0) {
              id = R.id.os_name
              textResource = R.string.android
            }.applyRecursively(competeRegisterItemContentStyle)
          }.applyRecursively(competeRegisterItemStyle)
          linearLayout {
            id = R.id.dialog_server
            // With the default mask 11, 11 and 0x04 gives 0, so the server row is GONE. Passing 15
            // or 4 shows it.
            visibility = if (uiComponentVisibilityBitMask and 0x04 == 0x04) {
              View.VISIBLE
            }else {
              View.GONE
            }
            ankoView({ BaseTextView(it, null, R.style.CompeteRegisterItemTitle) }, R.style.CompeteRegisterItemTitle) {
              textResource = R.string.compete_register_server
            }
            serverName = ankoView({ BaseTextView(it) }, 0) {
              id = R.id.server_name
              setDrawableRightResource(R.drawable.compete_register_gray)
              textResource = R.string.compete_register_select_server
            }.applyRecursively(competeRegisterItemContentStyle)
          }.applyRecursively(competeRegisterItemStyle)
            .also { zoomServer = it }
          linearLayout {
            id = R.id.dialog_role
            // With the default mask 11, 11 and 0x08 gives 8, so the role row is VISIBLE.
            visibility =  if (uiComponentVisibilityBitMask and 0x08 == 0x08) View.VISIBLE else View.GONE
            ankoView({ BaseTextView(it, null, R.style.CompeteRegisterItemTitle) }, R.style.CompeteRegisterItemTitle) {
              textResource = R.string.compete_register_role
            }
            roleName = ankoView({ BaseTextView(it) }, 0) {
              id = R.id.role_name
              setDrawableRightResource(R.drawable.compete_register_gray)
              textResource = R.string.compete_register_select_role
            }.applyRecursively(competeRegisterItemContentStyle)
          }.applyRecursively(competeRegisterItemStyle)
            .also { role = it }
        }.lparams(matchParent, wrapContent) {
          bottomMargin = dip(25)
          topMargin = dip(10)
          // This rule needs the dialog_title id set on the title. Without that id, the content
          // would sit at the top and overlap the title.
          addRule(RelativeLayout.BELOW, R.id.dialog_title)
        }
        // A 1px full-width line separates the content from the button bar and is anchored below
        // dialog_content.
        view {
          id = R.id.dialogDivider
          backgroundColorResource = R.color.common_divider_color
        }.lparams(matchParent, 1){
          addRule(RelativeLayout.BELOW,R.id.dialog_content)
        }
        linearLayout {
          id = R.id.btnLayout
          orientation = LinearLayout.HORIZONTAL
          // The cancel button comes first, so it sits on the left and uses the left-button
          // background.
          ankoView({ BaseTextView(it) }, 0) {
            id = R.id.dialog_cancel
            gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
            backgroundResource = R.drawable.common_dialog_btn_left
            singleLine = true
            textResource = R.string.cancel
            textColorResource = R.color.first_level_text_color
            textSizeDimen = R.dimen.first_level_text_size
          }.lparams(matchParent, dip(44), 1f)
            .also { cancel = it }
          view {
            id = R.id.btnDivider
            backgroundColorResource = R.color.common_divider_color
          }.lparams(1, matchParent)
          ankoView({ BaseTextView(it) }, 0) {
            id = R.id.dialog_confirm
            gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
            backgroundResource = R.drawable.common_dialog_btn_right
            singleLine = true
            textResource = R.string.ok
            textColorResource = R.color.first_level_text_color
            textSizeDimen = R.dimen.first_level_text_size
            typeface = Typeface.DEFAULT_BOLD
          }.lparams(matchParent, dip(44), 1f)
            .also { confirm = it }
        }.lparams(matchParent, wrapContent) {
          // Anchoring below dialogDivider completes the chain: title, content, divider, buttons.
          addRule(RelativeLayout.BELOW, R.id.dialogDivider)
        }
      }
    }.view
  }
}
