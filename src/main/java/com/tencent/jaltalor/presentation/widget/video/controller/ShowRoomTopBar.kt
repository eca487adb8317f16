/*
 * Top bar for a show room that adds a horizontal list of gift-rank avatars and a room rank view to
 * the base bar's icon container. init() builds the rank UI and its adapter, wires click forwarding
 * and registers a CompositeDisposable with SubscriptionEvictor. updateGiftRankInfo() fetches the
 * rank list after a delay and pushes the result into the adapter. destroy() clears any pending
 * request. The lateinit fields mean init() must run before the other methods.
 */
package com.tencent.jaltalor.presentation.widget.video.controller

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.SubscriptionEvictor
import com.tencent.jaltalor.data.model.gift.GiftRankRspInfo
import com.tencent.jaltalor.domain.interactor.gift.GetGiftRankInfo
import com.tencent.jaltalor.presentation.widget.video.ShowRoomTopBarUI

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import java.util.concurrent.TimeUnit

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.dip

class ShowRoomTopBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RoomTopBar(context) {

    companion object {
        /**
         * The two ids let one OnIconItemClickListener tell a tap on a ranked avatar apart from a
         * tap on the room rank layout.
         */
        const val GIFT_RANK_HEAD_ICON_ID = 0x10000
        const val GIFT_RANK_ICON_ID = 0x20000
    }

    private var itemClickListener: OnIconItemClickListener? = null
    private lateinit var mRankLayout : View
    private lateinit var subscription : CompositeDisposable
    private lateinit var ui: ShowRoomTopBarUI
    private lateinit var adapter : ShowTopBarRankAdapter

    /**
     * Sets up every lateinit field, so calling setOnIconItemClickListener, updateGiftRankInfo or
     * destroy before this runs throws.
     */
    override fun init(context: Context?) {
        super.init(context)

        ui = ShowRoomTopBarUI()
        adapter = ShowTopBarRankAdapter()
        //默认添加一个房间的热度等的rank显示view
        mRankLayout = ui.createView(AnkoContext.create(context!!, false))
        ui.iconRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        ui.iconRecyclerView.adapter = adapter
        var lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The negative margin pulls the rank view 10dp left, so it overlaps whatever sits before
        // it in the container.
        lp.leftMargin = -getContext().dip(10)
        mIconsContainer.addView(mRankLayout, lp)

        ui.rankLayout.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                itemClickListener?.onIconItemClick(GIFT_RANK_ICON_ID, v)
            }
        })

        subscription = CompositeDisposable()
        SubscriptionEvictor.getInstance().register2Evictor(subscription)
    }

    /**
     * The listener is also handed to the adapter, so avatar taps and rank-layout taps reach the
     * same callback, each with its own id.
     */
    override fun setOnIconItemClickListener(listener: OnIconItemClickListener?) {
        this.itemClickListener = listener
        adapter.itemClickListener = listener
    }

    /**
     * 添加关注 view，添加到容器最前面
     */
    fun addAttentionContainer(container : RelativeLayout) {
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.leftMargin = context.dip(15)
        lp.topMargin = -context.dip(5)
        // Index 0 puts the container ahead of all existing icons, including the rank layout added
        // in init.
        mIconsContainer.addView(container, 0, lp)
    }

    fun getRoomRankLayout() : View {
        return mRankLayout
    }

    fun updateGiftRankInfo(anchorId: Long, gap: Int) {
        // delaySubscription defers the request itself, so a gap of 5 starts the fetch 5 seconds
        // after this call. A gap of 0 starts it at once. A failed request is replaced by a default
        // GiftRankRspInfo, so the adapter is refreshed from that object instead of reaching the
        // error consumer.
        subscription.add(GetGiftRankInfo(anchorId).execute()
                .onErrorReturn(Function<Throwable, GiftRankRspInfo> { GiftRankRspInfo() })
                .delaySubscription(gap.toLong(), TimeUnit.SECONDS)
                .subscribe(Consumer<GiftRankRspInfo> {
                    adapter.refreshRankList(it.dayRankList.rankInfoList)
                    // refreshRankList only swaps the data, so the redraw has to be triggered here.
                    adapter.notifyDataSetChanged()
                }, Consumer<Throwable> {
                    GLog.e("ShowRoomTopBar", it.message)
                }))
    }

    override fun destroy() {
        super.destroy()
        // clear() disposes any pending rank request but leaves the composite usable.
        subscription.clear()
    }
}
