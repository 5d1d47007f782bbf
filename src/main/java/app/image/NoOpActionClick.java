package app.image;

/**
 * Default onAction for ImageGridLayout when bit 0x20 is set. Both arguments are checked and then
 * ignored.
 */
public final class NoOpActionClick extends sd.k_2 implements rd.p_2 {
   public static final NoOpActionClick INSTANCE = new NoOpActionClick();

   public NoOpActionClick() {
      super(2);
   }

   @Override
   public final Object L0(Object first, Object second) {
      ImageGrid.ImageAction action = (ImageGrid.ImageAction) first;
      ImageGrid.GridImageModel img = (ImageGrid.GridImageModel) second;
      sd.i_2.f(action, "<anonymous parameter 0>");
      sd.i_2.f(img, "<anonymous parameter 1>");
      return fd.p_2.a;
   }
}
