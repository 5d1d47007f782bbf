#version 100
// Loads the saved pencil layer: colour under zero alpha carries no paint.
precision highp float;
varying vec2 v_coordinates;
uniform sampler2D u_input;

void main() {
    vec4 color = texture2D(u_input, v_coordinates);
    gl_FragColor = color.a > 0.0 ? color : vec4(0.0);
}
