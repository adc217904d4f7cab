#!/usr/bin/env bash
# Android build step run by Maven (generate-sources): unpacks the AARs that copy-dependencies put
# in target/aar-files, puts their classes on the class paths (target/classes, or
# target/test-classes for test-only AARs), and links src/main/res with every AAR's res/ with
# Debian's aapt into R classes (the app's and each library package's) and target/resources.ap_,
# the binary resource package that Robolectric loads.
set -euo pipefail
base=$1
framework=$2
t=$base/target

rm -rf "$t/aar" "$t/generated-sources/r" "$t/lstar"
mkdir -p "$t/aar" "$t/generated-sources/r" "$t/classes" "$t/test-classes"

unpack() { # archive, folder
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (mkdir -p "$2" && cd "$2" && jar xf "$1"); fi
}

for kind in main test; do
  dest=$t/classes
  [ "$kind" = test ] && dest=$t/test-classes
  for aar in "$t"/aar-files/$kind/*.aar; do
    [ -e "$aar" ] || continue
    dir=$t/aar/$(basename "$aar" .aar)
    unpack "$aar" "$dir"
    [ -f "$dir/classes.jar" ] && unpack "$dir/classes.jar" "$dest"
    for jar in "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unpack "$jar" "$dest"
    done
  done
done

# The AARs' resources are written for aapt2: rewrite the three forms that aapt 1 rejects.
find "$t/aar" -path '*/res/values*' -name '*.xml' -exec perl -0pi -e '
  s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
  s/<attr format="[^"]*" name="(android:[^"]+)"/<attr name="$1"/g;
  s/<attr name="(android:[^"]+)" format="[^"]*"/<attr name="$1"/g;' {} +
find "$t/aar" -path '*/res/layout*' -name '*.xml' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +

# API 29's framework-res lacks android:lStar, which androidx.core 1.9 uses: a second include
# package declares it with the id that SDK 35 gives it.
mkdir -p "$t/lstar/res/values"
cat > "$t/lstar/AndroidManifest.xml" <<'EOF'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
EOF
cat > "$t/lstar/res/values/attrs.xml" <<'EOF'
<resources>
    <attr name="lStar" format="float"/>
    <public type="attr" name="lStar" id="0x01010647"/>
</resources>
EOF
aapt package -f -x -M "$t/lstar/AndroidManifest.xml" -S "$t/lstar/res" -F "$t/lstar.apk"

args=(package -f -m --auto-add-overlay --no-version-vectors
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" -I "$t/lstar.apk"
  -S "$base/src/main/res")
packages=()
for dir in "$t"/aar/*/; do
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
[ -d "$base/src/main/assets" ] && args+=(-A "$base/src/main/assets")
args+=(-J "$t/generated-sources/r" -F "$t/resources.ap_")
[ ${#packages[@]} -gt 0 ] && args+=(--extra-packages "$(IFS=:; echo "${packages[*]}")")
echo "aapt ${args[*]}" > "$t/aapt-command.txt"
status=0
aapt "${args[@]}" > "$t/aapt.log" 2>&1 || status=$?
grep -v "is beyond type entryCount" "$t/aapt.log" || true
exit $status
