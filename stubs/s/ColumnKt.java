// Replaces s.ColumnKt, the half-renamed ColumnKt: a = columnMeasurePolicy.
package s;

public final class ColumnKt {
    public static j1.MeasurePolicy a(b_2$h vertical, r0.b_2.a_2 horizontal, g0.Composer composer) {
        return new j1.MeasurePolicy(j_2.a(vertical, horizontal, composer).real);
    }
}
