#version 100
// Semi-Lagrangian advection: reads the input where the velocity came from, kept inside u_min..u_max.
precision highp float;
uniform vec2 u_resolution;
uniform float u_dissipation;
uniform float u_deltaTime;
uniform vec2 u_min;
uniform vec2 u_max;
uniform sampler2D u_velocityTexture;
uniform sampler2D u_inputTexture;

void main() {
    vec2 coords = gl_FragCoord.xy;
    vec2 velocity = texture2D(u_velocityTexture, coords / u_resolution).xy;
    vec2 from = clamp(coords - velocity * u_deltaTime, u_min, u_max);
    gl_FragColor = texture2D(u_inputTexture, from / u_resolution) * u_dissipation;
}
