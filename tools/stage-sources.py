#!/usr/bin/env python3
"""app, phase initialize: hard-links the sources of src/main/java that are in the build into
app/target/staged (the app's one source root).

Left out:
- the lines of app/not-yet-built.txt (paths under src/main/java, a folder or a file):
  the parts not yet in the build; the list only shrinks;
- the lines of app/left-out.txt: classes that stay out of the build (the README says why);
- annotation-processor output committed with the sources (Hilt/Dagger factories, modules,
  injectors, components, Hilt_* bases; Room *_Impl): kapt makes the one built copy (shared/PROJECT.md);
  androidx.hilt's worker output (*_AssistedFactory, *_HiltModule) has no processor here and is built;
  DataBinding's *BindingImpl / DataBinderMapperImpl have no processor here and are built as they are;
- the committed R.java of com.norrirel.core.resources: aapt makes it (res/values/public.xml keeps its ids).
"""
import os, re, sys
app = sys.argv[1]
src = os.path.normpath(os.path.join(app, '..', 'src', 'main', 'java'))
out = os.path.join(app, 'target', 'staged')
GEN = re.compile(r'^Hilt_|_(HiltModules|MembersInjector|GeneratedInjector|HiltComponents)\.java$'
                 r'|^[A-Za-z0-9]+_(?!AssistedFactory\.java)[A-Za-z0-9_]*Factory\.java$|_Impl(\.\d+)?\.java$')
skip = []
for lst in (os.environ.get('NOT_YET_BUILT', os.path.join(app, 'not-yet-built.txt')), os.path.join(app, 'left-out.txt')):
    for line in open(lst):
        line = line.split('#')[0].strip()
        if line:
            skip.append(line.rstrip('/'))
def skipped(rel):
    return any(rel == s or rel.startswith(s + '/') for s in skip)
if os.path.isdir(out):
    for root, dirs, files in os.walk(out, topdown=False):
        for f in files: os.unlink(os.path.join(root, f))
        for d in dirs: os.rmdir(os.path.join(root, d))
n = 0
for root, dirs, files in os.walk(src):
    for f in files:
        if not (f.endswith('.kt') or f.endswith('.java')) or GEN.search(f):
            continue
        rel = os.path.relpath(os.path.join(root, f), src)
        if rel == 'com/norrirel/core/resources/R.java' or skipped(rel):
            continue
        dst = os.path.join(out, rel)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        os.link(os.path.join(root, f), dst)  # hard links: kapt passes over symlinked Java files
        n += 1
print(f'stage-sources: {n} files in the build')
