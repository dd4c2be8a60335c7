package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/**
 * Holds a dispatcher bound to the main [Looper] through an asynchronous [Handler].
 *
 * [mainHandler] is `null` when the handler or its dispatcher could not be created.
 */
internal object MainThreadHandler {

    @JvmField
    val mainHandler: LooperHandlerDispatcher? = runCatching {
        // runCatching absorbs any exception from createHandler or the LooperHandlerContext
        // constructor, including reflection failures, so callers must handle a null mainHandler
        // instead of object initialization failing.
        LooperHandlerContext(createHandler(Looper.getMainLooper(), async = true))
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Creates a [Handler] for [looper].
     *
     * @param looper The [Looper] to bind this handler to.
     * @param async  When `true`, the handler posts asynchronous messages: through
     *               `Handler.createAsync` on API 28 and above, otherwise through the hidden
     *               `(Looper, Callback, Boolean)` constructor, falling back to a plain
     *               [Handler] when that constructor is missing.
     */
    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        return if (async) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Handler::class.java
                    .getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            } else {
                // Only NoSuchMethodException falls back to a plain Handler; any other reflection
                // failure propagates to the caller.
                try {
                    Handler::class.java
                        .getDeclaredConstructor(
                            Looper::class.java,
                            Handler.Callback::class.java,
                            Boolean::class.javaPrimitiveType
                        )
                        .newInstance(looper, null, true)
                } catch (e: NoSuchMethodException) {
                    // This fallback posts ordinary synchronous messages, so async = true does not
                    // guarantee asynchronous delivery.
                    Handler(looper)
                }
            }
        } else {
            Handler(looper)
        }
    }
}
