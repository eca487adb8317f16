// Stand-in for X5's GeolocationPermissionsCallback: grants or refuses a page location access.
package com.tencent.smtt.export.external.interfaces;

public interface GeolocationPermissionsCallback {
    void invoke(String origin, boolean allow, boolean retain);
}
