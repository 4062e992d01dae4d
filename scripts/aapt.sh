#!/bin/bash
# Resource step of the build (pom.xml, generate-sources): unpacks each AAR that Maven copied to
# target/aar (and the test-only ones of target/aar-test), puts its classes on the compile and test
# class paths (target/classes, target/test-classes), makes R for the app and for each AAR's package
# with Debian's aapt, and the resource APK that Robolectric loads through test_config.properties.
set -euo pipefail
target=$1
framework=$2
res=(-S src/main/res)
packages=()
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r" "$target/no-sourcepath"
unpack() {
    local dir=${1%.aar}
    [ "$dir" -nt "$1" ] || { rm -rf "$dir"; unzip -qo "$1" -d "$dir"; }
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$2" -x "META-INF/*" > /dev/null
    done
    return 0
}
for aar in "$target"/aar/*.aar; do
    unpack "$aar" "$target/classes"
    dir=${aar%.aar}
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
for aar in "$target"/aar-test/*.aar; do
    [ -f "$target/aar/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done
aapt package -f -m --auto-add-overlay -J "$target/generated-sources/r" -M src/main/AndroidManifest.xml "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -I "$framework" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_resource_apk=$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.pelranix
PROPERTIES
