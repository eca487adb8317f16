/*
 * Carries the inputs of a JCE video-info request. Only the vid is fixed at construction. The
 * builder sets the other fields through chained calls, and build returns the very instance it has
 * been filling.
 */
package com.tencent.qqlive.downloadproxy.tvkhttpproxy.vinfo;

import java.util.Map;

/** The parameters of a JCE video-info request, made with VInfoRequestParasBuilder. */
public class TVKVinfoRequestParams {
    /**
     * The only final field. Fields the builder never sets keep Java defaults: null for strings and
     * the map, 0 for ints.
     */
    public final String vid;
    public String format;
    public int dlType;
    public int isCharge;
    public int requestType;
    public int drm;
    public String sdtFrom;
    public String fd;
    public String loginCookie;
    /**
     * Stored by reference as passed, so later changes to the caller's map show through here.
     */
    public Map<String, String> extraParamsMap;
    public String upc;

    /**
     * Private, so instances come only from the builder, which always supplies the vid.
     */
    private TVKVinfoRequestParams(String vid) {
        this.vid = vid;
    }

    public static class VInfoRequestParasBuilder {
        /**
         * build() hands out this same object rather than a copy. A setter called after build still
         * changes the returned params, and two builds return one instance.
         */
        private final TVKVinfoRequestParams params;

        public VInfoRequestParasBuilder(String vid) {
            params = new TVKVinfoRequestParams(vid);
        }

        public VInfoRequestParasBuilder format(String format) {
            params.format = format;
            return this;
        }

        public VInfoRequestParasBuilder dlType(int dlType) {
            params.dlType = dlType;
            return this;
        }

        public VInfoRequestParasBuilder isCharge(int isCharge) {
            params.isCharge = isCharge;
            return this;
        }

        public VInfoRequestParasBuilder requestType(int requestType) {
            params.requestType = requestType;
            return this;
        }

        public VInfoRequestParasBuilder drm(int drm) {
            params.drm = drm;
            return this;
        }

        public VInfoRequestParasBuilder sdtFrom(String sdtFrom) {
            params.sdtFrom = sdtFrom;
            return this;
        }

        public VInfoRequestParasBuilder fd(String fd) {
            params.fd = fd;
            return this;
        }

        public VInfoRequestParasBuilder loginCookie(String loginCookie) {
            params.loginCookie = loginCookie;
            return this;
        }

        public VInfoRequestParasBuilder extraParamsMap(Map<String, String> extraParamsMap) {
            params.extraParamsMap = extraParamsMap;
            return this;
        }

        public VInfoRequestParasBuilder upc(String upc) {
            params.upc = upc;
            return this;
        }

        public TVKVinfoRequestParams build() {
            return params;
        }
    }
}
