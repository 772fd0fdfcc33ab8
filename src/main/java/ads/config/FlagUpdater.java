/*
 * Holds an int and a boolean and hands them to two kinds of receiver. e passes the pair straight
 * to an rg1 through n. k builds an ee value that carries the flag and the number, then stores it
 * into the given rc builder through sc.H. All three constructors fill the same two fields; one of
 * them copies the int from a ConfigSource.
 */
package ads.config;

import com.google.android.gms.internal.ads.av;
import com.google.android.gms.internal.ads.ee;
import com.google.android.gms.internal.ads.f91;
import com.google.android.gms.internal.ads.pb;
import com.google.android.gms.internal.ads.rc;
import com.google.android.gms.internal.ads.rg1;
import com.google.android.gms.internal.ads.sc;
import com.google.android.gms.internal.ads.zj0;

import sources.ConfigSource;

public final class FlagUpdater implements pb, zj0
{
    public int value;
    public boolean enabled;

    public FlagUpdater(final int value, final boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }

    public FlagUpdater(final boolean enabled, final int value) {
        this.enabled = enabled;
        this.value = value;
    }

    @Override
    public final void e(final Object o) {
        // Both fields are copied into locals and passed to n in (value, enabled) order.
        final int value = this.value;
        final boolean allow = this.enabled;
        ((rg1)o).n(value, allow);
    }

    @Override
    public final void k(final rc parentBuilder) {
        final boolean allow = this.enabled;
        final int n = this.value;
        int defaultValue = av.f0;
        final f91 builder = ee.w();
        // The flag is only written when it differs from the builder's current value
        if (((ee)builder.i).A() != allow) {
            builder.d();
            ee.y((ee)builder.i, allow);
        }
        // The number is written every time, after the conditional flag write.
        builder.d();
        ee.z((ee)builder.i, n);
        ee message = (ee)builder.b();
        parentBuilder.d();
        sc.H((sc)parentBuilder.i, message);
    }

    public FlagUpdater(final boolean enabled, final ConfigSource configSource) {
        this.enabled = enabled;
        // Only the int comes from the source; the flag comes from the argument.
        this.value = configSource.value;
    }
}
