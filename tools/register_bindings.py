#!/usr/bin/env python3
"""Registers in the data-binding mappers every binding of the build that no mapper names yet.

Run from a worktree's root (or give the root as the first argument):
    python3 tools/register_bindings.py [ROOT] [--dry-run]

Driven by what the tree holds, so it is idempotent (a second run changes nothing):
- a candidate is a *BindingImpl class of com.tencent.jaltalor.databinding (-> the app's mapper,
  com/tencent/jaltalor/DataBinderMapperImpl.java) or of com.tencent.jaltalor.upload.compoment.databinding
  (-> com/tencent/jaltalor/upload/compoment/DataBinderMapperImpl.java), whose file (and its base *Binding's)
  is not in sources.exclude, whose layout (the R.layout its base *Binding inflates/binds) exists in
  src/main/res/layout, and whose layout / class no entry of the target mapper names yet;
- a layout that another mapper in the app's dependency chain maps is left to that mapper (reported);
- a layout with several configurations (layout-land/x.xml and a XBindingLandImpl class) gets one id whose case
  tests each tag, and one layout-key per tag, as the present entries do;
- an Impl whose only constructor takes View[] is built from new View[]{view} and gets a case in the
  getDataBinder(View[]) switch, as the present entries do.
Everything it cannot decide is printed under "NOT REGISTERED" with the reason.
"""
import os
import re
import sys
from fnmatch import fnmatchcase

args = [a for a in sys.argv[1:] if not a.startswith('--')]
DRY = '--dry-run' in sys.argv
ROOT = os.path.abspath(args[0] if args else '.')
JAVA = os.path.join(ROOT, 'src/main/java')
RES = os.path.join(ROOT, 'src/main/res')
APP = 'com/tencent/jaltalor/DataBinderMapperImpl.java'
UPL = 'com/tencent/jaltalor/upload/compoment/DataBinderMapperImpl.java'
TARGETS = {APP: 'com/tencent/jaltalor/databinding', UPL: 'com/tencent/jaltalor/upload/compoment/databinding'}
LAYREF = r'\b(?:R\.layout|[A-Za-z]+\.Layout)\.(\w+)'
WORDS = ('zero one two three four five six seven eight nine ten eleven twelve thirteen fourteen fifteen sixteen '
         'seventeen eighteen nineteen twenty').split()


def read(rel):
    with open(os.path.join(JAVA, rel), encoding='utf-8') as f:
        return f.read()


# ---- sources.exclude (Ant patterns relative to src/main/java) ----
def ant_re(p):
    out, i = '', 0
    while i < len(p):
        if p.startswith('**/', i):
            out += '(?:.*/)?'; i += 3
        elif p.startswith('**', i):
            out += '.*'; i += 2
        elif p[i] == '*':
            out += '[^/]*'; i += 1
        elif p[i] == '?':
            out += '[^/]'; i += 1
        else:
            out += re.escape(p[i]); i += 1
    return re.compile(out + '$')


EXCL = []
with open(os.path.join(ROOT, 'sources.exclude'), encoding='utf-8') as f:
    for line in f:
        line = line.strip()
        if line and not line.startswith('#'):
            if line.endswith('/'):
                line += '**'
            EXCL.append(ant_re(line))


def excluded(rel):
    return any(r.match(rel) for r in EXCL)


# ---- what the mappers map ----
def mapped(text):
    layouts = set(re.findall(r'"layout[-\w]*/(\w+)_0"', text))
    layouts |= set(re.findall(LAYREF, text))
    classes = set(re.findall(r'return new (\w+)\(\s*\w+\s*,', text))
    return layouts, classes


def reachable(rel, seen):
    if rel in seen or not os.path.exists(os.path.join(JAVA, rel)) or excluded(rel):
        return
    seen.append(rel)
    for pkg in re.findall(r'result\.add\(new ([\w.]+)\.DataBinderMapperImpl\(\)\)', read(rel)):
        if not pkg.startswith('androidx.') and not pkg.startswith('android.'):
            reachable(pkg.replace('.', '/') + '/DataBinderMapperImpl.java', seen)


