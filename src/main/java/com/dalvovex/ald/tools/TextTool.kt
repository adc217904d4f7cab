/*
 * String helpers for display, validation and logging, each independent of the others.
 * StringTreatment swaps a placeholder in for empty text, the validators match strings against
 * fixed regular expressions, getHighlight builds colored HTML, and d splits long debug messages.
 */
package com.dalvovex.ald.tools

import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.util.Log
import java.util.regex.Pattern
import net.sourceforge.pinyin4j.PinyinHelper

object TextTool {
    /**
     * 字串空判段
     */
    fun StringTreatment(str: String?, treatment: String = "--"): String {
        // The literal texts "null" and "Null" count as empty too, so null, "  " and "null" all
        // become "--" by default.
        return if (str.isNullOrBlank() || str == "null" || str == "Null") {
            treatment
        } else {
            str
        }
    }

    /**
     * The extension form, `str.StringTreatment()`.
     */
    @JvmName("stringTreatmentOf")
    fun String?.StringTreatment(treatment: String = "--"): String = StringTreatment(this, treatment)

    /**
     * 获取拼音
     */
    fun getFirstLetter(ch: Char): Char? {
        // pinyin4j gives null for characters without a Chinese reading, so the indexing below
        // throws and the catch returns null; otherwise the result is the first character of the
        // first reading.
        val pinyinStringArray = PinyinHelper.toHanyuPinyinStringArray(ch)
        return try {
            pinyinStringArray[0][0]
        } catch (e: Exception) {
            Log.e("getFirstLetter", "获取拼音出错", e)
            null
        }
    }

    /**
     * 检查输入是否为有效手机号码
     */
    fun checkPhone(str: String): Boolean {
        // Exactly 11 digits starting with 1, for example 13812345678.
        return Pattern.compile("^1[0-9]{10}\$").matcher(str).matches()
    }

    /**
     * 检查输入是否为有效的座机号码
     */
    fun checkTelephone(str: String): Boolean {
        val pattern = Regex("""\b\d{3,4}-\d{7,8}\b""")
        // matches needs the whole string to fit: a 3 to 4 digit area code, a hyphen, then 7 to 8
        // digits, for example 010-12345678.
        return pattern.matches(str)
    }

    /**
     * 检查输入是否为有效数字
     */
    fun isNumber(str: String?): Boolean {
        // isDigitsOnly is true for an empty string, so "" counts as a number here.
        return str != null && TextUtils.isDigitsOnly(str)
    }

    /**
     * 高亮
     */
    fun getHighlight(text: String?, keyword: String?, colorStr: String = "#F55B5B"): Spanned? {
        // Highlights single characters, not the keyword as a substring: every character of text
        // that appears anywhere in keyword, whitespace excepted, is wrapped in a font tag. Text
        // "abcab" with keyword "b a" colors both a and both b.
        var res: String? = text
        val keys = mutableSetOf<Char>()
        keyword?.toList()?.forEach {
            if (it.isWhitespace())
                return@forEach
            keys.add(it)
        }
        res = res?.map { c ->
            if (c in keys) "<font color='$colorStr'>$c</font>" else c.toString()
        }?.joinToString("")
        // A null text gives null.
        return res?.let { Html.fromHtml(it) }
    }

    // 密码：必须包含字母、数字或字符，长度8-20位
    fun validatePassword(password: String): Boolean {
        // Needs at least one ASCII letter plus at least one digit or non-alphanumeric character, 8
        // to 20 characters in all: "abcdefgh" fails, while "abcdefg1" and "abcdefg!" pass.
        val passwordPattern = "^(?=.*[A-Za-z])(?=.*\\d|.*[^A-Za-z0-9]).{8,20}$".toRegex()
        return passwordPattern.matches(password)
    }

    // 银行账号：5-20位数字
    fun validateBankAccount(accountNumber: String): Boolean {
        val accountNumberPattern = "^[0-9]{5,20}\$".toRegex()
        return accountNumberPattern.matches(accountNumber)
    }

    /**
     * 处理 log.d 过长的日志问题
     */
    fun d(tag: String, msg: String) {
        // Splits into 1500-character pieces, each logged as its own entry: a 4000-character
        // message logs as 1500, 1500 and 1000.
        msg.chunked(1500).forEach {
            Log.d(tag, it)
        }
    }

    fun hidePhoneNum(phone: String): String {
        // Masks the middle four digits of each 11-digit run: 13812345678 becomes 138****5678, and
        // text without such a run comes back unchanged.
        val regex = "(\\d{3})\\d{4}(\\d{4})".toRegex()
        val replacement = "$1****$2"
        return phone.replace(regex, replacement)
    }

    // 验证邮箱是否合法
    fun isEmailValid(email: String?): Boolean {
        val pattern = Pattern.compile("[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,6}")
        // matches requires the whole address to fit, ending in 2 to 6 letters after the last dot;
        // null gives false.
        return email?.let { pattern.matcher(it) }?.matches() ?: false
    }

    // 判断是否包含中文或者英文字母
    fun containsChineseOrAlphabet(str: String?): Boolean {
        // find succeeds on the first ideograph in U+4E00 to U+9FA5 or ASCII letter; null is
        // searched as an empty string and gives false.
        val pattern = Pattern.compile("[\u4E00-\u9FA5a-zA-Z]")
        val matcher = pattern.matcher(str ?: "")
        return matcher.find()
    }
}
