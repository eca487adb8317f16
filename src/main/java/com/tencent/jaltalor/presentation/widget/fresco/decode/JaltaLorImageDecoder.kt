/*
 * Decodes Fresco encoded images for the image pipeline. It picks a bitmap config from the image
 * format, turns away very large GIFs, and may rebuild the decode options before handing off to a
 * shared DefaultImageDecoder. The companion object builds that decoder lazily on first use,
 * together with the GIF and WebP animated decoders, the platform decoder and the AnimatedFactory
 * they depend on. Each of these reads the default pipeline config or the QGameImagePipelineFactory
 * singleton. Any decode failure is logged, the image cache is cleared, and null is returned.
 */
package com.tencent.jaltalor.presentation.widget.fresco.decode

import android.graphics.Bitmap
import com.facebook.imageformat.DefaultImageFormats
import com.facebook.imagepipeline.animated.factory.AnimatedFactory
import com.facebook.imagepipeline.common.ImageDecodeOptions
import com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder
import com.facebook.imagepipeline.decoder.DefaultImageDecoder
import com.facebook.imagepipeline.decoder.ImageDecoder
import com.facebook.imagepipeline.drawable.DrawableFactory
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.image.EncodedImage
import com.facebook.imagepipeline.image.QualityInfo
import com.facebook.imagepipeline.platform.PlatformDecoder
import com.facebook.imagepipeline.platform.PlatformDecoderFactory
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.widget.fresco.JaltaLorAnimatedFactoryProvider
import com.tencent.jaltalor.presentation.widget.fresco.animation.factory.QGameCustomAnimatedDrawableFactory
import com.tencent.jaltalor.presentation.widget.fresco.config.ImagePipelineConfigUtils
import com.tencent.jaltalor.presentation.widget.fresco.imagepipeline.core.QGameImagePipelineFactory
import com.tencent.jaltalor.widget.GlobalContext

/**
 * 自定义解码器
 *
 */
class JaltaLorImageDecoder : ImageDecoder {

    /**
     * 解码
     *
     * @param encodedImage
     * @param length
     * @param qualityInfo
     * @param options
     * @return 解码图片
     */
    override fun decode(encodedImage: EncodedImage, length: Int, qualityInfo: QualityInfo,
                        options: ImageDecodeOptions): CloseableImage? {
        // RGB_565 stays in place for any format other than GIF or PNG. It only takes effect when
        // the options are rebuilt below.
        var bitmapConfig = Bitmap.Config.RGB_565
        // 获取options中依然使用的instance config
        val oldConfig = options.bitmapConfig
        val imageFormat = encodedImage.imageFormat

        if (imageFormat === DefaultImageFormats.GIF) {
            // Width and height are multiplied as a Long so that large dimensions cannot overflow
            // Int. For example, 1200 × 900 gives 1,080,000 pixels, which is over GIF_MAX_SIZE
            // (1,048,576), so that GIF is not decoded.
            bitmapConfig = Bitmap.Config.ARGB_4444
            // 如果尺寸超过1M大图, 不显示
            if (encodedImage.width.toLong() * encodedImage.height > GIF_MAX_SIZE) {
                // Returning null here means the GIF is never passed to the decoder.
                GLog.e(TAG, "${hashCode()}, decode# gif size too large.")
                return null
            }
        }
        if (imageFormat === DefaultImageFormats.PNG) {
            bitmapConfig = Bitmap.Config.ARGB_8888
        }

        // The check below binds as (ARGB_8888 and minDecodeIntervalMs == 100 and JPEG) or PNG,
        // because && is applied before ||. Every PNG therefore gets rebuilt options with
        // ARGB_8888. A JPEG gets RGB_565 only when all three conditions hold. Otherwise the
        // caller's options are passed through unchanged.
        var imageDecodeOptions = options
        // 对特定参数的 JPEG 以及 PNG 使用上面选定的 bitmapConfig 重新构建解码参数
        if (oldConfig == Bitmap.Config.ARGB_8888 && options.minDecodeIntervalMs == 100
                && imageFormat == DefaultImageFormats.JPEG || imageFormat === DefaultImageFormats.PNG) {
            // setFrom copies every field of the incoming options, so only bitmapConfig differs in
            // the rebuilt options.
            val builder = ImageDecodeOptionsBuilder().setFrom(options)
            builder.bitmapConfig = bitmapConfig
            imageDecodeOptions = builder.build()
        }

        // Both the OutOfMemoryError branch and the general Throwable branch clear the global image
        // cache and return null. A failed decode therefore shows up to the caller as no image
        // rather than as a thrown error.
        return try {
            defaultImageDecoder.decode(encodedImage, length, qualityInfo, imageDecodeOptions)
        } catch (oom: OutOfMemoryError) {
            oom.printStackTrace()
            GLog.e(TAG, "decode# decode image error: ${oom.message}")
            GlobalContext.clearImageCache()
            null
        } catch (t: Throwable) {
            GLog.e(TAG, "decode# decode image error: ${t.message}")
            GlobalContext.clearImageCache()
            null
        }
    }

