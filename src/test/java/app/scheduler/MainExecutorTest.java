/*
 * Checks that the shared executor runs a submitted task, waiting up to five seconds on a latch
 * that the task counts down.
 */
package app.scheduler;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainExecutorTest {
    @Test
    public void instanceRunsTasks() throws Exception {
        CountDownLatch ran = new CountDownLatch(1);
        MainExecutor.instance.executor.execute(ran::countDown);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
    }
}
