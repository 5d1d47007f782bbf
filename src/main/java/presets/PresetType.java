/*
 * Each constant pairs a tool and a size with a fixed key string, so renaming a constant leaves its
 * key unchanged; the fallback constant carries the key "not_supported".
 */
package presets;

/**
 * The painting tools; configurationName is the key of each tool's preset in presets.json.
 */
public enum PresetType {
    CHALK_S("chalk_s"),
    CHALK_M("chalk_m"),
    SOBOL_S("sobol_s"),
    SOBOL_M("sobol_m"),
    SOBOL_L("sobol_l"),
    HOG_S("hog_s"),
    HOG_M("hog_m"),
    HOG_L("hog_l"),
    CLOTH_S("cloth_s"),
    CLOTH_M("cloth_m"),
    NOT_SUPPORTED_PAINTING_TOOL("not_supported");

    public final String configurationName;

    PresetType(String configurationName) {
        this.configurationName = configurationName;
    }
}
