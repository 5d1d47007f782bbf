#version 100
// Predicts each vertex from its velocity, damped, and pulled down by gravity.
precision highp float;
uniform float u_gravity;
uniform int u_vectorIndex;
uniform float u_damping;
uniform float u_verticesPerBristle;
uniform vec2 u_resolution;
uniform sampler2D u_velocitiesTexture;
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
    vec3 predicted = position(uv) + texture2D(u_velocitiesTexture, uv).xyz * u_damping;
    predicted.z -= u_gravity * floor(gl_FragCoord.y) / u_verticesPerBristle * 0.001;
    gl_FragColor = vec4(component(predicted, u_vectorIndex), 0.0, 0.0, 1.0);
}
