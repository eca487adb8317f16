/*
 * Response to a booking carrying two ints, bookedNum at tag 0 and show_warehouse at tag 1, encoded
 * and decoded in that order.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SBookGameRsp extends JceStruct {

    public int bookedNum = 0;

    public int show_warehouse = 0;

    public SBookGameRsp() {
    }

    public SBookGameRsp(int bookedNum, int show_warehouse) {
        this.bookedNum = bookedNum;
        this.show_warehouse = show_warehouse;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(bookedNum, 0);
        _os.write(show_warehouse, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // If a tag is absent, the field keeps its prior value, which is 0 on a new object.
        bookedNum = _is.read(bookedNum, 0, false);
        show_warehouse = _is.read(show_warehouse, 1, false);
    }


}
