/*
 * Click callback that ActionButtons builds for every icon other than share and download, which are
 * EDIT and DELETE among the current constants. C forwards the stored action to onAction.X.
 */
package app.image;

public final class IconActionClick extends sd.k_2 implements rd.a_2 {
   public final rd.l_2<ImageGrid.ImageAction, fd.p_2> onAction;
   public final ImageGrid.ImageAction action;

   public IconActionClick(rd.l_2<? super ImageGrid.ImageAction, fd.p_2> onAction, ImageGrid.ImageAction action) {
      super(0);
      this.onAction = (rd.l_2<ImageGrid.ImageAction, fd.p_2>) onAction;
      this.action = action;
   }

   @Override
   public final Object C() {
      onAction.X(action);
      return fd.p_2.a;
   }
}
