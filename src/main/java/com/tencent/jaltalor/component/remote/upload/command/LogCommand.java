package com.tencent.jaltalor.component.remote.upload.command;

import com.tencent.jaltalor.component.remote.RemoteCommandManager;

/**
 * Uploads the app's log files from startTime up to uploadTime.
 */
public class LogCommand extends UploadCommand {
    public long startTime = 0;

    @Override
    public int getAction() {
        return UploadCommand.ACTION_UPLOAD_LOG;
    }

    /** Hands this command to RemoteCommandManager, which uploads the log files. */
    public void upload() {
        RemoteCommandManager.getInstance().uploadLog(this);
    }

    @Override
    public String toString() {
        return "LogCommand{action=" + getAction() + ", uid=" + uid + ", startTime=" + startTime
                + ", uploadTime=" + uploadTime + ", env=" + env + "}";
    }
}
