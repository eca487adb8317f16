#!/usr/bin/env python3
"""Places the views of src/main/res/layout*/ so that a person can read and tap each one (build tooling).

The written layouts hold the views that the code looks up or binds, but a FrameLayout, merge, ConstraintLayout or
RelativeLayout stacks unplaced children at its top-left, and a LinearLayout without an orientation lines them up
in one row past the screen's edge. This tool mends every layout in place, keeping each view, id, tag and type:
- a container with two or more unplaced children shows them one after another: it becomes a vertical LinearLayout
  where nothing needs its own type; where the code needs that type (it casts the view or its children's layout
  params, binds it as that type, or the type is the app's own view class), its children go into one vertical
  LinearLayout inside it, or, for a RelativeLayout, each goes below the one before (ids given where a child has
  none). A merge takes the placement of the view that inflates it. Children placed by hand (gravity, margins,
  relative rules) stay as they are;
- in such a column a list, pager, web view, scroll view, pull-to-refresh frame, fragment frame or a child that
  asked for the full height takes the room left (0dp with weight 1; in a RelativeLayout, the rows before it go
  above and those after it below), texts and buttons take the width; titles and headers lead, bottom bars and a
  dialog's buttons close the column;
- a pull-to-refresh frame with no child takes the list that stands beside it (the frame refreshes that list),
  unless the code hands the frame its content;
- a layout that a base class inflates in place of its own (a subclass sets the layout field the base class
  inflates) gets the views of the base layout that the base class looks up.
It was run once, before the hand mends that followed it: a second run leaves its own placement as it is, but may undo a
hand mend (a row without an orientation, a frame laid over another view).
Run from anywhere: python3 tools/place_layouts.py [--dry-run]"""
import os, re, glob, sys
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import gen_binding_layouts as g

RES, SRC = g.RES, g.SRC
DRY = '--dry-run' in sys.argv

# ---------------------------------------------------------------- layout files: a small exact reader and writer
class E:
    def __init__(self, tag, attrs, kids=None):
        self.tag, self.attrs, self.kids = tag, attrs, kids if kids is not None else []

    def get(self, k, d=None):
        return next((v for a, v in self.attrs if a == k), d)

    def set(self, k, v):
        for i, (a, _) in enumerate(self.attrs):
            if a == k:
                self.attrs[i] = (k, v)
                return
        self.attrs.append((k, v))

    def delete(self, k):
        self.attrs = [(a, v) for a, v in self.attrs if a != k]

TOKEN = re.compile(r'<(/?)([\w.:$]+)((?:\s+[\w:.]+\s*=\s*"[^"]*")*)\s*(/?)>', re.S)
ATTR = re.compile(r'([\w:.]+)\s*=\s*"([^"]*)"')

def parse(text):
    head = ''
    m = re.match(r'\s*<\?xml[^>]*\?>\s*', text)
    if m:
        head, text = m.group(0).strip(), text[m.end():]
    stack, root, pos = [], None, 0
    for m in TOKEN.finditer(text):
        if text[pos:m.start()].strip():
            raise ValueError('unexpected text ' + text[pos:m.start()][:60])
        pos = m.end()
        close, tag, attrs, single = m.groups()
        if close:
            stack.pop()
            continue
        e = E(tag, ATTR.findall(attrs))
        if stack:
            stack[-1].kids.append(e)
        else:
            root = e
        if not single:
            stack.append(e)
    return head, root

def dump(head, root):
    out = [head + '\n'] if head else []
    def w(e, ind):
        a = ''.join(' %s="%s"' % kv for kv in e.attrs)
        if e.kids:
            out.append('%s<%s%s>\n' % (ind, e.tag, a))
            for k in e.kids:
                w(k, ind + '    ')
            out.append('%s</%s>\n' % (ind, e.tag.split()[0]))
        else:
            out.append('%s<%s%s />\n' % (ind, e.tag, a))
    w(root, '')
    return ''.join(out)

def cls(e):
    """The view class an element makes (the class attribute of a <view>)."""
    return e.get('class', '').replace('$', '.') if e.tag == 'view' else e.tag

