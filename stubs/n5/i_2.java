// Replaces n5.i_2, R8's name for Glide's LazyHeaderFactory.
package n5;

public interface i_2 extends com.bumptech.glide.load.model.LazyHeaderFactory {
}
