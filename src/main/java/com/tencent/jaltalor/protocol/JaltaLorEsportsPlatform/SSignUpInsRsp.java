/*
 * Reply to the pre-sign-up call, carrying one string that describes the sign-up guidance steps. It
 * is encoded on JCE tag 0 and omitted from the output when null.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取报名链接前调用回包
 */
public final class SSignUpInsRsp extends JceStruct {

    /**
     * 报名引导流程描述
     */
    public String instruction = "";

    public SSignUpInsRsp() {

    }

    public SSignUpInsRsp(String instruction) {
        this.instruction = instruction;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (instruction != null) {
            _os.write(instruction, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        instruction = _is.readString(0, false);
    }

}
