// Replaces load.Option, a half-renamed Glide Option (final there): wraps one; a(default, key) is memory(key, default).
package load;

public final class Option<T> {
    public final com.bumptech.glide.load.Option<T> option;

    private Option(com.bumptech.glide.load.Option<T> option) {
        this.option = option;
    }

    public static <T> Option<T> a(T defaultValue, String key) {
        return new Option<>(com.bumptech.glide.load.Option.memory(key, defaultValue));
    }
}
