#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources). Needs Debian's aapt and
# android-framework-res (API 29), unzip, and the JDK's javap.
#  - unpacks each AAR: classes go to target/classes (test-only AARs: target/test-classes)
#  - links src/main/res + every AAR's res with aapt v1 into target/resources.ap_ and R.java for
#    the app package and every library package (target/generated-sources/r)
#  - writes com/android/tools/test_config.properties for Robolectric (as the Android Gradle plugin does)
set -euo pipefail
BASE=$1 T=$2 PKG=$3 ANDROID_ALL=$4 OWN_PKGS=${5:-}   # $5: the project's own other R packages, :-separated
FW=/usr/share/android-framework-res/framework-res.apk
[ -f "$FW" ] && command -v aapt >/dev/null || { echo "need: apt-get install -y aapt android-framework-res" >&2; exit 1; }

to_aapt1() {  # rewrite aapt2-only resource syntax for aapt v1 (in a copy: $1 is a res folder)
  # no res/navigation in aapt v1: move the files to res/xml, make R.navigation.X an alias of @xml/X
  for nd in "$1"/navigation*; do
    [ -d "$nd" ] || continue
    q=${nd##*/navigation}; mkdir -p "$1/xml$q" "$1/values$q"
    { echo '<resources>'
      for f in "$nd"/*.xml; do n=$(basename "$f" .xml); mv "$f" "$1/xml$q/$n.xml"
        echo "<item type=\"navigation\" name=\"$n\">@xml/$n</item>"; done
      echo '</resources>'; } > "$1/values$q/navigation_aliases.xml"
    rmdir "$nd"
  done
  # <id name=".."/> shorthand; format= on a framework attribute named in a styleable; 30% as a <dimen>
  find "$1" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name=#<item type="id" name=#g; s#</id>#</item>#g' \
    -e '/<attr [^>]*name="android:/ s/ format="[^"]*"//' \
    -e 's#<dimen name="([^"]*)">([^<]*%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
  # aapt2 lets a file name @id/x before its @+id/x, aapt v1 does not
  find "$1" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  # <macro name="m">value</macro> (Material 1.6+): inline every @macro/m
  if grep -rqs '<macro ' "$1"; then
    find "$1" -path '*/values*' -name '*.xml' -exec perl -ne \
      'print "$1\t$2\n" while /<macro name="([^"]+)">([^<]*)<\/macro>/g' {} + > "$1/../macros.tsv"
    grep -rlE '@macro/|<macro ' "$1" | xargs perl -i -pe 'BEGIN { open F, shift; while (<F>) { chomp; ($k, $v) = split /\t/; $m{$k} = $v } }
      s/\s*<macro name="[^"]+">[^<]*<\/macro>//g; for $i (1..3) { s/\@macro\/([\w.]+)/$m{$1}/ge }' "$1/../macros.tsv"
  fi
}
unpack() {  # $1: file with a :-separated list of .aar paths, $2: where their classes go
  { tr ':' '\n' < "$1"; echo; } | while read -r aar; do
    [ -n "$aar" ] || continue
    d=$T/aar/$(basename "$aar" .aar) stamp=$2/.aars/$(basename "$aar" .aar)
    if [ ! -f "$stamp" ]; then
      rm -rf "$d"; mkdir -p "$d" "$2"; unzip -q -o "$aar" -d "$d"
      [ -d "$d/res" ] && to_aapt1 "$d/res"
      for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -q -o "$j" -d "$2"
      done
      rm -rf "$2/module-info.class" "$2/META-INF/versions" "$2/META-INF/MANIFEST.MF"
      mkdir -p "$2/.aars"; touch "$stamp"
    fi
    echo "$d"
  done
}
# a changed AAR list (new versions) leaves stale classes behind: start those folders afresh
if ! cat "$T/aars-main.txt" "$T/aars-test.txt" | cmp -s - "$T/aar/.lists"; then
  rm -rf "$T/aar" "$T/classes" "$T/test-classes"; mkdir -p "$T/aar"
  cat "$T/aars-main.txt" "$T/aars-test.txt" > "$T/aar/.lists"
