/*
 * Shows a row of party items that rotates through a looper view, with a calendar label and a
 * "more" button. bindData writes the current day of the month into the calendar text. It then
 * installs an adapter that builds one PartyItemView per slot and starts the looper. Tapping "more"
 * opens the "birthday" weex page for whichever item is on screen. Tapping an item fetches room
 * jump info for its anchor, then launches a video action. Both click paths, and each item bind,
 * send an event through the companion report(). Detaching stops the looper and clears the item
 * requests.
 */
package com.tencent.jaltalor.presentation.widget

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.common.jump.RoomJumpInfo
import com.tencent.jaltalor.component.danmaku.model.span.DanmakuDraweeSpan
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.data.model.live.LiveJumpInfoReq
import com.tencent.jaltalor.data.model.party.PartyItem
import com.tencent.jaltalor.databinding.AnchorPartyItemViewBinding
import com.tencent.jaltalor.databinding.AnchorPartyViewBinding
import com.tencent.jaltalor.domain.interactor.roomjump.GetRoomJumpInfo
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.kotlin.extensions.append
import com.tencent.jaltalor.kotlin.extensions.attach
import com.tencent.jaltalor.kotlin.extensions.isToday
import com.tencent.jaltalor.presentation.activity.BrowserActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import java.util.Calendar

class AnchorPartyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: AnchorPartyViewBinding

    private val looperView: CustomLooperView

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The last argument true attaches the inflated layout to this FrameLayout, so it becomes
        // this view's child.
        binding = DataBindingUtil.inflate(inflater, R.layout.anchor_party_view, this, true)
        looperView = binding.anchorPartyLooperView
    }

    fun bindData(b: List<PartyItem>) {
        // Calendar.DATE is the day of the month, so on the 7th the label reads "7", not a full
        // date.
        val instance = Calendar.getInstance()
        val date = instance[Calendar.DATE]
        binding.anchorPartyCalendarText.text = date.toString()
        // The adapter captures the list b, so getCount and onBindData read the list passed to this
        // call.
        looperView.setAdapter(object : CustomLooperAdapter() {
            override fun getLooperName(): String = "AnchorPartyView.CustomLooperAdapter"

            override fun getCount(): Int {
                return b.size
            }

            override fun onCreateView(context: Context): View {
                return PartyItemView(context)
            }

            override fun onBindData(index: Int, view: View) {
                super.onBindData(index, view)
                // An index outside the list leaves the view showing its previous content.
                if (index >= 0 && b.size > index) {
                    (view as? PartyItemView)?.bindData(b[index])
                }
            }
        }, LooperViewParam(offsetTime = 5000L))
        // The matching stopLooper call is in onDetachedFromWindow.
        looperView.startLooper()
        binding.anchorPartyMoreLayout.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                // The index is read at click time, so the placeholders describe the item on screen
                // at that moment.
                val index = looperView.getCurrentIndex()
                var currentItem: PartyItem? = null
                if (index >= 0 && index < b.size) {
                    currentItem = b[index]
                }
                // 构造跳转链接
                val list = mutableListOf<WebViewHelper.MatcherPattern>()
                // partyid, anchorid and party_ts all come from the item currently shown. Each
                // falls back to "0" when the list is empty or the index is out of range.
                list.add(WebViewHelper.MatcherPattern("{partyid}", currentItem?.partyId?.toString() ?: "0"))
                list.add(WebViewHelper.MatcherPattern("{anchorid}", currentItem?.anchorInfo?.uid?.toString() ?: "0"))
                list.add(WebViewHelper.MatcherPattern("{party_ts}", currentItem?.partyTs?.toString() ?: "0"))
                // 构造跳转链接
                val weexConfig = WebViewHelper.getInstance().getWeexConfigByType("birthday", list)
                // weex 信息构造好，开始跳转
                weexConfig?.let {
                    BrowserActivity.startWeex(context, weexConfig.jsBundle, weexConfig.webUrl)
                }

                // The data is null, so every ext field is reported as the string "null" and the
                // flag as "-1".
                report("120130205", null)
            }
        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        looperView.stopLooper()
    }

    class PartyItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
            FrameLayout(context, attrs, defStyleAttr) {

        private val binding: AnchorPartyItemViewBinding

        /**
         * Holds the pending jump-info requests of this item so they can be dropped on detach.
         */
        private val subscription = CompositeDisposable()

        init {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            binding = DataBindingUtil.inflate(inflater, R.layout.anchor_party_item_view, this, true)
            // Clipping is turned off on the view and its padding, so children may draw past these
            // bounds.
            clipChildren = false
            clipToPadding = false
        }

        fun bindData(data: PartyItem) {
            binding.anchorPartyTitleContent.text = data.partyContent
            binding.anchorPartyTitleTextView.text = buildTitle(data)
            binding.anchorPartyHeadImg.setImageURI(data.anchorInfo.head)
            // Each bind replaces the click listener, so a tap uses the item bound most recently.
            setOnClickListener {
                requestJumpInfo(data)
            }
            // This fires on every bind, and the looper adapter's onBindData calls bind, so the
            // event repeats each time an item is shown.
            report("120130203", data)
        }

        private fun requestJumpInfo(data: PartyItem) {
            GetRoomJumpInfo(LiveJumpInfoReq(mutableListOf(data.anchorInfo.uid)))
                    .execute()
                    .subscribe(Consumer<Map<Long, RoomJumpInfo>> {
                        // A map without this uid yields null, which doJump treats the same way as
                        // a failed request.
                        doJump(data, it[data.anchorInfo.uid])
                    }, Consumer<Throwable> {
                        // On error the jump still happens, just without room jump info.
                        doJump(data, null)
                    }).attach(subscription)
        }

        private fun doJump(data: PartyItem, jump: RoomJumpInfo?) {
            report("120130204", data)
            val list = mutableListOf<WebViewHelper.MatcherPattern>()
            list.add(WebViewHelper.MatcherPattern("{partyid}", data.partyId.toString()))
            // This is null when no "birthday_detail" config exists, and the null is passed on to
            // setH5Url.
            val url: String? = WebViewHelper.getInstance().getWeexConfigByType("birthday_detail", list)?.jsBundle

            VideoActionBuilder.createBuilder(context, 1)
                    .setAnchorId(data.anchorInfo.uid)
                    .setH5Url(url)
                    .setRoomJumpInfo(jump)
                    .build()
                    .action()

        }

        override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
            // clear() disposes the pending requests so no jump fires after detach, and it keeps
            // the container reusable.
            subscription.clear()
        }

        private fun buildTitle(data: PartyItem): CharSequence {
            // A nick longer than 8 characters is cut to its first 8: "ABCDEFGHIJ" becomes
            // "ABCDEFGH".
            val nick = if (data.anchorInfo.nick.length > 8) {
                data.anchorInfo.nick.substring(0, 8)
            } else {
                data.anchorInfo.nick
            }
            val titleText = SpannableString(nick)
            var nickTitle: CharSequence? = null
            val color = BaseApplication.getColor(R.color.tag_view_bg_color)
            // The color span covers the whole (possibly shortened) nick.
            titleText.setSpan(ForegroundColorSpan(color), 0, nick.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // Only a liveStatus of 1 adds an icon after the nick.
            val tipUrl = if (data.liveStatus == 1) {
                "res://com.tencent.jaltalor/2131231888"
            } else {
                null
            }
            if (tipUrl != null) {
                // Any exception while building the icon span is swallowed, and the title falls
                // back to the nick without an icon.
                try {
                    val draweeSpan = DanmakuDraweeSpan(tipUrl, true)
                    draweeSpan.draweeHeight = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 14f)
                    nickTitle = titleText.append(draweeSpan)
                } catch (e: Exception) {
                }
            }

            // The result is the nick (with the icon, if one was added) followed directly by
            // partyStatusTips.
            return TextUtils.concat(nickTitle ?: titleText, data.partyStatusTips)
        }
    }

    companion object {
        /**
         * Returns 2 when partyTs is today, 1 when it is another day, and -1 when data is null.
         */
        private fun getPartyStatus(data: PartyItem?): Int {
            if (data != null) {
                return if (data.partyTs.isToday()) {
                    2
                } else {
                    1
                }
            }
            return -1
        }

        /**
         * A null field or null data turns into the text "null" through toString.
         */
        private fun report(op: String, data: PartyItem?) {
            ReportConfig.newBuilder(op)
                    .setExt0(data?.hotLevel.toString())
                    .setExt4(data?.partyId.toString())
                    .setExt5(data?.partyType.toString())
                    .setFlagInfo(getPartyStatus(data).toString())
                    .setExt6(data?.anchorInfo?.uid.toString())
                    .report()
        }
    }
}
