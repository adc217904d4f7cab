/*
 * Groups the entrance screen's presenter and view interfaces into one contract.
 */
package com.dalvovex.ald.splash

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface EntranceContract {

    interface P: IPresenter<EntranceContract.V>

    interface V: IView

}
