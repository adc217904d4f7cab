package com.dalvovex.ald.module.http

import android.app.Activity
import android.content.DialogInterface
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.features.FeaturesEntity
import com.dalvovex.ald.module.home.HomeContract
import com.dalvovex.ald.module.home.HomePresenter
import com.dalvovex.ald.module.home.entity.EntityLectureRoom
import com.dalvovex.ald.module.home.entity.EntityNews
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.module.user.User
import java.util.concurrent.atomic.AtomicBoolean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

class HttpApiBackendTest : AppTest() {
    /** The home screen as HomePresenter sees it: keeps the menus it is shown. */
    private class HomeView : HomeContract.V, LifecycleOwner {
        @Volatile var features: List<FeaturesEntity>? = null
        override val lifecycle = LifecycleRegistry.createUnsafe(this)
        override val mPresenter: IPresenter<out IView> get() = error("not used")
        override fun onShowFeatures(info: List<FeaturesEntity>) { features = info }
        override fun onLectureRoom(info: List<EntityLectureRoom>) {}
        override fun onNews(info: List<EntityNews>?) {}
        override fun showToast(msg: String, duration: Int) {}
        override fun showLoading(msg: String, cancelable: Boolean, listener: DialogInterface.OnCancelListener?) {}
        override fun dismissLoading() {}
        override fun getActivity(): Activity? = null
        override fun getViewLifecycleOwner(): LifecycleOwner = this
    }

    @Test
    fun strangerSignInThenWorkbenchCarriesItsToken() {
        val signedIn = AtomicBoolean()
        LoginManager.authByStranger(app) { signedIn.set(true) }
        waitFor("the stranger sign-in") { signedIn.get() }

        val token = User.accessToken
        assertNotNull(token)
        assertEquals(User.customerNumber, server.userOf(token))
        assertEquals("-1", User.data?.userIdentity)

        val view = HomeView()
        HomePresenter(view).requestWorkbench()
        waitFor("the workbench menus") { view.features != null }
        assertEquals(token, server.lastToken("/operation/customermenu/customerMenuTree"))
        val names = view.features!!.flatMap { it.children.orEmpty() }.flatMap { it.children.orEmpty() }.map { it.menuName }
        assertTrue(names.toString(), "查企业" in names)
    }
}
