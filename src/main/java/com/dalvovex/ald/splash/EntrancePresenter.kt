/*
 * Binds the entrance view to BasePresenter and adds no behaviour of its own.
 */
package com.dalvovex.ald.splash

import com.dalvovex.ald.base.BasePresenter

class EntrancePresenter(v: EntranceContract.V):
        BasePresenter<EntranceContract.V>(v), EntranceContract.P {
}
