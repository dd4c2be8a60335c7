/*
 * Keys and values sit in two parallel arrays kept sorted ascending over the first size slots, so
 * lookups are a binary search and an insert shifts later entries up by one. Slots holding the
 * TOMBSTONE marker stay counted in size until compact() slides live entries down over them. size,
 * keyAt, valueAt and indexOfValue compact first when needsCompaction is set, so their indices
 * refer to live entries only, while get and put work on the uncompacted arrays and skip or reuse
 * tombstone slots.
 */
package app.sparse;

/**
 * Map from {@code int} keys to values, kept in parallel arrays sorted by key.
 * Removed entries are marked with a tombstone and dropped on compaction.
 *
 * @param <E> Value type
 */
public class IntSparseMap<E> implements Cloneable {
    /**
     * A unique sentinel, compared by identity, so no stored value can be mistaken for it.
     */
    private static final Object TOMBSTONE = new Object();

    /**
     * Checked before index-based access and before growing the arrays; compact() and clear() reset
     * it.
     */
    private boolean needsCompaction = false;
    private int[] keys;
    private Object[] values;
    /**
     * Count of used slots, tombstones included until compaction. Slots from size up to the array
     * length are spare.
     */
    private int size;

    public IntSparseMap() {
        this(10);
    }

    public IntSparseMap(int capacity) {
        // A zero capacity shares the empty ArrayHelper arrays, so the first append or put takes
        // the growth path.
        if (capacity == 0) {
            keys = ArrayHelper.EMPTY_INTS;
            values = ArrayHelper.EMPTY_OBJECTS;
        } else {
            capacity = ArrayHelper.idealIntArraySize(capacity);
            keys = new int[capacity];
            values = new Object[capacity];
        }
    }

    /**
     * Removes all tombstone values in {@link #values}
     */
    private void compact() {
        final int size = this.size;
        final int[] keys = this.keys;
        final Object[] values = this.values;

        // o is the write index, and live entries slide down over removed ones. For example, keys
        // [1,3,7] with the middle value a tombstone end as keys [1,7] with size 2.
        int o = 0;
        for (int i = 0; i < size; i++) {
            Object v = values[i];
            if (v != TOMBSTONE) {
                // Not removed
                if (i != o) {
                    keys[o] = keys[i];
                    values[o] = v;
                    // Clearing the old slot drops the moved reference, so copies past the new size
                    // do not keep objects reachable.
                    values[i] = null;
                }

                o++;
            }
        }

        needsCompaction = false;
        this.size = o;
    }

    public void append(int key, E value) {
        // Fast path for a key larger than every stored key: the entry goes straight to the end
        // with no search or shift. Any other key falls back to put.
        if (size == 0 || key > keys[size - 1]) {
            // Compacting when full can free room and avoid growing the arrays.
            if (needsCompaction && size >= keys.length) {
                compact();
            }

            int pos = size;
            if (pos >= keys.length) {
                int n = ArrayHelper.idealIntArraySize(pos + 1);

                int[] nkeys = new int[n];
                Object[] nvalues = new Object[n];

                // The whole old arrays are copied into arrays whose length
                // ArrayHelper.idealIntArraySize derives from pos + 1.
                System.arraycopy(keys, 0, nkeys, 0, keys.length);
                System.arraycopy(values, 0, nvalues, 0, values.length);

                keys = nkeys;
                values = nvalues;
            }

            keys[pos] = key;
            values[pos] = value;
            size = pos + 1;
        } else {
            put(key, value);
        }
    }

    public void clear() {
        int size = this.size;
        Object[] values = this.values;

        // Only values are nulled, to release references. Stale keys remain, but they lie beyond
        // size, outside the searched range.
        for (int i = 0; i < size; i++) {
            values[i] = null;
        }

        this.size = 0;
        needsCompaction = false;
    }

