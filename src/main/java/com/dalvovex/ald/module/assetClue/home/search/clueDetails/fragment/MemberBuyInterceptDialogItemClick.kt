/*
 * Passes an intercept dialog button position to fragment.btnHandle, together with the enterprise
 * id as text and the enterprise name, which is empty when null.
 */
package com.dalvovex.ald.module.assetClue.home.search.clueDetails.fragment


internal class MemberBuyInterceptDialogItemClick(
    private val fragment: ClueFragment,
    private val btnStringList: List<String>,
    private val id: Long,
    private val enterpriseName: String?,
    private val enterpriseType: Int
) : Function1<Int, Unit> {

    override fun invoke(position: Int) {
        fragment.btnHandle(position, btnStringList, id.toString(), enterpriseName ?: "", enterpriseType)
    }
}
