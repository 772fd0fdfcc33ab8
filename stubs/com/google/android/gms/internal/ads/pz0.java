package com.google.android.gms.internal.ads;

/** Stand-in for a Google Mobile Ads internal type that app.contract.ContractBase only names in signatures. */
public final class pz0 {
}