# ---------------------------------------------------------------- view classes: what a tag is at bottom
FRAMEWORK = {'FrameLayout': 'frame', 'LinearLayout': 'linear', 'RelativeLayout': 'relative',
             'ConstraintLayout': 'frame', 'CardView': 'frame', 'ViewGroup': 'frame', 'merge': 'merge',
             'AppBarLayout': 'column', 'RadioGroup': 'column', 'TableLayout': 'column', 'CoordinatorLayout': 'own',
             'DrawerLayout': 'own', 'CollapsingToolbarLayout': 'own', 'Toolbar': 'own', 'TabHost': 'own',
             'FragmentTabHost': 'own', 'ViewFlipper': 'own', 'ViewAnimator': 'own', 'GridLayout': 'own',
             'TableRow': 'own', 'MotionLayout': 'own', 'SwipeRefreshLayout': 'fill',
             'PtrFrameLayout': 'ptr', 'ScrollView': 'fill', 'NestedScrollView': 'fill',
             'HorizontalScrollView': 'leaf', 'RecyclerView': 'fill', 'ListView': 'fill', 'GridView': 'fill',
             'ExpandableListView': 'fill', 'AbsListView': 'fill', 'AdapterView': 'fill', 'ViewPager': 'fill',
             'ViewPager2': 'fill', 'WebView': 'fill', 'FragmentContainerView': 'fill', 'fragment': 'fill',
             'TextView': 'text', 'include': 'include', 'ViewStub': 'leaf', 'View': 'leaf', 'ImageView': 'leaf',
             'ProgressBar': 'leaf', 'SurfaceView': 'leaf', 'TextureView': 'leaf', 'Space': 'leaf'}
LAYOUT_PARAMS_OF = {'frame': ('FrameLayout', 'ConstraintLayout'), 'relative': ('RelativeLayout',)}

def chain(t):
    """The simple names of t and its superclasses as far as the tree knows them."""
    out, seen = [], set()
    while t and t not in seen:
        seen.add(t)
        s = t.split('.')[-1]
        out.append(s)
        if s in FRAMEWORK:
            break
        c = g.classes.get(s)
        t = c[1] if c else None
    return out

def base(t):
    s = chain(t)[-1]
    return FRAMEWORK.get(s, 'unknown')

def is_text(e):
    return base(cls(e)) == 'text' or chain(cls(e))[-1] in ('EditText', 'Button', 'CheckBox', 'RadioButton',
                                                            'Switch', 'CompoundButton', 'AppCompatTextView')

def takes_width(e):
    """A text, or a container (which may hold texts): in a column it takes the width, so that its text can be read."""
    return is_text(e) or base(cls(e)) in ('frame', 'relative', 'linear', 'column', 'fill', 'ptr')

PLAIN = {'FrameLayout', 'RelativeLayout', 'androidx.constraintlayout.widget.ConstraintLayout'}
# what a vertical LinearLayout also is: a code that takes the view as one of these is served by it
LINEAR_IS = {'View', 'ViewGroup', 'LinearLayout', 'Object', 'Any', 'ViewParent', 'T', 'V'}

# ---------------------------------------------------------------- the code: what it takes each view as
sources = {}
for p in glob.glob(SRC + '/**/*.java', recursive=True) + glob.glob(SRC + '/**/*.kt', recursive=True):
    sources[p] = g.strip_comments(g.read(p))
id_refs = {}
for p, s in sources.items():
    for m in re.finditer(r'\bR\.id\.(\w+)', s):
        id_refs.setdefault(m.group(1), []).append((p, m.start(), m.end()))

def declared(s, var):
    m = re.search(r'(?:^|[\s(,])([A-Z][\w.]*)(?:<[^;=()]*?>)?\s+' + re.escape(var) + r'\s*[;=,)]', s, re.M) or \
        re.search(r'\b(?:val|var)\s+' + re.escape(var) + r'\s*:\s*([A-Z][\w.]*)', s)
    return m.group(1) if m else None

ID_TYPES = {}
def id_types(vid):
    if vid not in ID_TYPES:
        ID_TYPES[vid] = _id_types(vid)
    return ID_TYPES[vid]

def _id_types(vid):
    """The types that the code takes the view of id vid as (casts, generic lookups, typed variables)."""
    out = set()
    for p, a, b in id_refs.get(vid, ()):
        s = sources[p]
        pre, post = s[max(0, a - 200):a], s[b:b + 80]
        m = re.search(r'\(\s*([A-Z][\w.]*)\s*\)\s*\(?\s*[\w.()]*?findViewById\s*\(\s*$', pre)
        if m: out.add(m.group(1))
        m = re.search(r'findViewById\s*<\s*([\w.]+)\s*>\s*\(\s*$', pre)
        if m: out.add(m.group(1))
        m = re.match(r'\s*\)\s*(?:!!\s*)?as\??\s+([A-Z][\w.]*)', post)
        if m: out.add(m.group(1))
        m = re.search(r'(?:^|[\s;{(])(?:this\.)?(\w+)\s*=\s*(?:\([^()]*\)\s*)?[\w.()]*?findViewById[^;\n]*$', pre)
        if m:
            t = declared(s, m.group(1))
            if t: out.add(t)
    return {t.split('.')[-1] for t in out}

