package com.dalvovex.ald.module.assetClue.home.search.clueDetails.fragment


internal class PersonMonitorInfoCallback(
    private val fragment: ClueFragment
) : Function2<Int, Long, Unit> {

    override fun invoke(code: Int, monitorListId: Long) {
        // Unlike EntMonitorInfoCallback, the id is not cached on the entity; the code is ignored.
        fragment.mPresenter.requestGroup(monitorListId, PersonMonitorListIdCallback(fragment, monitorListId))
    }
}
