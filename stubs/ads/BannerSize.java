package ads;

/** Stand-in for Google Mobile Ads' AdSize: a banner size in dp. */
public final class BannerSize {
    /** The standard 320 x 50 banner. */
    public static final BannerSize DEFAULT = new BannerSize(320, 50);
    /** The invalid size given when no display metrics are available. */
    public static final BannerSize FALLBACK = new BannerSize(0, 0);

    public final int width;
    public final int height;
    public boolean adaptive;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
