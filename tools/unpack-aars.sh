#!/bin/bash
# android-libs, phase generate-resources, after maven-dependency-plugin copied every AAR to target/aar-files/.
# classes.jar (+ libs/*.jar) of each AAR -> target/classes (this module's output = the AARs' classes);
# res/, R.txt, AndroidManifest.xml -> target/aars/<group.artifact-version>/ for aapt in the app module.
set -euo pipefail
T=$1; rm -rf "$T/classes" "$T/aars"; mkdir -p "$T/classes"   # this module has no sources of its own
for f in "$T"/aar-files/*.aar; do
  n=$(basename "$f" .aar); d="$T/aars/$n"; rm -rf "$d"; mkdir -p "$d"
  unzip -qo "$f" 'classes.jar' 'libs/*.jar' 'res/*' 'R.txt' 'AndroidManifest.xml' -d "$d" 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    for m in $(unzip -Z1 "$j" 'META-INF/*.kotlin_module' 2>/dev/null); do
      [ -f "$T/classes/$m" ] && echo "WARNING: $m from $n overwrites another module's" >&2
    done
    unzip -qo "$j" -x 'META-INF/MANIFEST.MF' -d "$T/classes" 2>/dev/null || unzip -qo "$j" -d "$T/classes"
  done
done
# aapt1 (Android 10) can't read some aapt2-era library XML: rewrite <id name=x/>, drop attrs newer than API 29
find "$T"/aars -path '*/res/values*' -name '*.xml' -exec sed -i \
  -e 's#<id name="\([^"]*\)"[^>]*/>#<item name="\1" type="id"/>#g' \
  -e '/android:lStar/d' {} +
python3 "$(dirname "$0")/fix-aar-res.py" "$T/aars"
