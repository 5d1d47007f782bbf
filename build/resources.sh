#!/usr/bin/env bash
# Stages the parts that are in the build into target/parts, puts the AARs' classes on the class path and builds the resource table with Debian's aapt:
# R for com.prirelia.glaze and every library package, and the .ap_ that Robolectric reads.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
rm -rf "$target/parts" && mkdir -p "$target/parts"
for part in $2; do
  # A part is a folder or a single file.
  mkdir -p "$target/parts/$(dirname "$part")" && cp -r "$base/src/main/java/$part" "$target/parts/$(dirname "$part")/"
done
classes=$target/aar-classes
# copy-dependencies fills aar-files anew on each build; when the set of AARs changed, unpack them all again.
ls "$target/aar-files" > "$target/aar.list.new"
cmp -s "$target/aar.list.new" "$target/aar.list" || rm -rf "$target/aar" "$classes"
mv "$target/aar.list.new" "$target/aar.list"
mkdir -p "$classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
packages=()
res=()
for aar in "$target"/aar-files/*.aar; do
  dir=$target/aar/$(basename "$aar" .aar)
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && (cd "$dir" && unzip -qo "$aar" classes.jar AndroidManifest.xml 'res/*' 2>/dev/null || true)
    if [ -f "$dir/classes.jar" ]; then (cd "$classes" && unzip -qo "$dir/classes.jar"); fi
  fi
  if [ -f "$dir/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
  if [ -d "$dir/res" ]; then
    # framework-res.apk is API 29 and lacks android:lStar.
    { grep -rl 'android:lStar' "$dir/res" || true; } | xargs -r sed -i '/android:lStar/d'
    # Debian's aapt reads ids only as <item type="id">.
    { grep -rl '<id name=' "$dir/res" || true; } | xargs -r sed -i 's/<id name="\([^"]*\)"[^>]*\/>/<item type="id" name="\1"\/>/g'
    res+=(-S "$dir/res")
  fi
done
rm -f "$classes/META-INF/MANIFEST.MF"
rm -rf "$target/aar-files"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res[@]}" \
  $( [ -d "$base/src/main/assets" ] && echo -A "$base/src/main/assets" ) \
  -I /usr/share/android-framework-res/framework-res.apk \
  ${extra:+--extra-packages "$extra"} \
  -J "$target/generated-sources/r" \
  -F "$target/glaze.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/glaze.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.prirelia.glaze
PROPS
