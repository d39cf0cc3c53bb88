package com.lansadex.lib_base.app

/**
 * Colours ("#rrggbb" or "#aarrggbb") and icon shades of the system bars; screens change it with
 * changeBarState { it.copy(...) }.
 */
data class BarState(
    val statusBarColor: String = "#00000000",
    val isLightStatusBar: Boolean = true,
    val navigationBarColor: String = "#ffffff",
    val isNavigationBarDarkFont: Boolean = true
)
