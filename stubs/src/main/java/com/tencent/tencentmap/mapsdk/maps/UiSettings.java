// Stand-in for the map SDK's UI settings: keeps what the app sets; there are no map controls to apply them to.
package com.tencent.tencentmap.mapsdk.maps;

public class UiSettings {
    private int logoPosition;
    private boolean scaleViewEnabled = true;

    public void setLogoPosition(int position) {
        logoPosition = position;
    }

    public void setScaleViewEnabled(boolean enabled) {
        scaleViewEnabled = enabled;
    }
}
