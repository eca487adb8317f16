#!/usr/bin/env python3
"""Turns the placeholder shapes that the code names into small PNG images.

Build tooling, not product. Run from the project's root: python3 tools/shapes_to_png.py

Each res/drawable/X.xml whose root is a <shape> and whose name the code names (R.drawable.X in src/main/java)
becomes res/drawable-xhdpi/X.png: its one shape (rectangle or oval, with its stroke) in its colour, at its size
(px = dp * 2, so that it keeps its size in dp at every density). A shape without a size fills what it is given:
a rectangle is 1dp and stretches, an oval is 24dp, like the sized art. Some drawables the code uses in another form:
- KEEP_XML: the code casts them to GradientDrawable to recolour them: they stay shapes.
- NINE_PATCH: the code reads their nine-patch chunk (danmaku and card backgrounds, templates): X.9.png, the middle
  third stretching, no padding.
- FRAMES: the code casts them to AnimationDrawable: X.xml becomes an animation-list of one frame, X_frame.png.
- CLIP: the code casts them to ClipDrawable (progress foregrounds): X.xml becomes a clip over X_fill.png.
- OWN_SIZE: shapes without a size that the code draws at their own size (decoded bitmaps drawn unscaled, compound
  drawables): 24dp, like the sized art.
A <selector> stays XML: each item's inline shape becomes X_<state>.png (items of one colour and size share one)
and the item names it, so a control's states keep their colours (a pressed item drawn like the normal one is
made darker, so that a press shows). Shapes that only layouts name stay XML.
"""
import os
import re
import struct
import sys
import zlib
import xml.etree.ElementTree as ET

RES = 'src/main/res'
SRC = 'src/main/java'
A = '{http://schemas.android.com/apk/res/android}'
SCALE = 2  # drawable-xhdpi: 2 px a dp

KEEP_XML = {'voice_room_label_bg', 'voice_room_operating_btn_bg', 'multi_player_link_anchor_id_bg',
            'playing_entrance_title_bg'}
NINE_PATCH = {'tv_danmaku_background', 'noble_enter_room_bg', 'user_card_level_border_gong',
              'gang_anim_assemble_member_bg', 'land_special_danmaku_god_mid',
              'bg_toutiao_list_user_say_net_template', 'bg_beauty_headline_barrage_template',
              'bg_land_headline_barrage_template'}
FRAMES = {'anchor_pk_face_%s%d' % (s, i) for s in 'ab' for i in range(1, 7)} | {'qb_troop_upload_animation_list'}
CLIP = {'quiz_progress_bg_green', 'quiz_progress_bg_red', 'quiz_progress_bg_grey'}
OWN_SIZE = {'hero_radar_bg', 'video_follow_background', 'gfit_banner_bg_light_1', 'gfit_banner_bg_light_2',
            'black_bg_arrow_right', 'play_num_black_bg_icon'}
STATES = ['checked', 'selected', 'pressed', 'focused', 'activated', 'enabled']


def png(w, h, rgba):
    """PNG bytes of w x h pixels, rgba a list of rows, each a list of (r, g, b, a)."""
    def chunk(kind, data):
        return struct.pack('>I', len(data)) + kind + data + struct.pack('>I', zlib.crc32(kind + data) & 0xffffffff)
    raw = b''.join(b'\x00' + bytes(c for px in row for c in px) for row in rgba)
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 6, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b''))


def color(value):
    v = value.lstrip('#')
    if len(v) in (3, 4):
        v = ''.join(c * 2 for c in v)
    if len(v) == 6:
        v = 'ff' + v
    a, r, g, b = (int(v[i:i + 2], 16) for i in range(0, 8, 2))
    return r, g, b, a


def px(dim):
    m = re.match(r'([\d.]+)(dp|dip|px)$', dim)
    return max(1, round(float(m.group(1)) * (SCALE if m.group(2) != 'px' else 1)))


def pixels(shape, w, h):
    """Rows of the shape drawn at w x h: the solid inside, the stroke along the edge, an oval's edge smoothed."""
    oval = shape.get(A + 'shape', 'rectangle') == 'oval'
    solid = shape.find('solid')
    fill = color(solid.get(A + 'color')) if solid is not None else (0, 0, 0, 0)
    stroke = shape.find('stroke')
    sw = px(stroke.get(A + 'width')) if stroke is not None else 0
    scol = color(stroke.get(A + 'color')) if stroke is not None else fill
    if not oval and not sw:
        return [[fill] * w for _ in range(h)]
    n = 4  # samples a side
    rows = []
    for y in range(h):
        row = []
        for x in range(w):
            acc = [0.0] * 4
            for sy in range(n):
                for sx in range(n):
                    fx, fy = x + (sx + .5) / n, y + (sy + .5) / n
                    if oval:
                        rx, ry = w / 2, h / 2
                        d = ((fx - rx) / rx) ** 2 + ((fy - ry) / ry) ** 2
                        if d > 1:
                            continue
                        edge = sw and ((fx - rx) / max(rx - sw, .01)) ** 2 + ((fy - ry) / max(ry - sw, .01)) ** 2 > 1
                    else:
                        edge = sw and min(fx, fy, w - fx, h - fy) < sw
                    c = scol if edge else fill
                    for i in range(3):
                        acc[i] += c[i] * c[3]
                    acc[3] += c[3]
            alpha = acc[3] / (n * n)
            row.append(tuple(round(acc[i] / acc[3]) if acc[3] else 0 for i in range(3)) + (round(alpha),))
        rows.append(row)
    return rows


