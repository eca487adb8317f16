// Stand-in for the map SDK's marker: one marker on the map, made from its options; its icon can be swapped.
package com.tencent.tencentmap.mapsdk.maps.model;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;

public class Marker {
    private final MarkerOptions options;
    private final TencentMap map;

    public Marker(MarkerOptions options, TencentMap map) {
        this.options = options;
        this.map = map;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public void setIcon(BitmapDescriptor icon) {
        options.icon(icon);
        map.redraw();
    }

    public void remove() {
        map.removeMarker(this);
    }
}
