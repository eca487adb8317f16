/*
 * Request struct for adding a pipeline job. It holds the job type, esport id, user id, a data
 * string, a retry count and a last-failure index at tags 0 to 5. writeTo always writes the four
 * ints and longs, and writes the two strings only when they are non-null. readFrom reads the same
 * tags with the required flag off, so a message that lacks some tags still decodes.
 */
package com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAddPlineJobReq extends JceStruct {

    static int cache_job_type;
    public int job_type = 0;
    public String esport_id = "";
    public long uid = 0L;
    public String data = "";
    public int retry_count = 0;
    public int last_fail_index = 0;

    public SAddPlineJobReq() {
        this.job_type = 0;
        this.esport_id = "";
        this.uid = 0L;
        this.data = "";
        this.retry_count = 0;
        this.last_fail_index = 0;
    }

    /**
     * Arguments are stored as given, with no range checks; retry_count and last_fail_index accept
     * any int, including negative values.
     */
    public SAddPlineJobReq(int job_type, String esport_id, long uid, String data, int retry_count,
            int last_fail_index) {
        this.job_type = 0;
        this.esport_id = "";
        this.uid = 0L;
        this.data = "";
        this.retry_count = 0;
        this.last_fail_index = 0;
        this.job_type = job_type;
        this.esport_id = esport_id;
        this.uid = uid;
        this.data = data;
        this.retry_count = retry_count;
        this.last_fail_index = last_fail_index;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.job_type, 0);
        if (null != this.esport_id) {
            _os.write(this.esport_id, 1);
        }
        _os.write(this.uid, 2);
        if (null != this.data) {
            _os.write(this.data, 3);
        }
        _os.write(this.retry_count, 4);
        _os.write(this.last_fail_index, 5);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // For each primitive, the current field value is passed as the fallback. For example, a
        // message without tag 4 leaves retry_count at whatever value it held before readFrom ran.
        this.job_type = _is.read(this.job_type, 0, false);
        this.esport_id = _is.readString(1, false);
        this.uid = _is.read(this.uid, 2, false);
        this.data = _is.readString(3, false);
        this.retry_count = _is.read(this.retry_count, 4, false);
        this.last_fail_index = _is.read(this.last_fail_index, 5, false);
    }
}
