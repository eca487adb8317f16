// Stand-in for the map SDK's LatLng: a point (degrees). The app's code reads it both by name
// (latitude, longitude) and by the SDK's obfuscated field names (a, b), so it holds both.
package com.tencent.tencentmap.mapsdk.maps.model;

public class LatLng {
    public final double latitude;
    public final double longitude;
    public final double a;
    public final double b;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.a = latitude;
        this.b = longitude;
    }
}
