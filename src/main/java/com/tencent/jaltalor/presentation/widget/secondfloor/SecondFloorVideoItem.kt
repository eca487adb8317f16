/*
 * Builds, with Anko, a card holding a title, a video area and an anchor row, and keeps each built
 * view in a field so other code can fill them. The video area stacks a player view, a popularity
 * label and a hidden cover image. The anchor row holds a round avatar, a column for the name and
 * tags, and a fixed-size live-room badge. createView must run before any lateinit field is read,
 * and it builds the cover fade animator last, once coverView exists.
 */
package com.tencent.jaltalor.presentation.widget.secondfloor

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.data.model.live.GameLiveData
import com.tencent.jaltalor.kotlin.anko.qgPlayerView
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView
import com.tencent.qgplayer.rtmpsdk.QGPlayerView
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.wrapContent

class SecondFloorVideoItem : AnkoComponent<Context> {
    /**
     * The lateinit views are assigned only inside createView, so reading one before that call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var rootLayout: FrameLayout
    lateinit var anchorName: TextView
    lateinit var textureView: QGPlayerView
    /**
     * coverView, livingView and anchorIcon are nullable but are also assigned in createView, so
     * they stay null only until it runs.
     */
    var coverView: SimpleDraweeView? = null
    var livingView: SimpleDraweeView? = null
    var anchorIcon: SimpleDraweeView? = null
    lateinit var titleText: TextView
    lateinit var textLayout: LinearLayout
    lateinit var tagView: LinearLayout
    lateinit var popularity: TextView
    lateinit var videoLayout: FrameLayout
    lateinit var liveRoomLayout: LinearLayout
    lateinit var cardLayout: LinearLayout
    lateinit var mCoverDismissAnim: Animator

    /**
     * Nothing in this class reads data or index; they only carry the bound item and its position.
     */
    var data: GameLiveData.GameLiveItem? = null
    var index: Int = 0


    override fun createView(ui: AnkoContext<Context>): View {
        with(ui) {
            rootLayout = frameLayout {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                cardLayout = linearLayout {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    orientation = LinearLayout.VERTICAL
                    // These padding values are raw pixels, not dip like the other sizes here, so
                    // the inset varies with screen density.
                    setPadding(30, 38, 30, 36)
                    titleText = textView {
                        ellipsize = TextUtils.TruncateAt.END
                        textSize = 16f
                        textColor = Color.WHITE
                    }.lparams {
                        width = matchParent
                        // The title's height is fixed at 32dp, so its size does not follow the
                        // text.
                        height = dip(32)
                    }
                    videoLayout = frameLayout {
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
                        textureView = qgPlayerView {
                            layoutParams = FrameLayout.LayoutParams(matchParent, matchParent)
                        }
                        popularity = textView {
                            textSize = 12f
                            textColor = Color.WHITE
                        }.lparams {
                            width = wrapContent
                            height = wrapContent
                            // END or BOTTOM with 20dp margins pins the popularity label to the
                            // player's bottom-right corner.
                            gravity = Gravity.END or Gravity.BOTTOM
                            bottomMargin = dip(20)
                            rightMargin = dip(20)
                        }
                        // The cover is added last, so it draws above both the player and the
                        // popularity label, and it starts GONE.
                        coverView = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                            visibility = View.GONE
                        }.lparams {
                            width = matchParent
                            height = matchParent
                        }
                    }.lparams {
                        width = matchParent
                        // With height 0 and no weight in the vertical card, the video area takes
                        // no space as built until its height is changed.
                        height = 0
                        topMargin = dip(10)
                    }
                    liveRoomLayout = linearLayout {
                        orientation = LinearLayout.HORIZONTAL
                        anchorIcon = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                            // Fresco's border width is in pixels, so the circle outline is 2px at
                            // every density.
                            hierarchy.setRoundingParams(RoundingParams.asCircle()
                                    .setBorderWidth(2f)
                                    .setBorderColor(Color.parseColor("#FFD980")))
                            // The placeholder and the failure image are the same drawable, so the
                            // default head shows both while loading and after a failed load.
                            hierarchy.setPlaceholderImage(R.drawable.personal_center_head)
                            hierarchy.setFailureImage(R.drawable.personal_center_head)
                        }.lparams {
                            width = dip(50)
                            height = dip(50)
                            gravity = Gravity.CENTER_VERTICAL
                        }

                        textLayout = linearLayout {
                            orientation = LinearLayout.VERTICAL
                            anchorName = textView {
                                textSize = 16f
                                textColor = Color.WHITE
                                gravity = Gravity.CENTER_VERTICAL
                                singleLine = true
                                ellipsize = TextUtils.TruncateAt.END
                            }.lparams {
                                height = 0
                                // The name and tagView each have height 0 and weight 1, so they
                                // split the 55dp row evenly, about 27.5dp each.
                                weight = 1f
                                width = matchParent
                            }
                            tagView = linearLayout {
                                orientation = LinearLayout.HORIZONTAL
                                gravity = Gravity.CENTER_VERTICAL
                            }.lparams {
                                height = 0
                                weight = 1.0f
                                width = matchParent
                            }
                        }.lparams {
                            // Width 0 with weight 1 lets the text column fill what the avatar and
                            // badge leave; for a 300dp row this is 300 − 50 − 78 − 20 (margins) =
                            // 152dp.
                            width = 0
                            weight = 1f
                            height = matchParent
                            leftMargin = dip(10)
                            rightMargin = dip(10)
                        }
                        linearLayout {
                            orientation = LinearLayout.HORIZONTAL
                            gravity = Gravity.CENTER
                            // The background is read from the application context's resources, not
                            // from the context that builds this view.
                            background = BaseApplication.getApplicationContext().resources.getDrawable(R.drawable.shape_accom_skill_submit)
                            livingView = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                                setImageURI("res://com.tencent.jaltalor/2131231889")
                            }.lparams {
                                width = dip(15)
                                height = dip(15)
                            }

                            textView {
                                text = BaseApplication.getString(R.string.live_video_room)
                                textSize = 12f
                                textColor = Color.BLACK
                            }.lparams {
                                width = wrapContent
                                height = wrapContent
                            }
                        }.lparams {
                            // The badge has a fixed size of 78 by 30dp, so it does not grow with
                            // the label's text.
                            width = dip(78)
                            height = dip(30)
                            gravity = Gravity.CENTER_VERTICAL
                        }
                    }.lparams {
                        width = matchParent
                        height = dip(55)
                        // The anchor row sits 18dp below the video area and always has a height of
                        // 55dp.
                        topMargin = dip(18)
                        gravity = Gravity.CENTER_VERTICAL
                    }
                }.lparams {
                    width = matchParent
                    height = wrapContent
                    leftMargin = dip(10)
                    rightMargin = dip(10)
                    // Bottom gravity pins the card to the bottom edge of the root FrameLayout.
                    gravity = Gravity.BOTTOM
                }
            }
            // fades the cover image out
            mCoverDismissAnim = ObjectAnimator.ofFloat(coverView, "alpha", 1f, 0f)
            // The animator is only built here and never started. Because it changes alpha alone,
            // starting it while the cover is still GONE shows nothing.
            mCoverDismissAnim.duration = 100
        }
        // ui.view is the root frameLayout, since it is the first view added to this AnkoContext.
        return ui.view
    }
}
