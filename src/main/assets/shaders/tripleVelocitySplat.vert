#version 100
// Like tripleSplat.vert, carrying the bristles' motion into the fluid as velocity.
uniform float u_velocityScale;
uniform sampler2D u_velocitiesTexture;
uniform sampler2D u_previousVelocitiesTexture;
varying vec2 v_velocity;
attribute vec4 a_splatCoordinates;
uniform vec2 u_paintingDimensions;
uniform vec2 u_paintingPosition;
uniform float u_splatRadius;
uniform float u_zThreshold;
uniform sampler2D u_positionsTexture_x;
uniform sampler2D u_positionsTexture_y;
uniform sampler2D u_positionsTexture_z;
uniform sampler2D u_previousPositionsTexture_x;
uniform sampler2D u_previousPositionsTexture_y;
uniform sampler2D u_previousPositionsTexture_z;
varying vec2 v_corner;
varying float v_contact;

vec3 position(vec2 uv) {
    return vec3(texture2D(u_positionsTexture_x, uv).r, texture2D(u_positionsTexture_y, uv).r, texture2D(u_positionsTexture_z, uv).r);
}

vec3 previousPosition(vec2 uv) {
    return vec3(texture2D(u_previousPositionsTexture_x, uv).r, texture2D(u_previousPositionsTexture_y, uv).r, texture2D(u_previousPositionsTexture_z, uv).r);
}

// The splat sits on the bristle between its previous and current place, in the dirty area.
vec3 placeSplat() {
    vec3 centre = mix(previousPosition(a_splatCoordinates.xy), position(a_splatCoordinates.xy), 0.5);
    vec2 corner = centre.xy + a_splatCoordinates.zw * u_splatRadius;
    v_corner = a_splatCoordinates.zw;
    v_contact = clamp(1.0 - centre.z / max(u_zThreshold, 1e-4), 0.0, 1.0);
    gl_Position = vec4((corner - u_paintingPosition) / u_paintingDimensions * 2.0 - 1.0, 0.0, 1.0);
    return centre;
}

void main() {
    placeSplat();
    vec3 velocity = mix(texture2D(u_previousVelocitiesTexture, a_splatCoordinates.xy).xyz, texture2D(u_velocitiesTexture, a_splatCoordinates.xy).xyz, 0.5);
    v_velocity = velocity.xy * u_velocityScale * v_contact;
}
