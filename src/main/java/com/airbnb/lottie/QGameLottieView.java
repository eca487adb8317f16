package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's Lottie view: plays an animation from the assets by its json name and its images folder.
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

    /**
     * Loads the animation at animName in the assets, with its images read from imagesFolder there.
     */
    public void setAnimName(String animName, String imagesFolder) {
        setImageAssetsFolder(imagesFolder);
        setAnimation(animName);
    }

    /**
     * With true, the loaded composition is not kept in Lottie's shared cache.
     */
    public void setNeedClearCache(boolean needClearCache) {
        setCacheComposition(!needClearCache);
    }
}
