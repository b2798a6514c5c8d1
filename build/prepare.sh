#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (pom.xml): copies the sources that build, unpacks the
# AAR libraries and makes R and the resource table with aapt.
set -euo pipefail
export LC_ALL=C
cd "$(dirname "$0")/.."
T=target

# 1. The sources: src/main/java less what build/excluded-sources.txt lists (one path or glob a line,
#    relative to src/main/java).
rm -rf $T/included-src && mkdir -p $T && cp -r src/main/java $T/included-src
( cd $T/included-src && { grep -vE '^\s*(#|$)' ../../build/excluded-sources.txt || true; } | while read -r p; do rm -rf -- $p; done )

# 2. The AARs that maven-dependency-plugin copied to target/aars: classes into target/classes,
#    res/ rewritten for Debian's aapt, which is older than the libraries' resource files.
# A changed set of AARs starts target/classes and target/aar anew, so no removed library stays.
ls $T/aars > $T/aars.list.new
{ cmp -s $T/aars.list.new $T/aar/.list && [ -f $T/aar/.classes ]; } || rm -rf $T/aar $T/classes
mkdir -p $T/aar $T/classes && mv $T/aars.list.new $T/aar/.list
pkgs=()
res=()
assets=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar); dir=$T/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $T/classes
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
    if [ -d "$dir/res" ]; then
      find "$dir/res" -name '*.xml' -exec sed -i -E \
        -e 's/(<attr name="android:[^"]*")[^>]*format="[^"]*"/\1/g' \
        -e 's/<attr format="[^"]*" (name="android:[^"]*")/<attr \1/g' \
        -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g' \
        -e 's/"@id\//"@+id\//g' {} +
    fi
    touch "$dir/.done"
  fi
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res+=(-S "$dir/res")
  [ -d "$dir/assets" ] && assets+=(-A "$dir/assets")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done

# target/classes keeps the libraries' classes and loses those of earlier compiles, so that a file
# that went out of the build leaves no class behind.
[ -f $T/aar/.classes ] || ( cd $T/classes && find . -type f | sort ) > $T/aar/.classes
( cd $T/classes && find . -type f | sort | comm -23 - ../aar/.classes | xargs -r -d "\n" rm -f )

# 3. R for the app and every library package, and the resource table (with src/main/assets and the libraries' assets, as an APK merges them) that Robolectric reads.
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -A src/main/assets "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -F $T/resources.ap_ --extra-packages "$extra"

# The next build copies the AARs anew, so that target/aars holds just the libraries of the pom.
rm -rf $T/aars
