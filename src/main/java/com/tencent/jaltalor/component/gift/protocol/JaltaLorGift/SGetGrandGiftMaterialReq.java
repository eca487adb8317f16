/*
 * Request struct describing the client, with a version string, cpu, memory, width, height and a
 * device_type string under tags 0 to 5. The two strings are left out when null, and the four ints
 * are always written.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetGrandGiftMaterialReq extends JceStruct {

    public String version = "";

    public int cpu = 0;

    public int memory = 0;

    public int width = 0;

    public int height = 0;

    public String device_type = "";

    public SGetGrandGiftMaterialReq() {
    }

    public SGetGrandGiftMaterialReq(String version, int cpu, int memory, int width, int height, String device_type) {
        this.version = version;
        this.cpu = cpu;
        this.memory = memory;
        this.width = width;
        this.height = height;
        this.device_type = device_type;
    }

    /**
     * width and height travel as tags 3 and 4. Mixing them up would still compile and decode
     * without error, because both are ints.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.version) {
            _os.write(this.version, 0);
        }
        _os.write(this.cpu, 1);
        _os.write(this.memory, 2);
        _os.write(this.width, 3);
        _os.write(this.height, 4);
        if (null != this.device_type) {
            _os.write(this.device_type, 5);
        }
    }

    /**
     * The int reads keep the current value when a tag is absent, but version and device_type get
     * no fallback value and do not return to "" on their own.
     */
    public void readFrom(JceInputStream _is) {
        this.version = _is.readString(0, false);
        this.cpu = _is.read(this.cpu, 1, false);
        this.memory = _is.read(this.memory, 2, false);
        this.width = _is.read(this.width, 3, false);
        this.height = _is.read(this.height, 4, false);
        this.device_type = _is.readString(5, false);
    }
}
