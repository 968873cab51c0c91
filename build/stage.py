#!/usr/bin/env python3
"""Stages the sources to compile: src/main/java, less what build/not-building.txt lists (mode "staged"),
or everything (mode "all", for the whole-tree report). Files are hard-linked (copied where links fail)."""
import os, re, shutil, sys

mode, root, out = sys.argv[1], sys.argv[2], sys.argv[3]
src = os.path.join(root, "src", "main", "java")
excluded = []
# build/left-out.txt: what cannot be made to compile (README, "Left out"), out in every mode
for name in ["left-out.txt"] + (["not-building.txt"] if mode == "staged" else []):
    for line in open(os.path.join(root, "build", name)):
        line = line.split("#", 1)[0].strip().strip("/")
        if line:
            excluded.append(line)

included = None
if mode == "closure":  # build/tools/closure.py: exactly the files of its candidate list
    included = set(l.strip() for l in open(os.environ["CLOSURE_INCLUDED"]) if l.strip())

def is_excluded(rel):
    if included is not None and rel not in included:
        return True
    return any(rel == e or rel.startswith(e + "/") for e in excluded)

shutil.rmtree(out, ignore_errors=True)
count = 0
for dirpath, dirs, files in os.walk(src):
    for f in files:
        if not f.endswith((".java", ".kt")) or re.search(r"\.\d+\.(java|kt)$", f):
            continue  # pieces A.N.java of a class are merged into A.java
        path = os.path.join(dirpath, f)
        rel = os.path.relpath(path, src)
        if is_excluded(rel):
            continue
        dest = os.path.join(out, rel)
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        try:
            os.link(path, dest)
        except OSError:
            shutil.copy2(path, dest)
        count += 1
print(f"stage.py: {count} source files staged ({mode})")
