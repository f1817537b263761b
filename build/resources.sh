#!/usr/bin/env bash
# Resources and AAR classes for the Maven build (pom.xml runs it in generate-sources, from the project root).
# - puts the classes of every AAR (copied by maven-dependency-plugin into target/aar-files) into target/classes,
#   which is on the compile and the test class path;
# - compiles src/main/res and each AAR's res/ with aapt2 and links them, against Debian's framework-res.apk,
#   into target/resources.apk, the apk that Robolectric loads (test_config.properties);
# - keeps the numeric ids of the committed R classes (--stable-ids) and writes R for the app and for every
#   library package that code or a library reads its R from.
set -euo pipefail
T=target
AAR=$T/aar
G=${GEN_DIR:-$T}  # where the linked resources and R go (a helper's own folder may be given)
A=$G/aapt
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP=com.privanix.musewatch
# Library packages of the project whose R the code reads, beside the AARs' own.
EXTRA="com.privanix.seekbar com.privanix.cicleseekbar com.privanix.mfmeter com.privanix.bpprogressbar
  com.privanix.progressbar com.privanix.sticky com.privanix.livechart com.privanix.countrypicker
  com.galmevex.sec.acs com.galmevex.sec.core com.intuit.sdp com.intuit.ssp com.facebook"
mkdir -p $T/classes $A/res $G/generated-sources/r $G/test-classes/com/android/tools

# 1. AAR classes onto the class path (again only where the AAR changed).
for f in $T/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  if [ ! -d $AAR/$n ] || [ "$f" -nt $AAR/$n ]; then
    rm -rf $AAR/$n && mkdir -p $AAR/$n && unzip -qo "$f" 'classes.jar' 'libs/*' 'res/*' 2>/dev/null 'AndroidManifest.xml' -d $AAR/$n || true
    touch $AAR/$n
  fi
done
for d in $AAR/*/; do
  n=$(basename "$d")
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] || continue
    stamp=$T/aar/$n.$(basename "$j").stamp
    if [ ! -f "$stamp" ] || [ "$j" -nt "$stamp" ]; then
      unzip -qo "$j" -d $T/classes -x 'module-info.class' 'META-INF/versions/*' 'META-INF/MANIFEST.MF' 2>/dev/null || true
      touch "$stamp"
    fi
  done
done

# 2. Ids of the committed R classes, kept by aapt2.
find src/main/java -name R.java | xargs awk -v pkg=$APP '
  /static final class / { for (i = 1; i <= NF; i++) if ($i == "class") type = $(i + 1) }
  /public static final int [A-Za-z0-9_]+ *= *(0x7f|21)/ {
    if (type == "styleable") next
    name = $5; v = $7; sub(/;/, "", v); sub(/=/, "", name)
    if (v ~ /^0x/) id = v; else id = sprintf("0x%08x", v)
    if (type == "style") gsub(/_/, ".", name)
    print pkg ":" type "/" name " = " id
  }' | sort -u > $A/stable-ids.txt

# 3. Compile: each AAR's res (with the attributes that API 29's framework lacks left out), then the app's.
#    Debian's framework-res.apk is API 29; the AARs' values-v30+ folders and android:lStar need newer ones.
overlays=()
for d in $AAR/*/; do
  n=$(basename "$d")
  [ -d "$d"res ] && [ -n "$(ls -A "$d"res)" ] || continue
  out=$A/$n.zip
  if [ ! -f "$out" ] || [ "$d"res -nt "$out" ]; then
    rm -rf $A/res/$n && mkdir -p $A/res/$n
    for r in "$d"res/*; do
      case $(basename "$r") in *-v3[0-9]*|*-v[4-9][0-9]*) continue ;; esac
      cp -r "$r" $A/res/$n/
    done
    { grep -rlE 'android:lStar|android:(windowSplashScreen|fontVariationSettings)' $A/res/$n || true; } | xargs -r sed -i -E \
      '/android:lStar|android:windowSplashScreen/d; s/ *android:fontVariationSettings="[^"]*"//'
    # <macro> (newer aapt2) is put in place where it is used.
    if grep -rq '<macro' $A/res/$n; then
      grep -rh '<macro' $A/res/$n | perl -ne 'print "$1\t$2\n" while /<macro name="([^"]+)">([^<]*)<\/macro>/g' > $A/$n.macros
      grep -rlE '<macro|@macro/' $A/res/$n | xargs perl -pi -e 'BEGIN { open M, "<", "'$A/$n.macros'";
        while (<M>) { chomp; my ($k, $v) = split /\t/; $m{$k} = $v } } s/^\s*<macro name=.*<\/macro>\s*$//; s/\@macro\/([\w.]+)/$m{$1}/g'
    fi
    aapt2 compile --dir $A/res/$n -o "$out"
  fi
  overlays+=(-R "$out")
done
rm -f $A/app.zip
[ -d src/main/res ] && aapt2 compile --dir src/main/res -o $A/app.zip && overlays+=(-R $A/app.zip)

# 4. Link into the apk that Robolectric loads, and write the app's R.
rm -rf $A/gen && mkdir -p $A/gen
aapt2 link -I $FRAMEWORK --manifest src/main/AndroidManifest.xml --auto-add-overlay --no-version-vectors \
  --stable-ids $A/stable-ids.txt -0 tflite -0 bin --java $A/gen -o $G/resources.apk "${overlays[@]}" \
  $([ -d src/main/assets ] && echo -A src/main/assets)
rm -rf $G/generated-sources/r && mkdir -p $G/generated-sources/r
# androidx.core reads ColorStateListItem_android_lStar, which API 29 lacks: it reads the app:lStar slot.
sed -E 's/public static final class/public static class/;
  s/^( *)public static final int ColorStateListItem_lStar=([0-9]+);/&\n\1public static final int ColorStateListItem_android_lStar=\2;/' \
  $A/gen/${APP//.//}/R.java > $A/R.java
mkdir -p $G/generated-sources/r/${APP//.//} && mv $A/R.java $G/generated-sources/r/${APP//.//}/R.java

# 5. R for each library package: its types extend the app's, so that every field resolves to the linked id.
types=$(grep -o 'public static class [a-z]*' $G/generated-sources/r/${APP//.//}/R.java | awk '{print $4}')
pkgs=$EXTRA
for m in $AAR/*/AndroidManifest.xml; do
  pkgs="$pkgs $(grep -o 'package="[^"]*"' "$m" | head -1 | cut -d'"' -f2)"
done
for p in $(echo $pkgs | tr ' ' '\n' | sort -u); do
  [ "$p" = $APP ] && continue
  dir=$G/generated-sources/r/${p//.//}
  mkdir -p "$dir"
  {
    echo "package $p;"
    echo "public final class R {"
    for t in $types; do echo "  public static class $t extends $APP.R.$t {}"; done
    echo "}"
  } > "$dir/R.java"
done

# 6. Robolectric finds the apk through test_config.properties.
cat > $G/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$(cd $G && pwd)/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=$APP
EOF