    companion object {

        const val TAG = "JaltaLorImageDecoder"

        /**
         * This is a pixel count (1024 × 1024), compared against width × height, not a byte size.
         */
        const val GIF_MAX_SIZE = 1024 * 1024.toLong()

        /**
         * Animated Drawable Factory
         */
        @JvmStatic
        val animatedDrawableFactory: DrawableFactory
                by lazy {
                    // Built once, from the global context, the first time it is read.
                    QGameCustomAnimatedDrawableFactory(GlobalContext.context)
                }


        /**
         * [AnimatedFactory]
         */
        @JvmStatic
        val animatedFactory
                by lazy {
                    // The platform bitmap factory and the bitmap memory cache both come from the
                    // QGameImagePipelineFactory singleton. The executors come from the default
                    // pipeline config.
                    val jaltaLorImagePipelineFactory = QGameImagePipelineFactory.getInstance()
                    val platformBitmapFactory = jaltaLorImagePipelineFactory.platformBitmapFactory
                    val imagePipelineConfig = ImagePipelineConfigUtils.getDefaultImagePipelineConfig(GlobalContext.context)
                    val executorSupplier = imagePipelineConfig.executorSupplier
                    val jaltaLorImagePipelineFactory1 = QGameImagePipelineFactory.getInstance()
                    JaltaLorAnimatedFactoryProvider.getAnimatedFactory(
                            platformBitmapFactory, executorSupplier, jaltaLorImagePipelineFactory1.bitmapCountingMemoryCache)
                }

        /**
         * animated gif decoder [ImageDecoder]
         */
        @JvmStatic
        val animatedGifDecoder: ImageDecoder?
                by lazy {
                    val animatedFactory = animatedFactory
                    // 考虑也使用全局的 ImagePipelineConfig
                    val imagePipelineConfig = ImagePipelineConfigUtils.getDefaultImagePipelineConfig(GlobalContext.context)
                    // The GIF decoder uses the bitmap config from the default pipeline config, not
                    // the per-call config chosen in decode.
                    animatedFactory.getGifDecoder(imagePipelineConfig.bitmapConfig)
                }

        /**
         * animated web p decoder [ImageDecoder]
         */
        @JvmStatic
        val animatedWebPDecoder: ImageDecoder?
                by lazy {
                    val animatedFactory = animatedFactory
                    val imagePipelineConfig = ImagePipelineConfigUtils.getDefaultImagePipelineConfig(GlobalContext.context)
                    animatedFactory.getWebPDecoder(imagePipelineConfig.bitmapConfig)
                }

        /**
         * default image decoder [DefaultImageDecoder]
         */
        @JvmStatic
        val defaultImageDecoder: DefaultImageDecoder
                by lazy {
                    // Reading these two lazy properties first initializes animatedFactory, and
                    // with it the pipeline singletons, before DefaultImageDecoder is constructed.
                    val animatedGifDecoder = animatedGifDecoder
                    val animatedWebPDecoder = animatedWebPDecoder
                    DefaultImageDecoder(animatedGifDecoder, animatedWebPDecoder, platformDecoder)
                }

        /**
         * platform decoder [PlatformDecoder]
         */
        @JvmStatic
        val platformDecoder
                by lazy {
                    val config = ImagePipelineConfigUtils.getDefaultImagePipelineConfig(GlobalContext.context)
                    val poolFactory = config.poolFactory
                    val experiments = config.experiments

                    // Uses the pool factory and the Gingerbread decoder flag from the same default
                    // pipeline config.
                    PlatformDecoderFactory.buildPlatformDecoder(
                            poolFactory, experiments.isGingerbreadDecoderEnabled)
                }
    }
}
