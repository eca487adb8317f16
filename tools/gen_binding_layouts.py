#!/usr/bin/env python3
"""Writes src/main/res/layout*/ files for the data-binding classes: each layout is derived from its
*BindingImpl (sViewsWithIds, sIncludes, the casts of bindings[i]) so that ViewDataBinding.mapBindings
finds every view, and each view or include that the binding names as a field carries its id (id_name: data binding
makes the field from the id); Binding classes without an Impl get their fields as views with ids.
tools/add_binding_ids.py puts those ids into the layouts as they stand, keeping the mends made since."""
import os, re, glob, sys
from xml.sax.saxutils import quoteattr

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src/main/java')
RES = os.path.join(ROOT, 'src/main/res')

def read(p):
    with open(p, encoding='utf-8', errors='replace') as f:
        return f.read()

def strip_comments(s):
    s = re.sub(r'/\*.*?\*/', '', s, flags=re.S)
    return re.sub(r'//[^\n]*', '', s)

EXCLUDED = set(l.strip() for l in open(os.path.join(ROOT, 'sources.exclude')) if l.strip() and not l.startswith('#'))
def built(p):
    return os.path.relpath(p, SRC) not in EXCLUDED

norm = lambda s: s.replace('_', '').lower()
code_ids = {}  # the ids that the built code names (R.id.x), by their name without '_' in lower case

# ---- class hierarchy of the tree (simple name -> (fqcn, super fqcn or simple)) ----
classes = {}
for p in glob.glob(SRC + '/**/*.java', recursive=True) + glob.glob(SRC + '/**/*.kt', recursive=True):
    s = read(p)
    if built(p) and '/databinding/' not in p:
        for x in re.findall(r'\bR\.id\.(\w+)', s):
            code_ids.setdefault(norm(x), set()).add(x)
    pm = re.search(r'^\s*package\s+([\w.]+)', s, re.M)
    pkg = pm.group(1) if pm else ''
    imports = dict((i.split('.')[-1], i) for i in re.findall(r'^\s*import\s+([\w.]+)', s, re.M))
    for m in re.finditer(r'\bclass\s+(\w+)(?:<[^{]*?>)?\s*(?:extends\s+([\w.]+)|\([^{]*?\)\s*:\s*([\w.]+)\s*\(|:\s*([\w.]+)\s*\()', s):
        name = m.group(1)
        sup = m.group(2) or m.group(3) or m.group(4)
        if name not in classes:
            classes[name] = (pkg + '.' + name, imports.get(sup.split('.')[0], sup) if '.' not in sup else sup)
    for m in re.finditer(r'\bclass\s+(\w+)\b[^{]*?\)\s*:\s*([\w.]+)\s*\(|\bclass\s+(\w+)\s*:\s*([\w.]+)\s*[{\n]', s):
        if m.group(3): name, sup = m.group(3), m.group(4)
        else: name, sup = m.group(1), m.group(2)
        if name not in classes:
            classes[name] = (pkg + '.' + name, imports.get(sup, sup))

FREE = {'FrameLayout', 'LinearLayout', 'RelativeLayout', 'ConstraintLayout', 'CoordinatorLayout', 'AppBarLayout',
        'CollapsingToolbarLayout', 'Toolbar', 'GridLayout', 'TableLayout', 'TableRow', 'DrawerLayout', 'CardView',
        'FlexboxLayout', 'RadioGroup', 'ViewFlipper', 'ViewAnimator', 'MotionLayout', 'AbsoluteLayout', 'ViewGroup'}
SINGLE = {'ScrollView', 'NestedScrollView', 'HorizontalScrollView', 'PtrFrameLayout', 'PtrClassicFrameLayout',
          'SwipeRefreshLayout'}
CLOSED = {'RecyclerView', 'ListView', 'GridView', 'ExpandableListView', 'AdapterView', 'AbsListView', 'ViewPager',
          'ViewPager2', 'TabLayout', 'WebView', 'Spinner', 'Gallery', 'TabHost', 'TabWidget', 'SurfaceView',
          'TextureView', 'TextView', 'ImageView', 'View', 'ProgressBar', 'EditText', 'Button', 'ImageButton',
          'CheckBox', 'SeekBar', 'ViewStub', 'Switch', 'CompoundButton', 'RadioButton', 'LottieAnimationView',
          'SimpleDraweeView', 'DraweeView', 'GifImageView', 'SwitchButton', 'VideoView', 'RatingBar', 'Space'}

