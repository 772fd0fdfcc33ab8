/*
 * Checks that FlagUpdater writes its flag and number into the config reached through the object it
 * is given, with either constructor order. It also checks that a ConfigSource's value is read when
 * the updater is made.
 */
package ads.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.ads.rc;
import com.google.android.gms.internal.ads.rg1;

import org.junit.Test;

import sources.ConfigSource;

public class FlagUpdaterTest {
    @Test
    public void writesFlagAndValueIntoConfigAndPassesThemOn() {
        rc parent = new rc();
        new FlagUpdater(true, 7).k(parent);
        assertTrue(parent.i.config.A());
        assertEquals(7, parent.i.config.value);

        // Through the other constructor: a flag that differs from the default false is written.
        new FlagUpdater(4, true).k(parent);
        assertTrue(parent.i.config.A());
        assertEquals(4, parent.i.config.value);

        ConfigSource source = new ConfigSource();
        source.value = 9;
        FlagUpdater updater = new FlagUpdater(true, source);
        // Changing the source after construction does not reach the receiver, which still gets 9.
        source.value = 1;
        int[] value = new int[1];
        boolean[] enabled = new boolean[1];
        rg1 receiver = (v, e) -> {
            value[0] = v;
            enabled[0] = e;
        };
        updater.e(receiver);
        assertEquals(9, value[0]);
        assertTrue(enabled[0]);
    }
}
