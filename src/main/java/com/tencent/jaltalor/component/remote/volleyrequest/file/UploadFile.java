/*
 * Holds the multipart boundary string, the same one the upload body builders pass as a literal.
 */
package com.tencent.jaltalor.component.remote.volleyrequest.file;

public abstract class UploadFile {

    public static final String BOUNDARY = "--------------520-13-14";

}
