/*
 * Status fields every service payload exposes; parseAndLog2 treats code 200 as no error.
 */
package com.lansadex.lib_net.request

interface TianxingResponseData {
    val code: Int
    val msg: String
}
