#!/usr/bin/env python3
"""Writes the layouts that the code inflates without a data-binding class: for each R.layout.x with no
file yet, the views that the classes naming it look up (findViewById, RemoteViews setters, fragment
containers), of the types they take them as, nested under the view they are looked up from.
Run after gen_binding_layouts.py; it leaves existing files alone (activity_main.xml is written by hand for the
FragmentTabHost), so to regenerate remove the generated files first."""
import os, re, glob, sys
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import gen_binding_layouts as g

SRC, RES = g.SRC, g.RES
have = {os.path.basename(p)[:-4] for p in glob.glob(RES + '/layout*/*.xml')}
mapper = set()
for p in glob.glob(SRC + '/**/DataBinderMapperImpl*.java', recursive=True):
    mapper |= set(re.findall(r'"layout/(\w+)_0"', g.read(p)))

files = {}
need = {}
for p in glob.glob(SRC + '/**/*.java', recursive=True) + glob.glob(SRC + '/**/*.kt', recursive=True):
    if 'DataBinderMapperImpl' in p:
        for l in re.findall(r'\bR\.layout\.(\w+)', g.read(p)): need.setdefault(l, [])
        continue
    s = g.strip_comments(g.read(p))
    ls = set(re.findall(r'\bR\.layout\.(\w+)', s))
    if ls:
        files[p] = s
        for l in ls: need.setdefault(l, []).append(p)

interfaces = {}
for p in glob.glob(SRC + '/**/*.java', recursive=True) + glob.glob(SRC + '/**/*.kt', recursive=True):
    s = g.read(p)
    for m in re.finditer(r'\bclass\s+(\w+)[^{]*?\bimplements\s+([\w.,\s<>]+?)\{', s):
        for i in re.split(r'[,\s]+', re.sub(r'<[^>]*>', '', m.group(2))):
            if i: interfaces.setdefault(i.split('.')[-1], m.group(1))

VIEWTYPES = g.FREE | g.SINGLE | g.CLOSED
def is_view(t):
    seen = set()
    while t and t not in seen:
        seen.add(t)
        s = t.split('.')[-1]
        if s in VIEWTYPES or s.endswith('Layout') and s in g.FREE: return True
        c = g.classes.get(s)
        if not c: return False
        t = c[1]
    return False

def fix_type(t, imports, pkg):
    t = re.sub(r'<.*', '', t).strip().rstrip('?')
    if not t or t in ('View', 'T', 'V', 'Any', 'Object'): return 'android.view.View'
    if t in ('ViewGroup', 'android.view.ViewGroup'): return 'android.widget.FrameLayout'
    s = t.split('.')[-1]
    if s not in VIEWTYPES and s not in g.classes and s in interfaces:
        s2 = interfaces[s]
        return g.classes[s2][0] if s2 in g.classes and is_view(s2) else 'android.view.View'
    return g.resolve(t, imports, pkg)

REMOTE = {'setTextViewText': 'TextView', 'setImageViewResource': 'ImageView', 'setImageViewBitmap': 'ImageView',
          'setProgressBar': 'ProgressBar', 'setTextColor': 'TextView', 'setViewVisibility': None,
          'setOnClickPendingIntent': None, 'setImageViewUri': 'ImageView', 'setRemoteAdapter': 'ListView',
          'setEmptyView': None, 'setChronometer': 'Chronometer'}
RV_OK = {'FrameLayout', 'LinearLayout', 'RelativeLayout', 'GridLayout', 'TextView', 'ImageView', 'Button', 'ImageButton',
         'ProgressBar', 'Chronometer', 'ListView', 'GridView', 'StackView', 'AdapterViewFlipper', 'ViewFlipper'}

layouts = {}   # name -> {'root': type, 'views': {id: type}, 'parent': {id: pid}, 'remote': bool, 'ns': 'android'|''}
problems = []
stubs = {}

def L(name):
    return layouts.setdefault(name, {'root': None, 'views': {}, 'parent': {}, 'remote': False, 'android': {}})

