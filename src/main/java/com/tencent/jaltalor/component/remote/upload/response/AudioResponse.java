/*
 * Holds the outcome of an audio upload: an id, a local path, a URL and a time value, all set
 * through the constructor.
 */
package com.tencent.jaltalor.component.remote.upload.response;

public class AudioResponse extends UploadResponse {
    public String audioId = "";
    public long time = 0;
    public String path = "";
    public String url = "";
    public AudioResponse(String audioId, String path, String url, long time) {
        this.audioId = audioId;
        this.path = path;
        this.url = url;
        this.time = time;
    }
}