CHAIN = []
reachable(APP, CHAIN)
if UPL not in CHAIN:
    CHAIN.append(UPL)
MAPPED = {m: mapped(read(m)) for m in CHAIN}


def ctor_form(text, cls):
    """'view' when a public (component, View) constructor exists, else 'array' for (component, View[])."""
    forms = []
    for m in re.finditer(r'public\s+' + cls + r'\s*\(([^)]*)\)', text):
        params = m.group(1)
        if params.count(',') == 1:
            forms.append('array' if 'View[]' in params else 'view')
    return 'view' if 'view' in forms else ('array' if 'array' in forms else None)


def camel(s):
    return ''.join(p[:1].upper() + p[1:] for p in s.split('-'))


def scan(target):
    """Candidates for one mapper: {layout: [(folder, ImplClass, form)]} and the list of skipped with reasons."""
    pkgdir = TARGETS[target]
    other_layouts = {}
    for m in CHAIN:
        if m != target:
            for lay in MAPPED[m][0]:
                other_layouts.setdefault(lay, m)
    own_layouts, own_classes = MAPPED[target]
    folders = sorted(d for d in os.listdir(RES) if d == 'layout' or d.startswith('layout-'))
    found, skipped = {}, []
    for fn in sorted(os.listdir(os.path.join(JAVA, pkgdir))):
        mm = re.match(r'(\w+?)Binding(\w*?)Impl\.java$', fn)
        if not mm:
            continue
        impl, base, qual = fn[:-5], mm.group(1) + 'Binding', mm.group(2)
        rel = pkgdir + '/' + fn
        if excluded(rel):
            continue
        baserel = pkgdir + '/' + base + '.java'
        if impl in own_classes:
            continue
        if not os.path.exists(os.path.join(JAVA, baserel)) or excluded(baserel):
            skipped.append((impl, 'its base class %s is not in the build' % base)); continue
        lays = re.findall(LAYREF, read(baserel))
        if not lays or len(set(lays)) > 1:
            skipped.append((impl, 'the layout of %s is not one R.layout (%s)' % (base, sorted(set(lays)) or 'none'))); continue
        lay = lays[0]
        if lay in own_layouts:
            skipped.append((impl, 'its layout %s is already mapped to another class' % lay)); continue
        folder = [f for f in folders if camel(f[len('layout'):]) == qual]
        if len(folder) != 1:
            skipped.append((impl, 'no res folder for the qualifier "%s"' % qual)); continue
        folder = folder[0]
        if not os.path.exists(os.path.join(RES, folder, lay + '.xml')):
            skipped.append((impl, 'no %s/%s.xml' % (folder, lay))); continue
        if lay in other_layouts:
            skipped.append((impl, '%s is mapped by %s' % (lay, other_layouts[lay]))); continue
        form = ctor_form(read(rel), impl)
        if form is None:
            skipped.append((impl, 'no public (DataBindingComponent, View) or (.., View[]) constructor')); continue
        with open(os.path.join(RES, folder, lay + '.xml'), encoding='utf-8') as f:
            if 'android:tag="%s/%s_0"' % (folder, lay) not in f.read():
                print('  note: %s/%s.xml has no root tag "%s/%s_0" (binding it will throw)' % (folder, lay, folder, lay))
        found.setdefault(lay, []).append((folder, impl, form))
    names = os.listdir(os.path.join(JAVA, pkgdir))
    for fn in sorted(names):
        if fn.endswith('Binding.java') and not excluded(pkgdir + '/' + fn) and \
                not any(n.startswith(fn[:-5]) and n.endswith('Impl.java') for n in names):
            skipped.append((fn[:-5], 'no Impl class (the entries build *BindingImpl classes)'))
    for lay in list(found):
        vs = found[lay]
        if len({v[0] for v in vs}) != len(vs) or not any(v[0] == 'layout' for v in vs) or \
                len({v[2] for v in vs}) != 1:
            skipped.append(('/'.join(v[1] for v in vs), 'layout %s: several classes for one folder, no default-folder '
                            'class, or mixed constructor forms' % lay))
            del found[lay]
        else:
            vs.sort(key=lambda v: (v[0] != 'layout', v[0]))
    # a layout that another target's candidates also claim is decided by nobody
    return found, skipped


