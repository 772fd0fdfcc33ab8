/*
 * Checks that the contract launches the given Intent unchanged and wraps the returned intent and
 * result code in an ActivityResult. It also checks that a null context fails straight away.
 */
package app.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PassThroughIntentContractTest {
    private final PassThroughIntentContract contract = new PassThroughIntentContract();

    @Test
    public void passesTheIntentThroughAndWrapsTheResult() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The very same instance is returned, not a copy.
        assertSame(intent, contract.createIntent(RuntimeEnvironment.getApplication(), intent));
        ActivityResult result = (ActivityResult) contract.parseResult(intent, Activity.RESULT_OK);
        assertSame(intent, result.data);
        assertEquals(Activity.RESULT_OK, result.resultCode);
        // Type 0 keeps the identity text.
        assertTrue(contract.toString().startsWith(PassThroughIntentContract.class.getName() + "@"));
    }

    @Test
    public void nullContextIsRejected() {
        // A null context throws even though the intent itself is valid.
        assertThrows(NullPointerException.class, () -> contract.createIntent(null, new Intent()));
    }
}
