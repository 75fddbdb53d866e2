// Stand-in for the Adobe AEP SDK's Edge Identity (com.adobe.marketing.mobile.edge.identity), which
// no registry here serves: one identity of a user.
package com.adobe.marketing.mobile.edge.identity

data class IdentityItem(
    val id: String,
    val authenticatedState: AuthenticatedState,
    val isPrimary: Boolean
)
