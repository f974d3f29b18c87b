#!/bin/sh
# Packages src/main/res and the manifest with aapt under R.java's ids into target/resources.ap_,
# and takes classes.jar out of the androidx.test:monitor AAR given as $1.
set -e
rm -rf target/res target/monitor && mkdir -p target/monitor && cp -r src/main/res target/res
awk -F'[ =;]+' 'BEGIN{print "<resources>"} /static final class/{t=$6} /=0x/{n=$5; if(t=="style")gsub("_",".",n)
  print "<public type=\"" t "\" name=\"" n "\" id=\"" $6 "\"/>"} END{print "</resources>"}' \
  src/main/java/com/velnotix/app/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res \
  -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
cd target/monitor && jar xf "$1" classes.jar