def snake(f):
    return re.sub(r'([a-z0-9])([A-Z])', r'\1_\2', f).lower()

# data-binding classes: per layout, the slot casts of its Impl and the field types of its Binding
binding_slots, binding_ids, binding_fields, binding_users, binding_names, binding_impls = {}, {}, {}, {}, {}, {}
for p in glob.glob(SRC + '/**/databinding/*Binding*.java', recursive=True):
    s = sources.get(p) or g.strip_comments(g.read(p))
    name = os.path.basename(p)[:-5]
    if name.endswith('Impl'):
        folder, lay = g.impl_layout.get(name, (None, None))
        if not lay:
            b = re.sub(r'(Land)?Impl$', '', name)
            lay = g.binding_layout(os.path.join(os.path.dirname(p), b + '.java')) or g.snake(b[:-7])
        binding_impls.setdefault(lay, []).append(p)
        slots = binding_slots.setdefault(lay, {})
        for m in re.finditer(r'\(\s*([\w.]+)\s*\)\s*bindings\[(\d+)\]', s):
            slots.setdefault(int(m.group(2)), set()).add(m.group(1).split('.')[-1])
        for m in re.finditer(r'sViewsWithIds\.put\(\s*R\.id\.(\w+)\s*,\s*(\d+)\)', s):
            binding_ids.setdefault(lay, {})[m.group(1)] = int(m.group(2))
    else:
        lay = g.binding_layout(p) or g.snake(name[:-7])
        for m in re.finditer(r'public\s+final\s+([\w.]+)\s+(\w+)\s*;', s):
            binding_fields.setdefault(lay, {})[snake(m.group(2))] = m.group(1).split('.')[-1]
        binding_names[name] = lay

layout_users = {}
for p, s in sources.items():
    for l in set(re.findall(r'\bR\.layout\.(\w+)', s)):
        layout_users.setdefault(l, []).append(p)
class_files = {}
for p, s in sources.items():
    for b in set(re.findall(r'\b(\w+Binding)\b', s)):
        if b in binding_names and '/databinding/' + b not in p:
            binding_users.setdefault(binding_names[b], []).append(p)
    for c in re.findall(r'\bclass\s+(\w+)', s):
        class_files.setdefault(c, p)

def file_class(p):
    """The class a source file is named after."""
    return os.path.basename(p).rsplit('.', 1)[0]

def root_types(lay):
    """The types that the code takes the root of layout lay as."""
    out = set()
    for p in layout_users.get(lay, []) + binding_users.get(lay, []):
        s = sources[p]
        for m in re.finditer(r'\(\s*([A-Z][\w.]*)\s*\)\s*[\w.()]*?inflate\(\s*(?:[\w.()]+,\s*)?R\.layout\.' + lay + r'\b', s):
            out.add(m.group(1))
        for m in re.finditer(r'inflate\([^;\n]*?R\.layout\.' + lay + r'\b[^;\n]*?\)\s*(?:!!\s*)?as\??\s+([A-Z][\w.]*)', s):
            out.add(m.group(1))
        for m in re.finditer(r'\b([A-Z][\w.]*)\s+\w+\s*=\s*[\w.()]*?inflate\(\s*(?:[\w.()]+,\s*)?R\.layout\.' + lay + r'\b', s):
            out.add(m.group(1))
        for m in re.finditer(r'\b(?:val|var)\s+\w+\s*:\s*([A-Z][\w.]*)\??\s*=\s*[\w.()]*?inflate\(\s*(?:[\w.()]+,\s*)?R\.layout\.' + lay + r'\b', s):
            out.add(m.group(1))
    out = {t.split('.')[-1] for t in out} - {'View'}
    # a ViewStub that inflates it: what the code takes the stub's inflate() as
    for sid in stub_ids.get(lay, ()):
        for p, a, b in id_refs.get(sid, ()):
            near = sources[p][max(0, a - 200):b + 300]
            for m in re.finditer(r'\(\s*([A-Z][\w.]*)\s*\)\s*[\w.()]*?\binflate\(\)|\binflate\(\)\s*as\??\s+([A-Z][\w.]*)', near):
                out.add((m.group(1) or m.group(2)).split('.')[-1])
    return out

def parents_of_merge(lay):
    """The classes that inflate the merge layout lay into themselves."""
    out = set()
    bname = ''.join(w[:1].upper() + w[1:] for w in lay.split('_')) + 'Binding'
    for p in set(layout_users.get(lay, []) + binding_users.get(lay, [])):
        s = sources[p]
        for m in re.finditer(r'(?:inflate\([^;]*?R\.layout\.' + lay + r'\b[^;]*?\bthis\b|' + bname +
                             r'\.inflate\([^;]*?\bthis\b)', s):
            out.add(file_class(p))
    return out

