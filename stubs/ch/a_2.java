// Replaces ch.a_2, R8's name for retrofit's BuiltInConverters (package-private): Retrofit.Builder adds the real one first itself, so this one converts nothing.
package ch;

public final class a_2 extends retrofit2.Converter.Factory {
}
