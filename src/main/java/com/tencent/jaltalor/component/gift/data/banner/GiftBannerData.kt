/*
 * Holds one gift banner's display and purchase fields, set either directly on the mutable
 * properties or through the fluent Builder from newBuilder. Builder setters only record values;
 * build() copies them into a fresh GiftBannerData and maps numeric pay types through
 * getPayTypeByInt. When the built banner has a non-empty comboId, it is put into its own
 * combo-section queue, which addComboSectionSet can extend with further banners.
 * getComboSectionSet returns that queue's contents in GiftBannerComparator order, and
 * getComboSection copies the combo counters into a GiftComboSection.
 */
package com.tencent.jaltalor.component.gift.data.banner

import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo
import com.tencent.jaltalor.component.gift.data.request.GiftBuyReq
import com.tencent.jaltalor.component.gift.view.banner.GiftBannerComparator
import java.util.concurrent.PriorityBlockingQueue

class GiftBannerData {
    var anchorId: Long = 0
    var bannerFlag: Boolean = false
    var bannerShowType: BannerType = BannerType.NORMAL
    /**
     * The Builder assigns this by reference, so a list passed to setBoundary is shared, not
     * copied.
     */
    var boundary: java.util.ArrayList<kotlin.Int> = ArrayList()
    var comboCount: Int = 0
    var comboId: String? = null
    var comboTotal: Int = 0
    var content: String? = null
    var duration: Int = 0
    var filterBanner: Boolean = true
    var forAll: Boolean = false
    var forAllUids: kotlin.collections.List<kotlin.Long> = emptyList()
    var giftId: Int = 0
    var giftImg: String? = null
    /**
     * The Builder never sets this, so it stays null unless assigned directly.
     */
    var giftInfo: GiftInfo? = null
    var giftNum: Int = 0
    var icon: String? = null
    var imageUrl: String = ""
    var isGraffitiGift: Boolean = false
    var nick: String? = null
    /**
     * A String kept separate from the integer giftNum; setNum and setGiftNum fill them
     * independently.
     */
    var num: String = ""
    var payType: GiftBuyReq.PayType = GiftBuyReq.PayType.GIFT_PAY_TYPE_DIAMOND
    var price: Int = 0
    var rainFlag: Boolean = false
    var recvKolName: String = ""
    var recvKolUid: Long = 0
    var selfGift: Boolean = false
    var sendTime: Long = 0
    var type: Int = 0
    var uid: Long = 0

    /**
     * Created on first access only, so a banner whose queue is never touched does not allocate
     * one. PriorityBlockingQueue is unbounded; 10 is only its initial capacity, and
     * GiftBannerComparator decides poll order.
     */
    private val comboSectionQueue: PriorityBlockingQueue<GiftBannerData> by lazy {
        PriorityBlockingQueue<GiftBannerData>(10, GiftBannerComparator())
    }

    /**
     * Each constant carries an int code from 0 to 3 in declaration order, readable through type.
     */
    enum class BannerType(val type: Int) {
        NORMAL(0),
        STAR_WAR(1),
        MAGIC(2),
        DIAMOND_REDPACK(3)
    }

    /**
     * Adds without deduplication: adding the same banner twice leaves two entries, and build()
     * already adds the banner itself when comboId is non-empty.
     */
    fun addComboSectionSet(data: GiftBannerData) {
        comboSectionQueue.add(data)
    }

    /**
     * Builds a sorted snapshot by polling until the queue is empty, because iterating a
     * PriorityBlockingQueue gives no particular order, then re-adds every polled item so the queue
     * ends with the same contents. An empty queue yields an empty list. For example, with three
     * queued sections, poll returns them in comparator order, the list holds all three in that
     * order, and addAll puts them back.
     */
    fun getComboSectionSet(): List<GiftBannerData> {
        val list = ArrayList<GiftBannerData>()
        var gift = comboSectionQueue.poll()
        while (gift != null) {
            list.add(gift)
            gift = comboSectionQueue.poll()
        }
        comboSectionQueue.addAll(list)
        return list
    }

