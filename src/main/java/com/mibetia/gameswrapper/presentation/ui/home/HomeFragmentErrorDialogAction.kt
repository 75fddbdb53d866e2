/*
 * When invoked, opens url in HomeFragment's web view; a null url does nothing, and a non-null url
 * needs a non-null webViewTitle.
 */
package com.mibetia.gameswrapper.presentation.ui.home

internal class HomeFragmentErrorDialogAction(
    private val url: String?,
    private val fragment: HomeFragment,
    private val webViewTitle: String?
) : Function0<Unit> {

    override fun invoke(): Unit {
        openErrorWebView()
    }

    fun openErrorWebView() {
        if (url != null) {
            fragment.openWebView(url, webViewTitle!!, true);
        }
    }


}
