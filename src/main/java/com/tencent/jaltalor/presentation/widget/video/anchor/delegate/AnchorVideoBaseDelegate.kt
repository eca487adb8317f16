/*
 * Base for the delegates that render AnchorWmData lists, giving each delegate the hosting fragment
 * for its views, reporting and navigation.
 */
package com.tencent.jaltalor.presentation.widget.video.anchor.delegate

import com.tencent.jaltalor.data.model.video.anchor.AnchorWmData
import com.tencent.jaltalor.presentation.fragment.anchor.video.AnchorLiveVideoFragment
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate

abstract class AnchorVideoBaseDelegate(protected val anchorFragment: AnchorLiveVideoFragment) : AdapterDelegate<List<AnchorWmData>>()
