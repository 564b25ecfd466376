package app.util2

import java.util.LinkedList

class ConcatenatingIterator<T>(
    iterators: List<Iterator<T>>
) : Iterator<T> {

    private val pendingIterators: LinkedList<Iterator<T>> = LinkedList(iterators)

    override fun hasNext(): Boolean {
        while (pendingIterators.isNotEmpty()) {
            if (pendingIterators.peek()?.hasNext() == true) {
                return true
            }

            pendingIterators.poll()
        }

        return false

    }

    override fun next(): T {
        if (!hasNext()) {
            throw NoSuchElementException()
        }

        return pendingIterators.peek()!!.next()
    }
}
