/*
 * Shows one audience member's avatar in a ranking row, with a rank number, an optional crown and,
 * in the big style, a contribution score label. Face style, rank text, host or guest side and
 * crown type come from XML attributes and are fixed before init inflates the layout and sizes and
 * tints the children. After that, setAudienceInfo fills the avatar, setFail grays it out,
 * showCrown toggles the crown and clear resets the view. showCrown and setAudienceInfo share
 * mAudienceInfo and mShowCrown, so a crown requested before any data arrives appears once data is
 * set.
 */
package com.tencent.jaltalor.component.anchorpk.widget

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.tencent.jaltalor.component.anchorpk.R
import com.tencent.jaltalor.component.anchorpk.data.AudienceInfo
import com.tencent.jaltalor.component.anchorpk.util.DensityUtil
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView

class AudienceRankFaceView : RelativeLayout, View.OnClickListener {
    companion object {
        private const val TAG = "AudienceRankFaceView"

        private const val FACE_STYLE_SMALL = 1

        private const val FACE_STYLE_BIG = 2

        private const val HOST = 1

        private const val GUEST = 2

        private const val CROWN_FIRST = 1

        private const val CROWN_SECOND = 2

        private const val CROWN_THIRD = 3
    }

    private lateinit var mFaceView: JaltaLorDraweeView

    private lateinit var mContribution: TextView

    lateinit var mFaceBg: ImageView

    /**
     * Value 1 is small and 2 is big; any other value skips both branches in init, leaving the
     * inflated layout's sizes and no contribution background.
     */
    private var mFaceStyle = FACE_STYLE_SMALL

    private var mRank: String? = null

    /**
     * Picks the drawables and the side the contribution label sits on; values other than 1 or 2
     * get neither guest drawables nor host placement.
     */
    private var mHostOrGuest = HOST

    /**
     * 0 means no crown; showCrown ignores every value outside 1 to 3.
     */
    private var mCrownType = 0

    private lateinit var mRankView: TextView

    private lateinit var mRoot: RelativeLayout

    private lateinit var mRankNumLayout: RelativeLayout

    private lateinit var mRankNumBg: ImageView

    private lateinit var mRankCrown: ImageView

    var onAudienceClickListener : OnAudienceClickListener? = null

    /**
     * Holds the last accepted showCrown request so setAudienceInfo can apply it again once data
     * exists.
     */
    private var mShowCrown = false

    private var mAudienceInfo: AudienceInfo? = null

    /**
     * Built once in init from a zero-saturation matrix, so anything it filters is drawn in
     * grayscale.
     */
    private lateinit var mGrayFilter : ColorMatrixColorFilter

