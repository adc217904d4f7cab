/*
 * Opens the contact screen, waits for the contacts to load, and checks that the mail row and the
 * phone row start the matching intents.
 */
package com.dalvovex.ald.module.contact

import android.content.Intent
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.touch
import com.dalvovex.ald.findText
import com.dalvovex.ald.tap
import com.dalvovex.ald.databinding.LayoutContactUsBinding
import org.junit.Assert.assertEquals
import org.junit.Test

class ContactActivityTest : AppTest() {
    @Test
    fun showsTheServiceContactsAndDialsTheServicePhone() {
        val contact = launch(ContactActivity::class.java)
        val page = contact.window.decorView
        waitFor("the contacts") { page.findText("service@example.com") != null }
        // The binding is attached to the content view's first child, the inflated contact layout,
        // so its fields can be reached.
        val binding = LayoutContactUsBinding.bind((page.findViewById<android.view.ViewGroup>(android.R.id.content)!!).getChildAt(0))
        assertEquals("business@example.com", binding.tvEmailCorp.text.toString())
        binding.clEmail.tap("service@example.com")
        assertEquals("mailto:service@example.com", nextStarted()!!.data.toString())
        assertEquals("工作日 9:00-18:00", binding.tvTime.text.toString())
        binding.clPhone.touch()
        val dial = nextStarted()!!
        // ACTION_DIAL only fills in the dialler's number, so no call permission is involved.
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:400-000-0000", dial.data.toString())
    }
}
