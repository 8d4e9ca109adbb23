#!/bin/sh
# Links src/main/res and the manifest into target/app.apk with the ids of R.java,
# and takes androidx.test:monitor's classes out of its aar for Robolectric.
# $1 is Maven's local repository.
set -e
mkdir -p target
sed -n '/class [a-z]* {/{s/.*class \([a-z]*\) {/\1/;h};/ int /{G;s/.* int \([^=]*\)=\([^;]*\);\n\(.*\)/com.oblevo.dispatch:\3\/\1 = \2/;/:style/s/_/./g;p}' \
  src/main/java/com/oblevo/dispatch/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
  --stable-ids target/ids.txt -o target/app.apk target/res.zip
cd target && jar xf "$1/androidx/test/monitor/1.8.0/monitor-1.8.0.aar" classes.jar && mv classes.jar monitor.jar
