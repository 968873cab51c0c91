#!/usr/bin/env python3
"""Stages the sources to compile: src/main/java, less what build/left-out.txt lists (README, "Left out of the
build"). Files are hard-linked (copied where links fail)."""
import os, re, shutil, sys

root, out = sys.argv[1], sys.argv[2]
src = os.path.join(root, "src", "main", "java")
excluded = []
for line in open(os.path.join(root, "build", "left-out.txt")):
    line = line.split("#", 1)[0].strip().strip("/")
    if line:
        excluded.append(line)

def is_excluded(rel):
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
print(f"stage.py: {count} source files staged")
