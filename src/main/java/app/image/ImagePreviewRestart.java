/*
 * When invoked with a composer, it calls ImagePreview again with the captured grid, image and both
 * callbacks, and F1 of changed | 1. The second argument is ignored, and each replay uses the
 * captured values.
 */
package app.image;

/**
 * Restart of ImageGrid.ImagePreview: replays the call with the same arguments.
 */
public final class ImagePreviewRestart extends sd.k_2 implements rd.p_2 {
   public final ImageGrid grid;
   public final ImageGrid.GridImageModel img;
   public final rd.l_2 onImageClick;
   public final rd.p_2 onAction;
   public final int changed;

   public ImagePreviewRestart(ImageGrid grid, ImageGrid.GridImageModel img, rd.l_2 onImageClick, rd.p_2 onAction, int changed) {
      super(2);
      this.grid = grid;
      this.img = img;
      this.onImageClick = onImageClick;
      this.onAction = onAction;
      this.changed = changed;
   }

   @Override
   public final Object L0(Object composer, Object changedFlags) {
      ImageGrid.ImagePreview(grid, img, onImageClick, onAction, (g0.j_2) composer, f7.a_2.F1(changed | 1));
      return fd.p_2.a;
   }
}
