/*
 * Builds and carries one gift purchase request. The constructor is private, so a request comes
 * from Builder.build() or from cloneObj(). build() prefers a GiftInfo, either the one passed in or
 * one looked up in BaseSceneComponent.giftRepository by giftId. When one exists, price, images,
 * flags, boundary, pay type and combo multiples come from it; otherwise they come from the
 * builder's own values. Effect duration and type come from the repository's banner config, looked
 * up by the total price, and fall back to the builder. The combo fields are never set by the
 * builder, so callers assign them on the built request.
 */
package com.tencent.jaltalor.component.gift.data.request

import com.tencent.jaltalor.component.gift.data.model.gift.GiftDetailEntity
import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo
import com.tencent.jaltalor.component.gift.scene.BaseSceneComponent

/**
 * Every property is a public var with a default, so a request can be changed after it is built.
 * cloneObj() copies the current state, including changes made after build().
 */
class GiftBuyReq private constructor() {

    /**
     * 购买礼物场景
     */
    enum class BuyScene(scene: Int) {
        /**
         * scene is a plain constructor parameter, not a property, so the constant does not expose
         * the number. Code can read only its name and ordinal.
         */
        LIVE_VIDEO_ROOM(0),    // 视频直播间
        LIVE_VOICE_ROOM(1),    // 语音直播间
        DEMAND_VIDEO(2)        // 视频点播
    }

    /**
     * 购买礼物场景
     */
    var buyScene: BuyScene = BuyScene.LIVE_VIDEO_ROOM

    /**
     * 目标主播ID
     */
    var anchorId: Long = 0

    /**
     * 目标视频ID
     */
    var vid = ""

    /**
     * 目标礼物ID
     */
    var giftId = 0

    /**
     * 礼物数量
     */
    var giftNum = 0

    /* 礼物支付类型 */
    var payType = PayType.GIFT_PAY_TYPE_DIAMOND

    /* 是否支持连击礼物 */
    var supportCombo = true

    /**
     * 消息内容
     */
    var broadcast = ""

    /**
     * 主播口令抽奖码(房间号)
     */
    var anchorLotteryId = ""

    /**
     * 高亮码
     */
    var highLightId = ""

    /**
     * 用户ID
     */
    var uid = 0L

    /**
     * 用户昵称
     */
    var nick = ""

    /**
     * 用户头像
     */
    var icon = ""

    /**
     * 特效播放时长
     */
    var duration = 0

    /**
     * 特效类型
     */
    var type = 0

    /**
     * 礼物价格
     */
    var price = 0

    /**
     * 礼物缩略图Url
     */
    var giftImg: String? = null

    /**
     * 是否属于豪华礼物
     */
    var bannerFlag = false

    /**
     * 是否刷屏礼物
     */
    var rainFlag = false

    /**
     * 礼物特效加载好图层后，礼物缩略图区域图层坐标
     */
    var boundary = ArrayList<Int>()

    /**
     * 组合连击礼物的唯一ID
     */
    var comboId = ""

    /**
     * 组合礼物单次连击的礼物增量数
     */
    var comboIncrease = 0

    /**
     * 组合礼物单次连击的礼物总数
     */
    var comboTotal = 0

    /**
     * 组合礼物的状态
     */
    var comboStatus = GiftComboStatus.DEFAULT

    /**
     * 礼物展示图片
     */
    var imageUrl = ""

    /**
     * 收礼人uid，0为默认
     */
    var recvKolUid = 0L

    /**
     * 收礼人名称
     */
    var recvKolName = ""

    /**
     * 是否全麦送礼
     */
    var forAll = false

    /**
     * 对应麦位 uid 列表
     */
    var forAllUIDs: List<Long> = ArrayList()

    /**
     * 媒体id 点播场景跟 vid 一样，表示视频id
     */
    var ext: Any? = null

    /**
     * 播放起始时间
     */
    var playTime = 0L

    /**
     * 送礼支持的倍数
     */
    var supportComboNums = ArrayList<Int>()

    /**
     * Holds the gift passed to the builder, or else the one the repository returns for giftId. It
     * stays null when neither gives one, and build() then takes price, images and pay type from
     * the builder.
     */
    var giftInfo: GiftInfo? = null

