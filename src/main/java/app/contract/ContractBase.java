/*
 * Abstract base for contracts that build an Intent from an input and read a result back from one.
 * Subclasses must supply createIntent and parseResult. The other hooks do nothing or return 0 or
 * null unless overridden. The type field is fixed at construction and only affects toString.
 */
package app.contract;

import android.content.Intent;
import android.graphics.Typeface;

import android.content.Context;

import results.SynchronousResult;

import com.google.android.gms.internal.ads.pz0;

import java.util.Set;

import options.ActivityOptionsCompat;

public abstract class ContractBase {
    public final int type;

    public ContractBase() {
        super();
        // The no-argument constructor picks type 6, so toString uses Object's default form.
        this.type = 6;
    }

    public SynchronousResult createSynchronousResult(Context context, Object input) {
        checks.Check.checkNotNullParameter(context, "context");
        // After the context check the base always returns null, so no synchronous result is
        // offered unless a subclass overrides this.
        return null;
    }

    @Override // java.lang.Object
    public String toString() {
        switch (type) {
            case 5:{
                // A subclass built with type 5 needs getDefaultValue to return a non-null value,
                // because the base version returns null.
                return getDefaultValue().toString();
            }

            default:{
                return super.toString();
            }
        }
    }

    public ContractBase(final int n){
        super();
        this.type = n;
    }

    public abstract Intent createIntent(Context context, Object input);
    public void applyOptions(ActivityOptionsCompat options) {}
    public void applyInput(Object input) {}
    public void setRequestCode(int requestCode) {}
    public void applyTypeface(Typeface typeface, boolean bold) {}
    public abstract Object parseResult(Intent intent, int resultCode);
    public int readFlags(pz0 flags) { return 0; }
    public Object getDefaultValue() { return null; }
    public void collectFlags(pz0 flags, Set set) {}
}
