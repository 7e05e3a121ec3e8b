#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes onto the class paths, res/ for aapt), then has Debian's
# aapt make R for the app and each library package, and the resource APK that Robolectric reads.
# Called by pom.xml in generate-sources: android-res.sh TARGET_DIR FRAMEWORK_RES_APK
set -euo pipefail
target=$1
framework=$2
base=$(cd "$(dirname "$0")/../.." && pwd)
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r" "$target/res"

unpack() { # unpack AAR_FOLDER CLASS_DIR
  local dir=$1 out=$2 aar
  aar=$(ls "$dir"/*.aar)
  unzip -qo "$aar" -d "$dir/x"
  for jar in "$dir"/x/classes.jar "$dir"/x/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
  done
  return 0
}

res_args=()
packages=()
for dir in "$target"/aar/*; do
  unpack "$dir" "$target/classes"
  if [ -d "$dir/x/res" ] && [ -n "$(ls -A "$dir/x/res")" ]; then
    # aapt v1 does not take three forms that newer AARs use in values/*.xml.
    find "$dir/x/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
    res_args+=(-S "$dir/x/res")
  fi
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/x/AndroidManifest.xml" | head -1)
  [ -n "$package" ] && packages+=("$package")
done
for dir in "$target"/aar-test/*; do
  unpack "$dir" "$target/test-classes"
done

extra=$(IFS=:; echo "${packages[*]}"):com.module.king
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${res_args[@]}" -A "$base/src/main/assets" \
  -J "$target/generated-sources/r" --extra-packages "$extra" \
  -F "$target/res/resources.ap_"
