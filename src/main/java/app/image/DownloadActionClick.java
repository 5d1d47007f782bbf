/*
 * Click callback that ActionButtons builds for the download icon. Calling C passes the stored
 * ImageAction to onAction's X and returns fd.p_2.a.
 */
package app.image;

public final class DownloadActionClick extends sd.k_2 implements rd.a_2 {
   public final rd.l_2<ImageGrid.ImageAction, fd.p_2> onAction;
   public final ImageGrid.ImageAction action;

   public DownloadActionClick(rd.l_2<? super ImageGrid.ImageAction, fd.p_2> onAction, ImageGrid.ImageAction action) {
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
