/*
 * Plain holder for one point marker. The constructor sets its position, title, progress and time
 * offset, while the visibility flag and the Spot stay at their defaults until assigned.
 */
package com.tencent.jaltalor.domain.interactor.replay;

public class MomentTipPoint{
    public int x;
    public int y;
    public String title = "";
    public int progress;
    public long timeOffset;
    public boolean notShowView;
    public Spot spot;

    public MomentTipPoint(int x, int y, String title, int progress, long timeOffset){
        this.x = x;
        this.y = y;
        this.title = title;
        this.progress = progress;
        this.timeOffset = timeOffset;
    }
}
