#!/usr/bin/env bash
# Run by Maven (generate-sources) after dependency:copy-dependencies has put the AARs into
# target/aar and target/test-aar. Maven puts no AAR on a class path, so this unpacks each one,
# puts its classes.jar into target/classes (test AARs: target/test-classes), and links the app's
# resources and assets with the AARs' resources through Debian's aapt. The R sources go to
# target/generated-sources/r, the resource APK that Robolectric loads to target/carsinfo.apk.
set -euo pipefail
cd "$(dirname "$0")"
t=$PWD/target
rm -rf "$t/aar-x"
mkdir -p "$t/aar-x" "$t/classes" "$t/test-classes" "$t/generated-sources/r"
res=()
pkgs=()
unpack() { # $1: AAR, $2: where its classes go
    local d="$t/aar-x/$(basename "$1" .aar)"
    mkdir -p "$d"
    (cd "$d" && jar xf "$1")
    if [ -f "$d/classes.jar" ]; then (cd "$2" && jar xf "$d/classes.jar"); fi
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        res+=(-S "$d/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    fi
}
for aar in "$t"/aar/*.aar; do unpack "$aar" "$t/classes"; done
for aar in "$t"/test-aar/*.aar; do unpack "$aar" "$t/test-classes"; done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$t/carsinfo.apk" -J "$t/generated-sources/r"
