/*
 * Holds an immutable bundle of seventeen values: twelve float settings (f0, roughness, specular
 * and diffuse scales, eye and light direction components, minimalNormalScale, medium), a Preset, a
 * paint id, a function from Integer and Float to Integer, and two PresetFunctions. New variants
 * come from copy, which keeps the fields picked by a bit mask and takes the others from its
 * arguments. equals, hashCode and toString all cover the same seventeen fields, so instances act
 * as values in hash-based collections.
 */
package brush;

import com.prirelia.painting.rendering.Preset;

import d.HashCombiners;
import e0.StringHashes;
import kotlin.jvm.functions.Function2;
import sd.Intrinsics;

public final class PaintState {
    public final float f0;
    public final float diffuseScale;
    public final float eyeDirectionX;
    public final float eyeDirectionY;
    public final float eyeDirectionZ;
    public final float lightDirectionX;
    public final float lightDirectionY;
    public final float lightDirectionZ;
    public final float medium;
    public final float minimalNormalScale;
    public final String paintId;
    /**
     * Called with an Integer and a Float and returns an Integer; it is stored under this narrowed
     * type by the unchecked cast in the constructor.
     */
    public final Function2<Integer, Float, Integer> depletionFunction;
    public final Preset preset;
    public final PresetFunctions primaryFunctions;
    public final PresetFunctions secondaryFunctions;
    public final float specularScale;
    public final float roughness;

    /**
     * Stores every argument as given, with no null or range checks. The parameter order (f0,
     * roughness, specularScale, diffuseScale, eye, light, ...) differs from the field declaration
     * order, so positional calls must follow this list.
     */
    public PaintState(float f0, float roughness, float specularScale, float diffuseScale, float eyeDirectionX, float eyeDirectionY, float eyeDirectionZ, float lightDirectionX, float lightDirectionY, float lightDirectionZ, float minimalNormalScale, float medium, Preset preset, String paintId, Function2<? super Integer, ? super Float, Integer> depletionFunction, PresetFunctions primaryFunctions, PresetFunctions secondaryFunctions) {
        this.f0 = f0;
        this.roughness = roughness;
        this.specularScale = specularScale;
        this.diffuseScale = diffuseScale;
        this.eyeDirectionX = eyeDirectionX;
        this.eyeDirectionY = eyeDirectionY;
        this.eyeDirectionZ = eyeDirectionZ;
        this.lightDirectionX = lightDirectionX;
        this.lightDirectionY = lightDirectionY;
        this.lightDirectionZ = lightDirectionZ;
        this.minimalNormalScale = minimalNormalScale;
        this.medium = medium;
        this.preset = preset;
        this.paintId = paintId;
        // The cast only narrows the generic view and is unchecked after erasure. A function that
        // accepts supertypes of Integer and Float can still be called with an Integer and a Float,
        // so calls through the field stay valid.
        this.depletionFunction = (Function2<Integer, Float, Integer>) depletionFunction;
        this.primaryFunctions = primaryFunctions;
        this.secondaryFunctions = secondaryFunctions;
    }

