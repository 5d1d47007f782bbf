#version 100
// No vertex goes below the canvas plane z = 0.
precision highp float;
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
    vec3 current = position(gl_FragCoord.xy / u_resolution);
    current.z = max(current.z, 0.0);
    gl_FragColor = vec4(component(current, u_vectorIndex), 0.0, 0.0, 1.0);
}
