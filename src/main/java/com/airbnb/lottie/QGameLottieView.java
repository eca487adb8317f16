package com.airbnb.lottie;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * The app's Lottie view: an animation is named by its json asset and the assets folder of its images; one image of
 * the animation can be replaced by a bitmap made at run time.
 */
public class QGameLottieView extends LottieAnimationView {

    public QGameLottieView(Context context) {
        super(context);
    }

    public QGameLottieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QGameLottieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnimName(String jsonAsset, String imagesFolder) {
        setImageAssetDelegate(null);
        setImageAssetsFolder(imagesFolder);
        setAnimation(jsonAsset);
    }

    /** The image whose id is replaceAssetId shows dynamicBitmap (when not null); the others come from imagesFolder. */
    public void setAnimName(String jsonAsset, final String imagesFolder, final String replaceAssetId, final Bitmap dynamicBitmap) {
        setImageAssetsFolder(imagesFolder);
        setImageAssetDelegate(new ImageAssetDelegate() {
            @Override
            public Bitmap fetchBitmap(LottieImageAsset asset) {
                if (dynamicBitmap != null && TextUtils.equals(asset.getId(), replaceAssetId)) {
                    return dynamicBitmap;
                }
                try (InputStream in = getContext().getAssets().open(imagesFolder + "/" + asset.getFileName())) {
                    return BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    return null;
                }
            }
        });
        setAnimation(jsonAsset);
    }

    /** With true, the loaded composition is not kept in Lottie's shared cache. */
    public void setNeedClearCache(boolean needClearCache) {
        setCacheComposition(!needClearCache);
    }
}
