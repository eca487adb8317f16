/*
 * Builds the view holder for one danmaku item. It first resolves a DanmakuStyle from the scene and
 * an ItemStyle from showType. It then asks DanmakuConfigManager to map the message type to a
 * holder name, and picks the holder class by matching that name against the constants below. Each
 * binding layout is inflated against parent but not attached to it. Names without a branch fall
 * back to the common holder, in its single or multi layout. The register and unregister methods
 * forward custom view adapters to CustomViewHolder, which the CUSTOM_VIEW_HOLDER branch builds.
 */
package com.tencent.jaltalor.component.danmaku.business.view.adapter.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Space

import androidx.databinding.DataBindingUtil

import com.tencent.jaltalor.component.danmaku.business.R
import com.tencent.jaltalor.component.danmaku.business.databinding.VideoAttenuationChatItemBinding
import com.tencent.jaltalor.component.danmaku.business.databinding.VideoCommonItemBinding
import com.tencent.jaltalor.component.danmaku.business.databinding.VideoCommonSingleItemBinding
import com.tencent.jaltalor.component.danmaku.business.databinding.VideoDanmuAreaHintItemBinding
import com.tencent.jaltalor.component.danmaku.business.databinding.VideoFansTipsItemBinding
import com.tencent.jaltalor.component.danmaku.business.manager.DanmakuConfigManager
import com.tencent.jaltalor.component.danmaku.business.view.style.BeautyItemStyle
import com.tencent.jaltalor.component.danmaku.business.view.style.DanmakuStyleFactory
import com.tencent.jaltalor.component.danmaku.business.view.style.ItemStyle
import com.tencent.jaltalor.component.danmaku.business.view.style.NormalItemStyle
import com.tencent.jaltalor.component.danmaku.business.view.style.WidgetForSingleItemStyle
import com.tencent.jaltalor.component.danmaku.business.view.style.WidgetItemStyle
import com.tencent.jaltalor.component.danmaku.model.BaseDanmaku
import com.tencent.jaltalor.component.utils.DensityUtil

object DanmakuViewHolderFactory {
    /**
     * These are the holder names compared against DanmakuConfigManager.getViewHolderNameByType.
     * COMMON_HOLDER, ENTER_ROOM_HOLDER, OPEN_NOBLE_HOLDER and TOUTIAO_HOLDER have no branch of
     * their own, so they reach the common holder through the else branch.
     */
    const val COMMON_HOLDER: String = "CommonHolder"
    const val ENTER_ROOM_HOLDER: String = "EnterRoomHolder"
    const val OPEN_NOBLE_HOLDER: String = "OpenNobleHolder"
    const val DANMU_AREA_HINT_HOLDER: String = "DanmuAreaHintHolder"
    const val TOUTIAO_HOLDER: String = "ToutiaoHolder"
    const val CUSTOM_VIEW_HOLDER: String = "CustomViewHolder"
    const val ATTENUATION_HOLDER: String = "AttenuationHolder"
    const val FANS_TIPS_HOLDER: String = "FansTipsHolder"
    const val EMPTY_HOLDER: String = "EmptyHolder"

