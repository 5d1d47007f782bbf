#version 100
// Prepares the float pencil layer for an 8-bit image: values clamped to 0..1.
precision highp float;
varying vec2 v_coordinates;
uniform sampler2D u_input;

void main() {
    gl_FragColor = clamp(texture2D(u_input, v_coordinates), 0.0, 1.0);
}
