/*
 * Request body that asks for red-path task lists, carrying a push channel, two sequence numbers
 * and a pull scene as JCE tags 0 to 3. writeTo always emits all four fields because they are
 * primitives, and readFrom reads the same tags in the same order.
 */
package com.tencent.jaltalor.protocol.JaltaLorRedPathCenter;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetRedPathTaskListReq extends JceStruct {
    public int push_channel;
    public long global_sequence;
    public long private_sequence;
    public int pull_scene;

    public SGetRedPathTaskListReq() {
        this.push_channel = 0;
        this.global_sequence = 0;
        this.private_sequence = 0;
        this.pull_scene = 0;
    }

    public SGetRedPathTaskListReq(int push_channel, long global_sequence, long private_sequence, int pull_scene) {
        this.push_channel = push_channel;
        this.global_sequence = global_sequence;
        this.private_sequence = private_sequence;
        this.pull_scene = pull_scene;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.push_channel, 0);
        _os.write(this.global_sequence, 1);
        _os.write(this.private_sequence, 2);
        _os.write(this.pull_scene, 3);
    }

    public void readFrom(JceInputStream _is) {
        // Each field is optional on read; if its tag is absent, the current value is kept, which
        // is zero after the no-arg constructor.
        this.push_channel = _is.read(this.push_channel, 0, false);
        this.global_sequence = _is.read(this.global_sequence, 1, false);
        this.private_sequence = _is.read(this.private_sequence, 2, false);
        this.pull_scene = _is.read(this.pull_scene, 3, false);
    }
}
