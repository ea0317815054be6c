#!/usr/bin/env bash
# Called by the pom at generate-sources with the AAR dependencies as arguments: Maven puts no AAR on
# a class path, so this unpacks them, puts their classes into target/classes and lets Debian's aapt
# make R for the app and for each AndroidX library, then tells Robolectric where the resources are.
set -e
t=target; fw=/usr/share/android-framework-res/framework-res.apk
rm -rf $t/aar $t/r; mkdir -p $t/aar $t/r $t/classes $t/test-classes/com/android/tools
for a in "$@"; do unzip -qo "$a" -d $t/aar/$(basename "$a" .aar); done
for j in $t/aar/*/classes.jar $t/aar/*/libs/*.jar; do
  if [ -f "$j" ]; then unzip -qo "$j" -d $t/classes; fi
done
# aapt v1 reads neither aapt2's <id name="x"/> nor the attribute android:lStar, which API 29 lacks.
find $t/aar -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' {} +
res=(); pkgs=()
for d in $t/aar/*; do
  if [ -d $d/res ]; then res+=(-S $d/res); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  if [ -n "$p" ]; then pkgs+=("$p"); fi
done
aapt package -f -m --auto-add-overlay -I $fw -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J $t/r -F $t/resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.solbetec.ramadan\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$t/resources.ap_" > $t/test-classes/com/android/tools/test_config.properties
