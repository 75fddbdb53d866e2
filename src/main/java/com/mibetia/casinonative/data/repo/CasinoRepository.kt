package com.mibetia.casinonative.data.repo

/**
 * A brace-wrapped token, not a usable URL on its own.
 */
@Suppress("ConstPropertyName")
const val BASE_URL = "{baseUrl}"
