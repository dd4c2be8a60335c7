package app.sparse;

/**
 * Array helpers for IntSparseMap: the shared empty arrays, the grown array size, and the search
 * over the sorted keys.
 */
final class ArrayHelper {
    static final int[] EMPTY_INTS = new int[0];
    static final Object[] EMPTY_OBJECTS = new Object[0];

    private ArrayHelper() {
    }

    /**
     * Rounds an int array length up so that its bytes fill an allocation of 2^k minus a 12-byte
     * header.
     */
    static int idealIntArraySize(int need) {
        int bytes = need * 4;
        for (int i = 4; i < 32; i++) {
            if (bytes <= (1 << i) - 12) {
                bytes = (1 << i) - 12;
                break;
            }
        }
        return bytes / 4;
    }

    /**
     * Searches the first size keys; returns the index of value, or ~insertionPoint when absent.
     */
    static int binarySearch(int[] array, int size, int value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }
}
