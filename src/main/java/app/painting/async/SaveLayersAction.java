/*
 * Saves the open painting when C is called. It first passes the view model's progress flow, with a
 * start action and a per-value action, to W0 in the view model's scope. If the renderer has a
 * controller, it renders the getSplatPencilPaintTexture texture through manageAlphaRemoveProgram
 * into paintTexture. It then reads back the textures built from the surface texture, the
 * reflectance textures and paintTexture, and writes each as a numbered PNG in a folder named after
 * the lowercased painting id. The BRDF readback becomes the thumbnail, and the repository either
 * creates a full record or refreshes its date. Last, the view state takes the id and then a reset,
 * an exit job or a share job. Every GL call needs the saving thread to hold the painting's GL
 * context.
 */
package app.painting.async;

import android.graphics.Bitmap;
import android.net.Uri;
import android.opengl.GLES20;

import com.prirelia.domain.models.CanvasType;
import com.prirelia.painting.presentation.PaintingViewModel;

import java.io.ByteArrayOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.UUID;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

         // The canvas calls this to write every layer, the reflectance image and the thumbnail to
         // files, then update the painting record and the view state.
final class SaveLayersAction extends sd.h_2 implements rd.a_2 {
            /**
             * C reads model back from the field l and casts it to PaintingViewModel, so the model
             * given here is the one every save works on.
             */
            public SaveLayersAction(PaintingViewModel model) {
               super(0, model, PaintingViewModel.class, "saveLayersDelegate", "saveLayersDelegate()V", 0);
            }

