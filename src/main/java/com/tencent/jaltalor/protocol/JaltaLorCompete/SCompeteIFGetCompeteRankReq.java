/*
 * Request struct selecting a ranking slice by compete_id, sub_id, period_id and area_id, plus
 * start and num ints, at tags 0 to 5. All six fields are ints, so writeTo always writes every tag
 * and readFrom keeps current values for missing ones.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompete;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompeteIFGetCompeteRankReq extends JceStruct {
    public int area_id;
    public int compete_id;
    public int num;
    public int period_id;
    public int start;
    public int sub_id;

    public SCompeteIFGetCompeteRankReq() {
        this.compete_id = 0;
        this.sub_id = 0;
        this.period_id = 0;
        this.area_id = 0;
        this.start = 0;
        this.num = 0;
    }

    public SCompeteIFGetCompeteRankReq(int compete_id, int sub_id, int period_id, int area_id, int start, int num) {
        this.compete_id = 0;
        this.sub_id = 0;
        this.period_id = 0;
        this.area_id = 0;
        this.start = 0;
        this.num = 0;
        this.compete_id = compete_id;
        this.sub_id = sub_id;
        this.period_id = period_id;
        this.area_id = area_id;
        this.start = start;
        this.num = num;
    }

    /**
     * Tags run 0 to 5 in declaration order of the constructor parameters, and readFrom must use
     * the same numbers.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.compete_id, 0);
        _os.write(this.sub_id, 1);
        _os.write(this.period_id, 2);
        _os.write(this.area_id, 3);
        _os.write(this.start, 4);
        _os.write(this.num, 5);
    }

    /**
     * With a no-argument instance, any tag absent from the input decodes to 0, because the
     * defaults passed in are the zeroed fields.
     */
    public void readFrom(JceInputStream _is) {
        this.compete_id = _is.read(this.compete_id, 0, false);
        this.sub_id = _is.read(this.sub_id, 1, false);
        this.period_id = _is.read(this.period_id, 2, false);
        this.area_id = _is.read(this.area_id, 3, false);
        this.start = _is.read(this.start, 4, false);
        this.num = _is.read(this.num, 5, false);
    }
}
