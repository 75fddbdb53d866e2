#!/usr/bin/env bash
# Unpacks each AAR of <build dir>/<from> into its own folder under <build dir>/<to>.
set -euo pipefail
cd "$1"
mkdir -p "$3"
for aar in "$2"/*.aar; do
  dir="$3/$(basename "$aar" .aar)"
  [ -d "$dir" ] || unzip -q -o "$aar" -d "$dir"
done