def kind(t):
    """'free', 'single' or 'closed' for a view class name (simple or qualified)."""
    seen = set()
    while t and t not in seen:
        seen.add(t)
        s = t.split('.')[-1]
        if s in FREE: return 'free'
        if s in SINGLE: return 'single'
        if s in CLOSED: return 'closed'
        c = classes.get(s)
        if not c: return 'unknown'
        t = c[1]
    return 'closed'

WIDGET = {'View', 'ViewStub', 'SurfaceView', 'TextureView'}
SUPPORT = {'android.support.v7.widget.RecyclerView': 'androidx.recyclerview.widget.RecyclerView',
           'android.support.v4.view.ViewPager': 'androidx.viewpager.widget.ViewPager',
           'android.support.v4.widget.NestedScrollView': 'androidx.core.widget.NestedScrollView',
           'android.support.v4.widget.SwipeRefreshLayout': 'androidx.swiperefreshlayout.widget.SwipeRefreshLayout',
           'android.support.v4.widget.DrawerLayout': 'androidx.drawerlayout.widget.DrawerLayout',
           'android.support.constraint.ConstraintLayout': 'androidx.constraintlayout.widget.ConstraintLayout',
           'android.support.design.widget.AppBarLayout': 'com.google.android.material.appbar.AppBarLayout',
           'android.support.design.widget.TabLayout': 'com.google.android.material.tabs.TabLayout',
           'android.support.design.widget.CoordinatorLayout': 'androidx.coordinatorlayout.widget.CoordinatorLayout'}
def tagname(t):
    t = SUPPORT.get(t, t.replace('android.support.v7.widget.', 'androidx.appcompat.widget.'))
    if t.startswith('android.widget.') and t.count('.') == 2: return t[15:]
    if t.startswith('android.view.') and t[13:] in WIDGET: return t[13:]
    parts = t.split('.')
    # inner classes: Outer.Inner -> Outer$Inner
    for i, p in enumerate(parts[:-1]):
        if p[:1].isupper():
            return 'view class="%s"' % ('.'.join(parts[:i + 1]) + '$' + '$'.join(parts[i + 1:]))
    return t

WIDGETS = set('''FrameLayout LinearLayout RelativeLayout TextView ImageView Button EditText ScrollView ProgressBar
RadioButton RadioGroup SeekBar CheckBox GridView ListView TabWidget TabHost Spinner ImageButton HorizontalScrollView Space
Switch ToggleButton CompoundButton ViewFlipper ViewAnimator GridLayout TableLayout TableRow RatingBar VideoView Chronometer
CheckedTextView AutoCompleteTextView ExpandableListView AbsListView AdapterView TextSwitcher ImageSwitcher ViewSwitcher
AbsoluteLayout Toolbar SearchView PopupWindow'''.split())
def resolve(simple, imports, pkg):
    if '.' in simple: return simple
    if simple in imports: return imports[simple]
    if simple in ('View', 'ViewStub', 'ViewGroup', 'SurfaceView', 'TextureView'): return 'android.view.' + simple
    if pkg and any(os.path.exists(os.path.join(SRC, *pkg.split('.'), simple + e)) for e in ('.java', '.kt')):
        return pkg + '.' + simple
    if simple in classes: return classes[simple][0]
    if pkg and simple not in WIDGETS: return pkg + '.' + simple
    return 'android.widget.' + simple

def snake(name):
    return re.sub(r'(?<=[a-z0-9])([A-Z])|(?<=[A-Z])([A-Z])(?=[a-z])', r'_\1\2', name).lower()

# ---- the ids of the views that a binding names as fields (data binding makes the field from the id) ----
def id_name(field):
    """The id of a binding's field: the name the code uses (R.id.x), else the field's name in snake case."""
    names = code_ids.get(norm(field), set())
    if len(names) == 1: return next(iter(names))
    return snake(field) if not names or snake(field) in names else sorted(names)[0]

