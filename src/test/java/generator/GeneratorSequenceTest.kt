package generator

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class GeneratorSequenceTest {

    /** The sequence starts at the seed, goes on through nextFunction and stops at the first null. */
    @Test
    fun stopsAtTheFirstNull() {
        val halves = GeneratorSequence({ 40 }, { if (it % 2 == 0) it / 2 else null })
        assertEquals(listOf(40, 20, 10, 5), halves.toList())
        // each iteration starts again from the seed
        assertEquals(listOf(40, 20, 10, 5), halves.toList())
        assertEquals(emptyList<Int>(), GeneratorSequence<Int>({ null }, { it + 1 }).toList())
    }

    /** Items are made only when asked for, hasNext() does not skip one, and next() past the end throws. */
    @Test
    fun isLazyAndEndsCleanly() {
        var calls = 0
        val items = GeneratorSequence({ 1 }, { calls++; if (it < 2) it + 1 else null }).iterator()
        assertEquals(0, calls)
        assertTrue(items.hasNext() && items.hasNext())
        assertEquals(listOf(1, 0), listOf(items.next(), calls))
        assertTrue(items.hasNext() && items.hasNext())
        assertEquals(listOf(2, 1), listOf(items.next(), calls))
        assertFalse(items.hasNext())
        assertThrows(NoSuchElementException::class.java) { items.next() }
        assertEquals(2, calls)
    }
}
