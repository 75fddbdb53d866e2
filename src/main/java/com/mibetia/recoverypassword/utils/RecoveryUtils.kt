package com.mibetia.recoverypassword.utils

import android.app.DatePickerDialog
import android.content.Context
import android.widget.EditText
import com.mibetia.mobile.android.module.network.api.NetworkError
import com.mibetia.recoverypassword.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The password rules shown as hints on the change and reset password screens, the text the
 * recovery screens show for a failed call, and their birth date field.
 */
object RecoveryUtils {

    fun isAtLeastOneDigit(password: String): Boolean = password.any { it.isDigit() }

    fun isAtLeastOneUpperCase(password: String): Boolean = password.any { it.isUpperCase() }

    /** Only a missing connection gets its own message. */
    fun errorMessage(context: Context, error: NetworkError): String =
        context.getString(
            if (error is NetworkError.NoInternetConnection) R.string.rm_no_connection else R.string.rm_generic_error
        )

    /** The birth date fields show this format; parsing it gives local midnight of that day. */
    fun birthDateFormat() = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

    /** A date picker that opens on today and writes the chosen day into [field]. */
    fun showBirthDatePicker(field: EditText) {
        val calendar = Calendar.getInstance()
        DatePickerDialog(
            field.context,
            { _, year, month, dayOfMonth ->
                calendar.set(year, month, dayOfMonth)
                field.setText(birthDateFormat().format(calendar.time))
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }
}
