#!/usr/bin/env python3
"""Generate the app's resources (src/main/res) from the references in src/main/java.

Usage: python3 build/tools/genres.py [--root /work/main] [--aar-res DIR ...]

The sources name resources through R classes of several packages that all share one id set.
This script writes the plainest working resource for every R.<type>.<name> they use:
values (ids, strings, arrays, colours, dimens, styles, attrs, declare-styleables) split per
area (values/<kind>_<area>.xml, areas as in PART_GLOBS), placeholder PNG drawables,
layouts holding the views that the code looks up or binds (data binding tags and ids,
butterknife ids and cast types, findViewById types), menus, anims, transitions, raw sounds
and fonts.  Names that the linked AARs already define are left to them.
Stdlib only.  Re-running it rewrites src/main/res entirely.
"""
import argparse
import collections
import glob
import os
import re
import shutil
import struct
import sys
import wave
import zlib
import colorsys
import hashlib
from xml.sax.saxutils import escape

AP = argparse.ArgumentParser()
AP.add_argument('--root', default=os.path.abspath(os.path.join(os.path.dirname(__file__), '..', '..')))
AP.add_argument('--aar-res', action='append', default=[],
                help='res dirs of the linked AARs (default: <root>/android-libs/target/aar/*/res without the old support library, as build/aapt.sh links them)')
AP.add_argument('--out', default=None)
ARGS = AP.parse_args()
ROOT = ARGS.root
SRC = os.path.join(ROOT, 'src', 'main', 'java')
OUT = ARGS.out or os.path.join(ROOT, 'src', 'main', 'res')

# ----------------------------------------------------------------------------------------------
# sources
FILES = {}  # rel path -> text
for dp, dn, fn in os.walk(SRC):
    for f in fn:
        if f.endswith('.java') or f.endswith('.kt'):
            p = os.path.join(dp, f)
            with open(p, encoding='utf-8', errors='replace') as fh:
                FILES[os.path.relpath(p, SRC)] = fh.read()


def strip_comments(t):
    # drop /* */ and // comments, keep strings (good enough for scanning)
    t = re.sub(r'/\*.*?\*/', lambda m: '\n' * m.group(0).count('\n'), t, flags=re.S)
    t = re.sub(r'(?m)(^|[^:"\\])//[^\n]*', r'\1', t)
    return t


CODE = {p: strip_comments(t) for p, t in FILES.items()}

# files out of the build (build/not-building.txt, build/left-out.txt; a folder line leaves out its subtree)
OUT_LINES = []
for lst in ('not-building.txt', 'left-out.txt'):
    p = os.path.join(ROOT, 'build', lst)
    if os.path.exists(p):
        OUT_LINES += [l.strip().rstrip('/') for l in open(p) if l.strip() and not l.startswith('#')]
OUT_SET = set(OUT_LINES)


def out_of_build(rel):
    parts = rel.split('/')
    return any('/'.join(parts[:i]) in OUT_SET for i in range(1, len(parts) + 1))


def is_generated(rel):
    return ('/databinding/' in rel) or os.path.basename(rel).startswith('DataBinderMapperImpl')


# ----------------------------------------------------------------------------------------------
# areas of the code (source folders grouped by what they hold); each area's values go to values/<kind>_<area>.xml
A = 'com/galtalor/android/buzz/activity'
B = 'com/galtalor/android/buzz'
LP = 'com/lorvivik/protect'
MSS = 'com/galtalor/android/mss'


def ex(p):
    m = re.search(r'\{([^}]*)\}', p)
    if not m:
        return [p]
    out = []
    for alt in m.group(1).split(','):
        out += ex(p[:m.start()] + alt + p[m.end():])
    return out


PART_GLOBS = {
    'sdk_video': [LP + '/sdk/**', LP + '/datamodel/**', A + '/camera/*', A + '/zoom/*', 'app/library/*', 'app/webrtc/**',
                  'app/media/**', 'video/**', 'media2/*', 'exoplayer/**', 'extractor/*', 'drm/*', 'org/webrtc/**',
                  B + '/common/camera/*', 'ui/listeners/DispatchingClickListener.kt'],
    'legacy': [MSS + '/**', A + '/dashboard/myservices/**', B + '/startup/lorvivik/*', B + '/startup/old/**',
               A + '/dashboard/myaccount/controlAccount/*', A + '/arcsoftlegacy/*'],
    'shared': [A + '/*.kt', B + '/core/**', B + '/common/*', B + '/brand/*', LP + '/components/**', LP + '/templates/**',
               LP + '/ui/**', 'perf/**', 'crashlytics/*', 'remoteconfig/*', 'registrar/**', 'installations/*',
               'measurement/**', 'protobuf/**', 'parcel/**', 'rx/**', 'scheduler/*', 'collections/**', 'text*/**',
               'strings/*', 'files/*', 'util/*', 'maps/*', 'kotlinx/**', 'app/**'],
    'dashboard': [B + '/startup/*', 'app/startup/*', 'app/scheduling/*', 'app/rx2/*', 'app/session/*', A + '/dashboard/*',
                  A + '/dashboard/home/**', A + '/dashboard/sites/*', A + '/dashboard/sitehistory/**',
                  A + '/dashboard/users/**', A + '/dashboard/myaccount/*', A + '/dashboard/myaccount/legaldocs/*',
                  A + '/dashboard/controlAccount/*', A + '/dashboard/myinstaller/*', A + '/dashboard/help/*',
                  A + '/dashboard/globaltesting/*', B + '/common/{alarm,firealarm,securityalarm,wateralarm,lock,rgpd}/*',
                  A + '/phone/*', 'app/{callbacks,alarm,dashboard,sites,dialogs,rx,users,blur,fingerprint,installer,help,site}/*',
                  'b3/*', 'security/**', 'media/*'],
    'device_settings': [A + '/dashboard/myinstallation/**', A + '/room/*', A + '/dashboard/settings/**', A + '/videostorage/*',
                        'app/{devicesettings,pir,belralix,room,editor,geofence,assistant,videostorage,dropbox,listeners,listeners2}/*',
                        'smokedetector/**', 'keypad/*', 'ui/geofencing/*', 'dropbox/**', 'com/microsoft/**'],
    'install': [A + '/installation/*', A + '/installation/{common,wifi,naming,advice,site,camera,soc,socv2}/**',
                B + '/common/ble/**', B + '/common/helper/ble/*', 'app/{install,installation,pages,common}/**',
                'app/tasks/InstallPage*', 'ble/*', 'naming/*'],
    'install_devices': [A + '/installation/{allinone,one,plug,link,link2plus,keypad,smokedetector,windowcovering}/**'],
    'install_radio': [A + '/installation/{pir,pirv2,tag,tagv2,siren,sirenv2,outdoorsiren,outdoorsirenv2,fob,fobv2,keyfob,extender}/**'],
    'services': [A + '/dashboard/servicesv2/**', A + '/axa/*', A + '/dashboard/axa/*',
                 'app/{servicedetail,services,ui/actions,invoice,migration,marketing,tutorial}/*', 'com/dorbevex/**',
                 'com/norlenor/**', 'com/valvidor/**', A + '/{tutorials,migration,scheme}/*', B + '/{appwidget,push}/**',
                 B + '/UrlSchemeHelper.kt', B + '/SchemeActionHelper.kt', B + '/common/{marketing,rate}/**',
                 B + '/common/AppMigrationManager*', B + '/common/helper/notification/*', 'app/firebase/*'],
}
PART_RX = []
for part, globs in PART_GLOBS.items():
    for g in globs:
        for e in ex(g):
            lit = len(e.split('*')[0])
            rx = re.escape(e).replace(r'\*\*', '.*').replace(r'\*', '[^/]*')
            PART_RX.append((lit, part, re.compile('^' + rx + '$')))
PART_RX.sort(key=lambda x: -x[0])


def part_of(rel):
    if is_generated(rel):
        return None
    for lit, part, rx in PART_RX:
        if rx.match(rel):
            return part
    return 'misc'


PART_ORDER = ['sdk_video', 'legacy', 'shared', 'dashboard', 'device_settings', 'install', 'install_devices', 'install_radio', 'services', 'misc', 'gen']

# ----------------------------------------------------------------------------------------------
# R references
REF_RX = re.compile(r'(?<![\w$])((?:[a-z_][\w]*\.)*)R\.(\w+)\.(\w+)')
REFS = collections.defaultdict(lambda: collections.defaultdict(set))  # type -> name -> files
FILE_REFS = collections.defaultdict(lambda: collections.defaultdict(set))  # file -> type -> names
for rel, t in CODE.items():
    android_r = re.search(r'(?m)^import android\.R\s*;?\s*$', t) is not None
    for m in REF_RX.finditer(t):
        pre, typ, name = m.groups()
        if pre.startswith('android.') or (pre == '' and android_r):
            continue
        if typ == 'styleable' or typ in ('id', 'string', 'layout', 'drawable', 'color', 'style', 'anim', 'dimen',
                                         'attr', 'raw', 'font', 'transition', 'array', 'menu', 'plurals', 'integer',
                                         'bool', 'xml', 'mipmap', 'animator'):
            REFS[typ][name].add(rel)
            FILE_REFS[rel][typ].add(name)

# the manifest's own references (the manifest is written by hand; its strings/xml/styles are made here too)
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
if os.path.exists(MANIFEST):
    for m in re.finditer(r'"@(string|xml|style|drawable|mipmap|color|dimen|layout)/([\w.]+)"', open(MANIFEST, encoding='utf-8').read()):
        nm = m.group(2).replace('.', '_') if m.group(1) == 'style' else m.group(2)
        REFS[m.group(1)][nm].add('AndroidManifest.xml')
    CODE['AndroidManifest.xml'] = ''


def name_part(names_files):
    parts = set()
    for f in names_files:
        if f == 'AndroidManifest.xml':
            parts.add('misc')
            continue
        p = part_of(f)
        parts.add(p if p else 'gen')
    for p in PART_ORDER:
        if p in parts:
            return p
    return 'misc'


# ----------------------------------------------------------------------------------------------
# AAR resources (names the libraries already define)
aar_dirs = ARGS.aar_res or \
    sorted(d for d in glob.glob(os.path.join(ROOT, 'android-libs', 'target', 'aar', '*', 'res'))
           if not os.path.basename(os.path.dirname(d)).startswith('com.android.support.')) or \
    sorted(glob.glob('/tmp/aarres/aar/*/res'))
AAR = collections.defaultdict(set)
AAR_ATTR_FORMAT = {}
for d in aar_dirs:
    for sub in os.listdir(d):
        typ = sub.split('-')[0]
        sd = os.path.join(d, sub)
        if typ == 'values':
            for f in os.listdir(sd):
                try:
                    x = open(os.path.join(sd, f), encoding='utf-8').read()
                except Exception:
                    continue
                for m in re.finditer(r'<(string|color|dimen|style|integer|bool|plurals|string-array|integer-array|array|declare-styleable|attr|drawable|fraction)\b[^>]*?\bname="([^"]+)"', x):
                    tag, nm = m.groups()
                    tt = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': 'styleable'}.get(tag, tag)
                    AAR[tt].add(nm.replace('.', '_') if tt == 'style' else nm)
                    if tt == 'style':
                        AAR['style_dotted'].add(nm)
                for m in re.finditer(r'<item\b[^>]*?\btype="(\w+)"[^>]*?\bname="([^"]+)"|<item\b[^>]*?\bname="([^"]+)"[^>]*?\btype="(\w+)"', x):
                    if m.group(1):
                        AAR[m.group(1)].add(m.group(2))
                    else:
                        AAR[m.group(4)].add(m.group(3))
        else:
            for f in os.listdir(sd):
                AAR[typ].add(f.split('.')[0])
            if typ in ('layout', 'menu', 'xml'):
                for f in os.listdir(sd):
                    try:
                        x = open(os.path.join(sd, f), encoding='utf-8').read()
                    except Exception:
                        continue
                    for m in re.finditer(r'@\+id/(\w+)', x):
                        AAR['id'].add(m.group(1))
print('AAR res dirs:', len(aar_dirs), ' names:', sum(len(v) for v in AAR.values()), file=sys.stderr)

# ----------------------------------------------------------------------------------------------
# classes in the sources: simple name -> [(fq, super simple, super fq-ish, file, abstract)]
CLASSES = collections.defaultdict(list)
PKG = {}
IMPORTS = {}
for rel, t in CODE.items():
    pm = re.search(r'(?m)^\s*package\s+([\w.]+)', t)
    pkg = pm.group(1) if pm else ''
    PKG[rel] = pkg
    imps = {}
    for m in re.finditer(r'(?m)^\s*import\s+([\w.]+)(?:\s+as\s+(\w+))?', t):
        fq = m.group(1)
        imps[m.group(2) or fq.split('.')[-1]] = fq
    IMPORTS[rel] = imps
    if rel.endswith('.java'):
        for m in re.finditer(r'\b((?:abstract\s+)?)(?:final\s+)?class\s+(\w+)(?:\s*<[^{]*?>)?\s+extends\s+([\w.]+)', t):
            CLASSES[m.group(2)].append((pkg + '.' + m.group(2), m.group(3), rel, bool(m.group(1))))
    else:
        for m in re.finditer(r'\b((?:abstract\s+|open\s+)*)class\s+(\w+)(?:\s*<[^>]*>)?\s*(?:@\w+\s*)?(?:(?:private|internal|public|protected)?\s*constructor\s*)?(?:\([^)]*(?:\([^)]*\)[^)]*)*\))?\s*:\s*([\w.]+)\s*(?:<[^>]*>)?\s*\(', t, flags=re.S):
            CLASSES[m.group(2)].append((pkg + '.' + m.group(2), m.group(3), rel, 'abstract' in m.group(1)))
        # secondary-constructor-only classes: class X : Super {
        for m in re.finditer(r'\b((?:abstract\s+|open\s+)*)class\s+(\w+)\s*:\s*([\w.]+)\s*\{', t):
            if not any(c[0] == pkg + '.' + m.group(2) for c in CLASSES[m.group(2)]):
                CLASSES[m.group(2)].append((pkg + '.' + m.group(2), m.group(3), rel, 'abstract' in m.group(1)))

