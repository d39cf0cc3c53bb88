/*
 * Route path constants for the focus module, each "/focus/route/" followed by the page name.
 */
package com.lansadex.lib_route

object FocusModuleRoute {
    private const val PREFIX = "/focus/route/"
    const val HOME_PAGE = "${PREFIX}HOME_PAGE"
    const val FOCUS_PAGE = "${PREFIX}FOCUS_PAGE"
    const val STUDY_RECORD_PAGE = "${PREFIX}STUDY_RECORD_PAGE"
    const val FOCUS_CONFIG_PAGE = "${PREFIX}FOCUS_CONFIG_PAGE"
}
