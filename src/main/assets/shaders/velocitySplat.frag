#version 100
// Adds the bristle velocity inside the splat's circle.
precision highp float;
varying vec2 v_corner;
varying float v_contact;
varying vec2 v_velocity;

void main() {
    float distance = length(v_corner);
    if (distance > 1.0 || v_contact <= 0.0) {
        discard;
    }
    gl_FragColor = vec4(v_velocity * (1.0 - distance * distance), 0.0, 0.0);
}
