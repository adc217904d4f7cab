/*
 * Groups the buyer, tax, bank, delivery and payment fields of one invoice application.
 */
package com.dalvovex.ald.module.invoice.entity

data class EntityInvoiceApply(
        val customernumber: String,
        val invType: String,
        val turnoninvoicetype: String,
        val unitname: String,
        val taxpayernumber: String,
        val registeraddress: String?,
        val registerphone: String?,
        val bankname: String?,
        val bankfullname: String?,
        val invoiceamount: String?,
        val checktakermailbox: String?,
        val checktakerphone: String?,
        val recipients: String?,
        val consigneeaddress: String?,
        val paynumber: String?,
        val ordernumber: String?,
        val dataid: String?
) {
    /**
     * Declared in the class body, so this fixed content is left out of equals, hashCode, toString
     * and copy.
     */
    val invoicecontent = "技术服务费"
}
