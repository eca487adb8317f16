/*
 * Specialises HttpTask so that the downloaded bytes are decoded into a Bitmap by BitmapFactory.
 * The result is null when the bytes are not a decodable image.
 */
package com.tencent.xadlibrary;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

class BitmapDecoder extends HttpTask<Bitmap> {
    BitmapDecoder(String url) {
        super(url);
    }

    Bitmap decodeBitmap(byte[] data) {
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    @Override
    Bitmap parseResponse(byte[] data) {
        return decodeBitmap(data);
    }
}
