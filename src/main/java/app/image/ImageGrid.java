/*
 * Draws a three-column grid of image cards with Compose. ImageGridLayout puts the list into a grid
 * spaced by COLUMN_ARRANGEMENT and hands item creation to GridContent. GridItem puts
 * SectionContent into a card. ImagePreview shows the picture, dimmed under overlay ActionButtons
 * while the model's showImageActions is true. ImageInfoRow lays out the title, a CanvasSizeBox
 * shape icon, the size label and an optional menu icon. Each composable ends by giving the scope
 * from Z() a restart object built from its own arguments, and GridImageModel carries the per-image
 * state they all read.
 */
package app.image;

import android.graphics.ColorMatrixColorFilter;

import androidx.fragment.app.x0_2;

import app.dimens.BackgroundColors;
import app.dimens.WindowSizeDimens;
import app.model.CanvasSize;
import app.model.ImageData;
import app.model.UnitOfMeasure;

import com.prirelia.glaze.R;

import e0.c3_2;
import e0.f3_2;
import e0.g3_2;

import g0.e2_2;
import g0.m2;

import j1.f_2$a_2$a;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import l1.c0_2$a;
import l1.h_2$a_2$c;
import l1.h_2$a_2$e;

import s.b_2$h;
import s.h1_2;

import w0.k0_2;

/**
 * Holds a single INSTANCE. The static composables receive an ImageGrid argument but use it only
 * for getClass() and for their restart objects. ImagePreview and ImageInfoRow reach ActionButtons
 * and CanvasSizeBox through INSTANCE.
 */
public final class ImageGrid {
   public static final ImageGrid INSTANCE = new ImageGrid();

   // Three cells, each a third of the size left after the spacing between them.
   public static final u.b_2 COLUMN_ARRANGEMENT = new u.b_2() {
      @Override
      public final List<Integer> a(d2.c_2 density, int availableSize, int spacing) {
         sd.i_2.f(density, "<this>");
         // With availableSize 1000 and spacing 40: (1000 - 2 * 40) / 3 = 306 per cell, so the
         // three cells and two gaps cover 998. Integer division rounds down, and spacing is
         // subtracted once per gap between cells.
         int cellSize = (availableSize - 2 * spacing) / 3;
         // All three entries are equal. Java division truncates toward zero, so too little room
         // goes negative: availableSize 50 with spacing 40 gives (50 - 80) / 3 = -10.
         return androidx.activity.r_2.Z0(new Integer[]{cellSize, cellSize, cellSize});
      }
   };

   /**
    * Places one GridImageModel in CardComponents.Card and passes the model, unit, both click
    * callbacks, onAction and canShowImageActions on to SectionContent as the card body. If the
    * scope returned by Z() is non-null, it then attaches a GridItemRestart built from the same
    * arguments.
    */
   public static final void GridItem(ImageGrid grid, UnitOfMeasure unitOfMeasure, GridImageModel img, boolean canShowImageActions, rd.l_2 onImageClicked, rd.p_2 onAction, rd.l_2 onImageClick, g0.j_2 $composer, int $changed) {
      grid.getClass();
      g0.k_2 composerImpl = $composer.q(564548994);
      CardComponents.INSTANCE.Card(null, false, 0L, null, n0.b_2.b(composerImpl, 1624480100, new SectionContent(img, onImageClicked, onAction, $changed, unitOfMeasure, canShowImageActions, onImageClick)), composerImpl, 221184, 15);
      m2 scope = composerImpl.Z();
      if (scope != null) {
         scope.d = new GridItemRestart(grid, unitOfMeasure, img, canShowImageActions, onImageClicked, onAction, onImageClick, $changed);
      }
   }