    // Each set bit in mask keeps that field from paintState; a cleared bit takes the passed value (0 for the first eleven floats).
    public static PaintState copy(PaintState paintState, float medium, Preset preset, String paintId, Function2 depletionFunction, PresetFunctions primaryFunctions, PresetFunctions secondaryFunctions, int mask) {
        // Bits run from 1 (f0) to 65536 (secondaryFunctions), one per field in constructor order.
        // For example, mask 131071 keeps all seventeen fields, while 131071 - 2048 = 129023 keeps
        // everything except medium, which then comes from the medium argument.
        float newF0 = (mask & 1) != 0 ? paintState.f0 : 0.0f;
        float newRoughness = (mask & 2) != 0 ? paintState.roughness : 0.0f;
        float newSpecularScale = (mask & 4) != 0 ? paintState.specularScale : 0.0f;
        float newDiffuseScale = (mask & 8) != 0 ? paintState.diffuseScale : 0.0f;
        float newEyeDirectionX = (mask & 16) != 0 ? paintState.eyeDirectionX : 0.0f;
        float newEyeDirectionY = (mask & 32) != 0 ? paintState.eyeDirectionY : 0.0f;
        float newEyeDirectionZ = (mask & 64) != 0 ? paintState.eyeDirectionZ : 0.0f;
        float newLightDirectionX = (mask & 128) != 0 ? paintState.lightDirectionX : 0.0f;
        float newLightDirectionY = (mask & 256) != 0 ? paintState.lightDirectionY : 0.0f;
        float newLightDirectionZ = (mask & 512) != 0 ? paintState.lightDirectionZ : 0.0f;
        float newMinimalNormalScale = (mask & 1024) != 0 ? paintState.minimalNormalScale : 0.0f;
        float newMedium = (mask & 2048) != 0 ? paintState.medium : medium;
        Preset newPreset = (mask & 4096) != 0 ? paintState.preset : preset;
        String newPaintId = (mask & 8192) != 0 ? paintState.paintId : paintId;
        Function2 newDepletionFunction = (mask & 16384) != 0 ? paintState.depletionFunction : depletionFunction;
        PresetFunctions newPrimaryFunctions = (mask & 32768) != 0 ? paintState.primaryFunctions : primaryFunctions;
        PresetFunctions newSecondaryFunctions = (mask & 65536) != 0 ? paintState.secondaryFunctions : secondaryFunctions;
        // paintState is dereferenced above only for set bits, so with mask 0 this call is what
        // makes a null paintState throw NullPointerException.
        paintState.getClass();
        // These checks run on the values after the mask has chosen them, so an argument whose bit
        // is set never reaches them.
        Intrinsics.f(newPreset, "preset");
        Intrinsics.f(newPaintId, "paintId");
        Intrinsics.f(newDepletionFunction, "depletionFunction");
        Intrinsics.f(newPrimaryFunctions, "primaryFunctions");
        Intrinsics.f(newSecondaryFunctions, "secondaryFunctions");
        return new PaintState(newF0, newRoughness, newSpecularScale, newDiffuseScale, newEyeDirectionX, newEyeDirectionY, newEyeDirectionZ, newLightDirectionX, newLightDirectionY, newLightDirectionZ, newMinimalNormalScale, newMedium, newPreset, newPaintId, newDepletionFunction, newPrimaryFunctions, newSecondaryFunctions);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaintState)) {
            return false;
        }
        PaintState paintState = (PaintState) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
        // equals consistent with the Float.hashCode values used in hashCode.
        return Float.compare(this.f0, paintState.f0) == 0 && Float.compare(this.roughness, paintState.roughness) == 0 && Float.compare(this.specularScale, paintState.specularScale) == 0 && Float.compare(this.diffuseScale, paintState.diffuseScale) == 0 && Float.compare(this.eyeDirectionX, paintState.eyeDirectionX) == 0 && Float.compare(this.eyeDirectionY, paintState.eyeDirectionY) == 0 && Float.compare(this.eyeDirectionZ, paintState.eyeDirectionZ) == 0 && Float.compare(this.lightDirectionX, paintState.lightDirectionX) == 0 && Float.compare(this.lightDirectionY, paintState.lightDirectionY) == 0 && Float.compare(this.lightDirectionZ, paintState.lightDirectionZ) == 0 && Float.compare(this.minimalNormalScale, paintState.minimalNormalScale) == 0 && Float.compare(this.medium, paintState.medium) == 0 && Intrinsics.a(this.preset, paintState.preset) && Intrinsics.a(this.paintId, paintState.paintId) && Intrinsics.a(this.depletionFunction, paintState.depletionFunction) && Intrinsics.a(this.primaryFunctions, paintState.primaryFunctions) && Intrinsics.a(this.secondaryFunctions, paintState.secondaryFunctions);
    }

    public final int hashCode() {
        // Starts from Float.hashCode(f0) * 31 and passes each later float in constructor order
        // through HashCombiners.a with 31, then adds the object hashes with a multiply by 31
        // between them. The order mirrors equals, so a field added to one must be added to the
        // other. preset, depletionFunction, primaryFunctions and secondaryFunctions have hashCode
        // called directly, so a null in any of them throws NullPointerException.
        return this.secondaryFunctions.hashCode() + ((this.primaryFunctions.hashCode() + ((this.depletionFunction.hashCode() + StringHashes.b(this.paintId, (this.preset.hashCode() + HashCombiners.a(this.medium, HashCombiners.a(this.minimalNormalScale, HashCombiners.a(this.lightDirectionZ, HashCombiners.a(this.lightDirectionY, HashCombiners.a(this.lightDirectionX, HashCombiners.a(this.eyeDirectionZ, HashCombiners.a(this.eyeDirectionY, HashCombiners.a(this.eyeDirectionX, HashCombiners.a(this.diffuseScale, HashCombiners.a(this.specularScale, HashCombiners.a(this.roughness, Float.hashCode(this.f0) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31)) * 31, 31)) * 31)) * 31);
    }

    public final String toString() {
        // The text starts with "State(" and labels f0 as "F0", so log searches must use these
        // spellings rather than the class and field names.
        return "State(F0=" + this.f0 + ", roughness=" + this.roughness + ", specularScale=" + this.specularScale + ", diffuseScale=" + this.diffuseScale + ", eyeDirectionX=" + this.eyeDirectionX + ", eyeDirectionY=" + this.eyeDirectionY + ", eyeDirectionZ=" + this.eyeDirectionZ + ", lightDirectionX=" + this.lightDirectionX + ", lightDirectionY=" + this.lightDirectionY + ", lightDirectionZ=" + this.lightDirectionZ + ", minimalNormalScale=" + this.minimalNormalScale + ", medium=" + this.medium + ", preset=" + this.preset + ", paintId=" + this.paintId + ", depletionFunction=" + this.depletionFunction + ", primaryFunctions=" + this.primaryFunctions + ", secondaryFunctions=" + this.secondaryFunctions + ')';
    }
}
