package com.lansadex.lib_base.constants

/**
 * Held in memory only, so it must be set in every process.
 */
object AppConfigInfo {
    /** The store channel the app is built for, e.g. "OPPO". */
    var CHANNEL: String = "official"
}
