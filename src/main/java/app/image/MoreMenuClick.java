/*
 * A no-argument click callback bound to one image model. Each call passes that same image to
 * onImageClick, so the callback alone decides what the click does.
 */
package app.image;

/**
 * Click target for the "more" icon: hands the image to onImageClick, which toggles its actions.
 */
public final class MoreMenuClick extends sd.k_2 implements rd.a_2 {
   public final rd.l_2<ImageGrid.GridImageModel, fd.p_2> onImageClick;
   public final ImageGrid.GridImageModel img;

   public MoreMenuClick(rd.l_2<? super ImageGrid.GridImageModel, fd.p_2> onImageClick, ImageGrid.GridImageModel img) {
      super(0);
      this.onImageClick = (rd.l_2<ImageGrid.GridImageModel, fd.p_2>) onImageClick;
      this.img = img;
   }

   @Override
   public final Object C() {
      onImageClick.X(img);
      return fd.p_2.a;
   }
}
