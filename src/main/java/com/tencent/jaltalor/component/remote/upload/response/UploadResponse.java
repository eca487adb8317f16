package com.tencent.jaltalor.component.remote.upload.response;

/**
 * The answer to an upload that succeeded; subclasses carry what the server gave back.
 */
public class UploadResponse {
}
