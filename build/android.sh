#!/usr/bin/env bash
# Android part of the Maven build (run in generate-sources): unpacks the AARs that
# Maven lists, links the app's and the libraries' resources with Debian's aapt,
# writes R for the app and for each library package, and Robolectric's test config.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$PWD
T=$base/target
FWK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/generated-sources/r" "$T/rtxt" "$T/ids"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/rtxt" "$T/ids/values"

unpack() { # aar, folder, classes output
  mkdir -p "$2"
  unzip -qo "$1" -d "$2"
  for j in "$2"/classes.jar "$2"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$3" -x 'META-INF/*' > /dev/null 2>&1 || true; fi
  done
}

resdirs=()
i=0
for a in $(tr ':' ' ' < "$T/aars-main.txt"); do
  i=$((i + 1))
  d="$T/aar/$(printf %03d $i)"
  unpack "$a" "$d" "$T/classes"
  if [ -d "$d/res" ]; then
    # aapt1 reads these aapt2-era forms only when written the older way
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]+")[[:space:]]+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*"[[:space:]]+(name="android:)#<attr \1#g' {} +
    resdirs+=(-S "$d/res")
  fi
done
for a in $(tr ':' ' ' < "$T/aars-test.txt"); do
  grep -qF "$a" "$T/aars-main.txt" || unpack "$a" "$T/aar/test-$(basename "$a" .aar)" "$T/test-classes"
done

# aapt1 wants each id declared before any @id refers to it
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_.]+' src/main/res "$T/aar" --include='*.xml' 2>/dev/null \
    | sed -E 's#@\+?id/##' | sort -u | sed -E 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > "$T/ids/values/ids.xml"

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FWK" \
  -S src/main/res "${resdirs[@]}" -S "$T/ids" "${assets[@]}" \
  --custom-package com.galmeren.player -J "$T/generated-sources/r" \
  --output-text-symbols "$T/rtxt" -F "$T/resources.ap_"

# One R per library package: that library's symbols with the app's ids
python3 - "$T" <<'PY'
import os, re, sys, glob
T = sys.argv[1]
app = {}
for line in open(os.path.join(T, 'rtxt', 'R.txt')):
    kind, typ, name, value = line.rstrip('\n').split(' ', 3)
    app[(typ, name)] = (kind, value)
done = set()
for d in sorted(glob.glob(os.path.join(T, 'aar', '[0-9]*'))):
    rtxt, man = os.path.join(d, 'R.txt'), os.path.join(d, 'AndroidManifest.xml')
    if not os.path.isfile(rtxt) or not os.path.isfile(man):
        continue
    pkg = re.search(r'package="([^"]+)"', open(man).read()).group(1)
    if pkg in done or pkg == 'com.galmeren.player':
        continue
    done.add(pkg)
    types = {}
    for line in open(rtxt):
        parts = line.strip().split(' ', 3)
        if len(parts) < 3:
            continue
        typ, name = parts[1], parts[2]
        if (typ, name) in app:
            types.setdefault(typ, []).append((name,) + app[(typ, name)])
    out = ['package %s;' % pkg, '', 'public final class R {']
    for typ in sorted(types):
        out.append('  public static final class %s {' % typ)
        for name, kind, value in types[typ]:
            out.append('    public static final %s %s = %s;' % (kind, name, value))
        out.append('  }')
    out.append('}')
    path = os.path.join(T, 'generated-sources', 'r', *pkg.split('.'))
    os.makedirs(path, exist_ok=True)
    with open(os.path.join(path, 'R.java'), 'w') as f:
        f.write('\n'.join(out) + '\n')
PY

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.galmeren.player
PROPS
