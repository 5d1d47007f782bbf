#version 100
// A round splat of the paint colour, fading to its edge and with the bristle's contact.
precision highp float;
varying vec2 v_corner;
varying float v_contact;
uniform vec4 u_splatColor;
uniform int u_removeBrushByPencil;
uniform int u_sampleToGetMedium;
uniform int u_samplePencilTexture;
uniform vec2 u_paintingResolution;
uniform sampler2D u_backgroundTexture;
uniform sampler2D u_pencilTexture;

void main() {
    float distance = length(v_corner);
    if (distance > 1.0 || v_contact <= 0.0) {
        discard;
    }
    vec4 color = u_splatColor;
    color.a *= (1.0 - distance * distance) * v_contact;
    vec4 background = texture2D(u_backgroundTexture, gl_FragCoord.xy / u_paintingResolution);
    if (u_sampleToGetMedium == 1) {
        color.g = mix(color.g, background.g, clamp(background.a, 0.0, 1.0) * 0.5);
    }
    if (u_samplePencilTexture == 1) {
        color.a *= texture2D(u_pencilTexture, gl_FragCoord.xy / 64.0).r;
    }
    if (u_removeBrushByPencil == 1) {
        color.r = 0.0;
    }
    gl_FragColor = color;
}
