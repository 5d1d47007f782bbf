/*
 * A one-argument callback bound to one image. It casts what arrives to ImageAction and calls
 * onAction with that action and the captured image. Any other argument type fails with
 * ClassCastException.
 */
package app.image;

/**
 * Passes an action button's action on to onAction together with the image it belongs to.
 */
public final class ImageActionHandler extends sd.k_2 implements rd.l_2 {
   public final rd.p_2<ImageGrid.ImageAction, ImageGrid.GridImageModel, fd.p_2> onAction;
   public final ImageGrid.GridImageModel img;

   public ImageActionHandler(rd.p_2<? super ImageGrid.ImageAction, ? super ImageGrid.GridImageModel, fd.p_2> onAction, ImageGrid.GridImageModel img) {
      super(1);
      this.onAction = (rd.p_2<ImageGrid.ImageAction, ImageGrid.GridImageModel, fd.p_2>) onAction;
      this.img = img;
   }

   @Override
   public final Object X(Object action) {
      onAction.L0((ImageGrid.ImageAction) action, img);
      return fd.p_2.a;
   }
}
