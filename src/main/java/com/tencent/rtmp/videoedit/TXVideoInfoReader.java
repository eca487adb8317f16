/*
 * Opens the file with the platform MediaExtractor, walks every track and fills one VideoFileInfo
 * from the first-level video and audio formats. Any exception is logged and ends the scan, yet an
 * info object is still returned, holding whatever fields were set before the failure.
 */
package com.tencent.rtmp.videoedit;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import com.tencent.rtmp.videoedit.composer.TrackInfo;

/** Reads a video file's size, rotation, duration (ms) and audio track format. */
public class TXVideoInfoReader {

    /**
     * Fields stay 0 when the file has no matching track or key. audioInfo starts as an empty
     * TrackInfo, so callers get a non-null value even for a file without audio.
     */
    public static class VideoFileInfo {
        public long duration;
        public int width;
        public int height;
        public int rotation;
        public TrackInfo audioInfo = new TrackInfo("", 0, 0);
    }

    public VideoFileInfo getVideoFileInfoInternal(Context context, String path) {
        VideoFileInfo info = new VideoFileInfo();
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(path);
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime == null) {
                    continue;
                }
                // Each video track overwrites width and height, so with several video tracks the
                // last one read wins.
                if (mime.startsWith("video/")) {
                    info.width = format.getInteger(MediaFormat.KEY_WIDTH);
                    info.height = format.getInteger(MediaFormat.KEY_HEIGHT);
                    // Rotation and duration are optional keys. A format without them leaves the
                    // earlier value, 0 by default.
                    if (format.containsKey(MediaFormat.KEY_ROTATION)) {
                        info.rotation = format.getInteger(MediaFormat.KEY_ROTATION);
                    }
                    if (format.containsKey(MediaFormat.KEY_DURATION)) {
                        // KEY_DURATION is in microseconds; integer division gives milliseconds,
                        // e.g. 12345678 us becomes 12345 ms.
                        info.duration = format.getLong(MediaFormat.KEY_DURATION) / 1000;
                    }
                } else if (mime.startsWith("audio/")) {
                    // getInteger throws when the sample rate or channel count is missing. The
                    // catch below then stops the loop, so tracks after this one are not read.
                    info.audioInfo = new TrackInfo(mime, format.getInteger(MediaFormat.KEY_SAMPLE_RATE),
                            format.getInteger(MediaFormat.KEY_CHANNEL_COUNT));
                }
            }
        } catch (Exception e) {
            com.tencent.rtmp.TXLog.e("TXVideoInfoReader", "read video info failed: " + e);
        } finally {
            // Runs on success and failure alike, freeing the extractor's native resources.
            extractor.release();
        }
        return info;
    }
}
