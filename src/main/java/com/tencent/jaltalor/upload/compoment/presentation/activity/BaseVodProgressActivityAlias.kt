package com.tencent.jaltalor.upload.compoment.presentation.activity

/** The upload progress screen under the name its launchers use. */
typealias BaseVodProgressActivity = UploadVodProgressActivity