    /**
     * Creates a new section from the banner's current fields on each call; comboCount becomes
     * incrComboCount, and a null comboId stays null.
     */
    fun getComboSection(): GiftComboSection {
        val section = GiftComboSection()
        section.giftId = giftId
        section.comboId = comboId
        section.comboTotal = comboTotal
        section.incrComboCount = comboCount
        return section
    }

    /**
     * Prints only some fields; boundary, rainFlag, the recvKol fields, bannerShowType, anchorId,
     * imageUrl, bannerFlag, filterBanner and giftInfo are left out.
     */
    override fun toString(): String {
        return "GiftBannerData(giftId=$giftId, nick=$nick, content=$content, icon=$icon, giftImg=$giftImg, num=$num, price=$price, duration=$duration, sendTime=$sendTime, type=$type, uid=$uid, comboId=$comboId, comboCount=$comboCount, comboTotal=$comboTotal, giftNum=$giftNum, payType=$payType, selfGift=$selfGift ,forAll=$forAll forAllUids=$forAllUids, isGraffitiGift=$isGraffitiGift)"
    }

    /**
     * Some defaults differ from the class's own: nick, content and icon start as empty strings
     * here but as null on GiftBannerData, so built banners have empty strings unless set. forAll
     * and forAllUids are public here, unlike the other builder fields.
     */
    class Builder {
        private var nick: String = ""
        private var uid: Long = 0
        private var content: String? = ""
        private var comboId: String? = null
        private var comboCount: Int = 0
        private var comboTotal: Int = 0
        private var giftNum: Int = 0
        private var icon: String? = ""
        private var giftId: Int = 0
        private var giftImg: String? = null
        private var bannerFlag: Boolean = false
        private var payType: GiftBuyReq.PayType = GiftBuyReq.PayType.GIFT_PAY_TYPE_DIAMOND
        private var imageUrl: String = ""
        private var num: String = ""
        private var price: Int = 0
        private var sendTime: Long = 0
        private var duration: Int = 0
        private var type: Int = 0
        private var selfGift: Boolean = false
        private var boundary: ArrayList<Int> = arrayListOf<Int>()
        private var rainFlag: Boolean = false
        private var recvKolName: String = ""
        private var recvKolUid: Long = 0
        var forAll: Boolean = false
        var forAllUids: List<Long> = kotlin.collections.emptyList<Long>()
        private var filterBanner: Boolean = true
        private var bannerShowType: BannerType = BannerType.NORMAL
        private var anchorId: Long = 0
        private var isGraffitiGift: Boolean = false

        /**
         * Keeps the caller's list itself, and build() hands that same list to every banner built
         * afterwards, so later changes to it show up in all of them.
         */
        fun setBoundary(boundary: ArrayList<Int>): Builder {
            this.boundary = boundary
            return this
        }

        fun setRainFlag(rainFlag: Boolean): Builder {
            this.rainFlag = rainFlag
            return this
        }

        fun setNick(nick: String): Builder {
            this.nick = nick
            return this
        }

        fun setUid(uid: Long): Builder {
            this.uid = uid
            return this
        }

        fun setContent(content: String?): Builder {
            this.content = content
            return this
        }

        fun setComboCount(comboCount: Int): Builder {
            this.comboCount = comboCount
            return this
        }

        fun setComboId(comboId: String?): Builder {
            this.comboId = comboId
            return this
        }

        fun setComboTotal(comboTotal: Int): Builder {
            this.comboTotal = comboTotal
            return this
        }

        fun setGiftNum(giftNum: Int): Builder {
            this.giftNum = giftNum
            return this
        }

        /**
         * Fills the icon field.
         */
        fun setFaceUrl(icon: String?): Builder {
            this.icon = icon
            return this
        }

        fun setGiftId(giftId: Int): Builder {
            this.giftId = giftId
            return this
        }

        fun setBannerFlag(bannerFlag: Boolean): Builder {
            this.bannerFlag = bannerFlag
            return this
        }

        /**
         * Numeric codes go through getPayTypeByInt, so an unknown code quietly becomes diamond.
         */
        fun setPayType(payType: Int): Builder {
            this.payType = getPayTypeByInt(payType)
            return this
        }

        fun setPayType(payType: GiftBuyReq.PayType): Builder {
            this.payType = payType
            return this
        }

        fun setGiftImg(giftImg: String?): Builder {
            this.giftImg = giftImg
            return this
        }

