/*
 * Runs the contact-us screen. initView inflates the layout and wires the back, email, phone and
 * website rows. ContactPresenter, built with this activity as its view, later pushes the server's
 * contact details into refreshContactInfo. The phone number is kept in a field, while the email
 * action reads the support-email view.
 */
package com.dalvovex.ald.module.contact

import com.dalvovex.ald.AppManager
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.LayoutContactUsBinding
import com.dalvovex.ald.module.contact.entity.EntityContactUs

class ContactActivity :
    BaseActivity(),
    ContactContract.V {
    private lateinit var binding: LayoutContactUsBinding
    /**
     * Set in the property initializer, so the presenter holds this view before initView runs.
     */
    override val mPresenter: ContactContract.P = ContactPresenter(this)

    override fun initView() {
        binding = LayoutContactUsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.viewUp.titleTxet.text = "联系我们"
        binding.viewUp.titleGoback.setOnClickListener { finish() }

        binding.clEmail.setOnClickListener { toEmail() }
        binding.clPhone.setOnClickListener { toPhoneCall() }
        binding.clPageAddress.setOnClickListener { toPage() }

        binding.tvAppName.text = "问道云1.0.257"
    }

    private fun toPage() {
        val page = resources.getString(R.string.text_official_website)
        AppManager.toFront(activity, page)
    }

    /**
     * Stays null until refreshContactInfo stores the server row's phone.
     */
    private var servicePhone: String? = null

    private fun toPhoneCall() {
        AppManager.externalDial(servicePhone ?: "")
    }

    private fun toEmail() {
        // Uses whatever the view shows at tap time, which is the server value only after
        // refreshContactInfo.
        val email = binding.tvEmailSupport.text.toString()
        AppManager.externalEmail(email)
    }

    override fun refreshContactInfo(entity: EntityContactUs?) {
        // Only the first row is used. A null entity or null rows returns early, and
        // ContactPresenter calls this only when rows is non-empty.
        val row = entity?.rows?.get(0) ?: return
        binding.tvEmailSupport.text = row.serviceemail
        binding.tvEmailCorp.text = row.businessemail
        binding.tvSite.text = row.website
        binding.tvTime.text = row.servicetime
        servicePhone = row.servicephone
    }
}