# known view classes: simple name -> parent simple name (None = root View)
KNOWN = {
    'View': None, 'TextView': 'View', 'Button': 'TextView', 'EditText': 'TextView', 'CompoundButton': 'Button',
    'CheckBox': 'CompoundButton', 'RadioButton': 'CompoundButton', 'Switch': 'CompoundButton',
    'ToggleButton': 'CompoundButton', 'CheckedTextView': 'TextView', 'AutoCompleteTextView': 'EditText',
    'MultiAutoCompleteTextView': 'AutoCompleteTextView', 'ImageView': 'View', 'ImageButton': 'ImageView',
    'ProgressBar': 'View', 'AbsSeekBar': 'ProgressBar', 'SeekBar': 'AbsSeekBar', 'RatingBar': 'AbsSeekBar',
    'ViewGroup': 'View', 'LinearLayout': 'ViewGroup', 'FrameLayout': 'ViewGroup', 'RelativeLayout': 'ViewGroup',
    'ScrollView': 'FrameLayout', 'HorizontalScrollView': 'FrameLayout', 'AdapterView': 'ViewGroup',
    'AbsListView': 'AdapterView', 'ListView': 'AbsListView', 'GridView': 'AbsListView', 'ExpandableListView': 'ListView',
    'AbsSpinner': 'AdapterView', 'Spinner': 'AbsSpinner', 'RadioGroup': 'LinearLayout', 'TableLayout': 'LinearLayout',
    'TableRow': 'LinearLayout', 'GridLayout': 'ViewGroup', 'AbsoluteLayout': 'ViewGroup', 'WebView': 'AbsoluteLayout',
    'SurfaceView': 'View', 'VideoView': 'SurfaceView', 'TextureView': 'View', 'NumberPicker': 'LinearLayout',
    'DatePicker': 'FrameLayout', 'TimePicker': 'FrameLayout', 'CalendarView': 'FrameLayout',
    'ViewAnimator': 'FrameLayout', 'ViewFlipper': 'ViewAnimator', 'ViewSwitcher': 'ViewAnimator',
    'TextSwitcher': 'ViewSwitcher', 'ImageSwitcher': 'ViewSwitcher', 'Chronometer': 'TextView', 'Space': 'View',
    'ViewStub': 'View', 'TextClock': 'TextView', 'SearchView': 'LinearLayout', 'Toolbar': 'ViewGroup',
    'AppCompatTextView': 'TextView', 'AppCompatButton': 'Button', 'AppCompatEditText': 'EditText',
    'AppCompatImageView': 'ImageView', 'AppCompatImageButton': 'ImageButton', 'AppCompatCheckBox': 'CheckBox',
    'AppCompatRadioButton': 'RadioButton', 'SwitchCompat': 'CompoundButton', 'AppCompatSpinner': 'Spinner',
    'AppCompatSeekBar': 'SeekBar', 'AppCompatAutoCompleteTextView': 'AutoCompleteTextView',
    'AppCompatCheckedTextView': 'CheckedTextView', 'AppCompatRatingBar': 'RatingBar', 'AppCompatToggleButton': 'ToggleButton',
    'ConstraintLayout': 'ViewGroup', 'MotionLayout': 'ConstraintLayout', 'ConstraintHelper': 'View',
    'Guideline': 'View', 'Barrier': 'ConstraintHelper', 'Group': 'ConstraintHelper', 'Placeholder': 'View',
    'Flow': 'ConstraintHelper', 'Layer': 'ConstraintHelper',
    'CoordinatorLayout': 'ViewGroup', 'RecyclerView': 'ViewGroup', 'NestedScrollView': 'FrameLayout',
    'CardView': 'FrameLayout', 'ViewPager': 'ViewGroup', 'ViewPager2': 'ViewGroup',
    'SwipeRefreshLayout': 'ViewGroup', 'DrawerLayout': 'ViewGroup', 'SlidingPaneLayout': 'ViewGroup',
    'FragmentContainerView': 'FrameLayout', 'ContentLoadingProgressBar': 'ProgressBar',
    'AppBarLayout': 'LinearLayout', 'CollapsingToolbarLayout': 'FrameLayout', 'TabLayout': 'HorizontalScrollView',
    'BottomNavigationView': 'FrameLayout', 'NavigationView': 'FrameLayout', 'FloatingActionButton': 'ImageButton',
    'ExtendedFloatingActionButton': 'MaterialButton', 'TextInputLayout': 'LinearLayout',
    'TextInputEditText': 'AppCompatEditText', 'MaterialButton': 'AppCompatButton', 'MaterialCardView': 'CardView',
    'SwitchMaterial': 'SwitchCompat', 'Chip': 'AppCompatCheckBox', 'ChipGroup': 'ViewGroup',
    'MaterialCheckBox': 'AppCompatCheckBox', 'MaterialRadioButton': 'AppCompatRadioButton',
    'MaterialToolbar': 'Toolbar', 'ShapeableImageView': 'AppCompatImageView', 'Slider': 'View',
    'BottomAppBar': 'Toolbar', 'MaterialButtonToggleGroup': 'LinearLayout', 'MaterialTextView': 'AppCompatTextView',
    'LottieAnimationView': 'AppCompatImageView', 'ProgressWheel': 'View', 'CircularProgressBar': 'View',
    'CircleImageView': 'ImageView', 'PlayerView': 'FrameLayout', 'StyledPlayerView': 'FrameLayout',
    'PlayerControlView': 'FrameLayout', 'StyledPlayerControlView': 'FrameLayout', 'AspectRatioFrameLayout': 'FrameLayout',
    'SubtitleView': 'FrameLayout', 'MapView': 'FrameLayout', 'SurfaceViewRenderer': 'SurfaceView',
    'PercentRelativeLayout': 'RelativeLayout', 'PercentFrameLayout': 'FrameLayout', 'BubbleLayout': 'FrameLayout',
    'UnderlinePageIndicator': 'View', 'MaterialProgressBar': 'ProgressBar',
}
FQ_KNOWN = {
    'View': 'View', 'ViewGroup': 'FrameLayout', 'ViewStub': 'ViewStub', 'SurfaceView': 'SurfaceView',
    'TextureView': 'TextureView', 'WebView': 'WebView',
    'Toolbar': 'androidx.appcompat.widget.Toolbar', 'AppCompatTextView': 'androidx.appcompat.widget.AppCompatTextView',
    'AppCompatButton': 'androidx.appcompat.widget.AppCompatButton', 'AppCompatEditText': 'androidx.appcompat.widget.AppCompatEditText',
    'AppCompatImageView': 'androidx.appcompat.widget.AppCompatImageView', 'AppCompatImageButton': 'androidx.appcompat.widget.AppCompatImageButton',
    'AppCompatCheckBox': 'androidx.appcompat.widget.AppCompatCheckBox', 'AppCompatRadioButton': 'androidx.appcompat.widget.AppCompatRadioButton',
    'SwitchCompat': 'androidx.appcompat.widget.SwitchCompat', 'AppCompatSpinner': 'androidx.appcompat.widget.AppCompatSpinner',
    'AppCompatSeekBar': 'androidx.appcompat.widget.AppCompatSeekBar', 'AppCompatAutoCompleteTextView': 'androidx.appcompat.widget.AppCompatAutoCompleteTextView',
    'AppCompatCheckedTextView': 'androidx.appcompat.widget.AppCompatCheckedTextView', 'AppCompatRatingBar': 'androidx.appcompat.widget.AppCompatRatingBar',
    'AppCompatToggleButton': 'androidx.appcompat.widget.AppCompatToggleButton', 'SearchView': 'androidx.appcompat.widget.SearchView',
    'ConstraintLayout': 'androidx.constraintlayout.widget.ConstraintLayout', 'MotionLayout': 'androidx.constraintlayout.motion.widget.MotionLayout',
    'Guideline': 'androidx.constraintlayout.widget.Guideline', 'Barrier': 'androidx.constraintlayout.widget.Barrier',
    'Group': 'androidx.constraintlayout.widget.Group', 'Placeholder': 'androidx.constraintlayout.widget.Placeholder',
    'ConstraintHelper': 'androidx.constraintlayout.widget.Group', 'Flow': 'androidx.constraintlayout.helper.widget.Flow',
    'Layer': 'androidx.constraintlayout.helper.widget.Layer',
    'CoordinatorLayout': 'androidx.coordinatorlayout.widget.CoordinatorLayout', 'RecyclerView': 'androidx.recyclerview.widget.RecyclerView',
    'NestedScrollView': 'androidx.core.widget.NestedScrollView', 'CardView': 'androidx.cardview.widget.CardView',
    'ViewPager': 'androidx.viewpager.widget.ViewPager', 'ViewPager2': 'androidx.viewpager2.widget.ViewPager2',
    'SwipeRefreshLayout': 'androidx.swiperefreshlayout.widget.SwipeRefreshLayout', 'DrawerLayout': 'androidx.drawerlayout.widget.DrawerLayout',
    'SlidingPaneLayout': 'androidx.slidingpanelayout.widget.SlidingPaneLayout', 'FragmentContainerView': 'androidx.fragment.app.FragmentContainerView',
    'ContentLoadingProgressBar': 'androidx.core.widget.ContentLoadingProgressBar',
    'AppBarLayout': 'com.google.android.material.appbar.AppBarLayout', 'CollapsingToolbarLayout': 'com.google.android.material.appbar.CollapsingToolbarLayout',
    'TabLayout': 'com.google.android.material.tabs.TabLayout', 'BottomNavigationView': 'com.google.android.material.bottomnavigation.BottomNavigationView',
    'NavigationView': 'com.google.android.material.navigation.NavigationView', 'FloatingActionButton': 'com.google.android.material.floatingactionbutton.FloatingActionButton',
    'ExtendedFloatingActionButton': 'com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton',
    'TextInputLayout': 'com.google.android.material.textfield.TextInputLayout', 'TextInputEditText': 'com.google.android.material.textfield.TextInputEditText',
    'MaterialButton': 'com.google.android.material.button.MaterialButton', 'MaterialCardView': 'com.google.android.material.card.MaterialCardView',
    'SwitchMaterial': 'com.google.android.material.switchmaterial.SwitchMaterial', 'Chip': 'com.google.android.material.chip.Chip',
    'ChipGroup': 'com.google.android.material.chip.ChipGroup', 'MaterialCheckBox': 'com.google.android.material.checkbox.MaterialCheckBox',
    'MaterialRadioButton': 'com.google.android.material.radiobutton.MaterialRadioButton', 'MaterialToolbar': 'com.google.android.material.appbar.MaterialToolbar',
    'ShapeableImageView': 'com.google.android.material.imageview.ShapeableImageView', 'Slider': 'com.google.android.material.slider.Slider',
    'BottomAppBar': 'com.google.android.material.bottomappbar.BottomAppBar', 'MaterialButtonToggleGroup': 'com.google.android.material.button.MaterialButtonToggleGroup',
    'MaterialTextView': 'com.google.android.material.textview.MaterialTextView',
    'LottieAnimationView': 'com.airbnb.lottie.LottieAnimationView', 'ProgressWheel': 'com.pnikosis.materialishprogress.ProgressWheel',
    'CircularProgressBar': 'com.mikhaellopez.circularprogressbar.CircularProgressBar', 'CircleImageView': 'de.hdodenhof.circleimageview.CircleImageView',
    'PlayerView': 'com.google.android.exoplayer2.ui.PlayerView', 'StyledPlayerView': 'com.google.android.exoplayer2.ui.StyledPlayerView',
    'PlayerControlView': 'com.google.android.exoplayer2.ui.PlayerControlView', 'StyledPlayerControlView': 'com.google.android.exoplayer2.ui.StyledPlayerControlView',
    'AspectRatioFrameLayout': 'com.google.android.exoplayer2.ui.AspectRatioFrameLayout', 'SubtitleView': 'com.google.android.exoplayer2.ui.SubtitleView',
    'MapView': 'com.google.android.gms.maps.MapView', 'SurfaceViewRenderer': 'org.webrtc.SurfaceViewRenderer',
    'PercentRelativeLayout': 'androidx.percentlayout.widget.PercentRelativeLayout',
    'BubbleLayout': 'com.daasuu.bl.BubbleLayout', 'UnderlinePageIndicator': 'com.viewpagerindicator.UnderlinePageIndicator',
    'MaterialProgressBar': 'me.zhanghai.android.materialprogressbar.MaterialProgressBar',
}
# abstract/interface types -> a concrete class to inflate
CONCRETE = {'ViewGroup': 'FrameLayout', 'AdapterView': 'ListView', 'AbsListView': 'ListView', 'AbsSpinner': 'Spinner',
            'CompoundButton': 'CheckBox', 'AbsSeekBar': 'SeekBar', 'ConstraintHelper': 'Group', 'ViewAnimator': 'ViewFlipper',
            'Checkable': 'CheckBox', 'AbsoluteLayout': 'FrameLayout'}
ANDROID_PKGS = ('android.widget.', 'android.view.', 'android.webkit.', 'android.support.', 'androidx.', 'com.google.android.material.')
CONTAINER_ONE = {'ScrollView', 'HorizontalScrollView', 'NestedScrollView', 'SwipeRefreshLayout', 'CardView', 'MaterialCardView',
                 'CollapsingToolbarLayout'}
NO_CHILDREN = {'RecyclerView', 'ListView', 'GridView', 'ExpandableListView', 'Spinner', 'AppCompatSpinner', 'ViewPager',
               'ViewPager2', 'WebView', 'MapView', 'TabLayout', 'BottomNavigationView', 'NavigationView', 'TextInputLayout',
               'PlayerView', 'StyledPlayerView', 'PlayerControlView', 'StyledPlayerControlView', 'SearchView',
               'NumberPicker', 'DatePicker', 'TimePicker', 'CalendarView', 'AdapterView', 'AbsListView', 'AbsSpinner',
               'ViewStub', 'ChipGroup', 'MaterialButtonToggleGroup'}


def simple(fq):
    return fq.split('.')[-1].split('$')[-1]


def resolve_type(name, rel):
    """A type name as written in file rel -> fully qualified name (best effort)."""
    name = name.strip().rstrip('?').strip()
    name = re.sub(r'<.*>', '', name)
    if not name:
        return None
    if '.' in name and name[0].islower():
        return name
    first = name.split('.')[0]
    imps = IMPORTS.get(rel, {})
    if first in imps:
        return imps[first] + name[len(first):]
    s = name.split('.')[-1]
    pkg = PKG.get(rel, '')
    for c in CLASSES.get(s, []):
        if c[0] == pkg + '.' + s:
            return c[0].replace('.' + s, '.' + name) if '.' in name else c[0]
    # a nested class of a class in the same file or package
    cands = CLASSES.get(s, [])
    if len(cands) == 1 and ('.' in name):
        return cands[0][0]
    if s in KNOWN:
        return s
    if len(cands) == 1:
        return cands[0][0]
    return s


_CHAIN_CACHE = {}


def chain(fq):
    """list of simple names from fq up to View (best effort)."""
    if fq in _CHAIN_CACHE:
        return _CHAIN_CACHE[fq]
    out = []
    cur = fq
    seen = set()
    while cur and cur not in seen and len(out) < 20:
        seen.add(cur)
        s = simple(cur)
        out.append(s)
        if s in KNOWN and (cur == s or cur.startswith(ANDROID_PKGS) or '.' not in cur or not CLASSES.get(s)
                           or all(c[0] != cur for c in CLASSES.get(s, []))):
            p = KNOWN[s]
            while p:
                out.append(p)
                p = KNOWN[p]
            break
        nxt = None
        for c in CLASSES.get(s, []):
            if c[0] == cur or len(CLASSES[s]) == 1:
                nxt = resolve_type(c[1], c[2])
                break
        cur = nxt
    _CHAIN_CACHE[fq] = out
    return out


def is_view(fq):
    return 'View' in chain(fq)


def is_a(fq, base):
    return base in chain(fq)


def is_group(fq):
    return 'ViewGroup' in chain(fq)


def is_abstract(fq):
    s = simple(fq)
    for c in CLASSES.get(s, []):
        if c[0] == fq:
            return c[3]
    return False


def tag_name(fq):
    """the element name a layout uses for class fq."""
    s = simple(fq)
    if s in CONCRETE and (fq == s or fq.startswith(ANDROID_PKGS)):
        s = CONCRETE[s]
        fq = s
    if fq.startswith('android.widget.') or fq.startswith('android.view.') or fq.startswith('android.webkit.'):
        return s if s not in CONCRETE else CONCRETE[s]
    if '.' not in fq:
        if s in FQ_KNOWN:
            return FQ_KNOWN[s]
        if s in KNOWN:
            return s
        return None
    if fq.startswith('android.support.'):
        # the build has the androidx classes; a support class name would not inflate against them
        return FQ_KNOWN.get(s, s if s in KNOWN else fq)
    # nested classes are written with $ in a layout
    parts = fq.split('.')
    i = 0
    while i < len(parts) and parts[i][:1].islower():
        i += 1
    return '.'.join(parts[:i + 1]) + ''.join('$' + p for p in parts[i + 1:])


def more_specific(a, b):
    """choose between two candidate classes for one view."""
    if a is None:
        return b
    if b is None:
        return a
    if a == b:
        return a
    if simple(b) in chain(a):
        return a
    if simple(a) in chain(b):
        return b
    return a


# ----------------------------------------------------------------------------------------------
# ids looked up in each file, with the view class the code expects
LOOKUPS = collections.defaultdict(list)  # file -> [(id, fq or None, prio)]
ANIM_IDS = set()


def field_type(rel, var):
    t = CODE[rel]
    var = var.split('.')[-1]
    m = re.search(r'\b(?:va[rl])\s+' + re.escape(var) + r'\s*:\s*([\w.]+)', t)
    if m:
        return resolve_type(m.group(1), rel)
    m = re.search(r'([\w.]+)(?:<[^;=(){}]*>)?\s+' + re.escape(var) + r'\s*[;=,)]', t)
    if m and m.group(1) not in ('return', 'new', 'final', 'static', 'private', 'public', 'protected', 'else', 'case'):
        return resolve_type(m.group(1), rel)
    return None


