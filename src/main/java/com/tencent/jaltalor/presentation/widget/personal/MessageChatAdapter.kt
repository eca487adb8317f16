/*
 * Renders a two-sided private chat in a RecyclerView: messages from the local uid use the
 * right-hand layout and all others the left-hand one, with time separators, send-state marks,
 * tips, notify rows, order cards and image thumbnails. The list is loaded with setNewData and
 * grown through addData at either end. It also changes through the send lifecycle: addSendingMsg,
 * then setSendingMsgInProgress, then either setSendingMsgSendSuccess or setSendingMsgSendFail,
 * with each row looked up by seq. Beside the messages the adapter keeps two parallel lists of
 * image URLs and their row positions, which each insertion path updates so an image tap can map a
 * row to its URL. Holders send taps back to the adapter with the position stored at bind time.
 */
package com.tencent.jaltalor.presentation.widget.personal

import android.app.Activity
import android.graphics.drawable.Animatable
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.google.gson.Gson
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.component.danmaku.business.span.RichText
import com.tencent.jaltalor.component.danmaku.view.DraweeTextView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.component.utils.extensions.dp2pxInt
import com.tencent.jaltalor.data.model.personal.MsgChatEntities
import com.tencent.jaltalor.helper.rxevent.AnchorFollowEvent
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.TimeUtil
import com.tencent.jaltalor.helper.util.setImgUrlStr
import com.tencent.jaltalor.presentation.activity.picturepick.ClubAlbumActivity
import com.tencent.jaltalor.presentation.widget.dialog.UserCardDialog
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView
import com.tencent.jaltalor.protocol.JaltaLorInbox.SMsgContentOrder
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.backgroundResource

/**
 * The CompositeDisposable belongs to the caller; the adapter only adds the delayed scroll to it,
 * so disposing it cancels a pending scroll.
 */
