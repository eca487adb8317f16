// Stand-in for the map SDK's marker icon: a drawable resource, or the picture of a view taken when
// the icon was made (as the SDK does, so a view reused for the next icon leaves this one as it was).
package com.tencent.tencentmap.mapsdk.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptor {
    public final int resourceId;
    public final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }
}
