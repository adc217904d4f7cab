/*
 * Inflates the layout of every generated binding class found among the compiled classes, under the
 * app theme. A layout that fails to inflate fails the test with the binding's name and its cause.
 */
package com.dalvovex.ald.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import com.dalvovex.ald.R
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Ald)

    @Test
    fun everyBindingInflatesItsLayout() {
        val dir = File("target/classes/com/dalvovex/ald/databinding")
        val names = dir.list { _, n -> n.endsWith("Binding.class") }.orEmpty()
        // Guards the loop: with a wrong or empty directory, list gives null, orEmpty makes it
        // empty, and nothing would be checked.
        assertTrue(names.size > 500)
        val inflater = LayoutInflater.from(context)
        for (name in names) {
            val cls = Class.forName("com.dalvovex.ald.databinding." + name.removeSuffix(".class"))
            val inflate = cls.getMethod("inflate", LayoutInflater::class.java,
                android.view.ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            try {
                inflate.invoke(null, inflater, FrameLayout(context), false)
            } catch (e: java.lang.reflect.InvocationTargetException) {
                throw AssertionError("$name: ${e.targetException}", e.targetException)
            }
        }
    }
}
