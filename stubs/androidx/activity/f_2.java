// Replaces androidx.activity.f_2, R8's outlined StringBuilder helpers: e appends an int, f ends a data-class toString; d opens an inline Box.
package androidx.activity;

public final class f_2 {
    public static String e(String text, int value) {
        return text + value;
    }

    public static String f(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** R8's outline of an inline Box's start: the group, the remembered measure policy, the node's group. */
    public static j1.c0_2 d(g0.Composer composer, int key, r0.b_2 alignment, boolean propagateMinConstraints, g0.Composer policyComposer, int nodeKey) {
        composer.e(key);
        j1.c0_2 policy = s.g_2.c(alignment, propagateMinConstraints, policyComposer);
        composer.e(nodeKey);
        return policy;
    }
}
