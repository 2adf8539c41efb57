#!/bin/bash
# usage: aapt.sh <target dir> <extra packages> <-S args for AAR res> <classes dir>
# R classes and resources.ap_ from src/main/res + AAR res (aapt v1); skipped while res and manifest are unchanged.
set -eu
T=$1; PKGS=$2; AARRES=$3; CLASSES=$4; B=$(cd "$(dirname "$0")/.." && pwd)
if [ -f "$T/r.stamp" ] && [ -z "$(find "$B/src/main/res" "$B/src/main/AndroidManifest.xml" -newer "$T/r.stamp" | head -1)" ]; then exit 0; fi
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r" "$CLASSES"
aapt package -f -m --auto-add-overlay --no-version-vectors --extra-packages "$PKGS" \
  -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" $AARRES \
  -I /usr/share/android-framework-res/framework-res.apk -I "$T/fw-shim/shim.apk" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
# R classes compiled here, so kotlinc reads them as classes, not 250 MB of source
find "$T/generated-sources/r" -name R.java > "$T/r-sources.txt"
javac -J-Xmx4g --release 17 -encoding UTF-8 -nowarn -d "$CLASSES" @"$T/r-sources.txt"
touch "$T/r.stamp"
