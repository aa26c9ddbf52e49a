#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied, puts their classes on the class path
# (the output folder) and makes R for the app and for each AAR's package with Debian's aapt.
# Called by the pom in generate-sources: aapt.sh AAR_DIR CLASSES_DIR R_DIR AP_FILE FRAMEWORK_APK
set -euo pipefail
aar=$1 out=$2 rdir=$3 ap=$4 framework=$5
mkdir -p "$out" "$rdir"
res=() pkgs=()
for f in "$aar"/files/*.aar; do
  d="$aar/x/$(basename "$f" .aar)"
  if [ ! -d "$d" ]; then mkdir -p "$d"; unzip -qo "$f" -d "$d"; fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    # exit 11: the jar has no META-INF to leave out
    if [ -f "$j" ]; then unzip -qo "$j" -x 'META-INF/*' -d "$out" || [ $? -eq 11 ]; fi
  done
  # androidx AARs stand beside the support library only for their classes (ImmersionBar's);
  # their resources would clash with the support library's.
  case "$(basename "$f")" in androidx.*) continue ;; esac
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  if [ -n "$p" ]; then pkgs+=("$p"); fi
done
assets=()
if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  "${assets[@]}" -I "$framework" -J "$rdir" -F "$ap" --extra-packages "$extra"
# The first commit holds its own com.zaltanex.app.Manifest; aapt's is left out of the compile.
rm -f "$rdir"/com/zaltanex/app/Manifest.java
