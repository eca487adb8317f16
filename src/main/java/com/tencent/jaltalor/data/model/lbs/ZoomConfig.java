package com.tencent.jaltalor.data.model.lbs;

/**
 * The zoom levels of the nearby-match map: the least zoom that still shows single matches, the
 * street and county levels, and the level the map opens at.
 */
public class ZoomConfig {
    public float minZoom = 10f;
    public float countyZoom = 10f;
    public float streetZoom = 15f;
    public float defaultZoom = 13f;
}
