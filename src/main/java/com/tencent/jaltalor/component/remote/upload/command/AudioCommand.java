/*
 * Audio upload command: a FeedbackCommand whose action makes UploadDataFactory wrap it in
 * AudioFile, carrying a path plus audioId and url fields; its upload method does nothing.
 */
package com.tencent.jaltalor.component.remote.upload.command;

/**
 * 音频文件命令
 */
public class AudioCommand extends FeedbackCommand {
    private static final String TAG = "AudioCommand";

    public final String AUDIO_PATH = "http://audio-staging.example/cgi-bin/pgg_accompany_upload_fcgi?param={\"method\":\"upload_file\"}";
    public String path = "";
    public String audioId = "";
    public String url = "";

    @Override
    public int getAction() {
        return UploadCommand.ACTION_UPLOAD_LOCAL_AUDIO;
    }

    @Override
    public void upload() {
    }
}