BK_TARGET = {}
BOUND = collections.defaultdict(set)  # file -> ids its butterknife binding binds
for rel, t in CODE.items():
    base = os.path.basename(rel)
    is_bk = base.endswith('_ViewBinding.java') or base.endswith('_ViewBinder.java')
    if is_bk:
        target = base[:-len('_ViewBinding.java')] if base.endswith('_ViewBinding.java') else base[:-len('_ViewBinder.java')]
        outer = target.split('$')[0]
        d = os.path.dirname(rel)
        tf = None
        for ext in ('.kt', '.java'):
            if os.path.join(d, outer + ext) in CODE:
                tf = os.path.join(d, outer + ext)
        if tf is None:
            cands = [c[2] for c in CLASSES.get(outer, [])]
            tf = cands[0] if cands else None
        BK_TARGET[rel] = tf
        # a binding out of the build binds nothing: its views are not the target's
        dest = rel if out_of_build(rel) else (tf or rel)
        # Utils.findRequiredViewAsType(source, R.id.x, "...", T.class) / finder.*
        for m in re.finditer(r'\.(findRequiredViewAsType|findOptionalViewAsType|castView)\(\s*\w+\s*,\s*(?:[\w.]*R\.id\.(\w+)|(\d+))\s*,\s*"[^"]*"\s*,\s*([\w.]+)\.class', t):
            idn = m.group(2)
            if idn:
                LOOKUPS[dest].append((idn, resolve_type(m.group(4), rel), 3))
                BOUND[dest].add(idn)
        for m in re.finditer(r'view\s*=\s*\w+\.(?:findRequiredView|findOptionalView)\(\s*\w+\s*,\s*[\w.]*R\.id\.(\w+)[^;]*;(.*?)(?=view\s*=|\Z)', t, flags=re.S):
            idn = m.group(1)
            body = m.group(2)
            ty = None
            for c in re.finditer(r'\(\(([\w.]+)\)\s*view\)', body):
                ty = more_specific(ty, resolve_type(c.group(1), rel))
            LOOKUPS[dest].append((idn, ty, 2 if ty else 0))
            BOUND[dest].add(idn)
        for m in re.finditer(r'\.(?:findRequiredView|findOptionalView)\(\s*\w+\s*,\s*[\w.]*R\.id\.(\w+)', t):
            LOOKUPS[dest].append((m.group(1), None, 0))
        continue
    if is_generated(rel):
        continue
    t = t.replace('android.R.', 'android.AR.')
    # @BindView(R.id.x) Type name;   @BindView(R.id.x) lateinit var name: Type
    for m in re.finditer(r'@(?:field:)?BindView\(\s*[\w.]*R\.id\.(\w+)\s*\)\s*(?:@\w+(?:\([^)]*\))?\s*)*(?:(?:public|private|protected|internal|lateinit|final|open)\s+)*(?:va[rl]\s+\w+\s*:\s*([\w.]+)|([\w.]+)(?:<[^>]*>)?\s+\w+\s*;)', t):
        LOOKUPS[rel].append((m.group(1), resolve_type(m.group(2) or m.group(3), rel), 3))
    for m in re.finditer(r'@(On\w+)\(\s*(?:value\s*=\s*)?\{?([^)]*)\)', t):
        kind = m.group(1)
        ty = {'OnCheckedChanged': 'CompoundButton', 'OnTextChanged': 'EditText', 'OnEditorAction': 'EditText',
              'OnItemSelected': 'Spinner', 'OnItemClick': 'ListView', 'OnItemLongClick': 'ListView',
              'OnPageChange': 'ViewPager'}.get(kind)
        for idm in re.finditer(r'R\.id\.(\w+)', m.group(2)):
            LOOKUPS[rel].append((idm.group(1), ty, 1))
    # (Type) x.findViewById(R.id.n)
    for m in re.finditer(r'\(\s*([A-Z][\w.]*)\s*\)\s*\(?\s*[\w.()\[\]]*?findViewById\(\s*[\w.]*R\.id\.(\w+)\s*\)', t):
        LOOKUPS[rel].append((m.group(2), resolve_type(m.group(1), rel), 2))
    # findViewById<Type>(R.id.n)
    for m in re.finditer(r'(?:findViewById|requireViewById|findViewWithTag)\s*<\s*([\w.]+)\s*>\s*\(\s*[\w.]*R\.id\.(\w+)', t):
        LOOKUPS[rel].append((m.group(2), resolve_type(m.group(1), rel), 2))
    # findViewById(R.id.n) as Type
    for m in re.finditer(r'findViewById\(\s*[\w.]*R\.id\.(\w+)\s*\)\s*as\??\s+([\w.]+)', t):
        LOOKUPS[rel].append((m.group(1), resolve_type(m.group(2), rel), 2))
    # Type v = x.findViewById(R.id.n);  val v: Type = x.findViewById(R.id.n)  / v = x.findViewById(R.id.n)
    for m in re.finditer(r'(?:([A-Z][\w.]*)(?:<[^>]*>)?\s+(\w+)|va[rl]\s+(\w+)\s*:\s*([\w.]+)\??|([\w.]+))\s*=\s*[\w.()\[\]!?]*?\bfindViewById\(\s*[\w.]*R\.id\.(\w+)\s*\)\s*(?!\s*as\b)', t):
        ty = m.group(1) or m.group(4)
        idn = m.group(6)
        if ty:
            LOOKUPS[rel].append((idn, resolve_type(ty, rel), 2))
        elif m.group(5):
            LOOKUPS[rel].append((idn, field_type(rel, m.group(5)), 1))
    for m in re.finditer(r'findViewById\(\s*[\w.]*R\.id\.(\w+)', t):
        LOOKUPS[rel].append((m.group(1), None, 0))
    # fragment containers
    for m in re.finditer(r'\.(?:replace|add|findFragmentById)\(\s*[\w.]*R\.id\.(\w+)', t):
        LOOKUPS[rel].append((m.group(1), 'FrameLayout', 1))
    # ids set on/compared with views in click handlers etc: they need a view too, but are not looked up
    for m in re.finditer(r'(?:AnimationDrawable\)\s*\(?\s*(\w+)\.getDrawable|(\w+)\.drawable\s+as\??\s+AnimationDrawable|AnimationDrawable\)\s*\(?\s*(\w+)\.getBackground|(\w+)\.background\s+as\??\s+AnimationDrawable)', t):
        var = [g for g in m.groups() if g][0]
        ANIM_IDS.add((rel, var, 'src' if (m.group(1) or m.group(2)) else 'background'))

# ----------------------------------------------------------------------------------------------
# data binding: mapper tags -> Impl classes, Binding fields, Impl bindings/includes/ids
TAG2IMPL = {}
for rel, t in CODE.items():
    if os.path.basename(rel).startswith('DataBinderMapperImpl'):
        for m in re.finditer(r'"layout/(\w+)_0"\s*\.equals\(\s*tag\s*\)\s*\)\s*\{?\s*return\s+new\s+(\w+)\s*\(', t):
            TAG2IMPL.setdefault(m.group(1), m.group(2))
DB_FILES = {}
for rel in CODE:
    if '/databinding/' in rel and rel.endswith('.java'):
        DB_FILES.setdefault(os.path.basename(rel)[:-5], []).append(rel)
BINDING_LAYOUT = {}  # Binding simple name -> layout
for name, rels in DB_FILES.items():
    if name.endswith('Binding'):
        for rel in rels:
            m = re.search(r'inflateInternal\([^;]*?R\.layout\.(\w+)', CODE[rel]) or \
                re.search(r'R\.layout\.(\w+)', CODE[rel])
            if m:
                BINDING_LAYOUT[name] = m.group(1)


class DBLayout:
    def __init__(self, layout):
        self.layout = layout
        self.cls = {}        # index -> fq class
        self.ids = {}        # index -> id name
        self.includes = {}   # parent index -> [(layout, index)]
        self.include_idx = {}  # index -> layout
        self.n = 0
        self.merge = False


def camel_to_id(field, known):
    norm = field.lower().replace('_', '')
    cands = [k for k in known if k.lower().replace('_', '') == norm]
    if cands:
        snake = re.sub(r'(?<=[a-z0-9])([A-Z])', r'_\1', field).lower()
        return snake if snake in cands else sorted(cands)[0]
    return re.sub(r'(?<=[a-z0-9])([A-Z])', r'_\1', field).lower()


DB = {}
ALL_IDS = set(REFS['id'].keys())
for layout, impl in TAG2IMPL.items():
    rels = DB_FILES.get(impl)
    if not rels:
        continue
    t = CODE[rels[0]]
    d = DBLayout(layout)
    m = re.search(r'mapBindings\([^;]*?,\s*(\d+)\s*,', t)
    d.n = int(m.group(1)) if m else 0
    # a <merge> layout: the Impl is built from the root views (View[] roots)
    d.merge = re.search(r'public\s+\w+\s*\([^)]*\bView\s*\[\]\s*\w+\s*\)', t) is not None
    for m in re.finditer(r'\(\s*([\w.$]+)\s*\)\s*bindings\[(\d+)\]', t):
        i = int(m.group(2))
        fq = resolve_type(m.group(1), rels[0])
        d.cls[i] = more_specific(d.cls.get(i), fq) if fq else d.cls.get(i)
    for m in re.finditer(r'new\s+androidx\.databinding\.ViewStubProxy\(\s*\(\s*([\w.]+)\s*\)\s*bindings\[(\d+)\]', t):
        d.cls[int(m.group(2))] = 'android.view.ViewStub'
    for m in re.finditer(r'sViewsWithIds\.put\(\s*[\w.]*R\.id\.(\w+)\s*,\s*(\d+)\s*\)', t):
        d.ids[int(m.group(2))] = m.group(1)
    for m in re.finditer(r'setIncludes\(\s*(\d+)\s*,\s*new String\[\]\s*\{([^}]*)\}\s*,\s*new int\[\]\s*\{([^}]*)\}', t):
        p = int(m.group(1))
        names = re.findall(r'"(\w+)"', m.group(2))
        idxs = [int(x) for x in re.findall(r'\d+', m.group(3))]
        d.includes.setdefault(p, [])
        for nm, ix in zip(names, idxs):
            d.includes[p].append((nm, ix))
            d.include_idx[ix] = nm
    # public fields (views with ids) from the abstract Binding class, matched through the super(...) call
    bname = None
    mm = re.search(r'class\s+\w+\s+extends\s+(\w+)', t)
    if mm:
        bname = mm.group(1)
    sup = re.search(r'super\(\s*\w+\s*,\s*[\w\[\]]+\s*,\s*\d+\s*(.*?)\);', t, flags=re.S)
    if bname and sup and bname in DB_FILES:
        bt = CODE[DB_FILES[bname][0]]
        cons = re.search(r'(?:public|protected)\s+' + bname + r'\s*\(\s*(?:Object|[\w.]*DataBindingComponent)\s+\w+\s*,\s*View\s+\w+\s*,\s*int\s+\w+\s*(.*?)\)\s*\{', bt, flags=re.S)
        if cons:
            params = [p.strip().split()[-1] for p in re.sub(r'<[^<>]*>', '', cons.group(1)).split(',') if p.strip()]
            args = [x.strip() for x in re.split(r',(?![^()]*\))', sup.group(1)) if x.strip()]
            args = [(re.search(r'bindings\[(\d+)\]', x).group(1) if re.search(r'bindings\[(\d+)\]', x) else None) for x in args]
            for fname, a in zip(params, args):
                if not a:
                    continue
                i = int(a)
                if i in d.ids:
                    continue
                d.ids[i] = camel_to_id(fname, ALL_IDS)
    DB[layout] = d

# ----------------------------------------------------------------------------------------------
# layouts: which file inflates which layout, and the ids each layout must hold
LAYOUT_FILES = collections.defaultdict(set)   # file -> layouts it inflates (its own views live there)
PASSED_TO = {}                                # layout -> call it is handed to (adapters, spinners)


def enclosing_call(t, pos):
    depth = 0
    i = pos - 1
    while i >= 0:
        c = t[i]
        if c == ')':
            depth += 1
        elif c == '(':
            if depth == 0:
                m = re.search(r'([\w.]+)\s*(?:<[^<>()]*>)?\s*$', t[max(0, i - 120):i])
                return m.group(1).split('.')[-1] if m else ''
            depth -= 1
        elif c in ';{}' and depth == 0:
            return None
        i -= 1
    return None


for rel, t in CODE.items():
    if is_generated(rel):
        continue
    for m in re.finditer(r'(?<![\w$])(?:[a-z_]\w*\.)*R\.layout\.(\w+)', t):
        if m.group(0).startswith('android.'):
            continue
        call = enclosing_call(t, m.start())
        if call and re.search(r'Adapter|Spinner|setDropDownViewResource|RemoteViews', call):
            PASSED_TO.setdefault(m.group(1), call)  # handed to an adapter: the file's own views are not there
        else:
            LAYOUT_FILES[rel].add(m.group(1))

LAYOUT_VIEWS = collections.defaultdict(dict)  # layout -> id -> [fq, prio]
ROOT_TYPE = {}
UNPLACED = collections.Counter()


def add_view(layout, idn, fq, prio):
    cur = LAYOUT_VIEWS[layout].get(idn)
    if cur is None:
        LAYOUT_VIEWS[layout][idn] = [fq, prio]
    elif fq:
        if cur[0] is None or prio > cur[1]:
            LAYOUT_VIEWS[layout][idn] = [more_specific(fq, cur[0]) if prio == cur[1] else
                                         (fq if (cur[0] is None or simple(fq) in chain(fq) and simple(cur[0]) in chain(fq)) else fq), prio]
        elif prio == cur[1]:
            cur[0] = more_specific(cur[0], fq)
        else:
            cur[0] = more_specific(cur[0], fq) if simple(cur[0]) in chain(fq) else cur[0]


# class -> files that mention it (for holders inflated elsewhere)
def files_mentioning(cls):
    rx = re.compile(r'\b' + re.escape(cls) + r'\b')
    return [f for f, t in CODE.items() if not is_generated(f) and rx.search(t) and LAYOUT_FILES.get(f)]


SUPER_FILE = {}
for s, lst in CLASSES.items():
    for fq, sup, rel, ab in lst:
        SUPER_FILE.setdefault(rel, []).append(sup)
SUBS = collections.defaultdict(set)
for sname, lst in CLASSES.items():
    for fq, sup, rel_, ab in lst:
        SUBS[sup.split('.')[-1]].add((sname, rel_))


def descendant_files(cls):
    seen, todo = set(), [cls]
    while todo:
        for sname, rel_ in SUBS.get(todo.pop(), ()):
            if rel_ not in seen:
                seen.add(rel_)
                todo.append(sname)
    return seen


for rel, lst in LOOKUPS.items():
    layouts = set(LAYOUT_FILES.get(rel, ()))
    if not layouts:
        # the class inflates nothing itself: its base class or its creators do
        for sup in SUPER_FILE.get(rel, []):
            s = sup.split('.')[-1]
            for c in CLASSES.get(s, []):
                layouts |= LAYOUT_FILES.get(c[2], set())
    if not layouts:
        cls = os.path.basename(rel).split('.')[0]
        ms = files_mentioning(cls)
        if len(ms) <= 4:
            for f in ms:
                layouts |= LAYOUT_FILES[f]
    if all(l.startswith('toolbar') for l in layouts):
        # a base class that inflates no screen of its own (a toolbar at most): the views its butterknife binding binds
        # live in its subclasses' layouts
        for f in descendant_files(os.path.basename(rel).split('.')[0]):
            for lay in LAYOUT_FILES.get(f, ()):
                for idn, fq, prio in lst:
                    if idn in BOUND[rel] and not lay.startswith('toolbar') and not idn.startswith('toolbar'):
                        add_view(lay, idn, fq, prio)
    if not layouts:
        for idn, fq, prio in lst:
            UNPLACED[idn] += 1
        continue
    has_toolbar = any(l.startswith('toolbar') for l in layouts) and len(layouts) > 1
    for lay in layouts:
        if out_of_build(rel) and lay in DB and TAG2IMPL.get(lay) in DB_FILES and \
                not out_of_build(DB_FILES[TAG2IMPL[lay]][0]):
            # a layout that a built binding binds: views that only out-of-build classes look up stay out
            continue
        for idn, fq, prio in lst:
            if has_toolbar and lay.startswith('toolbar') != idn.startswith('toolbar'):
                # a screen that also adds a toolbar layout: toolbar_* views go to the toolbar, the rest to the screen
                continue
            add_view(lay, idn, fq, prio)

LAYOUT_FILES_ALL_OWNED = set().union(*LAYOUT_FILES.values()) if LAYOUT_FILES else set()
# fragment containers a base class uses (findFragmentById/replace/add) go into its subclasses' layouts
for rel, lst in LOOKUPS.items():
    if LAYOUT_FILES.get(rel) or rel not in CODE:
        continue
    conts = [(i, fq, p) for i, fq, p in lst if fq == 'FrameLayout' and p == 1]
    if not conts:
        continue
    seen, todo, desc = set(), [os.path.basename(rel).split('.')[0]], set()
    while todo:
        c = todo.pop()
        for sname, rel_ in SUBS.get(c, ()):
            if sname not in seen:
                seen.add(sname)
                todo.append(sname)
                desc.add(rel_)
    for rel_ in desc:
        for lay in LAYOUT_FILES.get(rel_, ()):
            if not lay.startswith('toolbar'):
                for i, fq, p in conts:
                    add_view(lay, i, fq, p)

