package app.collections;

import support.WorkSpecIds;

/**
 * Maps integers to Objects. Keys are kept sorted in an int array next to an
 * array of values, and lookups use a binary search on the keys.
 */
public final class SortedIntMap<E> implements Cloneable {
    // marks a slot whose mapping was removed
    public static final Object DELETED = new Object();

    /**
     * Creates a new map with room for a small number of mappings.
     */
    public SortedIntMap() {
        // Rounds 40 up to the first value of the form 2^i - 12 (52 here), then divides by 4, so a
        // new map holds 13 entries.
        int n = 40;
        for (int i = 4; i < 32; i++) {
            int size = (1 << i) - 12;
            if (40 <= size) {
                n = size;
                break;
            }
        }
        n = n / 4;
        mKeys = new int[n];
        mValues = new Object[n];
    }

    /**
     * Puts a key/value pair into the array, optimizing for the case where
     * the key is greater than all existing keys in the array.
     */
    public final void put(int key, E value) {
        // Keys in mKeys[0, mSize) stay ascending. A key not above the last one needs the sorted
        // insert, which also replaces an equal key.
        int pos = mSize;
        if (pos != 0 && key <= mKeys[pos - 1]) {
            insert(key, value);
            return;
        }

        // Grows by the same rounding as the constructor. At 13 entries, (13 + 1) * 4 = 56 rounds
        // up to 116, giving a capacity of 29.
        if (pos >= mKeys.length) {
            int n = (pos + 1) * 4;
            for (int i = 4; i < 32; i++) {
                int size = (1 << i) - 12;
                if (n <= size) {
                    n = size;
                    break;
                }
            }
            n = n / 4;

            int[] nkeys = new int[n];
            Object[] nvalues = new Object[n];

            System.arraycopy(mKeys, 0, nkeys, 0, mKeys.length);
            System.arraycopy(mValues, 0, nvalues, 0, mValues.length);

            mKeys = nkeys;
            mValues = nvalues;
        }

        mKeys[pos] = key;
        mValues[pos] = value;
        mSize = pos + 1;
    }
    /**
     * {@inheritDoc}
     *
     * <p>This implementation composes a string by iterating over its mappings. If
     * this map contains itself as a value, the string "(this Map)"
     * will appear in its place.
     */
    @Override
    public final String toString() {
        if (mSize <= 0) {
            return "{}";
        }

        // 28 characters per entry is only a starting capacity; the builder grows as needed.
        StringBuilder buffer = new StringBuilder(mSize * 28);
        buffer.append('{');
        for (int i=0; i<mSize; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            int key = mKeys[i];
            buffer.append(key);
            buffer.append('=');
            Object value = mValues[i];
            // Printing this map as its own value would recurse without end.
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
    @Override
    public final SortedIntMap<E> clone()  {
        SortedIntMap<E> clone = null;
        try {
            // Copying the arrays keeps the clone's inserts from touching this map; the values
            // themselves are shared.
            clone = (SortedIntMap<E>) super.clone();
            clone.mKeys = mKeys.clone();
            clone.mValues =  mValues.clone();
        } catch (CloneNotSupportedException cnse) {
            throw new AssertionError(cnse); // assertion failure
        }
        return clone;
    }

    /**
     * Puts a key/value pair at its sorted position, reusing a removed slot
     * for the key when there is one.
     */
    public final void insert(int key, E value) {
        // A negative result is read as the complement of the insertion point.
        int i = WorkSpecIds.binarySearch(mSize, key, mKeys);

        if (i >= 0) {
            mValues[i] = value;
        } else {
            i = ~i;

            // The key fits between its neighbours at the insertion point, so reusing a removed
            // slot there keeps the keys ascending without a shift.
            if (i < mSize && mValues[i] == DELETED) {
                mKeys[i] = key;
                mValues[i] = value;
                return;
            }

            if (mSize >= mKeys.length) {
                int n = (mSize + 1) * 4;
                for (int j = 4; j < 32; j++) {
                    int size = (1 << j) - 12;
                    if (n <= size) {
                        n = size;
                        break;
                    }
                }
                n = n / 4;

                int[] nkeys = new int[n];
                Object[] nvalues = new Object[n];

                System.arraycopy(mKeys, 0, nkeys, 0, mKeys.length);
                System.arraycopy(mValues, 0, nvalues, 0, mValues.length);

                mKeys = nkeys;
                mValues = nvalues;
            }

            // Shifts the tail right by one to open slot i.
            if (mSize - i != 0) {
                System.arraycopy(mKeys, i, mKeys, i + 1, mSize - i);
                System.arraycopy(mValues, i, mValues, i + 1, mSize - i);
            }

            mKeys[i] = key;
            mValues[i] = value;
            mSize++;
        }
    }

    /**
     * Returns the value for the given {@code key}, or {@code valueIfKeyNotFound} if
     * absent or removed.
     */
    public final Object get(int key, Integer valueIfKeyNotFound) {
        int i = WorkSpecIds.binarySearch(mSize, key, mKeys);

        // A removed slot still holds its key, so a match there counts as absent.
        if (i < 0 || mValues[i] == DELETED) {
            return valueIfKeyNotFound;
        } else {
            return mValues[i];
        }
    }
    public int[] mKeys;
    public Object[] mValues;
    public int mSize;
}
