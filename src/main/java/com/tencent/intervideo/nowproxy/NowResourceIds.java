/*
 * Gives the room container's animation and style resource ids fixed names by copying entries of
 * the app's R class into nested holder classes.
 */
package com.tencent.intervideo.nowproxy;

import com.tencent.jaltalor.R;

/**
 * The resources the room container and its widgets use, by kind.
 */
public final class NowResourceIds {

    public static final class AnimationResourceIds {
        public static final int activity_stay = R.anim.activity_stay;
        public static final int activity_slide_out = R.anim.activity_slide_out;
    }

    public static final class StyleResourceIds {
        public static final int[] BallLoadingView = R.styleable.BallLoadingView;
        /**
         * The index of the scale attribute inside the BallLoadingView array, for reading a
         * TypedArray obtained with that array.
         */
        public static final int BallLoadingView_scale = R.styleable.BallLoadingView_scale;
    }
}
