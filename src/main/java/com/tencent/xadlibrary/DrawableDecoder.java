/*
 * Turns downloaded image bytes into a Drawable for an HttpTask: parseResponse hands the body to
 * createDrawable, which returns an animated GifDrawable when the bytes decode as GIF and otherwise
 * a BitmapDrawable built with the Context's resources.
 */
package com.tencent.xadlibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

import pl.droidsonroids.gif.GifDrawable;

class DrawableDecoder extends HttpTask<Drawable> {
    private WeakReference<Context> contextRef;

    DrawableDecoder(Context context, String url) {
        super(url);
        this.contextRef = new WeakReference<>(context);
    }

    Drawable createDrawable(byte[] bytes) {
        // The Context is held weakly so a pending download does not keep it alive; once it has
        // been collected, null is returned and nothing is decoded.
        Context context = this.contextRef.get();
        if (context == null) {
            return null;
        }
        try {
            return new GifDrawable(bytes);
        } catch (Exception e) {
            // 非GIF时按普通位图解码
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            Drawable d = new BitmapDrawable(context.getResources(), bitmap);
            return d;
        }
    }

    @Override
    Drawable parseResponse(byte[] bytes) {
        return this.createDrawable(bytes);
    }
}
