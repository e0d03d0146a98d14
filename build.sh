#!/bin/sh
set -e
mvn -q test-compile
m=~/.m2/repository
mkdir -p target/ids/values
awk 'BEGIN {print "<resources>"} END {print "</resources>"} /class/ {t = $5}
  /int/ {sub(";", ""); print "<public type=\"" t "\" name=\"" $4 "\" id=\"" $6 "\"/>"}' \
  src/main/java/com/norvitia/app/R.java >target/ids/values/public.xml
aapt p -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S target/ids -F target/app.apk \
  -I $m/org/robolectric/android-all/14-robolectric-10818077/*.jar
unzip -p $m/androidx/test/monitor/1.8.0/*.aar classes.jar | (cd target/test-classes && jar x)
mvn test
