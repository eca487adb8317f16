// Replacement of the base adapters library's generated mapper under its older package name: the same mapper as
// androidx.databinding.library.baseAdapters.DataBinderMapperImpl (no layouts; variable 0 is "_all").
package com.android.databinding.library.baseAdapters;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
