package com.tencent.jaltalor.data.sp

/**
 * Gift id and tip text read from the jaltalor_newgift_guide_config gray feature config.
 */
class LiveNewGiftGuideInfo(val giftId: Int, val desc: String?)
