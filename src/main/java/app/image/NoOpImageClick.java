package app.image;

/**
 * Default onImageClick for ImageGridLayout. It checks its argument and does nothing.
 */
public final class NoOpImageClick extends sd.k_2 implements rd.l_2 {
   public static final NoOpImageClick INSTANCE = new NoOpImageClick();

   public NoOpImageClick() {
      super(1);
   }

   @Override
   public final Object X(Object it) {
      sd.i_2.f((ImageGrid.GridImageModel) it, "it");
      return fd.p_2.a;
   }
}