def arg_list(s, i):
    """The arguments of the call or declaration whose '(' is at s[i], split at depth 0."""
    depth, out, cur = 0, [], ''
    for c in s[i:]:
        if c in '(<[{': depth += 1
        elif c in ')>]}': depth -= 1
        if depth == 0 and c == ')' or depth == 1 and c == ',':
            out.append(cur.strip()); cur = ''
            if depth == 0: return [a for a in out if a]
            continue
        if depth >= 1 and not (depth == 1 and c == '('): cur += c
    return out

def binding_fields(path, s):
    """{index of bindings[]: field name} of an Impl: its super(...) call against its Binding's constructor."""
    m = re.search(r'\bclass\s+\w+\s+extends\s+([\w.]+)', s)
    base = m.group(1).split('.')[-1] if m else ''
    bfile = os.path.join(os.path.dirname(path), base + '.java')
    if not base or not os.path.exists(bfile): return {}
    b = strip_comments(read(bfile))
    c = re.search(r'\b%s\s*\(\s*[\w.]*DataBindingComponent\b' % base, b)
    sup = re.search(r'\bsuper\s*\(', s)
    if not c or not sup: return {}
    params = [re.findall(r'\w+', a)[-1] for a in arg_list(b, b.index('(', c.start()))]
    field = dict((a, f) for f, a in re.findall(r'\bthis\.(\w+)\s*=\s*(\w+)\s*;', b[c.start():]))
    params = [field.get(a, a) for a in params]
    fields = {}
    for name, a in zip(params[3:], arg_list(s, sup.end() - 1)[3:]):
        i = re.search(r'\w+\s*\[\s*(\d+)\s*\]', a)
        if i: fields[int(i.group(1))] = name
    return fields

# ---- layout names: the mappers, then each Binding's R.layout ----
impl_layout = {}
for p in glob.glob(SRC + '/**/DataBinderMapperImpl*.java', recursive=True):
    s = read(p)
    for m in re.finditer(r'"(layout[\w-]*)/(\w+)_0"\.equals\(tag\)\)\s*\{(?:\s*//[^\n]*)*\s*return new (\w+)\(', s):
        impl_layout.setdefault(m.group(3), (m.group(1), m.group(2)))

def binding_layout(bfile):
    if not os.path.exists(bfile): return None
    m = re.search(r'R\.layout\.(\w+)', read(bfile))
    return m.group(1) if m else None

# the layouts that ViewStubs of binding layouts inflate, where the code inflates them without setting one
STUBS = {('classic_video_controller_view', 'land_left'): 'land_left_layout',
         ('portrait_full_video_controller_view', 'land_left'): 'land_left_layout',
         ('classic_video_controller_view', 'live_land_bottom'): 'land_bottom_bar_layout',
         ('classic_video_controller_view', 'demand_bottom'): 'demand_bottom_bar_layout',
         ('match_play_item', 'vs_list_stub'): 'match_play_vs_layout',  # the stubs' ids follow the binding's names
         ('match_play_item', 'prepare_stub'): 'match_play_prepare_layout',  # (MatchPlayItemLayout binds what each
         ('match_play_item', 'vs_stub'): 'match_play_chat_layout',  # inflates: vsListStub the vs layout, vsStub
         ('match_play_item', 'chat_stub'): 'match_play_score_layout',  # the chat, chatStub the score)
         ('match_play_item', 'score_stub'): 'match_play_vs_list_layout',
         ('common_layout', 'no_net_view'): 'non_network_layout',
         ('common_layout', 'no_data_view'): 'blank_place_layout',
         ('video_tag_detail_layout', 'load_error_view_stub'): 'load_error_layout'}
report = {'written': 0, 'problems': []}
out = {}  # (folder, name) -> xml

def emit(folder, name, xml):
    out[(folder, name)] = xml

def view_xml(t, attrs, children, ind, root=False):
    tn = tagname(t)
    a = ' '.join(attrs)
    lw = 'match_parent' if root else 'wrap_content'
    head = '%s<%s%s android:layout_width="%s" android:layout_height="%s"%s' % (
        ind, tn, ' xmlns:android="http://schemas.android.com/apk/res/android"' if root else '', lw, lw,
        (' ' + a) if a else '')
    if not children:
        return head + ' />\n'
    end = tn.split()[0] if not tn.startswith('view ') else 'view'
    return head + '>\n' + ''.join(children) + '%s</%s>\n' % (ind, end)

