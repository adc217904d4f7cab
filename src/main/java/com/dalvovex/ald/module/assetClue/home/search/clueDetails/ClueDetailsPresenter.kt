/*
 * Presenter for the clue detail screen that binds the view through BasePresenter and adds nothing
 * else.
 */
package com.dalvovex.ald.module.assetClue.home.search.clueDetails

import com.dalvovex.ald.base.BasePresenter

class ClueDetailsPresenter(v: ClueDetailsContract.V) : BasePresenter<ClueDetailsContract.V>(v),
    ClueDetailsContract.P {
}
