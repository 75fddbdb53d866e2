/*
 * delayOnLifecycle is a member extension, so it can be called only inside a ViewExt scope, for
 * example with(ViewExt()). It waits the given time in the view's lifecycle scope and then runs the
 * block, on Main by default.
 */
package com.mibetia.commonutils.utils.extention

import android.view.View
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ViewExt {
    fun View.delayOnLifecycle(
        durationInMillis: Long,
        dispatcher: CoroutineDispatcher = Dispatchers.Main,
        block: () -> Unit
    ): Job? {
        // This returns null and never runs the block when the view has no lifecycle owner yet. The
        // delay is cancelled, and the block skipped, if the lifecycle is destroyed first.
        return findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope?.launch(dispatcher) {
            delay(
                durationInMillis
            )
            block()
        }
    }
}
