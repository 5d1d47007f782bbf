/*
 * Builds the painting editor screen as a Compose function. It obtains a PaintingViewModel and a
 * TopBarViewModel, observes their state, and lays out a column holding the top bar and a box with
 * the painting canvas and color picker. Loading, credits, help, plan-chooser and exit-confirmation
 * overlays follow it. Each UI callback is a local class bound to one view model: it either writes
 * a copy of the current ViewState with setState, or passes an action object to updateState or to
 * the renderer. Two effects run beside the layout: LoadEffect is keyed on the file to share, and
 * RestoreOrientation resets the activity orientation.
 */
package app.painting.async;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.opengl.GLES20;

import androidx.compose.ui.platform.v1_2$a;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.prirelia.domain.models.CanvasType;
import com.prirelia.painting.presentation.PaintingViewModel;
import com.prirelia.painting.presentation.component.topbar.TopBarViewModel;

import g0.e2_2;
import g0.m2;
import g0.o0_2;
import g0.r3;
import g0.y0_2;

import j1.c0_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.UUID;

import kotlinx.coroutines.d0_2;

import l1.c0_2$a;
import l1.h_2$a_2$c;
import l1.h_2$a_2$e;

import s.y1_2;

import z.r0_2;

/**
 * Holds only static members: the screen function and the LoadEffect coroutine body it starts.
 */
