#version 100
// One Jacobi step of the pressure Poisson equation.
precision highp float;
uniform vec2 u_resolution;
uniform sampler2D u_divergenceTexture;
uniform sampler2D u_pressureTexture;

float pressure(vec2 offset) {
    return texture2D(u_pressureTexture, (gl_FragCoord.xy + offset) / u_resolution).r;
}

void main() {
    float divergence = texture2D(u_divergenceTexture, gl_FragCoord.xy / u_resolution).r;
    float sum = pressure(vec2(1.0, 0.0)) + pressure(vec2(-1.0, 0.0)) + pressure(vec2(0.0, 1.0)) + pressure(vec2(0.0, -1.0));
    gl_FragColor = vec4((sum - divergence) * 0.25, 0.0, 0.0, 0.0);
}
