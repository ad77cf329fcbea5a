#!/usr/bin/env python3
"""The Android part of the build, run by Maven before compiling (see pom.xml).

1. Unpacks each AAR's classes.jar and libs/*.jar into target/classes (test-scope AARs: target/test-classes).
2. Copies each AAR's res/ into target/aar-res, made readable for Debian's aapt (API 29): folders for newer
   API levels dropped, <macro> inlined, attributes the API 29 framework lacks dropped.
3. Runs aapt over src/main/res and those folders: app.dratetec.R into target/generated-sources/r (its nested
   classes made non-final), target/resources.ap_ for Robolectric, and for each library package a small R
   whose nested classes extend the app's.
Usage: android-res.py <pom.xml> <folder of the copied AARs> <framework-res.apk>
"""
import os, re, shutil, subprocess, sys, zipfile

pom, aar_dir, framework = sys.argv[1:4]
base = os.path.dirname(os.path.abspath(pom))
target = os.path.join(base, 'target')
APP = 'app.dratetec'

test_only = set(re.findall(r'<artifactId>([^<]+)</artifactId><version>([^<]+)</version><type>aar</type><scope>test</scope>',
                           open(pom).read()))


def framework_names():
    out = subprocess.run(['aapt', 'dump', 'resources', framework], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x01[0-9a-f]{6} android:(\w+/[\w.]+): flags=0x40000000', out))


PUBLIC = framework_names()
KNOWN_FOLDERS = {'anim', 'animator', 'color', 'drawable', 'font', 'interpolator', 'layout', 'menu', 'mipmap', 'raw',
                 'transition', 'values', 'xml'}


def known(ref):  # 'attr/name' of the framework, public at API 29
    return ref in PUBLIC


DROPPED = set()  # (styleable, android attribute) pairs the copies leave out


def fix_values(text):
    for name, body in re.findall(r'<declare-styleable name="([^"]+)">(.*?)</declare-styleable>', text, flags=re.S):
        DROPPED.update((name, a) for a in re.findall(r'<attr [^>]*?name="android:(\w+)"', body) if not known('attr/' + a))
    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<dimen name="([^"]+)">([\d.]+)</dimen>', r'<item name="\1" type="dimen" format="float">\2</item>', text)
    text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<item name="android:(\w+)"[^>]*?(/>|>.*?</item>)',
                  lambda m: m.group(0) if known('attr/' + m.group(1)) else '', text, flags=re.S)
    text = re.sub(r'<attr [^>]*?name="android:(\w+)"[^>]*/>',
                  lambda m: f'<attr name="android:{m.group(1)}"/>' if known('attr/' + m.group(1)) else '', text)
    return text, macros


def fix_xml(text):
    text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if known('attr/' + m.group(1)) else '', text)
    return text.replace('"@id/', '"@+id/')


def version_of(folder):
    m = re.search(r'-v(\d+)(-|$)', folder)
    return int(m.group(1)) if m else 0


def unpack(aar, dest_classes, dest_res):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                tmp = os.path.join(target, 'aar-jars', os.path.basename(aar) + '-' + os.path.basename(name))
                os.makedirs(os.path.dirname(tmp), exist_ok=True)
                with open(tmp, 'wb') as f:
                    f.write(z.read(name))
                with zipfile.ZipFile(tmp) as jar:
                    for entry in jar.namelist():
                        # .kotlin_module files let kotlinc find the AARs' top-level functions
                        if (entry.endswith('.class') and not entry.startswith('META-INF/')) or entry.endswith('.kotlin_module'):
                            jar.extract(entry, dest_classes)
        manifest = z.read('AndroidManifest.xml').decode('utf-8') if 'AndroidManifest.xml' in z.namelist() else ''
        package = re.search(r'package="([^"]+)"', manifest)
        res = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
        if not res or dest_res is None:
            return package.group(1) if package else None, None
        macros = {}
        for name in res:
            folder = name.split('/')[1]
            if version_of(folder) > 29 or folder.split('-')[0] not in KNOWN_FOLDERS:
                continue
            out = os.path.join(dest_res, name[4:])
            os.makedirs(os.path.dirname(out), exist_ok=True)
            data = z.read(name)
            if name.endswith('.xml'):
                text = data.decode('utf-8')
                if folder.startswith('values'):
                    text, found = fix_values(text)
                    macros.update(found)
                else:
                    text = fix_xml(text)
                data = text.encode('utf-8')
            with open(out, 'wb') as f:
                f.write(data)
        return (package.group(1) if package else None), macros


