package com.tencent.jaltalor.component.websocket.constant

/**
 * 功能描述：websocket 配置项
 */
class WsConst {
    companion object {
        const val TAG = "QgWebSocket"

        /**
         * 长连server协议版本号
         */
        const val VERSION = 1
    }

    /**
     * 心跳类型
     */
    enum class WSTokenMode(model: Int) {
        WS_BARRAGE_MODE(0), //礼物弹幕
        WS_KEEP_ALIVE_HEART(1)
    }

    /**
     * 消息类型：
     * 用于区分消息是由哪个信号接入的（弹幕，dc event 等）
     */
    enum class MsgType(val type: Int) {
        DEFAULT(0),        //默认消息
        BARRAGE(1),        //弹幕
        DCEVENT(2),        //通过dc event服务接入的信号

    }

    /**
     * 订阅信号字段：
     * 相同msgType下，可以有多路信号接入，用于区分。
     */
    enum class SubscribeEventType(val eventTypeStr: String) {
        //------礼物弹幕---------// msgType=BARRAGE
        SUBSCRIBE_ROOM_BARRAGE("room_barrage_"),         //主播房间
        /**
         * The room and voice strings end in an underscore while the global ones do not; keep each
         * string exactly as written.
         */
        SUBSCRIBE_GLOBAL_BARRAGE("global_barrage"),      //全局房间
        SUBSCRIBE_VOICE_BARRAGE("voice_barrage_"),       //语音房间

//======================================================================

        //-----dc_event----//          //msgType=DCEVENT
        SUBSCRIBE_GLOBAL_DC_EVENT("global_event"),    //全局的dc event
        SUBSCRIBE_PAGE_DC_EVENT("page_event"),        //页面级别的dc_event
        SUBSCRIBE_ROOM_DC_EVENT("room_event_"),       //根据房间号接入的dc_event
        SUBSCRIBE_USER_DC_EVENT("user_event"),        //根据用户号接入的dc_event

    }

    /**
     * 长链协议的op
     */
    enum class PacketOp(val op: Int) {
        OP_SUBSCRIBE(1),                 //第一次订阅
        OP_SUBSCRIBE_ACK(2),             //订阅回包
        OP_RAWMSG(3),                    //服务器返回消息
        OP_RAWMSG_ACK(4),                //消息确认回包
        OP_SEND_MSG(5),                  //发送消息
        OP_SEND_MSG_ACK(6),              //发送消息回包
        OP_HEART_BEAT(7),                //心跳
        OP_HEART_BEAT_ACK(8),            //心跳回包
        OP_CANCEL_SUBSCRIBE(9),          //取消订阅
        OP_CANCEL_SUBSCRIBE_ACK(10),     //取消订阅回包
        OP_SET_FILTER(11),               //设置过滤
        OP_SET_FILTER_ACK(12),           //设置过滤回包
        OP_UPDATE_SUBSCRIBE(13),         //更新订阅
        OP_UPDATE_SUBSCRIBE_ACK(14),     //更新订阅回包
        OP_UPDATE_BEAT_REPORT(15),       //更新心跳上报内容
        OP_UPDATE_BEAT_REPORT_ACK(16),   //更新心跳上报内容回包
        OP_FORCE_KICK_OFF(254),          //踢下线
        OP_TEST(255);                    //测试
    }

    /**
     * Scene numbers start at 1; no scene uses 0.
     */
    enum class PageScene(val scene: Int) {
        ROOM(1),                  //主播房间
        PAGE(2),                  //停留在客户端的页面（非直播界面）
        VOICE(3)                  //语音房间
    }

    enum class NetType(val type: Int) {
        NONE(0),
        WIFI(1),
        MOBILE(2)
    }
}
