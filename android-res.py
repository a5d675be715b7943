#!/usr/bin/env python3
"""Android AARs and resources for a plain Maven build (no Gradle, no Android SDK).

usage: android-res.py ANDROID_ALL_JAR [PACKAGE ...]   (from the project directory)
PACKAGEs are the project's own library packages: their R gets every symbol, like the app's.
Run by exec-maven-plugin in generate-sources, after
maven-dependency-plugin:build-classpath wrote every AAR path to target/aars.txt
(in pom order: dependents before their dependencies, so overlays are right).
Needs python3, javap (JDK), Debian's aapt and android-framework-res.

 1. classes.jar and libs/*.jar of every AAR -> target/classes
    (so kotlinc, javac and surefire all see them; no system scope needed),
    support-library names in their classes rewritten to AndroidX (jetify)
 2. res/ of every AAR -> target/aars/<name>/res, rewritten so that Debian's
    aapt v1 linking against framework-res of API 29 accepts it (see fix_res)
 3. aapt package: src/main/res first (it wins), then the AARs' res as overlays
    -> target/resources.ap_ (resources.arsc + compiled XML) and target/R.txt
 4. R.java from target/R.txt (styleables patched by add_newer_attrs):
    the app package gets every symbol, each library package only the symbols
    of its own R.txt -> target/generated-sources/r
 5. target/test-classes/com/android/tools/test_config.properties, which
    Robolectric reads to find the manifest, the resource APK and the package
"""
import os, re, shutil, subprocess, sys, zipfile

FW = os.environ.get('ANDROID_FRAMEWORK_RES',
                    '/usr/share/android-framework-res/framework-res.apk')
T = os.path.abspath('target')
MANIFEST = os.path.abspath('src/main/AndroidManifest.xml')
GEN = os.path.join(T, 'generated-sources', 'r')


def package_of(manifest_text):
    m = re.search(r'<manifest[^>]*\spackage="([^"]+)"', manifest_text, re.S)
    return m.group(1) if m else None