FW = {'EditText': 'TextView', 'Button': 'TextView', 'CompoundButton': 'Button', 'CheckBox': 'CompoundButton',
      'RadioButton': 'CompoundButton', 'Switch': 'CompoundButton', 'ImageButton': 'ImageView', 'SimpleDraweeView': 'ImageView',
      'LottieAnimationView': 'ImageView', 'AppCompatTextView': 'TextView', 'AppCompatImageView': 'ImageView',
      'AppCompatEditText': 'EditText'}
def subclass(a, b):
    seen = set()
    while a and a not in seen:
        seen.add(a)
        if a.split('.')[-1] == b.split('.')[-1]: return True
        c = g.classes.get(a.split('.')[-1])
        a = c[1] if c else FW.get(a.split('.')[-1])
    return False

def settype(d, vid, t):
    old = d.get(vid)
    if old is None or old.endswith('.View') or subclass(t, old):
        d[vid] = t
    elif subclass(old, t):
        pass
    elif t != old and not t.endswith('.View'):
        if not (g.kind(t) == g.kind(old)):
            problems.append('id %s taken as %s and %s' % (vid, old, t))

for p, s in files.items():
    kt = p.endswith('.kt')
    pkg = (re.search(r'^\s*package\s+([\w.]+)', s, re.M) or [None, ''])[1] if re.search(r'^\s*package\s+([\w.]+)', s, re.M) else ''
    imports = dict((i.split('.')[-1], i) for i in re.findall(r'^\s*import\s+([\w.]+)', s, re.M))
    flayouts = sorted(set(re.findall(r'\bR\.layout\.(\w+)', s)))
    # declared types of variables/fields
    vtype = {}
    for m in re.finditer(r'(?:private|protected|public|final|static|\s)\s*([A-Z][\w.]*(?:<[^;=()]*?>)?)\s+(\w+)\s*[;=,)]', s):
        vtype.setdefault(m.group(2), m.group(1))
    for m in re.finditer(r'\b(?:val|var)\s+(\w+)\s*:\s*([A-Z][\w.]*)', s):
        vtype.setdefault(m.group(1), m.group(2))
    # variables holding an inflated layout
    var_layout = {}
    content = None
    for m in re.finditer(r'setContentView\(\s*R\.layout\.(\w+)', s):
        content = content or m.group(1)
    for m in re.finditer(r'(?:(\w+)\s*=\s*|(?:val|var)\s+(\w+)(?:\s*:\s*[\w.?<>]+)?\s*=\s*|([A-Z][\w.<>]*)\s+(\w+)\s*=\s*)(\(\s*([\w.]+)\s*\)\s*)?[^;\n]*?\binflate\(\s*(?:[\w.()]+,\s*)?R\.layout\.(\w+)([^;\n]*)', s):
        var = m.group(1) or m.group(2) or m.group(4)
        lay = m.group(7)
        var_layout[var] = (lay, None)
        rt = m.group(6)
        am = re.match(r'[^\n]*?\)\s*as\??\s+([\w.]+)', m.group(8) or '')
        if am: rt = am.group(1)
        if m.group(3): rt = rt or m.group(3)
        if not rt and var in vtype: rt = vtype[var]
        if rt:
            t = fix_type(rt, imports, pkg)
            if t != 'android.view.View' and is_view(t):
                L(lay)['root'] = L(lay)['root'] or t
    for m in re.finditer(r'\(\s*([\w.]+)\s*\)\s*[\w.()]*?inflate\(\s*(?:[\w.()]+,\s*)?R\.layout\.(\w+)', s):
        t = fix_type(m.group(1), imports, pkg)
        if t != 'android.view.View' and is_view(t): L(m.group(2))['root'] = L(m.group(2))['root'] or t
    for m in re.finditer(r'RemoteViews\(\s*[^,]+,\s*R\.layout\.(\w+)', s):
        L(m.group(1))['remote'] = True
    for m in re.finditer(r'ArrayAdapter\b[^;]*?R\.layout\.(\w+)', s):
        L(m.group(1))['root'] = 'android.widget.TextView'
    remote_layouts = [l for l in flayouts if l in layouts and layouts[l]['remote']]
    primary = content or (flayouts[0] if len(flayouts) == 1 else None)
    # lookups
    var_id = {}
    lookups = []
    pat = re.compile(r'(?:\(\s*([\w.]+)\s*\)\s*)?(?:\b(\w+)(?:\(\))?\s*\.\s*)?(?:<\s*([\w.]+)\s*>\s*)?findViewById(?:<\s*([\w.<>?]+)\s*>)?\(\s*(android\.)?R\.id\.(\w+)\s*\)(\s*as\??\s+([\w.]+))?')
    for m in pat.finditer(s):
        cast, recv, gen1, gen2, andr, vid, _, ascast = m.groups()
        if cast and (cast.startswith('R.') or not cast.split('.')[-1][:1].isupper()): cast = None
        t = next((x for x in (cast, gen1, gen2, ascast) if x and x != 'View'), None)
        # assigned variable
        pre = s[max(0, m.start() - 120):m.start()]
        am = re.search(r'(?:(?:val|var)\s+(\w+)(?:\s*:\s*([\w.]+)\??)?|([A-Z][\w.<>]*)\s+(\w+)|(?:this\.)?(\w+))\s*=\s*$', pre)
        var = None
        if am:
            var = am.group(1) or am.group(4) or am.group(5)
            t = t or am.group(2) or am.group(3) or vtype.get(var)
        if t and not t[:1].isupper(): t = None
        t = fix_type(t or 'View', imports, pkg)
        lookups.append((recv, vid, t, var, bool(andr)))
    # resolve receivers to layouts, to a fixed point
    for _ in range(4):
        for recv, vid, t, var, andr in lookups:
            if recv in var_layout and var:
                var_layout.setdefault(var, (var_layout[recv][0], vid))
            elif recv in (None, 'this', 'window', 'getWindow', 'activity', 'getActivity', 'requireActivity') and var and primary:
                var_layout.setdefault(var, (primary, vid))
    for recv, vid, t, var, andr in lookups:
        targets = []
        if recv in var_layout:
            targets = [var_layout[recv]]
        elif recv in (None, 'this', 'window', 'getWindow', 'activity', 'getActivity', 'requireActivity') and primary:
            targets = [(primary, None)]
        elif len(flayouts) == 1:
            targets = [(flayouts[0], None)]
        else:
            cands = [l for l in flayouts if l not in have and l not in remote_layouts and l != primary]
            # alternative layouts of one class (left/right, land/portrait) all hold the ids it looks up
            targets = [(l, None) for l in cands] or ([(primary, None)] if primary else [])
        for lay, parent in targets:
            d = L(lay)
            key = ('android:' if andr else '') + vid
            settype(d['views'], key, t)
            if parent and parent != vid: d['parent'].setdefault(key, parent)
    # Kotlin synthetic view properties: the names used on receivers that the file does not declare
    for sl in re.findall(r'import kotlinx\.android\.synthetic\.main\.(\w+)\.\*', s):
        declared = set(re.findall(r'\b(?:val|var|fun)\s+(\w+)', s))
        for m in re.finditer(r'(?<![.\w])([a-z]\w*)\s*\.\s*(text\s*\.\s*toString|text|setText|setOnClickListener|addView|visibility)\b', s):
            v, use = m.group(1), m.group(2)
            if v in declared or v in ('it', 'this', 'view'): continue
            t = {'addView': 'android.widget.FrameLayout', 'setOnClickListener': 'android.view.View', 'visibility': 'android.view.View'}.get(use)
            if use.startswith('text') and 'toString' in use: t = 'android.widget.EditText'
            elif t is None: t = 'android.widget.TextView'
            settype(L(sl)['views'], v, t)
    # ViewStubs: the root of the layout a stub is given is the type its inflate() is taken as
    for m in re.finditer(r'\b(\w+)\s*\.\s*setLayoutResource\(\s*R\.layout\.(\w+)', s):
        tm = re.search(r'\(\s*([A-Z][\w.]*)\s*\)\s*' + m.group(1) + r'\s*\.\s*inflate\(\)|\b' + m.group(1) + r'\??\.\s*inflate\(\)\s*as\??\s+([A-Z][\w.]*)', s)
        if tm:
            t = fix_type(tm.group(1) or tm.group(2), imports, pkg)
            if is_view(t) or t.split('.')[-1] in g.classes: L(m.group(2))['root'] = t
    # stubs the code inflates without giving them a layout: a layout of their own, holding what the
    # code looks up in the inflated view
    for m in re.finditer(r'(?:(\w+)\s*=\s*)?(?:\(\s*\(\s*ViewStub\s*\)\s*[\w.]*findViewById\(\s*R\.id\.(\w+)\s*\)\s*\)|\b(\w+))\s*\.\s*inflate\(\)', s):
        var, sid, svar = m.group(1), m.group(2), m.group(3)
        if svar:
            fm = re.search(r'\b' + svar + r'\s*=\s*[^;\n]*?findViewById(?:<\s*ViewStub\s*>)?\(\s*R\.id\.(\w+)', s)
            if not fm or 'ViewStub' not in (vtype.get(svar, '') + s[fm.start():fm.end()]): continue
            if re.search(r'\b' + svar + r'\s*\.\s*setLayoutResource', s): continue
            sid = fm.group(1)
        stubs.setdefault(sid, {})
        if var:
            for lm in re.finditer(r'\b' + var + r'\s*\.\s*findViewById(?:<\s*([\w.]+)\s*>)?\(\s*R\.id\.(\w+)\s*\)', s):
                pre = s[max(0, lm.start() - 120):lm.start()]
                am = re.search(r'(?:(?:val|var)\s+\w+\s*:\s*([\w.]+)|([A-Z][\w.<>]*)\s+\w+|(?:this\.)?(\w+))\s*=\s*(?:\(\s*([\w.]+)\s*\)\s*)?$', pre)
                t = lm.group(1) or (am and (am.group(4) or am.group(1) or am.group(2) or vtype.get(am.group(3) or '')))
                settype(stubs[sid], lm.group(2), fix_type(t or 'View', imports, pkg))
    # fragment containers
    for m in re.finditer(r'\.(?:replace|add)\(\s*R\.id\.(\w+)', s):
        if primary: settype(L(primary)['views'], m.group(1), 'android.widget.FrameLayout')
    # RemoteViews setters
    for m in re.finditer(r'\.(' + '|'.join(REMOTE) + r')\(\s*R\.id\.(\w+)', s):
        t = REMOTE[m.group(1)]
        for l in remote_layouts or ([primary] if primary else []):
            d = L(l)
            settype(d['views'], m.group(2), 'android.widget.' + t if t else 'android.view.View')

