#!/usr/bin/env bash
# select-sources.sh SRC_DIR EXCLUDED_LIST OUT_DIR
# Copies SRC_DIR into OUT_DIR, less the files that EXCLUDED_LIST names (one path relative to SRC_DIR a line;
# '#' starts a comment). javac and kotlinc compile OUT_DIR.
set -euo pipefail
src=$(cd "$1" && pwd); list=$2; out=$3
rm -rf "$out"; mkdir -p "$out"
cp -r "$src/." "$out/"
n=0
while read -r f; do
  f=${f%%#*}; f=$(echo "$f" | xargs)
  [ -n "$f" ] || continue
  rm -f "$out/$f"; n=$((n+1))
done < "$list"
echo "select-sources: $(find "$out" -name '*.java' -o -name '*.kt' | wc -l) files to compile, $n left out"
