package com.mibetia.commonutils.utils.extention

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

@Throws(NoSuchAlgorithmException::class)
fun String.sha256() = hashString(this, "SHA-256")


/**
 * Input is encoded as UTF-8, and each digest byte becomes two lowercase hex digits, so SHA-256
 * always yields 64 characters.
 */
@Throws(NoSuchAlgorithmException::class)
private fun hashString(input: String, algorithm: String) =
    MessageDigest
        .getInstance(algorithm)
        .digest(input.toByteArray())
        .fold("", { str, it -> str + "%02x".format(it) })

/**
 * Returns this string followed by [suffix].
 */
fun String.concat(suffix: String): String = this + suffix

/**
 * Returns default if string is null or empty.
 */
fun String?.replaceIfNullOrEmpty(default: String): String {
    return if (this.isNullOrEmpty()) default else this
}
