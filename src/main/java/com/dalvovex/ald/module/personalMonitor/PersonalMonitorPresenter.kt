/*
 * Passes the personal page's view to BasePresenter and implements the P contract without adding
 * members.
 */
package com.dalvovex.ald.module.personalMonitor

import com.dalvovex.ald.base.BasePresenter

class PersonalMonitorPresenter(view: PersonalMonitorContract.V) :
    BasePresenter<PersonalMonitorContract.V>(view), PersonalMonitorContract.P
