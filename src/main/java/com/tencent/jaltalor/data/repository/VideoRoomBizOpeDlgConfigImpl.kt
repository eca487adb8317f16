/*
 * Builds a popup-window config request from the caller's trigger scene and tags it with the config
 * service command. It then wraps the message in a UnionObservable whose mapper strips the service
 * envelope, so subscribers receive the bare response. The mapper is one shared instance held in a
 * companion object, and no state is kept between calls.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.UnionObservable
import com.tencent.jaltalor.data.model.dlg.VideoRoomBizOpeDlgCfgReq
import com.tencent.jaltalor.domain.repository.IVideoRoomBizOpeDlgConfigRepository
import com.tencent.jaltalor.protocol.JaltaLorPopupWindow.SGetPopWindowConfigReq
import com.tencent.jaltalor.protocol.JaltaLorPopupWindow.SGetPopWindowConfigRsp
import io.reactivex.functions.Function

object VideoRoomBizOpeDlgConfigImpl : IVideoRoomBizOpeDlgConfigRepository {
    const val TAG = "VideoRoomBizOpeDlgConfigImpl"

    override fun getDlgConfig(videoRoomBizOpeDlgCfgReq: VideoRoomBizOpeDlgCfgReq): UnionObservable<SGetPopWindowConfigReq, SGetPopWindowConfigRsp, SGetPopWindowConfigRsp> {
        // Only triggerScene is copied into the request; other fields of the caller's request
        // object are not sent.
        var req = SGetPopWindowConfigReq(videoRoomBizOpeDlgCfgReq.triggerScene)

        val msg = ToServiceMsg.newBuilder()
                .setCmd("pgg.popup_window_srf_svr.DefObj#get_popup_window_config")
                .build(req)

        // The cast pins the result to the request, raw response and mapped response types that the
        // repository interface declares.
        return UnionObservable.create(msg, SGetPopWindowConfigRsp::class.java, DlgConfigResponseMapper.MAPPER)
                as UnionObservable<SGetPopWindowConfigReq, SGetPopWindowConfigRsp, SGetPopWindowConfigRsp>
    }

    // Unwraps the response payload from the service message.
    private class DlgConfigResponseMapper private constructor() : Function<FromServiceMsg<SGetPopWindowConfigRsp>, SGetPopWindowConfigRsp> {
        /**
         * Returns the envelope's data unchanged and does no validation, so whatever data holds
         * reaches the subscriber as is.
         */
        override fun apply(o: FromServiceMsg<SGetPopWindowConfigRsp>): SGetPopWindowConfigRsp {
            return extractData(o)
        }

        fun extractData(sGetPopWindowConfigRspFromServiceMsg: FromServiceMsg<SGetPopWindowConfigRsp>): SGetPopWindowConfigRsp {
            return sGetPopWindowConfigRspFromServiceMsg.data
        }

        companion object {
            /**
             * The mapper has no fields, so this single instance is reused for every request.
             */
            val MAPPER = DlgConfigResponseMapper()
        }
    }

}
