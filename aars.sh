#!/bin/sh
# Run by the pom at generate-sources. Unpacks the AARs that copy-dependencies put in target/aar,
# links the app's resources with the main AARs' by Debian's aapt (R classes and target/resources.ap_)
# and puts each AAR's classes on the class path: main ones in target/classes, test-only ones in
# target/test-classes.
set -e
cd target
mkdir -p classes test-classes generated-sources/r
for aar in aar/main/*.aar aar/test/*.aar; do
    dir=${aar%.aar}
    unzip -qo "$aar" -d "$dir"
done
res= packages=
for dir in aar/main/*/; do
    [ -d "$dir/res" ] && res="$res -S $dir/res"
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
    unzip -qo "$dir/classes.jar" -d classes
done
for dir in aar/test/*/; do
    [ -d "aar/main/$(basename "$dir")" ] || unzip -qo "$dir/classes.jar" -d test-classes
done
aapt package -f -m --auto-add-overlay --extra-packages "${packages#:}" -J generated-sources/r \
    -M ../src/main/AndroidManifest.xml -S ../src/main/res $res -A ../src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk -F resources.ap_
