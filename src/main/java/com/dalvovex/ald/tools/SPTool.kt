/*
 * Persists app settings and cached reference data in three private SharedPreferences files and
 * mirrors most values in in-memory fields. Each getter reads its file only while its cached field
 * is null (or empty, for frontUrl), and each setter writes the file and the field together, so a
 * value written to the same key by other means is not seen once cached. Structured values pass
 * through fastjson2 via getObject and saveObject. The industry, region and opinion data are
 * wrapped in TimelinessData with a seven-day deadline, so stale copies read as null. onAppCreate
 * empties the session file.
 */
package com.dalvovex.ald.tools

import android.content.Context
import android.content.SharedPreferences
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.AppConfig
import com.dalvovex.ald.AppContext
import com.dalvovex.ald.entity.EntityRegions
import com.dalvovex.ald.module.search.entity.EntityIndustry
import com.dalvovex.ald.module.search.opinion.entity.EntityOpinionOption
import com.dalvovex.ald.module.select.entity.EntityCities
import com.dalvovex.ald.module.select.entity.EntityIndustries
import java.lang.reflect.Type

object SPTool {
    private const val KEY_FRONT_URL = "front_url"
    private const val KEY_PDF_FRONT_URL = "pdf_front_url"
    private const val KEY_SKIP_WEB_WARNING = "skip_web_warning"
    private const val KEY_AGREE = "agree"
    private const val KEY_LOGIN_DATA = "login_data"
    private const val KEY_HISTORY = "history"
    private const val DEFAULT_URL = "https://h5.company.example"
    private const val KEY_INDUSTRY_INFO_OLD = "industry_info"
    private const val KEY_INDUSTRY_INFO = "industry_info_new"
    private const val KEY_CITY_INFO = "city_info"
    private const val KEY_REGION_INFO = "region_info"
    private const val KEY_OPINION_OPTIONS = "opinion_options"
    const val KEY_CONFIG = "app_config"

    /**
     * Holds settings, search history and cached reference data; every accessor below except
     * loginData uses this file.
     */
    private val dataSP: SharedPreferences =
        AppContext.get().getSharedPreferences("data", Context.MODE_PRIVATE) // 跨组件跨会话数据
    private val userSP: SharedPreferences =
        AppContext.get().getSharedPreferences("user", Context.MODE_PRIVATE) // 跨组件存储，用户会话期间数据
    private val sessionSP: SharedPreferences =
        AppContext.get().getSharedPreferences("session", Context.MODE_PRIVATE) // 组件内部存储，组件会话期间数据

    /**
     * Clears only the session file; the data and user files survive restarts.
     */
    fun onAppCreate() {
        sessionSP.edit().clear().apply()
    }