            @Override
            public final Object C() {
               PaintingViewModel target = (PaintingViewModel)this.l;
               // Each call subscribes to saveEvents again and launches that flow in the view
               // model's scope before the layers are written.
               kotlinx.coroutines.flow.StateFlow events = target.getProgressStepper().getProgressFlow();
               // SaveLayersOpacityCoroutine runs for each value the progress flow emits; a
               // StateFlow emits its current value as soon as collection starts.
               SaveLayersOpacityCoroutine action = new SaveLayersOpacityCoroutine(target, null);
               Flow eachFlow = FlowKt.onEach(events, action);
               SaveLayersCoroutine completion = new SaveLayersCoroutine(target, null);
               // onStart puts SaveLayersCoroutine ahead of the first progress value, so it runs
               // before any per-value action.
               Flow wrappedFlow = FlowKt.onStart(eachFlow, completion);
               CoroutineScope scope = target.getScope();
               // W0 is given the combined flow and the view model's scope; the layer writing below
               // continues in C right after this call.
               androidx.activity.r_2.W0(wrappedFlow, scope);
               kotlinx.coroutines.flow.MutableStateFlow<PaintingViewModel.ViewState> mutableState = target.mutableState;
               app.painting.PaintingRenderer renderer = ((PaintingViewModel.ViewState)mutableState.getValue()).getRenderer();
               // Read before anything is written; null marks the painting as new further down.
               String paintingId = ((PaintingViewModel.ViewState)mutableState.getValue()).getImageId();
               app.painting.PaintingController controller = renderer.session;
               String savedId;
               if (controller != null) {
                  CanvasType canvasType = renderer.getCanvasType();
                  sd.i_2.f(canvasType, "canvasType");
                  // The controller is flushed before any texture is read back.
                  controller.applyPaint();
                  app.painting.PointSampler saver = controller.sampler;
                  // A null saver, or below it a null paintTexture, throws before this method's own
                  // GL calls. A null quadVertexBuffer throws after the framebuffer has been
                  // rebound, and a null brdfTexture only after every layer has been read back.
                  if (saver == null) {
                     sd.i_2.l("saver");
                     throw null;
                  }

                  app.model.UnitOfMeasure lengthUnit = app.model.UnitOfMeasure.CM;
                  app.model.CanvasSize canvasSize = controller.canvasSize;
                  // The painting record keeps its size in whole centimetres, cut down by
                  // intValue(): 29.7 cm is stored as 29. The bitmaps below use the layer stack's
                  // own pixel width and height instead.
                  int width = canvasSize.getWidth(lengthUnit).intValue();
                  int height = canvasSize.getHeight(lengthUnit).intValue();
                  // Both sources are the controller's texture manager. The loop reads width from
                  // one and height from the other, while the viewport set below uses layers.width
                  // and layers.height.
                  brush.CanvasRenderer widthSource = controller.getTextureManager();
                  brush.CanvasRenderer heightSource = controller.getTextureManager();
                  brush.CanvasRenderer layers = saver.layers;
                  // This texture is sampled by the pass below. paintTexture is that pass's target
                  // and is also read back last, so the highest-numbered file holds this pass's
                  // result.
                  int[] output = layers.getSplatPencilPaintTexture();
                  int[] reflectanceTemp = layers.paintTexture;
                  if (reflectanceTemp == null) {
                     sd.i_2.l("reflectanceTempTexture");
                     throw null;
                  }

                  // Render the current output into the reflectance texture before reading the layers back.
                  GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, layers.framebuffer[0]);
                  // This attaches reflectanceTemp as colour attachment 0 of framebuffers[0]
                  // (GL_FRAMEBUFFER, GL_COLOR_ATTACHMENT0, GL_TEXTURE_2D). The draw below
                  // therefore lands in that texture, not on screen.
                  GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, reflectanceTemp[0], 0);
                  // Depth test, blending and scissor are turned off so the full-screen quad
                  // overwrites every texel of the target unchanged. State left on from painting
                  // would otherwise clip or mix the result.
                  GLES20.glDisable(GLES20.GL_DEPTH_TEST);
                  GLES20.glDisable(GLES20.GL_BLEND);
                  GLES20.glDisable(GLES20.GL_SCISSOR_TEST);
                  // The viewport matches the layer size, so the quad covers the whole texture and
                  // no more.
                  GLES20.glViewport(0, 0, layers.width, layers.height);
                  // glUniform1i sets the value on the program in use, so this program must be
                  // bound before the uniform is set.
                  GLES20.glUseProgram(layers.manageAlphaRemoveProgram);
                  // The output texture is bound on unit 0, and u_input is set to 0 to match.
                  // Changing one without the other samples the wrong texture.
                  GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
                  GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, output[0]);
                  // The location is looked up on every save; in OpenGL ES a location of -1, from a
                  // name the program lacks, makes glUniform1i do nothing.
                  GLES20.glUniform1i(GLES20.glGetUniformLocation(layers.manageAlphaRemoveProgram, "u_input"), 0);
                  int[] quadVertexBuffer = layers.quadVertexBuffer;
                  if (quadVertexBuffer == null) {
                     sd.i_2.l("quadVertexBuffer");
                     throw null;
                  }

                  // The quad buffer must be bound while the attribute pointer is set, because
                  // glVertexAttribPointer records the buffer bound to GL_ARRAY_BUFFER at that
                  // moment; offset 0 then means the start of this buffer.
                  GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, quadVertexBuffer[0]);
                  int attribLocation;
                  int positionLocation = attribLocation = GLES20.glGetAttribLocation(layers.manageAlphaRemoveProgram, "a_position");
                  // Each vertex is two tightly packed GL_FLOATs, starting at offset 0 of
                  // quadVertexBuffer.
                  GLES20.glVertexAttribPointer(attribLocation, 2, GLES20.GL_FLOAT, false, 0, 0);
                  GLES20.glEnableVertexAttribArray(positionLocation);
                  // A triangle strip of 4 vertices draws the single quad that covers the target.
                  GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                  // The default framebuffer and array buffer are restored. Without this, later
                  // drawing would keep going into the reflectance texture.
                  GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
                  GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
                  // The texture order sets the file numbers: the canvas texture comes first, then
                  // layerTextures, then the reflectance texture last. With three layers there are
                  // five buffers, written as files 1 to 5, and the reflectance image is number 5.
                  Object[] withCanvas = gd.m_2.Z1(new int[][]{layers.getSurfaceTexture()}, layers.reflectanceTextures);
                  int[][] reflectanceOnly = new int[1][];
                  // The same field that was the render target above is read and checked again
                  // here.
                  int[] reflectanceTexture = layers.paintTexture;
                  if (reflectanceTexture == null) {
                     sd.i_2.l("reflectanceTempTexture");
                     throw null;
                  }

                  reflectanceOnly[0] = reflectanceTexture;
                  int[][] textures = (int[][])gd.m_2.Z1(withCanvas, reflectanceOnly);
                  int length = textures.length;
                  ArrayList pixelBuffers = new ArrayList<>(length);

                  // The readback loop keeps the order of this array, so the buffer at position i
                  // becomes file i + 1.
                  for (int[] texture : textures) {
                     pixelBuffers.add(layers.readPixels(texture));
                  }

                  int[] brdfTexture = layers.brdfTexture;
                  if (brdfTexture == null) {
                     sd.i_2.l("brdfTexture");
                     throw null;
                  }

                  // The BRDF texture is read on its own and is not a numbered layer. It becomes
                  // the thumbnail below.
                  ByteBuffer buffer = layers.readPixels(brdfTexture);
                  // A repository other than PaintingRepositoryImpl fails this cast. getClass below
                  // throws if the repository is null, and its result is not used.
                  data.repository.PaintingRepositoryImpl paintingRepository = (data.repository.PaintingRepositoryImpl)saver.repository;
                  paintingRepository.getClass();
                  // A painting counts as new only when the state carries no id yet. In that case a
                  // fresh UUID becomes its id, and a full record is created below instead of just
                  // a date update.
                  int isNew = paintingId == null ? 1 : 0;
                  if (paintingId == null) {
                     paintingId = UUID.randomUUID().toString();
                     sd.i_2.e(paintingId, "randomUUID().toString()");
                  }

                  // Lowercasing with Locale.ROOT gives the same folder name on every device
                  // locale. A locale-sensitive lowercase can change letters such as I. A random
                  // UUID string is already lowercase, so this only matters for ids that come from
                  // state.
                  savedId = paintingId.toLowerCase(Locale.ROOT);
                  sd.i_2.e(savedId, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                  Iterator iterator = pixelBuffers.iterator();
                  int index = 0;
                  int bitmapWidth;
                  int bitmapHeight;
                  app.io.FileNameFormatter formatter;
                  app.io.PaintingFileStore fileStore;
                  CoroutineScope repositoryScope;
                  // Each layer is written as a numbered PNG file in the painting's folder.
                  while (true) {
                     // These values are read on every pass, before the hasNext check, so they are
                     // set even when there are no pixel buffers. The thumbnail step after the loop
                     // needs them.
                     boolean hasNext = iterator.hasNext();
                     repositoryScope = paintingRepository.scope;
                     bitmapWidth = widthSource.width;
                     bitmapHeight = heightSource.height;
                     formatter = paintingRepository.getFileNameFactory();
                     fileStore = paintingRepository.getDirectoryManager();
                     if (!hasNext) {
                        break;
                     }

                     Object next = iterator.next();
                     // nextIndex, not index, names the file, so the first buffer is written as 1.
                     int nextIndex = index + 1;
                     // index only goes negative if it overflows past Integer.MAX_VALUE buffers.
                     // That case throws instead of naming a file with a negative number.
                     if (index < 0) {
                        androidx.activity.r_2.G1();
                        throw null;
                     }

                     Buffer pixels = (Buffer)next;
                     // ARGB_8888 takes 4 bytes per pixel, so each buffer must hold at least width
                     // * height * 4 bytes. A 2048 x 2048 layer needs 16,777,216 bytes, and a
                     // shorter buffer makes copyPixelsFromBuffer throw.
                     Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
                     // copyPixelsFromBuffer reads from the buffer's current position, so each
                     // readPixels result must come back positioned at its first pixel.
                     bitmap.copyPixelsFromBuffer(pixels);
                     Bitmap converted = androidx.activity.r_2.k0(bitmap);
                     // A fresh in-memory stream per layer holds the whole PNG before save writes
                     // it, so memory use grows with layer size.
                     ByteArrayOutputStream stream = new ByteArrayOutputStream();
                     try {
                        // PNG is lossless, so the quality value 100 has no effect on the output.
                        converted.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        String layerNumber = String.valueOf(nextIndex);
                        formatter.getClass();
                        String fileName = a0.a_2.Q(layerNumber);
                        ((app.io.PaintingFileStore)fileStore).save(stream, savedId, fileName);
                        // This runs inside the loop, so a new SaveLayersCoroutine for
                        // paintingRepository goes to V0 once per file: five buffers give five of
                        // them.
                        androidx.activity.r_2.V0(repositoryScope, null, 0, (rd.p_2) (s, c) -> new data.repository.SaveLayersCoroutine(paintingRepository).invoke((kotlin.coroutines.Continuation) c), 3);
                        kotlin.Unit done = fd.p_2.a;
                     } catch (Throwable error) {
                        // If compress, save or the job hand-off throws, E gets the stream with the
                        // error, and the error is rethrown out of C. The later layers, the
                        // thumbnail, the repository record and the view state update are then all
                        // skipped, and files already saved stay.
                        try {
                           throw error;
                        } finally {
                           androidx.activity.r_2.E(stream, error);
                        }
                     }

                     // On success E gets the stream with null, after the job hand-off.
                     androidx.activity.r_2.E(stream, null);
                     // Advanced only after a pass that succeeds.
                     index = nextIndex;
                  }

                  // The thumbnail uses the same width and height as the layers, so the BRDF buffer
                  // must be at least as large as one layer.
                  Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
                  // buffer is the BRDF readback taken before the loop.
                  bitmap.copyPixelsFromBuffer(buffer);
                  Bitmap converted = androidx.activity.r_2.k0(bitmap);
                  ByteArrayOutputStream stream = new ByteArrayOutputStream();
                  // uri is assigned only inside the try, and a failure there leaves C, so uri is
                  // always set when the record is built.
                  Uri uri;
                  try {
                     converted.compress(Bitmap.CompressFormat.PNG, 100, stream);
                     formatter.getClass();
                     // The layers are named by their number, but the thumbnail name is built from
                     // savedId.
                     String thumbnailName = a0.a_2.Q(savedId);
                     // The thumbnail lives in the shared "thumbnails" folder and is named after
                     // the painting id. A re-save therefore replaces it instead of adding a new
                     // one.
                     uri = Uri.fromFile(((app.io.PaintingFileStore)fileStore).save(stream, "thumbnails", thumbnailName));
                     sd.i_2.e(uri, "fromFile(this)");
                     kotlin.Unit done = fd.p_2.a;
                  } catch (Throwable error) {
                     try {
                        throw error;
                     } finally {
                        androidx.activity.r_2.E(stream, error);
                     }
                  }

                  // Same success path as in the layer loop; a failure in the block above is
                  // rethrown the same way, and no repository job follows.
                  androidx.activity.r_2.E(stream, null);
                  rd.p_2 saveJob;
                  // A new painting gets its thumbnail and preview from the same file URI and the
                  // same timestamp. An existing painting only has its date refreshed.
                  if (isNew != 0) {
                     Date date = new Date();
                     String name = target.getName();
                     sd.i_2.c(name);
                     String thumbnailUri = uri.toString();
                     sd.i_2.e(thumbnailUri, "thumbnailUri.toString()");
                     app.model.ImageData thumbnailData = new app.model.ImageData(thumbnailUri, date);
                     String previewUri = uri.toString();
                     sd.i_2.e(previewUri, "thumbnailUri.toString()");
                     app.model.ImageData previewData = new app.model.ImageData(previewUri, date);
                     // The size is in whole centimetres from the truncation above, for example 21
                     // x 29 for a 21 x 29.7 cm canvas.
                     app.model.CanvasSize size = new app.model.CanvasSize(width, height);
                     // The record is stored under savedId, the lowercased id, not under paintingId
                     // as read from state.
                     app.model.Painting selsaVia = new app.model.Painting(canvasType, savedId, name, thumbnailData, previewData, size, date, null);
                     saveJob = (s, c) -> new data.repository.SavePaintingCoroutine(paintingRepository, selsaVia).invoke((kotlin.coroutines.Continuation) c);
                  } else {
                     // Only paintingRepository and savedId are passed to this job.
                     saveJob = (s, c) -> new data.repository.SavePaintingDateCoroutine(paintingRepository, savedId).invoke((kotlin.coroutines.Continuation) c);
                  }

                  // Both record jobs go to repositoryScope, while the exit and share jobs below
                  // use the view model's scope.
                  androidx.activity.r_2.V0(repositoryScope, null, 0, saveJob, 3);
               } else {
                  // Without a controller nothing is written. savedId stays null, and the state
                  // falls to the reset branch below.
                  savedId = null;
               }

               PaintingViewModel.ViewState value;
               // The new id is stored first, so a later save of this painting follows the
               // existing-painting path.
               if (savedId != null) {
                  PaintingViewModel.ViewState current = (PaintingViewModel.ViewState)mutableState.getValue();
                  sd.i_2.f(current, "state");
                  // 32766 = 32767 - 1 clears only bit 0, so savedId replaces the first field and
                  // all others come from current.
                  target.setState(PaintingViewModel.ViewState.copy(current, savedId, false, false, false, null, false, false, 0.0F, false,
                     false, null, null, null, 32766));
                  // The mode is read after the id update and decides what follows the save.
                  // SaveAndExit leaves, SaveAndShare shares the file under savedId, and any other
                  // mode only resets the state.
                  PaintingViewModel.SaveRequest mode = ((PaintingViewModel.ViewState)mutableState.getValue()).getSaveRequest();
                  rd.p_2 nextJob;
                  if (mode instanceof PaintingViewModel.SaveRequest.SaveAndExit) {
                     // The exit job runs in the view model's scope, taken from getScope at the
                     // start of C.
                     nextJob = (s, c) -> new SaveLayersNavigation(target).invoke((kotlin.coroutines.Continuation) c);
                     androidx.activity.r_2.V0(scope, null, 0, nextJob, 3);
                  } else if (!(mode instanceof PaintingViewModel.SaveRequest.Share)) {
                     // Any mode other than SaveAndExit and Share, including a null one, gets the
                     // same 31295 copy as the path without a controller.
                     value = (PaintingViewModel.ViewState)mutableState.getValue();
                     sd.i_2.f(value, "state");
                     target.setState(PaintingViewModel.ViewState.copy(value, null, false, false, false, null, false, false, 0.0F,
                        false, false, null, null, null, 31295));
                  } else {
                     // The share job receives savedId, the lowercased id, and the view state is
                     // not reset on this path.
                     nextJob = (s, c) -> new SaveLayersDelegate(target, savedId).invoke((kotlin.coroutines.Continuation) c);
                     androidx.activity.r_2.V0(scope, null, 0, nextJob, 3);
                  }
               } else {
                  value = (PaintingViewModel.ViewState)mutableState.getValue();
                  sd.i_2.f(value, "state");
                  target.setState(PaintingViewModel.ViewState.copy(value, null, false, false, false, null, false, false, 0.0F, false,
                     false, null, null, null, 31295));
               }

               return fd.p_2.a;
            }
         }
