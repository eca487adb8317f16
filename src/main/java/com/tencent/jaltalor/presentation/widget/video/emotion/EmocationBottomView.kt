/*
 * Builds the bottom bar of an emoticon panel: a standard-emoji tab, an extended-emoji tab and a
 * send button in one 50dp row. Assigning emocationCallBack decides whether the extended tab
 * appears, and asynchronously loads the emoji set for the callback's type into the shared
 * NobleEmocationInfo.customEmojiSpan map. Tab clicks then read that map or SystemEmocationInfo.
 * They set the page count on emocationRadioGroup and pass the list to emocationAdapter.
 * dataDisposable holds the pending load so a newer callback or a switch to the standard tab can
 * cancel it.
 */
package com.tencent.jaltalor.presentation.widget.video.emotion

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.component.danmaku.business.entity.EmocationEntity
import com.tencent.jaltalor.component.danmaku.business.interactor.GetEmojiSet
import com.tencent.jaltalor.component.danmaku.business.util.emoji.EmocationInfo
import com.tencent.jaltalor.component.danmaku.business.util.emoji.NobleEmocationInfo
import com.tencent.jaltalor.component.danmaku.business.util.emoji.SystemEmocationInfo
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.presentation.widget.LazyImageView
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.presentation.widget.hide
import com.tencent.jaltalor.presentation.widget.show

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.view

class EmocationBottomView : FrameLayout, View.OnClickListener {

    private lateinit var emojiView: FrameLayout
    private lateinit var nobleView: FrameLayout
    private lateinit var emojiIcon: ImageView
    /**
     * Set from outside. Both tab clicks skip their refresh silently while this or
     * emocationRadioGroup is null.
     */
    var emocationAdapter: EmocationPagerAdapter? = null
    var emocationRadioGroup: EmocaticonPagerRadioGroup? = null

    private lateinit var sendView: BaseTextView
    var emocationCallBack: EmocationCallback? = null
        set(value) {
            // The setter reads the incoming value, not field, which is assigned only after the
            // load is started.
            val cacheBeanLocal = value?.roomViewModel?.roomDecorators?.guardianStatus
            // Extended emoji tab: type 2 is always offered, type 1 only when the anchor has the privilege
            if ((value != null && value.getExtendEmocationType() == 2)
                    || ((value != null && value.getExtendEmocationType() == 1) && cacheBeanLocal != null && cacheBeanLocal.anchorHasPrivilege)
                    ) {
                // Hidden up front so the tab stays hidden unless the load below yields a non-empty
                // set for this type.
                nobleView.hide()

                // Cancels a load started by an earlier callback so its result cannot overwrite the
                // map or icon for this one.
                dataDisposable?.dispose()
                dataDisposable = GetEmojiSet().loadEmojiSet().subscribe(Consumer {
                    // The loader's emission is cast to a SparseArray keyed by extended type,
                    // mapping emoji keys to entities.
                    val result = it as SparseArray<LinkedHashMap<String, EmocationEntity>>

                    // The tab is shown only when the entry for the callback's type is non-empty,
                    // and that same entry is copied below.
                    val map = result[value!!.getExtendEmocationType()]
                    // A missing or empty entry leaves the tab hidden and the shared map untouched
                    // from any earlier load.
                    if (map != null && map.isNotEmpty()) {
                        // Cleared before putAll so entries from a previous type do not linger,
                        // since onClick builds its list from this map.
                        NobleEmocationInfo.customEmojiSpan.clear()
                        NobleEmocationInfo.customEmojiSpan.putAll(map)

                        // Type 2 uses a 30x30dp icon and any other type a 34x19dp one. The latter
                        // matches the size set in init.
                        if (value!!.getExtendEmocationType() == 2) {
                            emojiIcon.setImageResource(R.drawable.emoji_panel_web)
                            emojiIcon.layoutParams = LayoutParams(dip(30), dip(30)).apply {
                                gravity = Gravity.CENTER
                            }
                        } else {
                            emojiIcon.setImageResource(R.drawable.emoji_panel_noble)
                            emojiIcon.layoutParams = LayoutParams(dip(34), dip(19)).apply {
                                gravity = Gravity.CENTER
                            }
                        }
                        nobleView.show()
                    }

                }, ErrorLogger)
            } else {
                nobleView.hide()
            }
            field = value
        }
    /**
     * Subscription from the most recent emoji-set load. It is disposed on each callback change and
     * on a standard-tab click.
     */
    private var dataDisposable: Disposable? = null

