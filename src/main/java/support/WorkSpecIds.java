/*
 * Inherits the interstitial callbacks unchanged and adds a static binary search over the sorted
 * prefix of an int array.
 */
package support;

import androidx.activity.InterstitialAdListener;

/**
 * The drawing screen's interstitial listener.
 */
public class WorkSpecIds extends InterstitialAdListener {

    /**
     * Returns the index of key among keys[0, size), which are sorted ascending, or the complement
     * of the index at which it would be inserted.
     */
    public static int binarySearch(int size, int key, int[] keys) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            // The unsigned shift halves lo + hi correctly even when the sum overflows int.
            int mid = (lo + hi) >>> 1;
            int midVal = keys[mid];
            if (midVal < key) {
                lo = mid + 1;
            } else if (midVal > key) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        // The result is always negative here. For keys {10, 20, 30}, key 25 ends with lo 2 and
        // returns -3. Key 5, or any key when size is 0, returns -1, so even insert slot 0 reads as
        // absent.
        return ~lo;
    }
}
