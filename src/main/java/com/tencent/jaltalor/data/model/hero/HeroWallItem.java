/*
 * One hero on a hero wall, with its image, recommend reason, algorithm data, position and
 * recommend type.
 */
package com.tencent.jaltalor.data.model.hero;

import com.tencent.jaltalor.data.model.live.AlgoData;

public class HeroWallItem {
    public long   id = 0;
    public String name = "";
    public String heroImage = "";
    public String recommendReason = "";
    public AlgoData algoData;
    public int position;
    public int recommendType;
}
