package com.tencent.jaltalor.presentation.viewmodels.personal

import com.quavaria.meta.ClassMetaLists

@ClassMetaLists(
        tags = ["upload/feed"],
        requires = ["""{"uid":"long","from":"int","feeds_ext":"string","community_name":"string","community_id":"long","g_uid":"string"}"""],
        provides = ["com.tencent.jaltalor.upload.compoment.presentation.activity.StateEditActivity"],
        main = "动态编辑"
)
/**
 * Holds no code; the annotation declares the feed editor's route, its parameters and target activity.
 */
class StateEditRouter
