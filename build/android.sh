#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied, puts their classes on the class path
# (target/classes) and links every resource with Debian's aapt, generating one R per package.
set -e
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/aars $T/classes/com/android/tools $T/generated-sources/r
res=()
pkgs=(com.britevan.main com.britevan.me com.britevan.util com.britevan.trend com.britevan.home
      com.britevan.homepage com.britevan.videocommon com.britevan.anchorcenter com.britevan.commonview
      com.britevan.fans com.britevan.livecommon com.britevan.message com.britevan.money
      com.britevan.onevoicelive com.britevan.loginpage com.britevan.mob com.britevan.base androidx.databinding.library)
for aar in $T/aar-files/*.aar; do
  d=$T/aars/$(basename "$aar" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes -x 'META-INF/*'
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes -x 'META-INF/*'; done
  fi
  # the old support library's classes serve arouter-api alone; its resources clash with androidx
  case "$d" in */support-*) continue ;; esac
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
# AARs that only the tests need
for aar in $T/test-aar-files/*.aar; do
  d=$T/aars/test-$(basename "$aar" .aar)
  [ -d "$d" ] || { mkdir -p "$d" $T/test-classes && unzip -qo "$aar" -d "$d" && unzip -qo "$d/classes.jar" -d $T/test-classes -x 'META-INF/*'; }
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -F $T/resources.ap_
cat > $T/classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.uqu.com
P
