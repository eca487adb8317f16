/*
 * Shows one voice-room audience entry through data binding. The view inflates its layout once and
 * takes an AudienceViewModel, whose observable fields the layout reads. The companion's binding
 * adapters turn those fields into view changes: a LinearLayout's orientation, a button styled and
 * shown or hidden from a BtnViewModel, and a row of badge images rebuilt from IconViewModel
 * entries. buildViewModel fills an AudienceViewModel from an AudienceUserInfo, picking badges and
 * gender from the user's team type and the room's game type.
 */
package com.tencent.jaltalor.presentation.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.component.utils.extensions.dp2px
import com.tencent.jaltalor.component.utils.extensions.dp2pxInt
import com.tencent.jaltalor.data.model.voice.AudienceUserInfo
import com.tencent.jaltalor.data.model.voice.VoiceRoomGameType
import com.tencent.jaltalor.databinding.VoiceRoomAudienceViewBinding
import com.tencent.jaltalor.kotlin.anko.dp
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView

class VoiceRoomAudienceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToRoot true adds the layout as a child of this view. Because it is
     * lazy, that only happens on the first bindViewModel call, so the view has no children until
     * then.
     */
    private val binding by lazy {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return@lazy VoiceRoomAudienceViewBinding.inflate(inflater, this, true)
    }

    fun bindViewModel(viewModel: AudienceViewModel) {
        binding.viewModel = viewModel
    }

    companion object {
        @BindingAdapter("bindOrientation")
        @JvmStatic
        fun bindOrientation(linearLayout: LinearLayout, hv: Int) {
            linearLayout.orientation = hv
        }

        @BindingAdapter("btnViewModel")
        @JvmStatic
        fun btnBind(view: BaseTextView, btnViewModel: BtnViewModel?) {
            if (btnViewModel != null) {
                // A resource of 0 keeps the view's current text instead of calling setText with an
                // invalid id.
                if (btnViewModel.resource != 0) {
                    view.setText(btnViewModel.resource)
                }
                view.setTextColor(btnViewModel.color)
                view.setOnClickListener(btnViewModel.onClickListener)
                // mutate() gives this view its own drawable state, so setting the stroke colour
                // does not recolour other views that use the same background resource. The stroke
                // is 0.5dp wide in the button colour, with a dash width of 0, which draws a solid
                // line.
                val background = ContextCompat.getDrawable(view.context, R.drawable.voice_room_operating_btn_bg)?.mutate() as GradientDrawable?
                background?.setStroke(dp(0.5f), btnViewModel.color, 0f, 0f)
                view.background = background
            }
            // Visibility is set even when btnViewModel is null, and both null and visible=false
            // give GONE.
            view.visibility = if (btnViewModel != null && btnViewModel.visible) View.VISIBLE else View.GONE
        }

        @BindingAdapter("userLevelIcon")
        @JvmStatic
        fun userLevelIcon(view: LinearLayout, icons: List<IconViewModel>?) {
            view.removeAllViews()
            // Only an empty list hides the container. A null list leaves it visible, but with no
            // children, because removeAllViews already ran.
            view.visibility = if (icons != null && icons.isEmpty()) View.GONE else View.VISIBLE
            // Each icon becomes a drawee view of io.width × io.height pixels with a 5dp right
            // margin, and its url is stored as the tag.
            icons?.map { io ->
                val imageView = JaltaLorDraweeView(view.context)
                imageView.setImageURI(io.url)
                imageView.tag = io.url
                val params = LinearLayout.LayoutParams(io.width, io.height)
                params.setMargins(0, 0, dp2px(imageView.context, 5f).toInt(), 0)
                imageView.layoutParams = params
                imageView
            }?.forEach {
                view.addView(it)
            }
        }

        fun buildViewModel(context: Context, userInfo: AudienceUserInfo, gameType: VoiceRoomGameType = VoiceRoomGameType.UNKNOWN): AudienceViewModel {
            return AudienceViewModel().apply {
                headerUrl.set(userInfo.headUrl)
                nickString.set(userInfo.nick)
                userLevelIcon.set(mutableListOf<IconViewModel>().apply {
                    // Badges are added only when teamType is 0, in the order noble, then sh, then
                    // level; any other team type gives an empty list. For example, a noble url
                    // plus a levelPic gives two icons: 25×25dp, then 28×13dp.
                    if (userInfo.teamType == 0) {
                        if (userInfo.nobleBadageDetail?.url != null) {
                            // The ?: "" only satisfies the non-null parameter type, since the
                            // check above already rules out a null url.
                            this.add(IconViewModel(userInfo.nobleBadageDetail?.url
                                    ?: "", dp2pxInt(context, 25f), dp2pxInt(context, 25f)))
                        }
                        if (userInfo.shBadgeDetail?.url != null) {
                            this.add(IconViewModel(userInfo.shBadgeDetail?.url ?: "", dp2pxInt(context, 25f), dp2pxInt(context, 25f)))
                        }
                        if (userInfo.levelPic != "") {
                            this.add(IconViewModel(userInfo.levelPic, dp2pxInt(context, 28f), dp2pxInt(context, 13f)))
                        }
                    }
                })
                headerBorderColor.set(AudienceUserInfo.coverBorderColor(userInfo))
                posStr.set(userInfo.indexLabel)
                // showPosStr is true only when indexLabel is neither null nor empty.
                showPosStr.set(!TextUtils.isEmpty(userInfo.indexLabel))
                // In TEAM_PK rooms the gender is always 2, whatever the user's sex. Every other
                // game type, including the default UNKNOWN, uses userInfo.sex.
                gender.set(if (gameType == VoiceRoomGameType.TEAM_PK) 2 else userInfo.sex)
                uid.set(userInfo.uid)
            }
        }
    }

    data class IconViewModel(
            val url: String,
            val width: Int,
            val height: Int
    )

    data class BtnViewModel(
            val resource: Int,
            val color: Int,
            val onClickListener: OnClickListener,
            val visible: Boolean
    )

    /**
     * Until set, the border is yellow, the orientation is horizontal and splitView is false.
     * buildViewModel leaves firstBtn, secondBtn and headerClick unset, so callers must fill them.
     */
    class AudienceViewModel {
        val headerUrl = ObservableField<String>()
        val headerBorderColor = ObservableField<Int>(Color.YELLOW)
        val nickString = ObservableField<String>()
        val userLevelIcon = ObservableField<List<IconViewModel>>()
        val firstBtn = ObservableField<BtnViewModel>()
        val secondBtn = ObservableField<BtnViewModel>()
        val headerClick = ObservableField<OnClickListener>()
        val posStr = ObservableField<String>()
        val showPosStr = ObservableField<Boolean>()
        val gender = ObservableField<Int>()
        val uid = ObservableField<Long>()
        val bindOrientation = ObservableField(LinearLayout.HORIZONTAL)
        val splitView = ObservableField(false)
    }

}
