/*
 * Creates a not-yet-started continuation for a suspend lambda with a receiver, and wraps a
 * continuation with its dispatcher. The Suppress annotation lets this code reach the internal
 * stdlib continuation classes it imports. createCoroutineUnintercepted reuses the lambda's own
 * create when it is a compiled BaseContinuationImpl. Otherwise it wraps the block in one of two
 * small state machines, chosen by whether the completion's context is empty. The caller starts the
 * coroutine by resuming the returned continuation with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

object CoroutineIntrinsics {
    fun <R, T> createCoroutineUnintercepted(
        block: suspend R.() -> T,
        receiver: R,
        completion: Continuation<T>
    ): Continuation<Unit> {
        // Debug probes may replace the completion, so the returned continuation is the one used
        // from here on.
        val probeCompletion = probeCoroutineCreated(completion)
        return if (block is BaseContinuationImpl) {
            block.create(receiver, probeCompletion)
        } else {
            val context = probeCompletion.context
            // RestrictedContinuationImpl accepts only an empty context; any other context needs
            // ContinuationImpl, which carries the context and supports intercepted().
            if (context === EmptyCoroutineContext) {
                UninterceptedCoroutine(probeCompletion, block, receiver)
            } else {
                InterceptedCoroutine(probeCompletion, context, block, receiver)
            }
        }
    }

    fun <T> intercepted(continuation: Continuation<T>): Continuation<T> {
        // A continuation that is not a ContinuationImpl is returned unchanged, so no dispatcher is
        // applied to it.
        return (continuation as? ContinuationImpl)?.intercepted() ?: continuation
    }

    @Suppress("UNCHECKED_CAST")
    private class UninterceptedCoroutine<R, T>(
        completion: Continuation<T>,
        private val block: suspend R.() -> T,
        private val receiver: R
    ) : RestrictedContinuationImpl(completion as Continuation<Any?>) {
        // 0: not started yet, 1: block started and now resumed with its result, 2: completed
        private var label = 0

        override fun invokeSuspend(result: Result<Any?>): Any? {
            return when (label) {
                // The first resume starts the block. If that resume carried a failure, getOrThrow
                // throws before the block runs.
                0 -> {
                    label = 1
                    result.getOrThrow()
                    (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this as Continuation<T>)
                }
                // A second resume happens only after the block has suspended; its result is
                // returned as the block's final value.
                1 -> {
                    label = 2
                    result.getOrThrow()
                }
                else -> throw IllegalStateException("This coroutine had already completed")
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private class InterceptedCoroutine<R, T>(
        completion: Continuation<T>,
        context: CoroutineContext,
        private val block: suspend R.() -> T,
        private val receiver: R
    ) : ContinuationImpl(completion as Continuation<Any?>, context) {
        // 0: not started yet, 1: block started and now resumed with its result, 2: completed
        private var label = 0

        override fun invokeSuspend(result: Result<Any?>): Any? {
            return when (label) {
                // Same state machine as UninterceptedCoroutine; this class differs only in
                // carrying a non-empty context.
                0 -> {
                    label = 1
                    result.getOrThrow()
                    (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this as Continuation<T>)
                }
                // Resumed after the block suspended; returning the result passes it on to the
                // completion.
                1 -> {
                    label = 2
                    result.getOrThrow()
                }
                else -> throw IllegalStateException("This coroutine had already completed")
            }
        }
    }
}
