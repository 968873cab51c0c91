#!/usr/bin/env bash
# The whole-tree report: compiles all of src/main/java that is built (less build/left-out.txt) and prints the errors
# counted per folder (Kotlin errors from kotlinc, Java errors from javac; Java files see the Kotlin classes of the last
# staged build: app/target/classes, or $STAGED_CLASSES). Usage: build/report.sh [OUT_DIR]  (default /tmp/buzz-report); logs in OUT_DIR.
# Run `mvn -q install -DskipTests` once before, so that the library modules are installed.
set -uo pipefail
ROOT=$(cd "$(dirname "$0")/.." && pwd)
OUT=${1:-/tmp/buzz-report}
mkdir -p "$OUT"
exec 9>/tmp/buzz-report.lock
flock 9
export MAVEN_OPTS="${MAVEN_OPTS:--Xmx6g}"
mvn -B -q -f "$ROOT/app/pom.xml" compile -Dapp.build.dir="$OUT/target" -Dmaven.compiler.skip=true \
  > "$OUT/report-kotlin.log" 2>&1
ALL=$(ls "$HOME"/.m2/repository/org/robolectric/android-all/*/android-all-*.jar | head -1)
CP="$OUT/target/classes:${STAGED_CLASSES:-$ROOT/app/target/classes}:$(cat "$OUT/target/classpath.txt"):$ALL"
find "$OUT/target/staged" -name '*.java' > "$OUT/java-sources.txt"
javac -J-Xmx6g -proc:none -nowarn -encoding UTF-8 -Xmaxerrs 1000000 -d "$OUT/javac-out" -cp "$CP" @"$OUT/java-sources.txt" \
  > "$OUT/report-java.log" 2>&1
python3 - "$OUT" <<'PY'
import collections, re, sys
out = sys.argv[1]
count = collections.Counter(); files = collections.defaultdict(set)
for log, pat in (("report-kotlin.log", r"^\[ERROR\] (?:e: )?file://.*?/staged/(.+?\.kt):\d+"),
                 ("report-java.log", r"^.*?/staged/(.+?\.java):\d+: error")):
    for line in open(f"{out}/{log}", errors="replace"):
        m = re.match(pat, line)
        if m:
            folder = m.group(1).rsplit("/", 1)[0]
            count[folder] += 1; files[folder].add(m.group(1))
for folder, n in sorted(count.items()):
    print(f"{n:7d} errors {len(files[folder]):5d} files  {folder}")
print(f"total: {sum(count.values())} errors in {sum(len(v) for v in files.values())} files, {len(count)} folders")
with open(f"{out}/failing-files.txt", "w") as f:
    for v in files.values():
        for p in sorted(v): f.write(p + "\n")
PY
echo "logs: $OUT/report-kotlin.log $OUT/report-java.log; failing files: $OUT/failing-files.txt"
