#!/usr/bin/env bash
# Compiles the AARs' res and src/main/res with aapt2, links them against Debian's framework-res,
# and writes R for the manifest package and every other package that names R.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/res-zips" "$T/generated-sources/r"
packages="com.mibetia.gameswrapper:com.mibetia.commonutils:com.mibetia.android.biometric:com.mibetia.mobile.android.downloader:com.mibetia.recoverypassword"
libs=()
for aar in "$T"/aars/*/; do
  name=$(basename "$aar")
  package=$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  packages="$packages:$package"
  if [ -d "$aar/res" ]; then
    zip="$T/res-zips/$name.zip"
    [ -f "$zip" ] || aapt2 compile --dir "$aar/res" -o "$zip"
    libs+=(-R "$zip")
  fi
done
rm -f "$T/res-zips/app.zip"
aapt2 compile --dir src/main/res -o "$T/res-zips/app.zip"
aapt2 link -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  "${libs[@]}" -R "$T/res-zips/app.zip" \
  --java "$T/generated-sources/r" --extra-packages "$packages" -o "$T/resources.ap_"
