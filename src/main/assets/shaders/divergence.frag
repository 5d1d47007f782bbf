#version 100
precision highp float;
uniform vec2 u_resolution;
uniform sampler2D u_velocityTexture;

vec2 velocity(vec2 offset) {
    return texture2D(u_velocityTexture, (gl_FragCoord.xy + offset) / u_resolution).xy;
}

void main() {
    float divergence = 0.5 * (velocity(vec2(1.0, 0.0)).x - velocity(vec2(-1.0, 0.0)).x + velocity(vec2(0.0, 1.0)).y - velocity(vec2(0.0, -1.0)).y);
    gl_FragColor = vec4(divergence, 0.0, 0.0, 0.0);
}