# RemoteViews id holders (data classes of Int ids): arguments -> parameter names -> setter used on them
params = {}
for p in glob.glob(SRC + '/**/*.kt', recursive=True):
    for m in re.finditer(r'data\s+class\s+(\w+)\s*\(([^)]*)\)', g.read(p)):
        params[m.group(1)] = re.findall(r'va[lr]\s+(\w+)\s*:\s*Int', m.group(2))
ptype = {}
for p, s in files.items():
    for m in re.finditer(r'\.(' + '|'.join(REMOTE) + r')\(\s*[\w.]*?\.(\w+)\s*[,)]', s):
        if REMOTE[m.group(1)]: ptype[m.group(2)] = 'android.widget.' + REMOTE[m.group(1)]
for p, s in files.items():
    rls = [l for l in set(re.findall(r'RemoteViews\(\s*[^,]+,\s*R\.layout\.(\w+)', s))]
    if not rls: continue
    for m in re.finditer(r'\b(\w+)\(([^()]*R\.id\.[^()]*)\)', s):
        ps = params.get(m.group(1))
        if not ps: continue
        for i, a in enumerate(x.strip() for x in m.group(2).split(',')):
            nm = re.match(r'(\w+)\s*=\s*R\.id\.(\w+)', a)
            pm = re.match(r'R\.id\.(\w+)', a)
            pname, vid = (nm.group(1), nm.group(2)) if nm else ((ps[i] if i < len(ps) else None), pm.group(1) if pm else None)
            if not vid: continue
            for l in rls:
                settype(L(l)['views'], vid, ptype.get(pname, 'android.view.View'))

