/*
 * Names a file by file_id with a start and an end time offset, serialized as tags 0, 1 and 2. The
 * fields are declared with end_time_offset first, but only the tag numbers in writeTo and readFrom
 * fix the wire order, and these must stay matched.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodCloudApi;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SRunProcedureFile extends JceStruct {
    public long end_time_offset = 0;
    public String file_id = "";
    public long start_time_offset = 0;

    public SRunProcedureFile() {
    }

    public SRunProcedureFile(String file_id, long start_time_offset, long end_time_offset) {
        this.file_id = file_id;
        this.start_time_offset = start_time_offset;
        this.end_time_offset = end_time_offset;
    }

    public void writeTo(JceOutputStream os) {
        // A null file_id is omitted, which leaves tag 0 absent from the stream.
        if (null != this.file_id) {
            os.write(this.file_id, 0);
        }
        os.write(this.start_time_offset, 1);
        os.write(this.end_time_offset, 2);
    }

    public void readFrom(JceInputStream is) {
        this.file_id = is.readString(0, false);
        this.start_time_offset = is.read(this.start_time_offset, 1, false);
        this.end_time_offset = is.read(this.end_time_offset, 2, false);
    }
}
