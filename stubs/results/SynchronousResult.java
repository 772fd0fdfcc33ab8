package results;

/**
 * Stand-in for androidx.activity.result.contract.ActivityResultContract.SynchronousResult: a
 * result a contract gives at once, without starting an activity. The app's contracts give none.
 */
public final class SynchronousResult {
}
