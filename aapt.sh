#!/bin/bash
# Run by Maven before compiling: unpacks the AARs that Maven copied to target/dependency, puts their classes
# in target/classes, and links the app's resources with theirs in one aapt run: the R sources (target/gen)
# and the resource apk that Robolectric loads (target/app.apk, named in test_config.properties).
set -e
cd target
rm -rf aar gen && mkdir -p aar gen classes test-classes/com/android/tools
res=() packages=
for a in dependency/*.aar; do
  d=aar/$(basename $a .aar)
  mkdir $d && (cd $d && jar xf ../../$a)
  (cd classes && jar xf ../$d/classes.jar)
  packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  [ -d $d/res ] || continue
  # Debian's aapt rejects <id name=.../> in values; the same entry as an item links.
  grep -rl '<id ' $d/res | xargs -r sed -i 's/<id name=/<item type="id" name=/'
  res+=(-S $d/res)
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${packages#:} -J gen -F app.apk
echo android_resource_apk=target/app.apk > test-classes/com/android/tools/test_config.properties
