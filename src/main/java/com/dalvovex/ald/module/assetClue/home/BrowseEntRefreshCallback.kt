/*
 * Shows the server message for every result; only code 200 also reloads the browse list through
 * getBrowse. The position argument is ignored.
 */
package com.dalvovex.ald.module.assetClue.home

class BrowseEntRefreshCallback(
    private val fragment: ClueHomeFragment
) : (Int, String, Int) -> Unit {
    override fun invoke(code: Int, msg: String, position: Int) {
        if (code == 200) {
            fragment.showToast(msg)
            fragment.getBrowse()
        } else {
            fragment.showToast(msg)
        }
    }
}