    /**
     * Keeps the field defaults: small style, host side, no crown and a null rank text.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    /**
     * The attributes must be read before init, because init branches on every one of them; recycle
     * releases the TypedArray afterwards.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AudienceRankFaceView)
        mFaceStyle = typedArray.getInteger(R.styleable.AudienceRankFaceView_faceStyle, FACE_STYLE_SMALL)
        mRank = typedArray.getString(R.styleable.AudienceRankFaceView_rank)
        mHostOrGuest = typedArray.getInteger(R.styleable.AudienceRankFaceView_HostOrGuest, HOST)
        mCrownType = typedArray.getInteger(R.styleable.AudienceRankFaceView_crown, 0)
        typedArray.recycle()

        init(context)
    }


    private fun init(context: Context) {
        // Turning clipping off lets children with negative margins, such as the contribution label
        // and the first-place crown, draw past this view's bounds.
        setClipToPadding(false)
        setClipChildren(false)

        val matric = ColorMatrix()
        matric.setSaturation(0f)
        mGrayFilter = ColorMatrixColorFilter(matric)

        View.inflate(context, R.layout.audience_rank_face_layout, this)
        mFaceView = findViewById(R.id.audience_rank_face)
        mFaceBg = findViewById(R.id.audience_rank_face_bg)
        mRankView = findViewById(R.id.audience_rank_number)
        mContribution = findViewById(R.id.audience_rank_contribution)
        mRankNumLayout = findViewById(R.id.audience_rank_number_layout)
        mRankNumBg = findViewById(R.id.audience_rank_number_bg)
        mRankCrown = findViewById(R.id.audience_rank_crown)
        mRoot = findViewById(R.id.audience_rank_face_root)
        mRankView.text = mRank
        if (mHostOrGuest == GUEST) {
            mRankNumBg.setImageResource(R.drawable.audience_rank_number_bg_guest)
        }
        when (mFaceStyle) {
            FACE_STYLE_SMALL -> {
                mFaceBg.setImageResource(if (mHostOrGuest == GUEST) R.drawable.audience_rank_face_bg_guest
                else R.drawable.audience_rank_face_bg_host)
                mRankView.text = mRank
            }
            FACE_STYLE_BIG -> {
                mRoot.setPadding(0, 0, 0, 0)
                val layoutParams: RelativeLayout.LayoutParams = mRoot.layoutParams as RelativeLayout.LayoutParams
                mRoot.layoutParams = layoutParams

                val bgLayoutParams: ViewGroup.LayoutParams = mFaceBg.layoutParams
                // The background becomes 30dp square and the face below becomes 28dp, so the
                // background stays slightly larger than the avatar.
                bgLayoutParams.width = DensityUtil.dp2pxInt(context, 30f)
                bgLayoutParams.height = DensityUtil.dp2pxInt(context, 30f)
                mFaceBg.layoutParams = bgLayoutParams

                mFaceBg.setImageResource(if (mHostOrGuest == GUEST) R.drawable.audience_rank_face_big_bg_guest
                else R.drawable.audience_rank_face_big_bg_host)

                val faceLayoutParams: RelativeLayout.LayoutParams = mFaceView.layoutParams as RelativeLayout.LayoutParams
                faceLayoutParams.width = DensityUtil.dp2pxInt(context, 28f)
                faceLayoutParams.height = DensityUtil.dp2pxInt(context, 28f)
                mFaceView.layoutParams = faceLayoutParams

                val rankNumLayoutParams: RelativeLayout.LayoutParams = mRankNumLayout.layoutParams as RelativeLayout.LayoutParams
                val contributionLayoutParams: RelativeLayout.LayoutParams = mContribution.layoutParams as RelativeLayout.LayoutParams
                // For a host, the rank number is placed to the right of the contribution label,
                // and a -7.5dp right margin pulls the label toward it; a guest gets no such rule
                // and keeps the layout file's placement.
                if (mHostOrGuest == HOST) {
                    rankNumLayoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.audience_rank_contribution)
                    mContribution.setPadding(DensityUtil.dp2pxInt(context, 3f), 0, DensityUtil.dp2pxInt(context, 8.5f), 0)
                    contributionLayoutParams.rightMargin = DensityUtil.dp2pxInt(context, -7.5f)
                } else if (mHostOrGuest == GUEST) {
                    mContribution.setPadding(DensityUtil.dp2pxInt(context, 6.5f), 0, DensityUtil.dp2pxInt(context, 3f), 0)
                    contributionLayoutParams.leftMargin = DensityUtil.dp2pxInt(context, 3.5f)
                }
                setContributionBg()
                mRankNumLayout.layoutParams = rankNumLayoutParams
                mContribution.layoutParams = contributionLayoutParams
            }
        }

        // The crown image is chosen once here; only the first-place crown also gets a -1dp right
        // margin.
        when (mCrownType) {
            CROWN_FIRST -> {
                mRankCrown.setImageResource(R.drawable.audience_rank_crown_first)
                val crownLayoutParams: RelativeLayout.LayoutParams = mRankCrown.layoutParams as RelativeLayout.LayoutParams
                crownLayoutParams.rightMargin = DensityUtil.dp2pxInt(context, -1f)
                mRankCrown.layoutParams = crownLayoutParams
            }

            CROWN_SECOND -> {
                mRankCrown.setImageResource(R.drawable.audience_rank_crown_second)
            }

            CROWN_THIRD -> {
                mRankCrown.setImageResource(R.drawable.audience_rank_crown_third)
            }
            else -> Unit //icon type only support 1-3
        }
        // The crown stays hidden whatever its type until showCrown(true) runs while audience data
        // is present.
        mRankCrown.visibility = View.GONE

        setOnClickListener(this)

    }

    /**
     * Restores the normal contribution background for the current side, replacing the gray one
     * that setFail(true) sets.
     */
    private fun setContributionBg() {
        when (mHostOrGuest) {
            HOST -> {
                mContribution.setBackgroundResource(R.drawable.audience_rank_contribution_bg_host)
            }

            GUEST -> {
                mContribution.setBackgroundResource(R.drawable.audience_rank_contribution_bg_guest)
            }
            else -> Unit //host/guest type only support 1 - 2
        }
    }

