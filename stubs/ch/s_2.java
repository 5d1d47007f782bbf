// Replaces ch.s_2, R8's name for retrofit's OptionalConverterFactory (package-private): Retrofit.Builder adds the real one itself, so this one converts nothing.
package ch;

public final class s_2 extends retrofit2.Converter.Factory {
    public static final s_2 a = new s_2();
}
