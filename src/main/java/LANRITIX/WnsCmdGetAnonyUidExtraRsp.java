/*
 * A JCE record with one optional byte array, public_serverkey, at tag 0. writeTo leaves it out
 * when null, and readFrom reads it as not required.
 */
package LANRITIX;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class WnsCmdGetAnonyUidExtraRsp extends JceStruct {

    static byte[] cache_public_serverkey;

    public WnsCmdGetAnonyUidExtraRsp() {
    }

    public WnsCmdGetAnonyUidExtraRsp(byte[] public_serverkey) {
        this.public_serverkey = public_serverkey;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != public_serverkey) {
            jceOutputStream.write(public_serverkey, 0);
        }

    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The one-byte array is created on the first read and then shared by all instances. It
        // only selects read's byte-array overload.
        if (cache_public_serverkey == null) {
            cache_public_serverkey = new byte[1];
            cache_public_serverkey[0] = (byte) 0;
        }
        this.public_serverkey = jceInputStream.read(cache_public_serverkey, 0, false);
    }

    public byte[] public_serverkey = null;

}
