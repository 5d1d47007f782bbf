/*
 * Abstract base that joins ApplicationInjector with two more interfaces and declares nothing
 * itself.
 */
package di;

public abstract class BaseApplication implements ApplicationInjector, dagger.hilt.android.internal.managers.c_2.a_2, cd.a_2 {
}
