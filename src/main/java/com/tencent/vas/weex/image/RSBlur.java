/*
 * Blurs a bitmap with the RenderScript intrinsic Gaussian blur and writes the result back into the
 * same bitmap. It sets up a RenderScript context, input and output allocations and the blur
 * script, runs them in that order, and releases all four in the finally block. Any RenderScript
 * failure propagates to the caller.
 */
package com.tencent.vas.weex.image;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * 使用renderscript实现的模糊处理，在部分华为手机上有问题
 */
public class RSBlur {

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static Bitmap blur(Context context, Bitmap source, int radius) throws RSRuntimeException {
        // The source bitmap is changed in place: the blurred pixels are copied back into it and
        // the same object is returned.
        Bitmap inputBmp = source;
        RenderScript renderScript = null;
        Allocation input = null;
        Allocation output = null;
        ScriptIntrinsicBlur blur = null;
        try {
            renderScript = RenderScript.create(context);
            renderScript.setMessageHandler(new RenderScript.RSMessageHandler());
            input = Allocation.createFromBitmap(
                    renderScript,
                    inputBmp,
                    Allocation.MipmapControl.MIPMAP_NONE,
                    Allocation.USAGE_SCRIPT);
            // The output allocation takes the input's type, so it has the same size and format as
            // the bitmap.
            output = Allocation.createTyped(renderScript, input.getType());

            // U8_4 means four 8-bit channels per pixel, as in an ARGB_8888 bitmap.
            blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));

            blur.setInput(input);
            // The intrinsic accepts radii in (0, 25]; outside that, setRadius throws an
            // RSRuntimeException subclass. With WeexProcessor's radius of min(blurRadius, 100) /
            // 4, blurRadius 3 gives 0 and throws, while 100 gives 25 and is accepted.
            blur.setRadius(radius);
            blur.forEach(output);
            output.copyTo(inputBmp);

        } finally {
            // Runs whether or not the blur succeeded, so native resources are released even when
            // an exception reaches the caller.
            if (renderScript != null) {
                renderScript.destroy();
            }
            if (input != null) {
                input.destroy();
            }
            if (output != null) {
                output.destroy();
            }
            if (blur != null) {
                blur.destroy();
            }
        }

        return inputBmp;
    }
}
