/*
 * Pairs the clue detail screen's view and presenter types, and adds no members of its own.
 */
package com.dalvovex.ald.module.assetClue.home.search.clueDetails

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface ClueDetailsContract {
    interface V : IView {

    }

    interface P : IPresenter<V> {

    }
}
