/*
 * Pairs a presenter interface with its view. P's methods take a file, a name or a URL and return
 * Unit, and their results come back only through V's callbacks.
 */
package com.dalvovex.ald.module.verify

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.verify.entity.EntityVerifyInfo
import java.io.File

interface VerifyContract {

    interface P : IPresenter<V> {

        fun uploadLicense(file: File): Unit

        fun uploadLetter(file: File): Unit

        fun doSubmit(name: String): Unit

        fun requestInfo(): Unit

        /**
         * No V callback corresponds to this method.
         */
        fun downloadTemp(fileUrl: String): Unit
    }

    interface V : IView {

        fun onLicenseCallback(url: String): Unit

        fun onLetterCallback(url: String): Unit

        fun onSubmitCallback(success: Boolean): Unit

        fun onInfoCallback(info: EntityVerifyInfo): Unit
    }
}
