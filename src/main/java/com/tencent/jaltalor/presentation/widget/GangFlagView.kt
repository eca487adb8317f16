/*
 * Shows a flag image with a name beside it, inflating its layout through view binding in every
 * constructor. setFlagSize sets the image's size and centring and the name's pixel text size and
 * left padding. setGangDetail looks up flag info by the gang's level and fills in image, name and
 * text colour, or shows a default icon with an empty name when given null.
 */
package com.tencent.jaltalor.presentation.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_DIP
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.danmaku.business.interactor.GetGangFlagInfo
import com.tencent.jaltalor.data.model.usercard.GangDetail
import com.tencent.jaltalor.databinding.GangFlagViewBinding
import com.tencent.jaltalor.kotlin.anko.color
import com.tencent.jaltalor.kotlin.extensions.safeParseColor

class GangFlagView : FrameLayout {

    companion object {
        const val TAG = "GangFlagView"
    }

    private lateinit var mViewBinding: GangFlagViewBinding

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    /**
     * Attaches the inflated layout to this view; mViewBinding must be set before either setter
     * runs.
     */
    fun initView() {
        mViewBinding = GangFlagViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setFlagSize(flagSize: Int, fontSize: Int, fontPaddingLeft: Int) {
        val layoutParams = mViewBinding.gangFlagImage.layoutParams as LayoutParams
        layoutParams.width = flagSize
        layoutParams.height = flagSize
        layoutParams.gravity = Gravity.CENTER
        mViewBinding.gangFlagImage.layoutParams = layoutParams
        // The size is in pixels here, unlike the 12dp that setGangDetail applies, so whichever
        // call runs last decides the text size.
        mViewBinding.gangName.setTextSize(COMPLEX_UNIT_PX, fontSize.toFloat())
        mViewBinding.gangName.setPadding(fontPaddingLeft, 0, 0, 0)
    }

    fun setGangDetail(gangDetail: GangDetail?) {
        if (gangDetail != null) {
            // With no flag info for the level, or an empty large flag URL, the view keeps whatever
            // it showed before.
            GetGangFlagInfo.getFlagInfoByLevel(gangDetail.gangLevel)?.also { gangFlagInfo ->
                if (!TextUtils.isEmpty(gangFlagInfo.largeGangFlagUrl)) {
                    mViewBinding.gangFlagImage.setImageURI(gangFlagInfo.largeGangFlagUrl)
                    mViewBinding.gangName.text = gangDetail.flagName
                    mViewBinding.gangName.setTextSize(COMPLEX_UNIT_DIP, 12f)

                    // safeParseColor is given white as its fallback colour.
                    mViewBinding.gangName
                        .setTextColor(gangFlagInfo.gangFlagColor
                            .safeParseColor(color(R.color.white)))
                }
            }
        } else {
            mViewBinding.gangName.text = ""
            mViewBinding.gangFlagImage.setImageURI("res://com.tencent.jaltalor/${R.drawable.gang_default_icon}")
        }
    }


}
