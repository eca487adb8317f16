#!/usr/bin/env python3
"""Gives each view that a built data-binding class names as a field its id, in the layouts of src/main/res/layout*/,
in place: the mends made to the layouts since tools/gen_binding_layouts.py wrote them stay, and only the missing ids
are added (re-run it after a merge of the layouts). Data binding makes the field from the id (follow_status ->
followStatus); the Impl's constructor says which view each field is (bindings[i]: the view tagged binding_i, the root
tagged layout/<name>_0, the view of sViewsWithIds, or the include of sIncludes, which gets the id on its tag). The id
is the one the code uses (R.id.x), else the field's name in snake case, as gen_binding_layouts.py writes it.
A view that the Impl finds by another id (its sViewsWithIds entry) gets the field's id, and the entry and the layout's
references to it follow, unless the code that names the layout or its binding looks the view up by that id too: then
the code and the binding disagree on the view's name, which is left to be decided by hand (PROBLEM).
Prints what it could not place. Run from anywhere: python3 tools/add_binding_ids.py"""
import glob, os, re, sys
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import gen_binding_layouts as g

TOKEN = re.compile(r'<!--.*?-->|<[?!][^>]*>|</([\w.$:-]+)\s*>|<([\w.$:-]+)((?:\s+[\w:.-]+\s*=\s*"[^"]*")*)\s*(/?)>', re.S)

def elements(xml):
    """The start tags of a layout, in order: name, attributes, span of the tag, index of the parent element."""
    els, stack = [], []
    for m in TOKEN.finditer(xml):
        if m.group(1):
            stack.pop()
        elif m.group(2):
            els.append({'name': m.group(2), 'attrs': dict(re.findall(r'([\w:.-]+)\s*=\s*"([^"]*)"', m.group(3))),
                        'span': m.span(), 'parent': stack[-1] if stack else None})
            if not m.group(4): stack.append(len(els) - 1)
    return els

def id_of(el):
    i = el['attrs'].get('android:id', '')
    return i.split('/', 1)[1] if '/' in i else None

def find_views(els, name, ids, includes):
    """{index of bindings[]: element}, as ViewDataBinding.mapBindings (stubs/) fills the slots."""
    views = {}
    for k, el in enumerate(els):
        tag = el['attrs'].get('android:tag', '')
        m = re.match(r'binding_(\d+)$', tag) or re.match(r'layout[\w-]*/%s_(\d+)$' % name, tag)
        if m: views.setdefault(int(m.group(1)), k)
    by_id = dict((id_of(el), k) for k, el in reversed(list(enumerate(els))) if id_of(el))
    for i, n in ids.items():
        if i not in views and n in by_id: views[i] = by_id[n]
    rows = {}
    for p, i, n in includes:
        rows.setdefault(p, []).append((n, i))
    for p, row in rows.items():
        if p not in views: continue
        first = 0  # includes of the same layout take their slots in order
        for k, el in enumerate(els):
            if el['parent'] != views[p] or el['name'] != 'include': continue
            n = el['attrs'].get('layout', '').split('/')[-1]
            hit = [j for j in range(first, len(row)) if row[j][0] == n]
            if hit:
                first = hit[0] + 1
                views[row[hit[0]][1]] = k
    return views

def drop_stand_ins(xml, bound_ids):
    """Drops the empty untagged views that stood in for a bound view's id (tools/gen_plain_layouts.py put them under
    the root for findViewById while the bound view had no id): once the bound view carries the id, they are doubles."""
    els = elements(xml)
    tagged = set(id_of(el) for el in els if el['attrs'].get('android:tag') and id_of(el))
    for el in reversed(els):
        start, end = el['span']
        if (id_of(el) in tagged and id_of(el) not in bound_ids and not el['attrs'].get('android:tag')
                and xml[end - 2:end] == '/>' and el['parent'] is not None):
            line = xml.rfind('\n', 0, start)
            if not xml[line + 1:start].strip() and xml[end:end + 1] == '\n':
                start, end = line + 1, end + 1
            xml = xml[:start] + xml[end:]
    return xml

