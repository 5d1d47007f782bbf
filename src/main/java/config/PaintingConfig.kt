package config

import com.prirelia.painting.rendering.Measures

/**
 * The spectral measures read from assets/measures.json.
 */
class PaintingConfig(val measures: Measures)
