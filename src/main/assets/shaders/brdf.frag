#version 100
// Lights the canvas colour over the relief: diffuse plus a Schlick-Blinn specular.
precision highp float;
uniform vec2 u_paintingResolution;
uniform float u_roughness;
uniform float u_F0;
uniform float u_diffuseScale;
uniform float u_specularScale;
uniform vec3 u_lightDirection;
uniform vec3 u_eyeDirection;
uniform float u_normalScale;
uniform sampler2D uColorTexture;
uniform sampler2D uStructureTexture;

void main() {
    vec2 uv = gl_FragCoord.xy / u_paintingResolution;
    vec3 color = texture2D(uColorTexture, uv).rgb;
    vec3 normal = texture2D(uStructureTexture, uv).rgb * 2.0 - 1.0;
    normal = normalize(vec3(normal.xy * u_normalScale, normal.z));
    vec3 light = normalize(u_lightDirection);
    vec3 eye = normalize(u_eyeDirection);
    vec3 halfway = normalize(light + eye);
    float diffuse = 1.0 - u_diffuseScale + u_diffuseScale * max(dot(normal, light), 0.0);
    float fresnel = u_F0 + (1.0 - u_F0) * pow(1.0 - max(dot(halfway, eye), 0.0), 5.0);
    float shininess = 2.0 / max(u_roughness * u_roughness, 1e-4) - 2.0;
    float specular = u_specularScale * fresnel * pow(max(dot(normal, halfway), 0.0), shininess);
    gl_FragColor = vec4(color * diffuse + specular, 1.0);
}
