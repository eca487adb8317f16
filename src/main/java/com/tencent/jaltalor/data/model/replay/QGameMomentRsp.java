package com.tencent.jaltalor.data.model.replay;

import java.util.ArrayList;
import java.util.List;

/**
 * The wonderful moments of a live's time axis, from SWonderfulMomentTimeAxisRsp.
 */
public class QGameMomentRsp {
    public boolean needShow;
    public long axisBeginTime;
    public long axisEndTime;
    /** How often to ask again. */
    public int interval;
    public int notShowGap;
    /** How far back the time shift reaches. */
    public int lookBackDuration;
    public List<QGameMoment> moments = new ArrayList<>();
}
