package com.tencent.jaltalor.data.model.battle;

import java.util.ArrayList;
import java.util.List;
import com.tencent.jaltalor.data.model.headmatch.HeadMatchInfo.HeadMatchItem;

/**
 * The matches shown at the head of the battle page.
 */
public class HeadMatchInfo {
    public List<HeadMatchItem> matches = new ArrayList<>();
}