def indent(xmls, n):
    return [''.join('    ' * n + l + '\n' for l in x.rstrip('\n').split('\n')) for x in xmls]

def impl_target(path):
    """The layout folder and name of an Impl."""
    cls = os.path.basename(path)[:-5]
    folder, name = impl_layout.get(cls, (None, None))
    if not name:
        base = re.sub(r'(Land)?Impl$', '', cls)
        name = binding_layout(os.path.join(os.path.dirname(path), base + '.java')) or snake(base[:-7])
        folder = 'layout-land' if cls.endswith('LandImpl') else 'layout'
    return folder, name

def impl_views(s):
    """An Impl's (sViewsWithIds as {index: id}, sIncludes as [(parent, index, layout)])."""
    ids = {}
    for m in re.finditer(r'\.put\(\s*(?:[\w.]*R\.)?id\.(\w+)\s*,\s*(\d+)\s*\)', s):
        ids[int(m.group(2))] = m.group(1)
    includes = []  # (parent, index, layout)
    for m in re.finditer(r'setIncludes\(\s*(\d+)\s*,\s*new String\[\]\s*\{([^}]*)\}\s*,\s*new int\[\]\s*\{([^}]*)\}', s):
        names = re.findall(r'"(\w+)"', m.group(2))
        idx = [int(x) for x in re.findall(r'\d+', m.group(3))]
        for n, i in zip(names, idx):
            includes.append((int(m.group(1)), i, n))
    return ids, includes

def from_impl(path):
    s0 = read(path)
    s = strip_comments(s0)
    pkg = re.search(r'^\s*package\s+([\w.]+)', s, re.M).group(1)
    imports = dict((i.split('.')[-1], i) for i in re.findall(r'^\s*import\s+([\w.]+)', s, re.M))
    folder, name = impl_target(path)
    ids, includes = impl_views(s)
    types = {}
    for m in re.finditer(r'\(\s*([\w.]+)\s*\)\s*\w+\s*\[\s*(\d+)\s*\]', s):
        i = int(m.group(2)); t = m.group(1)
        if t in ('Object', 'int', 'String'): continue
        types.setdefault(i, resolve(t, imports, pkg))
    roots_ctor = bool(re.search(r'View\s*\[\]\s*\w+\s*\)', s))
    sm = re.search(r'mapBindings\([^,]+,[^,]+,\s*(\d+)', s)
    size = int(sm.group(1)) if sm else 0
    inc_idx = {i for _, i, _ in includes}
    allidx = set(ids) | set(types) | {0}
    allidx -= inc_idx
    rtype = types.get(0, 'android.widget.FrameLayout')
    if rtype.endswith('Binding'): rtype = 'android.widget.FrameLayout'
    rk = kind(rtype)
    if rk == 'unknown': rk = 'free'
    merge = roots_ctor and (rk == 'closed')
    # views placed: each index -> attributes
    named = dict((i, id_name(f)) for i, f in binding_fields(path, s).items())  # the views the binding names
    def attrs(i):
        a = []
        if (name, ids.get(i)) in STUBS: a.append('android:layout="@layout/%s"' % STUBS[(name, ids[i])])
        if i in ids or i in named: a.append('android:id="@+id/%s"' % ids.get(i, named.get(i)))
        if i == 0: a.append('android:tag="layout/%s_0"' % name)
        elif i not in ids: a.append('android:tag="binding_%d"' % i)
        elif i in parents: a.append('android:tag="binding_%d"' % i)
        return a
    parents = {p for p, _, _ in includes}
    # an include parent other than the root must be bound by tag
    kids = {}  # parent index -> list of xml
    for p, i, n in includes:
        kids.setdefault(p, []).append('<include%s layout="@layout/%s" />\n' % (
            ' android:id="@+id/%s"' % named[i] if i in named else '', n))
    children = []
    for i in sorted(allidx - {0}):
        t = types.get(i, 'android.view.View')
        if t.endswith('Binding'): continue
        if t in ('androidx.databinding.ViewStubProxy',): t = 'android.view.ViewStub'
        inner = kids.get(i, [])
        if inner and kind(t) in ('closed', 'unknown'):
            report['problems'].append('%s: include parent %d is %s' % (name, i, t))
        if inner and kind(t) == 'single' and len(inner) > 1:
            inner = [view_xml('android.widget.LinearLayout', [], indent(inner, 1), '')]
        children.append(view_xml(t, attrs(i), indent(inner, 1), ''))
    children = children + kids.get(0, [])
    if merge:
        body = [view_xml(rtype, attrs(0), [], '')] + children
        xml = '<merge xmlns:android="http://schemas.android.com/apk/res/android">\n' + ''.join(indent(body, 1)) + '</merge>\n'
    else:
        if children and rk == 'closed':
            report['problems'].append('%s: root %s cannot hold %d views' % (name, rtype, len(children)))
            children = []
        if rk == 'single' and len(children) > 1:
            children = [view_xml('android.widget.LinearLayout', ['android:orientation="vertical"'], indent(children, 1), '')]
        xml = view_xml(rtype, attrs(0), indent(children, 1), '', root=True)
    for p, i, n in includes:
        if n not in binding_names:
            report['problems'].append('%s: includes %s, which has no binding class' % (name, n))
        if merge and p == 0:
            report['problems'].append('%s: merge with an include at the root' % name)
    if size and max(allidx | inc_idx) >= size:
        report['problems'].append('%s: index above mapBindings size %d' % (name, size))
    emit(folder, name, '<?xml version="1.0" encoding="utf-8"?>\n' + xml)
    return name