def view_names(e, lay):
    """The files that reach view e, each with the names it goes by there (variables, binding fields, its R.id)."""
    vid = ident(e)
    out = {}
    if not vid:
        return out
    for p, a, b in id_refs.get(vid, ()):
        names = out.setdefault(p, {r'R\.id\.' + vid})
        m = re.search(r'(\w+)\s*(?::\s*[\w.<>?]+\s*)?=\s*[^;=\n]*$', sources[p][max(0, a - 200):a])
        if m:
            names.add(r'\b' + m.group(1))
    field = re.sub(r'_(\w)', lambda m: m.group(1).upper(), vid)
    if vid in binding_fields.get(lay, {}) or vid in binding_ids.get(lay, {}):
        for p in binding_users.get(lay, []):
            if re.search(r'\.\s*' + field + r'\b', sources[p]):
                out.setdefault(p, set()).add(r'\.\s*' + field)
    return out

def body(s, start):
    """The braced body that follows start in source s."""
    i = s.find('{', start)
    depth = 0
    for j in range(i, len(s)):
        depth += {'{': 1, '}': -1}.get(s[j], 0)
        if depth == 0:
            return s[i:j + 1]
    return s[i:]

# binding adapters that take or give a view the layout params of a container type: their name and the types
lp_adapters = {}
for p, s in sources.items():
    for m in re.finditer(r'@BindingAdapter\b[^\n]*\n(?:\s*@\w+[^\n]*\n)*\s*(?:public\s+|static\s+|fun\s+|void\s+)*\s*(\w+)\s*\(', s):
        used = set(re.findall(r'\b(FrameLayout|RelativeLayout|ConstraintLayout)\.LayoutParams\b', body(s, m.end())))
        if used:
            lp_adapters.setdefault(m.group(1), set()).update(used)

def takes_lp(e, lay, kind):
    """Whether the code takes or gives view e the layout params of a container of that kind."""
    types = LAYOUT_PARAMS_OF.get(kind, ())
    if not types:
        return False
    lp = r'\b(?:' + '|'.join(types) + r')\.LayoutParams\b'
    # a binding adapter that the layout's binding calls with the view
    fields = ['mboundView' + m.group(1) for m in [re.match(r'binding_(\d+)$', e.get('android:tag') or '')] if m]
    if ident(e):
        fields.append(re.sub(r'_(\w)', lambda m: m.group(1).upper(), ident(e)))
    for p in binding_impls.get(lay, []):
        for name, used in lp_adapters.items():
            if used & set(types) and any(re.search(r'\b' + name + r'\(\s*this\.' + f + r'\b', sources[p]) for f in fields):
                return True
    for p, names in view_names(e, lay).items():
        s = sources[p]
        lp_vars = set(re.findall(lp + r'\s+(\w+)\s*=', s)) | set(re.findall(r'\b(?:val|var)\s+(\w+)\s*(?::\s*' + lp[2:] + r')?\s*=\s*' + lp[2:], s))
        for stmt in re.split(r'[;\n]', s):
            if not any(re.search(n + r'(?!\w)', stmt) for n in names):
                continue
            if re.search(lp, stmt):
                return True
            m = re.search(r'(?:setLayoutParams\(|layoutParams\s*=\s*)(\w+)', stmt)
            if m and m.group(1) in lp_vars:
                return True
    return False

def needs_type(e, lay, is_root):
    """Whether the code needs e's own type (it is an app or library class, or the code takes it as that)."""
    if cls(e) not in PLAIN:
        return True
    types = set()
    vid = (e.get('android:id') or '').split('/')[-1]
    if vid:
        types |= id_types(vid)
        if vid in binding_fields.get(lay, {}): types.add(binding_fields[lay][vid])
        if vid in binding_ids.get(lay, {}): types |= binding_slots.get(lay, {}).get(binding_ids[lay][vid], set())
    tag = e.get('android:tag') or ''
    m = re.match(r'binding_(\d+)$', tag) or (re.match(r'layout[\w-]*/\w+_(\d+)$', tag) if is_root else None)
    if m:
        types |= {t.split('.')[-1] for t in binding_slots.get(lay, {}).get(int(m.group(1)), set())}
    if is_root:
        types |= root_types(lay)
    return bool(types - LINEAR_IS)

# ---------------------------------------------------------------- placement
RELATIVE_RULE = re.compile(r'android:layout_(below|above|alignParent\w+|center\w+|toRightOf|toLeftOf|toStartOf|'
                           r'toEndOf|align(?:Top|Bottom|Left|Right|Start|End|Baseline))$')
ROW_HINTS = ('android:gravity', 'android:weightSum', 'android:baselineAligned')

