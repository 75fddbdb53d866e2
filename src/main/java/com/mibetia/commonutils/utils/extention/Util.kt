/*
 * Stateless helpers used across screens: null-or-empty string checks, formatting an
 * epoch-millisecond string as a date, opening a URL, hiding the soft keyboard, formatting numbers
 * with exactly two decimals and a comma or dot separator, checking whether an intent can be
 * handled, and showing a long toast.
 */
package com.mibetia.commonutils.utils.extention

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.format.DateFormat
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.nexse.nef.number.NumberConverter
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

object Util {

    fun isNotNullAndNotEmpty(s: String?): Boolean {
        return !(s == null || s.isEmpty())
    }

    /**
     * Only null and "" are replaced. A blank string such as "  " is returned as it is. The default
     * may itself be null.
     */
    fun validateString(input: String?, defaultIfNullOrEmpty: String?): String? {
        if (input == null || input.isEmpty()) {
            return defaultIfNullOrEmpty
        }
        return input
    }

    fun convertDate(dateInMilliseconds: String, dateFormat: String?): String {
        // The string must be a plain number of milliseconds. Text such as "12a" makes toLong throw
        // NumberFormatException.
        return DateFormat.format(dateFormat, dateInMilliseconds.toLong())
            .toString()
    }

    fun openBrowser(context: Context, url: String?) {
        // A null URL does nothing. If no activity can handle the intent, startActivity throws
        // ActivityNotFoundException.
        if (url != null) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri
                        .parse(url)
                )
            )
        }
    }

    fun closeKeyboard(v: View, context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }

    fun formatOddsWithComma(oddCents: Long): String {
        return formatLongWithComma(oddCents)
    }

    fun formatLongWithComma(l: Long): String {
        // The Long is converted to a Double by NumberConverter before formatting.
        return formatDoubleWithComma(NumberConverter.getInstance().getAsDecimal(l))
    }

    fun formatDoubleWithComma(d: Double?): String {
        // Only the decimal separator is changed. The other symbols keep the default locale, and
        // grouping is turned off below, so 1234.5 becomes "1234,50".
        val decimalSeparatorSymbol = DecimalFormatSymbols()
        decimalSeparatorSymbol.decimalSeparator = ','
        val decimalFormat = DecimalFormat()
        decimalFormat.decimalFormatSymbols = decimalSeparatorSymbol
        decimalFormat.maximumFractionDigits = 2
        decimalFormat.minimumFractionDigits = 2
        decimalFormat.isGroupingUsed = false
        return decimalFormat.format(d)
    }

    fun formatLognWithDot(l: Long): String {
        return formatDoubleWithDot(NumberConverter.getInstance().getAsDecimal(l))
    }

    fun formatDoubleWithDot(d: Double?): String {
        // This matches formatDoubleWithComma except for the separator. For example, 3.0 becomes
        // "3.00" and 0.456 becomes "0.46".
        val decimalSeparatorSymbol = DecimalFormatSymbols()
        decimalSeparatorSymbol.decimalSeparator = '.'
        val decimalFormat = DecimalFormat()
        decimalFormat.decimalFormatSymbols = decimalSeparatorSymbol
        decimalFormat.maximumFractionDigits = 2
        decimalFormat.minimumFractionDigits = 2
        decimalFormat.isGroupingUsed = false
        return decimalFormat.format(d)
    }

    fun isIntentAvailable(context: Context, action: Intent): Boolean {
        val packageManager = context.packageManager
        // Only activities that match the default category count. The result is true when at least
        // one is found.
        val list = packageManager.queryIntentActivities(
            Intent(action),
            PackageManager.MATCH_DEFAULT_ONLY
        )
        return list.size > 0
    }

    fun showToast(message: String?, context: Context?) {
        if (context != null && message != null) {
            val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
            // The toast is created short, but its duration is replaced here, so it shows as a long
            // toast. A null message or context shows nothing.
            toast.duration = Toast.LENGTH_LONG
            toast.show()
        }
    }
}
