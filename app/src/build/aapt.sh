#!/usr/bin/env bash
# aapt.sh AAR_DIR WORK_DIR MANIFEST APP_RES FRAMEWORK_RES_APK GEN_DIR APK_OUT [ASSETS_DIR]
# 1. extracts res/, AndroidManifest.xml and R.txt of every *.aar in AAR_DIR into WORK_DIR/<aar-name>/
# 2. runs Debian's aapt (v1) once: app res first (highest priority), then each AAR's res as an overlay;
#    --extra-packages writes an R.java with the same ids for every AAR's package, since library
#    classes read their R fields at run time (getstatic; AAR R.txt ids are 0x0 placeholders).
# 3. writes the resources apk (-F) that Robolectric loads in binary resources mode.
set -euo pipefail
aars=$(cd "$1" && pwd); work=$2; manifest=$3; appres=$4; fwres=$5; gen=$6; apk=$7; assets=${8:-}
asset_args=(); [ -d "$assets" ] && asset_args=(-A "$assets")
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$fwres" ] || { echo "$fwres not found: apt-get install android-framework-res" >&2; exit 1; }
rm -rf "$work" "$gen"; mkdir -p "$work" "$gen" "$(dirname "$apk")"
res_args=(); pkgs=()
for aar in $(ls "$aars"/*.aar | sort); do
  d="$work/$(basename "$aar" .aar)"; mkdir -p "$d"
  (cd "$d" && jar xf "$aar" AndroidManifest.xml R.txt res 2>/dev/null || true)
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
  # the pre-AndroidX support library's resources are androidx.core's under the same names: link them once
  case "$pkg" in android.support.*) continue ;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
set -x
aapt package -f -m --auto-add-overlay \
  -M "$manifest" \
  -S "$appres" "${res_args[@]}" \
  -I "$fwres" \
  --extra-packages "$extra" \
  -J "$gen" \
  "${asset_args[@]}" \
  -F "$apk"
set +x
# 4. R2 for ButterKnife annotations: the app's R under the name R2, same ids, written with R on every run.
apppkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
rdir="$gen/${apppkg//.//}"
sed 's/^public final class R {/public final class R2 {/' "$rdir/R.java" > "$rdir/R2.java"
