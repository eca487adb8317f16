package com.tencent.jaltalor.data.model.video.recomm;

/**
 * An ad video shown in the recommend feed, and the server day (as TimeUtil formats it) it was shown
 * on. Stored as JSON, so the fields stay public.
 */
public class AdVodItem {
    public String videoId;
    public String time;
}
