package sources;

/** Stand-in for a Google Mobile Ads internal holder of a config value. */
public final class ConfigSource {
    public int value;
}