    /* 礼物支付类型 */
    enum class PayType(val type: Int) {
        /**
         * type is the numeric code that payTypeSwitch matches against.
         */
        GIFT_PAY_TYPE_DIAMOND(1),
        GIFT_PAY_TYPE_GOLD(2),
        GIFT_PAY_TYPE_PACK(3)
    }

    companion object {

        @JvmStatic
        fun newBuilder(): Builder {
            return Builder()
        }

        /**
         * Maps a numeric pay code to its PayType. Null and unknown codes become DIAMOND. For
         * example, 3 gives GIFT_PAY_TYPE_PACK and 7 gives GIFT_PAY_TYPE_DIAMOND.
         */
        fun payTypeSwitch(payType: Int?): PayType {
            return when (payType) {
                PayType.GIFT_PAY_TYPE_DIAMOND.type -> {
                    PayType.GIFT_PAY_TYPE_DIAMOND
                }
                PayType.GIFT_PAY_TYPE_GOLD.type -> {
                    PayType.GIFT_PAY_TYPE_GOLD
                }
                PayType.GIFT_PAY_TYPE_PACK.type -> {
                    PayType.GIFT_PAY_TYPE_PACK
                }
                else -> {
                    PayType.GIFT_PAY_TYPE_DIAMOND
                }
            }
        }
    }

    /**
     * Each setter stores its value and returns this, so calls can be chained. No value is checked
     * until build(), which may override several of them with GiftInfo or banner config data.
     */
    class Builder {

        private var buyScene: BuyScene = BuyScene.LIVE_VIDEO_ROOM
        private var anchorId = 0L
        private var vid = ""
        private var giftId = 0
        private var giftInfo: GiftInfo? = null
        private var giftNum = 0
        // 未设置时按钻石支付处理
        private var payType: PayType? = null
        // 默认支持准确连击
        private var supportCombo = true
        private var broadcast = ""
        private var anchorLotteryId = ""
        private var highLightId = ""
        private var uid = 0L
        private var nick = ""
        private var icon = ""
        /**
         * duration and type reach the request only when the repository has no banner config for
         * the total price. price reaches it only when no GiftInfo is found.
         */
        private var duration = 0
        private var type = 0
        private var price = 0
        private var giftImg: String? = null

        /**
         * 是否属于豪华礼物
         */
        private var bannerFlag = false

        /**
         * 是否属于刷屏礼物
         */
        private var rainFlag = false

        /**
         * 礼物特效加载好图层后，礼物缩略图区域图层坐标
         */
        private var boundary = ArrayList<Int>()

        /**
         * 播放起始时间
         */
        private var playTime = 0L

        /**
         * 礼物展示图片
         */
        private var imageUrl = ""

        /**
         * 收礼人uid，0为默认
         */
        private var recvKolUid = 0L

        /**
         * 收礼主播名
         */
        private var recvKolName = ""

        /**
         * 是否全麦送礼
         */
        private var forAll = false

        /**
         * 对应麦位 uid 列表
         */
        private val forAllUIDs: MutableList<Long> = mutableListOf()

        /**
         * 媒体id 点播场景跟 vid 一样，表示视频id
         */
        private var ext: Any? = null

        fun setBuyScene(buyScene: BuyScene): Builder {
            this.buyScene = buyScene
            return this
        }

        fun setRainFlag(rainFlag: Boolean): Builder {
            this.rainFlag = rainFlag
            return this
        }

        /**
         * Keeps the caller's list object itself, without copying it. The list is used only when
         * build() finds no GiftInfo.
         */
        fun setBoundary(boundary: ArrayList<Int>): Builder {
            this.boundary = boundary
            return this
        }

        fun setImageUrl(imageUrl: String): Builder {
            this.imageUrl = imageUrl
            return this
        }

        fun setUid(uid: Long): Builder {
            this.uid = uid
            return this
        }

        fun setBannerFlag(bannerFlag: Boolean): Builder {
            this.bannerFlag = bannerFlag
            return this
        }

        fun setGiftImg(giftImg: String?): Builder {
            this.giftImg = giftImg
            return this
        }

        fun setPrice(price: Int): Builder {
            this.price = price
            return this
        }

        fun setNick(nick: String): Builder {
            this.nick = nick
            return this
        }

