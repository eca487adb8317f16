package com.tencent.jaltalor.component.downloader;

/**
 * A larger value means higher priority; DownloadTask.compareTo puts larger values first.
 */
public class Priority {
    /** Lowest priority level. */
    public static final int LOW = 0x1;

    /** Normal priority level. */
    public static final int NORMAL = 0x2;

    /** High priority level. */
    public static final int HIGH = 0x3;

    /**
     * Highest priority level.
     */
    public static final int IMMEDIATE = 0x4;
}
