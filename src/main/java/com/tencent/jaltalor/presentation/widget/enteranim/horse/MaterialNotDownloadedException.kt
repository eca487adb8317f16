package com.tencent.jaltalor.presentation.widget.enteranim.horse

import com.tencent.jaltalor.data.model.luxgift.LuxGiftItem

/**
 * Description: 入场物料未下载异常
 */
class MaterialNotDownloadedException(material: LuxGiftItem): Exception("material not exists, mp4 url: ${material.luxGiftUrl}, file path: ${material.getLuxGiftFilePath()}") {
}
