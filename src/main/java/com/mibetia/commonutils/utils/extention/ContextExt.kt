/*
 * Context extensions for reading the app version, showing plain or styled toasts, looking up
 * drawables and colors, and showing an alert with a single OK button. Each one works on the
 * receiving Context, so resources and theme colors come from that Context.
 */
package com.mibetia.commonutils.utils.extention

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.mibetia.commonutils.R
import io.github.muddz.styleabletoast.StyleableToast

/**
 * Returns "-" only when the package name cannot be found. The versionName of the installed package
 * is returned otherwise.
 */
fun Context.getAppVersion(): String {
    return try {
        this.packageManager.getPackageInfo(this.packageName, 0).versionName!!
    } catch (e: PackageManager.NameNotFoundException) {
        "-"
    }
}

/**
 * Displays a Toast with the given message.
 *
 * @param message       The message to be shown.
 * @param lengthLong    is true, shows a long toast, else shows a short one.
 */
fun Context.toast(message: CharSequence, lengthLong: Boolean = true) = Toast.makeText(
    this,
    message,
    if (lengthLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
).show()

/**
 * This overload takes a string resource id and shows it with StyleableToast's default style.
 * Because lengthLong has no default here, a call with only an Int must pass it.
 */
fun Context.toast(message: Int, lengthLong: Boolean) = StyleableToast.makeText(
    this,
    getString(message),
    if (lengthLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
).show()

/**
 * Builds a toast with a solid dark green background, white bold Lato text and a corner radius
 * taken from the toast_radius dimension.
 */
fun Context.toastStyled(content: String) {
    StyleableToast.Builder(this).apply {
        text(content)
        solidBackground()
        font(R.font.lato_bold)
        cornerRadius(resources.getDimensionPixelSize(R.dimen.toast_radius))
        textColor(ContextCompat.getColor(this@toastStyled, R.color.white))
        backgroundColor(ContextCompat.getColor(this@toastStyled, R.color.dark_green))
    }.show()
}

/**
 * Returns null when ContextCompat cannot resolve the resource.
 */
fun Context.drawable(@DrawableRes drawableResource: Int): Drawable? =
    ContextCompat.getDrawable(this, drawableResource)

fun Context.color(@ColorRes color: Int) = ContextCompat.getColor(this, color)

fun Context.showAlertDialog(
    @StringRes title: Int,
    content: String,
    cancelable: Boolean = false,
    action: (() -> Unit)? = null
) {
    // The dialog is created first so it can be configured with apply and then shown. The OK
    // handler runs action before cancel, so the callback runs while the dialog is still open.
    AlertDialog.Builder(this).create().apply {
        setCancelable(cancelable)
        setTitle(getString(title))
        setMessage(content)
        setButton(
            DialogInterface.BUTTON_POSITIVE,
            getString(R.string.ok_label),
        ) { _, _ ->
            action?.invoke()
            cancel()
        }
    }.show()
}