# root view classes from casts of inflate results, adapters
for rel, t in CODE.items():
    if is_generated(rel):
        continue
    for m in re.finditer(r'\(\s*([A-Z][\w.]*)\s*\)\s*\(?\s*[\w.()]*?(?:inflate|View\.inflate)\(\s*(?:[\w.]+\s*,\s*)?[\w.]*R\.layout\.(\w+)', t):
        ROOT_TYPE[m.group(2)] = resolve_type(m.group(1), rel)
    for m in re.finditer(r'inflate\(\s*(?:[\w.]+\s*,\s*)?[\w.]*R\.layout\.(\w+)[^;\n]*?\)\s*as\??\s+([\w.]+)', t):
        ROOT_TYPE[m.group(1)] = resolve_type(m.group(2), rel)
    for m in re.finditer(r'ArrayAdapter\s*(?:<[^>]*>)?\s*\(\s*[\w.!?()]+\s*,\s*[\w.]*R\.layout\.(\w+)\s*(,\s*[\w.]*R\.id\.(\w+))?', t):
        if m.group(3):
            for lay in [m.group(1)]:
                add_view(lay, m.group(3), 'TextView', 2)
        else:
            ROOT_TYPE.setdefault(m.group(1), 'TextView')
    for m in re.finditer(r'setDropDownViewResource\(\s*[\w.]*R\.layout\.(\w+)', t):
        ROOT_TYPE.setdefault(m.group(1), 'TextView')
# layouts handed to an ArrayAdapter (or a helper building one) without a text view id: the root is the TextView
ADAPTER_TEXT_ROOT = set()
for lay, call in PASSED_TO.items():
    if re.search(r'Adapter|Spinner', call) and lay not in LAYOUT_FILES_ALL_OWNED:
        ROOT_TYPE.setdefault(lay, 'TextView')
        ADAPTER_TEXT_ROOT.add(lay)

# AnimationDrawable ImageViews: variable -> id in that file
ANIM_VIEW_IDS = set()
for rel, var, kind in ANIM_IDS:
    t = CODE[rel]
    idn = None
    m = re.search(r'@BindView\(\s*[\w.]*R\.id\.(\w+)\s*\)[^;]*?\b' + re.escape(var) + r'\b', t)
    if m:
        idn = m.group(1)
    if not idn:
        m = re.search(re.escape(var) + r'\s*=\s*[^;\n]*findViewById[^;\n]*R\.id\.(\w+)', t)
        if m:
            idn = m.group(1)
    if not idn:
        # binding field
        mm = re.search(r'\.(\w+)$', var) or re.match(r'(\w+)', var)
        idn = camel_to_id(mm.group(1), ALL_IDS) if mm else None
        if var.endswith('connectAnim'):
            pass
    if not idn:
        # a butterknife binding of the same class
        for brel, tf in BK_TARGET.items():
            if tf == rel:
                mm = re.search(r'target\.' + re.escape(var) + r'\s*=\s*\w+\.\w+\(\s*\w+\s*,\s*[\w.]*R\.id\.(\w+)', CODE[brel])
                if mm:
                    idn = mm.group(1)
    if idn:
        ANIM_VIEW_IDS.add((idn, kind))
for brel, tf in BK_TARGET.items():
    for rel, var, kind in ANIM_IDS:
        if tf == rel:
            mm = re.search(r'target\.' + re.escape(var) + r'\s*=\s*\w+\.\w+\(\s*\w+\s*,\s*[\w.]*R\.id\.(\w+)', CODE[brel])
            if mm:
                ANIM_VIEW_IDS.add((mm.group(1), kind))

# ----------------------------------------------------------------------------------------------
# helpers for text and colours
SMALL = {'a', 'an', 'the', 'of', 'to', 'in', 'on', 'and', 'or', 'for', 'with', 'by', 'at', 'from'}


def readable(name):
    n = name
    if re.search(r'[A-Z]', n) and '_' in n and not n.islower():
        words = n.replace('_', ' ').split()
        return ' '.join(words)
    n = re.sub(r'(?<=[a-z0-9])([A-Z])', r' \1', n)
    words = [w for w in re.split(r'[_\s]+', n) if w]
    if not words:
        return name
    out = []
    for i, w in enumerate(words):
        w = w.lower() if not (w.isupper() and len(w) > 1) else w
        out.append(w)
    s = ' '.join(out)
    return s[0].upper() + s[1:]


# custom views that inflate views of their own (a cell with its title): a tap on them needs no word of the layout's
def inflates_own(cls_tag):
    fq = cls_tag.replace('$', '.')
    for n in (chain(fq) if '.' in fq else chain(simple(fq))):
        if any(re.search(r'\binflate\(|fun\s+getLayout\(|int\s+getLayout\(', CODE.get(c[2], '')) for c in CLASSES.get(n, [])):
            return True
    return False


# buttons that data binding finds by tag (no id) and gives no text: a word from the method their click calls
# (onBtnNextClick -> "Next"), else from their field
TAG_WORD = {}  # (layout, index) -> word
for lay_, d_ in DB.items():
    t_ = CODE[DB_FILES[TAG2IMPL[lay_]][0]]
    for m_ in re.finditer(r'this\.(\w+)\s*=\s*\(\s*[\w.]*Button\s*\)\s*bindings\[(\d+)\]', t_):
        f_, i_ = m_.group(1), int(m_.group(2))
        if i_ in d_.ids or re.search(r'\b%s\.setText\(|setText\(\s*(?:this\.)?%s\s*,' % (f_, f_), t_):
            continue
        cb = re.search(r'\b%s\.setOnClickListener\(\s*(\w+)\s*\)' % f_, t_)
        src = cb and re.search(r'\b%s\s*=\s*new\s+[\w.]*OnClickListener\(\s*this\s*,\s*(\d+)\s*\)' % cb.group(1), t_)
        body = t_.split('_internalCallbackOnClick', 1)[1] if '_internalCallbackOnClick' in t_ else ''
        if src and 'case ' in body:
            body = body.split('case %s:' % src.group(1), 1)[1] if 'case %s:' % src.group(1) in body else ''
        call = src and re.search(r'\.(on\w+)\(', body)
        name = call.group(1) if call else ('' if f_.startswith('mboundView') else f_)
        word = re.sub(r'^(?:on(?=[A-Z]))?(?:Click)?(?:btn|Btn|button|Button)?|(?:Btn|Button)?(?:Click(?:ed)?)?$', '', name)
        if word:
            TAG_WORD[(lay_, i_)] = readable(word)


def xml_text(s):
    s = escape(s)
    s = s.replace('\\', '\\\\').replace("'", "\\'").replace('"', '\\"')
    if s.startswith('@') or s.startswith('?'):
        s = '\\' + s
    return s


def color_for(name, salt=''):
    n = name.lower()
    named = [('transparent', '#00000000'), ('white', '#FFFFFF'), ('black', '#000000'), ('red', '#D32F2F'),
             ('error', '#D32F2F'), ('alarm', '#C62828'), ('green', '#2E7D32'), ('success', '#2E7D32'),
             ('orange', '#EF6C00'), ('warning', '#F9A825'), ('yellow', '#FBC02D'), ('blue', '#1565C0'),
             ('grey', '#9E9E9E'), ('gray', '#9E9E9E'), ('disabled', '#BDBDBD'), ('primary_dark', '#303F9F'),
             ('primary', '#3F51B5'), ('accent', '#FF4081'), ('text', '#212121'), ('background', '#FAFAFA')]
    for k, v in named:
        if k in n:
            return v
    h = int(hashlib.md5((salt + name).encode()).hexdigest()[:8], 16)
    r, g, b = colorsys.hsv_to_rgb((h % 360) / 360.0, 0.55 + (h >> 9) % 30 / 100.0, 0.55 + (h >> 15) % 30 / 100.0)
    return '#%02X%02X%02X' % (int(r * 255), int(g * 255), int(b * 255))


def rgb_for(name):
    # light hues of their own: a text drawn over a placeholder image stays readable
    h = int(hashlib.md5(name.encode()).hexdigest()[:8], 16)
    r, g, b = colorsys.hsv_to_rgb((h % 3600) / 3600.0, 0.30 + (h >> 12) % 25 / 100.0, 0.85 + (h >> 18) % 12 / 100.0)
    return int(r * 255), int(g * 255), int(b * 255)


def png(path, w, h, rgb, shape):
    """a small RGBA PNG with one solid shape (rect, circle or rounded) on a transparent ground."""
    rows = []
    cx, cy, rad = (w - 1) / 2.0, (h - 1) / 2.0, min(w, h) / 2.0
    for y in range(h):
        row = bytearray([0])
        for x in range(w):
            inside = True
            if shape == 'circle':
                inside = (x - cx) ** 2 + (y - cy) ** 2 <= rad ** 2
            elif shape == 'round':
                r = min(w, h) / 5.0
                dx = max(r - x, 0, x - (w - 1 - r))
                dy = max(r - y, 0, y - (h - 1 - r))
                inside = dx * dx + dy * dy <= r * r
            row += bytes(rgb + (255,)) if inside else b'\0\0\0\0'
        rows.append(bytes(row))
    raw = b''.join(rows)

    def chunk(tp, data):
        c = struct.pack('>I', len(data)) + tp + data
        return c + struct.pack('>I', zlib.crc32(tp + data) & 0xffffffff)
    data = b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 6, 0, 0, 0)) + \
        chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b'')
    with open(path, 'wb') as f:
        f.write(data)


# ----------------------------------------------------------------------------------------------
# output
# Hand-written files (not generated) that a regeneration keeps.
KEEP = ['layout/recyclerview_service_detail_simple_block.xml', 'layout/toolbar_validate_primary.xml', 'layout/fragment_emergency_number_editing.xml', 'layout/fragment_device_window_covering_layout.xml', 'layout/recyclerview_item_room.xml', 'layout/fragment_device_pir_layout.xml', 'layout/tutorial_page_7.xml', 'values/strings_legacy_kept.xml', 'layout/recyclerview_multi_assistance_option_item.xml', 'layout/dialog_cart_service_v2.xml', 'layout/activity_invitation_community.xml', 'layout/tutorial_page_6.xml', 'layout/tutorial_page_5.xml', 'layout/tutorial_page_4.xml', 'layout/tutorial_page_3.xml', 'layout/tutorial_page_2.xml', 'layout/tutorial_page_1.xml', 'layout/tutorial_player_page_6.xml', 'layout/tutorial_player_page_5.xml', 'layout/tutorial_player_page_4.xml', 'layout/tutorial_player_page_3.xml', 'layout/tutorial_player_page_2.xml', 'layout/tutorial_player_page_1.xml', 'layout/tutorial_player_page_0.xml', 'layout/msc_tuto_page_4.xml', 'layout/msc_tuto_page_3.xml', 'layout/msc_tuto_page_2.xml', 'layout/msc_tuto_page_1.xml', 'layout/msc_tuto_page_0.xml', 'layout/fragment_install_socv2_ask_led_wink.xml', 'layout/fragment_install_socv2_setup_led.xml', 'layout/fragment_rts_remote_unpairing_info.xml', 'values/strings_dashboard_kept.xml', 'drawable/ic_alarm_banner_siren_triggered_medium.xml', 'layout/fragment_install_keypad_fixed_mounting_advices.xml', 'layout/fragment_install_keypad_step_stay_close.xml', 'layout/fragment_install_keypad_step_dont_fix.xml', 'layout/fragment_sites.xml', 'layout/fragment_settings_scenarios_control.xml', 'layout/fragment_install_fobv2_advice.xml', 'layout/activity_edit_address.xml', 'layout/fragment_install_keypad_discover_device.xml', 'values/strings_install_devices_kept.xml', 'layout/settings_section_item.xml', 'values/strings_manifest.xml', 'values/strings_config.xml', 'xml/appwidget_dashboard_stateless.xml',
        'layout/appwidget_dashboard_stateless_grid.xml', 'layout/appwidget_dashboard_stateless_linear.xml',
        'layout/appwidget_dashboard_stateless_text.xml', 'layout/appwidget_dashboard_grid_action_item.xml',
        'layout/appwidget_dashboard_cell_action_item.xml',
        # generated once, then mended by hand where the code reads a view by another id or style:
        'layout/fragment_settings_home_countdown.xml', 'layout/activity_dashboard.xml', 'layout/fragment_signup.xml',
        'layout/galtalor_sdk_view_player.xml', 'layout/galtalor_sdk_fragment_toolbar.xml',
        'layout/galtalor_sdk_fragment_pushtotalk.xml',
        'layout/fragment_settings.xml', 'layout/fragment_alexa_code.xml', 'layout/activity_galtalor_login.xml',
        'layout/activity_code.xml', 'layout/fab_add.xml', 'layout/abstract_flexible_header.xml',
        'layout/fragment_install_camera_step1.xml', 'layout/activity_create_site.xml',
        'layout/activity_install_smoke_detector.xml', 'layout/activity_install_plug.xml',
        'layout/layout_activity_install_plug.xml', 'layout/layout_activity_install_fob.xml',
        'layout/layout_activity_install_aio.xml', 'layout/flexible_header_content.xml', 'layout/activity_install_tag.xml',
        'layout/activity_install_siren.xml', 'layout/activity_install_fob.xml', 'layout/activity_install_extender.xml',
        'layout/fragment_install_tagv2_discover_device.xml', 'layout/fragment_install_tagv2_name.xml',
        'layout/fragment_install_tagv2_select_type.xml', 'layout/fragment_install_outdoorv2_discover_device.xml',
        'layout/fragment_install_outdoorsirenv2_name.xml', 'layout/fragment_install_outdoorsirenv2_pair_success.xml',
        'layout/fragment_install_sirenv2_wall_or_furnitures.xml', 'layout/fragment_install_keypad_name.xml',
        'layout/fragment_install_keypad_wall_or_furnitures.xml',
        # v2 install pages: root = the template view their BindingImpl casts the root to (genres.py gives a LinearLayout):
        'layout/fragment_install_keypad_furniture_mounting_advices.xml',
        'layout/fragment_install_keypad_glued_mounting_advices.xml', 'layout/fragment_install_keypad_install_fail.xml',
        'layout/fragment_install_keypad_step_success.xml',
        'layout/fragment_install_link_2_furnitures_mounting_advices.xml',
        'layout/fragment_install_link_2_plus_ble_activation.xml',
        'layout/fragment_install_link_2_plus_step_success.xml',
        'layout/fragment_install_link_2_plus_step_wifi_list.xml',
        'layout/fragment_install_link_2_plus_step_wifi_other_ble.xml',
        'layout/fragment_install_link_2_plus_step_wifi_password_ble.xml',
        'layout/fragment_install_outdoorsirenv2_pair.xml',
        'layout/fragment_install_outdoorsirenv2_positioning_advice.xml',
        'layout/fragment_install_outdoorsirenv2_success.xml', 'layout/fragment_install_outdoorsirenv2_test_radio.xml',
        'layout/fragment_install_pirv2_pair.xml', 'layout/fragment_install_pirv2_success.xml',
        'layout/fragment_install_pirv2_test.xml', 'layout/fragment_install_pirv2_test_fail.xml',
        'layout/fragment_install_pirv2_wall_advice.xml', 'layout/fragment_install_sirenv2_step_success.xml',
        'layout/fragment_install_sirenv2_wall_advice.xml', 'layout/fragment_install_socv2_error_not_detected.xml',
        'layout/fragment_install_socv2_error_not_provisioned.xml', 'layout/fragment_install_socv2_install_success.xml',
        'layout/fragment_install_socv2_light_settings.xml', 'layout/fragment_install_socv2_network_connection.xml',
        'layout/fragment_install_socv2_reset_soc.xml', 'layout/fragment_install_socv2_reset_wifi.xml',
        'layout/fragment_install_socv2_scan_ble.xml', 'layout/fragment_install_tagv2_install_fail.xml',
        'layout/fragment_install_tagv2_open.xml', 'layout/fragment_install_tagv2_stick.xml',
        'layout/fragment_install_tagv2_success.xml', 'layout/fragment_install_windowcovering_pairing_fail.xml',
        'layout/fragment_install_windowcovering_rts_pairing_fail.xml',
        'layout/fragment_install_windowcovering_rts_pairing_fail_radio.xml',
        'layout/fragment_install_windowcovering_rts_pairing_fail_technical.xml']
