// Stand-in for com.chad.library.DataBinderMapperImpl (BaseRecyclerViewAdapterHelper's generated data-binding
// mapper): the library has no binding layouts here, so the mapper maps none. An empty MergedDataBinderMapper
// finds no binding for any layout and knows no BR names.
package com.chad.library;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
