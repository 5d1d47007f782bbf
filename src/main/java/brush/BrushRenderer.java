/*
 * Simulates brush bristles on the GPU for each stroke sample, keeping the bristle state in float
 * textures owned by a CanvasRenderer. Each bristle vertex maps to one texel of a grid that is
 * bristleCount wide and verticesPerBristle high, with x, y and z kept in three separate textures.
 * Every pass is therefore drawn three times, once per component, as a full-viewport quad into one
 * reused framebuffer. updateStroke predicts positions from velocities, rewrites the first texel
 * row from the brush position through renderBristles, and then runs distance, bending and plane
 * constraint passes that alternate between the projected and temp textures. It ends by deriving
 * velocities and rotating the position texture sets. state must be assigned and recentDistances
 * filled before the first updateStroke.
 */
package brush;

import android.content.Context;
import android.opengl.GLES20;

import androidx.activity.r_2;

import java.util.ArrayList;

public final class BrushRenderer {
    /**
     * Source of all simulation textures; every pass reads and writes textures fetched from it, so
     * it and this renderer share the bristle state.
     */
    public final CanvasRenderer textures;
    /**
     * Used only in the constructor, to load the shader sources for the six programs.
     */
    public final Context context;
    /**
     * Program ids returned by the loader in the constructor; each one is passed to glUseProgram
     * before its uniforms are set, because glUniform calls apply to the program currently in use.
     */
    public int tripleProjectProgram;
    public int distanceConstraintProgram;
    public int planeConstraintProgram;
    public int bendingConstraintProgram;
    public int setBristlesProgram;
    public int updateVelocityProgram;
    /**
     * The single framebuffer object, generated in the constructor; its color attachment is
     * switched to a different texture before each draw, so no pass needs a framebuffer of its own.
     */
    public final int[] framebuffer;
    /**
     * Index 0 holds the buffer with the quad that every pass draws as a 4-vertex triangle strip,
     * with two floats per vertex.
     */
    public int[] quadVertexBuffer;
    public int pendingFrames;
    public boolean settingsChanged;
    public int[] emptyBuffer;
    public final int[][] bufferSetA;
    public final int[][] bufferSetB;
    public int[] emptyVector;
    public final int[] offsets;
    /**
     * Z value sent together with lastX and lastY as u_brushPosition; updateStroke sets it to
     * brushHeight times the combined scale.
     */
    public float brushDepth;
    /**
     * Brush position of the latest sample; updateStroke measures the step from it before
     * overwriting it, and renderBristles sends it to the shader.
     */
    public float lastX;
    public float lastY;
    /**
     * Pressure-derived multiplier, set for each sample from penForceBrushSizeFunction and
     * multiplied with the preset's brush scale wherever a scale is needed.
     */
    public float brushScale;
    /**
     * Sliding window of recent step lengths. updateStroke drops the oldest entry and appends the
     * newest, so the size stays at whatever it was when filled, and averageDistance averages it.
     */
    public ArrayList<Float> recentDistances;
    /**
     * Supplies the preset and the pressure function. The constructor does not set it, so it must
     * be assigned before renderBristles or updateStroke, which read it on every pass.
     */
    public PaintState state;