fi
MAIN_AARS=$(unpack "$T/aars-main.txt" "$T/classes")
tr ':' '\n' < "$T/aars-main.txt" | sort > "$T/aars-main.sorted"
tr ':' '\n' < "$T/aars-test.txt" | sort | comm -23 - "$T/aars-main.sorted" | paste -sd: > "$T/aars-testonly.txt"
unpack "$T/aars-testonly.txt" "$T/test-classes" > /dev/null

# The API-29 framework-res.apk lacks attributes/colors that newer AndroidX resources name
# (android:attr/lStar, android:color/system_accent1_600, ...). Build a second "android" package
# holding only the public resources that API 35 added, at their real ids (read from android.R).
STUB=$T/android-stub/android-stub.apk
if [ ! -f "$STUB" ]; then
  S=$T/android-stub; mkdir -p "$S/res/values"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$S/AndroidManifest.xml"
  aapt dump resources "$FW" 2>/dev/null | sed -n 's/.*spec resource 0x[0-9a-f]* android:\([a-z]*\/[^:]*\):.*/\1/p' | tr . _ | sort -u > "$S/have.txt"
  classes=$(unzip -l "$ANDROID_ALL" 'android/R$*.class' | grep -o 'android/R\$[a-z]*' | grep -v styleable | tr / . | sort -u)
  javap -constants -cp "$ANDROID_ALL" $classes | awk -v out="$S/res/values" '
    NR == FNR { have[$1] = 1; next }
    /^public final class android.R\$/ { t = $4; sub(/.*\$/, "", t) }
    / = [0-9]+;$/ { n = $5; id = $7; sub(/;/, "", id)
      if ((t "/" n) in have) next
      if (t == "attr") x = "<attr name=\"" n "\"/>"
      else if (t == "color" || t == "drawable") x = "<" t " name=\"" n "\">#00000000</" t ">"
      else if (t == "string") x = "<string name=\"" n "\"></string>"
      else if (t == "id") x = "<item type=\"id\" name=\"" n "\"/>"
      else if (t == "bool") x = "<bool name=\"" n "\">false</bool>"
      else if (t == "dimen") x = "<dimen name=\"" n "\">0dp</dimen>"
      else if (t == "integer") x = "<integer name=\"" n "\">0</integer>"
      else if (t == "array") x = "<array name=\"" n "\"/>"
      else next
      r = r x "\n"; p = p sprintf("<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", t, n, id) }
    END { printf "<resources>\n%s</resources>\n", r > (out "/stub.xml"); printf "<resources>\n%s</resources>\n", p > (out "/public.xml") }
  ' "$S/have.txt" -
  aapt package -f -x -M "$S/AndroidManifest.xml" -S "$S/res" -F "$STUB"
fi

APPRES=$T/res-app; rm -rf "$APPRES"; cp -r "$BASE/src/main/res" "$APPRES"; to_aapt1 "$APPRES"

# Resources: the app's first (it wins), then each AAR's in class-path order.
RES_ARGS=(-S "$APPRES") PKGS=() ASSETS=$T/merged-assets
rm -rf "$ASSETS"; mkdir -p "$ASSETS"; [ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$ASSETS/"
for d in $MAIN_AARS; do
  [ -d "$d/res" ] && RES_ARGS+=(-S "$d/res")
  [ -d "$d/assets" ] && cp -rn "$d/assets/." "$ASSETS/"
  if [ -s "$d/R.txt" ]; then  # the library's code reads its own R class
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$PKG" ] && PKGS+=("$p")
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" ${OWN_PKGS//:/ } | sort -u | paste -sd:)
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" "${RES_ARGS[@]}" -A "$ASSETS" \
  -I "$FW" -I "$STUB" --extra-packages "$EXTRA" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" 2>&1 | { grep -v -E 'ResourceType W|Package not found for resource #01' || true; }
# aapt writes a Javadoc block per styleable attribute: 114 MB of R.java for 45 packages; 25 MB without
find "$T/generated-sources/r" -name R.java -print0 | xargs -0 perl -0777 -i -pe 's{/\*.*?\*/}{}gs; s/^\s*\n//gm'

# Robolectric reads this from the test class path (binary resources mode).
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$ASSETS
android_custom_package=$PKG
EOF
echo "android-build: $(echo "$MAIN_AARS" | wc -l) AARs, R for $PKG + ${#PKGS[@]} library packages"
