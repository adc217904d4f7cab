package com.dalvovex.ald.module.assetClue.home.search.clueDetails.fragment


internal class MonitorInfoCallbackB(
    private val fragment: ClueFragment
) : Function2<Int, Long, Unit> {

    override fun invoke(code: Int, monitorListId: Long) {
        // Unlike MonitorInfoCallback, the id is not cached on the entity; the code is ignored.
        fragment.mPresenter.requestGroup(monitorListId, MonitorListIdCallbackC(fragment, monitorListId))
    }
}
