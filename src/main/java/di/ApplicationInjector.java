/*
 * Declares the hook that injects a GlazeApplication's dependencies.
 */
package di;

import com.prirelia.glaze.GlazeApplication;

public interface ApplicationInjector {
  void inject(GlazeApplication glazeApplication);
}
