#version 100
// Makes the velocity divergence-free by taking away the pressure gradient.
precision highp float;
uniform vec2 u_resolution;
uniform sampler2D u_pressureTexture;
uniform sampler2D u_velocityTexture;

float pressure(vec2 offset) {
    return texture2D(u_pressureTexture, (gl_FragCoord.xy + offset) / u_resolution).r;
}

void main() {
    vec2 gradient = 0.5 * vec2(pressure(vec2(1.0, 0.0)) - pressure(vec2(-1.0, 0.0)), pressure(vec2(0.0, 1.0)) - pressure(vec2(0.0, -1.0)));
    vec2 velocity = texture2D(u_velocityTexture, gl_FragCoord.xy / u_resolution).xy;
    gl_FragColor = vec4(velocity - gradient, 0.0, 0.0);
}
