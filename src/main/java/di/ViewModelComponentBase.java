/*
 * Abstract base that joins two interfaces and adds no members; ViewModelComponentImpl extends it.
 */
package di;

public abstract class ViewModelComponentBase implements zc.e_2.b_2, cd.a_2 {
}
