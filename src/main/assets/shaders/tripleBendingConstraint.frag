#version 100
// Pulls inner vertices toward the middle of their neighbours, by a stiffness that varies per bristle.
precision highp float;
uniform float u_pointCount;
uniform float u_stiffnessVariation;
uniform int u_pass;
uniform int u_vectorIndex;
uniform vec2 u_resolution;
uniform sampler2D u_randomsTexture;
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
    if (vertex > 0.0 && vertex < u_pointCount - 1.0 && mod(vertex + float(u_pass), 3.0) < 1.0) {
        vec3 previous = position(vec2(uv.x, (vertex - 0.5) / u_resolution.y));
        vec3 next = position(vec2(uv.x, (vertex + 1.5) / u_resolution.y));
        float stiffness = 0.5 - u_stiffnessVariation * texture2D(u_randomsTexture, uv).x * 0.5;
        current = mix(current, (previous + next) * 0.5, clamp(stiffness, 0.0, 1.0));
    }
    gl_FragColor = vec4(component(current, u_vectorIndex), 0.0, 0.0, 1.0);
}
