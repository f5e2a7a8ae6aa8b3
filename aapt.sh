#!/bin/bash
# Called by the build (pom.xml): unpacks the AARs that Maven copied to target/aar, puts their
# classes into target/classes and links all resources with aapt into target/gen (R) and target/res.apk.
set -e
cd target
mkdir -p gen classes
res=() pkgs=com.telmebex.module_common
for a in aar/*.aar; do
  d=${a%.aar}
  rm -rf "$d" && unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d classes -x 'META-INF/*'
  if [ -d "$d/res" ]; then
    # aapt 1 reads <id name=".."/> in values only as <item type="id" ../>
    sed -i 's#<id name="\([^"]*\)" */>#<item type="id" name="\1"/>#g' "$d"/res/values*/*.xml 2>/dev/null || true
    res+=(-S "$d/res")
    pkgs+=:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)
  fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pkgs" -J gen -F res.apk
