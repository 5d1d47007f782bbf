// Replaces yc.a_2, R8's name for Hilt's ViewModelComponentBuilder: extends it.
package yc;

public interface a_2 extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
}