def placed(kind, e):
    names = [a for a, _ in e.attrs]
    if kind == 'relative':
        return any(RELATIVE_RULE.match(a) for a in names)
    return any(a == 'android:layout_gravity' or a.startswith('android:layout_margin') or
               a.startswith('app:layout_constraint') for a in names)

def walk(e):
    yield e
    for k in e.kids:
        yield from walk(k)

def ident(e):
    return (e.get('android:id') or '').split('/')[-1]

TOP = re.compile(r'status_?(place|bar)|title|top_?bar|toolbar|app_?header|action_?bar|search_?top|^header|_header$|'
                 r'indicator|tab_?(strip|layout|bar)$', re.I)
BOTTOM = re.compile(r'bottom|edit_?panel|input|send_|_send$', re.I)
BUTTON = re.compile(r'btn|button|cancel|confirm|agree|disagree|^ok$|_ok$|sure|submit|positive|negative|close', re.I)

def order(kids, dialog):
    """Titles and headers first, bottom bars (and a dialog's buttons) last, the rest as written."""
    def key(e):
        n = ident(e) + ' ' + cls(e).split('.')[-1]
        if TOP.search(n) or re.search(r'TitleBar|AppHeader|Indicator', n):
            return 0
        if BOTTOM.search(n) or re.search(r'EditPanel|BottomBar', n) or \
                dialog and (BUTTON.search(ident(e)) or chain(cls(e))[-1] in ('Button',) or 'Button' in cls(e)):
            return 2
        return 1
    return sorted(kids, key=key)

STATE = re.compile(r'loading|empty|blank|place_?holder|non_?net|no_?net|error|animated_?path', re.I)

def state_view(e):
    """A loading, empty, error or no-network view, which may lie over the list it stands for."""
    return bool(STATE.search(ident(e)) or STATE.search(cls(e).split('.')[-1]))

fragment_frames = set()
for s in sources.values():
    fragment_frames |= set(re.findall(r'\.(?:replace|add)\(\s*R\.id\.(\w+)', s))

def class_source(t):
    """The source of the app's view class t (a qualified tag), or ''."""
    for ext in ('.java', '.kt'):
        p = os.path.join(SRC, *t.split('.')) + ext
        if p in sources:
            return sources[p]
    return ''

def greedy(e):
    """A view that, asked to wrap its content, takes all the room it is given: View's own measure (a view class that
    does not measure itself, or whose measure is View's or takes the size offered), a pager, a pull-to-refresh frame
    or a video surface; or an app container that makes a pager or a list itself."""
    c = cls(e)
    ch = chain(c)
    if ch[-1] in ('SurfaceView', 'TextureView', 'VideoView', 'ViewPager', 'ViewPager2', 'PtrFrameLayout'):
        return True
    for i, name in enumerate(ch[:-1]):
        src = class_source(c) if i == 0 else sources.get(class_files.get(name), '')
        m = re.search(r'\bonMeasure\s*\(', src)
        if m:
            meas = body(src, m.end())
            if 'getDefaultSize' in meas:
                return True
            if 'setMeasuredDimension' in meas:
                return False
            if ch[-1] == 'View':  # View's own measure, through super
                return True
            break
    else:
        if ch[-1] == 'View' and len(ch) > 1:
            return True
    return base(c) in ('frame', 'relative', 'linear') and '.' in c and \
        bool(re.search(r'\b(?:ViewPager|RecyclerView|ListView|WebView)\s*\(', class_source(c)))

def fills(e):
    if e.tag == 'include':
        return False
    if e.get('android:layout_height') == 'match_parent':
        return True
    if e.get('android:layout_height') not in (None, 'wrap_content'):
        return False  # a size given by hand
    b = base(cls(e))
    return b in ('fill', 'ptr') or ident(e) in fragment_frames or greedy(e)

def measures_content(e):
    """A list, scroll view or fragment frame measures what it holds: asked to wrap it, it is as tall as that. Such a
    view takes the room left with its own height and a weight (in a column that wraps its content it keeps its
    height; 0dp would leave it none); a view that takes all the room it is offered gets 0dp and the weight."""
    return e.get('android:layout_height') in (None, 'wrap_content') and not greedy(e) and (
        chain(cls(e))[-1] in ('RecyclerView', 'ListView', 'GridView', 'ExpandableListView', 'ScrollView',
                              'NestedScrollView', 'FragmentContainerView') or ident(e) in fragment_frames)

def no_room(e):
    """A plain View that would take all the room below it: it gets none of its own (the code sizes it if it must)."""
    return e.tag == 'View' and e.get('android:layout_height') == 'wrap_content'