        fun setImageUrl(imageUrl: String): Builder {
            this.imageUrl = imageUrl
            return this
        }

        fun setNum(num: String): Builder {
            this.num = num
            return this
        }

        fun setPrice(price: Int): Builder {
            this.price = price
            return this
        }

        fun setSendTime(sendTime: Long): Builder {
            this.sendTime = sendTime
            return this
        }

        fun setDuration(duration: Int): Builder {
            this.duration = duration
            return this
        }

        fun setType(type: Int): Builder {
            this.type = type
            return this
        }

        fun setSelfGift(selfGift: Boolean): Builder {
            this.selfGift = selfGift
            return this
        }

        /**
         * Fills recvKolName; the receiver's uid comes from setKolUid.
         */
        fun setKolGift(recvKolName: String): Builder {
            this.recvKolName = recvKolName
            return this
        }

        fun setKolUid(recvKolUid: Long): Builder {
            this.recvKolUid = recvKolUid
            return this
        }

        /**
         * Sets both values together, so the uid list is replaced even when forAll is false.
         */
        fun setForAll(forAll: Boolean, forAllUids: List<Long>): Builder {
            this.forAll = forAll
            this.forAllUids = forAllUids
            return this
        }

        fun setFilerBanner(filterBanner: Boolean): Builder {
            this.filterBanner = filterBanner
            return this
        }

        fun setBannerShowType(bannerShowType: BannerType): Builder {
            this.bannerShowType = bannerShowType
            return this
        }

        fun setAnchorId(anchorId: Long): Builder {
            this.anchorId = anchorId
            return this
        }

        fun setGraffitiGift(isGraffitiGift: Boolean): Builder {
            this.isGraffitiGift = isGraffitiGift
            return this
        }

        /**
         * Codes 1, 2 and 3 map to diamond, gold and pack; any other value, for example 0 or 4,
         * falls back to diamond, the same result as code 1.
         */
        private fun getPayTypeByInt(type: Int): GiftBuyReq.PayType {
            return when (type) {
                1 -> GiftBuyReq.PayType.GIFT_PAY_TYPE_DIAMOND
                2 -> GiftBuyReq.PayType.GIFT_PAY_TYPE_GOLD
                3 -> GiftBuyReq.PayType.GIFT_PAY_TYPE_PACK
                else -> GiftBuyReq.PayType.GIFT_PAY_TYPE_DIAMOND
            }
        }

        /**
         * Each call creates a fresh GiftBannerData, so one Builder can produce several banners;
         * the boundary list is the only thing shared between them.
         */
        fun build(): GiftBannerData {
            val giftData = GiftBannerData()
            giftData.nick = nick
            giftData.uid = uid
            giftData.content = content
            giftData.comboId = comboId
            giftData.comboCount = comboCount
            giftData.comboTotal = comboTotal
            giftData.giftNum = giftNum
            giftData.icon = icon
            giftData.giftId = giftId
            giftData.bannerFlag = bannerFlag
            giftData.payType = payType
            giftData.giftImg = giftImg
            giftData.imageUrl = imageUrl
            giftData.num = num
            giftData.price = price
            giftData.sendTime = sendTime
            giftData.duration = duration
            giftData.type = type
            giftData.selfGift = selfGift
            giftData.boundary = boundary
            giftData.rainFlag = rainFlag
            giftData.recvKolName = recvKolName
            giftData.recvKolUid = recvKolUid
            // A banner with a non-empty comboId becomes the first entry of its own queue, so
            // getComboSectionSet returns at least itself. For a null or "" comboId, the queue
            // stays empty and is not even created. Fields set after this step still show through
            // the queued item, because the queue holds this same object.
            if (giftData.comboId != null && giftData.comboId!!.isNotEmpty()) {
                giftData.addComboSectionSet(giftData)
            }
            giftData.forAll = forAll
            giftData.forAllUids = forAllUids
            giftData.filterBanner = filterBanner
            giftData.bannerShowType = bannerShowType
            giftData.anchorId = anchorId
            giftData.isGraffitiGift = isGraffitiGift
            return giftData
        }
    }

    companion object {

        @JvmStatic
        fun newBuilder(): Builder {
            return Builder()
        }
    }
}
