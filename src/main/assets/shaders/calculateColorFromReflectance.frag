#version 100
// The colour of a single reflectance image.
precision highp float;
varying vec2 v_coordinates;
uniform sampler2D u_input;

void main() {
    gl_FragColor = vec4(texture2D(u_input, v_coordinates).rgb, 1.0);
}