out = {}
for name in sorted(need):
    if name in have: continue
    d = layouts.get(name) or L(name)
    root = d['root'] or 'android.widget.FrameLayout'
    if g.kind(root) == 'closed' and d['views']:
        problems.append('%s: root %s, lookups %s dropped' % (name, root, sorted(d['views'])))
        d['views'] = {}
    views = dict(d['views'])
    for vid, par in d['parent'].items():
        # a view that the code looks others up in must be able to hold them
        if vid in views and views.get(par) == 'android.view.View': views[par] = 'android.widget.FrameLayout'
    if d['remote']:
        for k, t in list(views.items()):
            if t.split('.')[-1] not in RV_OK:
                views[k] = 'android.widget.FrameLayout' if t.endswith('.View') else 'android.widget.TextView'
    kids = {}
    for vid in views:
        par = d['parent'].get(vid)
        if par not in views or g.kind(views[par]) not in ('free', 'single', 'unknown') or par == vid:
            par = None
        # guard against cycles
        seen, q = {vid}, par
        while q is not None:
            if q in seen: par = None; break
            seen.add(q); q = d['parent'].get(q) if d['parent'].get(q) in views else None
        kids.setdefault(par, []).append(vid)
    def build(vid, root=False):
        t = root and root or views[vid]
        ch = [build(c) for c in sorted(kids.get(vid, []))]
        if g.kind(views[vid]) == 'single' and len(ch) > 1:
            ch = [g.view_xml('android.widget.LinearLayout', [], g.indent(ch, 1), '')]
        ident = '@android:id/' + vid[8:] if vid.startswith('android:') else '@+id/' + vid
        return g.view_xml(views[vid], ['android:id="%s"' % ident], g.indent(ch, 1), '')
    ch = [build(c) for c in sorted(kids.get(None, []))]
    attrs = ['android:tag="layout/%s_0"' % name] if name in mapper else []
    if g.kind(root) == 'single' and len(ch) > 1:
        ch = [g.view_xml('android.widget.LinearLayout', ['android:orientation="vertical"'], g.indent(ch, 1), '')]
    out[name] = '<?xml version="1.0" encoding="utf-8"?>\n' + g.view_xml(root, attrs, g.indent(ch, 1), '', root=True)

