#version 100
// Keeps neighbouring vertices u_targetDistance apart; u_pass alternates the pairs. The root stays.
precision highp float;
uniform float u_pointCount;
uniform float u_targetDistance;
uniform int u_pass;
uniform int u_vectorIndex;
uniform vec2 u_resolution;
uniform sampler2D u_positionsTexture_x;
uniform sampler2D u_positionsTexture_y;
uniform sampler2D u_positionsTexture_z;

vec3 position(vec2 uv) {
    return vec3(texture2D(u_positionsTexture_x, uv).r, texture2D(u_positionsTexture_y, uv).r, texture2D(u_positionsTexture_z, uv).r);
}

float component(vec3 value, int index) {
    return index == 0 ? value.x : (index == 1 ? value.y : value.z);
}

void main() {
    vec2 uv = gl_FragCoord.xy / u_resolution;
    float vertex = floor(gl_FragCoord.y);
    vec3 current = position(uv);
    float other = mod(vertex + float(u_pass), 2.0) < 1.0 ? vertex + 1.0 : vertex - 1.0;
    if (vertex > 0.0 && other >= 0.0 && other < u_pointCount) {
        vec3 delta = position(vec2(uv.x, (other + 0.5) / u_resolution.y)) - current;
        float span = max(length(delta), 1e-6);
        float share = other == 0.0 ? 1.0 : 0.5;
        current += delta * (1.0 - u_targetDistance / span) * share;
    }
    gl_FragColor = vec4(component(current, u_vectorIndex), 0.0, 0.0, 1.0);
}
