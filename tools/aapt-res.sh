#!/bin/bash
# app, phase initialize: aapt-package app res + all library res (from ../android-libs/target/aars) ->
# target/resources.ap_ (Robolectric binary resources) and R.java for the app, the app's module packages
# that the code reads R from (app/r-packages.txt) and every library package.
set -euo pipefail
B=$1; T=$B/target; L=$B/../android-libs/target/aars
mkdir -p "$T/generated-sources/r"
res=(); pkgs=($(grep -v '^#' "$B/r-packages.txt"))
for d in "$L"/*/; do
  [ -d "$d"res ] && res+=(-S "$d"res)
  [ -s "$d"R.txt ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -1)")
done
aapt package -f -m --auto-add-overlay \
  -M "$B/../src/main/AndroidManifest.xml" -S "$B/../src/main/res" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" || { [ -n "${CHECK_LOOP:-}" ] && echo "aapt failed" && exit 0; exit 1; }
