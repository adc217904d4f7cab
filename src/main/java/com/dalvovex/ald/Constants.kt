/*
 * Holds compile-time constants in nested objects, one per purpose: HTTP result codes, request
 * codes, a QR command value and trace codes.
 */
package com.dalvovex.ald

object Constants {

    object Http {
        /**
         * Besides standard HTTP statuses such as 200, 204, 400, 401, 403 and 500, this object
         * defines app-specific codes outside that set: 666, 888, 999, 602 and 701 to 703.
         */
        const val RESULT_SUCCESS = 200
        const val RESULT_SUCCESS_NO_DATA = 204
        const val ERROR_PARAM_INCORRECT = 400
        const val ERROR_ACCESS_DENIED = 403
        const val ERROR_TOKEN_EXPIRE = 401
        const val ERROR_INTERNAL = 500
        const val ERROR_RIGHTS_UNPURCHASED = 666 // 未购买
        const val ERROR_RIGHTS_UNDERCOUNT = 888 // 次数不足
        const val ERROR_RIGHTS_OVERDUE = 999 // 到期
        const val ERROR_REQUIRE_AUTHORITY = 701 // 这部分信息为贵司保密资料，需提供商业信函方可查询
        const val ERROR_MONITOR_DUEDILIGENCE = 702 // 企业贵司已在尽调产生过查询记录，不能监控！
        const val ERROR_MONITOR_EMPTY = 602 // 您尚未在监控企业中添加过模块权益，请成功添加后再查询
        const val ERROR_HOME_VERIFY = 703 // 主页验证

    }

    object RequestCode {
        /**
         * The values run consecutively from 100 to 105, each distinct.
         */
        const val DEFAULT = 100
        /**
         * 登录
         */
        const val LOGIN = 101
        /**
         * 扫描
         */
        const val SCAN_QR = 102
        /**
         * 编辑机构资料
         */
        const val ORG_UPDATE = 103

        const val CITY = 104

        const val INDUSTRY = 105
    }

    object QRCMD {
        // 登录
        const val LOGIN = "1"
    }

    // 查询时会暴露尽调、监控code
    object TRACECODE {
        /**
         * Monitor codes share the 15101 prefix and due-diligence codes the 15201 prefix, each
         * numbered upward from 001.
         */
        const val PROPERTY_UNBUY = 20701001 // 特性未购买
        const val MONITOR_UNBUY = 15101001  // 监控未购买
        const val MONITOR_NO_COUNT = 15101002  // 监控权益已使用完
        const val MONITOR_EXPIRED = 15101003  // 监控权益已过期
        const val MONITOR_DONE = 15101004  // 已提交监控申请
        const val MONITOR_INEXISTENCE = 15101005  // 监控无资金变更时不用监控
        const val MONITOR_FAILED = 15101006  // 资金监控权益已用完
        const val DUEDILIGENCE_UNBUY = 15201001  // 尽调未购买
        const val DUEDILIGENCE_NO_COUNT = 15201002  // 尽调权益已用完
        const val DUEDILIGENCE_EXPIRED = 15201003  // 尽调权益已过期
        const val ATLAS_UNBUY = 20401001  // 星图信息等
    }
}
