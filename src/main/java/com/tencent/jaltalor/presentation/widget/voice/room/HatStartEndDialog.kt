/*
 * Shows a full-screen dialog with a circular avatar in the center, an image layered over it and a
 * text label pushed below it. The dialog builds its Anko layout once, in the constructor, so the
 * views in HatGameDialogUI are ready before any caller can reach them. Callers change those views
 * through the optional callback of showDialog, which runs just before the dialog appears.
 */
package com.tencent.jaltalor.presentation.widget.voice.room

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.facebook.drawee.generic.RoundingParams
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.wrapContent

class HatStartEndDialog(ctx: Context) : BaseDialog(ctx, com.tencent.jaltalor.R.style.HatGameDialogStyle) {

    var dialogUI = HatGameDialogUI()

    init {
        // Both -1 values are MATCH_PARENT, so the window fills the screen and the centered
        // children sit in the middle of the display.
        window?.setLayout(-1, -1)
        // createView must run before rootView is read on the next line, because rootView is
        // lateinit and reading it earlier throws.
        dialogUI.createView(AnkoContext.create(context, false))
        setContentView(dialogUI.rootView)
    }

    /**
     * Lets callers set the avatar, image or name on the built views before the dialog is shown.
     */
    fun showDialog(gameViewUpdate: ((HatGameDialogUI) -> Unit)? = null) {
        // The callback runs before show, so its changes appear in the first frame; a null callback
        // just shows the dialog as built.
        gameViewUpdate?.invoke(dialogUI)
        show()
    }

    class HatGameDialogUI : AnkoComponent<Context> {

        lateinit var userFace: JaltaLorDraweeView
        lateinit var imageBack: ImageView
        lateinit var userNameTip: BaseTextView
        lateinit var rootView: ViewGroup

        override fun createView(ui: AnkoContext<Context>): View {
            return with(ui) {
                rootView = frameLayout {
                    layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
                    backgroundResource = R.color.trans
                    // The avatar is 120dp square and centered, and Fresco draws it as a circle
                    // with a red ring overlay.
                    userFace = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                        id = R.id.face
                        val draweeHierarchy = hierarchy
                        draweeHierarchy.setRoundingParams(RoundingParams.asCircle())
                        draweeHierarchy.setOverlayImage(ContextCompat.getDrawable(ui.ctx, R.drawable.voice_circle_red_bold))
                        draweeHierarchy.setPlaceholderImage(R.drawable.head_place_holder)
                        // The placeholder head image is also used when loading fails, so a broken
                        // link still shows a head.
                        draweeHierarchy.setFailureImage(R.drawable.head_place_holder)
                    }.lparams(dip(120), dip(120)) {
                        gravity = Gravity.CENTER
                    }
                    // Added after the avatar, so in the FrameLayout this image draws on top of it.
                    imageBack = imageView {
                        imageResource = R.drawable.hat_game_end
                    }.lparams(wrapContent, wrapContent) {
                        gravity = Gravity.CENTER
                    }
                    userNameTip = ankoView({ BaseTextView(it) }, theme = 0) {
                        horizontalPadding = dip(20)
                        // The app name is only the default text until a caller replaces it.
                        setText(R.string.app_name)
                        textSizeDimen = R.dimen.title_card_name_text_size
                        textColorResource = R.color.white
                        ellipsize = TextUtils.TruncateAt.END
                        // The label is centered too, so this 150dp top padding pushes its text
                        // below the 120dp avatar.
                        topPadding = dip(150)
                    }.lparams(wrapContent, wrapContent) {
                        gravity = Gravity.CENTER
                    }
                }
                ui.view
            }
        }
    }
}
