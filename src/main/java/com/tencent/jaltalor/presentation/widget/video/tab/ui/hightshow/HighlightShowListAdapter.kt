/*
 * Shows a list of ProgramSeriesItem entries as cards, each with a cover picture, a caption with
 * the item's total count, and a title, all built in code with Anko rather than XML. refreshItems
 * replaces the backing list and tells the RecyclerView to rebind everything. onCreateViewHolder
 * builds a fresh HighlightShowItemUI and the holder keeps it, so onBindViewHolder can fill its
 * views directly. Tapping a card with a non-empty jump URL sends a report and then opens
 * BrowserActivity. Each card is sized to one third of the device width, less two 10dp gaps.
 */
package com.tencent.jaltalor.presentation.widget.video.tab.ui.hightshow

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.data.model.video.recomm.ProgramSeriesItem
import com.tencent.jaltalor.helper.util.setImgUrlStr
import com.tencent.jaltalor.kotlin.anko.wrapSimpleDraweeView
import com.tencent.jaltalor.presentation.activity.BrowserActivity
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.report.FeedsVideoReport
import com.tencent.jaltalor.presentation.widget.LazyImageView

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.applyRecursively
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

class HighlightShowListAdapter(val feedsVideoReport: FeedsVideoReport, val context: Activity, val rv: RecyclerView) : RecyclerView.Adapter<HighlightShowListAdapter.HighlightShowViewHolder>()  {

    private val highlightShowList = arrayListOf<ProgramSeriesItem>()

    /**
     * Computed once in init and not changed by the adapter itself. For example, 240dp at density 3
     * is 720px, so coverWidth is 504 and coverHeight is 504 / 1.77, which truncates to 284.
     */
    var coverWidth: Int
    var coverHeight: Int

    init {
        val width = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(),240f)
        coverWidth = (width * 0.7).toInt()
        coverHeight = (coverWidth / 1.77).toInt()
    }

    /**
     * An empty list is ignored, so the cards already shown stay in place. A non-empty list fully
     * replaces the old items.
     */
    fun refreshItems(refreshList:List<ProgramSeriesItem>){
        if (refreshList.isNotEmpty()){
            highlightShowList.clear()
            highlightShowList.addAll(refreshList)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HighlightShowViewHolder {
        val highlightShowUI = HighlightShowItemUI()
        // The UI is built on the RecyclerView's own context. Passing false keeps the built view
        // from being set as the activity's content view, so it can serve as the holder's item
        // view.
        highlightShowUI.createView(AnkoContext.create(rv.context, rv.context, false))
       return HighlightShowViewHolder(highlightShowUI.root, highlightShowUI)
    }

    override fun onBindViewHolder(holder: HighlightShowViewHolder, position: Int) {
        holder.data = highlightShowList[position]
        holder.ui.showTitle.text = highlightShowList[position].mName
        // The caption is a formatted string resource that takes the item's mTotal as its argument.
        holder.ui.showInfo.text = BaseApplication.getApplicationContext().resources.getString(R.string.total_program, highlightShowList[position].mTotal)
        val url = highlightShowList[position].mPic
        setImgUrlStr(holder.ui.showFace, url)

        holder.ui.root.setOnClickListener {
            // Both the report and the navigation happen only when the jump URL is non-empty. The
            // report is sent before the browser screen is started.
            if(!Checker.isEmpty(highlightShowList[position].mJumpUrl)){
                feedsVideoReport.report("200010802")
                BrowserActivity.start(context,highlightShowList[position].mJumpUrl)
            }
        }
    }

    override fun getItemCount(): Int {
       return highlightShowList.size
    }

    /**
     * The id is simply the position, so it follows the index rather than the item at that index.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * The holder keeps the whole UI object, so binding reaches its views without any lookup.
     */
    class HighlightShowViewHolder(val root: ViewGroup, var ui: HighlightShowItemUI) : RecyclerView.ViewHolder(root) {
        var data: ProgramSeriesItem? = null
    }

    class HighlightShowItemUI : AnkoComponent<Context> {

        lateinit var showInfo: BaseTextView
        lateinit var showFace: SimpleDraweeView
        lateinit var showTitle: BaseTextView
        lateinit var root: ViewGroup

        override fun createView(ui: AnkoContext<Context>) = with(ui) {
            root = verticalLayout {
                // Card width worked through: on a 1080px screen at density 3, dip(10) is 30, so
                // the width is (1080 − 60) / 3 = 340px.
                layoutParams = ViewGroup.LayoutParams(((DeviceInfoUtil.getWidth(context) - 2 * dip(10)) / 3).toInt(), matchParent)
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    // Elevation is only available from API 21, so older devices get a flat card.
                    elevation = dip(5).toFloat()
                }
                frameLayout {
                    showFace = wrapSimpleDraweeView {
                        hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
                        scaleType = ImageView.ScaleType.FIT_XY
                        hierarchy.setPlaceholderImage(R.color.blank_color)
                        hierarchy.setFailureImage(R.color.blank_color)
                    }.lparams(matchParent, matchParent)
                    // FrameLayout children draw in the order they are added. This mask therefore
                    // sits over the bottom of the cover, and the caption added next draws on top
                    // of it.
                    ankoView({ LazyImageView(it) }, theme = 0) {
                        imageResource = R.drawable.program_mask_layer
                        scaleType = ImageView.ScaleType.FIT_XY
                    }.lparams {
                        width = matchParent
                        height = wrapContent
                        gravity = Gravity.BOTTOM
                    }

                    showInfo = ankoView({ BaseTextView(it) }, theme = 0) {
                        textSizeDimen = R.dimen.second_level_text_size
                        textColorResource = R.color.white
                    }.lparams {
                        width = matchParent
                        height = wrapContent
                        gravity = Gravity.BOTTOM or Gravity.LEFT
                        bottomMargin = dip(7)
                        horizontalMargin =dip(15)
                    }
                }.lparams {
                    width = ((DeviceInfoUtil.getWidth(context) - 2 * dip(10)) / 3).toInt()
                    // The cover height is the same third of the screen scaled by 1.3924. With the
                    // numbers above, 340 × 1.3924 ≈ 473.4, which truncates to 473px.
                    height = ((DeviceInfoUtil.getWidth(context) - 2 * dip(10)) / 3 * 1.3924).toInt()
                }

                // The title is a child of the vertical layout, so it sits below the cover frame.
                showTitle = ankoView({ BaseTextView(it) }, theme = 0) {
                    textSizeDimen = R.dimen.normal_level_text_size
                    textColorResource = R.color.black
                    gravity =  Gravity.CENTER_VERTICAL
                }.lparams {
                    width = matchParent
                    height = wrapContent
                    bottomMargin = dip(15)
                    topMargin = dip(7)
                    horizontalMargin =dip(15)
                }

            }
            // single-line, ellipsized text without font padding for every text view in the item
            ui.view.applyRecursively {
                // Views that are not TextViews are left unchanged.
                if (it is TextView) {
                    it.includeFontPadding = false
                    it.singleLine = true
                    it.ellipsize = TextUtils.TruncateAt.END
                }
            }

        }

    }
}
