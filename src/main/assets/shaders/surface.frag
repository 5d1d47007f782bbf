#version 100
// Relief of the ground and the wet brush paint: normal in rgb, height in alpha.
precision highp float;
uniform vec2 u_paintingResolution;
uniform float u_normalScale;
uniform sampler2D u_sourceTexture;
uniform sampler2D u_brushTexture;

float height(vec2 coords) {
    vec2 uv = coords / u_paintingResolution;
    return texture2D(u_sourceTexture, uv).r + clamp(texture2D(u_brushTexture, uv).a, 0.0, 1.0) * 0.5;
}

void main() {
    vec2 coords = gl_FragCoord.xy;
    float dx = height(coords + vec2(1.0, 0.0)) - height(coords - vec2(1.0, 0.0));
    float dy = height(coords + vec2(0.0, 1.0)) - height(coords - vec2(0.0, 1.0));
    vec3 normal = normalize(vec3(-dx * u_normalScale, -dy * u_normalScale, 1.0));
    gl_FragColor = vec4(normal * 0.5 + 0.5, height(coords));
}
