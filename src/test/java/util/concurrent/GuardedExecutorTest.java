package util.concurrent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.sync3.TaskExecutors;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuardedExecutorTest {

    @Test
    public void tasksRunInOrderOnTheMainThread() {
        GuardedExecutor executor = new GuardedExecutor(TaskExecutors.MAIN_THREAD_EXECUTOR);
        List<String> ran = new ArrayList<>();

        executor.execute(() -> ran.add("first " + (Looper.myLooper() == Looper.getMainLooper())));
        executor.execute(() -> ran.add("second"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("first true", "second"), ran);
    }

    @Test
    public void onceStoppedQueuedAndNewTasksAreDropped() {
        GuardedExecutor executor = new GuardedExecutor(TaskExecutors.MAIN_THREAD_EXECUTOR);
        List<String> ran = new ArrayList<>();
        shadowOf(Looper.getMainLooper()).pause();

        executor.execute(() -> ran.add("queued"));
        executor.getStopped().set(true);
        executor.execute(() -> ran.add("late"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(), ran);
    }
}
