/*
 * Abstract base that implements four interfaces at once and declares no members.
 */
package di;

public abstract class BaseFragment implements xc.a_2, dagger.hilt.android.internal.managers.a_2.a_3,
    dagger.hilt.android.internal.managers.c_2.c_3, cd.a_2 {
}
