package com.lansadex.lib_base.utils

import com.sc.lib_ad.AdMMKVUtils

/** lib_base's name for the app's key-value store, which the ad library already keeps as AdMMKVUtils. */
typealias MMKVUtils = AdMMKVUtils
