/*
 * Maps the nullable account id to "customerID", passed through replaceIfNullOrEmpty with an
 * empty-string fallback.
 */
package com.mibetia.casinonative.data.util

import com.mibetia.commonutils.utils.extention.replaceIfNullOrEmpty

class AdobeTrackLoginActionCustomer(
    accountId: String?
) : HashMap<String, Any>() {
    init {
        put("customerID", accountId.replaceIfNullOrEmpty(""))
    }
}
