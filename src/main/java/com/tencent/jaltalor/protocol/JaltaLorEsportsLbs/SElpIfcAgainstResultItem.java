/*
 * Result of one side of a match: an int result code, a long score and a detail string at tags 0 to
 * 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpIfcAgainstResultItem extends JceStruct
{
    public int result = 0;
    public long score = 0L;
    public String result_detail = "";

    public SElpIfcAgainstResultItem()
    {
    }

    public SElpIfcAgainstResultItem(int result, long score, String result_detail)
    {
        this.result = result;
        this.score = score;
        this.result_detail = result_detail;
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(result, 0);
        // score is a long and goes through the long overload of write, so it must be read back as
        // a long at tag 1.
        _os.write(score, 1);
        if (null != result_detail) {
            _os.write(result_detail, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        result = _is.read(result, 0, false);
        score = _is.read(score, 1, false);
        result_detail = _is.readString(2, false);
    }
}
