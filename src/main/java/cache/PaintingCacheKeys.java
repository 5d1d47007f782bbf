package cache;

public final class PaintingCacheKeys {
  /**
   * The key name is what gets persisted. Renaming it leaves values written under the old name
   * unread.
   */
  public static final androidx.datastore.preferences.core.Preferences.Key<String> PAINTINGS_KEY = a.f_2.S0("LOCAL_PAINTINGS_KEY");
}
