package app.image;

import n0.ComposableLambda;
import n0.ComposableLambdaKt;

/**
 * Created once when the class loads and shared, so every use gets the same lambda instance.
 */
public final class ComposableSingletons {

    public static final ComposableLambda contentLambda = ComposableLambdaKt.c(304575820, PreviewContentLambda.INSTANCE, false);

}
