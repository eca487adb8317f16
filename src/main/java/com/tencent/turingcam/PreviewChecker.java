/*
 * Checks camera preview frames for a session marker. startCheck reads a message type from the
 * camera by reflection and stores the session id. The first onFrame call writes that id over the
 * start of a frame copy and passes it back to the camera through a reflective method call. Later
 * frames that arrive after the send have their leading bytes added to the collector, one
 * DataRecord each, until the configured count is passed. Both reflective steps go through
 * ReflectUtil with member names held in decoded constants.
 */
package com.tencent.turingcam;

import android.hardware.Camera;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.Arrays;

public class PreviewChecker extends FrameChecker {

    private static final String msgTypeFieldName = TextUtil.decode("");

    private static final String sendMethodName = TextUtil.decode("");

    /**
     * -1 means the marker has not been sent yet; after a successful send it counts recorded frames
     * from 0.
     */
    private int index = -1;
    private String expectedData;
    private int msgType;
    private int frameCount;

    private long lastSendTime = 0;

    public PreviewChecker() {
        super("4");
    }

    @Override
    public long startCheck(CameraConfig.Builder builder) {
        index = -1;
        expectedData = builder.getSessionId();
        // The frame limit is read as builder.getOrientation(5).
        frameCount = builder.getOrientation(5);
        Camera camera = builder.getCamera();
        final ReflectUtil.FieldHolder holder = new ReflectUtil.FieldHolder();
        // A null camera also ends up here, since getField fails on it and returns false before the
        // later null check.
        if(!ReflectUtil.getField(camera, msgTypeFieldName, holder)) {
            FeatureReporter.getInstance().appendRecord("checker_start_codes", getName(), String.valueOf(-1001));
            return -1001;
        }
        // The field must hold an Integer, or this cast throws.
        msgType = (Integer) holder.get();
        String msgTypeLog = "msgType=" + msgType;
        if(camera == null || TextUtils.isEmpty(expectedData)) {
            FeatureReporter.getInstance().appendRecord("checker_start_codes", getName(), String.valueOf(-1001));
            return -1001;
        }

        FeatureReporter.getInstance().appendRecord("checker_start_codes", getName(), String.valueOf(0));
        return 0;
    }

    @Override
    public boolean onFrame(FrameData frameData, Camera camera, DataCollector data_collector) {
        if(index < 0) {
            // 首帧：用期望数据覆盖帧头，再通过反射回送给相机
            byte[] src = frameData.data;
            byte[] sid = expectedData.getBytes();
            byte[] newData = new byte[src.length];
            System.arraycopy(src, 0, newData, 0, src.length);
            // Only the first sid.length bytes are replaced; the rest of the copy keeps the
            // original frame bytes.
            System.arraycopy(sid, 0, newData, 0, sid.length);
            final WeakReference<Camera> ref = new WeakReference<>(camera);
            String sendLog = "send data:" + expectedData;
            boolean send = ReflectUtil.callMethod(
                    camera,
                    sendMethodName,
                    new Class[] { Object.class, int.class, int.class, int.class, Object.class },
                    new Object[] {ref, msgType, 0, 0, newData});
            if(send) {
                lastSendTime = System.currentTimeMillis();
                index++;
            } else {
                // If the reflective send fails, returning true ends the check at once with no
                // records.
                return true;
            }
            return false;
        }
        try {
            // 忽略发送之前的帧
            if(lastSendTime > frameData.timestamp) {
                return false;
            }
            {
                byte[] arrive = expectedData.getBytes();
                byte[] newData = new byte[arrive.length];
                // Copies as many leading bytes as the session id has; a shorter frame throws here
                // and is ignored by the catch, adding no record.
                System.arraycopy(frameData.data, 0, newData, 0, arrive.length);
                {
                    DataRecord dataRecord = new DataRecord();
                    dataRecord.label = getName();
                    dataRecord.count = index;
                    dataRecord.data = newData;
                    data_collector.records.add(dataRecord);
                    String frameLog = "f" + index + ":" + ((Arrays.equals(newData, expectedData.getBytes())) ? 1 : 0);
                }
                index++;
            }
            // With frameCount 5, records get counts 0 to 5, and the sixth recorded frame raises
            // index to 6 and returns true.
            return index > frameCount;
        } catch (Throwable t) {
            return false;
        }
    }

}