        fun setIcon(icon: String): Builder {
            this.icon = icon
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

        fun setAnchorId(anchorId: Long): Builder {
            this.anchorId = anchorId
            return this
        }

        fun setVid(vid: String): Builder {
            this.vid = vid
            return this
        }

        fun setGiftId(giftId: Int): Builder {
            this.giftId = giftId
            return this
        }

        fun setGiftInfo(giftInfo: GiftInfo): Builder {
            this.giftInfo = giftInfo
            return this
        }

        fun setGiftNum(giftNum: Int): Builder {
            this.giftNum = giftNum
            return this
        }

        /**
         * Converts the code right away, so an unknown code becomes DIAMOND here. After any call to
         * this method, payType is non-null.
         */
        fun setPayType(payType: Int): Builder {
            this.payType = payTypeSwitch(payType)
            return this
        }

        fun setSupportCombo(supportCombo: Boolean): Builder {
            this.supportCombo = supportCombo
            return this
        }

        fun setBroadcast(broadcast: String): Builder {
            this.broadcast = broadcast
            return this
        }

        fun setAnchorLotteryId(anchorLotteryId: String): Builder {
            this.anchorLotteryId = anchorLotteryId
            return this
        }

        fun setHighLightId(highLightId: String): Builder {
            this.highLightId = highLightId
            return this
        }

        fun setRecvKolUid(recvKolUid: Long): Builder {
            this.recvKolUid = recvKolUid
            return this
        }

        fun setRecvKolName(recvKolName: String): Builder {
            this.recvKolName = recvKolName
            return this
        }

        fun setForAll(forAll: Boolean): Builder {
            this.forAll = forAll
            return this
        }

        /**
         * Replaces the contents of the builder's own list rather than keeping the caller's list.
         * Duplicate uids are kept.
         */
        fun setForAllUIDs(uids: List<Long>): Builder {
            this.forAllUIDs.clear()
            this.forAllUIDs.addAll(uids)
            return this
        }

        fun setExt(ext: Any): Builder {
            this.ext = ext
            return this
        }

        fun setPlayTime(time: Long): Builder {
            this.playTime = time
            return this
        }

        /**
         * The order of steps matters. giftInfo must be resolved before supportCombo and price, and
         * price must be final before the banner lookup, which is keyed by price.
         */
        fun build(): GiftBuyReq {
            val req = GiftBuyReq()
            req.buyScene = buyScene
            req.anchorId = anchorId
            req.vid = vid
            req.giftId = giftId
            // A GiftInfo set on the builder wins. Otherwise the gift is looked up by giftId, and
            // the result is null when the repository itself is null or has no such gift.
            req.giftInfo = giftInfo ?: BaseSceneComponent.giftRepository?.getGift(req.giftId)
            req.giftNum = giftNum
            // Example: comboFlag true with setSupportCombo(false) gives false, and a null giftInfo
            // also gives false.
            req.supportCombo = req.giftInfo?.comboFlag == true && supportCombo
            req.broadcast = broadcast
            req.anchorLotteryId = anchorLotteryId
            req.highLightId = highLightId
            req.uid = uid
            req.nick = nick
            req.icon = icon
            req.playTime = playTime

            // 没有礼物配置信息时候继续从外面取值填充
            if (req.giftInfo != null) {
                // This stores the total, not the unit price: a unit price of 10 with giftNum 5
                // gives 50. setPrice is ignored on this branch, and the Int product wraps on
                // overflow.
                req.price = req.giftInfo!!.price * req.giftNum
                req.giftImg = req.giftInfo!!.imageUrl
                req.bannerFlag = req.giftInfo!!.bannerFlag
                req.rainFlag = req.giftInfo!!.rainFlag
                req.imageUrl = req.giftInfo!!.imagePngUrl
                req.boundary = req.giftInfo!!.boundary
                // The gift's type field is mapped through payTypeSwitch and replaces any value
                // given to setPayType.
                req.payType = payTypeSwitch(req.giftInfo!!.type)
                req.supportComboNums = req.giftInfo!!.supportComboNums
            } else {
                req.price = price
                req.giftImg = giftImg
                req.bannerFlag = bannerFlag
                req.rainFlag = rainFlag
                req.imageUrl = imageUrl
                req.boundary = boundary
                // A payType that was never set falls back through payTypeSwitch(null) to DIAMOND.
                req.payType = payType ?: payTypeSwitch(null)
                // With no gift config, the request uses the default multiples list from
                // GiftDetailEntity.
                req.supportComboNums = GiftDetailEntity.sDefaultSupportComboNum
            }

            // 优先使用特效配置表中的 duration 和 type，没有配置时使用此处的值
            val bannerConfigItem = BaseSceneComponent.giftRepository?.getBannerConfigInfo(req.price)
            // The lookup uses the total price, so the same gift sent in different counts can get a
            // different duration and effect type. If giftRepository is null, the builder's values
            // are used.
            if (bannerConfigItem != null) {
                req.duration = bannerConfigItem.duration
                req.type = bannerConfigItem.type
            } else {
                req.duration = duration
                req.type = type
            }

            req.recvKolUid = recvKolUid
            req.recvKolName = recvKolName
            // The request receives the builder's own list object. Calling setForAllUIDs again on
            // this builder after build() clears and refills that same list, which changes the
            // earlier request too.
            req.forAllUIDs = forAllUIDs
            req.forAll = forAll
            req.ext = ext
            return req
        }
    }

