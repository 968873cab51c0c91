#!/usr/bin/env bash
# Links src/main/res with the libraries' res (unzipped AARs) by Debian's aapt v1 against the API 29 framework-res.apk,
# writes R for the app package, a full copy for each package of build/r-packages.txt and, for each library package, an R
# whose nested classes extend the app's (one id set), compiles them into target/classes, and writes Robolectric's
# test_config.properties. The result is cached by the hash of its inputs ($R_CACHE, default ~/.cache/buzz-r).
set -euo pipefail
ROOT=$1; TARGET=$2; FRAMEWORK=$3
APP_PKG=com.galtalor.android.buzz
MANIFEST=$ROOT/src/main/AndroidManifest.xml
RES=$ROOT/src/main/res
ASSETS=$ROOT/src/main/assets
mkdir -p "$TARGET/classes" "$TARGET/android" "$TARGET/generated-test-resources/android/com/android/tools"

# aapt v1 cannot read some aapt2 constructs of the AARs' res; rewrite them in the unzipped copies.
AAR_RES=(); AAR_PKGS=()
for d in "$TARGET"/aar/*/; do
  [ -d "$d/res" ] || continue
  AAR_PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  # The old support library's res defines the same attrs as androidx with other formats: its code reads
  # the androidx definitions of the same names through the shared id set.
  case "$(basename "$d")" in com.android.support.*) continue ;; esac
  AAR_RES+=("$d/res")
  if [ ! -e "$d/.rewritten" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g; s/(<attr) format="[^"]*" (name="android:[^"]*")/$1 $2/g; s/(<attr name="android:[^"]*") format="[^"]*"/$1/g' {} +
    find "$d/res" \( -path '*/layout*' -o -path '*/xml*' \) -name '*.xml' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
    touch "$d/.rewritten"
  fi
done

HASH=$( { cat "$0" "$ROOT/build/r-packages.txt" "$MANIFEST"; printf '%s\n' "${AAR_PKGS[@]}" "$FRAMEWORK";
          find "$RES" $( [ -d "$ASSETS" ] && echo "$ASSETS" ) -type f | sort | xargs -r sha1sum; } | sha1sum | cut -c1-16)
CACHE=${R_CACHE:-$HOME/.cache/buzz-r}/$HASH
if [ ! -e "$CACHE/done" ]; then
  mkdir -p "$(dirname "$CACHE")"; WORK=$(mktemp -d "$(dirname "$CACHE")/tmp.XXXXXX")
  mkdir -p "$WORK/r" "$WORK/classes"
  ARGS=(package -f -m --auto-add-overlay --no-version-vectors -M "$MANIFEST" -I "$FRAMEWORK" -S "$RES")
  for r in "${AAR_RES[@]}"; do ARGS+=(-S "$r"); done
  [ -d "$ASSETS" ] && ARGS+=(-A "$ASSETS")
  aapt "${ARGS[@]}" -J "$WORK/r" -F "$WORK/resources.ap_"
  rm -f "$WORK/r/${APP_PKG//.//}/Manifest.java"
  python3 - "$WORK/r" "$APP_PKG" "$ROOT/build/r-packages.txt" "${AAR_PKGS[@]}" <<'PY'
import os, re, sys
out, app, listfile, libs = sys.argv[1], sys.argv[2], sys.argv[3], sys.argv[4:]
path = os.path.join(out, *app.split("."), "R.java")
text = open(path).read().replace("public static final class", "public static class")
open(path, "w").write(text)
full = [l.strip() for l in open(listfile) if l.strip() and not l.startswith("#")]
nested = re.findall(r"public static class (\w+) \{", text)
def write(pkg, body):
    d = os.path.join(out, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "R.java"), "w").write(body)
for pkg in full:
    write(pkg, text.replace("package %s;" % app, "package %s;" % pkg, 1))
for pkg in set(libs) - set(full) - {app}:
    body = "package %s;\npublic final class R {\n" % pkg
    body += "".join("  public static final class %s extends %s.R.%s {}\n" % (n, app, n) for n in nested)
    write(pkg, body + "}\n")
PY
  find "$WORK/r" -name '*.java' > "$WORK/sources.txt"
  javac -J-Xmx3g -nowarn -encoding UTF-8 -d "$WORK/classes" @"$WORK/sources.txt"
  rm -f "$WORK/sources.txt"; touch "$WORK/done"
  [ -e "$CACHE/done" ] || rm -rf "$CACHE"
  mv -T "$WORK" "$CACHE" 2>/dev/null || rm -rf "$WORK"   # another build may have filled the cache meanwhile
fi
cp -r "$CACHE/classes/." "$TARGET/classes/"
rm -rf "$TARGET/generated-sources/r"; mkdir -p "$TARGET/generated-sources"; cp -r "$CACHE/r" "$TARGET/generated-sources/r"
cp "$CACHE/resources.ap_" "$TARGET/android/resources.ap_"
cat > "$TARGET/generated-test-resources/android/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_merged_resources=$RES
android_merged_assets=$ASSETS
android_resource_apk=$TARGET/android/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "aapt.sh: R for $APP_PKG, ${#AAR_PKGS[@]} library packages (cache $HASH)"
