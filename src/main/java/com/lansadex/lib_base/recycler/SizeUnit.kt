package com.lansadex.lib_base.recycler

/**
 * The plain units are powers of 1024, while the DISK_ units are powers of 1000. All factors are
 * Float, so large values lose precision.
 */
enum class SizeUnit(val factor: Float) {
    /** 字节 **/
    B(1f),

    /** KB **/
    KB(1024f),

    /** MB **/
    MB(1024f * 1024f),

    /** GB **/
    GB(1024f * 1024f * 1024f),

    /** TB **/
    TB(1024f * 1024f * 1024f * 1024f),

    /** PB **/
    PB(1024f * 1024f * 1024f * 1024f * 1024f),

    /** EB **/
    EB(1024f * 1024f * 1024f * 1024f * 1024f * 1024f),

    /** 字节 **/
    DISK_B(1f),

    /** KB **/
    DISK_KB(1000f),

    /** MB **/
    DISK_MB(1000f * 1000f),

    /** GB **/
    DISK_GB(1000f * 1000f * 1000f),

    /** TB **/
    DISK_TB(1000f * 1000f * 1000f * 1000f),

    /** PB **/
    DISK_PB(1000f * 1000f * 1000f * 1000f * 1000f),

    /** EB **/
    DISK_EB(1000f * 1000f * 1000f * 1000f * 1000f * 1000f),
}
