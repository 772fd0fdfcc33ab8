package ads;

/** Stand-in for Google Mobile Ads' AdError: why a full-screen ad could not be shown. */
public final class AdFailure {
}
