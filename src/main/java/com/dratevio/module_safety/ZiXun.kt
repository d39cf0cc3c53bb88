package com.dratevio.module_safety

/**
 * News categories (title, sub-line). ZiXunFragment selects them by these titles, in this order.
 */
val zixunTitle = listOf(
    "全部资讯" to "综合安全知识",
    "热点追踪" to "近期关注",
    "最新资讯" to "新鲜上线"
)

/**
 * Articles (title, url), bundled in assets so they load offline. Each category shows one third,
 * so the count is a multiple of three.
 */
val zixun = listOf(
    "家庭用电安全的十个好习惯" to "file:///android_asset/zixun/home_electric.html",
    "火灾逃生：记住这几步" to "file:///android_asset/zixun/fire_escape.html",
    "闻到燃气味怎么办" to "file:///android_asset/zixun/gas_leak.html",
    "高温天气作业防中暑" to "file:///android_asset/zixun/heat_stroke.html",
    "有限空间作业：先通风、再检测、后作业" to "file:///android_asset/zixun/confined_space.html",
    "电动自行车充电安全提示" to "file:///android_asset/zixun/ebike_charging.html",
    "灭火器的正确使用方法" to "file:///android_asset/zixun/extinguisher.html",
    "化学品储存的基本要求" to "file:///android_asset/zixun/chemical_storage.html",
    "高处作业安全带怎么系" to "file:///android_asset/zixun/safety_belt.html"
)

/** Placeholder images the article rows take in turn. */
val zixunImg = listOf(
    R.drawable.safety_zixun_img1,
    R.drawable.safety_zixun_img2,
    R.drawable.safety_zixun_img3,
    R.drawable.safety_zixun_img4
)
