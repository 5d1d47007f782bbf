// Replaces x0.f_2, a minified class whose library is unknown: the billing service only makes one (its "mutex", 10) and never uses it.
package x0;

public final class f_2 {
    public f_2(int size) {
    }
}
