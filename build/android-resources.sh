#!/usr/bin/env bash
# Makes R.java for the app and for each unpacked androidx aar with Debian's aapt, the resource
# package that Robolectric loads, and Robolectric's test_config.properties; unpacks each aar's
# classes.jar into the classes folder, since javac cannot read an aar.
# Called by Maven (pom.xml) with the build folder; Maven copies the aars into $1/aars.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
manifest=$base/src/main/AndroidManifest.xml
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

resources=()
packages=()
for file in "$target"/aars/*.aar; do
    aar=${file%.aar}
    rm -rf "$aar" && unzip -qo "$file" -d "$aar"
    [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$target/classes"
    # material is there for its classes alone: its resources need aars that are left out.
    case "$aar" in */com.google.android.material.material) continue ;; esac
    if [ -d "$aar/res" ]; then
        # aapt rejects <id name=".."/> that newer aars carry; the same id as an item compiles.
        find "$aar/res" -path '*/values*/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        resources+=(-S "$aar/res")
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$manifest" -S "$base/src/main/res" "${resources[@]}" \
    -I "$framework" -J "$target/generated-sources/r" --extra-packages "$extra" \
    -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_merged_manifest=$manifest
android_resource_apk=$target/resources.ap_
android_custom_package=com.galdanex.emicalculator
PROPERTIES
