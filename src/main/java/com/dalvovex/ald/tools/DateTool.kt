/*
 * Date helpers built on shared SimpleDateFormat pattern fields: callers pick a pattern and pass it
 * to the formatting, parsing and day-counting methods, which keep no other state. Relative labels
 * come from comparing a yyyy-MM-dd string with today and yesterday, and the picker dialog opens on
 * the current date.
 */
package com.dalvovex.ald.tools

import android.app.DatePickerDialog
import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateTool {
    val FORM_SIMPLY = SimpleDateFormat("yyyy-MM-dd")
    val FORM_CN = SimpleDateFormat("yyyy年MM月dd日")
    val FORM_TZ = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    val FORM_CM = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val FORM_CM1 = SimpleDateFormat("yyyy-MM-dd-HH:mm:ss")
    val FORM_SM = SimpleDateFormat("yyyy/MM/dd")
    val FORM_YYYY = SimpleDateFormat("yyyy")
    val FORM_YYYYMM = SimpleDateFormat("yyyy-MM")
    val FORM_CNYM = SimpleDateFormat("yyyy年MM月")
    val FORM_CNY = SimpleDateFormat("yyyy年")
    val FORM_ADV = SimpleDateFormat("yyyyMMdd")
    val FORM_SIMPLY_DATE = SimpleDateFormat("yyyyMMddHHmmss")

    /**
     * Returns "今天" or "昨天" when the input equals today's or yesterday's date in yyyy-MM-dd form,
     * otherwise the input unchanged, so strings in other formats never match.
     */
    fun getTodayOrYesterday(date: String): String {

        val yesterday = android.icu.util.Calendar.getInstance().run {
            add(android.icu.util.Calendar.DATE, -1)
            time
        }
        return when (date) {
            FORM_SIMPLY.format(Date()) -> "今天"
            FORM_SIMPLY.format(yesterday) -> "昨天"
            else -> date
        }
    }

    /**
     * Counts days inclusively: the first and third of a month give 2 whole days plus 1, so 3. The
     * same day gives 1, and date2 one day before date1 gives 0. Empty input or a parse failure
     * yields -1.
     */
    fun getDaysBetweenDates(sp: SimpleDateFormat, date1Str: String?, date2Str: String?): Int {
        try {
            var daysBetween = -1
            if (!date1Str.isNullOrEmpty() && !date2Str.isNullOrEmpty()) {
                val date1: Date? = sp.parse(date1Str)
                val date2: Date? = sp.parse(date2Str)
                // 获取两个日期的Calendar实例
                val calendar1 = Calendar.getInstance()
                // If parse gives null, this calendar keeps the current time.
                date1?.let { calendar1.time = it }

                val calendar2 = Calendar.getInstance()
                date2?.let { calendar2.time = it }

                // 计算晚期减早期日期的天数
                val timeInMillis1 = calendar1.timeInMillis
                val timeInMillis2 = calendar2.timeInMillis
                // Integer division truncates toward zero, so partial days are dropped.
                daysBetween = ((timeInMillis2 - timeInMillis1) / (1000 * 60 * 60 * 24)).toInt()

                // 加上1表示包括起始日期
                daysBetween += 1
            }
            return daysBetween
        } catch (e: Exception) {
            e.printStackTrace()
            return -1
        }
    }

    fun currentTimeFormat(format: SimpleDateFormat): String = format.format(Date())

    fun getTimeFormat(format: SimpleDateFormat, time: Long): String {
        return format.format(time)
    }

    /**
     * Rewrites a yyyy-MM-dd string as yyyyMMdd by parsing and then reformatting it. Input that
     * doesn't parse makes SimpleDateFormat throw.
     */
    fun chengeSIMPLY2ADV(date1Str: String): String {
        val date = FORM_SIMPLY.parse(date1Str)
        return date?.let { FORM_ADV.format(date) } ?: ""
    }

    // 打开日期选择器的方法
    fun showDatePickerDialog(context: Context, onDateSetListener: DatePickerDialog.OnDateSetListener) {
        // 获取当前日期
        val calendar = android.icu.util.Calendar.getInstance()
        val year = calendar.get(android.icu.util.Calendar.YEAR)
        // Calendar months start at 0, the same base that DatePickerDialog expects.
        val month = calendar.get(android.icu.util.Calendar.MONTH)
        val day = calendar.get(android.icu.util.Calendar.DAY_OF_MONTH)

        // 创建日期选择器
        val datePickerDialog = DatePickerDialog(
            context,
            onDateSetListener,
            year,
            month,
            day
        )
        // 设置最大日期为当前日期
        val datePicker = datePickerDialog.datePicker
        // Caps the selection at the present moment, so future dates can't be picked.
        datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.show()
    }
}