def stack(kids):
    """Sizes the children of a vertical column: fillers share the room left, texts take the width."""
    for k in kids:
        if no_room(k):
            k.set('android:layout_height', '0dp')
        elif fills(k):
            k.set('android:layout_height', 'wrap_content' if measures_content(k) else '0dp')
            k.set('android:layout_weight', '1')
            if k.get('android:layout_width') == 'wrap_content':
                k.set('android:layout_width', 'match_parent')
        if takes_width(k) and k.get('android:layout_width') == 'wrap_content':
            k.set('android:layout_width', 'match_parent')

class Layout:
    def __init__(self, key, name, head, root):
        self.key, self.name, self.head, self.root = key, name, head, root
        self.ids = {ident(e) for e in walk(root) if ident(e)}
        self.dialog = 'dialog' in name or 'popup' in name

    def give_id(self, e, n):
        if e.get('android:id'):  # the + form also names an id that the file gives further down
            return e.get('android:id').replace('@id/', '@+id/')
        tag = e.get('android:tag') or ''
        m = re.match(r'binding_(\d+)$', tag)
        vid = '%s_%s' % (self.name, 'binding_' + m.group(1) if m else 'row_%d' % n)
        while vid in self.ids:
            vid += '_'
        self.ids.add(vid)
        e.attrs.insert(2 if len(e.attrs) >= 2 else len(e.attrs), ('android:id', '@+id/' + vid))
        return '@+id/' + vid

    def below_chain(self, e, kids):
        """Each child below the one before; a filler takes the room between those before and after it."""
        if e.tag != 'merge':  # a merge's first child is the one its binding is found by
            kids = order(kids, self.dialog)
        bars = [k for k in e.kids if k not in kids and k.get('android:layout_alignParentBottom') == 'true']
        f = next((i for i, k in enumerate(kids) if fills(k)), None)
        refs = [self.give_id(k, e.kids.index(k)) for k in kids]
        last = len(kids) if f is None else f + 1
        for i in range(1, last):
            kids[i].set('android:layout_below', refs[i - 1])
        if f is not None:
            after = kids[f + 1:]
            bottom = self.give_id(bars[0], e.kids.index(bars[0])) if bars else None
            for i in range(len(after) - 1, -1, -1):
                if i == len(after) - 1:
                    if bottom: after[i].set('android:layout_above', bottom)
                    else: after[i].set('android:layout_alignParentBottom', 'true')
                else:
                    after[i].set('android:layout_above', refs[f + 2 + i])
            if kids[f].get('android:layout_height') in ('wrap_content', '0dp'):
                kids[f].set('android:layout_height', 'match_parent')
            kids[f].delete('android:layout_weight')
            if kids[f].get('android:layout_width') == 'wrap_content':
                kids[f].set('android:layout_width', 'match_parent')
            if after:
                kids[f].set('android:layout_above', refs[f + 1])
            elif bottom:
                kids[f].set('android:layout_above', bottom)
        for k in kids:
            if takes_width(k) and k.get('android:layout_width') == 'wrap_content':
                k.set('android:layout_width', 'match_parent')
            if no_room(k):
                k.set('android:layout_height', '0dp')
        # the written order follows the column, so a reader of the file sees it too
        rest = [k for k in e.kids if k not in kids]
        pos = min(e.kids.index(k) for k in kids)
        e.kids = [k for k in e.kids[:pos] if k in rest] + kids + [k for k in e.kids[pos:] if k in rest]

    def column(self, e, kids, kind='frame'):
        """The children in one vertical LinearLayout inside e, where the first of them stood."""
        if e.tag != 'merge':
            kids = order(kids, self.dialog)
        # as wide and as tall as e lets it be, a container that wraps its content keeps doing so, and in a
        # RelativeLayout (which grows to the room it is offered for a child that fills it) the column fills only
        # to give a list the room left
        size = ['wrap_content' if e.get(d) == 'wrap_content' else 'match_parent'
                for d in ('android:layout_width', 'android:layout_height')]
        if kind == 'relative' and not any(fills(k) for k in kids):
            size[1] = 'wrap_content'
        w = LinearE(size[0], size[1], kids)
        if kind == 'relative':
            # between a bar at the top and one at the bottom that the children placed by hand make
            for k in e.kids:
                if k not in kids and k.get('android:layout_alignParentTop') == 'true' and not w.get('android:layout_below'):
                    w.set('android:layout_below', self.give_id(k, e.kids.index(k)))
                if k not in kids and k.get('android:layout_alignParentBottom') == 'true' and not w.get('android:layout_above'):
                    w.set('android:layout_above', self.give_id(k, e.kids.index(k)))
        # a bar that sits at the bottom of a frame closes the column instead of lying over it
        for k in list(e.kids) if kind == 'frame' else []:
            if k not in kids and re.fullmatch(r'bottom(\|center_horizontal|\|fill_horizontal)?', k.get('android:layout_gravity', '')) \
                    and k.get('android:layout_height') == 'wrap_content' and not state_view(k) \
                    and not any(a.startswith('android:layout_margin') for a, _ in k.attrs) and not self.lp_kept(e, k):
                w.kids.append(k)
        pos = min(e.kids.index(k) for k in kids)
        e.kids = [k for k in e.kids[:pos] if k not in w.kids] + [w] + [k for k in e.kids[pos:] if k not in w.kids]
        stack(w.kids)

    def lp_kept(self, e, k):
        return takes_lp(k, self.name, self.merge_parent if e.tag == 'merge' else base(cls(e)))

    def into_linear(self, e):
        e.tag = 'LinearLayout'
        e.set('android:orientation', 'vertical')
        e.kids = order(e.kids, self.dialog)
        stack(e.kids)

    def mend(self, e, parent, is_root):
        kind = base(cls(e)) if e.tag != 'merge' else self.merge_parent
        kids = e.kids
        if kind == 'linear':
            if len(kids) >= 2 and not e.get('android:orientation') and not any(e.get(a) for a in ROW_HINTS) \
                    and not any(k.get('android:layout_weight') or k.get('android:layout_width') == '0dp' for k in kids):
                if e.tag != 'merge':  # a merge's LinearLayout parent is made vertical where it is used
                    e.set('android:orientation', 'vertical')
                    e.kids = order(e.kids, self.dialog)
                stack(e.kids)
        elif kind in ('frame', 'relative'):
            un = [k for k in kids if not placed(kind, k)]
            bound_merge = e.tag == 'merge' and any(k.get('android:tag') for k in kids)
            if len(un) < 2:
                pass
            elif bound_merge and kind == 'frame':
                # a binding maps a merge's children as the parent's own: they can't go into a column
                report.append('%s: the children of a bound merge stay in their frame parent' % self.key)
            else:
                # a loading, empty or error view lies over the middle, where the list it stands for is
                overlays = [k for k in un if state_view(k) and not self.lp_kept(e, k)] \
                    if kind in ('frame', 'relative') and e.tag != 'merge' and \
                    any(fills(k) for k in un if not state_view(k)) else []
                if not (overlays or e.tag == 'merge' or needs_type(e, self.name, is_root) or len(un) < len(kids) or
                        any(self.lp_kept(e, k) for k in kids) or
                        any(chain(cls(k))[-1] in ('Guideline', 'Barrier', 'Group') for k in kids)):
                    self.into_linear(e)
                    return self.mend_kids(e)
                for k in overlays:
                    k.set('android:layout_gravity' if kind == 'frame' else 'android:layout_centerInParent',
                          'center' if kind == 'frame' else 'true')
                un = [k for k in un if k not in overlays]
                # views whose params the code takes as the container's, and includes that a binding maps under
                # their tagged parent, stay its own children
                tagged = bool(e.get('android:tag'))
                movable = [k for k in un if not self.lp_kept(e, k) and not (tagged and k.tag == 'include')]
                named = {'@+id/' + ident(k) for k in un} | {'@id/' + ident(k) for k in un}
                referred = any(v in named for k in kids if k not in un for a, v in k.attrs if RELATIVE_RULE.match(a))
                if kind == 'relative' and len(un) >= 2 and (bound_merge or referred or len(movable) < len(un)):
                    self.below_chain(e, un)
                elif len(movable) >= 2:
                    self.column(e, movable, kind)
        self.mend_kids(e)

    def mend_kids(self, e):
        for k in list(e.kids):
            self.mend(k, e, False)

