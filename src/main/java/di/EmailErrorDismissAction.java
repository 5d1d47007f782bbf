/*
 * Coroutine body that, when run on a CoroutineScope, updates the GlazeViewModel's state with
 * ErrorDismissReducer and finishes without suspending. invoke builds a fresh instance through
 * create, bound to the same view model and the supplied continuation. It then runs that instance
 * with Unit as the resume value.
 */
package di;

import com.prirelia.glaze.GlazeViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.prirelia.glaze.GlazeViewModel$onConfirmEmailErrorDialogDismissed$1", f = "GlazeViewModel.kt", l = {}, m = "invokeSuspend")
public final class EmailErrorDismissAction extends SuspendLambda implements Function2 {
    public final GlazeViewModel this$0;

    public EmailErrorDismissAction(GlazeViewModel glazeViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = glazeViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((EmailErrorDismissAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per run keeps each coroutine's continuation separate while every instance
        // shares the one view model.
        return new EmailErrorDismissAction(this.this$0, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        androidx.activity.r_2.H1(obj);
        // The reducer is a field-less singleton, so this step allocates nothing per call.
        this.this$0.updateState(ErrorDismissReducer.INSTANCE);
        return Unit.INSTANCE;
    }
}