    /**
     * Allocates the bookkeeping arrays and GL objects and loads the six simulation programs, so it
     * must run on a thread with a current GL context. recentDistances starts empty, so it must be
     * filled before updateStroke, whose remove(0) throws IndexOutOfBoundsException on an empty
     * list.
     */
    public BrushRenderer(CanvasRenderer textures, Context context) {
        this.textures = textures;
        this.context = context;
        this.framebuffer = new int[1];
        this.emptyBuffer = new int[0];
        this.bufferSetA = new int[20][];

        // Gives each slot its own empty array so that no entry of the set is null.
        for (int index = 0; index < 20; ++index) {
            this.bufferSetA[index] = new int[0];
        }

        this.bufferSetB = new int[20][];

        for (int index = 0; index < 20; ++index) {
            this.bufferSetB[index] = new int[0];
        }

        this.emptyVector = new int[0];
        this.offsets = new int[20];
        this.recentDistances = new ArrayList();
        this.settingsChanged = true;
        // Only one framebuffer is generated; every pass re-attaches its target texture to it.
        GLES20.glGenFramebuffers(1, this.framebuffer, 0);
        this.quadVertexBuffer = r_2.V();
        // All six programs share the fullscreen vertex shader, so each pass draws the same quad
        // and the fragment shader does the per-texel work.
        this.tripleProjectProgram = r_2.T(this.context, "shaders/fullscreen.vert", "shaders/tripleProject.frag");
        this.distanceConstraintProgram = r_2.T(this.context, "shaders/fullscreen.vert", "shaders/tripleDistanceConstraint.frag");
        this.planeConstraintProgram = r_2.T(this.context, "shaders/fullscreen.vert", "shaders/triplePlaneConstraint.frag");
        this.bendingConstraintProgram = r_2.T(this.context, "shaders/fullscreen.vert", "shaders/tripleBendingConstraint.frag");
        this.setBristlesProgram = r_2.T(this.context, "shaders/fullscreen.vert", "shaders/tripleSetBristles.frag");
        this.updateVelocityProgram = r_2.T(this.context, "shaders/fullscreen.vert", "shaders/tripleUpdateVelocity.frag");
    }

