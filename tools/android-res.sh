#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied the AARs
# to target/aar-files/{main,test} and the Jetifier jars to target/jetifier-lib.
# usage: android-res.sh BASEDIR TARGETDIR FRAMEWORK_RES_APK
set -euo pipefail
base=$1; target=$2; fw=$3
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$fw" ] || { echo "$fw not found: apt-get install android-framework-res" >&2; exit 1; }
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

# 0a. Jetifier: old AARs compiled against android.support.* (their com.android.support deps are NOT
#     on the class path) get rewritten to androidx.* in place, like Gradle's android.enableJetifier.
jet=()
for f in "$target/aar-files/main"/*.aar; do
  [ -f "$f" ] || continue
  case $(basename "$f") in androidx.*|com.google.android.material.*) continue ;; esac
  rm -rf "$target/jetify-probe"; mkdir -p "$target/jetify-probe"
  unzip -qo "$f" classes.jar -d "$target/jetify-probe" 2>/dev/null || true
  if [ -f "$target/jetify-probe/classes.jar" ] && { unzip -p "$target/jetify-probe/classes.jar" || true; } | grep -aq 'android/support/'; then
    jet+=("$f" "$f.jetified")
  fi
done
rm -rf "$target/jetify-probe"
if [ ${#jet[@]} -gt 0 ]; then
  java -cp "$target/jetifier-lib/*" "$base/tools/Jetify.java" "${jet[@]}" 2>&1 | grep -v '^Note:' || true
  for ((i = 0; i < ${#jet[@]}; i += 2)); do mv "${jet[i+1]}" "${jet[i]}"; done
  echo "android-res: jetified $(( ${#jet[@]} / 2 )) AAR(s)"
fi

# 0. explode the AARs copied by maven-dependency-plugin: target/aar-files/{main,test}/x.aar -> target/aar{,-test}/x/
for kind in main test; do
  out=$target/aar; [ $kind = test ] && out=$target/aar-test
  rm -rf "$out"; mkdir -p "$out"
  for f in "$target/aar-files/$kind"/*.aar; do
    [ -f "$f" ] && unzip -qo "$f" -d "$out/$(basename "$f" .aar)"
  done
done

# 1. AAR classes.jar (+ libs/*.jar) -> target/classes (main) and target/test-classes (androidx.test)
explode() { # dir-of-exploded-aars dest
  local d j
  for d in "$1"/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/*' 2>/dev/null
    done
  done
  return 0
}
explode "$target/aar" "$target/classes"
[ -d "$target/aar-test" ] && explode "$target/aar-test" "$target/test-classes"

# 1b. AARs are compiled for aapt2; rewrite the two aapt2-only idioms aapt1 rejects:
#     <id name="x"/>  ->  <item type="id" name="x"/>
#     <attr format="float" name="android:alpha"/> inside declare-styleable -> drop the format (aapt1: "already defined")
find "$target/aar" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
  s{<id(\s+name="[^"]*")\s*/>}{<item type="id"$1/>}g;
  s{<id(\s+name="[^"]*")\s*>\s*</id>}{<item type="id"$1/>}g;
  s{<attr\s+format="[^"]*"\s+name="(android:[^"]*)"}{<attr name="$1"}g;
  s{<attr\s+name="(android:[^"]*)"\s+format="[^"]*"}{<attr name="$1"}g;'

# 1c. aapt1 cannot resolve a forward "@id/x" whose "@+id/x" comes later in the same file (aapt2 can):
#     pre-declare every id that AAR resources create, in an extra overlay res dir.
mkdir -p "$target/aar-ids/res/values"
{ echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$target"/aar/*/res 2>/dev/null | sed 's#@+id/##' | sort -u |
    sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$target/aar-ids/res/values/aar_ids.xml"

# 2. aapt: app res first (highest priority), then every AAR res dir as an overlay
args=(-S "$base/src/main/res")
for d in "$target"/aar/*/; do
  [ -d "${d}res" ] && args+=(-S "${d}res")
done
args+=(-S "$target/aar-ids/res")
[ -d "$base/src/main/assets" ] && args+=(-A "$base/src/main/assets")
gen=$target/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$base/src/main/AndroidManifest.xml" "${args[@]}" \
  -I "$fw" \
  -J "$gen" \
  --output-text-symbols "$target" \
  -F "$target/resources.ap_"

# 2b. library R classes (androidx.appcompat.R, com.google.android.material.R, ...): for each AAR
#     package that has resources, keep its own R.txt symbols with the app's final ids.
pkgs=()
for d in "$target"/aar/*/; do
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1)
  [ -s "${d}R.txt" ] && [ -n "$p" ] && pkgs+=("$p")
done
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  files=()
  for d in "$target"/aar/*/; do
    grep -q "package=\"$p\"" "${d}AndroidManifest.xml" && [ -s "${d}R.txt" ] && files+=("${d}R.txt")
  done
  mkdir -p "$gen/${p//.//}"
  awk -v pkg="$p" -f "$base/tools/lib-r.awk" "$target/R.txt" "${files[@]}" > "$gen/${p//.//}/R.java"
done

# 3. tell Robolectric where the binary resources are
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.bratatix.caddyup
PROPS
echo "android-res: ${#pkgs[@]} library R packages, $(ls -d "$target"/aar/*/ | wc -l) AARs"
