/*
 * Response struct for the stop-page recommendation, holding ranking text, anchor name, online
 * count, status, a nested pid-info struct and a countdown under JCE tags 0 to 5. writeTo and
 * readFrom must give each field the same tag, or a value sent by one side lands in the wrong field
 * on the other.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftRank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetPidInfoRspV2;

public final class SGetLiveStopRecommendRsp extends JceStruct {

    /**
     * 排行信息
     */
    public String rank_info = "";
    /**
     * 主播名
     */
    public String anchor_name = "";
    /**
     * 在线人数
     */
    public long online = 0L;
    /**
     * 直播状态
     */
    public int status = 0;
    /**
     * 推荐主播信息
     */
    public SGetPidInfoRspV2 pid_info = null;
    /**
     * 倒计时
     */
    public int count_down = 0;

    public SGetLiveStopRecommendRsp() {

    }

    public SGetLiveStopRecommendRsp(String rank_info, String anchor_name, long online, int status, SGetPidInfoRspV2 pid_info, int count_down) {
        this.rank_info = rank_info;
        this.anchor_name = anchor_name;
        this.online = online;
        this.status = status;
        this.pid_info = pid_info;
        this.count_down = count_down;
    }

    public void writeTo(JceOutputStream _os) {
        // Reference fields (the two strings and pid_info) are written only when non-null, while
        // primitives are always written, so an online count of 0 still goes out as tag 2.
        if (null != this.rank_info) {
            _os.write(this.rank_info, 0);
        }

        if (null != this.anchor_name) {
            _os.write(this.anchor_name, 1);
        }

        _os.write(this.online, 2);

        _os.write(this.status, 3);

        if (null != this.pid_info) {
            _os.write(this.pid_info, 4);
        }

        _os.write(this.count_down, 5);

    }

    /**
     * Shared prototype handed to the reader so it knows which struct type to decode for tag 4; it
     * is static, so all instances use the same object.
     */
    static SGetPidInfoRspV2 cache_pid_info = new SGetPidInfoRspV2();

    public void readFrom(JceInputStream _is) {

        this.rank_info = _is.readString(0, false);

        this.anchor_name = _is.readString(1, false);

        this.online = _is.read(this.online, 2, false);

        this.status = _is.read(this.status, 3, false);

        this.pid_info = (SGetPidInfoRspV2) _is.read(cache_pid_info, 4, false);

        this.count_down = _is.read(this.count_down, 5, false);

    }


}
