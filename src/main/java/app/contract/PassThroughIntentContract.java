/*
 * Contract whose input is already an Intent. createIntent returns that Intent as given after
 * checking the context. parseResult wraps the returned Intent and result code in an
 * ActivityResult.
 */
package app.contract;

import android.content.Intent;

import android.content.Context;

public final class PassThroughIntentContract extends ContractBase {
    public PassThroughIntentContract() {
        super(0);
    }

    @Override // app.contract.ContractBase
    public final Intent createIntent(Context context, Object input) {
        Intent intent = (Intent)input;
        checks.Check.checkNotNullParameter(context, "context");
        return intent;
    }

    @Override // app.contract.ContractBase
    public final Object parseResult(Intent intent, int resultCode) {
        return new androidx.activity.result.ActivityResult(intent, resultCode);
    }
}
