/*
 * A no-argument click callback bound to one image. Each call reads the image's id and passes only
 * that string, not the model, to onImageClicked.
 */
package app.image;

/**
 * Click target for an image preview: reports the image's id to onImageClicked.
 */
public final class PaintingCompositor extends sd.k_2 implements rd.a_2 {
   public final rd.l_2<String, fd.p_2> onImageClicked;
   public final ImageGrid.GridImageModel img;

   public PaintingCompositor(rd.l_2<? super String, fd.p_2> onImageClicked, ImageGrid.GridImageModel img) {
      super(0);
      this.onImageClicked = (rd.l_2<String, fd.p_2>) onImageClicked;
      this.img = img;
   }

   @Override
   public final Object C() {
      onImageClicked.X(img.id);
      return fd.p_2.a;
   }
}
