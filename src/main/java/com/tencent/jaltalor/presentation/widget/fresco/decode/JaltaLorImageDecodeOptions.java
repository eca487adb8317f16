/*
 * Extends Fresco's decode options with an enableAnimationOptimize flag. Its setter returns the
 * same object, so it can be chained after the instance is built from an ImageDecodeOptionsBuilder.
 * Equality and hashing are computed from the inherited decode fields.
 */
package com.tencent.jaltalor.presentation.widget.fresco.decode;

import com.facebook.common.internal.Objects;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder;

public class JaltaLorImageDecodeOptions extends ImageDecodeOptions {

  /**
   * Defaults to false, and is public, so it can also be assigned directly without the setter.
   */
  public boolean enableAnimationOptimize = false;

  public JaltaLorImageDecodeOptions(ImageDecodeOptionsBuilder builder) {
    super(builder);
  }

  public JaltaLorImageDecodeOptions setEnableAnimationOptimize(boolean enableAnimationOptimize) {
    this.enableAnimationOptimize = enableAnimationOptimize;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Because getClass() is compared, a plain ImageDecodeOptions never equals an instance of this
    // class, even when every field matches.
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    ImageDecodeOptions options = (ImageDecodeOptions) obj;
    if (minDecodeIntervalMs != options.minDecodeIntervalMs) {
      return false;
    }
    if (decodePreviewFrame != options.decodePreviewFrame) {
      return false;
    }
    if (useLastFrameForPreview != options.useLastFrameForPreview) {
      return false;
    }
    if (decodeAllFrames != options.decodeAllFrames) {
      return false;
    }
    if (forceStaticImage != options.forceStaticImage) {
      return false;
    }
    if (bitmapConfig != options.bitmapConfig) {
      return false;
    }
    if (!Objects.equal(customImageDecoder, options.customImageDecoder)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field with a multiplier of 31: booleans add 1 or 0, the bitmap config adds its
    // enum ordinal, and a null custom decoder adds 0. Objects equal under equals get the same hash
    // because both methods read the same fields.
    int result = minDecodeIntervalMs;
    result = 31 * result + (decodePreviewFrame ? 1 : 0);
    result = 31 * result + (useLastFrameForPreview ? 1 : 0);
    result = 31 * result + (decodeAllFrames ? 1 : 0);
    result = 31 * result + (forceStaticImage ? 1 : 0);
    result = 31 * result + bitmapConfig.ordinal();
    result = 31 * result + (customImageDecoder != null ? customImageDecoder.hashCode() : 0);
    return result;
  }
}
