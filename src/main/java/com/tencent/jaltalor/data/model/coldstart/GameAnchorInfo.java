/*
 * One game's name and appId together with its list of anchor entries.
 */
package com.tencent.jaltalor.data.model.coldstart;

import java.util.ArrayList;
import java.util.List;

public class GameAnchorInfo {
    public String name = "";
    public String appId = "";
    public List<AnchorSelectInfo> anchorList = new ArrayList<AnchorSelectInfo>();
}
