/*
 * Ad channels, each tied to a fixed integer code.
 */
package com.sc.lib_ad

enum class AdChannel(val channel: Int) {
    CSJ(1), GroMore(2), GDT(3)
}
