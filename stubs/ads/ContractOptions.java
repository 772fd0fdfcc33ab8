package ads;

/** Stand-in for Google Mobile Ads' LoadAdError: why a load failed. */
public final class ContractOptions {
    public final String message;

    public ContractOptions(String message) {
        this.message = message;
    }
}