class MessageChatAdapter(val mActivity: Activity,
        val CompositeDisposable: CompositeDisposable) : RecyclerView.Adapter<MessageChatAdapter.ChatItemHolder>() {
    companion object {
        const val TAG = "MessageChatAdapter"

        const val TYPE_MY_MSG = 0
        const val TYPE_PEER_MSG = 1
        /**
         * Compared with the msg_ts difference between neighbouring rows; a gap of 300 or less
         * hides the timestamp.
         */
        const val SHOW_TIME_STAMP_GAP = 300 // 5 分钟(时间戳：单位都是秒)
    }

    /**
     * Pixel bounds for thumbnails, computed once from dp in init; the width and height bounds are
     * equal, so both the max and the min box are square.
     */
    private val MAX_IMG_WIDTH: Int
    private val MAX_IMG_HEIGHT: Int
    private val MIN_IMG_WIDTH: Int
    private val MIN_IMG_HEIGHT: Int

    /**
     * getItemViewType and the face tap compare from_uid against these, so they need to be set
     * before rows are bound.
     */
    private var myUid: Long = 0
    private var peerUid: Long = 0
    /**
     * Held weakly so the adapter does not keep the RecyclerView alive; it is used only for the
     * scroll after a failed send.
     */
    private var list: WeakReference<RecyclerView>? = null
    private var mMessages = ArrayList<MsgChatEntities.PrivateMessage>()// message列表
    /**
     * Parallel to mPicURlPositions: entry i of each list describes the same image message, kept in
     * row order.
     */
    private var mPicURlList = ArrayList<String>()// 私聊的图片消息链接列表
    private var mPicURlPositions = ArrayList<Int>()// 私聊图片消息在消息列表的位置
    private var myFaceUrl = ""
    private var peerFaceUrl = ""
    /**
     * Incremented by addSendingMsg and decremented only when a send succeeds.
     */
    private var mSendingCount = 0 // 正在发送的消息个数

    private var mResendClickListener: OnResendClick? = null

    init {
        MAX_IMG_WIDTH = dp2pxInt(mActivity, 140F)
        MAX_IMG_HEIGHT = MAX_IMG_WIDTH
        MIN_IMG_WIDTH = dp2pxInt(mActivity, 50F)
        MIN_IMG_HEIGHT = MIN_IMG_WIDTH
    }

    fun getMsgList(): ArrayList<MsgChatEntities.PrivateMessage> {
        return mMessages
    }

    fun setList(list: RecyclerView) {
        this.list = WeakReference(list)
    }

    fun setPeerInfo(uid: Long, faceUrl: String) {
        this.peerUid = uid
        this.peerFaceUrl = faceUrl
    }

    fun setMyInfo(uid: Long, faceUrl: String) {
        this.myUid = uid
        this.myFaceUrl = faceUrl
    }

    fun setOnResendClick(listener: OnResendClick) {
        mResendClickListener = listener
    }

    // 把刚发送的消息添加到末尾
    fun addSendingMsg(msg: MsgChatEntities.PrivateMessage) {
        // After the add the new row sits at size - 1, which addPicUrlToEnd assumes when called
        // with its default position.
        mSendingCount++
        msg.sendState = MsgChatEntities.PrivateMessage.SEND_STATE.SENDING // 待发送
        mMessages.add(msg)
        notifyItemInserted(mMessages.size - 1)
        addPicUrlToEnd(msg)
    }

    //  更新发送失败的消息
    fun setSendingMsgSendFail(seq: Long, sendResult: MsgChatEntities.MsgSendResult?) {
        // Scans from the newest row backwards and stops at the first matching seq, so the latest
        // row with that seq wins; mSendingCount is not changed on failure.
        var position = -1
        for (i in mMessages.indices.reversed()) {
            val item = mMessages[i]
            if (item.seq == seq) {
                position = i
                item.sendState = MsgChatEntities.PrivateMessage.SEND_STATE.SEND_FAIL // 发送失败
                sendResult?.run {
                    item.tips = errMsg
                }
                break
            }
        }
        if (position >= 0) {
            notifyItemChanged(position)
            // Only a failed last row triggers a scroll, 50 ms later on the main thread, so its
            // failure mark and tips come into view; if the RecyclerView has been collected the
            // scroll does nothing.
            if (position == mMessages.size - 1) {
                CompositeDisposable.add(Observable.timer(50, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            list?.get()?.smoothScrollToPosition(itemCount -1)
                        }, { e ->
                            GLog.e(TAG, "handle timer error:$e")
                        }))
            }
        } else {
            GLog.e(TAG, "setSendingMsgSendFail fail: item not found")
        }
    }

    // 更新发送成功的消息
    fun setSendingMsgSendSuccess(oldSeq: Long, sendResult: MsgChatEntities.MsgSendResult?) {
        // The row is matched by the seq it had while sending and then takes the seq from
        // sendResult; msg_ts is derived as seq / 1000, e.g. seq 5000123 gives msg_ts 5000.
        var isSuccess = false
        for (i in mMessages.indices.reversed()) {
            val item = mMessages[i]
            if (item.seq == oldSeq) {
                isSuccess = true
                sendResult?.run {
                    item.seq = seq
                    item.msg_ts = seq / 1000
                    item.tips = errMsg
                }
                val preState = item.sendState
                item.sendState = MsgChatEntities.PrivateMessage.SEND_STATE.SEND_SUCCESS // 发送成功
                mSendingCount--
                if (preState == MsgChatEntities.PrivateMessage.SEND_STATE.SEND_FAIL || preState == MsgChatEntities.PrivateMessage.SEND_STATE.SENDING_SHOW_PROGRESS || !TextUtils.isEmpty(item.tips)) {
                    notifyItemChanged(i)
                }
                break
            }
        }
        if (!isSuccess) {
            GLog.e(TAG, "setSendingMsgSendSuccess fail: item not found")
        }
    }

    // 设置发送中的进度状态
    fun setSendingMsgInProgress(seq: Long) {
        // Only a row still in SENDING moves to SENDING_SHOW_PROGRESS; a match in another state is
        // logged and the scan goes on to earlier rows, and if none qualifies the not-found error
        // is logged too.
        var isInProgress = false
        var position = -1
        for (i in mMessages.indices.reversed()) {
            val item = mMessages[i]
            if (item.seq == seq) {
                if (item.sendState == MsgChatEntities.PrivateMessage.SEND_STATE.SENDING) {
                    item.sendState = MsgChatEntities.PrivateMessage.SEND_STATE.SENDING_SHOW_PROGRESS // 发送中
                    position = i
                    isInProgress = true
                    break
                } else {
                    GLog.i(TAG, "setSendingMsgInProgress: no need")
                }
            }
        }
        if (isInProgress) {
            notifyItemChanged(position)
        } else {
            GLog.e(TAG, "setSendingMsgInProgress fail: item not found")
        }
    }

    /**
     * Adopts the caller's entityList object as the backing list rather than copying it, then
     * rebuilds the image records from position 0.
     */
    fun setNewData(list: MsgChatEntities.MsgList) {
        mMessages = list.entityList
        resetPicUrlRecord(list)
        notifyDataSetChanged()
    }

    fun addData(list: MsgChatEntities.MsgList, atEnd: Boolean) {
        if (atEnd) {
            addDataEnd(list)
        } else {
            addDataHead(list)
        }
    }

    private fun addDataEnd(list: MsgChatEntities.MsgList) {
        val oldSize = mMessages.size
        var count = 0
        // The whole batch is appended when the adapter is empty or the batch's first seq is newer
        // than the current first row. Image positions are current size plus offset because the
        // rows are only added after this loop.
        if (mMessages.size == 0 || (list.entityList.size > 0 && list.entityList[0].seq > mMessages[0].seq)) {
            for (item in list.entityList) {
                addPicUrlToEnd(item, mMessages.size + count++)
            }
            mMessages.addAll(list.entityList)
        } else {
            // 只追加比当前最后一条更新的消息
            var lastSeq = mMessages.last().seq
            // Each accepted item raises lastSeq, so duplicates and older items are dropped; e.g.
            // last seq 10 and a batch of 9, 11, 11, 12 appends only 11 and 12.
            for (item in list.entityList) {
                if (item.seq > lastSeq) {
                    lastSeq = item.seq
                    mMessages.add(item)
                    addPicUrlToEnd(item)
                }
            }
        }
        // The count is zero when nothing newer arrived.
        notifyItemRangeInserted(oldSize, mMessages.size - oldSize)
    }

    private fun addDataHead(list: MsgChatEntities.MsgList) {
        // Image records are shifted before mMessages grows, because addPicUrlToHead adds the batch
        // size to every existing position.
        addPicUrlToHead(list)
        // 加到头部
        val addCount = list.entityList.size
        // The incoming list becomes the backing list, with the old rows appended behind it.
        list.entityList.addAll(mMessages)
        mMessages = list.entityList
        notifyItemRangeInserted(0, addCount)
        // The old first row now has a previous message, so its timestamp is decided again.
        if (mMessages.size > addCount) notifyItemChanged(addCount)
    }

    private fun addPicUrlToHead(list: MsgChatEntities.MsgList) {
        // Builds the batch's own image records counted from 0, then shifts every existing position
        // by the batch size and puts the batch records in front; e.g. an image at row 0 with a
        // 3-row batch moves to row 3.
        val picUrlList = ArrayList<String>()
        val picUrlPosList = ArrayList<Int>()
        var position = 0
        for (entity in list.entityList) {
            if (entity.type == MsgChatEntities.PrivateMessage.CONTENT_TYPE_IMG && entity.imgMsg.imgUrl.isNotEmpty()) {
                picUrlList.add(entity.imgMsg.imgUrl)
                picUrlPosList.add(position)
            }
            position++
        }
        val addCount = list.entityList.size
        if (addCount > 0) {
            var posIdx = 0
            for (pos in mPicURlPositions) {
                mPicURlPositions[posIdx++] = pos + addCount
            }
            picUrlList.addAll(mPicURlList)
            mPicURlList = picUrlList
            picUrlPosList.addAll(mPicURlPositions)
            mPicURlPositions = picUrlPosList
        }
    }

    /**
     * With the default -1 the position is the current last row, for callers that add the message
     * first; callers that record before adding pass it explicitly. Image messages with an empty
     * URL get no record.
     */
    private fun addPicUrlToEnd(msg: MsgChatEntities.PrivateMessage, position: Int = -1) {
        if (msg.type == MsgChatEntities.PrivateMessage.CONTENT_TYPE_IMG && msg.imgMsg.imgUrl.isNotEmpty()) {
            mPicURlList.add(msg.imgMsg.imgUrl)
            val pos = if (position < 0) {
                mMessages.size - 1
            } else {
                position
            }
            mPicURlPositions.add(pos)
        }
    }

    private fun resetPicUrlRecord(msgList: MsgChatEntities.MsgList) {
        mPicURlList.clear()
        mPicURlPositions.clear()
        var position = 0
        for (entity in msgList.entityList) {
            addPicUrlToEnd(entity, position)
            position++
        }
    }

    /**
     * Returns the index into mPicURlList for an image row by a linear search of the stored
     * positions, or -1 when the row is not an image or its empty URL was never recorded.
     */
    private fun getPicUrlPosition(position: Int) : Int {
        if (mMessages[position].type == MsgChatEntities.PrivateMessage.CONTENT_TYPE_IMG) {
            var index = 0
            for (picUrlPosition in mPicURlPositions) {
                if (picUrlPosition == position) {
                    return index
                }
                index++
            }
        }
        return -1
    }

    fun onDestroy() {
    }

    override fun getItemCount(): Int {
        return mMessages.size
    }

    /**
     * Ids equal positions, so every row's id shifts when rows are inserted at the head.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Only rows whose sender equals myUid get the right-hand layout; every other row, notify rows
     * included, gets the left-hand one.
     */
    override fun getItemViewType(position: Int): Int {
        val thisMsg = mMessages[position]
        if (thisMsg.from_uid == myUid) {
            return TYPE_MY_MSG
        } else {
            return TYPE_PEER_MSG
        }
    }

    /**
     * The avatar is set once when a holder is created, from the face URL of its view type;
     * onBindViewHolder does not set it again.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatItemHolder {
        val itemView: View
        if (viewType == TYPE_MY_MSG) {
            itemView = LayoutInflater.from(parent.context).inflate(R.layout.msg_item_right, parent, false)
            val face = itemView.findViewById<JaltaLorDraweeView>(R.id.face)
            face?.setImageURI(myFaceUrl)
        } else {
            itemView = LayoutInflater.from(parent.context).inflate(R.layout.msg_item_left, parent, false)
            val face = itemView.findViewById<JaltaLorDraweeView>(R.id.face)
            face?.setImageURI(peerFaceUrl)
        }
        return ChatItemHolder(viewType, itemView, this)
    }

    override fun onBindViewHolder(holder: ChatItemHolder, position: Int) {
        val thisMsg = mMessages[position]
        // The first row always shows its time; later rows show it only when msg_ts is more than
        // SHOW_TIME_STAMP_GAP past the previous row, e.g. 1000 then 1301 shows, 1000 then 1300
        // hides.
        var needShowTimeStamp = true
        if (position != 0) {
            val preMsg = mMessages[position - 1]
            val logoutGapInSecond = thisMsg.msg_ts - preMsg.msg_ts
            if (logoutGapInSecond <= SHOW_TIME_STAMP_GAP) {
                needShowTimeStamp = false
            }
        }
        holder.time?.run {
            if (needShowTimeStamp) {
                setText(thisMsg.getTimeStr())
            }
            visibility = if (needShowTimeStamp) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        // The spinner's animation is started or stopped along with its visibility, so a reused
        // holder stops animating for a row that is not in progress.
        if (thisMsg.sendState == MsgChatEntities.PrivateMessage.SEND_STATE.SENDING_SHOW_PROGRESS) {
            holder.sendingProgress?.run {
                visibility = View.VISIBLE
            }
            holder.sendingProgressAnimate?.run {
                if (!isRunning) {
                    start()
                }
            }
        } else {
            holder.sendingProgress?.run {visibility = View.GONE}
            holder.sendingProgressAnimate?.run {
                if (isRunning) {
                    stop()
                }
            }
        }

        holder.sendFail?.run {
            visibility = if (thisMsg.sendState == MsgChatEntities.PrivateMessage.SEND_STATE.SEND_FAIL) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        // 显示消息后的tips
        if (!TextUtils.isEmpty(thisMsg.tips)) {
            // Tips text is parsed as HTML before it is shown.
            holder.tips?.setText(Html.fromHtml(thisMsg.tips))
            holder.tips?.visibility = View.VISIBLE
        } else {
            holder.tips?.visibility = View.GONE
        }

        // Each bind resets what the notify branch changes, the tips background and container
        // visibility, since holders are reused across message types.
        holder.tips?.background = null
        holder.msgContainer?.visibility = View.VISIBLE
        GLog.e("tagckb", "thisMsg.type =" + thisMsg.type + "， thisMsg.content = " + thisMsg.content)

        when (thisMsg.type) {
            MsgChatEntities.PrivateMessage.CONTENT_TYPE_TEXT -> { // 文本消息
                setChatContentText(holder.content, thisMsg.textMsg?.content)
                holder.content?.visibility = View.VISIBLE
                holder.img?.visibility = View.GONE
                holder.orderLayout?.visibility = View.GONE
            }
            MsgChatEntities.PrivateMessage.CONTENT_TYPE_NOTIFY -> { // 通知消息
                holder.msgContainer?.visibility = View.GONE
                holder.tips?.visibility = View.VISIBLE
                holder.tips?.setText(thisMsg.notifyMsg?.content?:"")
                holder.tips?.backgroundResource = R.drawable.msg_notify_bg
                holder.orderLayout?.visibility = View.GONE
                handleNotifyMsgAction(thisMsg)
            }
            MsgChatEntities.PrivateMessage.CONTENT_TYPE_NOTIFY_ORDER -> { // 订单消息
                holder.orderLayout?.visibility = View.VISIBLE
                holder.content?.visibility=View.GONE
                holder.img?.visibility=View.GONE
                handleOrderMsgAction(thisMsg,holder)
            }
            else -> { // 图片消息
                // This branch also takes any type not matched above; with a null imgMsg it returns
                // from run without changing any visibility.
                holder.img?.run {
                    if (thisMsg.imgMsg == null) {
                        return@run
                    }
                    val url = thisMsg.imgMsg.imgUrl
                    showThumb(this, url, thisMsg.imgMsg.imgWidth, thisMsg.imgMsg.imgHeight)
                    visibility = View.VISIBLE
                    holder.content?.visibility = View.GONE
                    holder.orderLayout?.visibility = View.GONE
                }

            }
        }
        // Stored so the holder's click listeners report the row they were last bound to.
        holder.mPosition = position
    }

    /**
     * Posts AnchorFollowEvent(1, peerUid) for a follow-type notify row flagged isNew; it runs on
     * each bind of such a row.
     */
    private fun handleNotifyMsgAction(msg: MsgChatEntities.PrivateMessage) {
        if (msg.type == MsgChatEntities.PrivateMessage.CONTENT_TYPE_NOTIFY
                && msg.notifyMsg != null
                && msg.notifyMsg.type == MsgChatEntities.PrivateMessage.NOTIFY_TYPE_FOLLOW
                && msg.isNew)
            RxBus.getInstance().post(AnchorFollowEvent(1, peerUid))

    }

    /**
     * The order payload in content is JSON parsed into SMsgContentOrder; the unit line is written
     * only when ext has both a non-empty num and unit, e.g. num 2 and unit h give 2h.
     */
    private fun handleOrderMsgAction(msg:MsgChatEntities.PrivateMessage?,holder: ChatItemHolder){
        msg?.let { mgs->
            mgs.content?.let { content->
                val entity = Gson().fromJson(content, SMsgContentOrder::class.java)
                holder.orderTimeText?.setText(TimeUtil.timeFormat(entity.order_ts))
                holder.orderSkillText?.setText(entity.order_title)
                val ext = entity.ext
                val unit = ext["unit"]
                val num = ext["num"]
                if(!unit.isNullOrEmpty() && !num.isNullOrEmpty()){
                    holder.orderUnitText?.setText("$num$unit")
                }
            }
        }
    }

    /**
     * Sizes the thumbnail from the image's own size: sizes inside the min/max box are kept, sizes
     * outside are scaled or clamped, and a missing URL or non-positive size falls back to 220x160
     * px.
     */
    private fun showThumb(draweeView: SimpleDraweeView, url: String, imgWidth: Int, imgHeight: Int) {
        var width = imgWidth
        var height = imgHeight
        var beyond = width > MAX_IMG_WIDTH
                || height > MAX_IMG_HEIGHT
                || width < MIN_IMG_WIDTH
                || height < MIN_IMG_HEIGHT
        if (url.isEmpty() || width <= 0 || height <= 0) {
            width = 220
            height = 160
            beyond = true
        } else {
            if (beyond) {
                // Taking MIN as 50 and MAX as 140 px, ratios below 50/140 become a 50x140 strip
                // and ratios above 140/50 a 140x50 strip; maxRatio and minRatio are both 1 because
                // the boxes are square.
                val ratio = width.toFloat() / height.toFloat()
                // 设定最大宽高比，最小宽高比，超过范围则进行裁剪
                val maxRatio = MAX_IMG_WIDTH.toFloat() / MAX_IMG_HEIGHT.toFloat()
                val minRatio = MIN_IMG_WIDTH.toFloat() / MIN_IMG_HEIGHT.toFloat()
                when {
                    ratio < (MIN_IMG_WIDTH.toFloat() / MAX_IMG_HEIGHT.toFloat()) -> {// 超出纵向范围
                        width = MIN_IMG_WIDTH
                        height = MAX_IMG_HEIGHT
                    }
                    ratio > (MAX_IMG_WIDTH.toFloat() / MIN_IMG_HEIGHT.toFloat()) -> {// 超出横向范围
                        width = MAX_IMG_WIDTH
                        height = MIN_IMG_HEIGHT
                    }
                    else -> { // 正常范围
                        // E.g. 300x150 (ratio 2): width over max gives standardRatio 1, and ratio
                        // 2 >= 1 with height >= min, so width clamps to 140 and height becomes 70.
                        // For 30x40 (ratio 0.75) width under min gives standardRatio 1 and the
                        // first branch yields 50x66.
                        val standardRatio = when {
                            width < MIN_IMG_WIDTH -> minRatio
                            height < MIN_IMG_HEIGHT -> minRatio
                            width > MAX_IMG_WIDTH -> maxRatio
                            height > MAX_IMG_HEIGHT -> maxRatio
                            else -> 0f
                        }
                        if ((ratio < standardRatio && width < MIN_IMG_WIDTH) || (ratio >= standardRatio && height >= MIN_IMG_HEIGHT)) {
                            width = inside(width, MIN_IMG_WIDTH, MAX_IMG_WIDTH)
                            height = (width.toFloat() / ratio).toInt()
                        } else {
                            height = inside(height, MIN_IMG_HEIGHT, MAX_IMG_HEIGHT)
                            width = (height.toFloat() * ratio).toInt()
                        }
                    }
                }
            }
        }
        // Padding is added on top so the image area itself gets the computed size.
        val lp = draweeView.layoutParams
        lp.width = draweeView.paddingLeft + draweeView.paddingRight + width
        lp.height = draweeView.paddingTop + draweeView.paddingBottom + height
        draweeView.layoutParams = lp
        // Scaled, clamped or fallback images load through setImgUrlStr; images already within
        // bounds use setImageURI directly.
        if (beyond) {
            setImgUrlStr(draweeView, url)
        } else {
            draweeView.setImageURI(url, null)
        }
    }


    /**
     * Clamps value into [l, h]; if l > h it returns l.
     */
    private fun inside(value: Int, l: Int, h: Int): Int {
        return Math.max(Math.min(value, h), l)
    }

    /**
     * A null content clears the text; otherwise the content is wrapped in RichText before display.
     */
    private fun setChatContentText(textView: DraweeTextView?, content: String?) {
        if (textView == null) return
        if (content == null) {
            textView.setText("")
            return
        } else {
            textView.text = RichText(content)
        }
    }

    /**
     * Face taps are reported for every row, but the user card opens only for the peer's avatar. A
     * fail-mark tap hides the mark at once and hands the message to the resend listener, if set.
     */
    fun onItemClick(v: View, position: Int) {
        when (v.id) {
            R.id.face -> {
                ReportConfig.newBuilder("40450123")
                        .setPosition(peerUid.toString())
                        .report()
                val msg = mMessages[position]
                if (msg.from_uid == peerUid) { // 对方头像
                    UserCardDialog.startShow(mActivity, peerUid, 0, 100090106)
                }
            }
            R.id.send_fail -> {
                v.visibility = View.GONE
                val msg = mMessages[position]
                mResendClickListener?.apply {
                    resend(msg)
                }
            }
            R.id.msg_img -> {
                // An image tap opens the album with just this one URL at index 0, not the whole
                // chat's image list.
                val posInList = getPicUrlPosition(position)
                if (posInList >= 0) {
                    // 从0开始
                    val currentIndex = 0
                    val imgList = ArrayList<String>()
                    imgList.add(mPicURlList[posInList])
                    val range = imgList.size
                    ClubAlbumActivity.start(mActivity, currentIndex, imgList, range, 0L, "")
                }
            }
        }
    }

    /**
     * Returns false, so long presses are not consumed.
     */
    fun onMessageLongClick(position: Int) = false

    /**
     * Holds one row's views, each null when the inflated layout lacks its id, and forwards taps to
     * the adapter together with mPosition.
     */
    class ChatItemHolder(viewType: Int, mItemView: View, val mAdapter: MessageChatAdapter)
        : RecyclerView.ViewHolder(mItemView), View.OnClickListener, View.OnLongClickListener {
        var mPosition = 0
        var time: TextView? = null
        var tips: DraweeTextView? = null
        var face: JaltaLorDraweeView? = null
        var img: SimpleDraweeView? = null
        var content: DraweeTextView? = null
        var sendFail: ImageView? = null
        var sendingProgress: ImageView? = null
        var sendingProgressAnimate: Animatable? = null
        var msgContainer: View? = null
        var orderLayout:LinearLayout? = null
        var orderTimeText:BaseTextView? = null
        var orderSkillText:BaseTextView? = null
        var orderUnitText:BaseTextView? = null

        init {
            time = mItemView.findViewById(R.id.time_stamp)
            tips = mItemView.findViewById(R.id.tips)
            face = mItemView.findViewById(R.id.face)
            img = mItemView.findViewById(R.id.msg_img)
            content = mItemView.findViewById(R.id.msg_text)
            sendFail = mItemView.findViewById(R.id.send_fail)
            sendingProgress = mItemView.findViewById(R.id.sending_progress)
            // The progress drawable is cast to Animatable so binding can start and stop it; with
            // no view or drawable it stays null.
            sendingProgressAnimate = sendingProgress?.run {
                drawable as Animatable?
            }
            msgContainer = mItemView.findViewById(R.id.msg_container_content)
            sendFail?.setOnClickListener(this)
            face?.setOnClickListener(this)
            img?.setOnClickListener(this)
            content?.setOnLongClickListener(this)

        }

        override fun onClick(v: View) {
            mAdapter.onItemClick(v, mPosition)
        }

        override fun onLongClick(v: View?): Boolean {
            return mAdapter.onMessageLongClick(mPosition)
        }
    }

    /**
     * Implemented by the screen to resend a failed message; the adapter only hides the fail mark
     * and changes no send state itself.
     */
    interface OnResendClick {
        fun resend(msg: MsgChatEntities.PrivateMessage)
    }
}