# screens a user sees and taps: the login's motion scene, the dashboard home, its pie and the tab tour
KEEP += ['layout/activity_lorvivik_login.xml', 'xml/activity_lorvivik_login_scene.xml', 'layout/fragment_dashboard_mha_owner.xml',
         'layout/widget_protect_pie.xml', 'layout/view_dashboard_tab_tuto.xml', 'layout/dialog_cart_service_v2.xml',
         'layout/toolbar_site_title_chooser.xml', 'layout/widget_site_chooser.xml', 'layout/custom_toolbar.xml']
kept = {}
for rel in KEEP:
    if os.path.isfile(os.path.join(OUT, rel)):
        kept[rel] = open(os.path.join(OUT, rel), encoding='utf-8').read()
if os.path.isdir(OUT):
    shutil.rmtree(OUT)
os.makedirs(OUT)
for rel, text in kept.items():
    os.makedirs(os.path.dirname(os.path.join(OUT, rel)), exist_ok=True)
    open(os.path.join(OUT, rel), 'w', encoding='utf-8').write(text)


# names that the kept values files define: not generated again
KEPT_NAMES = set(n for rel, text in kept.items() if rel.startswith('values/') for n in re.findall(r'name="([^"]+)"', text))


def wfile(rel, text):
    if rel in kept:
        return
    p = os.path.join(OUT, rel)
    os.makedirs(os.path.dirname(p), exist_ok=True)
    with open(p, 'w', encoding='utf-8') as f:
        f.write(text)


HEADER = '<?xml version="1.0" encoding="utf-8"?>\n'
VALUES = collections.defaultdict(lambda: collections.defaultdict(list))  # kind -> part -> lines


def val(kind, part, line):
    m = re.search(r'name="([^"]+)"', line)
    if m and m.group(1) in KEPT_NAMES and kind != 'ids':
        return
    VALUES[kind][part].append(line)


COUNTS = collections.Counter()

# ---- ids
for name, files in sorted(REFS['id'].items()):
    if name in AAR['id']:
        continue
    val('ids', name_part(files), '    <item type="id" name="%s"/>' % name)
    COUNTS['id'] += 1

# ---- strings: text from the name, %n$s where the callers pass arguments
STR_ARGS = collections.defaultdict(int)
STR_TOKENS = collections.defaultdict(set)


def count_args(t, pos):
    """t[pos] is just after 'R.string.name'; count top-level comma-separated args until ')'."""
    depth = 0
    n = 0
    i = pos
    while i < len(t) and t[i] in ' \t\r\n':
        i += 1
    if i >= len(t) or t[i] != ',':
        return 0
    instr = None
    while i < len(t):
        c = t[i]
        if instr:
            if c == '\\':
                i += 2
                continue
            if c == instr:
                instr = None
        elif c in '"\'':
            instr = c
        elif c in '([{':
            depth += 1
        elif c in ')]}':
            if depth == 0:
                return n
            depth -= 1
        elif c == ',' and depth == 0:
            n += 1
        i += 1
    return n


for rel, t in CODE.items():
    for m in re.finditer(r'(getString|getText|format|string|String)\s*\(\s*(?:[\w.]+\s*,\s*)?[\w.]*R\.string\.(\w+)', t):
        fn, nm = m.groups()
        n = count_args(t, m.end())
        if n and fn in ('getString', 'format', 'string', 'String') and not re.search(r'\bR\.', t[m.end():m.end() + 80].split(')')[0]):
            STR_ARGS[nm] = max(STR_ARGS[nm], n)
    for m in re.finditer(r'[\w.]*R\.string\.(\w+)\s*\)\s*(?:\)\s*)?\.(?:format|formatted)\s*\(', t):
        # count args of the .format( call
        j = m.end()
        depth, n, instr, any_arg = 0, 1, None, False
        while j < len(t):
            c = t[j]
            if instr:
                if c == '\\':
                    j += 2
                    continue
                if c == instr:
                    instr = None
            elif c in '"\'':
                instr = c
                any_arg = True
            elif c in '([{':
                depth += 1
            elif c in ')]}':
                if depth == 0:
                    break
                depth -= 1
            elif c == ',' and depth == 0:
                n += 1
            elif not c.isspace():
                any_arg = True
            j += 1
        if any_arg:
            STR_ARGS[m.group(1)] = max(STR_ARGS[m.group(1)], n)
    for m in re.finditer(r'String\.format\(\s*(?:[\w.()]+,\s*)?(?:[\w.]+\.)?get(?:String|Text)\(\s*[\w.]*R\.string\.(\w+)\s*\)\s*', t):
        n = count_args(t, m.end())
        if n:
            STR_ARGS[m.group(1)] = max(STR_ARGS[m.group(1)], n)
    for m in re.finditer(r'R\.string\.(\w+)\s*\)\s*(?:\.toString\(\)\s*)?((?:\s*\.replace(?:First|All)?\(\s*"([^"]+)"[^)]*\))+)', t):
        for tok in re.findall(r'\.replace(?:First|All)?\(\s*"([^"]+)"', m.group(2)):
            STR_TOKENS[m.group(1)].add(tok.replace('\\$', '$') if rel.endswith('.kt') else tok)

URL_HINT = re.compile(r'(^|_)(url|uri|endpoint)(_|$)|Url$|URL$', re.I)
for name, files in sorted(REFS['string'].items()):
    if name in AAR['string']:
        continue
    text = readable(name)
    if URL_HINT.search(name) and not re.search(r'(title|label|text|desc|msg|message|button|btn)', name, re.I):
        text = 'http://localhost/' + name.lower()
    hm = re.search(r'(?:^|_)host_(\w+)$', name)
    if hm:
        text = hm.group(1).lower().replace('_', '')  # a deep-link host
    hm = re.search(r'(?:^|_)scheme_(\w+)$', name)
    if hm:
        text = 'buzz-' + hm.group(1).lower().replace('_', '')  # a deep-link scheme
    n = STR_ARGS.get(name, 0)
    if n:
        text += ' ' + ' '.join('%%%d$s' % (i + 1) for i in range(n))
    for tok in sorted(STR_TOKENS.get(name, ())):
        if tok not in text:
            text += ' ' + tok
    esc = xml_text(text)
    fmt = ' formatted="false"' if (('%' in text and not n) or (n and STR_TOKENS.get(name))) else ''
    if n:
        esc = esc.replace('%', '%')
    val('strings', name_part(files), '    <string name="%s"%s>%s</string>' % (name, fmt, esc))
    COUNTS['string'] += 1

# ---- arrays
for name, files in sorted(REFS['array'].items()):
    if name in AAR['array']:
        continue
    usage = ' '.join(CODE[f] for f in files)
    if re.search(r'getIntArray\(\s*[\w.]*R\.array\.' + name, usage):
        items = '\n'.join('        <item>%d</item>' % i for i in range(1, 5))
        val('arrays', name_part(files), '    <integer-array name="%s">\n%s\n    </integer-array>' % (name, items))
    else:
        base = readable(name)
        items = '\n'.join('        <item>%s %d</item>' % (xml_text(base), i) for i in range(1, 5))
        val('arrays', name_part(files), '    <string-array name="%s">\n%s\n    </string-array>' % (name, items))
    COUNTS['array'] += 1

# ---- colours
for name, files in sorted(REFS['color'].items()):
    if name in AAR['color']:
        continue
    val('colors', name_part(files), '    <color name="%s">%s</color>' % (name, color_for(name)))
    COUNTS['color'] += 1

# ---- dimens
for name, files in sorted(REFS['dimen'].items()):
    if name in AAR['dimen']:
        continue
    n = name.lower()
    m = re.search(r'(\d+)$', n)
    if 'text' in n or 'font' in n:
        v = '14sp'
    elif m:
        v = m.group(1) + 'dp'
    elif 'small' in n:
        v = '4dp'
    elif 'big' in n or 'large' in n:
        v = '24dp'
    elif 'height' in n:
        v = '56dp'
    else:
        v = '16dp'
    val('dimens', name_part(files), '    <dimen name="%s">%s</dimen>' % (name, v))
    COUNTS['dimen'] += 1

# ---- integers / bools / plurals (none used today, kept for later callers)
for name, files in sorted(REFS['integer'].items()):
    if name not in AAR['integer']:
        val('integers', name_part(files), '    <integer name="%s">1</integer>' % name)
for name, files in sorted(REFS['bool'].items()):
    if name not in AAR['bool']:
        val('bools', name_part(files), '    <bool name="%s">true</bool>' % name)
for name, files in sorted(REFS['plurals'].items()):
    if name not in AAR['plurals']:
        txt = xml_text(readable(name))
        val('plurals', name_part(files), '    <plurals name="%s">\n        <item quantity="one">%%d %s</item>\n        <item quantity="other">%%d %s</item>\n    </plurals>' % (name, txt, txt))

# ---- attrs used as theme attributes (R.attr.x): default styles of custom views
THEME_ITEMS = []
for name, files in sorted(REFS['attr'].items()):
    if name in AAR['attr']:
        continue
    val('attrs', name_part(files), '    <attr name="%s" format="reference"/>' % name)
    COUNTS['attr'] += 1
    if name.endswith('Style'):
        # the custom view passes it as defStyleAttr: the theme points it at a plain widget style
        sty = 'Widget.App.' + name[0].upper() + name[1:-len('Style')]
        base = 'Widget.AppCompat.Toolbar' if 'toolbar' in name.lower() else 'Widget.AppCompat.TextView'
        bg = color_for(name)
        val('styles', name_part(files), '    <style name="%s" parent="%s">\n        <item name="android:background">%s</item>\n    </style>' % (sty, base, bg))
        THEME_ITEMS.append((name, '@style/' + sty))

# ---- styleables: attrs from the getters that read them
STY_ATTRS = collections.defaultdict(list)   # styleable -> [attr names in first-seen order]
ATTR_FMT = collections.defaultdict(set)
GETTER_FMT = {'getColor': 'color', 'getColorStateList': 'color|reference', 'getString': 'string', 'getText': 'string',
              'getNonResourceString': 'string', 'getBoolean': 'boolean', 'getInt': 'integer', 'getInteger': 'integer',
              'getFloat': 'float', 'getDimension': 'dimension', 'getDimensionPixelSize': 'dimension',
              'getDimensionPixelOffset': 'dimension', 'getLayoutDimension': 'dimension', 'getResourceId': 'reference',
              'getDrawable': 'reference|color', 'getTextArray': 'reference', 'getFraction': 'fraction', 'getType': 'reference',
              'getFont': 'reference', 'peekValue': 'reference', 'getValue': 'reference'}
sty_names = set(REFS['styleable'].keys())
bases = sorted([n for n in sty_names if not any(n != o and n.startswith(o + '_') for o in sty_names)], key=len)
STY_BASE = {}
for n in sorted(sty_names, key=len):
    b = None
    for o in sorted(bases, key=lambda x: -len(x)):
        if n != o and n.startswith(o + '_'):
            b = o
            break
    STY_BASE[n] = b
for n in sorted(sty_names):
    b = STY_BASE[n]
    if b is None:
        STY_ATTRS.setdefault(n, [])
        continue
    a = n[len(b) + 1:]
    if a.startswith('android_'):
        a = 'android:' + a[len('android_'):]
    if a not in STY_ATTRS[b]:
        STY_ATTRS[b].append(a)
    for f in REFS['styleable'][n]:
        for m in re.finditer(r'\.(get\w+|peekValue|hasValue)\(\s*[\w.]*R\.styleable\.' + re.escape(n) + r'\b', CODE[f]):
            fmt = GETTER_FMT.get(m.group(1))
            if fmt:
                ATTR_FMT[a].add(fmt)
# styleables read by index only: attrs named <styleable>Attr<NN>, so that both their names and their
# definition order give the index order that the code reads (get*(N, ...) after obtainStyledAttributes)
for b in sorted(STY_ATTRS):
    if STY_ATTRS[b]:
        continue
    idx_fmt = collections.defaultdict(set)
    for f in REFS['styleable'][b]:
        t = CODE[f]
        for m in re.finditer(r'R\.styleable\.' + re.escape(b) + r'\b', t):
            seg = t[m.end():m.end() + 2500]
            for g in re.finditer(r'\.?\b(get\w+|hasValue)\(\s*(\d+)\s*[,)]', seg):
                fmt = GETTER_FMT.get(g.group(1))
                if fmt:
                    idx_fmt[int(g.group(2))].add(fmt)
    if not idx_fmt:
        continue
    pre = b[0].lower() + b[1:] + 'Attr'
    for i in range(max(idx_fmt) + 1):
        a = '%s%02d' % (pre, i)
        STY_ATTRS[b].append(a)
        ATTR_FMT[a] |= idx_fmt.get(i, {'integer'})
for b in sorted(STY_ATTRS):
    if b in AAR['styleable']:
        continue
    files = REFS['styleable'][b] | set().union(*[REFS['styleable'][n] for n in sty_names if STY_BASE[n] == b])
    part = name_part(files)
    lines = ['    <declare-styleable name="%s">' % b]
    for a in STY_ATTRS[b]:
        lines.append('        <attr name="%s"/>' % a)
    lines.append('    </declare-styleable>')
    val('attrs', part, '\n'.join(lines))
    COUNTS['styleable'] += 1
defined_attrs = set()
for b in sorted(STY_ATTRS):
    files = REFS['styleable'][b] | set().union(*[REFS['styleable'][n] for n in sty_names if STY_BASE[n] == b])
    for a in STY_ATTRS[b]:
        if a.startswith('android:') or a in AAR['attr'] or a in defined_attrs:
            continue
        defined_attrs.add(a)
        fm = set()
        for f in ATTR_FMT.get(a, {'string'}):
            fm |= set(f.split('|'))
        if 'reference' in fm and fm - {'reference'} - {'color'} and len(fm) > 1:
            pass
        fmt = '|'.join(sorted(fm)) if fm else 'string'
        if 'enum' in fmt or 'flag' in fmt:
            fmt = 'integer'
        val('attrs', name_part(files), '    <attr name="%s" format="%s"/>' % (a, fmt))
        COUNTS['attr'] += 1

# ---- styles
STYLE_PARENT = []


def style_parent(name, files):
    n = name.lower()
    usage = ' '.join(CODE[f] for f in files)
    if n.startswith('textappearance') or 'text_appearance' in n or 'textappearance' in n or \
            re.search(r'setTextAppearance\([^;]*R\.style\.' + name + r'\b', usage):
        return 'TextAppearance.AppCompat', False
    if 'bottomsheet' in n.replace('_', '') :
        return 'Theme.Design.Light.BottomSheetDialog', True
    if 'dialog' in n or 'alert' in n or re.search(r'(Dialog|Builder)\([^;]*R\.style\.' + name + r'\b', usage) or \
            re.search(r'setStyle\([^;]*R\.style\.' + name + r'\b', usage):
        if 'fullscreen' in n or 'full_screen' in n:
            return 'Theme.AppCompat.Light.NoActionBar', True
        return 'Theme.AppCompat.Light.Dialog.Alert', True
    if 'noactionbar' in n.replace('_', '').replace('.', '') or 'fullscreen' in n or 'splash' in n or 'translucent' in n:
        return 'Theme.AppCompat.Light.NoActionBar', True
    if 'theme' in n or 'apptheme' in n or re.search(r'setTheme\([^;]*R\.style\.' + name + r'\b', usage):
        return 'Theme.AppCompat.Light.DarkActionBar', True
    if 'button' in n:
        return 'Widget.AppCompat.Button', False
    if 'toolbar' in n:
        return 'Widget.AppCompat.Toolbar', False
    if 'text' in n or 'title' in n or 'label' in n:
        return 'TextAppearance.AppCompat', False
    return 'Theme.AppCompat.Light.DarkActionBar', True


def attr_value(a, key):
    fm = set()
    for f in ATTR_FMT.get(a, {'string'}):
        fm |= set(f.split('|'))
    if 'color' in fm:
        return color_for(key)
    if 'dimension' in fm:
        return '3dp'
    if 'boolean' in fm:
        return 'true'
    if 'integer' in fm:
        return '1'
    if 'float' in fm:
        return '1.0'
    if 'string' in fm:
        return xml_text(readable(a))
    return None