    /**
     * status is the numeric form of each state. A built request starts at DEFAULT, and nothing in
     * this class moves it to END.
     */
    enum class GiftComboStatus(val status: Int) {
        DEFAULT(0), // 默认数值
        END(1); // 终结连击
    }

    /**
     * Copies every property, including the combo fields and playTime. It does not rerun the
     * build() lookups, so price, duration and type stay exactly as they are. The copy is shallow:
     * boundary, forAllUIDs, supportComboNums, giftInfo and ext are shared with the original, so a
     * change made through one list shows up in the other.
     */
    fun cloneObj(): GiftBuyReq {
        val req = GiftBuyReq()
        req.buyScene = this.buyScene
        req.anchorId = this.anchorId
        req.giftInfo = this.giftInfo
        req.vid = this.vid
        req.giftId = this.giftId
        req.giftNum = this.giftNum
        req.payType = this.payType
        req.supportCombo = this.supportCombo
        req.comboId = this.comboId
        req.comboIncrease = this.comboIncrease
        req.comboTotal = this.comboTotal
        req.comboStatus = this.comboStatus
        req.broadcast = this.broadcast
        req.anchorLotteryId = this.anchorLotteryId
        req.highLightId = this.highLightId
        req.uid = this.uid
        req.nick = this.nick
        req.icon = this.icon
        req.duration = this.duration
        req.type = this.type
        req.price = this.price
        req.giftImg = this.giftImg
        req.bannerFlag = this.bannerFlag
        req.rainFlag = this.rainFlag
        req.imageUrl = this.imageUrl
        req.boundary = this.boundary
        req.recvKolUid = this.recvKolUid
        req.recvKolName = this.recvKolName
        req.forAll = this.forAll
        req.forAllUIDs = this.forAllUIDs
        req.ext = this.ext
        req.playTime = this.playTime
        req.supportComboNums = this.supportComboNums
        return req
    }

    /**
     * String properties appear inside single quotes, so an empty value shows as ''. The nullable
     * giftImg is printed unquoted so that null reads plainly. giftInfo is printed last through its
     * own toString.
     */
    override fun toString(): String {
        return "GiftBuyReq(buyScene=$buyScene, anchorId=$anchorId, vid='$vid', giftId=$giftId"+
            ", giftNum=$giftNum, payType=$payType, supportCombo=$supportCombo, comboId='$comboId'"+
            ", comboIncrease=$comboIncrease, comboTotal=$comboTotal, comboStatus=$comboStatus"+
            ", broadcast='$broadcast', anchorLotteryId='$anchorLotteryId', highLightId='$highLightId'"+
            ", uid=$uid, nick='$nick', icon='$icon', duration=$duration, type=$type, price=$price"+
            ", giftImg=$giftImg, imageUrl='$imageUrl', bannerFlag=$bannerFlag, rainFlag=$rainFlag"+
            ", boundary=$boundary, recvKolUid=$recvKolUid, recvKolName='$recvKolName', forAll=$forAll"+
            ", forAllUIDs=$forAllUIDs, ext=$ext, supportComboNums=$supportComboNums, giftInfo=$giftInfo)"
    }


}
