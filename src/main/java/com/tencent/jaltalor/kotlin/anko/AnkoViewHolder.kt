package com.tencent.jaltalor.kotlin.anko

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext

/** A holder whose item view is built by an Anko component, inflated against the parent. */
open class AnkoViewHolder<T : AnkoComponent<ViewGroup>>(val component: T, parent: ViewGroup) :
        RecyclerView.ViewHolder(component.createView(AnkoContext.create(parent.context, parent)))
