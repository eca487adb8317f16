/*
 * Shows video danmaku messages as LineDanmaku rows in a RecyclerView and keeps the list scrolled
 * to the newest row. addDanmakus filters each message by the gift and normal flags and an optional
 * DanmakuFilter. It then either inserts the messages that pass at once, or spreads them over a
 * period as delayed messages to a main-looper Handler whose handleMessage adds one row at a time.
 * While isVisible is false, messages are held in a cache that flushCachesDanmakus later replays.
 * Every insertion path runs ensureRepeatedFlag, and outside widgetSingle mode it also trims the
 * list and scrolls down; LOCK_DATA guards the row list during insertion, counting and binding.
 */
package com.tencent.jaltalor.component.danmaku.business.view.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.component.danmaku.business.DanmakuBusinessManager
import com.tencent.jaltalor.component.danmaku.business.manager.DanmakuConfigManager
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.business.util.DanmakuFilter
import com.tencent.jaltalor.component.danmaku.business.util.FakeDanmakuUtil
import com.tencent.jaltalor.component.danmaku.business.view.adapter.viewholder.BindViewHolder
import com.tencent.jaltalor.component.danmaku.business.view.adapter.viewholder.CommonDanmakuViewHolder
import com.tencent.jaltalor.component.danmaku.business.view.adapter.viewholder.DanmakuViewHolderFactory
import com.tencent.jaltalor.component.danmaku.business.view.style.DanmakuStyleFactory
import com.tencent.jaltalor.component.danmaku.config.LiveConfigParser
import com.tencent.jaltalor.component.danmaku.helper.DanmakuElementsHelper
import com.tencent.jaltalor.component.danmaku.model.BaseDanmaku
import com.tencent.jaltalor.component.danmaku.model.LineDanmaku
import com.tencent.jaltalor.component.danmaku.model.data.DanmakuData
import com.tencent.jaltalor.component.danmaku.model.listener.OnDanmakuClickListener
import com.tencent.jaltalor.component.danmaku.parser.BaseDanmakuParser
import com.tencent.jaltalor.component.danmaku.parser.LiveDanmakuParser
import com.tencent.jaltalor.component.utils.GLog

/**
 * showType picks the config JSON and the display scene, and widgetSingle switches to a mode where
 * the list only ever holds the newest row.
 */
