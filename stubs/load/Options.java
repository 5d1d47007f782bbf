// Replaces load.Options, a half-renamed Glide Options (final there): wraps one.
package load;

public final class Options {
    public final com.bumptech.glide.load.Options options;

    public Options(com.bumptech.glide.load.Options options) {
        this.options = options;
    }

    public <T> T get(Option<T> option) {
        return options.get(option.option);
    }
}
