// Replaces a4.c_2, R8's outlines of Compose's inline Layout: j / k run the materializer, then start the content group(s).
package a4;

public final class c_2 {
    public static void j(int changed, n0.a_2 materializer, Object updater, g0.Composer composer, int key) {
        materializer.U(updater, composer, changed);
        composer.e(key);
    }

    public static void k(int changed, n0.a_2 materializer, Object updater, g0.Composer composer, int key, int innerKey) {
        j(changed, materializer, updater, composer, key);
        composer.e(innerKey);
    }
}
