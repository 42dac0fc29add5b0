/*
 * Lazily yields seed() and then repeated nextFunction results until one returns null; every
 * iterator() call starts again from seed.
 */
package generator

class GeneratorSequence<T: Any>(
    private val seed: () -> T?,
    private val nextFunction: (T) -> T?,
) : Sequence<T> {


    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var nextItem: T? = null
        // States: -2 not started, -1 item taken and next not computed, 0 finished, 1 item ready;
        // each item is computed at most once.
        var nextState = -2

        fun computeNext() {
            nextItem = when (nextState) {
                -2 -> seed()
                else -> nextFunction(nextItem!!)
            }
            nextState = if (nextItem == null) 0 else 1
        }

        override fun hasNext(): Boolean {
            if (nextState < 0)
                computeNext()
            return nextState == 1
        }

        override fun next(): T {
            if (nextState < 0)
                computeNext()

            if (nextState == 0)
                throw NoSuchElementException()

            val result = nextItem as T
            nextState = -1
            return result
        }
    }
}
