/*
 * On status 200, shows the message, clears the monitor flag of the row at index and redraws that
 * row. Any other status only shows the message.
 */
package com.dalvovex.ald.module.assetClue.home

/**
 * 企业监控删除结果回调类
 */
internal class MonitorDeleteResultCallback(
    private val fragment: ClueHomeFragment,
    private val entAdapter: ClueHomeFragment.EntAdapter
) : Function3<Int, String, Int, Unit> {
    override fun invoke(status: Int, message: String, index: Int) {
        if (status == 200) {
            fragment.showToast(message)
            // index must be a valid position in entAdapter.data.
            entAdapter.data[index].apply {
                monitor = false
                entAdapter.notifyItemChanged(index)
            }
        } else {
            fragment.showToast(message)
        }
    }
}
