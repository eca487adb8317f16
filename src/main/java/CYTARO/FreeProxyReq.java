/*
 * A JCE-serializable request record whose eight public fields writeTo emits under tags 0 to 7 and
 * readFrom reads back under the same tags in the same order. Tags 0 to 5 are written every time
 * and read as required. buf and ex_buf at tags 6 and 7 are optional on both sides. The two static
 * one-byte arrays are passed to read so that its byte-array overload is chosen.
 */
package CYTARO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class FreeProxyReq extends JceStruct {

    public int appid = 0;
    public long wid = 0L;
    public String uid = "";
    public String cmd = "";
    public int isp = 0;
    public String msg = "";
    public byte[] buf = null;
    public byte[] ex_buf = null;

    public FreeProxyReq() {
    }

    public FreeProxyReq(int appid, long wid, String uid, String cmd, int isp, String msg, byte[] buf, byte[] ex_buf) {
        this.appid = appid;
        this.wid = wid;
        this.uid = uid;
        this.cmd = cmd;
        this.isp = isp;
        this.msg = msg;
        this.buf = buf;
        this.ex_buf = ex_buf;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.appid, 0);
        jceOutputStream.write(this.wid, 1);
        jceOutputStream.write(this.uid, 2);
        jceOutputStream.write(this.cmd, 3);
        jceOutputStream.write(this.isp, 4);
        jceOutputStream.write(this.msg, 5);
        // A null array is left out of the stream entirely, which the non-required reads of tags 6
        // and 7 allow for.
        if (this.buf != null) {
            jceOutputStream.write(this.buf, 6);
        }
        if (this.ex_buf != null) {
            jceOutputStream.write(this.ex_buf, 7);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each tag here must match the one writeTo used for the same field. Changing a tag or
        // turning a required read optional changes what this record accepts.
        this.appid = jceInputStream.read(this.appid, 0, true);
        this.wid = jceInputStream.read(this.wid, 1, true);
        this.uid = jceInputStream.readString(2, true);
        this.cmd = jceInputStream.readString(3, true);
        this.isp = jceInputStream.read(this.isp, 4, true);
        this.msg = jceInputStream.readString(5, true);
        this.buf = jceInputStream.read(cache_buf, 6, false);
        this.ex_buf = jceInputStream.read(cache_ex_buf, 7, false);
    }

    /**
     * Shared by every instance and used only to select the byte-array read overload. Its one zero
     * byte never becomes a field value by itself.
     */
    static byte[] cache_buf;

    static {
        cache_buf = new byte[1];
        cache_buf[0] = 0;
    }

    static byte[] cache_ex_buf;

    static {
        cache_ex_buf = new byte[1];
        cache_ex_buf[0] = 0;
    }
}