def case_body(lay, vs, indent, viewexpr, arrayexpr):
    s = ''
    for folder, impl, form in vs:
        arg = arrayexpr if form == 'array' else viewexpr
        s += '%sif ("%s/%s_0".equals(tag)) {\n%s  return new %s(component, %s);\n%s}\n' % (
            indent, folder, lay, indent, impl, arg, indent)
    s += '%sthrow new IllegalArgumentException("The tag for %s is invalid. Received: " + tag);\n' % (indent, lay)
    return s


def ordinal(n):
    return str(n) + ('th' if 10 <= n % 100 <= 20 else {1: 'st', 2: 'nd', 3: 'rd'}.get(n % 10, 'th'))


def table(n):
    t = 1
    while t < n:
        t *= 2
    return t


def fix_hash_comment(text, n):
    t = table(n)
    thr = t * 3 // 4
    tail = ('so the table doubles to %d once, on the %s put' % (2 * t, ordinal(thr + 1)) if n > thr
            else 'so all %d entries fit without a resize' % n)
    return re.sub(r'it rounds up to a \d+-bucket table whose resize threshold is \d+ \(\d+ × 0\.75\),(\s*//|\s*\*)?\s*'
                  r'so (?:the table doubles to \d+ once, on the \d+\w\w put|all \d+ entries fit without a resize)',
                  lambda m: 'it rounds up to a %d-bucket table whose resize threshold is %d (%d × 0.75),%s %s' % (
                      t, thr, t, m.group(1) or '', tail), text)


