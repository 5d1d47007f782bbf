/*
 * Supplies the grid body that ImageGridLayout passes to u.h_2.a. When X is called with the grid's
 * r0_2 receiver, it hands the scope's a method the size of images as the count, along with
 * per-index helpers. The fields hold the layout's arguments and are copied to locals. They then go
 * to GridItemRenderer together with the changed flags.
 */
package app.image;

import app.model.UnitOfMeasure;

import java.util.List;

import u.r0_2;

public final class GridContent extends sd.k_2 implements rd.l_2 {
   public final List<ImageGrid.GridImageModel> images;
   public final UnitOfMeasure unitOfMeasure;
   public final boolean canShowImageActions;
   public final rd.l_2<String, fd.p_2> onImageClicked;
   public final rd.p_2<ImageGrid.ImageAction, ImageGrid.GridImageModel, fd.p_2> onAction;
   public final rd.l_2<ImageGrid.GridImageModel, fd.p_2> onImageClick;
   public final int changed;

   public GridContent(List<ImageGrid.GridImageModel> images, UnitOfMeasure unitOfMeasure, boolean canShowImageActions, rd.l_2<? super String, fd.p_2> onImageClicked,
         rd.p_2<? super ImageGrid.ImageAction, ? super ImageGrid.GridImageModel, fd.p_2> onAction, rd.l_2<? super ImageGrid.GridImageModel, fd.p_2> onImageClick, int changed) {
      super(1);
      this.images = images;
      this.unitOfMeasure = unitOfMeasure;
      this.canShowImageActions = canShowImageActions;
      this.onImageClicked = (rd.l_2<String, fd.p_2>) onImageClicked;
      this.onAction = (rd.p_2<ImageGrid.ImageAction, ImageGrid.GridImageModel, fd.p_2>) onAction;
      this.onImageClick = (rd.l_2<ImageGrid.GridImageModel, fd.p_2>) onImageClick;
      this.changed = changed;
   }

   @Override
   public final Object X(Object receiver) {
      r0_2 gridScope = (r0_2) receiver;
      sd.i_2.f(gridScope, "$this$LazyVerticalGrid");
      UnitOfMeasure unit = unitOfMeasure;
      boolean showActions = canShowImageActions;
      rd.l_2<String, fd.p_2> clicked = onImageClicked;
      rd.p_2<ImageGrid.ImageAction, ImageGrid.GridImageModel, fd.p_2> action = onAction;
      rd.l_2<ImageGrid.GridImageModel, fd.p_2> click = onImageClick;
      int flags = changed;
      List<ImageGrid.GridImageModel> list = images;
      // KeyAccessor, TypeAccessor and GridItemRenderer all receive the same list instance whose
      // size is the count, so an index picks the same image in all three. Because the field is
      // final, a different list needs a new GridContent.
      gridScope.a(list.size(), new KeyAccessor(list), new TypeAccessor(list),
            n0.b_2.c(699646206, new GridItemRenderer(list, unit, showActions, clicked, action, click, flags), true));
      return fd.p_2.a;
   }
}
