// Replaces androidx.compose.ui.platform.r_2, an R8 merge of Runnable lambdas: runs the Function0 it carries.
package androidx.compose.ui.platform;

public final class r_2 implements Runnable {
    final kotlin.jvm.functions.Function0<?> block;

    public r_2(kotlin.jvm.functions.Function0<?> block, int kind) {
        this.block = block;
    }

    @Override
    public void run() {
        block.invoke();
    }
}