    /**
     * Reads the JSON string stored under key and parses it into cls; a string that fails to parse
     * yields null instead of an exception.
     */
    private fun <T> getObject(sp: SharedPreferences, key: String, cls: Class<T>): T? {
        val json = sp.getString(key, null)
        return try {
            JSON.parseObject(json, cls)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A null obj stores a null string, which SharedPreferences treats as removing the key; apply
     * writes asynchronously.
     */
    private fun saveObject(sp: SharedPreferences, key: String, obj: Any?) {
        val json = if (obj != null) JSON.toJSONString(obj) else null
        val editor = sp.edit()
        editor.putString(key, json)
        editor.apply()
    }

    /**
     * 读取key对应的字段值
     */
    fun getString(key: String): String? {
        // A missing key returns an empty string, not null.
        return dataSP.getString(key, "")
    }

    /**
     * 保存strValue至key对应的字段中
     */
    fun saveString(key: String, strValue: String): Boolean {
        val editor = dataSP.edit()
        editor.putString(key, strValue)
        // commit writes synchronously and reports success, unlike the apply calls elsewhere in
        // this object.
        return editor.commit()
    }

    /**
     * Cached in memory after the first non-null read; while nothing is stored, each get goes back
     * to the user file.
     */
    var loginData: String? = null
        get() {
            if (field == null) {
                field = userSP.getString(KEY_LOGIN_DATA, null)
            }
            return field
        }
        set(value) {
            field = value
            userSP.edit().putString(KEY_LOGIN_DATA, value).apply()
        }

    /**
     * Search history for every key, kept as one JSON object under KEY_HISTORY and parsed only
     * while this field is still null.
     */
    private var historyMap: LinkedHashMap<String, ArrayList<String>>? = null

    /**
     * Must run before any historyMap access; with no stored JSON it starts from an empty map.
     */
    private fun checkHistory() {
        if (historyMap == null) {
            val json = dataSP.getString(KEY_HISTORY, null)
            historyMap = if (json == null) LinkedHashMap() else JSON.parseObject<Any>(
                json,
                LinkedHashMap::class.java as Type
            ) as LinkedHashMap<String, ArrayList<String>>
        }
    }

    fun getHistoryDataList(key: String): ArrayList<String> {
        checkHistory()
        // A key with no history yields a fresh empty list that is not put into the map.
        return historyMap!![key] ?: ArrayList()
    }

    /**
     * Moves value to the front of the list for key, dropping earlier copies, then trims the list
     * to maxSize. With [a,b,c,d,e,f] and maxSize 6, saving c gives [c,a,b,d,e,f], and saving g
     * gives [g,a,b,c,d,e] once f is trimmed. Empty values are ignored.
     */
    fun saveHistoryData(key: String, value: String, maxSize: Int = 6) {
        if (value.isEmpty()) return
        checkHistory()
        var list = historyMap!![key]
        if (list == null) {
            list = ArrayList()
            historyMap!![key] = list
        } else {
            val iterator = list!!.iterator()
            while (iterator.hasNext()) {
                val existing = iterator.next()
                if (existing == value) {
                    iterator.remove()
                }
            }
        }
        list!!.add(0, value)
        while (list!!.size > maxSize) {
            list!!.removeLast()
        }
        // The whole map is rewritten on every save, so all keys share one stored string.
        val json = JSON.toJSONString(historyMap)
        dataSP.edit().putString(KEY_HISTORY, json).apply()
    }

    fun cleanHistoryData(key: String) {
        checkHistory()
        // Drops the key's list, then rewrites the whole map like saveHistoryData does.
        historyMap?.remove(key)
        val json = JSON.toJSONString(historyMap)
        dataSP.edit().putString(KEY_HISTORY, json).apply()
    }

    /**
     * An empty field counts as unset, so the getter rereads the file and falls back to
     * DEFAULT_URL; after setting an empty string, later reads return the default.
     */
    var frontUrl: String? = null
        @JvmName("frontUrl") get() {
            if (field.isNullOrEmpty()) {
                // The default argument covers a missing key; the next check covers a stored empty
                // string.
                field = dataSP.getString(KEY_FRONT_URL, DEFAULT_URL)
                if (field.isNullOrEmpty()) {
                    field = DEFAULT_URL
                }
                return field
            }
            return field
        }
        @JvmName("frontUrl") set(value) {
            val editor = dataSP.edit()
            editor.putString(KEY_FRONT_URL, value)
            editor.apply()
            field = value
        }

    fun getFrontUrl(): String? = frontUrl

    fun setFrontUrl(value: String?) {
        frontUrl = value
    }

    /**
     * Same read-once caching as frontUrl but parsed through getObject, with no expiry.
     */
    var cityInfo: EntityCities? = null
        @JvmName("cityInfo") get() {
            if (field == null) {
                field = getObject(dataSP, KEY_CITY_INFO, EntityCities::class.java)
            }
            return field
        }
        @JvmName("cityInfo") set(value) {
            saveObject(dataSP, KEY_CITY_INFO, value)
            field = value
        }

    fun getCityInfo(): EntityCities? = cityInfo

    fun setCityInfo(value: EntityCities?) {
        cityInfo = value
    }

    /**
     * Wraps a JSON string with an absolute expiry time in epoch milliseconds; the no-argument
     * constructor and mutable fields let getObject parse it back from storage.
     */
    class TimelinessData() {
        var data: String? = null
        var deadline: Long = 0

        constructor(data: String?, deadline: Long) : this() {
            this.deadline = deadline
            this.data = data
        }

        /**
         * Returns null once the current time reaches deadline or when data does not parse into
         * cls; the default deadline of 0 is always expired.
         */
        fun <T> getObjectIfLive(cls: Class<T>): T? {
            if (System.currentTimeMillis() < deadline) {
                return try {
                    JSON.parseObject(data, cls)
                } catch (e: Exception) {
                    null
                }
            }
            return null
        }

        fun getDataIfLive(): String? {
            return if (System.currentTimeMillis() < deadline) data else null
        }
    }

    /**
     * An expired or unreadable copy reads as null, and since null is not cached, the file is
     * reread on each get until a new value is set.
     */
    var industryInfoOld: EntityIndustries? = null
        get() {
            if (field == null) {
                field =
                    getObject(dataSP, KEY_INDUSTRY_INFO_OLD, TimelinessData::class.java)?.getObjectIfLive(
                        EntityIndustries::class.java
                    )
            }
            return field
        }
        set(value) {
            try {
                val td =
                    TimelinessData(JSON.toJSONString(value), System.currentTimeMillis() + 7L * 86400000)
                saveObject(dataSP, KEY_INDUSTRY_INFO_OLD, td)
            } catch (e: Exception) {

            }
            // Runs even when serializing failed, so memory can hold a value the file lacks.
            field = value
        }

    /**
     * Unlike industryInfoOld, the list is stored as a JSON array string and parsed with parseArray
     * only after the expiry check passes.
     */
    private var industryInfo: List<EntityIndustry>? = null
    fun getIndustryInfo(): List<EntityIndustry>? {
        if (industryInfo == null) {
            industryInfo =
                getObject(dataSP, KEY_INDUSTRY_INFO, TimelinessData::class.java)?.getDataIfLive()
                    ?.run {
                        JSON.parseArray(this, EntityIndustry::class.java)
                    }
        }
        return industryInfo
    }

    fun setIndustryInfo(value: List<EntityIndustry>?) {
        val td =
            TimelinessData(JSON.toJSONString(value), System.currentTimeMillis() + 7L * 86400000)
        saveObject(dataSP, KEY_INDUSTRY_INFO, td)
        industryInfo = value
    }

    /**
     * Same expiring storage and null rereading as industryInfoOld, under KEY_REGION_INFO.
     */
    var regionInfo: EntityRegions? = null
        get() {
            if (field == null) {
                field = getObject(dataSP, KEY_REGION_INFO, TimelinessData::class.java)
                    ?.getObjectIfLive(EntityRegions::class.java)
            }
            return field
        }
        set(value) {
            try {
                val td =
                    TimelinessData(JSON.toJSONString(value), System.currentTimeMillis() + 7L * 86400000)
                saveObject(dataSP, KEY_REGION_INFO, td)
            } catch (e: Exception) {

            }
            field = value
        }

    /**
     * Same expiring storage as regionInfo, under KEY_OPINION_OPTIONS.
     */
    var opinionOptions: EntityOpinionOption? = null
        get() {
            if (field == null) {
                field = getObject(dataSP, KEY_OPINION_OPTIONS, TimelinessData::class.java)
                    ?.getObjectIfLive(EntityOpinionOption::class.java)
            }
            return field
        }
        set(value) {
            try {
                val td =
                    TimelinessData(JSON.toJSONString(value), System.currentTimeMillis() + 7L * 86400000)
                saveObject(dataSP, KEY_OPINION_OPTIONS, td)
            } catch (e: Exception) {

            }
            field = value
        }

    /**
     * Nullable so that null means not yet read; the stored flag defaults to false.
     */
    private var isSkipWebWarning: Boolean? = null
    fun isSkipWebWarning(): Boolean? {
        if (isSkipWebWarning == null) {
            isSkipWebWarning = dataSP.getBoolean(KEY_SKIP_WEB_WARNING, false)
        }
        return isSkipWebWarning
    }

    fun setSkipWebWarning(value: Boolean?) {
        // A null value is stored as false but cached as null, so the next read loads false from
        // the file.
        dataSP.edit().putBoolean(KEY_SKIP_WEB_WARNING, value == true).apply()
        isSkipWebWarning = value
    }

    /**
     * Parsed from KEY_CONFIG on first get and replaced by setAppConfig; no expiry applies.
     */
    private var appConfig: AppConfig.Config? = null
    fun getAppConfig(): AppConfig.Config? {
        if (appConfig == null) {
            appConfig = getObject(dataSP, KEY_CONFIG, AppConfig.Config::class.java)
        }
        return appConfig
    }

    fun setAppConfig(value: AppConfig.Config?) {
        saveObject(dataSP, KEY_CONFIG, value)
        appConfig = value
    }

    /**
     * Reads false until set; storing null writes false, as setSkipWebWarning does.
     */
    var isAgree: Boolean? = null
        get() {
            if (field == null) {
                field = dataSP.getBoolean(KEY_AGREE, false)
            }
            return field
        }
        set(value) {
            dataSP.edit().putBoolean(KEY_AGREE, value == true).apply()
            field = value
        }
}
