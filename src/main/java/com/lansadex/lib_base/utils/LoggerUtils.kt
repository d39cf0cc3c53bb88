/*
 * Short wrapper that passes debug messages to Logger's d method.
 */
package com.lansadex.lib_base.utils

import com.orhanobut.logger.Logger

object LoggerUtils {
    fun d(msg: Any?) = Logger.d(msg)
}
