/*
 * Gives typed access to the thirteen views of the hero wall layout: an avatar image inside a frame
 * with a circle view, a ViewPager with a HeroWallIndicator, left and right images, two spark
 * images, three background circle images and a description TextView. The inflate overloads create
 * the layout from R.layout.hero_wall_layout through DataBindingUtil, and the bind overloads wrap
 * views already inflated from it. A concrete subclass looks up every view and passes them to the
 * protected constructor, which fixes them in final fields. No layout variables are declared, so
 * the views are driven directly through the fields.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.presentation.widget.hero.HeroWallIndicator;

public abstract class HeroWallLayoutBinding extends ViewDataBinding {

    @NonNull
    public final JaltaLorDraweeView avatar;

    /**
     * Held as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View avatarCircle;

    @NonNull
    public final FrameLayout avatarFrame;

    /**
     * This binding sets no adapter or listener on the pager.
     */
    @NonNull
    public final ViewPager heroViewPager;

    @NonNull
    public final ImageView heroWallBgCircle1;

    @NonNull
    public final ImageView heroWallBgCircle2;

    @NonNull
    public final ImageView heroWallBgCircle3;

    @NonNull
    public final HeroWallIndicator heroWallIndicator;

    @NonNull
    public final ImageView left;

    @NonNull
    public final ImageView right;

    @NonNull
    public final ImageView sparkLeft;

    @NonNull
    public final ImageView sparkRight;

    @NonNull
    public final TextView wallDescTv;

    /**
     * Parameters are sorted by field name, and the subclass must pass its views in the same order.
     * Seven of them are ImageViews, so swapping two would still compile but point the fields at
     * the wrong views.
     */
    protected HeroWallLayoutBinding(DataBindingComponent bindingComponent, View root_,
                                    int localFieldCount
            , JaltaLorDraweeView avatar
            , View avatarCircle
            , FrameLayout avatarFrame
            , ViewPager heroViewPager
            , ImageView heroWallBgCircle1
            , ImageView heroWallBgCircle2
            , ImageView heroWallBgCircle3
            , HeroWallIndicator heroWallIndicator
            , ImageView left
            , ImageView right
            , ImageView sparkLeft
            , ImageView sparkRight
            , TextView wallDescTv
    ) {
        // localFieldCount is the number of observable fields the binding watches. The subclass
        // passes 0.
        super(bindingComponent, root_, localFieldCount);

        this.avatar = avatar;

        this.avatarCircle = avatarCircle;

        this.avatarFrame = avatarFrame;

        this.heroViewPager = heroViewPager;

        this.heroWallBgCircle1 = heroWallBgCircle1;

        this.heroWallBgCircle2 = heroWallBgCircle2;

        this.heroWallBgCircle3 = heroWallBgCircle3;

        this.heroWallIndicator = heroWallIndicator;

        this.left = left;

        this.right = right;

        this.sparkLeft = sparkLeft;

        this.sparkRight = sparkRight;

        this.wallDescTv = wallDescTv;

    }

    @NonNull
    public static HeroWallLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. The four-argument form accepts a
        // caller-supplied one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeroWallLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller must
        // add the result to a parent.
        return DataBindingUtil.<HeroWallLayoutBinding>inflate(inflater, R.layout.hero_wall_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeroWallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeroWallLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach.
        return DataBindingUtil.<HeroWallLayoutBinding>inflate(inflater, R.layout.hero_wall_layout, null, false, bindingComponent);
    }

    public static HeroWallLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HeroWallLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects views inflated from hero_wall_layout. The result is cast to this type.
        return (HeroWallLayoutBinding) bind(bindingComponent, view, R.layout.hero_wall_layout);
    }

}
