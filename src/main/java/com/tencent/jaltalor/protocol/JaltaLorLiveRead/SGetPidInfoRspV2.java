/*
 * Wraps one SQGameLiveProgramInfo under JCE tag 0 and serves as the element type of
 * SGetPidInfoBatchRspV2.rsp_list; a null info writes nothing.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorPublicInfo.SQGameLiveProgramInfo;

public final class SGetPidInfoRspV2 extends JceStruct {
    /**
     * Prototype passed to is.read so that tag 0 decodes as an SQGameLiveProgramInfo; it is static,
     * so every instance shares it.
     */
    static SQGameLiveProgramInfo cache_live_program_info = new SQGameLiveProgramInfo();
    public SQGameLiveProgramInfo live_program_info = null;

    public SGetPidInfoRspV2() {
    }

    public SGetPidInfoRspV2(SQGameLiveProgramInfo live_program_info) {
        this.live_program_info = live_program_info;
    }

    public void writeTo(JceOutputStream os) {
        if (this.live_program_info != null) {
            os.write(this.live_program_info, 0);
        }
    }

    public void readFrom(JceInputStream is) {
        this.live_program_info = (SQGameLiveProgramInfo) is.read(cache_live_program_info, 0, false);
    }
}