class LinearE(E):
    def __init__(self, width, height, kids):
        E.__init__(self, 'LinearLayout', [('android:layout_width', width), ('android:layout_height', height),
                                          ('android:orientation', 'vertical')], list(kids))

# ---------------------------------------------------------------- the layouts
layouts = {}
for p in sorted(glob.glob(RES + '/layout*/*.xml')):
    with open(p, encoding='utf-8') as f:
        layouts[p] = parse(f.read())
stub_ids = {}
for h, r in layouts.values():
    for e in walk(r):
        if e.tag == 'ViewStub' and e.get('android:layout') and ident(e):
            stub_ids.setdefault(e.get('android:layout').split('/')[-1], []).append(ident(e))

def key_name(p):
    return os.path.basename(p)[:-4]

report = []

# a layout that a base class inflates from a field that its subclasses set: the views the base class looks up
by_name = {}
for p in layouts:
    by_name.setdefault(key_name(p), []).append(p)
for p, s in sources.items():
    for m in re.finditer(r'\b(\w+)\s*=\s*R\.layout\.(\w+)', s):
        field, base_layout = m.groups()
        if not re.search(r'inflate\(\s*' + field + r'\b', s) or base_layout not in by_name:
            continue
        looked = set(re.findall(r'findViewById\(\s*R\.id\.(\w+)', s))
        _, broot = layouts[by_name[base_layout][0]]
        views = [e for e in walk(broot) if ident(e) in looked]
        for q, t in sources.items():
            for sub in re.findall(r'\b(?:this\.)?' + field + r'\s*=\s*R\.layout\.(\w+)', t):
                if sub == base_layout:
                    continue
                for lp in by_name.get(sub, []):
                    _, r = layouts[lp]
                    have = {ident(e) for e in walk(r)}
                    for v in views:
                        if ident(v) not in have and base(cls(r)) in ('frame', 'relative', 'linear', 'merge'):
                            r.kids.append(E(v.tag, [(a, x) for a, x in v.attrs if not a.startswith('android:layout_')
                                                    or a in ('android:layout_width', 'android:layout_height')]))
                            report.append('%s: %s, which %s looks up in it' % (key_name(lp), ident(v), os.path.basename(p)))

