/*
 * Abstract base that joins ActivityInjector with three more interfaces and adds no members.
 */
package di;

public abstract class BaseActivity implements ActivityInjector, zc.a_2, zc.f_2, cd.a_2 {
}