def code_uses():
    """The sources (main and test, built or not, binding classes aside), each with the R.id names that it uses and the
    layouts and binding classes that it names."""
    out = []
    for p in glob.glob(g.ROOT + '/src/*/java/**/*.java', recursive=True) + glob.glob(g.ROOT + '/src/*/java/**/*.kt', recursive=True):
        if '/databinding/' in p or os.path.basename(p).startswith('DataBinderMapperImpl'): continue
        s = g.read(p)
        out.append((p, set(re.findall(r'\bR\.id\.(\w+)', s)), set(re.findall(r'\bR\.layout\.(\w+)', s)),
                    set(re.findall(r'\b(\w+Binding)\b', s))))
    return out

def rename_entry(path, i, have, new):
    """Points the Impl's sViewsWithIds entry for bindings[i] at id new."""
    s = g.read(path)
    t = re.sub(r'(\.put\(\s*(?:[\w.]*R\.)?id\.)%s(\s*,\s*%d\s*\))' % (re.escape(have), i), r'\g<1>%s\2' % new, s)
    if t != s:
        with open(path, 'w', encoding='utf-8') as out:
            out.write(t)
    return t != s

def main():
    problems, added, renamed, uses = [], 0, 0, None
    files, bound_ids = {}, {}  # layout file -> its xml; the ids that its bindings find views by (sViewsWithIds)
    for path in g.impls:
        if not g.built(path): continue
        s = g.strip_comments(g.read(path))
        folder, name = g.impl_target(path)
        f = os.path.join(g.RES, folder, name + '.xml')
        if not os.path.exists(f):
            problems.append('%s: no %s/%s.xml' % (os.path.basename(path), folder, name)); continue
        xml = files.get(f) or g.read(f)
        els = elements(xml)
        ids, includes = g.impl_views(s)
        views = find_views(els, name, ids, includes)
        base = re.search(r'\bclass\s+\w+\s+extends\s+([\w.]+)', s)
        base = base.group(1).split('.')[-1] if base else None
        edits, refs = [], {}  # (start, end, text) in the layout; ids renamed: old -> new
        for i, field in sorted(g.binding_fields(path, s).items()):
            if i not in views:
                problems.append('%s/%s: no view for %s (bindings[%d])' % (folder, name, field, i)); continue
            el = els[views[i]]
            have = id_of(el)
            start, end = el['span']
            if have:
                if g.norm(have) == g.norm(field): continue
                if ids.get(i) != have:
                    problems.append('%s/%s: %s is the view with id %s' % (folder, name, field, have)); continue
                uses = uses or code_uses()
                users = [os.path.basename(p) for p, rid, lay, bnd in uses if have in rid and (name in lay or base in bnd)]
                new = g.id_name(field)
                if users:
                    problems.append('%s/%s: %s is the view with id %s, which %s look(s) it up by' % (
                        folder, name, field, have, ' '.join(sorted(set(users)))))
                    continue
                at = xml.find('"@+id/%s"' % have, start, end)
                if at < 0 or not rename_entry(path, i, have, new):
                    problems.append('%s/%s: %s is the view with id %s' % (folder, name, field, have)); continue
                edits.append((at, at + len(have) + 7, '"@+id/%s"' % new))
                refs[have] = new
                continue
            tag = xml.find(' android:tag="', start, end)
            at = tag if tag >= 0 else start + 1 + len(el['name'])
            edits.append((at, at, ' android:id="@+id/%s"' % g.id_name(field)))
        for start, end, text in sorted(edits, reverse=True):
            xml = xml[:start] + text + xml[end:]
        for have, new in refs.items():  # the layout's references to a renamed id (layout_below="@id/x" ...)
            xml = re.sub(r'(?<!android:id=)"@(\+?)id/%s"' % re.escape(have), r'"@\1id/%s"' % new, xml)
        added += len(edits) - len(refs)
        renamed += len(refs)
        files[f] = xml
        bound_ids.setdefault(f, set()).update(refs.get(x, x) for x in ids.values())
    for f, xml in sorted(files.items()):
        xml = drop_stand_ins(xml, bound_ids.get(f, set()))
        if xml != g.read(f):
            with open(f, 'w', encoding='utf-8') as out:
                out.write(xml)
        seen = [id_of(el) for el in elements(xml) if id_of(el)]
        for d in sorted(set(x for x in seen if seen.count(x) > 1)):
            problems.append('%s: id %s on %d views' % (os.path.relpath(f, g.RES), d, seen.count(d)))
    print('ids added:', added, 'renamed:', renamed)
    for p in problems:
        print('PROBLEM', p)

if __name__ == '__main__':
    main()
