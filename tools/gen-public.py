#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: the ids of the committed
src/main/java/com/norrirel/core/resources/R.java for those of its resources that src/main/res defines
(aapt refuses a public id for an undefined resource). Run again after adding resources."""
import os, re, glob
root = os.path.join(os.path.dirname(__file__), '..')
rjava = open(os.path.join(root, 'src/main/java/com/norrirel/core/resources/R.java')).read()
ids, cur = [], None
for line in rjava.splitlines():
    m = re.search(r'class (\w+) \{', line)
    if m: cur = m.group(1)
    m = re.search(r'int (\w+) = (0x[0-9a-f]+);', line)
    if m and cur != 'R': ids.append((cur, m.group(1), m.group(2)))
defined = set()
for f in glob.glob(os.path.join(root, 'src/main/res/*/*.xml')) + glob.glob(os.path.join(root, 'src/main/res/*/*.*')):
    folder = os.path.basename(os.path.dirname(f)).split('-')[0]
    name = os.path.basename(f).split('.')[0]
    if folder != 'values':
        defined.add((folder, name))
    elif not f.endswith('public.xml'):
        for t, n in re.findall(r'<(string|plurals|array|string-array|integer-array|color|dimen|style|item type="\w+")[^>]*name="([^"]+)"', open(f).read()):
            t = {'string-array': 'array', 'integer-array': 'array'}.get(t, t)
            defined.add((t, n))
out = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
out += [f'    <public type="{t}" name="{n}" id="{i}"/>' for t, n, i in ids if (t, n) in defined]
out.append('</resources>')
open(os.path.join(root, 'src/main/res/values/public.xml'), 'w').write('\n'.join(out) + '\n')
print(f'public.xml: {len(out) - 3} of {len(ids)} ids')