public final class PaintingScreenKt {
   /**
    * changed carries the caller's change flags; ScreenRestart calls this method again with the
    * same value and its lowest bit set.
    */
   public static final void PaintingScreen(g0.j_2 composer, int changed) {
      g0.k_2 composerImpl = composer.q(1577635307);
      // When changed is zero and the check on the composer is true, none of the screen body below
      // runs; only the restart registration at the end does.
      if (changed == 0 && composerImpl.t()) {
         composerImpl.y();
      } else {
         composerImpl.e(-550968255);
         // Without a store owner no view model can be created, so the screen fails right away with
         // an IllegalStateException rather than continuing with nothing.
         ViewModelStoreOwner storeOwner = x3.a_2.a(composerImpl);
         if (storeOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
         }

         zc.e_2 extras = androidx.activity.r_2.S(storeOwner, composerImpl);
         composerImpl.e(564614654);
         // The painting view model is looked up through the store owner and the extras built for
         // it, so every pass under the same owner is handed the instance that owner supplies.
         ViewModel created = x3.b_2.b(PaintingViewModel.class, storeOwner, extras, composerImpl);
         composerImpl.W(false);
         composerImpl.W(false);
         PaintingViewModel viewModel = (PaintingViewModel)created;
         // uiState is read with getValue at each use below, so every argument reflects the state
         // at the moment of that read rather than a copy taken here.
         r3 uiState = v3.b_2.a(viewModel.state, composerImpl);
         composerImpl.e(-550968255);
         // The top bar view model is resolved independently through a second owner lookup with its
         // own null check; only the credits dialog reads its state.
         ViewModelStoreOwner topBarStoreOwner = x3.a_2.a(composerImpl);
         if (topBarStoreOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
         }

         zc.e_2 topBarExtras = androidx.activity.r_2.S(topBarStoreOwner, composerImpl);
         composerImpl.e(564614654);
         ViewModel topBarCreated = x3.b_2.b(TopBarViewModel.class, topBarStoreOwner, topBarExtras, composerImpl);
         composerImpl.W(false);
         composerImpl.W(false);
         TopBarViewModel topBarViewModel = (TopBarViewModel)topBarCreated;
         r3 topBarState = v3.b_2.a(topBarViewModel.state, composerImpl);
         // This context is later aliased as screenContext and captured by the purchase clicks and
         // RestoreOrientation, which each try to resolve an Activity from it.
         Context context = (Context)composerImpl.u(androidx.compose.ui.platform.n0_2.b_4);
         // The file to share is the effect key, so LoadEffect starts again each time that value
         // changes; it receives the view model, the live state holder and the context.
         y0_2.d(((PaintingViewModel.ViewState)uiState.getValue()).getFileToShare(), new LoadEffect(viewModel, uiState, context, null), composerImpl);
         // Back press: ask for confirmation when there are changes, otherwise leave right away.
         final class HandleExitRequest extends sd.k_2 implements rd.a_2 {
            /**
             * Takes no arguments; it reads viewModel from the enclosing method, which is why it is
             * built inside the screen body.
             */
            public HandleExitRequest() {
               super(0);
            }

            @Override
            public final Object C() {
               PaintingViewModel model = viewModel;
               // With unsaved modifications, the state is replaced by a copy whose second argument
               // is true. Without them, the ShowExitConfirmation coroutine is launched on the
               // model's own scope instead.
               if (((PaintingViewModel.ViewState)model.mutableState.getValue()).getPaintingWasModified()) {
                  PaintingViewModel.ViewState value = (PaintingViewModel.ViewState)model.mutableState.getValue();
                  sd.i_2.f(value, "state");
                  model.setState(PaintingViewModel.ViewState.copy(value, null, true, false, false, null, false, false, 0.0F, false, false, null, null, null, 32765));
               } else {
                  rd.p_2 exit = (s, c) -> new ShowExitConfirmation(model).invoke((kotlin.coroutines.Continuation) c);
                  // The launch uses the view model's scope, not the composition scope created
                  // further down, so the work is tied to the model.
                  androidx.activity.r_2.V0(model.getScope(), null, 0, exit, 3);
               }

               return fd.p_2.a;
            }
         }

         a.f_2.g(0, 1, composerImpl, new HandleExitRequest(), false);
         androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.c;
         // The root modifier starts from the empty companion, applies the layout call and then a
         // background in theme.Colors.background before the further modifier step below.
         androidx.compose.ui.e_2 background = androidx.compose.foundation.c_2.b(androidx.compose.foundation.layout.d_2.c(companion), theme.Colors.background);
         sd.i_2.f(background, "<this>");
         androidx.compose.ui.e_2 modifier = androidx.compose.ui.c_2.a(background, v1_2$a.l, new y1_2());
         r0.b_2.a_2 horizontal = r0.a_2.a_3.n;
         composerImpl.e(-483455358);
         // The column's measure policy is built from s.b_2.b and the horizontal alignment read
         // just above.
         c0_2 columnPolicy = s.j_2.a(s.b_2.b, horizontal, composerImpl);
         composerImpl.e(-1323940314);
         e2_2 locals = composerImpl.R();
         l1.h_2.f_4.getClass();
         c0_2$a constructor = l1.h_2.a_2.b_4;
         n0.a_2 content = j1.t_2.b(modifier);
         g0.d_2 applier = composerImpl.a_5;
         // applier is already typed g0.d_2, so this test fails only when it is null; a0.a_2.P()
         // then runs and throw null ends the method with a NullPointerException if that call
         // returns.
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
         a0.a_2.n0(composerImpl, columnPolicy, setMeasurePolicy);
         h_2$a_2$e setLocals = l1.h_2.a_2.e_4;
         content.U(d.a_2.d(composerImpl, locals, setLocals, composerImpl), composerImpl, 0);
         composerImpl.e(2058660585);
         // hasChanges comes from the modified flag and isPremium from getDryIsActive; both go to
         // TopBar as its first two arguments.
         boolean hasChanges = ((PaintingViewModel.ViewState)uiState.getValue()).getPaintingWasModified();
         boolean isPremium = ((PaintingViewModel.ViewState)uiState.getValue()).getDryIsActive();
         // Each bound class passes the view model, its member name and its JVM signature to its
         // superclass; C or X then calls into the model held in the field l.
         final class ColorPickerClick extends sd.h_2 implements rd.a_2 {
            public ColorPickerClick(PaintingViewModel model) {
               super(0, model, PaintingViewModel.class, "onColorPickerClicked", "onColorPickerClicked()V", 0);
            }

            @Override
            public final Object C() {
               ((PaintingViewModel)this.l).updateState(ToggleColorPicker.instance);
               return fd.p_2.a;
            }
         }

         ColorPickerClick colorPickerClick = new ColorPickerClick(viewModel);
         // Dry first pushes ClearPaintingSelection through updateState, then flags the live
         // painting session, if there is one, by setting stateChanged.
         final class DryClick extends sd.h_2 implements rd.a_2 {
            public DryClick(PaintingViewModel model) {
               super(0, model, PaintingViewModel.class, "onDryClicked", "onDryClicked()V", 0);
            }

            @Override
            public final Object C() {
               app.ui.StateViewModel target = (PaintingViewModel)this.l;
               target.updateState(ClearPaintingSelection.instance);
               app.painting.PaintingController controller = ((PaintingViewModel.ViewState)target.mutableState.getValue()).getRenderer().session;
               // The renderer may have no session yet; the flag is set only when one exists.
               if (controller != null) {
                  controller.stateChanged = true;
               }

               return fd.p_2.a;
            }
         }

         DryClick dryClick = new DryClick(viewModel);
         // Tool change stores the preset type on the model, derives a new PaintState from the
         // renderer's current one, and pushes it to both the renderer and the session.
         final class ToolChange extends sd.h_2 implements rd.l_2 {
            public ToolChange(PaintingViewModel model) {
               super(1, model, PaintingViewModel.class, "onToolChanged", "onToolChanged(Lpresets/PresetType;)V", 0);
            }

            @Override
            public final Object X(Object arg) {
               presets.PresetType tool = (presets.PresetType)arg;
               sd.i_2.f(tool, "p0");
               PaintingViewModel target = (PaintingViewModel)this.l;
               target.getClass();
               target.setPresetType(tool);
               app.painting.PaintingRenderer renderer = ((PaintingViewModel.ViewState)target.mutableState.getValue()).getRenderer();
               brush.PaintState rendererState = renderer.getBrushState();
               sd.i_2.f(rendererState, "rendererState");
               brush.PaintState newState = target.buildPaintState(rendererState, tool);
               // The renderer keeps the new brush state even when no session exists, so the state
               // is already in place before any session is attached.
               renderer.setBrushState(newState);
               app.painting.PaintingController controller = renderer.session;
               if (controller != null) {
                  controller.updateState(newState);
               }

               return fd.p_2.a;
            }
         }

         ToolChange toolChange = new ToolChange(viewModel);
         // Help opens by sending ShowHelpDialog through updateState; DismissHelpClick below sends
         // HideHelpDialog.
         final class HelpClick extends sd.h_2 implements rd.a_2 {
            public HelpClick(PaintingViewModel model) {
               super(0, model, PaintingViewModel.class, "onHelpClicked", "onHelpClicked()V", 0);
            }

            @Override
            public final Object C() {
               ((PaintingViewModel)this.l).updateState(ShowHelpDialog.instance);
               return fd.p_2.a;
            }
         }

         HelpClick helpClick = new HelpClick(viewModel);
         // The boolean picks the save request: X(true) stores SaveAndExit, X(false) stores Save,
         // in the fifth argument of the copied ViewState.
         final class SaveRequestAction extends sd.h_2 implements rd.l_2 {
            public SaveRequestAction(PaintingViewModel model) {
               super(1, model, PaintingViewModel.class, "onSaveRequest", "onSaveRequest(Z)V", 0);
            }

            @Override
            public final Object X(Object arg) {
               boolean booleanValue = (Boolean)arg;
               app.ui.StateViewModel target = (PaintingViewModel)this.l;
               target.getClass();
               PaintingViewModel.ViewState value = (PaintingViewModel.ViewState)target.mutableState.getValue();
               sd.i_2.f(value, "state");
               target.setState(PaintingViewModel.ViewState.copy(value, null, false, false, false,
                  booleanValue ? PaintingViewModel.SaveRequest.SaveAndExit.INSTANCE : PaintingViewModel.SaveRequest.Save.INSTANCE, false, false,
                  0.0F, false, false, null, null, null, 32703));
               return fd.p_2.a;
            }
         }

         SaveRequestAction saveRequestAction = new SaveRequestAction(viewModel);
         // Share only sends RequestShare; the file that results is picked up by LoadEffect through
         // getFileToShare.
         final class ShareClick extends sd.h_2 implements rd.a_2 {
            public ShareClick(PaintingViewModel model) {
               super(0, model, PaintingViewModel.class, "onShareClicked", "onShareClicked()V", 0);
            }

            @Override
            public final Object C() {
               ((PaintingViewModel)this.l).updateState(RequestShare.instance);
               return fd.p_2.a;
            }
         }

         ShareClick shareClick = new ShareClick(viewModel);
         // Fit to screen works on the session's viewport directly and does nothing while the
         // renderer has no session.
         final class FitToScreenClick extends sd.h_2 implements rd.a_2 {
            public FitToScreenClick(PaintingViewModel model) {
               super(0, model, PaintingViewModel.class, "onFitToScreenClicked", "onFitToScreenClicked()V", 0);
            }

            @Override
            public final Object C() {
               app.painting.PaintingController controller = ((PaintingViewModel.ViewState)((PaintingViewModel)this.l).mutableState.getValue()).getRenderer().session;
               if (controller != null) {
                  brush.BrushStroke viewport = controller.viewport;
                  // A session whose viewport was never set is reported through sd.i_2.l, and throw
                  // null stops with a NullPointerException if that call returns.
                  if (viewport == null) {
                     sd.i_2.l("viewport");
                     throw null;
                  }

                  // The zoom (the viewport's pressure) and the pan offset are reset, as when the
                  // surface is first fitted. -0.0F equals 0.0F in float comparison.
                  viewport.pressure = 0.0F;
                  // updateCenter runs after the pressure reset and updateViewport after the new
                  // offset, so each call sees the values already written before it.
                  viewport.updateCenter();
                  viewport.offset = new float[]{0.0F, -0.0F};
                  viewport.updateViewport();
               }

               return fd.p_2.a;
            }
         }

         FitToScreenClick fitToScreenClick = new FitToScreenClick(viewModel);
         // Color change swaps only the color string in a copy of the renderer's brush state, then
         // applies it the same way ToolChange does: renderer first, then the session if present.
         final class ColorChange extends sd.h_2 implements rd.l_2 {
            public ColorChange(PaintingViewModel model) {
               super(1, model, PaintingViewModel.class, "onColorChanged", "onColorChanged(Ljava/lang/String;)V", 0);
            }

            @Override
            public final Object X(Object arg) {
               String color = (String)arg;
               sd.i_2.f(color, "p0");
               app.ui.StateViewModel target = (PaintingViewModel)this.l;
               target.getClass();
               app.painting.PaintingRenderer renderer = ((PaintingViewModel.ViewState)target.mutableState.getValue()).getRenderer();
               brush.PaintState rendererState = renderer.getBrushState();
               sd.i_2.f(rendererState, "rendererState");
               brush.PaintState newState = brush.PaintState.copy(rendererState, 0.0F, null, color, null, null, null, 122879);
               renderer.setBrushState(newState);
               app.painting.PaintingController controller = renderer.session;
               if (controller != null) {
                  controller.updateState(newState);
               }

               return fd.p_2.a;
            }
         }

         ColorChange colorChange = new ColorChange(viewModel);
         // Upgrade sends ShowSubscriptionDialog, which the plan chooser below reads back through
         // getShowSubscriptionDialog.
         final class UpgradePlanClick extends sd.h_2 implements rd.a_2 {
            public UpgradePlanClick(PaintingViewModel model) {
               super(0, model, PaintingViewModel.class, "onUpgradePlanClicked", "onUpgradePlanClicked()V", 0);
            }

            @Override
            public final Object C() {
               ((PaintingViewModel)this.l).updateState(ShowSubscriptionDialog.instance);
               return fd.p_2.a;
            }
         }

         UpgradePlanClick upgradePlanClick = new UpgradePlanClick(viewModel);
         // These aliases are captured by the local classes declared later in the method.
         Context screenContext = context;
         PaintingViewModel screenViewModel = viewModel;
         // The callbacks go in this order: dry, help, color picker, tool, save request, share, fit
         // to screen, color, upgrade; TopBar receives no callback bound to TopBarViewModel.
         ui.topbar.TopBarKtKt.TopBar(
            hasChanges,
            isPremium,
            dryClick,
            helpClick,
            colorPickerClick,
            toolChange,
            saveRequestAction,
            shareClick,
            fitToScreenClick,
            colorChange,
            upgradePlanClick,
            null,
            composerImpl,
            0,
            0,
            2048
         );
         // The box holds the canvas and the color picker, and is placed as the second child of the
         // column.
         androidx.compose.ui.e_2 boxModifier = androidx.compose.foundation.layout.d_2.c(companion);
         composerImpl.e(733328855);
         // The box's children are positioned starting from r0.a_2.a_3.a; the color picker below
         // overrides this with its own alignment.
         c0_2 boxPolicy = s.g_2.c(r0.a_2.a_3.a, false, composerImpl);
         composerImpl.e(-1323940314);
         e2_2 boxLocals = composerImpl.R();
         n0.a_2 boxContent = j1.t_2.b(boxModifier);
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

         // The box reuses the constructor, measure-policy and locals setters read for the column
         // above.
         a4.c_2.j(0, boxContent, x0_2.g(composerImpl, boxPolicy, setMeasurePolicy, composerImpl, boxLocals, setLocals, composerImpl), composerImpl, 2058660585);
         androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
         PaintingViewModel paintingViewModel;

         // The canvas is given the renderer, the current save request and a SaveLayersAction;
         // paintingViewModel is assigned inline here and used by every callback created after this
         // point.
         com.prirelia.painting.presentation.component.glsurface.PaintingCanvasKt.PaintingCanvas(((PaintingViewModel.ViewState)uiState.getValue()).getRenderer(),
            ((PaintingViewModel.ViewState)uiState.getValue()).getSaveRequest(), new SaveLayersAction(paintingViewModel = screenViewModel), composerImpl, 8);
         // Medium change does not touch ViewState; it hands an ApplyLayerAlpha built from the
         // model and the value to the renderer's updateState.
         final class MediumChange extends sd.h_2 implements rd.l_2 {
            public MediumChange(PaintingViewModel model) {
               super(1, model, PaintingViewModel.class, "onMediumChanged", "onMediumChanged(F)V", 0);
            }

            @Override
            public final Object X(Object arg) {
               float floatValue = ((Number)arg).floatValue();
               PaintingViewModel target = (PaintingViewModel)this.l;
               ((PaintingViewModel.ViewState)target.mutableState.getValue()).getRenderer().updateState(new ApplyLayerAlpha(target, floatValue));
               return fd.p_2.a;
            }
         }

         // This binds the two-argument onColorChanged, not the one-argument form ColorChange uses;
         // it hands the renderer an ApplyLayerFilter carrying the value and the color.
         final class ColorAndMediumChange extends sd.h_2 implements rd.p_2 {
            public ColorAndMediumChange(PaintingViewModel model) {
               super(2, model, PaintingViewModel.class, "onColorChanged", "onColorChanged(Ljava/lang/String;F)V", 0);
            }

            @Override
            public final Object L0(Object first, Object second) {
               String color = (String)first;
               float floatValue = ((Number)second).floatValue();
               sd.i_2.f(color, "p0");
               PaintingViewModel target = (PaintingViewModel)this.l;
               target.getClass();
               ((PaintingViewModel.ViewState)target.mutableState.getValue()).getRenderer().updateState(new ApplyLayerFilter(target, floatValue, color));
               return fd.p_2.a;
            }
         }

         // The picker's modifier pads by the window's screenPadding and then aligns inside the box
         // with r0.a_2.a_3.g; visibility comes from getShowColorPicker.
         app.painting.picker.ColorPickerKt.ColorPicker(
            boxScope.a(androidx.compose.foundation.layout.c_2.d(companion, app.dimens.WindowSizeDimens.current(composerImpl).screenPadding), r0.a_2.a_3.g),
            ((PaintingViewModel.ViewState)uiState.getValue()).getShowColorPicker(),
            new MediumChange(paintingViewModel),
            new ColorAndMediumChange(paintingViewModel),
            null,
            composerImpl,
            0,
            16
         );
         e0.h_2.h(composerImpl, false, true, false, false);
         e0.h_2.h(composerImpl, false, true, false, false);
         // The loading overlay comes after the column, so it is drawn over the top bar and the
         // canvas.
         app.image.LoadingComponents.INSTANCE.LoadingOverlay(((PaintingViewModel.ViewState)uiState.getValue()).getShowProgressBar(), composerImpl, 0);
         // This is the only callback bound to TopBarViewModel, and it calls the model's method
         // directly instead of going through updateState.
         final class CreditsDialogClick extends sd.h_2 implements rd.a_2 {
            public CreditsDialogClick(TopBarViewModel model) {
               super(0, model, TopBarViewModel.class, "onCreditsDialogClicked", "onCreditsDialogClicked()V", 0);
            }

            @Override
            public final Object C() {
               ((TopBarViewModel)this.l).onCreditsDialogClicked();
               return fd.p_2.a;
            }
         }

         app.creditsdialog.CreditsDialogKt.creditsDialog(((TopBarViewModel.ViewState)topBarState.getValue()).isCreditsVisible(), new CreditsDialogClick(topBarViewModel), composerImpl, 0);
         final class DismissHelpClick extends sd.h_2 implements rd.a_2 {
            public DismissHelpClick(PaintingViewModel model) {
               super(0, model, PaintingViewModel.class, "onDismissHelpDialogClicked", "onDismissHelpDialogClicked()V", 0);
            }

            @Override
            public final Object C() {
               ((PaintingViewModel)this.l).updateState(HideHelpDialog.instance);
               return fd.p_2.a;
            }
         }

         helpdialog.HelpDialogKt.HelpDialog(((PaintingViewModel.ViewState)uiState.getValue()).getShowHelpDialog(), new DismissHelpClick(paintingViewModel), composerImpl, 0);
         composerImpl.e(773894976);
         composerImpl.e(-492369756);
         // A scope holder is built only when the value read back equals g0.j_2.a_2.a; otherwise
         // the earlier holder is reused, so later passes keep the same coroutine scope.
         Object remembered = composerImpl.g0();
         if (remembered == g0.j_2.a_2.a) {
            kotlinx.coroutines.internal.d_2 newScope = y0_2.g(composerImpl);
            o0_2 scopeHolder = new o0_2(newScope);
            composerImpl.P0(scopeHolder);
            remembered = scopeHolder;
         }

         composerImpl.W(false);
         // coroutineScope belongs to the composition, not the view model; only the two purchase
         // clicks launch on it.
         d0_2 coroutineScope = ((o0_2)remembered).k;
         composerImpl.W(false);
         app.premium.PlanChooser planChooser = app.premium.PlanChooser.INSTANCE;
         boolean subscriptionDialogVisible = ((PaintingViewModel.ViewState)uiState.getValue()).getShowSubscriptionDialog();
         // The yearly label is built from a string resource, the "{price}" token and the yearly
         // price held in state; the monthly label is built the same way from the monthly price.
         String yearlyText = hg.i_2.h1(a.f_2.T0(com.prirelia.glaze.R.string.painting_editor_upgrade_to_premium_year_per_year, composerImpl),
            "{price}", ((PaintingViewModel.ViewState)uiState.getValue()).getYearlyPlanPrice(), false);
         String monthlyText = hg.i_2.h1(a.f_2.T0(com.prirelia.glaze.R.string.painting_editor_upgrade_to_premium_month, composerImpl),
            "{price}", ((PaintingViewModel.ViewState)uiState.getValue()).getMontlyPlanPrice(), false);
         String cancelText = a.f_2.T0(com.prirelia.glaze.R.string.painting_editor_upgrade_to_premium_cancel, composerImpl);
         // DismissSubscriptionClick and DismissPlanClick perform the same state update; the plan
         // chooser receives each in a separate argument.
         final class DismissSubscriptionClick extends sd.h_2 implements rd.a_2 {
            public DismissSubscriptionClick(PaintingViewModel model) {
               super(0, model, PaintingViewModel.class, "onDismissSubscriptionDialogClicked", "onDismissSubscriptionDialogClicked()V", 0);
            }

            @Override
            public final Object C() {
               app.ui.StateViewModel target = (PaintingViewModel)this.l;
               PaintingViewModel.ViewState value = (PaintingViewModel.ViewState)target.mutableState.getValue();
               sd.i_2.f(value, "state");
               target.setState(PaintingViewModel.ViewState.copy(value, null, false, false, false, null, false, false, 0.0F, false,
                  false, null, null, null, 30719));
               return fd.p_2.a;
            }
         }

         DismissSubscriptionClick dismissSubscriptionClick = new DismissSubscriptionClick(paintingViewModel);
         final class DismissPlanClick extends sd.h_2 implements rd.a_2 {
            public DismissPlanClick(PaintingViewModel model) {
               super(0, model, PaintingViewModel.class, "onDismissSubscriptionDialogClicked", "onDismissSubscriptionDialogClicked()V", 0);
            }

            @Override
            public final Object C() {
               app.ui.StateViewModel target = (PaintingViewModel)this.l;
               PaintingViewModel.ViewState value = (PaintingViewModel.ViewState)target.mutableState.getValue();
               sd.i_2.f(value, "state");
               target.setState(PaintingViewModel.ViewState.copy(value, null, false, false, false, null, false, false, 0.0F, false,
                  false, null, null, null, 30719));
               return fd.p_2.a;
            }
         }

         DismissPlanClick dismissPlanClick = new DismissPlanClick(paintingViewModel);
         // Year purchase works only when the context resolves to an Activity; otherwise the click
         // returns without changing state.
         final class PremiumYearClick extends sd.k_2 implements rd.a_2 {
            public PremiumYearClick() {
               super(0);
            }

            @Override
            public final Object C() {
               Activity activity = e1.c_2.H(screenContext);
               if (activity != null) {
                  PaintingViewModel model = paintingViewModel;
                  PaintingViewModel.ViewState value = (PaintingViewModel.ViewState)model.mutableState.getValue();
                  sd.i_2.f(value, "state");
                  // The state copy is written first, then PremiumYearPurchase is launched with the
                  // model and the activity on the composition scope.
                  model.setState(PaintingViewModel.ViewState.copy(value, null, false, false, false, null, false, false, 0.0F,
                     false, false, null, null, null, 30719));
                  rd.p_2 purchase = (s, c) -> new PremiumYearPurchase(model, activity).invoke((kotlin.coroutines.Continuation) c);
                  androidx.activity.r_2.V0(coroutineScope, null, 0, purchase, 3);
               }

               return fd.p_2.a;
            }
         }

         PremiumYearClick premiumYearClick = new PremiumYearClick();
         // Mirrors PremiumYearClick but launches PremiumMonthPurchase.
         final class PremiumMonthClick extends sd.k_2 implements rd.a_2 {
            public PremiumMonthClick() {
               super(0);
            }

            @Override
            public final Object C() {
               Activity activity = e1.c_2.H(screenContext);
               if (activity != null) {
                  PaintingViewModel model = paintingViewModel;
                  PaintingViewModel.ViewState value = (PaintingViewModel.ViewState)model.mutableState.getValue();
                  sd.i_2.f(value, "state");
                  model.setState(PaintingViewModel.ViewState.copy(value, null, false, false, false, null, false, false, 0.0F,
                     false, false, null, null, null, 30719));
                  rd.p_2 purchase = (s, c) -> new PremiumMonthPurchase(model, activity).invoke((kotlin.coroutines.Continuation) c);
                  androidx.activity.r_2.V0(coroutineScope, null, 0, purchase, 3);
               }

               return fd.p_2.a;
            }
         }

         PremiumMonthClick premiumMonthClick = new PremiumMonthClick();
         PaintingViewModel dialogViewModel = paintingViewModel;
         // The plan chooser gets visibility, both labels, the cancel text and five callbacks in
         // the order year, month, dismiss-plan, dismiss-subscription.
         planChooser.ShowPlanChooser(subscriptionDialogVisible, yearlyText, monthlyText, false, cancelText, 0L, 0L, premiumYearClick, premiumMonthClick,
            dismissPlanClick, dismissSubscriptionClick, composerImpl, 0, 0, 104);
         // Confirming exit stores SaveAndExit with the same copy that SaveRequestAction writes
         // when given true.
         final class ConfirmExitAction extends sd.k_2 implements rd.a_2 {
            public ConfirmExitAction() {
               super(0);
            }

            @Override
            public final Object C() {
               app.ui.StateViewModel target = dialogViewModel;
               target.getClass();
               PaintingViewModel.ViewState value = (PaintingViewModel.ViewState)target.mutableState.getValue();
               sd.i_2.f(value, "state");
               target.setState(PaintingViewModel.ViewState.copy(value, null, false, false, false, PaintingViewModel.SaveRequest.SaveAndExit.INSTANCE, false,
                  false, 0.0F, false, false, null, null, null, 32703));
               return fd.p_2.a;
            }
         }

         // Discard writes the state copy, then launches NavigateToMainGraph on the model's scope.
         final class DiscardRequest extends sd.h_2 implements rd.a_2 {
            public DiscardRequest(PaintingViewModel model) {
               super(0, model, PaintingViewModel.class, "onDiscardRequest", "onDiscardRequest()V", 0);
            }

            @Override
            public final Object C() {
               PaintingViewModel target = (PaintingViewModel)this.l;
               PaintingViewModel.ViewState value = (PaintingViewModel.ViewState)target.mutableState.getValue();
               sd.i_2.f(value, "state");
               target.setState(PaintingViewModel.ViewState.copy(value, null, false, false, false, null, false, false, 0.0F, false,
                  false, null, null, null, 32765));
               rd.p_2 navigate = (s, c) -> new NavigateToMainGraph(target).invoke((kotlin.coroutines.Continuation) c);
               androidx.activity.r_2.V0(target.getScope(), null, 0, navigate, 3);
               return fd.p_2.a;
            }
         }

         // Dismiss sends HideExitConfirmation without starting any coroutine.
         final class ExitDialogDismiss extends sd.h_2 implements rd.a_2 {
            public ExitDialogDismiss(PaintingViewModel model) {
               super(0, model, PaintingViewModel.class, "hideConfirmExitToDashboardDialog", "hideConfirmExitToDashboardDialog()V", 0);
            }

            @Override
            public final Object C() {
               ((PaintingViewModel)this.l).updateState(HideExitConfirmation.instance);
               return fd.p_2.a;
            }
         }

         // The confirm dialog is shown from getVisibleConfirmExitToDashboardDialog, with confirm,
         // discard and dismiss in that order.
         app.confirm.ConfirmDialogKt.ConfirmDialog(((PaintingViewModel.ViewState)uiState.getValue()).getVisibleConfirmExitToDashboardDialog(), new ConfirmExitAction(),
            new DiscardRequest(dialogViewModel), new ExitDialogDismiss(dialogViewModel), composerImpl, 0, 0);
         // Its only work is resetting the requested orientation of the Activity the screen context
         // resolves to.
         @ld.e_2(c = "com.prirelia.painting.presentation.PaintingScreenKt$PaintingScreen$13", f = "PaintingScreen.kt", l = {}, m = "invokeSuspend")
         final class RestoreOrientation extends ld.i_2 implements rd.p_2 {
            public RestoreOrientation(jd.d_2<? super RestoreOrientation> completion) {
               super(2, (jd.d_2)completion);
            }

            @Override
            public final Object L0(Object first, Object second) {
               return ((RestoreOrientation)(Object)b((d0_2)first, (jd.d_2)second)).m(fd.p_2.a);
            }

            @Override
            public final jd.d_2<fd.p_2> b(Object value, jd.d_2<?> completion) {
               return (jd.d_2<fd.p_2>)(jd.d_2)new RestoreOrientation((jd.d_2)completion);
            }

            @Override
            public final Object m(Object result) {
               androidx.activity.r_2.H1(result);
               Activity activity = e1.c_2.H(screenContext);
               // If the context does not resolve to an Activity, the effect ends without doing
               // anything.
               if (activity == null) {
                  return fd.p_2.a;
               }

               // -1 is ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, so the system picks the
               // orientation again.
               activity.setRequestedOrientation(-1);
               return fd.p_2.a;
            }
         }

         // The key is the constant fd.p_2.a, which never changes between passes, so this effect is
         // not restarted by state changes.
         y0_2.d(fd.p_2.a, new RestoreOrientation(null), composerImpl);
      }

      // This block runs in both branches above, so a skipped pass still registers ScreenRestart.
      m2 scopeUpdate = composerImpl.Z();
      if (scopeUpdate != null) {
         final class ScreenRestart extends sd.k_2 implements rd.p_2 {
            public ScreenRestart() {
               super(2);
            }

            @Override
            public final Object L0(Object first, Object second) {
               g0.j_2 restartComposer = (g0.j_2)first;
               ((Number)second).intValue();
               // The second argument is read and ignored; the restart uses the changed value
               // captured from the original call.
               PaintingScreenKt.PaintingScreen(restartComposer, f7.a_2.F1(changed | 1));
               return fd.p_2.a;
            }
         }

         scopeUpdate.d = new ScreenRestart();
      }
   }

