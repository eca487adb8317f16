package com.tencent.jaltalor.component.utils;

import android.content.Context;
import android.media.ExifInterface;

public class JpegExifReader {
    /** The EXIF orientation of the image file, or ORIENTATION_UNDEFINED when it has none or can't be read. */
    public static int readOrientation(Context context, String path) {
        try {
            return new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
        } catch (Exception e) {
            return ExifInterface.ORIENTATION_UNDEFINED;
        }
    }
}
