// Replaces ld.e_2, R8's name for kotlin's DebugMetadata annotation.
package ld;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Lacks v, n, s and i, which kotlin's DebugMetadata has.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface e_2 {
    String c() default "";
    String f() default "";
    int[] l() default {};
    String m() default "";
}
