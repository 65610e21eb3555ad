/*
 * Calls the public methods of several helper classes directly and checks their results on small
 * hand-built inputs. The inputs are a coroutine context chain, a table read from a little-endian
 * buffer, chained sequences, view model factories and a store, a tween driving a controller, a
 * receiver record's text, and the notification listener check against the secure setting. Each
 * test builds its own objects, so the tests share no state and can run in any order.
 */
package com.example.dynamicisland;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.IntentFilter;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.q0_2;
import androidx.appcompat.widget.IslandItemViewBinding;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.ValueProducer;
import androidx.lifecycle.t0_2;

import app.receiver.ReceiverRecord;
import app.sequence.FilteredSequence;
import app.sequence.SequencesKt;
import app.sequence.TransformingSequence;
import app.viewmodel.MapViewModel;
import app.viewmodel.ViewModelFactory;
import com.example.dynamicisland.service.MyAccessibilityService;
import compat.CompatHelper;
import coroutines.CombinedContext;
import generators.GeneratedSequence;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import motion.ValueTween;
import motion.j_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import table.Table;
import viewmodel.init.Initializer;
import viewmodel.init.InitializerViewModelFactory;
import viewmodel.init.MutableExtras;

/** The library-like classes of the first commit: their public calls. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    @Test
    public void combinedContextFindsFoldsAndDropsElements() {
        CoroutineName name = new CoroutineName("pill");
        Job job = JobKt.Job(null);
        CoroutineContext.Element dispatcher = Dispatchers.getUnconfined();
        // Three elements are nested as the dispatcher around a pair of job and name, so lookups
        // and removals have to reach into the inner context.
        CombinedContext context = new CombinedContext(dispatcher, new CombinedContext(job, name));

        assertSame(job, context.get(Job.Key));
        assertSame(name, context.get(CoroutineName.Key));
        // Fold visits the elements in the order name, job, dispatcher, the reverse of their order
        // in the constructor calls.
        assertEquals(Arrays.asList(name, job, dispatcher),
                context.fold(new ArrayList<Object>(), (list, element) -> {
                    list.add(element);
                    return list;
                }));
        // Removing the inner job collapses the pair to the name alone, and the result compares
        // equal to a freshly built context with the same elements.
        assertEquals(new CombinedContext(dispatcher, name), context.minusKey(Job.Key));
        // Removing the outer dispatcher returns the inner context instance itself, the same one
        // getLeft gives.
        assertSame(context.getLeft(), context.minusKey(dispatcher.getKey()));
        // Removing one of two elements leaves the other element bare rather than a context of one,
        // which is why the cast holds.
        CoroutineContext.Element only = (CoroutineContext.Element) new CombinedContext(job, name).minusKey(CoroutineName.Key);
        assertSame(job, only);
        // For a key that is absent, the very same instance comes back unchanged.
        assertSame(context, context.minusKey(kotlinx.coroutines.CoroutineExceptionHandler.Key));
    }

    @Test
    public void tableReadsFieldOffsetsInsideTheVtableOnly() {
        Table table = new Table() {
        };
        // Bytes 4 to 7 hold the little-endian shorts 12 and 20, and the table starts at byte 4
        // with a vtable length of 4.
        table.buffer = ByteBuffer.allocate(16).order(java.nio.ByteOrder.LITTLE_ENDIAN).putShort(4, (short) 12).putShort(6, (short) 20);
        table.offset = 4;
        table.vtableLength = 4;

        // The results match a short read at offset plus the argument. 0 reads byte 4, giving 12; 2
        // reads byte 6, giving 20; 4 is not below vtableLength, so 0 comes back.
        assertEquals(12, table.getFieldOffset(0));
        assertEquals(20, table.getFieldOffset(2));
        assertEquals(0, table.getFieldOffset(4));
    }

    @Test
    public void sequencesGenerateMapAndTakeWhile() {
        // h returns the next number while the value is below 3, and null once it reaches 3.
        n0_2 upToThree = new n0_2(1) {
            @Override
            public Object h(Object value) {
                int i = (Integer) value;
                return i < 3 ? i + 1 : null;
            }
        };
        // generateSequence(1) { if (it < 3) it + 1 else null }.filterNotNull().toList()
        assertEquals(Arrays.asList(1, 2, 3),
                SequencesKt.toList(new FilteredSequence(new TransformingSequence(new ValueProducer(99, 1), upToThree))));

        // The same wrapped sequence is iterated twice below, so it has to support more than one
        // pass.
        GeneratedSequence numbers = new GeneratedSequence(kotlin.sequences.SequencesKt.sequenceOf(1, 2, 3, 1));
        n0_2 doubled = new n0_2(1) {
            @Override
            public Object h(Object value) {
                return (Integer) value * 2;
            }
        };
        n0_2 belowThree = new n0_2(1) {
            @Override
            public Object h(Object value) {
                return (Integer) value < 3;
            }
        };
        // With third argument 1, every element is transformed: 1, 2, 3, 1 becomes 2, 4, 6, 2.
        assertEquals(Arrays.asList(2, 4, 6, 2), SequencesKt.toArrayList(new TransformingSequence(numbers, doubled, 1)));
        // With third argument 0, the function acts as take-while: 1 and 2 pass, 3 fails and ends
        // the sequence, so the trailing 1 is never reached.
        assertEquals(Arrays.asList(1, 2), SequencesKt.toList(new TransformingSequence(numbers, belowThree, 0)));
    }

    @Test
    public void viewModelFactoriesBuildTheirModels() {
        t0_2 model = new t0_2() {
        };
        InitializerViewModelFactory factory = new InitializerViewModelFactory(new Initializer(t0_2.class, new n0_2(1) {
            @Override
            public Object h(Object extras) {
                return model;
            }
        }));
        // The factory hands back the instance its initializer produced for the registered class;
        // asking for a class with no initializer throws IllegalArgumentException.
        assertSame(model, factory.b(t0_2.class, new MutableExtras(0)));
        assertThrows(IllegalArgumentException.class, () -> factory.b(MapViewModel.class, new MutableExtras(0)));

        ViewModelStore store = new ViewModelStore();
        MapViewModel map = new ViewModelProvider(store, MapViewModel.FACTORY).get(MapViewModel.class);
        map.map.b = true;
        // Clearing the store clears each model it holds, and the next assertion shows this resets
        // the map's flag to false.
        store.clear();
        assertFalse(map.map.b);
        assertTrue(new ViewModelFactory(1).a(w0.u_2.class) instanceof w0.u_2);
    }

    @Test
    public void valueTweenRunsItsTransitionToTheEndAndBack() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<Float> positions = new ArrayList<>();
        // Records each position passed to c and returns false, so the test can read the last value
        // the tween applied.
        j_2 controller = new j_2(new View(context)) {
            @Override
            public boolean c(float position, long time, View view, q0_2 cache) {
                positions.add(position);
                return false;
            }
        };
        IslandItemViewBinding host = new IslandItemViewBinding(new MotionLayout(context));
        // Construction alone registers the tween with the host, before any update runs.
        ValueTween tween = new ValueTween(host, controller, 1, 0, 0, null, -1, -1);
        assertEquals(Arrays.asList(tween), host.actionView);
        // The pause lets time pass before update, which then drives the transition to its end
        // position of 1 and records the tween in host.title.
        Thread.sleep(5);
        tween.update();
        assertEquals(1f, positions.get(positions.size() - 1), 0f);
        assertEquals(Arrays.asList(tween), host.title);

        // With reverse set, the next update runs back to position 0 and appends the tween to
        // host.title a second time.
        tween.reverse = true;
        Thread.sleep(5);
        tween.update();
        assertEquals(0f, positions.get(positions.size() - 1), 0f);
        assertEquals(Arrays.asList(tween, tween), host.title);
    }

    @Test
    public void receiverRecordNamesReceiverFilterAndDeadState() {
        MyAccessibilityService.MyBroadcastReceiver receiver = new MyAccessibilityService.MyBroadcastReceiver();
        ReceiverRecord record = new ReceiverRecord(receiver, new IntentFilter("action.pill.visible"));
        // A live record's text has no DEAD suffix; setting dead adds the suffix, while the
        // receiver and filter part stays at the front.
        assertFalse(record.toString().endsWith(" DEAD}"));
        record.dead = true;
        assertTrue(record.toString().startsWith("Receiver{" + receiver + " filter="));
        assertTrue(record.toString().endsWith(" DEAD}"));
    }

    @Test
    public void notificationListenerEnabledOnlyForThisPackage() {
        Context context = RuntimeEnvironment.getApplication();
        String key = "enabled_notification_listeners";
        // The check is false with the setting absent, false when only another package is listed,
        // and true once this package's component is one entry in the colon-separated list.
        assertFalse(CompatHelper.isNotificationListenerEnabled(context));
        Settings.Secure.putString(context.getContentResolver(), key, "other.app/other.app.Listener");
        assertFalse(CompatHelper.isNotificationListenerEnabled(context));
        Settings.Secure.putString(context.getContentResolver(), key,
                "other.app/other.app.Listener:" + context.getPackageName() + "/com.example.dynamicisland.service.NotificationListenerService");
        assertTrue(CompatHelper.isNotificationListenerEnabled(context));
    }
}