    /**
     * Returns the arithmetic mean of recentDistances, or 0 for an empty list; for example, entries
     * 2, 4 and 6 sum to 12 over 3 entries and give 4. The sum is kept as a double to limit
     * rounding when many float entries are added.
     */
    public final float averageDistance() {
        float average;
        if (this.recentDistances.isEmpty()) {
            average = 0.0F;
        } else {
            double sum = 0.0;
            int count = 0;

            for (Number number : this.recentDistances) {
                sum += (double) number.floatValue();
                // Guards the int counter against wrapping past Integer.MAX_VALUE, which would make
                // it negative and spoil the division below.
                if (++count < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }

            average = (float) (count == 0 ? Double.NaN : sum / count);
        }

        return average;
    }

    /**
     * Runs the set-bristles program once per position component, writing brushTextures[0], [1] and
     * [2] for x, y and z. The viewport is bristleCount wide and vecCount high, so only the first
     * vecCount texel rows are drawn and the rest of each texture keeps its contents. With vecCount
     * 1, as updateStroke passes, a preset of 16 bristles rewrites a 16 by 1 strip, while
     * u_resolution still carries the full grid size rather than the viewport size.
     */
    public final void renderBristles(int[][] brushTextures, int vecCount) {
        int vectorIndex = 0;

        while (vectorIndex < 3) {
            int bristleCount = this.state.preset.getBristleCount();
            int[] targetTexture = brushTextures[vectorIndex];
            GLES20.glUseProgram(this.setBristlesProgram);
            GLES20.glViewport(0, 0, bristleCount, vecCount);
            // Combined scale: the preset's brush scale times the pressure-derived brushScale from
            // the latest updateStroke.
            float scale = this.state.preset.getBrushScale() * this.brushScale;
            int brushPositionLocation = GLES20.glGetUniformLocation(this.setBristlesProgram, "u_brushPosition");
            int brushScaleLocation = GLES20.glGetUniformLocation(this.setBristlesProgram, "u_brushScale");
            int vectorIndexLocation = GLES20.glGetUniformLocation(this.setBristlesProgram, "u_vectorIndex");
            int bristleCountLocation = GLES20.glGetUniformLocation(this.setBristlesProgram, "u_bristleCount");
            int bristleLengthLocation = GLES20.glGetUniformLocation(this.setBristlesProgram, "u_bristleLength");
            int jitterLocation = GLES20.glGetUniformLocation(this.setBristlesProgram, "u_jitter");
            int verticesPerBristleLocation = GLES20.glGetUniformLocation(this.setBristlesProgram, "u_verticesPerBristle");
            int resolutionLocation = GLES20.glGetUniformLocation(this.setBristlesProgram, "u_resolution");
            int randomsLocation = GLES20.glGetUniformLocation(this.setBristlesProgram, "u_randomsTexture");
            int positionAttribute = GLES20.glGetAttribLocation(this.setBristlesProgram, "a_position");
            // updateStroke sets lastX, lastY and brushDepth before its first call here, so the
            // position always belongs to the current sample.
            GLES20.glUniform3f(brushPositionLocation, this.lastX, this.lastY, this.brushDepth);
            GLES20.glUniform1f(brushScaleLocation, scale);
            // The component index tells the shared fragment shader which of x, y or z this draw
            // writes.
            GLES20.glUniform1i(vectorIndexLocation, vectorIndex);
            GLES20.glUniform1f(bristleCountLocation, (float) this.state.preset.getBristleCount());
            GLES20.glUniform1f(bristleLengthLocation, this.state.preset.getBristleLength());
            GLES20.glUniform1f(jitterLocation, this.state.preset.getBristleJitter());
            GLES20.glUniform1f(verticesPerBristleLocation, (float) this.state.preset.getVerticesPerBristle());
            float resolutionX = this.state.preset.getBristleCount();
            GLES20.glUniform2f(resolutionLocation, resolutionX, this.state.preset.getVerticesPerBristle());
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            // The placeholder texture is bound on unit 0 and given to the shader as
            // u_randomsTexture.
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textures.placeholderTexture[0]);
            GLES20.glUniform1i(randomsLocation, 0);
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, this.quadVertexBuffer[0]);
            GLES20.glVertexAttribPointer(positionAttribute, 2, GLES20.GL_FLOAT, false, 0, 0);
            GLES20.glEnableVertexAttribArray(positionAttribute);
            // The target is attached after the framebuffer is bound, so this draw writes only into
            // the texture for this component.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.framebuffer[0]);
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, targetTexture[0], 0);
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
            ++vectorIndex;
        }
    }

    /**
     * Advances the bristle simulation by one stroke sample at (x, y) with the given pressure. The
     * steps run in a fixed order: predict positions into the projected set, rewrite the first row
     * from the new brush position, repeat the constraint passes brushIterations times, then
     * compute velocities and promote the projected positions to current. Every draw reads one
     * texture set and writes a different one, so no texture is sampled while it is attached as the
     * render target.
     */
    public final void updateStroke(float x, float y, float pressure) {
        // These disable depth test, blending and scissor. Each fragment must
        // overwrite its texel exactly, with no mixing with old values and no clipping.
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        GLES20.glDisable(GLES20.GL_BLEND);
        GLES20.glDisable(GLES20.GL_SCISSOR_TEST);
        // Step length from the previous sample, taken before lastX and lastY are overwritten
        // below; from (0, 0) to (3, 4) it is 5.
        float dx = x - this.lastX;
        float dy = y - this.lastY;
        float distance = (float) Math.sqrt(dy * dy + dx * dx);
        // Removing the oldest entry before appending keeps the window size fixed; on an empty list
        // this call throws IndexOutOfBoundsException.
        recentDistances.remove(0);
        recentDistances.add(Float.valueOf(distance));

        // Pressure becomes the per-sample size multiplier through the state's function; it must be
        // set before the scale on the next line, which depends on it.
        brushScale = ((Number) this.state.primaryFunctions.penForceBrushSizeFunction.invoke(pressure)).floatValue();
        float scale = this.state.preset.getBrushScale() * this.brushScale;
        this.lastX = x;
        this.lastY = y;
        // Depth follows the combined scale: with brushHeight 2, preset scale 1.5 and brushScale
        // 0.5, the scale is 0.75 and the depth is 1.5.
        this.brushDepth = this.state.preset.getBrushHeight() * scale;

        // Predict positions from the current positions and velocities
        for (int vectorIndex = 0; vectorIndex < 3; vectorIndex++) {
            // Each draw reads all three current position components plus the velocity texture and
            // writes one component of the predicted position, using gravity and damping from the
            // preset.
            GLES20.glUseProgram(this.tripleProjectProgram);
            int bristleCount = this.state.preset.getBristleCount();
            GLES20.glViewport(0, 0, bristleCount, this.state.preset.getVerticesPerBristle());
            int gravityLocation = GLES20.glGetUniformLocation(this.tripleProjectProgram, "u_gravity");
            int vectorIndexLocation = GLES20.glGetUniformLocation(this.tripleProjectProgram, "u_vectorIndex");
            int dampingLocation = GLES20.glGetUniformLocation(this.tripleProjectProgram, "u_damping");
            int verticesPerBristleLocation = GLES20.glGetUniformLocation(this.tripleProjectProgram, "u_verticesPerBristle");
            int resolutionLocation = GLES20.glGetUniformLocation(this.tripleProjectProgram, "u_resolution");
            int positionsXLocation = GLES20.glGetUniformLocation(this.tripleProjectProgram, "u_positionsTexture_x");
            int positionsYLocation = GLES20.glGetUniformLocation(this.tripleProjectProgram, "u_positionsTexture_y");
            int positionsZLocation = GLES20.glGetUniformLocation(this.tripleProjectProgram, "u_positionsTexture_z");
            int velocitiesLocation = GLES20.glGetUniformLocation(this.tripleProjectProgram, "u_velocitiesTexture");
            int positionAttribute = GLES20.glGetAttribLocation(this.tripleProjectProgram, "a_position");
            GLES20.glUniform1f(gravityLocation, this.state.preset.getBrushGravity());
            GLES20.glUniform1i(vectorIndexLocation, vectorIndex);
            GLES20.glUniform1f(dampingLocation, this.state.preset.getBrushDamping());
            GLES20.glUniform1f(verticesPerBristleLocation, (float) this.state.preset.getVerticesPerBristle());
            float resolutionX = this.state.preset.getBristleCount();
            // u_resolution is the grid size, bristle count by vertices per bristle, which matches
            // the viewport set above.
            GLES20.glUniform2f(resolutionLocation, resolutionX, this.state.preset.getVerticesPerBristle());
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textures.getBrushPositionsTexture()[0][0]);
            GLES20.glUniform1i(positionsXLocation, 0);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textures.getBrushPositionsTexture()[1][0]);
            GLES20.glUniform1i(positionsYLocation, 1);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textures.getBrushPositionsTexture()[2][0]);
            GLES20.glUniform1i(positionsZLocation, 2);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textures.brushVelocitiesTexture[0]);
            GLES20.glUniform1i(velocitiesLocation, 3);
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, this.quadVertexBuffer[0]);
            GLES20.glVertexAttribPointer(positionAttribute, 2, GLES20.GL_FLOAT, false, 0, 0);
            GLES20.glEnableVertexAttribArray(positionAttribute);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.framebuffer[0]);
            // Targets the projected set, which is not bound as an input in this pass, so the
            // current positions being read and the predictions being written never share a
            // texture.
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, this.textures.getBrushProjectedPositionsTexture()[vectorIndex][0], 0);
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        }

        // Sets the first row of the predicted positions from the new brush position before any
        // constraint runs.
        this.renderBristles(this.textures.getBrushProjectedPositionsTexture(), 1);
        // With zero or negative iterations, every constraint pass is skipped and the velocities
        // come straight from the prediction.
        int brushIterations = this.state.preset.getBrushIterations();

        for (int iteration = 0; iteration < brushIterations; iteration++) {
            // Applied again at the start of each iteration, because the constraint passes below
            // cover the full viewport and so rewrite every texel, including the first row.
            this.renderBristles(this.textures.getBrushProjectedPositionsTexture(), 1);

            // Distance constraints
            for (int pass = 0; pass < 2; pass++) {
                for (int vectorIndex = 0; vectorIndex < 3; vectorIndex++) {
                    GLES20.glUseProgram(this.distanceConstraintProgram);
                    int bristleCount = this.state.preset.getBristleCount();
                    GLES20.glViewport(0, 0, bristleCount, this.state.preset.getVerticesPerBristle());
                    // Recomputed for every draw from the pressure-derived brushScale of this
                    // sample.
                    float bristleScale = this.state.preset.getBrushScale() * this.brushScale;
                    float bristleLength = this.state.preset.getBristleLength() * bristleScale;
                    // Rest spacing between neighbouring vertices of one bristle: length 10 at
                    // combined scale 1.5 with 6 vertices gives 15 / 5 = 3. verticesPerBristle must
                    // be at least 2, because 1 makes the divisor zero.
                    float targetDistance = bristleLength / (float) (this.state.preset.getVerticesPerBristle() - 1);
                    int pointCountLocation = GLES20.glGetUniformLocation(this.distanceConstraintProgram, "u_pointCount");
                    int targetDistanceLocation = GLES20.glGetUniformLocation(this.distanceConstraintProgram, "u_targetDistance");
                    int passLocation = GLES20.glGetUniformLocation(this.distanceConstraintProgram, "u_pass");
                    int vectorIndexLocation = GLES20.glGetUniformLocation(this.distanceConstraintProgram, "u_vectorIndex");
                    int resolutionLocation = GLES20.glGetUniformLocation(this.distanceConstraintProgram, "u_resolution");
                    int positionsXLocation = GLES20.glGetUniformLocation(this.distanceConstraintProgram, "u_positionsTexture_x");
                    int positionsYLocation = GLES20.glGetUniformLocation(this.distanceConstraintProgram, "u_positionsTexture_y");
                    int positionsZLocation = GLES20.glGetUniformLocation(this.distanceConstraintProgram, "u_positionsTexture_z");
                    int positionAttribute = GLES20.glGetAttribLocation(this.distanceConstraintProgram, "a_position");
                    GLES20.glUniform1f(pointCountLocation, (float) this.state.preset.getVerticesPerBristle());
                    GLES20.glUniform1f(targetDistanceLocation, targetDistance);
                    // The pass index, 0 or 1, is sent to the shader along with the component
                    // index.
                    GLES20.glUniform1i(passLocation, pass);
                    GLES20.glUniform1i(vectorIndexLocation, vectorIndex);
                    float resolutionX = this.state.preset.getBristleCount();
                    GLES20.glUniform2f(resolutionLocation, resolutionX, this.state.preset.getVerticesPerBristle());
                    GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textures.getBrushProjectedPositionsTexture()[0][0]);
                    GLES20.glUniform1i(positionsXLocation, 0);
                    GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textures.getBrushProjectedPositionsTexture()[1][0]);
                    GLES20.glUniform1i(positionsYLocation, 1);
                    GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textures.getBrushProjectedPositionsTexture()[2][0]);
                    GLES20.glUniform1i(positionsZLocation, 2);
                    GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, this.quadVertexBuffer[0]);
                    GLES20.glVertexAttribPointer(positionAttribute, 2, GLES20.GL_FLOAT, false, 0, 0);
                    GLES20.glEnableVertexAttribArray(positionAttribute);
                    GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.framebuffer[0]);
                    GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, this.textures.getBrushProjectedPositionsTempTexture()[vectorIndex][0], 0);
                    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                }

                // Exchanges the projected and temp sets so that the next pass, or the next stage,
                // reads what this pass wrote.
                CanvasRenderer.swapTextureArrays(this.textures.getBrushProjectedPositionsTexture(), this.textures.getBrushProjectedPositionsTempTexture());
            }

            // Bending constraints
            for (int pass = 0; pass < 3; pass++) {
                for (int vectorIndex = 0; vectorIndex < 3; vectorIndex++) {
                    GLES20.glUseProgram(this.bendingConstraintProgram);
                    int bristleCount = this.state.preset.getBristleCount();
                    GLES20.glViewport(0, 0, bristleCount, this.state.preset.getVerticesPerBristle());
                    int pointCountLocation = GLES20.glGetUniformLocation(this.bendingConstraintProgram, "u_pointCount");
                    int stiffnessVariationLocation = GLES20.glGetUniformLocation(this.bendingConstraintProgram, "u_stiffnessVariation");
                    int passLocation = GLES20.glGetUniformLocation(this.bendingConstraintProgram, "u_pass");
                    int vectorIndexLocation = GLES20.glGetUniformLocation(this.bendingConstraintProgram, "u_vectorIndex");
                    int resolutionLocation = GLES20.glGetUniformLocation(this.bendingConstraintProgram, "u_resolution");
                    int positionsXLocation = GLES20.glGetUniformLocation(this.bendingConstraintProgram, "u_positionsTexture_x");
                    int positionsYLocation = GLES20.glGetUniformLocation(this.bendingConstraintProgram, "u_positionsTexture_y");
                    int positionsZLocation = GLES20.glGetUniformLocation(this.bendingConstraintProgram, "u_positionsTexture_z");
                    int randomsLocation = GLES20.glGetUniformLocation(this.bendingConstraintProgram, "u_randomsTexture");
                    int positionAttribute = GLES20.glGetAttribLocation(this.bendingConstraintProgram, "a_position");
                    GLES20.glUniform1f(pointCountLocation, (float) this.state.preset.getVerticesPerBristle());
                    GLES20.glUniform1f(stiffnessVariationLocation, this.state.preset.getStiffnessVariation());
                    GLES20.glUniform1i(passLocation, pass);
                    GLES20.glUniform1i(vectorIndexLocation, vectorIndex);
                    float resolutionX = this.state.preset.getBristleCount();
                    GLES20.glUniform2f(resolutionLocation, resolutionX, this.state.preset.getVerticesPerBristle());
                    GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textures.getBrushProjectedPositionsTexture()[0][0]);
                    GLES20.glUniform1i(positionsXLocation, 0);
                    GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textures.getBrushProjectedPositionsTexture()[1][0]);
                    GLES20.glUniform1i(positionsYLocation, 1);
                    GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textures.getBrushProjectedPositionsTexture()[2][0]);
                    GLES20.glUniform1i(positionsZLocation, 2);
                    GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
                    // Unit 3 carries the placeholder texture as u_randomsTexture, alongside the
                    // three projected components on units 0 to 2.
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textures.placeholderTexture[0]);
                    GLES20.glUniform1i(randomsLocation, 3);
                    GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, this.quadVertexBuffer[0]);
                    GLES20.glVertexAttribPointer(positionAttribute, 2, GLES20.GL_FLOAT, false, 0, 0);
                    GLES20.glEnableVertexAttribArray(positionAttribute);
                    GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.framebuffer[0]);
                    GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, this.textures.getBrushProjectedPositionsTempTexture()[vectorIndex][0], 0);
                    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                }

                CanvasRenderer.swapTextureArrays(this.textures.getBrushProjectedPositionsTexture(), this.textures.getBrushProjectedPositionsTempTexture());
            }

            // Plane constraint
            int vectorIndex = 0;

            // One plane pass per iteration, after the distance and bending passes, so its output
            // is what the next iteration or the velocity stage starts from.
            while (vectorIndex < 3) {
                GLES20.glUseProgram(this.planeConstraintProgram);
                int bristleCount = this.state.preset.getBristleCount();
                GLES20.glViewport(0, 0, bristleCount, this.state.preset.getVerticesPerBristle());
                int resolutionLocation = GLES20.glGetUniformLocation(this.planeConstraintProgram, "u_resolution");
                int positionsXLocation = GLES20.glGetUniformLocation(this.planeConstraintProgram, "u_positionsTexture_x");
                int positionsYLocation = GLES20.glGetUniformLocation(this.planeConstraintProgram, "u_positionsTexture_y");
                int positionsZLocation = GLES20.glGetUniformLocation(this.planeConstraintProgram, "u_positionsTexture_z");
                int positionAttribute = GLES20.glGetAttribLocation(this.planeConstraintProgram, "a_position");
                int vectorIndexLocation = GLES20.glGetUniformLocation(this.planeConstraintProgram, "u_vectorIndex");
                float resolutionX = this.state.preset.getBristleCount();
                GLES20.glUniform2f(resolutionLocation, resolutionX, this.state.preset.getVerticesPerBristle());
                GLES20.glUniform1i(vectorIndexLocation, vectorIndex);
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textures.getBrushProjectedPositionsTexture()[0][0]);
                GLES20.glUniform1i(positionsXLocation, 0);
                GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textures.getBrushProjectedPositionsTexture()[1][0]);
                GLES20.glUniform1i(positionsYLocation, 1);
                GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textures.getBrushProjectedPositionsTexture()[2][0]);
                GLES20.glUniform1i(positionsZLocation, 2);
                GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, this.quadVertexBuffer[0]);
                GLES20.glVertexAttribPointer(positionAttribute, 2, GLES20.GL_FLOAT, false, 0, 0);
                GLES20.glEnableVertexAttribArray(positionAttribute);
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.framebuffer[0]);
                GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, this.textures.getBrushProjectedPositionsTempTexture()[vectorIndex][0], 0);
                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                ++vectorIndex;
            }

            // The swap happens once, after all three components are written, which makes the
            // plane-constrained positions the projected set.
            CanvasRenderer.swapTextureArrays(this.textures.getBrushProjectedPositionsTexture(), this.textures.getBrushProjectedPositionsTempTexture());
        }

        // Derive velocities from the current and the projected positions
        GLES20.glUseProgram(this.updateVelocityProgram);
        int bristleCount = this.state.preset.getBristleCount();
        GLES20.glViewport(0, 0, bristleCount, this.state.preset.getVerticesPerBristle());
        int resolutionLocation = GLES20.glGetUniformLocation(this.updateVelocityProgram, "u_resolution");
        int positionsXLocation = GLES20.glGetUniformLocation(this.updateVelocityProgram, "u_positionsTexture_x");
        int positionsYLocation = GLES20.glGetUniformLocation(this.updateVelocityProgram, "u_positionsTexture_y");
        int positionsZLocation = GLES20.glGetUniformLocation(this.updateVelocityProgram, "u_positionsTexture_z");
        int projectedXLocation = GLES20.glGetUniformLocation(this.updateVelocityProgram, "u_projectedPositionsTexture_x");
        int projectedYLocation = GLES20.glGetUniformLocation(this.updateVelocityProgram, "u_projectedPositionsTexture_y");
        int projectedZLocation = GLES20.glGetUniformLocation(this.updateVelocityProgram, "u_projectedPositionsTexture_z");
        int positionAttribute = GLES20.glGetAttribLocation(this.updateVelocityProgram, "a_position");
        float resolutionX = this.state.preset.getBristleCount();
        GLES20.glUniform2f(resolutionLocation, resolutionX, this.state.preset.getVerticesPerBristle());
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textures.getBrushPositionsTexture()[0][0]);
        GLES20.glUniform1i(positionsXLocation, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textures.getBrushPositionsTexture()[1][0]);
        GLES20.glUniform1i(positionsYLocation, 1);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textures.getBrushPositionsTexture()[2][0]);
        GLES20.glUniform1i(positionsZLocation, 2);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textures.getBrushProjectedPositionsTexture()[0][0]);
        GLES20.glUniform1i(projectedXLocation, 3);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE4);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textures.getBrushProjectedPositionsTexture()[1][0]);
        GLES20.glUniform1i(projectedYLocation, 4);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE5);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textures.getBrushProjectedPositionsTexture()[2][0]);
        GLES20.glUniform1i(projectedZLocation, 5);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, this.quadVertexBuffer[0]);
        GLES20.glVertexAttribPointer(positionAttribute, 2, GLES20.GL_FLOAT, false, 0, 0);
        GLES20.glEnableVertexAttribArray(positionAttribute);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.framebuffer[0]);
        // Writes the new velocities into brushPreviousVelocitiesTexture; the swap below then makes
        // them the brushVelocitiesTexture that the next prediction pass reads.
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, this.textures.brushPreviousVelocitiesTexture[0], 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        CanvasRenderer.swapTextures(this.textures.brushVelocitiesTexture, this.textures.brushPreviousVelocitiesTexture);
        // Rotates the three position sets. With previous P, current C and projected R, the first
        // swap leaves previous = C and current = P, and the second leaves current = R and
        // projected = P. The old current becomes previous, the constrained result becomes current,
        // and the old previous set serves as scratch for the next prediction.
        CanvasRenderer.swapTextureArrays(this.textures.getBrushPreviousPositionsTexture(), this.textures.getBrushPositionsTexture());
        // This swap must come after the one above; in the reverse order the constrained result
        // would land in previous instead of current.
        CanvasRenderer.swapTextureArrays(this.textures.getBrushPositionsTexture(), this.textures.getBrushProjectedPositionsTexture());
    }
}
