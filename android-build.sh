#!/usr/bin/env bash
# Android steps Maven lacks: put the AARs' classes on the class path and link the resources with Debian's aapt2.
# Makes target/generated-sources/r (R classes of the app and of each AAR) and target/resources.ap_ for Robolectric.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")" && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
work=$target/android
rm -rf "$work" "$target/generated-sources/r"
mkdir -p "$work/res" "$target/classes" "$target/test-classes" "$target/generated-sources/r"
packages=()
links=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$work/aar/$name
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  case $name in androidx.test.*) out=$target/test-classes ;; *) out=$target/classes ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out" -x 'META-INF/*'
  done
  case $name in androidx.test.*) continue ;; esac
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$work/res/$name.zip"
    links+=(-R "$work/res/$name.zip")
  fi
done
aapt2 compile --dir "$base/src/main/res" -o "$work/res/app.zip"
extra=$(printf '%s\n' "${packages[@]}" | grep -v '^com.veldano.workordersystem$' | sort -u | paste -sd: -)
aapt2 link -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" --auto-add-overlay \
  "${links[@]}" -R "$work/res/app.zip" --java "$target/generated-sources/r" --extra-packages "$extra" \
  -A "$base/src/main/assets" -o "$target/resources.ap_"
