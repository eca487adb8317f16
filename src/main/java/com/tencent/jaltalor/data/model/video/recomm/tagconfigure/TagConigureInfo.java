/*
 * Builds the full tag configuration from one SGetTagActRsp by handing its app, activity and share
 * parts to the matching fromJce factories.
 */
package com.tencent.jaltalor.data.model.video.recomm.tagconfigure;

import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorVodRecomm.SGetTagActRsp;

public class TagConigureInfo {


    public TagAppInfo tagAppInfo;
    public TagActInfo tagActInfo;
    public TagShareInfo tagShareInfo;

    /**
     * For an SGetTagActRsp all three fields are set, because each factory returns an object even
     * for a null part; for any other input all three stay null.
     */
    public static TagConigureInfo fromJce(JceStruct jceStruct){
        TagConigureInfo info = new TagConigureInfo();
        if (jceStruct instanceof SGetTagActRsp){
            SGetTagActRsp item = (SGetTagActRsp) jceStruct;
            info.tagAppInfo = TagAppInfo.fromJce(item.app_info);
            info.tagActInfo = TagActInfo.fromJce(item.act_info);
            info.tagShareInfo = TagShareInfo.fromJce(item.share_info);
        }
        return info;
    }

    @Override
    public String toString() {
        return "TagConigureInfo{" +
                "tagAppInfo=" + tagAppInfo +
                ", tagActInfo=" + tagActInfo +
                ", tagShareInfo=" + tagShareInfo +
                '}';
    }
}