for name, xml in out.items():
    with open(os.path.join(RES, 'layout', name + '.xml'), 'w') as f:
        f.write(xml)
print('plain layouts written:', len(out))
for pr in problems: print('PROBLEM', pr)

# ---- layouts of data-binding classes that the tree lacks: the fields the code reads off the binding ----
HINTS = [(r'(?:setText|getText|text|setTextColor|textSize|setTextSize|append|setHint|hint|setTypeface|typeface|paint)\b', 'android.widget.TextView'),
         (r'(?:setImageURI|hierarchy|getHierarchy|setController|controller)\b', 'com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView'),
         (r'(?:setImageResource|setImageDrawable|setImageBitmap|setScaleType|drawable)\b', 'android.widget.ImageView'),
         (r'(?:currentItem|setCurrentItem|addOnPageChangeListener|offscreenPageLimit|setOffscreenPageLimit)\b', 'androidx.viewpager.widget.ViewPager'),
         (r'(?:adapter|setAdapter|layoutManager|setLayoutManager|addItemDecoration|scrollToPosition|smoothScrollToPosition|addOnScrollListener|itemAnimator)\b', 'androidx.recyclerview.widget.RecyclerView'),
         (r'(?:addView|removeAllViews|childCount|getChildCount|getChildAt|removeView)\b', 'android.widget.FrameLayout'),
         (r'(?:isChecked|setChecked)\b', 'android.widget.CheckBox'),
         (r'(?:playAnimation|cancelAnimation|setAnimation|addAnimatorListener)\b', 'com.airbnb.lottie.LottieAnimationView')]
