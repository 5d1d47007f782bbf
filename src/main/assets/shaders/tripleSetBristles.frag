#version 100
// Places the bristle vertices under the brush: roots spread over the brush disc, each bristle
// hanging straight down. One texel per vertex; u_vectorIndex picks the component written.
precision highp float;
uniform vec3 u_brushPosition;
uniform float u_brushScale;
uniform int u_vectorIndex;
uniform float u_bristleCount;
uniform float u_bristleLength;
uniform float u_jitter;
uniform float u_verticesPerBristle;
uniform vec2 u_resolution;
uniform sampler2D u_randomsTexture;

float component(vec3 value, int index) {
    return index == 0 ? value.x : (index == 1 ? value.y : value.z);
}

void main() {
    vec4 randoms = texture2D(u_randomsTexture, gl_FragCoord.xy / u_resolution);
    float angle = 6.2831853 * (floor(gl_FragCoord.x) + randoms.x) / u_bristleCount;
    vec2 root = vec2(cos(angle), sin(angle)) * sqrt(randoms.y) * u_brushScale + (randoms.zw - 0.5) * u_jitter;
    float along = floor(gl_FragCoord.y) / max(u_verticesPerBristle - 1.0, 1.0) * u_bristleLength * u_brushScale;
    vec3 vertex = vec3(u_brushPosition.xy + root, u_brushPosition.z - along);
    gl_FragColor = vec4(component(vertex, u_vectorIndex), 0.0, 0.0, 1.0);
}
