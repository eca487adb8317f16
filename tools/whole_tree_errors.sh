#!/bin/bash
# Build tooling, not product. Whole-tree error pass: every file of src/main/java compiled together (kotlinc over all .kt with the .java visible,
# then javac over all .java), errors listed per file.  Usage (from your worktree root, after one
# `mvn -B -o -q -pl app -am generate-sources` so that app/target/app-src holds the R classes and
# app/target/classpath.txt exists -- tools/find_subset.py writes it):
#   bash tools/whole_tree_errors.sh OUT.txt [path-prefix ...]     e.g. com/tencent/jaltalor/data/
# At most two of these run at once on the machine (it waits for a free slot); about two minutes.
set -e
W=$(pwd); OUT=$(realpath -m "$1"); shift
N=$(basename "$W"); T=/tmp/allerr-$N; rm -rf "$T"; mkdir -p "$T/src" "$T/kout" "$T/jout"
while :; do exec 9>/tmp/allerr.slot1; flock -n 9 && break; exec 9>/tmp/allerr.slot2; flock -n 9 && break; sleep 5; done
cp -r src/main/java/. "$T/src/"
# the files that sources.exclude leaves out by hand (its part above the generated list)
sed '/^# ---- generated/q' sources.exclude | grep -v '^#' | grep . | while read -r f; do rm -f "$T/src/$f"; done || true
(cd app/target/app-src && find . -name R.java -exec cp --parents {} "$T/src/" \;)
CP=$(cat app/target/classpath.txt)
# the compiled Kotlin classes of the files now in the build (javac needs them; kotlinc wrote none above on errors)
KCLS=$W/app/target/classes; [ -d "$KCLS/com/tencent/jaltalor" ] || KCLS=/work/main/app/target/classes
M=~/.m2/repository/org/jetbrains
KC=$M/kotlin/kotlin-compiler-embeddable/2.2.21/kotlin-compiler-embeddable-2.2.21.jar:$M/kotlin/kotlin-stdlib/2.2.21/kotlin-stdlib-2.2.21.jar:$M/kotlin/kotlin-script-runtime/2.2.21/kotlin-script-runtime-2.2.21.jar:$M/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$M/kotlin/kotlin-daemon-embeddable/2.2.21/kotlin-daemon-embeddable-2.2.21.jar:$M/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$(ls $M/kotlinx/kotlinx-coroutines-core-jvm/*/kotlinx-coroutines-core-jvm-*.jar | grep -v sources | tail -1):$M/annotations/13.0/annotations-13.0.jar
java -Xmx5g -cp "$KC" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -jvm-target 17 -no-reflect -nowarn \
  -Xnullability-annotations=@android.annotation:warn \
  -Xplugin=$M/kotlin/kotlin-parcelize-compiler/2.2.21/kotlin-parcelize-compiler-2.2.21.jar -cp "$CP:$M/kotlin/kotlin-stdlib/2.2.21/kotlin-stdlib-2.2.21.jar" \
  -d "$T/kout" "$T/src" > "$T/kt.log" 2>&1 || true
(cd "$T/src" && find . -name '*.java' | sed 's|^\./||' > ../java.list)
(cd "$T/src" && javac -J-Xmx5g -nowarn -proc:none -XDshould-stop.ifError=FLOW -Xmaxerrs 200000 -Xmaxwarns 0 -encoding UTF-8 \
  -d "$T/jout" -cp "$CP:$KCLS" @../java.list > ../java.log 2>&1) || true
flock -u 9
python3 - "$T" "$OUT" "$@" <<'P'
import re, sys, collections
T, OUT, pre = sys.argv[1], sys.argv[2], tuple(sys.argv[3:]) or ("",)
errs = collections.defaultdict(list); seen = set()
for line in open(T + "/kt.log", errors="replace"):
    m = re.match(r"(?:.*?)" + re.escape(T) + r"/src/(\S+?\.kt):(\d+):\d+:? (?:error: )?(.*)", line)
    if m and "warning:" not in line[:200] and line not in seen:
        seen.add(line); errs[m.group(1)].append(m.group(2) + ": " + m.group(3).strip())
L = open(T + "/java.log", errors="replace").read().split("\n")
for i, line in enumerate(L):
    m = re.match(r"^(\S+?\.java):(\d+): error: (.*)", line)
    if m:
        msg = m.group(3)
        for j in range(i + 1, min(i + 5, len(L))):
            if re.match(r"^\S+?\.java:\d+: error", L[j]): break
            if L[j].strip().startswith(("symbol:", "location:")): msg += " | " + L[j].strip()
        errs[m.group(1)].append(m.group(2) + ": " + msg)
with open(OUT, "w") as f:
    sel = sorted(p for p in errs if p.startswith(pre))
    f.write("# %d files with errors under %s (of %d in the tree)\n" % (len(sel), ",".join(pre), len(errs)))
    for p in sel:
        f.write("== %s (%d)\n" % (p, len(errs[p])))
        for e in errs[p][:40]: f.write("  " + e + "\n")
print(OUT, len(sel), "files with errors under", pre, "; all:", len(errs))
P