VIEW_METHODS = set('''setVisibility visibility getVisibility setOnClickListener layoutParams getLayoutParams setLayoutParams post postDelayed
setBackgroundColor setBackgroundResource setBackground background tag setTag getTag alpha setAlpha animate context getContext width height
getWidth getHeight measuredWidth measuredHeight isSelected setSelected isEnabled setEnabled translationX translationY setTranslationX setTranslationY
x y setX setY isShown requestLayout invalidate let apply also run takeIf id getId setPadding paddingTop paddingBottom top bottom left right
getLocationOnScreen getLocationInWindow startAnimation clearAnimation scaleX scaleY setScaleX setScaleY rotation setOnTouchListener
setOnLongClickListener parent getParent isVisible isGone isInvisible visible gone invisible viewTreeObserver getViewTreeObserver
removeCallbacks setOnFocusChangeListener performClick requestFocus elevation setElevation'''.split())
viewmethods = {}
for p in glob.glob(SRC + '/**/*.java', recursive=True) + glob.glob(SRC + '/**/*.kt', recursive=True):
    s = g.read(p)
    pm = re.search(r'^\s*package\s+([\w.]+)', s, re.M)
    cm = re.search(r'\bclass\s+(\w+)', s)
    if not cm or not pm or not is_view(cm.group(1)): continue
    for m in re.finditer(r'(?:\bfun\s+(\w+)\s*\(|\bpublic\s+[\w<>\[\], ]+?\s+(\w+)\s*\()', s):
        viewmethods.setdefault(m.group(1) or m.group(2), set()).add(pm.group(1) + '.' + cm.group(1))

def camel_to_snake(f):
    return re.sub(r'([a-z0-9])([A-Z])', r'\1_\2', f).lower()

existing_binding = {os.path.basename(p)[:-5] for p in glob.glob(SRC + '/**/databinding/*.java', recursive=True)}
bout = 0
for name in sorted(mapper):
    cls = ''.join(w[:1].upper() + w[1:] for w in name.split('_')) + 'Binding'
    if cls in existing_binding or cls + 'Impl' in existing_binding or name in have: continue
    fields, root = {}, None
    for p, s in list(files.items()) + [(p, g.strip_comments(g.read(p))) for p in glob.glob(SRC + '/**/*.kt', recursive=True) + glob.glob(SRC + '/**/*.java', recursive=True) if p not in files]:
        if cls not in s: continue
        pkg = (re.search(r'^\s*package\s+([\w.]+)', s, re.M) or [None, ''])[1] if re.search(r'^\s*package\s+([\w.]+)', s, re.M) else ''
        imports = dict((i.split('.')[-1], i) for i in re.findall(r'^\s*import\s+([\w.]+)', s, re.M))
        vars_ = set(re.findall(r'\b(\w+)\s*:\s*' + cls + r'\b', s)) | set(re.findall(r'\b' + cls + r'\s+(\w+)\s*[;=,)]', s))
        vars_ |= set(re.findall(r'\b(\w+)\s*=\s*(?:\(\s*' + cls + r'\s*\)\s*)?(?:' + cls + r'\.inflate|DataBindingUtil\.\w+\s*<\s*' + cls + r')', s))
        vars_ |= set(re.findall(r'\b(\w+)\s*=\s*[^;\n]*\bas\??\s+' + cls + r'\b', s))
        vars_ -= {'it', 'this'}
        for v in vars_:
            for m in re.finditer(r'\b' + v + r'\??\s*\.\s*([a-z]\w*)\b(?!\s*\()(\s*=(?!=))?(\??\.\s*(\w+))?', s):
                f, assigned, meth = m.group(1), m.group(2), m.group(4)
                if f in ('root', 'lifecycleOwner', 'executePendingBindings', 'invalidateAll') or assigned: continue
                if f.startswith('get') and f[3:4].isupper(): f = f[3].lower() + f[4:]
                t = fields.get(f, 'android.view.View')
                pre = s[max(0, m.start() - 150):m.start()]
                am = re.search(r'(?:(?:val|var)\s+\w+\s*:\s*([\w.]+)\??|([A-Z][\w.]*)\s+\w+)\s*=\s*$', pre)
                if am:
                    tt = fix_type(am.group(1) or am.group(2), imports, pkg)
                    if tt != 'android.view.View' and not tt.endswith('Binding') and (is_view(tt) or tt.split('.')[-1] in g.classes): t = tt
                if meth and t == 'android.view.View' or meth and t in [h[1] for h in HINTS]:
                    for rx, ht in HINTS:
                        if re.fullmatch(rx, meth):
                            if subclass(ht, t) or t == 'android.view.View': t = ht
                            break
                    else:
                        if meth not in VIEW_METHODS and len(viewmethods.get(meth, ())) == 1:
                            t = next(iter(viewmethods[meth]))
                fields[f] = t
            rm = re.search(r'\b' + v + r'\??\s*\.\s*(?:root|getRoot\(\))\s*as\??\s+([\w.]+)', s) or \
                 re.search(r'\(\s*([\w.]+)\s*\)\s*' + v + r'\s*\.\s*getRoot\(\)', s)
            if rm:
                tt = fix_type(rm.group(1), imports, pkg)
                if is_view(tt): root = tt
    d = layouts.get(name) or L(name)
    views = dict(d['views'])
    for f, t in fields.items():
        views.setdefault(camel_to_snake(f), t)
    if not views and not root: continue
    root = root or d['root'] or 'android.widget.FrameLayout'
    ch = [g.view_xml(t, ['android:id="@+id/%s"' % v], [], '') for v, t in sorted(views.items())]
    if g.kind(root) == 'single' and len(ch) > 1:
        ch = [g.view_xml('android.widget.LinearLayout', ['android:orientation="vertical"'], g.indent(ch, 1), '')]
    with open(os.path.join(RES, 'layout', name + '.xml'), 'w') as fo:
        fo.write('<?xml version="1.0" encoding="utf-8"?>\n' + g.view_xml(root, ['android:tag="layout/%s_0"' % name], g.indent(ch, 1), '', root=True))
    bout += 1
