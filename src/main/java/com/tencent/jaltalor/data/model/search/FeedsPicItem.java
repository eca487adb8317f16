package com.tencent.jaltalor.data.model.search;

import java.util.ArrayList;

/** A picture of a feed, with its urls by quality. */
public class FeedsPicItem {
    public String mUrl;
    public ArrayList<String> mQualityList = new ArrayList<>();
}
