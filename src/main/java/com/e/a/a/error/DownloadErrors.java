/*
 * Negative error codes with their messages, used as pairs, as NetDownloadHandler does with
 * task.onError; -100x codes concern the remote length and slices, -200x codes the local file and
 * directory.
 */
package com.e.a.a.error;

public interface DownloadErrors {
    /**
     * Reported when the remote length is negative and no-limit mode is off.
     */
    public static final int ERROR_LENGTH_UNAVAILABLE=-1001;
    public static final String MSG_LENGTH_UNAVAILABLE="get file length from net was failed.";

    public static final int ERROR_LENGTH_MISMATCH=-1002;
    public static final String MSG_LENGTH_MISMATCH="download len is not match slice len.";

    public static final int ERROR_FILE_INIT=-2001;
    public static final String MSG_FILE_INIT="file init fail";

    public static final int ERROR_FILE_WRITE=-2002;
    public static final String MSG_FILE_WRITE="file wire fail";

    public static final int ERROR_DIR_CREATE=-2003;
    public static final String MSG_DIR_CREATE="file dir create fail or error path";

    public static final int ERROR_FILE_RENAME = -2004;
    public static final String MSG_FILE_RENAME = "file rename fail error";

}
