#!/bin/bash
# Runs in Maven's generate-sources phase, after the AARs were copied into target/aar.
# Unpacks each AAR, puts its classes on the class path (test-only AARs on the test class path),
# links the app's and the AARs' resources with Debian's aapt, writes R for the app and every
# library package, and points Robolectric at the linked resource apk.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
TEST_ONLY=" monitor espresso-idling-resource annotation-experimental "
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
res=() pkgs=()
for f in $T/aar/*.aar; do
  name=$(basename "$f" .aar)
  d=$T/aar/$name
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then rm -rf "$d"; unzip -qo "$f" -d "$d"; fi
  out=$T/classes
  [[ "$TEST_ONLY" == *" $name "* ]] && out=$T/test-classes
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $out
  [[ "$TEST_ONLY" == *" $name "* ]] && continue
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$(pwd)/$T/resources.ap_
android_custom_package=com.jalvorix.lottoplus
PROPS
