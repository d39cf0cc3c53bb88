/*
 * Gives empty bodies to all three tab callbacks, so implementers override only the ones they need.
 */
package com.lansadex.lib_base.listener

import com.google.android.material.tabs.TabLayout

/**
 * 描述:TabLayout选中监听
 */
interface BaseOnTabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {}
    override fun onTabUnselected(tab: TabLayout.Tab) {}
    override fun onTabReselected(tab: TabLayout.Tab) {}
}
