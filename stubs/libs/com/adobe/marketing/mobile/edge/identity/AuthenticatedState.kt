// Stand-in for the Adobe AEP SDK's Edge Identity (com.adobe.marketing.mobile.edge.identity), which
// no registry here serves: the state of an identity.
package com.adobe.marketing.mobile.edge.identity

enum class AuthenticatedState {
    AMBIGUOUS,
    AUTHENTICATED,
    LOGGED_OUT
}
