package com.dalvovex.ald.module.front

import android.webkit.ValueCallback
import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface FrontContract {

    interface P : IPresenter<V> {
        /**
         * 界面数据
         */
        fun getInfo(): String?

        /**
         * 设置界面数据
         */
        fun setInfo(info: String?)

        /**
         * 前端回调接口
         *
         * @param method 方法
         * @param arg 参数
         * @return 返回值
         */
        fun callByFront(method: String?, arg: String?): String?
    }

    interface V : IView {
        /**
         * 向webView加载url
         *
         * @param url 地址
         */
        fun loadUrl(url: String)

        /**
         * 向webView执行个js
         *
         * @param js 脚本
         * @param callback 回调接口
         */
        fun runJS(js: String, callback: ValueCallback<String>?)

        /**
         * 关闭当前页
         */
        fun finishByWeb()

        /**
         * 设置标题
         *
         * @param title 标题
         */
        fun setTitle(title: String?)

        /**
         * 启用横屏
         */
        fun enableLandscape()

        /**
         * 禁用横屏
         */
        fun disableLandscape()

        /**
         * 启用全屏
         */
        fun enableFullScreen()

        /**
         * 禁用全屏
         */
        fun disableFullScreen()

        /**
         * 弹出消息
         *
         * @param msg 消息
         */
        fun showAlertFromWeb(msg: String?)

        /**
         * 主线程运行
         *
         * @param action 方法
         */
        fun runOnUiThread(action: Runnable)
    }
}
