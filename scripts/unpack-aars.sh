#!/usr/bin/env bash
# Unpacks each AAR of target/<from> into its own folder under target/<to>.
set -euo pipefail
cd "$(dirname "$0")/../target"
mkdir -p "$2"
for aar in "$1"/*.aar; do
  dir="$2/$(basename "$aar" .aar)"
  [ -d "$dir" ] || unzip -q -o "$aar" -d "$dir"
done
