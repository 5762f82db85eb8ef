/*
 * Data-binding adapter that sets a SmartRefreshLayout's refresh and load-more listener from the
 * android:setFresh attribute, passing a null listener through unchanged.
 */
package com.zaldeno.masterwordconversion.utils

import androidx.databinding.BindingAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlin.jvm.JvmStatic

object MyAdapter {
    @JvmStatic
    @BindingAdapter(value = ["android:setFresh"], requireAll = false)
    fun setFresh(freshLayout: SmartRefreshLayout, listener: OnRefreshLoadMoreListener?) {
        freshLayout.setOnRefreshLoadMoreListener(listener)
    }

}
