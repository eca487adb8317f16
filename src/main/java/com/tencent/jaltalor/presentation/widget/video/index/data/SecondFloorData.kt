/*
 * Holds the widget and banner settings taken from an SGetWidgetInfoRsp, built through build.
 */
package com.tencent.jaltalor.presentation.widget.video.index.data

import com.tencent.jaltalor.protocol.JaltaLorHomepageSecondFloor.SGetWidgetInfoRsp

import java.util.ArrayList

/**
 * A plain class, not a data class, so two instances with equal fields are still unequal under
 * equals.
 */
class SecondFloorData(

        val confId: Long = 0,
        val widgetPic:String,
        val bannerPic:String,
        val bannerDesc:String,
        val backgroundColors: ArrayList<String>,
        val updateTs:Long
){
    override fun toString(): String {
        return "SecondFloorData(confId=$confId, widgetPic='$widgetPic', bannerPic='$bannerPic', bannerDesc='$bannerDesc', backgroundColors=$backgroundColors, updateTs=$updateTs)"
    }

    companion object{
        /**
         * Copies each response field across by name, with no checks or conversion.
         */
        fun build(rsp: SGetWidgetInfoRsp):SecondFloorData{
            return SecondFloorData(
                    confId = rsp.conf_id,
                    widgetPic = rsp.widget_pic,
                    bannerPic = rsp.banner_pic,
                    bannerDesc = rsp.banner_desc,
                    backgroundColors = rsp.banner_background_color,
                    updateTs = rsp.update_ts
            )
        }
    }
}
