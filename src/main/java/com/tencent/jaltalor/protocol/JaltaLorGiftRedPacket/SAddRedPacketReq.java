/*
 * Request record for adding a red packet from a gift, encoded with JCE. writeTo emits each field
 * under tags 0 to 6 in declaration order, and readFrom reads the same tags back, so the two
 * methods must stay in step. Null strings are skipped on write, so they travel as an absent tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftRedPacket;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAddRedPacketReq extends JceStruct
{
    public String bill_no = "";
    public String pid = "";
    public long recv_uid = 0L;
    public long sent_uid = 0L;
    public int gift_id = 0;
    public int gift_num = 0;
    public String command = "";

    public SAddRedPacketReq()
    {
    }

    public SAddRedPacketReq(String bill_no, String pid, long recv_uid, long sent_uid, int gift_id, int gift_num, String command)
    {
        this.bill_no = bill_no;
        this.pid = pid;
        this.recv_uid = recv_uid;
        this.sent_uid = sent_uid;
        this.gift_id = gift_id;
        this.gift_num = gift_num;
        this.command = command;
    }

    public void writeTo(JceOutputStream _os)
    {
        if (null != this.bill_no) {
            _os.write(this.bill_no, 0);
        }
        if (null != this.pid) {
            _os.write(this.pid, 1);
        }
        // Numeric fields are always written, so a value of zero still occupies its tag.
        _os.write(this.recv_uid, 2);
        _os.write(this.sent_uid, 3);
        _os.write(this.gift_id, 4);
        _os.write(this.gift_num, 5);
        if (null != this.command) {
            _os.write(this.command, 6);
        }
    }

    public void readFrom(JceInputStream _is)
    {
        this.bill_no = _is.readString(0, false);
        this.pid = _is.readString(1, false);
        // The current value is passed as the default with required set to false, so an absent tag
        // leaves the field unchanged.
        this.recv_uid = _is.read(this.recv_uid, 2, false);
        this.sent_uid = _is.read(this.sent_uid, 3, false);
        this.gift_id = _is.read(this.gift_id, 4, false);
        this.gift_num = _is.read(this.gift_num, 5, false);
        this.command = _is.readString(6, false);
    }
}
