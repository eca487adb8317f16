// Stand-in for the Tencent Cloud UGC SDK's TXUGCPublish: uploads a video to the cloud video service. The service is
// not part of this build, so the video (and its cover, when given) is stored on this machine instead, in the app's
// files folder (ugc_publish/): publishVideo copies it on a worker thread, reporting the bytes copied, and completes
// with retCode 0, an id made from the video's content (the SHA-1 of its bytes) and the stored file's file:// URL. A
// missing video answers ERR_FILE_NOT_FOUND, as the SDK answers a publish that can't start.
package com.tencent.rtmp.ugc;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class TXUGCPublish {
    public static final int ERR_FILE_NOT_FOUND = 1008;
    /** A copy that failed part way (the disk is full, the video can't be read). */
    private static final int ERR_STORE_FAILED = 1015;

    private final File folder;
    private volatile TXUGCPublishTypeDef.ITXVideoPublishListener listener;
    private volatile boolean cancelled;

    public TXUGCPublish(Context context) {
        folder = new File(context.getFilesDir(), "ugc_publish");
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        this.listener = listener;
    }

    /** 0 when the upload started; else the reason it did not. */
    public int publishVideo(TXUGCPublishTypeDef.TXPublishParam param) {
        if (param == null || TextUtils.isEmpty(param.videoPath) || !new File(param.videoPath).isFile()) {
            return ERR_FILE_NOT_FOUND;
        }
        File video = new File(param.videoPath);
        File cover = TextUtils.isEmpty(param.coverPath) ? null : new File(param.coverPath);
        cancelled = false;
        new Thread(() -> store(video, cover != null && cover.isFile() ? cover : null), "ugc-publish").start();
        return 0;
    }

    public void canclePublish() {
        cancelled = true;
        listener = null;
    }

    /** Copies the video, then the cover, into the folder, named by the video's digest; a cancelled copy is dropped. */
    private void store(File video, File cover) {
        TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
        File part = new File(folder, video.getName() + ".part");
        try {
            if (!folder.isDirectory() && !folder.mkdirs()) {
                throw new IOException("can't make " + folder);
            }
            long totalBytes = video.length() + (cover == null ? 0 : cover.length());
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            long copied = copy(video, part, digest, 0, totalBytes);
            if (copied < 0) {
                part.delete();
                return;
            }
            result.videoId = hex(digest.digest());
            File stored = new File(folder, result.videoId + extension(video));
            if (!part.renameTo(stored)) {
                throw new IOException("can't name " + stored);
            }
            result.videoURL = Uri.fromFile(stored).toString();
            if (cover != null) {
                File storedCover = new File(folder, result.videoId + "_cover" + extension(cover));
                if (copy(cover, storedCover, null, copied, totalBytes) < 0) {
                    storedCover.delete();
                    return;
                }
                result.coverURL = Uri.fromFile(storedCover).toString();
            }
            result.retCode = 0;
        } catch (IOException | NoSuchAlgorithmException e) {
            part.delete();
            result.retCode = ERR_STORE_FAILED;
            result.descMsg = e.getMessage();
        }
        TXUGCPublishTypeDef.ITXVideoPublishListener listener = this.listener;
        if (listener != null && !cancelled) {
            listener.onPublishComplete(result);
        }
    }

    /** The bytes copied so far once this file is in, or -1 when the publish was cancelled meanwhile. */
    private long copy(File from, File to, MessageDigest digest, long copied, long totalBytes) throws IOException {
        byte[] buffer = new byte[64 * 1024];
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            for (int read; (read = in.read(buffer)) != -1; ) {
                if (cancelled) {
                    return -1;
                }
                out.write(buffer, 0, read);
                if (digest != null) {
                    digest.update(buffer, 0, read);
                }
                copied += read;
                TXUGCPublishTypeDef.ITXVideoPublishListener listener = this.listener;
                if (listener != null) {
                    listener.onPublishProgress(copied, totalBytes);
                }
            }
        }
        return copied;
    }

    private static String extension(File file) {
        int dot = file.getName().lastIndexOf('.');
        return dot < 0 ? "" : file.getName().substring(dot);
    }

    private static String hex(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }
}