    @Override
    public IntSparseMap<E> clone() {
        IntSparseMap<E> clone = null;
        try {
            // Both arrays are cloned, so the copy can change without touching this map, though the
            // stored values themselves are shared.
            clone = (IntSparseMap<E>) super.clone();
            clone.keys = keys.clone();
            clone.values = values.clone();
        } catch (CloneNotSupportedException cnse) {
            throw new AssertionError(cnse);
        }
        return clone;
    }

    public E get(int key) {
        // A missing key and a key mapped to null both yield null here.
        return getOrDefault(key, null);
    }

    @SuppressWarnings("unchecked")
    public E getOrDefault(int key, E defaultValue) {
        E value = defaultValue;

        int i = ArrayHelper.binarySearch(keys, size, key);
        // A tombstoned slot counts as absent, but a live slot holding null returns null, not the
        // default.
        if (i >= 0 && values[i] != TOMBSTONE) {
            value = (E) values[i];
        }

        return value;
    }

    /**
     * Compares by identity, not equals. It returns an index valid for keyAt and valueAt, or -1 if
     * there is no match.
     */
    public int indexOfValue(E value) {
        if (needsCompaction) compact();

        for (int i = 0; i < size; i++) {
            if (values[i] == value) {
                return i;
            }
        }

        return -1;
    }

    public int keyAt(int index) {
        if (needsCompaction) compact();

        // The index is meant to lie in 0 to size() - 1, counted after compaction.
        return keys[index];
    }

    public void put(int key, E value) {
        int i = ArrayHelper.binarySearch(keys, size, key);

        if (i >= 0) {
            // Search matches
            values[i] = value;
        } else {
            // A negative search result is the complement of the insertion point, undone here.
            i = ~i;

            // Reuse a tombstone slot at the insertion point
            if (i < size && values[i] == TOMBSTONE) {
                // Reuse keeps the keys sorted: with keys [2,5,9] and 5 tombstoned, put(4) gets
                // insertion point 1 and overwrites that slot, giving [2,4,9] with no shift.
                keys[i] = key;
                values[i] = value;
                return;
            }

            if (needsCompaction && size >= keys.length) {
                compact();

                // Search again because indices may have changed.
                i = ~ArrayHelper.binarySearch(keys, size, key);
            }

            int pos = size;
            if (pos >= keys.length) {
                int n = ArrayHelper.idealIntArraySize(pos + 1);

                int[] nkeys = new int[n];
                Object[] nvalues = new Object[n];

                System.arraycopy(keys, 0, nkeys, 0, keys.length);
                System.arraycopy(values, 0, nvalues, 0, values.length);

                keys = nkeys;
                values = nvalues;
            }

            if (size - i != 0)
            {
                // Shifts the tail up one slot to open position i. For keys [2,5,9], put(7) gives i
                // = 2, moves 9 to index 3 and writes 7 at index 2.
                System.arraycopy(keys, i, keys, i + 1, size - i);
                System.arraycopy(values, i, values, i + 1, size - i);
            }

            keys[i] = key;
            values[i] = value;
            size++;
        }
    }

    public int size() {
        if (needsCompaction)
            compact();

        return size;
    }

    @Override
    public String toString() {
        // Calling size() compacts first, so the loop and the capacity estimate below see only live
        // entries.
        if (size() <= 0)
            return "{}";

        // Reserves 28 characters per entry, so 3 entries reserve 84.
        StringBuilder buffer = new StringBuilder(size * 28);
        buffer.append('{');

        for (int i = 0; i < size; i++) {
            if (i > 0) buffer.append(", ");

            int key = keyAt(i);
            buffer.append(key);
            buffer.append('=');

            Object value = valueAt(i);
            // A map stored inside itself prints as a marker instead of recursing into its own
            // toString.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }

        buffer.append('}');
        return buffer.toString();
    }

    @SuppressWarnings("unchecked")
    public E valueAt(int index) {
        // The same index range applies as for keyAt.
        if (needsCompaction) compact();

        return (E) values[index];
    }

}