for name, files in sorted(REFS['style'].items()):
    if name in AAR['style'] or name in ('AppTheme', 'AppTheme_NoActionBar'):
        continue
    # a style read through obtainStyledAttributes(style, R.styleable.X): items for X's attrs
    sty_items = []
    for f in files:
        for m in re.finditer(r'obtainStyledAttributes\(\s*(?!attrs\b)\w+\s*,\s*[\w.]*R\.styleable\.(\w+)\s*\)', CODE[f]):
            for a in STY_ATTRS.get(m.group(1), []):
                v = attr_value(a, name + a)
                if v and not a.startswith('android:'):
                    sty_items.append('        <item name="%s">%s</item>' % (a, v))
    if sty_items:
        val('styles', name_part(files), '    <style name="%s">\n%s\n    </style>' % (name, '\n'.join(sty_items)))
        COUNTS['style'] += 1
        continue
    dotted = name.replace('_', '.')
    parent, theme = style_parent(name, files)
    # aapt maps dots to underscores in R: the style keeps the name as written (underscores)
    items = []
    if theme:
        items += ['        <item name="colorPrimary">@color/app_theme_primary</item>',
                  '        <item name="colorPrimaryDark">@color/app_theme_primary_dark</item>',
                  '        <item name="colorAccent">@color/app_theme_accent</item>']
        items += ['        <item name="%s">%s</item>' % (a, v) for a, v in THEME_ITEMS]
    if 'noactionbar' in name.lower().replace('_', '') or 'fullscreen' in name.lower():
        items += ['        <item name="windowActionBar">false</item>', '        <item name="windowNoTitle">true</item>']
    val('styles', name_part(files), '    <style name="%s" parent="%s">%s</style>' % (
        name, parent, ('\n' + '\n'.join(items) + '\n    ') if items else ''))
    COUNTS['style'] += 1

# the application theme (the manifest names @style/AppTheme)
app_items = ['        <item name="colorPrimary">@color/app_theme_primary</item>',
             '        <item name="colorPrimaryDark">@color/app_theme_primary_dark</item>',
             '        <item name="colorAccent">@color/app_theme_accent</item>']
app_items += ['        <item name="%s">%s</item>' % (a, v) for a, v in THEME_ITEMS]
if True:
    # the screens set their own toolbars (ToolbarHelper.setToolbar -> setSupportActionBar): no window action bar
    val('styles', 'app', '    <style name="AppTheme" parent="Theme.AppCompat.Light.NoActionBar">\n%s\n        <item name="windowActionBar">false</item>\n        <item name="windowNoTitle">true</item>\n    </style>' % '\n'.join(app_items))
    val('styles', 'app', '    <style name="AppTheme.NoActionBar" parent="Theme.AppCompat.Light.NoActionBar">\n%s\n        <item name="windowActionBar">false</item>\n        <item name="windowNoTitle">true</item>\n    </style>' % '\n'.join(app_items))
val('colors', 'app', '    <color name="app_theme_primary">#1E5AA8</color>\n    <color name="app_theme_primary_dark">#123B70</color>\n    <color name="app_theme_accent">#F08C00</color>')
if 'app_name' not in REFS['string']:
    val('strings', 'app', '    <string name="app_name">Buzz</string>')

# ---- drawables: one small PNG each, a solid shape in a colour of its own
DRAWABLES = sorted(n for n in REFS['drawable'] if n not in AAR['drawable'])
os.makedirs(os.path.join(OUT, 'drawable'), exist_ok=True)
for name in DRAWABLES:
    n = name.lower()
    if n.startswith('bg') or 'background' in n or n.startswith('tuto') or 'splash' in n or 'img' in n or 'picture' in n \
            or 'illu' in n or 'photo' in n:
        shape, w, h = 'rect', 32, 24
    elif 'btn' in n or 'button' in n or 'shape' in n or 'rounded' in n:
        shape, w, h = 'round', 32, 16
    elif n.startswith('ic') or 'icon' in n or 'dot' in n or 'circle' in n or 'badge' in n or 'pin' in n:
        shape, w, h = 'circle', 24, 24
    else:
        shape, w, h = 'round', 24, 24
    png(os.path.join(OUT, 'drawable', name + '.png'), w, h, rgb_for(name), shape)
    COUNTS['drawable'] += 1
# layout-only placeholders: XML shapes
wfile('drawable/layout_placeholder_image.xml', HEADER + '<shape xmlns:android="http://schemas.android.com/apk/res/android" android:shape="rectangle">\n    <solid android:color="#90A4AE"/>\n    <size android:width="48dp" android:height="48dp"/>\n</shape>\n')
wfile('drawable/layout_placeholder_frame_a.xml', HEADER + '<shape xmlns:android="http://schemas.android.com/apk/res/android" android:shape="oval">\n    <solid android:color="#26A69A"/>\n    <size android:width="48dp" android:height="48dp"/>\n</shape>\n')
wfile('drawable/layout_placeholder_frame_b.xml', HEADER + '<shape xmlns:android="http://schemas.android.com/apk/res/android" android:shape="oval">\n    <solid android:color="#FFA726"/>\n    <size android:width="32dp" android:height="32dp"/>\n</shape>\n')
wfile('drawable/layout_placeholder_animation.xml', HEADER + '<animation-list xmlns:android="http://schemas.android.com/apk/res/android" android:oneshot="false">\n    <item android:drawable="@drawable/layout_placeholder_frame_a" android:duration="400"/>\n    <item android:drawable="@drawable/layout_placeholder_frame_b" android:duration="400"/>\n</animation-list>\n')

# mipmap ic_launcher
os.makedirs(os.path.join(OUT, 'mipmap-mdpi'), exist_ok=True)
png(os.path.join(OUT, 'mipmap-mdpi', 'ic_launcher.png'), 48, 48, (30, 90, 168), 'circle')
for name in REFS['mipmap']:
    if name != 'ic_launcher' and name not in AAR['mipmap']:
        png(os.path.join(OUT, 'mipmap-mdpi', name + '.png'), 48, 48, rgb_for(name), 'circle')

# ---- fonts: a copy of a font the machine has
FONT_SRC = {'bold': 'DejaVuSans-Bold.ttf', 'medium': 'DejaVuSans.ttf', 'regular': 'DejaVuSans.ttf',
            'light': 'DejaVuSans-ExtraLight.ttf', 'italic': 'DejaVuSans-Oblique.ttf'}
fontdirs = ['/usr/share/fonts/truetype/dejavu']
for name in sorted(REFS['font']):
    if name in AAR['font']:
        continue
    pick = 'DejaVuSans.ttf'
    for k, v in FONT_SRC.items():
        if k in name.lower():
            pick = v
    srcf = None
    for d in fontdirs:
        if os.path.exists(os.path.join(d, pick)):
            srcf = os.path.join(d, pick)
    if srcf is None:
        cands = glob.glob('/usr/share/fonts/**/*.ttf', recursive=True)
        srcf = cands[0] if cands else None
    if srcf:
        os.makedirs(os.path.join(OUT, 'font'), exist_ok=True)
        shutil.copy(srcf, os.path.join(OUT, 'font', name + '.ttf'))
        COUNTS['font'] += 1