   /**
    * The coroutine body started from the fileToShare key.
    */
   @ld.e_2(c = "com.prirelia.painting.presentation.PaintingScreenKt$PaintingScreen$1", f = "PaintingScreen.kt", l = {}, m = "invokeSuspend")
   public static final class LoadEffect extends ld.i_2 implements rd.p_2 {
      public final PaintingViewModel model;
      // Holds the live state holder rather than a snapshot, so m reads whatever the current file
      // is when it runs.
      public final r3<PaintingViewModel.ViewState> paintingState;
      public final Context context;

      public LoadEffect(PaintingViewModel model, r3<PaintingViewModel.ViewState> paintingState, Context context, jd.d_2<? super LoadEffect> completion) {
         super(2, (jd.d_2)completion);
         this.model = model;
         this.paintingState = paintingState;
         this.context = context;
      }

      @Override
      public final Object L0(Object first, Object second) {
         // L0 creates a fresh instance through b and runs m on it, so each start works on its own
         // copy of the three fields.
         return ((LoadEffect)(Object)b((d0_2)first, (jd.d_2)second)).m(fd.p_2.a);
      }

      @Override
      public final jd.d_2<fd.p_2> b(Object value, jd.d_2<?> completion) {
         // b copies the model, state holder and context into a new instance carrying the given
         // completion.
         r3<PaintingViewModel.ViewState> state = this.paintingState;
         Context currentContext = this.context;
         return (jd.d_2<fd.p_2>)(jd.d_2)new LoadEffect(this.model, state, currentContext, (jd.d_2)completion);
      }

      @Override
      public final Object m(Object result) {
         androidx.activity.r_2.H1(result);
         // The file is read again at run time instead of using the effect key; when it is null,
         // only the state copy below is written.
         File file = ((PaintingViewModel.ViewState)this.paintingState.getValue()).getFileToShare();
         if (file != null) {
            r0_2.g(this.context, file);
         }

         // Clear the pending file so it is handled only once.
         app.ui.StateViewModel target = this.model;
         PaintingViewModel.ViewState value = (PaintingViewModel.ViewState)target.mutableState.getValue();
         sd.i_2.f(value, "state");
         // The copy is written even when no file was present, so a null file still causes one
         // setState per start.
         target.setState(PaintingViewModel.ViewState.copy(value, null, false, false, false, null, false, false, 0.0F, false, false, null,
            null, null, 16383));
         return fd.p_2.a;
      }
   }
}