def register_app(found):
    text = read(APP)
    ids = [int(x) for x in re.findall(r'INTERNAL_LAYOUT_ID_LOOKUP\.put\([\w.]+, (\d+)\);', text)]
    nxt = max(ids) + 1
    new = []
    for lay in sorted(found):
        new.append((nxt, lay, found[lay]))
        nxt += 1
    top = nxt - 1
    # imports
    imps = sorted({'import com.tencent.jaltalor.databinding.%s;\n' % v[1] for _, _, vs in new for v in vs})
    last = list(re.finditer(r'^import com\.tencent\.jaltalor\.databinding\.\w+;\n', text, re.M))[-1]
    text = text[:last.end()] + ''.join(imps) + text[last.end():]
    # id table
    last = list(re.finditer(r'^    INTERNAL_LAYOUT_ID_LOOKUP\.put\(.*\n', text, re.M))[-1]
    text = text[:last.end()] + ''.join('    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.jaltalor.R.layout.%s, %d);\n'
                                       % (lay, i) for i, lay, _ in new) + text[last.end():]
    text = re.sub(r'(which runs from 1 to )\d+(\. The )\d+( is)', r'\g<1>%d\g<2>%d\g<3>' % (top, top), text)
    text = re.sub(r'(INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray\()\d+', r'\g<1>%d' % top, text)
    # cases, block by block (50 ids a block)
    for i, lay, vs in new:
        blk = (i - 1) // 50
        case = '      case %d: {\n%s      }\n' % (i, case_body(lay, vs, '        ', 'view', 'new View[]{view}'))
        m = re.search(r'private final ViewDataBinding internalGetViewDataBinding%d\(' % blk, text)
        if not m:
            prev = re.search(r'private final ViewDataBinding internalGetViewDataBinding%d\(' % (blk - 1), text)
            end = text.index('\n    return null;\n  }\n', prev.end()) + len('\n    return null;\n  }\n')
            meth = ('\n  /**\n   * Builds the binding for internal ids %d to %d, the block that getDataBinder sends to index %d.\n'
                    '   */\n  private final ViewDataBinding internalGetViewDataBinding%d(DataBindingComponent component,\n'
                    '      View view, int internalId, Object tag) {\n    switch(internalId) {\n    }\n    return null;\n  }\n'
                    % (blk * 50 + 1, i, blk, blk))
            text = text[:end] + meth + text[end:]
            m = re.search(r'private final ViewDataBinding internalGetViewDataBinding%d\(' % blk, text)
            # dispatch from getDataBinder(View)
            d = re.search(r'( *// Index \d+ is the last block\.[^\n]*\n(?: *//[^\n]*\n)*)?( *)case %d: \{\n *return '
                          r'internalGetViewDataBinding%d\(component, view, localizedLayoutId, tag\);\n *\}\n'
                          % (blk - 1, blk - 1), text)
            ind = d.group(2)
            text = (text[:d.start()] + text[d.start(2):d.end()] +
                    '%s// Index %d is the last block. It covers ids %d to %d, of which ids up to %d are in use.\n'
                    '%scase %d: {\n%s  return internalGetViewDataBinding%d(component, view, localizedLayoutId, tag);\n%s}\n'
                    % (ind, blk, blk * 50 + 1, blk * 50 + 50, top, ind, blk, ind, blk, ind) + text[d.end():])
        end = text.index('\n    }\n    return null;\n  }\n', m.end())
        text = text[:end + 1] + case + text[end + 1:]
    text = re.sub(r'Builds the binding for internal ids (\d+) to \d+, the block that getDataBinder sends to index (\d+)\.',
                  lambda m: 'Builds the binding for internal ids %s to %d, the block that getDataBinder sends to index %s.'
                  % (m.group(1), min(int(m.group(2)) * 50 + 50, top), m.group(2)), text)
    text = re.sub(r'(// Index (\d+) is the last block\. It covers ids \d+ to \d+, of which )(?:ids up to \d+ are in use\.|'
                  r'only \d+ to \d+ are\n *// mapped\.)',
                  lambda m: m.group(1) + 'ids up to %d are in use.' % top, text)
    # getDataBinder(View[]) for the array-form bindings
    arr = ''.join('        case  %d: {\n%s        }\n' % (i, case_body(lay, vs, '          ', 'views[0]', 'views'))
                  for i, lay, vs in new if vs[0][2] == 'array')
    anchor = '        // Unlisted local ids are not an error; they end in the null result below.\n'
    text = text.replace(anchor, arr + anchor)
    # layout keys
    keys = ''.join('      sKeys.put("%s/%s_0", com.tencent.jaltalor.R.layout.%s);\n' % (v[0], lay, lay)
                   for _, lay, vs in new for v in vs)
    m = re.search(r'\n( *// This is the last of the \d+ puts)', text)
    text = text[:m.start() + 1] + keys + text[m.start() + 1:]
    n = len(re.findall(r'^\s*sKeys\.put\(', text, re.M))
    a, b = text.index('private static class InnerLayoutIdLookup'), text.index('private static class BindingVariableNames')
    part = text[a:b]
    part = re.sub(r'HashMap<String, Integer>\(\d+\)', 'HashMap<String, Integer>(%d)' % n, part)
    part = re.sub(r'(Initial capacity |sees all |The capacity of |This is the last of the )\d+', r'\g<1>%d' % n, part)
    part = fix_hash_comment(part, n)
    text = text[:a] + part + text[b:]
    return text, len(new)


