package com.tencent.jaltalor.presentation.widget.search.match

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The row of a team in a searched match (built by battleTeamView { }); its children are added by the builder.
 */
class BattleTeamView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