# a pull-to-refresh frame with no child holds the list that stands beside it, unless the code hands it its content
def given_content(e, lay):
    found = view_names(e, lay)
    own = {p: n for p, n in found.items() if p in layout_users.get(lay, []) + binding_users.get(lay, [])}
    for p, names in (own or found).items():
        for stmt in re.split(r'[;\n]', sources[p]):
            if re.search(r'\.\s*setContentView\(', stmt) and any(re.search(n + r'(?!\w)', stmt) for n in names):
                return True
    return False

for p, (h, r) in layouts.items():
    for e in list(walk(r)):
        taken = set()
        for i, k in enumerate(e.kids):
            ptr = chain(cls(k))
            if ptr[0] not in ('PtrFrameLayout', 'PtrClassicFrameLayout') and 'PullToRefreshEx' not in ptr or \
                    k.kids or given_content(k, key_name(p)):
                continue
            lists = [j for j, x in enumerate(e.kids) if base(cls(x)) == 'fill' and j not in taken] or \
                [j for j, x in enumerate(e.kids) if base(cls(x)) == 'frame' and not x.kids and j not in taken
                 and re.search(r'list|content', ident(x))]  # a frame the code puts the list into
            j = next((j for j in lists if j > i), lists[-1] if lists else None)
            if j is None:
                report.append('%s: %s has no list beside it' % (key_name(p), ident(k)))
                continue
            taken.add(j)
            k.kids.append(e.kids[j])
            for d in ('android:layout_width', 'android:layout_height'):
                e.kids[j].set(d, 'match_parent')
            e.kids[j].delete('android:layout_weight')
        e.kids = [x for j, x in enumerate(e.kids) if j not in taken]

# the parent that a merge's children go into: the classes that inflate it into themselves, or an include's parent
merge_parent = {}
for p, (h, r) in layouts.items():
    if r.tag != 'merge':
        continue
    kinds = {base(c) for c in parents_of_merge(key_name(p))}
    for q, (h2, r2) in layouts.items():
        for e in walk(r2):
            kinds |= {base(cls(e)) if e.tag != 'merge' else 'frame' for k in e.kids
                      if k.tag == 'include' and k.get('layout') == '@layout/' + key_name(p)}
    kinds &= {'frame', 'relative', 'linear'}
    merge_parent[p] = 'relative' if kinds == {'relative'} else 'linear' if kinds == {'linear'} else 'frame'

# LinearLayout classes that inflate a merge of several children into themselves: vertical where they are used
vertical_classes = set()
for p, kind in merge_parent.items():
    if kind == 'linear' and len(layouts[p][1].kids) >= 2:
        for c in parents_of_merge(key_name(p)):
            src = sources.get(class_files.get(c), '')
            if not re.search(r'setOrientation\(|\borientation\s*=', src):
                vertical_classes.add(c)

changed = 0
for p, (h, r) in layouts.items():
    lay = Layout(os.path.relpath(p, RES), key_name(p), h, r)
    lay.merge_parent = merge_parent.get(p, 'frame')
    lay.mend(r, None, True)
    for e in walk(r):
        if cls(e).split('.')[-1] in vertical_classes and not e.get('android:orientation'):
            e.set('android:orientation', 'vertical')
    with open(p, encoding='utf-8') as f:
        old = f.read()
    new = dump(h, r)
    if new != old:
        changed += 1
        if not DRY:
            with open(p, 'w', encoding='utf-8') as f:
                f.write(new)
print('layouts mended:', changed)
for line in report:
    print(line)
