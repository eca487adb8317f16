/*
 * Builds the header block of a personal center panel with Anko. The block holds a full-size
 * background image, a close button, an avatar with a pendant layer, name and intro text, a
 * tappable UID row and a list pinned to the bottom. createView is the only place the lateinit view
 * fields are assigned, so it must run before any of them or setBackground is used. Callers then
 * fill the views through those public fields. Clicks go to shared stateless listener objects, and
 * after the tree is built every BaseTextView in it gets end ellipsizing.
 */
package com.tencent.jaltalor.presentation.widget.personal.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.facebook.common.util.UriUtil
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.helper.util.setImgUrlStr
import com.tencent.jaltalor.kotlin.anko.color
import com.tencent.jaltalor.kotlin.anko.recycler
import com.tencent.jaltalor.presentation.widget.LazyImageView
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.alignParentBottom
import org.jetbrains.anko.alignParentRight
import org.jetbrains.anko.applyRecursively
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.wrapContent

class PersonCenterTopBlockUI : AnkoComponent<Context> {

    /**
     * Private, so it is only changed through setBackground, which tracks the loaded URL in
     * curBgUrl.
     */
    private lateinit var topBlockBg: SimpleDraweeView
    lateinit var closeBtn: LazyImageView
    lateinit var userInfoFace: SimpleDraweeView
    lateinit var userInfoFacePendant: JaltaLorDraweeView
    // 用户信息的整体容器
    lateinit var userInfo: LinearLayout
    lateinit var userInfoName: BaseTextView
    lateinit var userInfoAnim: SimpleDraweeView
    lateinit var userProfileSettingQuick: LazyImageView
    lateinit var userInfoIntro: BaseTextView
    lateinit var uidShow: LinearLayout
    lateinit var uidInfo: BaseTextView
    lateinit var copyImg: ImageView
    lateinit var userPrivilegeInfo: RecyclerView
    lateinit var topBlockUI: RelativeLayout
    /**
     * Evaluated when the instance is constructed and applied to the name text in createView.
     */
    val defaultNickColor = color(R.color.first_level_text_color)

    /**
     * URL most recently passed to topBlockBg, used by setBackground to skip duplicate loads.
     */
    var curBgUrl: String = ""
    var curFaceUrl: String = ""

    /**
     * Compares with TextUtils.equals and only stores and loads the URL when it differs. For
     * example, calling it with the same URL twice loads once. The cache is updated before loading,
     * so a failed load is not retried by passing the same URL again.
     */
    fun setBackground(bgUrl: String) {
        if (!TextUtils.equals(bgUrl, curBgUrl)) {
            curBgUrl = bgUrl
            topBlockBg.setImgUrlStr(curBgUrl)
        }
    }

    /**
     * Builds the whole tree inside ui, assigns every view field along the way, and returns the
     * root once the ellipsize pass is done.
     */
    override fun createView(ui: AnkoContext<Context>): View {
        with(ui) {
            // Children of this RelativeLayout are drawn in the order they are added, so the
            // background added first stays beneath everything else.
            topBlockUI = relativeLayout {
                layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)

                // With theme 0, Anko uses the context as is instead of wrapping it in a theme.
                // CENTER_CROP fills the block and crops any overflow, and the white placeholder
                // and failure drawables keep the area plain white while loading or after an error.
                topBlockBg = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                    hierarchy?.actualImageScaleType = ScalingUtils.ScaleType.CENTER_CROP
                    hierarchy?.setPlaceholderImage(ColorDrawable(Color.WHITE))
                    hierarchy?.setFailureImage(ColorDrawable(Color.WHITE))
                }.lparams(width = matchParent, height = matchParent)

                // 24dp square pinned to the top-right corner with a 12dp inset on both sides.
                closeBtn = ankoView({ LazyImageView(it) }, theme = 0) {
                    imageResource = R.drawable.personal_center_close
                    setOnClickListener(CloseDrawerClickListener)
                }.lparams(width = dip(24), height = dip(24)) {
                    alignParentRight()
                    rightMargin = dip(12)
                    topMargin = dip(12)
                }

                // Horizontal row holding the avatar frame and the text column. It has no position
                // rule, so it sits at the top-left of the block, shifted 5dp left and 30dp down.
                userInfo = linearLayout {
                    // The 70dp frame centres the 50dp face, which leaves (70 − 50) / 2 = 10dp on
                    // each side for the pendant. The pendant is added after the face, so it is
                    // drawn over it.
                    frameLayout {
                        userInfoFace = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                            hierarchy.apply {
                                // live_circle is drawn over whatever face image loads. The default
                                // head drawable shows while loading and on failure.
                                setOverlayImage(ContextCompat.getDrawable(ui.ctx, R.drawable.live_circle))
                                setPlaceholderImage(R.drawable.personal_center_head)
                                setFailureImage(R.drawable.personal_center_head)
                            }
                        }.lparams(width = dip(50), height = dip(50)) {
                            gravity = Gravity.CENTER
                        }

                        userInfoFacePendant = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                        }.lparams(width = dip(70), height = dip(70))
                    }.lparams(width = dip(70), height = dip(70))

