#!/usr/bin/env python3
"""Finds a closed set of files that compiles and writes build/not-building.txt for it.
Usage: build/tools/closure.py CANDIDATES_FILE [ROUNDS | --list-only]
CANDIDATES_FILE lists files (relative to src/main/java) to try; the rest stays out. Each round runs the staged compile
(kotlinc + javac) in /tmp/buzz-closure and drops the files that fail, until a round passes."""
import os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
SRC = os.path.join(ROOT, "src", "main", "java")
OUT = "/tmp/buzz-closure"

def all_files():
    res = []
    for d, _, fs in os.walk(SRC):
        for f in fs:
            if f.endswith((".java", ".kt")) and not re.search(r"\.\d+\.(java|kt)$", f):
                res.append(os.path.relpath(os.path.join(d, f), SRC))
    return sorted(res)

def left_out():
    # build/left-out.txt: out of every build already, so not listed again
    lines = [l.split("#", 1)[0].strip().strip("/") for l in open(os.path.join(ROOT, "build", "left-out.txt"))]
    return [l for l in lines if l]

def write_list(included):
    files = all_files()
    inc = set(included)
    lo = left_out()
    excluded = [f for f in files if f not in inc and not any(f == e or f.startswith(e + "/") for e in lo)]
    # a folder line where nothing under the folder is included
    dirs_with_inc = set()
    for f in inc:
        parts = f.split("/")
        for i in range(1, len(parts)):
            dirs_with_inc.add("/".join(parts[:i]))
    lines = set()
    for f in excluded:
        parts = f.split("/")
        line = f
        for i in range(1, len(parts)):
            d = "/".join(parts[:i])
            if d not in dirs_with_inc:
                line = d
                break
        lines.add(line)
    with open(os.path.join(ROOT, "build", "not-building.txt"), "w") as out:
        out.write("# Left out of the staged build until they compile (paths relative to src/main/java; a folder excludes its subtree).\n")
        for l in sorted(lines):
            out.write(l + "\n")

def compile_round():
    shutil.rmtree(os.path.join(OUT, "classes"), ignore_errors=True)  # no classes left from an earlier round
    r = subprocess.run(["mvn", "-B", "-q", "-f", os.path.join(ROOT, "app", "pom.xml"), "compile",
                        "-Dapp.build.dir=" + OUT, "-Dstage.mode=closure"], capture_output=True, text=True,
                       env=dict(os.environ, CLOSURE_INCLUDED=OUT + "-included.txt"))
    log = r.stdout + r.stderr
    bad = set(re.findall(r"/staged/(\S+?\.(?:kt|java))[:\[]", log))
    return r.returncode, bad, log

def main():
    inc = set(l.strip() for l in open(sys.argv[1]) if l.strip())
    if len(sys.argv) > 2 and sys.argv[2] == "--list-only":
        write_list(inc); return 0
    rounds = int(sys.argv[2]) if len(sys.argv) > 2 else 8
    for i in range(rounds):
        write_list(inc)
        open(OUT + "-included.txt", "w").write("\n".join(sorted(inc)) + "\n")
        rc, bad, log = compile_round()
        open(f"{OUT}-round{i}.log", "w").write(log)
        print(f"round {i}: {len(inc)} files, rc={rc}, failing {len(bad)}", flush=True)
        if rc == 0:
            return 0
        if not bad:
            print(log[-3000:]); return 1
        inc -= bad
    return 1

sys.exit(main())