# ---- raw: short tones (notification sounds)
for name in sorted(REFS['raw']):
    if name in AAR['raw']:
        continue
    os.makedirs(os.path.join(OUT, 'raw'), exist_ok=True)
    import math
    h = int(hashlib.md5(name.encode()).hexdigest()[:4], 16)
    freq = 440 + h % 440
    rate = 8000
    with wave.open(os.path.join(OUT, 'raw', name + '.wav'), 'wb') as w:
        w.setnchannels(1)
        w.setsampwidth(1)
        w.setframerate(rate)
        w.writeframes(bytes(int(128 + 60 * math.sin(2 * math.pi * freq * i / rate)) for i in range(rate // 4)))
    COUNTS['raw'] += 1

# ---- anims
for name in sorted(REFS['anim']):
    if name in AAR['anim']:
        continue
    n = name.lower()
    ns = 'xmlns:android="http://schemas.android.com/apk/res/android"'
    if 'slide' in n or 'translate' in n or 'enter' in n or 'exit' in n:
        fx = '-100%p' if 'left' in n else '100%p'
        tx = '-100%p' if 'left' in n else '100%p'
        if 'in' in n.split('_') or n.endswith('_in') or 'in_' in n or 'enter' in n:
            body = '<translate %s android:duration="250" android:fromXDelta="%s" android:toXDelta="0"/>' % (ns, fx)
        else:
            body = '<translate %s android:duration="250" android:fromXDelta="0" android:toXDelta="%s"/>' % (ns, tx)
        if 'up' in n or 'bottom' in n or 'down' in n:
            fy = '100%p' if ('up' in n or 'bottom' in n) else '-100%p'
            if '_in' in n or 'enter' in n or n.endswith('up'):
                body = '<translate %s android:duration="250" android:fromYDelta="%s" android:toYDelta="0"/>' % (ns, fy)
            else:
                body = '<translate %s android:duration="250" android:fromYDelta="0" android:toYDelta="%s"/>' % (ns, fy)
    elif 'rotat' in n or 'spin' in n:
        body = '<rotate %s android:duration="1000" android:fromDegrees="0" android:toDegrees="360" android:pivotX="50%%" android:pivotY="50%%" android:repeatCount="infinite"/>' % ns
    elif 'scale' in n or 'zoom' in n or 'grow' in n or 'shrink' in n:
        body = '<scale %s android:duration="250" android:fromXScale="0.8" android:toXScale="1.0" android:fromYScale="0.8" android:toYScale="1.0" android:pivotX="50%%" android:pivotY="50%%"/>' % ns
    elif 'out' in n or 'hide' in n:
        body = '<alpha %s android:duration="250" android:fromAlpha="1.0" android:toAlpha="0.0"/>' % ns
    else:
        body = '<alpha %s android:duration="250" android:fromAlpha="0.0" android:toAlpha="1.0"/>' % ns
    wfile('anim/%s.xml' % name, HEADER + body + '\n')
    COUNTS['anim'] += 1
for name in sorted(REFS['animator']):
    if name not in AAR['animator']:
        wfile('animator/%s.xml' % name, HEADER + '<objectAnimator xmlns:android="http://schemas.android.com/apk/res/android" android:duration="250" android:propertyName="alpha" android:valueFrom="0" android:valueTo="1" android:valueType="floatType"/>\n')

# ---- transitions
for name in sorted(REFS['transition']):
    if name in AAR['transition']:
        continue
    n = name.lower()
    el = 'fade' if 'fade' in n else ('slide' if 'slide' in n else 'changeBounds')
    wfile('transition/%s.xml' % name, HEADER + '<%s xmlns:android="http://schemas.android.com/apk/res/android" android:duration="250"/>\n' % el)
    COUNTS['transition'] += 1

# ---- xml
for name in sorted(REFS['xml']):
    if name in AAR['xml']:
        continue
    if 'appwidget' in name or 'widget' in name:
        lays = sorted(l for l in REFS['layout'] if l.startswith(name))
        init = ' android:initialLayout="@layout/%s"' % lays[0] if lays else ''
        wfile('xml/%s.xml' % name, HEADER + '<appwidget-provider xmlns:android="http://schemas.android.com/apk/res/android"\n    android:minWidth="250dp"\n    android:minHeight="110dp"\n    android:updatePeriodMillis="0"\n    android:resizeMode="horizontal|vertical"\n    android:widgetCategory="home_screen"%s />\n' % init)
    else:
        wfile('xml/%s.xml' % name, HEADER + '<paths xmlns:android="http://schemas.android.com/apk/res/android">\n    <files-path name="files" path="."/>\n    <cache-path name="cache" path="."/>\n</paths>\n')

# ---- menus: items with the ids the code compares against
for name, files in sorted(REFS['menu'].items()):
    if name in AAR['menu']:
        continue
    ids = []
    for f in files:
        t = CODE[f]
        for m in re.finditer(r'(?:itemId|getItemId\(\)|findItem\()[^;]*?R\.id\.(\w+)|case\s+[\w.]*R\.id\.(\w+)|R\.id\.(\w+)\s*->', t):
            i = [g for g in m.groups() if g][0]
            if i not in ids:
                ids.append(i)
    lines = [HEADER + '<menu xmlns:android="http://schemas.android.com/apk/res/android" xmlns:app="http://schemas.android.com/apk/res-auto">']
    for i in ids:
        lines.append('    <item android:id="@+id/%s" android:title="%s" app:showAsAction="ifRoom"/>' % (i, xml_text(readable(i))))
    lines.append('</menu>')
    wfile('menu/%s.xml' % name, '\n'.join(lines) + '\n')
    COUNTS['menu'] += 1

# ----------------------------------------------------------------------------------------------
# layouts
NS = 'xmlns:android="http://schemas.android.com/apk/res/android" xmlns:app="http://schemas.android.com/apk/res-auto"'
FIXED_H = {'RecyclerView', 'ListView', 'GridView', 'ExpandableListView', 'ViewPager', 'ViewPager2', 'WebView', 'MapView',
           'PlayerView', 'StyledPlayerView', 'SurfaceView', 'TextureView', 'VideoView', 'SurfaceViewRenderer',
           'FragmentContainerView', 'DrawerLayout', 'CalendarView'}


# views the code taps on (click listeners, @OnClick, RxView clicks): each gets a touchable size and, without a text, a word
CLICKED = set()
for rel, t in CODE.items():
    for m in re.finditer(r'R\.id\.(\w+)\s*\)?\s*[?!]*\s*\.setOnClickListener', t):
        CLICKED.add(m.group(1))
    for m in re.finditer(r'findRequiredView\(\s*\w+\s*,\s*[\w.]*R\.id\.(\w+)\s*,\s*"[^"]*method', t):
        CLICKED.add(m.group(1))  # a butterknife binding that wires a method to the view
    for m in re.finditer(r'@OnClick\(([^)]*)\)', t):
        CLICKED.update(re.findall(r'R\.id\.(\w+)', m.group(1)))
    found = {m.group(1): m.group(2) for m in re.finditer(
        r'(\w+)\s*=\s*(?:\(\s*[\w.]+\s*\)\s*)?[\w.()]*?findViewById\s*(?:<[^>]*>)?\(\s*[\w.]*R\.id\.(\w+)', t)}
    for m in re.finditer(r'(\w+)\s*[?!]*\s*\.setOnClickListener|clicks\(\s*(?:[\w]+\.)*(\w+)\s*\)', t):
        field = m.group(1) or m.group(2)
        if field in found:
            CLICKED.add(found[field])
        # a binding field names its view's id (written in either case)
        CLICKED.update((field, camel_to_id(field, ALL_IDS)))
# custom views that take their size from the measure spec (MeasureSpec.getSize, measuredWidth): in a scrolling or
# wrapping parent that is 0, so they get a fixed size (not one that sizes its own height when it is not given, as a
# separator does)
SELF_SIZED = set()
for sname, lst in CLASSES.items():
    for fq_, sup_, rel_, ab_ in lst:
        t = CODE.get(rel_, '')
        if re.search(r'fun\s+onMeasure|void\s+onMeasure', t) and re.search(r'MeasureSpec\.getSize|measuredWidth|getMeasuredWidth', t) \
                and not re.search(r'MeasureSpec\.getMode\(\s*heightMeasureSpec\s*\)\s*==\s*MeasureSpec\.EXACTLY', t):
            SELF_SIZED.add(sname)
# containers that fill their parent: without children of their own they get a bounded height
FILL = {'SwipeRefreshLayout', 'CoordinatorLayout', 'SparkleViewPagerLayout'}


# fragment containers (replace/add/findFragmentById): on a screen they take the height that is left, and the fragment scrolls
FRAG_CONTAINERS = set()
for rel, t in CODE.items():
    for m in re.finditer(r'(?:\.replace|\.add|findFragmentById)\(\s*[\w.]*R\.id\.(\w+)', t):
        FRAG_CONTAINERS.add(m.group(1))


def filler(ks):
    """the one kid that fills a screen instead of a scroll: a fragment container, or the only self-scrolling view"""
    def idof(k):
        m = re.search(r'android:id="@\+id/(\w+)"', k[1].split('>')[0])
        return m.group(1) if m else None
    fr = [k for k in ks if idof(k) in FRAG_CONTAINERS]
    if len(fr) == 1 and len(ks) <= 5:
        return fr[0]
    if len(ks) == 1 and ks[0][0] in FIXED_H:
        return ks[0]
    return None


def fill(k):
    head, sep, tail = k[1].partition('>')
    head = re.sub(r'android:layout_height="[^"]*"', 'android:layout_height="0dp"\n    android:layout_weight="1"', head, 1)
    return (k[0], head + sep + tail)


# the templates' layouts are whole screens too (pages of the install flows, keypads)
TEMPLATE_LAYOUTS = set(l for f_, ls in LAYOUT_FILES.items() if f_.startswith('com/lorvivik/protect/templates/') for l in ls)


def is_screen(layout):
    return layout.startswith(('activity_', 'fragment_')) or layout in TEMPLATE_LAYOUTS


def guess_class(idn):
    n = idn.lower()
    toks = set(re.split(r'[_\d]+', n))
    if toks & {'btn', 'button', 'cta', 'bt'}:
        return 'Button'
    if toks & {'txt', 'text', 'title', 'label', 'lbl', 'tv', 'subtitle', 'description', 'desc', 'message', 'name',
               'value', 'date', 'time', 'hint', 'info'}:
        return 'TextView'
    if toks & {'img', 'image', 'icon', 'iv', 'ic', 'logo', 'picture', 'pic', 'avatar', 'arrow', 'chevron'}:
        return 'ImageView'
    if toks & {'edit', 'input', 'et', 'field'}:
        return 'EditText'
    if toks & {'progress', 'loader', 'loading', 'spinner'} and 'spinner' not in toks:
        return 'ProgressBar'
    if toks & {'switch', 'toggle'}:
        return 'androidx.appcompat.widget.SwitchCompat'
    if toks & {'checkbox', 'check', 'cb'}:
        return 'CheckBox'
    if toks & {'container', 'layout', 'root', 'content', 'frame', 'll', 'rl', 'fl', 'wrapper', 'group', 'holder',
               'view', 'section', 'header', 'footer', 'panel', 'zone', 'block', 'area', 'card', 'bar'}:
        return 'FrameLayout'
    return 'TextView'


def view_attrs(cls_tag, idn, is_root=False, width=None, tag_index=None):
    s = simple(cls_tag.replace('$', '.'))
    chainl = chain(cls_tag.replace('$', '.')) if '.' in cls_tag else chain(s)
    w = 'match_parent'
    h = 'wrap_content'
    extra = []
    if is_root:
        # a screen fills the window; a row, a dialog or a part of a screen takes the height of its views
        h = 'match_parent' if is_screen(CUR_LAYOUT) else 'wrap_content'
    elif s in FIXED_H or any(c in FIXED_H for c in chainl[:3]):
        h = '200dp'
    elif 'ImageView' in chainl and 'ImageButton' not in chainl and s not in ('CircularProgressBar',):
        w = h = '48dp'
    elif 'ProgressBar' in chainl or s in ('ProgressWheel', 'CircularProgressBar'):
        w = h = '48dp'
    elif s in SELF_SIZED:
        h = '280dp'
    elif s in FILL:
        h = '200dp'
    elif chainl and chainl[0] == 'View' or s == 'View':
        h = '1dp'
    elif 'Guideline' in chainl:
        w = h = 'wrap_content'
        extra.append('android:orientation="horizontal"')
    elif 'LinearLayout' in chainl and 'TextInputLayout' not in chainl and 'RadioGroup' not in chainl and \
            'AppBarLayout' not in chainl:
        extra.append('android:orientation="vertical"')
    if is_root and 'LinearLayout' in chainl and not any(x in chainl for x in ('TextInputLayout', 'AppBarLayout')):
        extra.append('android:orientation="vertical"')
    if 'Button' in chainl and 'CompoundButton' not in chainl and idn:
        extra.append('android:text="%s"' % xml_text(readable(re.sub(r'(^|_)(btn|button|bt|cta)(_|$)', r'\1', idn).strip('_') or idn)))
    elif 'Button' in chainl and 'CompoundButton' not in chainl and (CUR_LAYOUT, tag_index) in TAG_WORD:
        extra.append('android:text="%s"' % xml_text(TAG_WORD[(CUR_LAYOUT, tag_index)]))
    elif 'CompoundButton' in chainl and idn:
        extra.append('android:text="%s"' % xml_text(readable(idn)))
    return w, h, extra


def reindent(text, add):
    return ''.join(add + line + '\n' if line.strip() else '\n' for line in text.split('\n')[:-1])


ANIM_SRC = {}
for idn, kind in ANIM_VIEW_IDS:
    ANIM_SRC[idn] = 'android:%s="@drawable/layout_placeholder_animation"' % kind


def needs_children_container(cls_tag):
    s = simple(cls_tag.replace('$', '.'))
    ch = chain(cls_tag.replace('$', '.')) if '.' in cls_tag else chain(s)
    if s in CONTAINER_ONE or any(c in CONTAINER_ONE for c in ch[:4]):
        return 'one'
    if not ('ViewGroup' in ch):
        return 'leaf'
    if any(c in NO_CHILDREN for c in ch[:4]) or s in NO_CHILDREN:
        return 'none'
    if 'LinearLayout' in ch and 'TextInputLayout' not in ch:
        return 'linear'
    return 'stack'


DIRECT_TYPES = {'Guideline', 'Barrier', 'Group', 'Placeholder', 'Flow', 'Layer', 'AppBarLayout', 'FloatingActionButton',
                'ExtendedFloatingActionButton', 'BottomNavigationView', 'NavigationView'}


def render(cls_tag, attrs_list, children_xml):
    """attrs_list: list of attribute strings; children_xml: str or None."""
    sep = '\n    '
    s = '<%s%s%s' % (cls_tag, sep, sep.join(attrs_list))
    if children_xml:
        return s + '>\n' + children_xml + '</%s>\n' % cls_tag
    return s + ' />\n'


def view_xml(cls_tag, idn=None, tag=None, is_root=False, children_xml=None, extra_attrs=()):
    if idn in CLICKED and not is_root and cls_tag == 'View':
        cls_tag = 'TextView'  # a View used as a button: a word to tap
    w, h, extra = view_attrs(cls_tag, idn, is_root, tag_index=int(tag.rsplit('_', 1)[1]) if tag and tag[-1].isdigit() else None)
    if idn in CLICKED and not is_root:
        kind = needs_children_container(cls_tag)
        if kind == 'leaf' and h in ('1dp', 'wrap_content'):
            h = 'wrap_content'
            extra = extra + ['android:minHeight="48dp"']
            ch_ = chain(cls_tag.replace('$', '.')) if '.' in cls_tag else chain(simple(cls_tag))
            if 'TextView' in ch_ and 'EditText' not in ch_ and not any(e.startswith('android:text=') for e in extra):
                extra.append('android:text="%s"' % xml_text(readable(idn)))
        elif kind in ('linear', 'stack') and not children_xml and not inflates_own(cls_tag):
            extra = extra + ['android:minHeight="48dp"']
            children_xml = reindent(render('TextView', ['android:layout_width="wrap_content"', 'android:layout_height="wrap_content"',
                                                        'android:text="%s"' % xml_text(readable(idn))], None), '    ')
    if children_xml and h == '200dp' and simple(cls_tag.replace('$', '.')) in FILL:
        h = 'wrap_content'
    a = []
    if is_root:
        a.append(NS)
    if idn:
        a.append('android:id="@+id/%s"' % idn)
    if tag:
        a.append('android:tag="%s"' % tag)
    a.append('android:layout_width="%s"' % w)
    a.append('android:layout_height="%s"' % h)
    a += extra
    if cls_tag == 'ViewStub':
        a.append('android:layout="@layout/layout_placeholder_stub"')
    if idn and idn in ANIM_SRC:
        a.append(ANIM_SRC[idn])
    a += list(extra_attrs)
    return render(cls_tag, a, children_xml)


def compose(root_tag, root_id, root_tag_attr, kids, root_extra=()):
    """kids: list of xml strings (each one element at indent 0), with their tags."""
    kind = needs_children_container(root_tag)
    body = None
    # a screen's content scrolls, so that every view can be brought into the window
    scrolls = is_screen(CUR_LAYOUT) and not any(c in ('ScrollView', 'NestedScrollView', 'HorizontalScrollView')
                                                for c in (chain(root_tag.replace('$', '.')) if '.' in root_tag else chain(root_tag))[:4])

    def column(ks, height='wrap_content'):
        f = filler(ks) if scrolls else None
        if f:
            ks = [fill(k) if k is f else k for k in ks]
            a = ['android:layout_width="match_parent"', 'android:layout_height="%s"' % height]
            if height == '0dp':
                a.append('android:layout_weight="1"')
            return reindent(render('LinearLayout', a + ['android:orientation="vertical"'], ''.join(reindent(k[1], '    ') for k in ks)), '    ')
        x = render('LinearLayout', ['android:layout_width="match_parent"', 'android:layout_height="wrap_content"',
                                    'android:orientation="vertical"'], ''.join(reindent(k[1], '    ') for k in ks))
        if scrolls:
            a = ['android:layout_width="match_parent"', 'android:layout_height="%s"' % height]
            if height == '0dp':
                a.append('android:layout_weight="1"')
            x = render('ScrollView', a, reindent(x, '    '))
        return reindent(x, '    ')
    if kids:
        if kind == 'linear' or kind == 'stack':
            direct = [k for k in kids if k[0] in DIRECT_TYPES or k[0] == 'include']
            rest = [k for k in kids if k not in direct]
            if kind == 'linear' and not (scrolls and rest):
                body = ''.join(reindent(k[1], '    ') for k in kids)
            elif kind == 'linear':
                body = ''.join(reindent(k[1], '    ') for k in direct) + column(rest, '0dp')
            else:
                cl = 'ConstraintLayout' in (chain(root_tag.replace('$', '.')) if '.' in root_tag else chain(root_tag))
                over = [f for f in (floating(k, 'ConstraintLayout' if cl else None) for k in direct) if f]
                direct = [k for k in direct if not floating(k, None)]
                if cl:
                    direct = constrained(direct)
                parts = [reindent(k[1], '    ') for k in direct]
                if rest:
                    col = column(rest, 'match_parent')
                    above = [head_id(k[1]) for k in direct if head_id(k[1]) and k[0] not in ('Guideline', 'Barrier', 'Group')]
                    if cl and CUR_LAYOUT in OWN_HOSTS:
                        col = place(('', col), ['android:id="@+id/own_views"', 'app:layout_constraintBottom_toBottomOf="parent"',
                                                'app:layout_constrainedHeight="true"'], None, 'wrap_content')[1]
                    elif cl and above:
                        col = place(('', col), ['app:layout_constraintTop_toBottomOf="@id/%s"' % above[-1],
                                                'app:layout_constraintBottom_toBottomOf="parent"'], None, '0dp')[1]
                    parts.append(col)
                body = ''.join(parts + [reindent(k[1], '    ') for k in over])
        elif kind == 'one':
            body = column(kids, 'match_parent')
        else:
            return None  # caller wraps
    return view_xml(root_tag, root_id, root_tag_attr, True, body, root_extra)


# ---- where views lie in parents that place nothing by themselves (ConstraintLayout, RelativeLayout)
def head_id(x):
    m = re.search(r'android:id="@\+id/(\w+)"', x.split('>')[0])
    return m.group(1) if m else None


def place(k, attrs, width=None, height=None):
    """the kid k (simple tag, xml) with layout attributes added to its head (and its width or height replaced)"""
    head, sep, tail = k[1].partition('>')
    if width:
        head = re.sub(r'android:layout_width="[^"]*"', 'android:layout_width="%s"' % width, head, 1)
    if height:
        head = re.sub(r'android:layout_height="[^"]*"', 'android:layout_height="%s"' % height, head, 1)
    head = re.sub(r'(\n *)(android:layout_height="[^"]*")', lambda m: m.group(1) + m.group(2) + ''.join(m.group(1) + a for a in attrs), head, 1)
    return (k[0], head + sep + tail)


def is_image(k):
    return k[0] != 'include' and 'ImageView' in chain(re.match(r'\s*<([\w.$]+)', k[1]).group(1).replace('$', '.')) and 'android:layout_width="48dp"' in k[1].split('>')[0]


def constrained(kids, row=False, end=False):
    """a ConstraintLayout's kids that nothing places: one below the other; a row's side by side; a leading icon
    at the start with the others one below the other at its end; with end (a card), the images and switches that
    follow the words at the end, side by side"""
    placed = [k for k in kids if head_id(k[1]) and k[0] not in ('Guideline', 'Barrier', 'Group')]
    if len(placed) < 2:
        return kids
    out = {}
    ids = [head_id(k[1]) for k in placed]
    if row:
        for i, k in enumerate(placed):
            out[id(k)] = place(k, ['app:layout_constraintTop_toTopOf="parent"',
                                   'app:layout_constraintStart_to%s="%s"' % (('EndOf', '@id/' + ids[i - 1]) if i else ('StartOf', 'parent')),
                                   'app:layout_constraintEnd_to%s="%s"' % (('StartOf', '@id/' + ids[i + 1]) if i + 1 < len(placed) else ('EndOf', 'parent'))],
                               'wrap_content' if k[0] == 'Space' else '0dp')
    else:
        icon = placed[0] if is_image(placed[0]) and not any(is_image(k) for k in placed[1:2]) else None
        if icon:
            out[id(icon)] = place(icon, ['app:layout_constraintTop_toTopOf="parent"', 'app:layout_constraintStart_toStartOf="parent"'])
        tail = []
        while end and len(placed) - len(tail) > 2 and (is_image(placed[-1 - len(tail)]) or is_switch(placed[-1 - len(tail)])):
            tail.insert(0, placed[-1 - len(tail)])
        tids = [head_id(k[1]) for k in tail]
        for i, k in enumerate(tail):
            out[id(k)] = place(k, ['app:layout_constraintTop_toTopOf="parent"', 'app:layout_constraintEnd_to%s' % (
                'StartOf="@id/%s"' % tids[i + 1] if i + 1 < len(tail) else 'EndOf="parent"')], 'wrap_content')
        col = [k for k in placed if k is not icon and k not in tail]
        prev = None
        for k in col:
            a = ['app:layout_constraintTop_to%s' % ('BottomOf="@id/%s"' % prev if prev else 'TopOf="parent"')]
            w = None
            if icon or tail:
                a.append('app:layout_constraintStart_to%s' % ('EndOf="@id/%s"' % head_id(icon[1]) if icon else 'StartOf="parent"'))
                if not is_image(k):
                    a.append('app:layout_constraintEnd_to%s' % ('StartOf="@id/%s"' % tids[0] if tail else 'EndOf="parent"'))
                    w = '0dp'
            out[id(k)] = place(k, a, w)
            prev = head_id(k[1])
    return [out.get(id(k), k) for k in kids]


def is_switch(k):
    return k[0] != 'include' and 'CompoundButton' in chain(re.match(r'\s*<([\w.$]+)', k[1]).group(1).replace('$', '.'))


def floating(k, root_kind):
    """a floating action button (or an include of one): over the content at the bottom end, as
    LorvivikAbstractActivity.addFloatingActionButton adds one to the screen's coordinatorLayout"""
    m = re.search(r'layout="@layout/(\w+)"', k[1])
    if not (k[0] in ('FloatingActionButton', 'ExtendedFloatingActionButton') or
            m and re.search(r'<[\w.]*FloatingActionButton\b', kept.get('layout/%s.xml' % m.group(1), ''))):
        return None
    if root_kind == 'ConstraintLayout':
        a = ['app:layout_constraintBottom_toBottomOf="parent"', 'app:layout_constraintEnd_toEndOf="parent"']
    else:
        a = ['android:layout_gravity="bottom|end"']
    k = (k[0], re.sub(r'\n    android:minHeight="48dp"', '', k[1], 1))
    return place(k, a + ['android:layout_margin="16dp"'], 'wrap_content', 'wrap_content')


# the toolbar's parts: the layouts that ToolbarHelper adds one after the other to the RelativeLayout toolbar_container.
# Back, close and clear lie at its start, the other buttons at its end, each beside the one a screen added before it
# on that side; titles (words not tapped) in its middle.
def toolbar_start(lay):
    return bool(re.search(r'_(back|close|clear)(_|$)', lay)) and 'right' not in lay


def toolbar_id(lay):
    if 'layout/%s.xml' % lay in kept:
        return head_id(kept['layout/%s.xml' % lay].split('<merge')[-1].split('>', 1)[-1])
    return DB[lay].ids.get(0) if lay in DB else None


def toolbar_action(lay):
    """a part a user taps: a button (an image) or a word the code listens to"""
    if toolbar_id(lay) in CLICKED:
        return True
    m = re.search(r'<([\w.]+)', kept['layout/%s.xml' % lay].split('<merge')[-1]) if 'layout/%s.xml' % lay in kept else None
    fq = m.group(1) if m else DB[lay].cls.get(0) if lay in DB else None
    return bool(fq) and 'ImageView' in chain(fq)


TOOLBAR_PARTS = set()
TOOLBAR_AFTER = {}  # part -> the part it lies beside
for rel, t in sorted(CODE.items()):
    seq = list(dict.fromkeys(re.findall(r'(?:ToolbarHelper|ToolbarFactory)\.\w+\([^;]*?R\.layout\.(toolbar_\w+)', t)))
    TOOLBAR_PARTS.update(seq)
    if re.search(r'class\s+Toolbar(?:Helper|Factory)\b', t):
        continue  # they add any part a caller asks for
    for side in (True, False):
        run = [l for l in seq if toolbar_start(l) == side and toolbar_id(l) and toolbar_action(l)]
        for a, b in zip(run, run[1:]):
            c = a
            while c in TOOLBAR_AFTER and c != b:
                c = TOOLBAR_AFTER[c]
            if b not in TOOLBAR_AFTER and c != b:
                TOOLBAR_AFTER[b] = a


def toolbar_part(lay, k):
    """a toolbar part's view in toolbar_container (RelativeLayout)"""
    if head_id(k[1]) != toolbar_id(lay):
        return k
    side = 'Start' if toolbar_start(lay) else 'End'
    if k[0] != 'include' and not is_image(k) and head_id(k[1]) not in CLICKED:
        return place(k, ['android:layout_centerInParent="true"'], 'wrap_content')
    a = ['android:layout_centerVertical="true"']
    if lay in TOOLBAR_AFTER:
        a += ['android:layout_to%sOf="@id/%s"' % ('End' if side == 'Start' else 'Start', toolbar_id(TOOLBAR_AFTER[lay])),
              'android:layout_alignWithParentIfMissing="true"']
    else:
        a.append('android:layout_alignParent%s="true"' % side)
    return place(k, a, 'wrap_content' if k[0] != 'include' and not is_image(k) else None)


def merge_host(lay):
    """the layout class that a <merge> layout's views join: the toolbar's container, or the view that inflates it into itself"""
    if lay in TOOLBAR_PARTS:
        return 'RelativeLayout'
    for rel, lays in LAYOUT_FILES.items():
        if lay in lays:
            for s_, lst in CLASSES.items():
                for fq_, sup_, rel_, ab_ in lst:
                    if rel_ == rel:
                        ch = chain(fq_)
                        for base in ('ConstraintLayout', 'RelativeLayout', 'LinearLayout', 'CardView', 'FrameLayout'):
                            if base in ch:
                                return base
    return None


# views that inflate a layout of their own into themselves (the templates, ConstraintLayouts): a screen that also gives
# such a view (its root) views of its own lays them in a column at its bottom (own_views), and the view's own layout lies above
# that column, so that neither lies over the other
SELF_INFLATE = re.compile(r'inflate\([^;]*?,\s*this\s*(?:,\s*true\s*)?\)')


def own_layout(fq):
    """the one layout a ConstraintLayout view inflates into itself, or None"""
    ch = chain(fq.replace('$', '.'))
    if 'ConstraintLayout' not in ch:
        return None
    lay_, inflates = None, False
    for c in ch:
        for fq_, sup_, rel_, ab_ in CLASSES.get(c, []):
            if c == ch[0] and '.' in fq and fq_ != fq:
                continue
            inflates = inflates or bool(SELF_INFLATE.search(CODE.get(rel_, '')))
            if lay_ is None and len(LAYOUT_FILES.get(rel_, ())) == 1:
                lay_ = next(iter(LAYOUT_FILES[rel_]))
    return lay_ if inflates else None


OWN_HOSTS, HOSTED = set(), set()
for lay in sorted(set(REFS['layout']) | set(DB)):
    root_fq = DB[lay].cls.get(0) if lay in DB else None
    root_fq = root_fq or ROOT_TYPE.get(lay)
    inner = own_layout(root_fq) if root_fq and is_screen(lay) else None
    if not inner:
        continue
    if 'layout/%s.xml' % lay in kept:
        if '@+id/own_views' in kept['layout/%s.xml' % lay]:
            HOSTED.add(inner)
        continue
    own = set(LAYOUT_VIEWS.get(lay, {})) - set(DB[lay].ids.values() if lay in DB else ()) - FRAG_CONTAINERS
    if own:
        OWN_HOSTS.add(lay)
        HOSTED.add(inner)


def tag_or_default(fq, idn=None):
    if fq and '.' in fq and not fq.startswith(ANDROID_PKGS) and not CLASSES.get(simple(fq)):
        # a class the tree does not hold yet: the callers name it, so the layout does too
        return tag_name(fq)
    if fq:
        t = tag_name(fq)
        if t and not (is_abstract(fq)):
            if '.' in fq and not fq.startswith(ANDROID_PKGS) and not is_view(fq):
                return guess_class(idn) if idn else 'View'
            return t
        if fq and is_abstract(fq):
            # an abstract custom view: inflate its nearest concrete known base
            for c in chain(fq):
                if c in KNOWN:
                    return tag_name(CONCRETE.get(c, c))
    return guess_class(idn) if idn else 'View'


os.makedirs(os.path.join(OUT, 'layout'), exist_ok=True)
layout_names = sorted(set(REFS['layout']) | set(DB) | {nm for d in DB.values() for nm, _ in sum(d.includes.values(), [])})
wfile('layout/layout_placeholder_stub.xml', HEADER + '<FrameLayout xmlns:android="http://schemas.android.com/apk/res/android"\n    android:layout_width="match_parent"\n    android:layout_height="wrap_content" />\n')
WRAPPED = []
CUR_LAYOUT = ''
for lay in layout_names:
    CUR_LAYOUT = lay
    if lay in AAR['layout'] and lay not in DB:
        continue
    views = LAYOUT_VIEWS.get(lay, {})
    d = DB.get(lay)
    if d and lay in ADAPTER_TEXT_ROOT:
        bn = [b for b, l in BINDING_LAYOUT.items() if l == lay]
        used = any(re.search(r'\b' + b + r'\b', t) for b in bn for f, t in CODE.items() if not is_generated(f)) if bn else False
        if not used:
            d = None
            views = {}
            x = view_xml('TextView', None, 'layout/%s_0' % lay, True, None, ('android:padding="12dp"', 'android:minHeight="48dp"'))
            wfile('layout/%s.xml' % lay, HEADER + x)
            COUNTS['layout'] += 1
            continue
    kids = []
    used_ids = set()
    if d:
        n = max([d.n - 1] + list(d.cls) + list(d.ids) + list(d.include_idx)) + 1 if (d.cls or d.ids or d.include_idx) else 1
        root_fq = d.cls.get(0) or ROOT_TYPE.get(lay)
        root_tag = tag_or_default(root_fq, d.ids.get(0)) if root_fq else 'LinearLayout'
        if needs_children_container(root_tag) in ('leaf', 'none') and (n > 1 or views):
            if not root_fq:
                root_tag = 'LinearLayout'
        # children views per parent index
        child_of = {}
        for p, incs in d.includes.items():
            for nm, ix in incs:
                child_of[ix] = p
        elems = {}
        for i in range(1, n):
            if i in d.include_idx:
                nm = d.include_idx[i]
                a = ['android:layout_width="match_parent"', 'android:layout_height="wrap_content"',
                     'layout="@layout/%s"' % nm]
                if i in d.ids:
                    a.insert(0, 'android:id="@+id/%s"' % d.ids[i])
                    used_ids.add(d.ids[i])
                elems[i] = ('include', '<include\n    ' + '\n    '.join(a) + ' />\n')
                continue
            fq = d.cls.get(i)
            idn = d.ids.get(i)
            if idn is None and fq is None:
                continue
            if idn and idn in views and views[idn][0] and (fq is None or simple(fq) in ('View', 'ViewGroup')):
                fq = views[idn][0]
            t = tag_or_default(fq, idn)
            tagattr = None
            if idn is None or i not in [k for k, v in d.ids.items() if v in set(
                    re.findall(r'sViewsWithIds\.put\(\s*[\w.]*R\.id\.(\w+)', CODE[DB_FILES[TAG2IMPL[lay]][0]]))]:
                tagattr = 'binding_%d' % i
            if idn:
                used_ids.add(idn)
            elems[i] = (simple(t.replace('$', '.')), t, idn, tagattr)
        # extra views the code looks up in this layout
        extra = []
        # ids the included layouts hold are there already
        included = set(i_ for nm in d.include_idx.values() for i_ in
                       re.findall(r'android:id="@\+id/(\w+)"', kept.get('layout/%s.xml' % nm, '')) +
                       (list(DB[nm].ids.values()) if nm in DB else []))
        for idn, (fq, prio) in sorted(views.items()):
            if idn in used_ids or (d.ids.get(0) == idn) or idn in included:
                continue
            t = tag_or_default(fq, idn)
            extra.append((simple(t.replace('$', '.')), view_xml(t, idn)))
        # children of views holding includes
        def xml_of(i):
            e = elems[i]
            if e[0] == 'include':
                return ('include', e[1])
            s, t, idn, tagattr = e
            if i in d.includes:
                kids_i = [xml_of(ix) for nm, ix in d.includes[i] if ix in elems]
                kind = needs_children_container(t)
                # included bindings must be direct children of the view that holds them
                body = ''.join(reindent(k[1], '    ') for k in kids_i)
                if kind in ('leaf', 'none'):
                    t = 'LinearLayout'
                return (s, view_xml(t, idn, tagattr, False, body))
            return (s, view_xml(t, idn, tagattr))
        top = []
        for i in sorted(elems):
            if i in child_of and child_of[i] != 0:
                continue
            top.append(xml_of(i))
        if 0 in d.includes:
            pass
        if needs_children_container(root_tag) in ('leaf', 'none') and root_fq:
            extra = []  # views of other layouts of the same class: a single-view layout holds none
        kids = top + extra
        root_id = d.ids.get(0)
        if d.merge:
            # top-level views tagged layout/NAME_<index>: mapBindings(View[]) binds each by its tag,
            # and a parent's include takes the whole tagged run (findLastMatching)
            def mtag(i):
                e = elems[i]
                if e[0] == 'include':
                    return e
                s_, t_, idn_, _ = e
                return (s_, t_, idn_, 'layout/%s_%d' % (lay, i))
            for i in list(elems):
                elems[i] = mtag(i)
            top = [xml_of(i) for i in sorted(elems) if not (i in child_of and child_of[i] != 0)]
            inc0 = [xml_of(ix) for nm, ix in d.includes.get(0, []) if ix in elems]
            top = [k for k in top if k not in inc0]
            body0 = ''.join(reindent(k[1], '    ') for k in inc0) or None
            if body0 and needs_children_container(root_tag) != 'linear':
                root_tag = 'LinearLayout'
            v0 = view_xml(root_tag, root_id, 'layout/%s_0' % lay, False, body0)
            if root_tag == 'LinearLayout' or 'LinearLayout' in chain(root_tag.replace('$', '.')):
                v0 = v0.replace('android:layout_height="wrap_content"', 'android:layout_height="wrap_content"\n    android:orientation="vertical"', 1) if 'android:orientation' not in v0.split('>')[0] else v0
            if lay in TOOLBAR_PARTS:
                # the views of the other parts (toolbar_back, toolbar_power_primary, ...) that the toolbar's binding
                # looks up lie in those parts, which a screen adds itself
                extra = [k for k in extra if not any(l != lay and (l == head_id(k[1]) or l.startswith('%s_' % head_id(k[1])))
                                                     for l in TOOLBAR_PARTS)]
            allk = [('x', v0)] + extra + top
            host = merge_host(lay)
            if host == 'ConstraintLayout':
                allk = ([] if body0 else allk[:1]) + constrained(allk[0 if body0 else 1:], 'row' in lay.split('_'))
            elif host == 'CardView' and not body0 and len(allk) > 1 and 'ConstraintLayout' in chain(root_tag.replace('$', '.')):
                # a card (a FrameLayout) whose first view is a ConstraintLayout: the others lie in it, the icon at its
                # start, the words beside it, a switch or chevron at its end (its binding finds them by id)
                allk = [('x', view_xml(root_tag, root_id, 'layout/%s_0' % lay, False,
                                       ''.join(reindent(k[1], '    ') for k in constrained(allk[1:], end=True))))]
            elif lay in TOOLBAR_PARTS:
                allk = [toolbar_part(lay, k) for k in allk]
            x = '<merge ' + NS + '>\n' + ''.join(reindent(k[1], '    ') for k in allk) + '</merge>\n'
            wfile('layout/%s.xml' % lay, HEADER + x)
            COUNTS['layout'] += 1
            COUNTS['layout_merge'] += 1
            continue
        x = compose(root_tag, root_id, 'layout/%s_0' % lay, kids)
        if x is None:
            WRAPPED.append(lay)
            root_tag = 'LinearLayout'
            x = compose('LinearLayout', root_id, 'layout/%s_0' % lay, kids)
    else:
        root_fq = ROOT_TYPE.get(lay)
        root_tag = tag_or_default(root_fq) if root_fq else 'LinearLayout'
        if root_fq and needs_children_container(root_tag) in ('leaf', 'none'):
            views = {}
        for idn, (fq, prio) in sorted(views.items()):
            t = tag_or_default(fq, idn)
            kids.append((simple(t.replace('$', '.')), view_xml(t, idn)))
        extra_root = ()
        if root_tag in ('TextView',) or (root_fq and 'TextView' in chain(root_fq)):
            extra_root = ('android:padding="12dp"', 'android:minHeight="48dp"')
            if not kids:
                x = view_xml(root_tag, None, None, True, None, extra_root)
                wfile('layout/%s.xml' % lay, HEADER + x)
                COUNTS['layout'] += 1
                continue
        x = compose(root_tag, None, None, kids, extra_root)
        if x is None:
            WRAPPED.append(lay)
            x = compose('LinearLayout', None, None, kids)
    if lay in HOSTED:
        x = place(('', x), ['app:layout_constraintTop_toTopOf="parent"', 'app:layout_constraintBottom_toTopOf="@+id/own_views"',
                            'app:layout_constraintVertical_bias="0"', 'app:layout_constrainedHeight="true"'], None, 'wrap_content')[1]
    wfile('layout/%s.xml' % lay, HEADER + x)
    COUNTS['layout'] += 1

# ----------------------------------------------------------------------------------------------
# numeric ids written in the code keep their values (public.xml)
public = []
for rel, t in CODE.items():
    for m in re.finditer(r'@OnClick\(\s*(\d{10})\s*\)\s*(?:public\s+)?(?:void|fun)\s+(\w+)', t):
        val_ = int(m.group(1))
        meth = m.group(2)
        # the id is the one the butterknife binding of this class wires to the same method
        for brel, tf in BK_TARGET.items():
            if tf == rel:
                mm = re.search(r'R\.id\.(\w+)\s*,\s*"[^"]*method \'' + meth + r'\'', CODE[brel])
                if mm:
                    public.append(('id', mm.group(1), val_))
    for m in re.finditer(r'\bint\s+(\w+)\s*=\s*(21\d{8})\s*;', t):
        val_ = int(m.group(2))
        if (val_ >> 16) & 0xff == 0x01 and m.group(1) in AAR['attr'] | set(REFS['attr']):
            public.append(('attr', m.group(1), val_))
if public:
    lines = ['    <public type="%s" name="%s" id="0x%08x"/>' % p for p in sorted(set(public))]
    wfile('values/public.xml', HEADER + '<resources>\n' + '\n'.join(lines) + '\n</resources>\n')
    COUNTS['public'] = len(set(public))

# ----------------------------------------------------------------------------------------------
# values files
for kind, parts in VALUES.items():
    for part, lines in parts.items():
        wfile('values/%s_%s.xml' % (kind, part), HEADER + '<resources>\n' + '\n'.join(lines) + '\n</resources>\n')

print('written to', OUT, file=sys.stderr)
for k, v in sorted(COUNTS.items()):
    print('  %-12s %d' % (k, v), file=sys.stderr)
print('  layouts wrapped in a LinearLayout (root cannot hold children):', len(WRAPPED), file=sys.stderr)
print('  looked-up ids with no layout found:', len(UNPLACED), file=sys.stderr)

# a kept file stands for its resource: a generated one of the same name in the same folder is dropped
for rel in kept:
    folder, base = os.path.split(rel)
    for other in glob.glob(os.path.join(OUT, folder, os.path.splitext(base)[0] + '.*')):
        if os.path.relpath(other, OUT) != rel:
            os.remove(other)
