/*
 * Holds a read-only snapshot of one plain file download. Every field is final and set once by the
 * constructor, so a reader always sees one consistent set of state, sizes and error code.
 */
package com.tencent.qqlive.downloadproxy.tvkhttpproxy.model;

/** The record of a plain file download, copied from the facade's record. */
public class TVKFileDownloadRecord {
    public final String recordId;
    public final String format;
    public final int state;
    public final long fileSize;
    public final int errorCode;
    public final long currentSize;

    public TVKFileDownloadRecord(String recordId, String format, int state, long fileSize, int errorCode, long currentSize) {
        this.recordId = recordId;
        this.format = format;
        this.state = state;
        this.fileSize = fileSize;
        this.errorCode = errorCode;
        this.currentSize = currentSize;
    }
}