def darken(shape):
    """A pressed state drawn like the normal one gets its colour at three quarters, so that a press shows."""
    solid = shape.find('solid')
    r, g, b, a = color(solid.get(A + 'color'))
    solid.set(A + 'color', '#%02X%02X%02X%02X' % (a, r * 3 // 4, g * 3 // 4, b * 3 // 4))


def size(shape, name):
    s = shape.find('size')
    if s is not None and s.get(A + 'width') and s.get(A + 'height'):
        return px(s.get(A + 'width')), px(s.get(A + 'height'))
    if shape.get(A + 'shape') == 'oval' or name in OWN_SIZE:
        return 24 * SCALE, 24 * SCALE
    return 1 * SCALE, 1 * SCALE


def nine_patch(rows, w, h):
    """The image inside a 1 px border that marks the middle third stretching and the whole image as content."""
    clear, mark = (0, 0, 0, 0), (0, 0, 0, 255)
    sx, sy = (w // 3, w - w // 3), (h // 3, h - h // 3)
    top = [clear] + [mark if sx[0] <= x < sx[1] else clear for x in range(w)] + [clear]
    bottom = [clear] + [mark] * w + [clear]
    out = [top]
    for y, row in enumerate(rows):
        out.append([mark if sy[0] <= y < sy[1] else clear] + row + [mark])
    out.append(bottom)
    return out


def write_png(folder, name, shape, own_name=None):
    w, h = size(shape, own_name or name)
    rows = pixels(shape, w, h)
    os.makedirs(folder, exist_ok=True)
    if (own_name or name) in NINE_PATCH:
        rows, w, h, name = nine_patch(rows, w, h), w + 2, h + 2, name + '.9'
    with open(os.path.join(folder, name + '.png'), 'wb') as f:
        f.write(png(w, h, rows))


def main():
    code = set()
    for root, _, files in os.walk(SRC):
        for f in files:
            if f.endswith(('.java', '.kt')):
                code |= set(re.findall(r'\bR\.drawable\.(\w+)', open(os.path.join(root, f), encoding='utf-8').read()))
    src, out = os.path.join(RES, 'drawable'), os.path.join(RES, 'drawable-xhdpi')
    taken = {f.split('.')[0] for d in os.listdir(RES) if d.startswith('drawable') for f in os.listdir(os.path.join(RES, d))}
    done = 0
    for f in sorted(os.listdir(src)):
        name, ext = os.path.splitext(f)
        if ext != '.xml' or name not in code or name in KEEP_XML:
            continue
        path = os.path.join(src, f)
        root = ET.parse(path).getroot()
        ns = 'xmlns:android="http://schemas.android.com/apk/res/android"'
        if root.tag == 'shape' and root.find('solid') is not None:
            if name in FRAMES or name in CLIP:
                inner = name + ('_frame' if name in FRAMES else '_fill')
                assert inner not in taken, inner
                write_png(out, inner, root, name)
                with open(path, 'w') as x:
                    if name in FRAMES:
                        x.write('<animation-list %s android:oneshot="false">\n    <item android:drawable="@drawable/%s"'
                                ' android:duration="100"/>\n</animation-list>\n' % (ns, inner))
                    else:
                        x.write('<clip %s android:drawable="@drawable/%s" android:clipOrientation="horizontal"'
                                ' android:gravity="left"/>\n' % (ns, inner))
            else:
                write_png(out, name, root)
                os.remove(path)
            done += 1
        elif root.tag == 'selector' and any(i.find('shape') is not None for i in root):
            lines, made = [], {}
            default = next((ET.tostring(i.find('shape')) for i in root if not i.attrib and i.find('shape') is not None), None)
            for item in root:
                shape = item.find('shape')
                attrs = ''.join(' %s="%s"' % (k.replace(A, 'android:'), v) for k, v in item.attrib.items())
                if shape is None:
                    lines.append('    <item%s android:drawable="%s"/>' % (attrs, item.get(A + 'drawable')))
                    continue
                state = next((s for s in STATES if item.get(A + 'state_' + s) is not None), 'normal')
                if state == 'enabled' and item.get(A + 'state_enabled') == 'false':
                    state = 'disabled'
                if state == 'pressed' and ET.tostring(shape) == default:
                    darken(shape)
                key = ET.tostring(shape)
                if key not in made:
                    made[key] = '%s_%s' % (name, 'normal' if key == default else state)
                    assert made[key] not in taken, made[key]
                    write_png(out, made[key], shape, name)
                lines.append('    <item%s android:drawable="@drawable/%s"/>' % (attrs, made[key]))
            with open(path, 'w') as x:
                x.write('<selector %s>\n%s\n</selector>\n' % (ns, '\n'.join(lines)))
            done += 1
    print('converted', done, 'drawables', file=sys.stderr)


if __name__ == '__main__':
    main()
