#version 100
// Dries the wet paint into one reflectance layer (three spectral bands): each paint absorbs by
// its impasto and glaze shares, weighted by its coverage.
precision highp float;
varying vec2 v_coordinates;
uniform float uLimitGlaze;
uniform vec3 uAbsorptionImpasto;
uniform vec3 uAbsorptionGlaze;
uniform vec3 uAbsorptionMedium;
uniform vec3 uAbsorptionPencilImpasto;
uniform vec3 uAbsorptionPencilGlaze;
uniform sampler2D uDestinationTexture;
uniform sampler2D uBrushTexture;
uniform sampler2D uPencilTexture;
uniform sampler2D uSurfaceTexture;

void main() {
    vec3 reflectance = texture2D(uDestinationTexture, v_coordinates).rgb;
    vec4 brush = texture2D(uBrushTexture, v_coordinates);
    vec4 pencil = texture2D(uPencilTexture, v_coordinates);
    float ground = texture2D(uSurfaceTexture, v_coordinates).a;
    vec3 absorption = brush.r * uAbsorptionImpasto + brush.g * (uAbsorptionGlaze * uLimitGlaze + uAbsorptionMedium);
    reflectance = mix(reflectance, reflectance * exp(-absorption), clamp(brush.a * ground, 0.0, 1.0));
    vec3 pencilAbsorption = pencil.r * uAbsorptionPencilImpasto + pencil.g * uAbsorptionPencilGlaze;
    reflectance = mix(reflectance, reflectance * exp(-pencilAbsorption), clamp(pencil.a, 0.0, 1.0));
    gl_FragColor = vec4(reflectance, 1.0);
}
