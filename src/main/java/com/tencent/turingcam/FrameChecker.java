/*
 * Base for frame checkers: startCheck prepares from the builder and returns a status code, then
 * onFrame is called for each preview frame until it returns true.
 */
package com.tencent.turingcam;

import android.hardware.Camera;

public abstract class FrameChecker {
    public static class FrameData {
        public byte[] data;
        public long timestamp;
    }


    /**
     * Fixed per subclass; PreviewChecker passes its version key here and reuses it as its record
     * label.
     */
    private final String name;

    public FrameChecker(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public abstract long startCheck(CameraConfig.Builder builder);

    public abstract boolean onFrame(FrameData frameData, Camera camera, DataCollector data_collector);

}
