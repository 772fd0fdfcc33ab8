package compat;

/** Stand-in for Google Mobile Ads' shared client singleton that getAdSize reads. */
public final class CachedInstance {
}
