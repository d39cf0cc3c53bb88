package com.sc.lib_ad

/**
 *描述： 广告校验时间节点
 */
enum class ADTimeNode {
    //构造view时
    InitView,

    // onResume恢复时
    OnResume
}