# support-library names -> AndroidX, for AARs built without AndroidX (SmartRefreshLayout 2.x)
JETIFY = [(re.escape(a), b) for a, b in (
    ('android/support/annotation/', 'androidx/annotation/'),
    ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
    ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    ('android/support/v4/content/ContextCompat', 'androidx/core/content/ContextCompat'),
    ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
    ('android/support/v4/view/', 'androidx/core/view/'),
    ('android/support/v4/widget/NestedScrollView', 'androidx/core/widget/NestedScrollView'),
    ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'))]


def jetify(data):
    """class file bytes with the JETIFY names rewritten in its constant pool's Utf8 entries"""
    if b'android/support/' not in data:
        return data
    out, i, n = bytearray(data[:10]), 10, int.from_bytes(data[8:10], 'big')
    k = 1
    while k < n:
        tag = data[i]
        if tag == 1:
            size = int.from_bytes(data[i + 1:i + 3], 'big')
            text = data[i + 3:i + 3 + size].decode('latin-1')
            for a, b in JETIFY:
                text = re.sub(a, b, text)
            raw = text.encode('latin-1')
            out += bytes([1]) + len(raw).to_bytes(2, 'big') + raw
            i += 3 + size
        else:
            size = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2,
                    17: 4, 18: 4, 19: 2, 20: 2}[tag]
            out += data[i:i + 1 + size]
            i += 1 + size
            k += 1 if tag in (5, 6) else 0
        k += 1
    return bytes(out + data[i:])


def unpack():
    """-> [(name, package, res_dir or None, R.txt path or None)] in aars.txt order"""
    shutil.rmtree(os.path.join(T, 'aars'), ignore_errors=True)
    classes = os.path.join(T, 'classes')
    os.makedirs(classes, exist_ok=True)
    libs = []
    paths = [p for p in open(os.path.join(T, 'aars.txt')).read().strip().split(os.pathsep) if p]
    for aar in paths:
        name = os.path.basename(aar)[:-4]
        out = os.path.join(T, 'aars', name)
        with zipfile.ZipFile(aar) as z:
            for n in z.namelist():
                if n.startswith('res/') or n in ('AndroidManifest.xml', 'R.txt'):
                    z.extract(n, out)
                elif n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                    z.extract(n, out)
                    with zipfile.ZipFile(os.path.join(out, n)) as j:
                        for e in j.namelist():
                            if e.endswith('.class'):
                                dest = os.path.join(classes, e)
                                os.makedirs(os.path.dirname(dest), exist_ok=True)
                                with open(dest, 'wb') as f:
                                    f.write(jetify(j.read(e)))
                            elif e != 'META-INF/MANIFEST.MF':
                                j.extract(e, classes)
        pkg = package_of(open(os.path.join(out, 'AndroidManifest.xml')).read())
        res = os.path.join(out, 'res')
        rtxt = os.path.join(out, 'R.txt')
        libs.append((name, pkg, res if os.path.isdir(res) and os.listdir(res) else None,
                     rtxt if os.path.exists(rtxt) else None))
    return libs


def framework_names():
    out = subprocess.run(['aapt', 'dump', 'resources', FW], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x[0-9a-f]+ android:(\w+/[\w.]+)', out))


def fix_res(dirs):
    """AARs are built for aapt2. Rewrites what aapt v1 (API 29) refuses:
      <id name="x"/>                     -> <item name="x" type="id"/>
      <macro name="m">v</macro>          -> dropped; every @macro/m -> v
      <dimen name="d">30%</dimen>        -> <item type="dimen" format="fraction">
      <attr format=".." name="android:x"/> (in a declare-styleable) -> no format
      @id/x in layouts (forward references) -> @+id/x
      res/*-v30 .. -v99 directories      -> dropped (API 30+ only)
      style items naming android attributes newer than API 29 -> dropped
      styleable entries naming them (core's ColorStateListItem android:lStar)
        -> dropped here, put back into R by add_newer_attrs (real ids)
    Returns {styleable: {android attribute newer than API 29}}.
    """
    files = []
    for d in dirs:
        for q in os.listdir(d):
            m = re.search(r'-v(\d+)$', q)
            if m and int(m.group(1)) > 29:
                shutil.rmtree(os.path.join(d, q))
        for root, _, fs in os.walk(d):
            files += [os.path.join(root, f) for f in fs if f.endswith('.xml')]
    text = {f: open(f, encoding='utf-8').read() for f in files}
    macros = {}
    for f, s in text.items():
        for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', s, re.S):
            macros[m.group(1)] = m.group(2).strip()
    for _ in range(5):
        macros = {k: re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), v)
                  for k, v in macros.items()}
    fw = framework_names()
    newer = {}      # styleable -> {android attrs newer than API 29}
    for f, s in text.items():
        s = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', s, flags=re.S)
        s = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
        s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', s)
        s = re.sub(r'<dimen name="([^"]+)">\s*([-\d.]+%p?)\s*</dimen>',
                   r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
        s = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")\s*/>', r'<attr \1/>', s)
        s = re.sub(r'<attr (name="android:[^"]+") format="[^"]*"\s*/>', r'<attr \1/>', s)
        def styleable(m):
            def attr(a):
                if 'attr/' + a.group(1) in fw:
                    return a.group(0)
                newer.setdefault(m.group(1), set()).add(a.group(1))
                return ''
            return re.sub(r'\s*<attr name="android:(\w+)"\s*/>', attr, m.group(0))
        s = re.sub(r'<declare-styleable name="([^"]+)">.*?</declare-styleable>', styleable,
                   s, flags=re.S)
        s = re.sub(r'\s*<item name="android:(\w+)"[^>]*(?<!/)>.*?</item>',
                   lambda m: m.group(0) if 'attr/' + m.group(1) in fw else '', s, flags=re.S)
        if os.sep + 'values' not in f:
            s = s.replace('="@id/', '="@+id/')
        if s != text[f]:
            open(f, 'w', encoding='utf-8').write(s)
    return newer


def read_rtxt(path):
    """R.txt -> {(type, name): (kind, value)}, in file order (aapt writes each
    int[] styleable line right before the index entries that belong to it)"""
    out = {}
    for line in open(path):
        parts = line.rstrip('\n').split(' ', 3)
        if len(parts) == 4:
            out[(parts[1], parts[2])] = (parts[0], parts[3])
    return out


def add_newer_attrs(r, newer, android_all):
    """Puts android attributes newer than API 29 back into their styleables,
    with the ids from android.R.attr of android-all (public ids never change),
    keeping each array sorted as obtainStyledAttributes needs."""
    if not newer:
        return
    out = subprocess.run(['javap', '-constants', '-cp', android_all, 'android.R$attr'],
                         capture_output=True, text=True, check=True).stdout
    ids = {m.group(1): int(m.group(2)) for m in re.finditer(r'int (\w+) = (-?\d+);', out)}
    groups, cur = {}, None
    for (typ, name), (kind, value) in r.items():
        if typ == 'styleable':
            if kind == 'int[]':
                cur = name
                groups[cur] = []
            else:
                groups[cur].append(name)
    for st, attrs in newer.items():
        if st not in groups:
            continue
        values = [int(v, 16) for v in re.findall(r'0x[0-9a-f]+', r[('styleable', st)][1])]
        entries = [(values[int(r[('styleable', n)][1])], n) for n in groups[st]]
        entries += [(ids[a], f'{st}_android_{a}') for a in attrs if a in ids]
        entries.sort()
        r[('styleable', st)] = ('int[]', '{ ' + ', '.join(f'0x{i:08x}' for i, _ in entries) + ' }')
        for idx, (_, n) in enumerate(entries):
            r[('styleable', n)] = ('int', str(idx))


def write_r(pkg, entries, dest):
    by_type = {}
    for (typ, name), (kind, value) in sorted(entries.items()):
        if kind == 'int[]':
            value = 'new int[] ' + value
        by_type.setdefault(typ, []).append(f'    public static final {kind} {name} = {value};')
    d = os.path.join(dest, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w') as f:
        f.write(f'package {pkg};\n\npublic final class R {{\n')
        for typ, lines in by_type.items():
            f.write(f'  public static final class {typ} {{\n' + '\n'.join(lines) + '\n  }\n')
        f.write('}\n')


def main():
    android_all = sys.argv[1]
    app_pkg = package_of(open(MANIFEST).read())
    libs = unpack()
    res_dirs = [r for _, _, r, _ in libs if r]
    newer = fix_res(res_dirs)
    aapt_r = os.path.join(T, 'aapt-r')
    for d in (GEN, aapt_r):
        shutil.rmtree(d, ignore_errors=True)
        os.makedirs(d)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', MANIFEST, '-I', FW, '-S', os.path.abspath('src/main/res')]
    for r in res_dirs:
        cmd += ['-S', r]
    if os.path.isdir('src/main/assets'):  # the app's assets (koz_din.otf) go into the resource apk Robolectric reads
        cmd += ['-A', os.path.abspath('src/main/assets')]
    cmd += ['-J', aapt_r, '--output-text-symbols', T, '-F', os.path.join(T, 'resources.ap_')]
    subprocess.run(cmd, check=True)
    app = read_rtxt(os.path.join(T, 'R.txt'))
    add_newer_attrs(app, newer, android_all)
    write_r(app_pkg, app, GEN)
    for pkg in sys.argv[2:]:
        write_r(pkg, app, GEN)
    done = {app_pkg, *sys.argv[2:]}
    for name, pkg, _, rtxt in libs:
        if not pkg or pkg in done or not rtxt:
            continue
        done.add(pkg)
        want = read_rtxt(rtxt)
        # symbols of resources dropped with the -v30+ directories (Material's
        # dynamic colors): 0, so that code naming them still links
        missing = [k for k in want if k not in app and k[0] != 'styleable']
        if missing:
            print(f'android-res: {pkg}.R: {len(missing)} dropped resources set to 0')
        write_r(pkg, {**{k: app[k] for k in want if k in app},
                      **{k: ('int', '0') for k in missing}}, GEN)
    cfg = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={MANIFEST}\n'
                f'android_resource_apk={os.path.join(T, "resources.ap_")}\n'
                f'android_custom_package={app_pkg}\n')


if __name__ == '__main__':
    main()
