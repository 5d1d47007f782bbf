// Replaces engine.Resource, a half-renamed Glide Resource: extends it.
package engine;

public interface Resource<Z> extends com.bumptech.glide.load.engine.Resource<Z> {
}
