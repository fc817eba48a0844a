#!/usr/bin/env bash
# Unpacks each AAR that Maven copied, puts its classes on the class path, and builds R.java for the
# app and every AAR and the resource APK that Robolectric reads.
set -e
aars=$1; classes=$2; rdir=$3; apk=$4
cd "$(dirname "$0")/.."
args=(); packages=()
mkdir -p "$classes"
for f in "$aars"/*.aar; do
  d=${f%.aar}
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && (cd "$d" && jar xf "$f")
    [ -f "$d/classes.jar" ] && (cd "$classes" && jar xf "$d/classes.jar")
    # aapt 1 rejects <id name="x"/>; it takes <item type="id" name="x"/>.
    [ -d "$d/res" ] && find "$d/res" -name '*.xml' -path '*values*' \
      -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
  fi
  [ -d "$d/res" ] && args+=(-S "$d/res")
  packages+=("$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
rm -rf "$classes/META-INF"
mkdir -p "$rdir"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$rdir" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$apk"