                    // Column fixed at 65dp tall, holding the name row above the intro and UID row.
                    verticalLayout {
                        linearLayout {
                            // With maxEms 10 and single line, a longer name is cut at about ten
                            // ems. The recursive pass in createView adds an end ellipsis to that
                            // cut. The hint text stays until a caller sets the name.
                            userInfoName = ankoView({ BaseTextView(it) }, theme = 0) {
                                singleLine = true
                                maxEms = 10
                                textSizeDimen = R.dimen.big_level_text_size
                                textResource = R.string.personal_center_user_info_name_hint

                                textColor = defaultNickColor
                            }.lparams(width = wrapContent, height = wrapContent)

                            // Opens profile editing through the shared listener and sits 5dp after
                            // the name.
                            userProfileSettingQuick = ankoView({ LazyImageView(it) }, theme = 0) {
                                imageResource = R.drawable.personal_setting_quick
                                setOnClickListener(ProfileEditClickListener)
                            }.lparams(width = dip(24), height = dip(24)) {
                                leftMargin = dip(5)
                            }
                        }.lparams(width = matchParent, height = wrapContent) {
                            bottomMargin = dip(5)
                        }

                        // From left to right: the intro, the UID group, then the animation icon.
                        linearLayout {
                            userInfoIntro = ankoView({ BaseTextView(it) }, theme = 0) {
                                singleLine = true
                                textSizeDimen = R.dimen.second_level_text_size
                                textResource = R.string.personal_center_user_info_intro_hint
                                textColorResource = R.color.second_level_text_color
                            }.lparams(width = wrapContent, height = wrapContent) {
                                gravity = Gravity.TOP
                                topMargin = dip(5)
                            }

                            // The listener sits on this container, which spans both the UID text
                            // and the copy icon.
                            uidShow = linearLayout {
                                visibility = View.VISIBLE
                                orientation = LinearLayout.HORIZONTAL
                                setOnClickListener(CopyUidClickListener)

                                uidInfo = ankoView({ BaseTextView(it) }, theme = 0) {
                                    singleLine = true
                                    textSizeDimen = R.dimen.second_level_text_size
                                    // Shows the template resource until a caller fills in the UID.
                                    textResource = R.string.personal_center_uid_template
                                    textColorResource = R.color.second_level_text_color
                                }.lparams(width = wrapContent, height = wrapContent) {
                                    gravity = Gravity.BOTTOM
                                }

                                copyImg = ankoView({ LazyImageView(it) }, theme = 0) {
                                    imageResource = R.drawable.ic_copy
                                }.lparams(width = dip(15), height = dip(15)) {
                                    leftMargin = dip(5)
                                    gravity = Gravity.BOTTOM
                                }
                            }.lparams(width = wrapContent, height = wrapContent) {
                                // The 24dp left margin separates the UID group from the intro, and
                                // bottom gravity aligns it with the row's bottom edge.
                                leftMargin = dip(24)
                                gravity = Gravity.BOTTOM
                            }
                            // Loads a local drawable through Fresco by building a local-resource
                            // URI whose path is the numeric resource id.
                            userInfoAnim = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                                val anim = R.drawable.personal_center_unlogin_anim
                                val uri = Uri.Builder()
                                    .scheme(UriUtil.LOCAL_RESOURCE_SCHEME)
                                    .path(anim.toString())
                                    .build()
                                setImageURI(uri, null)
                            }.lparams(width = dip(25), height = dip(25)) {
                                gravity = Gravity.TOP
                            }
                        }.lparams(width = matchParent, height = wrapContent)
                    }.lparams(width = matchParent, height = dip(65)) {
                        gravity = Gravity.TOP
                        leftMargin = dip(10)
                        topMargin = dip(10)
                    }
                }.lparams(width = matchParent, height = wrapContent) {
                    leftMargin = dip(5)
                    topMargin = dip(30)
                }

                // NoOpRecyclerInit sets no adapter or layout manager here. Pinned to the block's
                // bottom with 15dp side and 25dp top and bottom margins.
                userPrivilegeInfo = recycler(NoOpRecyclerInit).lparams(width = matchParent, height = wrapContent) {
                    alignParentBottom()
                    horizontalMargin = dip(15)
                    verticalMargin = dip(25)
                }
            }
        }
        // applyRecursively visits the root and every descendant. It runs only after the tree is
        // complete, so the name, intro and UID text views all receive the ellipsize settings.
        return ui.view.applyRecursively(TextViewEllipsizeInit)
    }
}
