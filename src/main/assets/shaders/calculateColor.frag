#version 100
// Canvas colour from the 13 reflectance layers (39 bands, blue to red), with the wet brush paint
// absorbing by the paint's rows and the pencil and surface on top.
precision highp float;
varying vec2 v_coordinates;
uniform float uLimitGlaze;
uniform sampler2D u_input_0;
uniform vec3 uAbsorptionImpasto_0;
uniform vec3 uAbsorptionGlaze_0;
uniform sampler2D u_input_1;
uniform vec3 uAbsorptionImpasto_1;
uniform vec3 uAbsorptionGlaze_1;
uniform sampler2D u_input_2;
uniform vec3 uAbsorptionImpasto_2;
uniform vec3 uAbsorptionGlaze_2;
uniform sampler2D u_input_3;
uniform vec3 uAbsorptionImpasto_3;
uniform vec3 uAbsorptionGlaze_3;
uniform sampler2D u_input_4;
uniform vec3 uAbsorptionImpasto_4;
uniform vec3 uAbsorptionGlaze_4;
uniform sampler2D u_input_5;
uniform vec3 uAbsorptionImpasto_5;
uniform vec3 uAbsorptionGlaze_5;
uniform sampler2D u_input_6;
uniform vec3 uAbsorptionImpasto_6;
uniform vec3 uAbsorptionGlaze_6;
uniform sampler2D u_input_7;
uniform vec3 uAbsorptionImpasto_7;
uniform vec3 uAbsorptionGlaze_7;
uniform sampler2D u_input_8;
uniform vec3 uAbsorptionImpasto_8;
uniform vec3 uAbsorptionGlaze_8;
uniform sampler2D u_input_9;
uniform vec3 uAbsorptionImpasto_9;
uniform vec3 uAbsorptionGlaze_9;
uniform sampler2D u_input_10;
uniform vec3 uAbsorptionImpasto_10;
uniform vec3 uAbsorptionGlaze_10;
uniform sampler2D u_input_11;
uniform vec3 uAbsorptionImpasto_11;
uniform vec3 uAbsorptionGlaze_11;
uniform sampler2D u_input_12;
uniform vec3 uAbsorptionImpasto_12;
uniform vec3 uAbsorptionGlaze_12;
uniform sampler2D uBrushTexture;
uniform sampler2D uPencilTexture;
uniform sampler2D uSurfaceTexture;

vec3 band(sampler2D layer, vec3 impasto, vec3 glaze, vec4 brush) {
    vec3 reflectance = texture2D(layer, v_coordinates).rgb;
    vec3 absorption = brush.r * impasto + brush.g * glaze * uLimitGlaze;
    return mix(reflectance, reflectance * exp(-absorption), clamp(brush.a, 0.0, 1.0));
}

void main() {
    vec4 brush = texture2D(uBrushTexture, v_coordinates);
    vec3 s0 = band(u_input_0, uAbsorptionImpasto_0, uAbsorptionGlaze_0, brush);
    vec3 s1 = band(u_input_1, uAbsorptionImpasto_1, uAbsorptionGlaze_1, brush);
    vec3 s2 = band(u_input_2, uAbsorptionImpasto_2, uAbsorptionGlaze_2, brush);
    vec3 s3 = band(u_input_3, uAbsorptionImpasto_3, uAbsorptionGlaze_3, brush);
    vec3 s4 = band(u_input_4, uAbsorptionImpasto_4, uAbsorptionGlaze_4, brush);
    vec3 s5 = band(u_input_5, uAbsorptionImpasto_5, uAbsorptionGlaze_5, brush);
    vec3 s6 = band(u_input_6, uAbsorptionImpasto_6, uAbsorptionGlaze_6, brush);
    vec3 s7 = band(u_input_7, uAbsorptionImpasto_7, uAbsorptionGlaze_7, brush);
    vec3 s8 = band(u_input_8, uAbsorptionImpasto_8, uAbsorptionGlaze_8, brush);
    vec3 s9 = band(u_input_9, uAbsorptionImpasto_9, uAbsorptionGlaze_9, brush);
    vec3 s10 = band(u_input_10, uAbsorptionImpasto_10, uAbsorptionGlaze_10, brush);
    vec3 s11 = band(u_input_11, uAbsorptionImpasto_11, uAbsorptionGlaze_11, brush);
    vec3 s12 = band(u_input_12, uAbsorptionImpasto_12, uAbsorptionGlaze_12, brush);
    float blue = dot(s0 + s1 + s2 + s3, vec3(1.0)) + s4.x;
    float green = s4.y + s4.z + dot(s5 + s6 + s7, vec3(1.0)) + s8.x + s8.y;
    float red = s8.z + dot(s9 + s10 + s11 + s12, vec3(1.0));
    vec3 color = vec3(red, green, blue) / 13.0;
    vec4 pencil = texture2D(uPencilTexture, v_coordinates);
    color *= 1.0 - 0.8 * clamp(pencil.a, 0.0, 1.0);
    color *= mix(1.0, texture2D(uSurfaceTexture, v_coordinates).r, 0.2);
    gl_FragColor = vec4(color, 1.0);
}
