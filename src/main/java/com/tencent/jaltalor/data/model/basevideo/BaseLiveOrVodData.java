/*
 * Shared contract for the live and on-demand video models, each of which fills its own fields from
 * a Jce struct.
 */
package com.tencent.jaltalor.data.model.basevideo;

import com.qq.taf.jce.JceStruct;

public interface BaseLiveOrVodData {
    /***********************************
     * Jce数据转data数据,提前做字段拼接操作
     ***********************************/
    BaseLiveOrVodData fromJceData(JceStruct jceStruct);
}
