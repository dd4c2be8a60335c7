package app.threading

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/**
 * A main-thread coroutine dispatcher backed by a [Handler], as held by [MainThreadHandler.mainHandler].
 */
sealed class LooperHandlerDispatcher : MainCoroutineDispatcher() {
    abstract override val immediate: LooperHandlerDispatcher
}

/**
 * Posts each block to [handler]. Its [immediate] form runs a block at once when the caller is
 * already on the handler's looper.
 */
internal class LooperHandlerContext private constructor(
    private val handler: Handler,
    private val invokeImmediately: Boolean
) : LooperHandlerDispatcher() {

    constructor(handler: Handler) : this(handler, false)

    override val immediate: LooperHandlerContext =
        if (invokeImmediately) this else LooperHandlerContext(handler, true)

    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        !invokeImmediately || Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }
}
