package com.mibetia.gameswrapper.data.repo

/**
 * Literal token with its braces; text is matched only if it contains exactly this string.
 */
const val BASE_URL = "{baseUrl}"
