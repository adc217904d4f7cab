/*
 * Presenter with no logic of its own; all behaviour comes from BasePresenter.
 */
package com.dalvovex.ald.module.enterpriseInfo

import com.dalvovex.ald.base.BasePresenter

class EnterpriseInfoPresenter(v : EnterpriseInfoActivity) : BasePresenter<EnterpriseInfoContract.V>(v), EnterpriseInfoContract.P {

}
