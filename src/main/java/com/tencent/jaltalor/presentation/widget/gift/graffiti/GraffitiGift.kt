/*
 * Models a graffiti gift drawing and declares the parts that draw, control, show and pay for it. A
 * DrawResult holds DrawPointGroups, one per gift, and each group holds the DrawPoints placed for
 * that gift. decode and encode convert a result to and from a binary form of flat x, y integer
 * pairs, and fromJson and encodeJson use JSON instead. giftCount and giftPrice add up the points
 * and their cost across the groups. The nested listener and drawer interfaces let the panel,
 * canvas, controller and playback parts register with each other through addListener.
 */
package com.tencent.jaltalor.presentation.widget.gift.graffiti

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.tencent.jaltalor.component.gift.data.model.Balance
import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo
import com.tencent.jaltalor.component.giftpanel.store.event.GiftExt
import com.tencent.jaltalor.component.giftpanel.store.state.ContextState
import com.tencent.jaltalor.gift.data.repository.impl.UGiftRepositoryImpl
import com.tencent.jaltalor.protocol.JaltaLorGift.GraffitiGiftGroup
import com.tencent.wns.util.WupTool

interface GraffitiGift {
    /**
     * Shared registration contract that the draw, controller, show and panel interfaces extend
     * with their own listener type.
     */
    interface ListenerQueue<T> {
        fun addListener(listener: T)
    }

    data class DrawPoint constructor(@SerializedName("pointX") var x: Float = 0f,
                                     @SerializedName("pointY") var y: Float = 0f,
                                     var indexDrawable: Int = 0,
                                     val effects: MutableList<DrawPoint> = mutableListOf()) : Cloneable {
        /**
         * The copy keeps the position and icon index but starts with an empty effects list.
         */
        public override fun clone(): Any = DrawPoint(x, y, indexDrawable)
    }

    data class DrawPointGroup constructor(@SerializedName("giftId") var giftId: Int = 0,
                                          @SerializedName("price") val price: Int = 0,
                                          @SerializedName("graffitiGiftPoints") val points: MutableList<DrawPoint> = mutableListOf()) : Cloneable {
        fun giftCount(): Int = points.count()

        /**
         * Each point stands for one gift, so three points at price 5 cost 15.
         */
        fun giftPrice(): Int = giftCount() * price

        public override fun clone(): Any {
            // Each point is cloned, so changing a copied group's points leaves the original
            // unchanged.
            return DrawPointGroup(giftId, price, points.map { it.clone() as DrawPoint }.toMutableList())
        }
    }

    /**
     * JSON field names come from the SerializedName annotations, while finish and fromRemote are
     * written under their own property names.
     */
    data class DrawResult constructor(val finish: Boolean = true,
                                      val fromRemote: Boolean = true,
                                      @SerializedName("spacialEffect") val spacialEffect: Int = 0,
                                      @SerializedName("itemSize") val itemSize: Int = 0,
                                      @SerializedName("canvasWidth") val width: Int = 1080,
                                      @SerializedName("canvasHeight") val height: Int = 1920,
                                      @SerializedName("graffitiGiftGroups") val pointGroup: MutableList<DrawPointGroup> = mutableListOf()) : Cloneable {
        companion object {
            /**
             * When decoding fails, the result is a default DrawResult on a 1080 by 1920 canvas
             * with no groups.
             */
            fun decode(bytes: ByteArray): DrawResult {
                val gift = WupTool.decodeWup(com.tencent.jaltalor.protocol.JaltaLorGift.GraffitiGift::class.java, bytes)
                if (gift != null) {
                    val list = mutableListOf<DrawPointGroup>()
                    for (group in gift.graffitiGiftGroups) {
                        val points = mutableListOf<DrawPoint>()
                        var index = 0
                        // points are stored as consecutive x, y pairs
                        while (index + 1 < group.points.size) {
                            // An odd trailing value is ignored, so the values 10, 20, 30 give one
                            // point at (10, 20).
                            points.add(DrawPoint(group.points[index++].toFloat(), group.points[index++].toFloat()))
                        }
                        val giftInfo = UGiftRepositoryImpl.getGift(group.giftId)
                        // The price is not in the binary data, so it is looked up by gift id, and
                        // 1 is used when the gift is unknown.
                        list.add(DrawPointGroup(group.giftId, giftInfo?.price ?: 1, points))
                    }
                    return DrawResult(true, true, gift.spacialEffect, gift.itemSize, gift.canvasWidth, gift.canvasHeight, list)
                } else {
                    return DrawResult()
                }
            }

            fun fromJson(json: String): DrawResult {
                return Gson().fromJson(json, DrawResult::class.java)
            }
        }
        /**
         * These body properties are outside the data-class constructor, so equals, copy and clone
         * ignore them, and a clone has baseRadio 1 and null callback and extension.
         */
        var baseRadio = 1
        var resultCallBack: ResultCallBack? = null
        var giftExt: GiftExt? = null

        fun giftCount(): Int {
            var count = 0
            for (group in pointGroup) {
                count += group.giftCount()
            }
            return count
        }

        fun giftPrice(): Int {
            var price = 0
            for (group in pointGroup) {
                price += group.giftPrice()
            }
            return price
        }

        /**
         * Coordinates are truncated to Int, so 10.7 becomes 10, and the finish, fromRemote, price
         * and effects values are not written.
         */
        fun encode(): ByteArray {
            val array = ArrayList<GraffitiGiftGroup>()
            for (group in pointGroup) {
                val list = ArrayList<Int>()
                for (point in group.points) {
                    list.add(point.x.toInt())
                    list.add(point.y.toInt())
                }
                array.add(GraffitiGiftGroup(group.giftId, list))
            }
            return WupTool.encodeWup(com.tencent.jaltalor.protocol.JaltaLorGift.GraffitiGift(spacialEffect, width, height, array, itemSize))
        }

        fun encodeJson(): String {
            return Gson().toJson(this)
        }

        public override fun clone(): Any {
            // Groups are cloned in depth, but point effects are not copied, because
            // DrawPoint.clone drops them.
            return DrawResult(finish, fromRemote, spacialEffect, itemSize, width, height,
                    pointGroup.map { it.clone() as DrawPointGroup }.toMutableList())
        }

        interface ResultCallBack {
            /**
             * Both callbacks default to doing nothing, so implementers override only the outcome
             * they need.
             */
            fun success() {}
            fun failed() {}
        }
    }

