package com.tencent.jaltalor.data.model.replay;

import java.util.ArrayList;
import java.util.List;

/**
 * The wonderful moments of an on-demand video, from SVodWonderfulMomentTimeAxisRsp.
 */
public class VodWonderfulMomentRsp {
    public int beginTime;
    public int notShowGap;
    public List<VodWonderfulMoment> vodWonderfulMoments = new ArrayList<>();
}
