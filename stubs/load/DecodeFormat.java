// Replaces load.DecodeFormat, a half-renamed Glide DecodeFormat: the constant the code names.
package load;

public enum DecodeFormat {
    PREFER_ARGB_8888
}
