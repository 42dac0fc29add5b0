package retrofit.coroutines

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

// Suspends, then rethrows the exception on a fresh dispatch so it is delivered asynchronously.
suspend fun suspendAndThrow(exception: Exception): Unit = suspendCoroutineUninterceptedOrReturn {
    // Resuming through the intercepted continuation from a separate dispatch means the caller
    // always observes a real suspension before the exception arrives, never a synchronous throw.
    Dispatchers.Default.dispatch(it.context, Runnable { it.intercepted().resumeWithException(exception) })
    COROUTINE_SUSPENDED
}
