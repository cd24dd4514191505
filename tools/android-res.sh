#!/usr/bin/env bash
# Run by pom.xml (generate-sources): puts every AAR's classes on the class path (target/classes),
# compiles the app's and each AAR's resources with Debian's aapt2 and links them against the API 29
# framework into target/resources.ap_ (read by Robolectric), generating R with final ids.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/aar $T/aar-classes $T/classes $T/res-libs $T/generated-sources/r
pkgs=com.lorletro.xinge.common:com.netease.nim.uikit:com.netease.nim.chatroom.weili
libs=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar); dir=$T/aar/$name
  if [ ! -d "$dir" ]; then
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d $T/aar-classes
    done
  fi
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    [ -f $T/res-libs/$name.zip ] || aapt2 compile --dir "$dir/res" -o $T/res-libs/$name.zip
    libs+=(-R $T/res-libs/$name.zip)
  fi
done
cp -r $T/aar-classes/. $T/classes/
aapt2 compile --dir src/main/res -o $T/res-app.zip
aapt2 link --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  --manifest src/main/AndroidManifest.xml --stable-ids src/main/stable-ids.txt "${libs[@]}" -R $T/res-app.zip \
  -A src/main/assets --java $T/generated-sources/r --extra-packages "$pkgs" -o $T/resources.ap_
