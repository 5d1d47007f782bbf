// Replaces a4.FileNameFormatter, R8's outlined three-part string concatenation.
package a4;

public final class FileNameFormatter {
    public static String buildName(String first, String second, String third) {
        return first + second + third;
    }
}
