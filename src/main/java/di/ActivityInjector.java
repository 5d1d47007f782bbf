/*
 * Declares the hook that injects a GlazeActivity's dependencies.
 */
package di;

import com.prirelia.glaze.GlazeActivity;

public interface ActivityInjector {
  void inject(GlazeActivity glazeActivity);
}
