/*
 * Photo upload command: optional uploadUrl override, cookies for the Cookie header, and the image
 * path and names used to build the body.
 */
package com.tencent.jaltalor.component.remote.upload.command;

/**
 * 上传命令操作类
 *
 */
public class PhotoCommand extends UploadCommand {
    public String uploadUrl = "";
    public String cookies = "";
    public String path = "";
    public String name = "";
    public String fileName = "";

    @Override
    public int getAction() {
        return UploadCommand.ACTION_UPLOAD_PHOTO;
    }
}
