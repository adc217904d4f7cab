/*
 * Fixed filter choices for document downloads, one list for document type and one for time range;
 * each Pair holds a display label first and the value it selects second.
 */
package com.dalvovex.ald.module.document.entity

class DownloadOption {

    val typeOption: List<Pair<String, String>> = listOf(
        Pair<String, String>("全部", ""),
        Pair<String, String>("报告", "1"),
        Pair<String, String>("数据", "3"),
        Pair<String, String>("其他", "4")
    )

    val timeOption: List<Pair<String, String>> = listOf(
        Pair<String, String>("全部", ""),
        Pair<String, String>("今天", "today"),
        Pair<String, String>("近一周", "week"),
        Pair<String, String>("近一月", "month"),
        Pair<String, String>("近一年", "year"),
        Pair<String, String>("自定义时间", "self-time")
    )

}
