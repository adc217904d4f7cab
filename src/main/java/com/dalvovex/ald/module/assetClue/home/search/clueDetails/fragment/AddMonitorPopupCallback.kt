/*
 * Reacts to the result of the monitor-list popup. Code 200 toasts any message and reloads both the
 * business detail and the top clue info. Other codes only toast, and a null message toasts
 * nothing.
 */
package com.dalvovex.ald.module.assetClue.home.search.clueDetails.fragment


internal class AddMonitorPopupCallback(
    private val fragment: ClueFragment
) : Function3<Int, String?, String?, Unit> {

    override fun invoke(code: Int, data: String?, msg: String?) {
        if (code == 200) {
            msg?.let { fragment.showToast(it) }
            fragment.getBusinessDetail()
            fragment.getTopClueInfo()
        } else {
            msg?.let { fragment.showToast(it) }
        }
    }
}
