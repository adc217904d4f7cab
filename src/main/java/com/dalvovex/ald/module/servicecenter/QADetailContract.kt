/*
 * Declares the detail screen's view and presenter roles; neither adds any methods.
 */
package com.dalvovex.ald.module.servicecenter

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface QADetailContract {
    interface V : IView {

    }

    interface P : IPresenter<V>{

    }
}