    /**
     * Starts false to match the send button's initial disabled state. The button is touched only
     * when the value actually changes.
     */
    var sendAble: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                sendView.isEnabled = value
            }

        }

    /**
     * Lays out, left to right: emoji tab, extended tab, a weighted spacer filling the remaining
     * width, and the send button. All three controls share this view as click listener and are
     * told apart by id in onClick.
     */
    init {
        AnkoContext.createDelegate(this).apply {
            linearLayout {
                layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, dip(50)).apply {
                    gravity = Gravity.TOP
                }

                frameLayout {
                    ankoView({ LazyImageView(it) }, 0) {
                        imageResource = R.drawable.emoji_panel_emoji
                    }.lparams {
                        width = dip(20)
                        height = dip(20)
                        gravity = Gravity.CENTER
                    }
                    id = R.id.emocation_bottom_normal
                    backgroundResource = R.drawable.bg_emoj_bottom_rectangle
                    padding = dip(2.5f)
                }.lparams {
                    width = dip(50)
                    height = dip(30)
                    leftMargin = dip(15)
                    gravity = Gravity.CENTER_VERTICAL
                }.apply { emojiView = this }.apply {
                    // The standard tab starts selected. onClick later flips selection between the
                    // two tabs.
                    setSelected(true)
                    setOnClickListener(this@EmocationBottomView)
                }
                frameLayout {
                    ankoView({ LazyImageView(it) }, 0) {
                        imageResource = R.drawable.emoji_panel_noble
                    }.lparams {
                        width = dip(34)
                        height = dip(19)
                        gravity = Gravity.CENTER
                    }.apply { emojiIcon = this }
                    id = R.id.emocation_bottom_noble
                    backgroundResource = R.drawable.bg_emoj_bottom_rectangle
                    padding = dip(2.5f)
                }.lparams {
                    width = dip(50)
                    height = dip(30)
                    leftMargin = dip(5)
                    gravity = Gravity.CENTER_VERTICAL
                }.apply { nobleView = this }.apply {
                    setOnClickListener(this@EmocationBottomView)
                }
                view {
                    backgroundResource = R.color.follow_attention_sub_live_recomm_hot_anchor_item_bg
                }.lparams {
                    width = 0
                    height = matchParent
                    weight = 1f
                }
                ankoView({ BaseTextView(it, null, R.style.VideoSendButtonStyle) }, R.style.VideoSendButtonStyle) {
                    id = R.id.sendBtn
                    gravity = Gravity.CENTER
                    textSizeDimen = R.dimen.second_level_text_size
                    textColorResource = R.color.black
                    includeFontPadding = false
                    backgroundResource = R.drawable.golden_min_btn_bg
                    isEnabled = false
                }.lparams {
                    width = dip(64)
                    height = dip(30)
                    gravity = Gravity.CENTER
                    rightMargin = dip(15)
                }.apply {
                    setOnClickListener(this@EmocationBottomView)
                }.apply {
                    sendView = this
                }
            }
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Routes clicks by view id. Send forwards to the callback, while the two tab ids reload the
     * pager with their emoji list.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.sendBtn -> {
                emocationCallBack?.onSend()
            }
            R.id.emocation_bottom_normal -> {
                emojiView.setSelected(true)
                nobleView.setSelected(false)
                // Disposing here cancels an unfinished extended-set load, so it can no longer
                // reveal the extended tab after the user picked the standard one.
                dataDisposable?.dispose()
                val systemEmocationInfoList = SystemEmocationInfo.getEmocationInfoList()
                // Pages of 21 with rounding up: 50 emojis give 50 / 21 = 2 plus 1 for the
                // remainder, so 3 pages. 42 give exactly 2.
                emocationRadioGroup?.switchCount(systemEmocationInfoList.size / 21 + (if (systemEmocationInfoList.size % 21 == 0) 0 else 1))
                // Type 0 marks the standard set. The extended branch passes the callback's type or
                // 1.
                emocationAdapter?.refreshData(0, systemEmocationInfoList)
            }

            R.id.emocation_bottom_noble -> {
                val cacheBeanLocal = emocationCallBack?.roomViewModel?.roomDecorators?.guardianStatus
                // A type 1 user whose guardian status is not open only gets a toast. A type 2
                // click is reported instead.
                if ((emocationCallBack != null && emocationCallBack!!.getExtendEmocationType() == 1) && cacheBeanLocal != null && !cacheBeanLocal.isOpen) {
                    QQToast.makeText(context, R.string.user_not_open_guard, Toast.LENGTH_SHORT).show()
                } else if (emocationCallBack != null && emocationCallBack!!.getExtendEmocationType() == 2) {
                    ReportConfig.newBuilder("34010350")
                            .report()
                }
                // Whatever the branch above did, the tab switches only when the shared map holds
                // entries from a successful load.
                if (!NobleEmocationInfo.customEmojiSpan.isEmpty()) {
                    emojiView.setSelected(false)
                    nobleView.setSelected(true)

                    val config = context.resources.configuration
                    // Page size depends on orientation: 20 entries in portrait give 20 / 8 = 2
                    // plus 1, so 3 pages. In landscape they give 20 / 16 = 1 plus 1, so 2 pages.
                    val countPernPage = if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        16
                    } else {
                        8
                    }
                    val nobleEmocationInfoList = ArrayList<EmocationInfo>()
                    // Each map entry becomes a fresh NobleEmocationInfo built from the entity's
                    // name, text and url.
                    NobleEmocationInfo.customEmojiSpan.forEach {
                        val nobleEmocationInfo = NobleEmocationInfo(it.value.name, it.value.text, it.value.url)
                        nobleEmocationInfoList.add(nobleEmocationInfo)
                    }

                    emocationRadioGroup?.switchCount(nobleEmocationInfoList.size / countPernPage +
                            (if (nobleEmocationInfoList.size % countPernPage == 0) 0 else 1))
                    emocationAdapter?.refreshData(if (emocationCallBack == null) 1 else emocationCallBack!!.getExtendEmocationType(), nobleEmocationInfoList)
                }
            }
        }
    }

    companion object {
        /**
         * Log tag also used by ErrorLogger.
         */
        const val TAG = "EmocationBottomView"
    }
}
