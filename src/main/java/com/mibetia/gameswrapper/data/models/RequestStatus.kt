/*
 * Request outcome: success always yields code 1 with no description or URL, while error keeps the
 * caller's code, description and optional URL.
 */
package com.mibetia.gameswrapper.data.models

data class RequestStatus(
    val code: Int,
    val description: String? = null,
    val url: String? = null
    ) {
    companion object Builder {
        fun success() =
            RequestStatus(1, null, null)
        fun error(code: Int, description: String?, url: String? = null) =
            RequestStatus(code, description, url)
    }
}
