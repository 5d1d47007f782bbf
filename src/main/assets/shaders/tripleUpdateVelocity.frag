#version 100
// The step's velocity: where the solver moved each vertex, minus where it was.
precision highp float;
uniform vec2 u_resolution;
uniform sampler2D u_positionsTexture_x;
uniform sampler2D u_positionsTexture_y;
uniform sampler2D u_positionsTexture_z;
uniform sampler2D u_projectedPositionsTexture_x;
uniform sampler2D u_projectedPositionsTexture_y;
uniform sampler2D u_projectedPositionsTexture_z;

void main() {
    vec2 uv = gl_FragCoord.xy / u_resolution;
    vec3 position = vec3(texture2D(u_positionsTexture_x, uv).r, texture2D(u_positionsTexture_y, uv).r, texture2D(u_positionsTexture_z, uv).r);
    vec3 projected = vec3(texture2D(u_projectedPositionsTexture_x, uv).r, texture2D(u_projectedPositionsTexture_y, uv).r, texture2D(u_projectedPositionsTexture_z, uv).r);
    gl_FragColor = vec4(projected - position, 0.0);
}