class DanmakuListAdapter(
    private var context: Context,
    private val listView: RecyclerView,
    private var showType: Int,
    private var widgetSingle: Boolean
) : RecyclerView.Adapter<BindViewHolder<BaseDanmaku>>(), Handler.Callback {
    /**
     * Shared monitor for mDanmakuList, held by addDanmakus, handleMessage, getItemCount,
     * getItemViewType and onBindViewHolder.
     */
    private val LOCK_DATA: Any = Any()
    /**
     * When true, batches with a positive period are spread out over time and each insertion
     * scrolls to the bottom; when false, batches are inserted at once without scrolling.
     */
    @Volatile
    var autoUpdateDanmaku = true
    /**
     * The single row that currently carries the repeated flag, so the flag can be moved off it
     * when a newer duplicate arrives.
     */
    private var lastRepeatedDanmaku: BaseDanmaku? = null
    /**
     * Raw messages collected while the list is not visible, replayed by flushCachesDanmakus.
     */
    private var mDanmakuCaches: MutableList<VideoDanmaku> = ArrayList()
    var danmakuClickListener: OnDanmakuClickListener? = null

    /**
     * Built once from the config for showType; used by commonFilterCheck and handed to every row
     * when it is bound.
     */
    private val liveDanmakuParser: BaseDanmakuParser = LiveDanmakuParser(
        LiveConfigParser(
            DanmakuConfigManager.getConfigJson(showType),
            DanmakuConfigManager.getDanmakuJson(showType)
        )
    );

    // 当前场景
    private val scenes: DanmakuStyleFactory.DanmakuScenes =
        if (showType == 1 || showType == 2) {
            DanmakuStyleFactory.DanmakuScenes.SHOW_LIVE
        } else {
            DanmakuStyleFactory.DanmakuScenes.CHAT_FRAGMENT
        }

    private val mDanmakuList: MutableList<BaseDanmaku> = ArrayList()
    /**
     * Uses this adapter as its callback, so delayed MSG_ADD_DANMAKU messages are handled by
     * handleMessage on the main thread.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper(), this)
    /**
     * Returns how many messages were accepted for display, and 0 when none pass the filters or the
     * batch was only cached.
     */
    fun addDanmakus(videoDanmakus: List<VideoDanmaku>, period: Int): Int {
        if (isVisible) {
            val dataList: List<DanmakuData?> = ArrayList()
            for (danmaku in videoDanmakus) {
                var addDanmaku = true
                // In gift-only mode, a message is dropped unless it is a gift or
                // FakeDanmakuUtil.isFake accepts its type.
                if (filterShowOnlyGift && !(filterShowOnlyGift && danmaku.msgType == VideoDanmaku.MESSAGE_TYPE_GIFT) &&
                    !FakeDanmakuUtil.isFake(danmaku.msgType)
                ) {
                    addDanmaku = false
                }
                // In normal-only mode, gift messages are dropped.
                if (filterShowOnlyNormal && filterShowOnlyNormal && (danmaku.msgType == VideoDanmaku.MESSAGE_TYPE_GIFT)
                ) {
                    addDanmaku = false
                }
                // DanmakuFilter checks run only on messages still accepted: a false
                // commonFilterCheck drops the message.
                if (addDanmaku && danmakuFilter != null
                    && !danmakuFilter!!.commonFilterCheck(danmaku, liveDanmakuParser)
                ) {
                    addDanmaku = false
                }
                // A true result from blackWordsAndLevelFilter drops the message.
                if (addDanmaku && danmakuFilter != null
                    && danmakuFilter!!.blackWordsAndLevelFilter(danmaku)
                ) {
                    addDanmaku = false
                }
                if (addDanmaku) {
                    (dataList as ArrayList<DanmakuData?>?)!!.add(danmaku)
                }
            }
            if (dataList.isNotEmpty()) {
                synchronized(LOCK_DATA) {
                    // period is in seconds; with period 0, or with autoUpdateDanmaku off, all rows
                    // are added in one step.
                    if (autoUpdateDanmaku && period > 0) {
                        addDanmakusSmoothly(dataList, period)
                    } else {
                        addDanmakusInternal(dataList)
                    }
                    return dataList.size
                }
            }
            return 0
        } else {
            // Before the new batch is added, a cache of more than 500 keeps only the entries from
            // index 250 on; for example, 501 entries shrink to 251.
            if (mDanmakuCaches.size > MAX_CACHE_DANMAKU_SIZE) {
                mDanmakuCaches = ArrayList(
                    mDanmakuCaches.subList(
                        MAX_CACHE_DANMAKU_SIZE / 2,
                        mDanmakuCaches.size
                    )
                )
            }
            (mDanmakuCaches as? ArrayList<VideoDanmaku>)?.addAll(
                videoDanmakus
            )
            return 0
        }
    }

    /**
     * Appends one LineDanmaku per message, or in widgetSingle mode replaces the list with the last
     * message of the batch.
     */
    private fun addDanmakusInternal(danmakuDatas: List<DanmakuData?>) {
        if (!widgetSingle) {
            for (danmakuData in danmakuDatas) {
                val item = LineDanmaku(
                    DanmakuBusinessManager.application,
                    showType, danmakuData!!
                )
                mDanmakuList.add(item)
            }
            ensureRepeatedFlag()
            // For example, 3 existing rows plus 2 new ones give size 5, so 2 rows are announced at
            // position 3; a first row instead posts a full refresh to the UI handler.
            if (mDanmakuList.size > 1 && mDanmakuList.size - danmakuDatas.size >= 0) {
                notifyItemRangeInserted(mDanmakuList.size - danmakuDatas.size, danmakuDatas.size)
            } else {
                DanmakuBusinessManager.danmakuBusiness.uiHandler.post {
                    notifyDataSetChanged()
                }
            }
            fixMaxCount()
            if (autoUpdateDanmaku) {
                scrollToBottom()
            }
        } else {
            mDanmakuList.clear()
            val item = LineDanmaku(
                DanmakuBusinessManager.application,
                showType, danmakuDatas[danmakuDatas.size - 1]!!
            )
            mDanmakuList.add(item)
            ensureRepeatedFlag()
            DanmakuBusinessManager.danmakuBusiness.uiHandler.post { notifyDataSetChanged() }
        }
    }

    /**
     * Compares the last two rows. If both allow the repeated flag and have equal content, the
     * newest row is flagged and the previously flagged row loses its flag, and both positions are
     * redrawn. For example, "hi" then "hi" flags the second; a third "hi" flags it and clears the
     * second.
     */
    private fun ensureRepeatedFlag() {
        val lastRepeated = lastRepeatedDanmaku
        var lastRepeatedIndex = -1
        var hasChanged = false

        if (mDanmakuList.size > 1) {
            val lastSecondDanmaku =
                (mDanmakuList[mDanmakuList.size - 2].danmakuData as? VideoDanmaku)
            val lastFirstDanmaku =
                (mDanmakuList[mDanmakuList.size - 1].danmakuData as? VideoDanmaku)

            val secondCanShowRepeated = lastSecondDanmaku?.canShowRepeatedFlag() ?: false
            val firstCanShowRepeated = lastFirstDanmaku?.canShowRepeatedFlag() ?: false

            if (firstCanShowRepeated && secondCanShowRepeated &&
                TextUtils.equals(lastFirstDanmaku?.msgContent, lastSecondDanmaku?.msgContent)
            ) {
                (mDanmakuList[mDanmakuList.size - 1].danmakuData as? VideoDanmaku)?.isRepeated =
                    true
                lastRepeatedDanmaku = mDanmakuList[mDanmakuList.size - 1]

                if (lastRepeated != null) {
                    (lastRepeated.danmakuData as? VideoDanmaku)?.isRepeated = false
                    // indexOf gives -1 when the previously flagged row has already been trimmed
                    // away, so no redraw is issued for it.
                    lastRepeatedIndex = mDanmakuList.indexOf(lastRepeated)
                }
                hasChanged = true
            }
        }

        GLog.i(
            TAG,
            "ensureRepeatedFlag lastRepeatedIndex = $lastRepeatedIndex"
        )
        if (lastRepeatedIndex >= 0 && lastRepeatedIndex < mDanmakuList.size) {
            notifyItemChanged(lastRepeatedIndex)
        }

        if (hasChanged) {
            notifyItemChanged(mDanmakuList.size - 1)
        }
    }

    private fun addDanmakusSmoothly(danmakuDatas: List<DanmakuData?>, period: Int) {
        // Integer spacing in milliseconds; for example, period 2 with 4 messages gives 500, so
        // messages are sent at 0, 500, 1000 and 1500 ms.
        val sleepTime = period * 1000 / danmakuDatas.size
        var n: Long = 0
        for (danmakuData in danmakuDatas) {
            val msg = mainHandler.obtainMessage(MSG_ADD_DANMAKU)
            msg.obj = danmakuData
            // n is a Long, so the delay product is computed as a Long.
            mainHandler.sendMessageDelayed(msg, sleepTime * n)
            ++n
        }
    }

    /**
     * Adds a single row delivered by handleMessage, following the same rules as
     * addDanmakusInternal.
     */
    private fun addDanmakuItem(danmakuData: DanmakuData) {
        if (!widgetSingle) {
            val item = LineDanmaku(DanmakuBusinessManager.application, showType, danmakuData)
            mDanmakuList.add(item)
            ensureRepeatedFlag()
            if (mDanmakuList.size > 1) {
                notifyItemInserted(lastItemPosition)
            } else {
                DanmakuBusinessManager.danmakuBusiness.uiHandler.post { notifyDataSetChanged() }
            }
            fixMaxCount()
            if (autoUpdateDanmaku) {
                scrollToBottom()
            }
        } else {
            mDanmakuList.clear()
            val item = LineDanmaku(DanmakuBusinessManager.application, showType, danmakuData)
            mDanmakuList.add(item)
            ensureRepeatedFlag()
            DanmakuBusinessManager.danmakuBusiness.uiHandler.post { notifyDataSetChanged() }
        }
    }

    /**
     * Index of the last row, computed as itemCount minus one; it gives 0 for an empty list.
     */
    private val lastItemPosition: Int
        get() {
            var position = itemCount
            if (position > 0) {
                --position
            } else {
                position = 0
            }
            return position
        }

    /**
     * Once the row count reaches maxViewCount, the oldest half is removed. With the default of
     * 2000, reaching 2000 rows reuses and removes rows 0 to 999 and reports that range as removed.
     * A maxViewCount of 0 or less turns trimming off.
     */
    private fun fixMaxCount() {
        if (maxViewCount > 0) {
            if (mDanmakuList.size >= maxViewCount) {
                val numToRemove = maxViewCount / 2
                if (numToRemove > 0) {
                    val removeList = mDanmakuList.subList(0, numToRemove)
                    for (item in removeList) {
                        item.reuse()
                    }
                    removeList.clear()
                    mDanmakuList.removeAll(removeList)
                    notifyItemRangeRemoved(0, numToRemove)
                }
            }
        }
    }

    private fun smoothScrollToBottom() {
        if (mDanmakuList.isNotEmpty()) {
            // The RecyclerView is touched only on the main thread; calls from other threads are
            // posted to the UI handler.
            if (Looper.getMainLooper() != Looper.myLooper()) {
                DanmakuBusinessManager.danmakuBusiness.uiHandler
                    .post { listView.smoothScrollToPosition(lastItemPosition) }
            } else {
                listView.smoothScrollToPosition(lastItemPosition)
            }
        }
    }

    /**
     * Read once at construction, so the list must already have a LinearLayoutManager, or the cast
     * throws.
     */
    private val layoutManager: LinearLayoutManager =
        listView.layoutManager as LinearLayoutManager

    // 是否在底部
    val isCurrentAtListBottom: Boolean
        get() {
            // findLastCompletelyVisibleItemPosition returns -1 when no item is fully visible,
            // which makes this false even for an empty list, where lastItemPosition is 0.
            val lastCompletelyVisiblePosition =
                layoutManager.findLastCompletelyVisibleItemPosition()
            return lastCompletelyVisiblePosition >= lastItemPosition
        }

    fun scrollToBottom() {
        if (mDanmakuList.isNotEmpty()) {
            if (Looper.getMainLooper() != Looper.myLooper()) {
                DanmakuBusinessManager.danmakuBusiness.uiHandler
                    .post { listView.scrollToPosition(lastItemPosition) }
            } else {
                listView.scrollToPosition(lastItemPosition)
            }
        }
    }

    // region data

    fun getDanmakuItem(pos: Int): BaseDanmaku? {
        // Returns null for any position outside the current rows.
        return if (pos in 0..<mDanmakuList.size) {
            mDanmakuList[pos]
        } else null
    }

    /**
     * When false, addDanmakus only caches incoming messages.
     */
    var isVisible = true
    fun clearDanmakuData() {
        // Drops pending delayed adds, so rows scheduled by addDanmakusSmoothly do not reappear
        // after the clear.
        mainHandler.removeCallbacksAndMessages(null)
        mDanmakuList.clear()
    }

    /**
     * Copies and clears the cache, then replays it with a 2-second period. If the list is still
     * not visible, the messages go back into the cache and 0 is returned.
     */
    fun  flushCachesDanmakus(): Int {
        var result = 0
        if (mDanmakuCaches is ArrayList<VideoDanmaku>) {
            val data = ArrayList((mDanmakuCaches as ArrayList<VideoDanmaku>))
            // 清除缓存信息
            (mDanmakuCaches as ArrayList<VideoDanmaku>).clear()
            result = addDanmakus(data, 2)
        }
        return result
    }

    override fun handleMessage(msg: Message): Boolean {
        // Other message codes return false, so the Handler does not treat them as handled.
        if (msg.what != MSG_ADD_DANMAKU) {
            return false
        }
        if (msg.obj is DanmakuData) {
            synchronized(LOCK_DATA) {
                addDanmakuItem(msg.obj as DanmakuData)
            }
        }
        return true
    }


    override fun onViewRecycled(holder: BindViewHolder<BaseDanmaku>) {
        super.onViewRecycled(holder)
        // Lets the holder release its own state once its view leaves the screen.
        holder.recycle()
    }

    /**
     * The filter flags and danmakuFilter are read only at addDanmakus time; rows already in the
     * list are not filtered again.
     */
    var filterShowOnlyGift = false
    var filterShowOnlyNormal = false
    var danmakuFilter: DanmakuFilter? = null
    //  endregion
    // 弹幕元素解析
    var danmakuElementsHelper: DanmakuElementsHelper? = null

    /**
     * Row count that triggers fixMaxCount.
     */
    var maxViewCount: Int = DEFAULT_MAX_VIEW_COUNT

    var danmuItemLineSpacing = 0
    override fun getItemCount(): Int {
        var size: Int
        synchronized(LOCK_DATA) {
            size = mDanmakuList.size
        }
        return size
    }

    /**
     * The message type is the view type, so DanmakuViewHolderFactory can build a different holder
     * for each kind of message.
     */
    override fun getItemViewType(position: Int): Int {
        var type: Int
        synchronized(LOCK_DATA) {
            type = mDanmakuList[position].danmakuData.msgType
        }
        return type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindViewHolder<BaseDanmaku> {
        return DanmakuViewHolderFactory.createDanmakuViewHolder(
            viewType,
            context,
            parent,
            scenes,
            showType,
            widgetSingle
        )
    }

    override fun onBindViewHolder(holder: BindViewHolder<BaseDanmaku>, position: Int) {
        synchronized(LOCK_DATA) {
            val danmakuItem = mDanmakuList[position]
            if (holder is CommonDanmakuViewHolder) {
                // Backgrounds are cleared because holders are reused across rows of different
                // messages.
                holder.danmakuView.setBackground(null)
            }
            holder.itemView.setBackground(null)
            // The parser, listener, helper and spacing are assigned again on every bind, so
            // changes to these adapter fields apply the next time a row is bound.
            danmakuItem.baseDanmakuParser = liveDanmakuParser
            danmakuItem.danmakuClickListener = danmakuClickListener
            danmakuItem.danmakuElementsHelper = danmakuElementsHelper
            danmakuItem.lineSpacing = danmuItemLineSpacing
            holder.bindData(danmakuItem)
        }
    }

    companion object {
        private const val TAG: String = "DanmakuListAdapter"

        const val DEFAULT_MAX_VIEW_COUNT: Int = 2000

        private const val MSG_ADD_DANMAKU = 1
        /**
         * Cache size above which addDanmakus drops the older half of the cache.
         */
        private const val MAX_CACHE_DANMAKU_SIZE = 500
    }
}
