/*
 * Copies a collection into a fresh Object array, or into a caller's array, following the usual
 * Java toArray contract. The size is read first, but copying follows the iterator, so a collection
 * that yields more elements than its size grows the array by half, and one that yields fewer trims
 * it. Empty input returns a shared empty array, or null-marks the caller's array.
 */
package collectionutils

/**
 * Shared zero-length array, so every empty result is the same instance and never allocates.
 */
private val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) {
        return EMPTY_ARRAY
    }
    val iterator = collection.iterator()
    if (!iterator.hasNext()) {
        return EMPTY_ARRAY
    }
    var result = arrayOfNulls<Any?>(size)
    var i = 0
    while (true) {
        // Writes one element, then checks whether the array is full or the iterator has ended.
        result[i++] = iterator.next()

        if (i >= result.size) {
            if (!iterator.hasNext()) {
                return result
            }

            // Grow by half; on overflow fall back to the largest allowed size.
            val newSize = (i * 3 + 1).ushr(1)
            // With i = 4 the next size is (4 * 3 + 1) >>> 1 = 6. The capped branch below handles a
            // computed size that is no larger than i.
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                val MAX_ARRAY_SIZE = Int.MAX_VALUE - 2
                result = result.copyOf(MAX_ARRAY_SIZE)
            } else {
                result = result.copyOf(newSize)
            }
        } else if (!iterator.hasNext()) {
            // The iterator ended before the array filled, so a copy of exactly i elements is
            // returned.
            return result.copyOf(i)
        }
    }
}

/**
 * A null array throws through the assertion. The caller's array is filled in place when it is
 * large enough, and otherwise a new array with the same component type is made.
 */
@Suppress("UNCHECKED_CAST")
fun toTypedArray(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    array!!

    val size = collection.size
    if (size == 0) {
        // Putting null at index 0 tells the caller that no elements were written.
        if (array.size > 0) array[0] = null
        return array
    }

    val iterator = collection.iterator()
    if (!iterator.hasNext()) {
        if (array.size > 0) array[0] = null
        return array
    }

    var result: Array<Any?> = if (size <= array.size) {
        array
    } else {
        // Reflection keeps the runtime component type of the caller's array, so, for example, a
        // String array argument yields a String array.
        java.lang.reflect.Array.newInstance(array::class.java.componentType, size) as Array<Any?>
    }

    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) {
                return result
            }

            val newSize = (i * 3 + 1).ushr(1)
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                result = result.copyOf(Int.MAX_VALUE - 2)
            } else {
                result = result.copyOf(newSize)
            }
        } else if (!iterator.hasNext()) {
            // The caller's array is null-terminated; a newly allocated one is trimmed to size.
            if (result === array) {
                array[i] = null
                return array
            }
            return result.copyOf(i)
        }
    }
}