print('layouts of missing binding classes written:', bout)

# ---- ids that code looks up in a binding layout without the binding mapping them: added under its root ----
added = 0
for name, d in layouts.items():
    if name not in have: continue
    for fo in ('layout', 'layout-land'):
        pth = os.path.join(RES, fo, name + '.xml')
        if not os.path.exists(pth): continue
        x = g.read(pth)
        rm = re.search(r'^<([\w.$]+)', x.split('\n', 1)[1])
        if not rm or rm.group(1) == 'merge' or g.kind(rm.group(1) if '.' in rm.group(1) else 'android.widget.' + rm.group(1)) not in ('free', 'unknown'):
            continue
        ids = set(re.findall(r'android:id="@\+id/(\w+)"', x))
        extra = [g.view_xml(t, ['android:id="@+id/%s"' % v], [], '') for v, t in sorted(d['views'].items())
                 if not v.startswith('android:') and v not in ids]
        if not extra or x.rstrip().endswith('/>'): continue
        i = x.rstrip().rindex('</')
        x = x[:i] + ''.join(g.indent(extra, 1)) + x[i:]
        with open(pth, 'w') as f: f.write(x)
        added += len(extra)
print('ids added to binding layouts:', added)

# ---- the stub layouts, and the stubs that name them ----
for sid, views in sorted(stubs.items()):
    holders = [q for q in glob.glob(RES + '/layout*/*.xml') if re.search(r'<ViewStub [^>]*android:id="@\+id/' + sid + '"', g.read(q))]
    lname = sid + '_layout' if '_' in sid or not holders else os.path.basename(holders[0])[:-4] + '_' + sid
    pth = os.path.join(RES, 'layout', lname + '.xml')
    if not os.path.exists(pth):
        ch = [g.view_xml(t, ['android:id="@+id/%s"' % v], [], '') for v, t in sorted(views.items())]
        with open(pth, 'w') as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n' + g.view_xml('android.widget.FrameLayout', [], g.indent(ch, 1), '', root=True))
    for q in glob.glob(RES + '/layout*/*.xml'):
        x = g.read(q)
        x2 = re.sub(r'(<ViewStub (?![^>]*android:layout=)[^>]*android:id="@\+id/' + sid + r'")', r'\1 android:layout="@layout/' + lname + '"', x)
        if x2 != x:
            with open(q, 'w') as f: f.write(x2)
print('stub layouts:', len(stubs))
