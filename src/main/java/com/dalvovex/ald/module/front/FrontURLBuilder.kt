/*
 * Appends a query string built from key/value parameters to a base URL. The constructor copies the
 * given parameters into a HashMap of its own, addParam and addArrayParam overwrite any existing
 * key and return the builder for chaining, and build URL-encodes the trimmed keys and values in
 * UTF-8. Because a HashMap is used, the order of parameters in the result is not fixed.
 */
package com.dalvovex.ald.module.front

import java.net.URLEncoder

/**
 * Front URL生成辅助类
 *
 * @param url 前端URL
 * @param params 参数
 */
class FrontURLBuilder(private var url: String, params: Map<String, String>) {
    /**
     * A private copy, so later additions never change the map the caller passed in.
     */
    private val params: HashMap<String, String> = HashMap(params)

    /**
     * With repeated keys, toMap keeps the last pair.
     */
    constructor(url: String, vararg params: Pair<String, String>) : this(url, params.toMap())

    /**
     * 添加参数
     *
     * @param key 参数key
     * @param value 参数值
     */
    fun addParam(key: String, value: String): FrontURLBuilder {
        params[key] = value
        return this
    }

    /**
     * 添加参数
     *
     * @param key 参数key
     * @param array 参数数组（会转逗号分割的字符串）
     */
    fun addArrayParam(key: String, array: Array<String>): FrontURLBuilder {
        // Trims each element and joins them with commas: [" a", "b "] becomes "a,b", and an empty
        // array stores "".
        val splicer = StringBuilder()
        var index = 0
        for (str in array) {
            if (index++ > 0) {
                splicer.append(',')
            }
            splicer.append(str.trim())
        }
        params[key] = splicer.toString()
        return this
    }

    /**
     * 生成URL
     *
     * @return url
     */
    fun build(): String {
        var url = this.url
        // With no parameters the base URL is returned unchanged.
        if (params.isNotEmpty()) {
            // 生成参数字符串
            val paramStr = StringBuilder()
            for ((key, value) in params) {
                if (paramStr.isNotEmpty()) {
                    paramStr.append("&")
                }
                // URLEncoder turns spaces into "+": value " a b " is trimmed and written as "a+b".
                paramStr.append(URLEncoder.encode(key.trim(), "UTF-8"))
                paramStr.append("=")
                paramStr.append(URLEncoder.encode(value.trim(), "UTF-8"))
            }
            // 拼接到url上
            url = if (url.contains("?")) "$url&$paramStr" else "$url?$paramStr"
        }
        return url
    }


}
