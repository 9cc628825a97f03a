#!/usr/bin/env python3
"""aapt1 (Android 10) can't read some aapt2-era library XML. For each unpacked AAR under argv[1]:
res folders for API 31 and later are dropped,
<macro> values (Material 3) are written in where @macro/ refers to them, and format= is dropped
from redeclared android: attributes; layouts declare the ids they name; percent dimens are typed fractions; an attribute that two libraries define (exoplayer-ui and
media3-ui) keeps the first library's definition."""
import glob, os, re, shutil, sys
# resources for API 31+ may name framework attributes that Android 10's framework-res lacks
for d in glob.glob(os.path.join(sys.argv[1], '*', 'res', '*-v3[1-9]*')):
    shutil.rmtree(d)
seen = {}
for aar in sorted(glob.glob(os.path.join(sys.argv[1], '*', 'res'))):
    files = glob.glob(os.path.join(aar, '*', '*.xml'))
    macros = {}
    for f in files:
        for n, v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[n] = v
    for f in files:
        s = open(f, encoding='utf-8').read()
        t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
        t = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
        t = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', t)
        t = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
        if '/layout' in f:  # aapt1 wants an id declared (@+id) before a plain @id reference
            t = t.replace('"@id/', '"@+id/')
        if t != s:
            open(f, 'w', encoding='utf-8').write(t)
    for f in files:
        s = open(f, encoding='utf-8').read()
        ATTR = r'<attr (?:format="[^"]*" )?name="(\w+)"(?: format="[^"]*")?\s*(?:/>|>.*?</attr>)'
        def fix(block, inside):
            def keep(m):
                if seen.setdefault(m.group(1), aar) == aar:
                    return m.group(0)
                return '<attr name="%s"/>' % m.group(1) if inside else ''
            return re.sub(ATTR, keep, block, flags=re.S)
        parts = re.split(r'(<declare-styleable.*?</declare-styleable>)', s, flags=re.S)
        t = ''.join(fix(x, i % 2 == 1) for i, x in enumerate(parts))
        if t != s:
            open(f, 'w', encoding='utf-8').write(t)