   /**
    * Stacks the loaded image and ActionButtons in one layout sized to previewSize from the current
    * margin dimens. That layout's modifier is wrapped with a PaintingCompositor built from
    * onImageClick and this model.
    */
   public static final void ImagePreview(ImageGrid grid, GridImageModel img, rd.l_2 onImageClick, rd.p_2 onAction, g0.j_2 $composer, int $changed) {
      grid.getClass();
      g0.k_2 composerImpl = $composer.q(-869811249);
      androidx.compose.ui.e_2 modifier = androidx.compose.foundation.e_2.c(androidx.compose.foundation.layout.d_2.f(androidx.compose.ui.e_2.a_2.c,
            WindowSizeDimens.currentMargin(composerImpl).previewSize), new PaintingCompositor(onImageClick, img), 7);
      composerImpl.e(733328855);
      j1.c0_2 measurePolicy = s.g_2.c(r0.a_2.a_3.a, false, composerImpl);
      composerImpl.e(-1323940314);
      e2_2 localMap = composerImpl.R();
      l1.h_2.f_4.getClass();
      c0_2$a constructor = l1.h_2.a_2.b_4;
      n0.a_2 content = j1.t_2.b(modifier);
      // The layout steps below need composerImpl.a_5 to be a g0.d_2; otherwise the method ends at
      // throw null.
      if (!(composerImpl.a_5 instanceof g0.d_2)) {
         a0.a_2.P();
         throw null;
      }
      composerImpl.s();
      if (composerImpl.M) {
         composerImpl.B(constructor);
      } else {
         composerImpl.C();
      }
      a0.a_2.n0(composerImpl, measurePolicy, l1.h_2.a_2.f_4);
      a4.c_2.j(0, content, d.a_2.d(composerImpl, localMap, l1.h_2.a_2.e_4, composerImpl), composerImpl, 2058660585);
      androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
      composerImpl.e(-492369756);
      // The filter is built only when g0() returns the sentinel g0.j_2.a_2.a, and the new object
      // is stored with P0. On every other pass the object read back from g0() is used as is.
      Object cached = composerImpl.g0();
      if (cached == g0.j_2.a_2.a) {
         // Halves the colour channels and keeps alpha, dimming the image.
         float[] matrix = {1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F,
               0.0F, 0.0F, 0.0F, 1.0F, 0.0F};
         // Indices 0, 6, 12 and 18 sit on the diagonal of Android's 4x5 row-major colour matrix,
         // for red, green, blue and alpha.
         Arrays.fill(matrix, 0, 20, 0.0F);
         matrix[0] = 1.0F;
         matrix[12] = 1.0F;
         matrix[6] = 1.0F;
         matrix[18] = 1.0F;
         // With the offset column left at 0, a red of 200 becomes 100, while an alpha of 255 stays
         // 255.
         matrix[0] = 0.5F;
         matrix[6] = 0.5F;
         matrix[12] = 0.5F;
         matrix[18] = 1.0F;
         cached = new w0.u_2(new ColorMatrixColorFilter(matrix));
         composerImpl.P0(cached);
      }
      composerImpl.W(false);
      w0.u_2 dimFilter = (w0.u_2) cached;
      ImageData imageData = img.imageData;
      f_2$a_2$a contentScale = j1.f_2.a_2.a;
      // The filter is applied only while img.showImageActions is true, the same flag that makes
      // ActionButtons draw, so the picture darkens behind the buttons. img.localThumbnail is
      // passed along and may be null.
      ImageLoader.loadImage(imageData, null, img.showImageActions ? dimFilter : null, contentScale, img.localThumbnail, composerImpl, 35848, 2);
      // ActionButtons takes img.showImageActions as its switch and returns without drawing when it
      // is false. Its onAction is an ImageActionHandler made from this method's onAction and img.
      INSTANCE.ActionButtons(boxScope, img, img.showImageActions, new ImageActionHandler(onAction, img), composerImpl, 24646);
      composerImpl.W(false);
      composerImpl.W(true);
      composerImpl.W(false);
      composerImpl.W(false);
      m2 scope = composerImpl.Z();
      if (scope != null) {
         scope.d = new ImagePreviewRestart(grid, img, onImageClick, onAction, $changed);
      }
   }

