// Stand-in for the StyleableToast library, which no registry here serves: it shows a plain
// Toast with the text; the style calls are taken and not drawn.
package io.github.muddz.styleabletoast

import android.content.Context
import android.widget.Toast

class StyleableToast private constructor(private val toast: Toast) {

    fun show() = toast.show()

    companion object {
        @JvmStatic
        fun makeText(context: Context, text: String, length: Int): StyleableToast =
            StyleableToast(Toast.makeText(context, text, length))
    }

    class Builder(private val context: Context) {
        private var text: String = ""

        fun text(text: String) = apply { this.text = text }
        fun solidBackground() = this
        fun font(font: Int) = this
        fun cornerRadius(radius: Int) = this
        fun textColor(color: Int) = this
        fun backgroundColor(color: Int) = this

        fun show() = makeText(context, text, Toast.LENGTH_LONG).show()
    }
}
