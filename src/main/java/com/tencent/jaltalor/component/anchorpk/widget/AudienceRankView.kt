/*
 * Shows two rows of up to four audience faces, one for the host side and one for the guest side,
 * each with its own layout and fail marker. init inflates the layout and binds every view during
 * construction, so all later calls can use the lateinit fields. setAudienceInfo fills the face
 * slots by index. setFail marks one side as failed and crowns the other side. reset hides both
 * fail markers and clears every face.
 */
package com.tencent.jaltalor.component.anchorpk.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.tencent.jaltalor.component.anchorpk.R
import com.tencent.jaltalor.component.anchorpk.data.AudienceInfo
import com.tencent.jaltalor.component.anchorpk.util.DensityUtil

import java.util.ArrayList

class AudienceRankView : RelativeLayout {
    private lateinit var mHostFaceList: Array<AudienceRankFaceView>
    private lateinit var mHostFail: ImageView
    private lateinit var mGuestFaceList: Array<AudienceRankFaceView>
    private lateinit var mGuestFail: ImageView
    private lateinit var mHostLayout: RelativeLayout
    private lateinit var mGuestLayout: RelativeLayout
    /**
     * Holds the last value applied by setMargin so that a repeated value skips relayout; it starts
     * at 0, so setMargin(0) on a new view does nothing.
     */
    private var mMargin = 0

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    private fun init(context: Context) {
        inflate(context, R.layout.anchor_pk_audience_rank, this)
        mHostLayout = findViewById(R.id.audience_rank_host_layout)
        // Indices 0 to 3 map to the four face views in the layout; the else branch runs only if
        // MAX_RANK_COUNT grows past 4, and it builds a view that is never added to this view.
        mHostFaceList = Array(MAX_RANK_COUNT) {
            when (it) {
                0 -> findViewById(R.id.audience_rank_face_host_1)
                1 -> findViewById(R.id.audience_rank_face_host_2)
                2 -> findViewById(R.id.audience_rank_face_host_3)
                3 -> findViewById(R.id.audience_rank_face_host_4)
                else -> AudienceRankFaceView(context)
            }
        }
        mHostFail = findViewById(R.id.audience_rank_fail_host)

        mGuestLayout = findViewById(R.id.audience_rank_guest_layout)
        mGuestFaceList = Array(MAX_RANK_COUNT) {
            when (it) {
                0 -> findViewById(R.id.audience_rank_face_guest_1)
                1 -> findViewById(R.id.audience_rank_face_guest_2)
                2 -> findViewById(R.id.audience_rank_face_guest_3)
                3 -> findViewById(R.id.audience_rank_face_guest_4)
                else -> AudienceRankFaceView(context)
            }
        }
        mGuestFail = findViewById(R.id.audience_rank_fail_guest)

        // Turning off both kinds of clipping lets child views draw outside this view's bounds and
        // its padding.
        clipToPadding = false
        clipChildren = false
    }

    /**
     * 重置
     */
    fun reset() {
        mHostFail.visibility = View.GONE
        mGuestFail.visibility = View.GONE

        for (i in 0 until MAX_RANK_COUNT) {
            mHostFaceList[i].clear()
            mGuestFaceList[i].clear()
        }
    }

    /**
     * 设置失败
     */
    fun setFail(isHost: Boolean) {
        // The side passed in gets its fail marker and failed faces, and the opposite side's faces
        // get crowns.
        if (isHost) {
            mHostFail.visibility = View.VISIBLE
            for (i in 0 until MAX_RANK_COUNT) {
                mHostFaceList[i].setFail(true)
                mGuestFaceList[i].showCrown(true)
            }
        } else {
            mGuestFail.visibility = View.VISIBLE
            for (i in 0 until MAX_RANK_COUNT) {
                mGuestFaceList[i].setFail(true)
                mHostFaceList[i].showCrown(true)
            }
        }
    }

    /**
     * 设置观众信息
     */
    fun setAudienceInfo(hostAudienceList: ArrayList<AudienceInfo>,
                        guestAudienceLIst: ArrayList<AudienceInfo>) {
        // Slot i takes list entry i, so each list must hold at most MAX_RANK_COUNT entries.
        // Entries with an empty or null faceUrl are skipped, and that slot keeps its earlier
        // content; for example, [a, empty, c] fills only slots 0 and 2.
        var size = hostAudienceList.size
        for (i in 0 until size) {
            if (TextUtils.isEmpty(hostAudienceList[i].faceUrl)) {
                continue
            }
            mHostFaceList[i].setAudienceInfo(hostAudienceList[i])
        }
        size = guestAudienceLIst.size
        for (i in 0 until size) {
            if (TextUtils.isEmpty(guestAudienceLIst[i].faceUrl)) {
                continue
            }
            mGuestFaceList[i].setAudienceInfo(guestAudienceLIst[i])
        }
    }

    /**
     * set margin
     */
    fun setMargin(margin: Int) {
        if (mMargin == margin) {
            return
        }
        // LayoutParams here is RelativeLayout.LayoutParams, and the cast throws if the layout's
        // parent supplies another type.
        var lp = mHostLayout.layoutParams as LayoutParams
        // The host side is offset by 10 dp less than the guest side; if dp2pxInt returns 20, a
        // margin of 100 gives host leftMargin 80 and guest rightMargin 100.
        lp.leftMargin = margin - DensityUtil.dp2pxInt(context, 10f)
        // Assigning layoutParams again is what makes the new margin trigger a layout pass.
        mHostLayout.layoutParams = lp
        lp = mGuestLayout.layoutParams as LayoutParams
        lp.rightMargin = margin
        mGuestLayout.layoutParams = lp
        mMargin = margin
    }

    /**
     * 设置头像点击回调
     */
    fun setOnAudienceClickListener(listener: AudienceRankFaceView.OnAudienceClickListener) {
        for (i in 0 until MAX_RANK_COUNT) {
            // All eight face slots share the same listener instance.
            mHostFaceList[i].onAudienceClickListener = listener
            mGuestFaceList[i].onAudienceClickListener = listener
        }
    }

    companion object {
        const val MAX_RANK_COUNT = 4
    }
}
