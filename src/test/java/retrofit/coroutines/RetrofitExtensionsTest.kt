/*
 * Runs a suspend lambda by hand, with no dispatcher, and waits on a latch for its later
 * resumption.
 */
package retrofit.coroutines

import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class RetrofitExtensionsTest {

    /** suspendAndThrow never throws at once: it suspends, and the caller is resumed with the exception later, elsewhere. */
    @Test
    fun suspendsThenResumesWithTheException() {
        val error = IOException("offline")
        val done = CountDownLatch(1)
        var outcome: Result<Unit>? = null
        var resumedOn: Thread? = null
        val call: suspend Exception.() -> Unit = { suspendAndThrow(this) }

        // Runs the body on this thread up to its first suspension point and returns
        // COROUTINE_SUSPENDED if it suspended there.
        val first = call.startCoroutineUninterceptedOrReturn(error, Continuation(EmptyCoroutineContext) {
            outcome = it
            resumedOn = Thread.currentThread()
            done.countDown()
        })

        assertSame(COROUTINE_SUSPENDED, first)
        // Bounded so that a never-resumed continuation fails instead of hanging; await also makes
        // outcome and resumedOn, written on another thread, visible here.
        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertSame(error, outcome!!.exceptionOrNull())
        assertNotSame(Thread.currentThread(), resumedOn)
    }
}
