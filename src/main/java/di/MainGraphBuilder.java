/*
 * Fills the nested mainGraph built in AppNavGraphBuilder with its only destination, the mainScreen
 * route, which MainScreenEntry.content renders.
 */
package di;

import androidx.navigation.NavGraphBuilder;

import app.navigation.NavGraphExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import mainscreen.MainScreenEntry;

public final class MainGraphBuilder extends Lambda implements Function1 {
    public static final MainGraphBuilder INSTANCE = new MainGraphBuilder();

    public MainGraphBuilder() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        NavGraphBuilder builder = (NavGraphBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$mainGraph");
        // This route must stay equal to the start route mainScreen that AppNavGraphBuilder gives
        // the nested graph, or the graph has no valid start.
        NavGraphExtensions.addComposable(builder, "mainScreen", null, null, null, MainScreenEntry.content, 126);
        return Unit.INSTANCE;
    }
}
