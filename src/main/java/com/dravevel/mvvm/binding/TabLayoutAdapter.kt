/*
 * Binding adapters that fill a TabLayout from a list of titles and attach a tab-selection
 * listener.
 */
package com.dravevel.mvvm.binding

import androidx.databinding.BindingAdapter
import com.google.android.material.tabs.TabLayout

object TabLayoutAdapter {

    /** One tab per title; the tabs are rebuilt whenever the list changes. */
    @JvmStatic
    @BindingAdapter("tabText")
    fun setTabText(tabLayout: TabLayout, titles: List<String>?) {
        // Clearing first means the tabs always match the current list; a null list leaves the
        // layout with no tabs.
        tabLayout.removeAllTabs()
        titles?.forEach { tabLayout.addTab(tabLayout.newTab().setText(it)) }
    }

    @JvmStatic
    @BindingAdapter("tabItemClick")
    fun tabItemClick(tabLayout: TabLayout, listener: TabLayout.BaseOnTabSelectedListener<TabLayout.Tab>?) {
        listener?.let { tabLayout.addOnTabSelectedListener(it) }
    }
}
