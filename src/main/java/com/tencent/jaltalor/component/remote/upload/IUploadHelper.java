package com.tencent.jaltalor.component.remote.upload;

import com.tencent.jaltalor.component.remote.upload.command.UploadCommand;

/**
 * Uploads what a command names (log, photo, local files) and reports through the command's
 * callback.
 */
public interface IUploadHelper {
    void doUpload(UploadCommand command);
}
