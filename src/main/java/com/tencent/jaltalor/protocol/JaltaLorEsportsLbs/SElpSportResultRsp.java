/*
 * Response pairing an SElpSportStatusInfo under JCE tag 0 with a poll_gap int under tag 1. A null
 * sport_result is left out of the stream, while poll_gap is always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 电竞赛果回包
 */
public final class SElpSportResultRsp extends JceStruct {

    /**
     * 赛事结果
     */
    public SElpSportStatusInfo sport_result = null;

    /**
     * 服务器拉取建议间隔
     */
    public int poll_gap = 0;

    public SElpSportResultRsp() {
    }

    public SElpSportResultRsp(SElpSportStatusInfo sport_result, int poll_gap) {
        this.sport_result = sport_result;
        this.poll_gap = poll_gap;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.sport_result) {
            _os.write(this.sport_result, 0);
        }
        _os.write(this.poll_gap, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // cache_sport_result only tells the stream to build an SElpSportStatusInfo for tag 0.
        // poll_gap keeps its current value when tag 1 is absent.
        this.sport_result = (SElpSportStatusInfo) _is.read(cache_sport_result, 0, false);
        this.poll_gap = _is.read(this.poll_gap, 1, false);
    }

    static SElpSportStatusInfo cache_sport_result = new SElpSportStatusInfo();

}