   /**
    * Builds a row with itemPadding. It holds a column with the title, a titleSpacing gap and a
    * nested row of CanvasSizeBox, a sizeLabelSpacing gap and SizeLabel. After the column comes a
    * menu icon, but only when canShowImageActions is true.
    */
   public static final void ImageInfoRow(ImageGrid grid, UnitOfMeasure unitOfMeasure, GridImageModel img, boolean canShowImageActions, rd.l_2 onImageClick, g0.j_2 $composer, int $changed) {
      grid.getClass();
      g0.k_2 composerImpl = $composer.q(-1275243801);
      androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.c;
      androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.d_2.d(modifierCompanion,
            1.0F), WindowSizeDimens.currentPadding(composerImpl).itemPadding);
      r0.b_2.b_3 verticalAlignment = r0.a_2.a_3.k;
      s.b_2$e horizontalArrangement = s.b_2.e;
      composerImpl.e(693286680);
      j1.c0_2 rowPolicy = h1_2.a(horizontalArrangement, verticalAlignment, composerImpl);
      composerImpl.e(-1323940314);
      e2_2 rowLocals = composerImpl.R();
      l1.h_2.f_4.getClass();
      c0_2$a constructor = l1.h_2.a_2.b_4;
      n0.a_2 rowContent = j1.t_2.b(rowModifier);
      g0.d_2 applier = composerImpl.a_5;
      if (!(applier instanceof g0.d_2)) {
         a0.a_2.P();
         throw null;
      }
      composerImpl.s();
      if (composerImpl.M) {
         composerImpl.B(constructor);
      } else {
         composerImpl.C();
      }
      h_2$a_2$c setMeasurePolicy = l1.h_2.a_2.f_4;
      a0.a_2.n0(composerImpl, rowPolicy, setMeasurePolicy);
      h_2$a_2$e setLocals = l1.h_2.a_2.e_4;
      a4.c_2.k(0, rowContent, d.a_2.d(composerImpl, rowLocals, setLocals, composerImpl), composerImpl, 2058660585, -483455358);
      j1.c0_2 columnPolicy = s.j_2.a(s.b_2.b, r0.a_2.a_3.m, composerImpl);
      composerImpl.e(-1323940314);
      e2_2 columnLocals = composerImpl.R();
      n0.a_2 columnContent = j1.t_2.b(modifierCompanion);
      if (!(applier instanceof g0.d_2)) {
         a0.a_2.P();
         throw null;
      }
      composerImpl.s();
      if (composerImpl.M) {
         composerImpl.B(constructor);
      } else {
         composerImpl.C();
      }
      a4.c_2.j(0, columnContent, x0_2.g(composerImpl, columnPolicy, setMeasurePolicy, composerImpl, columnLocals, setLocals, composerImpl), composerImpl, 2058660585);
      c3_2.b(img.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, null, ((f3_2) composerImpl.u(g3_2.a_5)).g,
            composerImpl, 0, 3120, 22526);
      SpacerItem.Spacer(WindowSizeDimens.currentMargin(composerImpl).titleSpacing, composerImpl, 0);
      composerImpl.e(693286680);
      j1.c0_2 sizeRowPolicy = h1_2.a(s.b_2.a, verticalAlignment, composerImpl);
      composerImpl.e(-1323940314);
      e2_2 sizeRowLocals = composerImpl.R();
      n0.a_2 sizeRowContent = j1.t_2.b(modifierCompanion);
      if (!(applier instanceof g0.d_2)) {
         a0.a_2.P();
         throw null;
      }
      composerImpl.s();
      if (composerImpl.M) {
         composerImpl.B(constructor);
      } else {
         composerImpl.C();
      }
      a4.c_2.j(0, sizeRowContent, x0_2.g(composerImpl, sizeRowPolicy, setMeasurePolicy, composerImpl, sizeRowLocals, setLocals, composerImpl), composerImpl, 2058660585);
      ImageGrid instance = INSTANCE;
      CanvasSize canvasSize = img.canvasSize;
      instance.CanvasSizeBox(canvasSize, composerImpl, 56);
      SpacerItem.Spacer(WindowSizeDimens.currentMargin(composerImpl).sizeLabelSpacing, composerImpl, 0);
      // The model's CanvasSize converts width and height into unitOfMeasure before labelling.
      // Changing units therefore changes only these numbers; CanvasSizeBox depends only on which
      // CanvasSize subtype it gets.
      AnnotatedTextComponents.INSTANCE.SizeLabel(unitOfMeasure, canvasSize.getWidth(unitOfMeasure), canvasSize.getHeight(unitOfMeasure), 0, 0L, null, composerImpl, $changed & 0xe | 0x180240, 56);
      e0.h_2.h(composerImpl, false, true, false, false);
      e0.h_2.h(composerImpl, false, true, false, false);
      // The icon uses iconTint while the model's actions are shown and iconTintInactive otherwise.
      // Its click goes to a MoreMenuClick built from onImageClick and the model.
      if (canShowImageActions) {
         PainterIcon.INSTANCE.renderStatic(null, o1.b_2.a(R.drawable.ic_more_vertical, composerImpl), img.showImageActions ? BackgroundColors.iconTint : BackgroundColors.iconTintInactive,
               BackgroundColors.menuBackground, 0.0F, new MoreMenuClick(onImageClick, img), composerImpl, 1572928, 17);
      }
      composerImpl.W(false);
      composerImpl.W(true);
      composerImpl.W(false);
      composerImpl.W(false);
      m2 scope = composerImpl.Z();
      if (scope != null) {
         scope.d = new ImageInfoRowRestart(grid, unitOfMeasure, img, canShowImageActions, onImageClick, $changed);
      }
   }

   /**
    * Draws an empty outlined shape whose proportions follow the canvas subtype. Square gives short
    * by short, Portrait short by long, Landscape long by short, and any other subtype falls back
    * to short by short. All sides come from the current margin dimens: with a short side of 12 and
    * a long side of 18, a Portrait box is 12 wide and 18 high.
    */
   public final void CanvasSizeBox(CanvasSize canvasSize, g0.j_2 $composer, int $changed) {
      g0.k_2 composerImpl = $composer.q(1647249975);
      androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.c;
      composerImpl.e(940142360);
      int groupKey;
      float width;
      float height;
      if (canvasSize instanceof CanvasSize.Square) {
         groupKey = 1793529906;
         composerImpl.e(groupKey);
         width = WindowSizeDimens.currentMargin(composerImpl).canvasIconShortSide;
         height = WindowSizeDimens.currentMargin(composerImpl).canvasIconShortSide;
      } else if (canvasSize instanceof CanvasSize.Portrait) {
         composerImpl.e(1793529999);
         width = WindowSizeDimens.currentMargin(composerImpl).canvasIconShortSide;
         height = WindowSizeDimens.currentMargin(composerImpl).canvasIconLongSide;
      } else {
         // Landscape and the fallback share the height assignment below, which always uses the
         // short side.
         if (canvasSize instanceof CanvasSize.Landscape) {
            composerImpl.e(1793530090);
            width = WindowSizeDimens.currentMargin(composerImpl).canvasIconLongSide;
         } else {
            groupKey = 1793530167;
            composerImpl.e(groupKey);
            width = WindowSizeDimens.currentMargin(composerImpl).canvasIconShortSide;
         }
         height = WindowSizeDimens.currentMargin(composerImpl).canvasIconShortSide;
      }
      // The long built by t0 from width and height is passed through d2.g_2.b and d2.g_2.a to the
      // sizing call.
      long size = f7.a_2.t0(width, height);
      composerImpl.W(false);
      composerImpl.W(false);
      Object fillElement = androidx.compose.foundation.layout.d_2.a;
      // The shape has no content; its look comes only from the modifier chain. That chain holds
      // the fixed size, a shape made from canvasIconCorner, and canvasIconBorder with
      // BackgroundColors.borderColor.
      s.g_2.a(f7.a_2.Q0(a0.a_2.n(androidx.compose.foundation.layout.d_2.k(modifierCompanion, d2.g_2.b(size), d2.g_2.a(size)),
            y.f_2.a(WindowSizeDimens.currentMargin(composerImpl).canvasIconCorner)), WindowSizeDimens.currentMargin(composerImpl).canvasIconBorder, BackgroundColors.borderColor, k0_2.a), composerImpl, 0);
      m2 scope = composerImpl.Z();
      if (scope != null) {
         // Captures canvasSize and $changed from the enclosing call. L0 ignores the flags it
         // receives and reruns CanvasSizeBox with F1($changed | 1); the 56 passed from
         // ImageInfoRow becomes 57 before F1.
         final class CanvasSizeBoxRestart extends sd.k_2 implements rd.p_2 {
            public CanvasSizeBoxRestart() {
               super(2);
            }

            @Override
            public final Object L0(Object composer, Object changedFlags) {
               g0.j_2 restartComposer = (g0.j_2) composer;
               ((Number) changedFlags).intValue();
               int updatedFlags = f7.a_2.F1($changed | 1);
               ImageGrid.this.CanvasSizeBox(canvasSize, restartComposer, updatedFlags);
               return fd.p_2.a;
            }
         }
         scope.d = new CanvasSizeBoxRestart();
      }
   }

   /**
    * Entry point for the grid. onImageClicked, typed on String, is required, while onImageClick
    * and onAction can be left to $default. Bit 0x10 substitutes NoOpImageClick and bit 0x20
    * substitutes NoOpActionClick, so $default 0x30 makes both do nothing. Rows use gridRowSpacing
    * and columns COLUMN_ARRANGEMENT with gridSpacing.
    */
   public final void ImageGridLayout(UnitOfMeasure unitOfMeasure, List<GridImageModel> images, boolean canShowImageActions, rd.l_2<? super String, fd.p_2> onImageClicked,
         rd.l_2<? super GridImageModel, fd.p_2> onImageClick, rd.p_2<? super ImageAction, ? super GridImageModel, fd.p_2> onAction, g0.j_2 $composer, int $changed, int $default) {
      sd.i_2.f(unitOfMeasure, "unitOfMeasure");
      sd.i_2.f(images, "images");
      sd.i_2.f(onImageClicked, "onImageClicked");
      g0.k_2 composerImpl = $composer.q(845890159);
      rd.l_2 imageClick;
      if (($default & 0x10) != 0) {
         imageClick = NoOpImageClick.INSTANCE;
      } else {
         imageClick = onImageClick;
      }
      rd.p_2 action;
      if (($default & 0x20) != 0) {
         action = NoOpActionClick.INSTANCE;
      } else {
         action = onAction;
      }
      androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.ui.e_2.a_2.c, 0.0F,
            WindowSizeDimens.currentPadding(composerImpl).gridSpacing, 1);
      u.b_2 columns = COLUMN_ARRANGEMENT;
      b_2$h top = ((s.b_2) null).a;
      // GridContent receives the resolved handlers, so a no-op default reaches the items instead
      // of an omitted argument. Note that GridContent expects onAction before onImageClick, the
      // reverse of this method's parameter order.
      u.h_2.a(columns, modifier, null, null, false, ((s.b_2) null).g(WindowSizeDimens.currentPadding(composerImpl).gridRowSpacing), ((s.b_2) null).g(WindowSizeDimens.currentPadding(composerImpl).gridSpacing), null,
            false, new GridContent(images, unitOfMeasure, canShowImageActions, onImageClicked, action, imageClick, $changed), composerImpl, 0, 412);
      m2 scope = composerImpl.Z();
      if (scope != null) {
         rd.l_2 finalImageClick = imageClick;
         rd.p_2 finalAction = action;
         // Captures the resolved handlers together with the original $default, so a rerun makes
         // the same substitutions and ends up with the same callbacks.
         final class ImageGridLayoutRestart extends sd.k_2 implements rd.p_2 {
            public ImageGridLayoutRestart() {
               super(2);
            }

            @Override
            public final Object L0(Object composer, Object changedFlags) {
               g0.j_2 restartComposer = (g0.j_2) composer;
               ((Number) changedFlags).intValue();
               ImageGrid.this.ImageGridLayout(unitOfMeasure, images, canShowImageActions, onImageClicked, finalImageClick, finalAction, restartComposer, f7.a_2.F1($changed | 1), $default);
               return fd.p_2.a;
            }
         }
         scope.d = new ImageGridLayoutRestart();
      }
   }

   /**
    * Overlays one icon per ImageAction in a row placed through the caller's $this$ActionButtons
    * scope with itemPadding gaps. When canShowImageActions is false, it attaches a restart and
    * returns before any layout work, so nothing is drawn. The share and download icons are
    * rendered styled, using the model's imageSharedState and imageDownloadState; the others are
    * rendered static.
    */
   public final void ActionButtons(s.i_2 $this$ActionButtons, GridImageModel img, boolean canShowImageActions, rd.l_2<? super ImageAction, fd.p_2> onAction, g0.j_2 $composer, int $changed) {
      g0.k_2 composerImpl = $composer.q(1963707874);
      // The skipped path attaches a restart with the same arguments, just like the full path at
      // the end.
      if (!canShowImageActions) {
         m2 scope = composerImpl.Z();
         if (scope != null) {
            final class SkippedActionButtonsRestart extends sd.k_2 implements rd.p_2 {
               public SkippedActionButtonsRestart() {
                  super(2);
               }

               @Override
               public final Object L0(Object composer, Object changedFlags) {
                  g0.j_2 restartComposer = (g0.j_2) composer;
                  ((Number) changedFlags).intValue();
                  ImageGrid.this.ActionButtons($this$ActionButtons, img, canShowImageActions, onAction, restartComposer, f7.a_2.F1($changed | 1));
                  return fd.p_2.a;
               }
            }
            scope.d = new SkippedActionButtonsRestart();
         }
         return;
      }
      androidx.compose.ui.e_2 modifier = $this$ActionButtons.a(androidx.compose.foundation.layout.c_2.d(androidx.compose.ui.e_2.a_2.c,
            WindowSizeDimens.currentPadding(composerImpl).itemPadding), r0.a_2.a_3.h);
      b_2$h top = s.b_2.a;
      s.b_2.g_2 spacing = s.b_2.g(WindowSizeDimens.currentPadding(composerImpl).itemPadding);
      composerImpl.e(693286680);
      j1.c0_2 rowPolicy = h1_2.a(spacing, r0.a_2.a_3.j, composerImpl);
      composerImpl.e(-1323940314);
      e2_2 rowLocals = composerImpl.R();
      l1.h_2.f_4.getClass();
      c0_2$a constructor = l1.h_2.a_2.b_4;
      n0.a_2 rowContent = j1.t_2.b(modifier);
      if (!(composerImpl.a_5 instanceof g0.d_2)) {
         a0.a_2.P();
         throw null;
      }
      composerImpl.s();
      if (composerImpl.M) {
         composerImpl.B(constructor);
      } else {
         composerImpl.C();
      }
      a0.a_2.n0(composerImpl, rowPolicy, l1.h_2.a_2.f_4);
      rowContent.U(d.a_2.d(composerImpl, rowLocals, l1.h_2.a_2.e_4, composerImpl), composerImpl, 0);
      composerImpl.e(2058660585);
      // Buttons follow ImageAction's declaration order: share, edit, delete, download. The
      // branches test iconRes rather than the constant, so any constant given ic_share or
      // ic_download would get that styled branch.
      for (ImageAction action : ImageAction.values()) {
         int iconRes = action.iconRes;
         Object empty = g0.j_2.a_2.a;
         PainterIcon painterIcon;
         PainterIcon.IconStyle iconState;
         long background;
         long tint;
         z0.c_2 painter;
         Object onClick;
         if (iconRes == R.drawable.ic_share) {
            composerImpl.e(-860555866);
            painterIcon = PainterIcon.INSTANCE;
            iconState = img.imageSharedState;
            background = BackgroundColors.actionBackground;
            tint = BackgroundColors.iconTint;
            painter = o1.b_2.a(iconRes, composerImpl);
            composerImpl.e(511388516);
            // The non-short-circuit | makes J run for both onAction and action on every pass. The
            // click object is rebuilt when either call reports true or the slot still holds the
            // sentinel.
            boolean inputsChanged = composerImpl.J(onAction) | composerImpl.J(action);
            onClick = composerImpl.g0();
            if (inputsChanged || onClick == empty) {
               onClick = new ShareActionClick(onAction, action);
               composerImpl.P0(onClick);
            }
            composerImpl.W(false);
            painterIcon.renderStyled(null, painter, tint, background, 0.0F, iconState, (rd.a_2) onClick, composerImpl, 12582976, 17);
         } else if (iconRes != R.drawable.ic_download) {
            composerImpl.e(-860554930);
            PainterIcon staticIcon = PainterIcon.INSTANCE;
            long staticBackground = BackgroundColors.actionBackground;
            long staticTint = BackgroundColors.iconTint;
            z0.c_2 staticPainter = o1.b_2.a(iconRes, composerImpl);
            composerImpl.e(511388516);
            boolean inputsChanged = composerImpl.J(onAction) | composerImpl.J(action);
            Object staticClick = composerImpl.g0();
            if (inputsChanged || staticClick == empty) {
               staticClick = new IconActionClick(onAction, action);
               composerImpl.P0(staticClick);
            }
            composerImpl.W(false);
            staticIcon.renderStatic(null, staticPainter, staticTint, staticBackground, 0.0F, (rd.a_2) staticClick, composerImpl, 1572928, 17);
         } else {
            composerImpl.e(-860555392);
            painterIcon = PainterIcon.INSTANCE;
            iconState = img.imageDownloadState;
            background = BackgroundColors.actionBackground;
            tint = BackgroundColors.iconTint;
            painter = o1.b_2.a(iconRes, composerImpl);
            composerImpl.e(511388516);
            boolean inputsChanged = composerImpl.J(onAction) | composerImpl.J(action);
            onClick = composerImpl.g0();
            if (inputsChanged || onClick == empty) {
               onClick = new DownloadActionClick(onAction, action);
               composerImpl.P0(onClick);
            }
            composerImpl.W(false);
            painterIcon.renderStyled(null, painter, tint, background, 0.0F, iconState, (rd.a_2) onClick, composerImpl, 12582976, 17);
         }
         composerImpl.W(false);
      }
      composerImpl.W(false);
      composerImpl.W(true);
      composerImpl.W(false);
      composerImpl.W(false);
      m2 scope = composerImpl.Z();
      if (scope != null) {
         final class ActionButtonsRestart extends sd.k_2 implements rd.p_2 {
            public ActionButtonsRestart() {
               super(2);
            }

            @Override
            public final Object L0(Object composer, Object changedFlags) {
               g0.j_2 restartComposer = (g0.j_2) composer;
               ((Number) changedFlags).intValue();
               ImageGrid.this.ActionButtons($this$ActionButtons, img, canShowImageActions, onAction, restartComposer, f7.a_2.F1($changed | 1));
               return fd.p_2.a;
            }
         }
         scope.d = new ActionButtonsRestart();
      }
   }

   /**
    * Each constant carries the drawable for its button. The click classes built in ActionButtons
    * pass the constant itself to onAction.
    */
   public enum ImageAction {
      SHARE(R.drawable.ic_share),
      EDIT(R.drawable.ic_edit),
      DELETE(R.drawable.ic_trash),
      DOWNLOAD(R.drawable.ic_download);

      public final int iconRes;

      ImageAction(int iconRes) {
         this.iconRes = iconRes;
      }
   }

   /**
    * Per-image state with all fields final. showImageActions drives both the dimming in
    * ImagePreview and whether ActionButtons draws. The two IconStyle fields feed the styled share
    * and download icons. localThumbnail is the one reference field that the main constructor does
    * not pass to sd.i_2.f and that hashCode checks for null.
    */
   public static final class GridImageModel {
      public final String id;
      public final String title;
      public final ImageData imageData;
      public final CanvasSize canvasSize;
      public final boolean showImageActions;
      public final PainterIcon.IconStyle imageSharedState;
      public final PainterIcon.IconStyle imageDownloadState;
      public final File localThumbnail;

      // Bits 0x20 and 0x40 select the default icon state, bit 0x80 drops the thumbnail.
      public GridImageModel(String id, String title, ImageData imageData, CanvasSize canvasSize, File localThumbnail, int defaults) {
         // This path always sets showImageActions to false. For example, defaults 0x60 keeps the
         // thumbnail and sets both icon states to PainterStyle.INSTANCE.
         this(id, title, imageData, canvasSize, false,
               (defaults & 0x20) != 0 ? PainterIcon.IconStyle.PainterStyle.INSTANCE : null,
               (defaults & 0x40) != 0 ? PainterIcon.IconStyle.PainterStyle.INSTANCE : null,
               (defaults & 0x80) != 0 ? null : localThumbnail);
      }

      public GridImageModel(String id, String title, ImageData imageData, CanvasSize canvasSize, boolean showImageActions,
            PainterIcon.IconStyle imageSharedState, PainterIcon.IconStyle imageDownloadState, File localThumbnail) {
         sd.i_2.f(id, "id");
         sd.i_2.f(title, "title");
         sd.i_2.f(imageData, "imageData");
         sd.i_2.f(canvasSize, "canvasSize");
         sd.i_2.f(imageSharedState, "imageSharedState");
         sd.i_2.f(imageDownloadState, "imageDownloadState");
         this.id = id;
         this.title = title;
         this.imageData = imageData;
         this.canvasSize = canvasSize;
         this.showImageActions = showImageActions;
         this.imageSharedState = imageSharedState;
         this.imageDownloadState = imageDownloadState;
         this.localThumbnail = localThumbnail;
      }

      /**
       * A set bit in mask takes that field from img. A clear bit takes the matching argument for
       * showImageActions and the two states (bits 0x10, 0x20, 0x40), and null for the other five
       * fields. For example, mask 0xEF takes every field from img except showImageActions, which
       * comes from the argument.
       */
      public static GridImageModel copy(GridImageModel img, boolean showImageActions, PainterIcon.IconStyle imageSharedState, PainterIcon.IconStyle imageDownloadState, int mask) {
         File noThumbnail = null;
         String newId;
         if ((mask & 1) != 0) {
            newId = img.id;
         } else {
            newId = null;
         }
         String newTitle;
         if ((mask & 2) != 0) {
            newTitle = img.title;
         } else {
            newTitle = null;
         }
         ImageData newImageData;
         if ((mask & 4) != 0) {
            newImageData = img.imageData;
         } else {
            newImageData = null;
         }
         CanvasSize newCanvasSize;
         if ((mask & 8) != 0) {
            newCanvasSize = img.canvasSize;
         } else {
            newCanvasSize = null;
         }
         boolean newShowImageActions = (mask & 0x10) != 0 ? img.showImageActions : showImageActions;
         PainterIcon.IconStyle newSharedState = (mask & 0x20) != 0 ? img.imageSharedState : imageSharedState;
         PainterIcon.IconStyle newDownloadState = (mask & 0x40) != 0 ? img.imageDownloadState : imageDownloadState;
         File newThumbnail = (mask & 0x80) != 0 ? img.localThumbnail : noThumbnail;
         sd.i_2.f(newId, "id");
         sd.i_2.f(newTitle, "title");
         sd.i_2.f(newImageData, "imageData");
         sd.i_2.f(newCanvasSize, "canvasSize");
         sd.i_2.f(newSharedState, "imageSharedState");
         sd.i_2.f(newDownloadState, "imageDownloadState");
         return new GridImageModel(newId, newTitle, newImageData, newCanvasSize, newShowImageActions, newSharedState, newDownloadState, newThumbnail);
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof GridImageModel)) {
            return false;
         }
         GridImageModel that = (GridImageModel) other;
         String otherId = that.id;
         if (!sd.i_2.a(id, otherId)) {
            return false;
         }
         if (!sd.i_2.a(title, that.title)) {
            return false;
         }
         if (!sd.i_2.a(imageData, that.imageData)) {
            return false;
         }
         if (!sd.i_2.a(canvasSize, that.canvasSize)) {
            return false;
         }
         if (showImageActions != that.showImageActions) {
            return false;
         }
         if (!sd.i_2.a(imageSharedState, that.imageSharedState)) {
            return false;
         }
         if (!sd.i_2.a(imageDownloadState, that.imageDownloadState)) {
            return false;
         }
         if (!sd.i_2.a(localThumbnail, that.localThumbnail)) {
            return false;
         }
         return true;
      }

      @Override
      public final int hashCode() {
         int idHash = id.hashCode() * 31;
         int titleHash = e0.h_2.b(title, idHash, 31);
         int imageDataHash = (imageData.hashCode() + titleHash) * 31;
         int canvasSizeHash = (canvasSize.hashCode() + imageDataHash) * 31;
         int actionsFlag = showImageActions ? 1 : 0;
         int actionsHash = (canvasSizeHash + (actionsFlag != 0 ? 1 : actionsFlag)) * 31;
         int sharedHash = (imageSharedState.hashCode() + actionsHash) * 31;
         int downloadHash = (imageDownloadState.hashCode() + sharedHash) * 31;
         File thumbnail = localThumbnail;
         return downloadHash + (thumbnail == null ? 0 : thumbnail.hashCode());
      }

      @Override
      public final String toString() {
         return "GridImageModel(id=" + id + ", title=" + title + ", imageData=" + imageData + ", canvasSize=" + canvasSize
               + ", showImageActions=" + showImageActions + ", imageSharedState=" + imageSharedState + ", imageDownloadState=" + imageDownloadState
               + ", localThumbnail=" + localThumbnail + ")";
      }
   }
}
