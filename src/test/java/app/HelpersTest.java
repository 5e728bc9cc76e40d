/*
 * Robolectric tests for the helper classes: text functions, a sorted int map, suppressed
 * exceptions, the service type strategy, notification cancelling and foreground work tracking.
 * Each test builds its own objects, so the tests share no state. Robolectric's Android runtime is
 * needed to create the service and to inspect its notification manager through the shadow.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;

import androidx.work.impl.foreground.SystemForegroundService;
import androidx.work.impl.foreground.SystemForegroundDispatcher;

import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.collections.SortedIntMap;
import app.compat.service.ServiceTypeCompat;
import app.compat.suppress.ThrowableSuppressionCompat;
import app.util.TextUtilsKt;
import app.work.foreground.CancelNotificationRunnable;
import app.work.foreground.NotifyForegroundWorkRunnable;
import model.WorkSpec;
import strategy.ModernServiceTypeStrategy;
import work.WorkManagerImpl;
import work.WorkProcessor;
import work.WorkerWrapper;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void textHelpers() {
        assertEquals("a b", TextUtilsKt.trim("\u00A0 a b\t").toString());
        // An all-blank input trims to the empty string, not null.
        assertEquals("", TextUtilsKt.trim("   ").toString());
        assertTrue(TextUtilsKt.contains("drawing", "raw"));
        // contains is case-sensitive here: "RAW" is not found in "drawing".
        assertFalse(TextUtilsKt.contains("drawing", "RAW"));
        assertTrue(TextUtilsKt.equalsIgnoreCase("Draw", "dRAW"));
        // Two nulls count as equal; a null and a non-null count as unequal.
        assertTrue(TextUtilsKt.equalsIgnoreCase(null, null));
        assertFalse(TextUtilsKt.equalsIgnoreCase(null, "a"));
        assertEquals("c", TextUtilsKt.substringAfterLastDot("a.b.c"));
        // Without a dot, the whole string comes back.
        assertEquals("abc", TextUtilsKt.substringAfterLastDot("abc"));
        // The same search with a last argument of 0 and then 2 expects 3 and 0. The first skips
        // the 'a' at index 0, the second does not.
        assertEquals(3, TextUtilsKt.indexOfChar("abcabc", 'a', 1, 0));
        assertEquals(0, TextUtilsKt.indexOfChar("abcabc", 'a', 1, 2));
        // "CD" against the "cd" at index 2 of "abcd" matches only when the last argument,
        // ignoreCase, is true.
        assertTrue(TextUtilsKt.regionMatches(0, 2, 2, "CD", "abcd", true));
        assertFalse(TextUtilsKt.regionMatches(0, 2, 2, "CD", "abcd", false));
        assertTrue(TextUtilsKt.startsWith("drawing", "draw"));
    }

    @Test
    public void indexOfOnAStringAndOnAStringBuilder() {
        String text = "Pocket Guide";
        StringBuilder builder = new StringBuilder(text);
        assertEquals(7, TextUtilsKt.indexOf(text, "Guide", false, 0));
        assertEquals(-1, TextUtilsKt.indexOf(text, "guide", false, 0));
        assertEquals(7, TextUtilsKt.indexOf(text, "guide", true, 0));
        // The same ignore-case search that finds index 7 gives -1 when the last argument is 4
        // instead of 0.
        assertEquals(-1, TextUtilsKt.indexOf(text, "guide", true, 4));
        // "guides" is longer than what follows index 7, so it is not found even ignoring case.
        assertEquals(-1, TextUtilsKt.indexOf(text, "guides", true, 0));
        // A StringBuilder must give the same answers as the String, so both CharSequence kinds are
        // covered.
        assertEquals(7, TextUtilsKt.indexOf(builder, "Guide", false, 0));
        assertEquals(-1, TextUtilsKt.indexOf(builder, "GUIDE", false, 0));
        assertEquals(7, TextUtilsKt.indexOf(builder, "GUIDE", true, 0));
        assertEquals(-1, TextUtilsKt.indexOf(builder, "guides", true, 0));
    }

    @Test
    public void sortedIntMapKeepsItsKeysInOrder() {
        SortedIntMap<Object> map = new SortedIntMap<>();
        // The first pass puts 10, 20, … 150, which is 15 keys in ascending order.
        for (int key = 10; key <= 150; key += 10) {
            map.put(key, key);
        }
        // The second pass puts 155, 145, … 5, which is 16 keys in descending order, none equal to
        // an earlier key. Each lands between existing keys, making 31 keys in all.
        for (int key = 155; key > 0; key -= 10) {
            map.put(key, key);
        }
        // Putting 20 again replaces its value without growing the map, as the size of 31 below
        // confirms.
        map.put(20, "twenty");
        assertEquals(31, map.mSize);
        // Strictly rising keys show that neither the descending inserts nor the repeated key broke
        // the order.
        for (int i = 1; i < map.mSize; i++) {
            assertTrue(map.mKeys[i - 1] < map.mKeys[i]);
        }
        assertEquals("twenty", map.get(20, -1));
        assertEquals(-1, map.get(21, -1));

        // The clone must own its arrays: inserting 21 into it leaves the original without 21.
        SortedIntMap<Object> clone = map.clone();
        clone.insert(21, "clone's");
        assertEquals(-1, map.get(21, -1));
        assertEquals("clone's", clone.get(21, -1));

        // A removed slot reads as absent and is reused by a key that fits there.
        map.mValues[0] = SortedIntMap.DELETED;
        assertEquals(-1, map.get(5, -1));
        // Key 1 sorts before 5 and would go at index 0, the DELETED slot. It takes that slot over,
        // so the size stays 31 instead of becoming 32.
        map.insert(1, "one");
        assertEquals(31, map.mSize);
        assertEquals("one", map.get(1, -1));

        SortedIntMap<Object> small = new SortedIntMap<>();
        assertEquals("{}", small.toString());
        // The map holds itself as a value. toString must print "(this Map)" instead of recursing,
        // and must list keys in ascending order even though 2 was put first.
        small.put(2, small);
        small.put(1, "a");
        assertEquals("{1=a, 2=(this Map)}", small.toString());
    }

    @Test
    public void addSuppressedAttachesTheExceptionAndRejectsNulls() {
        ThrowableSuppressionCompat compat = new ThrowableSuppressionCompat();
        Exception cause = new Exception("cause");
        Exception extra = new Exception("extra");
        compat.addSuppressed(cause, extra);
        assertArrayEquals(new Throwable[] {extra}, cause.getSuppressed());
        // A null on either side must throw NullPointerException whose message ends with the
        // parameter name, as NullChecks.checkParameter's message does.
        assertTrue(assertThrows(NullPointerException.class, () -> compat.addSuppressed(null, extra)).getMessage().endsWith("cause"));
        assertTrue(assertThrows(NullPointerException.class, () -> compat.addSuppressed(cause, null)).getMessage().endsWith("exception"));
    }

    @Test
    public void sdk35GetsTheModernStrategy() {
        // At the SDK level this test runs under, the modern strategy must be chosen, not the
        // legacy one that SuppressionBase.createStrategy returns.
        assertTrue(new ServiceTypeCompat().createStrategy() instanceof ModernServiceTypeStrategy);
    }

    @Test
    public void cancelNotificationRemovesOnlyTheOneItNames() {
        // create() runs onCreate, which fills notificationManager; without it the field would be
        // null.
        SystemForegroundService service = Robolectric.buildService(SystemForegroundService.class).create().get();
        Notification notification = new Notification.Builder(service, "work").setSmallIcon(android.R.drawable.ic_dialog_info).build();
        // Both ids post the same notification, so only the id tells them apart when one is
        // cancelled.
        service.notificationManager.notify(1, notification);
        service.notificationManager.notify(2, notification);
        new CancelNotificationRunnable(service, 1).run();
        assertNull(shadowOf(service.notificationManager).getNotification(1));
        assertNotNull(shadowOf(service.notificationManager).getNotification(2));
    }

    @Test
    public void foregroundWorkWithConstraintsIsTrackedFromEitherMap() {
        WorkProcessor processor = new WorkProcessor();
        SystemForegroundDispatcher tracker = new SystemForegroundDispatcher(new WorkManagerImpl(processor));
        // Each processor map holds one constrained spec, and wrappersById also holds one spec with
        // no constraints.
        WorkSpec foreground = new WorkSpec("foreground", Set.of("network"));
        WorkSpec enqueued = new WorkSpec("enqueued", Set.of("charging"));
        processor.wrappersById.put("foreground", new WorkerWrapper(foreground));
        processor.otherWrappersById.put("enqueued", new WorkerWrapper(enqueued));
        processor.wrappersById.put("free", new WorkerWrapper(new WorkSpec("free", Set.of())));

        // Work with no constraints and an id found in neither map must both leave all three
        // collections empty.
        new NotifyForegroundWorkRunnable(tracker, "free").run();
        new NotifyForegroundWorkRunnable(tracker, "unknown").run();
        assertTrue(tracker.workSpecsById.isEmpty() && tracker.trackedWorkSpecs.isEmpty() && tracker.constraintsTracker.tracked.isEmpty());

        // A constrained spec from either map must land in workSpecsById under its id, in
        // trackedWorkSpecs and in the constraints tracker. Because WorkSpec keeps identity
        // equality, these equals compare the very same objects.
        new NotifyForegroundWorkRunnable(tracker, "foreground").run();
        new NotifyForegroundWorkRunnable(tracker, "enqueued").run();
        assertEquals(Map.of("foreground", foreground, "enqueued", enqueued), tracker.workSpecsById);
        assertEquals(Set.of(foreground, enqueued), tracker.trackedWorkSpecs);
        assertEquals(Set.of(foreground, enqueued), tracker.constraintsTracker.tracked);
    }
}
