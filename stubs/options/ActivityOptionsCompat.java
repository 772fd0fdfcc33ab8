package options;

/**
 * Stand-in for androidx.core.app.ActivityOptionsCompat, the launch options a result contract
 * may be given; app.contract.ContractBase only names it.
 */
public final class ActivityOptionsCompat {
}