def register_upl(found):
    text = read(UPL)
    ids = [int(x) for x in re.findall(r'private static final int LAYOUT_\w+ = (\d+);', text)]
    nxt = max(ids) + 1
    new = []
    for lay in sorted(found):
        new.append((nxt, lay, found[lay], 'LAYOUT_' + lay.upper().replace('_', '')))
        nxt += 1
    top = nxt - 1
    if any(vs[0][2] == 'array' or len(vs) > 1 for _, _, vs, _ in new):
        return None, 'an array-form or multi-folder binding (the upload mapper has no entry of that form)'
    imps = ['import com.tencent.jaltalor.upload.compoment.databinding.%s;\n' % vs[0][1] for _, _, vs, _ in new]
    last = list(re.finditer(r'^import com\.tencent\.jaltalor\.upload\.compoment\.databinding\.\w+;\n', text, re.M))[-1]
    text = text[:last.end()] + ''.join(imps) + text[last.end():]
    last = list(re.finditer(r'^  private static final int LAYOUT_\w+ = \d+;\n', text, re.M))[-1]
    text = text[:last.end()] + ''.join('\n  private static final int %s = %d;\n' % (c, i) for i, _, _, c in new) + \
        text[last.end():]
    last = list(re.finditer(r'^    INTERNAL_LAYOUT_ID_LOOKUP\.put\(.*\n', text, re.M))[-1]
    text = text[:last.end()] + ''.join('    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.%s, %s);\n' % (lay, c)
                                       for _, lay, _, c in new) + text[last.end():]
    cases = ''.join('        case  %s: {\n%s        }\n' % (c, case_body(lay, vs, '          ', 'view', 'new View[]{view}'))
                    for _, lay, vs, c in new)
    end = text.index('      }\n    }\n    return null;\n  }\n')
    text = text[:end] + cases + text[end:]
    last = list(re.finditer(r'^      sKeys\.put\("layout.*\n', text, re.M))[-1]
    text = text[:last.end()] + ''.join('      sKeys.put("layout/%s_0", R.layout.%s);\n' % (lay, lay)
                                       for _, lay, _, _ in new) + text[last.end():]
    old = max(ids)
    # the counts (numerals and words) in comments and capacities; the LAYOUT_ constants keep their values
    def fix(line):
        if re.match(r'\s*(\*|//|/\*\*)', line):
            line = re.sub(r'\b1-%d\b' % old, '1-%d' % top, line)
            line = re.sub(r'\b%d\b' % old, str(top), line)
            w, nw = WORDS[old], (WORDS[top] if top < len(WORDS) else str(top))
            line = re.sub(r'\b%s\b' % w, nw, line)
            line = re.sub(r'\b%s\b' % w.capitalize(), nw.capitalize(), line)
        line = re.sub(r'(SparseIntArray|HashMap<String, Integer>)\(%d\)' % old, r'\g<1>(%d)' % top, line)
        return line
    text = ''.join(fix(l) for l in text.splitlines(True))
    return text, len(new)


def main():
    total = 0
    claimed = {}
    results = {}
    for target in (APP, UPL):
        found, skipped = scan(target)
        results[target] = (found, skipped)
        for lay in found:
            claimed.setdefault(lay, []).append(target)
    for target in (APP, UPL):
        found, skipped = results[target]
        for lay in [l for l in found if len(claimed[l]) > 1]:
            skipped.append(('/'.join(v[1] for v in found[lay]), 'layout %s has a binding in both packages' % lay))
            del found[lay]
        print('%s: %d to register' % (target, len(found)))
        for lay in sorted(found):
            print('  + %s -> %s' % (lay, ', '.join('%s:%s(%s)' % v for v in found[lay])))
        if found:
            text, n = (register_app if target == APP else register_upl)(found)
            if text is None:
                print('  NOT REGISTERED (all of this mapper): ' + n)
            else:
                total += n
                if not DRY:
                    with open(os.path.join(JAVA, target), 'w', encoding='utf-8') as f:
                        f.write(text)
        for impl, why in skipped:
            print('  NOT REGISTERED %s: %s' % (impl, why))
    print('%d layouts registered%s' % (total, ' (dry run)' if DRY else ''))


main()
