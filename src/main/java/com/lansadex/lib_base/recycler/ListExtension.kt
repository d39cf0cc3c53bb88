package com.lansadex.lib_base.recycler

// 从数组中取出数据并从源数据中删除
fun <E> MutableCollection<E>.takeAndRemove(n: Int): List<E> {
    val takeList = take(n)

    // Each taken element is removed once, from the front, so equal elements beyond the first n
    // stay.
    takeList.forEach { remove(it) }

    return takeList
}

// 将集合按 count 均分后取第 get 份
fun <E> Collection<E>.split(count: Int, get: Int): List<E> {
    require(count > 0) { "Count 必须大于 0." }

    // This is ceiling division: 10 items with count 3 gives chunks of 4, and there are
    // ceil(size/chunk) chunks.
    val chunkSize = size / count + if (size % count > 0) 1 else 0

    // get must be below the number of chunks: 10 items with count 3 give 3 chunks of 4.
    require(get >= 0 && get < chunked(chunkSize).size) { "索引超出边界." }

    return chunked(chunkSize).get(get)
}
