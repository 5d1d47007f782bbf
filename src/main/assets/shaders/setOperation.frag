#version 100
// Operation 0 removes the pencil where the brush paint covers it; 1 lays source2 under source1.
precision highp float;
varying vec2 v_coordinates;
uniform int u_operation;
uniform sampler2D u_source1;
uniform sampler2D u_source2;

void main() {
    vec4 first = texture2D(u_source1, v_coordinates);
    vec4 second = texture2D(u_source2, v_coordinates);
    if (u_operation == 0) {
        gl_FragColor = first * (1.0 - clamp(second.a, 0.0, 1.0));
    } else {
        gl_FragColor = first + second * (1.0 - clamp(first.a, 0.0, 1.0));
    }
}
