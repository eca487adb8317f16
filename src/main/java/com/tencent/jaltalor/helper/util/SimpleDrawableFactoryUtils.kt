/*
 * Builds the drawable factory by pairing SimpleDrawableFactory for static images with
 * QGameAnimatedDrawableFactory for animated ones, both built from the application context.
 */
package com.tencent.jaltalor.helper.util

import com.facebook.imagepipeline.drawable.DrawableFactory
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.presentation.widget.fresco.animation.factory.QGameAnimatedDrawableFactory

/**
 * 创建DrawableFactory，动画图片使用QGameAnimatedDrawableFactory
 */
fun createDrawableFactory(): DrawableFactory {
    val animatedDrawableFactory = QGameAnimatedDrawableFactory(BaseApplication.getApplicationContext())
    // Resources come from the application context rather than an activity.
    return SimpleDrawableFactory(BaseApplication.getApplicationContext().resources, animatedDrawableFactory)
}
