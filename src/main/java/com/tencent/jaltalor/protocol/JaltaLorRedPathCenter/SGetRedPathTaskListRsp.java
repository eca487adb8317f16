/*
 * Response that pairs a global and a private red-path task list, encoded as JCE struct tags 0 and
 * 1. A null list is skipped on write, so a default-constructed response encodes to nothing. On
 * read, the static cache instances only tell the decoder which struct type to build.
 */
package com.tencent.jaltalor.protocol.JaltaLorRedPathCenter;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetRedPathTaskListRsp extends JceStruct {
    /**
     * These are shared by all instances and only read by this class; they exist solely as type
     * templates for readFrom.
     */
    static SRedPathTaskList cache_global_red_path_task;
    static SRedPathTaskList cache_private_red_path_task;
    public SRedPathTaskList global_red_path_task;
    public SRedPathTaskList private_red_path_task;

    static {
        cache_global_red_path_task = new SRedPathTaskList();
        cache_private_red_path_task = new SRedPathTaskList();
    }

    public SGetRedPathTaskListRsp() {
        this.global_red_path_task = null;
        this.private_red_path_task = null;
    }

    public SGetRedPathTaskListRsp(SRedPathTaskList global_red_path_task, SRedPathTaskList private_red_path_task) {
        this.global_red_path_task = global_red_path_task;
        this.private_red_path_task = private_red_path_task;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.global_red_path_task != null) {
            _os.write(this.global_red_path_task, 0);
        }
        if (this.private_red_path_task != null) {
            _os.write(this.private_red_path_task, 1);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.global_red_path_task = (SRedPathTaskList) _is.read(cache_global_red_path_task, 0, false);
        this.private_red_path_task = (SRedPathTaskList) _is.read(cache_private_red_path_task, 1, false);
    }
}