binding_names = set()
for p in glob.glob(SRC + '/**/databinding/*Impl.java', recursive=True) + glob.glob(SRC + '/**/databinding/*Binding.java', recursive=True):
    c = re.sub(r'(Land)?Impl$', '', os.path.basename(p)[:-5])
    binding_names.add(impl_layout.get(c + 'Impl', (0, None))[1] or binding_layout(p.replace('Impl.java', '.java').replace('Land.java', '.java')) or snake(c[:-7]))
impls = sorted(glob.glob(SRC + '/**/databinding/*Impl.java', recursive=True))
done = set()
for p in impls:
    done.add(from_impl(p))

# Binding classes with no Impl: fields as views with ids (field fooBar -> id foo_bar, or the one the code uses)
for p in sorted(glob.glob(SRC + '/**/databinding/*Binding.java', recursive=True)):
    s = strip_comments(read(p))
    cls = os.path.basename(p)[:-5]
    if os.path.exists(p[:-5] + 'Impl.java'): continue
    name = binding_layout(p) or snake(cls[:-7])
    if name in done: continue
    imports = dict((i.split('.')[-1], i) for i in re.findall(r'^\s*import\s+([\w.]+)', s, re.M))
    pkg = re.search(r'^\s*package\s+([\w.]+)', s, re.M).group(1)
    children = []
    for m in re.finditer(r'public\s+final\s+([\w.]+)\s+(\w+)\s*;', s):
        t, f = resolve(m.group(1), imports, pkg), m.group(2)
        if t.endswith('Binding'):
            ln = binding_layout(os.path.join(SRC, *t.split('.')) + '.java') or snake(t.split('.')[-1][:-7])
            children.append('<include android:id="@+id/%s" layout="@layout/%s" />\n' % (id_name(f), ln))
            continue
        if t.endswith('ViewStubProxy'): t = 'android.view.ViewStub'
        children.append(view_xml(t, ['android:id="@+id/%s"' % id_name(f)], [], ''))
    xml = view_xml('android.widget.FrameLayout', ['android:tag="layout/%s_0"' % name], indent(children, 1), '', root=True)
    emit('layout', name, '<?xml version="1.0" encoding="utf-8"?>\n' + xml)
    done.add(name)

if __name__ == "__main__":
    for (folder, name), xml in sorted(out.items()):
        d = os.path.join(RES, folder)
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, name + '.xml'), 'w') as f:
            f.write(xml)
    print('layouts written:', len(out))
    for pr in report['problems']:
        print('PROBLEM', pr)