    /**
     * Called only for the big style; it reveals the label the first time a score arrives, for
     * example after clear has hidden it.
     */
    private fun setContribution(contribution: String?) {
        mContribution.text = contribution
        if (mContribution.visibility == View.GONE) {
            mContribution.visibility = View.VISIBLE
        }
    }

    /**
     * Grays the three image layers with the shared filter; when undoing this, the contribution
     * background is restored only if the label is visible, so clear restores it separately.
     */
    fun setFail(isFail: Boolean) {
        if (isFail) {
            mFaceView.colorFilter = mGrayFilter
            mFaceBg.colorFilter = mGrayFilter
            mRankNumBg.colorFilter = mGrayFilter

            mContribution.setBackgroundResource(R.drawable.audience_rank_contribution_bg_gray)
        } else {
            mFaceView.colorFilter = null
            mFaceBg.colorFilter = null
            mRankNumBg.colorFilter = null

            if (mContribution.visibility == View.VISIBLE) {
                setContributionBg()
            }
        }
    }


    /**
     * Does nothing, not even recording the flag, when the crown type is outside 1 to 3. A show
     * request with no audience data records mShowCrown but leaves the crown hidden.
     */
    fun showCrown(show: Boolean) {
        if (mCrownType == CROWN_FIRST || mCrownType == CROWN_SECOND || mCrownType == CROWN_THIRD) {
            if (show) {
                if (mAudienceInfo != null) {
                    mRankCrown.visibility = View.VISIBLE
                }
            } else {
                mRankCrown.visibility = View.GONE
            }
            mShowCrown = show
        }
    }

    /**
     * The image URI is loaded only when there is no previous audience or isSameAudience returns
     * false. For example, a second call for the same audience with a new score updates only the
     * label and skips reloading the face.
     */
    fun setAudienceInfo(audienceInfo: AudienceInfo) {
        if (mAudienceInfo == null || !(mAudienceInfo!!.isSameAudience(audienceInfo))) {
            if (mFaceView.visibility != View.VISIBLE) {
                mFaceView.visibility = View.VISIBLE
            }
            mFaceView.setImageURI(Uri.parse(audienceInfo.faceUrl))
        }
        if (mFaceStyle == FACE_STYLE_BIG) {
            setContribution(audienceInfo.score)
        }
        // Stored before the crown check, so showCrown sees non-null data and can make the crown
        // visible.
        mAudienceInfo = audienceInfo
        if (mShowCrown) {
            showCrown(true)
        }
    }

    /**
     * showCrown(false) clears mShowCrown, so the next setAudienceInfo does not bring the crown
     * back. The final setContributionBg replaces any gray background even though the label is now
     * hidden.
     */
    fun clear() {
        setFail(false)
        showCrown(false)
        mFaceView.visibility = View.GONE
        mAudienceInfo = null
        mContribution.visibility = View.GONE
        setContributionBg()
    }

    /**
     * The info passed on is null before the first setAudienceInfo or after clear.
     */
    override fun onClick(view: View?) {
        onAudienceClickListener?.onAudienceFaceClick(view, mAudienceInfo)
    }

    interface OnAudienceClickListener {

        fun onAudienceFaceClick(view: View?, audienceInfo: AudienceInfo?)

        fun onShowButtonClick(show: Boolean)
    }


}
