/*
 * Holds the suspended state of GlazeViewModel.getStartDestination: the value it resumes with, the
 * model it runs on and its label. When resumed, it calls that method again with itself.
 */
package di;

import com.prirelia.glaze.GlazeViewModel;

@ld.e_2(
c = "com.prirelia.glaze.GlazeViewModel",
f = "GlazeViewModel.kt",
l = {102},
m = "getStartDestination")
public final class GetStartDestinationContinuation extends ld.c_2 {

    public Object result;

    public final GlazeViewModel model;

    public int label;

    public GetStartDestinationContinuation(GlazeViewModel modelVar,
            jd.d_2<? super GetStartDestinationContinuation> continuationVar) {
        super((jd.d_2) continuationVar);

        this.model = modelVar;
    }

    @Override
    public final Object m(Object objectVar) {
        this.result = objectVar;

        // Setting the sign bit marks the label so that getStartDestination can tell a resumption
        // from a fresh call.
        this.label |= Integer.MIN_VALUE;

        return GlazeViewModel.getStartDestination(this.model, this);
    }
}
