/*
 * Mutable holder of an exposure start time, an exposure time and two flags.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoAlgorithm

class ExposureData {
    var startExposureTime = 0L
    var exposureTime = 0L
    var isExposured = false
    var isProductExposured = false
}
