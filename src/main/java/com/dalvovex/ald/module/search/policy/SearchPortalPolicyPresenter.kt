/*
 * Adds nothing to BasePresenter; it only ties the portal view to its presenter role.
 */
package com.dalvovex.ald.module.search.policy

import com.dalvovex.ald.base.BasePresenter

class SearchPortalPolicyPresenter(v:SearchPortalPolicyContract.V):BasePresenter<SearchPortalPolicyContract.V>(v),SearchPortalPolicyContract.P {
}
