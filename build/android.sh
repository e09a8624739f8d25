#!/usr/bin/env bash
# Android side of the Maven build (run by exec-maven-plugin at generate-sources):
#  1. unpacks every AAR that Maven copied to target/aar-dl: classes.jar and libs/*.jar into target/classes,
#  2. links the project's res and each AAR's res with Debian's aapt: R.java for com.elberix.radar, every module
#     package and every AAR package, R2 for the packages whose ButterKnife bindings import it, and the
#     resource apk target/app.ap_ that Robolectric reads,
#  3. writes Robolectric's test_config.properties pointing at that apk and the manifest.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target=$base/target
framework=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
gen=$target/generated-sources/r
out=$gen.$$
rm -rf "$out"
mkdir -p "$target/aar" "$target/classes" "$out" "$target/test-classes/com/android/tools"

# Modules whose code imports an R (or R2) of its own package.
modules=com.elberix.radar.module_radar:com.elberix.module_mine:com.elberix.module_connector:com.elberix.im.module_im:com.elberix.jtcommonui:com.elberix.module_userinfo:com.elberix.business:com.elberix.commonservice
r2_packages="com.elberix.radar com.elberix.radar.module_radar com.elberix.module_mine com.elberix.module_connector com.elberix.im.module_im com.elberix.module_userinfo"

res_args=(-S "$base/src/main/res")
extra=$modules
for aar in "$target"/aar-dl/*.aar; do
  name=$(basename "$aar" .aar)          # groupId.artifactId-version: the groupId keeps equal file names apart
  dir=$target/aar/$name
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && { unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; }
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && extra=$extra:$pkg
done

aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" -A "$base/src/main/assets" -I "$framework" \
  --custom-package com.elberix.radar --extra-packages "$extra" \
  -J "$out" -F "$target/app.ap_"

for pkg in $r2_packages; do
  dir=$out/${pkg//.//}
  sed 's/public final class R {/public final class R2 {/' "$dir/R.java" > "$dir/R2.java"
done

rm -rf "$gen" && mv "$out" "$gen"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/app.ap_
android_custom_package=com.elberix.radar
PROPS