    /**
     * viewType is a message type, not a holder index. widgetSingle is read twice: for showType 2
     * it picks the single widget style, and for unmatched names it picks the single common layout.
     * For example, showType 2 with widgetSingle true and an unmatched name gives a
     * CommonSingleDanmakuViewHolder with WidgetForSingleItemStyle.
     */
    fun createDanmakuViewHolder(
        viewType: Int,
        ctx: Context,
        parent: ViewGroup,
        scenes: DanmakuStyleFactory.DanmakuScenes,
        showType: Int,
        widgetSingle: Boolean = false
    ): BindViewHolder<BaseDanmaku> {

        // The scene style is created anew on each call and shared by the styled holders built
        // below.
        val style = DanmakuStyleFactory.createDanmakuStyle(screen = scenes, ctx = ctx)
        // 0: normal, 1: beauty, 2: widget
        val itemStyle: ItemStyle = when (showType) {
            0 -> {
                NormalItemStyle()
            }

            1 -> {
                BeautyItemStyle()
            }

            2 -> {
                if (widgetSingle) {
                    WidgetForSingleItemStyle()
                } else {
                    WidgetItemStyle()
                }
            }

            else -> {
                // Any showType outside 0 to 2, such as 3 or -1, falls back to the normal item
                // style.
                NormalItemStyle()
            }
        }
        // An unknown type, or a name this when does not list, lands in else, so a common holder is
        // always returned.
        return when (DanmakuConfigManager.getViewHolderNameByType(msgType = viewType)) {
            DANMU_AREA_HINT_HOLDER -> {
                // parent is passed so the inflated root gets layout params from it. The false
                // argument keeps the view from being added to parent here.
                DanmuAreaHintViewHolder(
                    DataBindingUtil.inflate<VideoDanmuAreaHintItemBinding>(
                        ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                        R.layout.video_danmu_area_hint_item,
                        parent,
                        false
                    ),
                    style,
                    itemStyle
                )
            }
            EMPTY_HOLDER -> {
                // This is a plain Space with full width and a fixed 15dp height, with no binding
                // or style, so the item is only a gap.
                EmptyDanmakuViewHolder(
                    Space(ctx).also {
                        it.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            DensityUtil.dp2pxInt(ctx, 15f)
                        )
                    }
                )
            }
            ATTENUATION_HOLDER -> {
                AttenuationDanmakuViewHolder(
                    DataBindingUtil.inflate<VideoAttenuationChatItemBinding>(
                        ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                        R.layout.video_attenuation_chat_item,
                        parent,
                        false
                    ),
                    style,
                    itemStyle
                )
            }
            FANS_TIPS_HOLDER -> {
                // Only the root view is kept. The binding and both styles are dropped, so this
                // holder gets no styling.
                FansTipsDanmakuViewHolder(
                    DataBindingUtil.inflate<VideoFansTipsItemBinding>(
                        ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                        R.layout.video_fans_tips_item,
                        parent,
                        false
                    ).root
                )
            }
            CUSTOM_VIEW_HOLDER -> {
                // The FrameLayout is created without parent, so no layout params are set here. Its
                // content comes from whichever adapter CustomViewHolder has registered.
                CustomViewHolder(
                    FrameLayout(ctx),
                    style,
                    itemStyle
                )
            }
            else -> {
                // Without widgetSingle, the multi-item layout is used.
                if (!widgetSingle) {
                    DataBindingUtil.inflate<VideoCommonItemBinding>(
                        ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                        R.layout.video_common_item,
                        parent,
                        false
                    ).run {
                        // This holder gets the root and the danmakuContent child view instead of
                        // the binding.
                        CommonDanmakuViewHolder(
                            root,
                            danmakuContent,
                            style,
                            itemStyle
                        )
                    }
                } else {
                    CommonSingleDanmakuViewHolder(
                        DataBindingUtil.inflate<VideoCommonSingleItemBinding>(
                            ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                            R.layout.video_common_single_item,
                            parent,
                            false
                        ), style, itemStyle
                    )
                }
            }
        }

    }

    /**
     * This is a pass-through to CustomViewHolder, with the context handed along unchanged.
     */
    fun registerCustomViewAdapter(context: Context, viewAdapter: ICustomDanmakuViewAdapter) {
        CustomViewHolder.registerCustomViewAdapter(context,viewAdapter)
    }

    /**
     * This is the counterpart of registerCustomViewAdapter and takes the same context and adapter.
     */
    fun unregisterCustomViewAdapter(context: Context,viewAdapter: ICustomDanmakuViewAdapter){
        CustomViewHolder.unregisterCustomViewAdapter(context,viewAdapter)
    }
}
