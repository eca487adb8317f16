/*
 * Carries camera session settings through a fluent Builder. Callers get a Builder from
 * createBuilder, may attach a View and a Camera with the setters, and pass a string map to
 * parseConfig. parseConfig looks up values under the fixed keys held in the static fields below
 * and stores the rotation, orientation and session id in builder fields. getRotation and
 * getOrientation return the stored value only when it is positive, and otherwise return the
 * default the caller passes in.
 */
package com.tencent.turingcam;

import android.hardware.Camera;
import android.view.View;

import java.util.Map;

public class CameraConfig {
    /**
     * These are the map keys that parseConfig looks up. Each key comes from TextUtil.a and is set
     * once, when the class loads.
     */
    private static final String keyPreviewSize = TextUtil.a("");
    private static final String keyResolutions = TextUtil.a("");
    private static final String keyBrightness = TextUtil.a("");
    private static final String keyExposure = TextUtil.a("");
    private static final String keyMaxWidth = TextUtil.a("");
    private static final String keyMinWidth = TextUtil.a("");
    private static final String keyContrast = TextUtil.a("");
    private static final String keyFpsRange = TextUtil.a("");
    private static final String keyRotation = TextUtil.a("");
    private static final String keyToken = TextUtil.a("");
    private static final String keyOrientation = TextUtil.a("");

    /**
     * Each call returns a fresh Builder with rotation and orientation at 0 and every reference
     * null, so the getters give their defaults until parseConfig or a setter changes them.
     */
    public static Builder createBuilder() {
        return new Builder();
    }

    public static class Builder {
        private View view;
        private Camera camera;
        private int rotation = 0;
        private String sessionId;
        private int orientation;

        /**
         * Reads the map and returns this for chaining, and a null map leaves the builder
         * unchanged. A missing key, or a number that fails to parse, leaves the matching field as
         * it was, because each parse exception is caught and dropped.
         */
        public Builder parseConfig(Map<String, String> map) {
            if (map == null) {
                return this;
            }

            String fpsRangeConfig = map.get(CameraConfig.keyFpsRange);
            if (fpsRangeConfig != null) {
                String[] fpsRangeArray = fpsRangeConfig.split("_");
            }
            String previewSize = map.get(CameraConfig.keyPreviewSize);
            if (previewSize != null) {
                String[] previewSizeArray = previewSize.split("_");
            }
            String resolutions = map.get(CameraConfig.keyResolutions);
            if (resolutions != null) {
                String[] resolutionsArray = resolutions.split("_");
            }
            String minWidth = map.get(CameraConfig.keyMaxWidth);
            if (minWidth != null) {
                try {
                    int width = Integer.parseInt(minWidth);
                } catch (Exception e) {
                }
            }
            resolutions = map.get(CameraConfig.keyResolutions);
            if (resolutions != null) {
                String[] resolutionsArray = resolutions.split("_");
            }
            minWidth = map.get(CameraConfig.keyMinWidth);
            if (minWidth != null) {
                try {
                    int width = Integer.parseInt(minWidth);
                } catch (Exception e) {
                }
            }
            String rotation = map.get(CameraConfig.keyRotation);
            if (rotation != null) {
                try {
                    // For example, "90" sets rotation to 90, while "abc" throws
                    // NumberFormatException inside the try and rotation keeps its earlier value.
                    this.rotation = Integer.parseInt(rotation);
                } catch (Exception e) {
                }
            }
            String exposure = map.get(CameraConfig.keyExposure);
            if (exposure != null) {
                try {
                    float exposureValue = Float.parseFloat(exposure);
                } catch (Exception e) {
                }
            }
            String brightness = map.get(CameraConfig.keyBrightness);
            if (brightness != null) {
                try {
                    float brightnessValue = Float.parseFloat(brightness);
                } catch (Exception e) {
                }
            }
            String contrast = map.get(CameraConfig.keyContrast);
            if (contrast != null) {
                try {
                    float contrastValue = Float.parseFloat(contrast);
                } catch (Exception e) {
                }
            }
            // Unlike the numeric keys, the session id is assigned with no null check, so a map
            // without this key resets it to null.
            this.sessionId = map.get(CameraConfig.keyToken);
            String orientation = map.get(CameraConfig.keyOrientation);
            if (orientation != null) {
                try {
                    // This works like rotation: a value that can't be parsed leaves the earlier
                    // orientation in place.
                    this.orientation = Integer.parseInt(orientation);
                } catch (Exception e) {
                }
            }
            return this;
        }

        public View getView() {
            return this.view;
        }

        public String getSessionId() {
            return this.sessionId;
        }

        /**
         * Only a strictly positive rotation is returned. A rotation of 0 (the default, or a parsed
         * "0") or a negative parsed value such as -90 gives back defaultRotation.
         */
        public int getRotation(int defaultRotation) {
            if (this.rotation > 0) {
                return this.rotation;
            }

            return defaultRotation;
        }

        /**
         * Returns this so it can be chained with parseConfig and setCamera.
         */
        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setCamera(Camera camera) {
            this.camera = camera;
            return this;
        }

        public Camera getCamera() {
            return this.camera;
        }

        /**
         * Same rule as getRotation: 0 or a negative orientation yields defaultOrientation.
         */
        public int getOrientation(int defaultOrientation) {
            if (this.orientation > 0) {
                return this.orientation;
            }

            return defaultOrientation;
        }
    }
}