def restore_dropped(text):
    """Puts the newer framework attributes aapt could not take back into their styleables, so library
    code compiled against them finds its index fields; ids come from the android-all jar Robolectric runs."""
    if not DROPPED:
        return text
    version = re.search(r'<artifactId>android-all</artifactId><version>([^<]+)</version>', open(pom).read()).group(1)
    jar = os.path.expanduser(f'~/.m2/repository/org/robolectric/android-all/{version}/android-all-{version}.jar')
    out = subprocess.run(['javap', '-constants', '-cp', jar, 'android.R$attr'], capture_output=True, text=True).stdout
    ids = {n: int(v) for n, v in re.findall(r'int (\w+) = (\d+);', out)}
    for styleable in sorted({s for s, _ in DROPPED}):
        m = re.search(r'public static final int\[\] %s = \{([^}]*)\};' % styleable, text)
        if not m:
            continue
        values = [int(v, 16) for v in re.findall(r'0x[0-9a-f]+', m.group(1))]
        fields = dict((int(i), n) for n, i in re.findall(r'public static final int (%s_\w+) = (\d+);' % styleable, text))
        entries = [(values[i], fields.get(i)) for i in range(len(values))]
        entries += [(ids[a], f'{styleable}_android_{a}') for s, a in DROPPED if s == styleable and a in ids]
        entries.sort()
        text = text[:m.start(1)] + ' ' + ', '.join('0x%08x' % v for v, _ in entries) + ' ' + text[m.end(1):]
        for i, (_, name) in enumerate(entries):
            if name is None:
                continue
            field = re.search(r'public static final int %s = \d+;' % name, text)
            line = f'public static final int {name} = {i};'
            array = f'public static final int[] {styleable} = {{'
            text = text[:field.start()] + line + text[field.end():] if field else text.replace(array, f'{line}\n        {array}', 1)
    return text


def main():
    classes = os.path.join(target, 'classes')
    test_classes = os.path.join(target, 'test-classes')
    res_root = os.path.join(target, 'aar-res')
    shutil.rmtree(res_root, ignore_errors=True)
    packages, res_dirs, macros = [], [], {}
    for aar in sorted(os.listdir(aar_dir)):
        if not aar.endswith('.aar'):
            continue
        m = re.match(r'(.+)-(\d[^-]*(?:-[^.]+)?)\.aar$', aar)
        is_test = bool(m and (m.group(1), m.group(2)) in test_only)
        dest_res = None if is_test else os.path.join(res_root, aar[:-4])
        package, found = unpack(os.path.join(aar_dir, aar), test_classes if is_test else classes, dest_res)
        if package and not is_test and package != APP:
            packages.append(package)
        if found is not None:
            res_dirs.append(dest_res)
            macros.update(found)
    # @macro/x references take the macro's value
    for d in res_dirs:
        for root, _, files in os.walk(d):
            for f in files:
                if f.endswith('.xml'):
                    p = os.path.join(root, f)
                    text = open(p, encoding='utf-8').read()
                    if '@macro/' in text:
                        for _ in range(3):
                            text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
                        open(p, 'w', encoding='utf-8').write(text)
    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(base, 'src/main/AndroidManifest.xml'), '-I', framework,
           '-S', os.path.join(base, 'src/main/res')]
    for d in res_dirs:
        cmd += ['-S', d]
    cmd += ['-J', gen, '-F', os.path.join(target, 'resources.ap_')]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.exit('aapt failed:\n' + r.stderr[-20000:])
    r_java = os.path.join(gen, *APP.split('.'), 'R.java')
    text = restore_dropped(open(r_java).read().replace('public static final class', 'public static class'))
    open(r_java, 'w').write(text)
    nested = re.findall(r'public static class (\w+) \{', text)
    for package in sorted(set(packages)):
        d = os.path.join(gen, *package.split('.'))
        os.makedirs(d, exist_ok=True)
        body = ''.join(f'    public static class {n} extends {APP}.R.{n} {{}}\n' for n in nested)
        open(os.path.join(d, 'R.java'), 'w').write(
            f'/* Made by tools/android-res.py: the library\'s R, reading the app\'s. */\npackage {package};\n\n'
            f'public final class R {{\n{body}}}\n')


main()
