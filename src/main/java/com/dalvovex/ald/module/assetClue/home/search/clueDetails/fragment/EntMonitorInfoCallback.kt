/*
 * Caches the fetched monitor list id on the clue whatever the code, so that TabClickHandler can
 * reuse it. It then requests the group, which EntMonitorListIdCallback posts as MSG_SHOW_GROUP.
 */
package com.dalvovex.ald.module.assetClue.home.search.clueDetails.fragment


internal class EntMonitorInfoCallback(
    private val fragment: ClueFragment
) : Function2<Int, Long, Unit> {

    override fun invoke(code: Int, monitorListId: Long) {
        fragment.entityClueEnt.monitorListId = monitorListId
        fragment.mPresenter.requestGroup(monitorListId, EntMonitorListIdCallback(fragment, monitorListId))
    }
}
