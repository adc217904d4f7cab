package com.dalvovex.ald.module.http

/**
 * 下载回调
 */
interface DownloadListener {
    /**
     * 下载开始
     */
    fun onStart()

    /**
     * 下载进度
     * @param progress 当前下载进度
     * @param currentSize 当前下载的字节数
     * @param totalSize 总字节数
     */
    fun progress(progress: Int, currentSize: Float, totalSize: Float)

    /**
     * 成功保存文件后回调
     * @param path 文件保存路径
     */
    fun onFinish(path: String)

    /**
     * 下载失败
     * @param msg 失败消息
     */
    fun onFailure(msg: String)
}
