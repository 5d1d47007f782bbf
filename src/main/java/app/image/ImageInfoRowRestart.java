/*
 * Holds the arguments of one ImageInfoRow call. When invoked with a composer and a second value it
 * ignores, it calls ImageInfoRow again with the captured grid, unit, image, action flag and click
 * callback. The flags passed are F1 of the captured changed ORed with 1, so 2 becomes 3 before F1.
 */
package app.image;

import app.model.UnitOfMeasure;

/**
 * Restart of ImageGrid.ImageInfoRow: replays the call with the same arguments.
 */
public final class ImageInfoRowRestart extends sd.k_2 implements rd.p_2 {
   public final ImageGrid grid;
   public final UnitOfMeasure unitOfMeasure;
   public final ImageGrid.GridImageModel img;
   public final boolean canShowImageActions;
   public final rd.l_2 onImageClick;
   public final int changed;

   public ImageInfoRowRestart(ImageGrid grid, UnitOfMeasure unitOfMeasure, ImageGrid.GridImageModel img, boolean canShowImageActions, rd.l_2 onImageClick, int changed) {
      super(2);
      this.grid = grid;
      this.unitOfMeasure = unitOfMeasure;
      this.img = img;
      this.canShowImageActions = canShowImageActions;
      this.onImageClick = onImageClick;
      this.changed = changed;
   }

   @Override
   public final Object L0(Object composer, Object changedFlags) {
      ImageGrid.ImageInfoRow(grid, unitOfMeasure, img, canShowImageActions, onImageClick, (g0.j_2) composer, f7.a_2.F1(changed | 1));
      return fd.p_2.a;
   }
}
