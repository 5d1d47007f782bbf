/*
 * Composable body of the educational sketches route. l0 casts scope and entry to their expected
 * types, draws $content with the composer, then draws EducationalSketchesRoute, and returns
 * fd.p_2.a. Because $content is drawn first, it comes ahead of the page in composition.
 */
package app.sketches;

import com.prirelia.educationalsketches.presentation.EducationalSketchesScreenKt;

import n.y_2;

import z3.h_2;

/** Educational sketches route body: the page slot, then the sketches page. */
public final class EducationalSketchesRouteContent extends sd.k_2 implements rd.r_2 {
    public final rd.p_2 $content;

    public EducationalSketchesRouteContent(n0.a_2 content) {
        super(4);
        this.$content = content;
    }

    @Override
    public Object l0(Object scope, Object entry, Object composer, Object changed) {
        sd.i_2.f((y_2) scope, "$this$composable");
        sd.i_2.f((h_2) entry, "it");
        this.$content.L0(composer, 0);
        EducationalSketchesScreenKt.EducationalSketchesRoute((g0.j_2) composer, 0);
        return fd.p_2.a;
    }
}
