/*
 * Wraps one PunitiveMeasure as a nested JCE struct under tag 0. writeTo leaves it out when it is
 * null, and readFrom decodes it using a shared static template.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSetPunitiveMeasureRsp extends JceStruct {
    /**
     * Template handed to read so it knows which struct type to decode at tag 0; it is static, so
     * every instance uses the same object.
     */
    static PunitiveMeasure cache_measure = new PunitiveMeasure();
    public PunitiveMeasure measure = null;

    public SSetPunitiveMeasureRsp() {
    }

    public SSetPunitiveMeasureRsp(PunitiveMeasure measure) {
        this.measure = measure;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        PunitiveMeasure punitiveMeasure = this.measure;
        if (punitiveMeasure != null) {
            jceOutputStream.write((JceStruct) punitiveMeasure, 0);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.measure = (PunitiveMeasure) jceInputStream.read((JceStruct) cache_measure, 0, false);
    }
}
