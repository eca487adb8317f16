package com.tencent.rtmp.videoedit.composer;

import com.tencent.rtmp.videoedit.TXVideoEditConstants;
import com.tencent.rtmp.videoedit.TXVideoEditer;
import com.tencent.rtmp.videoedit.composer.codec.AudioEncodeConfig;
import com.tencent.rtmp.videoedit.composer.codec.MediaFactory;
import com.tencent.rtmp.videoedit.composer.codec.VideoEncodeConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the LiteAV video editor's transcoder (written here, as it names the app's TXVideoEditer listener): it
 * takes the sources, target file and formats; there is no transcoding engine, so start() ends the generation as
 * failed.
 */
public class MediaComposer {
    private final TXVideoEditer.TXVideoGenerateListener listener;
    private final List<MediaTrack> sourceFiles = new ArrayList<>();
    private String targetFile;
    private AudioEncodeConfig audioFormat;
    private VideoEncodeConfig videoFormat;

    public MediaComposer(MediaFactory factory, TXVideoEditer.TXVideoGenerateListener listener, Object progressListener) {
        this.listener = listener;
    }

    public void addSourceFile(FileSource source) {
        sourceFiles.add(new MediaTrack(source));
    }

    public List<MediaTrack> getSourceFiles() {
        return sourceFiles;
    }

    public void setTargetFile(String path) {
        targetFile = path;
    }

    public void setTargetAudioFormat(AudioEncodeConfig config) {
        audioFormat = config;
    }

    public void setTargetVideoFormat(VideoEncodeConfig config) {
        videoFormat = config;
    }

    public void start() {
        if (listener != null) {
            TXVideoEditConstants.TXGenerateResult result = new TXVideoEditConstants.TXGenerateResult();
            result.retCode = TXVideoEditConstants.GENERATE_RESULT_FAILED;
            result.descMsg = "no transcoding engine";
            listener.onGenerateComplete(result);
        }
    }

    public void stop() {
    }
}