    interface GiftDraw {
        /**
         * Draws the gift icon for one point on the canvas at the given scale.
         */
        fun draw(canvas: Canvas, point: DrawPoint, scale: Float)
        fun getRandomIndex(): Int
        val graffitiGiftSize: Int
        val isReady: Boolean
    }

    interface GiftDrawListener {
        fun onDraw(result: DrawResult)
        /**
         * Has a default empty body, so only listeners that care about the end of a drawing
         * override it.
         */
        fun drawOver() {}
    }

    interface GraffitiGiftDraw : ListenerQueue<GiftDrawListener> {
        fun getDrawResult(): DrawResult

        /**
         * goBack and clear change the current drawing, and the controller listener's onGoBack and
         * onClear report these actions.
         */
        fun goBack()
        fun clear()

        fun setDecorationDrawable(level: Int, drawable: Drawable?)
        fun setCurrentGift(gift: GiftInfo)
    }

    /**
     * Passed to onPanelClosed so listeners know whether the panel closed during the guide or the
     * drawing stage.
     */
    enum class GraffitiGiftStatus {
        Guide,
        Draw
    }

    interface GraffitiGiftControllerListener {
        fun onGoBack()
        fun onClear()
        fun onPanelClosed(status: GraffitiGiftStatus)
    }

    /**
     * A controller is a drawing listener and also accepts its own listeners, so it sits between
     * the canvas and the panel.
     */
    interface GraffitiGiftController : GiftDrawListener, ListenerQueue<GraffitiGiftControllerListener>

    interface GiftShow : ListenerQueue<GraffitiAnimListener> {
        /**
         * Queues a finished result for playback, and registered listeners get playStart and
         * playEnd for it.
         */
        fun addDrawResult(result: DrawResult)
    }

    interface GraffitiAnimListener {
        fun playStart(result: DrawResult)
        fun playEnd(result: DrawResult)
    }

    interface MoneyLackAction {
        /**
         * Receives the result that triggered it, so the handler can use its giftPrice and
         * giftCount.
         */
        fun onMoneyLeak(result: DrawResult)
    }

    interface GiftEffectDraw {
        fun draw(canvas: Canvas, point: DrawPoint, scale: Float)
        fun setGiftEffectDrawable(drawable: Drawable?)
        /**
         * isEnd marks the final point of a stroke, and verify lets the caller reject a candidate
         * effect position.
         */
        fun generateRandomEffect(points: List<DrawPoint>, verify: ((DrawPoint) -> Boolean), isEnd: Boolean)
    }

    interface GraffitiGiftPanelListener {
        fun onGiftChanged(gift: GiftInfo?, from: Int)
        /**
         * from identifies the source of the change, which the listener receives along with the
         * effect level and name.
         */
        fun onSpecialEffects(open: Boolean, level: Int, effect: String, from: Int)
        fun onSpecialEffectsTips() {}
    }

    interface GraffitiGiftPanel : ListenerQueue<GraffitiGiftPanelListener> {
        fun setGiftAttrGetter(getter: GiftAttrGetter)
        fun setChooseGiftFilter(filter: GraffitiGiftChooseFilter)
        fun setBalanceClick(listener: View.OnClickListener)
    }


    interface GraffitiGiftChooseFilter {
        /**
         * Returning false keeps the panel from selecting that gift.
         */
        fun canChoose(gift: GiftInfo): Boolean
    }

    interface GiftAttrGetter {
        fun getBalance(): Balance
        fun getGifts(): List<GiftInfo>
        fun getDefaultGift(): GiftInfo?
        fun getGuardLevel(): Int
        /**
         * Overlaps GraffitiGiftChooseFilter.canChoose, so one object can act as both getter and
         * filter.
         */
        fun canChoose(gift: GiftInfo): Boolean
        fun getAnchorId(): Long
        fun getScene(): ContextState.Scene
    }
}
