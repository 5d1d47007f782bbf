/*
 * Holds a fluidity value and six float functions in final fields. FluidRenderer.computeSplat calls
 * five of them, every one except penForceBrushSizeFunction. Equality, hashing and the text form
 * cover all seven fields in declaration order.
 */
package brush;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import intrinsics.Intrinsics;

public final class PresetFunctions {
    public final float fluidity;
    public final Function1<Float, Float> penForceBrushSizeFunction;
    public final Function1<Float, Float> penForceAlphaFunction;
    public final Function1<Float, Float> penForceSplatRadiusSizeFunction;
    public final Function1<Float, Float> enhancedMinAlphaFunction;
    public final Function1<Float, Float> enhancedMaxAlphaFunction;
    public final Function3<Float, Float, Float, Float> enhancedAlphaFunction;

    /**
     * The casts only fix each input type to Float, which every function accepted here can take, so
     * calls made with Float values stay type-correct.
     */
    public PresetFunctions(float fluidity, Function1<? super Float, Float> penForceBrushSizeFunction, Function1<? super Float, Float> penForceAlphaFunction, Function1<? super Float, Float> penForceSplatRadiusSizeFunction, Function1<? super Float, Float> enhancedMinAlphaFunction, Function1<? super Float, Float> enhancedMaxAlphaFunction, Function3<? super Float, ? super Float, ? super Float, Float> enhancedAlphaFunction) {
        this.fluidity = fluidity;
        this.penForceBrushSizeFunction = (Function1<Float, Float>) penForceBrushSizeFunction;
        this.penForceAlphaFunction = (Function1<Float, Float>) penForceAlphaFunction;
        this.penForceSplatRadiusSizeFunction = (Function1<Float, Float>) penForceSplatRadiusSizeFunction;
        this.enhancedMinAlphaFunction = (Function1<Float, Float>) enhancedMinAlphaFunction;
        this.enhancedMaxAlphaFunction = (Function1<Float, Float>) enhancedMaxAlphaFunction;
        this.enhancedAlphaFunction = (Function3<Float, Float, Float, Float>) enhancedAlphaFunction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PresetFunctions)) {
            return false;
        }
        PresetFunctions presetFunctions = (PresetFunctions) obj;
        // fluidity is compared with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f;
        // the functions are compared one field at a time through Intrinsics.areEqual.
        return Float.compare(this.fluidity, presetFunctions.fluidity) == 0 && Intrinsics.areEqual(this.penForceBrushSizeFunction, presetFunctions.penForceBrushSizeFunction) && Intrinsics.areEqual(this.penForceAlphaFunction, presetFunctions.penForceAlphaFunction) && Intrinsics.areEqual(this.penForceSplatRadiusSizeFunction, presetFunctions.penForceSplatRadiusSizeFunction) && Intrinsics.areEqual(this.enhancedMinAlphaFunction, presetFunctions.enhancedMinAlphaFunction) && Intrinsics.areEqual(this.enhancedMaxAlphaFunction, presetFunctions.enhancedMaxAlphaFunction) && Intrinsics.areEqual(this.enhancedAlphaFunction, presetFunctions.enhancedAlphaFunction);
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier chain starting from fluidity, and a null function throws
        // NullPointerException here. For example, if every function hashes to 0, the result is
        // Float.hashCode(fluidity)·31^6, with int overflow.
        return this.enhancedAlphaFunction.hashCode() + ((this.enhancedMaxAlphaFunction.hashCode() + ((this.enhancedMinAlphaFunction.hashCode() + ((this.penForceSplatRadiusSizeFunction.hashCode() + ((this.penForceAlphaFunction.hashCode() + ((this.penForceBrushSizeFunction.hashCode() + (Float.hashCode(this.fluidity) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Each function prints through its own toString.
        return "PresetFunctions(fluidity=" + this.fluidity + ", penForceBrushSizeFunction=" + this.penForceBrushSizeFunction + ", penForceAlphaFunction=" + this.penForceAlphaFunction + ", penForceSplatRadiusSizeFunction=" + this.penForceSplatRadiusSizeFunction + ", enhancedMinAlphaFunction=" + this.enhancedMinAlphaFunction + ", enhancedMaxAlphaFunction=" + this.enhancedMaxAlphaFunction + ", enhancedAlphaFunction=" + this.enhancedAlphaFunction + ")";
    }
}
