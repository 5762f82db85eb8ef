#!/usr/bin/env bash
# Resource step of the build (run by Maven in generate-sources): unpacks each AAR that Maven copied to
# target/aars and puts its classes on the class path (target/classes), then Debian's aapt v1 compiles src/main/res with every library's res/ into R
# classes (the app's and, through --extra-packages, each library's) and target/resources.ap_ for Robolectric.
set -euo pipefail
framework=$1
cd "$(dirname "$0")/.."
out=target
mkdir -p $out/classes $out/generated-sources/r
for aar in $out/aars/*.aar; do
  dir=${aar%.aar}
  [ -d "$dir" ] && continue
  mkdir -p "$dir" && (cd "$dir" && jar xf "../$(basename "$aar")")
  [ -f "$dir/classes.jar" ] && (cd $out/classes && jar xf "../../$dir/classes.jar")
done
res=() pkgs=()
for aar in $out/aars/*.aar; do dir=${aar%.aar}
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  # androidx.cardview.R is in the app's own sources (src/main/java/androidx/cardview/R.java)
  [ -n "$pkg" ] && [ "$pkg" != androidx.cardview ] && pkgs+=("$pkg")
done
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -I "$framework" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J $out/generated-sources/r -F $out/resources.ap_ > $out/aapt.log 2>&1 || { grep -v iCCP $out/aapt.log; exit 1; }
grep -v iCCP $out/aapt.log || true
