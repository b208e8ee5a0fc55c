#!/usr/bin/env bash
# Builds the resource APK that Robolectric reads, and the R classes, with Debian's aapt (v1).
# Runs from Maven (generate-sources) after the AARs are copied to target/aars.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
GEN=$T/generated-sources/r
# Packages whose R.java is committed with the sources: never written here.
KEEP=" com.example.module_hp_biao_qing_bao com.example.module_hp_img_add_word com.example.module_hp_tou_xiang com.example.module_hp_video_to_gif androidx.lifecycle.runtime "
rm -rf "$GEN" "$T/aar" && mkdir -p "$GEN" "$T/aar" "$T/classes"
resdirs=() packages=()
for aar in "$T"/aars/*.aar "$T"/aars/*.jar; do
  d="$T/aar/$(basename "$aar")"
  case "$aar" in *.jar) mkdir -p "$d" && cp "$aar" "$d/classes.jar";; *) unzip -q -o "$aar" -d "$d";; esac
  # The library's classes go straight onto the class path (target/classes).
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qq -o "$j" -d "$T/classes"
  done
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    resdirs+=(-S "$d/res")
    packages+=("$pkg")
  fi
done
# Libraries built before androidx name the support library's Fragment classes: rename them, as a
# device build's jetifier does. The route compiler (annotation processor) gets the same treatment.
rm -rf "$T/processor" && mkdir -p "$T/processor"
for j in "$T"/processor-jars/*.jar; do unzip -qq -o "$j" -d "$T/processor"; done
unzip -qq -o "$T"/processor-jars/arouter-compiler-*.jar -d "$T/processor"
grep -rlE --include='*.class' 'android.support.(v4.app|annotation)' "$T/classes" "$T/processor" | xargs -r perl tools/jetify.pl
# aapt v1 and the API 29 framework cannot read some newer resource forms: rewrite them.
find "$T/aar" -path '*/res/*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
  -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
  -e 's#"@id/#"@+id/#g' \
  -e '/android:lStar|<macro |@android:color\/system_/d' \
  -e 's#android:attr/lStar#attr/alpha#g' \
  -e 's#<dimen name="([^"]*)">(-?[0-9.]+)%</dimen>#<item type="dimen" format="fraction" name="\1">\2%</item>#g'
MANIFEST=src/main/AndroidManifest.xml
APP=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
aapt package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 21 --target-sdk-version 34 \
  -M "$MANIFEST" -I "$FW" -S src/main/res "${resdirs[@]}" -A src/main/assets \
  -J "$GEN" -F "$T/resources.ap_"
APPR="$GEN/${APP//.//}/R.java"
perl -0pi -e 's#/\*.*?\*/##gs; s#\n\s*\n#\n#g' "$APPR"
# Core reads ColorStateListItem_android_lStar on SDK 35; that attr was dropped above, so it points
# at the styleable's own lStar entry.
grep -q ColorStateListItem_android_lStar "$APPR" || sed -i -E \
  's#^(\s*public static final int ColorStateListItem_lStar = ([0-9]+);)#\1 public static final int ColorStateListItem_android_lStar = \2;#' "$APPR"
for p in "${packages[@]}" com.torvato.module_home com.kwad.sdk; do
  case "$KEEP" in *" $p "*) continue;; esac
  [ "$p" = "$APP" ] && continue
  mkdir -p "$GEN/${p//.//}"
  sed "s/^package $APP;/package $p;/" "$APPR" > "$GEN/${p//.//}/R.java"
done
mkdir -p "$T/classes/com/android/tools"
cat > "$T/classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/$MANIFEST
android_custom_package=$APP
P
